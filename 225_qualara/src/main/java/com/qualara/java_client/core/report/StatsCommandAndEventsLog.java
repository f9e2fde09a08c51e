/*
 * Appends timestamped command lines to a journal file. All instances share one static lock, so
 * writes and reopens across instances never interleave.
 */
package com.qualara.java_client.core.report;

import com.qualara.java_client.core.common.ComponentState;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

class StatsCommandAndEventsLog {

	private File mCommandJournalFile = null;
	private FileOutputStream mOutputStream = null;
	
	private static final Object FILE_LOCK = new Object();
	
	public StatsCommandAndEventsLog(String path) {
		mCommandJournalFile = new File(path);
	}
	
	/**
	 * Needs openToWrite first; while no stream is open nothing is written. The _SET and
	 * _SLINE commands are never logged.
	 */
	public void write(String strCmd) {
		if (strCmd != null && !strCmd.equals("_SET") && !strCmd.equals("_SLINE")) {
			synchronized (FILE_LOCK) {
				try {
					if (mOutputStream != null && mOutputStream.getChannel().isOpen()) {
						// Each entry is epoch milliseconds, a colon and the trimmed command, e.g.
						// "12345: RUN", then the platform line separator, flushed at once.
						String strDest = Long.toString(System.currentTimeMillis()) + ": " + strCmd.trim();
						String charsetName = ComponentState.getCurrentCharsetName();
						mOutputStream.write(strDest.getBytes(charsetName));
						mOutputStream.write(System.getProperty("line.separator").getBytes(charsetName));
						mOutputStream.flush();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public void openToWrite() 
	{
		synchronized (FILE_LOCK) {
			try {
				// Closing first keeps an earlier stream from staying open; a failed open leaves
				// the old closed stream, which write skips.
				close();
				mOutputStream = new FileOutputStream(mCommandJournalFile, true);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Not locked itself; the reference survives closing, hence write's isOpen check.
	 */
	public void close() {
		if (mOutputStream != null) {
			try {
				mOutputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
