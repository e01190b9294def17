/*
 * Enumerates three in-app pages (lottery, wallet, coupon) without attached codes.
 */
package shop.hmall.hmall.enums;

public enum AppPage {
    LOTTERY,
    WALLET,
    COUPON
}
