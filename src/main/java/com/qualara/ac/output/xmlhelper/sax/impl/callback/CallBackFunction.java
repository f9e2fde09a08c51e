package com.qualara.ac.output.xmlhelper.sax.impl.callback;

/**
 * Hands a value read from the document on (to a setter, a list ...).
 */
public interface CallBackFunction {
	/**
	 * param is null when the document does not hold the value.
	 */
	public void invokeWith(Object param);
}
