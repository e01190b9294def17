/*
 * Request with email, country, message and message_url strings, plus separate notify and save
 * flags.
 */
package com.lorsavo.iface.conman;

public class ConManNotificationReq extends ConManHeadReq {
    public String email;
    public String country;
    public String message;
    public String message_url;
    public boolean notify;
    public boolean save;
}
