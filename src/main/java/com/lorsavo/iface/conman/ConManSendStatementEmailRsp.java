/*
 * Empty reply to ConManSendStatementEmailReq with only the inherited header fields.
 */
package com.lorsavo.iface.conman;

public class ConManSendStatementEmailRsp extends ConManHeadRsp {
}
