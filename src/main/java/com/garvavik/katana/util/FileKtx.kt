@file:JvmName("FileKtxKt")

package com.garvavik.katana.util

import android.content.Context
import android.graphics.Bitmap
import android.util.Log

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Calendar

class FileKtx {

    companion object {
        fun copyTo(pathSrc: String, pathDst: String) {
            val fis = FileInputStream(File(pathSrc))
            // The destination is opened before the exists check, so the file is already created
            // and truncated when that check runs.
            val fos = FileOutputStream(File(pathDst))
            val dest = File(pathDst)
            if (dest.exists()) dest.createNewFile()
            val buf = ByteArray(1024)
            var len = 0;
            // Both files are closed when the copy ends or fails.
            fis.use { fos.use {
                // The lambda does the read and then yields the byte count, so the loop stops at -1.
                while ({ len = fis.read(buf);len }() != -1) {
                    fos.write(buf, 0, len);
                }
            } }
        }

        @Throws(IOException::class)
        fun copyTo(stream: InputStream, pathDst: String) {
            val fis = stream
            val fos = FileOutputStream(File(pathDst))
            val dest = File(pathDst)
            if (dest.exists()) dest.createNewFile()
            val buf = ByteArray(1024)
            var len = 0
            // The destination is closed when the copy ends or fails; the caller's stream stays open.
            fos.use {
                while ({ len = fis.read(buf);len }() != -1) {
                    fos.write(buf, 0, len);
                }
            }
        }
    }
}

/**
 * reading file inside asset folder then converting to string
 */
@Throws(IOException::class)
fun Context.readAssetFile(fileName: String): String {
    val inputStream = this.assets.open(fileName)
    val bf = BufferedInputStream(inputStream)
    val buffer = ByteArrayOutputStream()
    // Reads one byte at a time, then decodes the whole as UTF-8; the asset is closed at the end.
    bf.use {
        while (true) {
            val r = bf.read()
            if (r != -1)
                buffer.write(r)
            else
                break
        }
    }
    return buffer.toString("UTF-8")
}

@Throws(IOException::class)
fun Context.saveFileRaw(bitmap: Bitmap): String? {
    // The file is named after the current time in milliseconds, so two saves in the same
    // millisecond write to the same file.
    val filename = "${getExternalCacheDir()!!.path}/${Calendar.getInstance().timeInMillis}.jpg"
    val outputStream: FileOutputStream
    try {
        outputStream = FileOutputStream(File(filename))
    } catch (e: IOException) {
        e.printStackTrace()
        // Nothing was written, so there is no path to return.
        return null
    }
    try {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // JPEG bytes, as the .jpg name says.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
        val bytes = byteArrayOutputStream.toByteArray()
        outputStream.write(bytes)
        Log.d("saveFileRaw", "Saved file to: $filename")
    } catch (e: IOException) {
        e.printStackTrace()
        return null
    } finally {
        // This close is outside the try, so an IOException here escapes before the guarded close
        // below runs.
        outputStream.close()
        try {
            outputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return filename
}
