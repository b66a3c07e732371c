/*
 * A static helper with no instances.
 */
package util;

import android.os.Build;

/**
 * Device brand checks.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Whether the device's brand or maker is {@code brand}, ignoring case.
     */
    public static boolean isBrand(String brand) {
        // brand must not be null; matching either field lets a device whose brand and maker differ
        // match on either one.
        return brand.equalsIgnoreCase(Build.BRAND) || brand.equalsIgnoreCase(Build.MANUFACTURER);
    }
}
