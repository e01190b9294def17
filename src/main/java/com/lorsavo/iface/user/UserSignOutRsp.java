/*
 * Empty response; everything it holds comes from the inherited UserHeadRsp.
 */
package com.lorsavo.iface.user;

public class UserSignOutRsp extends UserHeadRsp
{
}
