/*
 * A string key-value pair on android.util.Pair that rejects null on either side; getKey and
 * getValue return Pair's first and second.
 */
package app.http;

import android.util.Pair;

public class KeyValuePair extends Pair<String, String> {

    public KeyValuePair(String first, String second) {
        super(first, second);
        // super runs first, so the fields are set before these checks; empty strings pass.
        if (first == null) {
            throw new IllegalArgumentException("key may not be null");
        }
        if (second == null) {
            throw new IllegalArgumentException("value may not be null");
        }
    }

    public String getKey() {
        return this.first;
    }

    public String getValue() {
        return this.second;
    }
}
