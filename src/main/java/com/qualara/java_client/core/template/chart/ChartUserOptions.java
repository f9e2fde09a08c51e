/*
 * Builds a chart template XML document from the user's chart preferences and writes it to a
 * stream. createOptionsTemplate drives the whole path: it reads aspect ratio, grid, frame, cycling
 * and per-category style settings through the getPref helpers, and passes them to builder methods.
 * Each builder appends comments and elements to the one root element that createTemplate makes, so
 * the element order in the output follows the call order in createOptionsTemplate. The
 * mUseDefaults flag is set only while createDefaultTemplate runs, and it makes every getPref
 * helper return its fallback, so the same code path emits the default template. Most builders
 * catch and print their own exceptions, so one failing step loses only its own output and the
 * later steps still run.
 */
package com.qualara.java_client.core.template.chart;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefChartUtil;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.xml.DOMFactory;
import com.qualara.java_client.core.xml.DOMWriter;
import com.qualara.java_client.core.xml.SchemaType;

import java.awt.Rectangle;
import java.io.OutputStream;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Vector;
import java.util.prefs.Preferences;

import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The DEF_ arrays from PrefDefaults fix how many entries each category cycle has, whatever is
 * stored in the preferences.
 */
public class ChartUserOptions extends PrefDefaults {
	/**
	 * Cached "charts" preferences node. It is null until getMainPrefsNode first runs, and every
	 * later read reuses it.
	 */
	private Preferences mPrefs = null;

	/** While set, the preference getters give their defaults: the template of the default options. */
	private boolean mUseDefaults = false;
	
	/**
	 * Maps the stored integer "cycle_option" to a choice: 0 is COLOR, 1 is PATTERN, and
	 * getCycleOption returns UNKNOWN for any other stored number, e.g. 5.
	 */
	public enum CycleOption {
		COLOR			(0), 
		PATTERN			(1),
		UNKNOWN			(-1);

		/**
		 * getCycleOption compares this number with the stored preference to find the matching
		 * constant.
		 */
		int value() { 
			return mOption; 
		}

		private CycleOption(int value) { 
			this.mOption = value; 
		}

		private final int mOption;
	}
	
	public static String getTemplatesFolderName() {
		return "template";
	}
	
