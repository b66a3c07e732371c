/*
 * Shows a course landing page built from the LandingPageBean passed in the intent: a looping
 * video, a large tiled image, and a GIF button that opens an apply dialog. A submission first goes
 * through AppRuntimeData.updateUserInfo, then ApplyViewModel.freeApplyCourse, and the applyResult
 * observer stores the customer link and course id, runs handleLandingClick, finishes and posts
 * IntHolder(3). Each outcome is reported through reportSignInEvent, which shares signInButtonIndex
 * and signInSuccessTime with the rest of the class. Fullscreen mode is entered from a button and
 * left by the same button or by back. The player lives from initView to onDestroy.
 */
package com.garnevan.zwyqjjcs.activity

import android.content.pm.ActivityInfo
import android.text.TextUtils
import android.view.View
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.garnevan.zwyqjjcs.base.BaseViewModelActivity
import com.garnevan.zwyqjjcs.config.AppRuntimeData
import com.garnevan.zwyqjjcs.databinding.ActivityLandingPageBinding
import com.garnevan.zwyqjjcs.dialog.ApplyDialog
import com.garnevan.zwyqjjcs.entity.HomeDataResponse
import com.garnevan.zwyqjjcs.entity.LandingPageBean
import com.garnevan.zwyqjjcs.ext.handleLandingClick
import com.garnevan.zwyqjjcs.utils.SurveyUtils
import com.garnevan.zwyqjjcs.viewmodel.ApplyViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout

import display.DisplayUtils
import app.feedback.ImageUtils
import app.feedback.SubsamplingTarget
import app.observer.LandingPageLayoutListener
import app.resource.ColorIds
import app.resource.DrawableIds
import app.resource.ViewIds
import app.state.IntHolder
import app.view.ViewUtils
import app.view.setVerticalPadding

import org.greenrobot.eventbus.EventBus

class LandingPageActivity : BaseViewModelActivity<ActivityLandingPageBinding, ApplyViewModel>(), Player.Listener {

    /**
     * Seconds since the epoch of the last successful sign-in, and 0 until one happens. It is sent
     * with every event, so a later failure still carries the earlier success time.
     */
    var signInSuccessTime: Long = 0L
    var isFullscreen = false
    var player: ExoPlayer? = null
    @JvmField
    var savedGuidelinePercent = 0f

    /**
     * Read once, on first use. A missing extra gives a default bean, so later reads of its fields
     * never start from a null bean.
     */
    val mLandingPageBean by lazy {
        intent.getSerializableExtra("EXTRA_LANDING_PAGE_BEAN") as LandingPageBean? ?: LandingPageBean()
    }

    override fun createBinding(): ActivityLandingPageBinding {
        return ActivityLandingPageBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // This top padding is set to 0 in fullscreen and put back on exit.
        binding.root.setVerticalPadding(top = DisplayUtils.getStatusBarHeight())
        // build the player once and listen to its events
        val newPlayer = ExoPlayer.Builder(this).build()
        // The player is stored in a field so that onPause and onDestroy can reach it.
        player = newPlayer
        newPlayer.addListener(this)
        binding.playerView.setPlayer(player)

        // media item for the landing video; without a url it has no local configuration
        val videoUrl = mLandingPageBean.videoUrl
        // replace the player's playlist with the landing video
        player?.setMediaItem(MediaItem.Builder().setUri(videoUrl).build())
        // playWhenReady together with prepare starts playback as soon as the item is buffered, and
        // REPEAT_MODE_ALL loops this single item indefinitely.
        player?.apply {
            playWhenReady = true
            // repeat all
            repeatMode = Player.REPEAT_MODE_ALL
            prepare()
        }

        val imageView = binding.ivImg
        val landingImage = mLandingPageBean.landingImage
        val placeholderColor = ColorIds.color_c5c5c5
        // Pinch zoom is off and the image is laid out from its top-left corner rather than
        // centered.
        imageView.setZoomEnabled(false)
        imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_START)
        // downloadOnly fetches the image as a file so SubsamplingTarget can hand it to the tiling
        // view. The same colour is used for placeholder, error and fallback.
        Glide.with(imageView)
            .downloadOnly()
            .placeholder(placeholderColor)
            .error(placeholderColor)
            .fallback(placeholderColor)
            .load(landingImage ?: "")
            .into(SubsamplingTarget(imageView, placeholderColor))


        // Keeps the button's width and sets its height from the GIF's aspect ratio. For example, a
        // 600x200 GIF on a 900 px wide button gives 900 * (200 / 600) = 300 px. The width is read
        // when the callback runs, so it depends on the button having been laid out.
        ImageUtils.loadGifWithCallback(binding.ivButton, mLandingPageBean.btnGif) { drawable ->
            // 计算高度
            val imageWidth = drawable.intrinsicWidth
            val imageHeight = drawable.intrinsicHeight
            val buttonWidth = binding.ivButton.width

            // 根据比例计算高度
            val height = (buttonWidth * (1.0f * imageHeight / imageWidth)).toInt()

            // 设置 ImageView 的高度
            binding.ivButton.layoutParams = binding.ivButton.layoutParams.apply {
                this.height = height
            }
        }


        val globalLayoutListener = LandingPageLayoutListener(binding.root, this)
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

