/*
 * Holds a user profile taken from an outside sign-in provider as eight strings, filled by one of
 * three provider-specific setters. Each setter writes only the fields it takes and leaves the rest
 * alone. Fields it skips keep their earlier value, or null if nothing ever set them.
 */
package com.lorsavo.hmall.iface;

public class ThirdPartyUserInfo
{
	public String id, sub_id, birthday, first_name, last_name, name, gender, avatar;
	public String getId()
	{
		return id;
	}

	public String getSub_id()
	{
		return sub_id;
	}

	public String getBirthday()
	{
		return birthday;
	}

	public String getFirst_name()
	{
		return first_name;
	}

	public String getLast_name()
	{
		return last_name;
	}

	public String getName()
	{
		return name;
	}

	public String getGender()
	{
		return gender;
	}

	public String getAvatar()
	{
		return avatar;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	/**
	 * Leaves sub_id, birthday and gender untouched.
	 */
	public void setGoogleInfo(String id, String first_name, String last_name, String name, String avatar)
	{
		this.id = id;
		this.first_name = first_name;
		this.last_name = last_name;
		this.name = name;
		this.avatar = avatar;
	}

	/**
	 * Sets every field except sub_id.
	 */
	public void setFacebookInfo(String id, String birthday, String first_name, String last_name, String name, String gender, String avatar)
	{
		this.id = id;
		this.birthday = birthday;
		this.first_name = first_name;
		this.last_name = last_name;
		this.name = name;
		this.gender = gender;
		this.avatar = avatar;
	}

	/**
	 * Leaves birthday, first_name and last_name untouched.
	 */
	public void setWeChatInfo(String id, String sub_id, String name, String gender, String avatar)
	{
		this.id = id;
		this.sub_id = sub_id;
		this.name = name;
		this.gender = gender;
		this.avatar = avatar;
	}
}
