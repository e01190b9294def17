/*
 * A name paired with an untyped list of values; SearchBarWords holds a list of these.
 */
package shop.hmall.hmall.entity;

import java.util.List;

public class SearchBarWord {
    public String name;
    public List value;
}
