/*
 * Renders landing-page groups as rows, each with a title and a nested three-column grid of
 * options. For every bound group it builds a fresh LandingPageContentAdapter and hands it the
 * shared selectedColor and the group's selected id. It wires a GatherInfoHolder click listener to
 * each option's slContainer and submits the group's items. Selection state lives in the child
 * adapter created at bind time, not in this outer adapter.
 */
package com.garnevan.zwyqjjcs.adapter;

import app.view.ViewUtils;

import app.resource.ResourceIds;
import app.resource.ViewIds;

import app.gather.GatherInfoHolder;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnevan.zwyqjjcs.databinding.ItemLandingPageBinding;
import com.garnevan.zwyqjjcs.entity.AccountResponse;

/**
 * 落地页
 */
public final class LandingPageAdapter extends BaseQuickAdapter<AccountResponse.GatherInfoList, LandingPageAdapter.VH> {

    /**
     * Color string handed to every child adapter. It is copied at bind time, so a change only
     * reaches rows that are bound again afterwards.
     */
    public String selectedColor = "";

    public LandingPageAdapter() {
        super();
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemLandingPageBinding binding;

        public VH(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(ResourceIds.item_landing_page, parent, false));

            View view = itemView;
            int id;

            // id is reassigned before each lookup so the failure message names the view that was
            // actually missing.
            id = ViewIds.rvList;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

            // space 与 tv 不参与绑定，但布局中必须存在
            id = ViewIds.space;
            if (ViewBindings.findChildViewById(view, id) == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

            id = ViewIds.tv;
            if (ViewBindings.findChildViewById(view, id) == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

            id = ViewIds.tvTitle;
            AppCompatTextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

            // The root is cast to ConstraintLayout, and only rvList and tvTitle are kept in the
            // binding.
            this.binding = new ItemLandingPageBinding((ConstraintLayout) view, recyclerView, title);
        }
    }

    @NonNull
    @Override
    public final LandingPageAdapter.VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new LandingPageAdapter.VH(parent);
    }

    @Override
    public final void onBindViewHolder(@NonNull LandingPageAdapter.VH holder, int position, @Nullable AccountResponse.GatherInfoList item) {
        if (item != null) {
            ItemLandingPageBinding binding = holder.binding;

            AppCompatTextView title = binding.tvTitle;
            // The first row gets 35dp instead of 40dp, converted to pixels before being applied.
            ViewUtils.setTopMargin(title, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, position == 0 ? 35 : 40, getContext().getResources().getDisplayMetrics()));
            binding.tvTitle.setText(item.getTitle());

            // A new layout manager and child adapter are made on every bind, so the nested grid
            // never carries state from a group previously shown in this recycled row.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
            binding.rvList.setLayoutManager(layoutManager);

            RecyclerView recyclerView = binding.rvList;
            ViewUtils.configureItemAnimator(recyclerView);
            ViewUtils.disableFocus(recyclerView);

            LandingPageContentAdapter adapter = new LandingPageContentAdapter();
            // Set before the list is submitted so the options' first bind already uses the current
            // color.
            adapter.selectedColor = selectedColor;

            // 注册子项容器的点击监听
            int slContainer = ViewIds.slContainer;
            // The listener holds both the child adapter and the outer group item, and it is keyed
            // by the child's slContainer id.
            GatherInfoHolder listener = new GatherInfoHolder(adapter, item, 1);
            adapter.addOnItemChildClickListener(slContainer, listener);

            recyclerView.setAdapter(adapter);
            // The child adapter's selectedId still holds its default of 0 at this point.
            adapter.submitList(item.getItems());

            // selectedId is assigned only after submitList, so the range refresh makes any options
            // already bound re-read it and show the group's real selection.
            adapter.selectedId = item.getSelectedId();
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        }
    }
}
