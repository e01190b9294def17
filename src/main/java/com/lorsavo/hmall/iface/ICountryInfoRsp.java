/*
 * Response body that wraps a list of CountryInfo entries and nothing else.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.CountryInfo;

import java.util.List;

public class ICountryInfoRsp {
	public List<CountryInfo> l_country;
}
