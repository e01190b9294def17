/*
 * Request for the provider list; it adds no fields to ConManHeadReq.
 */
package com.lorsavo.iface.conman;

public class ConManListProviderReq extends ConManHeadReq {
}
