package shop.hmall.hmall.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.IUserCartPackageInfoRsp;
import com.lorsavo.hmall.iface.payment.IOrderCallBackReq;
import com.lorsavo.hmall.iface.payment.IOrderCallBackRsp;

import shop.hmall.hmall.app.App;
import shop.hmall.hmall.AppCommon;
import shop.hmall.hmall.CartActivity;
import shop.hmall.hmall.FnPageActivity;
import shop.hmall.hmall.GlobalVar;
import shop.hmall.hmall.HostCall;
import shop.hmall.hmall.IAppCallBack;
import shop.hmall.hmall.ICallBack;
import shop.hmall.hmall.R;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final String TAG = "WXPayEntryActivity";
	
    private IWXAPI api;
    private int m_iResult = -1;
    private boolean m_bCartEmpty = true;
	@Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.pay_result_wx);
    	api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");
    	api.handleIntent(getIntent(), this);

        Button ContinueShopping = (Button) this.findViewById(R.id.WX_bttnContinue);
        ContinueShopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if(m_iResult == 0){
                    if(m_bCartEmpty){
                        ContinueShopping();
                    }else{
                        ContinueCart();
                    }
                }else{
                    finish();
                }
            }
        });
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
        final TextView txtPayResult = (TextView)this.findViewById(R.id.WX_txtPayResult);
        final TextView txtPayMemo = (TextView)this.findViewById(R.id.WX_txtPayMemo);
        final Button bttnCountinue = (Button) this.findViewById(R.id.WX_bttnContinue);

        if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if(resp.errCode == 0){
                m_iResult = resp.errCode;
                txtPayResult.setText("[ " + resp.errCode + " ] WeChat Pay success.");

                final IOrderCallBackReq charge_req = new IOrderCallBackReq();
                charge_req.charge_id = GlobalVar._strWXTradeNo;
                charge_req.payment_type = 2;
                charge_req.status = (resp.errCode == 0) ? 0 : 1;
                charge_req.message = resp.errStr;

                HostCall.ayncCall(App.getApiVersion(2), this, IOrderCallBackRsp.class, "user/order/ordercallback", charge_req, new ICallBack() {
                    @Override
                    public void CallBack(Object response) {
                        HeadRsp rsp = (HeadRsp)response;
                        IOrderCallBackRsp res = (IOrderCallBackRsp)rsp.body;

                        if(res.memo != null){
                            txtPayMemo.setText(res.memo.title);
                        }else{
                            txtPayMemo.setText("");
                        }

                        GlobalVar.Pay_strPromoCode = "";
                        GlobalVar.Pay_dPromoSaved = 0;
                        GlobalVar.Pay_iPointsRedeem = 0;
                        GlobalVar.Pay_dPointsRedeemAmount = 0;

                        AppCommon.RefreshUserCartInfo(WXPayEntryActivity.this, new IAppCallBack(){
                            @Override
                            public void CallBack(Object response) {
                                IUserCartPackageInfoRsp rsp = (IUserCartPackageInfoRsp)response;
                                if(rsp.cart_package_detail.quantity == 0){
                                    bttnCountinue.setText(getResources().getString(R.string.Pay_Success));
                                    m_bCartEmpty = true;
                                }else{
                                    bttnCountinue.setText(getResources().getString(R.string.Pay_Success1));
                                    m_bCartEmpty = false;
                                }
                            }
                        });
                    }
                    @Override
                    public void CallBackFail(Object response, String errorcode, String message, String data) {
                        txtPayMemo.setText("Error: " + message);
                    }
                });
            }else if(resp.errCode == -2){
                m_iResult = resp.errCode;
                txtPayResult.setText("[ " + resp.errCode + " ] WeChat Pay Cancelled.");
                txtPayMemo.setText(getResources().getString(R.string.WX_PayCancel));
            }else{
                m_iResult = resp.errCode;
                txtPayResult.setText("[ " + resp.errCode + " ] WeChat Pay Fail.");
                txtPayMemo.setText(getResources().getString(R.string.WX_PayFail));
            }
        }
	}
    public void ContinueShopping(){
        GlobalVar.Sys_bNeedReloadFn = true;
        Intent intent = new Intent();
        intent.setClass(WXPayEntryActivity.this, FnPageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }
    public void ContinueCart(){
        Intent intent = new Intent();
        intent.setClass(WXPayEntryActivity.this, CartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }
}
