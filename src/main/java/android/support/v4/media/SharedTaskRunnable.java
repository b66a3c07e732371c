/*
 * Packs several short jobs into one Runnable class, where kind picks the job and run casts target
 * and arg to the types that job needs. Kind 2 wraps work on threads of an ExecutorThreadFactory,
 * applying its network policy and throwable strategy. Kind 4 looks up the advertising identifier
 * and posts the outcome back as a CallbackRunnable. Kind 6 resumes a coroutine continuation, and
 * kind 7 hands one post from a PendingPostQueue to an EventDispatcher. The three constructors take
 * their arguments in different orders, which callers must match.
 */
package android.support.v4.media;

import events.EventDispatcher;
import events.PendingPost;

import executor.ExecutorThreadFactory;

import logging.LogSettings;

import oaid.EmuiOaidProvider;

import app.observer.OaidCallback;

import queue.PendingPostQueue;

import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.StrictMode;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.oaid.OAIDException;
import com.huawei.hms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerContext;

/**
 * Runnable that runs unrelated tasks chosen by type. What each field holds depends on the case, so
 * type and argument classes must match or run throws ClassCastException.
 */
public final class SharedTaskRunnable implements Runnable {
    /**
     * Any value outside 0 to 7 falls to the default branch, which fails the continuation in arg.
     */
    public final int kind;
    /**
     * Role depends on kind: the ExecutorThreadFactory for 2, the provider for 4, the toast text
     * for 5, the HandlerContext for 6, the EventDispatcher for 7 and the Exception for the default
     * branch.
     */
    public final Object target;
    /**
     * Role depends on kind: the wrapped Runnable for 1 and 2, the RecyclerView for 3, the
     * OaidCallback for 4, the Context for 5, the queue for 7, and the continuation for 6 and the
     * default branch.
     */
    public final Object arg;

    /**
     * Takes kind first, then target, then arg.
     */
    public SharedTaskRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                if (!MediaBrowserCompat.DEBUG) {
                    ((MediaServiceConnection) this.target).getClass();
                    throw null;
                }
                Objects.toString((ComponentName) this.arg);
                ((MediaServiceConnection) this.target).getClass();
                throw null;
            case 1:
                // Priority 10 is Android's background level, so the wrapped task runs below normal
                // threads.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                ((Runnable) this.arg).run();
                return;
            case 2:
                ExecutorThreadFactory threadFactory = (ExecutorThreadFactory) this.target;
                // With preventNetworkOperations set, any network call on this thread kills the
                // process through penaltyDeath.
                if (threadFactory.preventNetworkOperations) {
                    // The policy replaces the thread's whole policy and stays in force after this
                    // task returns, so later work on the same thread is checked as well.
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.arg).run();
                    return;
                } catch (Throwable th) {
                    // Modes 8 and 9 swallow the throwable. Every other mode rethrows it wrapped in
                    // a RuntimeException.
                    switch (((LogSettings) threadFactory.throwableStrategy).mode) {
                        case 8:
                        case 9:
                            return;
                        default:
                            throw new RuntimeException("Request threw uncaught throwable", th);
                    }
                }
            case 3:
                // Re-enables layout requests on a view tagged for interception.
                RecyclerView recyclerView = (RecyclerView) this.arg;
                // Only views tagged "InterceptRequestLayout" are touched. Any reflection failure
                // is ignored, which leaves interception as it was.
                if ("InterceptRequestLayout".equals(recyclerView.getTag())) {
                    try {
                        // The private method is reached by reflection; passing false ends the
                        // interception.
                        Method declaredMethod = RecyclerView.class.getDeclaredMethod("stopInterceptRequestLayout", Boolean.TYPE);
                        declaredMethod.setAccessible(true);
                        declaredMethod.invoke(recyclerView, false);
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } else {
                    return;
                }
            case 4:
                // The identifier lookup runs on whatever thread executes this task; only its
                // outcome moves to the handler.
                EmuiOaidProvider provider = (EmuiOaidProvider) this.target;
                OaidCallback oaidCallback = (OaidCallback) this.arg;
                // Dereferences provider before any work, so a null provider fails here with
                // NullPointerException.
                provider.getClass();
                // Read once, so every outcome below goes to the same handler.
                Handler handler = provider.handler;
                try {
                    // Every outcome, including an IOException, is posted to the provider's handler
                    // as type 1 or 2, never delivered on this thread.
                    AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(provider.context);
                    if (advertisingIdInfo != null) {
                        // Limited ad tracking is reported as an error rather than as an ID.
                        if (advertisingIdInfo.isLimitAdTrackingEnabled()) {
                            OAIDException error = new OAIDException("User has disabled advertising identifier");
                            handler.post(new CallbackRunnable(provider, oaidCallback, 2, error));
                        } else {
                            String oaid = advertisingIdInfo.getId();
                            // Whatever getId returns, null included, is posted as a type 1 result.
                            handler.post(new CallbackRunnable(provider, oaidCallback, 1, oaid));
                        }
                    } else {
                        OAIDException error = new OAIDException("Advertising identifier info is null");
                        handler.post(new CallbackRunnable(provider, oaidCallback, 2, error));
                    }
                    // Each run posts exactly one CallbackRunnable, whichever branch it took.
                    return;
                } catch (IOException e) {
                    // Only IOException is caught here; any other exception from the lookup leaves
                    // run without a callback being posted.
                    OAIDException error = new OAIDException(e);
                    handler.post(new CallbackRunnable(provider, oaidCallback, 2, error));
                    return;
                }
            case 5:
                // Toast.makeText and show need a thread with a Looper, normally the main thread.
                Context context = (Context) this.arg;
                // A null context is skipped silently.
                if (context != null) {
                    Toast.makeText(context, (String) this.target, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 6:
                CancellableContinuation continuation = (CancellableContinuation) this.arg;
                HandlerContext dispatcher = (HandlerContext) this.target;
                // resumeUndispatched continues the waiting coroutine right on this thread with
                // Unit instead of dispatching it again through dispatcher.
                continuation.resumeUndispatched(dispatcher, Unit.INSTANCE);
                return;
            case 7:
                // With the one-argument constructor this is the queue that instance created for
                // itself.
                PendingPostQueue queue = (PendingPostQueue) this.arg;
                // Each run delivers at most one post. An empty queue means run was scheduled
                // without a matching post, which throws.
                PendingPost pendingPost = queue.poll();
                if (pendingPost != null) {
                    ((EventDispatcher) this.target).deliver(pendingPost);
                    return;
                }
                throw new IllegalStateException("No pending post available");
            default:
                // intercepted routes the resumption through the continuation's dispatcher, and
                // createFailure wraps the Exception from target as a failed result.
                IntrinsicsKt.intercepted((Continuation) this.arg)
                        .resumeWith(ResultKt.createFailure((Exception) this.target));
                return;
        }
    }

    /**
     * Same fields as the first constructor, but with arg first and target second; swapping them
     * breaks the casts in run.
     */
    public SharedTaskRunnable(Object arg, Object target, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.target = target;
    }

    /**
     * Builds a type 7 task that owns a fresh PendingPostQueue for the given dispatcher.
     */
    public SharedTaskRunnable(EventDispatcher dispatcher) {
        this.kind = 7;
        this.target = dispatcher;
        // Each instance built this way creates its own queue, so a task drains only the queue it
        // holds.
        this.arg = new PendingPostQueue(8);
    }
}
