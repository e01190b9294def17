/*
 * Empty reply to ConManSetDealPositionReq with only the inherited header fields.
 */
package com.lorsavo.iface.conman;

public class ConManSetDealPositionRsp extends ConManHeadRsp {
}
