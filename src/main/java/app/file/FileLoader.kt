@file:JvmName("FileLoader")

package app.file

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.scene.ImageSource
import java.io.File

/**
 * The file that is uploaded for a picked picture. ORIGINAL, and anything that does not decode as
 * an image, is sent as it is; any other source is sent as a JPEG copy in the temporary directory,
 * scaled down by powers of two until its longer side is under twice the limit (720 px for
 * avatars, 1080 px otherwise).
 */
@JvmName("load")
fun prepareUploadFile(file: File, source: ImageSource): File {
    if (source == ImageSource.ORIGINAL) return file
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(file.path, bounds)
    val longer = maxOf(bounds.outWidth, bounds.outHeight)
    if (longer <= 0) return file
    val limit = if (source == ImageSource.AVATAR) 720 else 1080
    var sample = 1
    while (longer / (sample * 2) >= limit) sample *= 2
    val bitmap = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample }) ?: return file
    val out = File.createTempFile("upload_", ".jpg")
    out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 85, it) }
    bitmap.recycle()
    return out
}
