/*
 * Response carrying the Operator entity in operatorInfo.
 */
package com.lorsavo.iface.webman;

import com.lorsavo.entity.db.Operator;

public class WebManSignInRsp extends WebManHeadRsp
{
  public Operator operatorInfo;
}
