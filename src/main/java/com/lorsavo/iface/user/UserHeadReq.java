/*
 * Shared base for user requests; it adds no fields to HeadReq.
 */
package com.lorsavo.iface.user;

import com.lorsavo.iface.HeadReq;

public class UserHeadReq extends HeadReq
{
}
