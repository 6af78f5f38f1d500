// Stand-in for WeBank's face verification SDK (com.webank.facelight, WbCloudFaceLiveSdk), not served on
// Maven Central: what the face detector draws on and tells. Called members only.
package com.webank.facelight.ui.fragment;

import android.graphics.Rect;
import android.graphics.RectF;

public interface FaceVerifyView {
    RectF getHeadBorderRect();

    /** A box in preview-frame pixels, in view coordinates. */
    RectF toPreviewRect(Rect boundingBox);

    void showFaceRect(RectF rect);

    void setTipText(int resId);

    void setTipTextColor(int color);

    void setBorderColor(int color);

    void onSpeechResult(String text);

    void onSpeechPartial(String text);
}
