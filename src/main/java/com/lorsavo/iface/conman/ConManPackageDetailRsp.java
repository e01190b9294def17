/*
 * Reply to ConManPackageDetailReq, holding one UserPackageDetail.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.model.entity.UserPackageDetail;

public class ConManPackageDetailRsp extends ConManHeadRsp {
    public UserPackageDetail userPackageDetail;
}
