/*
 * Pairs one All_show_response record with two NGShowUser values, userFrom and userTo.
 */
package com.lorsavo.model.entity;

import com.lorsavo.entity.db.All_show_response;

public class AllShowResponseInfo {
	public All_show_response	allShowResponse;
	public NGShowUser			userFrom;
	public NGShowUser			userTo;
}
