// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), not served on Maven Central: no
// network; ads are blank views that run the caller's own callbacks (loaded, shown, closed; for videos
// completed and rewarded). Called members only.
package com.bytedance.sdk.openadsdk;

/**
 * Nothing in this stub reads these settings; they are only kept. The Pangle SDK sets itself up
 * from them, such as its app id, debug mode and the network types that allow direct downloads.
 */
public class TTAdConfig {
    private final Builder builder;

    TTAdConfig(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        private String appId;
        private String appName;
        private boolean useTextureView;
        private boolean allowShowNotify;
        private boolean allowShowPageWhenScreenLock;
        private boolean debug;
        private int[] directDownloadNetworkType;
        private boolean supportMultiProcess;
        private boolean asyncInit;
        private String[] needClearTaskReset;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder useTextureView(boolean value) {
            useTextureView = value;
            return this;
        }

        public Builder allowShowNotify(boolean value) {
            allowShowNotify = value;
            return this;
        }

        public Builder allowShowPageWhenScreenLock(boolean value) {
            allowShowPageWhenScreenLock = value;
            return this;
        }

        public Builder debug(boolean value) {
            debug = value;
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            directDownloadNetworkType = types;
            return this;
        }

        public Builder supportMultiProcess(boolean value) {
            supportMultiProcess = value;
            return this;
        }

        public Builder asyncInit(boolean value) {
            asyncInit = value;
            return this;
        }

        public Builder needClearTaskReset(String... activities) {
            needClearTaskReset = activities;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
