/*
 * Request with no fields beyond the user header.
 */
package com.lorsavo.iface.user;

public class UserGetMerchantTypeListReq extends UserHeadReq
{
    
}
