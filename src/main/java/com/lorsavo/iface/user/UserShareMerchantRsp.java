/*
 * Response that adds no fields beyond those inherited from UserHeadRsp.
 */
package com.lorsavo.iface.user;

public class UserShareMerchantRsp extends UserHeadRsp
{
}
