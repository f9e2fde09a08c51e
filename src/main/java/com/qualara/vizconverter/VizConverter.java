package com.qualara.vizconverter;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import com.qualara.vis.action.stylesheet.StyleSheetAction;
import com.qualara.vis.graphboard.VisRepository;
import com.qualara.vis.graphboard.styleSheet.StyleSheet;
import com.qualara.vis.specification.VisualizationSpecification;

/**
 * Answers the statistics backend's request to convert a graphboard (visualization) template: the
 * request names the template (VizML inside it, or the file holding it), an optional style sheet and
 * map references; the answer is the vizTemplate response document with the template read as VizML,
 * the style sheet's text and the maps, each with a success flag and an error code.
 */
public class VizConverter {
    /**
     * These codes are written into the response as they stand.
     */
    static final String ERR_TEMPLATE_NOT_FOUND = "templateNotFound";
    static final String ERR_TEMPLATE_INVALID = "templateInvalid";
    static final String ERR_STYLESHEET_NOT_FOUND = "styleSheetNotFound";

    public String graphBoardConverterToXml(String requestXml) {
        // Uses the JVM's default locale.
        return graphBoardConverterToXml(requestXml, Locale.getDefault());
    }

    /** @return the response document, or null when the request is not XML */
    public String graphBoardConverterToXml(String requestXml, Locale locale) {
        Element root;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            // Any failure here, including a feature the parser lacks, returns null just as a
            // request that is no XML does.
            f.setFeature("http://xml.org/sax/features/external-general-entities", false);
            f.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            f.setXIncludeAware(false);
            root = f.newDocumentBuilder().parse(new InputSource(new StringReader(requestXml))).getDocumentElement();
        } catch (Exception e) {
            return null;
        }
        VizTemplate result = new VizTemplate();
        // The names are alternatives, matched by local name and case-sensitive. The first match in
        // document order is taken, the root included.
        Element template = find(root, "template", "ViZml", "vizml");
        String vizml = template == null ? null : content(template, "visualization");
        // A missing template element and a template without content both give templateNotFound.
        if (vizml == null) {
            result.addViZmlData(null, false, ERR_TEMPLATE_NOT_FOUND);
        } else {
            try {
                result.addViZmlData(new VisualizationSpecification(new StringReader(vizml)), true, null);
            } catch (IOException e) {
                // Only an IOException from reading the VizML counts as templateInvalid.
                result.addViZmlData(null, false, ERR_TEMPLATE_INVALID);
            }
        }
        Element style = find(root, "styleSheet", "stylesheet");
        // A missing style sheet element is success without a sheet. An element without content is
        // styleSheetNotFound.
        if (style == null) {
            result.addStyleSheetData(null, true, null);
        } else {
            String text = content(style, null);
            result.addStyleSheetData(text == null ? null : new StyleSheet(style.getAttribute("name"), text), text != null,
                    text == null ? ERR_STYLESHEET_NOT_FOUND : null);
        }
        Element maps = find(root, "mapInfo");
        if (maps != null) {
            // Absent attributes are passed on as empty strings.
            result.addMapData(maps.getAttribute("dataMapURI"), maps.getAttribute("refMapURI"), maps.getAttribute("errorCode"));
        }
        return result.getResultMessage();
    }

    private static Element find(Element root, String... names) {
        for (String n : names) {
            // Pre-order, depth first: the element itself is tested before its children.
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
        // Elements made without a namespace have no local name, so their node name is used.
        return n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
    }

    /**
     * What the element holds: the child element of the given name written out as XML, else the
     * file named by its path/file/location attribute or by its text, else its text.
     */
    private static String content(Element e, String childName) {
        if (childName != null) {
            Element child = find(e, childName);
            // find returns e itself when its own name matches. That case falls through to the file
            // and text rules instead of writing e out.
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
        // There is no break, so the last non-empty one of path, file, location and uri wins.
        for (String a : new String[] { "path", "file", "location", "uri" }) {
            if (e.getAttribute(a).length() > 0) {
                path = e.getAttribute(a);
            }
        }
        String text = e.getTextContent() == null ? "" : e.getTextContent().trim();
        File file = new File(path != null ? path : text);
        // Text is tried as a file name only when it is shorter than 1024 characters, so inline
        // content is not taken for a path. A path attribute that names no file gives null, not the
        // text.
        if ((path != null || (text.length() > 0 && text.length() < 1024)) && file.isFile()) {
            try {
                return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            } catch (IOException ex) {
                return null;
            }
        }
        return path == null && text.length() > 0 ? text : null;
    }

    /** The (namespace aware) builder a caller makes its vizTemplate request document with. */
    public DocumentBuilder preCreateDocument() {
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            return f.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Converts a vizTemplate request built in memory: its templateSpecification names the template
     * (templateName, in the user's repository when location is "local", else in the location folder)
     * and maps data set variables to the template's slots (mapping: slotName, slotValue, dataSetName,
     * categorical, labelingVariableName, slotLabel); its styleSheetSpecification names the style
     * sheet. The result holds the template's VizML with a sourceVariable per mapping (a "Title" slot
     * becomes the chart title) and the style sheet's text.
     */
    public VizTemplate graphBoardConverterToXml(Document request, Locale locale) {
        VizTemplate result = new VizTemplate();
        Element root = request == null ? null : request.getDocumentElement();
        Element spec = root == null ? null : find(root, "templateSpecification");
        // With location "local" or empty, templateName "bar" is looked up in the repository's
        // "templates" folder.
        File file = spec == null ? null : locate(spec.getAttribute("location"), "templates", spec.getAttribute("templateName"),
                ".viztemplate", ".xml");
        String template = read(file);
        if (template == null) {
            result.addViZmlData(null, false, ERR_TEMPLATE_NOT_FOUND);
        } else {
            try {
                DocumentBuilder b = preCreateDocument();
                Document t = b.parse(new InputSource(new StringReader(template)));
                Element vis = find(t.getDocumentElement(), "visualization");
                if (vis == null) {
                    throw new IOException("no visualization in " + file);
                }
                // spec is null only when no file was found, so it is always set here.
                for (Node c = spec.getFirstChild(); c != null; c = c.getNextSibling()) {
                    if (c instanceof Element && "mapping".equals(local(c))) {
                        // Mappings are applied in request order. Each source variable goes before
                        // the first child, so the last mapping ends up first.
                        addMapping(vis, (Element) c);
                    }
                }
                StringWriter w = new StringWriter();
                // Written out and read again so the specification is built from the visualization
                // element alone, with its mappings.
                TransformerFactory.newInstance().newTransformer().transform(new DOMSource(vis), new StreamResult(w));
                VisualizationSpecification vs = new VisualizationSpecification(new StringReader(w.toString()));
                // A null locale keeps the specification's own.
                if (locale != null) {
                    vs.setLocale(locale);
                }
                result.addViZmlData(vs, true, null);
            } catch (Exception e) {
                // Any failure, including parse and transform errors, reports templateInvalid.
                result.addViZmlData(null, false, ERR_TEMPLATE_INVALID);
            }
        }
        Element sheetSpec = root == null ? null : find(root, "styleSheetSpecification");
        String name = sheetSpec == null ? "" : sheetSpec.getAttribute("styleSheetName");
        // A missing or empty styleSheetName counts as success without a sheet.
        if (name.length() == 0) {
            result.addStyleSheetData(null, true, null);
        } else {
            File sheet = locate(sheetSpec.getAttribute("location"), "stylesheets", name, ".sty", ".vizstyle", ".xml");
            String text = read(sheet);
            result.addStyleSheetData(text == null ? null : new StyleSheet(name, text), text != null,
                    text == null ? ERR_STYLESHEET_NOT_FOUND : null);
        }
        return result;
    }

    private static String read(File file) {
        try {
            // Bytes that are not valid UTF-8 are replaced, not rejected.
            return file == null ? null : new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** The file of the named template or style sheet: in the user's repository folder, or in the given folder. */
    private static File locate(String location, String repositoryFolder, String name, String... extensions) {
        if (name == null || name.length() == 0) {
            return null;
        }
        File dir = location == null || location.length() == 0 || "local".equals(location)
                ? new File(VisRepository.getRepositoryDirectory(), repositoryFolder) : new File(location);
        // The exact name is tried first, then each extension in order: "bar", "bar.sty",
        // "bar.vizstyle", "bar.xml".
        File plain = new File(dir, name);
        if (plain.isFile()) {
            return plain;
        }
        for (String ext : extensions) {
            File f = new File(dir, name + ext);
            if (f.isFile()) {
                return f;
            }
        }
        return null;
    }

    /** Puts one slot mapping into the template's VizML: the chart title, or a source variable filling the slot. */
    private static void addMapping(Element vis, Element mapping) {
        Document d = vis.getOwnerDocument();
        // New elements take the visualization's namespace, so they share it with the template's
        // other elements.
        String ns = vis.getNamespaceURI();
        String slot = mapping.getAttribute("slotName");
        String value = mapping.getAttribute("slotValue");
        // The title slot matches in any case. A literal backslash-n in its value becomes a line
        // break.
        if ("Title".equalsIgnoreCase(slot)) {
            Element label = d.createElementNS(ns, "label");
            label.setAttribute("purpose", "title");
            Element text = d.createElementNS(ns, "text");
            text.setTextContent(value.replace("\\n", "\n"));
            label.appendChild(text);
            vis.appendChild(label);
            return;
        }
        Element var = d.createElementNS(ns, "sourceVariable");
        // The slot value serves as both the id and the source name.
        var.setAttribute("id", value);
        var.setAttribute("source", mapping.getAttribute("dataSetName"));
        var.setAttribute("sourceName", value);
        var.setAttribute("slot", slot);
        // An absent categorical attribute means categorical.
        var.setAttribute("categorical", mapping.getAttribute("categorical").length() == 0 ? "true" : mapping.getAttribute("categorical"));
        if (mapping.getAttribute("labelingVariableName").length() > 0) {
            var.setAttribute("labelVariable", mapping.getAttribute("labelingVariableName"));
        }
        if (mapping.getAttribute("slotLabel").length() > 0) {
            var.setAttribute("label", mapping.getAttribute("slotLabel"));
        }
        // Only the exact text "true" marks a weight variable.
        if ("true".equals(mapping.getAttribute("weight"))) {
            var.setAttribute("weight", "true");
        }
        vis.insertBefore(var, vis.getFirstChild());
    }

    /**
     * The VizML (UTF-8) with the style sheet (UTF-8 text, may be empty or null) applied to it; the
     * VizML as given when it is not valid or the style sheet cannot be applied.
     */
    public byte[] graphBoardApplyStyleSheet(byte[] styleSheet, byte[] vizml) {
        if (vizml == null) {
            return null;
        }
        if (styleSheet == null || styleSheet.length == 0) {
            // An empty style sheet returns the same array, not a copy.
            return vizml;
        }
        try {
            VisualizationSpecification spec = new VisualizationSpecification(
                    new StringReader(new String(vizml, StandardCharsets.UTF_8)));
            new StyleSheetAction(new String(styleSheet, StandardCharsets.UTF_8)).modify(spec);
            StringWriter w = new StringWriter();
            spec.writeXml(w);
            return w.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure gives back the input array unchanged.
            return vizml;
        }
    }
}
