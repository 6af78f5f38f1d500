// Stand-in for the shop's own server (not available): accounts. Register (SMS code of type
// register, optional invite code = the inviter's user id), log in by password or SMS code, reset
// the password, WeChat log-in by auth code (a new WeChat account must then bind a phone), bind
// WeChat, profile read/edit, trade password and SMS checks, binding an inviter, sending SMS codes,
// deleting an account (注销账户).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import server.Model.User;
import server.Router.ApiError;
import server.Router.Req;
import server.Router.WithMsg;

final class AccountHandlers {
    private final Shop shop;

    AccountHandlers(Shop shop) {
        this.shop = shop;
    }

    void register(Router r) {
        r.post("/api/common/sms", this::sendCode);
        r.post("/api/login", this::login);
        r.post("/api/sms_login", this::smsLogin);
        r.post("/api/register", this::registerAccount);
        r.post("/api/forget_password", this::forgetPassword);
        r.get("/api/wechatLogin", this::wechatLogin);
        r.get("/api/bindMobile", this::bindMobile);
        r.get("/api/bindWeChat", this::bindWeChat);
        r.get("/api/user/info", req -> shop.userInfo(shop.requireUser(req), req.header("token")));
        r.post("/api/user.edit", this::edit);
        r.post("/api/user.checktradepass", this::checkTradePassword);
        r.post("/api/user.checksms", this::checkSms);
        r.get("/api/setPid", this::setInviter);
        r.post("/api/user.cancel", this::cancelAccount);
    }

    // ---------------------------------------------------------------- SMS

    private Object sendCode(Req req) throws ApiError {
        String phone = req.str("phone");
        String type = req.str("type");
        if (!Shop.validPhone(phone)) throw new ApiError("请输入正确的手机号码");
        User owner = shop.userByPhone(phone);
        switch (type) {
            case "register":
                if (owner != null) throw new ApiError("该手机号已注册，请直接登录");
                break;
            case "login":
            case "forget_password":
                if (owner == null) throw new ApiError("该手机号未注册");
                break;
            case "bind_mobile":
                if (owner != null) throw new ApiError("该手机号已被其他账号使用");
                break;
            case "edit_user": {
                User u = shop.requireUser(req);
                if (!phone.equals(u.phone)) throw new ApiError("请使用账号绑定的手机号");
                break;
            }
            default:
                throw new ApiError("不支持的验证码类型");
        }
        shop.sendSms(phone, type, "");
        return new WithMsg("验证码已发送", new ArrayList<>());
    }

    // ---------------------------------------------------------------- log-in and registration

    private Map<String, Object> loginResult(User u) {
        String token = shop.issueToken(u);
        return Shop.obj("token", token, "user_info", shop.userInfo(u, token), "is_bind_mobile", !u.phone.isEmpty());
    }

    private Object login(Req req) throws ApiError {
        String phone = req.str("phone");
        String password = req.str("password");
        if (phone.isEmpty()) throw new ApiError("请输入手机号");
        if (password.isEmpty()) throw new ApiError("请输入密码");
        User u = shop.userByPhone(phone);
        if (u == null) throw new ApiError("账号不存在");
        if (!u.password.equals(password)) throw new ApiError("密码错误");
        return new WithMsg("登录成功", loginResult(u));
    }

    private Object smsLogin(Req req) throws ApiError {
        String phone = req.str("phone");
        User u = shop.userByPhone(phone);
        if (u == null) throw new ApiError("账号不存在");
        shop.checkSms(phone, "login", req.str("code"), true);
        return new WithMsg("登录成功", loginResult(u));
    }

    private static void checkPassword(String password) throws ApiError {
        if (password.length() < 6 || password.length() > 20) throw new ApiError("密码长度为6-20位");
    }

    private static void checkTradePassword(String password) throws ApiError {
        if (!password.matches("\\d{6}")) throw new ApiError("交易密码为6位数字");
    }

