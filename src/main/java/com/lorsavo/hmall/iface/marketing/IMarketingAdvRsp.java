/*
 * Response body carrying a list of marketing advertisement rows.
 */
package com.lorsavo.hmall.iface.marketing;

import com.lorsavo.entity.db.Marketing_adv;

import java.util.List;

public class IMarketingAdvRsp {
	public List<Marketing_adv> l_adv;
}
