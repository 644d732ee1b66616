package com.pellania.witt.sousvide.presentation.screen.device.newdevice;

import java.net.InetAddress;

/**
 * type of the result of Esptouch
 * 
 */
public interface IEsptouchResult {
	/**
	 * isSuc tells whether a device answered; isCancelled tells whether the task was interrupted
	 * first.
	 */
	public boolean isSuc();
	
	public boolean isCancelled();

	public String getBssid();

	public InetAddress getInetAddress();
}
