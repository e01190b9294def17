/*
 * Backend stand-in for tests (not the app's code): the home marketing pages (MPageList,
 * MPagePageDetail of the app's HostCallRequest) and the scratch-card lottery (GetUserLotteryInfo,
 * PlayLottery, LotteryHistory). Seed: "mpages" and "lottery" of store.json.
 * Start command (from /work/main): see BackendServer, main class shop.hmall.stub.BackendServer [port].
 */
package shop.hmall.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class HomeHandlers {
    /** Channels per MPagePageDetail reply unless "all" is asked. */
    static final int PAGE_SIZE = 10;

    // ---- seeded records ----

    /** A marketing page: a home tab (tab == true) or a super page reached by its id. */
    static final class MPage {
        String id;
        String name;
        String name_zh;
        /** Empty or null: any app type. */
        String app_type;
        boolean tab;
        boolean is_default;
        String color;
        /** {"active": photo, "inactive": photo}, sent as JSON text. */
        JsonElement photos;
        String description;
        String description_zh;
        List<Channel> channels = new ArrayList<>();
    }

    static final class Channel {
        String id;
        String name;
        /** The kind MpageAdapter draws: 0 banner, 1 theme, 2 deals, 3 video, 4 rich text, 5 grid, 7 scroll. */
        int type;
        int seq_order;
        String target;
        int sec_line;
        int display;
        JsonElement photo;
        JsonElement parameters;
        List<Item> items = new ArrayList<>();
    }

    static final class Item {
        String id;
        JsonElement photo;
        /** TargetEntity JSON, sent as text. */
        JsonElement target;
        JsonElement parameters;
        String comment;
        /** A deal item: the deal's id (saleDealInfo is made from the store's deal). */
        String deal_id;
    }

    static final class Prize {
        String name;
        String name_en;
        String value;
        String icon;
        /** Image id shown under the scratch coat. */
        String image;
    }

    static final class Lottery {
        String app_type;
        String country_code;
        int daily_plays;
        JsonElement display_param;
        List<String> winner_congrats_texts = new ArrayList<>();
        List<Prize> prizes = new ArrayList<>();
    }

    /** One play, recorded per user. */
    static final class Play {
        String signin;
        long createtime;
        LocalDate day;
        Prize prize;
    }

    private final Store store;
    private final List<Play> plays = new ArrayList<>();

    HomeHandlers(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.get("v1/common/marketing/mpage/list", this::mpageList);         // MPageList -> IMarketingMpageListRsp
        router.get("v1/common/marketing/mpage/pageinfo", this::mpageInfo);     // MPagePageDetail -> IMarketingPageMpageInfoRsp
        router.get("v2/common/lottery/lottery_info", this::lotteryInfo);      // GetUserLotteryInfo -> IUserLotteryInfoRsp
        router.post("v2/user/lottery/play", this::play);                      // PlayLottery -> IPlayLotteryRsp
        router.get("v2/user/lottery/lottery_history", this::history);         // LotteryHistory -> IUserRewardsHistoryRsp
    }

    private static boolean forAppType(String pageType, String appType) {
        return Call.isEmpty(pageType) || appType == null || pageType.equalsIgnoreCase(appType);
    }

    private static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : Reply.GSON.toJson(e);
    }

    private static JsonObject mpage(MPage p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("name", p.name);
        o.addProperty("name_zh", p.name_zh);
        o.addProperty("color", p.color);
        o.addProperty("photos", text(p.photos));
        o.addProperty("description", p.description);
        o.addProperty("description_zh", p.description_zh);
        o.addProperty("status", 1);
        return o;
    }

    /** The tab pages of the request's app type, in seed order; default_id names the default one. */
    Reply mpageList(Call call) {
        String appType = call.head("sAppType");
        JsonArray list = new JsonArray();
        String defaultId = null;
        synchronized (store) {
            for (MPage p : store.mpages) {
                if (!p.tab || !forAppType(p.app_type, appType)) continue;
                list.add(mpage(p));
                if (p.is_default && defaultId == null) defaultId = p.id;
            }
        }
        JsonObject mpageList = new JsonObject();
        mpageList.add("l_mpage", list);
        mpageList.addProperty("default_id", defaultId);
        JsonObject body = new JsonObject();
        body.add("mpageList", mpageList);
        return Reply.ok(body);
    }

    /**
     * A page's channels by seq_order, PAGE_SIZE from "start" (all of them when "all" is true);
     * "more" tells whether channels are left. An unknown page id is an error.
     */
    Reply mpageInfo(Call call) {
        String id = call.param("id");
        if (Call.isEmpty(id)) return Reply.error(Reply.BAD_REQUEST, "id is required");
        int start;
        try {
            start = Math.max(0, Integer.parseInt(call.param("start") == null ? "0" : call.param("start").trim()));
        } catch (NumberFormatException e) {
            return Reply.error(Reply.BAD_REQUEST, "start must be a number");
        }
        boolean all = "true".equalsIgnoreCase(call.param("all"));
        JsonObject body = new JsonObject();
        synchronized (store) {
            MPage page = null;
            for (MPage p : store.mpages) if (p.id.equals(id)) page = p;
            if (page == null) return Reply.error(Reply.BAD_REQUEST, "No page " + id);
            List<Channel> channels = new ArrayList<>(page.channels);
            channels.sort(Comparator.comparingInt(c -> c.seq_order));
            int end = all ? channels.size() : Math.min(channels.size(), start + PAGE_SIZE);
            JsonArray lChannel = new JsonArray();
            for (int i = start; i < end; i++) lChannel.add(channel(page, channels.get(i), call.lang()));
            JsonObject info = new JsonObject();
            info.add("mpage", mpage(page));
            info.add("l_channel", lChannel);
            body.add("mpageInfo", info);
            body.addProperty("more", end < channels.size());
            body.addProperty("count", channels.size());
        }
        return Reply.ok(body);
    }

    private JsonObject channel(MPage page, Channel c, String lang) {
        JsonObject ch = new JsonObject();
        ch.addProperty("id", c.id);
        ch.addProperty("name", c.name);
        ch.addProperty("seq_order", c.seq_order);
        ch.addProperty("type", c.type);
        ch.addProperty("target", c.target);
        ch.addProperty("sec_line", c.sec_line);
        ch.addProperty("photo", text(c.photo));
        ch.addProperty("parameters", text(c.parameters));
        ch.addProperty("display", c.display);
        ch.addProperty("status", 1);
        ch.addProperty("mpage_id", page.id);
        JsonArray items = new JsonArray();
        for (Item it : c.items) {
            JsonObject item = new JsonObject();
            item.addProperty("id", it.id);
            item.addProperty("mpage_channel_id", c.id);
            item.addProperty("photo", text(it.photo));
            item.addProperty("target", text(it.target));
            item.addProperty("parameters", text(it.parameters));
            item.addProperty("comment", it.comment);
            JsonObject info = new JsonObject();
            info.add("item", item);
            Store.Deal d = it.deal_id == null ? null : store.deal(it.deal_id);
            if (d != null) {
                JsonObject deal = new JsonObject();
                deal.addProperty("id", d.id);
                deal.addProperty("name", Store.text(lang, d.name, d.name_zh));
                deal.addProperty("name_zh", d.name_zh);
                deal.addProperty("currency_sign", "$");
                deal.addProperty("price", d.price);
                deal.addProperty("regular_price", d.regular_price);
                deal.addProperty("remaining_quantity", d.stock);
                deal.addProperty("status", 1);
                deal.addProperty("photo", d.photos.isEmpty() ? "" : d.photos.get(0));
                info.add("saleDealInfo", deal);
            }
            items.add(info);
        }
        JsonObject channelInfo = new JsonObject();
        channelInfo.add("channel", ch);
        channelInfo.add("l_item", items);
        return channelInfo;
    }

    // ---- lottery ----

    private static LocalDate today() {
        return LocalDate.now(ZoneId.systemDefault());
    }

    /** Plays left today for a user: daily_plays less the plays recorded for that user today. */
    private int remaining(Lottery lottery, String signin) {
        int used = 0;
        for (Play p : plays) if (p.signin.equals(signin) && today().equals(p.day)) used++;
        return Math.max(0, lottery.daily_plays - used);
    }

    /** The running lottery; a signed-in user also hears how many plays are left today. */
    Reply lotteryInfo(Call call) {
        JsonObject body = new JsonObject();
        synchronized (store) {
            Lottery lottery = store.lottery;
            if (lottery == null) {
                body.addProperty("err_message", "NO_LOTTERY");
                return Reply.ok(body);
            }
            Store.User user = call.user();
            int remain = user == null ? lottery.daily_plays : remaining(lottery, user.signin);
            JsonObject info = new JsonObject();
            info.addProperty("app_type", lottery.app_type);
            info.addProperty("country_code", lottery.country_code);
            info.addProperty("display_param", text(lottery.display_param));
            info.add("winner_congrats_texts", Reply.GSON.toJsonTree(lottery.winner_congrats_texts));
            body.add("lottery_info", info);
            body.addProperty("user_daily_play_remain", remain);
            if (remain == 0) body.addProperty("err_message", "REMAINING_IS_ZERO");
        }
        return Reply.ok(body);
    }

    /**
     * One play for the signed-in user. The stand-in's rule: a user's n-th play (counting from 0
     * over all days) wins prizes[n % prizes.size()]. With no play left today the reply carries no
     * image and 0 remaining, and nothing is recorded.
     */
    Reply play(Call call) {
        Store.User user = call.user();
        if (user == null) return Reply.unauthorized();
        JsonObject body = new JsonObject();
        synchronized (store) {
            Lottery lottery = store.lottery;
            if (lottery == null || lottery.prizes.isEmpty()) return Reply.error(Reply.BAD_REQUEST, "No lottery is running");
            int remain = remaining(lottery, user.signin);
            if (remain == 0) {
                body.addProperty("after_scratch_image_url", "");
                body.addProperty("user_daily_play_remain", 0);
                return Reply.ok(body);
            }
            int n = 0;
            for (Play p : plays) if (p.signin.equals(user.signin)) n++;
            Play play = new Play();
            play.signin = user.signin;
            play.createtime = System.currentTimeMillis();
            play.day = today();
            play.prize = lottery.prizes.get(n % lottery.prizes.size());
            plays.add(play);
            body.addProperty("after_scratch_image_url", play.prize.image);
            body.addProperty("user_daily_play_remain", remain - 1);
        }
        return Reply.ok(body);
    }

    /** The signed-in user's plays, newest first. */
    Reply history(Call call) {
        Store.User user = call.user();
        if (user == null) return Reply.unauthorized();
        JsonArray logs = new JsonArray();
        synchronized (store) {
            for (int i = plays.size() - 1; i >= 0; i--) {
                Play p = plays.get(i);
                if (!p.signin.equals(user.signin)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("signin", p.signin + "-" + i);
                o.addProperty("createtime", p.createtime);
                o.addProperty("icon_img_id", p.prize.icon);
                o.addProperty("prize_name", p.prize.name);
                o.addProperty("prize_name_en", p.prize.name_en);
                o.addProperty("prize_value", p.prize.value);
                logs.add(o);
            }
        }
        JsonObject body = new JsonObject();
        body.add("logs", logs);
        return Reply.ok(body);
    }
}
