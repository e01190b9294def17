/*
 * Request for one package_id carrying both an old and a new PackageAdjustAmount, a BigDecimal
 * adjust_amount and a list of PackageAdjustTxn entries.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.model.entity.PackageAdjustAmount;
import com.lorsavo.model.entity.PackageAdjustTxn;

import java.math.BigDecimal;
import java.util.List;

public class ConManPackageAdjustReq extends ConManHeadReq {
    public String package_id;
    public PackageAdjustAmount old_package_amount;
    public PackageAdjustAmount new_package_amount;
    public BigDecimal adjust_amount;
    public List<PackageAdjustTxn> l_txn;
}
