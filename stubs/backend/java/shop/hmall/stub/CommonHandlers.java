/*
 * Backend stand-in for tests (not the app's code): the catalogue and settings endpoints
 * (GeneralInfo, GetDealClass, ReverseGeocoding of the app's HostCallRequest).
 * Start command (from /work/main): see BackendServer, main class shop.hmall.stub.BackendServer [port].
 */
package shop.hmall.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class CommonHandlers {
    private final Store store;

    CommonHandlers(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.get("v1/common/generalinfo", this::generalInfo);            // GeneralInfo -> IGeneralInfoRsp
        router.get("v2/common/dealclass", this::dealClass);                // GetDealClass -> IDealClassRsp
        router.get("v2/common/reverse_geocoding", this::reverseGeocoding); // ReverseGeocoding -> IReverseGeocodingRsp
    }

    /**
     * The general settings of the store, with the server time (epoch seconds, the app derives its
     * clock offset from it) and the served countries with their provinces.
     */
    Reply generalInfo(Call call) {
        JsonObject info;
        synchronized (store) {
            info = store.general.deepCopy();
            info.add("l_country", countries(call.lang()));
        }
        info.addProperty("time_epoch", System.currentTimeMillis() / 1000);
        JsonObject body = new JsonObject();
        body.add("generalInfo", info);
        return Reply.ok(body);
    }

    private JsonArray countries(String lang) {
        JsonArray list = new JsonArray();
        for (Store.Country c : store.countries) {
            JsonObject o = new JsonObject();
            o.addProperty("code", c.code);
            o.addProperty("name", Store.text(lang, c.name, c.name_zh));
            JsonArray provs = new JsonArray();
            for (Store.Province p : c.l_province) {
                JsonObject po = new JsonObject();
                po.addProperty("code", p.code);
                po.addProperty("name", p.name);
                provs.add(po);
            }
            o.add("l_province", provs);
            list.add(o);
        }
        return list;
    }

    /** The deal classes with their sub-classes (l_type), names in the request's language. */
    Reply dealClass(Call call) {
        String lang = call.lang();
        JsonArray list = new JsonArray();
        synchronized (store) {
            for (Store.DealClass dc : store.classes) {
                JsonObject o = new JsonObject();
                o.addProperty("id", dc.id);
                o.addProperty("name", Store.text(lang, dc.name, dc.name_zh));
                o.addProperty("banner", dc.banner);
                o.addProperty("mpage", dc.mpage);
                o.addProperty("photo", dc.photo);
                o.addProperty("classType", dc.classType);
                JsonArray types = new JsonArray();
                for (Store.SubClass st : dc.l_type) {
                    JsonObject to = new JsonObject();
                    to.addProperty("id", st.id);
                    to.addProperty("name", Store.text(lang, st.name, st.name_zh));
                    types.add(to);
                }
                o.add("l_type", types);
                list.add(o);
            }
        }
        JsonObject body = new JsonObject();
        body.add("l_class", list);
        return Reply.ok(body);
    }

    /**
     * The known places whose radius covers lat/lng, nearest first; count &gt; 0 limits the list.
     * A spot far from every known place gives an empty list.
     */
    Reply reverseGeocoding(Call call) {
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(call.param("lat"));
            lng = Double.parseDouble(call.param("lng"));
        } catch (NullPointerException | NumberFormatException e) {
            return Reply.error(Reply.BAD_REQUEST, "lat and lng must be numbers");
        }
        int count = 0;
        try {
            if (call.param("count") != null) count = Integer.parseInt(call.param("count"));
        } catch (NumberFormatException ignored) {
        }
        String lang = call.lang();
        JsonArray list = new JsonArray();
        synchronized (store) {
            List<Store.Place> near = new ArrayList<>();
            for (Store.Place p : store.places) {
                if (distanceKm(lat, lng, p.lat, p.lng) <= (p.radius_km > 0 ? p.radius_km : 50)) near.add(p);
            }
            near.sort(Comparator.comparingDouble(p -> distanceKm(lat, lng, p.lat, p.lng)));
            if (count > 0 && near.size() > count) near = near.subList(0, count);
            for (Store.Place p : near) {
                Store.Country c = store.country(p.country_code);
                Store.Province pr = Store.province(c, p.province_code);
                JsonObject o = new JsonObject();
                o.addProperty("country_code", p.country_code);
                o.addProperty("country_name", c == null ? p.country_code : Store.text(lang, c.name, c.name_zh));
                o.addProperty("province_code", p.province_code);
                o.addProperty("province_name", pr == null ? p.province_code : pr.name);
                o.addProperty("postal_code", p.postal_code);
                o.addProperty("locality", p.locality);
                list.add(o);
            }
        }
        JsonObject body = new JsonObject();
        body.add("geocoding_data_list", list);
        return Reply.ok(body);
    }

    /** Great-circle distance in kilometres. */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
