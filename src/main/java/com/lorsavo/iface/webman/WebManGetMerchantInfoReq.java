/*
 * Request naming a merchant by its merchant_id string.
 */
package com.lorsavo.iface.webman;

public class WebManGetMerchantInfoReq extends WebManHeadReq
{
  public String  merchant_id;
}
