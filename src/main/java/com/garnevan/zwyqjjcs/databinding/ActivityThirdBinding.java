/*
 * Implements ViewBinding with no bound views; getRoot always returns null, never a view.
 */
package com.garnevan.zwyqjjcs.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityThirdBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
