/*
 * Holds the app's initial configuration as returned by the server. The class-level JsonAdapter
 * makes Gson hand this type to InitConfigResponseDeserializer instead of mapping its fields by
 * reflection. The raw payload is kept in data, and the parsed InitConfig sits beside it and is
 * reached only through its getter and setter. In the nested InitConfig, each string getter returns
 * "" for a null or empty field, while the two list getters pass null straight through.
 */
package com.garnevan.zwyqjjcs.entity;

import android.text.TextUtils;

import com.garnevan.zwyqjjcs.utils.InitConfigResponseDeserializer;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gson looks up this annotation on the type, so every parse of InitConfigResponse goes through the
 * named deserializer; removing it would switch back to reflective mapping of data only.
 */
@JsonAdapter(InitConfigResponseDeserializer.class)
public final class InitConfigResponse implements IModel {
    /**
     * Starts as "" and can only be replaced through setData, which rejects null, so Kotlin callers
     * can treat it as non-null.
     */
    private String data = "";
    /**
     * Marked transient so Gson's reflective serialization skips it; its value comes only from
     * setInitConfig.
     */
    private transient InitConfig initConfig;

    public final String getData() {
        return this.data;
    }

    public final InitConfig getInitConfig() {
        return this.initConfig;
    }

    public final void setData(String data) {
        // Kotlin's generated null check throws at once on a null argument, keeping data non-null.
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }

    public final void setInitConfig(InitConfig initConfig) {
        this.initConfig = initConfig;
    }

    /**
     * Nested config object whose snake_case JSON keys are mapped onto camelCase fields by
     * SerializedName.
     */
    public static final class InitConfig implements IModel {
        @SerializedName("alipay_app_id")
        private String aliPayAppId = "";
        @SerializedName("app_home_desc")
        private List<String> appHomeDesc;
        @SerializedName("is_show_personal_statement")
        private int isShowPersonalStatement;
        @SerializedName("refund_instruction")
        private String refundInstruction = "";
        @SerializedName("retention_page_desc")
        private List<String> retentionPageDesc;
        @SerializedName("service_link")
        private String serviceLink = "";
        @SerializedName("wxmini_original_id")
        private String wxMiniProgramId = "";
        @SerializedName("wxmini_path")
        private String wxMiniProgramPath = "";
        @SerializedName("wxpay_app_id")
        private String wxPayAppId = "";

        public final String getAliPayAppId() {
            // TextUtils.isEmpty is true for null and for length 0, so an explicit JSON null (which
            // Gson writes over the "" initializer) still comes back as "".
            return TextUtils.isEmpty(this.aliPayAppId) ? "" : this.aliPayAppId;
        }

        public final List<String> getAppHomeDesc() {
            return this.appHomeDesc;
        }

        public final String getRefundInstruction() {
            return TextUtils.isEmpty(this.refundInstruction) ? "" : this.refundInstruction;
        }

        public final List<String> getRetentionPageDesc() {
            return this.retentionPageDesc;
        }

        public final String getServiceLink() {
            return TextUtils.isEmpty(this.serviceLink) ? "" : this.serviceLink;
        }

        public final String getWxMiniProgramId() {
            return TextUtils.isEmpty(this.wxMiniProgramId) ? "" : this.wxMiniProgramId;
        }

        public final String getWxMiniProgramPath() {
            return TextUtils.isEmpty(this.wxMiniProgramPath) ? "" : this.wxMiniProgramPath;
        }

        public final String getWxPayAppId() {
            return TextUtils.isEmpty(this.wxPayAppId) ? "" : this.wxPayAppId;
        }

        /**
         * Returns the raw int, with no conversion to boolean, so callers compare against the
         * server's numeric values themselves.
         */
        public final int isShowPersonalStatement() {
            return this.isShowPersonalStatement;
        }

        public final void setAliPayAppId(String aliPayAppId) {
            // Throws on null, so a value set through this setter is never null; only Gson can
            // leave the field null.
            Intrinsics.checkNotNullParameter(aliPayAppId, "<set-?>");
            this.aliPayAppId = aliPayAppId;
        }

        public final void setAppHomeDesc(List<String> appHomeDesc) {
            // Takes null without a check, unlike the string setters.
            this.appHomeDesc = appHomeDesc;
        }

        public final void setRefundInstruction(String refundInstruction) {
            Intrinsics.checkNotNullParameter(refundInstruction, "<set-?>");
            this.refundInstruction = refundInstruction;
        }

        public final void setRetentionPageDesc(List<String> retentionPageDesc) {
            this.retentionPageDesc = retentionPageDesc;
        }

        public final void setServiceLink(String serviceLink) {
            Intrinsics.checkNotNullParameter(serviceLink, "<set-?>");
            this.serviceLink = serviceLink;
        }

        public final void setShowPersonalStatement(int isShowPersonalStatement) {
            this.isShowPersonalStatement = isShowPersonalStatement;
        }

        public final void setWxMiniProgramId(String wxMiniProgramId) {
            Intrinsics.checkNotNullParameter(wxMiniProgramId, "<set-?>");
            this.wxMiniProgramId = wxMiniProgramId;
        }

        public final void setWxMiniProgramPath(String wxMiniProgramPath) {
            Intrinsics.checkNotNullParameter(wxMiniProgramPath, "<set-?>");
            this.wxMiniProgramPath = wxMiniProgramPath;
        }

        public final void setWxPayAppId(String wxPayAppId) {
            Intrinsics.checkNotNullParameter(wxPayAppId, "<set-?>");
            this.wxPayAppId = wxPayAppId;
        }
    }
}
