/*
 * Wraps another NativeDataAdapter and hands every call to it. It lets callers hold one type
 * whatever platform produced the ad data. When the wrapped adapter is null, getters return a
 * default (null for strings and the image list, 0 for numbers, false for isAppAd) and the void
 * methods do nothing.
 */
package com.zj.zjsdk.ad.natives;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import ads2.NativeDataAdapter;

import java.util.List;

public class ZjNativeAdData implements NativeDataAdapter {

    /**
     * Set once in the constructor and may be null. Every method checks it before delegating.
     */
    private NativeDataAdapter dataAdapter;

    public ZjNativeAdData(NativeDataAdapter dataAdapter) {
        super();
        this.dataAdapter = dataAdapter;
    }

    /**
     * 将广告数据以及响应事件与广告容器 进行绑定
     */
    @Override
    public void bindAdToView(Context context, ZjNativeAdContainer container, FrameLayout.LayoutParams param, List<View> clicklist) {
        // With no wrapped adapter, nothing is bound and the views in clicklist get no click
        // handling from this call.
        if(dataAdapter!=null) {
            dataAdapter.bindAdToView(context, container, param, clicklist);
        }
    }

    @Override
    public void bindMediaView(ZjMediaView mediaView, ZjNativeAdMediaListener mediaListener){
        // With no wrapped adapter, the media view is left unbound and mediaListener is not
        // registered.
        if(dataAdapter!=null) {
            dataAdapter.bindMediaView(mediaView, mediaListener);
        }
    }

    /**
     * 获取ecpm级别
     *
     * @return ecpmLevel
     */
    @Override
    public String getECPMLevel() {
        // Callers must handle null, which is also what they get when there is no wrapped adapter.
        if (dataAdapter != null) {
            return dataAdapter.getECPMLevel();
        }
        return null;
    }

    /**
     * 获取ecpm
     *
     * @return ecpm
     */
    @Override
    public int getECPM() {
        // A 0 here looks the same whether there is no adapter or the adapter itself reports 0.
        if (dataAdapter != null) {
            return dataAdapter.getECPM();
        }
        return 0;
    }

    /**
     * 注册事件回调
     */
    @Override
    public void setNativeAdEventListener(ZjNativeAdEventListener nativeAdEventListener) {
        // Without a wrapped adapter, the listener is dropped and receives no events.
        if (dataAdapter != null) {
            dataAdapter.setNativeAdEventListener(nativeAdEventListener);
        }
    }

    /**
     * 获取广告描述文本
     *
     * @return 广告描述文本
     */
    @Override
    public String getDesc() {
        if (dataAdapter != null) {
            return dataAdapter.getDesc();
        }
        return null;
    }


    /**
     * 获取标题文本
     *
     * @return 标题文本
     */
    @Override
    public String getTitle() {
        if (dataAdapter != null) {
            return dataAdapter.getTitle();
        }
        return null;
    }


    /**
     * 获取ICON图片地址
     *
     * @return ICON图片地址
     */
    @Override
    public String getIconUrl() {
        if (dataAdapter != null) {
            return dataAdapter.getIconUrl();
        }
        return null;
    }


    /**
     * 获取配图地址集合
     *
     * @return 配图地址集合
     */
    @Override
    public List<String> getImgList() {
        // The default is null, not an empty list, so callers must check before iterating.
        if (dataAdapter != null) {
            return dataAdapter.getImgList();
        }
        return null;
    }


    /**
     * 获取单个配图地址
     *
     * @return 单个配图地址
     */
    @Override
    public String getImgUrl() {
        if (dataAdapter != null) {
            return dataAdapter.getImgUrl();
        }
        return null;
    }


    /**
     * 获取CTA文本
     *
     * @return CTA显示文本
     */
    @Override
    public String getCTAText() {
        if (dataAdapter != null) {
            return dataAdapter.getCTAText();
        }
        return null;
    }

    /**
     * 是否为应用广告
     */
    @Override
    public boolean isAppAd() {
        // With no adapter, the ad is reported as not an app ad.
        if (dataAdapter != null) {
            return dataAdapter.isAppAd();
        }
        return false;
    }


    /**
     * 获取下载次数
     *
     * @return 下载次数
     */
    @Override
    public long getDownloadCount() {
        // The long default is 0.
        if (dataAdapter != null) {
            return dataAdapter.getDownloadCount();
        }
        return 0;
    }


    /**
     * 获取App状态
     *
     * @return 状态码
     */
    @Override
    public int getAppStatus() {
        if (dataAdapter != null) {
            return dataAdapter.getAppStatus();
        }
        return 0;
    }


    /**
     * 获取广告类型
     *
     * @return 广告类型
     */
    @Override
    public int getAdPatternType() {
        // Returns 0 when there is no adapter. Any meaning of a pattern value comes from the
        // wrapped adapter.
        if (dataAdapter != null) {
            return dataAdapter.getAdPatternType();
        }
        return 0;
    }

    /**
     * 获取应用的星级评分
     *
     * @return 应用的星级评分
     */
    @Override
    public int getAppScore() {
        if (dataAdapter != null) {
            return dataAdapter.getAppScore();
        }
        return 0;
    }


    /**
     * 获取应用的价格
     *
     * @return 应用的价格
     */
    @Override
    public double getAppPrice() {
        if (dataAdapter != null) {
            return dataAdapter.getAppPrice();
        }
        // The int literal 0 is widened to 0.0 for the double return type.
        return 0;
    }

    /**
     * 获取下载进度
     *
     * @return 下载进度
     */
    @Override
    public int getProgress() {
        // The default is 0, the same as an adapter that reports no progress.
        if (dataAdapter != null) {
            return dataAdapter.getProgress();
        }
        return 0;

    }

    /**
     * 获取视频时长
     *
     * @return 视频时长
     */
    @Override
    public int getVideoDuration() {
        if (dataAdapter != null) {
            return dataAdapter.getVideoDuration();
        }
        return 0;

    }

    /**
     * 获取图片宽度
     *
     * @return 图片宽度
     */
    @Override
    public int getPictureWidth() {
        if (dataAdapter != null) {
            return dataAdapter.getPictureWidth();
        }
        return 0;

    }


    /**
     * 获取图片高度
     *
     * @return 图片高度
     */
    @Override
    public int getPictureHeight() {
        if (dataAdapter != null) {
            return dataAdapter.getPictureHeight();
        }
        return 0;

    }


    /**
     * 恢复暂定
     */
    @Override
    public void resume() {
        // Has no effect when there is no wrapped adapter.
        if (dataAdapter != null) {
            dataAdapter.resume();
        }
    }

    /**
     * 销毁
     */
    @Override
    public void destroy() {
        // Only the wrapped adapter is destroyed, and the reference to it is kept.
        if (dataAdapter != null) {
            dataAdapter.destroy();
        }
    }
}
