// Stand-in for WeBank's face verification SDK (com.webank.facelight, WbCloudFaceLiveSdk), not served on
// Maven Central: finds the face in preview frames with the YouTu model; without that model (see YTUtils) it finds
// none, so the verification stays at looking for a face. Called members only.
package com.webank.facelight.tools;

import android.content.Context;

import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.ui.fragment.FaceVerifyView;

public class FaceDetector {
    private final Context context;
    private final String modelLocation;
    private FaceVerifyStatus status;
    private FaceVerifyView view;
    private int previewWidth;
    private boolean stopped;
    private boolean ready;

    /** modelLocation: directory of the YouTu model, or null for the app's assets. */
    public FaceDetector(Context context, String modelLocation) {
        this.context = context;
        this.modelLocation = modelLocation;
    }

    public void setFaceVerifyStatus(FaceVerifyStatus status) {
        this.status = status;
    }

    public void setFaceVerifyView(FaceVerifyView view) {
        this.view = view;
    }

    public void setPreviewWidth(int width) {
        previewWidth = width;
    }

    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    public void init() {
        ready = modelLocation != null ? com.tencent.youtufacelive.tools.YTUtils.initModel(context, modelLocation)
                : com.tencent.youtufacelive.tools.YTUtils.initModel(context);
    }

    /** Looks for a face in an NV21 frame; with no model loaded there is nothing to look with. */
    public void detect(byte[] nv21, int width, int height) {
        if (stopped || !ready || view == null || status == null) {
            return;
        }
    }
}
