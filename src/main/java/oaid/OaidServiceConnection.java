package oaid;

import app.observer.OaidCallback;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.github.gzuliyujiang.oaid.OAIDException;

/**
 * One-shot connection: binds a service, reads one id through reader, reports it to callback, and
 * then unbinds.
 */
public final class OaidServiceConnection implements ServiceConnection {
    public final Context context;
    public final OaidCallback callback;
    public final OaidReader reader;

    public OaidServiceConnection(Context context, OaidCallback callback, OaidReader reader) {
        // Holding the application context keeps the binding independent of an activity's lifetime;
        // an Application passed in is used as is.
        this.context = !(context instanceof Application) ? context.getApplicationContext() : context;
        this.callback = callback;
        this.reader = reader;
    }

    public static void bindService(Context context, Intent bindIntent, OaidCallback callback, OaidReader reader) {
        OaidServiceConnection connection = new OaidServiceConnection(context, callback, reader);
        try {
            // A false return means nothing was bound and onServiceConnected will not run, so it is
            // reported through onOaidError like any read failure.
            if (!connection.context.bindService(bindIntent, connection, Context.BIND_AUTO_CREATE)) {
                throw new OAIDException("Service binding failed");
            }
        } catch (Exception e) {
            connection.callback.onOaidError(e);
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        name.getClassName();
        try {
            String oaid = reader.readOaid(service);
            // Null and empty ids are both treated as failure, so onOaidResult only ever receives a
            // non-empty string.
            if (oaid == null || oaid.length() == 0) {
                throw new OAIDException("OAID/AAID acquire failed");
            }
            callback.onOaidResult(oaid);
        } catch (Exception e) {
            callback.onOaidError(e);
        } finally {
            // The connection is only needed for a single read
            try {
                // Unbind errors are swallowed so they cannot replace the result or error already
                // delivered.
                context.unbindService(this);
                name.getClassName();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        componentName.getClassName();
    }
}
