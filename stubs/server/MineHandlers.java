// Stand-in for the shop's own server (not available): the user's own things. Shipping addresses,
// messages, favourites list / cancel, browsing history, daily sign-in and daily tasks (both backed
// by reward ads; the claim carries the sign the app computes, MD5(MD5(...)), which is checked
// here), the team (users whose inviter is me), share posters and the merchant application / shop.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Model.AdApply;
import server.Model.Address;
import server.Model.Favourite;
import server.Model.Goods;
import server.Model.Merchant;
import server.Model.Message;
import server.Model.Order;
import server.Model.Store;
import server.Model.User;
import server.Model.Visit;
import server.Router.ApiError;
import server.Router.Req;
import server.Router.WithMsg;

final class MineHandlers {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final String[] WEEKDAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private final Shop shop;

    MineHandlers(Shop shop) {
        this.shop = shop;
    }

    void register(Router r) {
        r.get("/api/address/index", this::addressList);
        r.post("/api/address/add", req -> saveAddress(req, false));
        r.post("/api/address/save", req -> saveAddress(req, true));
        r.get("/api/address/destroy", this::deleteAddresses);
        r.post("/api/address/set/default", this::setDefaultAddress);
        r.get("/api/address/get/default", this::defaultAddress);
        r.get("/api/message.list", this::messageList);
        r.post("/api/message.read", this::readMessages);
        r.post("/api/message.delete", this::deleteMessages);
        r.get("/api/message.count", this::unread);
        r.get("/api/favorites.list", this::favouriteList);
        r.get("/api/favorites.cancel", this::cancelFavourites);
        r.get("/api/goods.history", this::history);
        r.get("/api/leesign.info", this::signInfo);
        r.get("/api/leesign.apply", this::signApply);
        r.get("/api/leesign.notifyx", this::signNotify);
        r.get("/api/daytask.list", this::dayTasks);
        r.get("/api/daytask.apply", this::dayTaskApply);
        r.get("/api/daytask.notifyx", this::dayTaskNotify);
        r.get("/api/team.info", this::teamInfo);
        r.get("/api/team.lists", this::teamList);
        r.get("/api/user/share_pic", this::sharePictures);
        r.post("/api/merch/apply", this::merchantApply);
        r.post("/api/merch/edit", this::merchantEdit);
        r.get("/api/merch/info", this::merchantInfo);
    }

    private static List<Integer> idList(String s) throws ApiError {
        List<Integer> out = new ArrayList<>();
        for (String p : s.split(",")) {
            if (p.trim().isEmpty()) continue;
            try {
                out.add(Integer.parseInt(p.trim()));
            } catch (NumberFormatException e) {
                throw new ApiError("参数错误");
            }
        }
        if (out.isEmpty()) throw new ApiError("参数错误");
        return out;
    }

    // ---------------------------------------------------------------- addresses

    private Map<String, Object> addressBean(Address a) {
        String area;
        try {
            area = shop.areaInfo(a.provinceId, a.cityId, a.regionId);
        } catch (ApiError e) {
            area = "";
        }
        return Shop.obj("address", a.address, "area_info", area, "city_id", a.cityId, "id", a.id,
                "is_default", a.isDefault ? 1 : 0, "province_id", a.provinceId, "receive_name", a.name,
                "receive_tel", a.tel, "region_id", a.regionId, "user_id", a.userId);
    }

    private List<Address> addressesOf(User u) {
        List<Address> out = new ArrayList<>();
        for (Address a : shop.addresses) if (a.userId == u.id) out.add(a);
        return out;
    }

    private Object addressList(Req req) throws ApiError {
        User u = shop.requireUser(req);
        List<Object> out = new ArrayList<>();
        for (Address a : addressesOf(u)) if (a.isDefault) out.add(addressBean(a));
        for (Address a : addressesOf(u)) if (!a.isDefault) out.add(addressBean(a));
        return out;
    }

