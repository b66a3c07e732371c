/*
 * Looks up the hidden class and its get(String, String) method by name on every call, then invokes
 * it statically.
 */
package sysprop;

import java.lang.reflect.Method;

/**
 * Reads Android system properties (ro.*, persist.*) through android.os.SystemProperties, which is
 * hidden from the SDK and so reached by reflection.
 */
public final class SystemPropertyReader {

    private SystemPropertyReader() {
    }

    /**
     * The property's value, or defaultValue when it is unset; "" when it cannot be read at all.
     */
    public static String getProperty(String key, String defaultValue) {
        String value = null;
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class, String.class);
            // The receiver is null because get is static; a runtime without the class or method
            // ends in the catch.
            value = (String) get.invoke(null, key, defaultValue);
        } catch (Exception ignored) {
        }
        // value is null only when reflection failed, so "" marks an unreadable property and
        // defaultValue marks an unset one. For example, an unset key with default "0" gives "0".
        return value == null ? "" : value;
    }
}
