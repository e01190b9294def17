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
        /** Where this package can be picked up (an AddressInfo) and the hint shown on choosing pickup; null: delivery only. */
        public JsonObject pickup_location;
        public String pickup_hint;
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
        // catalogue (CatalogueHandlers): barcodes it is found by, its one option group
        // (a deal with options has the stock of its items), units sold, AR model id, a description
        public List<String> barcodes = new ArrayList<>();
        public String option_name;
        public List<OptionItem> options = new ArrayList<>();
        public int sold;
        public String model2_id;
        public String description;
    }

    /** An option item of a deal (DealOptionItem in the app), with its own stock. */
    public static final class OptionItem {
        public String id;
        public String name;
        public int stock;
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
        /** Sign-up and info completion: the MD5 the app sent (the plain password is not known then). */
        public String password_md5;
        /** This user's own referral code (sign-up with it is checked by ReferralCheck). */
        public String referral_code;
        public String referred_by;
        public List<Integer> shopping_pref_ids = new ArrayList<>();
        /** Newsletter subscription (MyPageHandlers). */
        public boolean newsletter;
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
        /** The numeric advert type that MarketAdvType asks for (type_id); 0 for none (MyPageHandlers). */
        public int type_id;
    }

    public static final class Province {
        public String code;
        public String name;
        /** How the province's postal codes begin; empty: any code (SetCountry). */
        public List<String> postcode_prefixes = new ArrayList<>();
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
        List<Order> orders = new ArrayList<>();
        List<OrderState> order_states = new ArrayList<>();
        List<Address> addresses = new ArrayList<>();
        List<Card> cards = new ArrayList<>();
        List<Voucher> vouchers = new ArrayList<>();
        List<Promotion> promotions = new ArrayList<>();
        WalletData wallet = new WalletData();
        List<HomeHandlers.MPage> mpages = new ArrayList<>();
        List<EventRewards.Event> event_rewards = new ArrayList<>();
        HomeHandlers.Lottery lottery;
        CustServiceHandlers.Data cust_service;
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
    public final List<Card> cards;
    /** Home tabs and super pages, and the lottery (HomeHandlers). */
    final List<HomeHandlers.MPage> mpages;
    final HomeHandlers.Lottery lottery;
    /** Case types, the support banner, tickets and chat uploads (CustServiceHandlers). */
    final CustServiceHandlers.Data custService;
    public final List<Voucher> vouchers;
    /** Promotion codes typed at checkout (CartHandlers). */
    public final List<Promotion> promotions;
    /** Seeded user vouchers, points, member levels, referrals and messages (WalletHandlers). */
    public final WalletData wallet;
    /** Running events that reward checkouts with points and gifts (EventRewards). */
    final List<EventRewards.Event> eventRewards;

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
        if (seed.orders != null) orders.addAll(seed.orders);
        if (seed.order_states != null) for (OrderState o : seed.order_states) orderStates.put(o.order_id, o);
        if (seed.addresses != null) addresses.addAll(seed.addresses);
        cards = seed.cards == null ? new ArrayList<>() : seed.cards;
        mpages = seed.mpages == null ? new ArrayList<>() : seed.mpages;
        lottery = seed.lottery;
        custService = seed.cust_service == null ? new CustServiceHandlers.Data() : seed.cust_service;
        vouchers = seed.vouchers == null ? new ArrayList<>() : seed.vouchers;
        promotions = seed.promotions == null ? new ArrayList<>() : seed.promotions;
        wallet = seed.wallet == null ? new WalletData() : seed.wallet;
        eventRewards = seed.event_rewards == null ? new ArrayList<>() : seed.event_rewards;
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

    // ---- cart lines, saved cards and orders (shared: ChangeCartInfo from deal detail, and the
    // cart, save-for-later, checkout and payment endpoints of CartHandlers) ----

    /** One line of a user's cart (saved == false) or save-for-later list (saved == true). */
    public static final class CartLine {
        /** The line's id in the app's requests (UserCartItem.log_id). */
        public String log_id;
        public String deal_id;
        public int quantity;
        /** Ids of the chosen option items (IChangeCartPackageInfoReq.items). */
        public List<String> items = new ArrayList<>();
        public boolean saved;
        public long createtime;
    }

    /** A saved payment card (seeded as "cards" in store.json; UserCardInfo in the app). */
    public static final class Card {
        public String signin;
        public String customer_id;
        public String brand;
        public String last4;
        public Integer exp_month;
        public Integer exp_year;
        public String country;
    }

    /** An order made from the cart's selected lines; paid once the payment answered paid. */
    public static final class Order {
        public String order_id;
        public String signin;
        public int payment_type;
        public boolean paid;
        public double total;
        /** The shipping and tax of the total, as the checkout computed them. */
        public double shipping;
        public double tax;
        public int point_redeem;
        /** What the promotion code and the voucher took off, as the checkout computed them. */
        public double promotion_save;
        public double voucher_save;
        public List<CartLine> lines = new ArrayList<>();
        /** Free gifts chosen from the event rewards (EventRewards.chosen). */
        public List<CartLine> gifts = new ArrayList<>();
        public long createtime;
    }

    /** A voucher code users can claim (seeded as "vouchers"): amount off an order of at least min_amount. */
    public static final class Voucher {
        public String code;
        public String title;
        public String title_zh;
        public String currency;
        public double min_amount;
        public double amount;
        /** Validity (yyyyMMddHHmmss; an empty end never ends), rules text, background photo id. */
        public String start_tm = "";
        public String end_tm = "";
        public String time_zone = "";
        public String memo = "";
        public String background = "";
        /** Not shown in the coupon centre: claimed only by typing its code. */
        public boolean unlisted;
    }

    /** A promotion code typed at checkout (seeded as "promotions"): amount off the package. */
    public static final class Promotion {
        public String code;
        public double amount;
    }

    /** A voucher a user claimed (User_voucher in the app); order_id is set once an order used it. */
    public static final class UserVoucher {
        public String vouch_id;
        public String signin;
        public Voucher voucher;
        public String order_id;
    }

    public final List<UserVoucher> userVouchers = new ArrayList<>();
    /**
     * What the payment provider answers for a charge or a wallet payment: unpaid unless a test sets
     * it (only code among the tests may make a payment answer paid).
     */
    public volatile boolean paymentsAnswerPaid = false;

    /** Signin to that user's cart and save-for-later lines, in the order they were added. */
    public final Map<String, List<CartLine>> carts = new HashMap<>();
    public final List<Order> orders = new ArrayList<>();
    private int nextCartLog = 1;

    /** The cart and save-for-later lines of a user (made empty on first use). */
    public synchronized List<CartLine> cart(String signin) {
        return carts.computeIfAbsent(signin, k -> new ArrayList<>());
    }

    /** Adds a line to a user's cart, or adds to the quantity of the same deal and options. */
    public synchronized CartLine addCartLine(String signin, String dealId, int quantity, List<String> items) {
        List<String> chosen = items == null ? new ArrayList<>() : new ArrayList<>(items);
        for (CartLine l : cart(signin)) {
            if (!l.saved && l.deal_id.equals(dealId) && l.items.equals(chosen)) {
                l.quantity += quantity;
                return l;
            }
        }
        CartLine line = new CartLine();
        line.log_id = "L" + (nextCartLog++);
        line.deal_id = dealId;
        line.quantity = quantity;
        line.items = chosen;
        line.createtime = System.currentTimeMillis();
        cart(signin).add(line);
        return line;
    }

    public synchronized CartLine cartLine(String signin, String logId) {
        for (CartLine l : cart(signin)) if (l.log_id.equals(logId)) return l;
        return null;
    }

    // ---- order states and shipping addresses (OrderHandlers) ----

    /** Where an order goes (the shipping_target_address of OrderInfo, with name and phone). */
    public static final class ShipTo {
        public String name;
        public String phone;
        public String line1;
        public String line2;
        public String city;
        public String province;
        public String country;
        public String postcode;

        /** An order's target at that saved address; null for none. */
        static ShipTo of(Address a) {
            if (a == null) return null;
            ShipTo t = new ShipTo();
            t.name = a.name;
            t.phone = a.phone;
            t.line1 = a.addr_line1;
            t.line2 = a.addr_line2;
            t.city = a.city;
            t.province = a.province_code;
            t.country = a.country_code;
            t.postcode = a.postal_code;
            return t;
        }
    }

    /** One step of a shipment's journey (TrackingEvent in the app). */
    public static final class TrackEvent {
        public String date;
        public String time;
        public String location;
        public String description;
    }

    public static final class Shipment {
        public String id;
        public String package_name;
        public String dispatch_inventory_name;
        public String pin;
        public String carrier;
        public String tracking_url;
        public List<TrackEvent> events = new ArrayList<>();
    }

    /**
     * What happened to a paid Order after payment (seeded as "order_states"; an order without one
     * is new: processing, refundable, its address changeable, no unboxing yet).
     */
    public static final class OrderState {
        public String order_id;
        /** 1 processing, 2 shipped, 3 delivered, 9 refunded. */
        public int status = 1;
        /** Earlier orders (UserOrderHistList) rather than current ones. */
        public boolean history;
        public boolean refundable = true;
        public boolean modifyaddr = true;
        public boolean invoice = true;
        /** The app's UnboxFlag: 0 allowed, 1 not allowed, 2 approved, 3 rejected, 4 pending. */
        public int unbox_flag = 1;
        public String unbox_content;
        public int deliver_type;
        public ShipTo ship_to;
        public List<Shipment> shipments = new ArrayList<>();
    }

    /** A user's shipping address (User_address in the app). */
    public static final class Address {
        public String signin;
        public int id;
        public String name;
        public String phone;
        public String company;
        public String identify_number;
        public String buzz_code;
        public int address_type;
        public String addr_line1;
        public String addr_line2;
        public String city;
        public String province_code;
        public String country_code;
        public String postal_code;
        public double latitude;
        public double longitude;
        /** 0 the user's default address, 1 another (as the app reads it). */
        public int default_flag;
        public String memo;
    }

    public final Map<String, OrderState> orderStates = new HashMap<>();
    public final List<Address> addresses = new ArrayList<>();

    /** The state of an order, made on first use going to the user's default address (the checkout then sets a new order's target). */
    public synchronized OrderState orderState(Order order) {
        OrderState st = orderStates.get(order.order_id);
        if (st == null) {
            st = new OrderState();
            st.order_id = order.order_id;
            st.ship_to = ShipTo.of(address(order.signin, 0));
            orderStates.put(order.order_id, st);
        }
        return st;
    }

    /** The user's saved address with that id, else the default one (else the first); null when the user has none. */
    public synchronized Address address(String signin, int id) {
        Address pick = null;
        for (Address a : addresses) {
            if (!signin.equals(a.signin)) continue;
            if (a.id == id) return a;
            if (pick == null || a.default_flag == 0 && pick.default_flag != 0) pick = a;
        }
        return pick;
    }

    public synchronized Order order(String signin, String orderId) {
        for (Order o : orders) if (o.order_id.equals(orderId) && o.signin.equals(signin)) return o;
        return null;
    }
    // ---- accounts: mails, phone codes, WeChat codes ----

    /** A mail the stand-in "sent" (password reset, email verification), read by tests as a user reads mail. */
    public static final class Mail {
        public String to;
        public String subject;
        public String text;
    }

    public final List<Mail> mails = new ArrayList<>();
    /** Signin to {phone, code} of the last phone verification code sent to that user. */
    public final Map<String, String[]> phone_codes = new HashMap<>();
    /** WeChat auth code to the WeChat account id (openid) it stands for, as WeChat's server would answer. */
    public final Map<String, String> wechat_codes = new HashMap<>();

    public synchronized void sendMail(String to, String subject, String text) {
        Mail m = new Mail();
        m.to = to;
        m.subject = subject;
        m.text = text;
        mails.add(m);
    }

    /** The last mail sent to an address, or null. */
    public synchronized Mail lastMail(String to) {
        for (int i = mails.size() - 1; i >= 0; i--) if (mails.get(i).to.equalsIgnoreCase(to)) return mails.get(i);
        return null;
    }

    /** True when the sent MD5 matches the user's plain password or the MD5 kept at sign-up. */
    public static boolean passwordMatches(User u, String sent) {
        if (md5Matches(sent, u.password)) return true;
        return sent != null && u.password_md5 != null
                && sent.trim().toLowerCase().replaceFirst("^0+", "").equals(u.password_md5.trim().toLowerCase().replaceFirst("^0+", ""));
    }

    public synchronized User userByReferralCode(String code) {
        if (code == null || code.trim().isEmpty()) return null;
        for (User u : users) if (code.trim().equalsIgnoreCase(u.referral_code)) return u;
        return null;
    }

    // ---- arrival notices and product requests (CatalogueHandlers) ----

    /** Signin to the arrival notices that user asked for: "deal_id" or "deal_id/option item id". */
    public final Map<String, java.util.Set<String>> productNotis = new HashMap<>();

    /** A product a user asked the shop to carry (DesiredProduct). */
    public static final class DesiredProduct {
        public String id;
        public String signin;
        public String term_id;
        public String description;
        public long createtime;
    }

    public final List<DesiredProduct> desiredProducts = new ArrayList<>();
}
