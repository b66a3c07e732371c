/*
 * Describes one landing-page entry from the server: its image, its button gif, title and colours,
 * and an optional nested course. Every string getter falls back to "" when the stored value is
 * null or empty, so views can bind the result directly. The int ids and flags default to 0 when
 * the key is missing. Setters for strings reject null through Kotlin's parameter checks, while
 * setCourse and the int setters take any value.
 */
package com.garnevan.zwyqjjcs.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class LandingPageResponse implements IModel {
    /**
     * Each SerializedName ties the field to a server key that differs from the Java name, so
     * renaming a field is safe but changing the annotation string breaks parsing.
     */
    @SerializedName("btn_gif")
    private String btnGif = "";
    @SerializedName("ldylz_btn_color")
    private String buttonColor = "";
    @SerializedName("ldylz_option_btn_desc")
    private String buttonTitle = "";
    /**
     * No SerializedName, so Gson reads the key "course"; it stays null when absent and getCourse
     * does not substitute a default.
     */
    private CourseItem course;
    /**
     * Mapped from "id" by field name, with 0 when the key is missing.
     */
    private int id;
    @SerializedName("landing_image")
    private String landingImage = "";
    @SerializedName("ldylz_option_color")
    private String optionButtonColor = "";

    public final String getBtnGif() {
        // Gson can store null here despite the "" initializer, which is why the getter rechecks
        // with TextUtils.isEmpty; for example, "btn_gif": null gives "".
        return TextUtils.isEmpty(this.btnGif) ? "" : this.btnGif;
    }

    public final String getButtonColor() {
        return TextUtils.isEmpty(this.buttonColor) ? "" : this.buttonColor;
    }

    public final String getButtonTitle() {
        return TextUtils.isEmpty(this.buttonTitle) ? "" : this.buttonTitle;
    }

    public final CourseItem getCourse() {
        return this.course;
    }

    public final int getId() {
        return this.id;
    }

    public final String getLandingImage() {
        return TextUtils.isEmpty(this.landingImage) ? "" : this.landingImage;
    }

    public final String getOptionButtonColor() {
        return TextUtils.isEmpty(this.optionButtonColor) ? "" : this.optionButtonColor;
    }

    public final void setBtnGif(String btnGif) {
        // Throws on null, so after any setter call the field holds a real string.
        Intrinsics.checkNotNullParameter(btnGif, "<set-?>");
        this.btnGif = btnGif;
    }

    public final void setButtonColor(String buttonColor) {
        Intrinsics.checkNotNullParameter(buttonColor, "<set-?>");
        this.buttonColor = buttonColor;
    }

    public final void setButtonTitle(String buttonTitle) {
        Intrinsics.checkNotNullParameter(buttonTitle, "<set-?>");
        this.buttonTitle = buttonTitle;
    }

    public final void setCourse(CourseItem course) {
        // No null check, since a landing page may legitimately have no course.
        this.course = course;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLandingImage(String landingImage) {
        Intrinsics.checkNotNullParameter(landingImage, "<set-?>");
        this.landingImage = landingImage;
    }

    public final void setOptionButtonColor(String optionButtonColor) {
        Intrinsics.checkNotNullParameter(optionButtonColor, "<set-?>");
        this.optionButtonColor = optionButtonColor;
    }

    /**
     * Course data nested under a landing page, with the same ""-fallback getters and null-checked
     * string setters as the outer class.
     */
    public static final class CourseItem implements IModel {
        @SerializedName("apply_success_msg")
        private String applySuccessMsg = "";
        @SerializedName("btn_desc")
        private String btnDesc = "";
        @SerializedName("confirm_btn_desc")
        private String confirmBtnDesc = "";
        @SerializedName("confirm_btn_desc_background_color")
        private String confirmBtnDescBackgroundColor = "";
        @SerializedName("confirm_btn_desc_font_color")
        private String confirmBtnDescFontColor = "";
        /**
         * Read from "id" inside the course object; it is separate from the outer landing-page id.
         */
        private int id;
        /**
         * The server's is_jump_miniprogram value is kept as a plain int; a missing key gives 0.
         */
        @SerializedName("is_jump_miniprogram")
        private int jumpFlag;
        @SerializedName("video_url")
        private String videoUrl = "";

        public final String getApplySuccessMsg() {
            return TextUtils.isEmpty(this.applySuccessMsg) ? "" : this.applySuccessMsg;
        }

        public final String getBtnDesc() {
            return TextUtils.isEmpty(this.btnDesc) ? "" : this.btnDesc;
        }

        public final String getConfirmBtnDesc() {
            return TextUtils.isEmpty(this.confirmBtnDesc) ? "" : this.confirmBtnDesc;
        }

        public final String getConfirmBtnDescBackgroundColor() {
            return TextUtils.isEmpty(this.confirmBtnDescBackgroundColor) ? "" : this.confirmBtnDescBackgroundColor;
        }

        public final String getConfirmBtnDescFontColor() {
            return TextUtils.isEmpty(this.confirmBtnDescFontColor) ? "" : this.confirmBtnDescFontColor;
        }

        public final int getId() {
            return this.id;
        }

        /**
         * Returns the stored int unchanged, so any meaning beyond its numeric value is decided by
         * callers.
         */
        public final int getJumpFlag() {
            return this.jumpFlag;
        }

        public final String getVideoUrl() {
            // A missing or null video_url becomes "", so callers test for emptiness rather than
            // null.
            return TextUtils.isEmpty(this.videoUrl) ? "" : this.videoUrl;
        }

        public final void setApplySuccessMsg(String applySuccessMsg) {
            Intrinsics.checkNotNullParameter(applySuccessMsg, "<set-?>");
            this.applySuccessMsg = applySuccessMsg;
        }

        public final void setBtnDesc(String btnDesc) {
            Intrinsics.checkNotNullParameter(btnDesc, "<set-?>");
            this.btnDesc = btnDesc;
        }

        public final void setConfirmBtnDesc(String confirmBtnDesc) {
            Intrinsics.checkNotNullParameter(confirmBtnDesc, "<set-?>");
            this.confirmBtnDesc = confirmBtnDesc;
        }

        public final void setConfirmBtnDescBackgroundColor(String confirmBtnDescBackgroundColor) {
            Intrinsics.checkNotNullParameter(confirmBtnDescBackgroundColor, "<set-?>");
            this.confirmBtnDescBackgroundColor = confirmBtnDescBackgroundColor;
        }

        public final void setConfirmBtnDescFontColor(String confirmBtnDescFontColor) {
            Intrinsics.checkNotNullParameter(confirmBtnDescFontColor, "<set-?>");
            this.confirmBtnDescFontColor = confirmBtnDescFontColor;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final void setJumpFlag(int jumpFlag) {
            this.jumpFlag = jumpFlag;
        }

        public final void setVideoUrl(String videoUrl) {
            Intrinsics.checkNotNullParameter(videoUrl, "<set-?>");
            this.videoUrl = videoUrl;
        }
    }
}
