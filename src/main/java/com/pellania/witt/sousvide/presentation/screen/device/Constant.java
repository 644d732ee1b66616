/*
 * Process-wide mutable statics holding device identifiers, two key names and a flag that records
 * whether a search has run.
 */
package com.pellania.witt.sousvide.presentation.screen.device;

public class Constant {
    public static  String USER_ID = "";
    public static String MAC_ADDRESS = "5ccf7fb221dd";
    public static String DEVICE_TYPE = "DEVICE_TYPE";
    public static String DEVICE_STATUS = "DEVICE_STATUS";

    public static boolean isSearched = false;
}
