/*
 * Implements ViewBinding with no views held. getRoot returns null, giving nothing to attach.
 */
package com.garnevan.zwyqjjcs.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * 混淆代码，请忽略
 */
public final class JunkDkyqclXiaomireleaseComGarnevanDkyqclCcjrhn13ActivityRtfold3Binding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}
