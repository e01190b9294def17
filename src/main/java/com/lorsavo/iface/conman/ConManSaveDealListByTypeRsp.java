/*
 * Empty reply to ConManSaveDealListByTypeReq with only the inherited header fields.
 */
package com.lorsavo.iface.conman;

public class ConManSaveDealListByTypeRsp extends ConManHeadRsp {
}
