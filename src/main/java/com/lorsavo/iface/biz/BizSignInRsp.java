/*
 * Biz sign-in response that bundles a Merchant record, its Merchant_account, a GeneralInfo, a list
 * of Sys_merchant_function rows, an int iNewMessage and an AccountCheckInfo.
 */
package com.lorsavo.iface.biz;

import com.lorsavo.entity.db.Merchant;
import com.lorsavo.entity.db.Merchant_account;
import com.lorsavo.entity.db.Sys_merchant_function;
import com.lorsavo.model.entity.AccountCheckInfo;
import com.lorsavo.model.entity.GeneralInfo;

import java.util.List;

public class BizSignInRsp extends BizHeadRsp {
	
	public Merchant merchant;
	public Merchant_account account;
	public GeneralInfo generalInfo;
	public List<Sys_merchant_function> lSysMerchantFunction;
	public int iNewMessage;
	public AccountCheckInfo accountCheckInfo;
}
