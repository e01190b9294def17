/*
 * Claim response returning a User_voucher together with a require_phone_verify flag, which stays
 * false unless a caller sets it.
 */
package com.lorsavo.hmall.iface.voucher;

import com.lorsavo.hmall.iface.entity.User_voucher;

public class IVoucherClaimRsp {

	public User_voucher user_voucher;
	public User_voucher getUser_voucher() { return user_voucher; }

    public boolean require_phone_verify;
    public boolean isRequire_phone_verify() { return require_phone_verify; }
}
