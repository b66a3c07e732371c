package com.garnevan.zwyqjjcs.activity

import OoooOo0.*

import android.content.pm.ActivityInfo
import android.net.Uri
import android.opengl.GLSurfaceView
import android.text.TextUtils
import android.view.View
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.o0OoOo0_2
import com.garnevan.zwyqjjcs.base.BaseViewModelActivity
import com.garnevan.zwyqjjcs.config.AppRuntimeData
import com.garnevan.zwyqjjcs.databinding.ActivityLandingPageBinding
import com.garnevan.zwyqjjcs.dialog.ApplyDialog
import com.garnevan.zwyqjjcs.entity.HomeDataResponse
import com.garnevan.zwyqjjcs.entity.LandingPageBean
import com.garnevan.zwyqjjcs.ext.handleLandingClick
import com.garnevan.zwyqjjcs.utils.SurveyUtils
import com.garnevan.zwyqjjcs.viewmodel.ApplyViewModel
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.IllegalSeekPositionException
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.common.collect.ImmutableList

import device.CodecConfiguration
import app.feedback.ImageUtils
import app.feedback.SubsamplingTarget
import app.observer.LandingPageLayoutListener
import app.resource.ColorIds
import app.resource.DrawableIds
import app.resource.ViewIds
import app.state.IntHolder
import app.view.ViewUtils

import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.Random

import o00000oO.o00O0O0O
import o0000OOo.OooOo_2
import o0000Ooo.o000Oo0_2
import o000o00.OooOOOO_2
import o0Oo0oo.o000O0O0_2

class LandingPageActivity : BaseViewModelActivity<ActivityLandingPageBinding, ApplyViewModel>(), o0O000 {

    var signInSuccessTime: Long = 0L
    var isFullscreen = false
    var player: o000OO00_2? = null
    var savedGuidelinePercent = 0f

    val mLandingPageResponse by lazy {
        // A missing or null extra falls back to a default bean. An extra of any other type makes
        // the cast throw ClassCastException.
        intent.getSerializableExtra("EXTRA_LANDING_PAGE_BEAN") as LandingPageBean? ?: LandingPageBean()
    }

    override fun createBinding(): ActivityLandingPageBinding {
        return ActivityLandingPageBinding.inflate(layoutInflater)
    }