        // A non-null response means the apply succeeded, and null means it failed. Both paths
        // report the index saved by the dialog callback.
        viewModel.applyResult.observe(this) { response ->
            if (response != null) {
                reportSignInEvent(success = true, buttonIndex = signInButtonIndex)
                if (!TextUtils.isEmpty(response.customerLink)) {
                    AppRuntimeData.applyInfo?.let {
                        it.customerLink = response.customerLink
                    } ?: let {
                        AppRuntimeData.applyInfo = HomeDataResponse.ApplyInfo().apply {
                            customerLink = response.customerLink
                        }
                    }
                }
                AppRuntimeData.appliedCourseId = mLandingPageBean.courseId

                handleLandingClick(this, mLandingPageBean)
                finish()

                EventBus.getDefault().post(IntHolder(3))
            } else {
                reportSignInEvent(success = false, buttonIndex = signInButtonIndex)
            }
        }
    }

    /**
     * Set by the dialog callback before any request is sent, and read later by the applyResult
     * observer. It always holds the most recent selection.
     */
    var signInButtonIndex = 0

    override fun initListener() {
        ViewUtils.setOnDebouncedClickListener(binding.ivClose) {
            onBackPressed()
        }

        ViewUtils.setOnDebouncedClickListener(findViewById<View>(ViewIds.fl_fullscreen)) {
            toggleFullscreen()
        }

        ViewUtils.setOnDebouncedClickListener(binding.ivButton) {
            val applyDialog = ApplyDialog.createApplyDialog(
                this,
                buttonTitle = mLandingPageBean.buttonTitle,
                buttonColor = mLandingPageBean.buttonColor,
                optionButtonColor = mLandingPageBean.optionButtonColor,
                landingPageId = mLandingPageBean.landingPageId
            )
            // The course apply only starts after updateUserInfo returns a non-null response. The
            // third argument is null when landingPageResponse is true, and the landing page id
            // otherwise.
            applyDialog.selectionCallback = { submitData, buttonIndex ->
                signInButtonIndex = buttonIndex
                AppRuntimeData.updateUserInfo(this, submitData.toList()) { response ->
                    if (response != null) {
                        viewModel.freeApplyCourse(
                            mLandingPageBean.courseId.toString(),
                            mLandingPageBean.landingPageId.toString(),
                            if (mLandingPageBean.landingPageResponse) null else mLandingPageBean.landingPageId.toString()
                        )
                    } else {
                        reportSignInEvent(success = false, buttonIndex = buttonIndex)
                    }
                }
            }
            applyDialog.show()
        }
    }

    /**
     * The two branches mirror each other: orientation, fullscreen flag, resize mode, icon, top
     * padding, guideline and button visibility. The flag is flipped last, so each branch reads the
     * state being left.
     */
    fun toggleFullscreen() {
        val fullscreenIcon =
            findViewById<AppCompatImageView>(ViewIds.exo_fullscreen)!!
        if (isFullscreen) {
            // 退出全屏模式
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
            fullscreenIcon.setImageResource(DrawableIds.ic_fullscreen_true) // 切换到全屏图标
            binding.root.setVerticalPadding(top = DisplayUtils.getStatusBarHeight())

            binding.guideline.setGuidelinePercent(savedGuidelinePercent)


            binding.ivButton.visibility = View.VISIBLE
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)
            fullscreenIcon.setImageResource(DrawableIds.ic_fullscreen_false) // 切换到退出全屏图标
            binding.root.setVerticalPadding(top = 0)
            // Moving the guideline to 1f and hiding the button leave the layout to the player
            // while in fullscreen.
            binding.guideline.setGuidelinePercent(1f)

            binding.ivButton.visibility = View.GONE
        }
        isFullscreen = !isFullscreen
    }


    override fun onDestroy() {
        // The player is released after the superclass call. It is then set to null, so any later
        // ?. call on it does nothing.
        super.onDestroy()
        // release the player and everything it holds
        player?.release()
        player = null
    }

    override fun onPause() {
        super.onPause()
        // This undoes the keep-screen-on flag that onResume adds, and pauses playback while the
        // activity is not in front.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        player?.playWhenReady = false // 停止播放
    }

    override fun onStart() {
        super.onStart()
        // The player view is told about the activity lifecycle so its surface pauses and
        // resumes. This is done here and in onStop.
        binding.playerView.onResume()
    }

    override fun onStop() {
        super.onStop()
        binding.playerView.onPause()
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // The loading view is hidden the first time the player is ready. Nothing here shows it
        // again.
        if (playbackState == Player.STATE_READY) {
            binding.loadingView.visibility = View.GONE
        }
        // 当播放状态变化时调用
    }

    override fun onBackPressed() {
        // 退出全屏模式
        if (isFullscreen) {
            toggleFullscreen()
            return
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    companion object {
        /**
         * This is an extension on the activity, so it can read and write signInSuccessTime and the
         * bean. The time is only updated on success, and it is stored in whole seconds.
         */
        fun LandingPageActivity.reportSignInEvent(
            success: Boolean,
            buttonIndex: Int
        ) {
            if (success) {
                signInSuccessTime = System.currentTimeMillis() / 1000
            }
            SurveyUtils.survey(
                this, "page_gather_info",
                "event_gather_info_after",
                "landing_page_id" to mLandingPageBean.landingPageId,
                "sigin_success_time" to signInSuccessTime,
                "sigin_success" to if (success) "1" else "0",
                "sigin_button" to buttonIndex,
            )
        }
    }

}
