/*
 * Wraps only the consult fragment's root ConstraintLayout, which is passed to the constructor
 * because no inflate or bind factory exists, and returns it from getRoot.
 */
package com.garnevan.zwyqjjcs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentConsultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentConsultBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
