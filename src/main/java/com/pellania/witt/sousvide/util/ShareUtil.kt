/*
 * Builds share text for a cooking preset and hands it to the platform share sheet or to the
 * Facebook and Messenger dialogs. Temperatures and thicknesses are converted from the units stored
 * with the preset to the units held in Current before formatting, so the same preset reads
 * differently as the user's settings change. presetToShareText feeds the Facebook and Messenger
 * paths, while share assembles its own text and attaches a bundled logo image. Each method starts
 * an activity or dialog from the given activity and returns nothing.
 */
package com.pellania.witt.sousvide.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.support.v4.app.ShareCompat
import android.support.v4.content.FileProvider
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.ShareMessengerGenericTemplateContent
import com.facebook.share.model.ShareMessengerGenericTemplateElement
import com.facebook.share.model.ShareMessengerURLActionButton
import com.facebook.share.widget.MessageDialog
import com.facebook.share.widget.ShareDialog
import com.garvavik.katana.util.FileKtx
import com.pellania.witt.sousvide.App
import com.pellania.witt.sousvide.MyCons
import com.pellania.witt.sousvide.model.cache.Current
import com.pellania.witt.sousvide.model.entity.Preset
import com.pellania.witt.sousvide.model.enums.TEMP_UNIT
import com.pellania.witt.sousvide.model.enums.THICKNESS_TYPE
import com.pellania.witt.sousvide.util.fomat_ktx.convertThenFormat
import com.pellania.witt.sousvide.util.fomat_ktx.formatTime
import com.pellania.witt.sousvide.util.fomat_ktx.formatTime2
import java.io.File

class ShareUtil {
    companion object {
        /**
         * Time goes through formatTime, so 135 minutes becomes 2 and 15, each passed through
         * formatZero with h and m suffixes; the recipe name sits on its own line.
         */
        fun presetToShareText(preset: Preset): String {
            return   "Check this sous vide preset:" + "\n\n" + preset.recipeName + "\n" + preset.temperature.convertThenFormat(preset.tempUnit, Current.tempUnit) +
                    " for " + preset.cookingTime.formatTime() +
                    " (" + preset.thicknessLevel.convertThenFormat(preset.thicknessType, Current.thicknessType) + " thickness)" + "\n\n\n\n" +
                    "Kitchen Cooker  by Example Appliances Ltd" + "\n" + MyCons.STORE_URL
        }

        /**
         * Takes raw fields rather than a Preset; each unit argument says what its number is
         * measured in, and Current decides the unit shown.
         */
        fun share(activity: Activity,
                  presetName: String,
                  temperature: Float,
                  tempUnit: TEMP_UNIT,
                  thicknessLevel: Float,
                  thicknessType: THICKNESS_TYPE,
                  timeInMinute: Int) {
            // Share intent

            val subject = "" + presetName
            // Unlike presetToShareText, the name is followed by a comma and the time uses
            // formatTime2, so 135 minutes reads as 2 hour 15 min.
            val contentString = "Check this sous vide preset:" + "\n\n" + presetName + ", " + temperature.convertThenFormat(tempUnit, Current.tempUnit) +
                    " for " + timeInMinute.formatTime2() + " (" + thicknessLevel.convertThenFormat(thicknessType, Current.thicknessType) + " thickness)" + "\n\n\n\n" +
                    "Kitchen Cooker  by Example Appliances Ltd" + "\n" + MyCons.STORE_URL

            // Copy the bundled logo into the cache so the file provider can share it
            val fileLogo = File(activity.externalCacheDir, "logo.png")
            // The asset is copied again on every call.
            FileKtx.copyTo(activity.assets.open("logo.png"), fileLogo.path)

            // The authority must match a FileProvider declared for this package whose paths cover
            // the external cache, otherwise getUriForFile throws IllegalArgumentException.
            val uri = FileProvider.getUriForFile(App.INSTANCE, activity.packageName + ".myfileprovider", fileLogo)

            // The read-grant flag is added to the chooser intent so the chosen app can open the
            // logo content URI along with the text.
            val shareIntent: Intent = ShareCompat.IntentBuilder
                    .from(activity)
                    .setType("text/plain")
                    .setSubject(subject)
                    .setText(contentString)
                    .setStream(uri)
                    .createChooserIntent()
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            activity.startActivity(shareIntent)
        }

        fun shareFbUrl(activity: Activity) {
            // Shares a fixed link with no preset data; AUTOMATIC lets the SDK choose between the
            // native app and the web dialog.
            val content: ShareLinkContent = ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse("https://developers.facebook.com"))
                    .build()
            val shareDialog: ShareDialog = ShareDialog(activity)
            shareDialog.show(content, ShareDialog.Mode.AUTOMATIC)
        }

        fun sharePresetFb(activity: Activity, preset: Preset) {
            // The preset text goes in as the quote and the store link as the shared URL.
            val content = ShareLinkContent.Builder()
                    .setQuote(presetToShareText(preset))
                    .setContentUrl(Uri.parse(MyCons.STORE_URL))
                    .build()

            val shareDialog: ShareDialog = ShareDialog(activity)
            // When canShow is false the method returns without showing anything.
            if (ShareDialog.canShow(ShareLinkContent::class.java)) {
                shareDialog.show(content, ShareDialog.Mode.AUTOMATIC)
            }
        }

        fun sharePresetMessenger(activity: Activity, preset: Preset) {
                // The button opens the store link, while the element's subtitle carries the full
                // preset text.
                val button = ShareMessengerURLActionButton.Builder()
                    .setTitle("Check my preset")
                    .setUrl(Uri.parse(MyCons.STORE_URL))
                    .build()

                val element = ShareMessengerGenericTemplateElement.Builder()
                        .setTitle("My preset")
                        .setSubtitle(presetToShareText(preset))
                        .setButton(button)
                        .build()

                val content = ShareMessengerGenericTemplateContent.Builder()
                        .setPageId("Your Page Id")
                        .setGenericTemplateElement(element)
                        .build()

                // The dialog is shown only when ShareDialog reports it can show link content;
                // otherwise nothing happens.
                if (ShareDialog.canShow(ShareLinkContent::class.java)) {
                    MessageDialog.show(activity, content)
                }
        }

        fun sharePresetWithPhotoUrlMessenger(activity: Activity, preset: Preset) {
            val button = ShareMessengerURLActionButton.Builder()
                    .setTitle("Check my preset")
                    .setUrl(Uri.parse(MyCons.STORE_URL))
                    .build()

            // Same as sharePresetMessenger except the element also carries a fixed product image
            // URL.
            val element = ShareMessengerGenericTemplateElement.Builder()
                    .setTitle("My preset")
                    .setSubtitle(presetToShareText(preset))
                    .setImageUrl(Uri.parse("https://shop.example/media/products/SOUSVIDE_original.jpg"))
                    .setButton(button)
                    .build()

            val content = ShareMessengerGenericTemplateContent.Builder()
                    .setPageId("Your Page Id")
                    .setGenericTemplateElement(element)
                    .build()

            if (ShareDialog.canShow(ShareLinkContent::class.java)) {
                MessageDialog.show(activity, content)
            }
        }
    }
}
