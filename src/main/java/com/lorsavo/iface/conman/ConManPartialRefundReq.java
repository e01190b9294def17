/*
 * Partial refund request naming a log_id and an int quantity.
 */
package com.lorsavo.iface.conman;

public class ConManPartialRefundReq extends ConManHeadReq {
    public String log_id;
    public int quantity;
}
