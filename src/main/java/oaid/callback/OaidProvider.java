/*
 * Reports whether OAID is supported and requests it, delivering the result through a callback.
 */
package oaid.callback;

import app.observer.OaidCallback;

public interface OaidProvider {
    boolean isSupported();

    void requestOaid(OaidCallback oaidCallback);
}
