/*
 * Backend stand-in for tests (not the app's code): the catalogue endpoints (AlphabeticalItemFilter,
 * AlphabeticalItemList, GetDealListV5, GetDealInfo, GetDealListSearch, GetDealListSearchRec,
 * DealListBarCode, ChangeCartInfo, UserWishChange, UserWishDealList, CheckProductNoti,
 * AddProductNoti, DesiredProduct of the app's HostCallRequest). GetDealClass is in CommonHandlers,
 * UserWishDealIdList in UserHandlers.
 * Start command (from /work/main): see BackendServer, main class shop.hmall.stub.BackendServer [port].
 */
package shop.hmall.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Deals come from Store.deals. A deal is on sale (DealStatus.ONSALE, 2) with the stock of its
 * option items when it has options, else its own stock; a deal's package is its class (as in
 * CartHandlers). Brands are the deals' brands, their id the brand name in lower case with dashes.
 */
final class CatalogueHandlers {
    /** Deals per page of GetDealListV5. */
    static final int PAGE = 10;
    /** Deals per page of the other lists. */
    static final int LIST_PAGE = 20;
    static final int ONSALE = 2;
    static final String DEAL_NOT_FOUND = "3001";
    static final String OPTION_REQUIRED = "3002";
    static final String SOLD_OUT = "3003";

    private final Store store;

    CatalogueHandlers(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.post("v2/common/alphabetical_item_filter", this::alphabeticalFilter); // IAlphabeticalItemFilterReq -> Rsp
        router.post("v2/common/alphabetical_item_list", this::alphabeticalList);     // IAlphabeticalItemListReq -> Rsp
        router.post("v2/common/deallistv5", this::dealListV5);                      // IDealListV5Req -> IDealListV5Rsp
        router.get("v2/common/dealinfo", this::dealInfo);                           // -> IDealInfoRsp
        router.get("v2/common/deallist_rec", this::dealListSearch);                 // GetDealListSearch -> IDealListRsp
        router.get("v2/common/deallist_searchrec", this::dealListSearchRec);        // -> IDealListRsp
        router.get("v2/common/deallistbarcode", this::dealListBarcode);             // -> IDealListRsp
        router.post("v1/user/cart/changecartpackageinfo", this::changeCart);        // IChangeCartPackageInfoReq -> Rsp
        router.post("v1/user/wish/change", this::wishChange);                       // IUserWishAddReq -> IUserWishAddRsp
        router.get("v1/user/wish/list", this::wishList);                            // UserWishDealList -> IUserWishListRsp
        router.post("v2/user/checkproductnoti", this::checkNoti);                   // ICheckProductNotiReq -> IDealProductNotiRsp
        router.post("v2/user/addproductnoti", this::addNoti);                       // IAddProductNotiReq -> IDealProductNotiRsp
        router.post("v2/common/desiredproduct", this::desiredProduct);              // IAddDesiredProductReq -> Rsp
    }

    // ---- brands A-Z ----

    /** "All" (the default) and one filter a class that has deals with a brand. */
    Reply alphabeticalFilter(Call call) {
        if (Call.isEmpty(call.field("type"))) return Reply.error(Reply.BAD_REQUEST, "type is required");
        JsonArray filters = new JsonArray();
        filters.add(filter("all", Store.text(call.lang(), "All brands", "全部品牌"), true));
        synchronized (store) {
            for (Store.DealClass c : store.classes) {
                if (!brands(c.id).isEmpty()) filters.add(filter("class:" + c.id, Store.text(call.lang(), c.name, c.name_zh), false));
            }
        }
        JsonObject body = new JsonObject();
        body.add("filters", filters);
        return Reply.ok(body);
    }

