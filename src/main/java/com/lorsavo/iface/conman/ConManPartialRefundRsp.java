/*
 * Partial refund reply with the same two fields as the request.
 */
package com.lorsavo.iface.conman;

public class ConManPartialRefundRsp extends ConManHeadRsp {
    public String log_id;
    public int quantity;
}
