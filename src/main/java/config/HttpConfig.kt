package config

import com.alvotia.base.utils.PreferenceUtils
import com.blankj.utilcode.util.Utils

/**
 * The shop server's base URL, as chosen on the dev screen (/start/dev): "app_dev_type" 0 is the
 * test server, 1 the release server, 2 the custom "app_dev_url".
 */
object HttpConfig {
    const val TEST_URL = "http://test.shop.example/"
    const val RELEASE_URL = "https://www.shop.example/"

    @JvmStatic
    fun current(): String {
        val app = Utils.getApp()
        // Any value other than 1 or 2 selects the test server.
        val url = when (PreferenceUtils.getInt(app, "app_dev_type")) {
            1 -> RELEASE_URL
            2 -> PreferenceUtils.getString(app, "app_dev_url")
            else -> TEST_URL
        }
        return if (url.endsWith("/")) url else "$url/"
    }
}
