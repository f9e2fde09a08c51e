package com.qualara.ac.output.base.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The error log of the output generators, one per thread: attributes (the table or item being
 * built), timings, an exception and the request inputs are gathered on it and written with the
 * next {@link #logError(String)}, which also keeps the message for {@link #getFullMessage()}.
 */
public class LogUtils {

	private static final Logger LOGGER = Logger.getLogger(LogUtils.class);
	/**
	 * Per thread, so one generation's attributes do not show in another's errors. Attributes stay
	 * on the thread until removed.
	 */
	private static final ThreadLocal<LogUtils> INSTANCE = ThreadLocal.withInitial(LogUtils::new);

	private final Map<String, Object> mAttributes = new LinkedHashMap<String, Object>();
	private final Map<String, Long> mStartTimes = new LinkedHashMap<String, Long>();
	/**
	 * Grows with every error on the thread and is never cleared here.
	 */
	private final StringBuilder mFullMessage = new StringBuilder();
	private Throwable mException;
	private List<?> mInputs;
	/**
	 * -1 writes the full stack trace.
	 */
	private int mStackLevels = -1;

	public static LogUtils getInstance() {
		return INSTANCE.get();
	}

	/** Sets the exception written with the next error. */
	public LogUtils addException(Throwable e) {
		mException = e;
		return this;
	}

	/** Limits the stack trace of the next error to this many frames. */
	public LogUtils setStackLevels(int levels) {
		mStackLevels = levels;
		return this;
	}

	/** Sets the request inputs written with the next error. */
	public LogUtils setInputs(List<?> inputs) {
		mInputs = inputs;
		return this;
	}

	/** Sets an attribute written with every error until it is removed. */
	public LogUtils setAttribute(String name, Object value) {
		mAttributes.put(name, value);
		return this;
	}

	public LogUtils removeAttribute(String name) {
		mAttributes.remove(name);
		return this;
	}

	public LogUtils setStartTime(String name) {
		mStartTimes.put(name, System.currentTimeMillis());
		return this;
	}

	/** Writes the time since {@link #setStartTime(String)} of the same name. */
	public LogUtils setEndTime(String name) {
		// Removed at the end, so a second setEndTime of the same name writes nothing.
		Long start = mStartTimes.remove(name);
		// With debug logging off nothing is written, but the start time is still dropped.
		if (start != null && LOGGER.isDebugEnabled()) {
			LOGGER.debug(name + ": " + (System.currentTimeMillis() - start) + " ms");
		}
		return this;
	}

	/**
	 * Writes the message with the attributes, inputs and exception set on this log, keeps it for
	 * {@link #getFullMessage()} and clears the exception, inputs and stack levels.
	 */
	public void logError(String message) {
		StringBuilder sb = new StringBuilder(message == null ? "" : message);
		if (!mAttributes.isEmpty()) {
			// Attributes are written in the order they were set, as {name=value, ...}.
			sb.append(' ').append(mAttributes);
		}
		if (mInputs != null) {
			sb.append(" inputs=").append(mInputs);
		}
		if (mException != null) {
			sb.append(System.lineSeparator()).append(stackTrace(mException));
		}
		String text = sb.toString();
		LOGGER.error(text);
		if (mFullMessage.length() > 0) {
			mFullMessage.append(System.lineSeparator());
		}
		mFullMessage.append(text);
		// Exception, inputs and stack levels apply to one error only, while attributes stay.
		mException = null;
		mInputs = null;
		mStackLevels = -1;
	}

	/** @return every error written on this thread's log so far */
	public String getFullMessage() {
		return mFullMessage.toString();
	}

	private String stackTrace(Throwable e) {
		// Example: with levels 2, only the exception's toString and its first two frames are
		// written, without its causes.
		if (mStackLevels < 0) {
			StringWriter sw = new StringWriter();
			e.printStackTrace(new PrintWriter(sw));
			return sw.toString();
		}
		StringBuilder sb = new StringBuilder(e.toString());
		StackTraceElement[] frames = e.getStackTrace();
		// The min keeps a level count above the trace's depth inside the frames.
		for (int i = 0; i < Math.min(mStackLevels, frames.length); i++) {
			sb.append(System.lineSeparator()).append("\tat ").append(frames[i]);
		}
		return sb.toString();
	}
}
