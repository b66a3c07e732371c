/*
 * Carries one customer link read from customer_link; the getter returns "" in place of null or
 * empty, so callers never receive null.
 */
package com.garnevan.zwyqjjcs.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public final class FreeApplyCourseResponse implements IModel {
    @SerializedName("customer_link")
    private String customerLink = "";

    //客服链接
    public final String getCustomerLink() {
        return TextUtils.isEmpty(customerLink) ? "" : customerLink;
    }

    //设置客服链接
    public final void setCustomerLink(String customerLink) {
        this.customerLink = customerLink;
    }
}
