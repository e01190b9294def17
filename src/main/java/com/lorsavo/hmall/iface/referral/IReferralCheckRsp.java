/*
 * Response carrying one boolean, valid, which reads false until a caller sets it.
 */
package com.lorsavo.hmall.iface.referral;

public class IReferralCheckRsp {

    public boolean valid;
    public boolean isValid() { return valid; }


}
