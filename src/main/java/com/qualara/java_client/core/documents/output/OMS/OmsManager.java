package com.qualara.java_client.core.documents.output.OMS;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.OmsCmdMsg;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Vector;

/** Class that contains all the OMS info received from all the sources,
 *  like server and viewer
 *  for the JSIClient
 */
public class OmsManager {

    /** Top-level selectors consisting of all types,
     * not just two-part names, but also tags */
    private Vector<OmsObjectSelector> mSelectors = new Vector<OmsObjectSelector>();

    /**
     * Listeners are notified in insertion order; duplicates are refused by addOmsListener.
     */
    private Vector<IOmsEventListener> mListenerList = new Vector<IOmsEventListener>();

    String mLogPath = "";
    boolean mXmlFormat = false;

    /** Reset the Oms manager to allow for a new OMS command */
    public void clearOms() {
        // Two notifications follow so listeners refresh both selector state and log state.
        mSelectors.clear();

        mLogPath = "";
        mXmlFormat = false;

        //broadcast that something related to Oms changed
        fireEventNotification(OmsViewerSelectType.kUnselect);
        fireEventNotification(OmsViewerSelectType.kLog);
    }

    /** Process an OMS command msg and store its information */
    public void processOmsMessage(OmsCmdMsg omsMsg) {
        OmsViewerSelectType msgType = omsMsg.getOmsMsgType();
        
        ByteBuffer msgContents = omsMsg.getMsgContent();

        // store Oms related information
        if (msgType.equals(OmsViewerSelectType.kSelect)) {
            // Selector messages carry a binary specification; byte order is set inside
            // readSelectorData.
            readSelectorData(omsMsg.getMsgContent());
        }
        else if (msgType.equals(OmsViewerSelectType.kUnselect)) {
            // The payload is the tag followed by one null byte, so the tag is everything but the
            // last byte. An empty payload makes strLen -1 and the array allocation throws.
            int strLen = msgContents.limit() - 1;
            String omsTag = readString(msgContents, strLen);
            
            msgContents.get();  // eat the null terminator

            // an empty tag clears all selectors, otherwise only the matching one
            removeSelector(omsTag);
        }
        else if (msgType.equals(OmsViewerSelectType.kLog)) {

            // the string should come first followed by a boolean
            int strLen = msgContents.limit() - 2;
            // The payload is the path, a null byte and a format byte, hence limit minus 2. For
            // limit 10, the path is 8 bytes.
            String logInfo = readString(msgContents, strLen);

            msgContents.get(); // eat the null terminator

            boolean xmlFormat = msgContents.get() != 0;

            // An empty path resets the log and forces XML format regardless of the flag byte.
            omsLogInfo(logInfo, xmlFormat);
        }

        //broadcast that something related to Oms changed
        fireEventNotification(msgType);
    }


    public void addOmsListener(IOmsEventListener newListener) {
        if (!mListenerList.contains(newListener)) {
            mListenerList.add(newListener);
        }
    }


    public void removeOmsListener(IOmsEventListener listener) {
        mListenerList.remove(listener);
    }


    /** Indicates whether output is currently being processed with an
	 * active OMS command, or not.*/
	public boolean isOmsActive() {
        // Active means at least one selector is stored; log settings do not count.
        return mSelectors.size() > 0;
    }

    public Vector<OmsObjectSelector> getSelectors() {
        return mSelectors;
    }

    /** Takes over the selectors of another manager, e.g. when the designated manager changes. */
    public void setOmsSelectors(Vector<OmsObjectSelector> selectors) {
        mSelectors = new Vector<OmsObjectSelector>(selectors);
        fireEventNotification(OmsViewerSelectType.kSelect);
    }

    public Vector<IOmsEventListener> getOmsListenerList() {
        return mListenerList;
    }

    public String getLogPath() {
        return mLogPath;
    }


    public boolean isXmlLogFormat() {
        return mXmlFormat;
    }

    private void fireEventNotification(OmsViewerSelectType msgType) {
        for (IOmsEventListener listener : mListenerList) {
            listener.notifyOmsEvent(msgType, mSelectors.size());
        }
    }

    /** Read an OMS selector and its info from a ByteBuffer */
    private void readSelectorData(ByteBuffer buf) {
        //set the byte order
        ByteOrder  byteOrder = ByteOrder.LITTLE_ENDIAN;
        // The payload byte order follows the server; multi-byte ints and doubles read wrongly if
        // this is not set before parsing.
        if (OutputManager.getOutputManager().isBigEndianServer())
            byteOrder = ByteOrder.BIG_ENDIAN;
            
        buf.order(byteOrder);
        
        OmsCmdSpecification spec = new OmsCmdSpecification();
        

        // A failed parse adds nothing, so the selector count and listener notification reflect no
        // change.
        if (spec.readData(buf)) {
            OmsObjectSelector objSelector = spec.getObjectSelector();
            
            //copy the output specs, ...
            objSelector.setOutputSpec(spec.getOutputSpecification());
            
            //... the dest format
            objSelector.setDestinationFormat(spec.getDestFormat());
            
            // ... and add it to the selector list
            mSelectors.add(objSelector);
        }
    }

    /** Clear a selector if the specified tag matches one of the selectors */
    private void removeSelector(String omsTag) {
        // A null or empty tag removes all selectors.
        boolean omsTagEmpty = (omsTag == null || omsTag.length() == 0);

        if (omsTagEmpty) {
            mSelectors.clear();
        }
        else {
            // if we are clearing a tag, use the tag to find the matching selector
            for (OmsObjectSelector omsSelector : mSelectors) {
                // Tags compare case-insensitively and only the first match is removed; the break
                // is needed because removing during the for-each would otherwise throw on the next
                // iteration.
                if (omsSelector.getOmsTag().equalsIgnoreCase(omsTag)) {
                    mSelectors.remove(omsSelector);
                    break;
                }
            }
        }
    }
    
    private void omsLogInfo(String logPath, boolean xmlFormat) {
        if (logPath == null || logPath.length() == 0) {
            // no log name was specified so let mLogPath be empty
            mLogPath = "";
            
            mXmlFormat = true;
        }
        else {
            mLogPath = logPath;
            mXmlFormat = xmlFormat;
        }
    }
    
    /** Read a string of a specific length from the ByteBuffer */
    private String readString(ByteBuffer msgContent, int strLen) {
        String str = "";
        
        // A negative strLen throws NegativeArraySizeException; a length beyond the remaining bytes
        // throws BufferUnderflowException.
        byte[] strBuf = new byte[strLen];
        msgContent.get(strBuf); // read the string in with specified length
        
        try {
            // If the charset name is unsupported, the empty string is returned but the bytes are
            // still consumed.
            str = new String(strBuf, ComponentState.getCurrentCharsetName());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return str;
    }
}