    /** A new account with the registration gift and a welcome message. */
    private User newUser(String phone) {
        User u = new User();
        u.id = shop.newId();
        u.phone = phone;
        u.nickname = phone.isEmpty() ? "用户" + u.id : "用户" + phone.substring(phone.length() - 4);
        shop.users.put(u.id, u);
        JsonObject gift = shop.section("register_gift");
        for (String wallet : Arrays.asList("money", "frozen_money", "integral", "deduction")) {
            BigDecimal v = new BigDecimal(Shop.str(gift, wallet));
            if (v.signum() > 0) shop.credit(u, wallet, v, "新人注册礼");
        }
        JsonObject welcome = shop.section("welcome_message");
        shop.message(u, Shop.str(welcome, "title"), Shop.str(welcome, "content"));
        return u;
    }

    private Object registerAccount(Req req) throws ApiError {
        String phone = req.str("phone");
        String password = req.str("password");
        String trade = req.str("trade_password");
        String invite = req.str("invite_code");
        if (!Shop.validPhone(phone)) throw new ApiError("请输入正确的手机号码");
        if (shop.userByPhone(phone) != null) throw new ApiError("该手机号已注册，请直接登录");
        checkPassword(password);
        checkTradePassword(trade);
        User inviter = null;
        if (!invite.isEmpty()) {
            try {
                inviter = shop.users.get(Integer.parseInt(invite));
            } catch (NumberFormatException e) {
                inviter = null;
            }
            if (inviter == null) throw new ApiError("邀请码不存在");
        }
        shop.checkSms(phone, "register", req.str("code"), true);
        User u = newUser(phone);
        u.password = password;
        u.tradePassword = trade;
        if (inviter != null) {
            u.inviterId = inviter.id;
            shop.message(inviter, "新成员加入", "用户" + u.nickname + "通过您的邀请注册成功。");
        }
        return new WithMsg("注册成功", loginResult(u));
    }

    private Object forgetPassword(Req req) throws ApiError {
        String phone = req.str("phone");
        String password = req.str("password");
        User u = shop.userByPhone(phone);
        if (u == null) throw new ApiError("该手机号未注册");
        checkPassword(password);
        shop.checkSms(phone, "forget_password", req.str("code"), true);
        u.password = password;
        return new WithMsg("密码已重置，请重新登录", new ArrayList<>());
    }

    /** The WeChat identity the stand-in gives an auth code (the same code, the same identity). */
    private static String openId(String code) {
        return "o" + Shop.md5("wechat:" + code).substring(0, 27);
    }

    private User userByOpenId(String openId) {
        for (User u : shop.users.values()) if (openId.equals(u.wechatOpenId)) return u;
        return null;
    }

    private Object wechatLogin(Req req) throws ApiError {
        String code = req.str("code");
        if (code.isEmpty()) throw new ApiError("微信授权失败");
        String openId = openId(code);
        User u = userByOpenId(openId);
        if (u == null) {
            u = newUser("");
            u.nickname = "微信用户" + u.id;
            u.wechatOpenId = openId;
        }
        return new WithMsg(u.phone.isEmpty() ? "请绑定手机号" : "登录成功", loginResult(u));
    }

    private Object bindMobile(Req req) throws ApiError {
        User u = shop.requireUser(req);
        String phone = req.str("phone");
        if (!u.phone.isEmpty()) throw new ApiError("账号已绑定手机号");
        if (!Shop.validPhone(phone)) throw new ApiError("请输入正确的手机号码");
        if (shop.userByPhone(phone) != null) throw new ApiError("该手机号已被其他账号使用");
        shop.checkSms(phone, "bind_mobile", req.str("code"), true);
        u.phone = phone;
        return new WithMsg("绑定成功", new ArrayList<>());
    }

