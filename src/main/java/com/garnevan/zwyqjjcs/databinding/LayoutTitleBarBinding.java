package com.garnevan.zwyqjjcs.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Title bar views: a root, two view stubs and a toolbar, all fixed at construction.
 */
public final class LayoutTitleBarBinding implements ViewBinding {
  public final View rootView;

  public final ViewStub stubOne;

  public final ViewStub stubTwo;

  public final Toolbar toolbar;

  public LayoutTitleBarBinding(View rootView, ViewStub stubOne,
      ViewStub stubTwo, Toolbar toolbar) {
    this.rootView = rootView;
    this.stubOne = stubOne;
    this.stubTwo = stubTwo;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    // Returns the root view exactly as it was passed in.
    return rootView;
  }
}
