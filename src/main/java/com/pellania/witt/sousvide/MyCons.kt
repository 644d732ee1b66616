/*
 * Shared constants: the log tag, the preset folder name, the preferences file name and the store
 * link.
 */
package com.pellania.witt.sousvide

object MyCons {
    val LOG = "WITT_V2"

    /**
     * App.presetStoragePath joins this under filesDir.
     */
    val PRESET_PHOTO_STORAGE_FOLDER = "preset"


    //-----------------------------------------------------------------------
    // Preference
    //-----------------------------------------------------------------------
    val PREF = "wittsousvide_V2"


    val STORE_URL = "https://play.google.com/store/apps/details?id=com.pellania.witt.sousvide&hl=en"
}
