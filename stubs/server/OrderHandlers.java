// Stand-in for the shop's own server (not available): buying. The cart (add, list, select and
// total, settle, delete, count), orders from one goods / product / the cart with an address (stock
// is held at creation and given back on cancel), their states (0 closed, 1 unpaid, 2 paid, 3
// shipped, 4 received, 5 after-sale, 6 done), payment (balance and frozen balance need the trade
// password and enough money, bank needs a signed card of the user; Alipay / WeChat / Alipay-web
// answer a pay_package and leave the order unpaid until the provider notifies the paid trade),
// logistics, group-buy status, after-sales and reviews. The stand-in also plays the merchant: a
// "remind to ship" makes it ship the order, and it approves after-sale requests, receives returned
// parcels and reships exchanges at once.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mm.WeChatPayService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Model.Address;
import server.Model.BankCard;
import server.Model.CartItem;
import server.Model.Goods;
import server.Model.Group;
import server.Model.Order;
import server.Model.OrderLine;
import server.Model.Refund;
import server.Model.Review;
import server.Model.Spec;
import server.Model.Store;
import server.Model.User;
import server.Router.ApiError;
import server.Router.Reply;
import server.Router.Req;
import server.Router.WithMsg;

final class OrderHandlers {
    private final Shop shop;

    OrderHandlers(Shop shop) {
        this.shop = shop;
    }

    void register(Router r) {
        r.post("/api/add.card", this::addToCart);
        r.get("/api/list.card", this::listCart);
        r.post("/api/select.card", this::selectCart);
        r.get("/api/settlement.card", this::settleCart);
        r.get("/api/destroy.card", this::deleteCart);
        r.get("/api/carts/cart_count", req -> cartOf(shop.requireUser(req)).size());
        r.post("/api/order/before", this::prepareOrder);
        r.post("/api/order/create", this::createOrder);
        r.post("/api/order/cart_create", this::createCartOrders);
        r.get("/api/order/list", this::listOrders);
        r.get("/api/order/info", req -> orderDetail(shop.order(shop.requireUser(req), req.id("id"))));
        r.get("/api/order/product", this::groupStatus);
        r.get("/api/order/logistics", this::logistics);
        r.post("/api/order/cancel", this::cancel);
        r.post("/api/order/delete", this::delete);
        r.post("/api/order/confirm", this::confirm);
        r.post("/api/order/remind", this::remind);
        r.get("/api/user/get_order_num", this::orderCounts);
        r.post("/api/common/pay", this::pay);
        r.post("/api/pay/notify/alipay", req -> payNotify(req, "alipay"));
        r.post("/api/pay/notify/wxpay", req -> payNotify(req, "wxpay"));
        r.get("/api/refund/tips", this::refundTips);
        r.get("/api/refund/courier_company", req -> couriers());
        r.post("/api/refund/apply", this::applyRefund);
        r.get("/api/refund/detail", this::refundDetail);
        r.post("/api/refund/delivery", this::refundDelivery);
        r.post("/api/refund/confirm", this::refundConfirm);
        r.post("/api/add.comments", this::addReview);
        r.get("/api/order/comment/list", this::myReviews);
    }

    // ---------------------------------------------------------------- cart

    private List<CartItem> cartOf(User u) {
        List<CartItem> out = new ArrayList<>();
        for (CartItem c : shop.carts) if (c.userId == u.id) out.add(c);
        return out;
    }

    private CartItem cart(User u, int id) throws ApiError {
        for (CartItem c : shop.carts) if (c.id == id && c.userId == u.id) return c;
        throw new ApiError("购物车商品不存在");
    }

    private static List<Integer> ids(String s) throws ApiError {
        List<Integer> out = new ArrayList<>();
        for (String p : s.split(",")) {
            if (p.trim().isEmpty()) continue;
            try {
                out.add(Integer.parseInt(p.trim()));
            } catch (NumberFormatException e) {
                throw new ApiError("参数错误");
            }
        }
        if (out.isEmpty()) throw new ApiError("请选择商品");
        return out;
    }

    private static int num(JsonObject o, String key) throws ApiError {
        try {
            return (int) Double.parseDouble(Shop.str(o, key));
        } catch (NumberFormatException e) {
            throw new ApiError("购买数量错误");
        }
    }

    /** Checks a quantity of a spec against its first tier and the stock. */
    private static void checkQuantity(Goods g, Spec s, int num) throws ApiError {
        if (num < s.minNum()) throw new ApiError(s.name + "最少购买" + s.minNum() + g.unitName);
        if (num > g.stock) throw new ApiError(g.name + "库存不足");
    }

    private Spec spec(Goods g, String specId) throws ApiError {
        try {
            Spec s = g.spec(Integer.parseInt(specId.trim()));
            if (s != null) return s;
        } catch (NumberFormatException e) {
            // falls through
        }
        throw new ApiError("请选择规格");
    }

    private Goods item(String type, int id) throws ApiError {
        Goods g = shop.item(type, id);
        if (g == null) throw new ApiError("商品不存在或已下架");
        return g;
    }

    private Object addToCart(Req req) throws ApiError {
        User u = shop.requireUser(req);
        JsonObject b = req.body();
        String type = "product".equals(Shop.str(b, "type")) ? "product" : "goods";
        Goods g = item(type, num(b, "goods_id"));
        JsonArray info = b.getAsJsonArray("buy_info");
        if (info == null || info.size() == 0) throw new ApiError("请先选择规格");
        List<CartItem> changes = new ArrayList<>();
        for (JsonElement e : info) {
            JsonObject o = e.getAsJsonObject();
            Spec s = spec(g, Shop.str(o, "wholesale_id"));
            int n = num(o, "buy_num");
            CartItem existing = null;
            for (CartItem c : cartOf(u)) {
                if (c.type.equals(type) && c.goodsId == g.id && c.specId == s.id) existing = c;
            }
            checkQuantity(g, s, n + (existing == null ? 0 : existing.num));
            CartItem c = existing != null ? existing : new CartItem();
            if (existing == null) {
                c.id = shop.newId();
                c.userId = u.id;
                c.type = type;
                c.goodsId = g.id;
                c.specId = s.id;
            }
            c.num += n;
            changes.add(c);
        }
        for (CartItem c : changes) if (!shop.carts.contains(c)) shop.carts.add(c);
        return new WithMsg("添加成功", new ArrayList<>());
    }

