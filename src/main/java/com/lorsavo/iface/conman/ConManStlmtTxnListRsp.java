/*
 * Empty reply to ConManStlmtTxnListReq with only the inherited header fields.
 */
package com.lorsavo.iface.conman;

public class ConManStlmtTxnListRsp extends ConManHeadRsp {
}
