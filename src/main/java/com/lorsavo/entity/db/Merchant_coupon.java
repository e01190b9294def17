/*
 * One merchant coupon record. This code only names it as the type of fields and lists and
 * reads none of its members, so it declares none.
 */
package com.lorsavo.entity.db;

public class Merchant_coupon {
}
