/*
 * Request carrying a single log_id string for the confirm email call.
 */
package com.lorsavo.iface.conman;

public class ConManSendConfirmEmailReq extends ConManHeadReq {
    public String log_id;
}
