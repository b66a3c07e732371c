/*
 * Plays the system's part for tests. It keeps a stack of ActivityControllers, starts activities in
 * the lifecycle order a device uses, and between looper steps starts the intents the app queued
 * and ends the activities that finished. stack holds every live activity bottom first, and stopped
 * marks the ones that another activity covers. start, end and run keep the two in step, so an
 * activity is paused and stopped at most once and is restarted before it resumes. Tests create one
 * AppHost, call start or launch, then call run to move time, and read top, activities or texts.
 */
package host;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of Android under Robolectric: starts the launcher activity as the system would, starts each
 * activity that the app asks for, ends the finished ones, and keeps the main looper running while background
 * calls to the backend stand-in come back.
 */
public final class AppHost {
    /** The port that the manifest's BASE_URL names. */
    public static final int PORT = 18080;
    /**
     * One server is shared by every AppHost in the JVM and never stopped here, so all test classes
     * talk to the same server.
     */
    private static BackendServer server;

    /**
     * Bottom first; the last entry is the activity on top.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The activities that another covers: paused and stopped. */
    private final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();

    public AppHost() {
        // Frames run as the clock moves (run()), as on a device: an endless animation (the home marquee) then
        // can't keep one idle() from returning.
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Starts the backend stand-in once for this JVM (tests share it). While another run on this machine holds the
     * port, it waits for it.
     */
    public static synchronized BackendServer server() {
        // Keeps trying while BackendServer.start throws IllegalStateException, which is taken to
        // mean the port is held. 601 tries one second apart give up after about ten minutes.
        for (int tries = 0; server == null; tries++) {
            try {
                server = BackendServer.start(PORT);
            } catch (IllegalStateException busy) {
                if (tries > 600) {
                    throw busy;
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag before giving up, so callers still see the
                    // interrupt.
                    Thread.currentThread().interrupt();
                    throw busy;
                }
            }
        }
        return server;
    }

    /** Launches the app from its launcher icon. */
    public Activity launch() {
        // Resolves the launcher intent from the manifest, as tapping the app icon would.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    /**
     * Starts one activity as the system would for this intent and the launch mode that the manifest gives it: the
     * activity on top pauses and stops behind the new one; an open singleTask activity comes to the front instead,
     * those above it finish, and it gets the new intent.
     */
    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
            // Only a singleTask activity searches the stack, bottom up, for an open instance of
            // its own class.
            for (int i = 0; i < stack.size() && info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK; i++) {
                ActivityController<? extends Activity> open = stack.get(i);
                if (open.get().getClass() == type && !open.get().isFinishing()) {
                    // Every activity above the one found finishes and is destroyed. Any that is
                    // not yet stopped, which is the top one, is paused and stopped first, so each
                    // goes through the whole lifecycle.
                    while (stack.size() > i + 1) {
                        ActivityController<? extends Activity> above = stack.remove(stack.size() - 1);
                        above.get().finish();
                        if (!stopped.remove(above)) {
                            above.pause().stop();
                        }
                        above.destroy();
                    }
                    (stopped.remove(open) ? open.restart() : open.pause()).newIntent(intent).resume();
                    return open.get();
                }
            }
            // The covered activity pauses before the new one is created and stops after the new
            // one resumes, as on a device. An activity that is already stopped is left alone.
            ActivityController<? extends Activity> covered = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            if (covered != null && !stopped.contains(covered)) {
                covered.pause();
            }
            // setup runs create, start, postCreate, resume and visible on the new activity.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            if (covered != null && !stopped.contains(covered)) {
                covered.stop();
                stopped.add(covered);
            }
            stack.add(controller);
            return controller.get();
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Ends a finished activity; the one it uncovers comes back to the front. */
    private void end(ActivityController<? extends Activity> controller) {
        // A stopped activity was not on screen, so it is only destroyed. Otherwise it is paused,
        // the nearest live activity below it resumes (after a restart if it was stopped), and only
        // then is it stopped, matching the order on a device.
        if (!stopped.remove(controller)) {
            controller.pause();
            // The caller has already removed the controller from stack, so this search starts at
            // the new top.
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> uncovered = stack.get(i);
                if (!uncovered.get().isFinishing()) {
                    if (stopped.remove(uncovered)) {
                        uncovered.restart().resume();
                    }
                    // Only the nearest live activity is brought back, whether or not it was
                    // stopped.
                    break;
                }
            }
            controller.stop();
        }
        controller.destroy();
    }

    /** Runs the main looper for about this many milliseconds, starting and ending activities as asked. */
    public Activity run(long millis) {
        // Moves looper time in 50 ms steps: run(3000) makes 60 steps. Each step also sleeps 10 ms
        // of real time, so background calls to the server can return.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // Robolectric hands the started intents back newest first: start them oldest first.
            List<Intent> started = new ArrayList<>();
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                started.add(0, next);
            }
            for (Intent intent : started) {
                // Implicit intents, such as a dialer view, have no component and are dropped,
                // though they were still removed from the recorded starts.
                if (intent.getComponent() != null) {
                    start(intent);
                }
            }
            // Walking from the top down keeps the indexes of the entries not yet visited valid
            // when one is removed.
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> controller = stack.get(i);
                if (controller.get().isFinishing()) {
                    stack.remove(i);
                    end(controller);
                }
            }
        }
        return top();
    }

    /** Runs as run does until done holds, for at most maxMillis of the host's time (slow machines), and gives the top. */
    public Activity runUntil(BooleanSupplier done, long maxMillis) {
        // done is checked before each 500 ms chunk, so the loop returns once done holds or
        // maxMillis is used up. If done holds at the start, no time passes.
        for (long t = 0; t < maxMillis && !done.getAsBoolean(); t += 500) {
            run(500);
        }
        return top();
    }

    /** The activity on top, or null when none is left. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Every activity alive, bottom first. */
    public List<Activity> activities() {
        List<Activity> list = new ArrayList<>();
        for (ActivityController<? extends Activity> controller : stack) {
            list.add(controller.get());
        }
        return list;
    }

    /** The texts shown on the top screen, in view order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // GONE and INVISIBLE views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero size, so a window that has not been laid out still
        // gives a 1 by 1 image.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, and the quality of 100 is ignored for that format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
