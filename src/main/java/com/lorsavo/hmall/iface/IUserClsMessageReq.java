package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

/**
 * 清除当前消息。
 * 发送该请求后，当前的新消息都会被清除
 *
 */
public class IUserClsMessageReq extends HeadReq {

}
