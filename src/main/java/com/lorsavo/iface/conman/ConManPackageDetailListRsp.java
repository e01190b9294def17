/*
 * Reply to ConManPackageDetailListReq holding a list of UserPackageDetail objects.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.model.entity.UserPackageDetail;

import java.util.List;

public class ConManPackageDetailListRsp extends ConManHeadRsp {
    public List<UserPackageDetail> l_package_detail;
}
