/*
 * Bundles one Stlmt_batch_info with the system bank record, the merchant bank record and the
 * merchant it goes with, plus lTxn, a list of strings.
 */
package com.lorsavo.model.entity;

import com.lorsavo.entity.db.Merchant;
import com.lorsavo.entity.db.Merchant_bank;
import com.lorsavo.entity.db.Stlmt_batch_info;
import com.lorsavo.entity.db.Sys_bank_info;

import java.util.List;

public class MerchantStlmtAmount {
	public Stlmt_batch_info  stlmtBatchInfo;
	public Sys_bank_info     sysBankInfo;
	public Merchant_bank     merchantBank;
	public Merchant          merchant;
	public List<String>      lTxn;
}
