/*
 * Backend stand-in for tests (not the app's code): orders and shipping addresses (UserOrderList,
 * UserOrderHistList, UserOrderDetail, UserOrderHistDetail, ShipmentTracking, Refund,
 * UserChgShipping, UserUnbox and the five UserInfoAddress endpoints of the app's HostCallRequest),
 * the invoice PDF of an order (GET .../v4/user/order/receipt/<id>.pdf, the app's hmall.receiptUrl)
 * and, through CanadaPostStandIn, the Canada Post AddressComplete lookup (hmall.canadaPostUrl).
 * Start command (from /work/main): see BackendServer, main class shop.hmall.stub.BackendServer [port].
 */
package shop.hmall.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

final class OrderHandlers {
    /** An order that is not the user's, or does not exist. */
    static final String ORDER_NOT_FOUND = "2001";
    /** Refund: the order has shipped or was refunded already. */
    static final String NOT_REFUNDABLE = "2002";
    /** Change of shipping address: the order has left the warehouse. */
    static final String ADDRESS_LOCKED = "2003";
    /** Unboxing: the order has no unboxing to post (not delivered, or posted already). */
    static final String UNBOX_NOT_OPEN = "2004";
    /** An address field is missing, or the postal code does not fit the country. */
    static final String BAD_ADDRESS = "2005";
    static final String ADDRESS_NOT_FOUND = "2006";

    static final int PAGE = 10;
    static final String RECEIPT_MARK = "/v4/user/order/receipt/";

    private final Store store;
    private final CanadaPostStandIn canadaPost = new CanadaPostStandIn();

    OrderHandlers(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.get("v1/user/userorderlist", c -> list(c, false));            // UserOrderList -> IUserOrderListRsp
        router.get("v1/user/userorderhistlist", c -> list(c, true));         // UserOrderHistList -> IUserOrderListRsp
        router.get("v1/user/userorderdetail", c -> detail(c, false));        // UserOrderDetail -> IUserOrderDetailRsp
        router.get("v1/user/userorderhistdetail", c -> detail(c, true));     // UserOrderHistDetail -> IUserOrderDetailRsp
        router.get("v1/common/shipmenttracking", this::tracking);            // ShipmentTracking -> ITrackingInfoRsp
        router.post("v4/user/order/refund", this::refund);                   // Refund: IRefundReq -> IRefundRsp
        router.post("v1/user/userchgshipping", this::changeShipping);        // UserChgShipping -> IUserChgShippingRsp
        router.post("v2/user/user_unbox", this::unbox);                      // UserUnbox -> IUserUnboxRsp
        router.get("v1/user/info/addresslist", this::addressList);           // UserInfoAddressList -> IUserAddressListRsp
        router.post("v1/user/info/addressadd", c -> saveAddress(c, true));   // IAddressAddReq -> IAddressRsp
        router.post("v1/user/info/addressupd", c -> saveAddress(c, false));  // IAddressUpdReq -> IAddressRsp
        router.post("v1/user/info/addressdel", this::deleteAddress);         // IAddressDelReq -> IAddressRsp
        router.post("v1/user/info/addresssetdefault", this::setDefault);     // IAddressSetDefaultReq -> IAddressRsp
    }

    /** A reply that is not the app's JSON wire format (a PDF, Canada Post's JSON). */
    static final class Raw {
        final int status;
        final String type;
        final byte[] bytes;

