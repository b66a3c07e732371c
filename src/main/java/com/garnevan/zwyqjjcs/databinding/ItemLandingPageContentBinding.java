/*
 * Holds the views of one landing-page content item: an outer ShadowLayout, an inner ShadowLayout
 * and a title text. All three are assigned once in the constructor.
 */
package com.garnevan.zwyqjjcs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

/**
 * 落地页内容 item
 */
public final class ItemLandingPageContentBinding implements ViewBinding {

    @NonNull
    public final ShadowLayout shadowLayout;

    /**
     * Second ShadowLayout, separate from the root. getRoot never returns it.
     */
    @NonNull
    public final ShadowLayout slContainer;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Both layout parameters share a type. Swapping them compiles, but makes the inner container
     * the root.
     */
    public ItemLandingPageContentBinding(@NonNull ShadowLayout shadowLayout,
                                         @NonNull ShadowLayout slContainer,
                                         @NonNull AppCompatTextView tvTitle) {
        this.shadowLayout = shadowLayout;
        this.slContainer = slContainer;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return shadowLayout;
    }
}
