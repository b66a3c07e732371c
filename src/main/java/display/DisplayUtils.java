/*
 * Reads the status bar height from Resources.getSystem(), so the value comes from the system and
 * not from this app's resources.
 */
package display;

import android.content.res.Resources;

/**
 * Screen measures read from the system resources.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /**
     * Height of the status bar in pixels, or 0 when the system defines none.
     */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the dimen is absent, which the id > 0 test maps to a height
        // of 0.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