    /** The brands of the filter's class (all brands for "all"), by name, keyed by first letter; a tap opens the brand's deal list. */
    Reply alphabeticalList(Call call) {
        if (Call.isEmpty(call.field("type"))) return Reply.error(Reply.BAD_REQUEST, "type is required");
        String value = "all";
        JsonElement values = call.body.get("filter_values");
        if (values != null && values.isJsonArray() && values.getAsJsonArray().size() > 0) {
            value = values.getAsJsonArray().get(0).getAsString();
        }
        int classId = -1;
        if (value.startsWith("class:")) {
            try {
                classId = Integer.parseInt(value.substring(6));
            } catch (NumberFormatException e) {
                return Reply.error(Reply.BAD_REQUEST, "Unknown filter " + value);
            }
        } else if (!"all".equals(value)) {
            return Reply.error(Reply.BAD_REQUEST, "Unknown filter " + value);
        }
        JsonArray items = new JsonArray();
        synchronized (store) {
            for (String brand : brands(classId)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", brandId(brand));
                o.addProperty("key", brand.substring(0, 1).toUpperCase(Locale.ROOT));
                o.addProperty("display_name", brand);
                o.addProperty("sort_name", brand.toLowerCase(Locale.ROOT));
                JsonObject target = new JsonObject();
                target.addProperty("type", "Brand");
                target.addProperty("content", brandId(brand));
                target.addProperty("title", brand);
                o.addProperty("target", target.toString());
                items.add(o);
            }
        }
        JsonObject body = new JsonObject();
        body.add("alphabetical_items", items);
        return Reply.ok(body);
    }

    /** Brand names of a class's deals (every class for -1), sorted, once each. */
    private List<String> brands(int classId) {
        Set<String> set = new java.util.TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        for (Store.Deal d : store.deals) {
            if ((classId < 0 || d.class_id == classId) && !Call.isEmpty(d.brand)) set.add(d.brand);
        }
        return new ArrayList<>(set);
    }

    static String brandId(String brand) {
        return brand == null ? "" : brand.trim().toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-");
    }

    private static JsonObject filter(String value, String name, boolean dflt) {
        JsonObject o = new JsonObject();
        o.addProperty("filter_value", value);
        o.addProperty("display_name", name);
        o.addProperty("defaultFlag", dflt);
        return o;
    }

    // ---- deal lists ----

    /**
     * The deals of the target (Keyword: every word in the name, brand, class or type; Class, Type, Brand: by
     * id; ListRec: the best sellers), narrowed by the chosen category (all, class:N or type:N) and
     * the extra filters (price range "min,max", brands, in stock), sorted as asked (rec, new, sold,
     * price with value "true" for low to high), PAGE deals from "from". The reply carries the
     * category tree of the target's deals, the filters and the sorts with the chosen ones selected.
     */
    Reply dealListV5(Call call) {
        JsonObject target = call.object("target");
        if (target == null || Call.isEmpty(Call.asString(target.get("type")))) {
            return Reply.error(Reply.BAD_REQUEST, "target is required");
        }
        String type = Call.asString(target.get("type"));
        String content = Call.asString(target.get("content"));
        JsonObject cat = call.object("category_filter");
        String catId = cat == null || Call.isEmpty(Call.asString(cat.get("id"))) ? "all" : Call.asString(cat.get("id"));
        JsonObject sort = call.object("sort");
        String sortId = sort == null || Call.isEmpty(Call.asString(sort.get("sort_id"))) ? "rec" : Call.asString(sort.get("sort_id"));
        String sortValue = sort == null ? null : Call.asString(sort.get("value"));
        int from = Math.max(0, intOr(call.field("from"), 0));
        String lang = call.lang();

        double min = 0, max = 0;
        Set<String> chosenBrands = new LinkedHashSet<>();
        boolean inStockOnly = false;
        String priceValue = "";
        JsonElement extra = call.body.get("extra_filters");
        if (extra != null && extra.isJsonArray()) {
            for (JsonElement e : extra.getAsJsonArray()) {
                if (!e.isJsonObject()) continue;
                JsonObject f = e.getAsJsonObject();
                String fid = Call.asString(f.get("filter_id"));
                String value = Call.asString(f.get("value"));
                if ("price".equals(fid) && value != null) {
                    String[] parts = value.split(",", -1);
                    min = parts.length > 0 ? doubleOr(parts[0], 0) : 0;
                    max = parts.length > 1 ? doubleOr(parts[1], 0) : 0;
                    priceValue = value;
                } else if (fid != null && fid.startsWith("brand:")) {
                    chosenBrands.add(fid.substring(6));
                } else if ("instock".equals(fid)) {
                    inStockOnly = true;
                }
            }
        }

        JsonObject body = new JsonObject();
        synchronized (store) {
            List<Store.Deal> ofTarget = new ArrayList<>();
            for (Store.Deal d : store.deals) if (matchesTarget(d, type, content)) ofTarget.add(d);
            if (type.endsWith("Rec") || "DEALREC".equals(type)) ofTarget.sort(Comparator.comparingInt((Store.Deal d) -> -d.sold));

            List<Store.Deal> shown = new ArrayList<>();
            for (Store.Deal d : ofTarget) {
                if (!inCategory(d, catId)) continue;
                if (min > 0 && d.price < min) continue;
                if (max > 0 && d.price > max) continue;
                if (!chosenBrands.isEmpty() && !chosenBrands.contains(brandId(d.brand))) continue;
                if (inStockOnly && stock(d) <= 0) continue;
                shown.add(d);
            }
            switch (sortId) {
                case "new": shown.sort(Comparator.comparing((Store.Deal d) -> d.id).reversed()); break;
                case "sold": shown.sort(Comparator.comparingInt((Store.Deal d) -> -d.sold)); break;
                case "price":
                    Comparator<Store.Deal> byPrice = Comparator.comparingDouble(d -> d.price);
                    shown.sort("true".equals(sortValue) ? byPrice : byPrice.reversed());
                    break;
                default: break;
            }

            JsonArray deals = new JsonArray();
            for (int i = from; i < shown.size() && i < from + PAGE; i++) deals.add(simple(shown.get(i), lang));

            body.add("target", target);
            body.add("category_filter", categories(ofTarget, catId, lang));
            body.add("extra_filter", extraFilters(ofTarget, priceValue, chosenBrands, inStockOnly, lang));
            body.add("sort", sorts(sortId, sortValue, lang));
            body.addProperty("refresh_filter", call.bool("refresh_extra_filter"));
            body.addProperty("from", from);
            body.addProperty("total", shown.size());
            body.addProperty("more", from + PAGE < shown.size());
            body.add("deal_infos", deals);
        }
        return Reply.ok(body);
    }

