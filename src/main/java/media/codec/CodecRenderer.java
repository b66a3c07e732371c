package media.codec;

import lifecycle.FunctionDelegate;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.Lifecycle;

import pool.Resetter;

import oaid.callback.OaidProvider;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.PlaybackException;

import com.google.android.exoplayer2.analytics.PlayerId;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.ErrorStateDrmSession;

import timing.TimingSource;
import timing.MediaInput;
import timing.FixedClock;
import timing.MediaClock;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import app.config.AppConfigs;
import app.config.AppPrefs;
import app.observer.LandingPageIntents;
import app.observer.OaidCallback;

import com.garnevan.zwyqjjcs.activity.MainActivity;
import com.garnevan.zwyqjjcs.base.BaseActivity;
import com.garnevan.zwyqjjcs.base.BaseViewModelActivity;
import com.garnevan.zwyqjjcs.config.AppConfigurator;
import com.garnevan.zwyqjjcs.dialog.ApplyDialog;
import com.garnevan.zwyqjjcs.entity.LandingPageResponse;
import com.github.gzuliyujiang.oaid.OAIDException;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.util.TraceUtil;
import com.google.common.collect.ImmutableList;
import com.lxj.xpopup.enums.PopupAnimation;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import trackselection.TrackSelection;
import trackselection.TrackSelectionFactory;
import trackselection.FixedSelection;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import diagnostics.Diagnostics;

import com.lxj.xpopup.core.PopupInfo;

import com.google.android.exoplayer2.util.BundleableUtil;

import mediacodec.SyncCodecAdapter;
import mediacodec.CodecAdapterFactory;
import mediacodec.CodecAdapter;
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter;
import mediacodec.CodecListProvider;

import source.SampleStream;
import com.google.android.exoplayer2.source.TrackGroup;

/**
 * Most hooks here do nothing or return fixed answers. Codec, bitmap and metadata requests go
 * straight to the platform or to new decoders.
 */
public class CodecRenderer implements BitmapSource, Lifecycle, FunctionDelegate , Resetter, OaidProvider, TimingSource, CodecAdapterFactory, CodecListProvider, DrmSessionManager, TrackSelectionFactory, gif.FrameBitmapProvider, com.bumptech.glide.load.Option.CacheKeyUpdater<Object>, resource.ResourceHooks, SampleStream {
    @Override
    public void reset() {

    }

    @Override
    public void removeListener(LifecycleListener listener) {

    }

    @Override
    public DrmSessionManager.DrmSessionReference preacquireSession(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
        // The same empty reference comes back whatever the inputs.
        return DrmSessionManager.DrmSessionReference.EMPTY;
    }

    @Override
    public MediaCodecInfo getCodecInfo(int index) {
        // Index must be at least 0 and below getCodecCount(), or MediaCodecList throws
        // IllegalArgumentException.
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override
    public void recycleBitmap(Bitmap bitmap) {
        // The bitmap must not be drawn or read after this.
        bitmap.recycle();
    }

    @Override
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        // Width and height must be positive, or Bitmap.createBitmap throws
        // IllegalArgumentException.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {

    }

    @Override
    public void setPlayer(Looper looper, PlayerId playerId) {

    }

    @Override
    public void reset(Object object) {

    }

    @Override
    public MediaClock createClock() {
        // C.TIME_UNSET is Long.MIN_VALUE + 1.
        return new FixedClock(C.TIME_UNSET);
    }

    public static byte[] marshallList(List list) {
        ArrayList bundles = BundleableUtil.toBundleArrayList(list);

        Bundle bundle = new Bundle();
        // Readers must unpack the list under the same key "c".
        bundle.putParcelableArrayList("c", bundles);

        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        // The bytes are copied out before recycle() returns the Parcel to the platform pool, which
        // would make it unusable.
        byte[] bytes = parcel.marshall();
        parcel.recycle();

        return bytes;
    }

