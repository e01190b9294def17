/*
 * Backend stand-in for tests (not the app's code): the cart, save-for-later, checkout, payment and
 * saved-card endpoints (UserCartPackageInfo, ChangeCartInfoById, SyncCartInfo, UserCartSaveInfo,
 * PaymentInfo, CalPKOrder, QtyForPay, ListForPay, VoucherClaim, CalReward, PreOrder, CartPKPay,
 * OrderCallBack, UserCardInfo, UserDelCard of the app's HostCallRequest).
 * Start command (from /work/main): see BackendServer, main class shop.hmall.stub.BackendServer [port].
 */
package shop.hmall.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Cart lines live in Store.carts. A line's package (UserCartDetail.package_flag) is its deal's class:
 * the cart shows one group per class and checks out one group at a time. Prices are the deals'
 * prices in CAD; shipping is free from FREE_SHIPPING_MIN, else SHIPPING_FEE; a point is worth
 * POINT_VALUE and at most half the amount may be paid with points.
 */
final class CartHandlers {
    static final String EMPTY_CART = "2001";
    static final String NOT_FOUND = "2002";
    static final String UNPAID = "2003";
    static final String NO_VOUCHER = "2004";

    /** Change modes of IChangeCartPackageInfoByIdReq. */
    static final int ADD = 0, SUBTRACT = 1, DELETE = 2, SAVE = 3, TO_CART = 4;
    static final double FREE_SHIPPING_MIN = 49.0;
    static final double SHIPPING_FEE = 7.99;
    static final double POINT_VALUE = 0.01;
    static final int CARRIER_ID = 1;
    /** Deliver types (deliver_id) of the app's DeliverType that the stand-in offers. */
    static final int DELIVER = 0, PICKUP = 1;
    static final int POLICY_ID = 1;

    private final Store store;

    CartHandlers(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.get("v1/user/cart/usercartpackageinfo", this::cartInfo);     // -> IUserCartPackageInfoRsp
        router.post("v1/user/cart/changecartpackageinfobyid", this::change); // IChangeCartPackageInfoByIdReq
        router.post("v1/user/cart/synccartpackageinfo", this::sync);        // ISyncCartPackageInfoReq
        router.get("v1/user/cart/usercartsaveinfo", this::saveInfo);        // -> IUserCartSaveInfoRsp
        router.get("v5/user/order/paymentinfo", this::paymentInfo);         // -> IPaymentInfoV5Rsp
        router.post("v5/user/order/calpkorder", this::calOrder);            // ICalPKOrderV5Req -> Rsp
        router.get("v1/user/voucher/qtyforpay", this::voucherQty);          // -> IUserVoucherLQtyForPayRsp
        router.get("v1/user/voucher/listforpay", this::voucherList);        // -> IUserVoucherListRsp
        router.post("v1/user/voucher/claim", this::voucherClaim);           // IVoucherClaimReq -> Rsp
        router.post("v4/user/mevent/calpkreward", this::calReward);         // IMEventPKRewardV2Req -> IMEventRewardRsp
        router.post("v4/user/order/preorder", this::preOrder);              // IPreOrderV4Req -> IPreOrderRsp
        router.post("v5/user/order/cartpkpay", this::cartPay);              // ICartPKPayV5Req -> ICartPKPayV5Rsp
        router.post("v4_1/user/order/ordercallback", this::orderCallBack);  // IOrderCallBackReq -> Rsp
        router.get("v1/user/listusercardinfo", this::cards);                // -> IListUserCardInfoRsp
        router.post("v1/user/userdelcard", this::deleteCard);               // IUserDelCardReq
    }

    // ---- cart ----

