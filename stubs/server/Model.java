// Stand-in for the shop's own server (not available): the records the stand-in keeps in memory,
// one instance of each per server instance. Catalogue records come from data.json; the rest are
// made by the app's calls.
package server;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class Model {
    private Model() {
    }

    static final class User {
        int id;
        String phone = "";
        String password = "";
        String tradePassword = "";
        String nickname = "";
        String avatar = "";
        int sex;
        String wechatOpenId = "";
        int inviterId;
        String trueName = "";
        String idCard = "";
        boolean realNameDone;
        boolean realNamePaid;
        String realNameTradeNo = ""; // the trade of the fee waiting on the payment app
        int realNameChecksToday;
        LocalDate realNameCheckDay;
        String realNameFailMsg = "";
        String pendingName = "";    // the name and id card of the last real-name check
        String pendingIdCard = "";
        final Set<String> realNameOrders = new LinkedHashSet<>();
        BigDecimal money = BigDecimal.ZERO;
        BigDecimal frozenMoney = BigDecimal.ZERO;
        BigDecimal integral = BigDecimal.ZERO;
        BigDecimal deduction = BigDecimal.ZERO;
        BigDecimal commission = BigDecimal.ZERO; // earned from direct invitees' orders
        String aliAccount = "";
        String aliName = "";
        LocalDateTime created = LocalDateTime.now();
        Merchant merchant;
        final List<LocalDate> signDays = new ArrayList<>();
    }

    static final class Category {
        int id;
        int pid;
        int lev;
        String name;
        String thumb;
        int isRecommend;
        int isSort;
        final List<Category> children = new ArrayList<>();
    }

    static final class Tier {
        int num;
        BigDecimal price;
    }

    /** One buyable specification of a goods (the app's "wholesale" entry) with quantity tiers. */
    static final class Spec {
        int id;
        String name;
        final List<Tier> tiers = new ArrayList<>();

        int minNum() {
            return tiers.isEmpty() ? 1 : tiers.get(0).num;
        }

        /** The unit price for a quantity: the price of the highest tier the quantity reaches. */
        BigDecimal unitPrice(int num) {
            BigDecimal p = tiers.isEmpty() ? BigDecimal.ZERO : tiers.get(0).price;
            for (Tier t : tiers) if (num >= t.num) p = t.price;
            return p;
        }
    }

    /** A goods of the mall, or (product == true) a group-buy product; both are sold by a store. */
    static final class Goods {
        int id;
        boolean product;
        int storeId;
        int classId;
        List<Integer> labels = new ArrayList<>();
        String name;
        String subname = "";
        String goodsNo = "";
        BigDecimal marketPrice = BigDecimal.ZERO;
        BigDecimal flatPrice; // products: one price for every quantity
        int stock;
        int sale;
        BigDecimal saleAmount = BigDecimal.ZERO;
        String unitName = "";
        String weight = "";
        String address = "";
        int provinceId, cityId, countyId;
        List<String> images = new ArrayList<>();
        List<String[]> attributes = new ArrayList<>();
        String content = "";
        final List<Spec> specs = new ArrayList<>();
        // products only
        int zoneId;
        int categoryId;
        boolean recommend;
        int groupSize = 7;
        String rule = "";

        Spec spec(int specId) {
            for (Spec s : specs) if (s.id == specId) return s;
            return null;
        }

        BigDecimal unitPrice(Spec s, int num) {
            return flatPrice != null ? flatPrice : s.unitPrice(num);
        }

        /** The price shown for the goods: the lowest price it sells at. */
        BigDecimal price() {
            if (flatPrice != null) return flatPrice;
            BigDecimal min = null;
            for (Spec s : specs) for (Tier t : s.tiers) if (min == null || t.price.compareTo(min) < 0) min = t.price;
            return min == null ? BigDecimal.ZERO : min;
        }

        BigDecimal maxPrice() {
            if (flatPrice != null) return flatPrice;
            BigDecimal max = BigDecimal.ZERO;
            for (Spec s : specs) for (Tier t : s.tiers) if (t.price.compareTo(max) > 0) max = t.price;
            return max;
        }

        String master() {
            return images.isEmpty() ? "" : images.get(0);
        }
    }

    static final class Store {
        int id;
        int userId;
        String name = "";
        String logo = "";
        String companyName = "";
        String areaInfo = "";
        String address = "";
        String locationCity = "";
        String mobile = "";
        String afterSale = "";
        String license = "";
        String capital = "";
        int levelId = 1;
        String description = "";
        String depositLabel = "";
        int provinceId, cityId, regionId;
    }

    /** A merchant application (shop authentication) and the shop it opened. */
    static final class Merchant {
        int id;
        int userId;
        String legalPerson = "", mobile = "", idCard = "", companyName = "", description = "", mainGoods = "";
        String storeName = "", storeAddress = "", areaInfo = "", license = "", refuseInfo = "";
        int provinceId, cityId, regionId;
        int verify = 2; // 0 refused, 2 under review, 3 approved
        int storeId;
    }

    static final class CartItem {
        int id;
        int userId;
        String type; // goods | product
        int goodsId;
        int specId;
        int num;
        boolean selected;
    }

    static final class Address {
        int id;
        int userId;
        String name = "", tel = "", address = "";
        int provinceId, cityId, regionId;
        boolean isDefault;
    }

    static final class OrderLine {
        int goodsId;
        int specId;
        String goodsName;
        String goodsImage;
        String skuName;
        int num;
        BigDecimal unitPrice;
        BigDecimal price;
    }

    static final class Order {
        int id;
        String orderNo;
        int userId;
        int storeId;
        int productId; // 0 for mall goods
        final List<OrderLine> lines = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal freight = BigDecimal.ZERO;
        String receiveName = "", receiveTel = "", receiveArea = "", receiveAddress = "";
        String remark = "";
        int status = 1; // 0 closed, 1 unpaid, 2 paid, 3 shipped, 4 received, 5 after-sale, 6 done
        int statusBeforeRefund;
        int refundStatus; // 0 none, 1 in progress, 2 finished
        String closeReason = "";
        LocalDateTime created = LocalDateTime.now();
        LocalDateTime payTime, deliveryTime, receiptTime, commentTime, remindTime;
        String payType = "";
        String deliveryCode = "";
        String deliveryNo = "";
        boolean deleted;
        int groupId;
        String pendingTradeNo = "";
        int commissionTo; // the buyer's inviter when the order was paid
        BigDecimal commission = BigDecimal.ZERO;
    }

    /** A group of a group-buy product that paid product orders join until it is full. */
    static final class Group {
        int id;
        int productId;
        int size;
        final List<Integer> orderIds = new ArrayList<>();
    }

    static final class Refund {
        int id;
        String refundNo;
        int orderId;
        int userId;
        int type; // 0 refund only, 1 return and refund, 2 exchange
        int goodsStatus;
        String reason = "";
        String supplement = "";
        List<String> images = new ArrayList<>();
        BigDecimal amount = BigDecimal.ZERO;
        int verify = 1; // 0 pending, 1 approved, 2 refused
        int step; // 0 waiting for the buyer's parcel, 1 parcel sent back, 2 merchant reshipped, 3 finished
        String refuseRemark = "";
        String deliveryCode = "", deliveryNo = "";
        String reDeliveryCode = "", reDeliveryNo = "";
        LocalDateTime created = LocalDateTime.now();
        LocalDateTime sentBack, received, reshipped, finished;
    }

    static final class Review {
        int id;
        int userId;
        int orderId;
        int goodsId;
        int storeId;
        String content = "";
        List<String> images = new ArrayList<>();
        int agree, service, speed;
        String reply = "";
        String replyTime = "";
        int status = 1; // 1 shown, 2 refused
        LocalDateTime created = LocalDateTime.now();
    }

    static final class Favourite {
        int id;
        int userId;
        String type;
        int targetId;
        LocalDateTime created = LocalDateTime.now();
    }

    static final class Visit {
        int id;
        int userId;
        int goodsId;
        LocalDateTime time = LocalDateTime.now();
    }

    static final class Message {
        int id;
        int userId;
        String title = "", content = "";
        boolean read;
        LocalDateTime created = LocalDateTime.now();
    }

    /** One change of a wallet: money, frozen_money, integral or deduction. */
    static final class LogEntry {
        int id;
        int userId;
        String wallet;
        BigDecimal amount;
        String memo;
        LocalDateTime time = LocalDateTime.now();
    }

    static final class BankCard {
        int id;
        int userId;
        String bankNo = "", bankName = "", phone = "", address = "";
        boolean isDefault;
        boolean signed;
    }

    static final class Withdrawal {
        int id;
        int userId;
        BigDecimal money;
        String type;
        String account;
        LocalDateTime time = LocalDateTime.now();
    }

    static final class SmsCode {
        String phone;
        String type;
        String code;
        String extra = "";
        LocalDateTime expires;
    }

    /** An ad-backed task apply: a day task (dayTask != null) or a sign-in (signDay != null). */
    static final class AdApply {
        int id;
        int userId;
        String dayTaskId;
        LocalDate day = LocalDate.now();
        LocalDate signDay;
        int views;
        int viewsNeeded = 1;
        boolean done;
    }

    static final class Upload {
        String name;
        String contentType;
        byte[] body;
    }
}
