/*
 * Appends timestamped text lines to a journal file, guarding every open and write with one lock
 * shared by all instances. openToWrite must come first: it closes any earlier streams and reopens
 * the file in append mode with the charset from ComponentState, and until then write does nothing.
 * write drops null and two marker strings, prefixes each line with a UTC time of day and flushes
 * it at once. I/O failures are handed to CrashReportMgr instead of being thrown to the caller.
 */
package com.qualara.java_client.core.report;

import com.qualara.java_client.core.common.ComponentState;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

class StatsCommandAndEventsLog
{

    /**
     * Fixed at construction; the file itself is not opened until openToWrite runs.
     */
    private final File mCommandJournalFile;

    /**
     * Stays null until openToWrite succeeds; close does not reset it, so write also checks whether
     * the channel is still open.
     */
    private FileOutputStream mOutputStream = null;

    private OutputStreamWriter mOutputStreamWriter = null;

    /**
     * A lock object for synchronization of File Access from this threads and
     * other threads
     **/
    private static final Object FILE_LOCK = new Object();

    public StatsCommandAndEventsLog(String pathToCommandJournal)
    {
        mCommandJournalFile = new File(pathToCommandJournal);
    }

    /**
     * Writes a command or event to the command_journal file.
     *
     * @param str
     *            Command or Event represented as String.
     */
    public void write(String str)
    {
        // Null and the two marker strings are dropped before the lock is taken, so they never
        // reach the journal.
        if (str == null ||
                str.equals("_SET") ||
                str.equals("_SLINE"))
        {
            return;
        }
        synchronized (FILE_LOCK)
        {
            try
            {
                // Nothing is written if openToWrite was never called or failed.
                if (mOutputStream != null && mOutputStream.getChannel().isOpen())
                {
                    long now = System.currentTimeMillis();
                    Date date = new Date(now);
                    // A new formatter is built on every call, so no formatter instance is shared
                    // between threads; the stamp holds only the time of day, not the date.
                    DateFormat sdf = new SimpleDateFormat("HH:mm:ss.SSS");
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String formattedDate = sdf.format(date);
                    // For example, "  OPEN  " written at 13:05:07.042 UTC becomes "13:05:07.042:
                    // OPEN".
                    str = formattedDate + ": " + str.trim();

                    mOutputStreamWriter.write(str);
                    mOutputStreamWriter.write(System.getProperty("line.separator"));
                    // Flushing after every entry puts each line in the file right away, without
                    // waiting for close.
                    mOutputStreamWriter.flush();
                }

            }
            catch (IOException e)
            {
                // The failure is recorded through CrashReportMgr and the entry is lost; the caller
                // is not told.
                CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
            }
        }
    }

    /**
     * Opens the Java client command journal in append mode
     */
    public void openToWrite()
    {
        synchronized (FILE_LOCK)
        {
            try
            {
                // Closing first means calling openToWrite again does not leave the earlier stream
                // open.
                close();
                // The true flag appends to an existing journal instead of truncating it.
                mOutputStream = new FileOutputStream(mCommandJournalFile, true);
                mOutputStreamWriter =
                        new OutputStreamWriter(mOutputStream,
                                ComponentState.getCurrentCharsetName());
            }

            catch (FileNotFoundException | UnsupportedEncodingException e)
            {
                CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
            }
        }
    }

    /**
     * Closes the Java client command journal after writing to it
     */
    public void close()
    {
        // The stream is closed before the writer, and neither field is set back to null; a later
        // write skips because the channel reports it is closed.
        if (mOutputStream != null)
        {
            try
            {
                mOutputStream.close();
            }
            catch (IOException e)
            {
                CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
            }
        }
        if (mOutputStreamWriter != null)
        {
            try
            {
                mOutputStreamWriter.close();
            }
            catch (IOException e)
            {
                CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
            }
        }
    }
}
