/*
 * Tab view that switches its icon and label colour between two states. setChecked picks the
 * selected or default drawable and colour. The drawable setters refresh the icon only when the new
 * drawable matches the current state. binding must be assigned before any title, checked or
 * drawable call, since each of them dereferences it.
 */
package tabview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;

import com.garnevan.zwyqjjcs.databinding.LayoutSpecialTabBinding;

public final class SpecialTabView extends BaseTabView {
    public LayoutSpecialTabBinding binding;
    public Drawable defaultDrawable;
    public Drawable selectedDrawable;
    /**
     * ARGB colour ints. Both start at 0, which is fully transparent, until their setters run.
     */
    public int defaultTextColor;
    public int checkedTextColor;
    /**
     * Holds the last state given to setChecked, so the drawable setters know which icon is on
     * screen.
     */
    public boolean checked;

    public SpecialTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public String getTitle() {
        return binding.label.getText().toString();
    }

    @Override
    public void setTitle(String title) {
        binding.label.setText(title);
    }

    @Override
    public void setChecked(boolean checked) {
        if (checked) {
            binding.icon.setImageDrawable(selectedDrawable);
            binding.label.setTextColor(checkedTextColor);
        } else {
            binding.icon.setImageDrawable(defaultDrawable);
            binding.label.setTextColor(defaultTextColor);
        }
        // Stored after the view update so that later drawable setters refresh the right icon.
        this.checked = checked;
    }

    /**
     * Ignores the count, so nothing is shown.
     */
    @Override
    public void setMessageNumber(int number) {
    }

    /**
     * Always returns null, since no animation drawable is held.
     */
    public final AnimationDrawable getAnimationDrawable() {
        return null;
    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {
        defaultDrawable = drawable;
        // If the tab is checked, the drawable is only stored and appears on the next
        // setChecked(false).
        if (!checked) {
            binding.icon.setImageDrawable(drawable);
        }
    }

    @Override
    public void setSelectedDrawable(Drawable drawable) {
        selectedDrawable = drawable;
        if (checked) {
            binding.icon.setImageDrawable(drawable);
        }
    }

    /**
     * Only stores the colour. It takes effect on the next setChecked call, not immediately.
     */
    public void setTextDefaultColor(@ColorInt int color) {
        defaultTextColor = color;
    }

    public void setTextCheckedColor(@ColorInt int color) {
        checkedTextColor = color;
    }
}
