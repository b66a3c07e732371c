/*
 * Property delegate that reads and writes one SharedPreferences entry in one of four formats
 * chosen by kind. Kind 0 is a boolean and kind 2 a string, both stored as text under an encoded
 * key and decrypted with the configured secret key on read; kind 1 is a plain boolean and any
 * other kind a plain string. With no key given, the Kotlin property name is used, and every write
 * goes through apply.
 */
package app.feedback;

import android.content.SharedPreferences;

import app.config.AppPrefs;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceProperty {
    /**
     * Get and set of one entry must use the same kind, since each kind uses a different key form
     * and value type; SharedPreferences throws ClassCastException when getString meets a stored
     * boolean.
     */
    public final int kind;
    /**
     * Must be a Boolean for kinds 0 and 1, where null fails on unboxing; for the string kinds it
     * may be null, which reads back as "".
     */
    public final Object defaultValue;
    /**
     * Null means the property's own name is used as the key.
     */
    public final String key;
    public final SharedPreferences preferences;

    public PreferenceProperty(SharedPreferences preferences, String key, Object defaultValue, int kind) {
        this.kind = kind;
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * Missing entries give the default; present ones under kinds 0 and 2 are decrypted first. For
     * example, kind 2 with no entry and a null default returns "", and kind 0 returns true only if
     * the decrypted text is "true" in any letter case.
     */
    public final <T> T getValue(AppPrefs thisRef, KProperty property) {
        LogcatLogger logcatLogger = ImageUtils.helper;
        String name = this.key;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(property, "property");
                if (name == null) {
                    name = property.getName();
                }
                boolean defaultBoolean = ((Boolean) defaultValue).booleanValue();
                Intrinsics.checkNotNullParameter(preferences, "<this>");
                Intrinsics.checkNotNullParameter(name, "key");
                // Looked up under the encoded key, so an entry written under the plain name is not
                // found by this kind.
                String storedValue = preferences.getString(StringCodec.encode(name), null);
                return (T) (Boolean) (storedValue != null ? Boolean.parseBoolean(logcatLogger.decryptAes(storedValue, PreferenceStore.config.secretKey)) : defaultBoolean);
            case 1:
                Intrinsics.checkNotNullParameter(property, "property");
                // SharedPreferences returns the given default when the key is absent.
                return (T) Boolean.valueOf(preferences.getBoolean(name == null ? property.getName() : name, ((Boolean) defaultValue).booleanValue()));
            case 2:
                Intrinsics.checkNotNullParameter(property, "property");
                if (name == null) {
                    name = property.getName();
                }
                String defaultText = (String) defaultValue;
                Intrinsics.checkNotNullParameter(preferences, "<this>");
                Intrinsics.checkNotNullParameter(name, "key");
                String encodedText = preferences.getString(StringCodec.encode(name), null);
                // A null default becomes "", so this kind never returns null.
                return (T) (encodedText == null ? defaultText == null ? "" : defaultText : logcatLogger.decryptAes(encodedText, PreferenceStore.config.secretKey));
            default:
                Intrinsics.checkNotNullParameter(property, "property");
                if (name == null) {
                    name = property.getName();
                }
                String plainDefault = (String) defaultValue;
                Intrinsics.checkNotNullParameter(preferences, "<this>");
                Intrinsics.checkNotNullParameter(name, "key");
                // The default goes straight into getString, and a null result still becomes "".
                String storedText = preferences.getString(name, plainDefault);
                return (T) (storedText == null ? "" : storedText);
        }
    }

    /**
     * Unlike getValue, thisRef must be non-null here; value must be a Boolean for kinds 0 and 1
     * and a String otherwise, or the cast fails.
     */
    public final void setValue(Object thisRef, KProperty property, Object value) {
        String name = this.key;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                SharedPreferences.Editor encodedBooleanEditor = preferences.edit();
                Intrinsics.checkNotNullExpressionValue(encodedBooleanEditor, "edit(...)");
                if (name == null) {
                    name = property.getName();
                }
                boolean booleanValue = ((Boolean) value).booleanValue();
                Intrinsics.checkNotNullParameter(name, "key");
                String encodedKey = StringCodec.encode(name);
                // The boolean becomes "true" or "false" and that text is encoded, so kind 0
                // entries are strings, never booleans.
                String valueText = Boolean.toString(booleanValue);
                Intrinsics.checkNotNullExpressionValue(valueText, "toString(...)");
                encodedBooleanEditor.putString(encodedKey, StringCodec.encode(valueText));
                // apply updates the in-memory values at once and writes to disk in the background,
                // so a read right after sees the new value.
                encodedBooleanEditor.apply();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                SharedPreferences.Editor booleanEditor = preferences.edit();
                Intrinsics.checkNotNullExpressionValue(booleanEditor, "edit(...)");
                if (name == null) {
                    name = property.getName();
                }
                booleanEditor.putBoolean(name, ((Boolean) value).booleanValue()).apply();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                SharedPreferences.Editor encodedTextEditor = preferences.edit();
                Intrinsics.checkNotNullExpressionValue(encodedTextEditor, "edit(...)");
                if (name == null) {
                    name = property.getName();
                }
                String text = (String) value;
                Intrinsics.checkNotNullParameter(name, "key");
                // A null string throws here, so kind 2 cannot store null.
                Intrinsics.checkNotNullParameter(text, "value");
                encodedTextEditor.putString(StringCodec.encode(name), StringCodec.encode(text));
                encodedTextEditor.apply();
                return;
            default:
                Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                SharedPreferences.Editor textEditor = preferences.edit();
                Intrinsics.checkNotNullExpressionValue(textEditor, "edit(...)");
                if (name == null) {
                    name = property.getName();
                }
                // For this kind a null value makes putString remove the entry, which then reads
                // back as the default.
                textEditor.putString(name, (String) value).apply();
                return;
        }
    }
}
