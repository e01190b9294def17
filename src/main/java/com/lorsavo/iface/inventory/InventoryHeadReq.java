/*
 * Shared base for inventory requests; it adds no fields to HeadReq.
 */
package com.lorsavo.iface.inventory;

import com.lorsavo.iface.HeadReq;

public class InventoryHeadReq extends HeadReq
{
}
