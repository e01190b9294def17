/*
 * One page of InventoryProductLog records with paging values; like its request, it is based on the
 * ConMan header.
 */
package com.lorsavo.iface.inventory;

import com.lorsavo.hmall.iface.entity.InventoryProductLog;
import com.lorsavo.iface.conman.ConManHeadRsp;

import java.util.List;

public class InventoryProductLogRsp extends ConManHeadRsp
{
    public List<InventoryProductLog> lInventoryLog;     // 商品纪录
    public int       iCount;
    public int       iStart;
    public boolean   bMore;
}
