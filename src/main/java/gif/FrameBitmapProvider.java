/*
 * A one-method contract for obtaining a bitmap of a requested width, height and config.
 */
package gif;

import android.graphics.Bitmap;

/**
 * Gives out bitmaps for GIF frames.
 */
public interface FrameBitmapProvider {

    Bitmap allocateBitmap(int width, int height, Bitmap.Config config);
}
