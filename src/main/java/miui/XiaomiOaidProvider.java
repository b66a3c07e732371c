/*
 * The constructor loads the hidden class and makes one instance of it, and isSupported reports
 * whether that worked. requestOaid calls getOAID(Context) on that instance by reflection. It
 * answers the callback on the calling thread with either the id or the exception.
 */
package miui;

import app.observer.OaidCallback;

import android.content.Context;

import com.github.gzuliyujiang.oaid.OAIDException;

import oaid.callback.OaidProvider;

/**
 * Xiaomi, Redmi, Black Shark and MIUI phones: the id comes from the system's hidden
 * com.android.id.impl.IdProviderImpl, reached by reflection.
 */
public final class XiaomiOaidProvider implements OaidProvider {
    public final Context context;
    private Class<?> idProviderClass;
    private Object idProvider;

    public XiaomiOaidProvider(Context context) {
        this.context = context;
        try {
            idProviderClass = Class.forName("com.android.id.impl.IdProviderImpl");
            // The instance is created once here, and every later request reuses it.
            idProvider = idProviderClass.newInstance();
        } catch (Exception ignored) {
            // Not a MIUI system: isSupported() reports false.
        }
    }

    @Override
    public boolean isSupported() {
        return idProvider != null;
    }

    @Override
    public void requestOaid(OaidCallback oaidCallback) {
        String oaid;
        try {
            if (idProvider == null) {
                throw new OAIDException("Xiaomi IdProvider not exists");
            }
            oaid = (String) idProviderClass.getMethod("getOAID", Context.class).invoke(idProvider, context);
            // A null or empty id counts as a failure, so onOaidResult only ever receives a
            // non-empty string.
            if (oaid == null || oaid.length() == 0) {
                throw new OAIDException("OAID query failed");
            }
        } catch (Exception e) {
            oaidCallback.onOaidError(e);
            return;
        }
        // The result call sits outside the try, so an exception thrown by the callback itself is
        // not reported again through onOaidError.
        oaidCallback.onOaidResult(oaid);
    }
}
