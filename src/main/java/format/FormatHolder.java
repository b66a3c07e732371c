/*
 * Joins the size and the config's name by string concatenation, so a null config prints as null.
 */
package format;

import android.graphics.Bitmap;

/**
 * Text forms of media formats.
 */
public final class FormatHolder {

    /** For example "[100x200], ARGB_8888". */
    public static String describe(int width, int height, Bitmap.Config config) {
        return "[" + width + "x" + height + "], " + config;
    }
}
