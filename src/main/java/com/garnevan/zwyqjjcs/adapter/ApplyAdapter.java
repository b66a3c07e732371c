package com.garnevan.zwyqjjcs.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.OooOO0_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnevan.zwyqjjcs.databinding.ItemApplyBinding;
import com.garnevan.zwyqjjcs.entity.AccountResponse;

import app.gather.GatherInfoHolder;

import app.resource.ResourceIds;
import app.resource.ViewIds;

import app.view.ViewUtils;

/**
 * Outer list: each row is one gather-info group with its own title and a three-column grid of
 * options.
 */
public final class ApplyAdapter extends BaseQuickAdapter<AccountResponse.GatherInfoList, ApplyAdapter.VH> {
    /**
     * Copied into each child adapter at bind time, so set it before rows are bound; rows already
     * on screen keep the old color.
     */
    public String themeColor = "";

    @Override
    public final RecyclerView.ViewHolder OooO(ViewGroup viewGroup, int i, Context context) {
        return new VH(viewGroup);
    }

    @Override
    public final void OooO0oO(RecyclerView.ViewHolder viewHolder, int i, Object obj) {
        VH vh = (VH) viewHolder;
        AccountResponse.GatherInfoList gatherInfoList = (AccountResponse.GatherInfoList) obj;
        // A null item leaves the recycled holder showing its previous content.
        if (gatherInfoList != null) {
            ItemApplyBinding binding = vh.binding;
            AppCompatTextView appCompatTextView = binding.textLabel;
            // The first row gets a 36 top margin and the others 28.
            ViewUtils.setTopMargin(appCompatTextView, OooOO0_2.OooO0O0(i == 0 ? OooO0O0() : OooO0O0(), i == 0 ? 36.0f : 28.0f));
            binding.textLabel.setText(gatherInfoList.getTitle());
            // A new layout manager and child adapter are made on every bind, so the grid state
            // never carries over between recycled rows.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(OooO0O0(), 3);
            RecyclerView recyclerView = binding.recyclerView;
            recyclerView.setLayoutManager(gridLayoutManager);
            ViewUtils.configureItemAnimator(recyclerView);
            ViewUtils.disableFocus(recyclerView);
            ApplyContentAdapter applyContentAdapter = new ApplyContentAdapter();
            String str = this.themeColor;
            applyContentAdapter.themeColor = str;
            int i2 = ViewIds.slContainer;
            GatherInfoHolder gatherInfoHolder = new GatherInfoHolder(applyContentAdapter, gatherInfoList, 0);
            // child click handlers keyed by view id
            if (applyContentAdapter.OooO0OO == null) {
                applyContentAdapter.OooO0OO = new SparseArray<>(2);
            }
            SparseArray sparseArray = applyContentAdapter.OooO0OO;
            sparseArray.put(i2, gatherInfoHolder);
            recyclerView.setAdapter(applyContentAdapter);
            applyContentAdapter.submitList(gatherInfoList.getItems());
            // selectedId is set after submitList, so the range refresh below redraws every cell
            // with the new selection.
            applyContentAdapter.selectedId = gatherInfoList.getSelectedId();
            applyContentAdapter.notifyItemRangeChanged(0, applyContentAdapter.getItemCount());
        }
    }

    public ApplyAdapter() {
        super(0);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemApplyBinding binding;

        public VH(ViewGroup viewGroup) {
            this(bind(LayoutInflater.from(viewGroup.getContext()).inflate(ResourceIds.item_apply, viewGroup, false)));
        }

        private VH(ItemApplyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The list, spacer and label must exist, but only rvList and tvTitle are kept in the
         * binding.
         */
        private static ItemApplyBinding bind(View view) {
            int id = ViewIds.rvList;
            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (rvList != null) {
                id = ViewIds.space;
                if ((Space) ViewBindings.findChildViewById(view, id) != null) {
                    id = ViewIds.tv;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) != null) {
                        id = ViewIds.tvTitle;
                        AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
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