        Raw(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** The invoice PDF or a Canada Post lookup for a path outside /hmall/; null for other paths. */
    Raw raw(String path, Map<String, String> query, String token) {
        int mark = path.indexOf(RECEIPT_MARK);
        if (mark >= 0 && path.endsWith(".pdf")) {
            String id = path.substring(mark + RECEIPT_MARK.length(), path.length() - 4);
            synchronized (store) {
                Store.User user = store.userByToken(token);
                if (user == null) return new Raw(401, "text/plain", "sign in first".getBytes(StandardCharsets.UTF_8));
                Store.Order order = store.order(user.signin, id);
                if (order == null) return new Raw(404, "text/plain", "no such order".getBytes(StandardCharsets.UTF_8));
                return new Raw(200, "application/pdf", invoicePdf(user, order));
            }
        }
        return canadaPost.answer(path, query);
    }

    // ---- orders ----

    private Reply list(Call call, boolean history) {
        int start = Math.max(0, intOr(call.param("start"), 0));
        JsonArray page = new JsonArray();
        int total;
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            List<Store.Order> mine = new ArrayList<>();
            for (Store.Order o : store.orders) {
                if (o.paid && user.signin.equals(o.signin) && store.orderState(o).history == history) mine.add(o);
            }
            mine.sort(Comparator.comparingLong((Store.Order o) -> o.createtime).reversed());
            total = mine.size();
            for (int i = start; i < Math.min(total, start + PAGE); i++) page.add(simpleInfo(call, mine.get(i)));
        }
        JsonObject body = new JsonObject();
        body.addProperty("count", page.size());
        body.addProperty("start", start);
        body.addProperty("more", start + page.size() < total);
        body.add("l_order_info", page);
        return Reply.ok(body);
    }

    private Reply detail(Call call, boolean history) {
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            Store.Order order = store.order(user.signin, call.param("id"));
            if (order == null || !order.paid || store.orderState(order).history != history) {
                return Reply.error(ORDER_NOT_FOUND, "Order not found");
            }
            JsonObject body = new JsonObject();
            body.add("orderInfo", orderInfo(call, user, order));
            return Reply.ok(body);
        }
    }

