/*
 * Reply to the adjust request, returning one UserPackageDetail.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.model.entity.UserPackageDetail;

public class ConManPackageAdjustRsp extends ConManHeadRsp {
    public UserPackageDetail userPackageDetail;
}