    private Object saveAddress(Req req, boolean edit) throws ApiError {
        User u = shop.requireUser(req);
        Address a = edit ? shop.address(u, req.id("id")) : new Address();
        String name = req.str("receive_name");
        String tel = req.str("receive_tel");
        String detail = req.str("address");
        if (name.isEmpty()) throw new ApiError("请输入收货人姓名");
        if (!Shop.validPhone(tel)) throw new ApiError("请输入正确的手机号码");
        int p = req.integer("province_id", 0), c = req.integer("city_id", 0), r = req.integer("region_id", 0);
        shop.areaInfo(p, c, r);
        if (detail.isEmpty()) throw new ApiError("请输入详细地址");
        a.name = name;
        a.tel = tel;
        a.address = detail;
        a.provinceId = p;
        a.cityId = c;
        a.regionId = r;
        boolean makeDefault = req.integer("is_default", 0) == 1 || addressesOf(u).isEmpty()
                || (edit && a.isDefault);
        if (!edit) {
            a.id = shop.newId();
            a.userId = u.id;
            shop.addresses.add(a);
        }
        if (makeDefault) for (Address x : addressesOf(u)) x.isDefault = x == a;
        else a.isDefault = false;
        if (addressesOf(u).stream().noneMatch(x -> x.isDefault)) addressesOf(u).get(0).isDefault = true;
        return new WithMsg(edit ? "修改成功" : "添加成功", new ArrayList<>());
    }

    private Object deleteAddresses(Req req) throws ApiError {
        User u = shop.requireUser(req);
        List<Address> gone = new ArrayList<>();
        for (int id : idList(req.str("id"))) gone.add(shop.address(u, id));
        shop.addresses.removeAll(gone);
        List<Address> left = addressesOf(u);
        if (!left.isEmpty() && left.stream().noneMatch(x -> x.isDefault)) left.get(0).isDefault = true;
        return new WithMsg("删除成功", new ArrayList<>());
    }

    private Object setDefaultAddress(Req req) throws ApiError {
        User u = shop.requireUser(req);
        Address a = shop.address(u, req.id("id"));
        for (Address x : addressesOf(u)) x.isDefault = x == a;
        return new WithMsg("设置成功", new ArrayList<>());
    }

    private Object defaultAddress(Req req) throws ApiError {
        User u = shop.requireUser(req);
        for (Address a : addressesOf(u)) if (a.isDefault) return addressBean(a);
        return new WithMsg("暂无收货地址", null);
    }

    // ---------------------------------------------------------------- messages

    private Object messageList(Req req) throws ApiError {
        User u = shop.requireUser(req);
        List<Message> all = new ArrayList<>();
        for (int i = shop.messages.size() - 1; i >= 0; i--) if (shop.messages.get(i).userId == u.id) all.add(shop.messages.get(i));
        List<Object> out = new ArrayList<>();
        for (Message m : Shop.page(all, req.page())) {
            out.add(Shop.obj("content", m.content, "created_at", Shop.time(m.created), "id", m.id, "is_read", m.read ? 1 : 0,
                    "is_del", false, "send_uid", 0, "title", m.title, "username", "系统消息"));
        }
        return out;
    }

    private Message message(User u, int id) throws ApiError {
        for (Message m : shop.messages) if (m.id == id && m.userId == u.id) return m;
        throw new ApiError("消息不存在");
    }

    private Object readMessages(Req req) throws ApiError {
        User u = shop.requireUser(req);
        List<Message> list = new ArrayList<>();
        for (int id : idList(req.str("ids"))) list.add(message(u, id));
        for (Message m : list) m.read = true;
        return new ArrayList<>();
    }

    private Object deleteMessages(Req req) throws ApiError {
        User u = shop.requireUser(req);
        List<Message> list = new ArrayList<>();
        for (int id : idList(req.str("ids"))) list.add(message(u, id));
        shop.messages.removeAll(list);
        return new WithMsg("删除成功", new ArrayList<>());
    }

    private Object unread(Req req) throws ApiError {
        User u = shop.requireUser(req);
        int n = 0;
        for (Message m : shop.messages) if (m.userId == u.id && !m.read) n++;
        return Shop.obj("count", n);
    }

