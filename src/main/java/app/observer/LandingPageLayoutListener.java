/*
 * Sets the landing page guideline once the layout has been measured. The guideline goes where
 * 220dp falls as a fraction of the layout height, and the value is stored on the activity and
 * logged.
 */
package app.observer;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnevan.zwyqjjcs.activity.LandingPageActivity;

import app.feedback.ImageUtils;

public final class LandingPageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LandingPageActivity activity;
    public final View layout;
    public LandingPageLayoutListener(ConstraintLayout layout, LandingPageActivity activity) {
        this.layout = layout;
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        // Layout passes that report a zero width or height are skipped, so the division never uses
        // a zero height.
        if (layout.getMeasuredWidth() > 0 && layout.getMeasuredHeight() > 0) {
            // The listener is removed before the work, so the guideline is computed only once per
            // registration.
            layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            // Percent = 220dp in pixels / height. For example, a result of 660
            // with a height of 2000 gives 0.33.
            activity.savedGuidelinePercent = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 220.0f, activity.getResources().getDisplayMetrics()) * 1.0f) / ((float) layout.getHeight());
            ImageUtils.logPrettyWithCaller("mGuidelinePercent = " + activity.savedGuidelinePercent);
            // The value is applied only after it is stored in savedGuidelinePercent, so the
            // activity holds the same fraction that was set.
            activity.getBinding().guideline.setGuidelinePercent(activity.savedGuidelinePercent);
        }
    }
}
