/*
 * Returns new decode options on each call. RGB_565 uses two bytes per pixel instead of four and
 * keeps no alpha.
 */
package image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Decode options for the ad images. */
public class BitmapOptionsProvider {

    public static BitmapFactory.Options getOptions() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return options;
    }
}