    // ---------------------------------------------------------------- favourites and history

    /** The app's HistoryBean for a goods (id: the favourite's or the visit's id). */
    private Map<String, Object> historyBean(Goods g, int id) {
        Store st = shop.storeOf(g);
        String label = g.labels.isEmpty() ? "" : shop.labels.getOrDefault(g.labels.get(0), "");
        return Shop.obj("by_lable_name", label, "bzj_lable_name", st == null ? "" : st.depositLabel,
                "deal_price_text", "成交" + Shop.money(g.saleAmount) + "元", "goods_id", g.id,
                "goods_master_image", shop.url(g.master()), "goods_name", g.name, "id", id,
                "shop_address", g.address, "shop_min_price", Shop.money(g.price()),
                "shop_price_text", Shop.money(g.price()), "isDel", false, "isSelect", false);
    }

    private Object favouriteList(Req req) throws ApiError {
        User u = shop.requireUser(req);
        String type = req.str("type").isEmpty() ? "goods" : req.str("type");
        if (!type.equals("goods")) throw new ApiError("不支持的收藏类型");
        List<Favourite> all = new ArrayList<>();
        for (int i = shop.favourites.size() - 1; i >= 0; i--) {
            Favourite f = shop.favourites.get(i);
            if (f.userId == u.id && f.type.equals(type) && shop.goods.containsKey(f.targetId)) all.add(f);
        }
        int page = req.page();
        List<Object> items = new ArrayList<>();
        for (Favourite f : Shop.page(all, page)) items.add(historyBean(shop.goods.get(f.targetId), f.id));
        return Shop.pageData(all, page, items);
    }

    private Object cancelFavourites(Req req) throws ApiError {
        User u = shop.requireUser(req);
        String type = req.str("type").isEmpty() ? "goods" : req.str("type");
        List<Favourite> gone = new ArrayList<>();
        for (int id : idList(req.str("ids"))) {
            Favourite found = null;
            for (Favourite f : shop.favourites) if (f.id == id && f.userId == u.id && f.type.equals(type)) found = f;
            if (found == null) throw new ApiError("收藏记录不存在");
            gone.add(found);
        }
        shop.favourites.removeAll(gone);
        return new WithMsg("已取消收藏", new ArrayList<>());
    }

    /** One page of visits, newest first, grouped by day. */
    private Object history(Req req) throws ApiError {
        User u = shop.requireUser(req);
        List<Visit> all = new ArrayList<>();
        for (int i = shop.visits.size() - 1; i >= 0; i--) {
            Visit v = shop.visits.get(i);
            if (v.userId == u.id && shop.goods.containsKey(v.goodsId)) all.add(v);
        }
        Map<String, List<Object>> days = new LinkedHashMap<>();
        LocalDate today = LocalDate.now();
        for (Visit v : Shop.page(all, req.page())) {
            LocalDate d = v.time.toLocalDate();
            String name = d.equals(today) ? "今天" : d.equals(today.minusDays(1)) ? "昨天" : d.toString();
            days.computeIfAbsent(name, k -> new ArrayList<>()).add(historyBean(shop.goods.get(v.goodsId), v.id));
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : days.entrySet()) out.add(Shop.obj("list", e.getValue(), "name", e.getKey()));
        return out;
    }

    // ---------------------------------------------------------------- daily sign-in

    private JsonObject signConfig() {
        return shop.section("sign_in");
    }

    private int reward(LocalDate d) {
        JsonArray rewards = signConfig().getAsJsonArray("rewards");
        return rewards.get((d.getDayOfWeek().getValue() - 1) % rewards.size()).getAsInt();
    }

