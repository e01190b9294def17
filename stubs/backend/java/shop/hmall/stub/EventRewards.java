/*
 * Backend stand-in for tests (not the app's code): the event rewards of a checkout (CalReward's
 * IMEventRewardRsp) and the gifts chosen from them in the payment requests (the rewardInfo of
 * IPreOrderV4Req and ICartPKPayV5Req), for CartHandlers.
 * Start command (from /work/main): see BackendServer, main class shop.hmall.stub.BackendServer [port].
 */
package shop.hmall.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * An event (seeded as "event_rewards") runs on some deals: each min_quantity of them in the
 * checked-out package earns the event's points once and lets the shopper choose up to its number of
 * gifts among its gift deals (each at most its max). A gift deal with options offers the items of
 * the deal's own option group that are in stock, at most one of each.
 */
final class EventRewards {
    static final class Event {
        String event_id;
        String event_name;
        String event_desc = "";
        String event_memo = "";
        /** The text and the rule of the gift screen, separated by a backtick (IMEventRewardInfo.memo). */
        String memo = "";
        List<String> deal_ids = new ArrayList<>();
        int min_quantity = 1;
        int point;
        int gifts;
        List<GiftDeal> gift_deals = new ArrayList<>();
    }

    static final class GiftDeal {
        String deal_id;
        int min;
        int max;
    }

    private EventRewards() {
    }

    /** How many times the package's lines meet the event (0: the event does not apply). */
    private static int times(Store store, Event e, List<Store.CartLine> lines) {
        int qty = 0;
        for (Store.CartLine l : lines) if (e.deal_ids.contains(l.deal_id)) qty += l.quantity;
        return e.min_quantity <= 0 ? 0 : qty / e.min_quantity;
    }

    /** The IMEventRewardInfo of a package: one IMEventRewardNode for each event its lines meet. */
    static JsonObject reward(Store store, String lang, List<Store.CartLine> lines) {
        JsonArray nodes = new JsonArray();
        int point = 0, gifts = 0, quantity = 0;
        String memo = null;
        for (Event e : store.eventRewards) {
            int times = times(store, e, lines);
            if (times == 0) continue;
            JsonObject node = new JsonObject();
            node.addProperty("event_id", e.event_id);
            node.addProperty("event_name", e.event_name);
            node.addProperty("event_desc", e.event_desc);
            node.addProperty("event_memo", e.event_memo);
            node.addProperty("point", e.point * times);
            node.addProperty("gifts", e.gifts * times);
            JsonArray list = new JsonArray();
            int chosen = 0;
            for (GiftDeal g : e.gift_deals) {
                Store.Deal d = store.deal(g.deal_id);
                if (d == null || d.stock <= 0) continue;
                JsonObject gift = new JsonObject();
                gift.addProperty("deal_id", d.id);
                gift.addProperty("deal_name", Store.text(lang, d.name, d.name_zh));
                gift.addProperty("photo", d.photos.isEmpty() ? "" : d.photos.get(0));
                gift.addProperty("quantity", g.min);
                gift.addProperty("min", g.min);
                gift.addProperty("max", Math.min(g.max * times, d.stock));
                chosen += g.min;
                JsonArray options = new JsonArray();
                if (!d.options.isEmpty()) {
                    JsonArray items = new JsonArray();
                    for (Store.OptionItem o : d.options) {
                        if (o.stock <= 0) continue;
                        JsonObject item = new JsonObject();
                        item.addProperty("name", o.name);
                        item.addProperty("quantity", 0);
                        item.addProperty("min", 0);
                        item.addProperty("max", 1);
                        items.add(item);
                    }
                    JsonObject option = new JsonObject();
                    option.addProperty("id", d.id);
                    option.addProperty("name", d.option_name);
                    option.add("items", items);
                    options.add(option);
                }
                gift.add("options", options);
                list.add(gift);
            }
            node.addProperty("quantity", chosen);
            node.addProperty("promotions", 0);
            node.add("l_gift", list);
            node.add("l_promotion", new JsonArray());
            nodes.add(node);
            point += e.point * times;
            gifts += e.gifts * times;
            quantity += chosen;
            if (memo == null) memo = e.memo;
        }
        JsonObject reward = new JsonObject();
        reward.addProperty("rewarded", nodes.size() > 0);
        reward.addProperty("point", point);
        reward.addProperty("gifts", gifts);
        reward.addProperty("quantity", quantity);
        reward.addProperty("promotions", 0);
        if (memo != null) {
            JsonObject title = new JsonObject();
            title.addProperty("type", "reward");
            title.addProperty("title", memo);
            reward.add("memo", title);
        }
        reward.add("l_reward", nodes);
        return reward;
    }

    /**
     * Reads the gifts chosen in a payment request's rewardInfo into gifts (one line a gift deal, its
     * chosen option items in items); null when they keep the events' rules, else the error. Nodes of
     * events that the package's lines don't meet give nothing.
     */
    static String chosen(Store store, List<Store.CartLine> lines, JsonElement rewardInfo, List<Store.CartLine> gifts) {
        if (rewardInfo == null || !rewardInfo.isJsonObject()) return null;
        JsonElement nodes = rewardInfo.getAsJsonObject().get("l_reward");
        if (nodes == null || !nodes.isJsonArray()) return null;
        for (JsonElement n : nodes.getAsJsonArray()) {
            JsonObject node = n.getAsJsonObject();
            Event e = null;
            for (Event ev : store.eventRewards) if (ev.event_id.equals(text(node, "event_id"))) e = ev;
            int times = e == null ? 0 : times(store, e, lines);
            if (times == 0) continue;
            int total = 0;
            JsonElement list = node.get("l_gift");
            for (JsonElement g : list == null || !list.isJsonArray() ? new JsonArray() : list.getAsJsonArray()) {
                JsonObject gift = g.getAsJsonObject();
                int qty = number(gift, "quantity");
                if (qty <= 0) continue;
                GiftDeal offered = null;
                for (GiftDeal gd : e.gift_deals) if (gd.deal_id.equals(text(gift, "deal_id"))) offered = gd;
                if (offered == null) return "This gift is not offered: " + text(gift, "deal_id");
                if (qty > offered.max * times) return "You can choose at most " + offered.max * times + " of this gift";
                Store.CartLine line = new Store.CartLine();
                line.deal_id = offered.deal_id;
                line.quantity = qty;
                JsonElement options = gift.get("options");
                if (options != null && options.isJsonArray()) {
                    for (JsonElement o : options.getAsJsonArray()) {
                        JsonElement items = o.getAsJsonObject().get("items");
                        if (items == null || !items.isJsonArray()) continue;
                        for (JsonElement i : items.getAsJsonArray()) {
                            if (number(i.getAsJsonObject(), "quantity") > 0) line.items.add(text(i.getAsJsonObject(), "name"));
                        }
                    }
                }
                gifts.add(line);
                total += qty;
            }
            if (total > e.gifts * times) return "You can choose at most " + e.gifts * times + " gifts";
        }
        return null;
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int number(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }
}
