/*
 * Response holding a single integer total.
 */
package com.lorsavo.hmall.iface.marketing;

public class IMarketingProcessRsp {
    public int total;
}
