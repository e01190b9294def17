/*
 * Response wrapping one OrderInfo object in field orderInfo.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.OrderInfo;

public class IUserChgShippingRsp {
    public OrderInfo orderInfo;
}
