/*
 * Abstract FrameLayout for one tab item. Subclasses store and show a title, a checked state, a
 * message count and the two icons used when unchecked and checked.
 */
package tabview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseTabView extends FrameLayout {
    public BaseTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract String getTitle();

    public abstract void setTitle(String title);

    public abstract void setChecked(boolean checked);

    public abstract void setMessageNumber(int number);

    public abstract void setDefaultDrawable(Drawable drawable);

    public abstract void setSelectedDrawable(Drawable drawable);
}
