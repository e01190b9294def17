/*
 * Request type with no fields of its own beyond ConManHeadReq.
 */
package com.lorsavo.iface.conman;

public class ConManSearchUserPkgReq extends ConManHeadReq {

}
