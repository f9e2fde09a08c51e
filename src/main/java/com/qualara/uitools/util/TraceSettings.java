package com.qualara.uitools.util;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Trace switches of the client. The trace level is a bit mask; a message is written when its mask
 * shares a bit with the level. Messages go to stderr, and also to the trace file when one is set.
 * The level comes from the system property qualara.trace (or the QUALARA_TRACE environment
 * variable), the file from qualara.tracefile.
 */
public class TraceSettings {

	public static final int TRACE_GENERAL = 15;
	public static final int TRACE_RESOURCES = 64;
	public static final int TRACE_EXCEPTIONS = 32768;
	public static final int TRACE_TIMING = 3145728;

	private static int sTraceLevel = 0;
	private static int sFileTraceLevel = 0;
	private static PrintWriter sTraceFile;
	private static boolean sLoaded = false;
	private static TraceSettings sInstance;
	private static boolean sAsserts = true;
	private final Set<String> mProcedures = new LinkedHashSet<String>();

	protected TraceSettings() {
	}

	public static synchronized TraceSettings getTraceSettings() {
		if (sInstance == null) {
			sInstance = new TraceSettings();
		}
		return sInstance;
	}

	/** Reads the trace settings; defaultLevel applies when none is configured. */
	public static synchronized void loadTrace(int defaultLevel) {
		String v = System.getProperty("qualara.trace", System.getenv("QUALARA_TRACE"));
		sTraceLevel = parse(v, defaultLevel);
		String file = System.getProperty("qualara.tracefile");
		if (file != null && file.length() > 0) {
			sFileTraceLevel = parse(System.getProperty("qualara.filetrace"), sTraceLevel);
			try {
				sTraceFile = new PrintWriter(new FileWriter(file, true), true);
			} catch (IOException e) {
				sTraceFile = null;
				System.err.println("Cannot open trace file " + file + ": " + e.getMessage());
			}
		}
		sLoaded = true;
	}

	private static int parse(String v, int dflt) {
		if (v == null || v.trim().length() == 0) {
			return dflt;
		}
		try {
			v = v.trim();
			return v.startsWith("0x") ? (int) Long.parseLong(v.substring(2), 16) : (int) Long.parseLong(v);
		} catch (NumberFormatException e) {
			return dflt;
		}
	}

	private static void ensureLoaded() {
		if (!sLoaded) {
			loadTrace(0);
		}
	}

	public static int getTrace() {
		ensureLoaded();
		return sTraceLevel;
	}

	public static boolean getTrace(int mask) {
		ensureLoaded();
		return (sTraceLevel & mask) != 0;
	}

	public static boolean getFileTrace(int mask) {
		ensureLoaded();
		return sTraceFile != null && (sFileTraceLevel & mask) != 0;
	}

	/** Written whenever any tracing is on. */
	public static void trace(String msg) {
		ensureLoaded();
		if (sTraceLevel != 0) {
			System.err.println(msg);
		}
		if (sTraceFile != null && sFileTraceLevel != 0) {
			sTraceFile.println(msg);
		}
	}

	public static void trace1(String msg, int mask) {
		if (getTrace(mask)) {
			System.err.println(msg);
		}
		if (getFileTrace(mask)) {
			sTraceFile.println(msg);
		}
	}

	/** Timing message, stamped with the clock time when timing trace is on. */
	public static void tracePerformance(String msg) {
		if (getTrace(TRACE_TIMING) || getFileTrace(TRACE_TIMING)) {
			String line = new SimpleDateFormat("HH:mm:ss.SSS").format(new Date()) + " " + msg;
			if (getTrace(TRACE_TIMING)) {
				System.err.println(line);
			}
			if (getFileTrace(TRACE_TIMING)) {
				sTraceFile.println(line);
			}
		}
	}

	/**
	 * Turns Java assertions on or off for the classes the program loads from now on (through the
	 * application class loader).
	 */
	public static synchronized void setAsserts(boolean on) {
		sAsserts = on;
		ClassLoader cl = TraceSettings.class.getClassLoader();
		if (cl != null) {
			cl.setDefaultAssertionStatus(on);
			cl.setPackageAssertionStatus("com.qualara", on);
		}
	}

	public static boolean getAsserts() {
		return sAsserts;
	}

	/** Records a procedure (dialog action id) opened in this session. */
	public synchronized void addProcedure(String actionId) {
		if (actionId != null) {
			mProcedures.add(actionId);
		}
	}

	/** On exit: the procedures opened in the session, for translation checks, when tracing. */
	public synchronized void printTranslations() {
		if (!mProcedures.isEmpty() && (getTrace(TRACE_RESOURCES) || getFileTrace(TRACE_RESOURCES))) {
			trace1("Procedures used in this session: " + String.join(", ", mProcedures), TRACE_RESOURCES);
		}
	}

	public static synchronized void closeTraceFile() {
		if (sTraceFile != null) {
			sTraceFile.close();
			sTraceFile = null;
		}
	}
}
