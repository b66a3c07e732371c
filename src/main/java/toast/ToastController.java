/*
 * Implements ToastHandler with public state that callers fill in before posting showRunnable.
 */
package toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import style.DefaultStyle;
import toastconfig.ToastHandler;

/**
 * Shows the text last given as a system toast. showRunnable is posted on the main-thread handler,
 * so a toast asked for from any thread shows on the main thread.
 */
public final class ToastController implements ToastHandler {
    /**
     * Created once for the class on the main looper.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public Application application;
    public ActivityTracker activityTracker;
    public DefaultStyle style;
    public String text;

    /**
     * application and text are read when the runnable runs, not when it is posted, so text changed
     * before it runs is what shows.
     */
    public final Runnable showRunnable = () -> Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
}
