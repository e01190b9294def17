package shop.hmall.hmall.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import shop.hmall.hmall.R;
import shop.hmall.hmall.activity.cart.PaymentResultActivity;

/**
 * What the WeChat SDK calls back with the answer of a WeChat Pay payment (PayResp): it hands the
 * answer to the current result screen, PaymentResultActivity (pay type 2, errCode and errStr), which
 * confirms a paid order with OrderCallBack, and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final String TAG = "WXPayEntryActivity";
	
    private IWXAPI api;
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
                finish();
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
        if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Intent intent = new Intent(this, PaymentResultActivity.class);
            intent.putExtra("payType", 2);
            intent.putExtra("errCode", resp.errCode);
            intent.putExtra("errStr", resp.errStr);
            startActivity(intent);
            finish();
        }
	}
}
