/*
 * Request carrying one identifier string, sId.
 */
package com.lorsavo.iface.webman;

public class WebManVerifyEmailReq extends WebManHeadReq
{
  public String sId;
}
