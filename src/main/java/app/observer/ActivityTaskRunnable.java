package app.observer;

import tabview.SpecialTabView;

import com.garnevan.zwyqjjcs.activity.MainActivity;
import com.garnevan.zwyqjjcs.activity.WelcomeActivity;
import com.garnevan.zwyqjjcs.base.BaseActivity;
import com.garnevan.zwyqjjcs.databinding.ActivityMainBinding;
import com.garnevan.zwyqjjcs.tabs.BottomRoundNavigation;

import kotlin.jvm.internal.Intrinsics;

/**
 * The activity's runtime type must match the kind. Kinds 0 and 1 cast to MainActivity and any
 * other kind casts to WelcomeActivity, so a mismatch throws ClassCastException.
 */
public final class ActivityTaskRunnable implements Runnable {
    public final BaseActivity activity;
    public final int kind;
    public ActivityTaskRunnable(BaseActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.kind;
        BaseActivity activity = this.activity;
        switch (i) {
            case 0:
                MainActivity mainActivity = (MainActivity) activity;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Calls refresh(true) on the first fragment, so the fragments array must have at
                // least one entry.
                mainActivity.getMFragments()[0].refresh(true);
                return;
            case 1:
                MainActivity mainActivity2 = (MainActivity) activity;
                Intrinsics.checkNotNullParameter(mainActivity2, "this$0");
                BottomRoundNavigation bottomRoundNavigation = ((ActivityMainBinding) mainActivity2.getBinding()).tabs;
                // Does nothing if tab 0 is already selected, which avoids clicking it again.
                if (bottomRoundNavigation.getSelectedIndex() != 0) {
                    SpecialTabView findTabByIndex = bottomRoundNavigation.findTabByIndex(0);
                    // A missing tab is skipped silently.
                    if (findTabByIndex != null) {
                        bottomRoundNavigation.onTabClicked(findTabByIndex);
                        return;
                    }
                    return;
                }
                return;
            default:
                WelcomeActivity welcomeActivity = (WelcomeActivity) activity;
                int placeholderCode = WelcomeActivity.PLACEHOLDER_CODE;
                Intrinsics.checkNotNullParameter(welcomeActivity, "this$0");
                welcomeActivity.checkPrivacyAndJump();
                return;
        }
    }
}
