package app.observer;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnevan.zwyqjjcs.activity.LandingPageActivity;
import com.garnevan.zwyqjjcs.databinding.ActivityLandingPageBinding;

import app.feedback.ImageUtils;

/**
 * Sizes the landing page guideline once the layout has real dimensions.
 */
public final class LandingPageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LandingPageActivity activity;
    public final View layout;
    public LandingPageLayoutListener(ConstraintLayout layout, LandingPageActivity activity) {
        this.layout = layout;
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.layout;
        // Early layout passes can report zero size. Dividing by a zero height would give an
        // infinite percent, so those passes are skipped.
        if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
            // Removed at once so the guideline is computed only once.
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            LandingPageActivity landingPageActivity = this.activity;
            // Percent = 220dp in pixels / height. For example, a result of 660
            // with a height of 2000 gives 0.33.
            landingPageActivity.savedGuidelinePercent = (((float) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 220.0f, landingPageActivity.getResources().getDisplayMetrics())) * 1.0f) / ((float) ((ConstraintLayout) view).getHeight());
            ImageUtils.logPrettyWithCaller("mGuidelinePercent = " + landingPageActivity.savedGuidelinePercent);
            ((ActivityLandingPageBinding) landingPageActivity.getBinding()).guideline.setGuidelinePercent(landingPageActivity.savedGuidelinePercent);
        }
    }
}
