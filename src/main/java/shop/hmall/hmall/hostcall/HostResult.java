/*
 * Holds a host response's status fields, its metadata and its HeadRsp entity.
 */
package shop.hmall.hmall.hostcall;

import com.lorsavo.hmall.iface.HeadRsp;

class HostResult {
    public int status;
    public String statusType;
    public String entityType;
    public Object metadata;
    public HeadRsp entity;
}
