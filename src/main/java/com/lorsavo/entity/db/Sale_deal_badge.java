/*
 * Holds the badge layout for one deal, keyed by deal id, currency and zone id. There are nine
 * String slots, each paired with a *_target field that shares its prefix. The fields are public
 * and read through getters only, so setting a slot and its target is up to the caller.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class Sale_deal_badge {

	public String deal_id;
	public String currency;
	public int zone_id;
	/**
	 * tl, tc, tr, cl, center, bl, bc, br and cr form the nine slots. Each slot has a matching
	 * field below with the "_target" suffix.
	 */
	public String tl;
	public String tc;
	public String tr;

	public String cl;
	public String center;
	public String bl;

	public String bc;
	public String br;
	/**
	 * cr is declared after br but takes part in the same nine-slot set as the others.
	 */
	public String cr;

	public String updateopr;
	public Date updatetime;
	public Date createtime;

	/**
	 * Each *_target belongs to the slot with the same prefix; for example, tl_target goes with tl.
	 * Reading one without the other can leave the two out of step.
	 */
	public String tl_target;
	public String tc_target;
	public String tr_target;

	public String cl_target;
	public String center_target;
	public String bl_target;

	public String bc_target;
	public String br_target;
	public String cr_target;
	public String getDeal_id() {
		return deal_id;
	}
	public String getCurrency() {
		return currency;
	}
	public int getZone_id() {
		return zone_id;
	}
	public String getTl() {
		return tl;
	}
	public String getTc() {
		return tc;
	}
	public String getTr() {
		return tr;
	}
	public String getCl() {
		return cl;
	}
	public String getCenter() {
		return center;
	}
	public String getBl() {
		return bl;
	}
	public String getBc() {
		return bc;
	}
	public String getBr() {
		return br;
	}
	public String getCr() {
		return cr;
	}
	public String getUpdateopr() {
		return updateopr;
	}
	public Date getUpdatetime() {
		return updatetime;
	}
	public Date getCreatetime() {
		return createtime;
	}
	public String getTl_target() {
		return tl_target;
	}
	public String getTc_target() {
		return tc_target;
	}
	public String getTr_target() {
		return tr_target;
	}
	public String getCl_target() {
		return cl_target;
	}
	public String getCenter_target() {
		return center_target;
	}
	public String getBl_target() {
		return bl_target;
	}
	public String getBc_target() {
		return bc_target;
	}
	public String getBr_target() {
		return br_target;
	}
	public String getCr_target() {
		return cr_target;
	}
}
