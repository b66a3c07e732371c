/*
 * Encrypts one string per call with a fresh Cipher, so calls share no cipher state. The key is
 * read from PreferenceStore at each call, so a changed key applies at once.
 */
package app.feedback;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encodes preference keys and values the way LogcatLogger.decryptAes reads them back:
 * AES/ECB/PKCS5Padding under PreferenceStore.config.secretKey (its UTF-8 bytes), then Base64
 * without line breaks.
 */
public final class StringCodec {
    private StringCodec() {
    }

    public static String encode(String data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            byte[] key = PreferenceStore.config.secretKey.getBytes(StandardCharsets.UTF_8);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
