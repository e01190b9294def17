/*
 * Response carrying a single int value in field num.
 */
package com.lorsavo.hmall.iface;

/**
 * Rsp: 获取顾客未读系统消息数量
 */
public class IUserNewMessageNumRsp {
    public int num;
}
