// Stand-in for the unserved IoT cloud SDK: the GizThirdAccountType enum.
package com.gizwits.gizwifisdk.enumration;

public enum GizThirdAccountType { }
