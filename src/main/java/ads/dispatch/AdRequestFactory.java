/*
 * Picks the ad fetch endpoint: create returns a new AdRequest for the staging fetch URL when
 * AppContextHolder.isStagingOn() is true, otherwise for the production one; AdRequest sends
 * SDK_VERSION as its "v" parameter.
 */
package ads.dispatch;

import util.AppContextHolder;

/**
 * 广告请求工厂类
 */
public class AdRequestFactory {
    /**
     * sdk version
     */
    public static final double SDK_VERSION = 2.1;

    private static final String TEST_BASE_URL = "https://test.ad.xiaomi.com/";
    private static final String BASE_URL = "https://api.ad.xiaomi.com/";
    private static final String TEST_FETCH_URL = "https://test.ad.xiaomi.com/union/fetchAds";
    private static final String FETCH_URL = "https://api.ad.xiaomi.com/union/fetchAds";

    /**
     * 创建实例
     *
     * @return AdRequest
     */
    public static AdRequest create() {
        if (AppContextHolder.isStagingOn()) {
            return new AdRequest(TEST_FETCH_URL);
        }
        return new AdRequest(FETCH_URL);
    }
}
