/*
 * Reply to a batch status change; it adds no fields to the inventory header.
 */
package com.lorsavo.iface.inventory;

public class InventoryBatchStatusRsp extends InventoryHeadRsp
{
}
