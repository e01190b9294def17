/*
 * Response adding no fields, so only the inherited tHead header is returned.
 */
package com.lorsavo.iface.biz;

public class BizDelMerchantMessageRsp extends BizHeadRsp {
}
