/*
 * Ship request for package_id with an int sender_id, a ShippingInfoParcel and external_tool_flag.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.model.entity.ShippingInfoParcel;

public class ConManPackageShipReq extends ConManHeadReq {
    public String package_id;
    public boolean external_tool_flag;
    public int sender_id;
    public ShippingInfoParcel parcel;
}
