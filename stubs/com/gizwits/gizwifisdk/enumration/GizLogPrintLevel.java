// Stand-in for the unserved IoT cloud SDK: the GizLogPrintLevel enum.
package com.gizwits.gizwifisdk.enumration;

public enum GizLogPrintLevel { GizLogPrintAll }
