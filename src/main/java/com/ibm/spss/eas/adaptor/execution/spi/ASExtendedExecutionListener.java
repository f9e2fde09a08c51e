package com.ibm.spss.eas.adaptor.execution.spi;

/**
 * A backend listener that also hears the coded messages (application code and text).
 */
public interface ASExtendedExecutionListener extends ASExecutionListener {
	/**
	 * Overloads onMessage; messages without a code still arrive through the one-argument form.
	 */
	void onMessage(String code, String text);
}