    private boolean matchesTarget(Store.Deal d, String type, String content) {
        String c = content == null ? "" : content.trim();
        switch (type) {
            case "Keyword": case "DEALKEYWORD": case "DealList_Keyword": {
                if (c.isEmpty()) return false;
                String text = (d.name + " " + d.name_zh + " " + d.brand + " " + classText(d)).toLowerCase(Locale.ROOT);
                for (String word : c.toLowerCase(Locale.ROOT).split("\\s+")) if (!text.contains(word)) return false;
                return true;
            }
            case "Class": case "DEALCLASS": case "DealList_Class": return c.equals(Integer.toString(d.class_id));
            case "Type": case "DEALTYPE": case "DealList_Type": return c.equals(Integer.toString(d.type_id));
            case "Brand": case "DEALBRAND": case "DealList_Brand": return c.equalsIgnoreCase(brandId(d.brand));
            case "ListRec": case "DEALREC": case "DealList_Rec": return stock(d) > 0;
            default: return false;
        }
    }

    /** The names of the deal's class and type, which a keyword also matches. */
    private String classText(Store.Deal d) {
        StringBuilder sb = new StringBuilder();
        for (Store.DealClass c : store.classes) {
            if (c.id != d.class_id) continue;
            sb.append(c.name).append(' ').append(c.name_zh);
            for (Store.SubClass t : c.l_type) if (t.id == d.type_id) sb.append(' ').append(t.name).append(' ').append(t.name_zh);
        }
        return sb.toString();
    }

    private static boolean inCategory(Store.Deal d, String catId) {
        if ("all".equals(catId)) return true;
        if (catId.startsWith("class:")) return catId.equals("class:" + d.class_id);
        if (catId.startsWith("type:")) return catId.equals("type:" + d.type_id);
        return false;
    }

    /** "All", then each class of the deals with its children: the whole class, then its types that have deals. */
    private JsonArray categories(List<Store.Deal> deals, String catId, String lang) {
        JsonArray list = new JsonArray();
        list.add(category("all", "", Store.text(lang, "All", "全部"), "all".equals(catId), null));
        for (Store.DealClass c : store.classes) {
            boolean has = false;
            for (Store.Deal d : deals) has |= d.class_id == c.id;
            if (!has) continue;
            String classKey = "class:" + c.id;
            JsonArray children = new JsonArray();
            boolean inClass = classKey.equals(catId);
            children.add(category(classKey, classKey, Store.text(lang, "All", "全部"), inClass, null));
            for (Store.SubClass t : c.l_type) {
                boolean typeHas = false;
                for (Store.Deal d : deals) typeHas |= d.type_id == t.id;
                if (!typeHas) continue;
                String typeKey = "type:" + t.id;
                inClass |= typeKey.equals(catId);
                children.add(category(typeKey, classKey, Store.text(lang, t.name, t.name_zh), typeKey.equals(catId), null));
            }
            list.add(category(classKey, "all", Store.text(lang, c.name, c.name_zh), inClass, children));
        }
        return list;
    }

