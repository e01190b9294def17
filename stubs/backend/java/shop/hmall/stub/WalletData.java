/*
 * Backend stand-in for tests (not the app's code): the wallet part of the store (vouchers, points,
 * member levels, referrals, messages and system notifications), seeded from the "wallet" object of
 * stubs/backend/data/store.json. Store.wallet holds it; handlers change it under the store's lock.
 * Start command (from /work/main): see BackendServer, main class shop.hmall.stub.BackendServer [port].
 */
package shop.hmall.stub;

import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class WalletData {
    /** The app's voucher time text (start_tm, end_tm). */
    public static final String TM_FORMAT = "yyyyMMddHHmmss";

    /**
     * A voucher a user holds, seeded by its code (a voucher of the store's "vouchers"); order_id
     * set: used. WalletHandlers adds these to Store.userVouchers when the server starts.
     */
    public static final class HeldVoucher {
        public String vouch_id;
        public String signin;
        public String code;
        public String order_id;
    }

    public static final class PointLog {
        public String signin;
        public String currency;
        public int code;
        public int point;
        public String memo;
        public String description;
        public long createtime;
    }

    /** One member level of a country: level_info (Member_level_info) and l_right_info as the app reads them. */
    public static final class Level {
        public String country;
        public JsonObject level_info;
        public List<JsonObject> l_right_info = new ArrayList<>();
    }

    /** A user's member level (User_member_level); users without one are level 0. */
    public static final class MemberLevel {
        public String signin;
        public String country;
        public int level;
        public long upgrade_time;
        public long expired_time;
        public String currency;
        public double current_amount;
        public double total_amount;
    }

    /** The referral programme as the app shows it (ReferNgUserInfo without the user's part). */
    public static final class Referral {
        public String name;
        /** JSON text with title, link ({referCode} is filled in) and content (HTML). */
        public String description;
        public boolean open;
        public String ngRefererRuleMPageId;
    }

    /** A user's own referral code and the code they were referred by (empty: none yet). */
    public static final class ReferCode {
        public String signin;
        public String refer_code;
        public String referBy;
        public int status;
        public long createtime;
    }

    /** An account message (signin set) or a system notification (country set, empty: every country). */
    public static final class Message {
        public String log_id;
        public String signin;
        public String country;
        public String title;
        public String message;
        public String photo;
        public String message_url;
        public String message_color;
        public long createtime;
    }

    public Map<String, JsonObject> titles = new HashMap<>();
    public List<HeldVoucher> user_vouchers = new ArrayList<>();
    public List<PointLog> points = new ArrayList<>();
    public List<Level> levels = new ArrayList<>();
    public List<MemberLevel> members = new ArrayList<>();
    public Referral referral = new Referral();
    public List<ReferCode> refer_codes = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    public List<Message> sys_messages = new ArrayList<>();

    // ---- run-time records ----
    /** Signin to the time the user last opened the message list, and the notification list. */
    public final transient Map<String, Long> messageChecked = new HashMap<>();
    public final transient Map<String, Long> sysMessageChecked = new HashMap<>();
    /** "type" of ActionCount to how often it was sent. */
    public final transient Map<String, Integer> actionCounts = new HashMap<>();

    /** A voucher of the store by its code, or null. */
    public static Store.Voucher voucher(Store store, String code) {
        if (code == null) return null;
        for (Store.Voucher v : store.vouchers) if (v.code.equalsIgnoreCase(code.trim())) return v;
        return null;
    }

    public static List<Store.UserVoucher> held(Store store, String signin) {
        List<Store.UserVoucher> out = new ArrayList<>();
        for (Store.UserVoucher v : store.userVouchers) if (v.signin.equals(signin)) out.add(v);
        return out;
    }

    public static boolean holds(Store store, String signin, Store.Voucher voucher) {
        for (Store.UserVoucher v : held(store, signin)) if (v.voucher == voucher) return true;
        return false;
    }

    /** Past its end_tm (an empty end never ends). */
    public static boolean ended(Store.Voucher v, long now) {
        long end = parseTm(v.end_tm);
        return end > 0 && end < now;
    }

    /** Valid: not used in an order and not ended; used and expired ones belong to the history. */
    public static boolean isValid(Store.UserVoucher v, long now) {
        return v.order_id == null && !ended(v.voucher, now);
    }

    /** Adds the seeded held vouchers to the store's user vouchers (once). */
    void link(Store store) {
        for (HeldVoucher h : user_vouchers) {
            Store.Voucher v = voucher(store, h.code);
            if (v == null) continue;
            Store.UserVoucher uv = new Store.UserVoucher();
            uv.vouch_id = h.vouch_id;
            uv.signin = h.signin;
            uv.voucher = v;
            uv.order_id = h.order_id;
            store.userVouchers.add(uv);
        }
        user_vouchers.clear();
    }

    public ReferCode referCode(String signin) {
        for (ReferCode r : refer_codes) if (r.signin.equals(signin)) return r;
        return null;
    }

    public ReferCode referCodeByCode(String code) {
        if (code == null) return null;
        for (ReferCode r : refer_codes) if (r.refer_code.equalsIgnoreCase(code.trim())) return r;
        return null;
    }

    public int referredCount(ReferCode own) {
        int n = 0;
        if (own == null) return 0;
        for (ReferCode r : refer_codes) if (own.refer_code.equalsIgnoreCase(r.referBy == null ? "" : r.referBy)) n++;
        return n;
    }

    public static long parseTm(String tm) {
        if (tm == null || tm.isEmpty()) return 0;
        try {
            return new SimpleDateFormat(TM_FORMAT, Locale.CANADA).parse(tm).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
