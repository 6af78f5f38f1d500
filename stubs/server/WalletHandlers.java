// Stand-in for the shop's own server (not available): money. Balance, points, frozen balance and
// deduction-voucher logs; withdrawal (real-name required, amount checked against the balance and
// the minimum / maximum of the withdraw setting); bank cards (list, signing SMS, add with the SMS
// code); real-name verification (status, check with a daily count, sign for the face
// verification order, result).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.Model.BankCard;
import server.Model.LogEntry;
import server.Model.User;
import server.Model.Withdrawal;
import server.Router.ApiError;
import server.Router.Req;
import server.Router.WithMsg;

final class WalletHandlers {
    private final Shop shop;

    WalletHandlers(Shop shop) {
        this.shop = shop;
    }

    void register(Router r) {
        r.get("/api/balance/list", req -> log(req, "money", req.str("flow"), "created_at", "money"));
        r.get("/api/scoreLog", this::scoreLog);
        r.get("/api/deduction/list", req -> log(req, "deduction", req.str("flow"), "createtime", "deduction"));
        r.get("/api/withdraw.setting", this::withdrawSetting);
        r.post("/api/user/withdraw", this::withdraw);
        r.post("/api/bank.list", this::bankList);
        r.post("/api/common/bank_sms", this::bankSms);
        r.post("/api/sendSmsSign", this::addBank);
        r.get("/api/realname/get", this::realName);
        r.get("/api/realname/check", this::checkRealName);
        r.get("/api/realname/sign", this::realNameSign);
        r.post("/api/realname/success", this::realNameResult);
    }

    // ---------------------------------------------------------------- logs

    /**
     * One page of a wallet's log, newest first. direction: "1" only outgoing, "0" only incoming,
     * anything else all.
     */
    private Object log(Req req, String wallet, String direction, String timeKey, String amountKey) throws ApiError {
        User u = shop.requireUser(req);
        List<LogEntry> all = new ArrayList<>();
        for (int i = shop.logs.size() - 1; i >= 0; i--) {
            LogEntry l = shop.logs.get(i);
            if (l.userId != u.id || !l.wallet.equals(wallet)) continue;
            if (direction.equals("1") && l.amount.signum() >= 0) continue;
            if (direction.equals("0") && l.amount.signum() < 0) continue;
            all.add(l);
        }
        List<Object> out = new ArrayList<>();
        for (LogEntry l : Shop.page(all, req.page())) {
            out.add(Shop.obj(timeKey, Shop.time(l.time), "id", l.id, "memo", l.memo, amountKey, l.amount.floatValue()));
        }
        return out;
    }

    private Object scoreLog(Req req) throws ApiError {
        String category = req.str("category").isEmpty() ? "integral" : req.str("category");
        if (!category.equals("integral") && !category.equals("frozen_money")) throw new ApiError("参数错误");
        String type = req.str("type");
        String direction = type.equals("zc") ? "1" : type.equals("sr") ? "0" : "";
        return log(req, category, direction, "createtime", "score");
    }

    // ---------------------------------------------------------------- withdrawal

    private BankCard defaultCard(User u) {
        BankCard first = null;
        for (BankCard c : shop.cards) {
            if (c.userId != u.id || !c.signed) continue;
            if (c.isDefault) return c;
            if (first == null) first = c;
        }
        return first;
    }

    private Object withdrawSetting(Req req) throws ApiError {
        User u = shop.requireUser(req);
        JsonObject w = shop.section("withdraw");
        BankCard card = defaultCard(u);
        return Shop.obj(
                "aliinfo", u.aliAccount.isEmpty() ? null
                        : Shop.obj("account", u.aliAccount, "name", u.aliName.isEmpty() ? u.trueName : u.aliName),
                "bankinfo", card == null ? null : Shop.obj("bank_no", card.bankNo, "id", card.id, "name", card.bankName),
                "config", Shop.obj("description", Shop.str(w, "description"), "is_open", Shop.str(w, "is_open")));
    }

