/*
 * Response holding one flag that tells whether a checked referral is valid.
 */
package com.lorsavo.hmall.iface;

public class IReferralCheckRsp {

    public boolean valid;
}
