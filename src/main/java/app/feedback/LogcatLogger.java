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

        return value < 800
            ? value < 500 ? 2 : 3
            : value < 900
                ? 4 : value < 1000 ? 5 : 6;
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

        } catch (IOException iOException) {
            throw new AssertionError(iOException);
        }
    }

    /**
     * 解密
     */
    public String decryptAes( String encryptedData, String key ) {
        String string;
        try {
            // Base64
            byte[] toByteArray = Base64.decode(encryptedData, 2);
            String str = key;
            // AES
            Cipher instance = Cipher.getInstance("AES/ECB/PKCS5Padding");
            byte[] bytes = (str == null || str.length() == 0 || (str.length() == 0) ? this.tag : key).getBytes(StandardCharsets.UTF_8);
            SecretKeySpec secretKey = new SecretKeySpec(bytes, "AES");
            instance.init(2, secretKey);
            byte[] finalByates = instance.doFinal(toByteArray);
            string = new String(finalByates, StandardCharsets.UTF_8);
        } catch ( Exception e ) {
            e.printStackTrace();
            string = "";
        }
        return string;
    }

    public LogcatLogger() {}
}
