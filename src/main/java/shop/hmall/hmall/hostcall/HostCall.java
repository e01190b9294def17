/*
 * Sends the app's HTTP calls to one backend through OkHttp and turns the JSON replies into typed
 * objects for callers. A static config method stores the URL, the client and either query
 * parameters or a request head in shared static fields and returns the singleton, so a request
 * method must follow right after it. getRequest adds device and location fields as query
 * parameters, while postRequest wraps them into a JSON head. Replies pass through ProcessResponse,
 * then through a fixed chain of checks before ICallBack gets success or failure. An optional
 * waiting dialog is shown before the call and dismissed in either callback.
 */
package shop.hmall.hmall.hostcall;

import Decoder.BASE64Decoder;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.lorsavo.entity.RequestInfo;
import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.iface.HeadReq;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import shop.hmall.hmall.R;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.entity.SourceInfoEntity;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.StringUtils;

public class HostCall {
    /**
     * Device, location and language fields below are sent with every request, by geAllParams for
     * GET and createRequest for POST, and are read at send time, so changes affect later calls
     * only.
     */
    public static String sAppType = "HUSER";
    public static String sAppVer = "H4.2.47";
    private static final String sTermType = "ANDROID";

    /**
     * Read once when the class loads, from the Android release string of the device.
     */
    private static final String sTermVer = Build.VERSION.RELEASE;
    public static String sTermId = "";
    public static String sFirebaseAppId = "";
    public static String sLang = "";
    public static String sCountry = "CA";
    public static String sProvince = "ON";
    public static String sPostalCode = "";
    public static double dLatitude = 0;
    public static double dLongitude = 0;
    public static boolean isDevMode = false;

    /**
     * BASE_URL is read only inside config, so a switch by setDevMode reaches requests configured
     * after it, not one already configured.
     */
    private static String BASE_URL = System.getProperty("hmall.baseUrl", "https://www.store.example/api");
    private static final String BASE_MODEL_URL = "https://model.store.example";
    private static String BASE_MEDIA_URL = System.getProperty("hmall.mediaUrl", "https://image.store.example");
    private static String BASE_VIDEO_URL = System.getProperty("hmall.videoUrl", "https://video.store.example");
    public static final String FULL_MEDIA_UPLOAD_CSERVICE_URL = System.getProperty("hmall.uploadUrl", "https://www.store.example/hmglobal/api/v1/s3/upload?bucket=store-media/hmcust");



    public static SourceInfoEntity callSourceInfo;

    /**
     * Singleton returned by both config overloads, so calls chain as config(...).getRequest(...)
     * while all request state lives in the static fields below.
     */
    public static HostCall hostcall = new HostCall();

    /**
     * A reply succeeds only when its head error code equals this string exactly, compared with
     * compareTo against zero.
     */
    private static final String SUCCESS = "0000";
    private static final String sErrAuth = "9401";

    public static String sToken = "";

    /**
     * Replaced by a new client on every config call, so each request uses its own client with the
     * timeouts below.
     */
    private static OkHttpClient client;


    /**
     * Request state shared by the last config call and the request method that follows it; the
     * callbacks also read requestURL when they fire.
     */
    private static String requestURL;
    private static HeadReq requestHead;
    private static Map<String, String> params;

    /**
     * Seconds, applied alike to the whole call and to the connect, read and write timeouts.
     */
    private static final int TIME_OUT = 60;
    /**
     * At most one waiting dialog exists at a time; WaitMessage sets it and DismissWaitMessage
     * clears it back to null.
     */
    public static Dialog processDlg = null;

    private static final String TAG = "source-data";

