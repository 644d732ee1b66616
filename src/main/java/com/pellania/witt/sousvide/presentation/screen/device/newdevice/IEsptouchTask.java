package com.pellania.witt.sousvide.presentation.screen.device.newdevice;

import java.util.List;

public interface IEsptouchTask {
	public boolean isCancelled();

	public void interrupt();

	public void setEsptouchListener(IEsptouchListener esptouchListener);

	/**
	 * Attempt to begin your EsptouchTask asynchronously. 
	 * the Task will run in thread pool and get the first result.
	 * 
	 * @return IEsptouchResult
	 * @throws RuntimeException if the status of this object is not prepared
	 */
	public IEsptouchResult executeForResult() throws RuntimeException;

	/**
	 * Attempt to begin your EsptouchTask asynchronously.
	 * the Task will run in thread pool and get the first a few(expectTaskCount) results
	 * 
	 * @param expectTaskCount
	 * @return List<IEsptouchResult>
	 * @throws RuntimeException if the status of this object is not prepared
	 */
	public List<IEsptouchResult> executeForResults(int expectTaskCount)
			throws RuntimeException;
}
