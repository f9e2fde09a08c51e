package com.qualara.java_client.core.documents.output;

import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.workbook.item.ProcedureItem;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.ViewerXmlMsg;
import com.qualara.shared.export.table_look.TableProperties;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Builds output from viewer XML, one message (a procedure, a table look or the page setup) at a
 * time. The items are read into a new procedure heading by the viewer XML handler; log text found
 * on the way is kept for the owner to flush. Table-look messages are read into table properties.
 * The DOM helpers serve output items that restore themselves from their XML element.
 */
public class ProcedureAggregator {

    private final ILogFlusher mOwner;
    private boolean mUseSax = true;
    private HeaderItem mProcHeader;
    private IPageSetupInfo mPageSetup;
    private TableProperties mTableProperties;
    private String mLastLog = "";
    private IOutputDocument.Lock mLock = IOutputDocument.Lock.UNSPECIFIED;

    public ProcedureAggregator(ILogFlusher owner) {
        mOwner = owner;
    }

    public boolean getUseSax() {
        return mUseSax;
    }

    public void setUseSax(boolean useSax) {
        mUseSax = useSax;
    }

    /** Reads one viewer XML message; true when it held something to take over (it always is whole). */
    public boolean processMsg(ViewerXmlMsg msg) {
        if (msg == null)
            return false;
        ByteBuffer content = msg.getMsgContent();
        // Reading the remaining bytes leaves the message buffer at its limit, so a second read
        // finds no bytes unless it is rewound.
        byte[] xml = new byte[content.remaining()];
        content.get(xml);
        // Cleared first so that after a failed parse the getters return null rather than the
        // previous message's results; mLastLog and mLock are not cleared and keep their earlier
        // values.
        mProcHeader = null;
        mPageSetup = null;
        mTableProperties = null;
        try {
            if (msg.isTableLookMessage()) {
                DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
                f.setNamespaceAware(false);
                Element root = f.newDocumentBuilder().parse(new ByteArrayInputStream(xml)).getDocumentElement();
                mTableProperties = new TableProperties();
                mTableProperties.setup(root);
                // An empty heading, so buildProcHeader is not null for a table-look message, whose
                // result is in getTableProperties.
                mProcHeader = new HeaderItem();
                return true;
            }
            HeaderItem header = new HeaderItem();
            ViewerXmlHandler handler = new ViewerXmlHandler(header, mOwner);
            SAXParserFactory f = SAXParserFactory.newInstance();
            f.setNamespaceAware(false);
            SAXParser parser = f.newSAXParser();
            parser.parse(new ByteArrayInputStream(xml), handler);
            // Set only once parse has returned; an exception leaves mProcHeader null.
            mProcHeader = header;
            mPageSetup = handler.acquirePageSetupInfo();
            mLastLog = handler.acquireCurrentLog();
            mLock = readLock(xml);
            handler.dispose();
            return true;
        } catch (Exception e) {
            // Parser setup and parse errors alike are traced and reported as false; nothing is
            // rethrown.
            ComponentState.trace1("ProcedureAggregator: cannot read viewer XML: " + e.getMessage(), 512);
            return false;
        }
    }

    /** The "lock" attribute of the document's first element: on, off or not given. */
    private static IOutputDocument.Lock readLock(byte[] xml) {
        // Only the first 2048 bytes are searched; a UTF-8 character cut at that point decodes as a
        // replacement character.
        String head = new String(xml, 0, Math.min(xml.length, 2048), java.nio.charset.StandardCharsets.UTF_8);
        // Matches "lock" or "locked" as a whole word, case included, with a quoted true, false, on
        // or off: locked="on" gives ON, lock='false' gives OFF, while LOCK="true" or lock="yes"
        // gives UNSPECIFIED.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\block(ed)?\\s*=\\s*[\"'](true|false|on|off)[\"']").matcher(head);
        if (!m.find())
            return IOutputDocument.Lock.UNSPECIFIED;
        String v = m.group(2);
        return v.equals("true") || v.equals("on") ? IOutputDocument.Lock.ON : IOutputDocument.Lock.OFF;
    }

    /** The heading holding the items of the last message read. */
    public HeaderItem buildProcHeader() {
        return mProcHeader;
    }

    public IPageSetupInfo acquirePageSetupInfo() {
        return mPageSetup;
    }

    public TableProperties getTableProperties() {
        return mTableProperties;
    }

    /** The log text of the last message, handed over once. */
    public String acquireLastLog() {
        String log = mLastLog;
        mLastLog = "";
        return log;
    }

    public IOutputDocument.Lock lockReader() {
        return mLock;
    }

    public OutputManager getOutputManager() {
        return OutputManager.getOutputManager();
    }

    /** The first child element with the tag, null if there is none. */
    public Element getChildByTag(Element parent, String tag) {
        if (parent == null)
            return null;
        NodeList list = parent.getChildNodes();
        // Only direct children are searched, and the tag name must match exactly, case included.
        for (int i = 0; i < list.getLength(); i++) {
            Node n = list.item(i);
            if (n instanceof Element && tag.equals(n.getNodeName()))
                return (Element) n;
        }
        return null;
    }

    /** The text of the element's "label" child, "" if there is none. */
    public String extractLabel(Element element) {
        Element label = getChildByTag(element, "label");
        // Whitespace around the label text is trimmed.
        return label == null ? "" : label.getTextContent().trim();
    }

    /** Reads the chart data file at the path as the completed data of the given data id. */
    public VariableDataProcessor processVDPData(String path, long id) {
        VariableDataProcessor vdp = new VariableDataProcessor(id);
        try {
            // For a missing or unreadable file the processor is still returned, with no length set
            // and no data.
            byte[] data = Files.readAllBytes(new File(path).toPath());
            vdp.setLength(data.length);
            vdp.appendCompressedData(ByteBuffer.wrap(data));
        } catch (Exception e) {
            ComponentState.trace1("ProcedureAggregator: cannot read data " + path + ": " + e.getMessage(), 512);
        }
        return vdp;
    }

    /** Fills a workbook procedure item from its JSON (the "summary" written by createElementJSON). */
    public void processProcedureItem(ProcedureItem item, JSONObject json) {
        // A missing or non-object level leaves the item unchanged; label and content are applied
        // independently.
        if (item == null || json == null)
            return;
        Object summary = json.get("summary");
        if (!(summary instanceof JSONObject))
            return;
        Object descriptions = ((JSONObject) summary).get("descriptions");
        if (!(descriptions instanceof JSONObject))
            return;
        Object title = ((JSONObject) descriptions).get("title");
        if (title instanceof JSONObject) {
            Object label = ((JSONObject) title).get("label");
            Object content = ((JSONObject) title).get("content");
            if (label != null)
                item.setDescription(label.toString());
            if (content != null)
                item.setContents(content.toString());
        }
    }
}
