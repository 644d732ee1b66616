package com.pellania.witt.sousvide.presentation.screen.device.newdevice;

/**
 * listener to notify each IEsptouchResult been added
 */
public interface IEsptouchListener {
	/**
	 * Called for each result as it is added.
	 */
	public void onEsptouchResultAdded(IEsptouchResult result);
}
