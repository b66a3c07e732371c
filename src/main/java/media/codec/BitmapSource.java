/*
 * One contract both hands out bitmaps of a given size and config and takes them back.
 */
package media.codec;

import android.graphics.Bitmap;

/**
 * Gives out and takes back bitmaps.
 */
public interface BitmapSource {

    void recycleBitmap(Bitmap bitmap);

    Bitmap createBitmap(int width, int height, Bitmap.Config config);
}
