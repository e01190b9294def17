/*
 * Mutable bean for a channel: int channel_id and area_id, a channel_name and an int status, with
 * pass-through accessors.
 */
package com.lorsavo.entity.db;

public class Feature_channel {
	
	public int channel_id;
	public int	area_id;
	public String channel_name;
	/**
	 * No states are defined here; any int is accepted, and it is 0 by default.
	 */
	public int status;

	public int getChannel_id() {
		return channel_id;
	}

	public void setChannel_id(int channel_id) {
		this.channel_id = channel_id;
	}
	
	public int getArea_id() {
		return area_id;
	}

	public void setArea_id(int area_id) {
		this.area_id = area_id;
	}	

	public String getChannel_name() {
		return channel_name;
	}

	public void setChannel_name(String channel_name) {
		this.channel_name = channel_name;
	}
	
	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}	
}
