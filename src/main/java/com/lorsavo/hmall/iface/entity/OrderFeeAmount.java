/*
 * One named fee with its id and a BigDecimal amount. There are no accessors, so the fields are
 * read directly.
 */
package com.lorsavo.hmall.iface.entity;

import java.math.BigDecimal;

public class OrderFeeAmount {
    public String fee_id;
    public String fee_name;
    public BigDecimal amount;
}
