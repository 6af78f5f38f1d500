// Stand-in for WeBank's camera library (com.webank.mbank.wecamera), shipped inside its face SDK and not
// served on Maven Central: size selectors. Called members only.
package com.webank.mbank.wecamera.config.selector;

import com.webank.mbank.wecamera.config.feature.Size;

import java.util.List;

public class SizeSelectors {

    /** The offered size with the most pixels. */
    public static FeatureSelector<Size> biggestSize() {
        return new FeatureSelector<Size>() {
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
        };
    }
}
