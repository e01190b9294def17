/*
 * A page of deal search results. It returns the target, the category list, extra filters and sorts
 * in maps keyed by String, a refresh flag, the paging offset and total, a more flag, and the deal
 * list. The fields have getters only.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.common.SearchDealCategoryElement;
import com.lorsavo.hmall.iface.common.SearchDealFilter;
import com.lorsavo.hmall.iface.common.SearchDealSort;
import com.lorsavo.hmall.iface.common.SearchDealTarget;
import com.lorsavo.hmall.iface.entity.DealSimpleInfo;

import java.util.List;
import java.util.Map;

public class IDealListV5Rsp {
	/** 统一搜索接口的target */
	public SearchDealTarget target;

	/** 已经选择好的分类 */
	public List<SearchDealCategoryElement> category_filter;

	/** 无分类 list 时,接口搜索返回所有相关的 filter 结合 */
	public Map<String, SearchDealFilter> extra_filter;

	/** 定义一种 sort 类型: sets = {distance|price|discount|popularity</> } */
	public Map<String, SearchDealSort> sort;

	/**
	 * 若 selected_filters 不为空,刷新非 selected_filters 里面的 extra_filter,
	 * 忽略的 filter 需从服务器传下来
	 */
	public boolean refresh_filter;

	/** 取得总数及偏移,将偏移写入对象,并传回 */
	public int from;

	/** 取得总数及偏移,将总数写入对象,并传回 */
	public int total;

	/** 判断是否还有下一页数据 */
	public boolean more;

	/** 返回的商品列表 */
	public List<DealSimpleInfo> deal_infos;
	
	public SearchDealTarget getTarget() {
		return target;
	}

	public List<SearchDealCategoryElement> getCategory_filter() {
		return category_filter;
	}

	public Map<String, SearchDealFilter> getExtra_filter() {
		return extra_filter;
	}

	public Map<String, SearchDealSort> getSort() {
		return sort;
	}

	public boolean isRefresh_filter() {
		return refresh_filter;
	}

	public int getFrom() {
		return from;
	}

	public int getTotal() {
		return total;
	}

	/**
	 * When this is false, the caller should stop asking for more pages, whatever from and total
	 * say.
	 */
	public boolean isMore() {
		return more;
	}

	public List<DealSimpleInfo> getDeal_infos() {
		return deal_infos;
	}
	
}
