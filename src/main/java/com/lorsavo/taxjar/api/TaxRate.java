/*
 * Plain data holder for tax figures as nullable Float rates, a country and postal code, and a
 * boolean flag, with no behavior.
 */
package com.lorsavo.taxjar.api;

public class TaxRate {
    public Float combineTaxRate;
    public Float stateTaxRate;
    public Float countyTaxRate;
    public Float cityTaxRate;
    public Float combineDistrictRate;
    public Float countryTaxRate;
    public Float provinceTaxRate;

    public String country_code;
    public String post_code;

    public boolean api_flag;
}