	/**
	 * Reads every preference, builds the document and serializes it to ostr. If an exception
	 * reaches the outer catch before the last step, it is printed and nothing is written to the
	 * stream.
	 */
	public void createOptionsTemplate(OutputStream ostr) {
		try {
			// The getPref helpers also load the node lazily. This call runs even while
			// mUseDefaults is set, so the default template still resolves the preferences node.
			if (mPrefs == null) {
				getMainPrefsNode();
			}
			
			Element templateElem = createTemplate();
			// The ratio stays a string here; createOuterFrame parses it and falls back to its own
			// value if parsing fails.
			String aspectRatioStr = getPrefString("aspect_ratio", "1.7");
			createOuterFrame(templateElem, aspectRatioStr);
			createInnerFrames(templateElem);

			// Marker and line are single index strings, e.g. "5" and "0". createSimpleStyles
			// parses them, so a non-numeric stored value throws there and cuts off the rest of the
			// simple styles.
			String markers = getPrefSubNodeString("chart_markers", "simple_marker", "5");
			String lines = getPrefSubNodeString("chart_lines", "simple_line", "0");

			// Each axis adds either a "do not show" comment or a comment plus grid-line elements.
			// With no stored values, only the Y axis shows grid lines.
			createAxisGridLines(templateElem, getPrefBoolean("grid_x_axis", false), "x", "X");
			createAxisGridLines(templateElem, getPrefBoolean("grid_y_axis", true), "y", "Y");
			createAxisGridLines(templateElem, getPrefBoolean("grid_z_axis", false), "z", "Z");
			
			createOuterFrameLine(templateElem, getPrefBoolean("show_outer_frame", false), 
					getPrefString("font_family", PrefDefaults.DEF_CHART_FONT));
			createInnerFrameLine(templateElem, getPrefBoolean("show_inner_frame", false));
			
			// The cycle option decides which preference feeds the simple styles. Every value other
			// than COLOR, including UNKNOWN, takes the pattern branch below.
			CycleOption chartCycleOption = getCycleOption();
			
			if (chartCycleOption == CycleOption.COLOR){
				String colorStr = getPrefSubNodeString("chart_colors", "simple_color", "17,146,232");
				createSimpleStyles(templateElem, chartCycleOption, colorStr, markers, lines);
			}
			else {
				// With PATTERN, this fill index string becomes the pattern attribute as it is.
				// With UNKNOWN, createSimpleStyles ignores it and keeps white and "0".
				String fillStr = getPrefSubNodeString("chart_patterns", "simple_fill", "6");
				createSimpleStyles(templateElem, chartCycleOption, fillStr, markers, lines);
			}
			
			// Each array has the length of its DEF_ cycle. The arrays are written twice: inside
			// setStyleCycle, and again as separate top-level set elements below.
			String categoryColors[] = getDefaultColorArray();
			String categoryPatterns[] = getDefaultPatternArray();
			String categoryMarkers[] = getDefaultMarkerArray();
			String categoryLines[] = getDefaultLineArray();
			createStyleCycles(templateElem, chartCycleOption, categoryColors, categoryLines, categoryPatterns, categoryMarkers);

			// These four top-level elements each hold one cycle child. Their order is color, dash,
			// pattern, shape, which differs from the color, pattern, marker, line order used
			// inside setStyleCycle.
			Document doc = templateElem.getOwnerDocument();
			Element colorCycleElem = doc.createElement("setColor");
			templateElem.appendChild(colorCycleElem);
			createColorCycle(colorCycleElem, categoryColors);
			
			Element dashCycleElem = doc.createElement("setDash");
			templateElem.appendChild(dashCycleElem);
			createLineStyleCycle(dashCycleElem, categoryLines);

			Element patternCycleElem = doc.createElement("setPattern");
			templateElem.appendChild(patternCycleElem);
			createPatternCycle(patternCycleElem, categoryPatterns);
			
			Element markerCycleElem = doc.createElement("setShape");
			templateElem.appendChild(markerCycleElem);
			createMarkerCycle(markerCycleElem, categoryMarkers);
			
			DOMWriter.writeDOM(doc, ostr);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Writes the template that the default chart options give, whatever the user set
	 * (the "default" choice of the chart template option).
	 */
	public void createDefaultTemplate(OutputStream ostr) {
		// The flag is instance state, so any other call on this instance also sees defaults while
		// it is set. The finally block clears it even if an Error escapes.
		mUseDefaults = true;
		try {
			createOptionsTemplate(ostr);
		} finally {
			mUseDefaults = false;
		}
	}

	/**
	 * Reads keys "Cat_0", "Cat_1", … under "chart_colors". Each index falls back to the matching
	 * DEF_CHART_COLOR_CYCLE entry, so the result always has that array's length.
	 */
	public String[] getDefaultColorArray() {
		String categoryColors[] = new String[PrefDefaults.DEF_CHART_COLOR_CYCLE.length];
		for (int i=0; i<PrefDefaults.DEF_CHART_COLOR_CYCLE.length; i++) {
			// String.format("%s%s", "Cat_", 2) gives "Cat_2".
			categoryColors[i] = getPrefSubNodeString("chart_colors", String.format("%s%s", "Cat_", i), PrefDefaults.DEF_CHART_COLOR_CYCLE[i]);
		}
		return categoryColors;
	}
	
	/**
	 * Same scheme as the color array, read from "chart_patterns", with DEF_CHART_PATTERN_CYCLE
	 * giving both the length and the fallbacks.
	 */
	public String[] getDefaultPatternArray() {
		String categoryPatterns[] = new String[PrefDefaults.DEF_CHART_PATTERN_CYCLE.length];
		for (int i=0; i<PrefDefaults.DEF_CHART_PATTERN_CYCLE.length; i++) {
			categoryPatterns[i] = getPrefSubNodeString("chart_patterns", String.format("%s%s", "Cat_", i), PrefDefaults.DEF_CHART_PATTERN_CYCLE[i]);
		}
		return categoryPatterns;
	}

	/**
	 * Same scheme, read from "chart_markers"; each entry must be an integer string, because
	 * createMarkerCycle parses it.
	 */
	public String[] getDefaultMarkerArray() {
		String categoryMarkers[] = new String[PrefDefaults.DEF_CHART_MARKER_CYCLE.length];
		for (int i=0; i<PrefDefaults.DEF_CHART_MARKER_CYCLE.length; i++) {
			categoryMarkers[i] = getPrefSubNodeString("chart_markers", String.format("%s%s", "Cat_", i), PrefDefaults.DEF_CHART_MARKER_CYCLE[i]);
		}
		return categoryMarkers;
	}

	/**
	 * Same scheme, read from "chart_lines"; entries are line-style indexes that
	 * createLineStyleCycle parses.
	 */
	public String[] getDefaultLineArray() {
		String categoryLines[] = new String[PrefDefaults.DEF_CHART_LINE_CYCLE.length];
		for (int i=0; i<PrefDefaults.DEF_CHART_LINE_CYCLE.length; i++) {
			categoryLines[i] = getPrefSubNodeString("chart_lines", String.format("%s%s", "Cat_", i), PrefDefaults.DEF_CHART_LINE_CYCLE[i]);
		}
		return categoryLines;
	}
	
	/**
	 * Creates a fresh DOM for the chart template schema and attaches a root "template" element
	 * with namespace and schema-location attributes. If DOM creation fails it returns null, and
	 * createOptionsTemplate then fails inside its own catch without writing.
	 */
	public Element createTemplate() {
		Element templateElem = null;
		try {
			Document doc = new DOMFactory().createDOM(SchemaType.SCHEMA_CHART_TEMPLATE_V31);
			templateElem = doc.createElement("template");
			
			// add a "xmlns" attribute
			templateElem.setAttribute("xmlns",SchemaType.SCHEMA_CHART_TEMPLATE_V31.getNamespace());
			
			// add a "xsi:schemaLocation" attribute
			templateElem.setAttributeNS(SchemaType.SCHEMA_XMLSCHEMA_INSTANCE.getNamespace(),"xsi:schemaLocation",
					SchemaType.SCHEMA_CHART_TEMPLATE_V31.getLocation());
			doc.appendChild(templateElem);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return templateElem;
	}

	/**
	 * Appends a visualization addFrame whose location is a pixel box anchored at 0,0.
	 */
	public void createOuterFrame(Element templateElem, String aspectRatioStr) {
		try {
			Document doc = templateElem.getOwnerDocument();
			Comment cmt = doc.createComment("Set the Outer Frame Aspect");
			templateElem.appendChild(cmt);
			
			Element addFrame  = doc.createElement("addFrame");
			templateElem.appendChild(addFrame);
			// add a "type" attribute
			addFrame.setAttribute("type", "visualization");
			
			// Fixed height; the width follows the aspect ratio.
			double height = 500;
			// Used only when parsing fails. With a stored "1.7" the width is 500 × 1.7 = 850,
			// giving right="850px" and bottom="500px".
			double ratio = 1.25;
			try {
				// Locale.ENGLISH makes "." the decimal separator whatever the default locale is.
				NumberFormat format = NumberFormat.getNumberInstance(Locale.ENGLISH);
				Number number = format.parse(aspectRatioStr);
				ratio = number.doubleValue();
			} catch (Exception e) {
				ComponentState.trace1("Chart aspect ratio could not be parsed: " + aspectRatioStr, ComponentState.TRACE_GENERAL);
			}
			double width = height * ratio;
			// The (int) casts truncate: a ratio of 1.333 gives 666.5, written as 666px. Because
			// the box starts at 0,0, left and top are always "0px".
			Rectangle location = new Rectangle(0, 0, (int) width, (int) height);
			
			Element locationElem  = doc.createElement("location");
			addFrame.appendChild(locationElem);
			locationElem.setAttribute("left", ("" + (int)location.getX()).concat("px"));
			locationElem.setAttribute("top", ("" + (int)location.getY()).concat("px"));
			locationElem.setAttribute("right", ("" + (int)location.getWidth()).concat("px"));
			locationElem.setAttribute("bottom", ("" + (int)location.getHeight()).concat("px"));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void createInnerFrames(Element templateElem) {
		// Frame types and counts, in the order they are added to the template
		class TypeCount {
			private String mType;
			private int mCount;
			public TypeCount(String type, int count) { mType=type; mCount=count; }
			public String getType() { return mType; }
			public int getCount() { return mCount; }
		}
		// The list order becomes the element order in the template, and a type that appears twice
		// gets one addFrame per count.
		Vector<TypeCount> frameOrder = new Vector<TypeCount>();
		frameOrder.add(new TypeCount("graph", 1));
		frameOrder.add(new TypeCount("statisticsSummary", 1));
		frameOrder.add(new TypeCount("legend", 1));
		frameOrder.add(new TypeCount("legend", 2));
		frameOrder.add(new TypeCount("footnote", 1));
		frameOrder.add(new TypeCount("footnote", 2));
		frameOrder.add(new TypeCount("footnote", 3));
		frameOrder.add(new TypeCount("subtitle", 1));
		frameOrder.add(new TypeCount("title", 1));
		frameOrder.add(new TypeCount("title", 2));

		try {
			Document doc = templateElem.getOwnerDocument();
			Comment cmt = doc.createComment("Set the frame order");
			templateElem.appendChild(cmt);
			
			// For example, the second legend entry emits addFrame with type="legend" and
			// count="2".
			for (TypeCount frame : frameOrder) {
				Element addFrame  = doc.createElement("addFrame");
				// add a "type" attribute
				addFrame.setAttribute("type", frame.getType());
				addFrame.setAttribute("count", Integer.toString(frame.getCount()));
				templateElem.appendChild(addFrame);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Scans the constants for the stored number. The default 0 gives COLOR, and while mUseDefaults
	 * is set the result is always COLOR.
	 */
	private CycleOption getCycleOption() {
		CycleOption cycleOption;
		int prefCycleOption = this.getPrefInteger("cycle_option", 0);
		for (CycleOption option : CycleOption.values()) {
			if (option.value() == prefCycleOption) {
				cycleOption = option;
				return cycleOption;
			}
		}
		
		return CycleOption.UNKNOWN;
	}
	
	/**
	 * colorStr holds a color string for COLOR or a fill index for PATTERN. The attribute not
	 * driven by the option keeps its fallback: pattern "0" under COLOR, color "white" under
	 * PATTERN, and both under UNKNOWN.
	 */
	public void createSimpleStyles(Element templateElem, CycleOption chartCycleOption, String colorStr, String markers,  String lines) {
		String colorValue = "white";
		String patternValue = "0";

		if (chartCycleOption == CycleOption.COLOR){
			// Converts the stored preference color string, whose default is "17,146,232", into the
			// attribute value written to the XML.
			colorValue = PrefChartUtil.prefColorToXmlColor(colorStr);
		}
		else if (chartCycleOption == CycleOption.PATTERN) {
			patternValue = colorStr;
		}
		else {
			ComponentState.trace1("Unknown chart cycling option.", ComponentState.TRACE_GENERAL);
		}

		try {
			Document doc = templateElem.getOwnerDocument();
			Comment cmt = doc.createComment("Set the simple styles");
			templateElem.appendChild(cmt);

			// Each chart element gets a setStyle keyed by id, with one style child carrying the
			// shared color and pattern.
			Element setStyle  = doc.createElement("setStyle");
			templateElem.appendChild(setStyle);
			setStyle.setAttribute("id", "element_histogram_1s");	
			setStyle.setAttribute("type", "histogram");

			Element style  = doc.createElement("style");
			setStyle.appendChild(style);
			style.setAttribute("color", colorValue);
			style.setAttribute("pattern", patternValue);	
			
			setStyle  = doc.createElement("setStyle");
			templateElem.appendChild(setStyle);
			setStyle.setAttribute("id", "element_bar_1s");
			setStyle.setAttribute("subtype", "simple");
			setStyle.setAttribute("type", "bar");

			style  = doc.createElement("style");
			setStyle.appendChild(style);
			style.setAttribute("color", colorValue);
			style.setAttribute("pattern", patternValue);
			
			setStyle  = doc.createElement("setStyle");
			templateElem.appendChild(setStyle);
			setStyle.setAttribute("id", "element_rangebar_1s");
			setStyle.setAttribute("subtype", "simple");
			setStyle.setAttribute("type", "range");

			style  = doc.createElement("style");
			setStyle.appendChild(style);
			style.setAttribute("color", colorValue);
			style.setAttribute("pattern", patternValue);
			
			setStyle  = doc.createElement("setStyle");
			templateElem.appendChild(setStyle);
			setStyle.setAttribute("id", "elementGroup_boxplot_1s");
			setStyle.setAttribute("subtype", "simple");
			setStyle.setAttribute("type", "schema");

			style  = doc.createElement("style");
			setStyle.appendChild(style);
			style.setAttribute("color", colorValue);
			style.setAttribute("pattern", patternValue);

			// Second setStyle with the same boxplot id; the fenceStyle subtype tells it apart, and
			// its style carries a color only.
			setStyle  = doc.createElement("setStyle");
			templateElem.appendChild(setStyle);
			setStyle.setAttribute("id", "elementGroup_boxplot_1s");
			setStyle.setAttribute("subtype", "fenceStyle");
			setStyle.setAttribute("type", "schema");
			
			style  = doc.createElement("style");
			setStyle.appendChild(style);
			style.setAttribute("color", colorValue);
			// no pattern for this one.
			
			setStyle  = doc.createElement("setStyle");
			templateElem.appendChild(setStyle);
			setStyle.setAttribute("id", "element_errorbar_1s");
			setStyle.setAttribute("subtype", "simple");
			setStyle.setAttribute("type", "errorbar");

			style  = doc.createElement("style");
			setStyle.appendChild(style);
			// Error bars always use black rather than the preference color, but they still take
			// the pattern.
			style.setAttribute("color", "black");
			style.setAttribute("pattern", patternValue);			
			
			setStyle  = doc.createElement("setStyle");
			templateElem.appendChild(setStyle);
			setStyle.setAttribute("id", "element_simplearea_1s");
			setStyle.setAttribute("subtype", "simple");
			setStyle.setAttribute("type", "area");

			style  = doc.createElement("style");
			setStyle.appendChild(style);
			style.setAttribute("color", colorValue);
			style.setAttribute("pattern", patternValue);
			
			// --------------------------------------------------------
			// Marker shape and line dash styles
			// --------------------------------------------------------
			setStyle  = doc.createElement("setStyle");
			templateElem.appendChild(setStyle);
			setStyle.setAttribute("id", "element_scatter_1s");
			setStyle.setAttribute("subtype", "simple");
			setStyle.setAttribute("type", "scatter");

			style  = doc.createElement("style");
			setStyle.appendChild(style);
			// A NumberFormatException here jumps to the catch, so the line and dropline styles
			// below are never added.
			setMarkerStyle(style, Integer.parseInt(markers));
						
			setStyle  = doc.createElement("setStyle");
			templateElem.appendChild(setStyle);
			setStyle.setAttribute("id", "element_line_1s");
			setStyle.setAttribute("subtype", "simple");
			setStyle.setAttribute("type", "line");
			
			style  = doc.createElement("style");
			setStyle.appendChild(style);
			// The dash value is computed once and shared by the line and dropline styles. "none"
			// means no stroke-dasharray attribute is written, which leaves an empty style element.
			String dash = PrefChartUtil.getLineDashArray(Integer.valueOf(lines));
			if (!dash.equals("none")) {
				style.setAttribute("stroke-dasharray", dash);
			}
			
			setStyle  = doc.createElement("setStyle");
			templateElem.appendChild(setStyle);
			setStyle.setAttribute("id", "element_dropdownline_1s");
			setStyle.setAttribute("subtype", "interval");
			setStyle.setAttribute("type", "dropline");

			style  = doc.createElement("style");
			setStyle.appendChild(style);
			if (!dash.equals("none")) {
				style.setAttribute("stroke-dasharray", dash);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Always writes all four cycles, whatever the option. Only createType depends on it:
	 * "ColorsOnly" or "PatternsOnly", and it is left off for UNKNOWN.
	 */
	public void createStyleCycles(Element templateElem, CycleOption option, String[] categoryColors, 
			String[] categoryLineStyles, String[] categoryPatterns, String[] categoryMarkerShapes) {
		try {
			Document doc = templateElem.getOwnerDocument();
			Comment cmt = doc.createComment("Set the style cycle");
			templateElem.appendChild(cmt);
			
			Element setStyleCycle  = doc.createElement("setStyleCycle");
			templateElem.appendChild(setStyleCycle);
			if (option == CycleOption.COLOR)
				setStyleCycle.setAttribute("createType", "ColorsOnly");
			else if (option == CycleOption.PATTERN)
				setStyleCycle.setAttribute("createType", "PatternsOnly");
			else {
				ComponentState.trace1("Unknown chart cycling option.", ComponentState.TRACE_GENERAL);
			}
			setStyleCycle.setAttribute("id", "styleCycleRepository");
			
			// --------------------------------------------------------
			// Add the color, pattern, marker and line cycle elements
			// --------------------------------------------------------
			createColorCycle(setStyleCycle, categoryColors);
			createPatternCycle(setStyleCycle, categoryPatterns);
			createMarkerCycle(setStyleCycle, categoryMarkerShapes);
			createLineStyleCycle(setStyleCycle, categoryLineStyles);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes one style per entry, in index order, so position i in the cycle is category i. If a
	 * conversion throws, the loop stops and the cycle keeps only the earlier entries.
	 */
	public void createColorCycle(Element setStyleCycle,	String[] categoryColors) {
		try {
			Document doc = setStyleCycle.getOwnerDocument();
			Element cycle  = doc.createElement("cycle");	
			setStyleCycle.appendChild(cycle);
			for (int i=0; i < categoryColors.length; i++) {
				Element style  = doc.createElement("style");	
				cycle.appendChild(style);
				style.setAttribute("color", PrefChartUtil.prefColorToXmlColor(categoryColors[i]));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void createPatternCycle(Element setStyleCycle,	String[] categoryFills) {
		try {
			Document doc = setStyleCycle.getOwnerDocument();
			Element cycle  = doc.createElement("cycle");	
			setStyleCycle.appendChild(cycle);
			for (int i=0; i < categoryFills.length; i++) {
				Element style  = doc.createElement("style");	
				cycle.appendChild(style);
				// Parsing and re-formatting with the US format normalizes the value, e.g. "007"
				// becomes "7". Values of 1000 or more gain a grouping comma, e.g. "1,000".
				int fillValue = Integer.parseInt(categoryFills[i]);
				NumberFormat nformat = NumberFormat.getInstance(Locale.US);
				style.setAttribute("pattern", nformat.format(fillValue));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Each entry is parsed to an int and expanded into glyph attributes by setMarkerStyle. A
	 * non-numeric entry ends the loop at that point.
	 */
	public void createMarkerCycle(Element setStyleCycle,	String[] categoryMarkerShapes) {
		try {
			Document doc = setStyleCycle.getOwnerDocument();
			Element cycle  = doc.createElement("cycle");	
			setStyleCycle.appendChild(cycle);
			int markerValue;
			for (int i=0; i < categoryMarkerShapes.length; i++) {
				Element style  = doc.createElement("style");	
				cycle.appendChild(style);	
				markerValue = Integer.parseInt(categoryMarkerShapes[i]);
				setMarkerStyle(style, markerValue);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * A "none" entry still adds an empty style element, so later entries keep their positions and
	 * match their category index.
	 */
	public void createLineStyleCycle(Element setStyleCycle,	String[] categoryLineStyles) {
		try {
			Document doc = setStyleCycle.getOwnerDocument();
			Element cycle  = doc.createElement("cycle");	
			setStyleCycle.appendChild(cycle);
			for (int i=0; i < categoryLineStyles.length; i++) {
				Element style  = doc.createElement("style");	
				cycle.appendChild(style);	
				String lineStyleItem = PrefChartUtil.getLineDashArray(Integer.parseInt(categoryLineStyles[i]));	
				if (!lineStyleItem.equals("none")) {
					style.setAttribute("stroke-dasharray", lineStyleItem);
				}	
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Derives all glyph attributes from one marker index. Angle, aspect and sides are written only
	 * when they differ from "0", "1" and "0"; size and symbol are always written. If any lookup
	 * throws, this style gets none of them, and the caller's loop goes on.
	 */
	private void setMarkerStyle(Element style, int markerValue) {
		try {
			String angle = PrefChartUtil.getMarkerAngle(markerValue);
			String glyph = PrefChartUtil.getMarkerAspect(markerValue);
			String side = PrefChartUtil.getMarkerSides(markerValue);
			String size = PrefChartUtil.getMarkerSize(markerValue);
			String symbol = PrefChartUtil.getMarkerType(markerValue);
				
			if (!angle.equals("0")) {
				style.setAttribute("glyph-angle", angle);
			}	
			if (!glyph.equals("1")) {
				style.setAttribute("glyph-aspect", glyph);
			}	
			if (!side.equals("0")) {
				style.setAttribute("glyph-sides", side);
			}
			style.setAttribute("size", size);	
			style.setAttribute("symbol", symbol);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The comment is added in both branches; the grid-line elements only when showAxis is true.
	 * axisUpper is used only in the comment text.
	 */
	public void createAxisGridLines(Element templateElem, boolean showAxis, String axis, String axisUpper) {
		try {
			Document doc = templateElem.getOwnerDocument();

			if (showAxis) {
				Comment cmt = doc.createComment("Show " + axisUpper + " Axis Grid Lines");
				templateElem.appendChild(cmt);

				createGridLines(templateElem, axis); 
			}
			else {
				Comment cmt = doc.createComment("Do not show " + axisUpper + " Axis Grid Lines");
				templateElem.appendChild(cmt);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Adds grid lines for the axis role, for both categorical and non-categorical axes
	public void createGridLines(Element templateElem, String role) {
		try {
			Document doc = templateElem.getOwnerDocument();
			// Each axis gets two setAxisMajorTicks elements, categorical="true" first and then
			// "false", each holding an empty gridLines child. For role "y" that makes two
			// elements.
			String[] categoricalValues = new String[] {"true", "false"};
			for (String categoricalValue : categoricalValues) {
				Element setAxis  = doc.createElement("setAxisMajorTicks");	
				templateElem.appendChild(setAxis);
				Element majorTicks  = doc.createElement("majorTicks");	
				setAxis.appendChild(majorTicks);

				majorTicks.setAttribute("role", role);
				majorTicks.setAttribute("categorical", categoricalValue);	

				Element gridLines  = doc.createElement("gridLines");	
				majorTicks.appendChild(gridLines);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Adds a second visualization addFrame after the one from createOuterFrame. Style number 0 is
	 * black with a 1pt stroke when the frame is shown, or transparent with no stroke width when it
	 * is not. Style number 1, carrying the font family, is added in both cases.
	 */
	public void createOuterFrameLine(Element templateElem, boolean showFrame, String family) {
		try {
			Document doc = templateElem.getOwnerDocument();
			Element  addFrame = doc.createElement("addFrame");
			templateElem.appendChild(addFrame);
			// add a "type" attribute
			addFrame.setAttribute("type", "visualization");
			
			if (showFrame) {
				Comment cmt = doc.createComment("Show Outer frame");
				addFrame.appendChild(cmt);

				Element style = doc.createElement("style");
				addFrame.appendChild(style);
				style.setAttribute("color2", "black");
				style.setAttribute("number", "0");
				style.setAttribute("stroke-width", "1pt");
			}
			else {
				Comment cmt = doc.createComment("Do not show Outer frame");
				addFrame.appendChild(cmt);

				Element style = doc.createElement("style");
				addFrame.appendChild(style);
				style.setAttribute("color2", "transparent");
				style.setAttribute("number", "0");
			}

			Comment cmt = doc.createComment("Set the container (parent) style of all styles");
			addFrame.appendChild(cmt);

			Element style = doc.createElement("style");
			addFrame.appendChild(style);
			style.setAttribute("font-family", family);
			style.setAttribute("number", "1");

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Adds a graph addFrame with a single style number 1; showFrame changes only color2, black or
	 * transparent.
	 */
	public void createInnerFrameLine(Element templateElem, boolean showFrame) {
		try {
			Document doc = templateElem.getOwnerDocument();
			Element  addFrame = doc.createElement("addFrame");
			templateElem.appendChild(addFrame);
			// add a "type" attribute
			addFrame.setAttribute("type", "graph");
			
			if (showFrame) {
				Comment cmt = doc.createComment("Show Inner frame");
				addFrame.appendChild(cmt);

				Element style = doc.createElement("style");
				addFrame.appendChild(style);
				style.setAttribute("color2", "black");
				style.setAttribute("number", "1");
			}
			else {
				Comment cmt = doc.createComment("Do not show Inner frame");
				addFrame.appendChild(cmt);

				Element style = doc.createElement("style");
				addFrame.appendChild(style);
				style.setAttribute("color2", "transparent");
				style.setAttribute("number", "1");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * While mUseDefaults is set it returns def without touching the preferences. Otherwise it
	 * loads the node if needed and returns def when the key is absent.
	 */
	private String getPrefString(String key, String def) {
		if (mUseDefaults) {
			return def;
		}
		if (mPrefs == null) {
			getMainPrefsNode();
		}
		return mPrefs.get(key, def);
	}
	
	private int getPrefInteger(String key, int def) {
		if (mUseDefaults) {
			return def;
		}
		if (mPrefs == null) {
			getMainPrefsNode();
		}
		// Preferences.getInt also returns def when the stored text is not a valid int.
		return mPrefs.getInt(key, def);
	}
	
	private boolean getPrefBoolean(String key, boolean def) {
		if (mUseDefaults) {
			return def;
		}
		if (mPrefs == null) {
			getMainPrefsNode();
		}
		// Preferences.getBoolean returns def for any stored text other than "true" or "false",
		// ignoring case.
		return mPrefs.getBoolean(key, def);
	}
	
	private String getPrefSubNodeString(String child, String key, String def) {
		if (mUseDefaults) {
			return def;
		}
		if (mPrefs == null) {
			getMainPrefsNode();
		}
		
		// Preferences.node creates the child node if it does not exist yet, so reading an unknown
		// sub-node gives def rather than failing.
		Preferences node = mPrefs.node(child);
		return node.get(key, def);
	}
	
	/**
	 * Resolves the UI user preferences, then "options", then "charts", creating missing nodes, and
	 * caches the result in mPrefs for every later read.
	 */
	private void getMainPrefsNode() {
		Preferences uiUserPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		Preferences options = uiUserPrefs.node("options");
		mPrefs = options.node("charts");
	}
}
