/*
 * Response wrapping one presale detail object.
 */
package com.lorsavo.hmall.iface.presale;

public class IPresaleDetailRsp {
	public PresaleDetailInfo presale_detail_info;
}
