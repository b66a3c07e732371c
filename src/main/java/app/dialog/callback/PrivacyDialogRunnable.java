/*
 * Runnable that, when run, forwards a privacy-agreement dialog's outcome to the listener the
 * dialog holds. A type chosen at construction selects the cancel listener or the confirm listener.
 */
package app.dialog.callback;

import com.garnevan.zwyqjjcs.dialog.PrivacyAgreementDialog;

import kotlin.jvm.functions.Function0;

/**
 * type 为 0 时回调取消事件，其余回调确认事件
 */
public final class PrivacyDialogRunnable implements Runnable {
    public final int type;
    public final PrivacyAgreementDialog dialog;

    public PrivacyDialogRunnable(PrivacyAgreementDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (type) {
            default: {
                // Listeners are read from the dialog when run() executes, not at construction, so
                // a listener set after this runnable was created is still used; a null listener
                // makes the run a no-op.
                Function0 confirmListener = dialog.getOnConfirm();
                if (confirmListener != null) {
                    confirmListener.invoke(); // 回调确认事件
                }
                return;
            }
            case 0: {
                Function0 cancelListener = dialog.getOnCancel();
                if (cancelListener != null) {
                    cancelListener.invoke();
                }
                return;
            }
        }
    }
}