    private int continuity(User u) {
        LocalDate d = LocalDate.now();
        if (!u.signDays.contains(d)) d = d.minusDays(1);
        int n = 0;
        while (u.signDays.contains(d)) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    private Object signInfo(Req req) throws ApiError {
        User u = shop.requireUser(req);
        LocalDate today = LocalDate.now();
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        List<Object> week = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            LocalDate d = monday.plusDays(i);
            boolean signed = u.signDays.contains(d);
            week.add(Shop.obj("is_sign", signed, "is_repair", !signed && d.isBefore(today), "id", d.format(DAY),
                    "integral", reward(d), "name", d.equals(today) ? "今天" : WEEKDAYS[i]));
        }
        return Shop.obj("avatar", shop.url(u.avatar), "continuity_day", continuity(u), "data", week,
                "integral", u.deduction.intValue(), "today_is_sign", u.signDays.contains(today),
                "tomorrow_sign_integral", reward(today.plusDays(1)), "user_id", u.id);
    }

    private String sign(User u, LocalDate day) {
        u.signDays.add(day);
        int n = reward(day);
        shop.credit(u, "deduction", BigDecimal.valueOf(n), day.equals(LocalDate.now()) ? "每日签到" : "补签" + day);
        return (day.equals(LocalDate.now()) ? "签到成功" : "补签成功") + "，获得" + n + "抵扣券";
    }

    private Object signApply(Req req) throws ApiError {
        User u = shop.requireUser(req);
        LocalDate today = LocalDate.now();
        LocalDate day = today;
        if (req.has("id")) {
            try {
                day = LocalDate.parse(req.str("id"), DAY);
            } catch (java.time.format.DateTimeParseException e) {
                throw new ApiError("签到日期错误");
            }
            if (day.isAfter(today) || day.isBefore(today.with(DayOfWeek.MONDAY))) throw new ApiError("只能补签本周的日期");
        }
        if (u.signDays.contains(day)) throw new ApiError(day.equals(today) ? "今日已签到" : "该日已签到");
        JsonObject cfg = signConfig();
        if (!cfg.get("need_adv").getAsBoolean()) {
            String msg = sign(u, day);
            return new WithMsg(msg, Shop.obj("data", null, "msg", msg));
        }
        AdApply apply = null;
        for (AdApply a : shop.adApplies) {
            if (a.userId == u.id && !a.done && day.equals(a.signDay)) apply = a;
        }
        if (apply == null) {
            apply = new AdApply();
            apply.id = shop.newId();
            apply.userId = u.id;
            apply.signDay = day;
            apply.viewsNeeded = cfg.get("view_count_num").getAsInt();
            shop.adApplies.add(apply);
        }
        JsonObject adv = cfg.getAsJsonObject("adv");
        Map<String, Object> advBean = Shop.obj("adv_name_only", Shop.str(adv, "adv_name_only"),
                "android_adv_only", Shop.str(adv, "android_adv_only"), "android_app_only", Shop.str(adv, "android_app_only"),
                "id", adv.get("id").getAsInt(), "ios_adv_only", Shop.str(adv, "ios_adv_only"),
                "ios_app_only", Shop.str(adv, "ios_app_only"), "name", Shop.str(adv, "name"));
        return Shop.obj("data", Shop.obj("adv", advBean, "adv_apply_id", apply.id, "view_count_num", apply.viewsNeeded,
                "view_finish_num", apply.views, "confirm_title", Shop.str(cfg, "confirm_title")), "msg", "");
    }

    private AdApply apply(User u, Req req, String key) throws ApiError {
        int id = req.id(key);
        for (AdApply a : shop.adApplies) if (a.id == id && a.userId == u.id) return a;
        throw new ApiError("任务不存在");
    }

    private Object signNotify(Req req) throws ApiError {
        User u = shop.requireUser(req);
        AdApply a = apply(u, req, "adv_apply_id");
        if (a.signDay == null) throw new ApiError("任务不存在");
        if (!Shop.signMatches(a.id + "_nlh_" + u.id, req.str("sign"))) throw new ApiError("签名错误");
        if (a.done) throw new ApiError("奖励已领取");
        if (u.signDays.contains(a.signDay)) {
            a.done = true;
            throw new ApiError("该日已签到");
        }
        a.views++;
        String msg;
        if (a.views >= a.viewsNeeded) {
            a.done = true;
            msg = sign(u, a.signDay);
        } else {
            msg = "已观看" + a.views + "/" + a.viewsNeeded + "，继续观看即可完成签到";
        }
        return new WithMsg(msg, Shop.obj("msg", msg));
    }

