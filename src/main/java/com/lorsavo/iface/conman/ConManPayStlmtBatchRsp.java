/*
 * Empty reply to ConManPayStlmtBatchReq with only the inherited header fields.
 */
package com.lorsavo.iface.conman;

public class ConManPayStlmtBatchRsp extends ConManHeadRsp{

}
