/*
 * Sends the app's requests to WeChat through the WeChat OpenSDK: a login (authorization) request,
 * a WeChat Pay request built from the server's pre-order reply, and a web page share to a chat or
 * to Moments. WeChat answers in WXEntryActivity (login, share) and WXPayEntryActivity (pay). The
 * app id is the one those two activities register.
 */
package shop.hmall.hmall.wxapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorsavo.hmall.iface.payment.PreOrderInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class WXPresenter {
    private static final String TAG = "WXPresenter";
    private static final String APP_ID = "WECHAT_APP_ID_PLACEHOLDER";
    /** Side of the square share thumbnail, in pixels. */
    private static final int THUMB_SIZE = 150;

    private final IWXAPI api;

    public WXPresenter(Context context) {
        api = WXAPIFactory.createWXAPI(context, APP_ID, false);
        api.registerApp(APP_ID);
    }

    /**
     * Asks WeChat to authorize this app; WXEntryActivity receives the code.
     */
    public void login() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        Log.i(TAG, "login sent: " + api.sendReq(req));
    }

    /**
     * Starts WeChat Pay. The pre-order's pay sign holds WeChat's app pay parameters as JSON:
     * appid, partnerid, prepayid, package, noncestr, timestamp and sign.
     */
    public void pay(PreOrderInfo preOrderInfo) {
        try {
            JsonObject params = JsonParser.parseString(preOrderInfo.getPaySign()).getAsJsonObject();
            PayReq req = new PayReq();
            req.appId = params.has("appid") ? params.get("appid").getAsString() : APP_ID;
            req.partnerId = params.get("partnerid").getAsString();
            req.prepayId = params.get("prepayid").getAsString();
            req.packageValue = params.has("package") ? params.get("package").getAsString() : "Sign=WXPay";
            req.nonceStr = params.get("noncestr").getAsString();
            req.timeStamp = params.get("timestamp").getAsString();
            req.sign = params.get("sign").getAsString();
            Log.i(TAG, "pay sent: " + api.sendReq(req));
        } catch (Exception e) {
            Log.e(TAG, "pay: " + e.getMessage());
        }
    }

    /**
     * Shares a web page to a chat, or to Moments when bMoment is set. A thumbnail URL is downloaded
     * first on a background thread; without one, or when it cannot be read, the page goes without
     * a thumbnail.
     */
    public void share(boolean bMoment, String strUrl, String strTitle, String strDescription, String strThumbUrl) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = strUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = strTitle;
        msg.description = strDescription;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = bMoment ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;

        if (strThumbUrl == null || strThumbUrl.isEmpty()) {
            Log.i(TAG, "share sent: " + api.sendReq(req));
            return;
        }
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            msg.thumbData = getThumbData(strThumbUrl);
            mainHandler.post(() -> Log.i(TAG, "share sent: " + api.sendReq(req)));
        }).start();
    }

    /** JPEG bytes of the image scaled to the thumbnail size and within WeChat's limit, or null. */
    private static byte[] getThumbData(String strThumbUrl) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(strThumbUrl).openConnection();
            Bitmap bitmap;
            try (InputStream inputStream = connection.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(inputStream);
            } finally {
                connection.disconnect();
            }
            if (bitmap == null)
                return null;
            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            int quality = 90;
            byte[] data;
            do {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
                data = out.toByteArray();
                quality -= 20;
            } while (data.length > WXMediaMessage.THUMB_LENGTH_LIMIT && quality > 0);
            return data.length <= WXMediaMessage.THUMB_LENGTH_LIMIT ? data : null;
        } catch (Exception e) {
            Log.e(TAG, "share thumbnail: " + e.getMessage());
            return null;
        }
    }
}
