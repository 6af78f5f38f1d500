// Stand-in for the missing core of the ZJ DSP ad SDK (com.zj.zjdsp, part of the ZJ AAR, not served on
// Maven Central): its ad server is not reached here, so no ad data arrives. Called members only.
package com.zj.zjdsp.adCore.model;

/** One DSP ad as the ad server describes it. */
public class ZjDspAdItemData {
    public String title;
    public String desc;
    public String image;
    public String image_thumb;
    public String logo;
    public Video video = new Video();
    public AdAction adAction = new AdAction();

    public static class Video {
        public String url;
    }

    public static class AdAction {
        public String apk_url;
        public String apk_file_name;
    }
}
