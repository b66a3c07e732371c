/*
 * Holds the views of one home-page service-list item: a shadowed container, an image and three
 * text views (tvTitle, tvDesc, tvSubDesc). All are passed in through the constructor and kept in
 * final fields, so the set of views is fixed for the binding's life.
 */
package com.garnevan.zwyqjjcs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;

/**
 * 首页服务列表 item
 */
public final class ItemHomeServiceListBinding implements ViewBinding {

    /**
     * Outer container. getRoot returns it, so it is the root view of the item.
     */
    @NonNull
    public final ShadowLayout shadowLayout;

    @NonNull
    public final ShapeableImageView ivImg;

    @NonNull
    public final AppCompatTextView tvDesc;

    @NonNull
    public final AppCompatTextView tvSubDesc;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The three text parameters share one type. Swapping them still compiles, but binds each text
     * to the wrong field.
     */
    public ItemHomeServiceListBinding(@NonNull ShadowLayout shadowLayout,
                                      @NonNull ShapeableImageView ivImg,
                                      @NonNull AppCompatTextView tvDesc,
                                      @NonNull AppCompatTextView tvSubDesc,
                                      @NonNull AppCompatTextView tvTitle) {
        this.shadowLayout = shadowLayout;
        this.ivImg = ivImg;
        this.tvDesc = tvDesc;
        this.tvSubDesc = tvSubDesc;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return shadowLayout;
    }
}
