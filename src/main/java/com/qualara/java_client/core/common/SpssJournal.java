package com.qualara.java_client.core.common;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * The session journal: the syntax the processor ran, written to the journal file while recording
 * is on. In overwrite mode the file is emptied by the first write of the session.
 */
public final class SpssJournal {

    private static final SpssJournal sInstance = new SpssJournal();

    private boolean mRecord = true;
    private boolean mAppend = true;
    private String mFilePath = new File(System.getProperty("java.io.tmpdir"), "statistics.jnl").getPath();
    private boolean mWrittenThisSession = false;

    private SpssJournal() {
    }

    public static SpssJournal getInstance() {
        return sInstance;
    }

    public synchronized void record(boolean record) {
        mRecord = record;
    }

    public synchronized boolean isRecording() {
        return mRecord;
    }

    /** true: add to the file; false: start the file afresh this session. */
    public synchronized void append(boolean append) {
        mAppend = append;
    }

    public synchronized void filePath(String path) {
        if (path != null && path.trim().length() > 0 && !path.equals(mFilePath)) {
            mFilePath = path.trim();
            mWrittenThisSession = false;
        }
    }

    public synchronized String getFilePath() {
        return mFilePath;
    }

    /** Writes the text as one or more journal lines, if recording. */
    public synchronized void write(String text) {
        if (!mRecord || text == null)
            return;
        boolean append = mAppend || mWrittenThisSession;
        try (Writer w = new OutputStreamWriter(new FileOutputStream(mFilePath, append), StandardCharsets.UTF_8)) {
            w.write(text);
            if (!text.endsWith("\n"))
                w.write(System.lineSeparator());
            mWrittenThisSession = true;
        } catch (IOException e) {
            java.util.logging.Logger.getLogger(SpssJournal.class.getName()).fine("Cannot write the journal " + mFilePath + ": " + e.getMessage());
        }
    }
}
