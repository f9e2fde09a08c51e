/*
 * Parses VizML text into a tree of typed specification elements and holds state that belongs to
 * the whole document: change listeners, an undo manager and the locale. Parsing maps each XML
 * element name through a fixed name-to-class table, builds an instance with its no-argument
 * constructor and fills in attributes, text and children recursively, so typed getters elsewhere
 * see the right subclasses. Names missing from the table become plain Specification elements.
 * Listeners are called synchronously when fireSpecificationChangedEvent is invoked; no method here
 * calls it on its own.
 */
package com.qualara.vis.specification;

import com.qualara.vis.specification.layout.LocationPartType;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import com.qualara.vis.specification.data.DataSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.layout.LocationSpecification;

/** The root of a visualization specification; reads and writes the VizML text. */
public class VisualizationSpecification extends AbstractSpecification {
    /** Element names and the specification classes (relative to this package) that stand for them. */
    private static final String[] TYPES = {
        "visualization", "VisualizationSpecification",
        "graph", "GraphSpecification",
        "extension", "ExtensionSpecification",
        "footnotes", "aesthetic.FootnotesSpecification",
        "footnoteMapping", "aesthetic.FootnoteMappingSpecification",
        "axis", "axis.AxisSpecification",
        "coordinates", "coordinate.CoordinatesSpecification",
        "dimension", "dimension.DimensionSpecification",
        "embeddedSource", "data.EmbeddedSourceSpecification",
        "sourceVariable", "data.SourceVariableSpecification",
        "expressionVariable", "data.ExpressionVariableSpecification",
        "derivedVariable", "data.DerivedVariableSpecification",
        "point", "element.PointSpecification",
        "line", "element.LineSpecification",
        "interval", "element.IntervalSpecification",
        "path", "element.PathSpecification",
        "area", "element.AreaSpecification",
        "edge", "element.EdgeSpecification",
        "schema", "element.SchemaSpecification",
        "faceting", "facet.FacetingSpecification",
        "facetLayout", "facet.FacetLayoutSpecification",
        "tableLayout", "facet.TableLayoutSpecification",
        "format", "format.FormatSpecification",
        "relabel", "format.RelabelSpecification",
        "animation", "interaction.AnimationSpecification",
        "label", "label.LabelSpecification",
        "location", "layout.LocationSpecification",
        "style", "style.StyleSpecification",
        "labelFrame", "LabelFrameSpecification",
        "text", "label.TextSpecification",
        "description", "label.DescriptionSpecification",
        "descriptionGroup", "label.DescriptionGroupSpecification",
        "color", "aesthetic.ColorAestheticSpecification",
        "dash", "aesthetic.DashAestheticSpecification",
        "pattern", "aesthetic.PatternAestheticSpecification",
        "shape", "aesthetic.ShapeAestheticSpecification",
        "size", "aesthetic.SizeAestheticSpecification",
        "styleAesthetic", "aesthetic.StyleAestheticSpecification",
        "labeling", "aesthetic.LabelingSpecification",
        "majorTicks", "axis.MajorTicksSpecification",
        "minorTicks", "axis.MinorTicksSpecification",
        "polar", "coordinate.PolarTransformSpecification",
        "cross", "facet.CrossSpecification",
        "alternating", "facet.AlternatingSpecification",
        "intersect", "facet.IntersectSpecification",
        "union", "facet.UnionSpecification",
        "setCellProperties", "facet.SetCellPropertiesSpecification",
        "facetLevel", "facet.FacetLevelSpecification",
        "variableReference", "facet.VariableReferenceSpecification",
        "lineGuide", "guide.LineGuideSpecification",
        "planeGuide", "guide.PlaneGuideSpecification",
        "legend", "legend.LegendSpecification",
        "legendTarget", "legend.LegendTargetSpecification",
        "binStatistic", "statistic.BinStatisticSpecification",
        "distributionStatistic", "statistic.DistributionStatisticSpecification",
        "regionStatistic", "statistic.RegionStatisticSpecification",
        "smoothStatistic", "statistic.SmoothStatisticSpecification",
        "summaryStatistic", "statistic.SummaryStatisticSpecification",
        "fill", "style.Fill",
        "setStyle", "style.SetStyleSpecification",
        "frame", "FrameSpecification",
        "containerFrame", "ContainerFrameSpecification",
        "conditionalStyle", "ConditionalStyleSpecification",
        "colorComponent", "aesthetic.ColorComponentAestheticSpecification",
        "formatMapping", "aesthetic.FormatMappingSpecification",
        "formatAesthetic", "aesthetic.FormatAestheticSpecification",
        "gridline", "axis.GridlineSpecification",
        "rect", "coordinate.RectangularCoordinateSpecification",
        "transpose", "coordinate.TransposeCoordinateSpecification",
        "domain", "domain.DomainSpecification",
        "simpleSort", "domain.SimpleSortSpecification",
        "attach", "element.AttachSpecification",
        "expression", "facet.ExpressionSpecification",
        "unity", "facet.UnitySpecification",
        "layer", "facet.LayerSpecification",
        "where", "facet.WhereSpecification",
        "setPageBreak", "facet.SetPageBreakSpecification",
        "affix", "format.AffixSpecification",
        "frameGuide", "guide.FrameGuideSpecification",
        "swingController", "interaction.SwingControllerSpecification",
        "linkStatistic", "statistic.LinkStatisticSpecification",
        "cellProperty", "style.CellPropertySpecification",
        "cycle", "style.CycleSpecification",
        "styleCycle", "style.StyleCycleSpecification",
        "setFormat", "style.SetFormatSpecification",
        "setMetaData", "style.SetMetaDataSpecification"
    };
    /**
     * Element name to class, built once from TYPES read as name and class pairs.
     */
    private static final Map<String, Class<? extends Specification>> CLASSES = new HashMap<String, Class<? extends Specification>>();
    static {
        // Steps by two because TYPES alternates element name and class name; e.g. entry 2,
        // "graph", pairs with "GraphSpecification", which is loaded as
        // com.qualara.vis.specification.GraphSpecification.
        for (int i = 0; i < TYPES.length; i += 2) {
            try {
                // asSubclass rejects a listed class that does not extend Specification with a
                // ClassCastException.
                CLASSES.put(TYPES[i], Class.forName("com.qualara.vis.specification." + TYPES[i + 1]).asSubclass(Specification.class));
            } catch (ClassNotFoundException e) {
                // A class name that cannot be loaded makes this whole class fail to initialise, so
                // every table entry must exist.
                throw new ExceptionInInitializerError(e);
            }
        }
    }

