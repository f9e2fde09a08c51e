/*
 * Wraps one Log4j logger per class and caches the wrapper, so repeated getTracer calls for a class
 * return the same Tracer. The trace methods flatten their varargs into one space-separated string
 * and pass it to the logger at the matching level.
 */
package com.obvezo.cognos.common;

import com.obvezo.cognos.Copyright;

import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Copyright("\r\n" //$NON-NLS-1$
		+ "\r\n" //$NON-NLS-1$
		+ "Licensed Materials - Property of Example Corp\r\n" //$NON-NLS-1$
		+ "\r\n" //$NON-NLS-1$
		+ "Example Products: Modeler Common\r\n" //$NON-NLS-1$
		+ "\r\n" //$NON-NLS-1$
		+ "© Copyright Example Corp. 1994, 2021\r\n" //$NON-NLS-1$
		+ "\r\n" //$NON-NLS-1$
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n" //$NON-NLS-1$
		+ "Schedule Contract with Example Corp.\r\n" //$NON-NLS-1$
		+ "\r\n") //$NON-NLS-1$
public class Tracer {


	/**
	 * Keyed by the class passed to getTracer; entries are never removed, so one Tracer per class
	 * lives for the rest of the process.
	 */
	private static final Map<Class, Tracer> tracers = new HashMap<Class, Tracer>();
	private Logger logger;


	public static Tracer getTracer(Class<?> cls) {
		if (!tracers.containsKey(cls)) {
			tracers.put(cls, new Tracer(cls));
		}
		return tracers.get(cls);
	}


	/**
	 * Private, so instances come only from getTracer and its cache.
	 */
	private Tracer(Class cls) {
		logger = LogManager.getLogger(cls);
	}

	public void traceError(Throwable t) {
		logger.error(t);

	}

	/**
	 * The parts of a message are joined with spaces; an array part is written with its items.
	 */
	private static String text(Object... message) {
		StringBuilder sb = new StringBuilder();
		for (Object part : message) {
			// The separator depends on the builder's length, so an empty leading part adds no
			// space; text("CMQuery","getReports","path = x") gives "CMQuery getReports path = x".
			if (sb.length() > 0) {
				sb.append(' ');
			}
			// Arrays, including nested ones, are written through deepToString; any other part,
			// including null or a Throwable, goes through StringBuilder.append and appears as its
			// string form.
			sb.append(part instanceof Object[] ? java.util.Arrays.deepToString((Object[]) part) : part);
		}
		return sb.toString();
	}

	/**
	 * Calls with more than one argument land here even when one of them is a Throwable, so that
	 * exception is logged as its toString text inside the message.
	 */
	public void traceError(Object... message) {
		logger.error(text(message));
	}

	public void traceWarning(Object... message) {
		logger.warn(text(message));
	}
	
	public void traceInfo(Object... message) {
		logger.info(text(message));
	}

	public void traceDebug(Object... message) {
		logger.debug(text(message));
	}

}
