/*
 * Enumerates four scanner states: no device, unbound, offline, online.
 */
package com.pellania.witt.sousvide.model.enums

enum class SCANNER_STATE {
    NO_DEVICE,
    UNBIND,
    OFFLINE,
    ONLINE
}
