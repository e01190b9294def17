/*
 * Empty response; everything it holds comes from WebManHeadRsp.
 */
package com.lorsavo.iface.webman;

public class WebManActiveAccountRsp extends WebManHeadRsp
{
}
