/*
 * Holds one user address as public fields with setters, and getFormattedAddress builds a two-line
 * display text from its parts, leaving out the parts that are missing.
 */
package com.lorsavo.hmall.iface.entity;

/**
 * 用户地址信息实体类
 */
public class AddressInfo
{
	/**
	 * Numeric key of the address; it has no setter, so callers assign the field directly.
	 */
	public int	id;
	public String	name;		// 地址名
	public String	line1;		// 地址1
	public String	line2;		// 地址2
	public String	phone;		// 电话
	public String	country;	// 国家
	public String	province;	// 省
	public String	city;		// 市
	public String	postal;		// 邮编
	public String	first_name;	// 名
	public String	last_name;	// 姓
	public String	company;	// 公司

	public void setName(String name)
	{
		this.name = name;
	}

	public void setFirst_name(String first_name)
	{
		this.first_name = first_name;
	}

	public void setLast_name(String last_name)
	{
		this.last_name = last_name;
	}

	public void setCompany(String company)
	{
		this.company = company;
	}

	public void setPhone(String phone)
	{
		this.phone = phone;
	}

	public void setLine1(String line1)
	{
		this.line1 = line1;
	}

	public void setLine2(String line2)
	{
		this.line2 = line2;
	}

	public void setCity(String city)
	{
		this.city = city;
	}

	public void setPostal(String postal)
	{
		this.postal = postal;
	}

	public void setProvince(String province)
	{
		this.province = province;
	}

	public void setCountry(String country)
	{
		this.country = country;
	}

	/**
	 * 两行地址: "line2 line1" 换行 "city, province postal",空的部分略去
	 */
	public String getFormattedAddress()
	{
		StringBuilder strAddress = new StringBuilder();
		// line2 goes first, and a space follows it only when it is non-empty, so a missing line2
		// leaves no leading space.
		if (line2 != null && !line2.isEmpty())
		{
			strAddress.append(line2).append(' ');
		}
		// line1 is skipped only when null; an empty line1 adds nothing but does not stop the rest.
		if (line1 != null)
		{
			strAddress.append(line1);
		}
		StringBuilder strArea = new StringBuilder();
		if (city != null && !city.isEmpty())
		{
			strArea.append(city);
		}
		// Province and postal are joined by one space and then trimmed, so either one may be
		// missing: province "ON" with postal null gives "ON", and both null give "", which drops
		// the region.
		String strRegion = ((province != null ? province : "") + " " + (postal != null ? postal : "")).trim();
		if (!strRegion.isEmpty())
		{
			// The comma goes in only when both a city and a region exist, e.g. "Toronto, ON M5V
			// 2T6".
			if (strArea.length() > 0) strArea.append(", ");
			strArea.append(strRegion);
		}
		// The newline is added only when there is an area part; with no line1 or line2 but with an
		// area, the result starts with the newline.
		if (strArea.length() > 0)
		{
			strAddress.append('\n').append(strArea);
		}
		return strAddress.toString();
	}
}
