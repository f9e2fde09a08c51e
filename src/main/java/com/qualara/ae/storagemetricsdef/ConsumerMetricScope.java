package com.qualara.ae.storagemetricsdef;

import com.qualara.ae.security.Consumer;
import com.qualara.utilities.thread.ThreadScope;

/**
 * Thread scope holding the consumer whose disk usage the current thread's file operations count against.
 */
public class ConsumerMetricScope extends ThreadScope<Consumer> {

	/**
	 * The only instance; get() always returns it, while the value it holds belongs to each thread.
	 */
	private static final ConsumerMetricScope THIS = new ConsumerMetricScope();

	private ConsumerMetricScope() {
		super(true);
	}

	public static ConsumerMetricScope get() {
		return THIS;
	}
}
