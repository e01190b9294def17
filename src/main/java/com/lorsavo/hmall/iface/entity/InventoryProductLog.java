package com.lorsavo.hmall.iface.entity;

import com.lorsavo.entity.db.Inventory_log;

/**
 * 商品库存变化日志的扩展属性
 *
 */
public class InventoryProductLog extends Inventory_log {
	/**
	 * 库存商品名
	 */
	public String name;
	
	/**
	 * 库存商品条码
	 */
	public String sku;
}
