/*
 * Handles the return from Alipay as a URI, reads its status query parameter and opens
 * PaymentResultActivity with the outcome, then finishes itself. onCreate and onNewIntent both go
 * through handleIntent, so a fresh launch and a reused instance behave the same.
 */
package shop.hmall.hmall.activity.cart;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

/**
 * AliPayCallBackActivity
 *
 * 支付寶付款完成後回到APP時呼叫的Activity
 */
public class AliPayCallBackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d("AliPayCB", "onCreate called");

        Intent intent = getIntent();
        handleIntent(intent);
    }

    // 已有實例情況下會呼叫這裡（未被系統殺掉）
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls return the newest callback.
        setIntent(intent);

        Log.d("AliPayCB", "onNewIntent called");

        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {

        // With no intent or no URI, the activity just closes and no result screen opens.
        if (intent == null) {
            finish();
            return;
        }

        Uri uri = intent.getData();
        if (uri == null) {
            Log.e("AliPayCB", "Callback URI = null");
            finish();
            return;
        }

        Log.d("AliPayCB", "Callback URI: " + uri.toString());

        // 依支付單狀態決定成功或失敗
        String code = uri.getQueryParameter("code");
        String status = uri.getQueryParameter("status");

        Log.d("AliPayCB", "code=" + code + " status=" + status);

        // Only "success", in any case, maps to 0. For example, status=SUCCESS gives 0, while a
        // missing status gives 2.
        int statusCode = "success".equalsIgnoreCase(status) ? 0 : 2;

        Intent go = new Intent(this, PaymentResultActivity.class);
        go.putExtra("payType", 1);
        go.putExtra("status", statusCode);
        // One of two fixed strings is chosen from statusCode; code is only logged.
        go.putExtra("resultstatus", statusCode == 0 ? "9000" : "8000");

        startActivity(go);
        finish();
    }
}
