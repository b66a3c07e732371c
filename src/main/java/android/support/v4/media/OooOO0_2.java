package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;

public class OooOO0_2 extends OooO_2 {
    /**
     * Declares no state; all arguments go unchanged to the superclass.
     */
    public OooOO0_2(Context context, ComponentName serviceComponent, OooO0o_2 callback) {
        super(context, serviceComponent, callback);
    }
}
