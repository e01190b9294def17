/*
 * Empty reply to ConManMultiPayStlmtBatchReq; it carries only the inherited header fields.
 */
package com.lorsavo.iface.conman;

public class ConManMultiPayStlmtBatchRsp extends ConManHeadRsp {
}
