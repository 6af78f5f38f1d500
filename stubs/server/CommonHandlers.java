// Stand-in for the shop's own server (not available): the common calls (web settings, pay types
// per scene, the area tree and city list for the address pickers, photo uploads) and the non-API
// paths: the in-app web pages h5/*.html, the generated pictures img/<name>.png and uploaded files.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import server.Model.Upload;
import server.Model.User;
import server.Router.ApiError;
import server.Router.Reply;
import server.Router.Req;

final class CommonHandlers {
    private static final Map<String, String[]> PAGES = new LinkedHashMap<>();

    static {
        PAGES.put("user_agreement", new String[]{"用户服务协议", "欢迎使用本商城。注册和使用本商城即表示您同意遵守本协议，请妥善保管账号与交易密码。"});
        PAGES.put("privacy_policy", new String[]{"隐私政策", "我们仅收集提供服务所必需的信息，如手机号、收货地址，并依法保护您的个人信息。"});
        PAGES.put("about", new String[]{"关于我们", "本商城提供产地直供的生鲜、粮油和日用好物，支持团购与批发价。"});
        PAGES.put("help", new String[]{"帮助中心", "下单、支付、售后和提现相关问题，请在此查看说明或联系在线客服。"});
        PAGES.put("shop_auth", new String[]{"商家入驻协议", "商家入驻需提交真实的身份与营业执照信息，审核通过后即可开店经营。"});
        PAGES.put("open_shop", new String[]{"开店说明", "认证通过后可完善店铺名称和经营地址，店铺管理请在电脑端登录商家后台。"});
        PAGES.put("team", new String[]{"圈子规则", "邀请好友注册并消费，可获得直推奖励；奖池按月分配给团队贡献者。"});
    }

    private final Shop shop;

    CommonHandlers(Shop shop) {
        this.shop = shop;
    }

    void register(Router r) {
        r.get("/api/common/config", req -> config());
        r.get("/api/common/pay_config", this::payConfig);
        r.get("/api/common/areas", req -> areas(shop.data.getAsJsonArray("areas"), "0", 1));
        r.get("/api/common/cities", req -> cities());
        r.post("/api/common/upload", this::upload);
        r.prefix("/h5/", this::page);
        r.prefix("/img/", this::image);
        r.prefix("/upload/", this::uploaded);
    }

    /** The app's ConfigBean. */
    private Object config() {
        JsonObject c = shop.section("config").deepCopy();
        c.addProperty("storeUrl", shop.url(Shop.str(c, "storeUrl")));
        c.addProperty("androidApkUrl", shop.url(Shop.str(c, "androidApkUrl")));
        return c;
    }

    /** List<PayTypeBean> for a scene ("order" or "real_name"). */
    private Object payConfig(Req req) throws ApiError {
        String scene = req.str("scene");
        JsonArray types = shop.section("pay_types").getAsJsonArray(scene);
        if (types == null) throw new ApiError("不支持的支付场景");
        User u = shop.user(req);
        List<Object> out = new ArrayList<>();
        for (JsonElement e : types) {
            JsonObject o = e.getAsJsonObject();
            out.add(Shop.obj("pay_type", Shop.str(o, "pay_type"),
                    "frozen_money", u == null ? "0.00" : Shop.money(u.frozenMoney),
                    "is_open", o.get("is_open").getAsBoolean()));
        }
        return out;
    }

    /** The area tree as the app's CityBean list. */
    private List<Object> areas(JsonArray list, String pid, int deep) {
        List<Object> out = new ArrayList<>();
        if (list == null) return out;
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            String id = Shop.str(o, "id");
            out.add(Shop.obj("id", id, "pid", pid, "name", Shop.str(o, "name"), "code", Shop.str(o, "code"),
                    "deep", String.valueOf(deep), "lev", String.valueOf(deep),
                    "children", areas(o.getAsJsonArray("children"), id, deep + 1)));
        }
        return out;
    }

    /** Every city (with its districts) of every province, as one list. */
    private Object cities() {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : shop.data.getAsJsonArray("areas")) {
            JsonObject p = e.getAsJsonObject();
            out.addAll(areas(p.getAsJsonArray("children"), Shop.str(p, "id"), 2));
        }
        return out;
    }

    /** Multipart upload: a "place" part naming the use and one or more file parts; answers their URLs. */
    private Object upload(Req req) throws ApiError {
        shop.requireUser(req);
        String place = req.str("place");
        if (place.isEmpty()) place = req.str("module");
        if (place.isEmpty()) throw new ApiError("缺少上传用途");
        if (req.files.isEmpty()) throw new ApiError("请选择要上传的图片");
        List<String> urls = new ArrayList<>();
        for (Req.Part p : req.files) {
            if (p.body.length == 0) throw new ApiError("图片内容为空");
            if (p.body.length > 10 * 1024 * 1024) throw new ApiError("图片不能超过10M");
            String ext = "";
            int dot = p.filename.lastIndexOf('.');
            if (dot >= 0) ext = p.filename.substring(dot).toLowerCase(Locale.ROOT).replaceAll("[^.a-z0-9]", "");
            Upload up = new Upload();
            up.name = place.replaceAll("[^A-Za-z0-9_]", "") + "_" + shop.newId() + ext;
            up.contentType = p.contentType.isEmpty() || p.contentType.endsWith("*") ? guessType(ext) : p.contentType;
            up.body = p.body;
            shop.uploads.put(up.name, up);
            urls.add(shop.url("upload/" + up.name));
        }
        return urls;
    }

    private static String guessType(String ext) {
        switch (ext) {
            case ".png": return "image/png";
            case ".jpg":
            case ".jpeg": return "image/jpeg";
            case ".gif": return "image/gif";
            case ".webp": return "image/webp";
            default: return "application/octet-stream";
        }
    }

    private Reply page(Req req) {
        String name = req.path.substring("/h5/".length());
        if (name.endsWith(".html")) name = name.substring(0, name.length() - 5);
        String[] page = PAGES.get(name);
        if (page == null) return notFound();
        String html = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + page[0] + "</title></head>\n<body><h1>" + page[0] + "</h1>\n<p>" + page[1] + "</p></body></html>\n";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private Reply image(Req req) {
        String name = req.path.substring("/img/".length());
        if (!name.endsWith(".png") || name.length() <= 4 || name.contains("/")) return notFound();
        return new Reply(200, "image/png", Png.solid(name.substring(0, name.length() - 4)));
    }

    private Reply uploaded(Req req) {
        Upload up = shop.uploads.get(req.path.substring("/upload/".length()));
        if (up == null) return notFound();
        return new Reply(200, up.contentType, up.body);
    }

    private static Reply notFound() {
        return new Reply(404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
    }
}
