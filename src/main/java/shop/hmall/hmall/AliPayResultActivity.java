/*
 * Shows the result of an Alipay payment based on the "resultstatus" extra and decides where the
 * Continue button leads. For "9000" it reports the charge to user/order/ordercallback, clears the
 * global promo and points values, and refreshes the cart. The cart's quantity then sets the button
 * label and whether Continue opens the home screen or the cart. "8000" and "6001" show pending and
 * canceled messages, and any other code shows a failure. The switch sets m_iResult and the cart
 * refresh sets m_bCartEmpty; the click handler reads both, and any result other than 0 just closes
 * the screen.
 */
package shop.hmall.hmall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IUserCartPackageInfoRsp;
import com.lorsavo.hmall.iface.payment.IOrderCallBackReq;
import com.lorsavo.hmall.iface.payment.IOrderCallBackRsp;
import shop.hmall.hmall.activity.MainActivity;

/***************************************************************************************************
 * AliPayResultActivity
 **************************************************************************************************/
public class AliPayResultActivity extends AppCompatActivity {

    /**
     * 0 for success, -8000 for pending, -6001 for canceled, -9999 for any other code, and -1
     * before the switch runs.
     */
    private int         m_iResult           = -1;

    /**
     * Starts true, so pressing Continue before the cart refresh answers leads to the home screen.
     */
    private boolean     m_bCartEmpty        = true;


    /***********************************************************************************************
     * 通信: user/order/ordercallback
     **********************************************************************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result_alipay);

        TextView txtPayResult = (TextView) findViewById(R.id.AliPay_txtPayResult);
        TextView txtPayMemo   = (TextView) findViewById(R.id.AliPay_txtPayMemo);
        Button   bttnContinue = (Button) findViewById(R.id.AliPay_bttnContinue);

        // The Intent must carry "resultstatus": a switch on a null String throws a
        // NullPointerException.
        String resultStatus   = getIntent().getStringExtra("resultstatus");

        // Continue Button
        ((Button) findViewById(R.id.AliPay_bttnContinue)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The cart-or-home choice is made only for success; every other result falls
                // through to finish().
                if (m_iResult == 0) {

                    if( m_bCartEmpty ) {                // Alipay 完成、而、相変わらず カート空
                        ContinueShopping();             //  -> 買い物続け
                    }
                    else {                              // Alipay 完成、而、カート中 まだアイテム残っている
                        ContinueCart();                 //  -> カート 確認
                    }
                }
                else {
                    finish();                           // Alipay 失敗 <- 画面閉じ、払い方法 再選択よう委譲
                }
            }
        });

        // 支払い结果
        switch (resultStatus) {
            case "9000":
                m_iResult = 0;

                txtPayResult.setText("[ 0 ] AliPay success.");

                IOrderCallBackReq req = new IOrderCallBackReq();
                // The charge ID comes from the global Alipay trade number. The raw status code is
                // sent back as the message.
                req.charge_id       = GlobalVar._strAliPayTradeNo;
                req.payment_type    = 1;
                req.status          = 0;
                req.message         = resultStatus;

                HostCall.ayncCall(ApiVersion.v2, this, IOrderCallBackRsp.class, "user/order/ordercallback", req, new ICallBack() {
                    @Override
                    public void CallBack(Object response) {
                        IOrderCallBackRsp rsp   = (IOrderCallBackRsp)((HeadRsp)response).body;

                        // The memo is optional; without it the memo line is cleared.
                        if (rsp.memo != null) {
                            txtPayMemo.setText(rsp.memo.title);
                        }
                        else {
                            txtPayMemo.setText("");
                        }

                        // 基礎化 App 全域変数
                        GlobalVar.Pay_strPromoCode    = "";
                        GlobalVar.Pay_dPromoSaved     = 0.0;

                        GlobalVar.Pay_iPointsRedeem       = 0;
                        GlobalVar.Pay_dPointsRedeemAmount = 0.0;


                        // カート 個数変更
                        AppCommon.RefreshUserCartInfo(AliPayResultActivity.this, new IAppCallBack() {
                            @Override
                            public void CallBack(Object rspObj) {
                                IUserCartPackageInfoRsp rsp_cart = (IUserCartPackageInfoRsp) rspObj;

                                // Quantity 0 shows the Pay_Success label and Continue goes home.
                                // Any other quantity shows Pay_Success1 and Continue opens the
                                // cart.
                                if(rsp_cart.cart_package_detail.quantity == 0) {
                                    bttnContinue.setText(getResources().getString(R.string.Pay_Success));
                                    m_bCartEmpty = true;
                                }
                                else {
                                    bttnContinue.setText(getResources().getString(R.string.Pay_Success1));
                                    m_bCartEmpty = false;
                                }
                            }
                        });
                    }
                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                        // Only the memo shows the error. m_iResult stays 0, so Continue still
                        // follows the success path.
                        txtPayMemo.setText("Error: " + sExtMessage);
                    }
                });
                break;

            // 8000  		正在処理中，支払い（デリバリーの）結果未知，（非同期通見待ち）
            case "8000":
                m_iResult = -8000;

                txtPayResult.setText("AliPay is pending...");
                txtPayMemo.setText(getResources().getString(R.string.AliPay_PayPending));
                break;

            // 4000  		注文支払い失敗
            // 5000  		重複請求

            // 6001  		ユーザ中综淘宝，支払い取消
            case "6001":
                m_iResult = -6001;

                txtPayResult.setText("AliPay canceled");
                txtPayMemo.setText(getResources().getString(R.string.AliPay_PayCancel));
                break;

            // 6002  		ネットワーク接続出
            // 6004  		支払い结果未知（ネット上で出現异常、最終状態知ってない）
            // 其他  		其他支払い失敗
            default:
                m_iResult = -9999;


                // For example, "6002" shows "[ 6002 ] AliPay Fail.".
                txtPayResult.setText("[ " + resultStatus + " ] AliPay Fail.");
                txtPayMemo.setText(getResources().getString(R.string.AliPay_PayFail));
                break;
        }
    }

    /**
     * 買い物続け
     */
    public void ContinueShopping() {
        // The flag is raised before starting MainActivity. FLAG_ACTIVITY_CLEAR_TOP removes any
        // activities above an existing instance of it.
        GlobalVar.Sys_bNeedReloadFn = true;                                 // *** 必要 リロード FnPage
        Intent intent = new Intent(this, MainActivity.class);	// home tab
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * カート 確認
     */
    public void ContinueCart() {
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing CartActivity in the back stack and removes
        // the screens above it.
        Intent intent = new Intent(this, CartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
