/*
 * Response carrying a list of TxnTotal records in l_txn_total.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.TxnTotal;

import java.util.List;

/**
 * 客户的交易统计集合(订单统计, 入库统计)
 */
public class IUserTxnTotalRsp {
	public List<TxnTotal> l_txn_total;
}
