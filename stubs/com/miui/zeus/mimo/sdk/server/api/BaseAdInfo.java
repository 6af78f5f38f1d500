// Stand-in for the Xiaomi Mimo ad SDK (com.miui.zeus.mimo.sdk), not served on Maven Central: no
// network; ads are blank views that run the caller's own callbacks (loaded, shown, closed; for videos
// completed and rewarded). Called members only.
package com.miui.zeus.mimo.sdk.server.api;

import com.google.gson.JsonElement;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/** One ad as the ad server describes it (parsed by Gson), plus where its resources were cached. */
public class BaseAdInfo {
    private String tagId;
    private String title;
    private String summary;
    private String adMark;
    private String buttonName;
    private String brand;
    private String iconUrl;
    private List<String> imgUrls;
    private String videoUrl;
    private String template;
    private int adType;
    private int adStyle;
    private JsonElement dspWeight;

    private transient String imgLocalPath;
    private transient String videoLocalPath;
    private transient String iconLocalPath;
    private transient long refreshInterval;
    private transient int carouselLimit;

    public String getTagId() {
        return tagId;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getAdMark() {
        return adMark;
    }

    public String getButtonName() {
        return buttonName;
    }

    public String getBrand() {
        return brand;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public List<String> getImageList() {
        return imgUrls != null ? imgUrls : new ArrayList<>();
    }

    public String getImgUrl() {
        return imgUrls != null && !imgUrls.isEmpty() ? imgUrls.get(0) : null;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isVideoAd() {
        return videoUrl != null && !videoUrl.isEmpty();
    }

    /** Name of the layout the ad is shown with. */
    public String getTemplateName() {
        return template;
    }

    public int getAdType() {
        return adType;
    }

    public int getAdStyle() {
        return adStyle;
    }

    /** The demand sources' weights, for a mediation layer. */
    public JSONArray getDspWeight() {
        try {
            return dspWeight != null && dspWeight.isJsonArray() ? new JSONArray(dspWeight.toString()) : null;
        } catch (Exception e) {
            return null;
        }
    }

    public String getImgLocalPath() {
        return imgLocalPath;
    }

    public void setImgLocalPath(String path) {
        imgLocalPath = path;
    }

    public String getVideoLocalPath() {
        return videoLocalPath;
    }

    public void setVideoLocalPath(String path) {
        videoLocalPath = path;
    }

    public void setIconLocalPath(String path) {
        iconLocalPath = path;
    }

    public void setRefreshInterval(long interval) {
        refreshInterval = interval;
    }

    public void setCarouselLimit(int limit) {
        carouselLimit = limit;
    }

    @Override
    public String toString() {
        return "BaseAdInfo{" + tagId + ", " + title + "}";
    }
}
