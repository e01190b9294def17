/*
 * Empty reply to ConManNotificationReq, carrying only the inherited header fields.
 */
package com.lorsavo.iface.conman;

public class ConManNotificationRsp extends ConManHeadRsp {
}
