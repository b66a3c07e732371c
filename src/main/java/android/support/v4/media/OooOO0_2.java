package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;

public class OooOO0_2 extends MediaBrowserCompat.MediaBrowserImplApi21 {
    /**
     * Declares no state; all arguments go unchanged to the superclass, with no root hints.
     */
    public OooOO0_2(Context context, ComponentName serviceComponent, MediaBrowserCompat.ConnectionCallback callback) {
        super(context, serviceComponent, callback, null);
    }
}
