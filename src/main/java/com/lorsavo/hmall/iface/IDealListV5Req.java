/*
 * A request for one page of deal search results. It names a target, an already chosen category,
 * extra filters, a sort and a starting offset. Two flags ask the server to also send back
 * refreshed category and extra filters. The fields have setters only, and the answer comes back as
 * IDealListV5Rsp.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.common.SearchDealCategoryElement;
import com.lorsavo.hmall.iface.common.SearchDealFilterElement;
import com.lorsavo.hmall.iface.common.SearchDealSortElement;
import com.lorsavo.hmall.iface.common.SearchDealTarget;
import com.lorsavo.iface.HeadReq;

import java.util.List;

public class IDealListV5Req extends HeadReq {
	/** 统一搜索接口的target */
	public SearchDealTarget target;

	/** 已经选择好的分类 */
	public SearchDealCategoryElement category_filter;

	/** 无分类 list 时,接口搜索返回所有相关的 filter 结合 */
	public List<SearchDealFilterElement> extra_filters;

	/** 定义一种 sort 类型: sets = {distance|price|discount|popularity</> } */
	public SearchDealSortElement sort;

	/** 取得总数及偏移,将偏移写入对象,并传回 */
	public int from;

	/**
	 * 刷新 category 选择面板,如果是刷新,那么每个 category 被选择上,都需要取出其对应的下一级 filter,
	 * 要求服务器将这些 filter 也传下来
	 */
	public boolean refresh_category_filter;

	/**
	 * 若 selected_filters 不为空,刷新非 selected_filters 里面的 extra_filter,
	 * 忽略的 filter 需从服务器传下来
	 */
	public boolean refresh_extra_filter;
	
	public void setTarget(SearchDealTarget target) {
		this.target = target;
	}
	
	/**
	 * Only one selected category element is sent here, while the response returns a list of them.
	 */
	public void setCategory_filter(SearchDealCategoryElement category_filter) {
		this.category_filter = category_filter;
	}
	
	public void setExtra_filters(List<SearchDealFilterElement> extra_filters) {
		// The setter stores the caller's list reference, so changes made to that list before
		// sending change the request.
		this.extra_filters = extra_filters;
	}
	
	public void setSort(SearchDealSortElement sort) {
		this.sort = sort;
	}
	
	/**
	 * from defaults to 0, which asks for the first page. For the next page, send back the offset
	 * that the previous response returned.
	 */
	public void setFrom(int from) {
		this.from = from;
	}
	
	/**
	 * Leaving this false keeps the default, so the server is not asked for the next level of
	 * filters.
	 */
	public void setRefresh_category_filter(boolean refresh_category_filter) {
		this.refresh_category_filter = refresh_category_filter;
	}
	
	public void setRefresh_extra_filter(boolean refresh_extra_filter) {
		this.refresh_extra_filter = refresh_extra_filter;
	}
}
