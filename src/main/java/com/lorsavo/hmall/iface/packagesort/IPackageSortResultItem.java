/*
 * One sort result: a group id and name with its package ids.
 */
package com.lorsavo.hmall.iface.packagesort;

import java.util.List;

public class IPackageSortResultItem {
    public String id;
    public String name;
    public List<String> l_package_id;
}
