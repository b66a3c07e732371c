/*
 * Screen that shows the charge-way and refund-method texts of the shared WayMethod from
 * AppRuntimeData, each under its own title view.
 */
package com.garnevan.zwyqjjcs.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnevan.zwyqjjcs.base.BaseActivity;
import com.garnevan.zwyqjjcs.config.AppRuntimeData;
import com.garnevan.zwyqjjcs.databinding.ActivityServiceTermBinding;
import com.garnevan.zwyqjjcs.entity.HomeDataResponse;
import com.garnevan.zwyqjjcs.widget.TitleBar;

import app.resource.ResourceIds;
import app.resource.ViewIds;

public final class ServiceTermActivity extends BaseActivity<ActivityServiceTermBinding> {
    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(ResourceIds.activity_service_term, null, false);
        // Five children are checked in turn (title bar, charge content, charge title, refund
        // content, refund title), and `id` follows each step. A missing view ends the chain, and
        // its resource name is used in the exception.
        int id = ViewIds.titleBar;
        if ((TitleBar) ViewBindings.findChildViewById(view, id) != null) {
            id = ViewIds.tvChargeWayContent;
            AppCompatTextView tvChargeWayContent = ViewBindings.findChildViewById(view, id);
            if (tvChargeWayContent != null) {
                id = ViewIds.tvChargeWayTitle;
                if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) != null) {
                    id = ViewIds.tvRefundWayContent;
                    AppCompatTextView tvRefundWayContent = ViewBindings.findChildViewById(view, id);
                    if (tvRefundWayContent != null) {
                        id = ViewIds.tvRefundWayTitle;
                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) != null) {
                            // The binding keeps the two content views that initView fills; the
                            // title bar and both title views only need to exist.
                            return new ActivityServiceTermBinding((ConstraintLayout) view, tvChargeWayContent, tvRefundWayContent);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        // AppRuntimeData.wayMethod is read again for each label; if it is null, both labels are
        // set to null and show nothing.
        HomeDataResponse.WayMethod wayMethod = AppRuntimeData.wayMethod;
        getBinding().textLabel1.setText(wayMethod != null ? wayMethod.getChargeWay() : null);
        HomeDataResponse.WayMethod wayMethod2 = AppRuntimeData.wayMethod;
        getBinding().textLabel2.setText(wayMethod2 != null ? wayMethod2.getRefundMethod() : null);
    }
}
