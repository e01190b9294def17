/*
 * Operator sign-in request with an operator id string and a password string.
 */
package com.lorsavo.iface.webman;

public class WebManSignInReq extends WebManHeadReq
{
  public String sOperatorId  ;// Email/UserId
  public String sPassword; // Password(MD5 format)
}
