/*
 * Final end of the MediaBrowserImplApi21 chain: it overrides nothing, so an instance behaves as a
 * MediaBrowserImplApi23 built from the same arguments.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;

public final class MediaBrowserImplApi26 extends MediaBrowserImplApi23 {

    /**
     * Adds nothing; it passes context, component and callback to the superclass.
     */
    public MediaBrowserImplApi26(Context context, ComponentName serviceComponent, MediaBrowserCompat.ConnectionCallback callback) {
        super(context, serviceComponent, callback);
    }
}
