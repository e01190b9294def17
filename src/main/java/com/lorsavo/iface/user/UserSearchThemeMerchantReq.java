/*
 * Request with no fields of its own; it carries only what UserHeadReq declares.
 */
package com.lorsavo.iface.user;

public class UserSearchThemeMerchantReq extends UserHeadReq
{
}
