package com.syladex.smarttvcast.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.util.Log
import com.weldator.baseproject.utils.PreferencesUtils
import java.io.File
import java.util.Locale

object Utils {
    /**
     * Held as a string because PreferencesUtils stores only strings.
     */
    private const val KEY_CASTING_TURN = "casting_turn"

    /** Turns a new user has before any is spent or earned. */
    private const val FREE_CASTING_TURNS = 3

    /**
     * Deletes the file and its MediaStore entry, then calls success; failure when the file is
     * still there afterwards.
     */
    fun deleteFile(context: Context, path: String, success: (Unit) -> Unit, failure: () -> Unit) {
        val file = File(path)
        try {
            // From Android 10 MediaStore removes the file together with its row.
            context.contentResolver.delete(
                MediaStore.Files.getContentUri("external"),
                MediaStore.MediaColumns.DATA + "=?",
                arrayOf(path)
            )
        } catch (e: Exception) {
            // A file of another app can't be removed through MediaStore without the user's consent.
            Log.e("Utils", "deleteFile: $e")
        }
        // Deletes the file directly when MediaStore had no row for it or could not remove it.
        if (file.exists()) {
            file.delete()
        }
        // Success depends only on the file being gone afterwards, not on what either delete call
        // returned.
        if (file.exists()) {
            failure()
        } else {
            success(Unit)
        }
    }

    /** Casts left; stored with PreferencesUtils, so that must be initialised first. */
    fun getCastingTurn(): Int {
        // A count never stored, or one that is not a number, reads as FREE_CASTING_TURNS.
        return PreferencesUtils.getString(KEY_CASTING_TURN)?.toIntOrNull() ?: FREE_CASTING_TURNS
    }

    /** Spends one turn; the count doesn't go below 0. */
    fun minusCastingTurn() {
        setCastingTurn((getCastingTurn() - 1).coerceAtLeast(0))
    }

    fun plusCastingTurn() {
        // No upper bound is applied here.
        setCastingTurn(getCastingTurn() + 1)
    }

    private fun setCastingTurn(turn: Int) {
        PreferencesUtils.putString(KEY_CASTING_TURN, turn.toString())
    }

    /** Milliseconds as "mm:ss", or "h:mm:ss" from an hour on: 195000 gives "03:15". */
    fun formatDurationLong(duration: Long): String {
        // Negative durations count as 0. The division truncates, so 1999 ms shows as "00:01".
        val totalSeconds = duration.coerceAtLeast(0) / 1000
        val hours = totalSeconds / 3600
        // Minutes within the hour. Example: 3725000 ms is 3725 s, giving "1:02:05".
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, seconds)
        }
    }

    fun formatDurationInt(duration: Int): String = formatDurationLong(duration.toLong())

    /** The picture embedded in an audio file, or null when it has none. */
    fun getAlbumArt(path: String, context: Context): Bitmap? {
        // FileUtils gives the raw embedded bytes. decodeByteArray returns null when they are not a
        // readable image.
        val art = FileUtils.getAlbumArt(path, context) ?: return null
        return BitmapFactory.decodeByteArray(art, 0, art.size)
    }
}
