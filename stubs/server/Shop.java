// Stand-in for the shop's own server (not available): the state one server instance keeps (the
// catalogue from data.json plus accounts, tokens, SMS codes, carts, orders, wallets ...) and the
// helpers the handler files share: login checks, SMS codes, wallet changes, messages and the JSON
// shapes several screens read (user info, goods cards, stores).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Model.Address;
import server.Model.AdApply;
import server.Model.BankCard;
import server.Model.CartItem;
import server.Model.Category;
import server.Model.Favourite;
import server.Model.Goods;
import server.Model.Group;
import server.Model.LogEntry;
import server.Model.Merchant;
import server.Model.Message;
import server.Model.Order;
import server.Model.Refund;
import server.Model.Review;
import server.Model.SmsCode;
import server.Model.Spec;
import server.Model.Store;
import server.Model.Tier;
import server.Model.Upload;
import server.Model.User;
import server.Model.Visit;
import server.Model.Withdrawal;
import server.Router.ApiError;
import server.Router.Req;

final class Shop {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String[] STATUS_CN = {"已关闭", "待付款", "待发货", "待收货", "待评价", "售后中", "已完成"};
    static final int PER_PAGE = 10;

    final JsonObject data;
    String baseUrl = "";
    final SecureRandom random = new SecureRandom();

    // catalogue
    final List<Category> categories = new ArrayList<>();
    final Map<Integer, Category> categoryById = new HashMap<>();
    final Map<Integer, String> labels = new LinkedHashMap<>();
    final Map<Integer, Goods> goods = new LinkedHashMap<>();
    final Map<Integer, Goods> products = new LinkedHashMap<>();
    final Map<Integer, Store> stores = new LinkedHashMap<>();

    // kept state
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, SmsCode> smsCodes = new HashMap<>(); // phone + "|" + type
    final Map<String, String> lastSms = new HashMap<>();
    final List<CartItem> carts = new ArrayList<>();
    final List<Address> addresses = new ArrayList<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final List<Group> groups = new ArrayList<>();
    final List<Refund> refunds = new ArrayList<>();
    final List<Review> reviews = new ArrayList<>();
    final List<Favourite> favourites = new ArrayList<>();
    final List<Visit> visits = new ArrayList<>();
    final List<Message> messages = new ArrayList<>();
    final List<LogEntry> logs = new ArrayList<>();
    final List<BankCard> cards = new ArrayList<>();
    final List<Withdrawal> withdrawals = new ArrayList<>();
    final List<AdApply> adApplies = new ArrayList<>();
    final List<Merchant> merchants = new ArrayList<>();
    final Map<String, Upload> uploads = new HashMap<>();
    private int nextId = 1000;

    Shop(JsonObject data) {
        this.data = data;
        loadCatalogue();
    }

