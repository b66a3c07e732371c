/*
 * Exposes a single dimension resource id, copied from R when the class is first loaded.
 */
package app.resource;

import com.garnevan.zwyqjjcs.R;

/**
 * Dimension ids. Static but not final, like the id holders in app.resource; the value is read
 * from R.
 */
public abstract class DimenIds {
    public static int common_divider = R.dimen.common_divider;
}
