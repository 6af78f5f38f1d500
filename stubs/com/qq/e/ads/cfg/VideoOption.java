// Stand-in for the Tencent GDT ad SDK (com.qq.e), not served on Maven Central: no network; ads are
// blank views that run the caller's own callbacks (loaded, shown, closed; for videos completed and
// rewarded). Called members only.

package com.qq.e.ads.cfg;

public class VideoOption {
    private final boolean autoPlayMuted;
    private final int autoPlayPolicy;
    private final boolean detailPageMuted;

    VideoOption(boolean autoPlayMuted, int autoPlayPolicy, boolean detailPageMuted) {
        this.autoPlayMuted = autoPlayMuted;
        this.autoPlayPolicy = autoPlayPolicy;
        this.detailPageMuted = detailPageMuted;
    }

    public static class Builder {
        private boolean autoPlayMuted = true;
        private int autoPlayPolicy;
        private boolean detailPageMuted;

        public Builder setAutoPlayMuted(boolean muted) {
            autoPlayMuted = muted;
            return this;
        }

        public Builder setAutoPlayPolicy(int policy) {
            autoPlayPolicy = policy;
            return this;
        }

        public Builder setDetailPageMuted(boolean muted) {
            detailPageMuted = muted;
            return this;
        }

        public VideoOption build() {
            return new VideoOption(autoPlayMuted, autoPlayPolicy, detailPageMuted);
        }
    }
}
