package app.dialog.callback;

import com.garnevan.zwyqjjcs.dialog.PrivacyAgreementDialog;

import kotlin.jvm.functions.Function0;

/**
 * type 为 0 时回调确认事件，其余回调取消事件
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
            case 0: {
                Function0 confirmListener = dialog.confirmListener;
                if (confirmListener != null) {
                    confirmListener.invoke(); // 回调确认事件
                }
                return;
            }
            default: {
                Function0 cancelListener = dialog.cancelListener;
                if (cancelListener != null) {
                    cancelListener.invoke();
                }
                return;
            }
        }
    }
}
