/*
 * Request carrying country, province and postcode strings on top of HeadReq fields.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

public class ISetCountryReq extends HeadReq {
    public String country;
    public String province;
    public String postcode;

    /**
     * These setters assign directly with no validation, so null or blank values pass through
     * unchanged.
     */
    public void setCountry(String country) {
        this.country = country;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }
}
