/*
 * Wraps a single PreOrderInfo from a pre-order call and exposes it through a field and a getter.
 */
package com.lorsavo.hmall.iface.payment;

public class IPreOrderRsp {
    public PreOrderInfo preorderInfo;

    public PreOrderInfo getPreorderInfo() {
        return preorderInfo;
    }
}
