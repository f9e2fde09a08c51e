package com.qualara.bagpipe.factory;

/**
 * The shared instance of the CellText calls that output items hand to a light table.
 */
public class CellTextImpl extends CellText {

	/**
	 * Null until the first getInstance call.
	 */
	private static CellTextImpl sInstance;

	/**
	 * Lazily creates the one instance; the calls are static, so an extra instance from two
	 * threads racing here is harmless.
	 */
	public static CellTextImpl getInstance() {
		// Unsynchronized check; racing threads may get different instances.
		if (sInstance == null) {
			sInstance = new CellTextImpl();
		}
		return sInstance;
	}
}
