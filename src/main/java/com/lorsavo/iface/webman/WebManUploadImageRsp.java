/*
 * Response that extends CommHeadRsp, not WebManHeadRsp, and returns an sImageId string.
 */
package com.lorsavo.iface.webman;

import com.lorsavo.iface.comm.CommHeadRsp;

public class WebManUploadImageRsp extends CommHeadRsp
{
  public String sImageId;
}
