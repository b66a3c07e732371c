/*
 * Static helpers that share only decorViewDelta, which getKeyboardHeight both reads and updates. A
 * reading taken while the keyboard is hidden therefore sets the baseline taken off later heights.
 * Image loading goes through Glide with the view as the request's lifecycle owner. Logging finds
 * its caller by walking a freshly built stack trace.
 */
package app.feedback;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Logging, keyboard height and image loading helpers.
 */
public final class ImageUtils {
    /** Tag key under which addKeyboardListener keeps its listener on the content view. */
    private static final int KEYBOARD_LISTENER_TAG = -8;

    public static boolean debugEnabled;

    /** Decrypts the encoded preference kinds (PreferenceProperty). */
    public static final LogcatLogger helper = new LogcatLogger();

    /** The part of the decor view hidden without a keyboard (the navigation bar), taken off later heights. */
    private static int decorViewDelta;

    private ImageUtils() {
    }

    /**
     * Logs msg to logcat under the caller's class name, prefixed with the caller's method, file and
     * line.
     */
    public static void logPrettyWithCaller(String msg) {
        StackTraceElement caller = null;
        // The first frame outside this class is the caller; this method's own frame is passed over
        // by the class check.
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            if (!element.getClassName().equals(ImageUtils.class.getName())) {
                caller = element;
                break;
            }
        }
        if (caller == null) {
            // Without such a frame the message is logged unprefixed under a fixed tag, and
            // String.valueOf turns a null msg into "null".
            Log.d("ImageUtils", String.valueOf(msg));
            return;
        }
        String className = caller.getClassName();
        // Example: caller class a.b.Foo gives tag Foo, and a class name with no dot is kept whole
        // because lastIndexOf returns -1.
        String tag = className.substring(className.lastIndexOf('.') + 1);
        Log.d(tag, caller.getMethodName() + "(" + caller.getFileName() + ":" + caller.getLineNumber() + ") " + msg);
    }

    /** Height in pixels of the soft keyboard over the window, 0 when it is hidden. */
    public static int getKeyboardHeight(Window window) {
        View decorView = window.getDecorView();
        Rect outRect = new Rect();
        decorView.getWindowVisibleDisplayFrame(outRect);
        // How far the visible frame's bottom sits above the decor view's bottom: keyboard plus
        // navigation bar when the keyboard is up.
        int delta = Math.abs(decorView.getBottom() - outRect.bottom);
        // Example: a navigation bar of 48 and a status bar of 24 allow up to 72. A delta of 48
        // counts as no keyboard and is stored, so a later delta of 848 reports 848 - 48 = 800.
        if (delta <= systemBarHeight("navigation_bar_height") + systemBarHeight("status_bar_height")) {
            decorViewDelta = delta;
            return 0;
        }
        return delta - decorViewDelta;
    }

    /** Tells listener of every change of the keyboard height over the activity's window. */
    public static void addKeyboardListener(Activity activity, HeightChangeListener listener) {
        Window window = activity.getWindow();
        View contentView = window.findViewById(android.R.id.content);
        // A one-element array, seeded with the current height, gives the listener a mutable slot
        // of its own.
        int[] lastHeights = {getKeyboardHeight(window)};
        KeyboardLayoutListener layoutListener = new KeyboardLayoutListener(window, lastHeights, listener);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // Kept under the tag so removeKeyboardListener can find this same instance.
        contentView.setTag(KEYBOARD_LISTENER_TAG, layoutListener);
    }

    /** Removes the listener that addKeyboardListener put on the window. */
    public static void removeKeyboardListener(Window window) {
        View contentView = window.findViewById(android.R.id.content);
        if (contentView == null) {
            return;
        }
        Object tag = contentView.getTag(KEYBOARD_LISTENER_TAG);
        // The instanceof check also rejects a null tag, so removing twice or without an earlier
        // add does nothing.
        if (tag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) tag);
            contentView.setTag(KEYBOARD_LISTENER_TAG, null);
        }
    }

    /** Loads url into imageView through Glide, showing the colour placeholderColor meanwhile and on failure. */
    public static void loadImageWithPlaceholder(ImageView imageView, String url, int placeholderColor) {
        // placeholderColor is a colour resource id resolved against the view's context, not a
        // colour value.
        Drawable placeholder = new ColorDrawable(ContextCompat.getColor(imageView.getContext(), placeholderColor));
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /** Loads the GIF at url through Glide and hands the drawable to callback once ready (GifViewTarget). */
    public static void loadGifWithCallback(ImageView imageView, String url, Function1<? super Drawable, Unit> callback) {
        // The cast requires imageView to be an AppCompatImageView; any other ImageView throws
        // ClassCastException.
        Glide.with(imageView).asGif().load(url).into(new GifViewTarget((AppCompatImageView) imageView, callback));
    }

    /**
     * Looks up a platform dimension by name in the system resources and returns 0 when the name is
     * unknown, so a missing bar adds nothing to the threshold.
     */
    private static int systemBarHeight(String name) {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier(name, "dimen", "android");
        return id != 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
