/*
 * Groups one sale deal's data for cart payment: the sale info, total points, quantity, photos and
 * product lines. Its only logic is addProducts, which merges incoming product lines into the held
 * list by product_id. The held list is created the first time a non-empty list arrives.
 */
package com.lorsavo.model.entity;

import com.lorsavo.entity.db.Sale_deal_info;

import java.util.ArrayList;
import java.util.List;

public class CartPayDealEntity {
    /**
     * sale deal售卖信息
     */
    public Sale_deal_info saleDealInfo;
    /**
     * sale deal总点数
     */
    public double point;
    /**
     * sale deal总数量
     */
    public int quantity;
    /**
     * sale deal产品图片
     */
    public List<SaleDealPhotoInfo> lSaleDealPhotoInfo;
    /**
     * sale deal产品列表
     */
    public List<DealTxnProduct> lDealTxnProduct;

    /**
     * Adds each incoming quantity to a held entry with an equal product_id and appends the others.
     * For example, held [A:2] plus [A:3, B:1] gives [A:5, B:1]. Null or empty input changes
     * nothing. Incoming entries are stored by reference, and held entries are changed in place.
     */
    public void addProducts(List<DealTxnProduct> lProducts) {
        if (lProducts != null && lProducts.size() > 0) {
            if (lDealTxnProduct == null) {
                lDealTxnProduct = new ArrayList<>();
            }
            // New entries wait in lTmp, so each is matched only against lines held before this
            // call. Two incoming lines with the same new product_id are appended as separate
            // entries.
            List<DealTxnProduct> lTmp = new ArrayList<>();
            for (int i = 0; i < lProducts.size(); i++) {
                DealTxnProduct entSrc = lProducts.get(i);
                boolean bIsContains = false;
                for (int j = 0; j < lDealTxnProduct.size(); j++) {
                    DealTxnProduct entDist = lDealTxnProduct.get(j);
                    if (entSrc.product_id.compareTo(entDist.product_id) == 0) {
                        entDist.quantity = entDist.quantity + entSrc.quantity;
                        bIsContains = true;
                        break;
                    }
                }
                if (!bIsContains) {
                    lTmp.add(entSrc);
                }
            }
            if (lTmp.size() > 0) {
                lDealTxnProduct.addAll(lTmp);
            }
        }
    }
}
