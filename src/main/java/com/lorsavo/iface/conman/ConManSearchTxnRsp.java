/*
 * Reply holding TxnInfo results in lTxnInfo, with iCount, iStart and bMore.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.model.entity.TxnInfo;

import java.util.List;

public class ConManSearchTxnRsp extends ConManHeadRsp {
    public List<TxnInfo> lTxnInfo;
    public int iCount;
    public int iStart;
    public boolean bMore;
}
