/*
 * Image helpers for the editor's input and output. One builds an intent to pick a single image.
 * Another saves a bitmap into the shared pictures collection through MediaStore. A third shares a
 * bitmap as a PNG through a FileProvider content URI. Both output paths encode PNG, for which the
 * quality argument is ignored.
 */
package com.support.utils

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

object Utils {

    /** The photo picker, which comes with Android 13; before it, any app that gives an image. */
    fun pickImageIntent(): Intent =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Intent(MediaStore.ACTION_PICK_IMAGES)
        else Intent(Intent.ACTION_GET_CONTENT).setType("image/*")

    /** Stores [bitmap] as a PNG in the device's pictures; [callback] gets whether it worked. */
    fun saveBitmapToGallery(activity: Activity, bitmap: Bitmap, callback: (Boolean) -> Unit) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "Image_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            // RELATIVE_PATH is a MediaStore column from API 29 onwards, and it places the file
            // under Pictures.
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val saved = try {
            val resolver = activity.contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            // Any failure becomes false, including a null stream hitting the !! or any other
            // thrown exception. True needs both a row URI and a successful compress. The callback
            // runs on the calling thread.
            uri != null && resolver.openOutputStream(uri)!!.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        callback(saved)
    }

    /** Offers [bitmap] with [message] to other apps, through the FileProvider, in a chooser titled [title]. */
    fun shareBitmap(context: Context, bitmap: Bitmap, message: String, title: String) {
        // The same cache file is overwritten on every share.
        val file = File(context.cacheDir, "share.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            // The authority is the package name. getUriForFile throws IllegalArgumentException if
            // the provider's configured paths do not cover the cache file.
            putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.packageName, file))
            putExtra(Intent.EXTRA_TEXT, message)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(intent, title))
    }
}
