/*
 * Request with no fields beyond the user header.
 */
package com.lorsavo.iface.user;

public class UserGetUserBasicInfoReq extends UserHeadReq
{
    
}