    // ---------------------------------------------------------------- daily tasks

    private int doneToday(User u, String taskId) {
        int n = 0;
        for (AdApply a : shop.adApplies) {
            if (a.userId == u.id && a.done && taskId.equals(a.dayTaskId) && a.day.equals(LocalDate.now())) n++;
        }
        return n;
    }

    private JsonObject task(String id) throws ApiError {
        for (JsonElement e : shop.section("day_tasks").getAsJsonArray("list")) {
            if (Shop.str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        throw new ApiError("任务不存在");
    }

    private Object dayTasks(Req req) throws ApiError {
        User u = shop.requireUser(req);
        JsonObject cfg = shop.section("day_tasks");
        List<Object> list = new ArrayList<>();
        for (JsonElement e : cfg.getAsJsonArray("list")) {
            JsonObject t = e.getAsJsonObject();
            int done = doneToday(u, Shop.str(t, "id"));
            int num = t.get("num").getAsInt();
            list.add(Shop.obj("is_finish", done >= num, "id", Shop.str(t, "id"), "name", Shop.str(t, "name"),
                    "button_name", done >= num ? "已完成" : Shop.str(t, "button_name"), "num", String.valueOf(num),
                    "finish_num", String.valueOf(done), "image", shop.url(Shop.str(t, "image")), "desc", Shop.str(t, "desc")));
        }
        return Shop.obj("list", list, "text_one", Shop.str(cfg, "text_one"), "text_two", Shop.str(cfg, "text_two"),
                "text_three", Shop.str(cfg, "text_three"));
    }

    private Object dayTaskApply(Req req) throws ApiError {
        User u = shop.requireUser(req);
        JsonObject t = task(req.str("day_task_id"));
        String id = Shop.str(t, "id");
        if (doneToday(u, id) >= t.get("num").getAsInt()) throw new ApiError("今日该任务已完成");
        AdApply a = new AdApply();
        a.id = shop.newId();
        a.userId = u.id;
        a.dayTaskId = id;
        shop.adApplies.add(a);
        return Shop.obj("energy", Shop.str(t, "energy"), "name", Shop.str(t, "name"), "day_task_apply_id", String.valueOf(a.id),
                "app_id", Shop.str(t, "app_id"), "reward_ad_id", Shop.str(t, "reward_ad_id"), "adv_key", Shop.str(t, "adv_key"));
    }

    private Object dayTaskNotify(Req req) throws ApiError {
        User u = shop.requireUser(req);
        AdApply a = apply(u, req, "day_task_apply_id");
        if (a.dayTaskId == null) throw new ApiError("任务不存在");
        if (!Shop.signMatches(a.id + "_nlh_day_task_" + u.id, req.str("sign"))) throw new ApiError("签名错误");
        if (a.done) throw new ApiError("奖励已领取");
        if (!a.day.equals(LocalDate.now())) throw new ApiError("任务已过期");
        JsonObject t = task(a.dayTaskId);
        if (doneToday(u, a.dayTaskId) >= t.get("num").getAsInt()) throw new ApiError("今日该任务已完成");
        a.done = true;
        BigDecimal energy = new BigDecimal(Shop.str(t, "energy"));
        shop.credit(u, "integral", energy, "每日任务：" + Shop.str(t, "name"));
        String msg = "任务完成，获得" + Shop.plain(energy) + "积分";
        return new WithMsg(msg, Shop.obj("msg", msg));
    }

    // ---------------------------------------------------------------- team and sharing

    private List<User> invitees(User u) {
        List<User> out = new ArrayList<>();
        for (User x : shop.users.values()) if (x.inviterId == u.id) out.add(x);
        return out;
    }

    private BigDecimal commissionFrom(User inviter, User invitee) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Order o : shop.orders.values()) {
            if (o.userId == invitee.id && o.commissionTo == inviter.id) sum = sum.add(o.commission);
        }
        return sum;
    }

