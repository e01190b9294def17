/*
 * Holds one tax rate row keyed by country and post code. It has separate country, province, city
 * and county rates, two combined rates and a free-text misc field. Every field is public, and each
 * getter or setter only reads or writes its field. So no rate is summed, validated or defaulted
 * here beyond Java's own zero and null.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class Tax_rate_detail {
    // Fields
    public String country_code;
    public String post_code;               //可以是准确到city, 也可以是province或country(后面的详细信息都是0)
    /**
     * Rates are stored as plain doubles with no unit or range check. An unset rate reads as 0.0,
     * the same value a row holds for levels it does not cover.
     */
    public double country_rate;
    public String province;
    public double province_rate;
    public String city;
    public double city_rate;
    public String county;
    public double county_rate;
    public double combine_district_rate;       //the combine rate to NEW HAMPSHIRE, SOUTH DAKOTA, etc.
    /**
     * Nothing in this class chooses between combine_rate and the separate rates. Both can be
     * nonzero at once, so the reader must decide which applies.
     */
    public double combine_rate;                //for combine rate，直接写在这一行，其余都为0.（120或60）
    /**
     * Kept as a raw string. Nothing here parses it, so getMisc hands back exactly what was stored.
     */
    public String misc;                    //used for REV or regional taxes: {"title": "REV/Regional taxes", rates:0.05}
    public String updateopr;
    /**
     * Each Date field and its getter share the same Date object, so changing a returned Date
     * changes this row too.
     */
    public Date   updatetime;
    public Date   createtime;

    // Setter / Getter
    public String getCountry_code() {
        return country_code;
    }
    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }
    public String getPost_code() {
        return post_code;
    }
    public void setPost_code(String post_code) {
        this.post_code = post_code;
    }
    public double getCountry_rate() {
        return country_rate;
    }
    public void setCountry_rate(double country_rate) {
        this.country_rate = country_rate;
    }
    public String getProvince() {
        return province;
    }
    public void setProvince(String province) {
        this.province = province;
    }
    public double getProvince_rate() {
        return province_rate;
    }
    public void setProvince_rate(double province_rate) {
        this.province_rate = province_rate;
    }
    public String getCity() {
        return city;
    }
    public void setCity(String city) {
        this.city = city;
    }
    public double getCity_rate() {
        return city_rate;
    }
    public void setCity_rate(double city_rate) {
        this.city_rate = city_rate;
    }
    public String getCounty() {
        return county;
    }
    public void setCounty(String county) {
        this.county = county;
    }
    public double getCounty_rate() {
        return county_rate;
    }
    public void setCounty_rate(double county_rate) {
        this.county_rate = county_rate;
    }
    public double getCombine_district_rate() {
        return combine_district_rate;
    }
    public void setCombine_district_rate(double combine_district_rate) {
        this.combine_district_rate = combine_district_rate;
    }
    public double getCombine_rate() {
        return combine_rate;
    }
    public void setCombine_rate(double combine_rate) {
        this.combine_rate = combine_rate;
    }
    public String getMisc() {
        return misc;
    }
    public void setMisc(String misc) {
        this.misc = misc;
    }
    public String getUpdateopr() {
        return updateopr;
    }
    public void setUpdateopr(String updateopr) {
        this.updateopr = updateopr;
    }
    public Date getUpdatetime() {
        return updatetime;
    }
    public void setUpdatetime(Date updatetime) {
        this.updatetime = updatetime;
    }
    public Date getCreatetime() {
        return createtime;
    }
    public void setCreatetime(Date createtime) {
        this.createtime = createtime;
    }
}
