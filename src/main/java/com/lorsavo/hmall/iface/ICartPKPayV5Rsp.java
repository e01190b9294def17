/*
 * The payment response of the V5 request: the same package id and MarketTitle memo as V4.
 */
package com.lorsavo.hmall.iface;

public class ICartPKPayV5Rsp extends ICartPKPayV4Rsp {
}
