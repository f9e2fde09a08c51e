package com.qualara.bagpipe.factory;

/**
 * The shared instance of the DisplayHeadings calls that output items hand to a light table.
 */
public class DisplayHeadingsImpl extends DisplayHeadings {

	/**
	 * Null until the first getInstance call.
	 */
	private static DisplayHeadingsImpl sInstance;

	/**
	 * Lazily creates the one instance; the calls are static, so an extra instance from two
	 * threads racing here is harmless.
	 */
	public static DisplayHeadingsImpl getInstance() {
		// Unsynchronized check; racing threads may each create an instance.
		if (sInstance == null) {
			sInstance = new DisplayHeadingsImpl();
		}
		return sInstance;
	}
}
