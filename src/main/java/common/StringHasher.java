/*
 * Hashes the UTF-8 bytes with SHA-1 and hex-encodes them into 40 lower-case characters.
 */
package common;

import java.security.MessageDigest;

/** SHA-1 of a string as lower-case hex. */
public class StringHasher {

    public static String hash(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(value.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure gives an empty string instead of throwing.
            return "";
        }
    }
}
