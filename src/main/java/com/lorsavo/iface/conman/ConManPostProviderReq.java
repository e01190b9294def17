/*
 * Request carrying one Inventory_provider record in provider.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.entity.db.Inventory_provider;

public class ConManPostProviderReq extends ConManHeadReq {
    public Inventory_provider provider;
}
