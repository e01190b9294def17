/*
 * Empty reply to ConManSendConfirmEmailReq with only the inherited header fields.
 */
package com.lorsavo.iface.conman;

public class ConManSendConfirmEmailRsp extends ConManHeadRsp {
}
