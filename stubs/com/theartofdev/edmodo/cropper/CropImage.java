// Stand-in for the unserved image cropper library: pick/camera intents, and CropImageActivity, which crops to a centred square.
package com.theartofdev.edmodo.cropper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.io.File;

public class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;
    static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String EXTRA_ERROR = "CROP_IMAGE_EXTRA_ERROR";

    /**
     * In this stub the chooser offers only the gallery; the library's chooser also lists the
     * camera apps.
     */
    public static Intent getPickImageChooserIntent(Context context) {
        return Intent.createChooser(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), "Select source");
    }

    public static Intent getCameraIntent(Context context, Uri outputFileUri) {
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
    }

    /**
     * Tests only the runtime grant; the library first checks that the manifest declares the camera
     * permission.
     */
    public static boolean isExplicitCameraPermissionRequired(Context context) {
        return Build.VERSION.SDK_INT >= 23
                && context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED;
    }

    /** The gallery returns the picked uri; the camera returns nothing and has written its capture file. */
    public static Uri getPickImageResultUri(Context context, Intent data) {
        if (data != null && data.getData() != null) {
            return data.getData();
        }
        return Uri.fromFile(new File(context.getExternalCacheDir(), "pickImageResult.jpeg"));
    }

    public static boolean isReadExternalStoragePermissionsRequired(Context context, Uri uri) {
        return Build.VERSION.SDK_INT >= 23 && "content".equals(uri.getScheme())
                && context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    public static ActivityResult getActivityResult(Intent data) {
        return data == null ? null : new ActivityResult(data.getData(), (Exception) data.getSerializableExtra(EXTRA_ERROR));
    }

    public static class ActivityBuilder {
        private final Uri source;

        ActivityBuilder(Uri source) {
            this.source = source;
        }

        /**
         * Only the source uri goes into the intent; the library's builder also carries crop
         * options.
         */
        public Intent getIntent(Context context) {
            return new Intent(context, CropImageActivity.class).putExtra(EXTRA_SOURCE, source);
        }
    }

    public static class ActivityResult {
        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}
