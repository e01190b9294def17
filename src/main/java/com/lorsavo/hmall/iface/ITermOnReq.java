/*
 * Request with no fields of its own; everything comes from HeadReq.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

public class ITermOnReq extends HeadReq {

		public ITermOnReq() {
			super();
		}

}
