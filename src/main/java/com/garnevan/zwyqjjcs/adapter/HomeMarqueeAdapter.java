/*
 * Adapter for a scrolling list of finished consultations. Each item shows an avatar, loaded with
 * color_c5c5c5 also passed to the loader, and the phone text followed by a "consultation
 * completed" suffix.
 */
package com.garnevan.zwyqjjcs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnevan.zwyqjjcs.databinding.ItemHomeMarqueeBinding;
import com.garnevan.zwyqjjcs.entity.HomeDataResponse;
import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;

import app.feedback.ImageUtils;

import app.resource.ColorIds;
import app.resource.ResourceIds;
import app.resource.ViewIds;

public final class HomeMarqueeAdapter extends BaseQuickAdapter<HomeDataResponse.ShoreData, HomeMarqueeAdapter.VH> {
    @Override
    public final VH onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        return new VH(viewGroup);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position, HomeDataResponse.ShoreData shoreData) {
        // A null item skips binding, so the view keeps whatever it showed before.
        if (shoreData != null) {
            ItemHomeMarqueeBinding binding = holder.binding;
            ImageUtils.loadImageWithPlaceholder(binding.image, shoreData.getAvatar(), ColorIds.color_c5c5c5);
            // String concatenation turns a null phone into the text "null" before the suffix.
            binding.title.setText(shoreData.getPhone() + "已完成咨询");
        }
    }

    public HomeMarqueeAdapter() {
        super();
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemHomeMarqueeBinding binding;

        public VH(ViewGroup viewGroup) {
            this(bind(LayoutInflater.from(viewGroup.getContext()).inflate(ResourceIds.item_home_marquee, viewGroup, false)));
        }

        private VH(ItemHomeMarqueeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The image and the title must both exist; the root is cast to ShadowLayout, and a missing
         * child is reported by its resource name.
         */
        private static ItemHomeMarqueeBinding bind(View view) {
            int id = ViewIds.ivImg;
            ShapeableImageView ivImg = ViewBindings.findChildViewById(view, id);
            if (ivImg != null) {
                id = ViewIds.tvTitle;
                AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, id);
                if (tvTitle != null) {
                    return new ItemHomeMarqueeBinding((ShadowLayout) view, ivImg, tvTitle);
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
