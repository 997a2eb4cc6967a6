package com.cloud.filecloudmanager.utlis;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.cloud.filecloudmanager.R;

import java.util.Locale;

/**
 * Small helpers that sort cloud and device files into kinds ("folder", "image", "video",
 * "audio", "document" or "file") and pick the icon shown for each kind; and sharing of links.
 */
public class Toolbox {
    public static final String TYPE_FOLDER = "folder";
    public static final String TYPE_IMAGE = "image";
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_AUDIO = "audio";
    public static final String TYPE_DOCUMENT = "document";
    public static final String TYPE_FILE = "file";

    /**
     * Drive's folder type, checked before getFileTypeMime, where the
     * "application/vnd.google-apps." prefix would make it a document.
     */
    private static final String GOOGLE_FOLDER = "application/vnd.google-apps.folder";

    /** Kind of a Drive entry from its MIME type; Drive folders give "folder". */
    public static String getFileTypeGoogleDrive(String mimeType) {
        if (mimeType == null) {
            return TYPE_FILE;
        }
        if (GOOGLE_FOLDER.equals(mimeType)) {
            return TYPE_FOLDER;
        }
        return getFileTypeMime(mimeType);
    }

    /** Kind of a file from its name's extension, for device and Dropbox files. */
    public static String getFileTypeName(String name) {
        if (name == null) {
            return TYPE_FILE;
        }
        // The last dot wins, so "a.tar.gz" gives "gz" and ".nomedia" gives "nomedia". A name
        // ending in a dot gives an empty extension, which has no MIME type.
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return TYPE_FILE;
        }
        // Lower-cased with Locale.ROOT so "JPG" matches "jpg" whatever the device language.
        String extension = name.substring(dot + 1).toLowerCase(Locale.ROOT);
        // An extension MimeTypeMap doesn't know gives null, which becomes "file".
        return getFileTypeMime(MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension));
    }

    private static String getFileTypeMime(String mimeType) {
        if (mimeType == null) {
            return TYPE_FILE;
        }
        if (mimeType.startsWith("image/")) {
            return TYPE_IMAGE;
        }
        if (mimeType.startsWith("video/")) {
            return TYPE_VIDEO;
        }
        if (mimeType.startsWith("audio/")) {
            return TYPE_AUDIO;
        }
        // Google-native types other than folders, such as Docs, count as documents.
        if (mimeType.startsWith("text/") || mimeType.equals("application/pdf")
                || mimeType.startsWith("application/vnd.google-apps.")
                || mimeType.startsWith("application/vnd.openxmlformats-officedocument")
                || mimeType.startsWith("application/msword")
                || mimeType.startsWith("application/vnd.ms-")) {
            return TYPE_DOCUMENT;
        }
        return TYPE_FILE;
    }

    /** Icon for a kind given by the methods above. */
    public static int getIconFileType(String type) {
        // A null type throws NullPointerException in a String switch. Any unknown string gets the
        // default icon.
        switch (type) {
            case TYPE_FOLDER:
                return android.R.drawable.ic_menu_agenda;
            case TYPE_IMAGE:
                return android.R.drawable.ic_menu_gallery;
            case TYPE_VIDEO:
                return android.R.drawable.ic_media_play;
            case TYPE_AUDIO:
                return android.R.drawable.ic_lock_silent_mode_off;
            case TYPE_DOCUMENT:
                return android.R.drawable.ic_menu_edit;
            default:
                return android.R.drawable.ic_menu_save;
        }
    }

    /** Copies a shared link to the clipboard and offers it to the apps that send text. */
    public static void shareLink(Context context, String link) {
        ClipboardManager clipboard =
                (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // With no clipboard service the copy is skipped, and the share sheet still opens.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("link", link));
        }
        Toast.makeText(context, R.string.cloud_link_copied, Toast.LENGTH_SHORT).show();
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, link);
        Intent chooser = Intent.createChooser(send, context.getString(R.string.cloud_share_link));
        // NEW_TASK lets the chooser start from a context that is no activity.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException ignored) {
            // The link is still on the clipboard.
        }
    }
}
