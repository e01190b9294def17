/*
 * Groups one Sys_menu_catalog with its list of Sys_menu_info entries.
 */
package com.lorsavo.model.entity;

import com.lorsavo.entity.db.Sys_menu_catalog;
import com.lorsavo.entity.db.Sys_menu_info;

import java.util.ArrayList;
import java.util.List;

public class OperatorMenuInfo {
	public Sys_menu_catalog sysMenuCatalog;
	public List<Sys_menu_info> lSysMenuInfo;
	
	/**
	 * Both fields start non-null, so callers can fill the catalog and add items without null
	 * checks.
	 */
	public OperatorMenuInfo(){
		sysMenuCatalog = new Sys_menu_catalog();
		lSysMenuInfo  = new ArrayList<Sys_menu_info>();
	}
}
