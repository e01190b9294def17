/*
 * Reply returning one ShipmentDetail in shipment_detail.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.model.entity.ShipmentDetail;

public class ConManShipmentDetailRsp extends ConManHeadRsp {
    public ShipmentDetail shipment_detail;
}
