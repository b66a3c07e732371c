/*
 * Runnable that hands a dialog's collected submit data back to the dialog's selection callback
 * once it runs. The list and dialog are fixed at construction, and the callback is looked up at
 * run time.
 */
package app.dialog.callback;

import com.garnevan.zwyqjjcs.dialog.ApplyDialog;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * type 为 0 时对应 ApplyDialog，其余对应 LandingPageDialog
 */
public final class SubmitDataRunnable implements Runnable {
    public final int type;
    public final BasePopupView dialog;
    public final List submitData;

    public SubmitDataRunnable(BasePopupView dialog, ArrayList submitData, int type) {
        this.type = type;
        this.dialog = dialog;
        this.submitData = submitData;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                // For type 0 the stored dialog must really be an ApplyDialog, or this cast throws
                // ClassCastException.
                ApplyDialog applyDialog = (ApplyDialog) dialog;
                Function2 selectionCallback = applyDialog.selectionCallback;
                if (selectionCallback != null) {
                    // The click count is read from the dialog at run time, so it reflects clicks
                    // made after this runnable was built.
                    selectionCallback.invoke(submitData, applyDialog.clickCount); // 回调选择结果
                }
                return;
            }
            default: {
                return;
            }
        }
    }
}
