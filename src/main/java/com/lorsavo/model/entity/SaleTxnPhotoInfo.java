/*
 * Pairs a Photos record with a Sale_txn_photo record.
 */
package com.lorsavo.model.entity;

import com.lorsavo.entity.db.Photos;
import com.lorsavo.entity.db.Sale_txn_photo;

public class SaleTxnPhotoInfo {
	public Photos 			photos;
	public Sale_txn_photo  saleTxnPhoto; 
}
