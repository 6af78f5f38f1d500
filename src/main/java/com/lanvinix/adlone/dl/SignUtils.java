/*
 * Builds and checks request signatures, and supplies nonces and timestamps. `signWithType` sorts
 * parameter names, joins them as name=URL-encoded-value pairs without the sign field, appends
 * key=secret and hashes the result with MD5 or HMAC-SHA256. `verifySign` recomputes that signature
 * and compares it with the sign field. `buildSignedQuery` signs only four fixed fields with
 * `signMd5` and appends the result to a plain query string built from all parameters.
 */
package com.lanvinix.adlone.dl;

import java.net.URLEncoder;
import java.security.Key;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import logging.AdLogger;

/**
 * 签名工具
 */
public class SignUtils {
    /**
     * `SecureRandom` backs `randomNonce`, and `CHARS` is its 62-character alphabet.
     */
    private static final Random RANDOM = new SecureRandom();
    private final static String CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    public final static String SIGN_FIELD = "sign";
    public final static String SIGN_TYPE_FIELD = "sign_type";

    public static String hmacSha256(String message, String secret) throws Exception {
        final Mac sha256 = Mac.getInstance("HmacSHA256");
        final Key key = new SecretKeySpec(secret.getBytes("UTF-8"), "HmacSHA256");
        sha256.init(key);

        byte[] hash = sha256.doFinal(message.getBytes("UTF-8"));

        StringBuilder sb = new StringBuilder();
        for (byte b : hash) {
            // OR-ing with 0x100 forces three hex digits, so `substring(1, 3)` keeps a zero-padded
            // pair: byte 0x0A gives "10a" and then "0a".
            sb.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3));

        }

        // The result is 64 hex characters, one pair for each byte of the 32-byte HMAC.
        return sb.toString().toLowerCase();
    }

    public static String md5Upper(final String s) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder ret = new StringBuilder();
            for (byte b : hash) {
                ret.append(Integer.toHexString((b & 0x000000FF) | 0x00000100).substring(1, 3));
            }
            return ret.toString().toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On any failure the input string itself is returned instead of a digest.
        return s;
    }

    public static String md5Short(String sign){
        String signV = "";
        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("MD5");
            // Unlike `md5Upper`, this hashes the bytes in the platform default charset.
            md5.update(sign.getBytes());
            byte[] signBy = md5.digest();
            StringBuffer sb = new StringBuffer("");
            int temp=0;
            for(int i=0; i<signBy.length; i++) {
                temp = signBy[i];
                if(temp<0) {
                    temp+=256;
                }
                if(temp<16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(temp));
            }
            // Keeps hex characters 8 to 23, the middle 16 of the 32-digit digest; on failure the
            // result stays empty.
            signV = sb.toString().substring(8, 24);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return signV;
    }

    /**
     * 32位随机数
     */
    public static String randomNonce() {
        char[] nonce = new char[32];
        for(int i = 0; i < nonce.length; i++)
            nonce[i] = CHARS.charAt(RANDOM.nextInt(CHARS.length()));
        return new String(nonce);
    }

    public static String signMd5(Map<String, String> param,String key)throws Exception {
        return signWithType(param,key,"MD5");
    }

    /**
     * 根据sign_type得到签名
     */
    public static String signWithType(Map<String, String> params ,String key, String sign_type) throws Exception {
        // 将 parameter 按照字母表顺序排序，再按照 a=b&c=d 的格式进行拼接，并附上 secret_key
        final Set<String> keysSet = params.keySet();
        final String[] keys = keysSet.toArray(new String[keysSet.size()]);

        Arrays.sort(keys);

        final StringBuilder stringToSign = new StringBuilder();
        // Sorting the names gives a stable order: {b=2, a=x y} with secret k becomes
        // "a=x+y&b=2&key=k", because `URLEncoder` turns the space into +. The sign field is
        // skipped, so `verifySign` can reuse this method on a signed map, and a null value makes
        // `URLEncoder.encode` throw.
        for (String k : keys) {
            if (k.equals(SIGN_FIELD)) {
                continue;
            }
            stringToSign.append(k)
                    .append('=')
                    .append(URLEncoder.encode(params.get(k), "utf-8"))
                    .append('&');
        }
        stringToSign.append("key=");
        stringToSign.append(key);
        if ("MD5".equals(sign_type)) {
            // `md5Upper` returns uppercase hex, so it is lowered here; an unknown `sign_type`
            // throws.
            return md5Upper(stringToSign.toString()).toLowerCase();
        } else if ("HMACSHA256".equals(sign_type)) {
            // For HMAC the secret is both appended to the string and used as the MAC key.
            return hmacSha256(stringToSign.toString(), key);
        } else {
            throw new Exception(String.format("Invalid sign_type: %s", sign_type));
        }
    }

    /**
     * 当前 Unix 时间戳，单位是秒
     */
    public static long currentTimeSeconds()
    {
        return System.currentTimeMillis()/1000;
    }

    /**
     * 当前 Unix 时间戳，单位是毫秒
     */
    public static long currentTimeMillis()
    {
        return System.currentTimeMillis();
    }

    /**
     * 计算sign
     */
    public static String buildSignedQuery(Map<String, String> param,String appid) {
        String sign = "";
        try {
            StringBuffer stringBuffer = new StringBuffer();
            // Every entry is copied unencoded in the map's iteration order, each followed by '&'
            // before sign is added.
            for (String key : param.keySet()) {
                stringBuffer.append(key).append("=").append(param.get(key)).append("&");
            }
            String user_id = param.get("user_id");
            String media_id = param.get("media_id");
            String device_type = param.get("device_type");
            String device_ids = param.get("device_ids");
            Map<String,String> keyValue = new HashMap<>();
            keyValue.put("media_id", media_id);
            keyValue.put("user_id", user_id);
            keyValue.put("device_ids", device_ids);
            keyValue.put("device_type", device_type);
            // Only `media_id`, `user_id`, `device_ids` and `device_type` are signed, with `appid`
            // as the secret. If any of them is missing, its null value makes encoding throw and
            // the method returns an empty string.
            String signStr = signMd5(keyValue,appid);
            stringBuffer.append("sign").append("=").append(signStr);
            sign = stringBuffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
            AdLogger.log("dyadsdk", "签名报错");
        }

        return sign;
    }
    /**
     * 验证签名
     */
    public static boolean verifySign(Map<String, String> params, String secretKey , String sign_type) throws Exception {
        if (!params.containsKey(SIGN_FIELD))
            return false;

        // A sign field present with a null value compares as an empty string.
        final String targetSign = params.get(SIGN_FIELD)!=null?params.get(SIGN_FIELD).toString():"";
        final String realSign = signWithType(params,secretKey,sign_type);

        return realSign.equals(targetSign);
    }
}
