/*
 * Wraps a host reply: numeric status and its text, plus the response entity.
 */
package shop.hmall.hmall;

import com.lorsavo.hmall.iface.HeadRsp;

class HostResult {
	 public int status;
     public String statusType;
     public HeadRsp entity;
     public String entityType;
     public Object metadata;
     
	
}
