/*
 * One shared, mutable settings object reached through config. secretKey is null until assigned,
 * and StringCodec reads it on every call.
 */
package app.feedback;

/**
 * Settings of the preference store. secretKey is the AES key of the encoded preference kinds
 * (PreferenceProperty kinds 0 and 2); AppPrefs sets it before its first read or write.
 */
public final class PreferenceStore {
    public static final PreferenceStore config = new PreferenceStore();

    public String secretKey;
}
