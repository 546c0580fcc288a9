/*
 * Holds the privacy-policy page URLs, each fixed once at class load from ApiClient's base URL.
 */
package app.api;

public class H5Urls {

    // 隐私政策相关地址
    public static final String privacyPolicyUrl = ApiClient.getBaseUrl() + "h5/privacy-legal";
    public static final String privacyPolicyAddUrl = ApiClient.getBaseUrl() + "h5/privacy-legal-add";
}
