/*
 * One article list item read from JSON. Title, image and id use their own names as keys, while
 * readNum and content come from virtual_read_nums and content_text. String getters return "" for
 * null or empty values, and ints default to 0.
 */
package com.garnevan.zwyqjjcs.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public final class ArticleDataResponse implements IModel {
    private String title = "";

    private String image = "";

    @SerializedName("virtual_read_nums")
    private int readNum;

    @SerializedName("content_text")
    private String content = "";

    /**
     * No SerializedName, so the JSON key is id; 0 when absent.
     */
    private int id;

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

    ///获取文章id
    public final int getId() {
        return id;
    }

    //设置文章id
    public final void setId(int id) {
        this.id = id;
    }

    ///获取封面图
    public final String getImage() {
        return TextUtils.isEmpty(image) ? "" : image;
    }

    //设置封面图
    public final void setImage(String image) {
        this.image = image;
    }

    //获取阅读量
    public final int getReadNum() {
        return readNum;
    }

    //设置阅读量
    public final void setReadNum(int readNum) {
        this.readNum = readNum;
    }
}
