// Stand-in for the shop's own server (not available): what the shop sells. Home page, goods
// classes and sub-classes, goods search (class / label / keyword / store, paged and sorted), goods
// detail (records the browsing history), goods reviews with tags, favourites toggle, store info,
// and the group-buy side: zones, categories, banners, lists, recommendations, detail and search.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import server.Model.Category;
import server.Model.Favourite;
import server.Model.Goods;
import server.Model.Review;
import server.Model.Spec;
import server.Model.Store;
import server.Model.User;
import server.Model.Visit;
import server.Router.ApiError;
import server.Router.Req;
import server.Router.WithMsg;

final class CatalogHandlers {
    static final String[] REVIEW_TAGS = {"全部", "好评", "中评", "差评", "有图"};

    private final Shop shop;

    CatalogHandlers(Shop shop) {
        this.shop = shop;
    }

    void register(Router r) {
        r.get("/api/main", req -> home());
        r.get("/api/goods_classes", req -> classTree(shop.categories));
        r.get("/api/goods/sun_classes", this::subClasses);
        r.post("/api/goods/search/all", this::search);
        r.get("/api/goods/info", this::goodsInfo);
        r.get("/api/goods/comment", this::goodsReviews);
        r.get("/api/order/comment/goods", this::reviewSummary);
        r.get("/api/favorites", this::toggleFavourite);
        r.get("/api/store/info", this::storeInfo);
        r.get("/api/product/zone", req -> zones());
        r.get("/api/product/category", this::productCategories);
        r.get("/api/product/navs", this::productNavs);
        r.get("/api/product/list", this::productList);
        r.get("/api/product/recommend", this::productRecommend);
        r.get("/api/product/detail", this::productDetail);
        r.get("/api/product/search", this::productSearch);
    }

    // ---------------------------------------------------------------- home

    /** An AdvActionBean from the data, with its addresses made absolute. */
    private Map<String, Object> adv(JsonObject o) {
        JsonObject p = o.getAsJsonObject("params");
        return Shop.obj("adv_type", o.get("adv_type").getAsInt(),
                "android_url", shop.url(Shop.str(o, "android_url")),
                "id", o.get("id").getAsInt(),
                "image_url", shop.url(Shop.str(o, "image_url")),
                "ios_url", Shop.str(o, "ios_url"),
                "name", Shop.str(o, "name"),
                "params", Shop.obj("id", p.get("id").getAsInt(), "type", Shop.str(p, "type")));
    }