    /**
     * Takes the versionName from the package manager; if the package lookup fails, the hard-coded
     * version string is kept instead.
     */
    public static void setsAppVersion(Context context) {
        String appVersion;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            appVersion = "H4.2.47";
        }
        sAppVer = appVersion;
    }

    /**
     * Moves the API, image and video bases to the sandbox hosts; the model base is final and does
     * not change.
     */
    public static void setDevMode() {
        isDevMode = true;
        BASE_URL = "http://sandbox.store.example/api";
        BASE_MEDIA_URL = "https://store-media-sandbox.s3.amazonaws.com/hmimage";
        BASE_VIDEO_URL = "https://store-media-sandbox.s3.amazonaws.com/hmvideo";
    }

    /**
     * Updates the static field and GlobalVar together, then saves the value under "appType" in
     * private preferences; commit writes it at once, before this method returns.
     */
    public static void setsAppType(Context context, String sAppType) {
        Log.i("Hostcall", "setsAppType:  " + sAppType);
        HostCall.sAppType = sAppType;
        GlobalVar._strAppType = sAppType;
        SharedPreferences sp = context.getSharedPreferences("sp_hongmall", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("appType", sAppType);
        editor.commit();
    }

    public static void setsToken(String token) {
        sToken = token;
    }

    public static String getsToken() {
        return sToken;
    }

    public static String getsCountry() {
        return sCountry;
    }

    public static void setsLang(String lang) {
        sLang = lang;
    }

    /**
     * GET setup: merges the caller's params with device and source fields and stores the result
     * for getRequest. For example, sUrl "cart/list" gives BASE_URL + "/hmall/cart/list".
     */
    public static HostCall config(String sUrl, Map<String, String> params, SourceInfoEntity entity) {

        client = new OkHttpClient.Builder()
                .callTimeout(TIME_OUT, TimeUnit.SECONDS)
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .build();
        requestURL = BASE_URL + "/hmall/" + sUrl;
        Log.i(TAG, "requestURL: " + requestURL);
        // geAllParams writes into the caller's own map and returns it, so params must not be null,
        // and the caller's map ends up holding the added fields.
        HostCall.params = geAllParams(params, entity);
        return hostcall;
    }

    /**
     * POST setup: keeps the request head object for postRequest, which fills in its tHead when it
     * serializes it; params from an earlier GET setup are left untouched.
     */
    public static HostCall config(String sUrl, HeadReq requestHead) {
        client = new OkHttpClient.Builder()
                .callTimeout(TIME_OUT, TimeUnit.SECONDS)
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .build();

        requestURL = BASE_URL + "/hmall/" + sUrl;
        Log.i(TAG, "requestURL: " + requestURL);
        HostCall.requestHead = requestHead;
        return hostcall;
    }


    /**
     * Sends a GET built from the stored URL and params with the bearer token; both callbacks are
     * empty, so the reply and any failure are dropped.
     */
    public void getRequest() {
        // A URL that OkHttp cannot parse ends the call at once, with no request sent.
        if (HttpUrl.parse(requestURL) == null) return;
        HttpUrl.Builder urlBuilder = Objects.requireNonNull(HttpUrl.parse(requestURL)).newBuilder();

        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        Request request = new Request.Builder()
                .url(urlBuilder.build())
                .addHeader("Authorization", "Bearer " + sToken)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                response.close();
            }
        });
    }

    /**
     * Same GET as above, but the reply goes through ProcessResponse and then to iHostCallBack. If
     * the URL cannot be parsed, it returns with no request and no callback.
     */
    public void getRequest(final Context context, final boolean defaultWaitMessage, final Class<?> responseObject, final ICallBack iHostCallBack) {
        if (defaultWaitMessage) {
            WaitMessage(context);
        }
        if (HttpUrl.parse(requestURL) == null) {
            return;
        }
        HttpUrl.Builder urlBuilder = Objects.requireNonNull(HttpUrl.parse(requestURL)).newBuilder();

        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        Request request = new Request.Builder()
                .url(urlBuilder.build())
                .addHeader("Authorization", "Bearer " + sToken)
                .build();
        // enqueue runs the request and both callbacks off the calling thread, so ICallBack methods
        // run on an OkHttp worker thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Network failure: the dialog is closed, and the callback and the toast both get
                // code "9401" with the exception message.
                DismissWaitMessage();
                Log.e("onFailure", requestURL + " " + e.getMessage());
                iHostCallBack.CallBackFail(null, "9401", e.getMessage(),"");
                AppView.showShortToastSync(context, "9401 " + e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                DismissWaitMessage();
                if (response.body() == null) {
                    Log.e("getRequest", requestURL + " - response body null");
                    iHostCallBack.CallBackFail(null, "9401", "response body null","");
                    AppView.showShortToastSync(context, "System Error 07");
                    return;
                }
                // ProcessResponse returns null on any parse error, and a non-200 status leaves the
                // entity body unconverted; the checks below handle these cases in that order.
                HostResult hostResult = (HostResult) ProcessResponse(Objects.requireNonNull(response.body()).string(), responseObject);
                if (hostResult == null) {
                    Log.e("getRequest", requestURL + " - hostResult null");
                    iHostCallBack.CallBackFail(null, "9401", "hostResult null","");
                    AppView.showShortToastSync(context, "System Error 08");
                    return;
                }
                // Any status other than 200, such as 401, is reported before the head is read,
                // because in that case the body was never converted to responseObject.
                if (hostResult.status != 200) {
                    Log.e("getRequest401", requestURL + " " + hostResult.statusType);
                    iHostCallBack.CallBackFail(null, sErrAuth, hostResult.statusType,"");
                    AppView.showShortToastSync(context, "System Error 09");
                    return;
                }

                HeadRsp rsp = hostResult.entity;
                // Any head code other than the success string counts as a business error; the full
                // reply goes to CallBackFail, and the toast shows the code with sErrMessage.
                if (rsp.head.sErrCode.compareTo(SUCCESS) != 0) {
                    Log.e("getRequestError", requestURL + " " + rsp.head.sErrCode + " " + rsp.head.sErrMessage);
                    iHostCallBack.CallBackFail(rsp, rsp.head.sErrCode, rsp.head.sErrMessage, rsp.head.sExtMessage);
                    AppView.showShortToastSync(context, rsp.head.sErrCode + " " + rsp.head.sErrMessage);
                    return;
                }

                // Reached only when every check above passed; the entity body is then an instance
                // of responseObject.
                iHostCallBack.CallBack(rsp);
            }
        });
    }

    /**
     * POST counterpart of the callback GET: the stored request head is serialized with device
     * fields as the JSON body. Its failure paths differ: a network failure sends empty strings, a
     * null parse result shows no toast, a 401 shows the login prompt string (any other status but
     * 200 a system error), and an error toast uses sExtMessage.
     */
    public void postRequest(final Context context, final boolean defaultWaitMessage, final Class<?> responseObject, final ICallBack iHostCallBack) {
        if (defaultWaitMessage) {
            WaitMessage(context);
        }

        // Serializing here sets the head's tHead and takes the time and API key at send time, so
        // they reflect the moment of the request.
        final String jsonRequest = createRequest(requestHead);
        RequestBody body = RequestBody.create(jsonRequest, MediaType.parse("application/json;charset=utf-8"));
        Request request = new Request.Builder().url(requestURL)
                .addHeader("contentType", "application/json;charset=UTF-8")
                .addHeader("Authorization", "Bearer " + sToken)
                .post(body)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                DismissWaitMessage();
                Log.e("postRequest onFailure", requestURL + " " + e);
                iHostCallBack.CallBackFail(null, "", "","");
                AppView.showShortToastSync(context, "System Error 01 ");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                DismissWaitMessage();
                if (response.body() == null) {
                    Log.e("postRequest", requestURL + " - response body null");
                    iHostCallBack.CallBackFail(null, "9401", "response body null","");
                    AppView.showShortToastSync(context, "System Error 02");
                    return;
                }
                HostResult hostResult = (HostResult) ProcessResponse(response.body().string(), responseObject);
                if (hostResult == null) {
                    Log.e("postRequest", requestURL + " - hostResult null");
                    iHostCallBack.CallBackFail(null, "9401", "hostResult null","");
                    return;
                }
                if (hostResult.status != 200) {
                    Log.e("postRequest401", requestURL + " " + hostResult.statusType);
                    iHostCallBack.CallBackFail(null, sErrAuth, hostResult.statusType,"");
                    // getString runs on the OkHttp worker thread, and the toast goes through
                    // showShortToastSync.
                    AppView.showShortToastSync(context, hostResult.status == 401 ? context.getString(R.string.msg_login_request) : "System Error 09");
                    return;
                }
                HeadRsp rsp = hostResult.entity;
                if (rsp.head.sErrCode.compareTo(SUCCESS) != 0) {
                    Log.e("postRequestError", requestURL + " " + rsp.head.sErrCode + " " + rsp.head.sErrMessage);
                    iHostCallBack.CallBackFail(rsp, rsp.head.sErrCode, rsp.head.sErrMessage, rsp.head.sExtMessage);
                    AppView.showShortToastSync(context, rsp.head.sErrCode + " " + rsp.head.sExtMessage);
                    return;
                }
                iHostCallBack.CallBack(rsp);
            }
        });
    }

    /**
     * The stored source info stays in place and is added to every later POST head until it is
     * replaced or set to null; GET requests use the entity passed to config instead.
     */
    public static void setCallSourceInfo(SourceInfoEntity callSourceInfo) {
        HostCall.callSourceInfo = callSourceInfo;
    }

    /**
     * Builds the RequestInfo head from the static device and location fields, adds the source
     * fields only when callSourceInfo is set, attaches it to requestHead and returns the JSON.
     * requestHead must not be null, because tHead is assigned on it.
     */
    private static String createRequest(HeadReq requestHead) {
        RequestInfo info = new RequestInfo();
        info.sAppType = sAppType;
        info.sAppVer = sAppVer;
        info.sTermType = sTermType;
        info.sTermVer = sTermVer;
        info.sTermId = sTermId;
        info.sFirebaseAppId = sFirebaseAppId;
        info.sLang = sLang;
        info.sCountry = sCountry;
        info.sProvince = sProvince;
        info.sPostCode = sPostalCode;
        // Send time in local time; the Gson date format below writes it with a numeric zone offset
        // such as -0500.
        info.tTermTime = new Date();
        info.dLatitude = dLatitude;
        info.dLongitude = dLongitude;
        info.sApiKey = getEncryptedMessage();


        Log.i(TAG, "params " +
                    "sAppType: " + sAppType +
                    " | sAppVer: " +sAppVer+
                    " | sTermType: "+sTermType+
                    "sTermVer: " + sTermVer +
                    " | sTermId: " + sTermId+
                    " | sFirebaseAppId: "+sFirebaseAppId+
                    " | sLang: "+ sLang+
                    " | sCountry: "+ sCountry +
                    " | sProvince: "+sProvince+
                    " | sPostalCode: "+sPostalCode+
                    " | dLatitude: "+dLatitude+
                    " | dLongitude: "+dLongitude
        );
        if (callSourceInfo != null){
            info.sSourceType = callSourceInfo.getsSourceType();
            info.sRootId = callSourceInfo.getsRootId();
            info.sSubRootId = callSourceInfo.getsSubRootId();
            info.sItemId = callSourceInfo.getsItemId();
            info.sContentId = callSourceInfo.getsContentId();

            info.sTargetType = callSourceInfo.getsTargetType();
            info.sTargetId = callSourceInfo.getsTargetId();
            Log.i(TAG, "params-source " +
                    "Type: " + callSourceInfo.getsSourceType() +
                    " | Root: " + callSourceInfo.getsRootId() +
                    " | SubRootId: " + callSourceInfo.getsSubRootId() +
                    " | Item: " + callSourceInfo.getsItemId() +
                    " | ContentID: " + callSourceInfo.getsContentId() + "\n" +
                    " | TargetType: "+ callSourceInfo.getsTargetType() +
                    " | TargetId: "+ callSourceInfo.getsTargetId());
        }

        requestHead.tHead = info;
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create();

        return gson.toJson(requestHead);
    }

    /**
     * Adds the device, time and API key fields to the given map and, if entity is set, the source
     * fields; it returns the same map. Keys here are the query names, for example the postal code
     * goes as "sPostCode" and the sub-root id as "sSubRoot".
     */
    private static Map<String, String> geAllParams(Map<String, String> params, SourceInfoEntity entity) {
        // Formats the time as text with a zone offset like -0500, matching the format
        // createRequest gives Gson, since query values are sent as strings.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.CANADA);
        String timeString = dateFormat.format(new Date());

        params.put("sAppType", sAppType);
        params.put("sAppVer", sAppVer);
        params.put("sTermType", sTermType);
        params.put("sTermVer", sTermVer);
        params.put("sTermId", sTermId);
        params.put("sFirebaseAppId", sFirebaseAppId);
        params.put("sLang", sLang);
        params.put("sCountry", sCountry);
        params.put("sProvince", sProvince);
        params.put("sPostCode", sPostalCode);
        params.put("tTermTime", timeString);
        params.put("dLatitude", String.valueOf(dLatitude));
        params.put("dLongitude", String.valueOf(dLongitude));
        params.put("sApiKey", getEncryptedMessage());

        Log.i(TAG, "params " +
                "sAppType: " + sAppType +
                " | sAppVer: " +sAppVer+
                " | sTermType: "+sTermType+
                " | sTermVer: " + sTermVer +
                " | sTermId: " + sTermId+
                " | sFirebaseAppId: "+sFirebaseAppId+
                " | sLang: "+ sLang+
                " | sCountry: "+ sCountry +
                " | sProvince: "+sProvince+
                " | sPostalCode: "+sPostalCode+
                " | dLatitude: "+dLatitude+
                " | dLongitude: "+dLongitude
        );

        // Source keys appear only when an entity is given; without one the query carries none of
        // them.
        if (entity != null){
            params.put("sSourceType", entity.getsSourceType());
            params.put("sRootId", entity.getsRootId());
            params.put("sSubRoot", entity.getsSubRootId());
            params.put("sItemId", entity.getsItemId());
            params.put("sContentId", entity.getsContentId());

            params.put("sTargetType", entity.getsTargetType());
            params.put("sTargetId", entity.getsTargetId());
            Log.i(TAG, "params-source " +
                    "Type: " + entity.getsSourceType() +
                    " | Root: " + entity.getsRootId() +
                    " | SubRootId: " + entity.getsSubRootId() +
                    " | Item: " + entity.getsItemId() +
                    " | ContentID: " + entity.getsContentId() + "\n" +
                    " | TargetType: "+ entity.getsTargetType() +
                    " | TargetId: "+ entity.getsTargetId());
        }
        return params;
    }

    // API key: hash of app version, terminal type and id, followed by the server-adjusted time in seconds, encrypted
    private static String getEncryptedMessage() {
        // Worked example: 1,000,500 ms gives 1000 s, and a timeDiff of 3 makes it 997, so the
        // message is "HM", then the hash, then "997".
        long time = System.currentTimeMillis()/1000;
        time = time - GlobalVar.timeDiff;
        String msg = "HM"+  StringUtils.hashString(sAppVer+","+sTermType+","+sTermId) +time;
        return StringUtils.encrypt(msg, "REPLACE_ME_KEY16");
    }

    /**
     * Parses the body into HostResult with custom Date and byte[] readers; a non-200 status is
     * returned unconverted. Otherwise the entity's generically parsed body is turned back into a
     * JSON tree and read again as responseObject. Any exception, including a body that is not a
     * JSON object, returns null.
     */
    public static Object ProcessResponse(String body, Class<?> responseObject) {
        Log.i(TAG, "ProcessResponse :" + body);
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Date.class,
                new JsonDeserializer<Date>() {
                    // Each ProcessResponse call builds its own calendar, and every Date in that
                    // one reply is read through it.
                    final Calendar calendar = Calendar.getInstance();
                    @Override
                    public Date deserialize(JsonElement json,
                                            Type typeOfT,
                                            JsonDeserializationContext context) throws JsonParseException {
                        try{
                            // Dates arrive as epoch milliseconds; if a value is not numeric, the
                            // error is logged and the calendar's previous time is returned, which
                            // for the first date is the time the reader was made.
                            this.calendar.setTimeInMillis(json.getAsLong());
                        }
                        catch(Exception e){
                            Log.e("Date Error:", json.getAsString());
                        }
                        return this.calendar.getTime();
                    }
                }
        );
        // byte[] fields arrive as Base64 text; a decoding IOException is printed and the field is
        // left null.
        JsonDeserializer<byte[]> deserializer = (json, typeOfT, context) -> {
            BASE64Decoder base64Decoder = new BASE64Decoder();
            byte[] output = null;
            try {
                output = base64Decoder.decodeBuffer(json.getAsString());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return output;
        };
        builder.registerTypeAdapter(byte[].class, deserializer);
        try {
            Gson gson = builder.create();
            HostResult hostResult = gson.fromJson(body, HostResult.class);
            // Only status 200 carries a body to convert; other statuses, such as 401, are passed
            // back so the request methods can test them.
            if (hostResult.status != 200) return hostResult;

            // Round-trips the body through a JSON tree because it was first parsed without knowing
            // its type; the second parse gives an instance of responseObject.
            JsonObject json = gson.toJsonTree(hostResult.entity.body).getAsJsonObject();
            hostResult.entity.body = gson.fromJson(json, responseObject); // Entity
            return hostResult;
        } catch (Exception e) {
            Log.e("Gson Error:", "");
            return null;
        }
    }
    /**
     * Shows a non-dimming, cancelable waiting dialog unless one is already open or context is
     * null; any exception while building it is ignored, and processDlg stays as set so far.
     */
    public static void WaitMessage(Context context) {
        try {
            if (processDlg != null) return;
            if (context == null) return;

            View view = View.inflate(context, R.layout.dialog_waiting, null);
            processDlg = new Dialog(context);
            processDlg.setContentView(view);
            processDlg.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            processDlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            processDlg.setCancelable(true);

            processDlg.show();
        } catch (Exception ignored) {
        }
    }
    /**
     * Closes and clears the dialog so the next WaitMessage can open a new one; exceptions from
     * dismiss are ignored.
     */
    public static void DismissWaitMessage(){
        try{
            if (processDlg != null) {
                // The field is set to null only after dismiss returns; if dismiss throws, the old
                // dialog stays in processDlg and WaitMessage will not open another.
                processDlg.dismiss();
                processDlg = null;
            }
        }
        catch(Exception ignored){

        }

    }

    /**
     * Joins the current media base and the upload path with one slash; the base is read per call,
     * so setDevMode affects it at once.
     */
    public static String getImageURL(String upload){
        return BASE_MEDIA_URL + "/" + upload;
    }
    public static String getVideoURL(String upload){
        return BASE_VIDEO_URL + "/" + upload;
    }

    public static String getModelURL(String upload){
        return BASE_MODEL_URL + "/" + upload;
    }


}
