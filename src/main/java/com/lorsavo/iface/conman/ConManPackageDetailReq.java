/*
 * Single-package form of ConManPackageDetailListReq, keyed by one package_id.
 */
package com.lorsavo.iface.conman;

public class ConManPackageDetailReq extends ConManHeadReq {
    public String package_id;
}
