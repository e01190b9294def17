/*
 * Request listing several package ids at once in l_package_id.
 */
package com.lorsavo.iface.conman;

import java.util.List;

public class ConManPackageDetailListReq extends ConManHeadReq {
    public List<String> l_package_id;
}
