/*
 * Request carrying the presale detail to save.
 */
package com.lorsavo.hmall.iface.presale;

import com.lorsavo.iface.HeadReq;

public class ISavePresaleDetailReq extends HeadReq {
	public PresaleDetailInfo presale_detail_info;
}
