/*
 * Request naming, by id, the packages to be sorted.
 */
package com.lorsavo.hmall.iface.packagesort;

import com.lorsavo.iface.HeadReq;

import java.util.List;

public class IPackageSortProcessReq extends HeadReq {
	public List<String> l_package_id;		// 分拣处理列表
}
