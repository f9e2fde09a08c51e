package com.ibm.spss.eas.adaptor.common;

import com.ibm.spss.eas.adaptor.execution.spi.ASExtendedExecutionListener;
import com.qualara.ae.client.meta.ExtendedExecutionListener;

/**
 * Passes the notifications of an execution, including its coded messages, on to the backend's
 * extended listener.
 */
public class ExtendedExecutionListenerAdaptor extends ExecutionListenerAdaptor implements ExtendedExecutionListener {

	public ExtendedExecutionListenerAdaptor(ASExtendedExecutionListener listener, ContainerProvider containers) {
		super(listener, containers);
	}

	@Override
	public void onMessageExtended(String code, String message) {
		// The cast holds because the constructor accepts only an ASExtendedExecutionListener;
		// after dispose the listener is null and nothing is passed on.
		ASExtendedExecutionListener l = (ASExtendedExecutionListener) getListener();
		if (l != null) {
			l.onMessage(code, message);
		}
	}
}
