/*
 * Response that returns the merchant_id, start and end Dates, and a list of MerchantStlmt entries
 * in lMerchantStlmt.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.model.entity.MerchantStlmt;

import java.util.Date;
import java.util.List;

public class ConManGetStlmtRsp extends ConManHeadRsp {

	public String merchant_id;
	public Date start_date;
	public Date end_date;
	public List<MerchantStlmt> lMerchantStlmt;
}