    override fun initView() {
        ViewUtils.setVerticalPadding(binding.root, CodecConfiguration.getStatusBarHeight(), 0, 13)
        // build the player once and listen to its events
        val builder = o000OO_2(this)
        OooOo_2.OooOOO(!builder.OooOo00)
        builder.OooOo00 = true
        val newPlayer = o000OO00_2(builder)
        player = newPlayer
        newPlayer.OooOO0o.OooO00o(this)
        binding.playerView.setPlayer(player)

        // media item for the landing video; without a url it has no local configuration
        val videoUrl = mLandingPageResponse.videoUrl
        val clippingBuilder = o00O00o0()
        val drmBuilder = o00O0O00()
        val requestMetadata = o00O0OOO.OooOOo
        val uri = if (videoUrl == null) null else Uri.parse(videoUrl)
        val drmUuid = drmBuilder.OooO00o
        OooOo_2.OooOOO(drmBuilder.OooO0O0 == null || drmUuid != null)
        val localConfiguration = if (uri != null) {
            o00O0OO(
                uri, null, if (drmUuid != null) o00O0O0(drmBuilder) else null,
                Collections.emptyList(), null, ImmutableList.OooOOO(), null
            )
        } else {
            null
        }
        val mediaItem = o00OO000(
            "", o00O0(clippingBuilder), localConfiguration,
            o00O0OO0(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f),
            o00OO0O0.OoooOOO, requestMetadata
        )

        // replace the player's playlist with the landing video
        val currentPlayer = player
        if (currentPlayer != null) {
            val mediaItems = ImmutableList.OooOOOo(mediaItem)
            currentPlayer.Oooo()
            val mediaSources = ArrayList<o0Oo0oo.OooO00o_2>()
            for (i in 0 until mediaItems.size) {
                mediaSources.add(currentPlayer.OooOOo0.OooO00o(mediaItems[i]))
            }
            currentPlayer.Oooo()
            currentPlayer.OooOo0()
            currentPlayer.OooOOo()
            currentPlayer.Oooo00o++
            val holders = currentPlayer.OooOOOO
            if (!holders.isEmpty()) {
                val size = holders.size
                // Holders are removed from the last one backwards, so the positions not yet
                // removed do not shift during the loop.
                for (i in size - 1 downTo 0) {
                    holders.removeAt(i)
                }
                // drop the removed entries from the shuffle order
                val shuffleOrder = currentPlayer.Oooo0o
                val indices = shuffleOrder.OooO0O0
                // The array is sized on the rule that each removed index 0 until size occurs
                // exactly once in the shuffle order.
                val newIndices = IntArray(indices.size - size)
                var removed = 0
                for (i in indices.indices) {
                    var index = indices[i]
                    if (index >= 0 && index < size) {
                        removed++
                    } else {
                        if (index >= 0) {
                            index -= size
                        }
                        newIndices[i - removed] = index
                    }
                }
                currentPlayer.Oooo0o = o000O0O0_2(newIndices, Random(shuffleOrder.OooO00o.nextLong()))
            }
            val holderList = ArrayList<o00Oo00>()
            for (i in 0 until mediaSources.size) {
                val holder = o00Oo00(mediaSources[i], currentPlayer.OooOOOo)
                holderList.add(holder)
                // The holder list was emptied just above, so i is also the final position of each
                // new entry.
                holders.add(i, o000O_2(holder.OooO00o.OooOOOO, holder.OooO0O0))
            }
            // The shuffle order is grown by the number of holders just inserted, so both stay the
            // same length.
            currentPlayer.Oooo0o = currentPlayer.Oooo0o.OooO00o(holderList.size)
            val timeline = o0OoO00O(holders, currentPlayer.Oooo0o)
            val isEmpty = timeline.OooOOo()
            val windowCount = timeline.OooOo0
            // This throws only for a non-empty timeline whose window count is -1 or less.
            if (!isEmpty && -1 >= windowCount) {
                throw IllegalSeekPositionException()
            }
            val firstWindowIndex = timeline.OooO0O0(currentPlayer.Oooo00O)
            val playbackInfo = currentPlayer.OooOoOO(
                currentPlayer.OoooooO, timeline,
                currentPlayer.OooOoo0(timeline, firstWindowIndex, -9223372036854775807L)
            )
            var playbackState = playbackInfo.OooO0o0
            // The state is recomputed only when there is a first window and the state is not 1. It
            // becomes 2 if that window lies inside a non-empty timeline, and 4 otherwise.
            if (firstWindowIndex != -1 && playbackState != 1) {
                playbackState = if (!timeline.OooOOo() && firstWindowIndex < windowCount) 2 else 4
            }
            val newPlaybackInfo = playbackInfo.OooO0o0(playbackState)
            val startPositionUs = o00O0O0O.OooOoo0(-9223372036854775807L)
            val currentShuffleOrder = currentPlayer.Oooo0o
            currentPlayer.OooOO0O.OooOo0O.OooO00o(
                17, o00O0000(holderList, currentShuffleOrder, firstWindowIndex, startPositionUs)
            ).OooO0O0()
            currentPlayer.Oooo0oO(
                newPlaybackInfo, 0, 1, false,
                !currentPlayer.OoooooO.OooO0O0.OooO00o.equals(newPlaybackInfo.OooO0O0.OooO00o) &&
                    !currentPlayer.OoooooO.OooO00o.OooOOo(),
                4, currentPlayer.OooOOoo(newPlaybackInfo), -1, false
            )
        }
        player?.apply {
            Oooo0(true)
            // repeat all
            Oooo0O0(2)
            OooOooO()
        }

        val imageView = binding.ivImg
        val landingImage = mLandingPageResponse.landingImage
        val placeholderColor = ColorIds.color_c5c5c5
        imageView.setZoomEnabled(false)
        imageView.setMinimumScaleType(4)
        val request = com.bumptech.glide.OooO0O0_2.OooO0o0(imageView)
            .OooOO0O(File::class.java)
            .OooOoO0(o0OoOo0_2.OooOoOO)
            .OooO0oo(placeholderColor)
            .OooO0oO(placeholderColor)
            .OooOO0o(placeholderColor)
            .OooOoo(landingImage ?: "")
        request.OooOoo0(SubsamplingTarget(imageView, placeholderColor), request)

        ImageUtils.loadGifWithCallback(binding.ivButton, mLandingPageResponse.btnGif) { drawable ->
            // 计算高度
            val imageWidth = drawable.intrinsicWidth
            val imageHeight = drawable.intrinsicHeight
            val screenWidth = binding.ivButton.width

            // 根据比例计算高度
            val height = (screenWidth * (1.0f * imageHeight / imageWidth)).toInt()

            // 设置 ImageView 的高度
            binding.ivButton.layoutParams = binding.ivButton.layoutParams.apply {
                this.height = height
            }
        }


        val globalLayoutListener = LandingPageLayoutListener(binding.root, this)
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

        vm().applyResult.observe(this) { response ->
            if (response != null) {
                // signInButtonIndex was set by the dialog callback before the request went out.
                // The event therefore reports the button from the latest submission.
                reportSignInEvent(success = true, buttonIndex = signInButtonIndex)
                // The customer link is written only when it is non-empty. An existing applyInfo is
                // updated in place; otherwise a new one is created to hold it.
                if (!TextUtils.isEmpty(response.customerLink)) {
                    AppRuntimeData.applyInfo?.let {
                        it.customerLink = response.customerLink
                    } ?: let {
                        AppRuntimeData.applyInfo = HomeDataResponse.ApplyInfo().apply {
                            customerLink = response.customerLink
                        }
                    }
                }
                AppRuntimeData.sessionIndex = mLandingPageResponse.courseId

                // Navigation runs before finish(), and the IntHolder(3) post comes after both.
                handleLandingClick(mLandingPageResponse)
                finish()

                OooOOOO_2.OooO0O0().OooO0o0(IntHolder(3))
            } else {
                reportSignInEvent(success = false, buttonIndex = signInButtonIndex)
            }
        }
    }

