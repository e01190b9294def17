/*
 * Response that adds no fields to those of DealHeadRsp.
 */
package com.lorsavo.iface.deal;

public class DealDeleteCustomerInfoRsp extends DealHeadRsp {

}
