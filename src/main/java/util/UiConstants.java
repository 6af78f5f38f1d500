package util;

/** Time base of the ad views' animations and guards, in milliseconds. */
public class UiConstants {
    /**
     * One second.
     */
    public static final int BASE_UNIT = 1000;
}
