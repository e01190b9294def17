/*
 * Groups one Sys_area_info record with a list of Sys_landmark_info records as public fields.
 */
package com.lorsavo.model.entity;

import com.lorsavo.entity.db.Sys_area_info;
import com.lorsavo.entity.db.Sys_landmark_info;

import java.util.List;

public class AreaInfo {
	public Sys_area_info			sysAreaInfo;
	public List<Sys_landmark_info>	lSysLandmarkInfo;
}