    private Object teamInfo(Req req) throws ApiError {
        User u = shop.requireUser(req);
        List<User> team = new ArrayList<>();
        List<User> level = invitees(u);
        while (!level.isEmpty()) {
            team.addAll(level);
            List<User> next = new ArrayList<>();
            for (User x : level) next.addAll(invitees(x));
            level = next;
        }
        BigDecimal teamSpent = BigDecimal.ZERO;
        for (User x : team) teamSpent = teamSpent.add(shop.spent(x));
        BigDecimal all = BigDecimal.ZERO;
        for (Order o : shop.orders.values()) if (o.payTime != null) all = all.add(o.total);
        JsonObject t = shop.section("team");
        BigDecimal jackpot = all.multiply(new BigDecimal(Shop.str(t, "jackpot_rate")));
        return Shop.obj("count_num", String.valueOf(team.size()), "count_price", Shop.money(teamSpent),
                "direct_num", String.valueOf(invitees(u).size()), "jackpot_total", Shop.money(jackpot),
                "zhitui_amount", Shop.money(u.commission), "jackpot_des", Shop.str(t, "jackpot_des"));
    }

    /** The UserInfo of a team member as another user sees it: no wallets, phone masked. */
    private Map<String, Object> publicInfo(User x) {
        Map<String, Object> info = shop.userInfo(x, null);
        for (String k : new String[]{"money", "welfare_fund", "frozen_money"}) info.put(k, "0.00");
        for (String k : new String[]{"coin", "integral", "deduction", "frozen_integral"}) info.put(k, "0");
        String p = x.phone;
        info.put("phone", p.length() == 11 ? p.substring(0, 3) + "****" + p.substring(7) : "");
        info.put("username", info.get("phone"));
        info.put("true_name", "");
        return info;
    }

    private Object teamList(Req req) throws ApiError {
        User u = shop.requireUser(req);
        List<User> all = invitees(u);
        List<Object> out = new ArrayList<>();
        for (User x : Shop.page(all, req.page())) {
            out.add(Shop.obj("price", Shop.money(shop.spent(x)), "zhitui_amount", Shop.money(commissionFrom(u, x)),
                    "user_id", x.id, "user", publicInfo(x)));
        }
        return out;
    }

    private Object sharePictures(Req req) throws ApiError {
        shop.requireUser(req);
        List<String> out = new ArrayList<>();
        for (JsonElement e : shop.data.getAsJsonArray("share_pics")) out.add(shop.url(e.getAsString()));
        return out;
    }

    // ---------------------------------------------------------------- merchant

    private static String required(Req req, String key, String hint) throws ApiError {
        String v = req.str(key);
        if (v.isEmpty()) throw new ApiError(hint);
        return v;
    }

