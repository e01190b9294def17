/*
 * Reply returning one Inventory_provider record, the same shape as the request.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.entity.db.Inventory_provider;

public class ConManPostProviderRsp extends ConManHeadRsp {
    public Inventory_provider provider;
}
