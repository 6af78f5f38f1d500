// Stand-in for WeBank's face verification SDK (com.webank.facelight, WbCloudFaceLiveSdk), not served on
// Maven Central: picks the picture size: the biggest 4:3 one up to 1920x1440. Called members only.
package com.webank.facelight.ui.selector;

import com.webank.mbank.wecamera.config.feature.Size;
import com.webank.mbank.wecamera.config.selector.FeatureSelector;

import java.util.List;

public class PictureSizeSelector implements FeatureSelector<Size> {

    @Override
    public Size select(List<Size> offered) {
        Size best = null;
        for (Size size : offered) {
            if (Sizes.isFourThree(size) && size.area() <= 1920 * 1440 && (best == null || size.area() > best.area())) {
                best = size;
            }
        }
        return best;
    }
}
