/*
 * Backend stand-in for tests (not the app's code): the in-memory store of the stand-in server,
 * seeded from stubs/backend/data/store.json each time a server starts.
 * Start command (from /work/main): see BackendServer, main class shop.hmall.stub.BackendServer [port].
 */
package shop.hmall.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * All records the stand-in knows. The seeded lists come straight from store.json (field names as
 * there); the maps below them are built at run time. Handlers read and change it under its own
 * lock (synchronized methods, or synchronized (store) for longer work).
 */
public final class Store {
    /** Where the seed file lives, relative to the project root. */
    public static final String SEED_PATH = "stubs/backend/data/store.json";
    /** System property that names another seed file. */
    public static final String SEED_PROPERTY = "hmall.stub.store";

    // ---- seeded records (store.json) ----

    public static final class SubClass {
        public int id;
        public String name;
        public String name_zh;
    }

    public static final class DealClass {
        public int id;
        public String name;
        public String name_zh;
        public String banner;
        public String mpage;
        public String photo;
        public int classType;
        public List<SubClass> l_type = new ArrayList<>();
    }

    public static final class Deal {
        public String id;
        public int class_id;
        public int type_id;
        public String name;
        public String name_zh;
        public String brand;
        public double price;
        public double regular_price;
        public int stock;
        public List<String> photos = new ArrayList<>();
    }

    public static final class User {
        public String signin;
        public String email;
        /** Plain text; the app sends its MD5 (see md5Matches). */
        public String password;
        public String nickname;
        public String gender;
        public Long birthday;
        public String phone;
        public boolean verification;
        public boolean phoneVerification;
        public String country;
        public String province;
        public String postcode;
        public int point;
        public long createtime;
        public List<String> wish = new ArrayList<>();
        /** Linked outside accounts: sign-in type (GOOGLE, META, WECHAT, APPLE) to that account's id. */
        public Map<String, String> third_party = new LinkedHashMap<>();
    }

    public static final class Title {
        public String type;
        public String title;
        public String title_zh;
        public String photo;
        public String superpage;
    }

    public static final class Photo {
        public String id;
        public int w;
        public int h;
    }

    public static final class Advert {
        public String id;
        public String type;
        public String name;
        public Photo photo;
        public int seq_order;
        public String target;
        /** Empty or null: shown to every app type. */
        public String app_type;
        /** Epoch millis; 0 means open-ended. */
        public long start;
        public long end;
    }

    public static final class Province {
        public String code;
        public String name;
    }

    public static final class Country {
        public String code;
        public String name;
        public String name_zh;
        public List<Province> l_province = new ArrayList<>();
    }

    /** A known spot for reverse geocoding: a point with the radius it answers for. */
    public static final class Place {
        public double lat;
        public double lng;
        public double radius_km;
        public String country_code;
        public String province_code;
        public String postal_code;
        public String locality;
    }

    /** The shape of store.json. */
    static final class Seed {
        List<DealClass> classes = new ArrayList<>();
        List<Deal> deals = new ArrayList<>();
        List<User> users = new ArrayList<>();
        JsonObject general = new JsonObject();
        List<Title> titles = new ArrayList<>();
        List<Advert> adverts = new ArrayList<>();
        List<Country> countries = new ArrayList<>();
        List<Place> places = new ArrayList<>();
    }

    // ---- run-time records ----

    /** One device as the app identifies it (sTermId of each request). */
    public static final class Terminal {
        public String term_id;
        public String term_type;
        public String term_ver;
        public String app_type;
        public String app_ver;
        public String lang;
        public String firebase_id;
        public String notify_id;
        public String country;
        public String province;
        public String postcode;
        public boolean notification_on;
        public boolean location_on;
        /** Signin of the user last signed in on this device, or null. */
        public String signin;
        public long term_time;
        public long createtime;
        public long updatetime;
    }

    public final List<DealClass> classes;
    public final List<Deal> deals;
    public final List<User> users;
    public final JsonObject general;
    public final List<Title> titles;
    public final List<Advert> adverts;
    public final List<Country> countries;
    public final List<Place> places;

    public final Map<String, Terminal> terminals = new LinkedHashMap<>();
    /** Token to the signin of its user. */
    public final Map<String, String> tokens = new HashMap<>();

    private final SecureRandom random = new SecureRandom();

    private Store(Seed seed) {
        classes = seed.classes;
        deals = seed.deals;
        users = seed.users;
        general = seed.general == null ? new JsonObject() : seed.general;
        titles = seed.titles;
        adverts = seed.adverts;
        countries = seed.countries;
        places = seed.places;
        for (User u : users) {
            if (u.signin == null || u.signin.isEmpty()) u.signin = u.email;
            if (u.createtime == 0) u.createtime = System.currentTimeMillis();
        }
    }

