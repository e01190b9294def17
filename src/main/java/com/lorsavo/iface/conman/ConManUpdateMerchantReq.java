package com.lorsavo.iface.conman;

import com.lorsavo.entity.db.Merchant;
import com.lorsavo.entity.db.Merchant_bank;

public class ConManUpdateMerchantReq extends ConManHeadReq {
	
	public String merchant_id;// null for new merchant, not null for modify
	public Merchant merchant;
	public Merchant_bank merchantBank;
	
}
