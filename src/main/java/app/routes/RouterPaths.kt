/*
 * Collects router paths as compile-time constants, each made by putting a private group prefix in
 * front of a page or service name. Callers reach only the nested objects' constants; for example,
 * RouterPaths.UserRoutes.TEAM resolves to "/user/team".
 */
package app.routes

/**
 * description ：Arouter的不同模块路由下的path汇聚类
 */
object RouterPaths {
    /**
     * RouterPath 的规范定义
     * 1.必须有且只有两个 /，且 /xx/xx 中的前缀必须和 Module 名一致，否则会报异常
     * 2.Module 名出于解耦考虑，尽量以 业务+module 的方式来命名，例如 search 、mine
     * 3.特殊：由于有些公共 module 命名可能为 common library 等，这时，这些 module 将被视为一组，可以共同创建一个路由管理类
     */
    private const val APP_SERVICE_GROUP = "/app/"
    /**
     * Each prefix starts and ends with a slash, so a route becomes /group/name with exactly two
     * slashes, as the rule above requires. A slash inside a route name would break that.
     */
    private const val USER_SERVICE_GROUP = "/user/"
    private const val GOODS_SERVICE_GROUP = "/goods/"
    private const val LOGIN_SERVICE_GROUP = "/login/"
    private const val START_SERVICE_GROUP = "/start/"

    /**
     * Used only by FriendRoutes below.
     */
    private const val FRIEND_SERVICE_GROUP = "/friend/"

    /**
     * App group routes. MAIN_ACTIVITY expands to "/app/MainActivity" and keeps the capitals
     * exactly as written.
     */
    object AppRoutes {
        const val MAIN_ACTIVITY = "${APP_SERVICE_GROUP}MainActivity"
        const val GOODS_TYPE_LIST = "${APP_SERVICE_GROUP}goods_type_list"
        const val GOODS_TYPE_LIST_FRAGMENT = "${APP_SERVICE_GROUP}goods_type_list_fragment"
        const val HTML = "${APP_SERVICE_GROUP}html"
        const val SELECT_LOCATION = "${APP_SERVICE_GROUP}select_location"
        const val LOCATION_SERVICE = "${APP_SERVICE_GROUP}location_service"
        const val EMPTY_ACTIVITY = "${APP_SERVICE_GROUP}empty_activity"
        const val PING_HOME = "${APP_SERVICE_GROUP}ping_home"
        const val DAY_TASK = "${APP_SERVICE_GROUP}day_task"
    }

    /**
     * Holds a single route, "/login/login".
     */
    object LoginRoutes {
        const val LOGIN = "${LOGIN_SERVICE_GROUP}login"
    }

    /**
     * These are const vals built by string templates from other constants, so they can be used as
     * annotation arguments.
     */
    object UserRoutes {
        const val USER_INFO_SERVICE = "${USER_SERVICE_GROUP}user_info_service"
        //银行卡
        const val BANK_MANAGER = "${USER_SERVICE_GROUP}bank_manager"

        //支付密码
        const val PAY_PASSWORD_RESET = "${USER_SERVICE_GROUP}pay_password_reset"

        //我的地址
        const val ADDRESS_MANAGER = "${USER_SERVICE_GROUP}address_manager"

        //设置
        const val SET_UP = "${USER_SERVICE_GROUP}set_up"

        //实名认证
        const val USER_AUTH = "${USER_SERVICE_GROUP}user_auth"

        //团队
        const val TEAM = "${USER_SERVICE_GROUP}team"

        //关注
        const val USER_HISTORY = "${USER_SERVICE_GROUP}user_history"

        //评论管理
        const val COMMENT_MANAGER = "${USER_SERVICE_GROUP}comment_manager"

        //用户签到
        const val USER_SIGN = "${USER_SERVICE_GROUP}user_sign"

        //全部收藏
        const val COLLECT_MANAGER = "${USER_SERVICE_GROUP}collect_manager"

        /**
         * This segment is upper-case, "/user/Message", unlike the snake_case names around it, so
         * any lookup must match that spelling.
         */
        const val MESSAGE = "${USER_SERVICE_GROUP}Message"

        const val COIN_HISTORY = "${USER_SERVICE_GROUP}coin_history"

        const val FROZEN_MONEY_HISTORY = "${USER_SERVICE_GROUP}frozen_money_history"

