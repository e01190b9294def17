/*
 * Empty response; all content is inherited from WebManHeadRsp.
 */
package com.lorsavo.iface.webman;

public class WebManAssignCouponRsp extends WebManHeadRsp
{
}
