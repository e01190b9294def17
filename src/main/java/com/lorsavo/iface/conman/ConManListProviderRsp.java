/*
 * Reply holding the Inventory_provider records in l_provider for the list request.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.entity.db.Inventory_provider;

import java.util.List;

public class ConManListProviderRsp extends ConManHeadRsp {
    public List<Inventory_provider> l_provider;
}