    /** The app's Cart bean. */
    private Map<String, Object> cartBean(CartItem c) {
        Goods g = shop.item(c.type, c.goodsId);
        Spec s = g.spec(c.specId);
        Store st = shop.stores.get(g.storeId);
        BigDecimal unit = g.unitPrice(s, c.num);
        Map<String, Object> sku = Shop.obj("attr", shop.tierAttrs(g, s), "goods_id", g.id, "id", s.id, "is_open", 1,
                "max_price", Shop.money(s.tiers.get(0).price),
                "min_price", Shop.money(s.tiers.get(s.tiers.size() - 1).price),
                "name", s.name, "unit_id", 0, "unit_name", g.unitName);
        return Shop.obj("buy_min_num", String.valueOf(s.minNum()), "buy_num", c.num, "cart_id", c.id,
                "cart_price", Shop.money(unit.multiply(BigDecimal.valueOf(c.num))), "goods_id", g.id, "type", c.type,
                "goods_image", shop.url(g.master()), "goods_name", g.name, "goods_unit_price", Shop.money(unit),
                "sku_info", sku, "sku_name", s.name, "store_id", g.storeId,
                "store_logo", st == null ? "" : shop.url(st.logo), "store_name", st == null ? "" : st.name,
                "user_id", st == null ? 0 : st.userId);
    }

    private Object listCart(Req req) throws ApiError {
        User u = shop.requireUser(req);
        List<CartItem> all = cartOf(u);
        all.sort(Comparator.comparingInt((CartItem c) -> shop.item(c.type, c.goodsId).storeId).thenComparingInt(c -> c.id));
        int page = req.page();
        Map<Integer, Map<String, Object>> byStore = new LinkedHashMap<>();
        for (CartItem c : Shop.page(all, page)) {
            Goods g = shop.item(c.type, c.goodsId);
            Map<String, Object> group = byStore.get(g.storeId);
            if (group == null) {
                Store st = shop.stores.get(g.storeId);
                group = Shop.obj("cart_list", new ArrayList<>(), "store_id", g.storeId,
                        "store_logo", st == null ? "" : shop.url(st.logo), "store_name", st == null ? "" : st.name,
                        "user_id", st == null ? 0 : st.userId);
                byStore.put(g.storeId, group);
            }
            @SuppressWarnings("unchecked")
            List<Object> list = (List<Object>) group.get("cart_list");
            list.add(cartBean(c));
        }
        return Shop.obj("current_page", page, "data", new ArrayList<>(byStore.values()), "per_page", Shop.PER_PAGE,
                "total", all.size());
    }

    private Object selectCart(Req req) throws ApiError {
        User u = shop.requireUser(req);
        JsonArray info = req.body().getAsJsonArray("card_info");
        Map<CartItem, Integer> chosen = new LinkedHashMap<>();
        if (info != null) {
            for (JsonElement e : info) {
                JsonObject o = e.getAsJsonObject();
                CartItem c = cart(u, num(o, "cart_id"));
                Goods g = shop.item(c.type, c.goodsId);
                int n = num(o, "buy_num");
                checkQuantity(g, g.spec(c.specId), n);
                chosen.put(c, n);
            }
        }
        List<Object> data = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        int count = 0;
        for (CartItem c : cartOf(u)) {
            c.selected = chosen.containsKey(c);
            if (!c.selected) continue;
            c.num = chosen.get(c);
            Goods g = shop.item(c.type, c.goodsId);
            total = total.add(g.unitPrice(g.spec(c.specId), c.num).multiply(BigDecimal.valueOf(c.num)));
            count += c.num;
            data.add(cartBean(c));
        }
        return Shop.obj("data", data, "total_card_price", Shop.money(total), "total_num", count);
    }

    /** The app's CommitResponseBean for some lines of one goods. */
    private Map<String, Object> commitBean(Goods g, List<OrderLine> lines, int cartId) {
        List<Object> attr = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (OrderLine l : lines) {
            attr.add(Shop.obj("attr", shop.tierAttrs(g, g.spec(l.specId)), "name", l.skuName, "num", String.valueOf(l.num),
                    "price", Shop.money(l.unitPrice), "total_price", Shop.money(l.price)));
            total = total.add(l.price);
        }
        return Shop.obj("attr", attr, "goods_master_image", shop.url(g.master()), "goods_name", g.name,
                "total_price", Shop.money(total), "goods_price", Shop.money(g.price()), "id", g.id, "cart_id", cartId,
                "store", shop.storeBean(g.storeId), "store_id", g.storeId, "remark", "");
    }

    private Object settleCart(Req req) throws ApiError {
        User u = shop.requireUser(req);
        List<Object> out = new ArrayList<>();
        for (int id : ids(req.str("cart_ids"))) {
            CartItem c = cart(u, id);
            Goods g = shop.item(c.type, c.goodsId);
            Spec s = g.spec(c.specId);
            checkQuantity(g, s, c.num);
            List<OrderLine> lines = new ArrayList<>();
            lines.add(line(g, s, c.num));
            out.add(commitBean(g, lines, c.id));
        }
        return out;
    }

