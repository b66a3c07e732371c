/*
 * Article detail with a title and content. Both getters return "" when the value is null or empty,
 * and both fields use their own names as JSON keys.
 */
package com.garnevan.zwyqjjcs.entity;

import android.text.TextUtils;

public final class ArticleDetailResponse implements IModel {
    private String title = "";

    private String content = "";

    //获取标题
    public final String getTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    //设置标题
    public final void setTitle(String title) {
        this.title = title;
    }

    //获取内容
    public final String getContent() {
        return TextUtils.isEmpty(content) ? "" : content;
    }

    //设置内容
    public final void setContent(String content) {
        this.content = content;
    }
}