    private static JsonObject category(String id, String parent, String name, boolean selected, JsonArray children) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("parent_id", parent);
        o.addProperty("name", name);
        o.addProperty("selected", selected);
        o.add("children", children);
        return o;
    }

    private JsonObject extraFilters(List<Store.Deal> deals, String priceValue, Set<String> chosenBrands, boolean inStock, String lang) {
        JsonObject map = new JsonObject();
        JsonObject price = new JsonObject();
        price.addProperty("name", Store.text(lang, "Price", "价格"));
        JsonArray pf = new JsonArray();
        pf.add(filterElement("price", "", "price", priceValue, !priceValue.isEmpty()));
        price.add("filters", pf);
        map.add("UF_PriceCustom", price);

        JsonObject brand = new JsonObject();
        brand.addProperty("name", Store.text(lang, "Brand", "品牌"));
        JsonArray bf = new JsonArray();
        Set<String> seen = new java.util.TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        for (Store.Deal d : deals) if (!Call.isEmpty(d.brand)) seen.add(d.brand);
        for (String b : seen) bf.add(filterElement("brand:" + brandId(b), b, "brand", brandId(b), chosenBrands.contains(brandId(b))));
        brand.add("filters", bf);
        map.add("UF_Brand", brand);

        JsonObject stock = new JsonObject();
        stock.addProperty("name", Store.text(lang, "Availability", "库存"));
        JsonArray sf = new JsonArray();
        sf.add(filterElement("instock", Store.text(lang, "In stock", "有货"), "stock", "1", inStock));
        stock.add("filters", sf);
        map.add("UF_Stock", stock);
        return map;
    }

    private static JsonObject filterElement(String id, String name, String type, String value, boolean selected) {
        JsonObject o = new JsonObject();
        o.addProperty("filter_id", id);
        o.addProperty("name", name);
        o.addProperty("type", type);
        o.addProperty("value", value);
        o.addProperty("selected", selected);
        return o;
    }

    private static JsonObject sorts(String sortId, String sortValue, String lang) {
        JsonObject map = new JsonObject();
        JsonObject other = new JsonObject();
        boolean otherChosen = "rec".equals(sortId) || "new".equals(sortId);
        other.addProperty("sort_name", "new".equals(sortId) ? Store.text(lang, "Newest", "最新") : Store.text(lang, "Recommended", "推荐"));
        other.addProperty("sortable", true);
        JsonArray os = new JsonArray();
        os.add(sortElement("rec", Store.text(lang, "Recommended", "推荐"), null, otherChosen && "rec".equals(sortId)));
        os.add(sortElement("new", Store.text(lang, "Newest", "最新"), null, "new".equals(sortId)));
        other.add("sorts", os);
        map.add("Other", other);

        JsonObject sold = new JsonObject();
        sold.addProperty("sort_name", Store.text(lang, "Best selling", "销量"));
        sold.addProperty("sortable", true);
        JsonArray ss = new JsonArray();
        ss.add(sortElement("sold", Store.text(lang, "Best selling", "销量"), "sold".equals(sortId) ? "true" : null, "sold".equals(sortId)));
        sold.add("sorts", ss);
        map.add("Sold", sold);

        JsonObject price = new JsonObject();
        price.addProperty("sort_name", Store.text(lang, "Price", "价格"));
        price.addProperty("sortable", true);
        JsonArray ps = new JsonArray();
        ps.add(sortElement("price", Store.text(lang, "Price", "价格"), "price".equals(sortId) ? sortValue : null, "price".equals(sortId)));
        price.add("sorts", ps);
        map.add("Price", price);
        return map;
    }

    private static JsonObject sortElement(String id, String name, String value, boolean selected) {
        JsonObject o = new JsonObject();
        o.addProperty("sort_id", id);
        o.addProperty("name", name);
        o.addProperty("type", "sort");
        o.addProperty("value", value);
        o.addProperty("selected", selected);
        return o;
    }

    /**
     * GetDealListSearch by title: Similar_Deals (content {"deal_id"}) gives the in-stock deals of
     * the same type, then of the same class; Personalized_Recommendation the best sellers in stock.
     */
    Reply dealListSearch(Call call) {
        String title = call.param("title");
        if (Call.isEmpty(title)) return Reply.error(Reply.BAD_REQUEST, "title is required");
        boolean inStock = "1".equals(call.param("instock"));
        List<Store.Deal> found = new ArrayList<>();
        synchronized (store) {
            if ("Similar_Deals".equals(title)) {
                String dealId = null;
                try {
                    JsonObject c = JsonParser.parseString(call.param("content")).getAsJsonObject();
                    dealId = Call.asString(c.get("deal_id"));
                } catch (RuntimeException e) {
                    return Reply.error(Reply.BAD_REQUEST, "content must hold a deal_id");
                }
                Store.Deal of = store.deal(dealId);
                if (of == null) return Reply.error(DEAL_NOT_FOUND, "No deal " + dealId);
                for (Store.Deal d : store.deals) if (d != of && d.type_id == of.type_id) found.add(d);
                for (Store.Deal d : store.deals) if (d != of && d.type_id != of.type_id && d.class_id == of.class_id) found.add(d);
            } else if ("Personalized_Recommendation".equals(title)) {
                found.addAll(store.deals);
                found.sort(Comparator.comparingInt((Store.Deal d) -> -d.sold));
            } else {
                return Reply.error(Reply.BAD_REQUEST, "Unknown list " + title);
            }
            if (inStock) found.removeIf(d -> stock(d) <= 0);
            return Reply.ok(page(found, call));
        }
    }

    /** Deals with any word of the keyword in their name or brand, the most matching words first. */
    Reply dealListSearchRec(Call call) {
        String keyword = call.param("keyword");
        if (Call.isEmpty(keyword)) return Reply.error(Reply.BAD_REQUEST, "keyword is required");
        String[] words = keyword.toLowerCase(Locale.ROOT).trim().split("\\s+");
        boolean inStock = "1".equals(call.param("instock"));
        synchronized (store) {
            List<Store.Deal> found = new ArrayList<>();
            java.util.Map<Store.Deal, Integer> hits = new java.util.HashMap<>();
            for (Store.Deal d : store.deals) {
                String text = (d.name + " " + d.brand).toLowerCase(Locale.ROOT);
                int n = 0;
                for (String w : words) if (text.contains(w)) n++;
                if (n == 0 || (inStock && stock(d) <= 0)) continue;
                hits.put(d, n);
                found.add(d);
            }
            found.sort(Comparator.comparingInt((Store.Deal d) -> -hits.get(d)));
            return Reply.ok(page(found, call));
        }
    }

    /** The deals that carry the scanned code. */
    Reply dealListBarcode(Call call) {
        String code = call.param("code");
        if (Call.isEmpty(code)) return Reply.error(Reply.BAD_REQUEST, "code is required");
        synchronized (store) {
            List<Store.Deal> found = new ArrayList<>();
            for (Store.Deal d : store.deals) if (d.barcodes.contains(code.trim())) found.add(d);
            return Reply.ok(page(found, call));
        }
    }

    /** An IDealListRsp of LIST_PAGE deals from the "start" parameter. */
    private JsonObject page(List<Store.Deal> deals, Call call) {
        int start = Math.max(0, intOr(call.param("start"), 0));
        JsonArray list = new JsonArray();
        for (int i = start; i < deals.size() && i < start + LIST_PAGE; i++) list.add(simple(deals.get(i), call.lang()));
        JsonObject body = new JsonObject();
        body.addProperty("count", list.size());
        body.addProperty("start", start);
        body.addProperty("more", start + LIST_PAGE < deals.size());
        body.add("l_deal_info", list);
        return body;
    }

    /** A DealSimpleInfo. */
    private JsonObject simple(Store.Deal d, String lang) {
        JsonObject o = new JsonObject();
        o.addProperty("deal_id", d.id);
        o.addProperty("photo_id", d.photos.isEmpty() ? "" : d.photos.get(0));
        o.addProperty("name", Store.text(lang, d.name, d.name_zh));
        o.addProperty("regular_price", d.regular_price);
        o.addProperty("price", d.price);
        o.addProperty("point", 0);
        o.addProperty("sold_quantity", d.sold);
        o.addProperty("remain_quantity", stock(d));
        o.addProperty("currency_code", "CAD");
        o.addProperty("currency_sign", "$");
        o.addProperty("status", ONSALE);
        o.add("flags", flags());
        o.addProperty("brief", d.brand);
        o.addProperty("option_flag", d.options.isEmpty() ? 0 : 1);
        o.addProperty("presale_id", d.class_id);
        return o;
    }

    private static JsonArray flags() {
        JsonArray flags = new JsonArray();
        for (int i = 0; i < 10; i++) flags.add(0);
        return flags;
    }

    /** Units left: the sum over the option items when the deal has options. */
    static int stock(Store.Deal d) {
        if (d.options.isEmpty()) return d.stock;
        int n = 0;
        for (Store.OptionItem o : d.options) n += Math.max(0, o.stock);
        return n;
    }

    // ---- deal detail ----

    /** The deal of the "id" parameter as an IDealInfoRsp; no deal_info for an unknown id. */
    Reply dealInfo(Call call) {
        String id = call.param("id");
        if (Call.isEmpty(id)) return Reply.error(Reply.BAD_REQUEST, "id is required");
        String lang = call.lang();
        JsonObject body = new JsonObject();
        synchronized (store) {
            Store.Deal d = store.deal(id.trim());
            if (d == null) return Reply.ok(body);
            JsonObject sale = new JsonObject();
            sale.addProperty("id", d.id);
            sale.addProperty("deal_seq_id", "HM" + d.id);
            sale.addProperty("deal_type", 1);
            sale.addProperty("name", d.name);
            sale.addProperty("name_zh", d.name_zh);
            sale.addProperty("brief", d.brand);
            sale.addProperty("brief_zh", d.brand);
            sale.addProperty("currency_sign", "$");
            sale.addProperty("price", d.price);
            sale.addProperty("regular_price", d.regular_price);
            sale.addProperty("point", 0);
            sale.addProperty("tax_rate", 0.13);
            sale.addProperty("n_per_txn", 0);
            sale.addProperty("n_per_user", 0);
            sale.addProperty("remaining_quantity", stock(d));
            sale.addProperty("saled_quantity", d.sold);
            sale.addProperty("status", ONSALE);
            sale.addProperty("photo", d.photos.isEmpty() ? "" : d.photos.get(0));
            sale.addProperty("video_id", "");
            sale.addProperty("video_url", "");
            sale.addProperty("model2_id", d.model2_id == null ? "" : d.model2_id);
            sale.addProperty("event_info", "");
            sale.addProperty("comment", "");
            sale.addProperty("description", d.description == null ? "" : d.description);
            sale.addProperty("review", "");
            sale.addProperty("package_flag", d.class_id);
            sale.addProperty("new_flag", 0);

            JsonObject info = new JsonObject();
            info.add("sale_deal_info", sale);
            JsonArray options = new JsonArray();
            if (!d.options.isEmpty()) {
                JsonObject group = new JsonObject();
                group.addProperty("name", d.option_name);
                JsonArray items = new JsonArray();
                for (Store.OptionItem oi : d.options) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", oi.id);
                    o.addProperty("name", oi.name);
                    o.addProperty("remaining_quantity", oi.stock);
                    items.add(o);
                }
                group.add("l_option_item", items);
                options.add(group);
            }
            info.add("l_option", options);
            JsonArray photos = new JsonArray();
            for (String p : d.photos) photos.add(p);
            info.add("l_photo", photos);
            JsonArray flags = flags();
            flags.set(5, new com.google.gson.JsonPrimitive(1)); // show the units sold
            info.add("flags", flags);
            info.add("l_highlight_photo", new JsonArray());
            JsonObject point = new JsonObject();
            point.addProperty("point", (int) Math.floor(d.price));
            point.addProperty("point_earn", (int) Math.floor(d.price));
            info.add("point", point);
            if (!Call.isEmpty(d.brand)) {
                JsonObject brand = new JsonObject();
                brand.addProperty("id", brandId(d.brand));
                brand.addProperty("display_name_en", d.brand);
                brand.addProperty("display_name_zh", d.brand);
                info.add("deal_brand", brand);
            }
            JsonObject seller = new JsonObject();
            seller.addProperty("id", 1);
            seller.addProperty("name", "Hmall");
            seller.addProperty("name_zh", "Hmall");
            seller.addProperty("description", Store.text(lang, "Sold and shipped by Hmall.", "由 Hmall 销售并发货。"));
            seller.addProperty("type", 0);
            info.add("seller_info", seller);
            info.add("shipper_info", seller);
            body.add("deal_info", info);
        }
        return Reply.ok(body);
    }

    // ---- cart ----

    /**
     * Adds (change_mode 0), takes off (1) or sets (2) the quantity of the line of this deal with
     * these option items in the signed-in user's cart (Store.carts, shared with CartHandlers). A
     * deal with options needs one of its items; a sold-out deal or item cannot be added. The reply's
     * cart_package_detail.quantity is the units in the cart, which the app shows on the cart badge.
     */
    Reply changeCart(Call call) {
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            Store.Deal d = store.deal(call.field("deal_id"));
            if (d == null) return Reply.error(DEAL_NOT_FOUND, "This deal is no longer available");
            List<String> items = strings(call.body.get("items"));
            int mode = intOr(call.field("change_mode"), 0);
            int qty = intOr(call.field("quantity"), 0);
            if (qty <= 0 && mode != 2) return Reply.error(Reply.BAD_REQUEST, "Quantity must be positive");
            int stock = d.stock;
            if (!d.options.isEmpty()) {
                Store.OptionItem chosen = null;
                for (Store.OptionItem oi : d.options) if (items.size() == 1 && oi.id.equals(items.get(0))) chosen = oi;
                if (chosen == null) return Reply.error(OPTION_REQUIRED, "Please choose an option");
                stock = chosen.stock;
            } else {
                items = new ArrayList<>();
            }
            Store.CartLine line = null;
            for (Store.CartLine l : store.cart(user.signin)) {
                if (!l.saved && l.deal_id.equals(d.id) && l.items.equals(items)) line = l;
            }
            int now = line == null ? 0 : line.quantity;
            int want = mode == 0 ? now + qty : mode == 1 ? now - qty : qty;
            if (mode < 0 || mode > 2) return Reply.error(Reply.BAD_REQUEST, "Unknown change_mode " + mode);
            if (want > now && stock < want) return Reply.error(SOLD_OUT, stock <= 0 ? "Sold out" : "Only " + stock + " left");
            if (want <= 0) {
                if (line != null) store.cart(user.signin).remove(line);
            } else if (line == null) {
                store.addCartLine(user.signin, d.id, want, items);
            } else {
                line.quantity = want;
            }
            JsonObject body = new JsonObject();
            body.add("cart_package_detail", cartSummary(user, call.lang()));
            return Reply.ok(body);
        }
    }

    /** A UserCartPackageDetail: one group a package (class) with its lines, the units in the cart and the saved lines. */
    private JsonObject cartSummary(Store.User user, String lang) {
        JsonArray groups = new JsonArray();
        int total = 0, saved = 0;
        for (Store.DealClass c : store.classes) {
            JsonArray items = new JsonArray();
            int qty = 0;
            double amount = 0;
            for (Store.CartLine l : store.cart(user.signin)) {
                Store.Deal d = store.deal(l.deal_id);
                if (l.saved || d == null || d.class_id != c.id) continue;
                JsonObject item = new JsonObject();
                item.addProperty("deal_id", d.id);
                item.addProperty("log_id", l.log_id);
                item.addProperty("name", Store.text(lang, d.name, d.name_zh));
                item.addProperty("currency_sign", "$");
                item.addProperty("price", d.price);
                item.addProperty("quantity", l.quantity);
                JsonArray opts = new JsonArray();
                for (Store.OptionItem oi : d.options) {
                    if (!l.items.contains(oi.id)) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("id", oi.id);
                    o.addProperty("name", oi.name);
                    opts.add(o);
                }
                item.add("l_option_items", opts);
                items.add(item);
                qty += l.quantity;
                amount += d.price * l.quantity;
            }
            if (qty == 0) continue;
            JsonObject g = new JsonObject();
            g.addProperty("title", Store.text(lang, c.name, c.name_zh));
            g.addProperty("package_flag", c.id);
            g.add("l_cart_item", items);
            g.addProperty("currency", "CAD");
            g.addProperty("currency_sign", "$");
            g.addProperty("amount", Math.round(amount * 100) / 100.0);
            g.addProperty("quantity", qty);
            groups.add(g);
            total += qty;
        }
        for (Store.CartLine l : store.cart(user.signin)) if (l.saved) saved++;
        JsonObject detail = new JsonObject();
        detail.addProperty("quantity", total);
        detail.add("l_cart_detail", groups);
        detail.addProperty("save_item_quantity", saved);
        return detail;
    }

    // ---- likes ----

    /** operation 0 likes the deal, 1 unlikes it (User.wish). */
    Reply wishChange(Call call) {
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            String dealId = call.field("deal_id");
            if (store.deal(dealId) == null) return Reply.error(DEAL_NOT_FOUND, "This deal is no longer available");
            int op = intOr(call.field("operation"), -1);
            if (op == 0) {
                if (!user.wish.contains(dealId)) user.wish.add(dealId);
            } else if (op == 1) {
                user.wish.remove(dealId);
            } else {
                return Reply.error(Reply.BAD_REQUEST, "Unknown operation " + op);
            }
            JsonObject body = new JsonObject();
            body.addProperty("deal_id", dealId);
            body.addProperty("operation", op);
            body.add("user_wish_info", new JsonObject());
            return Reply.ok(body);
        }
    }

    /** The liked deals, last liked first, LIST_PAGE from "start". */
    Reply wishList(Call call) {
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            List<Store.Deal> liked = new ArrayList<>();
            for (int i = user.wish.size() - 1; i >= 0; i--) {
                Store.Deal d = store.deal(user.wish.get(i));
                if (d != null) liked.add(d);
            }
            return Reply.ok(page(liked, call));
        }
    }

    // ---- arrival notices ----

    /** Whether the user already asked to be told when this deal (or option item) arrives. */
    Reply checkNoti(Call call) {
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            String key = notiKey(call);
            if (key == null) return Reply.error(DEAL_NOT_FOUND, "This deal is no longer available");
            return Reply.ok(exist(store.productNotis.getOrDefault(user.signin, java.util.Collections.emptySet()).contains(key)));
        }
    }

    /** Records an arrival notice; only for a deal (or option item) that is sold out. */
    Reply addNoti(Call call) {
        synchronized (store) {
            Store.User user = call.user();
            if (user == null) return Reply.unauthorized();
            String key = notiKey(call);
            if (key == null) return Reply.error(DEAL_NOT_FOUND, "This deal is no longer available");
            Store.Deal d = store.deal(call.field("deal_id"));
            int left = stock(d);
            for (Store.OptionItem oi : d.options) if (key.endsWith("/" + oi.id)) left = oi.stock;
            if (left > 0) return Reply.error(Reply.BAD_REQUEST, "This item is in stock");
            store.productNotis.computeIfAbsent(user.signin, k -> new LinkedHashSet<>()).add(key);
            return Reply.ok(exist(true));
        }
    }

    /** "deal_id" or "deal_id/item"; null for an unknown deal or item. */
    private String notiKey(Call call) {
        Store.Deal d = store.deal(call.field("deal_id"));
        if (d == null) return null;
        List<String> items = strings(call.body.get("items_id"));
        if (items.isEmpty()) return d.id;
        for (Store.OptionItem oi : d.options) if (oi.id.equals(items.get(0))) return d.id + "/" + oi.id;
        return null;
    }

    private static JsonObject exist(boolean exist) {
        JsonObject body = new JsonObject();
        body.addProperty("exist", exist);
        return body;
    }

    // ---- product requests ----

    /** Records a product request (at most 200 characters), from a user or a device. */
    Reply desiredProduct(Call call) {
        String text = call.field("description");
        if (Call.isEmpty(text)) return Reply.error(Reply.BAD_REQUEST, "description is required");
        if (text.length() > 200) return Reply.error(Reply.BAD_REQUEST, "description is over 200 characters");
        synchronized (store) {
            Store.User user = call.user();
            Store.DesiredProduct p = new Store.DesiredProduct();
            p.id = "DP" + (store.desiredProducts.size() + 1);
            p.signin = user == null ? null : user.signin;
            p.term_id = call.termId();
            p.description = text.trim();
            p.createtime = System.currentTimeMillis();
            store.desiredProducts.add(p);
            JsonObject body = new JsonObject();
            body.addProperty("id", p.id);
            return Reply.ok(body);
        }
    }

    // ---- helpers ----

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.getAsString());
        return out;
    }

    private static int intOr(String s, int fallback) {
        try {
            return s == null ? fallback : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static double doubleOr(String s, double fallback) {
        try {
            return s == null || s.trim().isEmpty() ? fallback : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
