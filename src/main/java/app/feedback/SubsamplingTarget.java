package app.feedback;

import com.bumptech.glide.request.Request;

import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.util.Util;

import com.garnevan.zwyqjjcs.config.AppConfigurator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.WindowManager;

import com.bumptech.glide.request.SingleRequest;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

/**
 * Shows a downloaded file in a SubsamplingScaleImageView with a downsampled preview bitmap.
 * resourceId is the image shown when the load fails.
 */
public final class SubsamplingTarget implements Target<File> {
    public Request request;
    public final int resourceId;
    public final SubsamplingScaleImageView subsamplingView;

    public SubsamplingTarget(SubsamplingScaleImageView subsamplingScaleImageView, int i) {
        this.subsamplingView = subsamplingScaleImageView;
        this.resourceId = i;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final Request getRequest() {
        return this.request;
    }

    @Override
    public final void getSize(SizeReadyCallback callback) {
        // Same as GifViewTarget: SIZE_ORIGINAL, so Glide delivers the file at full size.
        if (Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            ((SingleRequest) callback).onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
            return;
        }
        throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648, either provide dimensions in the constructor or call override()");
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        this.subsamplingView.setImage(ImageSource.resource(this.resourceId));
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onResourceReady(File obj, Transition<? super File> transition) {
        File file = (File) obj;
        int[] iArr = new int[2];
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels. These full
        // dimensions go to the view so it tiles the real image, not the preview.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        iArr[0] = options.outWidth;
        iArr[1] = options.outHeight;
        WindowManager windowManager = (WindowManager) ((Context) AppConfigurator.getConfiguration("application"))
                .getSystemService("window");
        // Width comes from getSize, and height comes from getRealSize, which counts the system
        // bars. Both stay -1 when no WindowManager is found.
        int displayHeight = -1;
        int displayWidth;
        if (windowManager == null) {
            displayWidth = -1;
        } else {
            Point point = new Point();
            windowManager.getDefaultDisplay().getSize(point);
            displayWidth = point.x;
        }
        WindowManager windowManager2 = (WindowManager) ((Context) AppConfigurator.getConfiguration("application"))
                .getSystemService("window");
        if (windowManager2 != null) {
            Point point = new Point();
            windowManager2.getDefaultDisplay().getRealSize(point);
            displayHeight = point.y;
        }
        BitmapFactory.Options options2 = new BitmapFactory.Options();
        options2.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options2);
        int i = options2.outHeight;
        int i2 = options2.outWidth;
        // The sample size doubles with each halving, so it is always a power of two. Example: a
        // 4000x3000 image on a 1080x2340 screen goes 4000x3000, 2000x1500, 1000x750, which fits,
        // so inSampleSize is 4.
        int i3 = 1;
        // halve the preview until it fits the screen
        while (true) {
            if (i <= displayHeight && i2 <= displayWidth) {
                break;
            }
            i >>= 1;
            i2 >>= 1;
            i3 <<= 1;
        }
        options2.inSampleSize = i3;
        options2.inJustDecodeBounds = false;
        Bitmap decodeFile = BitmapFactory.decodeFile(file.getAbsolutePath(), options2);
        SubsamplingScaleImageView subsamplingScaleImageView = this.subsamplingView;
        ImageSource dimensions = ImageSource.uri(Uri.fromFile((File) obj)).dimensions(iArr[0], iArr[1]);
        // If the full decode fails, the view gets no preview and loads from the uri alone.
        ImageSource cachedBitmap = decodeFile != null ? ImageSource.cachedBitmap(decodeFile) : null;
        subsamplingScaleImageView.setImage(dimensions, cachedBitmap);
    }

    @Override
    public final void removeCallback(SizeReadyCallback callback) {
    }

    @Override
    public final void setRequest(Request request) {
        this.request = request;
    }
}