    @Override
    public Bitmap allocateBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void flush() {

    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public int readData(FormatHolder formatHolder, DecoderInputBuffer inputBuffer, int readFlags) {
        // Every call reports the same flags and result, whatever the position or the third
        // argument.
        inputBuffer.setFlags(C.BUFFER_FLAG_END_OF_STREAM);
        return C.RESULT_BUFFER_READ;
    }

    @Override
    public long adjustPosition(long positionUs) {
        return positionUs;
    }

    @Override
    public boolean isSecureDecoder(String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return false;
    }

    public static MediaCodec createMediaCodec(MediaCodecAdapter.Configuration configuration) throws IOException {
        // Fails with NullPointerException when codecInfo is missing, before any codec is created.
        configuration.codecInfo.getClass();
        String codecName = configuration.codecInfo.name;
        TraceUtil.beginSection("createCodec:" + codecName);
        MediaCodec codec = MediaCodec.createByCodecName(codecName);
        TraceUtil.endSection();
        return codec;
    }

    @Override
    public void onReset() {

    }

    @Override
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public CodecAdapter configureCodec(MediaCodecAdapter.Configuration configuration) throws IOException {
        // Held outside the try so a codec that was created but failed in configure or start can
        // still be released.
        MediaCodec codec = null;

        try {
            codec = createMediaCodec(configuration);
            TraceUtil.beginSection("configureCodec");
            // configure must come before start. MediaCodec rejects start on an unconfigured codec.
            codec.configure(configuration.mediaFormat, configuration.surface, configuration.crypto, 0);
            TraceUtil.endSection();
            TraceUtil.beginSection("startCodec");
            codec.start();
            TraceUtil.endSection();

            return new SyncCodecAdapter(codec);
        } catch (IOException | RuntimeException e) {
            // Null when createMediaCodec itself threw. Then nothing needs releasing.
            if (codec != null) {
                codec.release();
            }
            // The original exception is rethrown unchanged after cleanup.
            throw e;
        }
    }

    @Override
    public boolean isSecurePlaybackSupported(String codecName, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // True only for exactly "secure-playback" with "video/avc". Putting the literal first
        // makes null arguments give false.
        return "secure-playback".equals(codecName) && "video/avc".equals(mimeType);
    }

    @Override
    public void setDecoderPriority(int priority) {

    }

    @Override
    public void requestOaid(OaidCallback callback) {
        // The callback always gets an error, synchronously, and never an identifier.
        callback.onOaidError(new OAIDException("Unsupported"));
    }

    @Override
    public void addListener(LifecycleListener listener) {
        // onStart runs at once on the caller's thread.
        listener.onStart();
    }

    @Override
    public long getDurationUs(MediaInput input) {
        return -1L;
    }

    @Override
    public int skipData(long positionUs) {
        return 0;
    }

    @Override
    public void stopDecoding() {

    }

    @Override
    public void onDisabled() {

    }

    @Override
    public int getCryptoType(Format format) {
        // 1 when the format carries DRM init data, otherwise 0.
        return format.drmInitData != null ? C.CRYPTO_TYPE_UNSUPPORTED : C.CRYPTO_TYPE_NONE;
    }

    @Override
    public void setPosition(long positionUs) {

    }

    @Override
    public boolean isEndOfStream() {
        return false;
    }

    @Override
    public DrmSession acquireSession(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
        // Null means no DRM session is needed.
        if(format.drmInitData == null) return null;

        // With DRM data the session is already failed, so protected content never plays.
        return new ErrorStateDrmSession(
                new DrmSession.DrmSessionException(
                        new UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME),
                        PlaybackException.ERROR_CODE_DRM_SCHEME_UNSUPPORTED
                )
        );
    }

    public com.google.android.exoplayer2.metadata.MetadataDecoder createMetadataDecoder(Format format) {
        String mimeType = format.sampleMimeType;
        if (mimeType != null) {
            // This list must match isMetadataMime(), so a true answer there never leads to this
            // throw.
            switch (mimeType) {
                case "application/id3":
                    return new com.google.android.exoplayer2.metadata.id3.Id3Decoder(null);
                case "application/x-emsg":
                    return new com.google.android.exoplayer2.metadata.emsg.EventMessageDecoder();
                case "application/x-scte35":
                    return new com.google.android.exoplayer2.metadata.scte35.SpliceInfoDecoder();
                case "application/x-icy":
                    return new com.google.android.exoplayer2.metadata.icy.IcyDecoder();
                case "application/vnd.dvb.ait":
                    return new com.google.android.exoplayer2.metadata.dvbsi.AppInfoTableDecoder();
            }
        }
        // Reached for a null MIME type as well as for an unknown one.
        throw new IllegalArgumentException("Attempted to create decoder for unsupported MIME type: " + mimeType);
    }

    @Override
    public boolean isReady() {
        return true;
    }

