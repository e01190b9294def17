/*
 * One address of a user: receiver name, phone, company, identify number, buzz code, address type
 * (1 commercial, 2 residential), street line (addr_line1) and unit or extra line (addr_line2),
 * city, province, country, postal code, coordinates, default flag (0 is the default address),
 * status (0 usable) and memo. It travels in intents, so it is Serializable.
 */
package com.lorsavo.entity.db;

import java.io.Serializable;

public class User_address implements Serializable {
	public int id;
	public String name;
	public String phone;
	public String company;
	public String identify_number;
	public String buzz_code;
	public int address_type;
	public String addr_line1;
	public String addr_line2;
	public String city;
	public String province_code;
	public String country_code;
	public String country;
	public String postal_code;
	public double latitude;
	public double longitude;
	public int default_flag;
	public int status;
	public String memo;

	public int getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getCompany() {
		return company;
	}
	public String getBuzz_code() {
		return buzz_code;
	}
	public int getAddress_type() {
		return address_type;
	}
	public String getAddr_line1() {
		return addr_line1;
	}
	public String getAddr_line2() {
		return addr_line2;
	}
	public String getCity() {
		return city;
	}
	public String getProvince_code() {
		return province_code;
	}
	public String getCountry_code() {
		return country_code;
	}
	public String getCountry() {
		return country;
	}
	public String getPostal_code() {
		return postal_code;
	}
	public double getLatitude() {
		return latitude;
	}
	public double getLongitude() {
		return longitude;
	}
	public int getDefault_flag() {
		return default_flag;
	}
	public int getStatus() {
		return status;
	}
	public String getMemo() {
		return memo;
	}

	/**
	 * Sets every field the address form edits; the name is first and last name joined by a space.
	 */
	public void setUserAddress(int id, String first_name, String last_name, String phone, String company,
			String identify_number, String buzz_code, int address_type, String addr_line1, String addr_line2,
			String city, String province_code, String country_code, String postal_code, double latitude,
			double longitude, int default_flag) {
		this.id = id;
		this.name = (nonNull(first_name) + " " + nonNull(last_name)).trim();
		this.phone = phone;
		this.company = company;
		this.identify_number = identify_number;
		this.buzz_code = buzz_code;
		this.address_type = address_type;
		setFullAddress(addr_line1, addr_line2, city, province_code, country_code, postal_code, latitude, longitude);
		this.default_flag = default_flag;
	}

	/**
	 * Sets the location part: the street address goes to addr_line1 and the unit to addr_line2.
	 */
	public void setFullAddress(String address, String unit, String city, String province_code, String country_code,
			String postal_code, double latitude, double longitude) {
		this.addr_line1 = address;
		this.addr_line2 = unit;
		this.city = city;
		this.province_code = province_code;
		this.country_code = country_code;
		this.postal_code = postal_code;
		this.latitude = latitude;
		this.longitude = longitude;
	}

	/**
	 * True once a street address is set.
	 */
	public boolean isGetAddress() {
		return addr_line1 != null && !addr_line1.isEmpty();
	}

	/**
	 * The street line, with the unit in front when there is one: "4-12 Main St".
	 */
	public String getAddressLine1() {
		String unit = nonNull(addr_line2);
		return unit.isEmpty() ? nonNull(addr_line1) : unit + "-" + nonNull(addr_line1);
	}

	/**
	 * The area that follows the street line, with its leading separator: ", Toronto, ON M5V 1A1";
	 * empty when city, province and postal code are all empty.
	 */
	public String getAddressLine2() {
		String area = getArea();
		return area.isEmpty() ? "" : ", " + area;
	}

	/**
	 * The street line and the area on two lines: "4-12 Main St,\nToronto, ON M5V 1A1".
	 */
	public String getFormattedAddressStyle2() {
		String area = getArea();
		return area.isEmpty() ? getAddressLine1() : getAddressLine1() + ",\n" + area;
	}

	private String getArea() {
		String region = (nonNull(province_code) + " " + nonNull(postal_code)).trim();
		String sCity = nonNull(city);
		if (sCity.isEmpty()) return region;
		return region.isEmpty() ? sCity : sCity + ", " + region;
	}

	private static String nonNull(String s) {
		return s == null ? "" : s;
	}
}
