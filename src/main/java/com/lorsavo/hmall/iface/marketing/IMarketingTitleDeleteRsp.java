/*
 * Response holding only a string type.
 */
package com.lorsavo.hmall.iface.marketing;

public class IMarketingTitleDeleteRsp {
	public String type;
}
