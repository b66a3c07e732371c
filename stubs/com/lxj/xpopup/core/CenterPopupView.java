// Stand-in for the library XPopup (com.lxj.xpopup), which the registry does not serve.
package com.lxj.xpopup.core;

import android.content.Context;

/** A popup whose layout sits in the middle of the screen, at most 80% of its width by default. */
public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }
}
