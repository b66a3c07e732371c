/*
 * Holds the data for one landing page, filled either by Gson from JSON keyed by the
 * @SerializedName names (title by its own name) or by convert from a LandingPageResponse. Each
 * String property has a getter that turns a null or empty backing value into an empty string, so a
 * field that deserialization leaves null still reads as "". Numbers default to 0 and labelList to
 * null when absent.
 */
package com.garnevan.zwyqjjcs.entity

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

class LandingPageBean : IModel {

    /**
     * 落地页id
     */
    @SerializedName("landing_page_id")
    var landingPageId: Int = 0

    /**
     * 课程id
     */
    @SerializedName("course_id")
    var courseId: Int = 0

    /**
     * 视频地址
     */
    @SerializedName("video_url")
    var videoUrl: String = ""
        get() = if (TextUtils.isEmpty(field)) "" else field

    @SerializedName("video_cover_image")
    var videoCoverImage: String = ""
        get() = if (TextUtils.isEmpty(field)) "" else field

    @SerializedName("video_play_image")
    var videoPlayImage: String = ""
        get() = if (TextUtils.isEmpty(field)) "" else field

    /**
     * title
     */
    var title: String = ""
        get() = if (TextUtils.isEmpty(field)) "" else field

    /**
     * 副标题
     */
    @SerializedName("sub_title")
    var subTitle: String = ""
        get() = if (TextUtils.isEmpty(field)) "" else field

    /**
     * 按钮描述
     */
    @SerializedName("btn_desc")
    var btnDesc: String = ""
        get() = if (TextUtils.isEmpty(field)) "" else field

    /**
     * 落地页图片
     */
    @SerializedName("landing_image")
    var landingImage:String=""
    get() = if (TextUtils.isEmpty(field)) "" else field

    /**
     * gif地址
     */
    @SerializedName("btn_gif")
    var btnGif:String=""
        get() = if (TextUtils.isEmpty(field)) "" else field

    @SerializedName("ldylz_option_btn_desc")
    var buttonTitle:String=""
        get() = if (TextUtils.isEmpty(field)) "" else field

    @SerializedName("ldylz_btn_color")
    var buttonColor:String=""
        get() = if (TextUtils.isEmpty(field)) "" else field

    @SerializedName("ldylz_option_color")
    var optionButtonColor:String=""
        get() = if (TextUtils.isEmpty(field)) "" else field

    /**
     * 参与人数
     */
    @SerializedName("participation_nums")
    var participationNum: Int = 0

    /**
     * 是否需要跳转小程序
     */
    @SerializedName("is_jump_miniprogram")
    var jumpFlag: Int = 0

    /**
     * 标签
     */
    @SerializedName("label_list")
    var labelList: List<String>? = null

    /**
     * 用于判断是否申请了
     */
    var isApply = 0

    /**
     * 是否是从落地页返回的数据
     */
    var landingPageResponse:Boolean = false

    companion object {
        /**
         * Copies only the ids, video URL, landing image, GIF, button text and colours, and
         * jumpFlag. Title, subtitle, cover and play images, labels, participation count, isApply
         * and landingPageResponse keep their defaults. A null response yields a bean with every
         * field at its default.
         */
        fun convert(response: LandingPageResponse?): LandingPageBean {
            val bean = LandingPageBean()
            response?.let {
                bean.landingPageId = it.id
                // A missing course gives courseId 0, videoUrl "" and jumpFlag 0 instead of
                // failing.
                bean.courseId = it.course?.id ?: 0
                bean.videoUrl = it.course?.videoUrl ?: ""
                bean.landingImage = it.landingImage
                bean.btnGif = it.btnGif
                bean.buttonTitle = it.buttonTitle
                // Falls back to the course's confirm button text when the page's own text is
                // empty. For example, "" with confirmBtnDesc "Apply" gives "Apply", and with no
                // course the value stays "".
                if(TextUtils.isEmpty(bean.buttonTitle)){
                    bean.buttonTitle = it.course?.confirmBtnDesc ?: ""
                }
                bean.buttonColor = it.buttonColor
                bean.optionButtonColor = it.optionButtonColor
                bean.jumpFlag = it.course?.jumpFlag ?: 0
            }
            return bean
        }
    }
}
