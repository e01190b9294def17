/*
 * Adds a public message_color string to what Merchant_message already holds.
 */
package com.lorsavo.model.entity;

import com.lorsavo.entity.db.Merchant_message;

public class MerchantMessage extends Merchant_message {
	public String message_color;	
}
