package com.qualara.vis.template;

import java.io.InputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.model.data.source.VariableType;
import com.qualara.vis.support.xml.LocalizedString;

/**
 * A visualization template of the graphboard, read from its XML file:
 * <pre>
 * &lt;template name="Bar" summary="true" paneling="true" animation="false"&gt;
 *   &lt;label&gt;Bar&lt;/label&gt; &lt;label lang="fr"&gt;Barres&lt;/label&gt; &lt;description&gt;...&lt;/description&gt;
 *   &lt;variable name="x" multiple="false" levels="nominal ordinal"&gt;&lt;label&gt;X axis&lt;/label&gt;&lt;/variable&gt;
 *   &lt;aesthetic type="Color"/&gt;
 *   &lt;map kind="main" file="world.smz"/&gt; &lt;map kind="reference" file="rivers.smz"/&gt;
 *   &lt;visualization ...&gt;VizML of the chart&lt;/visualization&gt;
 * &lt;/template&gt;
 * </pre>
 * The required variables are the slots the user fills; the aesthetics (Color, Size, Shape, Label,
 * Transparency) are optional.
 */
public class Template {
    private final String mName;
    private final LocalizedString mLocalizedName;
    private final LocalizedString mDescription;
    private final TemplateVariable[] mRequired;
    private final String[] mAesthetics;
    private final boolean mSummary;
    private final boolean mPaneling;
    private final boolean mAnimation;
    private final String mVisualization;
    /**
     * These lists stay empty unless read fills them after construction.
     */
    private final List<String> mMainMaps = new ArrayList<String>();
    private final List<String> mReferenceMaps = new ArrayList<String>();

    /**
     * Null arrays become empty ones. The arrays are cloned so later changes by the caller do not
     * reach the template.
     */
    public Template(String name, LocalizedString localizedName, LocalizedString description, TemplateVariable[] required,
            String[] aesthetics, boolean summary, boolean paneling, boolean animation, String visualizationXml) {
        mName = name;
        mLocalizedName = localizedName;
        mDescription = description;
        mRequired = required == null ? new TemplateVariable[0] : required.clone();
        mAesthetics = aesthetics == null ? new String[0] : aesthetics.clone();
        mSummary = summary;
        mPaneling = paneling;
        mAnimation = animation;
        mVisualization = visualizationXml;
    }

