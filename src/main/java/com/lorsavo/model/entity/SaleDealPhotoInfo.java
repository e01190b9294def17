/*
 * Pairs a Photos record with a Sale_deal_photo record.
 */
package com.lorsavo.model.entity;

import com.lorsavo.entity.db.Photos;
import com.lorsavo.entity.db.Sale_deal_photo;

public class SaleDealPhotoInfo {
	public Photos 			photos;
	public Sale_deal_photo  saleDealPhoto; 
}
