/*
 * Receives results the WeChat SDK sends back and turns each into a WeiXin event on the default
 * EventBus: kind 1 carries the auth code from a login, and kind 2 carries the error code from a
 * share. onCreate and onNewIntent pass the delivering intent to handleIntent, which calls back
 * onResp, and onResp then closes the activity.
 */
package shop.hmall.hmall.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import shop.hmall.hmall.app.App;
import shop.hmall.hmall.R;
import shop.hmall.hmall.wxapi.bean.WeiXin;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    private IWXAPI iwxapi; //发布,分享,登陆

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        // Any exception here ends the activity with a toast, so no event is posted for that
        // intent.
        try {
            iwxapi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", false);
            iwxapi.handleIntent(getIntent(), this);
            iwxapi.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        } catch (Exception e) {
            App.ToastMessage("Share failed. [001]");
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so getIntent returns it, then dispatches it to the same handler.
        setIntent(intent);
        iwxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if(resp.getType()== ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            WeiXin wx = new WeiXin(2,resp.errCode,"");
            EventBus.getDefault().post(wx);
        }else if (resp.getType()== ConstantsAPI.COMMAND_SENDAUTH) {
            // The cast holds because the type check matched a SENDAUTH response.
            SendAuth.Resp res = (SendAuth.Resp) resp;
            WeiXin wx = new WeiXin(1,resp.errCode,res.code);
            EventBus.getDefault().post(wx);
        }
        // Runs for every response type, including those that post no event.
        finish(); //获取授权后把窗体关闭,不能删除
    }
}
