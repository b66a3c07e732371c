/*
 * Sets up the app once at startup, before any activity is created. It puts the application context
 * and a main-thread Handler into a shared map, connects the toast controller to an activity
 * tracker that receives every activity lifecycle callback, and installs a toast style. It then
 * copies the saved token and account from preferences into the current session. Every step runs in
 * onCreate after super.onCreate().
 */
package com.garnevan.zwyqjjcs;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.collection.ArrayMap;

import com.garnevan.zwyqjjcs.config.AppConfigurator;
import com.garnevan.zwyqjjcs.entity.AccountResponse;

import kotlin.Lazy;

import app.feedback.ImageUtils;
import app.feedback.JsonUtils;

import me.jessyan.autosize.AutoSizeConfig;

import app.config.AppConfigs;
import app.config.AppPrefs;

import session.SessionHolder;
import session.UserSession;

import style.DefaultStyle;

import toast.ActivityTracker;
import toast.ToastController;
import toast.ToastManager;

public final class App extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        // loads the preference configuration
        AppConfigs.config.getClass();
        // Kotlin's Lazy builds the map on the first getValue() and returns that same instance
        // afterwards, so both puts go into one shared map.
        Lazy globals = AppConfigurator.globals;
        ((ArrayMap) globals.getValue()).put("application", getApplicationContext());
        ((ArrayMap) globals.getValue()).put("handler", new Handler(Looper.getMainLooper()));

        // toast setup
        DefaultStyle style = ToastManager.style;
        ToastManager.application = this;
        ToastController controller = new ToastController();
        ToastManager.controller = controller;
        // This reads ToastManager.application, so that field must be assigned first; otherwise
        // registerActivityLifecycleCallbacks below would be called on null.
        Application application = controller.application = ToastManager.application;
        ActivityTracker tracker = new ActivityTracker();
        application.registerActivityLifecycleCallbacks(tracker);
        controller.activityTracker = tracker;
        if (style == null) {
            style = new DefaultStyle();
        }
        // Each time ToastManager.style changes, the controller's style is set to the same value.
        ToastManager.style = style;
        ToastController toastController = ToastManager.controller;
        toastController.style = style;
        DefaultStyle newStyle = ToastManager.style = new DefaultStyle();
        toastController.style = newStyle;

        ImageUtils.debugEnabled = false;

        // restore the saved login session
        UserSession session = SessionHolder.current;
        Lazy<AppPrefs> provider = AppPrefs.provider;
        AppPrefs prefs = provider.getValue();
        // Both the token and the account come from preferences, so a login saved in an earlier run
        // is back in the session without a new sign-in.
        session.token = prefs.getTokenInfo();
        session.account = (AccountResponse) JsonUtils.fromJson(AccountResponse.class, prefs.getUserInfo());

        // AutoSize's scaling ignores the system font-scale setting.
        AutoSizeConfig.getInstance().setExcludeFontScale(true);
    }
}
