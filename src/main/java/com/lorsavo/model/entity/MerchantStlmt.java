/*
 * Carries a merchant_id together with its list of MerchantStlmtAmount entries.
 */
package com.lorsavo.model.entity;

import java.util.List;

public class MerchantStlmt {
	public String merchant_id;
	public List<MerchantStlmtAmount> lStlmtAmount;
}
