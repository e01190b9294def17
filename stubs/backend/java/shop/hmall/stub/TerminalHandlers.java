/*
 * Backend stand-in for tests (not the app's code): the device endpoints (TermOn, TermStats,
 * SetCountry, FCMId of the app's HostCallRequest).
 * Start command (from /work/main): see BackendServer, main class shop.hmall.stub.BackendServer [port].
 */
package shop.hmall.stub;

import com.google.gson.JsonObject;

/**
 * Each device is a Store.Terminal keyed by the sTermId of the request head. The replies carry the
 * record as term_info (ITermOnRsp, ISetCountryRsp, INotifyIdRsp) or a success flag (ITermStatsRsp).
 */
final class TerminalHandlers {
    private final Store store;

    TerminalHandlers(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.post("v1/common/termon", this::termOn);                 // TermOn: ITermOnReq -> ITermOnRsp
        router.post("v1/common/common/term_stats", this::termStats);   // TermStats: ITermStatsReq -> ITermStatsRsp
        router.post("v2/common/setcountry", this::setCountry);         // SetCountry: ISetCountryReq -> ISetCountryRsp
        router.post("v1/common/fcmid", this::fcmId);                   // FCMId: INotifyIdReq -> INotifyIdRsp
    }

    /** Registers the device, or refreshes its record, from the request head. */
    Reply termOn(Call call) {
        synchronized (store) {
            Store.Terminal t = store.terminal(call.termId());
            t.term_type = call.head("sTermType");
            t.term_ver = call.head("sTermVer");
            t.app_type = call.head("sAppType");
            t.app_ver = call.head("sAppVer");
            t.lang = call.head("sLang");
            String firebase = call.head("sFirebaseAppId");
            if (!Call.isEmpty(firebase)) t.firebase_id = firebase;
            t.country = call.head("sCountry");
            t.province = call.head("sProvince");
            t.postcode = call.head("sPostCode");
            t.term_time = Call.parseDate(call.head("tTermTime"));
            t.updatetime = System.currentTimeMillis();
            return Reply.ok(termInfo(t));
        }
    }

    /** Records whether notifications and location access are on for the device. */
    Reply termStats(Call call) {
        synchronized (store) {
            Store.Terminal t = store.terminal(call.termId());
            t.notification_on = call.bool("notification_on");
            t.location_on = call.bool("location_on");
            t.updatetime = System.currentTimeMillis();
        }
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        return Reply.ok(body);
    }

    /**
     * Sets the device's region; the country must be served, the province one of its own and a
     * postal code, when given, one of that province's. The signed-in user, if any, gets the same
     * region.
     */
    Reply setCountry(Call call) {
        String country = call.field("country");
        String province = call.field("province");
        String postcode = call.field("postcode");
        if (Call.isEmpty(country) || Call.isEmpty(province)) {
            return Reply.error(Reply.BAD_REQUEST, "Country and province are required");
        }
        synchronized (store) {
            Store.Country c = store.country(country);
            if (c == null) return Reply.error(Reply.UNKNOWN_COUNTRY, "Country not served: " + country);
            Store.Province p = Store.province(c, province);
            if (p == null) return Reply.error(Reply.UNKNOWN_PROVINCE, "Unknown province " + province + " for " + c.code);
            String pc = postcode == null ? "" : postcode.trim().toUpperCase();
            if (!pc.isEmpty() && !p.postcode_prefixes.isEmpty()
                    && p.postcode_prefixes.stream().noneMatch(pc::startsWith)) {
                return Reply.error(Reply.POSTCODE_NOT_IN_PROVINCE, "Postal code " + pc + " is not in " + p.name);
            }

            Store.Terminal t = store.terminal(call.termId());
            t.country = c.code;
            t.province = p.code;
            t.postcode = pc;
            t.updatetime = System.currentTimeMillis();

            Store.User u = call.user();
            if (u != null) {
                u.country = c.code;
                u.province = p.code;
                u.postcode = pc;
            }
            return Reply.ok(termInfo(t));
        }
    }

    /** Keeps the device's push token. */
    Reply fcmId(Call call) {
        String notifyId = call.field("notify_id");
        if (Call.isEmpty(notifyId)) return Reply.error(Reply.BAD_REQUEST, "notify_id is required");
        synchronized (store) {
            Store.Terminal t = store.terminal(call.termId());
            t.notify_id = notifyId;
            t.updatetime = System.currentTimeMillis();
            return Reply.ok(termInfo(t));
        }
    }

    private static JsonObject termInfo(Store.Terminal t) {
        JsonObject body = new JsonObject();
        body.add("term_info", Reply.GSON.toJsonTree(t));
        return body;
    }
}
