/*
 * Holds fixed app and slot ids for several ad networks and turns a short network key into the pair
 * a loader needs. getSplashAdInfo and getRewardAdInfo share one switch shape. Each returns a new
 * two-element array: index 0 is a network label and index 1 is a slot id, with the splash lookup
 * taking B slots and the reward lookup taking A slots. Both fall back to the csj entry for any key
 * they do not know.
 */
package app.ads.init;

public class AdConfig {
    /**
     * 小米
     */
    public static final String miuiAppId = "YOUR_XIAOMI_APP_ID";
    public static final String xiaomiKeyV = "YOUR_XIAOMI_APP_KEY";
    /**
     * getSplashAdInfo("xiaomi") returns this B slot and getRewardAdInfo("xiaomi") returns
     * xiaomiSlotA below; the same B-for-splash, A-for-reward split holds for every network here
     * that has both slots.
     */
    public static final String xiaomiSlotB = "YOUR_XIAOMI_SLOT_B_ID";
    public static final String xiaomiSlotA = "YOUR_XIAOMI_SLOT_A_ID";

    /**
     * 穿山甲
     */
    public static final String csjAppId = "YOUR_CSJ_APP_ID";
    public static final String csjSlotB = "YOUR_CSJ_SLOT_B_ID";
    public static final String csjSlotA = "YOUR_CSJ_SLOT_A_ID";

    /**
     * 广点通
     */
    public static final String gdtAppId = "YOUR_GDT_APP_ID";

    /**
     * 百度
     */
    public static final String baiduAppSid = "YOUR_BAIDU_APP_SID";
    public static final String baiduSlotB = "YOUR_BAIDU_SLOT_B_ID";
    public static final String baiduSlotA = "YOUR_BAIDU_SLOT_A_ID";

    /**
     * 优量汇
     */
    public static final String ylhSlotB = "YOUR_YLH_SLOT_B_ID";
    public static final String ylhSlotA = "YOUR_YLH_SLOT_A_ID";

    /**
     * qubian
     */
    public static final String qubianAppId = "YOUR_QUBIAN_APP_ID";
    public static final String qubianSlotB = "YOUR_QUBIAN_SLOT_B_ID";
    public static final String qubianSlotA = "YOUR_QUBIAN_SLOT_A_ID";


    /**
     * ads
     */
    public static final String mediaIdD = "YOUR_MEDIA_ID_D";
    public static final String adsSlotB = "YOUR_ADS_SLOT_B_ID";
    public static final String adsSlotA = "YOUR_ADS_SLOT_A_ID";
    public static final String mediaIdJ = "YOUR_MEDIA_ID_J";

    /**
     * admore
     */
    public static final String admoreSlotB = "YOUR_ADMORE_SLOT_B_ID";
    public static final String admoreSlotA = "YOUR_ADMORE_SLOT_A_ID";

    /**
     * bianxianbao
     */
    public static final String bxmSlotB = "YOUR_BXM_SLOT_B_ID";
    public static final String bxmSlotA = "YOUR_BXM_SLOT_A_ID";
    public static final String bxmSlotC = "YOUR_BXM_SLOT_C_ID";
    public static final String bxmSlotD = "YOUR_BXM_SLOT_D_ID";
    public static final String bxmSlotE = "YOUR_BXM_SLOT_E_ID";

    /**
     * zongjian
     */
    public static final String zjAppId = "YOUR_ZJ_APP_ID";
    public static final String zjSlotB = "YOUR_ZJ_SLOT_B_ID";
    public static final String zjSlotA = "YOUR_ZJ_SLOT_A_ID";

    /**
     * 开屏加载的广告
     */
    public static String[] getSplashAdInfo(String key) {
        // A fresh array is built on each call, so a caller may keep or change it without affecting
        // later lookups.
        String[] info = new String[2];
        // Keys are matched case-sensitively, and a null key throws NullPointerException from the
        // String switch before any branch runs.
        switch (key) {
            case "qubian":
                info[0] = "qubian";
                info[1] = qubianSlotB;
                break;
            case "xiaomi":
                info[0] = "xiaomi";
                info[1] = xiaomiSlotB;
                break;
            case "baidu":
                info[0] = "baidu";
                info[1] = baiduSlotB;
                break;
            // Key and label differ here: "csj" yields "chuanshanjia". Likewise ylh, bxm, zj and
            // admore map to longer or recased labels, so compare results against index 0, not
            // against the key.
            case "csj":
                info[0] = "chuanshanjia";
                info[1] = csjSlotB;
                break;
            case "ylh":
                info[0] = "youlianghui";
                info[1] = ylhSlotB;
                break;
            case "ads":
                info[0] = "ads";
                info[1] = adsSlotB;
                break;
            case "bxm":
                info[0] = "bianxianbao";
                info[1] = bxmSlotB;
                break;
            case "zj":
                info[0] = "zongjian";
                info[1] = zjSlotB;
                break;
            case "huawei":
                info[0] = "huawei";
                // huawei has no constant above; its slot id is written inline here and again in
                // getRewardAdInfo.
                info[1] = "YOUR_HUAWEI_SLOT_B_ID";
                break;
            case "admore":
                info[0] = "adMore";
                info[1] = admoreSlotB;
                break;
            // Unknown keys, including wrong case such as "CSJ", get the csj splash entry, e.g.
            // getSplashAdInfo("abc") returns {"chuanshanjia", csjSlotB}.
            default:
                info[0] = "chuanshanjia";
                info[1] = csjSlotB;
                break;
        }
        return info;
    }

    /**
     * 激励广告
     */
    public static String[] getRewardAdInfo(String key) {
        // Logs the raw key before the lookup, so a key that falls through to the default still
        // shows up in the debug log.
        AdLogger.debug("reward", "adType" + key);
        String[] info = new String[2];
        switch (key) {
            case "qubian":
                info[0] = "qubian";
                info[1] = qubianSlotA;
                break;
            case "xiaomi":
                info[0] = "xiaomi";
                info[1] = xiaomiSlotA;
                break;
            case "baidu":
                info[0] = "baidu";
                info[1] = baiduSlotA;
                break;
            case "csj":
                info[0] = "chuanshanjia";
                info[1] = csjSlotA;
                break;
            case "ylh":
                info[0] = "youlianghui";
                info[1] = ylhSlotA;
                break;
            case "ads":
                info[0] = "ads";
                info[1] = adsSlotA;
                break;
            case "bxm":
                info[0] = "bianxianbao";
                info[1] = bxmSlotA;
                break;
            case "zj":
                info[0] = "zongjian";
                info[1] = zjSlotA;
                break;
            case "huawei":
                info[0] = "huawei";
                info[1] = "YOUR_HUAWEI_SLOT_A_ID";
                break;
            case "admore":
                info[0] = "adMore";
                info[1] = admoreSlotA;
                break;
            // Falls back like the splash lookup but to the A slot: getRewardAdInfo("unknown")
            // gives {"chuanshanjia", csjSlotA}, while getRewardAdInfo("ylh") gives {"youlianghui",
            // ylhSlotA}.
            default:
                info[0] = "chuanshanjia";
                info[1] = csjSlotA;
                break;
        }
        return info;
    }
}
