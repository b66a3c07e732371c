/*
 * Implements ViewBinding with no view fields, and getRoot returns null.
 */
package com.garnevan.zwyqjjcs.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityLoginAnimBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