    private Reply tracking(Call call) {
        String id = call.param("id");
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            for (Store.Order o : store.orders) {
                if (!user.signin.equals(o.signin)) continue;
                for (Store.Shipment s : store.orderState(o).shipments) {
                    if (!s.id.equals(id)) continue;
                    JsonObject info = new JsonObject();
                    info.addProperty("shipping_company", s.carrier);
                    info.addProperty("tracking_number", s.pin);
                    JsonArray events = new JsonArray();
                    for (Store.TrackEvent e : s.events) events.add(Reply.GSON.toJsonTree(e));
                    info.add("l_event", events);
                    info.add("l_photo", new JsonArray());
                    JsonObject body = new JsonObject();
                    body.add("track_info", info);
                    return Reply.ok(body);
                }
            }
        }
        return Reply.error(ORDER_NOT_FOUND, "Shipment not found");
    }

    /** Cancels an order that has not shipped: it becomes refunded and can no longer change. */
    private Reply refund(Call call) {
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            Store.Order order = store.order(user.signin, call.field("id"));
            if (order == null) return Reply.error(ORDER_NOT_FOUND, "Order not found");
            Store.OrderState st = store.orderState(order);
            if (!st.refundable || st.history) return Reply.error(NOT_REFUNDABLE, "This order can no longer be cancelled");
            st.status = 9;
            st.refundable = false;
            st.modifyaddr = false;
            JsonObject body = new JsonObject();
            body.addProperty("id", order.order_id);
            return Reply.ok(body);
        }
    }

    /** Sends an order that has not left the warehouse to another address (AddressInfo). */
    private Reply changeShipping(Call call) {
        JsonObject a = call.object("address");
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            Store.Order order = store.order(user.signin, call.field("package_id"));
            if (order == null) return Reply.error(ORDER_NOT_FOUND, "Order not found");
            Store.OrderState st = store.orderState(order);
            if (!st.modifyaddr) return Reply.error(ADDRESS_LOCKED, "The address of this order can no longer change");
            if (a == null) return Reply.error(BAD_ADDRESS, "The address is missing");
            String problem = addressProblem(text(a, "name"), text(a, "phone"), text(a, "line1"), text(a, "city"),
                    text(a, "country"), text(a, "postal"));
            if (problem != null) return Reply.error(BAD_ADDRESS, problem);
            st.ship_to = shipTo(a);
            JsonObject body = new JsonObject();
            body.add("orderInfo", orderInfo(call, user, order));
            return Reply.ok(body);
        }
    }

    /** An order's target at an AddressInfo (name, phone, line1, line2, city, province, country, postal). */
    static Store.ShipTo shipTo(JsonObject a) {
        Store.ShipTo t = new Store.ShipTo();
        t.name = text(a, "name");
        t.phone = text(a, "phone");
        t.line1 = text(a, "line1");
        t.line2 = text(a, "line2");
        t.city = text(a, "city");
        t.province = text(a, "province");
        t.country = text(a, "country");
        t.postcode = text(a, "postal").toUpperCase(Locale.ROOT);
        return t;
    }

    /** Posts the link of an unboxing for a delivered order; it waits for review (pending). */
    private Reply unbox(Call call) {
        String content = call.field("content");
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            Store.Order order = store.order(user.signin, call.field("receipt_id"));
            if (order == null) return Reply.error(ORDER_NOT_FOUND, "Order not found");
            Store.OrderState st = store.orderState(order);
            if (st.unbox_flag != 0) return Reply.error(UNBOX_NOT_OPEN, "This order has no unboxing to post");
            if (Call.isEmpty(content)) return Reply.error(Reply.BAD_REQUEST, "The link is missing");
            st.unbox_flag = 4;
            st.unbox_content = content.trim();
            JsonObject body = new JsonObject();
            body.addProperty("success", true);
            return Reply.ok(body);
        }
    }

    private JsonObject simpleInfo(Call call, Store.Order o) {
        Store.OrderState st = store.orderState(o);
        JsonObject info = new JsonObject();
        info.addProperty("id", o.order_id);
        info.addProperty("status", st.status);
        Money m = money(o);
        info.addProperty("amount", m.total);
        info.addProperty("sub_total", m.subTotal);
        info.addProperty("tax_amount", m.tax);
        info.addProperty("shipping_amount", m.shipping);
        info.addProperty("promotion_save", o.promotion_save);
        info.addProperty("voucher_save", o.voucher_save);
        JsonObject points = new JsonObject();
        points.addProperty("point_redeem", o.point_redeem);
        points.addProperty("point_redeem_amount", round(o.point_redeem * CartHandlers.POINT_VALUE));
        info.add("point_redeem", points);
        info.addProperty("total", m.total);
        info.addProperty("deliver_type", st.deliver_type);
        info.addProperty("createtime", o.createtime);
        info.addProperty("currency_code", "CAD");
        info.addProperty("currency_sign", "$");
        info.add("l_txn_info", txnInfo(call, o));
        info.add("status_display", statusDisplay(st.status));
        info.addProperty("unbox_flag", st.unbox_flag);
        info.addProperty("has_shipping_info", !st.shipments.isEmpty());
        return info;
    }

    private JsonObject orderInfo(Call call, Store.User user, Store.Order o) {
        Store.OrderState st = store.orderState(o);
        JsonObject info = simpleInfo(call, o);
        info.addProperty("payment_type", o.payment_type);
        if (o.payment_type == 0) {
            for (Store.Card c : store.cards) {
                if (!user.signin.equals(c.signin)) continue;
                JsonObject card = new JsonObject();
                card.addProperty("brand", c.brand);
                card.addProperty("last4", c.last4);
                card.addProperty("customer_id", c.customer_id);
                info.add("user_card", card);
                break;
            }
        }
        if (st.ship_to != null) {
            Store.ShipTo t = st.ship_to;
            info.addProperty("shipping_name", t.name);
            info.addProperty("shipping_contact", t.phone);
            JsonObject addr = new JsonObject();
            addr.addProperty("address", t.line1);
            addr.addProperty("line1", t.line1);
            addr.addProperty("line2", t.line2);
            addr.addProperty("city", t.city);
            addr.addProperty("province", t.province);
            addr.addProperty("country", t.country);
            addr.addProperty("postcode", t.postcode);
            info.add("shipping_target_address", addr);
        }
        info.addProperty("modifyaddr", st.modifyaddr);
        info.addProperty("invoice", st.invoice);
        info.addProperty("refundable", st.refundable);
        JsonObject refundTitle = new JsonObject();
        refundTitle.addProperty("type", "REFUND");
        refundTitle.addProperty("title", "The refund goes back to the original payment within 5 business days.");
        info.add("refund_title", refundTitle);
        JsonArray shipments = new JsonArray();
        for (Store.Shipment s : st.shipments) {
            JsonObject sh = new JsonObject();
            sh.addProperty("id", s.id);
            sh.addProperty("package_name", s.package_name);
            sh.addProperty("dispatch_inventory_name", s.dispatch_inventory_name);
            sh.addProperty("pin", s.pin);
            sh.addProperty("carrier", s.carrier);
            sh.addProperty("tracking_url", s.tracking_url);
            shipments.add(sh);
        }
        info.add("l_shipment", shipments);
        return info;
    }

    private JsonArray txnInfo(Call call, Store.Order o) {
        JsonArray lines = new JsonArray();
        for (Store.CartLine l : o.lines) {
            Store.Deal d = store.deal(l.deal_id);
            JsonObject t = new JsonObject();
            t.addProperty("id", o.order_id + "-" + l.log_id);
            t.addProperty("deal_id", l.deal_id);
            t.addProperty("seq_id", l.deal_id);
            t.addProperty("quantity", l.quantity);
            if (d != null) {
                t.addProperty("deal_name", Store.text(call.lang(), d.name, d.name_zh));
                t.addProperty("photo_id", d.photos.isEmpty() ? "" : d.photos.get(0));
                t.addProperty("price", d.price);
                t.addProperty("amount", round(d.price * l.quantity));
            }
            lines.add(t);
        }
        return lines;
    }

    private static JsonObject statusDisplay(int status) {
        JsonObject s = new JsonObject();
        String[] names = {"Paid", "Processing", "Shipped", "Delivered"};
        String[] colors = {"#FF8800", "#FF8800", "#2E7D32", "#616161"};
        boolean known = status >= 0 && status < names.length;
        s.addProperty("status_name", status == 9 ? "Refunded" : known ? names[status] : "Status " + status);
        s.addProperty("font_color", status == 9 ? "#C62828" : known ? colors[status] : "#000000");
        return s;
    }

    private static final class Money {
        double subTotal;
        double shipping;
        double tax;
        double total;
    }

    /** Sub-total from the lines at the deals' prices; shipping and tax as the order was made with them. */
    private Money money(Store.Order o) {
        Money m = new Money();
        for (Store.CartLine l : o.lines) {
            Store.Deal d = store.deal(l.deal_id);
            if (d != null) m.subTotal += d.price * l.quantity;
        }
        m.subTotal = round(m.subTotal);
        m.total = round(o.total);
        m.shipping = round(o.shipping);
        m.tax = round(o.tax);
        return m;
    }

    // ---- addresses ----

    private Reply addressList(Call call) {
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            JsonObject body = addresses(user);
            body.addProperty("address_complete_key", CanadaPostStandIn.KEY);
            return Reply.ok(body);
        }
    }

    /** Adds (add) or changes a User_address; the first address or one marked default (default_flag 0) becomes the default. */
    private Reply saveAddress(Call call, boolean add) {
        JsonObject a = call.object("user_address");
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            if (a == null) return Reply.error(BAD_ADDRESS, "The address is missing");
            Store.Address sent = Reply.GSON.fromJson(a, Store.Address.class);
            String problem = addressProblem(sent.name, sent.phone, sent.addr_line1, sent.city, sent.country_code, sent.postal_code);
            if (problem != null) return Reply.error(BAD_ADDRESS, problem);
            Store.Address target;
            if (add) {
                target = sent;
                int max = 0;
                for (Store.Address x : store.addresses) max = Math.max(max, x.id);
                target.id = max + 1;
                target.signin = user.signin;
                store.addresses.add(target);
            } else {
                target = address(user, sent.id);
                if (target == null) return Reply.error(ADDRESS_NOT_FOUND, "Address not found");
                int id = target.id;
                store.addresses.set(store.addresses.indexOf(target), sent);
                sent.id = id;
                sent.signin = user.signin;
                target = sent;
            }
            target.postal_code = target.postal_code.trim().toUpperCase(Locale.ROOT);
            if (target.default_flag == 0 || mine(user).size() == 1) makeDefault(user, target);
            else if (!hasDefault(user)) makeDefault(user, mine(user).get(0));
            return Reply.ok(addresses(user));
        }
    }

    private Reply deleteAddress(Call call) {
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            Store.Address target = address(user, intOr(call.field("id"), -1));
            if (target == null) return Reply.error(ADDRESS_NOT_FOUND, "Address not found");
            store.addresses.remove(target);
            if (!hasDefault(user) && !mine(user).isEmpty()) makeDefault(user, mine(user).get(0));
            return Reply.ok(addresses(user));
        }
    }

    private Reply setDefault(Call call) {
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            Store.Address target = address(user, intOr(call.field("id"), -1));
            if (target == null) return Reply.error(ADDRESS_NOT_FOUND, "Address not found");
            makeDefault(user, target);
            return Reply.ok(addresses(user));
        }
    }

    private List<Store.Address> mine(Store.User user) {
        List<Store.Address> out = new ArrayList<>();
        for (Store.Address a : store.addresses) if (user.signin.equals(a.signin)) out.add(a);
        return out;
    }

    private Store.Address address(Store.User user, int id) {
        for (Store.Address a : mine(user)) if (a.id == id) return a;
        return null;
    }

    private boolean hasDefault(Store.User user) {
        for (Store.Address a : mine(user)) if (a.default_flag == 0) return true;
        return false;
    }

    /** The app reads default_flag 0 as the default address, 1 as another. */
    private void makeDefault(Store.User user, Store.Address target) {
        for (Store.Address a : mine(user)) a.default_flag = a == target ? 0 : 1;
    }

    /** {l_address}: the user's addresses, the default first. */
    private JsonObject addresses(Store.User user) {
        List<Store.Address> list = mine(user);
        list.sort(Comparator.comparingInt((Store.Address a) -> a.default_flag));
        JsonArray arr = new JsonArray();
        for (Store.Address a : list) arr.add(addressJson(a));
        JsonObject body = new JsonObject();
        body.add("l_address", arr);
        return body;
    }

    /** A User_address as the address list sends it. */
    static JsonObject addressJson(Store.Address a) {
        JsonObject o = Reply.GSON.toJsonTree(a).getAsJsonObject();
        o.remove("signin");
        o.addProperty("status", 0);   // the app lets only status 0 be chosen
        o.addProperty("country", "CA".equals(a.country_code) ? "Canada" : a.country_code);
        return o;
    }

    private static final Pattern CA_POSTAL = Pattern.compile("[A-Za-z]\\d[A-Za-z] ?\\d[A-Za-z]\\d");
    private static final Pattern US_POSTAL = Pattern.compile("\\d{5}(-\\d{4})?");

    /** Why an address can't be used, or null: name, phone, street, city and a postal code of its country. */
    static String addressProblem(String name, String phone, String line1, String city, String country, String postal) {
        if (Call.isEmpty(name)) return "The name is missing";
        if (Call.isEmpty(phone)) return "The phone number is missing";
        if (Call.isEmpty(line1)) return "The street address is missing";
        if (Call.isEmpty(city)) return "The city is missing";
        if (Call.isEmpty(postal)) return "The postal code is missing";
        Pattern p = "CA".equalsIgnoreCase(country) ? CA_POSTAL : "US".equalsIgnoreCase(country) ? US_POSTAL : null;
        if (p != null && !p.matcher(postal.trim()).matches()) return "Invalid postal code: " + postal.trim();
        return null;
    }

    // ---- the invoice ----

    /** A one-page PDF listing the order's lines and total. */
    private byte[] invoicePdf(Store.User user, Store.Order o) {
        List<String> rows = new ArrayList<>();
        rows.add("Hmall invoice");
        rows.add("Order " + o.order_id + "   Customer " + user.email);
        for (Store.CartLine l : o.lines) {
            Store.Deal d = store.deal(l.deal_id);
            if (d != null) rows.add(String.format(Locale.CANADA, "%s  x%d  $%.2f", d.name, l.quantity, d.price * l.quantity));
        }
        rows.add(String.format(Locale.CANADA, "Total  $%.2f CAD", o.total));
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 72 760 Td 16 TL\n");
        for (String r : rows) text.append('(').append(r.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- helpers ----

    static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        String s = Call.asString(e);
        return s == null ? "" : s.trim();
    }

    private static int intOr(String s, int fallback) {
        try {
            return s == null ? fallback : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
