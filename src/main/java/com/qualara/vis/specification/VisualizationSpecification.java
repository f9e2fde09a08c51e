package com.qualara.vis.specification;

import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import com.qualara.vis.specification.aesthetic.FootnoteMappingSpecification;
import com.qualara.vis.specification.aesthetic.FootnotesSpecification;
import com.qualara.vis.specification.axis.AxisSpecification;
import com.qualara.vis.specification.coordinate.CoordinatesSpecification;
import com.qualara.vis.specification.data.DataSpecification;
import com.qualara.vis.specification.data.DerivedVariableSpecification;
import com.qualara.vis.specification.data.EmbeddedSourceSpecification;
import com.qualara.vis.specification.data.ExpressionVariableSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.dimension.DimensionSpecification;
import com.qualara.vis.specification.element.AreaSpecification;
import com.qualara.vis.specification.element.EdgeSpecification;
import com.qualara.vis.specification.element.IntervalSpecification;
import com.qualara.vis.specification.element.LineSpecification;
import com.qualara.vis.specification.element.PathSpecification;
import com.qualara.vis.specification.element.PointSpecification;
import com.qualara.vis.specification.element.SchemaSpecification;
import com.qualara.vis.specification.facet.FacetLayoutSpecification;
import com.qualara.vis.specification.facet.FacetingSpecification;
import com.qualara.vis.specification.facet.TableLayoutSpecification;
import com.qualara.vis.specification.format.FormatSpecification;
import com.qualara.vis.specification.format.RelabelSpecification;
import com.qualara.vis.specification.interaction.AnimationSpecification;
import com.qualara.vis.specification.label.LabelSpecification;
import com.qualara.vis.specification.layout.LocationSpecification;
import com.qualara.vis.specification.style.StyleSpecification;

/** The root of a visualization specification; reads and writes the VizML text. */
public class VisualizationSpecification extends AbstractSpecification {
    private static final Map<String, Supplier<Specification>> TYPES = new HashMap<String, Supplier<Specification>>();
    static {
        TYPES.put("visualization", VisualizationSpecification::new);
        TYPES.put("graph", GraphSpecification::new);
        TYPES.put("extension", ExtensionSpecification::new);
        TYPES.put("footnotes", FootnotesSpecification::new);
        TYPES.put("footnoteMapping", FootnoteMappingSpecification::new);
        TYPES.put("axis", AxisSpecification::new);
        TYPES.put("coordinates", CoordinatesSpecification::new);
        TYPES.put("dimension", DimensionSpecification::new);
        TYPES.put("embeddedSource", EmbeddedSourceSpecification::new);
        TYPES.put("sourceVariable", SourceVariableSpecification::new);
        TYPES.put("expressionVariable", ExpressionVariableSpecification::new);
        TYPES.put("derivedVariable", DerivedVariableSpecification::new);
        TYPES.put("point", PointSpecification::new);
        TYPES.put("line", LineSpecification::new);
        TYPES.put("interval", IntervalSpecification::new);
        TYPES.put("path", PathSpecification::new);
        TYPES.put("area", AreaSpecification::new);
        TYPES.put("edge", EdgeSpecification::new);
        TYPES.put("schema", SchemaSpecification::new);
        TYPES.put("faceting", FacetingSpecification::new);
        TYPES.put("facetLayout", FacetLayoutSpecification::new);
        TYPES.put("tableLayout", TableLayoutSpecification::new);
        TYPES.put("format", FormatSpecification::new);
        TYPES.put("relabel", RelabelSpecification::new);
        TYPES.put("animation", AnimationSpecification::new);
        TYPES.put("label", LabelSpecification::new);
        TYPES.put("location", LocationSpecification::new);
        TYPES.put("style", StyleSpecification::new);
    }

    private final List<Consumer<SpecificationChangeEvent>> listeners = new CopyOnWriteArrayList<Consumer<SpecificationChangeEvent>>();

    public VisualizationSpecification() {
        super("visualization");
    }

    /** Reads a specification from its XML text. */
    public VisualizationSpecification(Reader reader) throws IOException {
        this();
        Element root;
        try {
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(reader))
                    .getDocumentElement();
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("Invalid visualization specification: " + e.getMessage(), e);
        }
        fill(this, root);
    }

    private static void fill(Specification spec, Element el) {
        NamedNodeMap atts = el.getAttributes();
        for (int i = 0; i < atts.getLength(); i++) {
            spec.setAttribute(atts.item(i).getNodeName(), atts.item(i).getNodeValue());
        }
        StringBuilder text = null;
        for (Node n = el.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                String name = n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
                Supplier<Specification> s = TYPES.get(name);
                Specification child = s == null ? new Specification(name) : s.get();
                spec.addChild(child);
                fill(child, (Element) n);
            } else if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE) {
                String t = n.getNodeValue();
                if (t.trim().length() > 0) {
                    text = (text == null ? new StringBuilder() : text).append(t);
                }
            }
        }
        if (text != null) {
            spec.setText(text.toString());
        }
    }

    /** The locale the output is made for (the "lang" attribute), or the default one. */
    public Locale getLocale() {
        String lang = getAttributeValue("lang");
        return lang == null ? Locale.getDefault() : Locale.forLanguageTag(lang.replace('_', '-'));
    }

    public DataSpecification[] getDataSpecifications() {
        return getChildrenOfType(DataSpecification.class);
    }

    public ExtensionSpecification[] getExtensionSpecifications() {
        return getChildrenOfType(ExtensionSpecification.class);
    }

    public VariableSpecification[] getVariableSpecifications() {
        return findDescendantsOfType(VariableSpecification.class);
    }

    public LocationSpecification[] getLocations() {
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
        for (Consumer<SpecificationChangeEvent> l : listeners) {
            l.accept(event);
        }
    }
}
