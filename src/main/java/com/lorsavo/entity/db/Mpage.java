/*
 * Holds one page record with its name and description in two languages, plus catalog, status,
 * colour, photos, memo, pin, lock operator and audit fields. The fields are public and there are
 * no setters, so callers fill them by direct assignment. The two ByLanguage methods pick a text
 * variant from the app-wide GlobalVar.User_Language.
 */
package com.lorsavo.entity.db;

import java.util.Date;
import java.util.Locale;

import shop.hmall.hmall.utility.GlobalVar;

public class Mpage {
	public String id;
	public String name;
	public String name_zh;
	public int catalog;
	public int status;
	public String color;
	public String photos;
	public String memo;
	public int pin;
	public String lockopr;
	public String description;
	public String description_zh;
	public String updateopr;
	public Date updatetime;
	public Date createtime;
	
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getName_zh() {
		return name_zh;
	}
	public int getCatalog() {
		return catalog;
	}
	public int getStatus() {
		return status;
	}
	public String getColor() {
		return color;
	}
	public String getPhotos() {
		return photos;
	}
	public String getMemo() {
		return memo;
	}
	public int getPin() {
		return pin;
	}
	public String getLockopr() {
		return lockopr;
	}
	public String getDescription() {
		return description;
	}
	public String getDescription_zh() {
		return description_zh;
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
	
	/**按语言返回名称*/
	public String getNameByLanguage(){
		// The test is an identity comparison against the Locale.ENGLISH constant. Every other
		// value, null included, falls through to the Chinese field.
		if(GlobalVar.User_Language == Locale.ENGLISH){
			return name;
		}else{
			return name_zh;
		}
	}
	
	/**按语言返回介绍*/
	public String getDescriptionByLanguage(){
		// This uses the same identity test as getNameByLanguage, so name and description always
		// switch languages together.
		if(GlobalVar.User_Language == Locale.ENGLISH){
			return description;
		}else{
			return description_zh;
		}
	}
}
