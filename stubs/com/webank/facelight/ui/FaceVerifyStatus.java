// Stand-in for WeBank's face verification SDK (com.webank.facelight, WbCloudFaceLiveSdk), not served on
// Maven Central: the steps of a verification; entering a step calls the listener's matching method. Called members
// only.
package com.webank.facelight.ui;

public class FaceVerifyStatus {
    private final StatusListener listener;
    private Mode currentStep;

    public FaceVerifyStatus(StatusListener listener) {
        this.listener = listener;
    }

    public Mode getCurrentStep() {
        return currentStep;
    }

    public void setCurrentStep(Mode step) {
        currentStep = step;
        switch (step) {
            case PREVIEW:
                listener.onPreview();
                break;
            case FINDFACE:
                listener.onFindFace();
                break;
            case FACEREADY:
                listener.onFaceReady();
                break;
            case BLINK:
                listener.onBlink();
                break;
            case OPENMOUTH:
                listener.onOpenMouth();
                break;
            case SHAKEHEAD:
                listener.onShakeHead();
                break;
            case READNUM:
                listener.onReadNum();
                break;
            case UPLOAD:
                listener.onUpload();
                break;
            case OUTOFTIME:
                listener.onOutOfTime();
                break;
            case RISKCONTROL:
                listener.onRiskControlExceeded();
                break;
            case FINISHED:
                listener.onFinished();
                break;
        }
    }

    /** The steps of a verification; ACT is the liveness check by actions that an app asks for. */
    public enum Mode {
        PREVIEW, FINDFACE, FACEREADY, BLINK, OPENMOUTH, SHAKEHEAD, READNUM, UPLOAD, OUTOFTIME, RISKCONTROL, FINISHED, ACT
    }

    /** Told when a step is entered; the answer is whether it handled the step itself. */
    public interface StatusListener {
        boolean onPreview();

        boolean onFindFace();

        boolean onFaceReady();

        boolean onBlink();

        boolean onOpenMouth();

        boolean onShakeHead();

        boolean onReadNum();

        boolean onUpload();

        boolean onOutOfTime();

        boolean onRiskControlExceeded();

        boolean onFinished();
    }
}
