/*
 * Holds the views of one article item: a shadowed container with a plain image and two text views,
 * tvTitle and tvCount. The views are stored once through the constructor, and the container serves
 * as root.
 */
package com.garnevan.zwyqjjcs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

public final class ItemMineArticleBinding implements ViewBinding {

    @NonNull
    public final ShadowLayout shadowLayout;

    /**
     * A plain AppCompatImageView, unlike the ShapeableImageView used by the home-page item
     * bindings.
     */
    @NonNull
    public final AppCompatImageView ivImg;

    @NonNull
    public final AppCompatTextView tvCount;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * tvCount and tvTitle share a type. Passing them in the wrong order compiles, but puts each
     * text in the other field.
     */
    public ItemMineArticleBinding(@NonNull ShadowLayout shadowLayout,
                                  @NonNull AppCompatImageView ivImg,
                                  @NonNull AppCompatTextView tvCount,
                                  @NonNull AppCompatTextView tvTitle) {
        this.shadowLayout = shadowLayout;
        this.ivImg = ivImg;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return shadowLayout;
    }
}
