/*
 * Request adding no fields to BizHeadReq, so only the header is sent.
 */
package com.lorsavo.iface.biz;

public class BizGetMerchantTypeListReq extends BizHeadReq {
}
