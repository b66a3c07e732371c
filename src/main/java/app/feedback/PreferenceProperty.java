package app.feedback;

import android.content.SharedPreferences;

import app.config.AppPrefs;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

/**
 * Preference delegate where the kind selects the storage form. 0 stores a boolean as encoded text
 * under an encoded key, 1 a plain boolean, 2 an encoded string under an encoded key, and any other
 * kind a plain string. A value must be read with the kind it was written with, since kinds 0 and 2
 * use StringCodec.encode(key) and the others use the raw key.
 */
public final class PreferenceProperty {
    public final int kind;
    public final Object defaultValue;
    public final String key;
    public final SharedPreferences preferences;

    public PreferenceProperty(SharedPreferences sharedPreferences, String str, Object obj, int i) {
        this.kind = i;
        this.preferences = sharedPreferences;
        this.key = str;
        this.defaultValue = obj;
    }

    public final <T> T getValue(AppPrefs thisRef, KProperty property) {
        LogcatLogger logcatLogger = ImageUtils.helper;
        int i = this.kind;
        Object obj = this.defaultValue;
        String str = this.key;
        SharedPreferences sharedPreferences = this.preferences;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(property, "property");
                // A null key means the property's own name is used, in every kind.
                if (str == null) {
                    str = property.getName();
                }
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
                Intrinsics.checkNotNullParameter(str, "key");
                String storedValue = sharedPreferences.getString(StringCodec.encode(str), null);
                // Boolean.parseBoolean gives false for anything but "true" in any case, so an
                // unreadable stored value reads as false, not as the default.
                return (T) (Boolean) (storedValue != null ? Boolean.parseBoolean(logcatLogger.decryptAes(storedValue, PreferenceStore.config.secretKey)) : booleanValue);
            case 1:
                Intrinsics.checkNotNullParameter(property, "property");
                return (T) Boolean.valueOf(sharedPreferences.getBoolean(str == null ? property.getName() : str, ((Boolean) obj).booleanValue()));
            case 2:
                Intrinsics.checkNotNullParameter(property, "property");
                if (str == null) {
                    str = property.getName();
                }
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
                Intrinsics.checkNotNullParameter(str, "key");
                String string = sharedPreferences.getString(StringCodec.encode(str), null);
                // A missing entry returns the default, or "" when the default is null; a stored
                // entry is returned decoded.
                return (T) (string == null ? str2 == null ? "" : str2 : logcatLogger.decryptAes(string, PreferenceStore.config.secretKey));
            default:
                Intrinsics.checkNotNullParameter(property, "property");
                if (str == null) {
                    str = property.getName();
                }
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
                Intrinsics.checkNotNullParameter(str, "key");
                String string2 = sharedPreferences.getString(str, str3);
                // Never returns null: a null default with no entry gives "".
                return (T) (string2 == null ? "" : string2);
        }
    }

    public final void setValue(Object thisRef, KProperty property, Object value) {
        int i = this.kind;
        String str = this.key;
        SharedPreferences sharedPreferences = this.preferences;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(editorEdit, "edit(...)");
                if (str == null) {
                    str = property.getName();
                }
                boolean booleanValue = ((Boolean) value).booleanValue();
                Intrinsics.checkNotNullParameter(str, "key");
                String strEncode = StringCodec.encode(str);
                String string = Boolean.toString(booleanValue);
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                editorEdit.putString(strEncode, StringCodec.encode(string));
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so a read right after sees the new value.
                editorEdit.apply();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                SharedPreferences.Editor editorEdit2 = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(editorEdit2, "edit(...)");
                if (str == null) {
                    str = property.getName();
                }
                editorEdit2.putBoolean(str, ((Boolean) value).booleanValue()).apply();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                SharedPreferences.Editor editorEdit3 = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(editorEdit3, "edit(...)");
                if (str == null) {
                    str = property.getName();
                }
                String str2 = (String) value;
                Intrinsics.checkNotNullParameter(str, "key");
                // A null value throws here instead of clearing the entry.
                Intrinsics.checkNotNullParameter(str2, "value");
                editorEdit3.putString(StringCodec.encode(str), StringCodec.encode(str2));
                editorEdit3.apply();
                return;
            default:
                Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                SharedPreferences.Editor editorEdit4 = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(editorEdit4, "edit(...)");
                if (str == null) {
                    str = property.getName();
                }
                // A null value removes the entry, so later reads return the default.
                editorEdit4.putString(str, (String) value).apply();
                return;
        }
    }
}
