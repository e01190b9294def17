/*
 * Response with no fields of its own beyond UserHeadRsp.
 */
package com.lorsavo.iface.user;

public class UserVisitMerchantRsp extends UserHeadRsp
{
}
