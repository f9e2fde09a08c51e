package com.qualara.vizconverter;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import com.qualara.vis.graphboard.styleSheet.StyleSheet;
import com.qualara.vis.specification.VisualizationSpecification;

/**
 * Answers the statistics backend's request to convert a graphboard (visualization) template: the
 * request names the template (VizML inside it, or the file holding it), an optional style sheet and
 * map references; the answer is the vizTemplate response document with the template read as VizML,
 * the style sheet's text and the maps, each with a success flag and an error code.
 */
public class VizConverter {
    static final String ERR_TEMPLATE_NOT_FOUND = "templateNotFound";
    static final String ERR_TEMPLATE_INVALID = "templateInvalid";
    static final String ERR_STYLESHEET_NOT_FOUND = "styleSheetNotFound";

    public String graphBoardConverterToXml(String requestXml) {
        return graphBoardConverterToXml(requestXml, Locale.getDefault());
    }

    /** @return the response document, or null when the request is not XML */
    public String graphBoardConverterToXml(String requestXml, Locale locale) {
        Element root;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            root = f.newDocumentBuilder().parse(new InputSource(new StringReader(requestXml))).getDocumentElement();
        } catch (Exception e) {
            return null;
        }
        VizTemplate result = new VizTemplate();
        Element template = find(root, "template", "ViZml", "vizml");
        String vizml = template == null ? null : content(template, "visualization");
        if (vizml == null) {
            result.addViZmlData(null, false, ERR_TEMPLATE_NOT_FOUND);
        } else {
            try {
                result.addViZmlData(new VisualizationSpecification(new StringReader(vizml)), true, null);
            } catch (IOException e) {
                result.addViZmlData(null, false, ERR_TEMPLATE_INVALID);
            }
        }
        Element style = find(root, "styleSheet", "stylesheet");
        if (style == null) {
            result.addStyleSheetData(null, true, null);
        } else {
            String text = content(style, null);
            result.addStyleSheetData(text == null ? null : new StyleSheet(style.getAttribute("name"), text), text != null,
                    text == null ? ERR_STYLESHEET_NOT_FOUND : null);
        }
        Element maps = find(root, "mapInfo");
        if (maps != null) {
            result.addMapData(maps.getAttribute("dataMapURI"), maps.getAttribute("refMapURI"), maps.getAttribute("errorCode"));
        }
        return result.getResultMessage();
    }

    private static Element find(Element root, String... names) {
        for (String n : names) {
            if (n.equals(local(root))) {
                return root;
            }
        }
        for (Node c = root.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c instanceof Element) {
                Element e = find((Element) c, names);
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    private static String local(Node n) {
        return n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
    }

    /**
     * What the element holds: the child element of the given name written out as XML, else the
     * file named by its path/file/location attribute or by its text, else its text.
     */
    private static String content(Element e, String childName) {
        if (childName != null) {
            Element child = find(e, childName);
            if (child != null && child != e) {
                try {
                    StringWriter w = new StringWriter();
                    Document d = child.getOwnerDocument();
                    TransformerFactory.newInstance().newTransformer().transform(new DOMSource(child), new StreamResult(w));
                    return w.toString();
                } catch (Exception ex) {
                    return null;
                }
            }
        }
        String path = null;
        for (String a : new String[] { "path", "file", "location", "uri" }) {
            if (e.getAttribute(a).length() > 0) {
                path = e.getAttribute(a);
            }
        }
        String text = e.getTextContent() == null ? "" : e.getTextContent().trim();
        File file = new File(path != null ? path : text);
        if ((path != null || (text.length() > 0 && text.length() < 1024)) && file.isFile()) {
            try {
                return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            } catch (IOException ex) {
                return null;
            }
        }
        return path == null && text.length() > 0 ? text : null;
    }
}
