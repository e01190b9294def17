/*
 * Empty base type that deal responses here extend; it adds nothing to HeadRsp.
 */
package com.lorsavo.iface.deal;

import com.lorsavo.iface.HeadRsp;

public class DealHeadRsp extends HeadRsp {

}