    /**
     * This is written in the selection callback and read when applyResult arrives.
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
                buttonText = mLandingPageResponse.buttonTitle,
                buttonColor = mLandingPageResponse.buttonColor,
                optionButtonColor = mLandingPageResponse.optionButtonColor,
                landingPageId = mLandingPageResponse.landingPageId
            )
            applyDialog.selectionCallback = { submitData, buttonIndex ->
                signInButtonIndex = buttonIndex
                AppRuntimeData.updateUserInfo(this, submitData.toList()) { response ->
                    if (response != null) {
                        vm().freeApplyCourse(
                            mLandingPageResponse.courseId.toString(),
                            mLandingPageResponse.landingPageId.toString(),
                            if (mLandingPageResponse.landingPageResponse) null else mLandingPageResponse.landingPageId.toString()
                        )
                    } else {
                        reportSignInEvent(success = false, buttonIndex = buttonIndex)
                    }
                }
            }
            applyDialog.OooOOOO()
        }
    }

    fun toggleFullscreen() {
        val fullscreenIcon =
            findViewById<AppCompatImageView>(ViewIds.exo_fullscreen)
        // isFullscreen is flipped only after both branches, so each branch reads the state being
        // left.
        if (isFullscreen) {
            // 退出全屏模式
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
            fullscreenIcon.setImageResource(DrawableIds.ic_fullscreen_true) // 切换到全屏图标
            ViewUtils.setVerticalPadding(binding.root, CodecConfiguration.getStatusBarHeight(), 0, 13)

            // Exiting fullscreen restores the guideline and the button that entering fullscreen
            // overrode.
            binding.guideline.setGuidelinePercent(savedGuidelinePercent)


            binding.ivButton.visibility = View.VISIBLE
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)
            fullscreenIcon.setImageResource(DrawableIds.ic_fullscreen_false) // 切换到退出全屏图标
            // The top padding is dropped while fullscreen, because the status bar is hidden.
            ViewUtils.setVerticalPadding(binding.root, 0, 0, 13)
            // With the guideline at 1 and the button gone, the player takes the whole screen.
            binding.guideline.setGuidelinePercent(1f)

            binding.ivButton.visibility = View.GONE
        }
        isFullscreen = !isFullscreen
    }


    override fun onDestroy() {
        super.onDestroy()
        // release the player and everything it holds
        val currentPlayer = player
        if (currentPlayer != null) {
            Integer.toHexString(System.identityHashCode(currentPlayer))
            val sdkInt = o00O0O0O.OooO00o
            val registeredModules = o00O00.OooO00o
            synchronized(o00O00::class.java) {
                val modules = o00O00.OooO00o
            }
            o00000oO.o000O_2.OooO0o0()
            currentPlayer.Oooo()
            if (o00O0O0O.OooO00o < 21) {
                val track = currentPlayer.Oooo
                if (track != null) {
                    // The field is nulled after release, so the same track is not released twice.
                    track.release()
                    currentPlayer.Oooo = null
                }
            }
            currentPlayer.OooOoO.OooO0o(false)
            val volumeManager = currentPlayer.OooOoo0
            val receiver = volumeManager.OooO0o0
            if (receiver != null) {
                // unregisterReceiver throws if the receiver is not registered. The error is
                // logged, and the field is still cleared below.
                try {
                    volumeManager.OooO00o.unregisterReceiver(receiver)
                } catch (e: RuntimeException) {
                    o00000oO.o000O_2.OooO0oO("Error unregistering stream volume receiver", e)
                }
                volumeManager.OooO0o0 = null
            }
            currentPlayer.OooOoo.OooO0Oo(false)
            currentPlayer.OooOooO.OooO0Oo(false)
            val audioFocusManager = currentPlayer.OooOoOO
            audioFocusManager.OooO0OO = null
            audioFocusManager.OooO00o()
            if (!currentPlayer.OooOO0O.OooOoO0()) {
                currentPlayer.OooOO0o.OooO0o0(10, androidx.constraintlayout.core.state.OooO0O0_2(9))
            }
            currentPlayer.OooOO0o.OooO0Oo()
            currentPlayer.OooO.OooO00o.removeCallbacksAndMessages(null)
            (currentPlayer.OooOo00 as o000Oo0_2).OooO0O0.OooOoo(currentPlayer.OooOOo)
            val releasedInfo = currentPlayer.OoooooO.OooO0o0(1)
            currentPlayer.OoooooO = releasedInfo
            val maskedInfo = releasedInfo.OooO00o(releasedInfo.OooO0O0)
            currentPlayer.OoooooO = maskedInfo
            maskedInfo.OooOOOo = maskedInfo.OooOOo
            currentPlayer.OoooooO.OooOOo0 = 0L
            val analyticsCollector = currentPlayer.OooOOo as OoooOoO.o0O000O
            val handler = analyticsCollector.OooOo0O
            OooOo_2.OooOOOO(handler)
            handler.OooO0OO(androidx.constraintlayout.helper.widget.OooO00o_2(7, analyticsCollector))
            currentPlayer.OooO0oo.OooO00o()
            currentPlayer.Oooo000()
            val surface = currentPlayer.OoooO0
            if (surface != null) {
                // The surface is released once and the reference dropped, so nothing uses it
                // afterwards.
                surface.release()
                currentPlayer.OoooO0 = null
            }
            currentPlayer.Ooooo0o = oo0o0Oo.OooO0OO_2.OooOOo0
        }
        // After this, every player?. call in this class does nothing.
        player = null
    }

    override fun onPause() {
        super.onPause()
        // The screen is kept on only between onResume and onPause.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        player?.Oooo0(false) // 停止播放
    }

    override fun onStart() {
        super.onStart()
        // GLSurfaceView has to be told about the activity lifecycle so its render thread pauses
        // and resumes. This is done here and in onStop.
        if (binding.playerView.OooOOo is GLSurfaceView) {
            (binding.playerView.OooOOo as GLSurfaceView).onResume()
        }
    }

    override fun onStop() {
        super.onStop()
        if (binding.playerView.OooOOo is GLSurfaceView) {
            (binding.playerView.OooOOo as GLSurfaceView).onPause()
        }
    }

    override fun OooOo0O(playbackState: Int) {
        // 3: the player is ready
        if (playbackState == 3) {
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

    /**
     * Only OooOo0O acts on events. The empty overrides below are required by o0O000.
     */
    override fun OooO00o(value: Int) {
    }

