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
public final class OooOOO0_2 implements Runnable {
    public final int OooOOOO;
    public final Object OooOOo;
    public final Object OooOOOo;
    public final Object OooOOo0;

    /**
     * target must be the OaidCallback for types 1 and 2. arg must then be a String or an
     * OAIDException to match.
     */
    public OooOOO0_2(Object owner, Object target, int type, Object arg) {
        this.OooOOOO = type;
        this.OooOOo = owner;
        this.OooOOOo = target;
        this.OooOOo0 = arg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.OooOOOO) {
            case 0:
                if (!MediaBrowserCompat.DEBUG) {
                    ((MediaServiceConnection) this.OooOOo).getClass();
                    throw null;
                }
                Objects.toString((ComponentName) this.OooOOOo);
                Objects.toString((IBinder) this.OooOOo0);
                ((MediaServiceConnection) this.OooOOo).getClass();
                throw null;
            // These instances are posted to the provider's handler, so the callback runs on that
            // handler's thread.
            case 1:
                ((OaidCallback) this.OooOOOo).onOaidResult((String) this.OooOOo0);
                return;
            case 2:
                ((OaidCallback) this.OooOOOo).onOaidError((OAIDException) this.OooOOo0);
                return;
            default:
                Objects.toString(this.OooOOOo);
                throw null;
        }
    }
}