    /**
     * Copy-on-write so that a listener may add or remove listeners while an event is being
     * delivered; delivery iterates over a snapshot.
     */
    private final List<Consumer<SpecificationChangeEvent>> listeners = new CopyOnWriteArrayList<Consumer<SpecificationChangeEvent>>();
    /**
     * Starts as an empty manager for every new specification.
     */
    private UndoManager undoManager = new UndoManager();

    public VisualizationSpecification() {
        super("visualization");
    }

    /** Reads a specification from its XML text. */
    public VisualizationSpecification(Reader reader) throws IOException {
        // Character input: the parser reads the reader's characters, and any encoding declared in
        // the XML is ignored.
        this(new InputSource(reader));
    }

    /** Reads a specification from its XML bytes (the encoding is the one the XML declares). */
    public VisualizationSpecification(InputStream in) throws IOException {
        this(new InputSource(in));
    }

    private VisualizationSpecification(InputSource source) throws IOException {
        // Runs the no-argument constructor first, so this root keeps the element name
        // visualization whatever the root tag in the file is.
        this();
        Element root;
        try {
            // Default factory settings: not namespace aware and not validating.
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(source)
                    .getDocumentElement();
        } catch (IOException e) {
            // I/O failures pass through unchanged; parser setup and syntax errors become an
            // IOException carrying the parser's message.
            throw e;
        } catch (Exception e) {
            throw new IOException("Invalid visualization specification: " + e.getMessage(), e);
        }
        // Copies the document element's attributes and content onto this object itself rather than
        // onto a new child.
        fill(this, root);
    }

    private static Specification create(String name) {
        Class<? extends Specification> c = CLASSES.get(name);
        if (c == null) {
            // Unknown element names are kept as generic elements, so unfamiliar content survives a
            // read and write.
            return new Specification(name);
        }
        try {
            return c.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // Reached when a mapped class has no usable no-argument constructor or its constructor
            // throws.
            throw new IllegalStateException("Cannot make a " + name + " element", e);
        }
    }

