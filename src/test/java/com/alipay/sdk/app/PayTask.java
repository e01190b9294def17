package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Host part, in the tests only: Alipay's PayTask as it answers when its app or page comes back. Alipay's
 * server and app are not here, so a payment is not paid: the user left it (resultStatus 6001, cancelled)
 * unless test code calls {@link #answerPaid} (9000, paid).
 *
 * <p>A Robolectric shadow cannot stand in for the served PayTask (alipaysdk-android 15.8.40): instrumenting
 * its constructor fails in ASM's frame computation (NegativeArraySizeException in Frame.merge), so the class
 * can't be loaded with a shadow. This twin on the test class path, ahead of the SDK's classes, takes its
 * place with the two members the app calls (new PayTask(Activity), pay(String, boolean)).
 */
public class PayTask {
    public static final String CANCELLED = "6001";
    public static final String PAID = "9000";

    private static volatile String resultStatus = CANCELLED;
    /** The order string of the last pay() call. */
    public static volatile String lastOrder;

    /** Only test code makes Alipay answer paid; false puts back the unpaid answer. */
    public static void answerPaid(boolean paid) {
        resultStatus = paid ? PAID : CANCELLED;
    }

    public PayTask(Activity activity) {
    }

    /** PayTask.pay's result string: resultStatus={..};memo={..};result={..}. */
    public synchronized String pay(String orderInfo, boolean showLoading) {
        lastOrder = orderInfo;
        boolean paid = PAID.equals(resultStatus);
        String memo = paid ? "" : "用户中途取消";
        String result = paid ? "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\"}}" : "";
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
