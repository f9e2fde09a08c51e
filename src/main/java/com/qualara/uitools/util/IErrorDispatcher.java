package com.qualara.uitools.util;

/**
 * Hands an error message to whoever reports errors in the running program (the client's error
 * listeners, or the log in production runs).
 */
public interface IErrorDispatcher {
	/**
	 * Nothing is returned, so a caller cannot learn whether or where the error was reported.
	 */
	void dispatchError(String errorString, String internalMsg);
}
