/*
 * One selectable sort option, with an id, name, type, value and a selected flag. All fields are
 * public, and only sort_id and value also have setters.
 */
package com.lorsavo.hmall.iface.common;

public class SearchDealSortElement {
    public String sort_id;
    public String name;
    public String type;
    public String value;
    public boolean selected;

    /**
     * Writes the same public field that callers can also assign directly. No check is made, so a
     * null is stored as given.
     */
    public void setSort_id(String sort_id) {
        this.sort_id = sort_id;
    }

    public String getSort_id() {
        return this.sort_id;
    }

    public String getName() {
        return this.name;
    }

    public String getType() {
        return this.type;
    }

    public String getValue() {
        return this.value;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
