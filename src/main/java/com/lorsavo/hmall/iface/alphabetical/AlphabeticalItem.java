/*
 * One entry of an A-Z list (such as a brand): its id, index key, display and sort names and the
 * target it opens.
 */
package com.lorsavo.hmall.iface.alphabetical;

public class AlphabeticalItem {
    public String id;
    public String key;
    public String display_name;
    public String sort_name;
    public String target;

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public void setSort_name(String sort_name) {
        this.sort_name = sort_name;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
