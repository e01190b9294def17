/*
 * Request naming one message log ID to delete.
 */
package com.lorsavo.iface.user;

public class UserDelMessageReq extends UserHeadReq
{
    public String   log_id; // 要删除的消息ID
}
