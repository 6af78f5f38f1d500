// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), not served on Maven Central: no
// network; ads are blank views that run the caller's own callbacks (loaded, shown, closed; for videos
// completed and rewarded). Called members only.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private final Builder builder;

    AdSlot(Builder builder) {
        this.builder = builder;
    }

    String getCodeId() {
        return builder.codeId;
    }

    String getUserID() {
        return builder.userID;
    }

    String getMediaExtra() {
        return builder.mediaExtra;
    }

    public static class Builder {
        private String codeId;
        private String userID;
        private String ext;
        private String mediaExtra;
        private int imageWidth;
        private int imageHeight;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setUserID(String userID) {
            this.userID = userID;
            return this;
        }

        public Builder setExt(String ext) {
            this.ext = ext;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            this.mediaExtra = mediaExtra;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            imageWidth = width;
            imageHeight = height;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
