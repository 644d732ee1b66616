/*
 * Supplies two two-dimensional byte arrays through its two getters.
 */
package com.pellania.witt.sousvide.presentation.screen.device.newdevice.task;

public interface IEsptouchGenerator {
	
	byte[][] getGCBytes2();
	
	byte[][] getDCBytes2();
}
