/*
 * Holds the result of a geocoding lookup: country, province and postal code, plus locality. These
 * are public String fields with getters only.
 */
package com.lorsavo.hmall.iface;

public class GeocodingData {

	public String country_code;	
	public String country_name;	
	public String province_code;	
	public String province_name;	
	public String postal_code;	
	public String locality;

	public String getCountry_code() {
		return country_code;
	}
	public String getCountry_name() {
		return country_name;
	}
	public String getProvince_code() {
		return province_code;
	}
	public String getProvince_name() {
		return province_name;
	}
	public String getPostal_code() {
		return postal_code;
	}
	public String getLocality() {
		return locality;
	}
}
