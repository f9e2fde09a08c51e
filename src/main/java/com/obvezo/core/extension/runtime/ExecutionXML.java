/*
 * Builds an execution request as a new DOM document from a task, then serialises it.
 * getExecutionXML takes the feature's ids, its current property values and the task's container
 * name. writeValue turns each value into attributes or child elements. writeDocument expects an
 * element of such a document and streams the whole document it belongs to.
 */
package com.obvezo.core.extension.runtime;

import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.obvezo.core.property.descriptor.DateProperty;
import com.obvezo.framework.common.core.Properties;
import com.obvezo.framework.common.core.Structure;
import com.obvezo.framework.common.extension.Feature;
import com.obvezo.framework.common.extension.runtime.ExecutionTask;

/**
 * Writes the document that asks the back end to run a feature:
 * Execution/Operation(extension, feature) with Properties/Property(name, value or Value
 * children) and OutputContainers/Container(id, name). The back end answers with the id of the
 * container it filled.
 */
public class ExecutionXML {
    /**
     * Shared instance used for writeDocument; getExecutionXML is static and does not need it.
     */
    private static final ExecutionXML INSTANCE = new ExecutionXML();

    public static ExecutionXML getInstance() {
        return INSTANCE;
    }

    /** The root element of a new execution document for the task. */
    public static Element getExecutionXML(ExecutionTask task) throws ParserConfigurationException {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element root = doc.createElement("Execution");
        doc.appendChild(root);
        Element op = doc.createElement("Operation");
        root.appendChild(op);
        Feature feature = task.getFeature();
        op.setAttribute("extension", feature.getExtensionID());
        op.setAttribute("feature", feature.getExtensionObjectID());
        Element props = doc.createElement("Properties");
        op.appendChild(props);
        Properties p = feature.getProperties();
        // Properties are written in the order propertyNames gives them. A property whose value is
        // null is left out entirely rather than written empty.
        for (String name : p.propertyNames()) {
            Object v = p.getProperty(name);
            if (v == null)
                continue;
            Element pe = doc.createElement("Property");
            pe.setAttribute("name", name);
            // A list value becomes one Value child per item, each written like a single value, so
            // [1, 2] gives two Value elements with value="1" and value="2".
            if (v instanceof List) {
                for (Iterator<?> it = ((List<?>) v).iterator(); it.hasNext();) {
                    Element ve = doc.createElement("Value");
                    writeValue(ve, it.next());
                    pe.appendChild(ve);
                }
            } else {
                writeValue(pe, v);
            }
            props.appendChild(pe);
        }
        Element outs = doc.createElement("OutputContainers");
        op.appendChild(outs);
        Element c = doc.createElement("Container");
        // Exactly one output container is requested, always with id "1".
        c.setAttribute("id", "1");
        c.setAttribute("name", task.getContainerName());
        outs.appendChild(c);
        return root;
    }

    private static void writeValue(Element e, Object v) {
        // A structure becomes one Attribute child per attribute name instead of a value attribute;
        // a null attribute value is written as an empty string.
        if (v instanceof Structure) {
            Structure s = (Structure) v;
            for (String a : s.getAttributeNames()) {
                Element ae = e.getOwnerDocument().createElement("Attribute");
                ae.setAttribute("name", a);
                Object av = s.getAttributeValue(a);
                ae.setAttribute("value", av == null ? "" : av.toString());
                e.appendChild(ae);
            }
        } else if (v instanceof java.util.Date) {
            // Dates go through DateProperty.DATE_FORMATTER; any other value uses toString.
            e.setAttribute("value", DateProperty.DATE_FORMATTER.format((java.util.Date) v));
        } else {
            e.setAttribute("value", v.toString());
        }
    }

    /** Writes the element's document as UTF-8 XML. */
    public void writeDocument(OutputStream out, Element root) throws TransformerException {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        t.setOutputProperty(OutputKeys.INDENT, "no");
        // The whole owner document is written, not only the given element, so the output starts at
        // Execution. An element without an owner document is written by itself.
        t.transform(new DOMSource(root.getOwnerDocument() != null ? root.getOwnerDocument() : root), new StreamResult(out));
    }
}
