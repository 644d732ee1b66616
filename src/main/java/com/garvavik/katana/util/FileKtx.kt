package com.garvavik.katana.util

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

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
