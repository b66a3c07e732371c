/*
 * Holds the views of one home-page marquee item: a shadowed container with an image and a title.
 * The views arrive ready-made through the constructor and stay in final fields.
 */
package com.garnevan.zwyqjjcs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;

/**
 * 首页页面跑马灯 item
 */
public final class ItemHomeMarqueeBinding implements ViewBinding {

    /**
     * Root of the item. getRoot returns this same container, so it is the view an adapter
     * attaches.
     */
    @NonNull
    public final ShadowLayout shadowLayout;

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final AppCompatTextView title;


    /**
     * Stores the three references exactly as given. No inflation or view lookup happens here.
     */
    public ItemHomeMarqueeBinding(@NonNull ShadowLayout shadowLayout,
                                  @NonNull ShapeableImageView image,
                                  @NonNull AppCompatTextView title) {
        this.shadowLayout = shadowLayout;
        this.image = image;
        this.title = title;
    }

    @NonNull
    @Override
    public View getRoot() {
        return shadowLayout;
    }
}
