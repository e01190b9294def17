/*
 * Non-final static strings naming third-party sign-in providers, each equal to its field name.
 */
package shop.hmall.hmall.enums;

public class SignInFlags {
    public static String APPLE = "APPLE";
    public static String GOOGLE = "GOOGLE";
    public static String META = "META";
    public static String WECHAT = "WECHAT";
}