    private Object bindWeChat(Req req) throws ApiError {
        User u = shop.requireUser(req);
        String code = req.str("code");
        if (code.isEmpty()) throw new ApiError("微信授权失败");
        if (!u.wechatOpenId.isEmpty()) throw new ApiError("账号已绑定微信");
        String openId = openId(code);
        if (userByOpenId(openId) != null) throw new ApiError("该微信已绑定其他账号");
        u.wechatOpenId = openId;
        return new WithMsg("绑定成功", Shop.obj());
    }

    // ---------------------------------------------------------------- profile

    private Object edit(Req req) throws ApiError {
        User u = shop.requireUser(req);
        JsonObject body = req.body();
        JsonElement fieldsEl = body.has("field") ? body.get("field") : body.get("fields");
        JsonObject values = body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : new JsonObject();
        List<String> fields = new ArrayList<>();
        if (fieldsEl != null && fieldsEl.isJsonArray()) for (JsonElement e : fieldsEl.getAsJsonArray()) fields.add(e.getAsString());
        if (fields.isEmpty()) throw new ApiError("没有要修改的内容");
        // validate everything before changing anything
        for (String f : fields) {
            String v = Shop.str(values, f);
            switch (f) {
                case "nickname":
                    if (v.isEmpty() || v.length() > 20) throw new ApiError("昵称为1-20个字");
                    break;
                case "avatar":
                    if (v.isEmpty()) throw new ApiError("请上传头像");
                    break;
                case "pay_password":
                    checkTradePassword(v);
                    break;
                default:
                    throw new ApiError("不支持修改该项: " + f);
            }
        }
        if (fields.contains("pay_password")) {
            String code = body.has("code") && !body.get("code").isJsonNull() ? body.get("code").getAsString() : "";
            shop.checkSms(u.phone, "edit_user", code, true);
        }
        for (String f : fields) {
            String v = Shop.str(values, f);
            switch (f) {
                case "nickname": u.nickname = v; break;
                case "avatar": u.avatar = v; break;
                case "pay_password": u.tradePassword = v; break;
                default: break;
            }
        }
        return new WithMsg("修改成功", "");
    }

    private Object checkTradePassword(Req req) throws ApiError {
        User u = shop.requireUser(req);
        if (u.tradePassword.isEmpty()) throw new ApiError("请先设置交易密码");
        if (!u.tradePassword.equals(req.str("pay_password"))) throw new ApiError("交易密码错误");
        return new WithMsg("验证通过", "");
    }

    private Object checkSms(Req req) throws ApiError {
        User u = shop.requireUser(req);
        String phone = req.str("phone");
        if (!phone.equals(u.phone)) throw new ApiError("请使用账号绑定的手机号");
        shop.checkSms(phone, "edit_user", req.str("code"), false);
        return new WithMsg("验证通过", "");
    }

    /** 注销账户: the account goes (its tokens then find no one), so its phone logs in no more and can register again. */
    private Object cancelAccount(Req req) throws ApiError {
        shop.users.remove(shop.requireUser(req).id);
        return new WithMsg("注销成功", new ArrayList<>());
    }

    private Object setInviter(Req req) throws ApiError {
        User u = shop.requireUser(req);
        if (u.inviterId != 0) throw new ApiError("已绑定邀请人");
        int id;
        try {
            id = Integer.parseInt(req.str("inviter_id"));
        } catch (NumberFormatException e) {
            throw new ApiError("请输入正确的邀请码");
        }
        User inviter = shop.users.get(id);
        if (inviter == null) throw new ApiError("邀请人不存在");
        if (inviter.id == u.id) throw new ApiError("不能绑定自己");
        for (User up = inviter; up != null && up.inviterId != 0; up = shop.users.get(up.inviterId)) {
            if (up.inviterId == u.id) throw new ApiError("不能绑定自己的下级");
        }
        u.inviterId = inviter.id;
        shop.message(inviter, "新成员加入", "用户" + u.nickname + "已绑定您为邀请人。");
        return new WithMsg("绑定成功", new ArrayList<>());
    }
}
