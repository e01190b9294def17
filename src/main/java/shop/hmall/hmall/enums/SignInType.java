/*
 * Static sign-in type strings matching SignInFlags, with HONGMALL added alongside the third-party
 * providers.
 */
package shop.hmall.hmall.enums;

public class SignInType {
    public static String APPLE = "APPLE";
    public static String GOOGLE = "GOOGLE";
    public static String META = "META";
    public static String HONGMALL = "HONGMALL";
    public static String WECHAT = "WECHAT";
}
