/*
 * A stored user message plus the colour to show it in.
 */
package com.lorsavo.hmall.iface.entity;

import com.lorsavo.entity.db.User_message;

/**
 * 消息信息实体类
 */
public class UserMessage extends User_message
{
	public String message_color;// 消息颜色

}
