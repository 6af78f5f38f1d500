package io;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/** Reads streams. */
public class StreamUtils {

    /** All bytes of the stream (closed afterwards), or null when reading fails. */
    public static byte[] readBytes(InputStream in) {
        try (InputStream input = in; ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int n;
            // read blocks until at least one byte arrives, so only the end of the stream (-1)
            // stops this loop.
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (Exception e) {
            // Any failure, including on close, drops the partial data.
            return null;
        }
    }
}
