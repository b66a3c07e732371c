/*
 * Draws the options inside one landing-page group as bordered cells and highlights the one whose
 * id equals selectedId. Both selectedId and selectedColor are public fields the owner sets around
 * submitting the list. Each bind reads them to pick stroke, fill and text color. Rows must be
 * bound again, for example through notifyItemRangeChanged, for a change to either field to show.
 */
package com.garnevan.zwyqjjcs.adapter;

import app.resource.ColorIds;
import app.resource.ResourceIds;
import app.resource.ViewIds;

import app.feedback.AppUtils;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnevan.zwyqjjcs.databinding.ItemLandingPageContentBinding;
import com.garnevan.zwyqjjcs.entity.AccountResponse;
import com.lihang.ShadowLayout;

/**
 * 落地页二级列表
 */
public final class LandingPageContentAdapter extends BaseQuickAdapter<AccountResponse.GatherInfoJson, LandingPageContentAdapter.VH> {

    /**
     * Compared with each item's id, so every item whose id equals it is drawn as selected. It
     * starts at 0 until the owner assigns it.
     */
    public int selectedId;

    public String selectedColor = "";

    public LandingPageContentAdapter() {
        super();
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemLandingPageContentBinding binding;

        public VH(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(ResourceIds.item_landing_page_content, parent, false));

            View view = itemView;
            ShadowLayout sl = (ShadowLayout) view;
            int id;

            id = ViewIds.tvTitle;
            AppCompatTextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

            // The ShadowLayout root is passed twice, as the binding root and as slContainer, so
            // the clickable container is the whole cell.
            this.binding = new ItemLandingPageContentBinding(sl, sl, title);
        }
    }

    @NonNull
    @Override
    public final LandingPageContentAdapter.VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new LandingPageContentAdapter.VH(parent);
    }

    @Override
    public final void onBindViewHolder(@NonNull LandingPageContentAdapter.VH holder, int position, @Nullable AccountResponse.GatherInfoJson item) {
        if (item != null) {
            ItemLandingPageContentBinding binding = holder.binding;

            binding.tvTitle.setText(item.getName());

            boolean selected = selectedId == item.getId();
            ShadowLayout contentLayout = binding.slContainer;
            // Selection is recomputed on every bind because holders are recycled between options
            // with different ids.
            contentLayout.setSelected(selected);
            int color = selected ? AppUtils.parseColor(selectedColor) : ContextCompat.getColor(getContext(), ColorIds.color_333333);
            // The stroke takes the option color when selected, color_333333 otherwise.
            contentLayout.setStrokeColor(color);

            // Selected items drop the stroke width to 0. Others get 1dp.
            float strokeWidth = selected ? 0 : TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getContext().getResources().getDisplayMetrics());
            contentLayout.setStrokeWidth(strokeWidth);

            // A selected item is filled with the option color (the layout's selected shape mode).
            contentLayout.setLayoutBackgroundTrue(AppUtils.parseColor(selectedColor));

            // The weighted RGB sum over 255 is subtracted from 1. White (255,255,255) gives 0, so
            // isDeep is true and selected text is color_333333. Black gives 1 and pure red
            // (255,0,0) gives 0.701; both make isDeep false, so selected text is white.
            int rgbColor = AppUtils.parseColor(selectedColor);
            int red = Color.red(rgbColor);
            int green = Color.green(rgbColor);
            int blue = Color.blue(rgbColor);
            double luminance = 1 - (0.299 * red + 0.587 * green + 0.114 * blue) / 255;
            boolean isDeep = luminance < 0.4;
            int textColorRes;
            if (selected) {
                textColorRes = isDeep ? ColorIds.color_333333 : ColorIds.white;
            } else {
                // Unselected options use color_444444 whatever selectedColor is.
                textColorRes = ColorIds.color_444444;
            }
            binding.tvTitle.setTextColor(ContextCompat.getColor(getContext(), textColorRes));
        }
    }
}
