/*
 * Binds the title-bar layout, whose views go straight into a required parent. inflate merges the
 * layout into parent and then binds parent itself, so parent becomes the root. bind looks up the
 * centerLayout stub, the composeLayout stub and the Toolbar by id, in that order. The first one
 * missing ends the lookup, and a NullPointerException names its resource.
 */
package com.garnevan.zwyqjjcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import androidx.annotation.NonNull;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garnevan.zwyqjjcs.R;

public final class LayoutTitleBarBinding implements ViewBinding {
  public final View rootView;

  public final ViewStub centerLayout;

  public final ViewStub composeLayout;

  public final Toolbar toolbar;

  public LayoutTitleBarBinding(View rootView, ViewStub centerLayout,
      ViewStub composeLayout, Toolbar toolbar) {
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.composeLayout = composeLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This is checked by hand because the layout is always attached to parent, which must exist to
    // hold its views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_title_bar, parent);
    // parent is bound because the layout's views now live inside it, and it becomes rootView.
    return bind(parent);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    missingId: {
      id = R.id.centerLayout;
      ViewStub centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.composeLayout;
      ViewStub composeLayout = ViewBindings.findChildViewById(rootView, id);
      if (composeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new LayoutTitleBarBinding(rootView, centerLayout, composeLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
