package app.util;

import java.security.MessageDigest;

/** A package signature as the MD5 of its characters, in lower-case hex. */
public class SignatureCodec {

    public static String encode(String signature) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(signature.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps leading zeros, so the result is always 32 hex characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure gives an empty string, including a null signature.
            return "";
        }
    }
}
