/*
 * Backend stand-in for tests (not the app's code): one request as the handlers see it.
 * Start command (from /work/main): see BackendServer, main class shop.hmall.stub.BackendServer [port].
 */
package shop.hmall.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

/**
 * The app sends a GET with the device fields (sTermId, sLang, sCountry...) as query parameters,
 * and a POST with a JSON body whose tHead object carries the same fields. head(name) reads them
 * from either place; param(name) reads a query parameter, field(name) a body field.
 */
public final class Call {
    /** The app's date format in requests (tTermTime and any Date of a request object). */
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";

    public final String method;
    /** The path after "/hmall/", for example "v1/common/termon". */
    public final String path;
    public final Map<String, String> query;
    /** The POST body; an empty object for a GET. */
    public final JsonObject body;
    /** The bearer token, "" when none was sent. */
    public final String token;
    public final Store store;

    Call(String method, String path, Map<String, String> query, JsonObject body, String token, Store store) {
        this.method = method;
        this.path = path;
        this.query = query == null ? Collections.emptyMap() : query;
        this.body = body == null ? new JsonObject() : body;
        this.token = token == null ? "" : token;
        this.store = store;
    }

    /** A device field, from tHead of a POST or the query of a GET; null when absent. */
    public String head(String name) {
        JsonElement tHead = body.get("tHead");
        if (tHead != null && tHead.isJsonObject()) {
            String v = asString(tHead.getAsJsonObject().get(name));
            if (v != null) return v;
        }
        return query.get(name);
    }

    public String termId() {
        String t = head("sTermId");
        return t == null ? "" : t;
    }

    public String lang() {
        return head("sLang");
    }

    public String param(String name) {
        return query.get(name);
    }

    /** A body field as text (numbers and booleans as written); null when absent or null. */
    public String field(String name) {
        return asString(body.get(name));
    }

    public boolean bool(String name) {
        JsonElement e = body.get(name);
        if (e == null || e.isJsonNull()) return false;
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean();
        return "true".equalsIgnoreCase(e.getAsString()) || "1".equals(e.getAsString());
    }

    public JsonObject object(String name) {
        JsonElement e = body.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** The signed-in user of this request's token, or null. */
    public Store.User user() {
        return store.userByToken(token);
    }

    /** Epoch millis of a date in the app's request format; 0 when absent or malformed. */
    public static long parseDate(String text) {
        if (text == null || text.isEmpty()) return 0;
        try {
            return new SimpleDateFormat(DATE_FORMAT, Locale.CANADA).parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    static String asString(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) return e.getAsString();
        return e.toString();
    }

    public static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
