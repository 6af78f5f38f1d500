// Stand-in for WeBank's face verification SDK (com.webank.facelight, WbCloudFaceLiveSdk), not served on
// Maven Central: the picture size when no 4:3 one suits: the biggest offered. Called members only.
package com.webank.facelight.ui.selector;

import com.webank.mbank.wecamera.config.feature.Size;
import com.webank.mbank.wecamera.config.selector.FeatureSelector;

import java.util.List;

public class PictureSizeFallbackSelector implements FeatureSelector<Size> {

    @Override
    public Size select(List<Size> offered) {
        Size best = null;
        for (Size size : offered) {
            if (best == null || size.area() > best.area()) {
                best = size;
            }
        }
        return best;
    }
}
