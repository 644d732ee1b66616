package com.pellania.witt.sousvide.presentation.screen.device.newdevice.task;

/**
 * Implementations give their data both as a byte array and as a char array.
 */
public interface ICodeData {
	/**
	 * Get the byte data
	 */
	byte[] getBytes();
	
	/**
	 * Get the char data 
	 */
	char[] getU8s();
}
