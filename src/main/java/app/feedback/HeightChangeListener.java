/*
 * Callback that receives the keyboard height each time KeyboardLayoutListener sees it change.
 */
package app.feedback;

public interface HeightChangeListener {
    void onHeightChanged(int height);
}
