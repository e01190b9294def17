/*
 * Empty reply to ConManPostTrackingNumberReq with only the inherited header fields.
 */
package com.lorsavo.iface.conman;

public class ConManPostTrackingNumberRsp extends ConManHeadRsp {
}
