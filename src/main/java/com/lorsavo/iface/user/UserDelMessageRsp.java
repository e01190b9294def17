/*
 * Reply echoing the deleted message ID with the user's total message count.
 */
package com.lorsavo.iface.user;

public class UserDelMessageRsp extends UserHeadRsp
{
    public String   log_id;         // 删除id
    public int      iAllMessage;    // 所有消息总条数
}
