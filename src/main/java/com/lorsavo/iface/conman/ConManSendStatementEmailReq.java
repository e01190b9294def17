/*
 * Request carrying a single stlmt_batch_id for the statement email call.
 */
package com.lorsavo.iface.conman;

public class ConManSendStatementEmailReq extends ConManHeadReq {
    public String stlmt_batch_id;
}
