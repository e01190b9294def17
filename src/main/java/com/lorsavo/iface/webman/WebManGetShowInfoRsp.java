/*
 * Show detail response holding an AllShowInfo and a MerchantBasicInfo, both private and reached
 * only through their getter and setter pairs.
 */
package com.lorsavo.iface.webman;

import com.lorsavo.model.entity.AllShowInfo;
import com.lorsavo.model.entity.MerchantBasicInfo;

public class WebManGetShowInfoRsp extends WebManHeadRsp
{
	private AllShowInfo allShowInfo;

	public AllShowInfo getAllShowInfo() {
		return allShowInfo;
	}

	public void setAllShowInfo(AllShowInfo allShowInfo) {
		this.allShowInfo = allShowInfo;
	}
	
	/**
	 * Null until setMerchantBasicInfo is called, independent of allShowInfo.
	 */
	private MerchantBasicInfo merchantBasicInfo;

	public MerchantBasicInfo getMerchantBasicInfo() {
		return merchantBasicInfo;
	}

	public void setMerchantBasicInfo(MerchantBasicInfo merchantBasicInfo) {
		this.merchantBasicInfo = merchantBasicInfo;
	}
}
