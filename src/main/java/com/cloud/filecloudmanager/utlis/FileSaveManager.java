package com.cloud.filecloudmanager.utlis;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/**
 * Where files downloaded from the clouds are kept on the device: the FileCloudManager folder in
 * the public Download folder, or the app's own download folder when that one cannot be made.
 */
public class FileSaveManager {
    private static final String FOLDER_NAME = "FileCloudManager";

    public static File getFolderSave(Context context) {
        File folder = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                FOLDER_NAME);
        // An existing folder is used as it is. If mkdirs fails, for example without storage
        // access, the app's own folder is used.
        if (folder.isDirectory() || folder.mkdirs()) {
            return folder;
        }
        File own = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir gives null when shared storage is unavailable, so internal storage
        // is used.
        if (own == null) {
            own = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        own.mkdirs();
        return own;
    }

    /** The device file a cloud file named name is saved as; a "/" in the name becomes "_". */
    public static File getFileSave(Context context, String name) {
        // A "/" in the name cannot reach a subfolder: "a/b.txt" is saved as "a_b.txt".
        return new File(getFolderSave(context), name.replace('/', '_'));
    }

    /**
     * Path of the saved copy of a cloud file, or "" when there is none. A size above 0 must match
     * the saved file's length; 0 or null matches on the name alone.
     */
    public static String checkFileExist(Context context, String name, Long size) {
        // A null or empty name has no saved copy.
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        File file = getFileSave(context, name);
        // A 1024-byte cloud file with a 1000-byte saved copy gives "". isFile keeps a folder of
        // that name from matching.
        if (file.isFile() && (size == null || size <= 0 || file.length() == size)) {
            return file.getAbsolutePath();
        }
        return "";
    }
}
