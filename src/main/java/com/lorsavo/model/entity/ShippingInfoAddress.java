/*
 * Holds a shipping address as public string fields plus an ext_info object, with getters. One
 * formatter joins the parts into a two-line display string.
 */
package com.lorsavo.model.entity;

import com.lorsavo.hmall.iface.entity.AddressExtInfo;

public class ShippingInfoAddress {
    /**
     * address
     */
    public String address;
    /**
     * line1
     */
    public String line1;
    /**
     * line2
     */
    public String line2;
    /**
     * city
     */
    public String city;
    /**
     * province
     */
    public String province;
    /**
     * country
     */
    public String country;
    /**
     * postcode
     */
    public String postcode;
    /**
     * lockerpick_id
     */
    public String lockerpick_id;
    /**
     * ext_info
     */
    public AddressExtInfo ext_info;

    public String getAddress() {
        return address;
    }

    public String getLine1() {
        return line1;
    }

    public String getLine2() {
        return line2;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getCountry() {
        return country;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getLockerpick_id() {
        return lockerpick_id;
    }

    public AddressExtInfo getExt_info() {
        return ext_info;
    }

    /**
     * Builds the first line from line1, with line2 and a space in front when present. After a
     * newline it adds postcode, city and province separated by commas, then country. A null line1
     * or postcode is appended as text by StringBuilder.
     */
    public String getFormattedAddress() {
        StringBuilder strAddress = new StringBuilder();
        // A null or empty line2 is skipped entirely, so the string never starts with a stray
        // space.
        if (line2 != null && !line2.isEmpty()) {
            strAddress.append(line2);
            strAddress.append(' ');
        }
        strAddress.append(line1);
        strAddress.append('\n');
        strAddress.append(postcode);
        strAddress.append(',');
        strAddress.append(city);
        strAddress.append(',');
        strAddress.append(province);
        strAddress.append(',');
        strAddress.append(country);
        return strAddress.toString();
    }

}
