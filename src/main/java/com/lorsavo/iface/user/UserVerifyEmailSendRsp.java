/*
 * Response with no fields beyond those inherited from UserHeadRsp.
 */
package com.lorsavo.iface.user;

public class UserVerifyEmailSendRsp extends UserHeadRsp
{
}
