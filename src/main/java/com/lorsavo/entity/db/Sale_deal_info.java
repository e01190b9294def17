/*
 * One deal on sale: id and sequence id, type (1 is a priced deal), names and briefs in English and
 * Chinese, prices, points and tax rate, purchase limits, stock and sold counts, status, photo,
 * video, 3D model, event info (a JSON of title and content), comment, description and review, the
 * package flag and the new-deal flag. getName(Context) and getBrief(Context) pick the language
 * from the language_code string resource, as Presale_info does.
 */
package com.lorsavo.entity.db;

import android.content.Context;

import shop.hmall.hmall.R;

public class Sale_deal_info {
	public String id;
	public String deal_seq_id;
	public int deal_type;
	public String name;
	public String name_zh;
	public String brief;
	public String brief_zh;
	public String currency_sign;
	public String currency_code;
	public double price;
	public double regular_price;
	public int point;
	public double tax_rate;
	public int n_per_txn;
	public int n_per_user;
	public int remaining_quantity;
	public int saled_quantity;
	public int status;
	public String photo;
	public String video_id;
	public String video_url;
	public String model2_id;
	public String event_info;
	public String comment;
	public String description;
	public String review;
	public int package_flag;
	/**
	 * 1 marks a new deal.
	 */
	public int new_flag;

	public String getId() {
		return id;
	}
	public String getDeal_seq_id() {
		return deal_seq_id;
	}
	public int getDeal_type() {
		return deal_type;
	}
	public String getName() {
		return name;
	}
	/**
	 * "en" (ignoring case) gives name, any other language name_zh.
	 */
	public String getName(Context context) {
		if (context.getString(R.string.language_code).equalsIgnoreCase("en")) {
			return name;
		} else {
			return name_zh;
		}
	}
	/**
	 * "en" (ignoring case) gives brief, any other language brief_zh.
	 */
	public String getBrief(Context context) {
		if (context.getString(R.string.language_code).equalsIgnoreCase("en")) {
			return brief;
		} else {
			return brief_zh;
		}
	}
	public String getCurrency_sign() {
		return currency_sign;
	}
	public String getCurrency_code() {
		return currency_code;
	}
	public String getBrief() {
		return brief;
	}
	public double getPrice() {
		return price;
	}
	public double getRegular_price() {
		return regular_price;
	}
	public int getN_per_txn() {
		return n_per_txn;
	}
	public int getN_per_user() {
		return n_per_user;
	}
	public int getRemaining_quantity() {
		return remaining_quantity;
	}
	public int getSaled_quantity() {
		return saled_quantity;
	}
	public int getStatus() {
		return status;
	}
	public String getPhoto() {
		return photo;
	}
	public String getVideo_id() {
		return video_id;
	}
	public String getVideo_url() {
		return video_url;
	}
	public String getModel2_id() {
		return model2_id;
	}
	public String getEvent_info() {
		return event_info;
	}
	public String getComment() {
		return comment;
	}
	public String getDescription() {
		return description;
	}
	public String getReview() {
		return review;
	}
	public int getPackage_flag() {
		return package_flag;
	}
	public boolean isNewDeal() {
		return new_flag == 1;
	}
}
