/*
 * Request that extends HeadReq with a package_id and an AddressInfo, each assigned through its own
 * setter. The address object is stored by reference.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.AddressInfo;
import com.lorsavo.iface.HeadReq;

public class IUserChgShippingReq extends HeadReq
{
    public String package_id;
    public AddressInfo address;

    public void setPackage_id(String package_id)
    {
        this.package_id = package_id;
    }

    public void setAddress(AddressInfo address)
    {
        this.address = address;
    }
}
