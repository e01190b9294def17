/*
 * Static strings for the sign-in flow stages, each value spelling its own field name.
 */
package shop.hmall.hmall.enums;

public class SignInStage {
    public static String SIGNIN = "SIGNIN";
    public static String ENTER_EMAIL = "ENTER_EMAIL";
    public static String BIND_EMAIL = "BIND_EMAIL";
    public static String SUCCESS = "SUCCESS";

}
