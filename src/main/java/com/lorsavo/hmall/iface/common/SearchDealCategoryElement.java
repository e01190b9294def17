/*
 * One category of a deal search, with its id, parent id, name, a selected flag and its child
 * categories. The request sends back the chosen one by id and parent id.
 */
package com.lorsavo.hmall.iface.common;

import java.util.List;

public class SearchDealCategoryElement {
    public String id;
    public String parent_id;
    public String name;
    public boolean selected;
    public List<SearchDealCategoryElement> children;

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParent_id() {
        return this.parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getName() {
        return this.name;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<SearchDealCategoryElement> getChildren() {
        return this.children;
    }
}
