/*
 * Downloads an ad's APK and launches its installation. run marks the download as active and checks
 * storage permission asynchronously; on a grant, executeDownload creates a DownloadHttpItem once
 * and runs it. DownloadHttpItem calls back onStart, onSuccess and onFailure, which forward to the
 * optional DownloadHandleListener and report events; success also triggers install. The two flags
 * track progress, and hasDownload falls back to checking the file on disk.
 */
package com.zj.zjdsp.adCore.assist.adApp;

import android.app.Activity;

import com.zj.zjdsp.adCore.model.ZjDspAdItemData;
import com.zj.zjdsp.adCore.report.ZjDspReport;
import com.zj.zjdsp.core.config.SdkConfig;
import com.zj.zjdsp.core.utils.ZjDspFileProvider;
import com.zj.zjdsp.core.utils.ZjDspPermission;
import com.zj.zjdsp.core.utils.ZjDspToast;
import com.zj.zjdsp.net.download.DownloadHttpItem;

import java.io.File;

import zj.xuitls.ex.HttpException;

public class ZjDspAppDownloadHandle implements DownloadHttpItem.DownloadListener {
    /**
     * Set in run before the permission check, and cleared on a permission denial, a success or a
     * failure.
     */
    private boolean _isDownloading = false;
    /**
     * Only a true value is cached; while false, hasDownload re-checks the disk on every call.
     */
    private boolean _hasDownload = false;
    public ZjDspAdItemData adItemData;
    public DownloadHttpItem downloadHttpItem;
    public DownloadHandleListener listener;

    public interface DownloadHandleListener {

        void onStart();

        void onInstall();

        void onSuccess(File file);

        void onFailure(String strMsg);

    }

    public ZjDspAppDownloadHandle(ZjDspAdItemData adItemData) {
        this.adItemData = adItemData;
    }

    /**
     * A null file falls back to the computed target path, and a missing file resets _hasDownload
     * so the next hasDownload call looks at the disk again.
     */
    public void install(File file) {
        if (file == null) {
            String targetPath = getTargetPath();
            file = new File(targetPath);
        }
        if (file.exists()) {
            ZjDspAppInstall.installApk(SdkConfig.context, this.adItemData, file);
            if (this.listener != null) {
                this.listener.onInstall();
            }
        } else {
            // 安装包不存在
            this._hasDownload = false;
        }

    }


    private String getTargetPath() {
        String downloadFileDir = ZjDspFileProvider.getDownloadDir(null);
        String fileName = this.adItemData.adAction.apk_file_name;
        if (fileName != null) {
            // Keeps only the last path segment, e.g. "a/b/app.apk" becomes "<download
            // dir>/app.apk".
            fileName = new File(fileName).getName();
        }
        return downloadFileDir + "/" + fileName;
    }

    //启动DownloadHttpItem 下载文件
    private void executeDownload() {
        // The item is built on first use and reused, so its URL and path stay as they were on the
        // first download.
        if (this.downloadHttpItem == null) {
            String targetPath = getTargetPath();
            this.downloadHttpItem = new DownloadHttpItem(this.adItemData.adAction.apk_url, targetPath, this);
        }
        this.downloadHttpItem.run();

    }

    public void run(Activity activity) {

        this._isDownloading = true;

        // On a denial the DownloadHandleListener is not called; only a download-fail event is
        // reported.
        ZjDspPermission.checkStoragePermission(SdkConfig.context, new ZjDspPermission.CheckPermissionCallBack() {
            @Override
            public void checkPermissionResult(boolean hasPermission) {
                if (hasPermission) {
                    executeDownload();
                } else {
                    _isDownloading = false;
                    ZjDspReport.eventReport(adItemData, "EVENT_DOWNLOAD_FAIL",
                            "onFailure:NoStoragePermission");
                }
            }
        });

    }

    public boolean fileIsExists(String strFile) {
        // Any exception while building the File, such as a null path, counts as "not present".
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }

        } catch (Exception e) {
            return false;
        }

        return true;
    }

    public boolean hasDownload() {
        if (!this._hasDownload) {
            String targetPath = getTargetPath();

            this._hasDownload = fileIsExists(targetPath);
        }
        return this._hasDownload;
    }


    public boolean isDownloading() {
        return this._isDownloading;
    }


    // 开始下载
    @Override
    public void onStart() {
        if (this.listener != null) {
            this.listener.onStart();
        }
        ZjDspReport.eventReport(adItemData, "EVENT_DOWNLOAD_START", "onStart");
        ZjDspToast.show("开始下载");
    }

    // 加载中
    @Override
    public void onLoading(long total, long current, boolean isDownloading) {
    }

    // 下载完毕
    @Override
    public void onSuccess(File result) {
        // The listener hears of success before install runs; a null result skips marking the
        // download and installing.
        this._isDownloading = false;
        if (this.listener != null) {
            this.listener.onSuccess(result);
        }
        ZjDspReport.eventReport(adItemData, "EVENT_DOWNLOAD_SUCCESS", "onSuccess");
        if (result != null) {
            this._hasDownload = true;
            install(result);
        }
    }

    // 下载出错
    @Override
    public void onFailure(HttpException ex, String strMsg) {
        // The failure is reported with the downloader's message appended.
        this._isDownloading = false;
        if (this.listener != null) {
            this.listener.onFailure(strMsg);

        }
        ZjDspReport.eventReport(adItemData, "EVENT_PAGE_OPEN_FAIL",
                "onFailure:" + strMsg);
    }


}
