/*
 * Copies a bundled asset byte for byte into the file at a path, replacing any existing contents.
 */
package com.pellania.witt.sousvide.presentation.screen.device;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetsUtils {

    /** Copies the asset to outPath. */
    public static void assetsDataToSD(String outPath, String assetName, Context context) throws IOException {
        try (InputStream in = context.getAssets().open(assetName); OutputStream out = new FileOutputStream(outPath)) {
            // Copies in 4096-byte chunks until end of stream; both streams close even when an
            // IOException reaches the caller.
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        }
    }
}
