/*
 * One advert: id, name, photo (a photo JSON), display order, which the splash screen also uses as
 * its countdown in seconds, and the target it opens.
 */
package com.lorsavo.entity.db;

public class Marketing_adv {
	public String id;
	public String name;
	public String photo;
	public int seq_order;
	public String target;

	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getPhoto() {
		return photo;
	}
	public int getSeq_order() {
		return seq_order;
	}
	public String getTarget() {
		return target;
	}
}
