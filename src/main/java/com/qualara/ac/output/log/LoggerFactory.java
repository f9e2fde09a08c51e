package com.qualara.ac.output.log;

import com.qualara.ac.output.copyright.Copyright;
import com.qualara.ac.output.log.impl.Log4JLogger;

@Copyright
public class LoggerFactory {
	/**
	 * Not instantiable; only the static factory is used.
	 */
	private LoggerFactory() { }
	
	/**
	 * Get a logger based on the class
	 * @param clazz
	 * @return
	 */
	public static Logger getLogger(Class<?> clazz) {
		// Each call returns a new wrapper; log4j itself keeps one logger per class.
		return new Log4JLogger(clazz);
	}
}