    private Object merchantApply(Req req) throws ApiError {
        User u = shop.requireUser(req);
        Merchant m = u.merchant;
        if (m != null && m.verify == 2) throw new ApiError("认证资料审核中，请耐心等待");
        if (m != null && m.verify == 3) throw new ApiError("已完成商家认证");
        String legal = required(req, "name", "请输入姓名");
        String mobile = required(req, "mobile", "请输入手机号");
        if (!Shop.validPhone(mobile)) throw new ApiError("请输入正确的手机号码");
        String idCard = required(req, "id_card", "请输身份证号码");
        if (!WalletHandlers.validIdCard(idCard)) throw new ApiError("身份证号码格式错误");
        String company = required(req, "store_company_name", "请输入执照名称");
        String license = required(req, "business_license", "请上传营业执照");
        String storeName = required(req, "store_name", "请输入店铺名称");
        int p = req.integer("province_id", 0), c = req.integer("city_id", 0), r = req.integer("region_id", 0);
        String area = shop.areaInfo(p, c, r);
        String address = required(req, "store_address", "请输入详情地址");
        if (m == null) {
            m = new Merchant();
            m.id = shop.newId();
            m.userId = u.id;
            shop.merchants.add(m);
            u.merchant = m;
        }
        m.legalPerson = legal;
        m.mobile = mobile;
        m.idCard = idCard.toUpperCase();
        m.companyName = company;
        m.description = req.str("store_description");
        m.mainGoods = req.str("store_main_goods");
        m.license = license;
        m.storeName = storeName;
        m.provinceId = p;
        m.cityId = c;
        m.regionId = r;
        m.areaInfo = area;
        m.storeAddress = address;
        m.refuseInfo = "";
        m.verify = 2;
        if (!shop.section("merchant").get("auto_verify").getAsBoolean()) {
            return new WithMsg("提交成功", Shop.obj("is_verify", true, "msg", "认证资料已提交，请等待审核"));
        }
        // the stand-in reviews at once and opens the shop
        m.verify = 3;
        Store s = new Store();
        s.id = shop.newId();
        s.userId = u.id;
        s.logo = "img/store_" + s.id + ".png";
        s.license = license;
        s.capital = "";
        s.afterSale = "7天无理由退换";
        shop.stores.put(s.id, s);
        m.storeId = s.id;
        copyToStore(m, s);
        shop.message(u, "商家认证通过", "您的店铺“" + storeName + "”已开通。");
        return new WithMsg("认证通过", Shop.obj("is_verify", false, "msg", "认证通过，店铺已开通"));
    }

    private void copyToStore(Merchant m, Store s) {
        s.name = m.storeName;
        s.companyName = m.companyName;
        s.areaInfo = m.areaInfo;
        s.address = m.storeAddress;
        s.mobile = m.mobile;
        s.description = m.description;
        s.provinceId = m.provinceId;
        s.cityId = m.cityId;
        s.regionId = m.regionId;
        String[] parts = m.areaInfo.split(" ");
        s.locationCity = parts.length > 1 ? parts[1] : m.areaInfo;
    }

    private Object merchantEdit(Req req) throws ApiError {
        User u = shop.requireUser(req);
        Merchant m = u.merchant;
        if (m == null || m.verify != 3) throw new ApiError("请先完成商家认证");
        String storeName = required(req, "store_name", "请输入店铺名称");
        int p = req.integer("province_id", 0), c = req.integer("city_id", 0), r = req.integer("region_id", 0);
        String area = shop.areaInfo(p, c, r);
        String address = required(req, "store_address", "请输入详情地址");
        m.storeName = storeName;
        m.provinceId = p;
        m.cityId = c;
        m.regionId = r;
        m.areaInfo = area;
        m.storeAddress = address;
        copyToStore(m, shop.stores.get(m.storeId));
        return new WithMsg("保存成功", "");
    }

    private Object merchantInfo(Req req) throws ApiError {
        User u = shop.requireUser(req);
        Merchant m = u.merchant;
        if (m == null) throw new ApiError("尚未提交商家认证");
        Store s = shop.stores.get(m.storeId);
        return Shop.obj("after_sale_service", s == null ? "" : s.afterSale, "area_info", m.areaInfo,
                "business_license", shop.url(m.license), "business_license_no", "", "city_id", m.cityId,
                "emergency_contact", "", "emergency_contact_phone", "", "id", m.id, "id_card_b", "",
                "id_card_no", m.idCard, "id_card_t", "", "legal_person", m.legalPerson, "province_id", m.provinceId,
                "region_id", m.regionId, "store_address", m.storeAddress, "store_company_name", m.companyName,
                "store_description", m.description, "store_face_image", "", "store_frozen_money", "0.00",
                "store_lat", "", "store_lng", "", "store_logo", s == null ? "" : shop.url(s.logo),
                "store_main_goods", m.mainGoods, "store_mobile", m.mobile, "store_mobile_slide", "",
                "store_money", "0.00", "store_name", m.storeName, "store_phone", m.mobile,
                "store_refuse_info", m.refuseInfo, "store_slide", "", "store_status", m.verify == 3 ? 1 : 0,
                "store_verify", m.verify, "user_id", u.id);
    }
}
