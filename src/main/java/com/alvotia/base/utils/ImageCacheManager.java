package com.alvotia.base.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Locale;

/**
 * 图片缓存管理：Glide 的磁盘缓存大小与清除
 */
public class ImageCacheManager {

    private static final ImageCacheManager INSTANCE = new ImageCacheManager();

    public static ImageCacheManager getInstance() {
        return INSTANCE;
    }

    /**
     * The size of Glide's disk cache, for example "1.25MB".
     */
    public String getCacheSize() {
        File dir = Glide.getPhotoCacheDir(Utils.getApp());
        // A null folder counts as 0 and gives "0.00MB". For example, 1310720 bytes gives 1.25.
        double mb = (dir == null ? 0 : sizeOf(dir)) / 1024.0 / 1024.0;
        // Locale.US keeps "." as the decimal separator whatever the device language.
        return String.format(Locale.US, "%.2fMB", mb);
    }

    /**
     * Clears the memory cache at once and the disk cache on a worker thread (Glide forbids the
     * disk clear on the main thread).
     */
    public void clearCache() {
        Context context = Utils.getApp();
        Glide.get(context).clearMemory();
        new Thread(() -> Glide.get(context).clearDiskCache()).start();
    }

    /**
     * Adds file lengths through all subfolders. A folder whose listing fails (null) counts as 0.
     */
    private static long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
