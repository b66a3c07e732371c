/*
 * Drives the welcome screen through the agreement dialog that a first launch shows: confirming
 * dismisses the dialog and is remembered for the next launch, and cancelling finishes the screen.
 * Each test launches from the launcher intent through AppHost, which keeps the backend running and
 * moves the main looper.
 */
package com.garnevan.zwyqjjcs.activity;

import android.app.Activity;
import android.view.View;

import com.garnevan.zwyqjjcs.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.AppPrefs;
import host.AppHost;
import session.UserSession;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    @Before
    public void setUp() {
        // Makes sure the shared backend server is up before any screen asks it for data.
        AppHost.server();
        UserSession.clear();
        // The preferences object outlives one test: each test here is a first launch.
        AppPrefs.getInstance().setFirstLaunch(true);
    }

    private static View find(Activity activity, int id) {
        return activity.getWindow().getDecorView().findViewById(id);
    }

    @Test
    public void firstLaunchShowsAgreementAndConfirmIsRemembered() {
        AppHost host = new AppHost();
        Activity welcome = host.launch();
        // 600 ms of looper time lets the dialog appear before it is looked up.
        host.run(600);
        View confirm = find(welcome, R.id.slConfirm);
        assertNotNull("the agreement dialog shows on a first launch", confirm);
        confirm.performClick();
        host.run(3000);
        assertNull("the dialog is gone", find(welcome, R.id.slConfirm));

        // A second launch in the same test sees the preferences that the confirm just wrote,
        // because setUp resets them only between tests.
        AppHost next = new AppHost();
        Activity again = next.launch();
        next.run(600);
        assertNull("a confirmed agreement is not asked again", find(again, R.id.slConfirm));
    }

    @Test
    public void cancelClosesTheWelcomeScreen() {
        AppHost host = new AppHost();
        Activity welcome = host.launch();
        host.run(600);
        find(welcome, R.id.slCancel).performClick();
        // The host ends finishing activities during run, and that is what removes the welcome
        // screen from its list.
        host.run(100);
        assertTrue(welcome.isFinishing() || welcome.isDestroyed());
        assertFalse(host.activities().contains(welcome));
    }
}
