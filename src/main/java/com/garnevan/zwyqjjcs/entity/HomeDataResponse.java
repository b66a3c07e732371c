/*
 * Home screen data parsed with Gson into nested models: carousel images, apply info, a floating
 * button, service and charge text, top icons, account entries and landing pages. Top-level fields
 * carry no SerializedName, so their JSON keys are their camelCase names, while the nested classes
 * mix in snake_case keys. Every list and nested object is null when its key is missing, but String
 * getters in the nested classes return "" for null or empty. ApplyInfo is also reused by
 * AccountResponse, and LandingPageBean appears in ApplyInfo, in each TopIconData and in ldyList.
 */
package com.garnevan.zwyqjjcs.entity;

import android.text.TextUtils;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Gson reads fields, not getters, so getter names such as getAshoreData do not affect which key is
 * used.
 */
public final class HomeDataResponse implements IModel {
    //轮播图
    private List<String> slideImg;

    //申请信息
    private ApplyInfo applyInfo;

    //悬浮按钮
    private SuspendBtnData suspendBtnData;

    //服务与收费方式
    private WayMethod wayMethod;

    //图标列表
    private List<TopIconData> topIconData;

    //账号展示
    private List<ShoreData> ashoreData;

    //着陆页列表
    private List<LandingPageBean> ldyList;

    //轮播图
    public final List<String> getSlideImg() {
        // Returns the list as stored; it is null when slideImg was absent, so check before
        // iterating.
        return slideImg;
    }

    //轮播图
    public final void setSlideImg(List<String> slideImg) {
        this.slideImg = slideImg;
    }

    //申请信息

    public final ApplyInfo getApplyInfo() {
        // May be null; unlike the String getters, nothing here substitutes a default object.
        return applyInfo;
    }

    //申请信息

    public final void setApplyInfo(ApplyInfo applyInfo) {
        this.applyInfo = applyInfo;
    }

    //悬浮按钮
    public final SuspendBtnData getSuspendBtnData() {
        return suspendBtnData;
    }

    //悬浮按钮
    public final void setSuspendBtnData(SuspendBtnData suspendBtnData) {
        this.suspendBtnData = suspendBtnData;
    }

    //服务与收费方式
    public final WayMethod getWayMethod() {
        return wayMethod;
    }

    //服务与收费方式
    public final void setWayMethod(WayMethod wayMethod) {
        // Holds three texts. Its String getters never return null, but the object itself may be
        // null.
        this.wayMethod = wayMethod;
    }

    //图标列表

    public final List<TopIconData> getTopIconData() {
        // Each entry pairs an icon image with its counts and landing page; the list may be null.
        return topIconData;
    }

    //图标列表

    public final void setTopIconData(List<TopIconData> topIconData) {
        this.topIconData = topIconData;
    }

    //账号展示

    public final List<ShoreData> getAshoreData() {
        // The key is ashoreData, spelled as the field; may be null.
        return ashoreData;
    }

    //账号展示

    public final void setAshoreData(List<ShoreData> ashoreData) {
        this.ashoreData = ashoreData;
    }

    //着陆页列表

    public final List<LandingPageBean> getLdyList() {
        // The key is ldyList; null when missing.
        return ldyList;
    }

    //着陆页列表

    public final void setLdyList(List<LandingPageBean> ldyList) {
        this.ldyList = ldyList;
    }

    //申请信息
    public static final class ApplyInfo implements IModel {
        //是否申请
        @SerializedName("is_apply")
        private int isApply;

        /**
         * No SerializedName, so read from backImage; stays "" when absent.
         */
        private String backImage = "";

        //黑名单背景图
        private String blackListImage = "";

        //是否跳转小程序
        @SerializedName("is_jump_miniprogram")
        private int jumpFlag;

        //客服链接
        @SerializedName("customer_link")
        private String customerLink = "";

        //课程id
        @SerializedName("course_id")
        private int courseId;

        //是否有着陆页
        @SerializedName("is_ldy")
        private int isLdy;

        //跳转的着陆页
        @SerializedName("ldyInfo")
        private LandingPageBean landingPageInfo;

        //是否申请

        public final int isApply() {
            // Raw is_apply value, 0 when absent; only the int is kept, and no boolean conversion
            // happens here.
            return isApply;
        }

        //是否申请

        public final void setApply(int apply) {
            isApply = apply;
        }

        //获取背景图
        public final String getBackImage() {
            return TextUtils.isEmpty(backImage) ? "" : backImage;
        }

        //设置背景图
        public final void setBackImage(String backImage) {
            this.backImage = backImage;
        }

        //获取黑名单背景图
        public final String getBlackListImage() {
            return TextUtils.isEmpty(blackListImage) ? "" : blackListImage;
        }

        //设置黑名单背景图
        public final void setBlackListImage(String blackListImage) {
            this.blackListImage = blackListImage;
        }

        //获取是否跳转小程序
        public final int getJumpFlag() {
            // Raw is_jump_miniprogram value, kept as an int rather than a boolean.
            return jumpFlag;
        }

        //设置是否跳转小程序
        public final void setJumpFlag(int jumpFlag) {
            this.jumpFlag = jumpFlag;
        }

        //获取客服链接
        public final String getCustomerLink() {
            return TextUtils.isEmpty(customerLink) ? "" : customerLink;
        }

