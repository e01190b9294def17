package shop.hmall.hmall;

import java.util.List;

public class SearchBarWords {
    public String prefix;
    public List<SearchBarWord> l_item;
}
