/*
 * Response body carrying a list of marketing title rows.
 */
package com.lorsavo.hmall.iface.marketing;

import com.lorsavo.entity.db.Marketing_title;

import java.util.List;

public class IMarketingTitleListRsp {
	public List<Marketing_title> l_title;
}
