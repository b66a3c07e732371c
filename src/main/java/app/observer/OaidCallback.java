package app.observer;

import app.feedback.ImageUtils;

import com.garnevan.zwyqjjcs.activity.WelcomeActivity;
import com.garnevan.zwyqjjcs.config.AppRuntimeData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both outcomes call activate(), so startup continues whether or not the OAID is obtained.
 */
public final class OaidCallback {
    public final WelcomeActivity activity;
    public OaidCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    public final void onOaidError(Exception error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Errors are only logged, and AppRuntimeData.oaid keeps its previous value.
        ImageUtils.logPrettyWithCaller("obtain oaid error " + error.getMessage());
        this.activity.getViewModel().activate();
    }

    public final void onOaidResult(String oaid) {
        // A null OAID becomes "", so oaid is never null and concat does not throw.
        if (oaid == null) {
            oaid = "";
        }
        AppRuntimeData.oaid = oaid;
        ImageUtils.logPrettyWithCaller("oaid = ".concat(oaid));
        this.activity.getViewModel().activate();

    }
}
