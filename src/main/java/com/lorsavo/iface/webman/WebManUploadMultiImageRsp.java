/*
 * Response returning a list of image id strings in lImageId.
 */
package com.lorsavo.iface.webman;

import java.util.List;

public class WebManUploadMultiImageRsp extends WebManHeadRsp
{
	public List<String> lImageId;
}
