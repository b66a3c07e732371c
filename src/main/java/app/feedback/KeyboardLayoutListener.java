/*
 * Layout listener that re-measures the keyboard height on every layout pass and notifies only when
 * it differs from the last value.
 */
package app.feedback;

import android.view.ViewTreeObserver;
import android.view.Window;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * One-element array holding the last height; the caller passes it in, so it also holds it.
     */
    public final int[] lastHeights;
    public final HeightChangeListener heightListener;
    public final Window window;

    public KeyboardLayoutListener(Window window, int[] lastHeights, HeightChangeListener heightListener) {
        this.window = window;
        this.lastHeights = lastHeights;
        this.heightListener = heightListener;
    }

    @Override
    public final void onGlobalLayout() {
        int keyboardHeight = ImageUtils.getKeyboardHeight(window);
        if (lastHeights[0] != keyboardHeight) {
            heightListener.onHeightChanged(keyboardHeight);
            // Stored after notifying, so further layouts at the same height cause no further
            // callbacks.
            lastHeights[0] = keyboardHeight;
        }
    }
}
