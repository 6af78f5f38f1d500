// Stand-in for WeBank's face verification SDK (com.webank.facelight, WbCloudFaceLiveSdk), not served on
// Maven Central: size helpers of the selectors. Called members only.
package com.webank.facelight.ui.selector;

import com.webank.mbank.wecamera.config.feature.Size;

import java.util.List;

final class Sizes {
    private Sizes() {
    }

    static boolean isFourThree(Size size) {
        int w = Math.max(size.width, size.height);
        int h = Math.min(size.width, size.height);
        return w * 3 == h * 4;
    }

    /** width x height if offered, else the 4:3 size whose width is nearest; null if no 4:3 size. */
    static Size nearest(List<Size> offered, int width, int height) {
        Size best = null;
        for (Size size : offered) {
            if (size.width == width && size.height == height) {
                return size;
            }
            if (isFourThree(size) && (best == null || Math.abs(size.width - width) < Math.abs(best.width - width))) {
                best = size;
            }
        }
        return best;
    }
}
