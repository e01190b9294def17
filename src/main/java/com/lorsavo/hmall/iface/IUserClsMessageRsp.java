/*
 * Message-list response with count, start and a more flag, a check_time date, and the l_message
 * result list.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.UserMessage;

import java.util.Date;
import java.util.List;

/**
 * Rsp: 获取顾客系统消息集合， 发给某个用户的消息
 */
public class IUserClsMessageRsp {


    public int count;
    public int start;
    public boolean more;


    public Date check_time;
    public List<UserMessage> l_message; //查询结果

}
