// Stand-in for WeBank's face verification SDK (com.webank.facelight, WbCloudFaceLiveSdk), not served on
// Maven Central: the video size when no 4:3 one is offered: the smallest at least 320x240. Called members only.
package com.webank.facelight.ui.selector;

import com.webank.mbank.wecamera.config.feature.Size;
import com.webank.mbank.wecamera.config.selector.FeatureSelector;

import java.util.List;

public class VideoSizeFallbackSelector implements FeatureSelector<Size> {

    @Override
    public Size select(List<Size> offered) {
        Size best = null;
        for (Size size : offered) {
            if (size.area() >= 320 * 240 && (best == null || size.area() < best.area())) {
                best = size;
            }
        }
        return best;
    }
}
