// Stand-in for WeBank's face verification SDK (com.webank.facelight, WbCloudFaceLiveSdk), not served on
// Maven Central: the camera preview with the face circle, the rising fill and a blurred last frame on top, kept at
// the preview's aspect ratio. Called members only.
package com.webank.facelight.ui.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.webank.mbank.wecamera.view.WeCameraView;

public class PreviewFrameLayout extends FrameLayout {
    private final WeCameraView cameraView;
    private final ImageView blurView;
    private final HeadBorderView headBorderView;
    private final DynamicWave dynamicWave;
    private double aspectRatio = 4.0 / 3.0;
    private int previewWidth = 640;
    private int previewHeight = 480;

    public PreviewFrameLayout(Context context) {
        this(context, null);
    }

    public PreviewFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        cameraView = new WeCameraView(context);
        blurView = new ImageView(context);
        blurView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        blurView.setVisibility(GONE);
        headBorderView = new HeadBorderView(context);
        dynamicWave = new DynamicWave(context);
        dynamicWave.setVisibility(GONE);
        LayoutParams full = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(cameraView, full);
        addView(blurView, new LayoutParams(full));
        addView(dynamicWave, new LayoutParams(full));
        addView(headBorderView, new LayoutParams(full));
    }

    public WeCameraView getCameraView() {
        return cameraView;
    }

    public HeadBorderView getHeadBorderView() {
        return headBorderView;
    }

    public DynamicWave getDynamicWave() {
        return dynamicWave;
    }

    public RectF getHeadBorderRect() {
        return new RectF(HeadBorderView.getBorderRect(getContext()));
    }

    /** Height over width of the preview (e.g. 4:3 for 640x480 held upright). */
    public void setAspectRatio(double ratio) {
        aspectRatio = ratio;
        requestLayout();
    }

    public void setPreviewSize(int width, int height) {
        previewWidth = width;
        previewHeight = height;
    }

    /** A box in preview-frame pixels (the frame held upright), in this view's coordinates. */
    public RectF mapRect(Rect box) {
        float sx = getWidth() / (float) previewHeight;
        float sy = getHeight() / (float) previewWidth;
        return new RectF(box.left * sx, box.top * sy, box.right * sx, box.bottom * sy);
    }

    public void setBlurImageView(Bitmap bitmap) {
        blurView.setImageBitmap(bitmap);
    }

    public void showBlurImageView() {
        blurView.setVisibility(VISIBLE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (width > 0 && aspectRatio > 0) {
            int height = (int) (width * aspectRatio);
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
