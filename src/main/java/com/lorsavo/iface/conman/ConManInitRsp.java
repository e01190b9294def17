/*
 * Reply to ConManInitReq, returning a list of Inventory records in lInventory.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.entity.db.Inventory;

import java.util.List;

public class ConManInitRsp extends ConManHeadRsp {
    public List<Inventory> lInventory;
}