    private Object deleteCart(Req req) throws ApiError {
        User u = shop.requireUser(req);
        List<CartItem> gone = new ArrayList<>();
        for (int id : ids(req.str("cart_ids"))) gone.add(cart(u, id));
        shop.carts.removeAll(gone);
        return new WithMsg("删除成功", new ArrayList<>());
    }

    // ---------------------------------------------------------------- creating orders

    private static OrderLine line(Goods g, Spec s, int num) {
        OrderLine l = new OrderLine();
        l.goodsId = g.id;
        l.specId = s.id;
        l.goodsName = g.name;
        l.goodsImage = g.master();
        l.skuName = s.name;
        l.num = num;
        l.unitPrice = g.unitPrice(s, num);
        l.price = l.unitPrice.multiply(BigDecimal.valueOf(num));
        return l;
    }

    /** The goods (or product) of a PostBodyBeanNew / MakeSurePostBean body and its lines. */
    private Goods bodyGoods(JsonObject b) throws ApiError {
        if ("product".equals(Shop.str(b, "type"))) {
            int productId = Shop.str(b, "product_id").isEmpty() ? 0 : num(b, "product_id");
            return item("product", productId != 0 ? productId : num(b, "goods_id"));
        }
        return item("goods", num(b, "goods_id"));
    }

    private List<OrderLine> bodyLines(Goods g, JsonObject b) throws ApiError {
        JsonArray attr = b.getAsJsonArray("attr");
        if (attr == null || attr.size() == 0) throw new ApiError("请先选择规格");
        List<OrderLine> lines = new ArrayList<>();
        int total = 0;
        for (JsonElement e : attr) {
            JsonObject o = e.getAsJsonObject();
            Spec s = spec(g, Shop.str(o, "wholesale_id"));
            int n = num(o, "num");
            checkQuantity(g, s, n);
            total += n;
            lines.add(line(g, s, n));
        }
        if (total > g.stock) throw new ApiError(g.name + "库存不足");
        return lines;
    }

    private Object prepareOrder(Req req) throws ApiError {
        shop.requireUser(req);
        JsonObject b = req.body();
        Goods g = bodyGoods(b);
        return commitBean(g, bodyLines(g, b), 0);
    }

    private Order newOrder(User u, Address a, Goods first, String remark) {
        Order o = new Order();
        o.id = shop.newId();
        o.orderNo = shop.serial("SO");
        o.userId = u.id;
        o.storeId = first.storeId;
        o.productId = first.product ? first.id : 0;
        o.receiveName = a.name;
        o.receiveTel = a.tel;
        o.receiveAddress = a.address;
        try {
            o.receiveArea = shop.areaInfo(a.provinceId, a.cityId, a.regionId);
        } catch (ApiError e) {
            o.receiveArea = "";
        }
        o.remark = remark;
        return o;
    }

    private void addLines(Order o, Goods g, List<OrderLine> lines) {
        for (OrderLine l : lines) {
            o.lines.add(l);
            o.total = o.total.add(l.price);
            g.stock -= l.num;
        }
    }

    private static Map<String, Object> orderBean(Order o) {
        return Shop.obj("order_id", o.id, "total_price", Shop.money(o.total), "order_no", o.orderNo);
    }

    private Object createOrder(Req req) throws ApiError {
        User u = shop.requireUser(req);
        JsonObject b = req.body();
        Goods g = bodyGoods(b);
        List<OrderLine> lines = bodyLines(g, b);
        Address a = shop.address(u, num(b, "address_id"));
        Order o = newOrder(u, a, g, Shop.str(b, "remark"));
        addLines(o, g, lines);
        shop.orders.put(o.id, o);
        return new WithMsg("下单成功", orderBean(o));
    }

