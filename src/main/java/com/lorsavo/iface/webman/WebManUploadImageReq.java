/*
 * Upload request that extends CommHeadReq rather than WebManHeadReq and carries an sImageId
 * string.
 */
package com.lorsavo.iface.webman;

import com.lorsavo.iface.comm.CommHeadReq;

public class WebManUploadImageReq extends CommHeadReq
{
  public String sImageId;
}
