/*
 * Backend stand-in for tests (not the app's code): customer service tickets (CustServiceCaseTypeList,
 * CustServiceCaseMarket, CustServiceCaseCreate, CustServiceCaseReply, CustServiceCaseInfoByPackageType,
 * CustServiceCaseInfoList, CustServiceCaseDetailList of the app's HostCallRequest) and the chat's media
 * upload (HostCall.FULL_MEDIA_UPLOAD_CSERVICE_URL, pointed here by hmall.uploadUrl): the uploaded file
 * is kept and served back under /media/<id>.
 * Start command (from /work/main): see BackendServer, main class shop.hmall.stub.BackendServer [port].
 */
package shop.hmall.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class CustServiceHandlers {
    /** The path that hmall.uploadUrl names (outside /hmall/, a multipart POST with the part "file"). */
    static final String UPLOAD_PATH = "/upload";
    /** Ticket: no order of this user with that id, or no ticket of this user with that id. */
    static final String CASE_NOT_FOUND = "1601";
    static final int CASE_PAGE = 10;
    static final int DETAIL_PAGE = 20;

    /** Seeded as "cust_service" in store.json; tickets and uploads are added at run time. */
    static final class Data {
        List<CaseType> case_types = new ArrayList<>();
        Store.Title market_title;
        List<Ticket> tickets = new ArrayList<>();
        transient Map<String, Upload> uploads = new HashMap<>();
        transient int nextId = 1;
    }

    static final class CaseType {
        int id;
        String name;
        String name_zh;
        String description;
        String description_zh;
        int status = 1;
    }

    /** A ticket (CustCaseInfo in the app) about one order and case type. */
    static final class Ticket {
        String id;
        String signin;
        String package_id;
        int type;
        int status;
        long createtime;
        long updatetime;
        /** When the user last read the chat (the app badges tickets updated since) and when the service did. */
        long user_checktime;
        long cust_checktime;
        List<Detail> details = new ArrayList<>();
    }

    /** One chat message (CustCaseDetail): type 0 text, 1 video, 2 image, 3 file; senderFlag 1 is the service. */
    static final class Detail {
        String id;
        String content;
        String memo;
        int type;
        int senderFlag;
        long createtime;
    }

    static final class Upload {
        final String type;
        final byte[] bytes;

        Upload(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private final Store store;

    CustServiceHandlers(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.get("v1/common/custservice/casetype/list", this::caseTypes);                 // -> ICaseTypeListRsp
        router.get("v1/common/custservice/casemarket", this::market);                      // -> ICaseMarketRsp
        router.post("v1/user/custservice/case/create", this::create);                      // ICaseCreateReq -> ICaseInfoRsp
        router.post("v1/user/custservice/case/reply", this::reply);                        // ICaseReplyReq -> ICaseReplyRsp
        router.get("v1/user/custservice/case/info/packagetype", this::byPackageType);      // -> ICaseInfoRsp
        router.get("v1/user/custservice/case/info/list", this::list);                      // -> ICaseInfoListRsp
        router.get("v1/user/custservice/case/detail/list", this::details);                 // -> ICaseDetailListRsp
    }

    Reply caseTypes(Call call) {
        JsonArray list = new JsonArray();
        synchronized (store) {
            for (CaseType t : store.custService.case_types) {
                if (t.status != 1) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", t.id);
                o.addProperty("name", Store.text(call.lang(), t.name, t.name_zh));
                o.addProperty("description", Store.text(call.lang(), t.description, t.description_zh));
                o.addProperty("status", t.status);
                list.add(o);
            }
        }
        JsonObject body = new JsonObject();
        body.add("l_case_type", list);
        return Reply.ok(body);
    }

    Reply market(Call call) {
        JsonObject body = new JsonObject();
        synchronized (store) {
            Store.Title t = store.custService.market_title;
            if (t != null) {
                JsonObject o = new JsonObject();
                o.addProperty("type", t.type);
                o.addProperty("title", Store.text(call.lang(), t.title, t.title_zh));
                o.addProperty("photo", t.photo);
                o.addProperty("superpage", t.superpage);
                body.add("market_title", o);
            }
        }
        return Reply.ok(body);
    }

    /** A ticket about one of the user's orders with a known case type. */
    Reply create(Call call) {
        String packageId = call.field("package_id");
        int type = intOr(call.field("type"), -1);
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            if (Call.isEmpty(packageId) || store.order(user.signin, packageId.trim()) == null) {
                return Reply.error(CASE_NOT_FOUND, "No order " + packageId);
            }
            if (caseType(type) == null) return Reply.error(Reply.BAD_REQUEST, "Unknown case type " + type);
            Ticket t = new Ticket();
            t.id = "CS" + (store.custService.nextId++);
            t.signin = user.signin;
            t.package_id = packageId.trim();
            t.type = type;
            t.createtime = System.currentTimeMillis();
            t.updatetime = t.createtime;
            t.user_checktime = t.createtime;
            store.custService.tickets.add(t);
            return info(t);
        }
    }

    /** A message from the user on one of their tickets; it shows in the ticket's detail list. */
    Reply reply(Call call) {
        String content = call.field("content");
        int type = intOr(call.field("type"), -1);
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            Ticket t = ticket(user, call.field("case_id"));
            if (t == null) return Reply.error(CASE_NOT_FOUND, "No ticket " + call.field("case_id"));
            if (Call.isEmpty(content)) return Reply.error(Reply.BAD_REQUEST, "A message is required");
            if (type < 0 || type > 3) return Reply.error(Reply.BAD_REQUEST, "Unknown message type " + type);
            Detail d = new Detail();
            d.id = t.id + "-" + (t.details.size() + 1);
            d.content = content.trim();
            d.memo = call.field("memo");
            d.type = type;
            d.createtime = System.currentTimeMillis();
            t.details.add(d);
            t.updatetime = d.createtime;
            t.user_checktime = d.createtime;
            JsonObject body = new JsonObject();
            body.addProperty("case_detail_id", d.id);
            return Reply.ok(body);
        }
    }

    /** The user's ticket about that order and case type; no info when there is none yet. */
    Reply byPackageType(Call call) {
        int type = intOr(call.param("type"), -1);
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            for (Ticket t : store.custService.tickets) {
                if (t.signin.equals(user.signin) && t.package_id.equals(call.param("package")) && t.type == type) return info(t);
            }
            return Reply.ok();
        }
    }

    /** The user's tickets, the last updated first, CASE_PAGE from start. */
    Reply list(Call call) {
        int start = Math.max(0, intOr(call.param("start"), 0));
        JsonArray page = new JsonArray();
        int total;
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            List<Ticket> mine = new ArrayList<>();
            for (Ticket t : store.custService.tickets) if (t.signin.equals(user.signin)) mine.add(t);
            mine.sort(Comparator.comparingLong((Ticket t) -> t.updatetime).reversed());
            total = mine.size();
            for (int i = start; i < Math.min(total, start + CASE_PAGE); i++) page.add(caseInfo(mine.get(i)));
        }
        JsonObject body = new JsonObject();
        body.addProperty("start", start);
        body.addProperty("more", start + page.size() < total);
        body.add("l_info", page);
        return Reply.ok(body);
    }

    /** A ticket's messages, the newest first (the app reverses each page), DETAIL_PAGE from start. */
    Reply details(Call call) {
        int start = Math.max(0, intOr(call.param("start"), 0));
        JsonArray page = new JsonArray();
        int total;
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            Ticket t = ticket(user, call.param("id"));
            if (t == null) return Reply.error(CASE_NOT_FOUND, "No ticket " + call.param("id"));
            t.user_checktime = System.currentTimeMillis();
            total = t.details.size();
            for (int i = total - 1 - start; i >= Math.max(0, total - start - DETAIL_PAGE); i--) {
                Detail d = t.details.get(i);
                JsonObject o = new JsonObject();
                o.addProperty("content", d.content);
                o.addProperty("type", d.type);
                o.addProperty("senderFlag", d.senderFlag);
                o.addProperty("createtime", d.createtime);
                page.add(o);
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("start", start);
        body.addProperty("more", start + page.size() < total);
        body.add("l_detail", page);
        return Reply.ok(body);
    }

    /**
     * The media upload: keeps the multipart part "file" and answers, as plain text, the full URL that
     * serves it back (the chat sends that text as the message content). Null: not a multipart file.
     */
    static String upload(Store store, String contentType, byte[] body, String host) {
        String boundary = null;
        if (contentType != null) {
            for (String p : contentType.split(";")) {
                p = p.trim();
                if (p.startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) return null;
        byte[] mark = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        for (int at = indexOf(body, mark, 0); at >= 0; ) {
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), at);
            int next = indexOf(body, mark, at + mark.length);
            if (headEnd < 0 || next < 0) return null;
            String head = new String(body, at, headEnd - at, StandardCharsets.ISO_8859_1);
            if (head.contains("name=\"file\"")) {
                String name = between(head, "filename=\"", "\"");
                String type = between(head.toLowerCase(), "content-type:", "\r\n");
                byte[] bytes = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
                String ext = name != null && name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.')) : "";
                synchronized (store) {
                    String id = "cust-upload-" + (store.custService.nextId++) + ext;
                    store.custService.uploads.put(id, new Upload(type == null ? "application/octet-stream" : type.trim(), bytes));
                    return "http://" + host + "/media/" + id;
                }
            }
            at = next;
        }
        return null;
    }

    /** A kept upload under its media id, or null. */
    static Upload kept(Store store, String id) {
        synchronized (store) {
            return store.custService.uploads.get(id);
        }
    }

    private CaseType caseType(int id) {
        for (CaseType t : store.custService.case_types) if (t.id == id && t.status == 1) return t;
        return null;
    }

    private Ticket ticket(Store.User user, String id) {
        for (Ticket t : store.custService.tickets) if (t.id.equals(id) && t.signin.equals(user.signin)) return t;
        return null;
    }

    private static Reply info(Ticket t) {
        JsonObject body = new JsonObject();
        body.add("info", caseInfo(t));
        return Reply.ok(body);
    }

    private static JsonObject caseInfo(Ticket t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("userSignin", t.signin);
        o.addProperty("packageId", t.package_id);
        o.addProperty("type", t.type);
        o.addProperty("status", t.status);
        o.addProperty("createtime", t.createtime);
        o.addProperty("updatetime", t.updatetime);
        o.addProperty("userChecktime", t.user_checktime);
        o.addProperty("custChecktime", t.cust_checktime);
        return o;
    }

    private static int intOr(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String between(String s, String from, String to) {
        int a = s.indexOf(from);
        if (a < 0) return null;
        a += from.length();
        int b = s.indexOf(to, a);
        return b < 0 ? s.substring(a) : s.substring(a, b);
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }
}
