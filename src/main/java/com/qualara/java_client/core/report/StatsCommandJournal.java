package com.qualara.java_client.core.report;

import com.qualara.java_client.core.common.ComponentState;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A class for writing Client journaling.
 *
 */
class StatsCommandJournal 
{
    private File mCommandJournalFile = null;
    private FileOutputStream mOutputStream = null;
    /**
     * Static lock: all journal instances share one lock, even those writing different files.
     */
    private static final Object FILE_LOCK = new Object();

	public StatsCommandJournal(String fileName) 
	{
		mCommandJournalFile = new File(fileName);
	}
	
	/**
	 * Writes a single line of text to the client journaling file.
     *
     * @param line - Text to write to the client journaling file (without line separator).
	 */
    public void write(final String line)
    {
        if(line != null){
            // The lock keeps a line and its separator together when several threads write at the
            // same time.
            synchronized (FILE_LOCK) {
                try {
                    String log = line.trim();

                    String charsetName = ComponentState.getCurrentCharsetName();
                    // Must follow openToWrite; before that mOutputStream is null.
                    mOutputStream.write(log.getBytes(charsetName));
                    String separator = System.getProperty("line.separator");
                    mOutputStream.write(separator.getBytes(charsetName));
                    // Flushed on every line so the journal survives a crash.
                    mOutputStream.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Opens the journaling file for writing, appending to any prior content.
     *
     */
    public void openToWrite()
    {
        synchronized (FILE_LOCK) {
            try {
                // Reopening first closes the previous stream so it is not left open; close leaves
                // the field set, and it is replaced on the next line.
                close();
                mOutputStream = new FileOutputStream(mCommandJournalFile, true);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Closes the journaling file.
     *
     */
    public void close()
    {
        if(mOutputStream != null){
            try {
                mOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
