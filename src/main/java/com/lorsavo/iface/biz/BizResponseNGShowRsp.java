/*
 * Response returning a list of AllShowResponseInfo entries on top of BizHeadRsp.
 */
package com.lorsavo.iface.biz;

import com.lorsavo.model.entity.AllShowResponseInfo;

import java.util.List;

public class BizResponseNGShowRsp extends BizHeadRsp {
	public List<AllShowResponseInfo> lAllShowResponseInfo;
}
