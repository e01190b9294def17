/*
 * Holds one entry's settings as public fields with get/set pairs: int ids and codes (adv_id,
 * area_id, type, target_type, seq_order and status), the ints showing_time, valid_time and
 * full_screen, the Strings name, image, target and updateopr, and an updatetime Date. No accessor
 * interprets or checks any of them, so the meaning of each int code and the form of the image and
 * target strings are settled by callers.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class Sys_adv_info {
	public int adv_id;
	/**
	 * showing_time and valid_time are plain ints with no unit or range enforced. full_screen is an
	 * int rather than a boolean, so values other than 0 and 1 are also accepted.
	 */
	public int showing_time;
    public int valid_time;
    public int full_screen;
    public int type;
	public String name;
	public String image;
	public String target;
	public int target_type;
	public int area_id;
	public int seq_order;
	public int status;
	public String updateopr;
	public Date updatetime;

	public int getArea_id() {
		return area_id;
	}

	public void setArea_id(int area_id) {
		this.area_id = area_id;
	}

	public int getAdv_id() {
		return adv_id;
	}

	public void setAdv_id(int adv_id) {
		this.adv_id = adv_id;
	}
	
	public int getShowing_time() {
		return showing_time;
	}
	
	public void setShowing_time(int showing_time) {
		this.showing_time = showing_time;
	}
	
	public int getValid_time() {
		return valid_time;
	}
	
	public void setValid_time(int valid_time) {
		this.valid_time = valid_time;
	}
	public int getFull_screen() {
	    return full_screen;
	}
	
	public void setFull_screen(int full_screen) {
	    this.full_screen = full_screen;
	}
	
	public int getType() {
	    return type;
	}
	
	public void setType(int type) {
	    this.type = type;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public String getImage() {
		return image;
	}
	
	public void setImage(String image) {
		this.image = image;
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public int getTarget_type() {
		return target_type;
	}

	public void setTarget_type(int target_type) {
		this.target_type = target_type;
	}

	public int getSeq_order() {
		return seq_order;
	}

	public void setSeq_order(int seq_order) {
		this.seq_order = seq_order;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
	
	public String getUpdateopr() {
		return updateopr;
	}
	
	public void setUpdateopr(String updateopr) {
		this.updateopr = updateopr;
	}
	
	public Date getUpdatetime() {
		return updatetime;
	}
	
	public void setUpdatetime(Date updatetime) {
		this.updatetime = updatetime;
	}
}
