/*
 * Backend stand-in for tests (not the app's code): vouchers, points, member levels, referrals,
 * account messages and system notifications (ListClaim, WalletTitle, ListValid, ListHistory,
 * UserPointList, MemberInfo, ActionCount, UserReferApply, UserMessageList, UserDelMessage,
 * UserClsMessage, SysMessageList of the app's HostCallRequest), from Store.wallet and the store's
 * vouchers (VoucherClaim is CartHandlers').
 * Start command (from /work/main): see BackendServer, main class shop.hmall.stub.BackendServer [port].
 */
package shop.hmall.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class WalletHandlers {
    /** A message log id that the user does not have. */
    static final String MESSAGE_NOT_FOUND = "1301";
    /** Rows per page of every list here. */
    static final int PAGE = 10;

    private final Store store;

    WalletHandlers(Store store) {
        this.store = store;
    }

    void register(Router router) {
        store.wallet.link(store);
        router.get("v1/user/voucher/listclaim", this::listClaim);        // ListClaim -> IVoucherListRsp
        router.get("v1/common/wallet/title", this::walletTitle);         // WalletTitle -> IWalletTitleRsp
        router.get("v1/user/voucher/listvalid", call -> userVouchers(call, true));    // ListValid -> IUserVoucherListRsp
        router.get("v1/user/voucher/listhistory", call -> userVouchers(call, false)); // ListHistory -> IUserVoucherListRsp
        router.get("v1/user/userpointlist", this::pointList);            // UserPointList -> IUserPointListRsp
        router.get("v1/user/member/info", this::memberInfo);             // MemberInfo -> IUserMemberInfoRsp
        router.get("v1/user/referng/action", this::actionCount);         // ActionCount (no reply read)
        router.get("v1/user/referng/apply", this::referApply);           // UserReferApply -> IApplyReferRsp
        router.get("v1/user/usermessagelist", this::messageList);        // UserMessageList -> IUserMessageListRsp
        router.post("v1/user/userdelmessage", this::deleteMessage);      // UserDelMessage: IUserDelMessageReq -> IUserDelMessageRsp
        router.post("v1/user/userclsmessage", this::clearMessages);      // UserClsMessage: IUserDelMessageReq -> IUserDelMessageRsp
        router.get("v1/user/sysmessagelist", this::sysMessageList);      // SysMessageList -> ISysMessageListRsp
    }

    /** The country of the request (sCountry), else the user's. */
    private static String country(Call call, Store.User user) {
        String c = call.head("sCountry");
        if (Call.isEmpty(c) && user != null) c = user.country;
        return c == null ? "" : c.trim();
    }

    private static boolean inCountry(String recordCountry, String country) {
        return Call.isEmpty(recordCountry) || country.isEmpty() || recordCountry.equalsIgnoreCase(country);
    }

    private static int start(Call call) {
        try {
            return Math.max(0, Integer.parseInt(call.param("start").trim()));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** One page of a list: l_name, count, more and start, as every list reply of the app has them. */
    private static JsonObject page(Call call, String name, List<JsonObject> all) {
        int start = start(call);
        JsonArray items = new JsonArray();
        for (int i = start; i < all.size() && i < start + PAGE; i++) items.add(all.get(i));
        JsonObject body = new JsonObject();
        body.add(name, items);
        body.addProperty("count", items.size());
        body.addProperty("more", start + items.size() < all.size());
        body.addProperty("start", start);
        return body;
    }

    // ---- vouchers ----

    /** Listed vouchers that have not ended and that the user does not hold yet. */
    private List<Store.Voucher> claimable(Store.User user, long now) {
        List<Store.Voucher> out = new ArrayList<>();
        for (Store.Voucher v : store.vouchers) {
            if (v.unlisted || WalletData.ended(v, now)) continue;
            if (user != null && WalletData.holds(store, user.signin, v)) continue;
            out.add(v);
        }
        return out;
    }

    Reply listClaim(Call call) {
        synchronized (store) {
            Store.User user = call.user();
            List<JsonObject> all = new ArrayList<>();
            for (Store.Voucher v : claimable(user, System.currentTimeMillis())) all.add(voucherInfo(v));
            return Reply.ok(page(call, "l_voucher", all));
        }
    }

    Reply walletTitle(Call call) {
        JsonObject body = new JsonObject();
        synchronized (store) {
            for (String key : new String[]{"wallet_title", "voucher_redeem"}) {
                JsonObject t = store.wallet.titles.get(key);
                if (t == null) continue;
                JsonObject title = new JsonObject();
                title.addProperty("type", Call.asString(t.get("type")));
                title.addProperty("title", Store.text(call.lang(), Call.asString(t.get("title")), Call.asString(t.get("title_zh"))));
                title.addProperty("photo", Call.asString(t.get("photo")));
                title.addProperty("superpage", Call.asString(t.get("superpage")));
                body.add(key, title);
            }
        }
        return Reply.ok(body);
    }

    /** The user's valid vouchers (soonest end first), or the history: used and expired ones. */
    Reply userVouchers(Call call, boolean valid) {
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            long now = System.currentTimeMillis();
            List<Store.UserVoucher> held = new ArrayList<>();
            for (Store.UserVoucher v : WalletData.held(store, user.signin)) {
                if (WalletData.isValid(v, now) == valid) held.add(v);
            }
            held.sort(Comparator.comparingLong(v -> WalletData.parseTm(v.voucher.end_tm)));
            List<JsonObject> all = new ArrayList<>();
            for (Store.UserVoucher v : held) all.add(userVoucher(v, now));
            return Reply.ok(page(call, "l_voucher", all));
        }
    }

    /** Claimable vouchers left for the user and valid ones held (WalletTotalInfo of the user info). */
    static JsonObject walletInfo(Store store, Store.User user) {
        long now = System.currentTimeMillis();
        int valid = 0;
        for (Store.UserVoucher v : WalletData.held(store, user.signin)) if (WalletData.isValid(v, now)) valid++;
        JsonObject info = new JsonObject();
        info.addProperty("promotion_num", 0);
        info.addProperty("promotion_new", 0);
        info.addProperty("voucher_claim_num", new WalletHandlers(store).claimable(user, now).size());
        info.addProperty("voucher_num", valid);
        info.addProperty("voucher_new", 0);
        return info;
    }

    /** A Voucher_info (status 1: can be claimed). */
    private static JsonObject voucherInfo(Store.Voucher v) {
        JsonObject o = new JsonObject();
        o.addProperty("code", v.code);
        o.addProperty("title", v.title);
        o.addProperty("title_zh", v.title_zh);
        o.addProperty("currency", v.currency);
        o.addProperty("min_amount", v.min_amount);
        o.addProperty("amount", v.amount);
        o.addProperty("start_tm", v.start_tm);
        o.addProperty("end_tm", v.end_tm);
        o.addProperty("time_zone", v.time_zone);
        o.addProperty("memo", v.memo);
        o.addProperty("background", v.background);
        o.addProperty("status", 1);
        return o;
    }

    /** A User_voucher: status 2 used (in an order), 4 expired, 1 valid. */
    private static JsonObject userVoucher(Store.UserVoucher uv, long now) {
        Store.Voucher v = uv.voucher;
        JsonObject o = voucherInfo(v);
        o.remove("code");
        o.addProperty("vouch_id", uv.vouch_id);
        o.addProperty("signin", uv.signin);
        o.addProperty("vouch_code", v.code);
        o.addProperty("order_id", uv.order_id);
        o.addProperty("status", uv.order_id != null ? 2 : WalletData.ended(v, now) ? 4 : 1);
        return o;
    }

    // ---- points and member levels ----

    Reply pointList(Call call) {
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            List<WalletData.PointLog> logs = new ArrayList<>();
            for (WalletData.PointLog p : store.wallet.points) if (p.signin.equals(user.signin)) logs.add(p);
            logs.sort(Comparator.comparingLong((WalletData.PointLog p) -> p.createtime).reversed());
            List<JsonObject> all = new ArrayList<>();
            for (WalletData.PointLog p : logs) {
                JsonObject o = new JsonObject();
                o.addProperty("currency", p.currency);
                o.addProperty("code", p.code);
                o.addProperty("point", p.point);
                o.addProperty("memo", p.memo);
                o.addProperty("description", p.description);
                o.addProperty("createtime", p.createtime);
                all.add(o);
            }
            return Reply.ok(page(call, "l_user_point", all));
        }
    }

    /** The levels of the user's country (lowest first) and the user's own level record (level 0 without one). */
    Reply memberInfo(Call call) {
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            String country = Call.isEmpty(user.country) ? country(call, user) : user.country;
            List<WalletData.Level> levels = new ArrayList<>();
            for (WalletData.Level l : store.wallet.levels) if (inCountry(l.country, country)) levels.add(l);
            levels.sort(Comparator.comparingInt(l -> l.level_info.get("level").getAsInt()));
            JsonArray lInfo = new JsonArray();
            for (WalletData.Level l : levels) {
                JsonObject info = new JsonObject();
                info.add("level_info", l.level_info.deepCopy());
                JsonArray rights = new JsonArray();
                for (JsonObject r : l.l_right_info) rights.add(r.deepCopy());
                info.add("l_right_info", rights);
                lInfo.add(info);
            }
            JsonObject level = new JsonObject();
            level.addProperty("signin", user.signin);
            level.addProperty("country", country);
            level.addProperty("level", 0);
            for (WalletData.MemberLevel m : store.wallet.members) {
                if (!m.signin.equals(user.signin)) continue;
                level.addProperty("level", m.level);
                level.addProperty("upgrade_time", m.upgrade_time);
                level.addProperty("expired_time", m.expired_time);
                level.addProperty("currency", m.currency);
                level.addProperty("current_amount", m.current_amount);
                level.addProperty("total_amount", m.total_amount);
            }
            JsonObject info = new JsonObject();
            info.add("level", level);
            info.add("l_info", lInfo);
            JsonObject body = new JsonObject();
            body.add("info", info);
            return Reply.ok(body);
        }
    }

    // ---- referrals ----

    /** Counts an action of the refer page (type: open the page, copy the code, copy the link). */
    Reply actionCount(Call call) {
        String type = call.param("type");
        if (Call.isEmpty(type)) return Reply.error(Reply.BAD_REQUEST, "type is required");
        synchronized (store) {
            Store.User user = call.user();
            String key = (user == null ? "" : user.signin) + "/" + type.trim();
            int n = store.wallet.actionCounts.merge(key, 1, Integer::sum);
            JsonObject body = new JsonObject();
            body.addProperty("type", type.trim());
            body.addProperty("count", n);
            return Reply.ok(body);
        }
    }

    /**
     * Applies a friend's referral code (referCode) for the signed-in user: the code must exist, not
     * be the user's own, and the user must not have applied one before. The answer is always a
     * success head with success and errorMessage in the body, as the app reads it.
     */
    Reply referApply(Call call) {
        String code = call.param("referCode");
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            WalletData.ReferCode own = store.wallet.referCode(user.signin);
            WalletData.ReferCode friend = store.wallet.referCodeByCode(code);
            String error = null;
            if (Call.isEmpty(code)) error = "Please enter a referral code";
            else if (friend == null) error = "This referral code does not exist";
            else if (own != null && own == friend) error = "You cannot apply your own referral code";
            else if (own != null && !Call.isEmpty(own.referBy)) error = "You have already applied a referral code";
            if (error == null) {
                if (own == null) {
                    own = new WalletData.ReferCode();
                    own.signin = user.signin;
                    own.refer_code = "";
                    own.status = 1;
                    own.createtime = System.currentTimeMillis();
                    store.wallet.refer_codes.add(own);
                }
                own.referBy = friend.refer_code;
            }
            JsonObject body = new JsonObject();
            body.addProperty("success", error == null);
            body.addProperty("errorMessage", error == null ? "" : error);
            return Reply.ok(body);
        }
    }

    /** The ReferNgUserInfo of the user info: the programme, the user's code and whom they referred. */
    static JsonObject referNgUserInfo(Store store, Store.User user) {
        WalletData.Referral p = store.wallet.referral;
        WalletData.ReferCode own = store.wallet.referCode(user.signin);
        JsonObject info = new JsonObject();
        info.addProperty("name", p.name);
        info.addProperty("description", p.description);
        info.addProperty("open", p.open);
        info.addProperty("total_referred_num", store.wallet.referredCount(own));
        info.addProperty("ngRefererRuleMPageId", p.ngRefererRuleMPageId);
        boolean applied = own != null && !Call.isEmpty(own.referBy);
        info.addProperty("allowSupplementaryReferee", applied ? 1 : 0);
        info.addProperty("reasonSupplementaryReferee", applied ? "A referral code has been applied" : "");
        if (own != null) {
            JsonObject refer = new JsonObject();
            refer.addProperty("signin", own.signin);
            refer.addProperty("refer_code", own.refer_code);
            refer.addProperty("status", own.status);
            refer.addProperty("referBy", own.referBy);
            refer.addProperty("createtime", own.createtime);
            info.add("userReferInfo", refer);
        }
        return info;
    }

    // ---- messages ----

    private static JsonObject message(WalletData.Message m) {
        JsonObject o = new JsonObject();
        o.addProperty("log_id", m.log_id);
        o.addProperty("title", m.title);
        o.addProperty("message", m.message);
        o.addProperty("photo", m.photo);
        o.addProperty("message_url", m.message_url);
        if (m.message_color != null) o.addProperty("message_color", m.message_color);
        o.addProperty("createtime", m.createtime);
        return o;
    }

    private List<WalletData.Message> userMessages(Store.User user) {
        List<WalletData.Message> out = new ArrayList<>();
        for (WalletData.Message m : store.wallet.messages) if (user.signin.equals(m.signin)) out.add(m);
        out.sort(Comparator.comparingLong((WalletData.Message m) -> m.createtime).reversed());
        return out;
    }

    private List<WalletData.Message> sysMessages(String country) {
        List<WalletData.Message> out = new ArrayList<>();
        for (WalletData.Message m : store.wallet.sys_messages) if (inCountry(m.country, country)) out.add(m);
        out.sort(Comparator.comparingLong((WalletData.Message m) -> m.createtime).reversed());
        return out;
    }

    /** A page of the user's messages, newest first; check_time is when the user last looked (the first page marks now). */
    Reply messageList(Call call) {
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            List<JsonObject> all = new ArrayList<>();
            for (WalletData.Message m : userMessages(user)) all.add(message(m));
            JsonObject body = page(call, "l_message", all);
            long checked = store.wallet.messageChecked.getOrDefault(user.signin, 0L);
            body.addProperty("check_time", checked);
            if (start(call) == 0) store.wallet.messageChecked.put(user.signin, System.currentTimeMillis());
            return Reply.ok(body);
        }
    }

    Reply deleteMessage(Call call) {
        String logId = call.field("log_id");
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            if (Call.isEmpty(logId)) return Reply.error(Reply.BAD_REQUEST, "log_id is required");
            boolean removed = store.wallet.messages.removeIf(m -> user.signin.equals(m.signin) && logId.equals(m.log_id));
            if (!removed) return Reply.error(MESSAGE_NOT_FOUND, "No such message");
            JsonObject body = new JsonObject();
            body.addProperty("log_id", logId);
            return Reply.ok(body);
        }
    }

    /** Clears all of the user's messages (the app sends the first one's log id). */
    Reply clearMessages(Call call) {
        String logId = call.field("log_id");
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            store.wallet.messages.removeIf(m -> user.signin.equals(m.signin));
            JsonObject body = new JsonObject();
            body.addProperty("log_id", logId);
            return Reply.ok(body);
        }
    }

    /** A page of the system notifications of the country, newest first; the first page marks them seen for a signed-in user. */
    Reply sysMessageList(Call call) {
        synchronized (store) {
            Store.User user = call.user();
            List<JsonObject> all = new ArrayList<>();
            for (WalletData.Message m : sysMessages(country(call, user))) all.add(message(m));
            JsonObject body = page(call, "l_message", all);
            long checked = user == null ? 0L : store.wallet.sysMessageChecked.getOrDefault(user.signin, 0L);
            body.addProperty("check_time", checked);
            if (user != null && start(call) == 0) store.wallet.sysMessageChecked.put(user.signin, System.currentTimeMillis());
            return Reply.ok(body);
        }
    }

    /** Fills the wallet parts of a UserInfo: message counts, unread counts, walletInfo and referNgUserInfo. */
    static void fillUserInfo(Store store, Store.User u, JsonObject info) {
        synchronized (store) {
            WalletHandlers h = new WalletHandlers(store);
            long checked = store.wallet.messageChecked.getOrDefault(u.signin, 0L);
            long sysChecked = store.wallet.sysMessageChecked.getOrDefault(u.signin, 0L);
            List<WalletData.Message> messages = h.userMessages(u);
            int fresh = 0;
            for (WalletData.Message m : messages) if (m.createtime > checked) fresh++;
            int sysFresh = 0;
            for (WalletData.Message m : h.sysMessages(u.country == null ? "" : u.country)) if (m.createtime > sysChecked) sysFresh++;
            info.addProperty("message", messages.size());
            info.addProperty("messageNew", fresh);
            info.addProperty("sysMessageNew", sysFresh);
            info.add("walletInfo", walletInfo(store, u));
            info.add("referNgUserInfo", referNgUserInfo(store, u));
        }
    }
}
