/*
 * Empty reply to ConManSetDealListPositionReq with only the inherited header fields.
 */
package com.lorsavo.iface.conman;

public class ConManSetDealListPositionRsp extends ConManHeadRsp {
}
