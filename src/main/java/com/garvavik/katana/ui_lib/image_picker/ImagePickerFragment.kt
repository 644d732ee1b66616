/*
 * Runs a headless fragment that lets the user pick an image from the gallery or the camera, crops
 * it, and passes the cropped Uri to imageSelectedHandler. showPopup offers both sources.
 * openGallery and openCamera start their activity under REQUEST_PICK_GALLERY, and onActivityResult
 * sends that result on to the crop activity under code 203, whose successful result reaches the
 * handler. When a permission is missing, it is requested first, and onRequestPermissionsResult
 * resumes the same step. mCropImageUri carries the picked image across the storage-permission
 * request. The fragment must be attached with setUp before use, because startActivityForResult and
 * activity depend on it.
 */
package com.garvavik.katana.ui_lib.image_picker

import android.Manifest
import android.app.Activity
import android.app.Fragment
import android.app.FragmentManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.support.v13.app.FragmentCompat
import android.support.v4.content.FileProvider
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast

import com.garvavik.katana.ui_lib.adv_popup_selection.PopupMenuUtil
import com.theartofdev.edmodo.cropper.CropImage

import java.io.File

open class ImagePickerFragment : Fragment() {

    /**
     * The default handler does nothing, so a cropped image is dropped until a caller assigns its
     * own handler.
     */
    var imageSelectedHandler: OnImageSelectedHandler = object : OnImageSelectedHandler{
        override fun onImages(fileUri: Uri) {
        }
    }
    val TAG = "ImagePickerFragment"
    /**
     * The gallery chooser and the camera intent share this request code, so onActivityResult
     * handles both sources in one branch.
     */
    private val REQUEST_PICK_GALLERY  = 9

    companion object {
        fun setUp(fragmentManager: FragmentManager, instance: ImagePickerFragment){
            // Added with no container, under the tag "image_picker". commit is asynchronous, so
            // the fragment is attached only once the transaction runs.
            fragmentManager.beginTransaction().add(instance, "image_picker").commit()
        }
        fun destroy(fragmentManager: FragmentManager, instance: ImagePickerFragment){
            // commitAllowingStateLoss lets removal go ahead even after the host has saved its
            // state, where commit would throw.
            fragmentManager.beginTransaction().remove(instance).commitAllowingStateLoss()
        }
    }

    fun openGallery(){
        try {
            // Any exception from building or starting the chooser is logged and swallowed, so
            // nothing reaches the caller.
            startActivityForResult(CropImage.getPickImageChooserIntent(activity), REQUEST_PICK_GALLERY)
        } catch (e: Exception) {
            Log.e(TAG, e.message.toString())
        }

    }
    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Returns a bare View with no content. The !! throws if the framework passes a null
        // inflater.
        val emptyView = View(inflater!!.context)
        return emptyView
    }

    fun openCamera() {
        try {
            // Request code 2011 brings the answer to onRequestPermissionsResult, which calls
            // openCamera again once the permission is granted.
            if (CropImage.isExplicitCameraPermissionRequired(activity)) {
                // request permissions and handle the result in onRequestPermissionsResult()
                FragmentCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 2011);
            } else {

                val activity = activity
                val externalCacheDir = activity.externalCacheDir

                // The fixed name means each capture overwrites the previous file in the external
                // cache. The !! throws when external storage is unavailable, and the catch below
                // logs that.
                val cacheFile = File(externalCacheDir!!.path, "pickImageResult.jpeg");

                // The authority is the package name plus ".myfileprovider", e.g.
                // com.example.app.myfileprovider. It must match a FileProvider declared in the
                // manifest, or getUriForFile throws.
                val fileName = String.format("%s.myfileprovider", activity.packageName);
                val contentUri = FileProvider.getUriForFile(activity, fileName, cacheFile)
                // The camera result uses the gallery's request code, so it goes through the same
                // crop path.
                startActivityForResult(CropImage.getCameraIntent(activity, contentUri), REQUEST_PICK_GALLERY);
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message.toString())
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_PICK_GALLERY && resultCode == Activity.RESULT_OK) {
            val imageUri = CropImage.getPickImageResultUri(activity, data)

            // If reading this Uri needs storage permission, the Uri is kept in mCropImageUri and
            // the crop waits until onRequestPermissionsResult receives code 201.
            if (CropImage.isReadExternalStoragePermissionsRequired(activity, imageUri)) {

                // request permissions and handle the result in onRequestPermissionsResult()
                mCropImageUri = imageUri
                FragmentCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 201);

            } else {
                startCropImageActivity(imageUri)
            }


        }

        // 203 is the code startCropImageActivity uses, so this branch receives the crop activity's
        // outcome.
        if(requestCode == 203){
            val resultCrop = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {

                val resultUri = resultCrop.uri
                Log.d(TAG, "Selected photo: ${resultUri.path}")
                // Only a successful crop reaches the handler. A cancelled crop matches neither
                // branch and is ignored silently.
                imageSelectedHandler.onImages(resultUri)

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                val error = resultCrop.error
                Log.e(TAG, error.message.toString())
            }
        }
    }



    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 2011) {
            // An empty grantResults, as happens when the request is interrupted, counts as a
            // denial.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();

            } else {
                Toast.makeText(activity, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG)
                        .show();
            }
        }


        if (requestCode == 201) {
            // Resumes the crop for the Uri saved in onActivityResult. A null saved Uri is treated
            // like a denial.
            if (mCropImageUri != null && grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCropImageActivity(mCropImageUri!!);
            } else {
                Toast.makeText(activity, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG)
                        .show();
            }
        }
    }


    private fun startCropImageActivity(imageUri: Uri) {
        val cropActivityIntent = CropImage.activity(imageUri)
                .getIntent(activity);
        // Launched from this fragment, so the crop result comes back to its onActivityResult under
        // code 203.
        startActivityForResult(cropActivityIntent, 203);
    }

    /**
     * Holds the picked image only while storage permission is being requested. It is not cleared
     * after use.
     */
    private var mCropImageUri: Uri? = null;

    fun showPopup(anchorView: View) {
        val popup = PopupMenu(anchorView.context, anchorView)

        // The click listener below matches ids 1 and 2 to choose gallery or camera.
        val list: List<PopupMenuUtil.Item> = listOf(PopupMenuUtil.Item().setId(1).setTitle("Gallery").setEnable(true),
                PopupMenuUtil.Item().setId(2).setTitle("Camera").setEnable(true))
        PopupMenuUtil.initItems(popup, list)

        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                1 -> {
                    openGallery()
                }
                2 -> {
                    openCamera()
                }
            }
            // Returning true marks every click as handled, including ids other than 1 and 2.
            true
        }
        popup.show()
    }
}
