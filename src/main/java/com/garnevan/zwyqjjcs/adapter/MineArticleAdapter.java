/*
 * Binds ArticleDataResponse items to rows showing a cover image, a title and a read count. The VH
 * constructor inflates the row and looks up the three children in order, failing with a
 * NullPointerException that names the first one missing. onBindViewHolder then loads the image
 * with a placeholder color and sets both texts from the item.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnevan.zwyqjjcs.databinding.ItemMineArticleBinding;
import com.garnevan.zwyqjjcs.entity.ArticleDataResponse;
import com.lihang.ShadowLayout;

public final class MineArticleAdapter
        extends BaseQuickAdapter<ArticleDataResponse, MineArticleAdapter.VH> {

    public MineArticleAdapter() {
        super();
    }

    /**
     * Holder created once per row; its binding is reused each time the row is bound to another
     * article.
     */
    public static final class VH extends RecyclerView.ViewHolder {

        public final ItemMineArticleBinding binding;

        public VH(ViewGroup parent) {
            // attachToRoot is false so that RecyclerView attaches the row itself.
            super(LayoutInflater.from(parent.getContext())
                    .inflate(ResourceIds.item_mine_article, parent, false));

            View view = itemView;
            // id is reassigned before each lookup so the error message names the resource that
            // failed, e.g. the tvCount id if that is the first child absent.
            int id;

            id = ViewIds.ivImg;
            AppCompatImageView ivImg = ViewBindings.findChildViewById(view, id);
            if (ivImg == null) {
                throw new NullPointerException(
                        "Missing required view with ID: " + view.getResources().getResourceName(id));
            }

            id = ViewIds.tvCount;
            AppCompatTextView tvCount = ViewBindings.findChildViewById(view, id);
            if (tvCount == null) {
                throw new NullPointerException(
                        "Missing required view with ID: " + view.getResources().getResourceName(id));
            }

            id = ViewIds.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                throw new NullPointerException(
                        "Missing required view with ID: " + view.getResources().getResourceName(id));
            }

            // The root is cast to ShadowLayout, so the layout's root element must be one or
            // construction throws a ClassCastException.
            this.binding = new ItemMineArticleBinding((ShadowLayout) view, ivImg, tvCount, tvTitle);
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
                              @Nullable ArticleDataResponse item) {
        // A null item sets nothing, leaving a recycled row with its previous article's image and
        // text.
        if (item != null) {
            ItemMineArticleBinding binding = holder.binding;

            ImageUtils.loadImageWithPlaceholder(
                    binding.ivImg,
                    item.getImage(),
                    ColorIds.color_c5c5c5               // 占位图颜色
            );

            binding.tvTitle.setText(item.getTitle());
            // String.valueOf prints every count, so a read number of 0 shows as "0" rather than
            // being hidden.
            binding.tvCount.setText(String.valueOf(item.getReadNum()));
        }
    }
}
