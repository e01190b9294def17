/*
 * Reply holding a list of Sale_receipt_info records together with iStart, iCount and bMore.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.entity.db.Sale_receipt_info;

import java.util.List;

public class ConManReceiptListRsp extends ConManHeadRsp {
    public List<Sale_receipt_info> lSaleReceiptInfo;
    public int iStart;
    public int iCount;
    public boolean bMore;
}
