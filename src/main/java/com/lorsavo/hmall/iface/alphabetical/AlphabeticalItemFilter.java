/*
 * Plain holder pairing a filter value with its display name and a default flag.
 */
package com.lorsavo.hmall.iface.alphabetical;

public class AlphabeticalItemFilter {
    public String filter_value;
    public String display_name;
    public boolean defaultFlag;
}
