package com.qualara.uitools.util;

import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Reports running out of memory. initialize() sets aside a reserve of memory; when an
 * OutOfMemoryError is caught, showErrorMessage() frees the reserve so there is room to tell the
 * user (or, when the run is not interactive, the error dispatcher), and then sets it aside again.
 */
public class OutOfMemoryErrorHandler {

	private static IErrorDispatcher sDispatcher;
	private static int sReserveMB;
	private static String sTitle = "";
	private static String sMessage = "Out of memory.";
	private static boolean sNonInteractive;
	private static byte[] sReserve;
	private static boolean sShowing;

	/** reserveMB: megabytes kept back for reporting; nonInteractive: report through the dispatcher only. */
	public static synchronized void initialize(IErrorDispatcher dispatcher, int reserveMB, String title, String message,
			boolean nonInteractive) {
		sDispatcher = dispatcher;
		sReserveMB = Math.max(0, reserveMB);
		sTitle = title;
		sMessage = message;
		sNonInteractive = nonInteractive;
		reserve();
	}

	private static void reserve() {
		try {
			sReserve = new byte[sReserveMB * 1024 * 1024];
		} catch (OutOfMemoryError e) {
			sReserve = null;
		}
	}

	public static void runGC() {
		System.gc();
	}

	public static void showErrorMessage() {
		synchronized (OutOfMemoryErrorHandler.class) {
			sReserve = null;
			if (sShowing) {
				return;
			}
			sShowing = true;
		}
		runGC();
		TraceSettings.trace1(sMessage, TraceSettings.TRACE_EXCEPTIONS);
		if (sNonInteractive || GraphicsEnvironment.isHeadless()) {
			if (sDispatcher != null) {
				sDispatcher.dispatchError(sMessage, "OutOfMemoryError");
			}
			done();
			return;
		}
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				try {
					JOptionPane.showMessageDialog(null, sMessage, sTitle, JOptionPane.ERROR_MESSAGE);
				} finally {
					done();
				}
			}
		});
	}

	private static synchronized void done() {
		sShowing = false;
		reserve();
	}

	private OutOfMemoryErrorHandler() {
	}
}
