/*
 * Sign-in request with signin, password and mac strings.
 */
package com.lorsavo.iface.conman;

public class ConManSignInReq extends ConManHeadReq {
    public String signin;
    public String password;
    public String mac;
}
