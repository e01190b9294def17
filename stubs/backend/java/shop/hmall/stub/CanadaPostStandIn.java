/*
 * Stand-in for tests (not the app's code) of Canada Post's AddressComplete web service, which the
 * app's canadapost/CAPost calls at the base named by the system property hmall.canadaPostUrl. It
 * answers from its own address data, stubs/canadapost/addresses.json. The backend stand-in serves
 * it on its own port (BackendServer passes it every path outside /hmall/).
 * Start command (from /work/main): see BackendServer, main class shop.hmall.stub.BackendServer [port].
 */
package shop.hmall.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Find (SearchTerm, Country, optional LastId) answers a JSON array of suggestions: a street whose
 * name matches is a container (Next "Find"), and a point address whose line matches, or any address
 * inside the container named by LastId, is Next "Retrieve". Retrieve (Id) answers the full address.
 * A wrong key answers Canada Post's error item (Error, Description, Cause, Resolution).
 */
final class CanadaPostStandIn {
    static final String DATA_PATH = "stubs/canadapost/addresses.json";
    /** The key the stand-in accepts (the backend hands it to the app as address_complete_key). */
    static final String KEY = "CP-STANDIN-KEY";
    static final String FIND = "/AddressComplete/Interactive/Find/v2.10/json.ws";
    static final String RETRIEVE = "/AddressComplete/Interactive/Retrieve/v2.11/json.ws";

    static final class Address {
        String id;
        String street;
        String line1;
        String line2;
        String city;
        String province;
        String postal;
        String country;
    }

    static final class Data {
        List<Address> addresses = new ArrayList<>();
    }

    private final List<Address> addresses;

    CanadaPostStandIn() {
        addresses = load().addresses;
    }

    private static Data load() {
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path file = dir.resolve(DATA_PATH);
            if (Files.isRegularFile(file)) {
                try {
                    return new Gson().fromJson(Files.readString(file, StandardCharsets.UTF_8), Data.class);
                } catch (IOException e) {
                    throw new IllegalStateException("cannot read " + file + ": " + e, e);
                }
            }
        }
        return new Data();
    }

    /** The reply to a Find or Retrieve path, or null for any other path. */
    OrderHandlers.Raw answer(String path, Map<String, String> query) {
        boolean find = path.endsWith(FIND);
        if (!find && !path.endsWith(RETRIEVE)) return null;
        JsonArray out = new JsonArray();
        if (!KEY.equals(query.get("key"))) {
            JsonObject err = new JsonObject();
            err.addProperty("Error", "2");
            err.addProperty("Description", "Unknown key");
            err.addProperty("Cause", "The key you are using to access the service was not found.");
            err.addProperty("Resolution", "Please check that the key is correct.");
            out.add(err);
        } else if (find) {
            find(query, out);
        } else {
            for (Address a : addresses) if (a.id.equals(query.get("Id"))) out.add(retrieved(a));
        }
        return new OrderHandlers.Raw(200, "application/json;charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void find(Map<String, String> query, JsonArray out) {
        String country = query.getOrDefault("Country", "CA");
        String lastId = query.get("LastId");
        String term = query.getOrDefault("SearchTerm", "").trim().toLowerCase(Locale.ROOT);
        int max = intOr(query.get("MaxSuggestions"), 100);
        Map<String, List<Address>> streets = new LinkedHashMap<>();
        for (Address a : addresses) {
            if (!a.country.equalsIgnoreCase(country)) continue;
            if (lastId != null) {
                if (a.street.equals(lastId)) out.add(item(a.id, a.line1, a.city + ", " + a.province + ", " + a.postal, "Retrieve"));
                continue;
            }
            if (term.isEmpty() || !(a.line1 + " " + a.city + " " + a.postal).toLowerCase(Locale.ROOT).contains(term)) continue;
            streets.computeIfAbsent(a.street, k -> new ArrayList<>()).add(a);
        }
        for (List<Address> same : streets.values()) {
            if (out.size() >= max) break;
            Address first = same.get(0);
            if (same.size() > 1) {
                String streetName = first.line1.replaceFirst("^\\d+\\s+", "");
                out.add(item(first.street, streetName, first.city + ", " + first.province + " - " + same.size() + " Addresses", "Find"));
            } else {
                out.add(item(first.id, first.line1, first.city + ", " + first.province + ", " + first.postal, "Retrieve"));
            }
        }
    }

    private static JsonObject item(String id, String text, String description, String next) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", id);
        o.addProperty("Text", text);
        o.addProperty("Highlight", "");
        o.addProperty("Cursor", 0);
        o.addProperty("Description", description);
        o.addProperty("Next", next);
        return o;
    }

    private static JsonObject retrieved(Address a) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", a.id);
        o.addProperty("Line1", a.line1);
        o.addProperty("Line2", a.line2 == null ? "" : a.line2);
        o.addProperty("Line3", "");
        o.addProperty("Line4", "");
        o.addProperty("Line5", "");
        o.addProperty("City", a.city);
        o.addProperty("ProvinceCode", a.province);
        o.addProperty("PostalCode", a.postal);
        o.addProperty("CountryIso2", a.country);
        o.addProperty("Label", a.line1 + "\n" + a.city + " " + a.province + " " + a.postal);
        return o;
    }

    private static int intOr(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