    private Object withdraw(Req req) throws ApiError {
        User u = shop.requireUser(req);
        JsonObject w = shop.section("withdraw");
        if (!u.realNameDone) throw new ApiError("需要实名认证通过才能申请提现");
        if (!"1".equals(Shop.str(w, "is_open"))) throw new ApiError("提现功能暂未开放");
        BigDecimal money = Shop.decimal(req.str("money"));
        BigDecimal min = new BigDecimal(Shop.str(w, "min"));
        BigDecimal max = new BigDecimal(Shop.str(w, "max"));
        if (money.signum() <= 0) throw new ApiError("请输入有效的金额");
        if (money.scale() > 2) throw new ApiError("金额最多两位小数");
        if (money.compareTo(min) < 0) throw new ApiError("单笔最低提现" + Shop.money(min) + "元");
        if (money.compareTo(max) > 0) throw new ApiError("单笔最高提现" + Shop.money(max) + "元");
        if (money.compareTo(u.money) > 0) throw new ApiError("余额不足");
        String type = req.str("type");
        String account;
        switch (type) {
            case "3": {
                BankCard c = shop.card(u, req.integer("bank_id", 0));
                if (c == null || !c.signed) throw new ApiError("请选择提现的银行卡");
                account = c.bankName + "(" + c.bankNo.substring(c.bankNo.length() - 4) + ")";
                break;
            }
            case "2": {
                String a = req.str("account");
                if (a.isEmpty()) throw new ApiError("请填写支付宝账号");
                u.aliAccount = a;
                u.aliName = u.trueName;
                account = "支付宝(" + a + ")";
                break;
            }
            case "1":
                if (u.wechatOpenId.isEmpty()) throw new ApiError("请先绑定微信");
                account = "微信";
                break;
            default:
                throw new ApiError("请选择提现类型");
        }
        Withdrawal wd = new Withdrawal();
        wd.id = shop.newId();
        wd.userId = u.id;
        wd.money = money;
        wd.type = type;
        wd.account = account;
        shop.withdrawals.add(wd);
        shop.credit(u, "money", money.negate(), "提现到" + account);
        shop.message(u, "提现申请已提交", "您申请提现" + Shop.money(money) + "元到" + account + "，预计1-3个工作日到账。");
        return new WithMsg("申请提现成功", new ArrayList<>());
    }

    // ---------------------------------------------------------------- bank cards

    private Object bankList(Req req) throws ApiError {
        User u = shop.requireUser(req);
        List<Object> out = new ArrayList<>();
        for (BankCard c : shop.cards) {
            if (c.userId != u.id) continue;
            out.add(Shop.obj("bank_name", c.bankName, "bank_no", c.bankNo, "id", c.id, "is_default", c.isDefault ? 1 : 0,
                    "is_finish", c.signed));
        }
        return out;
    }

    private static void checkCardNo(String no) throws ApiError {
        if (!no.matches("\\d{15,20}")) throw new ApiError("请输入正确的银行卡号");
    }

    private String bankName(String no) {
        for (JsonElement e : shop.data.getAsJsonArray("banks")) {
            JsonObject o = e.getAsJsonObject();
            if (no.startsWith(Shop.str(o, "prefix"))) return Shop.str(o, "name");
        }
        return "银行卡";
    }

    private Object bankSms(Req req) throws ApiError {
        User u = shop.requireUser(req);
        String phone = req.str("phone");
        String no = req.str("bank_no");
        if (!Shop.validPhone(phone)) throw new ApiError("请输入正确的手机号码");
        checkCardNo(no);
        for (BankCard c : shop.cards) if (c.userId == u.id && c.bankNo.equals(no)) throw new ApiError("该银行卡已添加");
        shop.sendSms(phone, "bank_sign", no);
        return new WithMsg("验证码已发送", new ArrayList<>());
    }

    private Object addBank(Req req) throws ApiError {
        User u = shop.requireUser(req);
        String no = req.str("bank_no");
        String phone = req.str("bank_phone");
        checkCardNo(no);
        if (!Shop.validPhone(phone)) throw new ApiError("请输入正确的手机号码");
        if (req.str("bank_address").isEmpty()) throw new ApiError("请输入开户行地点");
        for (BankCard c : shop.cards) if (c.userId == u.id && c.bankNo.equals(no)) throw new ApiError("该银行卡已添加");
        Model.SmsCode sms = shop.checkSms(phone, "bank_sign", req.str("code"), false);
        if (!sms.extra.equals(no)) throw new ApiError("验证码与银行卡不匹配，请重新获取");
        shop.checkSms(phone, "bank_sign", req.str("code"), true);
        BankCard card = new BankCard();
        card.id = shop.newId();
        card.userId = u.id;
        card.bankNo = no;
        card.bankName = bankName(no);
        card.phone = phone;
        card.address = req.str("bank_address");
        card.signed = true;
        boolean first = defaultCard(u) == null;
        card.isDefault = first || req.integer("is_default", 0) == 1;
        if (card.isDefault) for (BankCard c : shop.cards) if (c.userId == u.id) c.isDefault = false;
        shop.cards.add(card);
        return new WithMsg("添加成功", new ArrayList<>());
    }

