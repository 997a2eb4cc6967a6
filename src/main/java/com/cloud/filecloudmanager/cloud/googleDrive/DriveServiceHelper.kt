package com.cloud.filecloudmanager.cloud.googleDrive

import com.google.api.client.http.HttpRequestInitializer
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File

/**
 * Makes the Drive v3 client and knows how Google's own documents are downloaded (exported to an
 * Office or image format, whose extension is added to the saved name).
 *
 * The service's root URL is a setting: the system property `drive.root.url`, by default
 * Drive.DEFAULT_ROOT_URL (the real Google Drive).
 */
object DriveServiceHelper {
    /**
     * The MIME type Drive gives folders. It is used to create folders and to sort them first.
     */
    const val MIME_FOLDER = "application/vnd.google-apps.folder"

    /** Export formats of Google's own document types: MIME type to export as, and extension. */
    private val EXPORTS = mapOf(
        "application/vnd.google-apps.document" to Pair(
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document", ".docx"
        ),
        "application/vnd.google-apps.spreadsheet" to Pair(
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", ".xlsx"
        ),
        "application/vnd.google-apps.presentation" to Pair(
            "application/vnd.openxmlformats-officedocument.presentationml.presentation", ".pptx"
        ),
        "application/vnd.google-apps.drawing" to Pair("image/png", ".png")
    )

    /**
     * The token is fixed into every request's header, so a new token needs a new Drive.
     */
    fun buildDrive(accessToken: String): Drive {
        val requestInitializer = HttpRequestInitializer { request ->
            request.headers.setAuthorization("Bearer $accessToken")
        }
        // The property is read at each build, so a change applies to the next Drive made.
        return Drive.Builder(NetHttpTransport(), GsonFactory.getDefaultInstance(), requestInitializer)
            .setRootUrl(System.getProperty("drive.root.url", Drive.DEFAULT_ROOT_URL))
            .setApplicationName("FileCloudManager")
            .build()
    }

    /** Extension the download of file gets (".docx" for a Google document), or "" if none. */
    @JvmStatic
    fun getExtensionFileDownload(file: File): String = EXPORTS[file.mimeType]?.second ?: ""

    /** MIME type file is exported as, or null when its content is downloaded as it is. */
    fun getExportMimeType(file: File): String? = EXPORTS[file.mimeType]?.first
}