    public static Store fromJson(String json) {
        Gson gson = new GsonBuilder().create();
        Seed seed = gson.fromJson(json, Seed.class);
        return new Store(seed == null ? new Seed() : seed);
    }

    /**
     * Loads the seed: the file named by -Dhmall.stub.store, else stubs/backend/data/store.json
     * found from the working directory or one of its parents, else store.json on the class path.
     */
    public static Store load() {
        try {
            String named = System.getProperty(SEED_PROPERTY);
            if (named != null && !named.isEmpty()) {
                return fromJson(Files.readString(Paths.get(named), StandardCharsets.UTF_8));
            }
            for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
                Path file = dir.resolve(SEED_PATH);
                if (Files.isRegularFile(file)) return fromJson(Files.readString(file, StandardCharsets.UTF_8));
            }
            for (String res : new String[]{"store.json", "shop/hmall/stub/store.json"}) {
                InputStream in = Store.class.getClassLoader().getResourceAsStream(res);
                if (in != null) {
                    try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                        StringBuilder sb = new StringBuilder();
                        char[] buf = new char[4096];
                        for (int n; (n = r.read(buf)) > 0; ) sb.append(buf, 0, n);
                        return fromJson(sb.toString());
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the stand-in's seed data: " + e, e);
        }
        throw new IllegalStateException("seed data not found: set -D" + SEED_PROPERTY
                + " or run from the project root (" + SEED_PATH + ")");
    }

    // ---- users and tokens ----

    public synchronized User userByEmail(String email) {
        if (email == null) return null;
        for (User u : users) if (u.email != null && u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    public synchronized User userBySignin(String signin) {
        if (signin == null) return null;
        for (User u : users) if (signin.equals(u.signin)) return u;
        return null;
    }

    public synchronized User userByThirdParty(String type, String id) {
        if (type == null || id == null || id.isEmpty()) return null;
        for (User u : users) if (id.equals(u.third_party.get(type))) return u;
        return null;
    }

    /** The user a token was issued to, or null for an unknown or empty token. */
    public synchronized User userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        return userBySignin(tokens.get(token));
    }

    public synchronized String issueToken(User user) {
        String token = new BigInteger(130, random).toString(32);
        tokens.put(token, user.signin);
        return token;
    }

    public synchronized User addUser(String email, String password) {
        User u = new User();
        u.email = email.trim();
        u.signin = u.email;
        u.password = password;
        u.nickname = u.email.contains("@") ? u.email.substring(0, u.email.indexOf('@')) : u.email;
        u.createtime = System.currentTimeMillis();
        users.add(u);
        return u;
    }

    /**
     * True when the app's password field matches the user's password. The app sends the MD5 of
     * the typed password as lower-case hex without leading zeros (BigInteger.toString(16)).
     */
    public static boolean md5Matches(String sent, String plain) {
        if (sent == null || sent.isEmpty() || plain == null) return false;
        String a = sent.trim().toLowerCase().replaceFirst("^0+", "");
        return a.equals(md5(plain));
    }

    public static String md5(String plain) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            return new BigInteger(1, digest.digest(plain.getBytes(StandardCharsets.UTF_8))).toString(16);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- terminals ----

    /** The record of a device id, made on first use (an empty id is one anonymous device). */
    public synchronized Terminal terminal(String termId) {
        String key = termId == null ? "" : termId;
        Terminal t = terminals.get(key);
        if (t == null) {
            t = new Terminal();
            t.term_id = key;
            t.createtime = System.currentTimeMillis();
            t.updatetime = t.createtime;
            terminals.put(key, t);
        }
        return t;
    }

    // ---- places ----

    public synchronized Country country(String code) {
        if (code == null) return null;
        for (Country c : countries) if (c.code.equalsIgnoreCase(code.trim())) return c;
        return null;
    }

    public static Province province(Country country, String code) {
        if (country == null || code == null) return null;
        for (Province p : country.l_province) if (p.code.equalsIgnoreCase(code.trim())) return p;
        return null;
    }

    public synchronized Deal deal(String id) {
        for (Deal d : deals) if (d.id.equals(id)) return d;
        return null;
    }

    /** Picks the Chinese text when the request language is Chinese and one is set. */
    public static String text(String lang, String en, String zh) {
        if (lang != null && (lang.startsWith("zh") || lang.startsWith("cn")) && zh != null && !zh.isEmpty()) return zh;
        return en;
    }
}
