package sign;

import java.util.Map;
import java.util.TreeMap;

/** Signs an ad server request: MD5 over method, url, the sorted parameters and the app token. */
public class SignUtils {

    public static String sign(String method, String url, Map<String, String> params, String token) {
        StringBuilder sb = new StringBuilder().append(method).append('&').append(url);
        // The TreeMap orders parameters by key. For example, {b=2, a=1} with method GET gives
        // "GET&url&a=1&b=2&token". A null key throws.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            sb.append('&').append(entry.getKey()).append('=').append(entry.getValue());
        }
        // The token is always the last part.
        sb.append('&').append(token);
        return com.lanvinix.adlone.dl.SignUtils.md5Upper(sb.toString()).toLowerCase();
    }
}
