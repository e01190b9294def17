/*
 * Shared base for user replies; it adds no fields to HeadRsp.
 */
package com.lorsavo.iface.user;

import com.lorsavo.iface.HeadRsp;

public class UserHeadRsp extends HeadRsp
{
}
