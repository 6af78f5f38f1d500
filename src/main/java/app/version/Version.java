/*
 * Holds the version string as a public compile-time constant.
 */
package app.version;

public class Version {
    public static final String VERSION = "1.0.1";
}
