/*
 * Room type converter that stores Bitmap fields as byte arrays. The bitmap is encoded as PNG when
 * it is written and decoded back when it is read, so the bytes in the column are a full PNG image.
 */
package com.syladex.smarttvcast.database.converters

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.room.TypeConverter
import java.io.ByteArrayOutputStream

class ConverterBitmap {
    @TypeConverter
    fun fromBitmap(bitmap: Bitmap): ByteArray {
        val outputStream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 100 has no effect, and the stored image keeps
        // its pixels exactly.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        return outputStream.toByteArray()
    }

    @TypeConverter
    fun toBitmap(byteArray: ByteArray): Bitmap {
        // Decodes the whole array, from offset 0 for its full length.
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
    }
}
