/*
 * Scales a source size, keeping its aspect ratio, so it either covers or fits inside a target
 * size. Both methods first match the target width, then rescale to the target height when the
 * height comes out on the wrong side.
 */
package camerautil;

import com.webank.mbank.wecamera.config.feature.Size;

public class ImageSizeUtils {

    public final static Size scaleToCover(Size srcRes, Size targetRes) {
        int srcW = targetRes.width;
        int srcH = targetRes.height;

        float ratio = srcRes.width / ((float) srcW);
        srcH = (int) (srcRes.height / ratio);
        // Example: src 1000x500, target 400x400 gives ratio 2.5 and height 200 < 400. The width
        // then becomes 400 / 0.5 = 800, so the result is 800x400.
        if (srcH >= targetRes.height) {
            return new Size(srcW, srcH);
        }
        ratio = srcH / (float) targetRes.height;
        srcW = (int) (srcW / ratio);
        srcH = targetRes.height;
        return new Size(srcW, srcH);
    }


    public final static Size scaleToFit(Size srcRes, Size targetRes) {
        int srcW = targetRes.width;
        int srcH = targetRes.height;

        float ratio = srcRes.width / ((float) srcW);
        srcH = (int) (srcRes.height / ratio);
        // Example: src 500x1000, target 400x400 gives ratio 1.25 and height 800 > 400. The ratio
        // becomes 2, so the result is 200x400.
        if (srcH <= targetRes.height) {
            return new Size(srcW, srcH);
        }
        ratio = srcH / (float) targetRes.height;
        srcW = (int) (srcW / ratio);
        srcH = targetRes.height;
        return new Size(srcW, srcH);
    }
}
