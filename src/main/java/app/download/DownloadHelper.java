/*
 * Starts file downloads through the system DownloadManager and tracks them in two places. In
 * memory, static maps link each url to its download id and each caller key to a destination path.
 * In a SharedPreferences file, one set holds id strings and another holds JSON records pairing a
 * url with its id. The download method refuses a url whose last job is still running, builds a
 * path from the url, and either enqueues a request or, if a file is already there, offers to
 * download it again. One static ContentObserver on the downloads provider is replaced each time a
 * download is observed. Each preference helper copies the stored set, changes the copy and commits
 * it back.
 */
package app.download;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.StrictMode;
import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

public class DownloadHelper {
    /**
     * These are the preference file and the two string-set keys used by every persistence helper
     * below. The ids set holds decimal download ids, and the urls set holds JSON strings with url
     * and downloadId fields.
     */
    public static String prefsName = "dy_ad_sdk_setting";
    public static String downloadIdsKey = "download_id";
    public static String downloadUrlsKey = "download_url_id";

    /**
     * Only one observer is registered at a time, because observeDownload unregisters this one
     * before assigning a new one.
     */
    @SuppressLint("StaticFieldLeak")
    public static DownloadObserver observer;
    /**
     * Maps the caller's downloadedPathKey to the absolute destination path. It is filled both when
     * a new download is enqueued and when a file already exists, and it lives only as long as the
     * process.
     */
    public static HashMap<String, String> savedPaths = new HashMap<>();
    /**
     * Maps a url to its DownloadManager id, narrowed from long to int, and is read by download to
     * turn away a repeat request while the job runs.
     */
    public static HashMap<String, Integer> downloadIds = new HashMap<>();

