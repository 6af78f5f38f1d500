// Stand-in for the Tencent GDT ad SDK (com.qq.e), not served on Maven Central: no network; ads are
// blank views that run the caller's own callbacks (loaded, shown, closed; for videos completed and
// rewarded). Called members only.

package com.qq.e.ads.nativ.express2;

public class VideoOption2 {
    public enum AutoPlayPolicy {
        ALWAYS
    }

    private final boolean autoPlayMuted;
    private final AutoPlayPolicy autoPlayPolicy;
    private final boolean detailPageMuted;
    private final int minVideoDuration;
    private final int maxVideoDuration;

    VideoOption2(Builder b) {
        autoPlayMuted = b.autoPlayMuted;
        autoPlayPolicy = b.autoPlayPolicy;
        detailPageMuted = b.detailPageMuted;
        minVideoDuration = b.minVideoDuration;
        maxVideoDuration = b.maxVideoDuration;
    }

    public static class Builder {
        private boolean autoPlayMuted = true;
        private AutoPlayPolicy autoPlayPolicy = AutoPlayPolicy.ALWAYS;
        private boolean detailPageMuted;
        private int minVideoDuration;
        private int maxVideoDuration;

        public Builder setAutoPlayMuted(boolean muted) {
            autoPlayMuted = muted;
            return this;
        }

        public Builder setAutoPlayPolicy(AutoPlayPolicy policy) {
            autoPlayPolicy = policy;
            return this;
        }

        public Builder setDetailPageMuted(boolean muted) {
            detailPageMuted = muted;
            return this;
        }

        public Builder setMinVideoDuration(int seconds) {
            minVideoDuration = seconds;
            return this;
        }

        public Builder setMaxVideoDuration(int seconds) {
            maxVideoDuration = seconds;
            return this;
        }

        public VideoOption2 build() {
            return new VideoOption2(this);
        }
    }
}
