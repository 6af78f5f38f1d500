// Stand-in for WeBank's camera library (com.webank.mbank.wecamera), shipped inside its face SDK and not
// served on Maven Central: the view the camera preview shows in. Called members only.
package com.webank.mbank.wecamera.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.FrameLayout;

public class WeCameraView extends FrameLayout {
    private final TextureView textureView;

    public WeCameraView(Context context) {
        this(context, null);
    }

    public WeCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The surface to draw the preview on, null until the view is shown. */
    public SurfaceTexture previewSurface() {
        return textureView.getSurfaceTexture();
    }
}
