/*
 * Loads a URL into an ImageView with Glide, center-cropping and then rounding the corners, and
 * caches both source and transformed images on disk. Errors thrown while setting up the request
 * are logged rather than passed on.
 */
package com.garvavik.katana.util

import android.graphics.Bitmap
import android.util.Log
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class ImageDisplayer {

    companion object {
        fun showBasic(imageView: ImageView, url: String?) {
            try {
                // The crop runs first so the rounding applies to the cropped frame. 32 is the
                // corner radius and 0 the margin.
                val multiB = MultiTransformation<Bitmap>(CenterCrop(), RoundedCornersTransformation(32, 0))
                Glide.with(imageView.context)
                        .load(url)
                        .apply(RequestOptions.bitmapTransform(multiB)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                        )
                        .into(imageView)
            } catch (e: Exception) {
                Log.e("MY_WATCH", e.message.toString())
            }
        }
    }
}
