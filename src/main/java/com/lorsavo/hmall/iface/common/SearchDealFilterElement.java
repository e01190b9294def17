/*
 * One selectable filter option of a deal search, laid out like SearchDealSortElement: an id, name,
 * type, value and a selected flag. The chosen elements are sent back as they came, with the value
 * changed where the user types it (a price range "min,max").
 */
package com.lorsavo.hmall.iface.common;

public class SearchDealFilterElement {
    public String filter_id;
    public String name;
    public String type;
    public String value;
    public boolean selected;

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
