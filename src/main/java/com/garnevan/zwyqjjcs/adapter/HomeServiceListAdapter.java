/*
 * Binds LandingPageBean items to rows of a home-page service list built on BaseQuickAdapter. The
 * VH constructor inflates the row layout, checks that each looked-up child exists and wraps them
 * in an ItemHomeServiceListBinding. onBindViewHolder then fills the cover image, title, subtitle
 * and participation line from the bean. Row creation fails fast if the layout lacks any looked-up
 * view.
 */
package com.garnevan.zwyqjjcs.adapter;

import app.resource.ColorIds;
import app.resource.ResourceIds;
import app.resource.ViewIds;

import app.feedback.ImageUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnevan.zwyqjjcs.databinding.ItemHomeServiceListBinding;
import com.garnevan.zwyqjjcs.entity.LandingPageBean;
import com.lihang.ShadowLayout;

public final class HomeServiceListAdapter
        extends BaseQuickAdapter<LandingPageBean, HomeServiceListAdapter.VH> {

    public HomeServiceListAdapter() {
        super();
    }

    /**
     * Holds one inflated row and its binding; it is built once per created row and reused on every
     * later bind.
     */
    public static final class VH extends RecyclerView.ViewHolder {

        public final ItemHomeServiceListBinding binding;

        public VH(ViewGroup parent) {
            // attachToRoot is false so that RecyclerView attaches the row itself when it lays it
            // out.
            super(LayoutInflater.from(parent.getContext())
                    .inflate(ResourceIds.item_home_service_list, parent, false));

            View view = itemView;
            // 箭头图标不参与绑定，但布局中必须存在
            findChild(view, ViewIds.ivArrow);
            // The root is cast to ShadowLayout, so the layout's root element must be one or
            // construction fails with a ClassCastException.
            ItemHomeServiceListBinding itemBinding = new ItemHomeServiceListBinding(
                    (ShadowLayout) view,
                    findChild(view, ViewIds.ivImg),
                    findChild(view, ViewIds.tvDesc),
                    findChild(view, ViewIds.tvSubDesc),
                    findChild(view, ViewIds.tvTitle)
            );

            this.binding = itemBinding;
        }

        @NonNull
        private <T extends View> T findChild(@NonNull View itemView, int id) {
            T view = ViewBindings.findChildViewById(itemView, id);
            if (view == null) {
                throw new NullPointerException(
                        "Missing required view with ID: " +
                                itemView.getResources().getResourceName(id));
            }
            return view;
        }
    }

    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull Context context,
                         @NonNull ViewGroup parent,
                         int viewType) {
        return new VH(parent);
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder,
                              int position,
                              @Nullable LandingPageBean item) {
        // A null item sets nothing, so a recycled row keeps showing whatever it was last bound to.
        if (item != null) {
            ItemHomeServiceListBinding binding = holder.binding;

            ImageUtils.loadImageWithPlaceholder(
                    binding.ivImg,
                    item.getVideoCoverImage(),
                    ColorIds.color_f5f5f5               // 占位图颜色
            );
            binding.tvTitle.setText(item.getTitle());
            binding.tvDesc.setText(item.getSubTitle());
            // Counts of zero or below blank the line; for example, 12 becomes "12人已解决" and 0
            // becomes "".
            String desc = item.getParticipationNum() <= 0
                    ? ""
                    : item.getParticipationNum() + "人已解决";

            binding.tvSubDesc.setText(desc);
        }
    }
}
