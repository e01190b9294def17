/*
 * Request carrying one identifier string, sId.
 */
package com.lorsavo.iface.webman;

public class WebManResetPwdReq extends WebManHeadReq
{
  public String sId;
}
