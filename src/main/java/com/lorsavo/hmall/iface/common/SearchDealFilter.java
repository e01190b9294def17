/*
 * Named group of deal-search filter elements. Both fields are public, so the getters and direct
 * field access always see the same values.
 */
package com.lorsavo.hmall.iface.common;

import java.util.List;

public class SearchDealFilter {
    public String name;
    public List<SearchDealFilterElement> filters;

    public String getName() {
        return this.name;
    }

    public List<SearchDealFilterElement> getFilters() {
        return this.filters;
    }
}
