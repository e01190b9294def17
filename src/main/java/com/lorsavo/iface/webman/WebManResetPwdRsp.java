/*
 * Response with a sign-in string, a boolean result, an error message and a password string.
 */
package com.lorsavo.iface.webman;

public class WebManResetPwdRsp extends WebManHeadRsp
{
	public String sSignIn;
	public boolean bResult;
	public String sErrorMessage;
	public String sPassword;
}
