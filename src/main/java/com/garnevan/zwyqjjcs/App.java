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

import kotlin.reflect.KProperty;

import session.SessionHolder;
import session.UserSession;

import style.DefaultStyle;

import toast.ActivityTracker;
import toast.ToastController;
import toast.ToastManager;

import toastconfig.ToastHandler;

/**
 * Application entry point: it fills the shared globals, sets up toasts, restores the saved login
 * session and configures AutoSize, in that order.
 */
public final class App extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        Lazy globals = AppConfigurator.globals;
        // loads the preference configuration
        AppConfigs.config.getClass();
        Lazy globals1 = AppConfigurator.globals;
        ((ArrayMap) globals1.getValue()).put("application", getApplicationContext());
        ((ArrayMap) globals1.getValue()).put("handler", new Handler(Looper.getMainLooper()));

        // toast setup
        DefaultStyle style = ToastManager.style;
        // Must be set before the controller is built, because the controller copies it two lines
        // below.
        ToastManager.application = this;
        ToastController controller = new ToastController();
        ToastManager.controller = controller;
        Application application = controller.application = ToastManager.application;
        ActivityTracker tracker = new ActivityTracker();
        // Registered on the application, so the tracker sees every activity lifecycle event from
        // here on.
        application.registerActivityLifecycleCallbacks(tracker);
        controller.activityTracker = tracker;
        if (style == null) {
            style = new DefaultStyle();
        }
        ToastManager.style = style;
        ToastHandler toastHandler;
        ToastHandler toastHandler1 = toastHandler = ToastManager.controller;
        ((ToastController) toastHandler).style = style;
        // Both ToastManager.style and the controller end up holding this newly created style.
        DefaultStyle style1 = ToastManager.style = new DefaultStyle();
        ((ToastController) toastHandler1).style = style1;

        ImageUtils.debugEnabled = false;

        // restore the saved login session
        UserSession session = SessionHolder.current;
        Lazy<AppPrefs> provider = AppPrefs.provider;
        AppPrefs prefs = provider.getValue();
        KProperty[] properties = AppPrefs.delegatedProperties;
        // The indices into delegatedProperties matter: 2 is read as the token and 1 as the stored
        // user JSON.
        KProperty tokenProperty = properties[2];
        session.token = prefs.getTokenInfo();
        Class<AccountResponse> accountClass = AccountResponse.class;
        AppPrefs prefs1 = provider.getValue();
        KProperty userProperty = properties[1];
        session.account = (AccountResponse) JsonUtils.fromJson(accountClass, prefs1.getUserInfo());

        // The system font scale is then ignored, so text does not grow with the user's font
        // setting.
        AutoSizeConfig.getInstance().setExcludeFontScale(true);
    }
}