    // ---------------------------------------------------------------- real name

    private Object realName(Req req) throws ApiError {
        User u = shop.requireUser(req);
        return Shop.obj("id_card", u.realNameDone ? u.idCard : "", "is_auth", u.realNameDone,
                "notice", Shop.str(shop.section("real_name"), "notice"), "true_name", u.realNameDone ? u.trueName : "");
    }

    static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    private static void checkIdentity(String name, String idCard) throws ApiError {
        if (!name.matches("[\\u4e00-\\u9fa5·A-Za-z ]{2,20}")) throw new ApiError("请输入正确的姓名");
        if (!validIdCard(idCard)) throw new ApiError("身份证号码格式错误");
    }

    private Object checkRealName(Req req) throws ApiError {
        User u = shop.requireUser(req);
        if (u.realNameDone) throw new ApiError("您已完成实名认证");
        JsonObject rn = shop.section("real_name");
        LocalDate today = LocalDate.now();
        if (!today.equals(u.realNameCheckDay)) {
            u.realNameCheckDay = today;
            u.realNameChecksToday = 0;
        }
        int left = rn.get("daily_checks").getAsInt() - u.realNameChecksToday;
        String price = Shop.str(rn, "price");
        boolean paid = u.realNamePaid || new BigDecimal(price).signum() == 0;
        Map<String, Object> config = Shop.obj("check_num", Math.max(0, left), "price", price, "uid", String.valueOf(u.id),
                "is_pay", paid);
        if (left <= 0) return new WithMsg("今日认证次数已用完", config);
        checkIdentity(req.str("true_name"), req.str("id_card"));
        u.realNameChecksToday++;
        u.pendingName = req.str("true_name");
        u.pendingIdCard = req.str("id_card").toUpperCase();
        return config;
    }

    private Object realNameSign(Req req) throws ApiError {
        User u = shop.requireUser(req);
        if (u.realNameDone) throw new ApiError("您已完成实名认证");
        if (u.pendingIdCard.isEmpty()) throw new ApiError("请先填写认证信息");
        boolean free = new BigDecimal(Shop.str(shop.section("real_name"), "price")).signum() == 0;
        if (!free && !u.realNamePaid) throw new ApiError("请先支付认证费用");
        String orderNo = shop.serial("RN");
        String nonce = Shop.md5(orderNo + shop.random.nextLong()).substring(0, 32);
        u.realNameOrders.add(orderNo);
        return Shop.obj("nonceStr", nonce, "sign", Shop.md5(orderNo + nonce + u.id).toUpperCase(), "order_no", orderNo);
    }

    private Object realNameResult(Req req) throws ApiError {
        User u = shop.requireUser(req);
        String orderNo = req.str("order_no");
        if (!u.realNameOrders.contains(orderNo)) throw new ApiError("认证订单不存在");
        if (u.realNameDone) throw new ApiError("您已完成实名认证");
        String name = req.str("true_name");
        String idCard = req.str("id_card").toUpperCase();
        if (req.integer("is_ok", 0) != 1) {
            u.realNameOrders.remove(orderNo);
            u.realNameFailMsg = req.str("msg");
            return new WithMsg("已记录认证结果", new ArrayList<>());
        }
        checkIdentity(name, idCard);
        if (!name.equals(u.pendingName) || !idCard.equals(u.pendingIdCard)) throw new ApiError("认证信息与提交的不一致");
        u.realNameOrders.remove(orderNo);
        u.realNameDone = true;
        u.trueName = name;
        u.idCard = idCard;
        shop.message(u, "实名认证成功", "您已通过实名认证，现在可以申请提现了。");
        return new WithMsg("认证成功", new ArrayList<>());
    }
}
