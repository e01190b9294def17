/*
 * Response body that wraps a list of Sys_adv_info records and nothing else.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.entity.db.Sys_adv_info;

import java.util.List;

public class IAdvListRsp {
	public List<Sys_adv_info> l_adv_info;
}
