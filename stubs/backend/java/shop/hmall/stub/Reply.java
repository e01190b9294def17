/*
 * Backend stand-in for tests (not the app's code): one reply in the app's wire format.
 * Start command (from /work/main): see BackendServer, main class shop.hmall.stub.BackendServer [port].
 */
package shop.hmall.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

/**
 * A reply is a HostResult: {status, statusType, entity: {head: {sErrCode, sErrMessage,
 * sExtMessage, dPoint}, body}}. The body is always a JSON object (the app re-reads it as the
 * response class), also on errors. A 401 reply has no entity, as the app expects.
 */
public final class Reply {
    // ---- head codes ----
    public static final String SUCCESS = "0000";
    /** Sign-in: no account with that email. */
    public static final String ACCOUNT_NOT_FOUND = "1001";
    /** Sign-in: the password does not match. */
    public static final String WRONG_PASSWORD = "1002";
    /** Sign-in: email or password missing. */
    public static final String MISSING_CREDENTIALS = "1003";
    /** Sign-in with an outside account: its id is missing. */
    public static final String MISSING_THIRD_PARTY_ID = "1004";
    /** Region: country not served. */
    public static final String UNKNOWN_COUNTRY = "1101";
    /** Region: province not in that country. */
    public static final String UNKNOWN_PROVINCE = "1102";
    /** Region: the postal code is not one of that province's. */
    public static final String POSTCODE_NOT_IN_PROVINCE = "1103";
    /** A required field is missing or malformed, or the body is not JSON. */
    public static final String BAD_REQUEST = "9001";
    /** No handler for the path (the stand-in does not serve it yet). */
    public static final String NO_ENDPOINT = "9404";
    /** A handler failed. */
    public static final String SERVER_ERROR = "9500";

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final int status;
    public final String statusType;
    public final String code;
    public final String message;
    public final String extMessage;
    public final JsonObject body;

    private Reply(int status, String statusType, String code, String message, String extMessage, JsonObject body) {
        this.status = status;
        this.statusType = statusType;
        this.code = code;
        this.message = message;
        this.extMessage = extMessage;
        this.body = body;
    }

    public static Reply ok(JsonObject body) {
        return new Reply(200, "OK", SUCCESS, "", "", body == null ? new JsonObject() : body);
    }

    public static Reply ok() {
        return ok(new JsonObject());
    }

    /** A business error: status 200, the code and message in the head, an empty body. */
    public static Reply error(String code, String message) {
        return new Reply(200, "OK", code, message, message, new JsonObject());
    }

    /** The endpoint needs a signed-in user and the token is missing or unknown. */
    public static Reply unauthorized() {
        return new Reply(401, "Unauthorized", null, null, null, null);
    }

    public boolean isSuccess() {
        return SUCCESS.equals(code);
    }

    public String toJson() {
        JsonObject root = new JsonObject();
        root.addProperty("status", status);
        root.addProperty("statusType", statusType);
        if (status == 200) {
            JsonObject head = new JsonObject();
            head.addProperty("sErrCode", code);
            head.addProperty("sErrMessage", message);
            head.addProperty("sExtMessage", extMessage);
            head.addProperty("dPoint", 0);
            JsonObject entity = new JsonObject();
            entity.add("head", head);
            entity.add("body", body);
            root.add("entity", entity);
        }
        return GSON.toJson(root);
    }
}
