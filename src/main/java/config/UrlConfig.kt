/*
 * Builds each in-app page URL by appending an h5 path to the current base URL.
 */
package config

/**
 * The in-app web pages, served beside the API.
 */
object UrlConfig {
    @JvmStatic
    fun getUserAgreementUrl() = HttpConfig.current() + "h5/user_agreement.html"

    @JvmStatic
    fun getPrivacyPolicyUrl() = HttpConfig.current() + "h5/privacy_policy.html"

    @JvmStatic
    fun getAboutUrl() = HttpConfig.current() + "h5/about.html"

    @JvmStatic
    fun getHelpUrl() = HttpConfig.current() + "h5/help.html"

    @JvmStatic
    fun getShopAuthUrl() = HttpConfig.current() + "h5/shop_auth.html"

    @JvmStatic
    fun getOpenShopUrl() = HttpConfig.current() + "h5/open_shop.html"

    @JvmStatic
    fun getHtmlUrl() = HttpConfig.current() + "h5/team.html"
}
