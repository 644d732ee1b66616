/*
 * Reports build and device facts (flavor, version name, a store page address) and a device
 * description, which on error is the exception message. Flavor and version come from the generated
 * build configuration.
 */
package com.garvavik.katana.util

import android.os.Build

import com.pellania.witt.sousvide.BuildConfig

object DeviceUtil {

    var buildVariant = BuildConfig.FLAVOR
        private set

    private val DEVICE_ID = "DEVICE_ID"

    /**
     * Joins build ID, model, manufacturer and product with semicolons, giving
     * "ID;MODEL;MAKER;PRODUCT".
     */
    fun getDeviceInfo(): String {
        return try {
            val buildId = Build.ID
            val buildModel: String = Build.MODEL
            val manufacturer: String = Build.MANUFACTURER
            val product: String = Build.PRODUCT
            "$buildId;$buildModel;$manufacturer;$product"
        } catch (e: Exception) {
            e.message!!
        }
    }

    fun isDev(): Boolean {
        return BuildConfig.FLAVOR == "dev"
    }

    fun getVersionName(): String {
        return BuildConfig.VERSION_NAME
    }

    fun getStoreLink(): String {
        return "https://play.google.com/store/apps/details?id=com.pellania.witt.sousvide&hl=en"
    }

    /**
     * Exact string match only, so "1.2" and "1.2.0" count as different.
     */
    fun isUpToDate(versionName: String): Boolean {
        return getVersionName() == versionName
    }

}