        //设置客服链接
        public final void setCustomerLink(String customerLink) {
            this.customerLink = customerLink;
        }

        //课程id
        public final int getCourseId() {
            return courseId;
        }

        //课程id
        public final void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        //是否有着陆页
        public final int isLdy() {
            // Raw is_ldy value; getLandingPageInfo is read separately and may be null whatever
            // this flag says.
            return isLdy;
        }

        //是否有着陆页
        public final void setLdy(int ldy) {
            isLdy = ldy;
        }

        //跳转的着陆页
        public final LandingPageBean getLandingPageInfo() {
            // Read from the ldyInfo key, which differs from this field's name; null when absent.
            return landingPageInfo;
        }

        /**
         * Stores the reference as given, including null.
         */
        public final void setLandingPageInfo(LandingPageBean landingPageInfo) {
            this.landingPageInfo = landingPageInfo;
        }
    }

    //账号展示
    public static final class ShoreData implements IModel {
        /**
         * Read from the key phone; stays "" when absent.
         */
        private String phone = "";

        private String avatar = "";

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
    }

    //悬浮按钮
    public static final class SuspendBtnData implements IModel {
        /**
         * is_show flag, 0 when absent; the button image is kept separately in btnImg.
         */
        @SerializedName("is_show")
        private int isShow;

        /**
         * Key btnImg; the getter turns null or empty into "".
         */
        private String btnImg = "";

        //获取是否显示
        public final int isShow() {
            return isShow;
        }

        //设置是否显示
        public final void setShow(int show) {
            isShow = show;
        }

        //获取按钮图片
        public final String getBtnImg() {
            return TextUtils.isEmpty(btnImg) ? "" : btnImg;
        }

        //设置按钮图片
        public final void setBtnImg(String btnImg) {
            this.btnImg = btnImg;
        }
    }

    //服务与收费方式
    public static final class WayMethod implements IModel {
        //服务内容
        private String serviceContent = "";

        //退款方式
        private String refundMethod = "";

        //收费方式
        private String chargeWay = "";

        //获取服务内容
        public final String getServiceContent() {
            // Example: a null serviceContent returns "", while "text" returns "text".
            return TextUtils.isEmpty(serviceContent) ? "" : serviceContent;
        }

        //设置服务内容
        public final void setServiceContent(String serviceContent) {
            this.serviceContent = serviceContent;
        }

        //获取退款方式
        public final String getRefundMethod() {
            return TextUtils.isEmpty(refundMethod) ? "" : refundMethod;
        }

        //设置退款方式
        public final void setRefundMethod(String refundMethod) {
            this.refundMethod = refundMethod;
        }

        //获取收费方式
        public final String getChargeWay() {
            return TextUtils.isEmpty(chargeWay) ? "" : chargeWay;
        }

        //设置收费方式
        public final void setChargeWay(String chargeWay) {
            this.chargeWay = chargeWay;
        }
    }

    //顶部图标数据
    public static final class TopIconData implements IModel {

        /**
         * Read from icon_img; getIconImg never returns null.
         */
        @SerializedName("icon_img")
        private String iconImg = "";

        /**
         * Nested counts and avatars from icon_data; null when the key is missing.
         */
        @SerializedName("icon_data")
        private IconData iconData;

        //着陆页
        private LandingPageBean ldyInfo;

        //获取图标
        public final String getIconImg() {
            return TextUtils.isEmpty(iconImg) ? "" : iconImg;
        }

        //设置图标
        public final void setIconImg(String iconImg) {
            this.iconImg = iconImg;
        }

        //获取图标数据
        public final IconData getIconData() {
            return iconData;
        }

        //设置图标数据
        public final void setIconData(IconData iconData) {
            this.iconData = iconData;
        }

        //获取着陆页
        public final LandingPageBean getLdyInfo() {
            // Read from the key ldyInfo, the same key ApplyInfo uses for its landing page.
            return ldyInfo;
        }

        //设置着陆页
        public final void setLdyInfo(LandingPageBean ldyInfo) {
            this.ldyInfo = ldyInfo;
        }
    }

    //图标数据
    public static final class IconData implements IModel {
        /**
         * Read from lawyer_nums; 0 when absent.
         */
        @SerializedName("lawyer_nums")
        private int lawyerNum;

        /**
         * The key is camelCase overdueNums, while lawyer_nums above is snake_case; each annotation
         * must match the JSON exactly.
         */
        @SerializedName("overdueNums")
        private int overdueNum;

        /**
         * A list of avatar strings, unlike the single avatar String in ShoreData; null when
         * absent.
         */
        private List<String> avatar;

        //律师数量
        public final int getLawyerNum() {
            return lawyerNum;
        }

        //律师数量
        public final void setLawyerNum(int lawyerNum) {
            this.lawyerNum = lawyerNum;
        }

        //逾期数量
        public final int getOverdueNum() {
            return overdueNum;
        }

        //逾期数量
        public final void setOverdueNum(int overdueNum) {
            this.overdueNum = overdueNum;
        }

        //头像
        public final List<String> getAvatar() {
            // Returns the stored list itself, so changes the caller makes to it show here.
            return avatar;
        }

        //头像
        public final void setAvatar(List<String> avatar) {
            this.avatar = avatar;
        }
    }
}
