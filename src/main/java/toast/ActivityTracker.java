/*
 * Records the most recently created or resumed activity as the one in front, and forgets it when
 * that same activity is destroyed. The other callbacks do nothing.
 */
package toast;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Follows the activities' lifecycle for the toasts and remembers the one in front.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public Activity foregroundActivity;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        foregroundActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        foregroundActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Comparing first keeps a newer front activity when an older one is destroyed; for
        // example, A resumed, then B resumed, then A destroyed leaves B.
        if (foregroundActivity == activity) {
            foregroundActivity = null;
        }
    }
}
