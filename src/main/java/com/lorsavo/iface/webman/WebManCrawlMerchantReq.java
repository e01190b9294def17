/*
 * Request with no fields beyond those of WebManHeadReq.
 */
package com.lorsavo.iface.webman;

public class WebManCrawlMerchantReq extends WebManHeadReq
{

}
