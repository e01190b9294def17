/*
 * Adds a message_color string to all the fields of User_message.
 */
package com.lorsavo.model.entity;

import com.lorsavo.entity.db.User_message;

public class UserMessage extends User_message {
	public String message_color;
}
