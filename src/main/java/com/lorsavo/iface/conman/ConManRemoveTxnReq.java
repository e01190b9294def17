/*
 * Request pairing a txn_id with a receipt_id, both as strings.
 */
package com.lorsavo.iface.conman;

public class ConManRemoveTxnReq extends ConManHeadReq {
    public String txn_id;
    public String receipt_id;
}
