/*
 * isSupported probes three Huawei package names. requestOaid starts a new thread for each call and
 * returns at once, so the answer arrives later on the main thread through handler.
 */
package oaid;

import app.observer.OaidCallback;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.SharedTaskRunnable;

import oaid.callback.OaidProvider;

/**
 * Huawei and Honor (EMUI) phones: the id comes from HMS's AdvertisingIdClient, which must not be
 * called on the main thread. The worker (SharedTaskRunnable kind 4) posts the answer back to handler,
 * on the main thread, as CallbackRunnable kind 1 (id) or 2 (error).
 */
public final class EmuiOaidProvider implements OaidProvider {
    public final Context context;
    public final Handler handler;

    public EmuiOaidProvider(Context context) {
        this.context = context;
        // Bound to the main looper, so answers reach callers on the main thread whichever thread
        // calls requestOaid.
        this.handler = new Handler(Looper.getMainLooper());
    }

    /** HMS Core or the Huawei account service is installed. */
    @Override
    public boolean isSupported() {
        PackageManager packageManager = context.getPackageManager();
        // One installed package is enough. A NameNotFoundException for one name just moves on to
        // the next, and false comes only after all three fail.
        for (String packageName : new String[]{"com.huawei.hwid", "com.huawei.hwid.tv", "com.huawei.hms"}) {
            try {
                if (packageManager.getPackageInfo(packageName, 0) != null) {
                    return true;
                }
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    @Override
    public void requestOaid(OaidCallback oaidCallback) {
        // Each request gets its own unpooled thread, so calling twice starts two threads.
        new Thread(new SharedTaskRunnable(4, this, oaidCallback)).start();
    }
}