    public TrackSelection[] createTrackSelections(ExoTrackSelection.Definition[] definitions) {
        List checkpoints = trackselection.AdaptiveSelection.createCheckpoints(definitions);
        // Same length as the input. Null definitions or ones with no tracks leave a null entry.
        TrackSelection[] selections = new TrackSelection[definitions.length];
        for (int i = 0; i < definitions.length; i++) {
            ExoTrackSelection.Definition definition = definitions[i];
            if (definition != null) {
                int[] tracks = definition.tracks;
                if (tracks.length != 0) {
                    TrackGroup group = definition.group;
                    trackselection.BaseSelection selection;
                    // One track gives a fixed selection. Two or more give an adaptive one.
                    if (tracks.length == 1) {
                        selection = new FixedSelection(tracks[0], definition.type, group);
                    } else {
                        // Checkpoints are looked up by the same index, so that list needs one
                        // entry per definition.
                        ImmutableList adaptationCheckpoints = (ImmutableList) checkpoints.get(i);
                        selection = new trackselection.AdaptiveSelection(group, tracks);
                        if ((long) 25000 < 10000) {
                            Diagnostics.report();
                        }
                        ImmutableList.copyOf(adaptationCheckpoints);
                    }
                    selections[i] = selection;
                }
            }
        }
        return selections;
    }

    public AppPrefs getSingleton() {
        if (AppPrefs.instance == null) {
            synchronized (AppPrefs.class) {
                // Checked again under the lock so threads that waited on it reuse the instance made
                // first.
                if (AppPrefs.instance == null) {
                    // Reading the field makes sure the configurator is initialised.
                    kotlin.Lazy configStore = AppConfigurator.globals;
                    // Throws NullPointerException if the config has not been set yet.
                    AppConfigs.config.getClass();
                    Context context = AppConfigurator.getConfiguration("application");
                    AppPrefs.instance = new AppPrefs(context);
                }
            }
        }
        AppPrefs instance = AppPrefs.instance;
        kotlin.jvm.internal.Intrinsics.checkNotNull(instance);
        return instance;
    }

    public int mapTrackType(int trackType) {
        if (trackType == 7) {
            return 6;
        }
        return 3;
    }

    public boolean isMetadataMime(Format format) {
        String mimeType = format.sampleMimeType;

        // A null MIME type gives false.
        return "application/id3".equals(mimeType)
                || "application/x-emsg".equals(mimeType)
                || "application/x-scte35".equals(mimeType)
                || "application/x-icy".equals(mimeType)
                || "application/vnd.dvb.ait".equals(mimeType);
    }

    public static ApplyDialog createApplyDialog(BaseActivity baseActivity, String buttonTitle, String buttonColor, String optionButtonColor, int landingPageId) {
        // The landing page id is the only parameter not checked for null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonTitle, "buttonTitle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonColor, "buttonColor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optionButtonColor, "optionButtonColor");

        PopupInfo options = new PopupInfo();
        options.isDismissOnBackPressed = true;

        options.isDismissOnTouchOutside = true;
        options.autoDismiss = true;
        options.hasShadowBg = true;
        options.hasBlurBg = false;
        options.atView = null;
        options.autoOpenSoftInput = false;

        options.isRequestFocus = true;
        options.hasStatusBarShadow = false;
        options.isMoveUpToKeyboard = true;
        options.hasNavigationBar = true;
        options.isClickThrough = false;
        // Color.BLACK is 0xFF000000, opaque black.
        options.shadowBgColor = Color.BLACK;

        options.popupAnimation = PopupAnimation.ScaleAlphaFromCenter;
        ApplyDialog applyDialog = new ApplyDialog(baseActivity);
        // Held weakly so an open dialog does not keep the activity alive.
        applyDialog.activity = new WeakReference<>(baseActivity);
        applyDialog.buttonTitle = buttonTitle;
        applyDialog.buttonColor = buttonColor;
        applyDialog.optionButtonColor = optionButtonColor;
        applyDialog.landingPageId = landingPageId;
        applyDialog.popupInfo = options;
        return applyDialog;
    }


    public static void startLandingPage(BaseViewModelActivity baseViewModelActivity, LandingPageResponse landingPageResponse) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseViewModelActivity, "context");
        Intent intent = new Intent(baseViewModelActivity, MainActivity.class);

        Intent landingPageIntent = LandingPageIntents.createLandingPageIntent(baseViewModelActivity, null, landingPageResponse, 2);
        if (landingPageIntent != null) {
            // MainActivity goes first, so the landing page sits on top and Back returns to the
            // main screen.
            baseViewModelActivity.startActivities(new Intent[]{intent, landingPageIntent});
            return;
        }
        // Without a landing page intent only the main screen opens.
        baseViewModelActivity.startActivity(intent);
    }

    public CodecRenderer(int kind) {

    }

    public CodecRenderer() {

    }
}