        const val DK_HISTORY = "${USER_SERVICE_GROUP}dk_history"

        const val BALANCE_HISTORY = "${USER_SERVICE_GROUP}balance_history"

        const val WITH_DRAW = "${USER_SERVICE_GROUP}with_draw"

        /**
         * This is "/user/share", which is separate from StartRoutes.SHARE ("/start/share"). The
         * two share a name, so always qualify the constant by its object.
         */
        const val SHARE = "${USER_SERVICE_GROUP}share"

    }

    /**
     * Goods group. SHOP_CAR uses camel case ("/goods/shopCar"), while the rest use snake case.
     */
    object GoodsRoutes {

        const val DETAIL = "${GOODS_SERVICE_GROUP}detail"
        /**
         * A path of its own, "/goods/detail_pt", not a parameterised form of DETAIL.
         */
        const val DETAIL_PT = "${GOODS_SERVICE_GROUP}detail_pt"

        //购物车
        const val SHOP_CAR = "${GOODS_SERVICE_GROUP}shopCar"

        //订单管理
        const val ORDER_MANAGER = "${GOODS_SERVICE_GROUP}order_manager"

        //提交订单
        const val ORDER_COMMIT = "${GOODS_SERVICE_GROUP}order_commit"

        //支付订单
        const val PAY_ORDER = "${GOODS_SERVICE_GROUP}pay_order"

        //订单详情
        const val ORDER_DETAIL = "${GOODS_SERVICE_GROUP}order_detail"

        //商品搜索
        const val SEARCH_GOODS = "${GOODS_SERVICE_GROUP}search_goods"

        //商家类目选择
        const val SELECT_GOODS_TYPE = "${GOODS_SERVICE_GROUP}select_goods_type"

        //店铺认证
        const val GOODS_SHOP_AUTH = "${GOODS_SERVICE_GROUP}goods_shop_auth"

        //开店
        const val GOODS_SHOP_OPEN = "${GOODS_SERVICE_GROUP}goods_shop_open"

        //进货单  树木订单
        const val TREE_ORDER = "${GOODS_SERVICE_GROUP}tree_order"

        //商家导航
        const val GOODS_STORE_DETAIL = "${GOODS_SERVICE_GROUP}goods_store_detail"

        const val STORE_CERTIFICATION = "${GOODS_SERVICE_GROUP}store_certification"

        //物流信息
        const val LOGISTIC = "${GOODS_SERVICE_GROUP}logistic"

        //评论
        const val COMMENT = "${GOODS_SERVICE_GROUP}comment"

        //订单退款
        const val REFUND = "${GOODS_SERVICE_GROUP}refund"

        //商品评论列表
        const val GOODS_COMMENT_LIST = "${GOODS_SERVICE_GROUP}goods_comment_list"

        //售后选择
        const val AFTER_SALE_SELECT_TYPE = "${GOODS_SERVICE_GROUP}after_sale_select_type"
        //申请售后
        const val AFTER_SALE_APPLY = "${GOODS_SERVICE_GROUP}after_sale_apply"
        //申请售后成功
        const val AFTER_SALE_APPLY_SUCC = "${GOODS_SERVICE_GROUP}after_sale_apply_succ"

        //申请售后详情
        const val AFTER_SALE_APPLY_DETAIL = "${GOODS_SERVICE_GROUP}after_sale_apply_detail"

        //申请售后填写物流
        const val AFTER_SALE_APPLY_INPUT = "${GOODS_SERVICE_GROUP}after_sale_apply_input"

    }

    /**
     * Two routes under "/start/": share and dev.
     */
    object StartRoutes {
        const val SHARE = "${START_SERVICE_GROUP}share"

        const val DEV = "${START_SERVICE_GROUP}dev"
    }

    /**
     * DETAIL here is "/friend/detail", which is separate from GoodsRoutes.DETAIL, "/goods/detail".
     */
    object FriendRoutes {
        const val INDEX = "${FRIEND_SERVICE_GROUP}index"

        const val RELEASE = "${FRIEND_SERVICE_GROUP}release"

        const val SEARCH = "${FRIEND_SERVICE_GROUP}search"

        const val DETAIL = "${FRIEND_SERVICE_GROUP}detail"
    }
}
