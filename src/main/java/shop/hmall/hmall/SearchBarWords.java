/*
 * Holds a prefix string with its list of SearchBarWord entries.
 */
package shop.hmall.hmall;

import java.util.List;
import shop.hmall.hmall.entity.SearchBarWord;

public class SearchBarWords {
    public String prefix;
    public List<SearchBarWord> l_item;
}
