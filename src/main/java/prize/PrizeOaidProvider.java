/*
 * The KeyguardManager is fetched once in the constructor. Both methods look up the vendor method
 * by name on its runtime class and invoke it with no arguments. Any lookup or call failure becomes
 * false or onOaidError, and answers are given on the calling thread.
 */
package prize;

import app.observer.OaidCallback;

import android.app.KeyguardManager;
import android.content.Context;

import com.github.gzuliyujiang.oaid.OAIDException;

import oaid.callback.OaidProvider;

/**
 * Phones whose ro.odm.manufacturer is PRIZE: the system's KeyguardManager carries the id through
 * the vendor methods isSupported() and obtainOaid(), reached by reflection.
 */
public final class PrizeOaidProvider implements OaidProvider {
    public final Context context;
    private final KeyguardManager keyguardManager;

    public PrizeOaidProvider(Context context) {
        this.context = context;
        this.keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
    }

    @Override
    public boolean isSupported() {
        if (keyguardManager == null) {
            return false;
        }
        try {
            // getDeclaredMethod searches only methods declared on the runtime class itself. A
            // device without the vendor method throws NoSuchMethodException, which lands in the
            // catch.
            Object supported = keyguardManager.getClass().getDeclaredMethod("isSupported").invoke(keyguardManager);
            // Boolean.TRUE.equals gives false for a null or non-Boolean result instead of
            // throwing.
            return Boolean.TRUE.equals(supported);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void requestOaid(OaidCallback oaidCallback) {
        String oaid;
        try {
            if (keyguardManager == null) {
                throw new OAIDException("KeyguardManager not found");
            }
            Object result = keyguardManager.getClass().getDeclaredMethod("obtainOaid").invoke(keyguardManager);
            if (result == null) {
                throw new OAIDException("OAID obtain failed");
            }
            // toString accepts any non-null result type; a String result passes through unchanged.
            oaid = result.toString();
        } catch (Exception e) {
            oaidCallback.onOaidError(e);
            return;
        }
        // Called outside the try, so an exception thrown by the callback is not reported as an
        // OAID error.
        oaidCallback.onOaidResult(oaid);
    }
}
