/*
 * Runs one of three UI actions on the UI host, chosen by kind. Kind 0 makes the first fragment in
 * MainActivity refresh, and kind 1 moves the bottom navigation to its first tab. Any other kind
 * lets WelcomeActivity run its privacy check and jump. The constructor takes any BaseActivity, but
 * run casts it by kind. Kinds 0 and 1 therefore need a MainActivity and the rest need a
 * WelcomeActivity, or the cast throws ClassCastException.
 */
package app.observer;

import tabview.SpecialTabView;

import com.garnevan.zwyqjjcs.activity.MainActivity;
import com.garnevan.zwyqjjcs.activity.WelcomeActivity;
import com.garnevan.zwyqjjcs.base.BaseActivity;
import com.garnevan.zwyqjjcs.tabs.BottomRoundNavigation;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityTaskRunnable implements Runnable {
    public final BaseActivity activity;
    public final int kind;
    public ActivityTaskRunnable(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) activity;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Index 0 of getMFragments() is the target, and refresh gets true.
                mainActivity.getMFragments()[0].refresh(true);
                return;
            case 1:
                MainActivity tabsHost = (MainActivity) activity;
                Intrinsics.checkNotNullParameter(tabsHost, "this$0");
                BottomRoundNavigation bottomRoundNavigation = tabsHost.getBinding().tabs;
                // Nothing happens when tab 0 is already selected, so a repeat post does not click
                // it again.
                if (bottomRoundNavigation.getSelectedIndex() != 0) {
                    SpecialTabView firstTab = bottomRoundNavigation.findTabByIndex(0);
                    if (firstTab != null) {
                        // The switch goes through onTabClicked, the same path as a user tap, and a
                        // null lookup result skips it.
                        bottomRoundNavigation.onTabClicked(firstTab);
                        return;
                    }
                    return;
                }
                return;
            default:
                WelcomeActivity welcomeActivity = (WelcomeActivity) activity;
                Intrinsics.checkNotNullParameter(welcomeActivity, "this$0");
                welcomeActivity.checkPrivacyAndJump();
                return;
        }
    }
}
