/*
 * Named group of sort choices for a deal search, with a flag saying whether sorting is offered at
 * all. The class only holds values that are set from outside.
 */
package com.lorsavo.hmall.iface.common;

import java.util.List;

public class SearchDealSort {
    public String sort_name;
    public boolean sortable;
    public List<SearchDealSortElement> sorts;

    public String getSort_name() {
        return sort_name;
    }

    public boolean isSortable() {
        return sortable;
    }

    public List<SearchDealSortElement> getSorts() {
        return sorts;
    }
}
