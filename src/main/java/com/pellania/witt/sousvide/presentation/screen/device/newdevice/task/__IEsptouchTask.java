/*
 * Contract for a cancellable task that takes a listener and returns one result or a list of
 * results. DEBUG is implicitly public static final.
 */
package com.pellania.witt.sousvide.presentation.screen.device.newdevice.task;

import com.pellania.witt.sousvide.presentation.screen.device.newdevice.IEsptouchListener;
import com.pellania.witt.sousvide.presentation.screen.device.newdevice.IEsptouchResult;

import java.util.List;

public interface __IEsptouchTask {
	boolean DEBUG = true;

	void interrupt();

	boolean isCancelled();

	void setEsptouchListener(IEsptouchListener listener);

	IEsptouchResult executeForResult() throws RuntimeException;

    List<IEsptouchResult> executeForResults(int expectTaskResultCount) throws RuntimeException;

}