    private List<Object> advs(JsonArray list) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : list) out.add(adv(e.getAsJsonObject()));
        return out;
    }

    /** The app's TypeBean for a goods class. */
    private Map<String, Object> typeBean(Category c) {
        return Shop.obj("id", c.id, "name", c.name, "image", shop.url(c.thumb), "label_id", 0);
    }

    private Object home() {
        JsonObject h = shop.section("home");
        List<Object> recommend = new ArrayList<>();
        for (JsonElement e : h.getAsJsonArray("category_recommend")) {
            Category c = shop.categoryById.get(e.getAsInt());
            if (c != null) recommend.add(typeBean(c));
        }
        List<Object> selection = new ArrayList<>();
        for (JsonElement e : h.getAsJsonArray("category_selection")) {
            JsonObject o = e.getAsJsonObject();
            selection.add(Shop.obj("id", o.get("id").getAsInt(), "name", Shop.str(o, "name"),
                    "image", shop.url(Shop.str(o, "image")), "label_id", o.get("label_id").getAsInt()));
        }
        List<Object> seckill = new ArrayList<>();
        for (JsonElement e : h.getAsJsonArray("seckill")) {
            Goods p = shop.products.get(e.getAsInt());
            if (p == null || p.stock <= 0) continue;
            Map<String, Object> card = shop.productCard(p);
            card.put("market_price", Shop.money(p.marketPrice));
            seckill.add(card);
        }
        return Shop.obj("banner", advs(h.getAsJsonArray("banner")),
                "category_recommend", recommend,
                "category_selection", selection,
                "hot_ad", advs(h.getAsJsonArray("hot_ad")),
                "nav", advs(h.getAsJsonArray("nav")),
                "seckill_list", seckill);
    }

    // ---------------------------------------------------------------- classes

    /** The class tree as the app's FirstNode list (leaves have no children list). */
    private List<Object> classTree(List<Category> list) {
        List<Object> out = new ArrayList<>();
        for (Category c : list) {
            out.add(Shop.obj("id", c.id, "pid", c.pid, "lev", c.lev, "name", c.name, "thumb", shop.url(c.thumb),
                    "is_recommend", c.isRecommend, "is_sort", c.isSort,
                    "children", c.children.isEmpty() ? null : classTree(c.children)));
        }
        return out;
    }

    private Map<String, Object> childType(Category c) {
        return Shop.obj("id", c.id, "is_recommend", c.isRecommend, "is_sort", c.isSort, "name", c.name,
                "pid", c.pid, "thumb", shop.url(c.thumb));
    }

    private boolean classHasLabel(Category c, int labelId) {
        for (Goods g : shop.goods.values()) {
            if (g.labels.contains(labelId) && shop.inClass(g.classId, c.id)) return true;
        }
        return false;
    }

    /**
     * Sub-classes for the goods list screen. type=goods: the children of class id. type=label
     * (id = label): the children of class child_id (the top classes when child_id is empty) that
     * hold goods with that label.
     */
    private Object subClasses(Req req) throws ApiError {
        String type = req.str("type");
        int id = req.id("id");
        List<Object> out = new ArrayList<>();
        if ("label".equals(type)) {
            if (!shop.labels.containsKey(id)) throw new ApiError("标签不存在");
            List<Category> scope;
            if (req.has("child_id")) {
                Category parent = shop.categoryById.get(req.id("child_id"));
                if (parent == null) throw new ApiError("分类不存在");
                scope = parent.children;
            } else {
                scope = shop.categories;
            }
            for (Category c : scope) if (classHasLabel(c, id)) out.add(childType(c));
        } else {
            Category parent = shop.categoryById.get(id);
            if (parent == null) throw new ApiError("分类不存在");
            for (Category c : parent.children) out.add(childType(c));
        }
        return out;
    }

    // ---------------------------------------------------------------- search

    /** The "params" field: Base64 of the UTF-8 bytes of a JSON object of filters. */
    private static JsonObject decodeParams(String params) throws ApiError {
        if (params.isEmpty()) return new JsonObject();
        try {
            String json = new String(Base64.getDecoder().decode(params.replace(' ', '+')), StandardCharsets.UTF_8);
            JsonElement e = JsonParser.parseString(json);
            if (!e.isJsonObject()) throw new ApiError("参数错误");
            return e.getAsJsonObject();
        } catch (IllegalArgumentException | com.google.gson.JsonParseException e) {
            throw new ApiError("参数错误");
        }
    }

    private static int intOf(JsonObject o, String key) {
        String v = Shop.str(o, key);
        if (v.isEmpty()) return 0;
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private Object search(Req req) throws ApiError {
        JsonObject f = decodeParams(req.str("params"));
        String keywords = Shop.str(f, "keywords").toLowerCase(Locale.ROOT);
        int classId = intOf(f, "class_id");
        int labelId = intOf(f, "label_id");
        int storeId = intOf(f, "store_id");
        List<Goods> all = new ArrayList<>();
        for (Goods g : shop.goods.values()) {
            if (!keywords.isEmpty() && !(g.name + " " + g.subname).toLowerCase(Locale.ROOT).contains(keywords)) continue;
            if (classId != 0 && !shop.inClass(g.classId, classId)) continue;
            if (labelId != 0 && !g.labels.contains(labelId)) continue;
            if (storeId != 0 && g.storeId != storeId) continue;
            all.add(g);
        }
        String sort = Shop.str(f, "sort_type");
        boolean desc = "desc".equalsIgnoreCase(Shop.str(f, "sort_order"));
        switch (sort) {
            case "goods_price":
                all.sort(desc ? Comparator.comparing(Goods::price).reversed() : Comparator.comparing(Goods::price));
                break;
            case "goods_sale":
                all.sort(Comparator.comparingInt((Goods g) -> g.sale).reversed());
                break;
            case "id":
                all.sort(Comparator.comparingInt((Goods g) -> g.id).reversed());
                break;
            default:
                break;
        }
        int page = req.page();
        List<Object> cards = new ArrayList<>();
        for (Goods g : Shop.page(all, page)) cards.add(shop.goodsCard(g));
        return Shop.pageData(all, page, cards);
    }

    // ---------------------------------------------------------------- detail

    /** The app's Wholesale for a spec. */
    private Map<String, Object> wholesale(Goods g, Spec s) {
        List<Object> attr = shop.tierAttrs(g, s);
        BigDecimal min = s.tiers.isEmpty() ? BigDecimal.ZERO : s.tiers.get(s.tiers.size() - 1).price;
        BigDecimal max = s.tiers.isEmpty() ? BigDecimal.ZERO : s.tiers.get(0).price;
        return Shop.obj("attr", attr, "id", s.id, "max_price", Shop.money(max), "min_price", Shop.money(min),
                "name", s.name, "unit_id", 0, "unit_name", g.unitName,
                "buy_number", "", "unitPrice", "", "all_price", "");
    }

    /** Average review scores of a store's goods: agree, service, speed (5 each with no reviews). */
    double[] storeScores(int storeId) {
        double a = 0, s = 0, p = 0;
        int n = 0;
        for (Review r : shop.reviews) {
            if (r.storeId != storeId || r.status != 1) continue;
            a += r.agree;
            s += r.service;
            p += r.speed;
            n++;
        }
        if (n == 0) return new double[]{5, 5, 5, 100};
        int good = 0;
        for (Review r : shop.reviews) if (r.storeId == storeId && r.status == 1 && r.agree >= 4) good++;
        return new double[]{a / n, s / n, p / n, good * 100.0 / n};
    }

    private static double round1(double v) {
        return BigDecimal.valueOf(v).setScale(1, RoundingMode.HALF_UP).doubleValue();
    }

    Map<String, Object> storeInfoBean(Store st) {
        double[] sc = storeScores(st.id);
        return Shop.obj("after_sale_service", st.afterSale, "area_info", st.areaInfo, "id", st.id,
                "rate", Shop.obj("agreeAll", (int) Math.round(sc[0]), "scoreAll", (int) Math.round((sc[0] + sc[1] + sc[2]) / 3),
                        "serviceAll", (int) Math.round(sc[1]), "speedAll", (int) Math.round(sc[2])),
                "store_address", st.address, "store_mobile", st.mobile, "service_url", shop.url("h5/help.html"),
                "store_logo", shop.url(st.logo), "store_company_name", st.companyName, "store_name", st.name);
    }

    /** The app's goods CommentBean. */
    Map<String, Object> reviewBean(Review r) {
        User u = shop.users.get(r.userId);
        String name = u == null ? "" : u.nickname;
        String phone = u == null || u.phone.length() < 11 ? "" : u.phone.substring(0, 3) + "****" + u.phone.substring(7);
        return Shop.obj("agree", r.agree, "content", r.content, "created_time", Shop.time(r.created),
                "goods_id", r.goodsId, "id", r.id, "image", shop.urls(r.images), "order_id", r.orderId,
                "reply", r.reply, "reply_time", r.replyTime, "score", (float) r.agree,
                "service", r.service, "speed", r.speed, "store_id", r.storeId,
                "user", Shop.obj("id", String.valueOf(r.userId), "nickname", name, "username", phone,
                        "avatar", u == null ? "" : shop.url(u.avatar)),
                "user_id", r.userId);
    }

    private Object detail(Goods g, User u) {
        Store st = shop.storeOf(g);
        List<Object> attrs = new ArrayList<>();
        for (String[] a : g.attributes) attrs.add(Shop.obj("name", a[0], "value", a[1]));
        List<Object> classPath = new ArrayList<>();
        for (Category c = shop.categoryById.get(g.classId); c != null; c = shop.categoryById.get(c.pid)) {
            classPath.add(0, Shop.obj("id", c.id, "name", c.name, "pid", c.pid));
        }
        String type = g.product ? "product" : "goods";
        long collects = shop.favourites.stream().filter(f -> f.type.equals(type) && f.targetId == g.id).count();
        boolean isCollect = u != null && shop.favourites.stream()
                .anyMatch(f -> f.userId == u.id && f.type.equals(type) && f.targetId == g.id);
        List<Review> rs = shop.reviewsOfGoods(g.id);
        List<Object> latest = new ArrayList<>();
        for (Review r : rs.subList(0, Math.min(2, rs.size()))) latest.add(reviewBean(r));
        List<Object> specs = new ArrayList<>();
        for (Spec s : g.specs) specs.add(wholesale(g, s));
        List<String> images = shop.urls(g.images);
        Map<String, Object> storeInfo = st == null ? null : storeInfoBean(st);
        return Shop.obj("attribute", attrs, "brand_id", 0, "city_id", g.cityId, "class_id", g.classId,
                "county_id", g.countyId, "coupons", new ArrayList<>(), "freight_id", 0,
                "full_reductions", new ArrayList<>(), "goods_brand", "", "goods_class", classPath,
                "goods_collect", (int) collects, "goods_content", g.content, "goods_content_mobile", g.content,
                "goods_images", images, "goods_images_thumb_150", images, "goods_images_thumb_400", images,
                "goods_market_price", Shop.money(g.marketPrice), "goods_master_image", shop.url(g.master()),
                "goods_name", g.name, "goods_no", g.goodsNo, "goods_price", Shop.money(g.price()),
                "goods_sale", g.sale, "goods_status", g.stock > 0 ? 1 : 0, "goods_stock", g.stock,
                "goods_subname", g.subname, "unit_name", g.unitName, "goods_type", type,
                "address", g.address, "goods_verify", 1, "goods_weight", g.weight, "id", g.id, "point", "0",
                "province_id", g.provinceId, "refuse_info", "", "sale_amount", Shop.money(g.saleAmount),
                "store_id", g.storeId, "is_collect", isCollect, "store_info", storeInfo, "store_v1_info", storeInfo,
                "evaluate", Shop.obj("num", rs.size(), "list", latest),
                "wholesale_list", specs);
    }

    private Object goodsInfo(Req req) throws ApiError {
        Goods g = shop.goods.get(req.id("id"));
        if (g == null) throw new ApiError("商品不存在或已下架");
        User u = shop.user(req);
        if (u != null) {
            shop.visits.removeIf(v -> v.userId == u.id && v.goodsId == g.id);
            Visit v = new Visit();
            v.id = shop.newId();
            v.userId = u.id;
            v.goodsId = g.id;
            shop.visits.add(v);
        }
        return detail(g, u);
    }

    // ---------------------------------------------------------------- reviews

    private static boolean tagged(Review r, String tag) {
        switch (tag) {
            case "好评": return r.agree >= 4;
            case "中评": return r.agree == 3;
            case "差评": return r.agree <= 2;
            case "有图": return !r.images.isEmpty();
            default: return true;
        }
    }

    private Object goodsReviews(Req req) throws ApiError {
        int goodsId = req.id("id");
        if (!shop.goods.containsKey(goodsId)) throw new ApiError("商品不存在");
        String tag = req.str("keyword");
        List<Review> all = new ArrayList<>();
        for (Review r : shop.reviewsOfGoods(goodsId)) if (tagged(r, tag)) all.add(r);
        List<Object> out = new ArrayList<>();
        for (Review r : Shop.page(all, req.page())) out.add(reviewBean(r));
        return out;
    }

    private Object reviewSummary(Req req) throws ApiError {
        int goodsId = req.id("goods_id");
        if (!shop.goods.containsKey(goodsId)) throw new ApiError("商品不存在");
        List<Review> rs = shop.reviewsOfGoods(goodsId);
        List<Object> tags = new ArrayList<>();
        for (String tag : REVIEW_TAGS) {
            int n = 0;
            for (Review r : rs) if (tagged(r, tag)) n++;
            tags.add(Shop.obj("name", tag, "number", n));
        }
        int good = 0;
        double sum = 0;
        for (Review r : rs) {
            if (r.agree >= 4) good++;
            sum += r.agree;
        }
        String rate = rs.isEmpty() ? "100" : String.valueOf(Math.round(good * 100.0 / rs.size()));
        String score = rs.isEmpty() ? "5.0" : String.valueOf(round1(sum / rs.size()));
        return Shop.obj("good_rate", rate, "label", tags, "score", score);
    }

    // ---------------------------------------------------------------- favourites and stores

    private Object toggleFavourite(Req req) throws ApiError {
        User u = shop.requireUser(req);
        String type = req.str("type").isEmpty() ? "goods" : req.str("type");
        int id = req.id("id");
        if (type.equals("goods") ? !shop.goods.containsKey(id) : type.equals("store") ? !shop.stores.containsKey(id) : true) {
            throw new ApiError(type.equals("store") ? "店铺不存在" : "商品不存在");
        }
        for (Favourite f : shop.favourites) {
            if (f.userId == u.id && f.type.equals(type) && f.targetId == id) {
                shop.favourites.remove(f);
                return new WithMsg("已取消收藏", Shop.obj("is_true", false));
            }
        }
        Favourite f = new Favourite();
        f.id = shop.newId();
        f.userId = u.id;
        f.type = type;
        f.targetId = id;
        f.created = LocalDateTime.now();
        shop.favourites.add(f);
        return new WithMsg("收藏成功", Shop.obj("is_true", true));
    }

    private Object storeInfo(Req req) throws ApiError {
        Store st = shop.stores.get(req.id("id"));
        if (st == null) throw new ApiError("店铺不存在");
        double[] sc = storeScores(st.id);
        return Shop.obj("area_info", st.areaInfo, "business_license", shop.url(st.license), "id", st.id,
                "location_city", st.locationCity, "praise_ratio", String.valueOf(Math.round(sc[3])),
                "qualifications_money", st.capital,
                "server_info", Shop.obj("v1", round1(sc[0]), "v2", round1(sc[1]), "v3", round1(sc[2])),
                "service_url", shop.url("h5/help.html"), "store_company_name", st.companyName,
                "store_level_id", st.levelId, "store_logo", shop.url(st.logo), "store_mobile", st.mobile,
                "store_name", st.name);
    }

    // ---------------------------------------------------------------- group-buy products

    private Object zones() {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : shop.data.getAsJsonArray("product_zones")) {
            JsonObject o = e.getAsJsonObject();
            out.add(Shop.obj("id", o.get("id").getAsInt(), "name", Shop.str(o, "name"), "price", Shop.str(o, "price"),
                    "thumb", shop.url(Shop.str(o, "thumb"))));
        }
        return out;
    }

    private Object productCategories(Req req) {
        int zone = req.integer("id", 0);
        List<Object> out = new ArrayList<>();
        for (JsonElement e : shop.data.getAsJsonArray("product_categories")) {
            JsonObject o = e.getAsJsonObject();
            if (zone != 0 && o.get("zone_id").getAsInt() != zone) continue;
            out.add(Shop.obj("id", o.get("id").getAsInt(), "name", Shop.str(o, "name"),
                    "image", shop.url(Shop.str(o, "image")), "label_id", 0));
        }
        return out;
    }

    private Object productNavs(Req req) {
        int zone = req.integer("id", 0);
        List<Object> out = new ArrayList<>();
        for (JsonElement e : shop.data.getAsJsonArray("product_navs")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("zone_id").getAsInt() == zone) out.add(adv(o));
        }
        return out;
    }

    private List<Object> productPage(List<Goods> all, int page) {
        List<Object> out = new ArrayList<>();
        for (Goods p : Shop.page(all, page)) out.add(shop.productCard(p));
        return out;
    }

    private Object productList(Req req) {
        int zone = req.integer("category_id", 0);
        int category = req.integer("class_id", 0);
        List<Goods> all = new ArrayList<>();
        for (Goods p : shop.products.values()) {
            if (zone != 0 && p.zoneId != zone) continue;
            if (category != 0 && p.categoryId != category) continue;
            all.add(p);
        }
        return productPage(all, req.page());
    }

    private Object productRecommend(Req req) {
        List<Goods> all = new ArrayList<>();
        for (Goods p : shop.products.values()) if (p.recommend) all.add(p);
        return productPage(all, req.page());
    }

    private Object productDetail(Req req) throws ApiError {
        Goods p = shop.products.get(req.id("id"));
        if (p == null) throw new ApiError("商品不存在或已下架");
        return detail(p, shop.user(req));
    }

    private Object productSearch(Req req) {
        String keywords = req.str("keywords").toLowerCase(Locale.ROOT);
        List<Goods> all = new ArrayList<>();
        for (Goods p : shop.products.values()) {
            if (keywords.isEmpty() || (p.name + " " + p.subname).toLowerCase(Locale.ROOT).contains(keywords)) all.add(p);
        }
        int page = req.page();
        List<Object> cards = new ArrayList<>();
        for (Goods p : Shop.page(all, page)) cards.add(shop.goodsCard(p));
        return Shop.pageData(all, page, cards);
    }
}
