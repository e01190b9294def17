/*
 * A card entered for one payment (V5 request): the card itself and its billing address.
 */
package com.lorsavo.hmall.iface.payment;

public class CardPayInfo {
    /**
     * Null until setCardInfo runs; getCardInfo hands back this same object rather than a copy, so
     * edits made through it change the card this payment carries.
     */
    public CardInfo cardInfo;
    /**
     * Written only through setBillingAddress or the public field; the class has no getter for it,
     * so readers take the field directly.
     */
    public BillingAddress billingAddress;

    public CardInfo getCardInfo() {
        return cardInfo;
    }

    public void setCardInfo(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    public void setBillingAddress(BillingAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    /**
     * Card number (digits only), CVV, expiry month and four-digit year, and the holder's name.
     */
    public static class CardInfo {
        public String cardNumber;
        public String cvv;
        /**
         * Both expiry parts stay 0 until set, and their setters check nothing, so keeping the
         * month within 1 to 12 and the year at four digits is left to the caller.
         */
        public int expiry_month;
        public int expiry_year;
        /**
         * The holder's name here is separate from first_name and last_name in BillingAddress;
         * setting one pair does not fill the other.
         */
        public String firstName;
        public String lastName;

        /**
         * Returns the number exactly as stored: setCardNumber keeps the string it is given, so any
         * stripping of spaces or dashes has to happen before the call.
         */
        public String getCardNumber() {
            return cardNumber;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public void setCvv(String cvv) {
            this.cvv = cvv;
        }

        public void setExpiry_month(int expiry_month) {
            this.expiry_month = expiry_month;
        }

        public void setExpiry_year(int expiry_year) {
            this.expiry_year = expiry_year;
        }

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }
    }

    /**
     * The card holder's billing name, email and address.
     */
    public static class BillingAddress {
        public String first_name;
        public String last_name;
        public String email;
        /**
         * line1 and line2 are plain strings with no joining or formatting applied when they are
         * set.
         */
        public String line1;
        public String line2;
        public String city;
        public String province;
        public String postal;
        public String country;

        public void setFirst_name(String first_name) {
            this.first_name = first_name;
        }

        public void setLast_name(String last_name) {
            this.last_name = last_name;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setLine1(String line1) {
            this.line1 = line1;
        }

        public void setLine2(String line2) {
            this.line2 = line2;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setPostal(String postal) {
            this.postal = postal;
        }

        public void setCountry(String country) {
            this.country = country;
        }
    }
}
