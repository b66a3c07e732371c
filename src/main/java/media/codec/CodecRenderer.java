package media.codec;

import lifecycle.FunctionDelegate;
import lifecycle.LifecycleListener;
import lifecycle.LifecycleSource;
import lifecycle.LifecycleHook;

import pool.Resetter;

import oaid.callback.OaidProvider;

import com.google.android.exoplayer2.Format;

import com.google.android.exoplayer2.analytics.PlayerId;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.ErrorStateDrmSession;
import drm.DrmSessionProvider;

import timing.TimingSource;
import timing.MediaInput;
import timing.FixedClock;
import timing.MediaClock;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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

import com.garnevan.zwyqjjcs.activity.LandingPageActivity;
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
import trackselection.SelectionDefinition;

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
public class CodecRenderer implements BitmapSource, LifecycleHook, FunctionDelegate , LifecycleSource, Resetter, OaidProvider, TimingSource, CodecAdapterFactory, CodecListProvider, DrmSessionProvider, TrackSelectionFactory, gif.FrameBitmapProvider, cachekey.CacheKeyUpdater, resource.ResourceHooks, SampleStream {
    @Override
    public void reset() {

    }

    @Override
    public void setListener(LifecycleListener listener) {

    }

    @Override
    public DrmSessionManager.DrmSessionReference supportsFormat(DrmSessionEventListener.EventDispatcher ImageState, Format RequestResult) {
        // The same empty reference comes back whatever the inputs.
        return DrmSessionManager.DrmSessionReference.EMPTY;
    }

    @Override
    public MediaCodecInfo getCodecInfo(int i) {
        // Index must be at least 0 and below getCodecCount(), or MediaCodecList throws
        // IllegalArgumentException.
        return MediaCodecList.getCodecInfoAt(i);
    }

    @Override
    public void recycleBitmap(Bitmap bitmap) {
        // The bitmap must not be drawn or read after this.
        bitmap.recycle();
    }

    @Override
    public Bitmap createBitmap(int i, int i2, Bitmap.Config config) {
        // Width and height must be positive, or Bitmap.createBitmap throws
        // IllegalArgumentException.
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public void updateDigest(byte[] bArr, Object obj, MessageDigest messageDigest) {

    }

    @Override
    public void attachLooper(Looper looper, PlayerId playerToken) {

    }

    @Override
    public void reset(Object obj) {

    }

    @Override
    public MediaClock createClock() {
        // -9223372036854775807 is Long.MIN_VALUE + 1.
        return new FixedClock(-9223372036854775807L);
    }

    public static byte[] marshallList(List arrayList) {
        ArrayList objects = BundleableUtil.toBundleArrayList(arrayList);

        Bundle bundle = new Bundle();
        // Readers must unpack the list under the same key "c".
        bundle.putParcelableArrayList("c", objects);

        Parcel obtain = Parcel.obtain();
        obtain.writeBundle(bundle);
        // The bytes are copied out before recycle() returns the Parcel to the platform pool, which
        // would make it unusable.
        byte[] marshall = obtain.marshall();
        obtain.recycle();

        return marshall;
    }

    @Override
    public Bitmap allocateBitmap(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public void flush() {

    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public int readData(format.FormatHolder formatHolder, decoder.InputBuffer inputBuffer, int i) {
        // Every call reports the same flags and result, whatever the position or the third
        // argument.
        inputBuffer.flags = 4;
        return -4;
    }

    @Override
    public long adjustPosition(long j) {
        return j;
    }

    @Override
    public boolean isSecureDecoder(String s, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return false;
    }

    public static MediaCodec createMediaCodec(MediaCodecAdapter.Configuration builder) throws IOException {
        // Fails with NullPointerException when codecInfo is missing, before any codec is created.
        builder.codecInfo.getClass();
        String mediaCodecName = builder.codecInfo.name;
        TraceUtil.beginSection("createCodec:" + mediaCodecName);
        MediaCodec createByCodecName = MediaCodec.createByCodecName(mediaCodecName);
        TraceUtil.endSection();
        return createByCodecName;
    }

    @Override
    public void onReset() {

    }

    @Override
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public CodecAdapter configureCodec(MediaCodecAdapter.Configuration builder) throws IOException {
        // Held outside the try so a codec that was created but failed in configure or start can
        // still be released.
        MediaCodec codec = null;

        try {
            MediaCodec createMediaCodec = createMediaCodec(builder);
            codec = createMediaCodec;
            TraceUtil.beginSection("configureCodec");
            // configure must come before start. MediaCodec rejects start on an unconfigured codec.
            createMediaCodec.configure(builder.mediaFormat, builder.surface, builder.crypto, 0);
            TraceUtil.endSection();
            TraceUtil.beginSection("startCodec");
            createMediaCodec.start();
            TraceUtil.endSection();

            return new SyncCodecAdapter(createMediaCodec);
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
    public void setDecoderPriority(int i) {

    }

    @Override
    public void requestOaid(OaidCallback callback) {
        // The callback always gets an error, synchronously, and never an identifier.
        callback.onOaidError(new OAIDException("Unsupported"));
    }

    @Override
    public void start(LifecycleListener listener) {
        // onStart runs at once on the caller's thread.
        listener.onStart();
    }

    @Override
    public long getDurationUs(MediaInput input) {
        return -1L;
    }

    @Override
    public int skipSilence(long j) {
        return 0;
    }

    @Override
    public void stopDecoding() {

    }

    @Override
    public void onDisabled() {

    }

    @Override
    public int getDrmCapability(Format RequestResult) {
        // 1 when the format carries DRM init data, otherwise 0.
        return RequestResult.drmInitData != null ? 1 : 0;
    }

    @Override
    public void setPosition(long j) {

    }

    @Override
    public boolean isEndOfStream() {
        return false;
    }

    @Override
    public DrmSession createDrmSession(DrmSessionEventListener.EventDispatcher ImageState, Format RequestResult) {
        // Null means no DRM session is needed.
        if(RequestResult.drmInitData == null) return null;

        // With DRM data the session is already failed, so protected content never plays.
        return new ErrorStateDrmSession(
                new DrmSession.DrmSessionException(
                        new UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME),
                        6001
                )
        );
    }

    public com.google.android.exoplayer2.metadata.MetadataDecoder createMetadataDecoder(Format RequestResult) {
        String mimeType = RequestResult.sampleMimeType;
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
        throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("Attempted to create decoder for unsupported MIME type: ", mimeType));
    }

    @Override
    public boolean isReady() {
        return true;
    }

    public TrackSelection[] createTrackRenderers(SelectionDefinition[] s) {
        List noDuplicate = trackselection.AdaptiveSelection.createCheckpoints(s);
        // Same length as the input. Null definitions or ones with no tracks leave a null entry.
        TrackSelection[] renderers = new TrackSelection[s.length];
        for (int i = 0; i < s.length; i++) {
            SelectionDefinition selection = s[i];
            if (selection != null) {
                int[] trackGroup = selection.tracks;
                if (trackGroup.length != 0) {
                    int length = trackGroup.length;
                    TrackGroup trackGroup1 = selection.group;
                    trackselection.BaseSelection track;
                    // One track gives a fixed selection. Two or more give an adaptive one.
                    if (length == 1) {
                        track = new FixedSelection(trackGroup[0], selection.type, trackGroup1);
                    } else {
                        // Checkpoints are looked up by the same index, so that list needs one
                        // entry per definition.
                        ImmutableList filterIndexedObject = (ImmutableList) noDuplicate.get(i);
                        track = new trackselection.AdaptiveSelection(trackGroup1, trackGroup);
                        if ((long) 25000 < 10000) {
                            Diagnostics.report();
                        }
                        ImmutableList.copyOf(filterIndexedObject);
                    }
                    renderers[i] = track;
                }
            }
        }
        return renderers;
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
                    Context context = (Context) AppConfigurator.getConfiguration("application");
                    AppPrefs.instance = new AppPrefs(context);
                }
            }
        }
        AppPrefs instance = AppPrefs.instance;
        kotlin.jvm.internal.Intrinsics.checkNotNull(instance);
        return instance;
    }