    private Object createCartOrders(Req req) throws ApiError {
        User u = shop.requireUser(req);
        JsonObject b = req.body();
        Address a = shop.address(u, num(b, "address_id"));
        JsonArray list = b.getAsJsonArray("cart");
        if (list == null || list.size() == 0) throw new ApiError("请选择商品");
        // validate all lines first: one order per store for mall goods, one per group-buy product line
        Map<String, List<Object[]>> groups = new LinkedHashMap<>();
        Map<Goods, Integer> wanted = new LinkedHashMap<>();
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            CartItem c = cart(u, num(o, "id"));
            Goods g = shop.item(c.type, c.goodsId);
            Spec s = g.spec(c.specId);
            int n = num(o, "num");
            checkQuantity(g, s, n);
            wanted.merge(g, n, Integer::sum);
            String key = g.product ? "p" + c.id : "s" + g.storeId;
            groups.computeIfAbsent(key, k -> new ArrayList<>()).add(new Object[]{c, g, s, n, Shop.str(o, "remark")});
        }
        for (Map.Entry<Goods, Integer> w : wanted.entrySet()) {
            if (w.getValue() > w.getKey().stock) throw new ApiError(w.getKey().name + "库存不足");
        }
        List<Object> out = new ArrayList<>();
        for (List<Object[]> group : groups.values()) {
            Goods first = (Goods) group.get(0)[1];
            List<String> remarks = new ArrayList<>();
            for (Object[] x : group) if (!((String) x[4]).isEmpty()) remarks.add((String) x[4]);
            Order o = newOrder(u, a, first, String.join("；", remarks));
            for (Object[] x : group) {
                List<OrderLine> lines = new ArrayList<>();
                lines.add(line((Goods) x[1], (Spec) x[2], (Integer) x[3]));
                addLines(o, (Goods) x[1], lines);
                shop.carts.remove((CartItem) x[0]);
            }
            shop.orders.put(o.id, o);
            out.add(orderBean(o));
        }
        return new WithMsg("下单成功", out);
    }

    // ---------------------------------------------------------------- reading orders

    private static String statusCn(Order o) {
        if (o.status == 0 && !o.closeReason.isEmpty()) return o.closeReason;
        return Shop.STATUS_CN[o.status];
    }

    private List<Object> orderGoods(Order o) {
        List<Object> out = new ArrayList<>();
        for (OrderLine l : o.lines) {
            out.add(Shop.obj("buy_num", String.valueOf(l.num), "goods_id", l.goodsId, "goods_image", shop.url(l.goodsImage),
                    "goods_name", l.goodsName, "goods_price", Shop.money(l.unitPrice), "sku_name", l.skuName,
                    "store", shop.storeBean(o.storeId)));
        }
        return out;
    }

    /** The app's OrderResponseBean (order list row). */
    private Map<String, Object> orderRow(Order o) {
        User u = shop.users.get(o.userId);
        int count = 0;
        for (OrderLine l : o.lines) count += l.num;
        return Shop.obj("created_at", Shop.time(o.created), "freight_money", Shop.money(o.freight), "id", o.id,
                "product_id", o.productId, "order_goods", orderGoods(o), "order_no", o.orderNo,
                "delivery_no", o.deliveryNo, "order_price", Shop.money(o.total.subtract(o.freight)),
                "order_status", o.status, "order_status_cn", statusCn(o), "receive_name", o.receiveName,
                "refund_status", o.refundStatus, "store", shop.storeBean(o.storeId), "total_num", count,
                "total_price", Shop.money(o.total),
                "user", Shop.obj("id", o.userId, "username", u == null ? "" : u.nickname));
    }

    private static String payName(String type) {
        switch (type) {
            case "balance": return "余额支付";
            case "frozen_money": return "冻结余额支付";
            case "bank": return "银行卡支付";
            case "alipay": return "支付宝支付";
            case "wxpay": return "微信支付";
            case "aliweb": return "支付宝网页支付";
            default: return "";
        }
    }

    /** The app's OrderDetailBean. */
    private Map<String, Object> orderDetail(Order o) {
        return Shop.obj("comment_time", Shop.time(o.commentTime), "created_at", Shop.time(o.created),
                "delivery_code", o.deliveryCode, "delivery_no", o.deliveryNo, "delivery_time", Shop.time(o.deliveryTime),
                "freight_money", Shop.money(o.freight), "id", o.id, "product_id", o.productId,
                "order_goods", orderGoods(o), "order_no", o.orderNo, "order_status", o.status,
                "refund_status", o.refundStatus, "order_status_cn", statusCn(o), "pay_time", Shop.time(o.payTime),
                "payment_name", o.payType, "payment_name_cn", payName(o.payType), "receipt_time", Shop.time(o.receiptTime),
                "receive_address", o.receiveAddress, "receive_area", o.receiveArea, "receive_name", o.receiveName,
                "receive_tel", o.receiveTel, "remark", o.remark, "total_price", Shop.money(o.total));
    }

    private Object listOrders(Req req) throws ApiError {
        User u = shop.requireUser(req);
        int status = req.integer("order_status", -1);
        List<Order> all = new ArrayList<>();
        for (Order o : shop.orders.values()) {
            if (o.userId != u.id || o.deleted) continue;
            if (status >= 0 && o.status != status) continue;
            all.add(0, o);
        }
        List<Object> out = new ArrayList<>();
        for (Order o : Shop.page(all, req.page())) out.add(orderRow(o));
        return out;
    }

    private Object orderCounts(Req req) throws ApiError {
        User u = shop.requireUser(req);
        int[] n = new int[7];
        for (Order o : shop.orders.values()) if (o.userId == u.id && !o.deleted) n[o.status]++;
        return Shop.obj("daifahuo", n[2], "daifukuan", n[1], "daishouhuo", n[3], "shouhou", n[5]);
    }

    private Object groupStatus(Req req) throws ApiError {
        User u = shop.requireUser(req);
        Order o = shop.order(u, req.id("order_id"));
        if (o.productId == 0) throw new ApiError("该订单不是团购订单");
        Goods p = shop.products.get(o.productId);
        Group g = null;
        for (Group x : shop.groups) if (x.id == o.groupId) g = x;
        List<Boolean> slots = new ArrayList<>();
        int size = p == null ? 7 : p.groupSize;
        for (int i = 0; i < size; i++) slots.add(g != null && i < g.orderIds.size());
        String rule = p == null ? "" : p.rule;
        if (g == null) rule = "订单支付后即加入拼团。" + rule;
        else if (g.orderIds.size() >= g.size) rule = "已成团。" + rule;
        else rule = "已有" + g.orderIds.size() + "人参团，还差" + (g.size - g.orderIds.size()) + "人成团。" + rule;
        return Shop.obj("list", slots, "rule", rule);
    }

    // ---------------------------------------------------------------- order actions

    private Object cancel(Req req) throws ApiError {
        User u = shop.requireUser(req);
        Order o = shop.order(u, req.id("order_id"));
        if (o.status != 1) throw new ApiError("只有待付款订单可以取消");
        o.status = 0;
        o.closeReason = "已取消";
        o.pendingTradeNo = "";
        for (OrderLine l : o.lines) {
            Goods g = shop.item(o.productId != 0 ? "product" : "goods", l.goodsId);
            if (g != null) g.stock += l.num;
        }
        return new WithMsg("订单已取消", new ArrayList<>());
    }

    private Object delete(Req req) throws ApiError {
        User u = shop.requireUser(req);
        Order o = shop.order(u, req.id("order_id"));
        if (o.status != 0 && o.status != 6) throw new ApiError("当前订单不可删除");
        o.deleted = true;
        return new WithMsg("订单已删除", new ArrayList<>());
    }

    private Object confirm(Req req) throws ApiError {
        User u = shop.requireUser(req);
        Order o = shop.order(u, req.id("order_id"));
        if (o.status != 3) throw new ApiError("订单当前不可确认收货");
        o.status = 4;
        o.receiptTime = LocalDateTime.now();
        return new WithMsg("已确认收货", new ArrayList<>());
    }

    private JsonObject courier(String code) {
        for (JsonElement e : shop.data.getAsJsonArray("couriers")) {
            if (Shop.str(e.getAsJsonObject(), "code").equals(code)) return e.getAsJsonObject();
        }
        return null;
    }

    private String trackingNo(String code) {
        return code + String.format("%010d", Math.abs(shop.random.nextLong()) % 10_000_000_000L);
    }

    /** The merchant (played by the stand-in) answers a reminder by shipping the order. */
    private Object remind(Req req) throws ApiError {
        User u = shop.requireUser(req);
        Order o = shop.order(u, req.id("order_id"));
        if (o.status != 2) throw new ApiError("订单当前不可提醒发货");
        o.remindTime = LocalDateTime.now();
        JsonArray couriers = shop.data.getAsJsonArray("couriers");
        JsonObject c = couriers.get(o.id % couriers.size()).getAsJsonObject();
        o.deliveryCode = Shop.str(c, "code");
        o.deliveryNo = trackingNo(o.deliveryCode);
        o.deliveryTime = LocalDateTime.now();
        o.status = 3;
        shop.message(u, "订单已发货", "您的订单" + o.orderNo + "已由" + Shop.str(c, "name") + "发出，运单号" + o.deliveryNo + "。");
        return new WithMsg("已提醒商家发货", new ArrayList<>());
    }

    /** A parcel's track: order_id is an order's id, or an after-sale's (its detail asks with its own). */
    private Object logistics(Req req) throws ApiError {
        User u = shop.requireUser(req);
        int id = req.id("order_id");
        Refund r = null;
        for (Refund f : shop.refunds) if (f.id == id && f.userId == u.id) r = f;
        Order o = shop.order(u, r != null ? r.orderId : id);
        String no = req.str("courier_number");
        String code = null;
        LocalDateTime sent = null, received = null;
        String from = shop.stores.containsKey(o.storeId) ? shop.stores.get(o.storeId).locationCity : "";
        String to = o.receiveArea;
        if (!no.isEmpty() && no.equals(o.deliveryNo)) {
            code = o.deliveryCode;
            sent = o.deliveryTime;
            received = o.receiptTime;
        }
        if (r == null) r = latestRefund(o);
        if (code == null && r != null && no.equals(r.deliveryNo) && !no.isEmpty()) {
            code = r.deliveryCode;
            sent = r.sentBack;
            received = r.received;
            String t = from;
            from = to;
            to = t;
        }
        if (code == null && r != null && no.equals(r.reDeliveryNo) && !no.isEmpty()) {
            code = r.reDeliveryCode;
            sent = r.reshipped;
            received = r.step == 3 ? r.finished : null;
        }
        if (code == null) return Shop.obj("msg", "快递单号错误", "result", null, "status", "201");
        JsonObject c = courier(code);
        if (c == null) return Shop.obj("msg", "快递公司不存在", "result", null, "status", "203");
        List<Object> events = new ArrayList<>();
        if (received != null) events.add(Shop.obj("status", "【" + to + "】快件已签收，感谢使用" + Shop.str(c, "name"), "time", Shop.time(received)));
        events.add(Shop.obj("status", "【" + from + "】快件已揽收，发往" + to, "time", Shop.time(sent)));
        Map<String, Object> result = Shop.obj("courier", "", "courierPhone", "",
                "deliverystatus", received != null ? "3" : "1", "expName", Shop.str(c, "name"),
                "expPhone", Shop.str(c, "phone"), "expSite", "", "issign", received != null ? "1" : "0",
                "list", events, "logo", shop.url("img/courier_" + code + ".png"), "number", no,
                "takeTime", "", "type", code, "updateTime", Shop.time(received != null ? received : sent));
        return Shop.obj("msg", "ok", "result", result, "status", "0");
    }

    // ---------------------------------------------------------------- payment

    private boolean payTypeOpen(String scene, String type) {
        JsonArray types = shop.section("pay_types").getAsJsonArray(scene);
        for (JsonElement e : types) {
            JsonObject o = e.getAsJsonObject();
            if (Shop.str(o, "pay_type").equals(type)) return o.get("is_open").getAsBoolean();
        }
        return false;
    }

    private static void checkTradePassword(User u, String password) throws ApiError {
        if (u.tradePassword.isEmpty()) throw new ApiError("请先设置交易密码");
        if (password.isEmpty()) throw new ApiError("请输入交易密码");
        if (!u.tradePassword.equals(password)) throw new ApiError("交易密码错误");
    }

    /** The pay_package an outside payment app would be handed; the money is not taken here. */
    private String payPackage(String type, String tradeNo, BigDecimal total, String subject) {
        switch (type) {
            case "alipay":
                // Alipay's real app-pay order string carries the trade fields inside a biz_content
                // JSON, along with charset, sign_type, timestamp, version and a sign. None of
                // these is built here, so the string is unsigned and carries only the fields
                // written below.
                return "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + tradeNo
                        + "&total_amount=" + Shop.money(total) + "&subject=" + subject + "&notify_url=" + shop.url("api/pay/notify/alipay");
            case "wxpay": {
                String nonce = Shop.md5(tradeNo + shop.random.nextInt()).substring(0, 16);
                String ts = String.valueOf(Instant.now().getEpochSecond());
                String prepay = WeChatPayService.unifiedOrder(tradeNo, shop.url("api/pay/notify/wxpay"));
                // For WeChat Pay's APP payment with an MD5 sign, the sign is the MD5 of the sorted
                // parameters followed by "&key=" and the merchant's API key, then upper-cased.
                // Here no key is appended, so the sign is the upper-cased MD5 of the parameters
                // alone.
                String sign = Shop.md5("appid=stand-in&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1900000000&prepayid="
                        + prepay + "&timestamp=" + ts).toUpperCase();
                JsonObject o = new JsonObject();
                o.addProperty("appid", "stand-in");
                o.addProperty("partnerid", "1900000000");
                o.addProperty("prepayid", prepay);
                o.addProperty("package", "Sign=WXPay");
                o.addProperty("noncestr", nonce);
                o.addProperty("timestamp", ts);
                o.addProperty("sign", sign);
                return o.toString();
            }
            default:
                // Alipay's web payment form submits signed parameters to Alipay's gateway. This
                // form sends only out_trade_no and total_amount by GET to the h5/help.html page
                // given by shop.url, so no payment is made by submitting it.
                return "<form action=\"" + shop.url("h5/help.html") + "\" method=\"get\"><input type=\"hidden\" name=\"out_trade_no\" value=\""
                        + tradeNo + "\"><input type=\"hidden\" name=\"total_amount\" value=\"" + Shop.money(total)
                        + "\"></form><script>document.forms[0].submit();</script>";
        }
    }

    private Object pay(Req req) throws ApiError {
        User u = shop.requireUser(req);
        String scene = req.str("scene");
        String type = req.str("pay_type");
        if (scene.equals("auth")) return payRealName(u, type, req);
        if (!scene.equals("order")) throw new ApiError("不支持的支付场景");
        if (!payTypeOpen("order", type)) throw new ApiError("请选择支付方式");
        List<Order> list = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (int id : ids(req.str("ids"))) {
            Order o = shop.order(u, id);
            if (o.status != 1) throw new ApiError("订单" + o.orderNo + "不是待付款状态");
            list.add(o);
            total = total.add(o.total);
        }
        String nos = String.join(",", list.stream().map(o -> o.orderNo).toArray(String[]::new));
        switch (type) {
            case "balance":
            case "frozen_money": {
                checkTradePassword(u, req.str("password"));
                String wallet = type.equals("balance") ? "money" : "frozen_money";
                if (shop.wallet(u, wallet).compareTo(total) < 0) {
                    throw new ApiError(type.equals("balance") ? "余额不足" : "冻结余额不足");
                }
                shop.credit(u, wallet, total.negate(), "订单支付 " + nos);
                break;
            }
            case "bank": {
                BankCard card = req.has("bank_id") ? shop.card(u, req.integer("bank_id", 0)) : null;
                if (card == null) throw new ApiError("请选择银行卡");
                if (!card.signed) throw new ApiError("该银行卡未完成签约");
                checkTradePassword(u, req.str("password"));
                break;
            }
            default: {
                String tradeNo = shop.serial("PAY");
                for (Order o : list) o.pendingTradeNo = tradeNo;
                return new WithMsg("请在支付应用中完成支付", Shop.obj("pay_type", type,
                        "pay_package", payPackage(type, tradeNo, total, "订单" + nos)));
            }
        }
        for (Order o : list) paid(u, o, type);
        return new WithMsg("支付成功", Shop.obj("pay_type", type, "pay_package", ""));
    }

    private void paid(User u, Order o, String type) {
        o.status = 2;
        o.payTime = LocalDateTime.now();
        o.payType = type;
        o.pendingTradeNo = "";
        for (OrderLine l : o.lines) {
            Goods g = shop.item(o.productId != 0 ? "product" : "goods", l.goodsId);
            if (g == null) continue;
            g.sale += l.num;
            g.saleAmount = g.saleAmount.add(l.price);
        }
        if (o.productId != 0) {
            Goods p = shop.products.get(o.productId);
            Group group = null;
            for (Group g : shop.groups) if (g.productId == o.productId && g.orderIds.size() < g.size) group = g;
            if (group == null) {
                group = new Group();
                group.id = shop.newId();
                group.productId = o.productId;
                group.size = p == null ? 7 : p.groupSize;
                shop.groups.add(group);
            }
            group.orderIds.add(o.id);
            o.groupId = group.id;
        }
        User inviter = shop.users.get(u.inviterId);
        if (inviter != null) {
            BigDecimal rate = new BigDecimal(Shop.str(shop.section("team"), "commission_rate"));
            BigDecimal c = o.total.multiply(rate).setScale(2, RoundingMode.DOWN);
            if (c.signum() > 0) {
                o.commissionTo = inviter.id;
                o.commission = c;
                inviter.commission = inviter.commission.add(c);
                shop.credit(inviter, "money", c, "直推奖励(" + u.nickname + ")");
            }
        }
        shop.message(u, "支付成功", "订单" + o.orderNo + "已支付" + Shop.money(o.total) + "元，商家将尽快发货。");
    }

    /** The provider's notify of a paid trade: the orders waiting on it, or the real-name fee, are paid. */
    private Object payNotify(Req req, String type) {
        String tradeNo = req.str("out_trade_no");
        if (!tradeNo.isEmpty()) {
            // Alipay's asynchronous notify carries a sign and a trade_status that a receiver
            // checks before treating a trade as paid. Answering plain "success" is the reply
            // Alipay expects. Here every order whose pendingTradeNo matches out_trade_no is paid
            // with no check of sign, status or amount.
            for (Order o : shop.orders.values()) if (o.pendingTradeNo.equals(tradeNo)) paid(shop.users.get(o.userId), o, type);
            for (User u : shop.users.values()) {
                if (!u.realNameTradeNo.equals(tradeNo)) continue;
                u.realNamePaid = true;
                u.realNameTradeNo = "";
            }
        }
        return new Reply(200, "text/plain; charset=utf-8", "success".getBytes(StandardCharsets.UTF_8));
    }

    /** The real-name fee ("auth" scene, id "0"). The app asks no trade password for it. */
    private Object payRealName(User u, String type, Req req) throws ApiError {
        JsonObject rn = shop.section("real_name");
        BigDecimal price = new BigDecimal(Shop.str(rn, "price"));
        if (u.realNameDone) throw new ApiError("您已完成实名认证");
        if (u.realNamePaid) throw new ApiError("认证费用已支付");
        if (!payTypeOpen("real_name", type)) throw new ApiError("请选择支付方式");
        if (req.has("price") && Shop.decimal(req.str("price")).compareTo(price) != 0) throw new ApiError("认证费用有误");
        if (type.equals("balance")) {
            if (req.has("password")) checkTradePassword(u, req.str("password"));
            if (u.money.compareTo(price) < 0) throw new ApiError("余额不足");
            shop.credit(u, "money", price.negate(), "实名认证费用");
            u.realNamePaid = true;
            return new WithMsg("支付成功", Shop.obj("pay_type", type, "pay_package", ""));
        }
        if (!type.equals("alipay") && !type.equals("wxpay") && !type.equals("aliweb")) throw new ApiError("请选择支付方式");
        String tradeNo = shop.serial("AUTH");
        u.realNameTradeNo = tradeNo;
        return new WithMsg("请在支付应用中完成支付", Shop.obj("pay_type", type,
                "pay_package", payPackage(type, tradeNo, price, "实名认证费用")));
    }

    // ---------------------------------------------------------------- after-sales

    private static final String[] REFUND_TYPES = {"refund", "return", "exchange"};

    private Object refundTips(Req req) throws ApiError {
        JsonObject t = shop.section("refund").getAsJsonObject(req.str("type"));
        if (t == null) throw new ApiError("售后类型错误");
        List<String> reasons = new ArrayList<>();
        for (JsonElement e : t.getAsJsonArray("list")) reasons.add(e.getAsString());
        return Shop.obj("list", reasons, "tip", Shop.str(t, "tip"));
    }

    private Object couriers() {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : shop.data.getAsJsonArray("couriers")) {
            JsonObject o = e.getAsJsonObject();
            out.add(Shop.obj("code", Shop.str(o, "code"), "name", Shop.str(o, "name")));
        }
        return out;
    }

    private Refund latestRefund(Order o) {
        Refund last = null;
        for (Refund r : shop.refunds) if (r.orderId == o.id) last = r;
        return last;
    }

    private Object applyRefund(Req req) throws ApiError {
        User u = shop.requireUser(req);
        Order o = shop.order(u, req.id("order_id"));
        if (o.productId != 0) throw new ApiError("团购商品请在我的团购中查看");
        if (o.status == 5) throw new ApiError("该订单售后处理中");
        if (o.status != 2 && o.status != 3 && o.status != 4 && o.status != 6) throw new ApiError("该订单不可申请售后");
        int type = req.integer("refund_type", -1);
        if (type < 0 || type > 2) throw new ApiError("售后类型错误");
        String reason = req.str("refund_remark");
        if (reason.isEmpty()) throw new ApiError(type == 2 ? "请选择换货原因" : "请选择退款原因");
        BigDecimal amount = BigDecimal.ZERO;
        if (type != 2) {
            amount = Shop.decimal(req.str("amount"));
            if (amount.signum() <= 0) throw new ApiError("请输入退款金额");
            if (amount.compareTo(o.total) > 0) throw new ApiError("退款金额不能超过支付金额");
        }
        Refund r = new Refund();
        r.id = shop.newId();
        r.refundNo = shop.serial("RF");
        r.orderId = o.id;
        r.userId = u.id;
        r.type = type;
        r.goodsStatus = req.integer("goods_status", 0);
        r.reason = reason;
        r.supplement = req.str("supplement");
        for (String img : req.str("images").split(",")) if (!img.trim().isEmpty()) r.images.add(img.trim());
        r.amount = amount;
        r.verify = 1; // the stand-in merchant agrees at once
        shop.refunds.add(r);
        o.statusBeforeRefund = o.status;
        o.status = 5;
        o.refundStatus = 1;
        if (type == 0) {
            finishRefund(u, o, r);
        } else {
            shop.message(u, "售后申请已通过", "订单" + o.orderNo + "的售后申请已通过，请寄回商品并填写运单号。");
        }
        return new WithMsg("提交成功", "");
    }

    /** Pays a refund back: to the wallet the order was paid from, otherwise the original way. */
    private void finishRefund(User u, Order o, Refund r) {
        String how;
        if (o.payType.equals("balance") || o.payType.equals("frozen_money")) {
            shop.credit(u, o.payType.equals("balance") ? "money" : "frozen_money", r.amount, "订单退款 " + o.orderNo);
            how = o.payType.equals("balance") ? "已退回余额" : "已退回冻结余额";
        } else {
            how = "已原路退回";
        }
        r.step = 3;
        r.finished = LocalDateTime.now();
        o.status = 0;
        o.closeReason = "已退款";
        o.refundStatus = 2;
        shop.message(u, "退款成功", "订单" + o.orderNo + "退款" + Shop.money(r.amount) + "元" + how + "。");
    }

    private Refund openRefund(User u, Req req) throws ApiError {
        Order o = shop.order(u, req.id("order_id"));
        Refund r = latestRefund(o);
        if (r == null) throw new ApiError("该订单没有售后记录");
        return r;
    }

    private Object refundDelivery(Req req) throws ApiError {
        User u = shop.requireUser(req);
        Refund r = openRefund(u, req);
        Order o = shop.orders.get(r.orderId);
        if (r.type == 0 || r.verify != 1 || r.step != 0) throw new ApiError("当前无需填写退货物流");
        String code = req.str("delivery_code");
        String no = req.str("delivery_no");
        if (courier(code) == null) throw new ApiError("请选择物流公司");
        if (no.length() < 6) throw new ApiError("请输入正确的运单号");
        r.deliveryCode = code;
        r.deliveryNo = no;
        r.sentBack = LocalDateTime.now();
        r.step = 1;
        // the stand-in merchant receives the parcel at once
        r.received = LocalDateTime.now();
        if (r.type == 1) {
            finishRefund(u, o, r);
        } else {
            JsonArray couriers = shop.data.getAsJsonArray("couriers");
            r.reDeliveryCode = Shop.str(couriers.get(r.id % couriers.size()).getAsJsonObject(), "code");
            r.reDeliveryNo = trackingNo(r.reDeliveryCode);
            r.reshipped = LocalDateTime.now();
            r.step = 2;
            shop.message(u, "换货已发出", "订单" + o.orderNo + "的换货商品已发出，运单号" + r.reDeliveryNo + "。");
        }
        return new WithMsg("提交成功", "");
    }

    private Object refundConfirm(Req req) throws ApiError {
        User u = shop.requireUser(req);
        Refund r = openRefund(u, req);
        Order o = shop.orders.get(r.orderId);
        if (r.type != 2 || r.step != 2) throw new ApiError("当前不可确认收货");
        r.step = 3;
        r.finished = LocalDateTime.now();
        o.status = o.statusBeforeRefund == 6 ? 6 : 4;
        o.refundStatus = 2;
        return new WithMsg("已确认收货", Shop.obj());
    }

    private static String refundText(Refund r) {
        if (r.verify == 0) return "等待商家审核";
        if (r.verify == 2) return "商家已拒绝";
        switch (r.step) {
            case 0: return "商家已同意，请寄回商品";
            case 1: return "等待商家收货";
            case 2: return "商家已发出新商品，请确认收货";
            default: return r.type == 2 ? "换货完成" : "退款成功";
        }
    }

    private Object refundDetail(Req req) throws ApiError {
        User u = shop.requireUser(req);
        Refund r = openRefund(u, req);
        Order o = shop.orders.get(r.orderId);
        JsonObject tips = shop.section("refund").getAsJsonObject(REFUND_TYPES[r.type]);
        return Shop.obj("amount", Shop.money(r.amount), "created_at", Shop.time(r.created), "delivery_no", r.deliveryNo,
                "goods_status", r.goodsStatus, "id", r.id, "refund_no", r.refundNo, "images", shop.urls(r.images),
                "order_goods", orderGoods(o), "order_id", o.id, "re_delivery_no", r.reDeliveryNo,
                "refund_remark", r.reason, "refund_step", r.step, "refund_type", r.type, "refund_verify", r.verify,
                "refuse_remark", r.refuseRemark, "status_text", refundText(r), "store", shop.storeBean(o.storeId),
                "supplement", r.supplement, "tips", Shop.str(tips, "tip"));
    }

    // ---------------------------------------------------------------- reviews

    private static int score(JsonObject b, String key) throws ApiError {
        int v = num(b, key);
        if (v < 1 || v > 5) throw new ApiError("请为商品和服务评分");
        return v;
    }

    private Object addReview(Req req) throws ApiError {
        User u = shop.requireUser(req);
        JsonObject b = req.body();
        Order o = shop.order(u, num(b, "order_id"));
        if (o.status != 4) throw new ApiError("该订单当前不可评价");
        String content = Shop.str(b, "content").trim();
        if (content.isEmpty()) throw new ApiError("请输入评价内容");
        int agree = score(b, "agree"), service = score(b, "service"), speed = score(b, "speed");
        List<String> images = new ArrayList<>();
        JsonArray img = b.getAsJsonArray("image");
        if (img != null) for (JsonElement e : img) images.add(e.getAsString());
        List<Integer> done = new ArrayList<>();
        for (OrderLine l : o.lines) {
            if (done.contains(l.goodsId)) continue;
            done.add(l.goodsId);
            Review r = new Review();
            r.id = shop.newId();
            r.userId = u.id;
            r.orderId = o.id;
            r.goodsId = l.goodsId;
            r.storeId = o.storeId;
            r.content = content;
            r.images = images;
            r.agree = agree;
            r.service = service;
            r.speed = speed;
            shop.reviews.add(r);
        }
        o.status = 6;
        o.commentTime = LocalDateTime.now();
        return new WithMsg("评价成功", new ArrayList<>());
    }

    private Object myReviews(Req req) throws ApiError {
        User u = shop.requireUser(req);
        int type = req.integer("type", 0);
        int status = req.integer("status", 0);
        List<Review> all = new ArrayList<>();
        for (int i = shop.reviews.size() - 1; i >= 0; i--) {
            Review r = shop.reviews.get(i);
            if (r.userId != u.id) continue;
            if (type == 0 && status != 0 && r.status != status) continue;
            if (type == 1 && status == 1 && !r.reply.isEmpty()) continue;
            if (type == 1 && status == 2 && r.reply.isEmpty()) continue;
            all.add(r);
        }
        List<Object> out = new ArrayList<>();
        for (Review r : Shop.page(all, req.page())) {
            Order o = shop.orders.get(r.orderId);
            OrderLine line = null;
            for (OrderLine l : o.lines) if (l.goodsId == r.goodsId && line == null) line = l;
            int count = 0;
            for (OrderLine l : o.lines) if (l.goodsId == r.goodsId) count += l.num;
            out.add(Shop.obj("agree", r.agree, "content", r.content, "order_number", o.orderNo, "order_id", o.id,
                    "created_at", Shop.time(r.created), "goods_master_image", shop.url(line == null ? "" : line.goodsImage),
                    "goods_name", line == null ? "" : line.goodsName, "id", r.id, "image", shop.urls(r.images),
                    "num", count, "price", Shop.money(o.total), "receive_name", o.receiveName, "reply", r.reply,
                    "reply_time", r.replyTime, "score", r.agree, "service", r.service, "speed", r.speed,
                    "status", r.status));
        }
        return out;
    }
}
