package com.ibm.spss.eas.adaptor.common;

import com.ibm.spss.eas.adaptor.container.Container;
import com.ibm.spss.eas.adaptor.execution.spi.ASExecutionListener;
import com.qualara.ae.client.meta.ExecutionListener;
import com.qualara.ae.client.meta.ExecutionResults;
import com.qualara.ae.client.meta.Progress;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Passes the notifications of an execution on to the backend's listener. On success each result
 * of the execution (a container) for which the adaptor has an output container of that name is
 * copied into that container's file before the backend hears of the success. After dispose the
 * notifications are no longer passed on.
 */
public class ExecutionListenerAdaptor implements ExecutionListener {
	/** The category of the errors told to the backend. */
	static final String ERROR_CATEGORY = "ERROR";

	/**
	 * Volatile so that a dispose on one thread is seen by callbacks running on others; each
	 * callback reads the field once into a local.
	 */
	private volatile ASExecutionListener listener;
	private volatile ContainerProvider containers;
	private volatile String executionId;

	public ExecutionListenerAdaptor(ASExecutionListener listener, ContainerProvider containers) {
		this.listener = listener;
		this.containers = containers;
	}

	/** The id of the execution, once it has been started (null before). */
	public String getExecutionID() {
		return executionId;
	}

	public void dispose() {
		listener = null;
		containers = null;
	}

	protected ASExecutionListener getListener() {
		return listener;
	}

	@Override
	public void onInit(String executionId) {
		// Kept even after dispose, so getExecutionID still reports the id.
		this.executionId = executionId;
		// Reading into a local keeps a dispose between the check and the call from causing a
		// NullPointerException.
		ASExecutionListener l = listener;
		if (l != null) {
			l.onInit(executionId);
		}
	}

	@Override
	public void onProgress(Progress progress) {
		ASExecutionListener l = listener;
		if (l != null) {
			// Only the percentage reaches the backend.
			l.onProgress(progress.getPercent());
		}
	}

	@Override
	public void onMessage(String message) {
		ASExecutionListener l = listener;
		if (l != null) {
			l.onMessage(message);
		}
	}

	@Override
	public void onError(String code, String message, String explain) {
		ASExecutionListener l = listener;
		if (l != null) {
			// The explanation is not passed on; the backend gets only the category, code and
			// message.
			l.onError(ERROR_CATEGORY, code, message);
		}
	}

	@Override
	public void onCancel() {
		ASExecutionListener l = listener;
		if (l != null) {
			l.onCancel();
		}
	}

	@Override
	public void onSuccess(ExecutionResults results) {
		ASExecutionListener l = listener;
		ContainerProvider c = containers;
		if (l == null) {
			return;
		}
		// With no containers left, success is reported without copying any results.
		if (c != null) {
			// Each result is a pair: the result's name, then the path of its file.
			for (String[] result : results.getResults()) {
				Container target = c.getOutputContainer(result[0]);
				if (target != null) {
					try {
						Files.copy(new File(result[1]).toPath(), new File(target.getFileName()).toPath(),
								StandardCopyOption.REPLACE_EXISTING);
					} catch (IOException e) {
						// A failed copy is reported as an error and success is never reported;
						// results copied before it stay in place.
						l.onError(ERROR_CATEGORY, "OutputContainerNotWritten",
								"The result " + result[0] + " cannot be written to " + target.getFileName() + ": " + e.getMessage());
						return;
					}
				}
			}
		}
		l.onSuccess();
	}
}
