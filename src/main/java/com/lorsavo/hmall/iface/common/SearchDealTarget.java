/*
 * What a deal search looks for: a target type (the name of a TargetType), its content and the
 * title shown for it.
 */
package com.lorsavo.hmall.iface.common;

public class SearchDealTarget {
    public String type;
    public String content;
    public String title;

    public void setType(String type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
