/*
 * Binds the fragment_home layout under a FrameLayout root and holds seventeen required child
 * views: a DragFloatActionButton, banner and avatar images, icons, two lists, a notice container
 * and labels. inflate takes an optional parent and inflates without attaching, so bind receives
 * the layout's own root; it attaches afterward if asked. bind then resolves every child by id in
 * field order and throws a NullPointerException naming the first one missing, so a returned
 * binding has no null field.
 */
package com.garnevan.zwyqjjcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garnevan.zwyqjjcs.R;

import com.garnevan.zwyqjjcs.widget.AutoScrollRecyclerView;
import com.garnevan.zwyqjjcs.widget.DragFloatActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as DragFloatActionButton. bind's generic lookup casts to this type, so the view with
   * this id in fragment_home must be one.
   */
  @NonNull
  public final DragFloatActionButton ivApplyButton;

  @NonNull
  public final ShapeableImageView ivBanner;

  /**
   * The four avatar fields are filled, in order, from the second through fifth ShapeableImageView
   * arguments; ivBanner takes the first.
   */
  @NonNull
  public final ShapeableImageView ivHomeAvatar1;

  @NonNull
  public final ShapeableImageView ivHomeAvatar2;

  @NonNull
  public final ShapeableImageView ivHomeAvatar3;

  @NonNull
  public final ShapeableImageView ivHomeAvatar4;

  /**
   * The five AppCompatImageView arguments fill ivHomeIcon1 through ivHomeIcon4 and then
   * ivHomeServiceTitle, in that order.
   */
  @NonNull
  public final AppCompatImageView ivHomeIcon1;

  @NonNull
  public final AppCompatImageView ivHomeIcon2;

  @NonNull
  public final AppCompatImageView ivHomeIcon3;

  @NonNull
  public final AppCompatImageView ivHomeIcon4;

  @NonNull
  public final AppCompatImageView ivHomeServiceTitle;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Held apart from rvList; the two are separate lists in this layout.
   */
  @NonNull
  public final AutoScrollRecyclerView rvMarquee;

  @NonNull
  public final ShadowLayout slNotice;

  @NonNull
  public final AppCompatTextView tvAvatar4Desc;

  @NonNull
  public final AppCompatTextView tvHomeIconTitle2;

  @NonNull
  public final AppCompatTextView tvNotice;

  /**
   * Eighteen parameters map to fields purely by position, and many share a type. The five
   * ShapeableImageView arguments and the five AppCompatImageView arguments can be reordered
   * without a compile error, silently swapping fields. Edits must keep this order and bind's call
   * in step.
   */
  public FragmentHomeBinding(@NonNull FrameLayout rootView,
      @NonNull DragFloatActionButton floatingButton, @NonNull ShapeableImageView imageView1,
      @NonNull ShapeableImageView imageView2, @NonNull ShapeableImageView imageView3,
      @NonNull ShapeableImageView imageView4, @NonNull ShapeableImageView imageView5,
      @NonNull AppCompatImageView imageView6, @NonNull AppCompatImageView imageView7,
      @NonNull AppCompatImageView imageView8, @NonNull AppCompatImageView imageView9,
      @NonNull AppCompatImageView imageView10, @NonNull RecyclerView recyclerView,
      @NonNull AutoScrollRecyclerView autoScrollRecyclerView,
      @NonNull ShadowLayout shadowLayout, @NonNull AppCompatTextView textLabel1,
      @NonNull AppCompatTextView textLabel2, @NonNull AppCompatTextView textLabel3) {
    this.rootView = rootView;
    this.ivApplyButton = floatingButton;
    this.ivBanner = imageView1;
    this.ivHomeAvatar1 = imageView2;
    this.ivHomeAvatar2 = imageView3;
    this.ivHomeAvatar3 = imageView4;
    this.ivHomeAvatar4 = imageView5;
    this.ivHomeIcon1 = imageView6;
    this.ivHomeIcon2 = imageView7;
    this.ivHomeIcon3 = imageView8;
    this.ivHomeIcon4 = imageView9;
    this.ivHomeServiceTitle = imageView10;
    this.rvList = recyclerView;
    this.rvMarquee = autoScrollRecyclerView;
    this.slNotice = shadowLayout;
    this.tvAvatar4Desc = textLabel1;
    this.tvHomeIconTitle2 = textLabel2;
    this.tvNotice = textLabel3;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's FrameLayout rather than
    // the parent. The parent is still passed so the root's layout_ attributes get layout params
    // from it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. With a null parent and false, the root is returned unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView and works on the layout's own root, so the result is the
    // same whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    // The seventeen lookups run in field order. If, say, the first six succeed and ivHomeIcon1 is
    // missing, the seventh check breaks with id R.id.ivHomeIcon1 and the remaining ten are not
    // searched.
    missingId: {
      id = R.id.ivApplyButton;
      DragFloatActionButton ivApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyButton == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ShapeableImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivHomeAvatar1;
      ShapeableImageView ivHomeAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAvatar1 == null) {
        break missingId;
      }

      id = R.id.ivHomeAvatar2;
      ShapeableImageView ivHomeAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAvatar2 == null) {
        break missingId;
      }

      id = R.id.ivHomeAvatar3;
      ShapeableImageView ivHomeAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAvatar3 == null) {
        break missingId;
      }

      id = R.id.ivHomeAvatar4;
      ShapeableImageView ivHomeAvatar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAvatar4 == null) {
        break missingId;
      }

      id = R.id.ivHomeIcon1;
      AppCompatImageView ivHomeIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeIcon1 == null) {
        break missingId;
      }

      id = R.id.ivHomeIcon2;
      AppCompatImageView ivHomeIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeIcon2 == null) {
        break missingId;
      }

      id = R.id.ivHomeIcon3;
      AppCompatImageView ivHomeIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeIcon3 == null) {
        break missingId;
      }

      id = R.id.ivHomeIcon4;
      AppCompatImageView ivHomeIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeIcon4 == null) {
        break missingId;
      }

      id = R.id.ivHomeServiceTitle;
      AppCompatImageView ivHomeServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeServiceTitle == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvMarquee;
      // Looked up as an AutoScrollRecyclerView. A plain RecyclerView under this id would throw
      // ClassCastException at the assignment instead of reaching the null check.
      AutoScrollRecyclerView rvMarquee = ViewBindings.findChildViewById(rootView, id);
      if (rvMarquee == null) {
        break missingId;
      }

      id = R.id.slNotice;
      ShadowLayout slNotice = ViewBindings.findChildViewById(rootView, id);
      if (slNotice == null) {
        break missingId;
      }

      id = R.id.tvAvatar4Desc;
      AppCompatTextView tvAvatar4Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar4Desc == null) {
        break missingId;
      }

      id = R.id.tvHomeIconTitle2;
      AppCompatTextView tvHomeIconTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeIconTitle2 == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      AppCompatTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // Locals are passed in constructor order, and the root cast needs the top element of
      // fragment_home to be a FrameLayout.
      return new FragmentHomeBinding((FrameLayout) rootView, ivApplyButton, ivBanner, ivHomeAvatar1, ivHomeAvatar2, ivHomeAvatar3, ivHomeAvatar4, ivHomeIcon1, ivHomeIcon2, ivHomeIcon3, ivHomeIcon4, ivHomeServiceTitle, rvList, rvMarquee, slNotice, tvAvatar4Desc, tvHomeIconTitle2, tvNotice);
    }
    // This line is reached only through a break, so id is one of the seventeen ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
