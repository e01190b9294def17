/*
 * Holds two separate lists, Sys_area_info and Sys_landmark_info records; nothing in this class
 * links one list to the other.
 */
package com.lorsavo.model.entity;

import com.lorsavo.entity.db.Sys_area_info;
import com.lorsavo.entity.db.Sys_landmark_info;

import java.util.List;

public class AreaManInfo {
	public List<Sys_area_info>		lSysAreaInfo;
	public List<Sys_landmark_info>	lSysLandmarkInfo;
}
