// Stand-in for the unserved IoT cloud SDK: the GizUserAccountType enum.
package com.gizwits.gizwifisdk.enumration;

public enum GizUserAccountType { GizUserNormal }