    Reply cartInfo(Call call) {
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            JsonObject body = new JsonObject();
            for (Store.Title t : store.titles) {
                if ("cart".equals(t.type)) body.add("market_title", title(call, t));
            }
            body.add("cart_package_detail", packageDetail(call, user));
            return Reply.ok(body);
        }
    }

    /** Adds to, takes from, deletes, saves for later or moves back to the cart one line by its log id. */
    Reply change(Call call) {
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            Store.CartLine line = store.cartLine(user.signin, call.field("log_id"));
            if (line == null) return Reply.error(NOT_FOUND, "This item is no longer in your cart");
            int mode = intField(call, "change_mode");
            int qty = intField(call, "quantity");
            if ((mode == ADD || mode == SUBTRACT) && qty <= 0) return Reply.error(Reply.BAD_REQUEST, "Quantity must be positive");
            switch (mode) {
                case ADD: line.quantity += qty; break;
                case SUBTRACT:
                    line.quantity -= qty;
                    if (line.quantity <= 0) store.cart(user.signin).remove(line);
                    break;
                case DELETE: store.cart(user.signin).remove(line); break;
                case SAVE: line.saved = true; break;
                case TO_CART: line.saved = false; break;
                default: return Reply.error(Reply.BAD_REQUEST, "Unknown change_mode " + mode);
            }
            JsonObject body = new JsonObject();
            body.add("cart_package_detail", packageDetail(call, user));
            return Reply.ok(body);
        }
    }

    /** Brings a line in step with the stock: the quantity drops to what is left; a sold-out line is saved for later. */
    Reply sync(Call call) {
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            Store.CartLine line = store.cartLine(user.signin, call.field("log_id"));
            if (line == null) return Reply.error(NOT_FOUND, "This item is no longer in your cart");
            Store.Deal deal = store.deal(line.deal_id);
            int stock = deal == null ? 0 : deal.stock;
            if (stock <= 0) line.saved = true;
            else line.quantity = Math.min(line.quantity, stock);
            JsonObject body = new JsonObject();
            body.add("cart_package_detail", packageDetail(call, user));
            return Reply.ok(body);
        }
    }

    Reply saveInfo(Call call) {
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            JsonArray items = new JsonArray();
            int qty = 0;
            for (Store.CartLine l : store.cart(user.signin)) {
                if (!l.saved) continue;
                items.add(item(call, l));
                qty += l.quantity;
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("title", "");
            detail.add("l_cart_item", items);
            detail.addProperty("quantity", qty);
            JsonObject body = new JsonObject();
            body.add("cart_save_detail", detail);
            return Reply.ok(body);
        }
    }

    private JsonObject packageDetail(Call call, Store.User user) {
        List<Store.CartLine> lines = store.cart(user.signin);
        JsonArray groups = new JsonArray();
        int total = 0, saved = 0;
        for (Store.DealClass c : store.classes) {
            List<Store.CartLine> in = linesOf(user, c.id);
            if (in.isEmpty()) continue;
            JsonArray items = new JsonArray();
            int qty = 0;
            boolean proceed = true;
            for (Store.CartLine l : in) {
                JsonObject item = item(call, l);
                if (item.get("proceed_code").getAsInt() > 0) proceed = false;
                items.add(item);
                qty += l.quantity;
            }
            JsonObject group = new JsonObject();
            group.addProperty("title", Store.text(call.lang(), c.name, c.name_zh));
            group.addProperty("package_flag", c.id);
            group.add("l_cart_item", items);
            group.addProperty("currency", "CAD");
            group.addProperty("currency_sign", "$");
            group.addProperty("amount", round(amount(in)));
            group.addProperty("quantity", qty);
            group.addProperty("point", 0);
            group.addProperty("url", "");
            JsonObject policy = new JsonObject();
            policy.addProperty("id", POLICY_ID);
            policy.addProperty("min_amount", FREE_SHIPPING_MIN);
            policy.addProperty("ship_fee", SHIPPING_FEE);
            group.add("ship_policy", policy);
            group.addProperty("proceed", proceed);
            groups.add(group);
            total += qty;
        }
        for (Store.CartLine l : lines) if (l.saved) saved++;
        JsonObject detail = new JsonObject();
        detail.addProperty("quantity", total);
        detail.add("l_cart_detail", groups);
        detail.addProperty("save_item_quantity", saved);
        return detail;
    }

    /** The cart lines (not saved for later) of one package. */
    private List<Store.CartLine> linesOf(Store.User user, int packageFlag) {
        List<Store.CartLine> in = new ArrayList<>();
        for (Store.CartLine l : store.cart(user.signin)) {
            Store.Deal d = store.deal(l.deal_id);
            if (!l.saved && d != null && d.class_id == packageFlag) in.add(l);
        }
        return in;
    }

    private double amount(List<Store.CartLine> lines) {
        double sum = 0;
        for (Store.CartLine l : lines) {
            Store.Deal d = store.deal(l.deal_id);
            if (d != null) sum += d.price * l.quantity;
        }
        return sum;
    }

    /** A UserCartItem; proceed_code 2 when the stock is short of the quantity, 4 when sold out. */
    private JsonObject item(Call call, Store.CartLine l) {
        Store.Deal d = store.deal(l.deal_id);
        JsonObject item = new JsonObject();
        item.addProperty("deal_id", l.deal_id);
        item.addProperty("log_id", l.log_id);
        item.addProperty("name", d == null ? l.deal_id : Store.text(call.lang(), d.name, d.name_zh));
        item.addProperty("currency", "CAD");
        item.addProperty("currency_sign", "$");
        item.addProperty("price", d == null ? 0 : d.price);
        item.addProperty("regular_price", d == null ? 0 : d.regular_price);
        item.addProperty("photo", d == null || d.photos.isEmpty() ? "" : d.photos.get(0));
        item.addProperty("quantity", l.quantity);
        item.addProperty("point", 0);
        int stock = d == null ? 0 : d.stock;
        int code = stock <= 0 ? 4 : stock < l.quantity ? 2 : 0;
        item.addProperty("proceed_code", code);
        item.addProperty("description", code == 4 ? "Sold out" : code == 2 ? "Only " + stock + " left" : "");
        item.add("l_option_items", new JsonArray());
        item.addProperty("feature_flag", 0);
        item.addProperty("feature_badge", "");
        return item;
    }

    // ---- checkout ----

    /** How the selected package can be delivered and paid, with the user's default saved address (none without one) and saved card. */
    Reply paymentInfo(Call call) {
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            int packageFlag = intOr(call.param("package_flag"), -1);
            if (linesOf(user, packageFlag).isEmpty()) {
                return Reply.error(EMPTY_CART, "Your cart is empty");
            }
            Store.DealClass pkg = packageOf(packageFlag);
            JsonObject body = new JsonObject();
            Store.Address address = store.address(user.signin, 0);
            if (address != null) body.add("user_address", OrderHandlers.addressJson(address));
            Store.Card card = card(user, null);
            if (card != null) body.add("user_card", Reply.GSON.toJsonTree(card));
            body.addProperty("pub_key", "pk_test_stand_in");
            body.addProperty("wechat_appid", "wx_stand_in");
            body.addProperty("wechatpay", true);
            body.addProperty("alipay", true);
            body.addProperty("stripepay", true);
            body.addProperty("deliver_flag", true);
            body.addProperty("pickup_flag", pkg != null && pkg.pickup_location != null);
            if (pkg != null && pkg.pickup_location != null) {
                body.add("pickup_location", pkg.pickup_location);
                JsonObject pickupHint = new JsonObject();
                pickupHint.addProperty("title", pkg.pickup_hint);
                body.add("pickup_hint", pickupHint);
            }
            body.addProperty("default_deliver_type", 0);
            JsonObject hint = new JsonObject();
            hint.addProperty("title", "Delivered in 3-5 business days");
            body.add("delivery_hint", hint);
            return Reply.ok(body);
        }
    }

    /** The price summary of the selected package: amount, shipping, voucher and points, total. */
    Reply calOrder(Call call) {
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            Summary s = summary(call, user);
            if (s == null) return Reply.error(EMPTY_CART, "Your cart is empty");
            JsonObject amount = new JsonObject();
            amount.addProperty("amount", round(s.amount));
            amount.addProperty("shipping_amount", round(s.shipping));
            amount.addProperty("promotion_save", round(s.promotion));
            amount.addProperty("promotion_code", s.promoCode);
            amount.addProperty("tax_country_amount", 0);
            amount.addProperty("tax_province_amount", 0);
            amount.addProperty("tax_shipping_amount", 0);
            amount.addProperty("message", s.promoMessage);
            amount.addProperty("point_redeem_message", "");
            amount.add("l_fee_amount", new JsonArray());
            amount.addProperty("point_redeem_amount", round(s.points * POINT_VALUE));
            amount.addProperty("point_redeem", s.points);
            amount.addProperty("max_point_redeem", s.maxPoints);
            amount.addProperty("point_balance", user.point - s.points);
            amount.addProperty("point_earn", (int) Math.floor(s.total()));
            amount.addProperty("point_rate", POINT_VALUE);
            JsonObject voucher = new JsonObject();
            voucher.addProperty("totalAmount", round(s.voucher));
            voucher.addProperty("totalSave", round(s.voucher));
            amount.add("voucher_amount", voucher);
            amount.addProperty("sub_total", round(s.subTotal()));
            amount.addProperty("tax_amount", 0);
            amount.addProperty("total", round(s.total()));
            amount.addProperty("total_save", round(s.promotion + s.voucher + s.points * POINT_VALUE));
            amount.addProperty("total_quantity", s.quantity);
            amount.addProperty("currency_code", "CAD");
            amount.addProperty("currency_sign", "$");
            amount.addProperty("deliver_id", s.deliverId);
            JsonArray txns = new JsonArray();
            JsonObject dealMap = new JsonObject();
            for (Store.CartLine l : s.lines) {
                txns.add(dealTxn(call, l));
                Store.Deal d = store.deal(l.deal_id);
                JsonObject dealInfo = new JsonObject();
                dealInfo.add("l_photo", Reply.GSON.toJsonTree(d.photos));
                JsonObject seller = new JsonObject();
                seller.addProperty("name", "Hmall");
                dealInfo.add("seller_info", seller);
                dealMap.add(l.deal_id, dealInfo);
            }
            amount.add("l_dealtxn_info", txns);
            amount.add("deal_info_map", dealMap);
            amount.addProperty("proceed", true);
            JsonObject body = new JsonObject();
            body.add("order_amount", amount);
            body.addProperty("deliver_id", s.deliverId);
            body.add("l_voucher_id", call.body.get("l_voucher_id"));
            body.addProperty("point_redeem", s.points);
            body.addProperty("ship_policy", POLICY_ID);
            JsonObject company = new JsonObject();
            company.addProperty("id", CARRIER_ID);
            company.addProperty("name", "Stand-in Post");
            company.addProperty("tracking_url", "");
            JsonObject policy = new JsonObject();
            policy.addProperty("id", POLICY_ID);
            policy.addProperty("min_amount", FREE_SHIPPING_MIN);
            policy.addProperty("ship_fee", SHIPPING_FEE);
            JsonObject carrier = new JsonObject();
            carrier.add("carrier", company);
            carrier.add("policy", policy);
            JsonArray carriers = new JsonArray();
            carriers.add(carrier);
            JsonObject info = new JsonObject();
            info.addProperty("default_carrier", CARRIER_ID);
            info.add("l_carrier", carriers);
            body.add("carrier_info", info);
            body.addProperty("proceed", s.error == null);
            body.addProperty("error_message", s.error == null ? "" : s.error);
            return Reply.ok(body);
        }
    }

    /** Numbers of the checkout, shared by CalPKOrder and the payment endpoints. */
    private static final class Summary {
        List<Store.CartLine> lines;
        int quantity, points, maxPoints, deliverId;
        double amount, shipping, voucher, promotion;
        Store.UserVoucher userVoucher;
        String error;
        /** The promotion code applied ("" for none) and the message on it: applied, or refused. */
        String promoCode = "", promoMessage = "";
        /** Gifts chosen from the event rewards in the request's rewardInfo. */
        List<Store.CartLine> gifts = new ArrayList<>();

        /** The items less promotion, voucher and points; shipping and tax (none) come on top. */
        double subTotal() {
            return Math.max(0, amount - promotion - voucher - points * POINT_VALUE);
        }

        double total() {
            return subTotal() + shipping;
        }
    }

    /** null when the package has no lines; else the amounts, with error set when a voucher or the points don't apply. */
    private Summary summary(Call call, Store.User user) {
        Summary s = new Summary();
        s.lines = linesOf(user, intField(call, "package_flag"));
        if (s.lines.isEmpty()) return null;
        for (Store.CartLine l : s.lines) s.quantity += l.quantity;
        s.amount = amount(s.lines);
        s.deliverId = intField(call, "deliver_id");
        s.shipping = s.deliverId == DELIVER && s.amount < FREE_SHIPPING_MIN ? SHIPPING_FEE : 0;
        if (s.deliverId == DELIVER && store.address(user.signin, 0) == null) s.error = "Please add a shipping address to have your order delivered";
        JsonElement ids = call.body.get("l_voucher_id");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                Store.UserVoucher v = userVoucher(user, id.getAsString());
                if (v == null || v.order_id != null) {
                    s.error = "This voucher is not available";
                } else if (s.amount < v.voucher.min_amount) {
                    s.error = String.format(java.util.Locale.ENGLISH, "This voucher needs an order of $%.2f", v.voucher.min_amount);
                } else {
                    s.voucher = v.voucher.amount;
                    s.userVoucher = v;
                }
            }
        }
        String code = call.field("promotion_code");
        if (!Call.isEmpty(code)) {
            Store.Promotion p = null;
            for (Store.Promotion x : store.promotions) if (x.code.equalsIgnoreCase(code.trim())) p = x;
            if (p == null) {
                s.promoMessage = "Promo code " + code.trim() + " is not valid";
            } else {
                s.promotion = Math.min(p.amount, s.amount);
                s.promoCode = p.code;
                s.promoMessage = String.format(java.util.Locale.ENGLISH, "Promo code %s applied: $%.2f off", p.code, s.promotion);
            }
        }
        s.maxPoints = Math.min(user.point, (int) Math.floor((s.amount - s.promotion - s.voucher) * 0.5 / POINT_VALUE));
        int asked = intField(call, "point_redeem");
        if (asked > s.maxPoints) s.error = "You can redeem at most " + s.maxPoints + " points";
        s.points = Math.max(0, Math.min(asked, s.maxPoints));
        String giftError = EventRewards.chosen(store, s.lines, call.body.get("rewardInfo"), s.gifts);
        if (giftError != null) s.error = giftError;
        return s;
    }

    private Store.UserVoucher userVoucher(Store.User user, String id) {
        for (Store.UserVoucher v : store.userVouchers) {
            if (v.vouch_id.equals(id) && user.signin.equals(v.signin)) return v;
        }
        return null;
    }

    Reply voucherQty(Call call) {
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            JsonObject body = new JsonObject();
            body.addProperty("quantity", owned(user).size());
            body.addProperty("qty_claim", (int) claimable(user).stream().filter(v -> !v.unlisted).count());
            return Reply.ok(body);
        }
    }

    Reply voucherList(Call call) {
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            JsonArray mine = new JsonArray();
            for (Store.UserVoucher v : owned(user)) mine.add(userVoucherJson(v));
            JsonArray claim = new JsonArray();
            for (Store.Voucher v : claimable(user)) if (!v.unlisted) claim.add(Reply.GSON.toJsonTree(v));
            JsonObject body = new JsonObject();
            body.add("l_voucher", mine);
            body.add("l_claim", claim);
            body.addProperty("count", mine.size() + claim.size());
            body.addProperty("more", false);
            body.addProperty("start", intOr(call.param("start"), 0));
            return Reply.ok(body);
        }
    }

    Reply voucherClaim(Call call) {
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            String code = call.field("voucher_code");
            Store.Voucher held = WalletData.voucher(store, code);
            if (held != null && WalletData.holds(store, user.signin, held)) {
                return Reply.error(NO_VOUCHER, "You have already claimed this voucher");
            }
            for (Store.Voucher v : claimable(user)) {
                if (v.code.equalsIgnoreCase(code == null ? "" : code.trim())) {
                    Store.UserVoucher uv = new Store.UserVoucher();
                    uv.vouch_id = "V" + (store.userVouchers.size() + 1);
                    uv.signin = user.signin;
                    uv.voucher = v;
                    store.userVouchers.add(uv);
                    JsonObject body = new JsonObject();
                    body.add("user_voucher", userVoucherJson(uv));
                    body.addProperty("require_phone_verify", false);
                    return Reply.ok(body);
                }
            }
            return Reply.error(NO_VOUCHER, "No voucher to claim for this code");
        }
    }

    private List<Store.UserVoucher> owned(Store.User user) {
        List<Store.UserVoucher> out = new ArrayList<>();
        for (Store.UserVoucher v : store.userVouchers) if (user.signin.equals(v.signin) && WalletData.isValid(v, System.currentTimeMillis())) out.add(v);
        return out;
    }

    /** Seeded vouchers this user has not claimed yet (one claim each). */
    private List<Store.Voucher> claimable(Store.User user) {
        List<Store.Voucher> out = new ArrayList<>(store.vouchers);
        for (Store.UserVoucher v : store.userVouchers) if (user.signin.equals(v.signin)) out.remove(v.voucher);
        out.removeIf(v -> WalletData.ended(v, System.currentTimeMillis()));
        return out;
    }

    private static JsonObject userVoucherJson(Store.UserVoucher v) {
        JsonObject o = new JsonObject();
        o.addProperty("vouch_id", v.vouch_id);
        o.addProperty("signin", v.signin);
        o.addProperty("vouch_code", v.voucher.code);
        o.addProperty("title", v.voucher.title);
        o.addProperty("title_zh", v.voucher.title_zh);
        o.addProperty("currency", v.voucher.currency);
        o.addProperty("amount", v.voucher.amount);
        o.addProperty("min_amount", v.voucher.min_amount);
        o.addProperty("start_tm", v.voucher.start_tm);
        o.addProperty("end_tm", v.voucher.end_tm);
        o.addProperty("time_zone", v.voucher.time_zone);
        o.addProperty("status", 0);
        return o;
    }

    /** Event rewards of the package: the seeded events its lines meet, with their points and gifts (EventRewards). */
    Reply calReward(Call call) {
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            List<Store.CartLine> lines = linesOf(user, intField(call, "package_flag"));
            if (lines.isEmpty()) return Reply.error(EMPTY_CART, "Your cart is empty");
            JsonObject body = new JsonObject();
            body.add("reward", EventRewards.reward(store, call.lang(), lines));
            return Reply.ok(body);
        }
    }

    // ---- payment ----

    /** A wallet payment (1 Alipay, 2 WeChat Pay): an unpaid order and the trade number the wallet pays. */
    Reply preOrder(Call call) {
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            Summary s = summary(call, user);
            if (s == null) return Reply.error(EMPTY_CART, "Your cart is empty");
            if (s.error != null) return Reply.error(Reply.BAD_REQUEST, s.error);
            Store.Order order = order(call, user, s);
            JsonObject info = new JsonObject();
            info.addProperty("tradeNo", order.order_id);
            info.addProperty("payInfo", "");
            info.addProperty("paySign", order.payment_type == 2 ? wechatPayParams(order) : "trade_no=" + order.order_id + "&total_amount=" + round(s.total()));
            JsonObject body = new JsonObject();
            body.add("preorderInfo", info);
            return Reply.ok(body);
        }
    }

    /** WeChat Pay's app pay parameters for the order (WeChat's JSON, the sign an MD5 over the sorted fields). */
    private static String wechatPayParams(Store.Order order) {
        java.util.TreeMap<String, String> p = new java.util.TreeMap<>();
        p.put("appid", "wx_stand_in");
        p.put("partnerid", "1900000109");
        // The prepay id is built from the order id, so no call goes to WeChat Pay's unified order
        // service. In WeChat Pay that service issues the prepay id that the app then pays.
        p.put("prepayid", "wx_prepay_" + order.order_id);
        p.put("package", "Sign=WXPay");
        // The nonce comes from the order id, not from a random source, so repeated calls for one
        // order give the same nonce and therefore the same sign. WeChat Pay asks for a random
        // string here.
        p.put("noncestr", Store.md5(order.order_id).substring(0, 16));
        p.put("timestamp", String.valueOf(order.createtime / 1000));
        StringBuilder signed = new StringBuilder();
        for (java.util.Map.Entry<String, String> e : p.entrySet()) signed.append(e.getKey()).append('=').append(e.getValue()).append('&');
        JsonObject params = new JsonObject();
        p.forEach(params::addProperty);
        // The signing follows WeChat Pay's app-pay scheme: the fields are sorted by name, joined
        // as key=value with &, the key is appended, the whole string is hashed with MD5 and the
        // result is upper-cased. Here the key is the fixed "stand_in", where WeChat Pay uses the
        // merchant's own API key, and the appid and partnerid are fixed too.
        params.addProperty("sign", Store.md5(signed.append("key=stand_in").toString()).toUpperCase());
        return params.toString();
    }

    /** A card payment: the order is made, and it is paid only when the payment provider answers paid. */
    Reply cartPay(Call call) {
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            Summary s = summary(call, user);
            if (s == null) return Reply.error(EMPTY_CART, "Your cart is empty");
            if (s.error != null) return Reply.error(Reply.BAD_REQUEST, s.error);
            if (call.bool("customerpay") && card(user, Call.isEmpty(call.field("pay_token")) ? "" : call.field("pay_token")) == null) {
                return Reply.error(NOT_FOUND, "No saved card");
            }
            Store.Order order = order(call, user, s);
            if (!store.paymentsAnswerPaid) return Reply.error(UNPAID, "Your card was not charged");
            pay(order, s);
            JsonObject memo = new JsonObject();
            memo.addProperty("title", "Order " + order.order_id + " is paid");
            memo.addProperty("photo", "");
            memo.addProperty("superpage", "");
            JsonObject body = new JsonObject();
            body.add("memo", memo);
            return Reply.ok(body);
        }
    }

    /** The app's word that a wallet paid its trade: the order is paid only when the provider answers paid. */
    Reply orderCallBack(Call call) {
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            Store.Order order = null;
            for (Store.Order o : store.orders) if (o.order_id.equals(call.field("charge_id")) && user.signin.equals(o.signin)) order = o;
            if (order == null) return Reply.error(NOT_FOUND, "No such order");
            if (!order.paid) {
                if (!store.paymentsAnswerPaid) return Reply.error(UNPAID, "The payment was not received");
                pay(order, null);
            }
            JsonObject memo = new JsonObject();
            memo.addProperty("title", "Order " + order.order_id + " is paid");
            memo.addProperty("photo", "");
            memo.addProperty("superpage", "");
            JsonObject body = new JsonObject();
            body.add("memo", memo);
            return Reply.ok(body);
        }
    }

    private Store.Order order(Call call, Store.User user, Summary s) {
        Store.Order order = new Store.Order();
        order.order_id = "HM" + (100001 + store.orders.size());
        order.signin = user.signin;
        order.payment_type = intField(call, "payment_type");
        order.total = round(s.total());
        order.shipping = round(s.shipping);   // the checkout charges no tax (tax_amount 0)
        order.point_redeem = s.points;
        order.promotion_save = round(s.promotion);
        order.voucher_save = round(s.voucher);
        for (Store.CartLine l : s.lines) {
            Store.CartLine copy = new Store.CartLine();
            copy.log_id = l.log_id;
            copy.deal_id = l.deal_id;
            copy.quantity = l.quantity;
            copy.items = new ArrayList<>(l.items);
            order.lines.add(copy);
        }
        order.gifts.addAll(s.gifts);
        order.createtime = System.currentTimeMillis();
        store.orders.add(order);
        Store.OrderState st = store.orderState(order);
        st.deliver_type = s.deliverId;
        st.ship_to = s.deliverId == PICKUP ? pickupAt(call) : Store.ShipTo.of(store.address(user.signin, intField(call, "address_id")));
        return order;
    }

    /** The package's pickup location as an order's target, under the pickup contact that the request's address carries. */
    private Store.ShipTo pickupAt(Call call) {
        Store.DealClass pkg = packageOf(intField(call, "package_flag"));
        if (pkg == null || pkg.pickup_location == null) return null;
        Store.ShipTo t = OrderHandlers.shipTo(pkg.pickup_location);
        JsonObject contact = call.object("address");
        if (contact != null && !OrderHandlers.text(contact, "name").isEmpty()) {
            t.name = OrderHandlers.text(contact, "name");
            t.phone = OrderHandlers.text(contact, "phone");
        }
        return t;
    }

    private Store.DealClass packageOf(int packageFlag) {
        for (Store.DealClass c : store.classes) if (c.id == packageFlag) return c;
        return null;
    }

    /** Marks an order paid: its lines leave the cart, its points are spent. */
    private void pay(Store.Order order, Summary s) {
        order.paid = true;
        Store.User user = store.userBySignin(order.signin);
        if (user != null) user.point -= order.point_redeem;
        if (s != null && s.userVoucher != null) s.userVoucher.order_id = order.order_id;
        for (Iterator<Store.CartLine> it = store.cart(order.signin).iterator(); it.hasNext(); ) {
            Store.CartLine l = it.next();
            for (Store.CartLine o : order.lines) if (o.log_id.equals(l.log_id) && !l.saved) it.remove();
        }
    }

    // ---- saved cards ----

    private Store.Card card(Store.User user, String customerId) {
        for (Store.Card c : store.cards) {
            if (user.signin.equals(c.signin) && (customerId == null || customerId.equals(c.customer_id))) return c;
        }
        return null;
    }

    Reply cards(Call call) {
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            JsonArray list = new JsonArray();
            for (Store.Card c : store.cards) if (user.signin.equals(c.signin)) list.add(Reply.GSON.toJsonTree(c));
            JsonObject body = new JsonObject();
            body.add("user_card", list);
            return Reply.ok(body);
        }
    }

    Reply deleteCard(Call call) {
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            Store.Card card = card(user, Call.isEmpty(call.field("customer_id")) ? "" : call.field("customer_id"));
            if (card == null) return Reply.error(NOT_FOUND, "No such card");
            store.cards.remove(card);
            return Reply.ok();
        }
    }

    /** An OrderDealTxnInfo of a checkout line: the deal, its chosen options, quantity and amount. */
    private JsonObject dealTxn(Call call, Store.CartLine l) {
        Store.Deal d = store.deal(l.deal_id);
        JsonObject deal = new JsonObject();
        deal.addProperty("id", d.id);
        deal.addProperty("name", Store.text(call.lang(), d.name, d.name_zh));
        deal.addProperty("price", d.price);
        JsonArray options = new JsonArray();
        for (Store.OptionItem o : d.options) if (l.items.contains(o.id)) options.add(Reply.GSON.toJsonTree(o));
        JsonObject txn = new JsonObject();
        txn.addProperty("deal_id", l.deal_id);
        txn.add("deal_info", deal);
        txn.add("l_option_item", options);
        txn.addProperty("quantity", l.quantity);
        txn.addProperty("amount", round(d.price * l.quantity));
        txn.addProperty("promotion_save", 0);
        txn.addProperty("voucher_save", 0);
        return txn;
    }

    // ---- helpers ----

    private static JsonObject title(Call call, Store.Title t) {
        JsonObject o = new JsonObject();
        o.addProperty("type", t.type);
        o.addProperty("title", Store.text(call.lang(), t.title, t.title_zh));
        o.addProperty("photo", t.photo);
        o.addProperty("superpage", t.superpage);
        return o;
    }

    private static int intField(Call call, String name) {
        return intOr(call.field(name), 0);
    }

    private static int intOr(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