    /** Reads a template file; the name defaults to the file's name (without extension). */
    public static Template read(InputStream in, String defaultName) throws VisualizationException {
        Element root;
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setExpandEntityReferences(false);
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            // Any DOCTYPE makes parsing fail, so no DTD or external entity is ever read. The
            // feature is specific to the Xerces parser; a parser without it throws here, and that
            // failure ends up as a VisualizationException.
            root = dbf.newDocumentBuilder().parse(in).getDocumentElement();
        } catch (Exception e) {
            // Parse, I/O and factory failures all arrive here and carry the template's default
            // name.
            throw new VisualizationException("Invalid template " + defaultName + ": " + e.getMessage(), e);
        }
        // Only a root element named template is accepted; no other document is read as a template.
        if (!"template".equals(localName(root))) {
            throw new VisualizationException("Not a template: " + defaultName);
        }
        // getAttribute returns "" for a missing attribute, so an absent or empty name falls back
        // to defaultName.
        String name = root.getAttribute("name").length() > 0 ? root.getAttribute("name") : defaultName;
        LocalizedString label = null;
        LocalizedString description = null;
        List<TemplateVariable> vars = new ArrayList<TemplateVariable>();
        List<String> aesthetics = new ArrayList<String>();
        String vis = null;
        // Any map kind other than "reference", including a missing kind, counts as a main map.
        List<String> mainMaps = new ArrayList<String>();
        List<String> refMaps = new ArrayList<String>();
        // Only direct children of the root are read, and unknown tags and text nodes are skipped.
        // Repeated label or description elements merge into one LocalizedString, and a later text
        // for the same language replaces the earlier one.
        for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element)) {
                continue;
            }
            Element e = (Element) n;
            String tag = localName(e);
            if ("label".equals(tag)) {
                label = addText(label, e);
            } else if ("description".equals(tag)) {
                description = addText(description, e);
            } else if ("variable".equals(tag)) {
                LocalizedString vl = null;
                // Only label children of a variable are read; other content of the variable is
                // ignored.
                for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
                    if (c instanceof Element && "label".equals(localName(c))) {
                        vl = addText(vl, (Element) c);
                    }
                }
                Set<VariableType.MeasurementType> levels = EnumSet.noneOf(VariableType.MeasurementType.class);
                // Levels are split on spaces or commas, so "nominal, ordinal" gives NOMINAL and
                // ORDINAL. A blank attribute splits to [""], which is skipped and leaves an empty
                // set. An unknown name throws IllegalArgumentException from valueOf.
                for (String l : e.getAttribute("levels").trim().split("[\\s,]+")) {
                    if (l.length() > 0) {
                        levels.add(VariableType.MeasurementType.valueOf(l.toUpperCase(Locale.ROOT)));
                    }
                }
                // multiple is set only by the exact value "true"; "TRUE" or "yes" give false.
                vars.add(new TemplateVariable(e.getAttribute("name"), vl, "true".equals(e.getAttribute("multiple")), levels));
            } else if ("aesthetic".equals(tag)) {
                aesthetics.add(e.getAttribute("type"));
            } else if ("map".equals(tag)) {
                ("reference".equals(e.getAttribute("kind")) ? refMaps : mainMaps).add(e.getAttribute("file"));
            } else if ("visualization".equals(tag)) {
                // If several visualization elements appear, the last one wins. The string includes
                // the visualization tag itself.
                vis = toXml(e);
            }
        }
        // Without any label element, the shown name is the template name with no language.
        if (label == null) {
            label = new LocalizedString(name);
        }
        // summary and animation need exactly "true". Paneling is on unless the attribute is
        // exactly "false", so a missing attribute allows paneling.
        Template t = new Template(name, label, description, vars.toArray(new TemplateVariable[vars.size()]),
                aesthetics.toArray(new String[aesthetics.size()]), "true".equals(root.getAttribute("summary")),
                !"false".equals(root.getAttribute("paneling")), "true".equals(root.getAttribute("animation")), vis);
        // The constructor takes no maps, so they are added to the new template's lists afterwards.
        t.mMainMaps.addAll(mainMaps);
        t.mReferenceMaps.addAll(refMaps);
        return t;
    }

    /**
     * DocumentBuilderFactory is not namespace aware by default, so getLocalName is null. The full
     * node name is then used, and a prefixed "t:template" does not match "template".
     */
    private static String localName(Node n) {
        return n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
    }

    private static LocalizedString addText(LocalizedString ls, Element e) {
        // lang takes precedence over xml:lang. If both are absent the key is "", the text without
        // language.
        String lang = e.getAttribute("lang");
        if (lang.length() == 0) {
            lang = e.getAttribute("xml:lang");
        }
        if (ls == null) {
            ls = new LocalizedString(null);
        }
        // The text content is trimmed; put also lowercases the tag and turns "_" into "-".
        ls.put(lang, e.getTextContent().trim());
        return ls;
    }

    private static String toXml(Element e) throws VisualizationException {
        try {
            javax.xml.transform.Transformer t = TransformerFactory.newInstance().newTransformer();
            // No XML declaration is written, so the string starts with the visualization element.
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter w = new StringWriter();
            t.transform(new DOMSource(e), new StreamResult(w));
            return w.toString();
        } catch (Exception ex) {
            throw new VisualizationException(ex);
        }
    }

    public String getName() {
        return mName;
    }

    /** The name shown to the user (set its locale before reading it). */
    public LocalizedString getLocalizedName() {
        // The same object is returned each time, so setting its locale changes it for every caller
        // and for toString.
        return mLocalizedName;
    }

    /** What the chart shows, or null. */
    public LocalizedString getDescription() {
        return mDescription;
    }

    /** The slots the user must fill. */
    public TemplateVariable[] getRequiredVariables() {
        // This and getAestheticTypes return copies; changing the returned array leaves the
        // template unchanged.
        return mRequired.clone();
    }

    /** The optional aesthetics the template can map ("Color", "Size", "Shape", "Label", "Transparency"). */
    public String[] getAestheticTypes() {
        return mAesthetics.clone();
    }

    /** Whether the template summarizes the cases (so a summary statistic can be chosen). */
    public boolean isSummaryAllowed() {
        return mSummary;
    }

    public boolean isPanelingAllowed() {
        return mPaneling;
    }

    public boolean isAnimationAllowed() {
        return mAnimation;
    }

    /** The VizML of the chart (without mappings), or null for a blank one. */
    public String getVisualizationXml() {
        return mVisualization;
    }

    /** The file names of the main maps a map template draws (none for other templates). */
    public List<String> getMainMapFiles() {
        // Both map getters return new lists; changes to them do not reach the template.
        return new ArrayList<String>(mMainMaps);
    }

    /** The file names of the reference maps a map template draws beneath its main map. */
    public List<String> getReferenceMapFiles() {
        return new ArrayList<String>(mReferenceMaps);
    }

    @Override
    public String toString() {
        // read always sets a label, but a template built with a null name prints "null".
        return String.valueOf(mLocalizedName);
    }
}
