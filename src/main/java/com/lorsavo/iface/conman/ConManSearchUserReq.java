/*
 * User search request with an email string and an int start.
 */
package com.lorsavo.iface.conman;

public class ConManSearchUserReq extends ConManHeadReq {
    public String email;
    public int start;
}
