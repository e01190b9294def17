/*
 * Holds one full address from the AddressComplete Retrieve call: up to five address lines, city,
 * province code, postal code, two-letter country code and a label. Gson sets the public fields
 * from JSON keys with the same capitalized names, and the getters add no logic, so a key missing
 * from the response leaves its field null.
 */
package shop.hmall.hmall.canadapost;

public class AddressRetrieveItem {

    public String Id;
    public String Line1;
    public String Line2;
    public String Line3;
    public String Line4;
    public String Line5;
    public String City;
    public String ProvinceCode;
    public String PostalCode;
    public String CountryIso2;
    public String Label;

    public String getId() {
        return Id;
    }

    public String getLine1() {
        return Line1;
    }

    public String getLine2() {
        return Line2;
    }

    public String getLine3() {
        return Line3;
    }

    public String getLine4() {
        return Line4;
    }

    public String getLine5() {
        return Line5;
    }

    public String getCity() {
        return City;
    }

    public String getProvinceCode() {
        return ProvinceCode;
    }

    public String getPostalCode() {
        return PostalCode;
    }

    public String getCountryIso2() {
        return CountryIso2;
    }

    public String getLabel() {
        return Label;
    }


}
