package codec;

import java.nio.charset.StandardCharsets;

/**
 * The encoding of a search request's filters: the bytes of the filter JSON that the caller then
 * sends as Base64 in the "params" field.
 */
public final class StringEncoder {

    private StringEncoder() {
    }

    /**
     * The UTF-8 bytes of the text.
     */
    public static byte[] encode(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
