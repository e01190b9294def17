/*
 * Response that adds no fields to those it inherits from ConManHeadRsp.
 */
package com.lorsavo.iface.conman;

public class ConManChangePackageStatusProcessRsp extends ConManHeadRsp {

}
