package com.ibm.vis.engine.internal.legend.nonsimple;

import com.ibm.vis.engine.internal.Bounds;
import com.ibm.vis.engine.internal.ContentFrame;
import com.ibm.vis.engine.internal.IdentifiableItem;
import com.ibm.vis.engine.internal.SizedContent;
import com.ibm.vis.engine.internal.Vis;
import com.ibm.vis.engine.internal.grammar.element.Element;
import com.ibm.vis.engine.internal.layout.SizeInfo;
import com.ibm.vis.engine.internal.legend.SwatchType;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.SpecException;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.spec.internal.AestheticSpec;
import com.ibm.vis.spec.internal.BoundsSpec;
import com.ibm.vis.spec.internal.DataSpec;
import com.ibm.vis.spec.internal.ElementRefSpec;
import com.ibm.vis.spec.internal.ElementsSpec;
import com.ibm.vis.spec.internal.FieldSpec;
import com.ibm.vis.spec.internal.FieldValueRefSpec;
import com.ibm.vis.spec.internal.GrammarSpec;
import com.ibm.vis.spec.internal.LegendSpec;
import com.ibm.vis.spec.internal.StringValueSpec;
import com.ibm.vis.spec.internal.StyleSpec;
import com.ibm.vis.spec.internal.SymbolShapeSpec;
import com.ibm.vis.spec.internal.SymbolSpec;
import com.ibm.vis.spec.internal.VisJSONSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * Displays the referenced elements of a Vis with their line style or symbol
 */
@Copyright("\r\n" +
"\r\n" +
"Licensed Materials - Property of IBM\r\n" +
"\r\n" +
"IBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n" +
"\r\n" +
"(C) Copyright IBM Corp. 2013,2014\r\n" +
"\r\n" +
"US Government Users Restricted Rights - Use, duplication or\r\n" +
"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n" +
"\r\n")
class ElementLegend extends ContentFrame {

    private final SwatchLegend swatchLegend; // the internal legend that does all the work

    protected ElementLegend(Vis vis, LegendSpec spec, int legendIndex) {
        setId("L" + legendIndex);
        setBackgroundIdSuffixes("-legendBackgroundStroke", "-legendBackgroundFill");
        setStyle(spec.boundsStyle);
        setRequiresBackgroundShape(false);

        // use the specified bounds, if any
        if(spec.location != null && spec.location instanceof BoundsSpec) {
            BoundsSpec location = (BoundsSpec)spec.location;
            setSpecifiedBounds(new Bounds(location, vis.getVisContext().getLogger()));
        }

        swatchLegend = makeSwatchLegend(vis, spec, legendIndex);
    }

    @Override
    public SizeInfo getContentSizeInfo(Double maxWidth, Double maxHeight) {
        // delegate to the swatch legend
        return swatchLegend.getContentSizeInfo(maxWidth, maxHeight);
    }

    /** Creates the contents of the legend used when rendering */
    @Override
    protected SizedContent createContent() {
        // delegate to the swatch legend
        return swatchLegend.createContent();
    }

    @Override
    public void layoutWithBounds(Rect targetBounds, Dim sizeInfoSpecified, Dim sizeInfoComputed) {
        // The frame and the internal swatch legend get the same bounds, so the swatch content is
        // drawn where this frame was placed.
        super.layoutWithBounds(targetBounds, sizeInfoSpecified, sizeInfoComputed);
        // lay out the swatch legend in the same bounds
        swatchLegend.layoutWithBounds(targetBounds, sizeInfoSpecified, sizeInfoComputed);
    }

    /**
     * Makes a swatch legend
     */
    private SwatchLegend makeSwatchLegend(Vis vis, LegendSpec spec, int legendIndex) {
        // shape our symbols from these elements:
        List<Element> elements = makeElements(vis, spec);

        // create the internal data and symbols for the legend
        VisJSONSpec visJSONSpec = new VisJSONSpec();
        visJSONSpec.style = new StyleSpec();
        visJSONSpec.style.fill = "transparent";
        visJSONSpec.version = "7.1";
        // The data holds one row per referenced element, and its single categorical field feeds
        // the symbol aesthetic.
        visJSONSpec.data = makeDataSpec(vis, elements);

        visJSONSpec.grammar = new GrammarSpec[] {new GrammarSpec()};
        visJSONSpec.grammar[0].elements = new ElementsSpec[] {new ElementsSpec()};
        ElementsSpec elementsSpec = visJSONSpec.grammar[0].elements[0];
        elementsSpec.type = "point";
        elementsSpec.symbol = makeSymbolAesthetic(vis, elements, spec);

        Vis internalVis = Vis.createVisWithContext(vis.getVisContext());
        // The internal vis has to be built from its typed spec before its grammar can be read
        // below; it shares the outer vis context, so the logger and settings are the same as in
        // the outer vis.
        internalVis.setTypedSpecification(visJSONSpec).isSpecSet();

        // the symbol aesthetic of the internal vis drives the swatches
        List aesthetics = new ArrayList<>();
        // The internal spec declares exactly one grammar with one element and only the symbol
        // aesthetic, so index 0 at each level is the symbol aesthetic that drives the swatches.
        aesthetics.add(internalVis.getGrammar()[0].elements[0].aesthetics[0]);

        // pull in copies of user settings from the main spec
        LegendSpec internalSpec = new LegendSpec();

        internalSpec.boundsStyle = spec.boundsStyle;
        internalSpec.columns = spec.columns;
        internalSpec.itemBoxStyle = spec.itemBoxStyle;
        internalSpec.itemStyle = spec.itemStyle;
        internalSpec.labelStyle = spec.labelStyle;
        internalSpec.legendEntryStyle = spec.legendEntryStyle;
        // Location is copied as well, so the internal legend sees the same bounds setting this
        // frame applied in its constructor.
        internalSpec.location = spec.location;
        internalSpec.multiline = spec.multiline;
        internalSpec.orientation = spec.orientation;
        internalSpec.rows = spec.rows;
        internalSpec.scale = spec.scale;

        if(spec.title != null) {
            internalSpec.title = BaseLegend.makeTitleContent(vis, spec.title);
        } else {
            // With no title in the spec, the internal legend shows a fixed default title.
            internalSpec.title = new Object[] {"Elements"};
        }

        internalSpec.titleStyle = spec.titleStyle;

        SwatchLegend legend = new SwatchLegend(vis, internalSpec, legendIndex, aesthetics, false);

        // no field info on the internal legend
        legend.setFieldInfo(false);

        return legend;
    }

