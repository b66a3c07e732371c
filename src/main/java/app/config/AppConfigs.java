/*
 * Holds one shared AppConfigurator for the whole app, plus the globals key under which the
 * main-thread Handler is stored.
 */
package app.config;

import com.garnevan.zwyqjjcs.config.AppConfigurator;

public abstract class AppConfigs {
    public static final AppConfigurator config = new AppConfigurator(); // 初始化 appconfig

    /** Key of the main-thread Handler in AppConfigurator's globals. */
    public static final String HANDLER = "handler";
}
