/*
 * Response that holds one success flag, which defaults to false.
 */
package com.lorsavo.hmall.iface;

public class ITermStatsRsp
{
    public boolean success;
}
