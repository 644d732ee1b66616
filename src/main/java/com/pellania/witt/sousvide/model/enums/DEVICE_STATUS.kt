/*
 * Enumerates the three status values a device can take.
 */
package com.pellania.witt.sousvide.model.enums

enum class DEVICE_STATUS {
    AVAILABLE,
    NOT_AVAILABLE,
    NEW
}
