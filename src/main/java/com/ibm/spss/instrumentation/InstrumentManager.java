package com.ibm.spss.instrumentation;

import com.ibm.spss.instrumentation.util.CredentialsInfo;
import com.qualara.shared.core_tools.system.OSInfo;

import java.util.List;
import java.util.prefs.Preferences;

/**
 * Collects usage-reporting records. Records are added only when the user has consented; they are
 * buffered in memory, written to the per-user buffer folder (saveSegmentData, or when the buffer
 * is full) and sent in batches by sendSegmentData, which deletes each file once it has been sent.
 */
public class InstrumentManager {
    /** Boolean preference in the instrument info node that holds the user's consent. */
    private static final String IS_CONSENT = "isconsent";
    /** Child node of the instrument info node that holds the credentials by default. */
    private static final String CREDENTIALS_NODE = "credentials";

    /**
     * Created lazily under the class lock in getInstance.
     */
    private static InstrumentManager sInstance;

    private final SegmentCfgParser mCfgParser = new SegmentCfgParser();
    private final SegmentFileHandler mFileHandler = new SegmentFileHandler(mCfgParser);
    private String mInstrumentInfoPath;
    private String mCredentialsInfoPath;

    private InstrumentManager() {
    }

    public static synchronized InstrumentManager getInstance() {
        if (sInstance == null) {
            sInstance = new InstrumentManager();
        }
        return sInstance;
    }

    /** Absolute path of the user preference node that holds the consent. */
    public synchronized void setInstrumentInfoPath(String path) {
        mInstrumentInfoPath = path;
    }

    public synchronized String getInstrumentInfoPath() {
        return mInstrumentInfoPath;
    }

    /** Absolute path of the user preference node that holds the licence credentials. */
    public synchronized void setCredentialsInfoPath(String path) {
        mCredentialsInfoPath = path;
    }

    /**
     * The credentials from the node set by setCredentialsInfoPath, else from the "credentials"
     * child of the instrument info node; null when neither path is known.
     */
    public synchronized CredentialsInfo getCredentialsInfo() {
        String path = mCredentialsInfoPath;
        // An explicit credentials path takes priority; the child node is used only when that path
        // is unset or empty.
        if ((path == null || path.isEmpty()) && mInstrumentInfoPath != null && !mInstrumentInfoPath.isEmpty()) {
            // node() creates the preference nodes if they do not exist yet.
            path = Preferences.userRoot().node(mInstrumentInfoPath).node(CREDENTIALS_NODE).absolutePath();
        }
        return (path == null || path.isEmpty()) ? null : new CredentialsInfo(path);
    }

    /** The application type keeps each application's records in its own subfolder. */
    public synchronized void setApplicationTypeId(int id) {
        // The id becomes the folder name, e.g. type 3 keeps its records in a subfolder named "3".
        mFileHandler.setFolderName(String.valueOf(id));
    }

    /** True when the user has agreed to usage reporting; false while no consent node is set. */
    public synchronized boolean isConsent() {
        if (mInstrumentInfoPath == null || mInstrumentInfoPath.isEmpty()) {
            return false;
        }
        try {
            return Preferences.userRoot().node(mInstrumentInfoPath).getBoolean(IS_CONSENT, false);
        } catch (IllegalStateException | IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Adds a record of the named event; the values fill the event's properties in order and the
     * current UTC time is added. Nothing is recorded without consent or for an unknown event.
     */
    public synchronized boolean addSegmentData(String eventName, String[] values) {
        // Consent is checked on every add, so withdrawing it stops recording from the next call
        // on.
        if (!isConsent() || eventName == null) {
            return false;
        }
        SegmentSchema schema = mCfgParser.getSegmentmEventsMap().get(eventName);
        // Only events named in the segment configuration are recorded.
        if (schema == null) {
            return false;
        }
        // the event name, then one value per property; the last property is the time
        int count = schema.getProperties().size();
        String[] row = new String[count + 1];
        row[0] = eventName;
        // With three properties the row has four slots: values fill slots 1 and 2 and the time
        // goes in slot 3; missing or null values become "", and extra values are ignored.
        for (int i = 0; i < count - 1; i++) {
            row[i + 1] = (values != null && i < values.length && values[i] != null) ? values[i] : "";
        }
        row[count] = SegmentUtils.getUTCTime();
        return mFileHandler.addSegmentData(SegmentUtils.readSegmentDataFromString(row, mCfgParser));
    }

    /** Writes the buffered records to a new file in the buffer folder. */
    public synchronized boolean saveSegmentData() {
        // The file is named after the current time in milliseconds.
        return mFileHandler.createSegmentFile(String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Sends the buffered files in the background when the user has consented and a write key is
     * configured; a file is deleted once its records were accepted, else kept for the next call.
     */
    public void sendSegmentData() {
        final String writeKey = SegmentConstants.getSegmentWriteKey();
        // Consent and the write key are checked on the caller's thread, before any thread is
        // started.
        if (!isConsent() || writeKey.isEmpty()) {
            return;
        }
        // Read before the thread starts; getCredentialsInfo takes this object's lock.
        final String userId = getUserId();
        Thread sender = new Thread(new Runnable() {
            public void run() {
                // Holding the manager's lock stops records from being added or saved while files
                // are read and deleted, and keeps two senders from sending the same file.
                synchronized (InstrumentManager.this) {
                    SegmentSender segmentSender = new SegmentSender(writeKey);
                    try {
                        for (String file : mFileHandler.getFileList()) {
                            List<SegmentData> records = mFileHandler.readSegmentDataFromFile(file);
                            // An empty file is deleted without sending anything.
                            if (records != null && records.isEmpty()) {
                                mFileHandler.deleteSegmentFile(file);
                            } else if (segmentSender.sendRecordList(records, userId)) {
                                mFileHandler.deleteSegmentFile(file);
                            } else {
                                // Stops at the first failed send; that file and the rest are kept
                                // for the next call.
                                break;
                            }
                        }
                    } finally {
                        // Closed even when a send throws.
                        segmentSender.close();
                    }
                }
            }
        }, "SegmentSender");
        // A daemon thread, so a pending send does not keep the JVM from exiting.
        sender.setDaemon(true);
        sender.start();
    }

    /** The IBMid of a signed-in subscription user, else this machine's id. */
    private String getUserId() {
        CredentialsInfo info = getCredentialsInfo();
        if (info != null && info.getUniqueId() != null && !info.getUniqueId().isEmpty()) {
            // Signed-in users are reported as "IBMid-" followed by their unique ID.
            return "IBMid-" + info.getUniqueId();
        }
        return OSInfo.getMachineId();
    }
}
