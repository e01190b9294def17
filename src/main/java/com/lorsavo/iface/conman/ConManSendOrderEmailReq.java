/*
 * Request carrying a single order_id string for the order email call.
 */
package com.lorsavo.iface.conman;

public class ConManSendOrderEmailReq extends ConManHeadReq {
    public String order_id;
}
