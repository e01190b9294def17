/*
 * Response that adds no fields to those of ConManHeadRsp.
 */
package com.lorsavo.iface.conman;

public class ConManUpdateSubTypeRateRsp extends ConManHeadRsp {

}
