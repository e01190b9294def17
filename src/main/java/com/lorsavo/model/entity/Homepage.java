/*
 * Root of homepage data, holding only a list of HomepageChannel entries.
 */
package com.lorsavo.model.entity;

import java.util.List;

public class Homepage {
	public List<HomepageChannel>		lHomepageChannel;
}
