/*
 * Android logcat adapter that maps java.util.logging levels to Log priorities and writes messages
 * under one tag. The same tag string also serves as the separator in appendJoined and as the
 * fallback key in decryptAes, so the constructor's choice of tag affects all three uses. Level.OFF
 * messages are dropped.
 */
package app.feedback;

import java.nio.charset.StandardCharsets;

import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Objects;
import java.util.logging.Level;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;


public final class LogcatLogger {
    public String tag;

    /**
     * Variant 1 accepts a null tag; any other variant rejects null with a NullPointerException.
     */
    public LogcatLogger(String tag, int variant) {
        if (variant != 1) {
            Objects.requireNonNull(tag);
            this.tag = tag;
            return;
        }
        this.tag = tag;
    }

    public static int toLogcatPriority(Level level) {
        int value = level.intValue();

        // Thresholds match the java.util.logging level values: FINE (500) maps to DEBUG, INFO
        // (800) to INFO, WARNING (900) to WARN, SEVERE (1000) to ERROR, and anything below 500 to
        // VERBOSE.
        return value < 800
            ? value < 500 ? Log.VERBOSE : Log.DEBUG
            : value < 900
                ? Log.INFO : value < 1000 ? Log.WARN : Log.ERROR;
    }

    public void log(Level level, String message) {
        if (level != Level.OFF) {
            int priority = toLogcatPriority(level);

            Log.println(priority, this.tag, message);
        }
    }

    public void logWithThrowable(Level level, String message, Throwable throwable) {
        if (level != Level.OFF) {
            int priority = toLogcatPriority(level);

            Log.println(
                priority,
                this.tag,
                new StringBuilder(message).append("\n").append(Log.getStackTraceString(throwable)).toString()
            );
        }
    }

    /**
     * Appends each element with the tag between elements, never before the first or after the
     * last; with tag ", " the list [a, b] appends "a, b". An empty collection appends nothing, and
     * a null element throws NullPointerException.
     */
    public void appendJoined(StringBuilder sb, AbstractCollection<?> collection) {
        try {
            Iterator iterator = collection.iterator();

            if (iterator.hasNext()) {
                Object object = iterator.next();

                ((Appendable) sb).append(object instanceof CharSequence ? (CharSequence) object : Objects.requireNonNull(object).toString());

                while (iterator.hasNext()) {
                    ((Appendable) sb).append(this.tag);

                    object = iterator.next();

                    ((Appendable) sb).append(object instanceof CharSequence ? (CharSequence) object : Objects.requireNonNull(object).toString());
                }
            }

        } catch (IOException e) {
            // StringBuilder's append does not throw IOException; the catch exists only because
            // Appendable declares it.
            throw new AssertionError(e);
        }
    }

    /**
     * 解密
     */
    public String decryptAes( String encryptedData, String key ) {
        String text;
        try {
            // Base64
            byte[] encrypted = Base64.decode(encryptedData, Base64.NO_WRAP);
            // AES
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // A null or empty key falls back to the tag. The UTF-8 bytes of the key must form a
            // valid AES key length, or init throws and the method returns an empty string.
            byte[] bytes = (key == null || key.length() == 0 || (key.length() == 0) ? this.tag : key).getBytes(StandardCharsets.UTF_8);
            SecretKeySpec secretKey = new SecretKeySpec(bytes, "AES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] decrypted = cipher.doFinal(encrypted);
            text = new String(decrypted, StandardCharsets.UTF_8);
        } catch ( Exception e ) {
            e.printStackTrace();
            text = "";
        }
        return text;
    }

    public LogcatLogger() {}
}
