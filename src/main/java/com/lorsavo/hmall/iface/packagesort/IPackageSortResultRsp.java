/*
 * Response holding a list of sort result items.
 */
package com.lorsavo.hmall.iface.packagesort;

import java.util.List;

public class IPackageSortResultRsp {
	public List<IPackageSortResultItem> l_result;
}
