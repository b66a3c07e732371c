/*
 * Subclasses MediaBrowserImplApi21 without overriding anything, so every call on an instance runs
 * the inherited code; MediaBrowserImplApi26 extends this class in turn.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;

public class MediaBrowserImplApi23 extends MediaBrowserCompat.MediaBrowserImplApi21 {
    /**
     * Declares no state; all arguments go unchanged to the superclass, with no root hints.
     */
    public MediaBrowserImplApi23(Context context, ComponentName serviceComponent, MediaBrowserCompat.ConnectionCallback callback) {
        super(context, serviceComponent, callback, null);
    }
}
