/*
 * Empty reply to ConManSendOrderEmailReq with only the inherited header fields.
 */
package com.lorsavo.iface.conman;

public class ConManSendOrderEmailRsp extends ConManHeadRsp {
}
