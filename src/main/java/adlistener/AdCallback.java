package adlistener;

/**
 * Ad events for a caller that follows one ad from load to close.
 */
public interface AdCallback {
    void onADLoad();

    void onADShow();

    void onADClick();

    void onVideoComplete();

    /**
     * A finished video and a granted reward are reported as separate events.
     */
    void onReward();

    void onSkip();

    void onADClose();

    void onError(String msg);
}
