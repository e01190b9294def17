/*
 * Multi-image upload request with no fields beyond WebManHeadReq.
 */
package com.lorsavo.iface.webman;

public class WebManUploadMultiImageReq extends WebManHeadReq
{
}
