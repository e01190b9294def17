/*
 * Extends Super_show_item with a url, its Photos and its Merchant, plus deal photos and deals as
 * lists and one single Sale_deal_info.
 */
package com.lorsavo.model.entity;

import com.lorsavo.entity.db.Merchant;
import com.lorsavo.entity.db.Photos;
import com.lorsavo.entity.db.Sale_deal_info;
import com.lorsavo.entity.db.Super_show_item;

import java.util.List;

public class SuperShowItem extends Super_show_item{
	public String url;
	public Photos photos;
	public Merchant merchant;
	public List<Photos> l_deal_photos;
	public List<Sale_deal_info> l_deal_info;
	public Sale_deal_info saleDealInfo;
}
