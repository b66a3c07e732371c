/*
 * Static holders only, behind a private constructor, and every field starts null until set.
 * debugMode is a boxed Boolean, so null means not yet worked out.
 */
package toast;

import android.app.Application;

import style.DefaultStyle;

/**
 * The toasts' shared state, set up by App.onCreate and read by AppUtils.showToast.
 */
public final class ToastManager {
    public static Application application;
    public static ToastController controller;
    public static DefaultStyle style;
    public static LogSettings logSettings;
    /** Whether the app is debuggable; worked out on the first toast. */
    public static Boolean debugMode;

    private ToastManager() {
    }
}
