/*
 * Shared base for inventory replies; it adds no fields to HeadRsp.
 */
package com.lorsavo.iface.inventory;

import com.lorsavo.iface.HeadRsp;

public class InventoryHeadRsp extends HeadRsp
{
}
