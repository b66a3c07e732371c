/*
 * Width comes from the given context's display metrics, which follow that context's current
 * configuration.
 */
package display;

import android.content.Context;

/**
 * Screen measures read from a context's resources.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * Width of the screen in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
