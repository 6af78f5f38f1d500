// Stand-in for WeBank's face verification SDK (com.webank.facelight, WbCloudFaceLiveSdk), not served on
// Maven Central: picks the preview size: 640x480, else the 4:3 size nearest 640 wide. Called members only.
package com.webank.facelight.ui.selector;

import android.content.Context;

import com.webank.mbank.wecamera.config.feature.Size;
import com.webank.mbank.wecamera.config.selector.FeatureSelector;

import java.util.List;

public class PreviewSizeSelector implements FeatureSelector<Size> {
    private final Context context;

    public PreviewSizeSelector(Context context) {
        this.context = context;
    }

    @Override
    public Size select(List<Size> offered) {
        return Sizes.nearest(offered, 640, 480);
    }
}
