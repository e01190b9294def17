/*
 * Backend stand-in for tests (not the app's code): the marketing endpoints (MarketTitle,
 * MarketAdvSplash of the app's HostCallRequest).
 * Start command (from /work/main): see BackendServer, main class shop.hmall.stub.BackendServer [port].
 */
package shop.hmall.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class MarketingHandlers {
    private final Store store;

    MarketingHandlers(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.get("v1/common/marketing/title/get", this::title);    // MarketTitle -> IMarketingTitleRsp
        router.get("v1/common/marketing/adv/splash", this::splash);  // MarketAdvSplash -> IMarketingAdvRsp
    }

    /** The title of the asked type (query "type"); no title in the body when none has that type. */
    Reply title(Call call) {
        String type = call.param("type");
        if (Call.isEmpty(type)) return Reply.error(Reply.BAD_REQUEST, "type is required");
        JsonObject body = new JsonObject();
        synchronized (store) {
            for (Store.Title t : store.titles) {
                if (type.equalsIgnoreCase(t.type)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("type", t.type);
                    o.addProperty("title", Store.text(call.lang(), t.title, t.title_zh));
                    o.addProperty("photo", t.photo);
                    o.addProperty("superpage", t.superpage);
                    body.add("title", o);
                    break;
                }
            }
        }
        return Reply.ok(body);
    }

    /**
     * The splash adverts running now for the request's app type, by seq_order. Each photo goes
     * out as JSON text ({"id","w","h"}), which the app parses itself.
     */
    Reply splash(Call call) {
        return Reply.ok(adverts("SPLASH", call.head("sAppType")));
    }

    JsonObject adverts(String type, String appType) {
        long now = System.currentTimeMillis();
        JsonArray list = new JsonArray();
        synchronized (store) {
            List<Store.Advert> running = new ArrayList<>();
            for (Store.Advert a : store.adverts) {
                if (!type.equalsIgnoreCase(a.type)) continue;
                if (a.start > 0 && now < a.start) continue;
                if (a.end > 0 && now > a.end) continue;
                if (!Call.isEmpty(a.app_type) && appType != null && !a.app_type.equalsIgnoreCase(appType)) continue;
                running.add(a);
            }
            running.sort(Comparator.comparingInt(a -> a.seq_order));
            for (Store.Advert a : running) {
                JsonObject o = new JsonObject();
                o.addProperty("id", a.id);
                o.addProperty("type", a.type);
                o.addProperty("name", a.name);
                o.addProperty("photo", a.photo == null ? null : Reply.GSON.toJson(a.photo));
                o.addProperty("seq_order", a.seq_order);
                o.addProperty("target", a.target);
                list.add(o);
            }
        }
        JsonObject body = new JsonObject();
        body.add("l_adv", list);
        return body;
    }
}
