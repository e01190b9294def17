/*
 * Request carrying the full list of sort groups to refresh, on top of the common request head.
 */
package com.lorsavo.hmall.iface.packagesort;

import com.lorsavo.entity.db.Packagesort_group;
import com.lorsavo.iface.HeadReq;

import java.util.List;

public class IPackageSortGroupRefreshReq extends HeadReq {
    public List<Packagesort_group> l_packagesort_group;   // 分拣区域信息
}
