/*
 * Reply with the same txn_id and receipt_id fields as the request.
 */
package com.lorsavo.iface.conman;

public class ConManRemoveTxnRsp extends ConManHeadRsp {
    public String txn_id;
    public String receipt_id;
}
