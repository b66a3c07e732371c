/*
 * Screen that shows the service-content text of the WayMethod held in AppRuntimeData. Its layout
 * has a background image, a title bar and two text views.
 */
package com.garnevan.zwyqjjcs.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnevan.zwyqjjcs.base.BaseActivity;
import com.garnevan.zwyqjjcs.config.AppRuntimeData;
import com.garnevan.zwyqjjcs.databinding.ActivityServiceContentBinding;
import com.garnevan.zwyqjjcs.entity.HomeDataResponse;
import com.garnevan.zwyqjjcs.widget.TitleBar;

import app.resource.ResourceIds;
import app.resource.ViewIds;

public final class ServiceContentActivity extends BaseActivity<ActivityServiceContentBinding> {
    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(ResourceIds.activity_service_content, null, false);
        // Four children are checked in order: background image, title bar, content text, then
        // title text. The first missing one stops the chain, and its id goes into the exception
        // message.
        int id = ViewIds.ivServiceContentBg;
        if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
            id = ViewIds.titleBar;
            if ((TitleBar) ViewBindings.findChildViewById(view, id) != null) {
                id = ViewIds.tvContent;
                AppCompatTextView tvContent = ViewBindings.findChildViewById(view, id);
                if (tvContent != null) {
                    id = ViewIds.tvTitle;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) != null) {
                        // The other three views must exist, but only the root and the content text
                        // are kept in the binding.
                        return new ActivityServiceContentBinding((ConstraintLayout) view, tvContent);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        // wayMethod is shared static state read at display time; if it is null the text is set to
        // null, which leaves the view empty.
        HomeDataResponse.WayMethod wayMethod = AppRuntimeData.wayMethod;
        getBinding().textContent.setText(wayMethod != null ? wayMethod.getServiceContent() : null);
    }
}
