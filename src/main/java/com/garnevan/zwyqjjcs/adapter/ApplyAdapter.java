/*
 * Outer list adapter for grouped options. Each row shows a group title and a nested three-column
 * grid of that group's items, built by a fresh ApplyContentAdapter that gets the shared theme
 * color and the group's selected id. Taps on a cell's container go to a GatherInfoHolder created
 * for that row's adapter and group.
 */
package com.garnevan.zwyqjjcs.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnevan.zwyqjjcs.databinding.ItemApplyBinding;
import com.garnevan.zwyqjjcs.entity.AccountResponse;

import app.gather.GatherInfoHolder;

import app.resource.ResourceIds;
import app.resource.ViewIds;

import app.view.ViewUtils;

public final class ApplyAdapter extends BaseQuickAdapter<AccountResponse.GatherInfoList, ApplyAdapter.VH> {
    /**
     * Color string that each bind copies into the nested adapter, so it must be set before rows
     * are bound; the nested adapter parses it with AppUtils.parseColor.
     */
    public String themeColor = "";

    @Override
    public final VH onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        return new VH(viewGroup);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position, AccountResponse.GatherInfoList gatherInfoList) {
        // A null item skips the whole bind, so the row is left as it was.
        if (gatherInfoList != null) {
            ItemApplyBinding binding = holder.binding;
            AppCompatTextView titleView = binding.textLabel;
            // The first row gets a 36dp top margin and the others 28dp.
            ViewUtils.setTopMargin(titleView, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, position == 0 ? 36.0f : 28.0f, getContext().getResources().getDisplayMetrics()));
            binding.textLabel.setText(gatherInfoList.getTitle());
            // A new layout manager and a new adapter are made on every bind, so a recycled row
            // never keeps the previous group's grid, selection or click listener.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            RecyclerView recyclerView = binding.recyclerView;
            recyclerView.setLayoutManager(gridLayoutManager);
            ViewUtils.configureItemAnimator(recyclerView);
            ViewUtils.disableFocus(recyclerView);
            ApplyContentAdapter applyContentAdapter = new ApplyContentAdapter();
            applyContentAdapter.themeColor = this.themeColor;
            int slContainer = ViewIds.slContainer;
            // The holder gets this row's nested adapter and group, so the click handler acts on
            // the right grid.
            GatherInfoHolder gatherInfoHolder = new GatherInfoHolder(applyContentAdapter, gatherInfoList, 0);
            // child click handler keyed by view id
            applyContentAdapter.addOnItemChildClickListener(slContainer, gatherInfoHolder);
            recyclerView.setAdapter(applyContentAdapter);
            // selectedId is set after the list is submitted, so every cell is then refreshed to
            // redraw its selected state.
            applyContentAdapter.submitList(gatherInfoList.getItems());
            applyContentAdapter.selectedId = gatherInfoList.getSelectedId();
            applyContentAdapter.notifyItemRangeChanged(0, applyContentAdapter.getItemCount());
        }
    }

    public ApplyAdapter() {
        super();
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemApplyBinding binding;

        public VH(ViewGroup viewGroup) {
            // Inflates item_apply without attaching it to the parent; RecyclerView attaches the
            // item view itself.
            this(bind(LayoutInflater.from(viewGroup.getContext()).inflate(ResourceIds.item_apply, viewGroup, false)));
        }

        private VH(ItemApplyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private static ItemApplyBinding bind(View view) {
            // Four children must exist. The space and tv views are only checked; the binding keeps
            // the root, the nested list and the title. A missing view is reported by its resource
            // name.
            int id = ViewIds.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(view, id);
            if (rvList != null) {
                id = ViewIds.space;
                if (ViewBindings.findChildViewById(view, id) != null) {
                    id = ViewIds.tv;
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        id = ViewIds.tvTitle;
                        AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, id);
                        if (tvTitle != null) {
                            return new ItemApplyBinding((ConstraintLayout) view, rvList, tvTitle);
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
