/*
 * Shared Gson helper that parses a JSON string into an instance of a given class, returning null
 * when parsing fails.
 */
package app.feedback;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

public abstract class JsonUtils {

    public static final Gson gson = new GsonBuilder().create();

    /**
     * A null json throws before parsing; malformed input is printed and logged, then returns null.
     */
    public static final Object fromJson(Class cls, String json) {
        Intrinsics.checkNotNullParameter(json, "json");
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
            ImageUtils.logPrettyWithCaller("fromJson err " + e.getMessage());
            return null;
        }
    }
}
