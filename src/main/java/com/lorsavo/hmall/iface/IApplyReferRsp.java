/*
 * A response saying whether the referral request succeeded, with a message for when it failed.
 */
package com.lorsavo.hmall.iface;

public class IApplyReferRsp {
	public boolean success;
	public String errorMessage;
}