    private static void fill(Specification spec, Element el) {
        NamedNodeMap atts = el.getAttributes();
        for (int i = 0; i < atts.getLength(); i++) {
            // Attributes are stored as their raw text; typed conversion happens later, in the
            // getters.
            spec.setAttribute(atts.item(i).getNodeName(), atts.item(i).getNodeValue());
        }
        StringBuilder text = null;
        for (Node n = el.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                // With the non-namespace-aware default parser the local name is null, so the full
                // tag name, including any prefix, is used.
                String name = n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
                Specification child = create(name);
                // The child is attached before it is filled, so the tree is built top-down in
                // document order.
                spec.addChild(child);
                fill(child, (Element) n);
            } else if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE) {
                String t = n.getNodeValue();
                // Whitespace-only pieces such as indentation are dropped; kept pieces are joined
                // untrimmed, so " a " and "b" give " a b".
                if (t.trim().length() > 0) {
                    text = (text == null ? new StringBuilder() : text).append(t);
                }
            }
        }
        // Text stays null when there was none, which lets writeXml emit a self-closing tag.
        if (text != null) {
            spec.setText(text.toString());
        }
    }

    /** The locale the output is made for (the "lang" attribute), or the default one. */
    public Locale getLocale() {
        String lang = getAttributeValue("lang");
        // Underscores are turned into hyphens, so "en_US" reads as the tag "en-US"; with no lang
        // attribute the JVM default locale is used.
        return lang == null ? Locale.getDefault() : Locale.forLanguageTag(lang.replace('_', '-'));
    }

    public DataSpecification[] getDataSpecifications() {
        return getChildrenOfType(DataSpecification.class);
    }

    public ExtensionSpecification[] getExtensionSpecifications() {
        return getChildrenOfType(ExtensionSpecification.class);
    }

    public VariableSpecification[] getVariableSpecifications() {
        // Searches all descendants, not only direct children as the data and extension getters do.
        return findDescendantsOfType(VariableSpecification.class);
    }

    public LocationSpecification[] getLocations() {
        // Returns locations anywhere in the tree, whereas getLocation only looks at direct
        // children.
        return findDescendantsOfType(LocationSpecification.class);
    }

    /** Registers a party (such as a visualization showing this specification) told of changes. */
    public void addSpecificationChangeListener(Consumer<SpecificationChangeEvent> l) {
        listeners.add(l);
    }

    public void removeSpecificationChangeListener(Consumer<SpecificationChangeEvent> l) {
        listeners.remove(l);
    }

    public void fireSpecificationChangedEvent(SpecificationChangeEvent event) {
        // Listeners run on the calling thread in the order they were added.
        for (Consumer<SpecificationChangeEvent> l : listeners) {
            l.accept(event);
        }
    }

    public void addLocation(LocationSpecification location) {
        addChild(location);
    }

    public LocationSpecification getLocation(LocationPartType part) {
        for (LocationSpecification l : getChildrenOfType(LocationSpecification.class)) {
            // First direct location child whose part matches by identity; null when there is none.
            if (l.getPart() == part) {
                return l;
            }
        }
        return null;
    }

    /**
     * Takes any element without a type check, e.g. a graph or a label frame.
     */
    public void addFrame(Specification frame) {
        addChild(frame);
    }

    public void addInteraction(Specification interaction) {
        addChild(interaction);
    }

    public void setLocale(Locale locale) {
        // Stored as a BCP 47 tag such as "en-US"; null removes the attribute, so the default
        // locale applies again.
        setAttribute("lang", locale == null ? null : locale.toLanguageTag());
    }

    /** The element with the given id. */
    public Specification getSpecification(String id) {
        // Searches the whole tree from this root, the root itself included; a null id gives null.
        return findById(id);
    }

    /**
     * Descendants of exactly the given type (not of its subclasses).
     */
    public <T extends Specification> T[] findTrueDescendantsOfType(Class<T> type) {
        T[] all = findDescendantsOfType(type);
        int n = 0;
        for (T t : all) {
            // Exact class match: asking for FrameSpecification drops GraphSpecification and
            // LabelFrameSpecification nodes, which findDescendantsOfType would return.
            if (t.getClass() == type) {
                // Compacts the matches to the front of the same array, which is then trimmed to
                // their count n.
                all[n++] = t;
            }
        }
        return java.util.Arrays.copyOf(all, n);
    }

    /** The undoable changes made to this specification. */
    public UndoManager getUndoManager() {
        return undoManager;
    }

    public void setUndoManager(UndoManager undoManager) {
        // Later edits are recorded only in the given manager; the previous one is dropped from
        // this specification.
        this.undoManager = undoManager;
    }

    /** The style child for the given target part ("" or null: the visualization itself), or null. */
    public com.qualara.vis.specification.style.StyleSpecification getStyle(String target) {
        for (Specification c : getChildren()) {
            if (c instanceof com.qualara.vis.specification.style.StyleSpecification) {
                String t = c.getAttributeValue("target");
                // A null or empty target matches a style whose target attribute is missing or
                // empty; otherwise the target must match exactly. Only direct children are checked
                // and the first match wins.
                if (target == null || target.isEmpty() ? t == null || t.isEmpty() : target.equals(t)) {
                    return (com.qualara.vis.specification.style.StyleSpecification) c;
                }
            }
        }
        return null;
    }
}