    static Shop fromClasspath() {
        try (InputStream in = Shop.class.getResourceAsStream("/server/data.json")) {
            if (in == null) throw new IllegalStateException("/server/data.json is not on the classpath");
            return new Shop(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    int newId() {
        return ++nextId;
    }

    // ---------------------------------------------------------------- catalogue

    private void loadCatalogue() {
        for (JsonElement e : data.getAsJsonArray("labels")) {
            JsonObject o = e.getAsJsonObject();
            labels.put(o.get("id").getAsInt(), o.get("name").getAsString());
        }
        for (JsonElement e : data.getAsJsonArray("categories")) {
            categories.add(category(e.getAsJsonObject(), 0, 0));
        }
        for (JsonElement e : data.getAsJsonArray("stores")) {
            JsonObject o = e.getAsJsonObject();
            Store s = new Store();
            s.id = o.get("id").getAsInt();
            s.userId = o.get("user_id").getAsInt();
            s.name = str(o, "store_name");
            s.logo = str(o, "store_logo");
            s.companyName = str(o, "store_company_name");
            s.areaInfo = str(o, "area_info");
            s.address = str(o, "store_address");
            s.locationCity = str(o, "location_city");
            s.mobile = str(o, "store_mobile");
            s.afterSale = str(o, "after_sale_service");
            s.license = str(o, "business_license");
            s.capital = str(o, "qualifications_money");
            s.levelId = o.get("store_level_id").getAsInt();
            s.description = str(o, "store_description");
            s.depositLabel = str(o, "deposit_label");
            s.provinceId = o.get("province_id").getAsInt();
            s.cityId = o.get("city_id").getAsInt();
            s.regionId = o.get("region_id").getAsInt();
            stores.put(s.id, s);
        }
        for (JsonElement e : data.getAsJsonArray("goods")) {
            JsonObject o = e.getAsJsonObject();
            Goods g = commonGoods(o);
            g.classId = o.get("class_id").getAsInt();
            for (JsonElement l : o.getAsJsonArray("labels")) g.labels.add(l.getAsInt());
            g.name = str(o, "goods_name");
            g.subname = str(o, "goods_subname");
            g.goodsNo = str(o, "goods_no");
            g.marketPrice = new BigDecimal(str(o, "goods_market_price"));
            g.stock = o.get("goods_stock").getAsInt();
            g.sale = o.get("goods_sale").getAsInt();
            g.weight = str(o, "goods_weight");
            g.address = str(o, "address");
            g.provinceId = o.get("province_id").getAsInt();
            g.cityId = o.get("city_id").getAsInt();
            g.countyId = o.get("county_id").getAsInt();
            for (JsonElement se : o.getAsJsonArray("specs")) {
                JsonObject so = se.getAsJsonObject();
                Spec s = new Spec();
                s.id = so.get("id").getAsInt();
                s.name = str(so, "name");
                for (JsonElement te : so.getAsJsonArray("tiers")) {
                    Tier t = new Tier();
                    t.num = te.getAsJsonArray().get(0).getAsInt();
                    t.price = new BigDecimal(te.getAsJsonArray().get(1).getAsString());
                    s.tiers.add(t);
                }
                g.specs.add(s);
            }
            goods.put(g.id, g);
        }
        for (JsonElement e : data.getAsJsonArray("products")) {
            JsonObject o = e.getAsJsonObject();
            Goods p = commonGoods(o);
            p.product = true;
            p.name = str(o, "name");
            p.subname = str(o, "subname");
            p.goodsNo = "P" + p.id;
            p.flatPrice = new BigDecimal(str(o, "price"));
            p.marketPrice = new BigDecimal(str(o, "market_price"));
            p.stock = o.get("stock").getAsInt();
            p.sale = o.get("sale").getAsInt();
            p.zoneId = o.get("zone_id").getAsInt();
            p.categoryId = o.get("category_id").getAsInt();
            p.recommend = o.get("recommend").getAsBoolean();
            p.groupSize = o.get("group_size").getAsInt();
            p.rule = str(o, "rule");
            Store st = stores.get(p.storeId);
            p.address = st == null ? "" : st.locationCity;
            for (JsonElement se : o.getAsJsonArray("specs")) {
                JsonObject so = se.getAsJsonObject();
                Spec s = new Spec();
                s.id = so.get("id").getAsInt();
                s.name = str(so, "name");
                Tier t = new Tier();
                t.num = 1;
                t.price = p.flatPrice;
                s.tiers.add(t);
                p.specs.add(s);
            }
            products.put(p.id, p);
        }
    }

    private Goods commonGoods(JsonObject o) {
        Goods g = new Goods();
        g.id = o.get("id").getAsInt();
        g.storeId = o.get("store_id").getAsInt();
        g.saleAmount = new BigDecimal(str(o, "sale_amount"));
        g.unitName = str(o, "unit_name");
        for (JsonElement i : o.getAsJsonArray("images")) g.images.add(i.getAsString());
        for (JsonElement a : o.getAsJsonArray("attribute")) {
            JsonObject ao = a.getAsJsonObject();
            g.attributes.add(new String[]{str(ao, "name"), str(ao, "value")});
        }
        g.content = str(o, "content");
        return g;
    }

    private Category category(JsonObject o, int pid, int lev) {
        Category c = new Category();
        c.id = o.get("id").getAsInt();
        c.pid = pid;
        c.lev = lev;
        c.name = str(o, "name");
        c.thumb = str(o, "thumb");
        c.isRecommend = o.has("is_recommend") ? o.get("is_recommend").getAsInt() : 0;
        c.isSort = o.has("is_sort") ? o.get("is_sort").getAsInt() : 0;
        categoryById.put(c.id, c);
        if (o.has("children")) {
            for (JsonElement e : o.getAsJsonArray("children")) c.children.add(category(e.getAsJsonObject(), c.id, lev + 1));
        }
        return c;
    }

    /** True when class classId is categoryId or lies under it. */
    boolean inClass(int classId, int categoryId) {
        Category c = categoryById.get(classId);
        while (c != null) {
            if (c.id == categoryId) return true;
            c = categoryById.get(c.pid);
        }
        return false;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    JsonObject section(String name) {
        return data.getAsJsonObject(name);
    }

    // ---------------------------------------------------------------- accounts and tokens

    /** The logged-in user of the request, or null. */
    User user(Req req) {
        if (req.user != null) return req.user;
        String token = req.header("token");
        if (token.isEmpty()) return null;
        Integer id = tokens.get(token);
        req.user = id == null ? null : users.get(id);
        return req.user;
    }

    /** The logged-in user; answers 401 for a missing or unknown token. */
    User requireUser(Req req) throws ApiError {
        User u = user(req);
        if (u != null) return u;
        if (req.header("token").isEmpty()) throw new ApiError(401, "请先登录");
        throw new ApiError(401, "登录已失效，请重新登录");
    }

    String issueToken(User u) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        tokens.put(sb.toString(), u.id);
        return sb.toString();
    }

    User userByPhone(String phone) {
        if (phone.isEmpty()) return null;
        for (User u : users.values()) if (phone.equals(u.phone)) return u;
        return null;
    }

    static boolean validPhone(String phone) {
        return phone.matches("1[3-9]\\d{9}");
    }

    // ---------------------------------------------------------------- SMS codes (logged, not sent)

    String sendSms(String phone, String type, String extra) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        SmsCode c = new SmsCode();
        c.phone = phone;
        c.type = type;
        c.code = code;
        c.extra = extra;
        c.expires = LocalDateTime.now().plusMinutes(10);
        smsCodes.put(phone + "|" + type, c);
        lastSms.put(phone, code);
        System.out.println("[shop-server] SMS to " + phone + " (" + type + "): code " + code);
        return code;
    }

    /** Checks a code sent to phone for type; a used code is removed when consume is set. */
    SmsCode checkSms(String phone, String type, String code, boolean consume) throws ApiError {
        if (code.isEmpty()) throw new ApiError("请输入验证码");
        SmsCode c = smsCodes.get(phone + "|" + type);
        if (c == null || !c.code.equals(code)) throw new ApiError("验证码错误");
        if (LocalDateTime.now().isAfter(c.expires)) {
            smsCodes.remove(phone + "|" + type);
            throw new ApiError("验证码已过期，请重新获取");
        }
        if (consume) smsCodes.remove(phone + "|" + type);
        return c;
    }

    // ---------------------------------------------------------------- wallets and messages

    BigDecimal wallet(User u, String wallet) {
        switch (wallet) {
            case "money": return u.money;
            case "frozen_money": return u.frozenMoney;
            case "integral": return u.integral;
            case "deduction": return u.deduction;
            default: throw new IllegalArgumentException(wallet);
        }
    }

    /** Adds amount (negative to take) to a wallet of u and writes the log line. */
    void credit(User u, String wallet, BigDecimal amount, String memo) {
        switch (wallet) {
            case "money": u.money = u.money.add(amount); break;
            case "frozen_money": u.frozenMoney = u.frozenMoney.add(amount); break;
            case "integral": u.integral = u.integral.add(amount); break;
            case "deduction": u.deduction = u.deduction.add(amount); break;
            default: throw new IllegalArgumentException(wallet);
        }
        LogEntry l = new LogEntry();
        l.id = newId();
        l.userId = u.id;
        l.wallet = wallet;
        l.amount = amount;
        l.memo = memo;
        logs.add(l);
    }

    void message(User u, String title, String content) {
        Message m = new Message();
        m.id = newId();
        m.userId = u.id;
        m.title = title;
        m.content = content;
        messages.add(m);
    }

    // ---------------------------------------------------------------- formatting

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String plain(BigDecimal v) {
        return v.stripTrailingZeros().scale() <= 0 ? v.setScale(0, RoundingMode.HALF_UP).toPlainString()
                : v.stripTrailingZeros().toPlainString();
    }

    static String time(LocalDateTime t) {
        return t == null ? "" : TIME.format(t);
    }

    static BigDecimal decimal(String s) throws ApiError {
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException | NullPointerException e) {
            throw new ApiError("金额格式错误");
        }
    }

    /** Makes a data-relative address (img/..., h5/..., upload/...) absolute against the base URL. */
    String url(String rel) {
        if (rel == null || rel.isEmpty() || rel.startsWith("http:") || rel.startsWith("https:")
                || rel.startsWith("action_router:")) {
            return rel == null ? "" : rel;
        }
        return baseUrl + (rel.startsWith("/") ? rel.substring(1) : rel);
    }

    List<String> urls(List<String> rels) {
        List<String> out = new ArrayList<>();
        for (String r : rels) out.add(url(r));
        return out;
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Page page (1-based) of list, PER_PAGE items a page. */
    static <T> List<T> page(List<T> list, int page) {
        int from = (page - 1) * PER_PAGE;
        if (from >= list.size() || from < 0) return new ArrayList<>();
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + PER_PAGE)));
    }

    static Map<String, Object> pageData(List<?> all, int page, List<?> items) {
        return obj("total", all.size(), "per_page", PER_PAGE, "current_page", page, "data", items);
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The sign the app computes for a reward claim: MD5(MD5(text)), hex in either case. */
    static boolean signMatches(String text, String sign) {
        String lower = md5(md5(text));
        String upper = md5(md5(text).toUpperCase()).toUpperCase();
        return sign.equalsIgnoreCase(lower) || sign.equalsIgnoreCase(upper);
    }

    String serial(String prefix) {
        return prefix + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + newId();
    }

    // ---------------------------------------------------------------- areas

    /** The area node with this id among provinces, cities and districts, or null. */
    JsonObject area(int id) {
        return findArea(data.getAsJsonArray("areas"), String.valueOf(id));
    }

    private static JsonObject findArea(JsonArray list, String id) {
        if (list == null) return null;
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "id").equals(id)) return o;
            JsonObject found = findArea(o.getAsJsonArray("children"), id);
            if (found != null) return found;
        }
        return null;
    }

    /** "Province City District" for the ids; ApiError when they do not form a path in the tree. */
    String areaInfo(int provinceId, int cityId, int regionId) throws ApiError {
        JsonObject p = null;
        for (JsonElement e : data.getAsJsonArray("areas")) {
            if (str(e.getAsJsonObject(), "id").equals(String.valueOf(provinceId))) p = e.getAsJsonObject();
        }
        if (p == null) throw new ApiError("请选择所在地区");
        JsonObject c = child(p, cityId);
        if (c == null) throw new ApiError("请选择所在城市");
        JsonObject r = child(c, regionId);
        if (r == null) throw new ApiError("请选择所在区县");
        return str(p, "name") + " " + str(c, "name") + " " + str(r, "name");
    }

    private static JsonObject child(JsonObject parent, int id) {
        JsonArray ch = parent.getAsJsonArray("children");
        if (ch == null) return null;
        for (JsonElement e : ch) if (str(e.getAsJsonObject(), "id").equals(String.valueOf(id))) return e.getAsJsonObject();
        return null;
    }

    // ---------------------------------------------------------------- shared JSON shapes

    /** The app's UserInfo. */
    Map<String, Object> userInfo(User u, String token) {
        long favourites = this.favourites.stream().filter(f -> f.userId == u.id && f.type.equals("goods")).count();
        JsonObject share = section("share");
        return obj(
                "auth", u.realNameDone ? 1 : 0,
                "avatar", url(u.avatar),
                "birthday", "",
                "city", "",
                "coin", plain(u.integral),
                "id", String.valueOf(u.id),
                "level", "",
                "sex", u.sex,
                "level_id", 0,
                "token", token == null ? "" : token,
                "username", u.phone.isEmpty() ? "wx" + u.id : u.phone,
                "label_name", "",
                "nickname", u.nickname,
                "true_name", u.trueName,
                "phone", u.phone,
                "is_bind_wechat", !u.wechatOpenId.isEmpty(),
                "is_auth", u.realNameDone ? 1 : 0,
                "inviter_id", u.inviterId,
                "money", money(u.money),
                "welfare_fund", money(u.commission),
                "frozen_money", money(u.frozenMoney),
                "integral", plain(u.integral),
                "frozen_integral", "0",
                "deduction", plain(u.deduction),
                "favorite_num", String.valueOf(favourites),
                "created_time", time(u.created),
                "service_url", url("h5/help.html"),
                "store_status", u.merchant == null ? -1 : u.merchant.verify,
                "share_info", obj(
                        "url", url("h5/about.html?invite_code=" + u.id),
                        "title", str(share, "title"),
                        "image", url(data.getAsJsonArray("share_pics").get(0).getAsString()),
                        "content", str(share, "content")));
    }

    Store storeOf(Goods g) {
        return stores.get(g.storeId);
    }

    /** The app's small Store bean {id, store_logo, store_name}. */
    Map<String, Object> storeBean(int storeId) {
        Store s = stores.get(storeId);
        if (s == null) return obj("id", storeId, "store_logo", "", "store_name", "");
        return obj("id", s.id, "store_logo", url(s.logo), "store_name", s.name);
    }

    List<Review> reviewsOfGoods(int goodsId) {
        List<Review> out = new ArrayList<>();
        for (int i = reviews.size() - 1; i >= 0; i--) {
            Review r = reviews.get(i);
            if (r.goodsId == goodsId && r.status == 1) out.add(r);
        }
        return out;
    }

    /** Goods card (GoodSearchBean / HomeGoodBean). */
    Map<String, Object> goodsCard(Goods g) {
        Store s = storeOf(g);
        return obj(
                "goods_master_image", url(g.master()),
                "goods_name", g.name,
                "goods_price", money(g.price()),
                "goods_sale", g.sale,
                "id", g.id,
                "need", g.specs.isEmpty() ? 0 : 1,
                "order_comment_count", reviewsOfGoods(g.id).size(),
                "store_name", s == null ? "" : s.name,
                "make_amount", money(g.saleAmount));
    }

    private static String tierText(List<Tier> tiers, int i, String unit) {
        Tier t = tiers.get(i);
        if (i + 1 < tiers.size()) {
            int upTo = tiers.get(i + 1).num - 1;
            return upTo == t.num ? t.num + unit : t.num + "-" + upTo + unit;
        }
        return "≥" + t.num + unit;
    }

    /** The quantity tiers of a spec as the app's Attr list. */
    List<Object> tierAttrs(Goods g, Spec s) {
        List<Object> attr = new ArrayList<>();
        for (int i = 0; i < s.tiers.size(); i++) {
            Tier t = s.tiers.get(i);
            attr.add(obj("num", String.valueOf(t.num), "num_text", tierText(s.tiers, i, g.unitName),
                    "price", money(t.price), "price_text", money(t.price)));
        }
        return attr;
    }

    /** Group-buy product card (the app's ProductBean). */
    Map<String, Object> productCard(Goods p) {
        return obj(
                "id", p.id,
                "goods_name", p.name,
                "goods_master_image", url(p.master()),
                "price", money(p.flatPrice),
                "sale_amount", money(p.saleAmount));
    }

    /** A goods or a product by kind ("product" or anything else for mall goods). */
    Goods item(String type, int id) {
        return "product".equals(type) ? products.get(id) : goods.get(id);
    }

    /** The paid total of every order of user u. */
    BigDecimal spent(User u) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Order o : orders.values()) {
            if (o.userId == u.id && o.payTime != null) sum = sum.add(o.total);
        }
        return sum;
    }

    Order order(User u, int id) throws ApiError {
        Order o = orders.get(id);
        if (o == null || o.userId != u.id || o.deleted) throw new ApiError("订单不存在");
        return o;
    }

    Address address(User u, int id) throws ApiError {
        for (Address a : addresses) if (a.id == id && a.userId == u.id) return a;
        throw new ApiError("收货地址不存在");
    }

    BankCard card(User u, int id) {
        for (BankCard c : cards) if (c.id == id && c.userId == u.id) return c;
        return null;
    }
}
