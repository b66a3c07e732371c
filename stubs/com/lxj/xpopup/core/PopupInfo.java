// Stand-in for the library XPopup (com.lxj.xpopup), which the registry does not serve.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * A popup's options. BasePopupView honours isDismissOnBackPressed, isDismissOnTouchOutside,
 * hasShadowBg and xPopupCallback; the others are kept as set.
 */
public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean autoDismiss = true;
    public Boolean hasShadowBg = true;
    public Boolean hasBlurBg = false;
    public View atView = null;
    public PopupAnimation popupAnimation = null;
    public Boolean autoOpenSoftInput = false;
    public XPopupCallback xPopupCallback;
    public Boolean isMoveUpToKeyboard = true;
    public Boolean hasStatusBarShadow = false;
    public Boolean hasNavigationBar = true;
    public boolean isCenterHorizontal = false;
    public boolean isRequestFocus = true;
    public boolean isClickThrough = false;
    public boolean isDarkTheme = false;
    public boolean isDestroyOnDismiss = false;
    public int animationDuration = -1;
    public int shadowBgColor = 0;
}
