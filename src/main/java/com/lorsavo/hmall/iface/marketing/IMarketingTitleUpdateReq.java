/*
 * Request with the shared header fields carrying one marketing title row.
 */
package com.lorsavo.hmall.iface.marketing;

import com.lorsavo.entity.db.Marketing_title;
import com.lorsavo.iface.HeadReq;

public class IMarketingTitleUpdateReq extends HeadReq {
	public Marketing_title marketing_title;
}
