// Stand-in for the Xiaomi Mimo ad SDK (com.miui.zeus.mimo.sdk), not served on Maven Central: no
// network; ads are blank views that run the caller's own callbacks (loaded, shown, closed; for videos
// completed and rewarded). Called members only.
package com.miui.zeus.mimo.sdk.server.http;

import java.util.LinkedHashMap;
import java.util.Map;

/** One request to the ad server: url, method, headers and form parameters. */
public class HttpRequest {

    public enum Method {
        GET, POST
    }

    private final String url;
    private Method method = Method.GET;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, String> params = new LinkedHashMap<>();

    private HttpRequest(String url) {
        this.url = url;
    }

    public static HttpRequest create(String url) {
        return new HttpRequest(url);
    }

    public void setMethod(Method method) {
        this.method = method;
    }

    public String getMethod() {
        return method.name();
    }

    public String getUrl() {
        return url;
    }

    public void addHeader(String key, String value) {
        headers.put(key, value);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void addParam(String key, String value) {
        params.put(key, value);
    }

    public Map<String, String> getParams() {
        return params;
    }

    @Override
    public String toString() {
        return method + " " + url + " " + params.keySet();
    }
}
