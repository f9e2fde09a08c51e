package com.qualara.modelviewer.common.exceptions;

import com.qualara.modelviewer.common.copyright.Copyright;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.sql.SQLException;

/**
 * Exception class which is a wrapper for another throwable object.
 */
@Copyright
public class ModelViewerException extends RuntimeException {

	// The original wrapped throwable object.
	private Throwable fOriginalThrowable = null;
	
	// The detail message string for this exception.
	private String fDetailMessage = null;
	
	/**
	 * Constructor.
	 * @param ex The original thrown exception.  This will be wrapped by 
	 * RuntimeException.
	 */
	public ModelViewerException(Throwable ex) {
		// With this constructor the detail message stays null, so getMessage falls back to
		// RuntimeException's message. No cause is passed to super, so getCause does not return ex.
		fOriginalThrowable = ex;
	}
	
	/**
	 * Contructor.
	 * @param message
	 * @param ex
	 */
	public ModelViewerException(String message, Throwable ex) {
		// The message is kept in a field of its own rather than passed to super, which is why
		// getMessage is overridden.
		fDetailMessage = message;
		fOriginalThrowable = ex;
	}
	
	/**
	 * Overrides the RuntimeException getMessage() method.  If the detail message
	 * string was passed in, return it.  Otherwise, call the RuntimeException
	 * getMessage method.
	 */
	public String getMessage() {
		// A non-null message given to the constructor takes precedence over the message held by
		// the superclass.
		if (fDetailMessage != null) {
			return fDetailMessage;
		} else {
			return super.getMessage();
		}
	}
	
	/**
	 * Overrides the RuntimeException printStackTrace method.  If there is an
	 * originally thrown exception, print it's stack trace.  If not, print this
	 * exceptions stack trace.  If the original throwable is an SQLException, we
	 * must process a chain of errors.
	 */
	public void printStackTrace() {
		if (fOriginalThrowable != null) {
			// SQLExceptions can be linked through getNextException, separate from the cause chain,
			// so each linked exception is printed in turn until the link is null.
			if (fOriginalThrowable instanceof SQLException) {
				SQLException next = (SQLException) fOriginalThrowable;
				while (next != null) {
					next.printStackTrace();
					next = next.getNextException();
				}
			} else {
				// The wrapper's own stack trace is not printed when a wrapped throwable exists;
				// only the original trace appears.
				fOriginalThrowable.printStackTrace();
			}
		} else {
			super.printStackTrace();
		}
	}
	
	/**
	 * Overrides the RuntimeException printStackTrace method.  If there is an
	 * originally thrown exception, print it's stack trace.  If not, print this
	 * exceptions stack trace.  If the original throwable is an SQLException, we
	 * must process a chain of errors.
	 * @param stream
	 */
	public void printStackTrace(PrintStream stream) {
		// This does the same as printStackTrace(), but the output goes to the given stream.
		if (fOriginalThrowable != null) {
			if (fOriginalThrowable instanceof SQLException) {
				SQLException next = (SQLException) fOriginalThrowable;
				while (next != null) {
					next.printStackTrace(stream);
					next = next.getNextException();
				}
			} else {
				fOriginalThrowable.printStackTrace(stream);
			}
		} else {
			super.printStackTrace(stream);
		}
	}
	
	/**
	 * Overrides the RuntimeException printStackTrace method.  If there is an
	 * originally thrown exception, print it's stack trace.  If not, print this
	 * exceptions stack trace.  If the original throwable is an SQLException, we
	 * must process a chain of errors.
	 * @param writer
	 */
	public void printStackTrace(PrintWriter writer) {
		// This does the same as printStackTrace(), but the output goes to the given writer.
		if (fOriginalThrowable != null) {
			if (fOriginalThrowable instanceof SQLException) {
				SQLException next = (SQLException) fOriginalThrowable;
				while (next != null) {
					next.printStackTrace(writer);
					next = next.getNextException();
				}
			} else {
				fOriginalThrowable.printStackTrace(writer);
			}
		} else {
			super.printStackTrace(writer);
		}
	}
	
	/**
	 * Get the orginal throwable object.
	 * @return The original throwable object.  This may be null.
	 */
	public Throwable getOriginalThrowable() {
		return fOriginalThrowable;
	}
}
