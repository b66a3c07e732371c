package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;

public final class OooOO0O_2 extends OooOO0_2 {

    /**
     * Adds nothing; it passes context, component and callback to the superclass.
     */
    public OooOO0O_2(Context context, ComponentName serviceComponent, MediaBrowserCompat.ConnectionCallback callback) {
        super(context, serviceComponent, callback);
    }
}
