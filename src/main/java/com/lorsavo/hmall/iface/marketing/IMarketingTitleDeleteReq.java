/*
 * Request with the shared header fields, naming a type, country code, zone id and app type.
 */
package com.lorsavo.hmall.iface.marketing;

import com.lorsavo.iface.HeadReq;

public class IMarketingTitleDeleteReq extends HeadReq {
	public String type;
	public String country_code;
	public int zone_id;
	public String app_type;
}