    override fun OooO0O0(mediaItem: o00OO000?, reason: Int) {
    }

    override fun OooO0OO(value: Int) {
    }

    override fun OooO0Oo(mediaMetadata: o00OO0O0?) {
    }

    override fun OooO0o(value: o0O00000?) {
    }

    override fun OooO0o0(value: o0O0000O?) {
    }

    override fun OooO0oO() {
    }

    override fun OooOO0O(value: Int) {
    }

    override fun OooOO0o(error: ExoPlaybackException?) {
    }

    override fun OooOOO() {
    }

    override fun OooOOO0(value: Boolean) {
    }

    override fun OooOOOO() {
    }

    override fun OooOOOo(value: Boolean) {
    }

    override fun OooOOo(reason: Int, oldPosition: o0O000O?, newPosition: o0O000O?) {
    }

    override fun OooOOo0(items: List<*>?) {
    }

    override fun OooOOoo(value: Int, flag: Boolean) {
    }

    override fun OooOo0(error: ExoPlaybackException?) {
    }

    override fun OooOo00(value: Int, flag: Boolean) {
    }

    override fun OooOo0o(value: o0000O00?) {
    }

    override fun OooOoO(value: Boolean) {
    }

    override fun OooOoO0(value: o0O0OOOo?) {
    }

    override fun OooOoOO(width: Int, height: Int) {
    }

    override fun OooOoo(metadata: Metadata?) {
    }

    override fun Oooo(value: Boolean) {
    }

    override fun Oooo0(value: o0O0o?) {
    }

    override fun Oooo000() {
    }

    override fun Oooo00O(value: o00000oo.o0O0o?) {
    }

    override fun Oooo0O0(value: oo0o0Oo.OooO0OO_2?) {
    }

    override fun Oooo0oO(value: Int, flag: Boolean) {
    }

    companion object {
        fun LandingPageActivity.reportSignInEvent(
            success: Boolean,
            buttonIndex: Int
        ) {
            // Only a success updates the timestamp, in whole seconds; for example, 12345678 ms
            // becomes 12345. A failure sends the last success time, or 0 if there was none.
            if (success) {
                signInSuccessTime = System.currentTimeMillis() / 1000
            }
            SurveyUtils.survey(
                this, "page_gather_info",
                "event_gather_info_after",
                "landing_page_id" to mLandingPageResponse.landingPageId,
                "sigin_success_time" to signInSuccessTime,
                "sigin_success" to if (success) "1" else "0",
                "sigin_button" to buttonIndex,
            )
        }
    }

}
