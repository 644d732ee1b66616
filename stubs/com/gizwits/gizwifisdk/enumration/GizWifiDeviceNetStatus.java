// Stand-in for the unserved IoT cloud SDK: the GizWifiDeviceNetStatus enum.
package com.gizwits.gizwifisdk.enumration;

public enum GizWifiDeviceNetStatus { GizDeviceOffline, GizDeviceOnline, GizDeviceControlled }