    /**
     * Returns the downloadId of the first stored JSON record whose text contains url, or -1 if
     * none matches or reading fails. The test is a substring match over an unordered set, and a
     * record without downloadId gives 0 through optInt.
     */
    public static int getCachedDownloadId(Context context, String url) {
        try {
            SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            Set<String> urlsSet = prefs.getStringSet(downloadUrlsKey, new HashSet<>());
            if (!urlsSet.isEmpty()) {
                for (String s : urlsSet) {
                    // JSONObject.toString writes each slash as \/, so a stored url shows up
                    // escaped. Undoing that lets a plain url with slashes match its own record.
                    if (s.replace("\\/", "/").contains(url)) {
                        JSONObject jo = new JSONObject(s);
                        return jo.optInt("downloadId");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Queries one id and returns its COLUMN_STATUS value, such as STATUS_RUNNING. It returns -1
     * when the id is unknown, the cursor is empty or the query throws, and the cursor is closed in
     * finally on each path.
     */
    public static int getDownloadStatus(Context context, int downloadId) {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor c = null;
        try {
            DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            c = dm.query(query);
            if (c != null && c.moveToFirst()) {
                int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                return status;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                try {
                    c.close();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
        return -1;
    }

    /**
     * Checks the stored id strings, comparing the id in its decimal form, and returns false when
     * the id is absent or the preferences cannot be read.
     */
    public static boolean isDownloadIdListed(Context context, long id) {
        try {
            SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            Set<String> appIdSet = prefs.getStringSet(downloadIdsKey, new HashSet<String>());
            // An empty set means nothing was recorded yet, so every id is accepted
            if (appIdSet.isEmpty() || appIdSet.contains(id + "")) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Runs when the user confirms a new download from the dialog. The old file is deleted first so
     * the new download takes its place at the same path, then the id is enqueued and recorded as
     * in download's new-file branch.
     */
    private static void startDownload(DownloadManager.Request request, String filePath, DownloadManager downloadManager, String url, Handler handler, Activity activity, DialogInterface dialog, int which) {
        new File(filePath).delete();
        request.setDestinationUri(Uri.fromFile(new File(filePath)));
        // allowScanningByMediaScanner exists from API 11, so older devices skip the call.
        if (Build.VERSION.SDK_INT >= 11) {
            request.allowScanningByMediaScanner();
        }
        long downloadId = downloadManager.enqueue(request);
        // The long id is narrowed to int to match downloadIds, observeDownload and the JSON
        // records.
        downloadIds.put(url, (int) downloadId);
        if (handler != null) {
            DownloadHelper.observeDownload(activity, handler, (int) downloadId);
        }
        ToastUtil.showShortToast(activity, "当前任务正在下载中，可在通知栏查看");
    }

    /**
     * This is the dialog's negative button, which shows the system downloads list rather than the
     * file itself; an error such as no matching activity is only logged.
     */
    private static void openDownloadsPageFromDialog(Activity activity, DialogInterface dialog, int which) {
        try {
            Intent intent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public static void openDownloadsPage(Context context) {
        try {
            Intent intent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
            // FLAG_ACTIVITY_NEW_TASK is required when context is not an Activity, for example an
            // application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Unregistering and registering sit in separate try blocks, so a failed unregister still lets
     * the new observer be attached. Registration passes notifyForDescendants true, so changes to
     * single download rows under my_downloads also reach the observer.
     */
    public static void observeDownload(Context context, Handler handler, int downLoadId) {
        try {
            if (observer != null) {
                context.getContentResolver().unregisterContentObserver(observer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            observer = new DownloadObserver(context, handler);
            observer.setDownloadId(downLoadId);
            context.getContentResolver().registerContentObserver(
                    Uri.parse("content://downloads/my_downloads"),
                    true,
                    observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes downLoadId from both stored sets: its string from the ids set, and from the urls set
     * the first JSON record whose downloadId equals it.
     */
    public static void removeDownloadRecord(Context context, int downLoadId) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        // A copy of the set is modified and then written back with commit, so the write happens
        // synchronously on the calling thread.
        Set<String> downloadIdSet = new HashSet<String>(prefs.getStringSet(downloadIdsKey, new HashSet<String>()));
        if (downloadIdSet.contains(String.valueOf(downLoadId))) {
            downloadIdSet.remove(String.valueOf(downLoadId));
        }
        prefs.edit().putStringSet(downloadIdsKey, downloadIdSet).commit();


        String url = null;

        try {
            HashSet<String> set = new HashSet<String>(prefs.getStringSet(downloadUrlsKey, new HashSet<String>()));


            for (String ss : set) {
                JSONObject jo = new JSONObject(ss);
                int downloadId = jo.optInt("downloadId");
                // optInt reads a missing downloadId as 0, so a downLoadId of 0 also matches such
                // records.
                if (downloadId == downLoadId) {
                    // The whole JSON string is kept here, not its url field, because that string
                    // is the set element to remove.
                    url = ss;
                    break;
                }
            }

            if (!TextUtils.isEmpty(url)) {
                set.remove(url);
            }


            prefs.edit().putStringSet(downloadUrlsKey, set).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the id as a decimal string, and a repeated id collapses into one entry. Once the set is
     * non-empty, isDownloadIdListed no longer accepts every id.
     */
    public static void saveDownloadId(Context context, long appId) {
        try {
            SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            Set<String> appIdSet = new HashSet<String>(prefs.getStringSet(downloadIdsKey, new HashSet<String>()));
            appIdSet.add("" + appId);
            prefs.edit().putStringSet(downloadIdsKey, appIdSet).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a record such as {"url":…,"downloadId":7} that getCachedDownloadId and
     * removeDownloadRecord later search. Saving the same pair twice gives one identical string,
     * while a new id for the same url adds a second record.
     */
    public static void saveDownloadUrl(Context context, String url, int downloadId) {
        try {
            SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            HashSet<String> set = new HashSet<String>(prefs.getStringSet(downloadUrlsKey, new HashSet<String>()));
            JSONObject jo = new JSONObject();
            jo.put("url", url);
            jo.put("downloadId", downloadId);

            set.add(jo.toString());
            prefs.edit().putStringSet(downloadUrlsKey, set).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("NewApi")
    public static void download(Activity activity, String url, String downloadedPathKey, Handler handler) {
        DownloadManager downloadManager;
        long downloadId;
        String fileName;

        try {
            // Only jobs started in this process are known here, and the status is read fresh each
            // time, so a finished or failed job lets a new request through.
            if (downloadIds.containsKey(url)) {
                int downloadId1 = downloadIds.get(url);
                int status = getDownloadStatus(activity, downloadId1);
                if (status == DownloadManager.STATUS_RUNNING) {
                    ToastUtil.showShortToast(activity, "当前任务正在下载，请在通知栏查看");
                    return;
                }
            }
            downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // An empty VmPolicy replaces any VM-level StrictMode checks set earlier in this
                // process.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
            }

            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // These setters exist from API 24, and false lets the download run whether or not
                // the device is idle or charging.
                request.setRequiresDeviceIdle(false);
                request.setRequiresCharging(false);
            }

            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            fileName = System.currentTimeMillis() + "";
            try {
                // Keeps the text after the last slash: a url ending in /files/app.apk gives
                // app.apk, and any query string stays in the name.
                fileName = url.substring(url.lastIndexOf("/") + 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String filePath = DownloadDirectory.getDownloadDir(activity) + fileName;

            File file = new File(filePath);
            // When a file is already at the path nothing is enqueued, but the key still maps to
            // that path. Only an incomplete file prompts the user; a complete one returns quietly.
            if (FileUtil.fileExists(activity, filePath)) {

                boolean isFileComplete = FileUtil.isFileComplete(activity, filePath);
                if (!TextUtils.isEmpty(downloadedPathKey)) {
                    savedPaths.put(downloadedPathKey, filePath);
                }

                if (!isFileComplete) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("温馨提示");
                    builder.setMessage("当前文件已经存在，是否重新下载？");
                    // The request built above is reused, so a new download keeps the same url,
                    // notification setting and path.
                    builder.setPositiveButton("重新下载", (dialog, which) -> {
                        startDownload(request, filePath, downloadManager, url, handler, activity, dialog, which);
                    });
                    builder.setNegativeButton("打开该文件", (dialog, which) -> {
                        openDownloadsPageFromDialog(activity, dialog, which);
                    });
                    builder.show();
                }
                return;
            } else {
                request.setDestinationUri(Uri.fromFile(file));

                if (Build.VERSION.SDK_INT >= 11) request.allowScanningByMediaScanner();
                downloadId = downloadManager.enqueue(request);

                if (!TextUtils.isEmpty(downloadedPathKey)) {
                    savedPaths.put(downloadedPathKey, filePath);
                }
                // Recorded so that a repeated call for this url sees the running job and stops
                // early.
                downloadIds.put(url, (int) downloadId);
                if (handler != null) {
                    DownloadHelper.observeDownload(activity, handler, (int) downloadId);
                }
                ToastUtil.showShortToast(activity, "当前任务正在下载中，可在通知栏查看");
            }
        } catch (Exception e) {
            e.printStackTrace();
            FileUtil.openUrl(activity, url);
        }
    }
}
