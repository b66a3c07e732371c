// Stand-in for the library AndroidAutoSize (me.jessyan.autosize), which the registry does not serve.
package me.jessyan.autosize;

/** The app-wide screen adaptation settings. The stand-in only keeps them; it adapts nothing. */
public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private boolean excludeFontScale;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** Whether text sizes ignore the system font scale. */
    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }
}
