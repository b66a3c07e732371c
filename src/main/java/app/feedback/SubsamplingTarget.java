/*
 * Glide target that receives an image file and shows it in a SubsamplingScaleImageView, which
 * reads tiles of the full image from the file. Before handing it over, it reads the image bounds
 * and decodes a down-sampled preview bitmap small enough for the screen, then passes both so the
 * preview shows while tiles load. A failed load shows a fallback drawable resource instead; the
 * other lifecycle callbacks do nothing.
 */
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

public final class SubsamplingTarget implements Target<File> {
    public Request request;
    /**
     * Drawable resource shown when the load fails.
     */
    public final int resourceId;
    public final SubsamplingScaleImageView subsamplingView;

    public SubsamplingTarget(SubsamplingScaleImageView subsamplingView, int resourceId) {
        this.subsamplingView = subsamplingView;
        this.resourceId = resourceId;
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
        // Asks for the file at its original size in both dimensions; the exception follows only if
        // Glide rejects that marker.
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
    public final void onResourceReady(File file, Transition<? super File> transition) {
        // Full image size read from the file header alone, later given to ImageSource so the view
        // knows the real size without decoding pixels.
        int[] imageSize = new int[2];
        BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
        boundsOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), boundsOptions);
        imageSize[0] = boundsOptions.outWidth;
        imageSize[1] = boundsOptions.outHeight;
        WindowManager windowManager = (WindowManager) ((Context) AppConfigurator.getConfiguration("application"))
                .getSystemService("window");
        // Both display dimensions stay -1 when the window service is missing.
        int displayHeight = -1;
        int displayWidth;
        if (windowManager == null) {
            displayWidth = -1;
        } else {
            Point point = new Point();
            windowManager.getDefaultDisplay().getSize(point);
            // Width comes from getSize, which may exclude system decorations, while height below
            // comes from getRealSize, the full display height.
            displayWidth = point.x;
        }
        WindowManager realSizeWindowManager = (WindowManager) ((Context) AppConfigurator.getConfiguration("application"))
                .getSystemService("window");
        if (realSizeWindowManager != null) {
            Point point = new Point();
            realSizeWindowManager.getDefaultDisplay().getRealSize(point);
            displayHeight = point.y;
        }
        BitmapFactory.Options previewOptions = new BitmapFactory.Options();
        previewOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), previewOptions);
        int previewHeight = previewOptions.outHeight;
        int previewWidth = previewOptions.outWidth;
        // For example, a 4000x3000 image on a 1080x2340 screen: neither side fits, halving gives
        // 2000x1500 at sample 2, still too wide, then 1000x750 at sample 4, which fits.
        int sampleSize = 1;
        // halve the preview until it fits the screen
        while (true) {
            if (previewHeight <= displayHeight && previewWidth <= displayWidth) {
                break;
            }
            previewHeight >>= 1;
            previewWidth >>= 1;
            sampleSize <<= 1;
        }
        // Doubling keeps the sample size a power of two, which is what BitmapFactory uses.
        previewOptions.inSampleSize = sampleSize;
        previewOptions.inJustDecodeBounds = false;
        Bitmap preview = BitmapFactory.decodeFile(file.getAbsolutePath(), previewOptions);
        ImageSource fullImage = ImageSource.uri(Uri.fromFile(file)).dimensions(imageSize[0], imageSize[1]);
        // If the preview decode returns null, the view gets the full image with no preview.
        ImageSource previewSource = preview != null ? ImageSource.cachedBitmap(preview) : null;
        subsamplingView.setImage(fullImage, previewSource);
    }

    @Override
    public final void removeCallback(SizeReadyCallback callback) {
    }

    @Override
    public final void setRequest(Request request) {
        this.request = request;
    }
}
