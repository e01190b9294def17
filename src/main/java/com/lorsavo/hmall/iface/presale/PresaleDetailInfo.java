/*
 * Presale record paired with a list of deal strings.
 */
package com.lorsavo.hmall.iface.presale;

import com.lorsavo.entity.db.Presale_info;

import java.util.List;

public class PresaleDetailInfo {
	public Presale_info presale_info;
	public List<String> l_deal;
}
