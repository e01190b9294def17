/*
 * Request pairing an id string with an int status.
 */
package com.lorsavo.iface.conman;

public class ConManSuperShowChangeStatusReq extends ConManHeadReq {
    public String id;
    public int status;
}