    public int mapTrackType(int mimeType) {
        if (mimeType == 7) {
            return 6;
        }
        return 3;
    }

    public boolean isMetadataMime(Format RequestResult) {
        String mimeType = RequestResult.sampleMimeType;

        // A null MIME type gives false.
        return "application/id3".equals(mimeType)
                || "application/x-emsg".equals(mimeType)
                || "application/x-scte35".equals(mimeType)
                || "application/x-icy".equals(mimeType)
                || "application/vnd.dvb.ait".equals(mimeType);
    }

    public static ApplyDialog createApplyDialog(BaseActivity baseActivity, String str, String str2, String str3, int i2) {
        // The landing page id is the only parameter not checked for null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "buttonTitle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "buttonColor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "optionButtonColor");

        PopupInfo options = new PopupInfo();
        Boolean TRUE = true;
        options.isDismissOnBackPressed = TRUE;

        options.isDismissOnTouchOutside = TRUE;
        options.autoDismiss = TRUE;
        options.hasShadowBg = TRUE;
        Boolean FALSE = false;
        options.hasBlurBg = FALSE;
        options.atView = null;
        options.autoOpenSoftInput = FALSE;

        options.isRequestFocus = TRUE;
        options.hasStatusBarShadow = FALSE;
        options.isMoveUpToKeyboard = TRUE;
        options.hasNavigationBar = TRUE;
        options.isClickThrough = FALSE;
        // -16777216 is 0xFF000000, opaque black.
        options.shadowBgColor = -16777216;

        options.popupAnimation = PopupAnimation.ScaleAlphaFromCenter;
        ApplyDialog applyDialog = new ApplyDialog(baseActivity);
        // Held weakly so an open dialog does not keep the activity alive.
        applyDialog.activity = new WeakReference<>(baseActivity);
        applyDialog.buttonTitle = str;
        applyDialog.buttonColor = str2;
        applyDialog.optionButtonColor = str3;
        applyDialog.landingPageId = i2;
        applyDialog.popupInfo = options;
        return applyDialog;
    }


    public static void startLandingPage(BaseViewModelActivity baseViewModelActivity, LandingPageResponse landingPageResponse) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseViewModelActivity, "context");
        Intent intent = new Intent(baseViewModelActivity, MainActivity.class);
        int defaultIndex = LandingPageActivity.DEFAULT_INT;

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

    public CodecRenderer(int i) {

    }

    public CodecRenderer() {

    }
}
