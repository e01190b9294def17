package shop.hmall.hmall.host;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.login.LoginClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Host part: Facebook's servers and app are not here. The SDK sends every Graph request through
 * GraphRequest.Companion.toHttpConnection; this shadow hands it a connection that answers on this machine as the
 * Graph API does: "me" with the fields asked for of the account that the access token was issued to; "app" and its
 * SDK gatekeepers as for an app with no settings; any other request with Graph's error. The SDK parses the answer
 * and calls back as it does with Facebook's. signIn/cancel give the activity result that Facebook's login screen (FacebookActivity) returns.
 */
@Implements(className = "com.facebook.GraphRequest$Companion", isInAndroidSdk = false)
public class ShadowFacebookGraph {
    /** Facebook accounts by the access tokens issued to them. */
    private static final Map<String, JSONObject> accounts = new ConcurrentHashMap<>();

    @Implementation
    protected HttpURLConnection toHttpConnection(GraphRequestBatch requests) throws Exception {
        return new Graph(requests);
    }

    /** The result of FacebookActivity when the user signs in with this account and grants what the app asked. */
    public static Intent signIn(Intent toFacebook, JSONObject account) throws JSONException {
        LoginClient.Request request = request(toFacebook);
        String token = "fb-token-" + UUID.randomUUID();
        accounts.put(token, account);
        AccessToken accessToken = new AccessToken(token, request.getApplicationId(), account.getString("id"),
                request.getPermissions(), null, null, AccessTokenSource.WEB_VIEW,
                new Date(System.currentTimeMillis() + 3_600_000L), new Date(), null);
        return result(LoginClient.Result.createTokenResult(request, accessToken));
    }

    /** The result of FacebookActivity when the user closes it without signing in. */
    public static Intent cancel(Intent toFacebook) {
        return result(LoginClient.Result.createCancelResult(request(toFacebook), "User canceled log in."));
    }

    /** A new install has no Facebook session (the SDK's static state outlives Robolectric's per-test app). */
    public static void noSession() {
        AccessToken.setCurrentAccessToken(null);
    }

    private static LoginClient.Request request(Intent toFacebook) {
        return toFacebook.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
    }

    private static Intent result(LoginClient.Result result) {
        Bundle extras = new Bundle();
        extras.putParcelable("com.facebook.LoginFragment:Result", result);
        return new Intent().putExtras(extras);
    }

    /** Graph's answer to one request: the object, or {"error": ...}. */
    private static JSONObject answer(GraphRequest request) throws JSONException {
        if ("app".equals(request.getGraphPath())) return new JSONObject().put("id", FacebookSdk.getApplicationId());
        if ("app/mobile_sdk_gk".equals(request.getGraphPath())) {
            return new JSONObject().put("data", new JSONArray().put(new JSONObject().put("gatekeepers", new JSONArray())));
        }
        if (!"me".equals(request.getGraphPath())) {
            return error(100, "Unsupported request: " + request.getGraphPath());
        }
        AccessToken token = request.getAccessToken();
        JSONObject account = token == null ? null : accounts.get(token.getToken());
        if (account == null) return error(190, "Invalid OAuth access token.");
        JSONObject out = new JSONObject().put("id", account.getString("id"));
        String fields = request.getParameters().getString("fields", "");
        for (String field : fields.split(",")) {
            if (account.has(field.trim())) out.put(field.trim(), account.get(field.trim()));
        }
        return out;
    }

    private static JSONObject error(int code, String message) throws JSONException {
        return new JSONObject().put("error", new JSONObject().put("message", message).put("type", "OAuthException").put("code", code));
    }

    /** A connection that never leaves this machine: its body is Graph's answer to the batch. */
    private static final class Graph extends HttpURLConnection {
        private final byte[] body;
        private final int code;

        Graph(GraphRequestBatch requests) throws Exception {
            super(new URL("https://graph.facebook.com/"));
            if (requests.size() == 1) {
                JSONObject one = answer(requests.get(0));
                code = one.has("error") ? 400 : 200;
                body = one.toString().getBytes("UTF-8");
            } else {
                JSONArray all = new JSONArray();
                for (GraphRequest r : requests) {
                    JSONObject one = answer(r);
                    all.put(new JSONObject().put("code", one.has("error") ? 400 : 200).put("body", one.toString()));
                }
                code = 200;
                body = all.toString().getBytes("UTF-8");
            }
        }

        @Override public int getResponseCode() { return code; }
        @Override public InputStream getInputStream() { return new ByteArrayInputStream(body); }
        @Override public InputStream getErrorStream() { return new ByteArrayInputStream(body); }
        @Override public void connect() { }
        @Override public void disconnect() { }
        @Override public boolean usingProxy() { return false; }
    }
}
