package com.qualara.ac.output.util;

/**
 * The clock the output layer reads the time from (the system clock).
 */
public class Clock {
	private static final Clock INSTANCE = new Clock();

	/**
	 * Protected so a subclass can supply another time. getInstance still returns the system clock.
	 */
	protected Clock() {
	}

	public static Clock getInstance() {
		return INSTANCE;
	}

	public long currentTimeMillis() {
		return System.currentTimeMillis();
	}
}
