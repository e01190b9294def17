/*
 * Groups a prefix string with a list of SearchBarWord entries; the list may be null.
 */
package shop.hmall.hmall.entity;

import java.util.List;

public class SearchBarWords {
    public String prefix;
    public List<SearchBarWord> l_item;

    public String getPrefix() {
        return prefix;
    }

    public List<SearchBarWord> getL_item() {
        return l_item;
    }
}
