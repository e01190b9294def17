package shop.hmall.hmall;

import java.util.List;

public class SearchBarWord {
    public String name;
    public List value;
}
