/*
 * Keeps fragment placement in each fragment's own arguments, so operate needs nothing per fragment
 * beyond the array. switchFragment then toggles visibility between two fragments in their parent
 * manager. Both methods commit with commitAllowingStateLoss, so they may run after state is saved,
 * but such a change can be lost if the activity is restored.
 */
package app.feedback;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Adds fragments to a container and switches which one is shown. Each fragment carries its
 * placement in its arguments: "args_id" (container id), "args_is_hide", "args_is_add_stack" and
 * "args_tag" (the class name when null).
 */
public final class FragmentSwitcher {
    /** Operation type that adds the given fragments. */
    public static final int TYPE_ADD_FRAGMENT = 1;

    private FragmentSwitcher() {
    }

    /**
     * Type 1 adds every fragment of {@code fragments} in one transaction; a fragment already
     * added under the same tag is replaced.
     */
    public static void operate(int type, FragmentManager fragmentManager, Fragment src, Fragment[] fragments) {
        // Any type other than 1 does nothing.
        if (type != TYPE_ADD_FRAGMENT) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            Bundle args = fragment.getArguments();
            // Missing arguments act as an empty Bundle, which means container id 0, shown, not on
            // the back stack, and tagged by class name.
            if (args == null) {
                args = new Bundle();
            }
            String tag = args.getString("args_tag");
            if (tag == null) {
                tag = fragment.getClass().getName();
            }
            Fragment old = fragmentManager.findFragmentByTag(tag);
            if (old != null && old.isAdded()) {
                transaction.remove(old);
            }
            transaction.add(args.getInt("args_id"), fragment, tag);
            if (args.getBoolean("args_is_hide")) {
                transaction.hide(fragment);
            }
            if (args.getBoolean("args_is_add_stack")) {
                // The tag doubles as the back-stack entry name, so popping by that name finds this
                // entry.
                transaction.addToBackStack(tag);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /** Shows {@code show} and hides {@code hide}. */
    public static void switchFragment(Fragment show, Fragment hide) {
        // Showing and hiding the same fragment would contradict itself in one transaction, so it
        // returns early.
        if (show == hide) {
            return;
        }
        // Only the manager of show is used, so hide must belong to the same parent manager.
        FragmentManager fragmentManager = show.getParentFragmentManager();
        fragmentManager.beginTransaction().show(show).hide(hide).commitAllowingStateLoss();
    }
}
