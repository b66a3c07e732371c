// Stand-in for the library XPopup (com.lxj.xpopup), which the registry does not serve.
package com.lxj.xpopup.enums;

/** How a popup enters and leaves. The stand-in shows and hides popups without animating. */
public enum PopupAnimation {
    ScaleAlphaFromCenter
}
