/*
 * Screen that shows a text passed in through the launching Intent, below a title bar.
 */
package com.garnevan.zwyqjjcs.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnevan.zwyqjjcs.base.BaseActivity;
import com.garnevan.zwyqjjcs.databinding.ActivityArticleDetailBinding;
import com.garnevan.zwyqjjcs.ext.FlowIntentExtensionKt;
import com.garnevan.zwyqjjcs.widget.TitleBar;

import kotlin.Lazy;

import app.resource.ResourceIds;
import app.resource.ViewIds;

public final class ArticleDetailActivity extends BaseActivity<ActivityArticleDetailBinding> {
    /**
     * The extra is read only when getValue() is first called in initView, which runs after the
     * activity has its Intent, not when the field is created.
     */
    public final Lazy<String> articleContent = FlowIntentExtensionKt.stringExtra(this);

    @Override
    public final ViewBinding createBinding() {
        // `id` always holds the last child checked, so if a view is missing the
        // NullPointerException names that view's resource.
        View view = getLayoutInflater().inflate(ResourceIds.activity_article_detail, null, false);
        int id = ViewIds.titleBar;
        // The title bar must exist but is not kept; the binding holds only the root and the
        // content text view.
        if ((TitleBar) ViewBindings.findChildViewById(view, id) != null) {
            id = ViewIds.tvContent;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(view, id);
            if (tvContent != null) {
                return new ActivityArticleDetailBinding((ConstraintLayout) view, tvContent);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        getBinding().textLabel.setText(this.articleContent.getValue());
    }
}
