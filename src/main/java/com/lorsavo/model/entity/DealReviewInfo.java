/*
 * Joins one Sale_deal_review with DealUserInfo values userFrom and userTo.
 */
package com.lorsavo.model.entity;

import com.lorsavo.entity.db.Sale_deal_review;

public class DealReviewInfo {
	public Sale_deal_review			saleDealReview;
	public DealUserInfo				userFrom;
	public DealUserInfo				userTo;
}
