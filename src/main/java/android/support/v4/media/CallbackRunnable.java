/*
 * Carries one finished OAID lookup from the thread that ran it to the provider's handler.
 * SharedTaskRunnable's kind 4 builds an instance with the outcome and posts it. Later, run casts
 * target and arg by kind and makes one call on the OaidCallback. All fields are final and set only
 * in the constructor, so an instance holds everything the delivery needs before it is posted.
 */
package android.support.v4.media;

import app.observer.OaidCallback;

import android.content.ComponentName;
import android.os.IBinder;

import com.github.gzuliyujiang.oaid.OAIDException;

import java.util.Objects;

/**
 * Runnable whose action depends on type. Type 1 hands a result string to an OaidCallback, and type
 * 2 hands it an OAIDException.
 */
public final class CallbackRunnable implements Runnable {
    /**
     * Chooses the branch in run, so it must agree with the classes of target and arg.
     */
    public final int kind;
    /**
     * The provider that posted this task; the callback branches do not read it.
     */
    public final Object owner;
    public final Object target;
    public final Object arg;

    /**
     * target must be the OaidCallback for types 1 and 2. arg must then be a String or an
     * OAIDException to match.
     */
    public CallbackRunnable(Object owner, Object target, int kind, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.arg = arg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                if (!MediaBrowserCompat.DEBUG) {
                    ((MediaServiceConnection) this.owner).getClass();
                    throw null;
                }
                Objects.toString((ComponentName) this.target);
                Objects.toString((IBinder) this.arg);
                ((MediaServiceConnection) this.owner).getClass();
                throw null;
            // These instances are posted to the provider's handler, so the callback runs on that
            // handler's thread.
            case 1:
                ((OaidCallback) this.target).onOaidResult((String) this.arg);
                return;
            case 2:
                ((OaidCallback) this.target).onOaidError((OAIDException) this.arg);
                return;
            default:
                Objects.toString(this.target);
                throw null;
        }
    }
}
