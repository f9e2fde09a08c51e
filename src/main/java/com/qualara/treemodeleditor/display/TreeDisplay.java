package com.qualara.treemodeleditor.display;

import com.qualara.modelviewer.treeviewer.core.external.ITreeDisplaySettings;
import com.qualara.modelviewer.treeviewer.core.external.ITreeStateInfo;
import com.qualara.tree.treemodel.ITreeModel;

import java.awt.Font;
import java.io.File;
import java.io.StringReader;
import java.util.Locale;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.validation.SchemaFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The saved display of a tree (its diagram data XML): the locales it was made for, the zoom
 * ("factor"), orientation, view type and font, and the state of its nodes (collapsed, selected,
 * active). The settings are read from attributes wherever they stand in the document; nodes are
 * elements with an "id". When a schema folder is given and holds "TreeDisplay.xsd", the XML is
 * checked against it.
 */
public class TreeDisplay
{
    /**
     * Order matters, because a name's position plus one is its stored value. So "topdown" is 1,
     * "rightleft" 2 and "leftright" 3; for views, "table" is 1, "graph" 2 and "both" 3.
     */
    private static final String[] ORIENTATIONS = {"topdown", "rightleft", "leftright"};
    private static final String[] VIEW_TYPES = {"table", "graph", "both"};
    private final String mSchemaPath;
    private Document mModel;
    private boolean mHighlightOverride;

    public TreeDisplay(String pSchemaPath)
    {
        mSchemaPath = pSchemaPath;
    }

    /** Reads the display XML; XML that cannot be read leaves the default display. */
    public void setModel(String pXml)
    {
        try
        {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            // A document with a DOCTYPE fails to parse and leaves the display empty.
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            File lSchema = mSchemaPath == null ? null : new File(mSchemaPath, "TreeDisplay.xsd");
            if (lSchema != null && lSchema.isFile())
            {
                // Schema validation works on a namespace-aware parse.
                f.setNamespaceAware(true);
                f.setSchema(SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(lSchema));
            }
            mModel = f.newDocumentBuilder().parse(new InputSource(new StringReader(pXml)));
        }
        catch (Exception e)
        {
            // After any failure mModel is null, so applySettings and setZoomFactor do nothing.
            e.printStackTrace();
            mModel = null;
        }
    }

    /** While on, node selection and highlighting stored in the display are not applied (for exported images). */
    public void setHighlightOverride(boolean pOverride)
    {
        mHighlightOverride = pOverride;
    }

    /** The first value of the attribute in the document, or null. */
    private String attribute(String pName)
    {
        if (mModel == null)
            return null;
        NodeList all = mModel.getElementsByTagName("*");
        // In document order, the first element with the attribute wins, wherever it stands.
        for (int i = 0; i < all.getLength(); i++)
        {
            Element e = (Element)all.item(i);
            if (e.hasAttribute(pName))
                return e.getAttribute(pName);
        }
        return null;
    }

    private static Locale locale(String pValue)
    {
        // Underscores become hyphens, so "en_US" reads as en-US. A blank or missing value gives
        // null.
        return pValue == null || pValue.trim().length() == 0 ? null : Locale.forLanguageTag(pValue.trim().replace('_', '-'));
    }

    public Locale getOutputLocale()
    {
        // Falls back from outputLocale to locale, then to the JVM default.
        Locale l = locale(attribute("outputLocale"));
        if (l == null)
            l = locale(attribute("locale"));
        return l == null ? Locale.getDefault() : l;
    }

    public Locale getNumericLocale()
    {
        Locale l = locale(attribute("numericLocale"));
        return l == null ? getOutputLocale() : l;
    }

    private static int integer(String pValue, int pDefault)
    {
        try
        {
            return pValue == null ? pDefault : Integer.parseInt(pValue.trim());
        }
        catch (NumberFormatException e)
        {
            return pDefault;
        }
    }

    /** A byte setting given by name (one of the names, counted from 1) or by number. */
    private byte named(String pValue, String[] pNames, byte pDefault)
    {
        if (pValue == null)
            return pDefault;
        // "Top-Down" becomes "topdown" and maps to 1, and "2" maps to 2. A number outside
        // 1..names.length gives the default.
        String v = pValue.trim().toLowerCase(Locale.ENGLISH).replaceAll("[^a-z0-9]", "");
        for (int i = 0; i < pNames.length; i++)
            if (pNames[i].equals(v))
                return (byte)(i + 1);
        int n = integer(v, pDefault);
        return n >= 1 && n <= pNames.length ? (byte)n : pDefault;
    }

    /** Puts the stored display onto a tree's settings and state. */
    public void applySettings(ITreeModel pTreeModel, ITreeDisplaySettings pSettings, ITreeStateInfo pState)
    {
        if (mModel == null)
            return;
        int lZoom = integer(attribute("factor"), pSettings.getZoomFactor());
        // A zero or negative factor is ignored and the current zoom is kept.
        if (lZoom > 0)
            pSettings.setZoomFactor(lZoom);
        pSettings.setOrientation(named(attribute("orientation"), ORIENTATIONS, pSettings.getOrientation()));
        pSettings.setViewType(named(attribute("viewType"), VIEW_TYPES, pSettings.getViewType()));
        String lFont = attribute("fontName");
        int lSize = integer(attribute("fontSize"), pSettings.getFont().getSize());
        // A new font is made only when the name or size differs; the current style is always kept.
        if (lFont != null || lSize != pSettings.getFont().getSize())
            pSettings.setFont(new Font(lFont != null ? lFont : pSettings.getFont().getName(), pSettings.getFont().getStyle(), lSize));
        int lDepth = integer(attribute("visibleDepth"), -1);
        // A missing or negative visibleDepth leaves the depth as it is.
        if (lDepth >= 0)
            pState.setVisibleTreeDepth(pTreeModel, lDepth);
        NodeList all = mModel.getElementsByTagName("*");
        for (int i = 0; i < all.getLength(); i++)
        {
            Element e = (Element)all.item(i);
            // Skips elements whose id the tree model returns no node for. Ids that do not parse
            // are looked up as -1.
            if (!e.hasAttribute("id") || pTreeModel.getTreeNode(integer(e.getAttribute("id"), -1)) == null)
                continue;
            int id = integer(e.getAttribute("id"), -1);
            if (e.hasAttribute("collapsed"))
                pState.setNodeCollapsed(id, Boolean.parseBoolean(e.getAttribute("collapsed")));
            if (!mHighlightOverride && e.hasAttribute("selected"))
                pState.setNodeSelected(id, Boolean.parseBoolean(e.getAttribute("selected")));
        }
        // With the override on, the active node keeps its current state.
        if (!mHighlightOverride)
            pState.setActiveNode(integer(attribute("activeNode"), pState.getActiveNode()));
    }

    /** Stores the zoom of the settings as the display's "factor". */
    public void setZoomFactor(ITreeDisplaySettings pSettings)
    {
        if (mModel == null)
            return;
        NodeList all = mModel.getElementsByTagName("*");
        for (int i = 0; i < all.getLength(); i++)
        {
            Element e = (Element)all.item(i);
            if (e.hasAttribute("factor"))
            {
                e.setAttribute("factor", Integer.toString(pSettings.getZoomFactor()));
                return;
            }
        }
        // When no element has a factor, it goes on the root element.
        mModel.getDocumentElement().setAttribute("factor", Integer.toString(pSettings.getZoomFactor()));
    }
}
