/*
 * Account data read from JSON with Gson. Fields tagged SerializedName take their snake_case keys,
 * and the rest use their own names. Each String getter turns null or empty into "", so callers
 * never get null. The ints default to 0, and applyInfo and gatherInfoList stay null when their
 * keys are absent. The nested GatherInfoList describes one dynamic form field, with its options
 * held as GatherInfoJson name and id pairs.
 */
package com.garnevan.zwyqjjcs.entity;

import android.text.TextUtils;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class AccountResponse implements IModel {
    /**
     * Starts as "", but the setter may store null; getToken hides that.
     */
    private String token = "";

    private String nickname = "";

    private String phone = "";

    private String avatar = "";

    /**
     * Integer flag from is_audit, left at 0 when the key is missing.
     */
    @SerializedName("is_audit")
    private int isAudit;

    @SerializedName("business_introduction")
    private String businessIntroduction = "";

    /**
     * Reuses the home-data ApplyInfo type; with no SerializedName, its JSON key is applyInfo.
     */
    private HomeDataResponse.ApplyInfo applyInfo;

    @SerializedName("gather_info_list")
    private List<GatherInfoList> gatherInfoList;

    //获取token
    public final String getToken() {
        // Example: a null token and a "" token both come back as "", and any other value comes
        // back unchanged.
        return TextUtils.isEmpty(token) ? "" : token;
    }

    //设置token
    public final void setToken(String token) {
        this.token = token;
    }

    //获取昵称
    public final String getNickname() {
        return TextUtils.isEmpty(nickname) ? "" : nickname;
    }

    //设置昵称
    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    //获取手机号
    public final String getPhone() {
        return TextUtils.isEmpty(phone) ? "" : phone;
    }

    //设置手机号
    public final void setPhone(String phone) {
        this.phone = phone;
    }

    //获取头像
    public final String getAvatar() {
        return TextUtils.isEmpty(avatar) ? "" : avatar;
    }

    //设置头像
    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    //是否审核
    public final int isAudit() {
        return isAudit;
    }

    //设置是否审核
    public final void setAudit(int audit) {
        isAudit = audit;
    }

    //商家介绍
    public final String getBusinessIntroduction() {
        return TextUtils.isEmpty(businessIntroduction) ? "" : businessIntroduction;
    }

    //设置商家介绍
    public final void setBusinessIntroduction(String businessIntroduction) {
        this.businessIntroduction = businessIntroduction;
    }

    //申请信息
    public final HomeDataResponse.ApplyInfo getApplyInfo() {
        return applyInfo;
    }

    //申请信息
    public final void setApplyInfo(HomeDataResponse.ApplyInfo applyInfo) {
        this.applyInfo = applyInfo;
    }

    //动态表单信息
    public final List<GatherInfoList> getGatherInfoList() {
        return gatherInfoList;
    }

    //动态表单信息
    public final void setGatherInfoList(List<GatherInfoList> gatherInfoList) {
        this.gatherInfoList = gatherInfoList;
    }

    //动态表单信息
    public static final class GatherInfoList implements IModel {
        private String title = "";

        private String field = "";

        /**
         * Read from selected_id; 0 when the key is missing.
         */
        @SerializedName("selected_id")
        private int selectedId;

        /**
         * The field name differs from its JSON key, gather_info_json; items is null when that key
         * is absent.
         */
        @SerializedName("gather_info_json")
        private List<GatherInfoJson> items;

        //动态表单标题
        public final String getTitle() {
            return TextUtils.isEmpty(title) ? "" : title;
        }

        //动态表单标题
        public final void setTitle(String title) {
            this.title = title;
        }

        //动态表单字段
        public final String getField() {
            return TextUtils.isEmpty(field) ? "" : field;
        }

        //动态表单字段
        public final void setField(String field) {
            this.field = field;
        }

        //动态表单选中id
        public final int getSelectedId() {
            return selectedId;
        }

        //动态表单选中id
        public final void setSelectedId(int selectedId) {
            this.selectedId = selectedId;
        }

        //动态表单名称/id集合
        public final List<GatherInfoJson> getItems() {
            // Returns the list itself, which may be null, so callers must check before iterating.
            return items;
        }

        //动态表单名称/id集合
        public final void setItems(List<GatherInfoJson> items) {
            this.items = items;
        }
    }

    //动态表单名称/id

    public static final class GatherInfoJson implements IModel {
        private String name = "";
        /**
         * No initializer, so id is 0 until it is set or read.
         */
        private int id;

        //动态表单名称
        public final String getName() {
            return TextUtils.isEmpty(name) ? "" : name;
        }

        //动态表单名称
        public final void setName(String name) {
            this.name = name;
        }

        //动态表单id
        public final int getId() {
            return id;
        }

        //动态表单id
        public final void setId(int id) {
            this.id = id;
        }
    }

}
