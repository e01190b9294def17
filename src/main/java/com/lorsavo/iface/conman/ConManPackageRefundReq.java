/*
 * Refund request that identifies its package only through the id field.
 */
package com.lorsavo.iface.conman;

public class ConManPackageRefundReq extends ConManHeadReq {
    public String id; //package id
}
