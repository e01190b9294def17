/*
 * Response that carries one UserCartPackageDetail; the field is public and the getter returns that
 * same reference.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.UserCartPackageDetail;

public class ISyncCartPackageInfoRsp
{
    public UserCartPackageDetail cart_package_detail;

    public UserCartPackageDetail getCart_package_detail()
    {
        return cart_package_detail;
    }
}
