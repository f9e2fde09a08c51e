/*
 * Parses the request XML, collects its single "select" element and its "tableCells" elements, and
 * passes them to the modifyOutput method of the designated output document. The selected and
 * modified counts and the error list are static, so every instance and any handler calling the
 * static adders share them; processModifyRequest clears them on entry. getResponseXml reads
 * mStatus from its own instance, so it should be called on the same object after
 * processModifyRequest.
 */
package com.qualara.java_client.core.documents.output.modify;

import com.qualara.java_client.core.documents.output.IModifySpecification;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.output.modify.specification.ModifyEventSpecification;
import com.qualara.java_client.core.documents.output.modify.specification.TableCellsSpecification;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Carries out a modify-output request of the backend on the designated output document. The
 * request XML has a "select" element (which items, see ModifyEventSpecification) and the
 * modifications to make to them ("tableCells" elements). The counts of selected and modified items
 * and the error messages collected while working go into the response XML.
 */
public class ModifyOutputMgr {

    /**
     * Only BAD_REQUEST and NO_DOCUMENT force success="false" in the response; NOTHING_SELECTED
     * keeps the caller's flag.
     */
    public static final int STATUS_OK = 0;
    public static final int STATUS_BAD_REQUEST = 1;
    public static final int STATUS_NO_DOCUMENT = 2;
    public static final int STATUS_NOTHING_SELECTED = 3;

    /**
     * Shared by all instances and guarded by the class lock, which the static synchronized methods
     * take and getResponseXml takes explicitly.
     */
    private static int sSelectedCount = 0;
    private static int sModifiedCount = 0;
    private static final List<String> sErrors = new ArrayList<String>();

    private int mStatus = STATUS_OK;

    public static synchronized void addObjectModifiedCount(int count) {
        sModifiedCount += count;
    }

    public static synchronized void addObjectSelectedCount(int count) {
        sSelectedCount += count;
    }

    /**
     * Null messages are dropped, so the response never writes an error reading "null".
     */
    public static synchronized void addErrorMessage(String message) {
        if (message != null)
            sErrors.add(message);
    }

    private static synchronized void reset() {
        sSelectedCount = 0;
        sModifiedCount = 0;
        sErrors.clear();
    }

    /** Applies the request; returns one of the STATUS_ codes. */
    public int processModifyRequest(String requestXml) {
        // Clears the previous request's counts and errors; without this they would add up across
        // requests.
        reset();
        mStatus = STATUS_OK;
        Element root;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            // A request carrying a DOCTYPE declaration fails to parse and is reported as a bad
            // request.
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            // A null request becomes "", which fails to parse and so also ends as
            // STATUS_BAD_REQUEST.
            Document doc = f.newDocumentBuilder().parse(new InputSource(new StringReader(requestXml == null ? "" : requestXml)));
            root = doc.getDocumentElement();
        } catch (Exception e) {
            addErrorMessage("Invalid request: " + e.getMessage());
            // The assignment stores the status for getResponseXml and returns it in one step.
            return mStatus = STATUS_BAD_REQUEST;
        }
        ModifyEventSpecification select = null;
        ArrayList<IModifySpecification> specs = new ArrayList<IModifySpecification>();
        NodeList children = root.getChildNodes();
        // Only direct element children count. A later "select" replaces an earlier one,
        // "tableCells" parts keep document order, and other names are ignored.
        for (int i = 0; i < children.getLength(); i++) {
            Node n = children.item(i);
            if (!(n instanceof Element))
                continue;
            if ("select".equals(n.getNodeName()))
                select = new ModifyEventSpecification((Element) n);
            else if ("tableCells".equals(n.getNodeName()))
                specs.add(new TableCellsSpecification((Element) n));
        }
        // Without a select, the request is rejected even if it has tableCells parts. An empty
        // specs list, however, goes on to the document.
        if (select == null) {
            addErrorMessage("The request selects no output items.");
            return mStatus = STATUS_BAD_REQUEST;
        }
        IOutputDocument doc = OutputManager.getOutputManager().getDesignatedDocument();
        if (doc == null) {
            addErrorMessage("There is no designated output document.");
            return mStatus = STATUS_NO_DOCUMENT;
        }
        // A false result still leaves whatever counts and errors were gathered, and getResponseXml
        // reports them.
        if (!doc.modifyOutput(select, specs))
            mStatus = STATUS_NOTHING_SELECTED;
        return mStatus;
    }

    /** The response to the backend: success flag, status, counts and error messages. */
    public String getResponseXml(boolean success) {
        StringBuilder sb = new StringBuilder("<modifyOutputResponse success=\"");
        synchronized (ModifyOutputMgr.class) {
            // Example: success true with status 3 gives success="true" status="3"; with status 2
            // it gives success="false".
            sb.append(success && mStatus != STATUS_BAD_REQUEST && mStatus != STATUS_NO_DOCUMENT)
              .append("\" status=\"").append(mStatus)
              .append("\" selected=\"").append(sSelectedCount)
              .append("\" modified=\"").append(sModifiedCount).append("\">");
            for (String e : sErrors)
                sb.append("<error>").append(escape(e)).append("</error>");
        }
        return sb.append("</modifyOutputResponse>").toString();
    }

    /**
     * The ampersand is replaced first, so the entities made by the later replacements are not
     * escaped a second time.
     */
    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
