/*
 * Adapter for one group's grid of options. Each cell shows the option name inside a ShadowLayout
 * whose selected state, stroke color, stroke width and background depend on whether the item's id
 * equals selectedId. The outer adapter sets themeColor and selectedId and then refreshes all
 * cells, so changes show only after that refresh.
 */
package com.garnevan.zwyqjjcs.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnevan.zwyqjjcs.databinding.ItemApplyContentBinding;
import com.garnevan.zwyqjjcs.entity.AccountResponse;
import com.lihang.ShadowLayout;

import app.feedback.AppUtils;

import app.resource.ColorIds;
import app.resource.ResourceIds;
import app.resource.ViewIds;

public final class ApplyContentAdapter extends BaseQuickAdapter<AccountResponse.GatherInfoJson, ApplyContentAdapter.VH> {
    /**
     * Compared with each item's id on bind; exactly the items whose id equals it are drawn as
     * selected.
     */
    public int selectedId;
    /**
     * Parsed with AppUtils.parseColor on every bind, both for the selected stroke and for the
     * background.
     */
    public String themeColor = "";

    @Override
    public final VH onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        return new VH(viewGroup);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position, AccountResponse.GatherInfoJson gatherInfoJson) {
        int strokeColor;
        float strokeWidth;
        if (gatherInfoJson != null) {
            ItemApplyContentBinding binding = holder.binding;
            binding.textLabel.setText(gatherInfoJson.getName());
            // Starts as true and becomes false on an id mismatch, so a cell is selected only when
            // its id equals selectedId.
            boolean selected = true;
            if (this.selectedId != gatherInfoJson.getId()) {
                selected = false;
            }
            ShadowLayout shadowLayout = binding.shadowLayout2;
            shadowLayout.setSelected(selected);
            // The stroke takes the theme color when selected, color_333333 otherwise.
            if (selected) {
                strokeColor = AppUtils.parseColor(this.themeColor);
            } else {
                strokeColor = ContextCompat.getColor(getContext(), ColorIds.color_333333);
            }
            shadowLayout.setStrokeColor(strokeColor);
            // A selected cell gets no stroke; the others a 1dp stroke.
            if (selected) {
                strokeWidth = 0.0f;
            } else {
                // For example, 1dp is 2.0px at density 2.0 and 3.0px at density 3.0.
                strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, getContext().getResources().getDisplayMetrics());
            }
            shadowLayout.setStrokeWidth(strokeWidth);
            // A selected cell is filled with the theme color (the layout's selected shape mode).
            shadowLayout.setLayoutBackgroundTrue(AppUtils.parseColor(this.themeColor));
        }
    }

    public ApplyContentAdapter() {
        super();
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemApplyContentBinding binding;

        public VH(ViewGroup viewGroup) {
            this(bind(LayoutInflater.from(viewGroup.getContext()).inflate(ResourceIds.item_apply_content, viewGroup, false)));
        }

        private VH(ItemApplyContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private static ItemApplyContentBinding bind(View view) {
            // The inflated root is itself the ShadowLayout, so it is passed both as the binding
            // root and as its shadow-layout field.
            ShadowLayout layout = (ShadowLayout) view;
            int id = ViewIds.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            return new ItemApplyContentBinding(layout, layout, tvTitle);
        }
    }
}
