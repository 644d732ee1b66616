// Stand-in for the unserved IoT cloud SDK: the GizWifiErrorCode enum.
package com.gizwits.gizwifisdk.enumration;

public enum GizWifiErrorCode { GIZ_SDK_SUCCESS, GIZ_OPENAPI_USERNAME_PASSWORD_ERROR, GIZ_SDK_DEVICE_NOT_READY, GIZ_SDK_REQUEST_TIMEOUT, GIZ_OPENAPI_TOKEN_INVALID, GIZ_SDK_DEVICE_DID_INVALID }
