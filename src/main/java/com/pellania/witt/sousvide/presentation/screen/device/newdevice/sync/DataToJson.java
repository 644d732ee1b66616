/*
 * Empty class with no fields or methods; only declares the type.
 */
package com.pellania.witt.sousvide.presentation.screen.device.newdevice.sync;

public class DataToJson {
}
