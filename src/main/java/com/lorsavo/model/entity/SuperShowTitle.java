/*
 * Title part of a show: a bNew flag, the Merchant, the Super_show record and its Photos.
 */
package com.lorsavo.model.entity;

import com.lorsavo.entity.db.Merchant;
import com.lorsavo.entity.db.Photos;
import com.lorsavo.entity.db.Super_show;

public class SuperShowTitle {
	public boolean bNew;
	public Merchant merchant;
	public Super_show superShow;
	public Photos photos; 
}
