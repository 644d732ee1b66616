@file:JvmName("FileKtxKt")

package com.garvavik.katana.util

import android.content.Context
import android.graphics.Bitmap
import android.util.Log

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar

/**
 * reading file inside asset folder then converting to string
 */
@Throws(IOException::class)
fun Context.readAssetFile(fileName: String): String {
    val inputStream = this.assets.open(fileName)
    val bf = BufferedInputStream(inputStream)
    val buffer = StringBuilder()
    // Reads one byte at a time and turns each byte into a char, so multi-byte UTF-8 text comes out
    // garbled.
    while (true) {
        val r = bf.read()
        if (r != -1)
            buffer.append(r.toChar())
        else
            break
    }
    return buffer.toString()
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
        // If the file cannot be opened, the path is still returned, even though nothing was
        // written to it.
        return filename
    }
    try {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // The bytes are PNG even though the file name ends in .jpg, and quality 100 makes no
        // difference for PNG.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        val bytes = byteArrayOutputStream.toByteArray()
        outputStream.write(bytes)
        Log.d("saveFileRaw", "Saved file to: $filename")
    } catch (e: IOException) {
        e.printStackTrace()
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