    /**
     * Makes the list of elements used to show symbols
     * @param vis the outermost Vis
     * @param spec the entire legend spec
     * @return the elements
     */
    private List<Element> makeElements(Vis vis, LegendSpec spec) {
        List<Element> elements = new ArrayList<Element>();

        // A legend with no element references is rejected here, before any internal vis is built.
        // A null elements array is not checked and would fail on the length read.
        if(spec.elements.length == 0) {
            throw new SpecException("Legend 'elements' must have at least one element reference", ErrorCode.SPEC_INVALID_LEGENDS);
        }

        for(ElementRefSpec elementRef : spec.elements) {
            if(elementRef == null || elementRef.$ref == null) {
                throw new SpecException("Legend 'elements' must each be non-null and have a non-null '$ref' to an element", ErrorCode.SPEC_INVALID_LEGENDS);
            }

            IdentifiableItem item = vis.getByID(elementRef.$ref);

            // A missing id also ends up here, because null is not an instanceof Element, so
            // unknown references and references to non-elements raise the same error.
            if( !(item instanceof Element)) {
                throw new SpecException("Legend 'elements' reference '" + elementRef.$ref + "' is not an element", ErrorCode.SPEC_INVALID_LEGENDS);
            }

            // Duplicate references are kept, so each one becomes its own legend entry.
            elements.add((Element)item);
        }

        return elements;
    }

    private static final String FIELD_ID = "elementLegendField";

    /**
     * Makes the data spec needed
     * @param elements the elements to represent
     * @return the data spec
     */
    private DataSpec[] makeDataSpec(Vis vis, List<Element> elements) {
        int count = elements.size();

        DataSpec dataSpec = new DataSpec();
        dataSpec.fields = new FieldSpec[] {new FieldSpec()};

        dataSpec.fields[0].id = FIELD_ID;
        dataSpec.fields[0].categories = new String[count];

        dataSpec.rows = new double[count][];

        for(int i=0; i<count; i++) {
            // Category i is the label for elements.get(i), so row i's value i selects that label;
            // the palette in makeSymbolAesthetic uses the same index order, which pairs each label
            // with its element's symbol.
            dataSpec.fields[0].categories[i] = makeLabel(vis, elements.get(i));
            dataSpec.rows[i] = new double[] {i};
        }

        return new DataSpec[] {dataSpec};
    }

    /**
     * Make the "$label" of the field entries
     * @param vis the vis (used to lookup references)
     * @param element the element for which to make the label
     * @return a string holding the label
     */
    private String makeLabel(Vis vis, Element element) {
        Object[] description = element.getDescription();

        Object[] descriptionContent;
        // An element with no description gets an empty label rather than a null category.
        if(description == null || description.length == 0) {
            descriptionContent = new Object[] { "" };
        } else {
            descriptionContent = BaseLegend.makeTitleContent(vis, description);
        }

        String label = "";
        // Only strings, numbers and StringValueSpec values add to the label; any other content
        // item is dropped without an error.
        for( Object content : descriptionContent) {
            if(BasicFactory.isString(content)) {
                label += (String)content;
            } else if (BasicFactory.isNumber(content)) {
                Number number = (Number)content;
                label += BasicFactory.unformattedNumber(number);
            } else if (content instanceof StringValueSpec) {
                String string = ((StringValueSpec)content).value;
                label += string;
            }
        }

        return label;
    }

    /**
     * Makes the symbol aesthetic needed
     * @param vis the enclosing vis
     * @param elements the elements to show as symbols
     * @param spec the entire legend spec
     * @return the needed aesthetic spec holding just the symbol information
     */
    private AestheticSpec[] makeSymbolAesthetic(Vis vis, List<Element> elements, LegendSpec spec) {
        AestheticSpec aestheticSpec = new AestheticSpec();
        aestheticSpec.field = new FieldValueRefSpec();
        aestheticSpec.field.$ref = FIELD_ID;
        final int count = elements.size();
        aestheticSpec.palette = new Object[count];

        for(int i=0; i<count; i++) {
            Element element = elements.get(i);

            // make the swatch
            SwatchType swatchType = SwatchType.makeForElement(element, spec);
            // The swatch is built only so it can produce a symbol shape specification; it is not
            // kept after the shape is read from it.
            ElementSwatch swatch = new ElementSwatch(swatchType, element, null, true, false, null);

            // make its symbol spec
            SymbolSpec symbol = new SymbolSpec();
            symbol.shape = new SymbolShapeSpec[] {swatch.makeSwatchSpecification(spec.itemStyle)};

            // Palette slot i must line up with category i from makeDataSpec, so both loops have to
            // walk the elements list in the same order and neither may skip or reorder entries.
            aestheticSpec.palette[i] = symbol;
        }

        return new AestheticSpec[] {aestheticSpec};
    }
}
