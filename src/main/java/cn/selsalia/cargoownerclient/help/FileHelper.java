/*
 * Resolves the app's log, download and cache directories and creates per-name files in them. Each
 * directory prefers external app-specific storage and falls back to internal storage when the
 * external path is empty. The class also points LogUtils file logging at the log directory and can
 * clear the caches or report their size. The cache directory it returns is also where
 * WebViewHelper puts its WebViewCache folder.
 */
package cn.selsalia.cargoownerclient.help;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.selsalia.cargoownerclient.net.BaseConfig;
import cn.selsalia.cargoownerclient.webview.BcWebView;

import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileHelper {
    public static final String LOG_FILE_DIR = "log";
    public static final String DOWNLOAD_FILE_DIR = "download";
    /**
     * Read from the JVM system property; on Android this is "/".
     */
    public static final String FILE_SEP = System.getProperty("file.separator");

    public static void initLogConfig() {
        // Turns off the app's print flag before file logging is configured. WebViewHelper reads
        // the same flag to set the cache interceptor's debug mode.
        BaseConfig.setPrintLog(false);
        LogUtils.getConfig()
                .setDir(getLogFileDirPath())
                .setSaveDays(7)
                .setFilePrefix("wlhy_cargo");
    }

    @NonNull
    public static String getLogFileDirPath() {
        String filePath = PathUtils.getExternalAppFilesPath();
        // TextUtils.isEmpty treats both null and "" as empty, so either one triggers the fallback
        // to internal storage.
        if (TextUtils.isEmpty(filePath)) {
            filePath = PathUtils.getInternalAppFilesPath();
        }
        String result = filePath + FILE_SEP + LOG_FILE_DIR;
        // Creates the log folder if it does not exist, so callers normally get the path of an
        // existing directory.
        FileUtils.createOrExistsDir(result);
        return result;
    }

    @NonNull
    public static String getDownloadFileDirPath() {
        String filePath = PathUtils.getExternalAppFilesPath();
        if (TextUtils.isEmpty(filePath)) {
            filePath = PathUtils.getInternalAppFilesPath();
        }
        String result = filePath + FILE_SEP + DOWNLOAD_FILE_DIR;
        FileUtils.createOrExistsDir(result);
        return result;
    }

    /**
     * Unlike the log and download getters, this one appends no subfolder and creates no directory.
     */
    public static String getCacheFileDirPath() {
        String filePath = PathUtils.getExternalAppCachePath();
        if (TextUtils.isEmpty(filePath)) {
            filePath = PathUtils.getInternalAppCachePath();
        }
        return filePath;
    }

    @NonNull
    public static File getDownloadFile(@NonNull String name) {
        String filePath = getDownloadFileDirPath() + FILE_SEP + name;
        // Any existing file with the same name is deleted and a new empty one is created, so
        // calling this again with the same name discards the earlier content.
        FileUtils.createFileByDeleteOldFile(filePath);
        return FileUtils.getFileByPath(filePath);
    }

    @NonNull
    public static File getCacheAudioFile(@NonNull String name) {
        // Audio and video files share the cache root with no subfolder, so an audio file and a
        // video file with the same name replace each other.
        String filePath = getCacheFileDirPath() + FILE_SEP + name;
        FileUtils.createFileByDeleteOldFile(filePath);
        return FileUtils.getFileByPath(filePath);
    }

    @NonNull
    public static File getCacheVideoFile(@NonNull String name) {
        String filePath = getCacheFileDirPath() + FILE_SEP + name;
        FileUtils.createFileByDeleteOldFile(filePath);
        return FileUtils.getFileByPath(filePath);
    }

    public static void clearAppCache() {
        CleanUtils.cleanInternalCache();
        CleanUtils.cleanExternalCache();
        BcWebView.clearWebViewCache();
    }

    public static String getAppCacheSize() {
        // Adds the sizes of the internal and external cache directories and formats the total with
        // one decimal place; for example, 1536 bytes gives 1.5KB.
        long size = FileUtils.getLength(PathUtils.getInternalAppCachePath()) + FileUtils.getLength(PathUtils.getExternalAppCachePath());
        return ConvertUtils.byte2FitMemorySize(size, 1);
    }

}
