/*
 * Response body carrying one marketing title row.
 */
package com.lorsavo.hmall.iface.marketing;

import com.lorsavo.entity.db.Marketing_title;

public class IMarketingTitleUpdateRsp {
	public Marketing_title marketing_title;
}
