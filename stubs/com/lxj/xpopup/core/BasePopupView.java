// Stand-in for the library XPopup (com.lxj.xpopup), which the registry does not serve.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

/**
 * A popup drawn as an overlay over the activity's content (android.R.id.content). show() inflates
 * getImplLayoutId() into it the first time and calls onCreate() once; dismiss() removes the overlay,
 * then calls onDismiss(), the options' callback and the pending dismissWithRunnable.
 */
public abstract class BasePopupView extends FrameLayout {

    /** The dim drawn behind the popup when hasShadowBg is set. */
    private static final int SHADOW_BG = 0x7F000000;

    public PopupInfo popupInfo;

    /** Runs once after the next dismiss. */
    protected Runnable dismissWithRunnable;

    private View popupImplView;
    private boolean created;
    private boolean showing;
    private OnBackPressedCallback backPressedCallback;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout the popup shows. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the layout has been inflated, before the popup first shows. */
    protected void onCreate() {
    }

    /** Called after the popup has been removed. */
    protected void onDismiss() {
    }

    /** Largest width of the popup's layout in pixels; 0 leaves the layout's own width. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Where the layout sits inside the overlay. */
    int getPopupGravity() {
        return Gravity.CENTER;
    }

    /** The inflated getImplLayoutId() view, or null before the first show(). */
    public View getPopupImplView() {
        return popupImplView;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            return this;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return this;
        }
        if (!created) {
            popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            LayoutParams params = (LayoutParams) popupImplView.getLayoutParams();
            params.gravity = getPopupGravity();
            int maxWidth = getMaxWidth();
            if (maxWidth > 0 && (params.width == LayoutParams.MATCH_PARENT || params.width > maxWidth)) {
                params.width = maxWidth;
            }
            // Touches inside the layout stay there and never count as a touch outside.
            popupImplView.setClickable(true);
            addView(popupImplView, params);
            created = true;
            onCreate();
        }
        if (Boolean.TRUE.equals(popupInfo.hasShadowBg)) {
            setBackgroundColor(SHADOW_BG);
        } else {
            setBackgroundColor(Color.TRANSPARENT);
        }
        setOnClickListener(v -> {
            if (Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
                dismiss();
            }
        });
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (activity instanceof ComponentActivity) {
            // While shown, Back belongs to the popup: it closes it when the options allow.
            backPressedCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) {
                        dismiss();
                    }
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backPressedCallback);
        }
        showing = true;
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (backPressedCallback != null) {
            backPressedCallback.remove();
            backPressedCallback = null;
        }
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        if (dismissWithRunnable != null) {
            Runnable runnable = dismissWithRunnable;
            dismissWithRunnable = null;
            runnable.run();
        }
    }

    /** Dismisses, then runs the given action. */
    public void dismissWith(Runnable runnable) {
        dismissWithRunnable = runnable;
        dismiss();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
