/*
 * Models one progressive chart element of a report: scalar attributes with schema defaults plus
 * many optional child elements held as object references, converted to and from XML with Castor.
 * Each attribute stored as a primitive long or boolean is paired with a _has flag, because a
 * primitive cannot be null and the flag is the only record of whether a value was supplied. Set
 * methods raise that flag and delete methods lower it. Enum, string and child fields need no flag,
 * since null marks them absent. validate and isValid check the whole object against its schema
 * through Castor's validator.
 */
package com.obvezo.cognos.schemas.report;

public class V2_progressiveChart implements java.io.Serializable
{
	/**
	 * Starts at 80 while hasSetOrdinalWidthScale is false, so readers see 80 even though no value
	 * was supplied; only setSetOrdinalWidthScale makes the flag true.
	 */
	private long setOrdinalWidthScale = 80;

	/**
	 * Records whether setOrdinalWidthScale was explicitly assigned; flag and value change
	 * independently, since deleteSetOrdinalWidthScale clears only this flag.
	 */
	private boolean _hassetOrdinalWidthScale;

	/**
	 * Orientation, material effects and bevel defaults are built from their schema literals here
	 * and assigned again by the constructor through the setters, so a new chart ends up with the
	 * same values either way.
	 */
	private com.obvezo.cognos.schemas.report.types.OrientationGroupOrientationType orientation = com.obvezo.cognos.schemas.report.types.OrientationGroupOrientationType.fromValue("vertical");

	private com.obvezo.cognos.schemas.report.types.MaterialEffectsMaterialEffectsType materialEffects = com.obvezo.cognos.schemas.report.types.MaterialEffectsMaterialEffectsType.fromValue("none");

	private com.obvezo.cognos.schemas.report.types.BevelType2BevelType bevel = com.obvezo.cognos.schemas.report.types.BevelType2BevelType.fromValue("none");

	/**
	 * String attributes have no initializer and stay null until set; null is how their absence is
	 * represented.
	 */
	private java.lang.String refQuery;

	/**
	 * No initializer, so the value is 0 before any set call and the flag is false; callers must
	 * check hasMaxHotspots to tell an unset 0 from an explicit 0.
	 */
	private long maxHotspots;

	private boolean _hasmaxHotspots;

	/**
	 * Defaults to true while its flag is false, so getRenderPageWhenEmpty returns true for a chart
	 * that never set it.
	 */
	private boolean renderPageWhenEmpty = true;

	private boolean _hasrenderPageWhenEmpty;

	private java.lang.String name;

	/**
	 * Defaults to false; an explicit setRepeatEveryPage(false) differs from the default only in
	 * that hasRepeatEveryPage becomes true.
	 */
	private boolean repeatEveryPage = false;

	private boolean _hasrepeatEveryPage;

	private com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType displayForOrientation = com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.fromValue("both");

	private java.lang.String refAppDrillTo;

	/**
	 * Explicit 0 default; as with the other primitives, presence is tracked by _hasdepth and not
	 * by the value.
	 */
	private long depth = 0;

	private boolean _hasdepth;

	/**
	 * The borders default and the borderColor default "black" are also reapplied by the
	 * constructor through their setters.
	 */
	private com.obvezo.cognos.schemas.report.types.BorderDefinition2BordersType borders = com.obvezo.cognos.schemas.report.types.BorderDefinition2BordersType.fromValue("hide");

	private java.lang.String borderColor = "black";

	/**
	 * Child element fields from here down are references to nested schema objects and are null
	 * when the element is absent; their setters store the passed reference without copying, so
	 * later changes to that object show through this chart.
	 */
	private com.obvezo.cognos.schemas.report.V2_progressiveAxis v2_progressiveAxis;

	private com.obvezo.cognos.schemas.report.V2_connectLines v2_connectLines;

	private com.obvezo.cognos.schemas.report.V2_numericBaselines v2_numericBaselines;

	private com.obvezo.cognos.schemas.report.V2_markers v2_markers;

	private com.obvezo.cognos.schemas.report.V2_chartDataLabels v2_chartDataLabels;

	private com.obvezo.cognos.schemas.report.V2_numericAxis v2_numericAxis;

	private com.obvezo.cognos.schemas.report.V2_progressivePalette v2_progressivePalette;

	private com.obvezo.cognos.schemas.report.V2_conditionalSolidPalette v2_conditionalSolidPalette;

	private com.obvezo.cognos.schemas.report.V2_progressiveTotal v2_progressiveTotal;

	private com.obvezo.cognos.schemas.report.Style style;

	private com.obvezo.cognos.schemas.report.V2_legend v2_legend;

	private com.obvezo.cognos.schemas.report.V2_defaultChartMeasure v2_defaultChartMeasure;

	private com.obvezo.cognos.schemas.report.V2_chartTitle v2_chartTitle;

	private com.obvezo.cognos.schemas.report.V2_chartSubTitle v2_chartSubTitle;

	private com.obvezo.cognos.schemas.report.V2_chartFooter v2_chartFooter;

	private com.obvezo.cognos.schemas.report.ConditionalRender conditionalRender;

	private com.obvezo.cognos.schemas.report.V2_chartBody v2_chartBody;

	private com.obvezo.cognos.schemas.report.V2_notes v2_notes;

	private com.obvezo.cognos.schemas.report.ReportDrills reportDrills;

	private com.obvezo.cognos.schemas.report.V2_dropShadow v2_dropShadow;

	private com.obvezo.cognos.schemas.report.ChartSuppress chartSuppress;

	private com.obvezo.cognos.schemas.report.NoDataHandler noDataHandler;

	private com.obvezo.cognos.schemas.report.MasterDetailLinks masterDetailLinks;

	private com.obvezo.cognos.schemas.report.ConditionalStyleRefs conditionalStyleRefs;

	private com.obvezo.cognos.schemas.report.AlternateText alternateText;

	private com.obvezo.cognos.schemas.report.V2_matrix v2_matrix;

	private com.obvezo.cognos.schemas.report.V2_numericOrdinalColoredRegions v2_numericOrdinalColoredRegions;

	private com.obvezo.cognos.schemas.report.V2_combinationTypeTooltips v2_combinationTypeTooltips;

	private com.obvezo.cognos.schemas.report.V2_series v2_series;

	private com.obvezo.cognos.schemas.report.V2_plotArea v2_plotArea;

	private com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes;

	private com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues appOnSelectSetVariableValues;

	private com.obvezo.cognos.schemas.report.AppDrills appDrills;

	private com.obvezo.cognos.schemas.report.AppContainerSelect appContainerSelect;

	private com.obvezo.cognos.schemas.report.AppChartProperties appChartProperties;

	private com.obvezo.cognos.schemas.report.V2_chartTextStyle v2_chartTextStyle;

	public V2_progressiveChart()
	{
		super();
		// Six values are reassigned here, matching the field initializers: vertical orientation,
		// no material effects, no bevel, display for both orientations, hidden borders and black
		// border color.
		setOrientation(com.obvezo.cognos.schemas.report.types.OrientationGroupOrientationType.fromValue("vertical"));
		setMaterialEffects(com.obvezo.cognos.schemas.report.types.MaterialEffectsMaterialEffectsType.fromValue("none"));
		setBevel(com.obvezo.cognos.schemas.report.types.BevelType2BevelType.fromValue("none"));
		setDisplayForOrientation(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.fromValue("both"));
		setBorders(com.obvezo.cognos.schemas.report.types.BorderDefinition2BordersType.fromValue("hide"));
		setBorderColor("black");
	}

	public void deleteDepth()
	{
		// Clears only the presence flag, and depth keeps its last value; after setDepth(5) then
		// deleteDepth(), hasDepth() is false but getDepth() still returns 5.
		this._hasdepth = false;
	}

	public void deleteMaxHotspots()
	{
		// Same pattern: maxHotspots keeps its number after this call, and only hasMaxHotspots
		// turns false.
		this._hasmaxHotspots = false;
	}

	public void deleteRenderPageWhenEmpty()
	{
		// After this call getRenderPageWhenEmpty still returns the last assigned value (true if it
		// was never set), while hasRenderPageWhenEmpty reports false.
		this._hasrenderPageWhenEmpty = false;
	}

	public void deleteRepeatEveryPage()
	{
		// Lowers hasRepeatEveryPage without resetting repeatEveryPage to its false default.
		this._hasrepeatEveryPage = false;
	}

	public void deleteSetOrdinalWidthScale()
	{
		// Lowers the flag only; a value set earlier, such as 120, is still what
		// getSetOrdinalWidthScale returns, not the default 80.
		this._hassetOrdinalWidthScale = false;
	}

	public com.obvezo.cognos.schemas.report.AlternateText getAlternateText()
	{
		return alternateText;
	}

	public com.obvezo.cognos.schemas.report.AppChartProperties getAppChartProperties()
	{
		return appChartProperties;
	}

	public com.obvezo.cognos.schemas.report.AppContainerSelect getAppContainerSelect()
	{
		return appContainerSelect;
	}

	public com.obvezo.cognos.schemas.report.AppDrills getAppDrills()
	{
		return appDrills;
	}

	public com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues getAppOnSelectSetVariableValues()
	{
		return appOnSelectSetVariableValues;
	}

	public com.obvezo.cognos.schemas.report.types.BevelType2BevelType getBevel()
	{
		return bevel;
	}

	public java.lang.String getBorderColor()
	{
		return borderColor;
	}

	public com.obvezo.cognos.schemas.report.types.BorderDefinition2BordersType getBorders()
	{
		return borders;
	}

	public com.obvezo.cognos.schemas.report.ChartSuppress getChartSuppress()
	{
		return chartSuppress;
	}

	public com.obvezo.cognos.schemas.report.ConditionalRender getConditionalRender()
	{
		return conditionalRender;
	}

	public com.obvezo.cognos.schemas.report.ConditionalStyleRefs getConditionalStyleRefs()
	{
		return conditionalStyleRefs;
	}

	/**
	 * Returns the stored number whether or not it was ever set; pair it with hasDepth to know if
	 * the value was supplied.
	 */
	public long getDepth()
	{
		return this.depth;
	}

	public com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation()
	{
		return displayForOrientation;
	}

	public com.obvezo.cognos.schemas.report.MasterDetailLinks getMasterDetailLinks()
	{
		return masterDetailLinks;
	}

	public com.obvezo.cognos.schemas.report.types.MaterialEffectsMaterialEffectsType getMaterialEffects()
	{
		return materialEffects;
	}

	/**
	 * Returns 0 for a chart that never set the attribute, the same as an explicit 0;
	 * hasMaxHotspots tells the two apart.
	 */
	public long getMaxHotspots()
	{
		return this.maxHotspots;
	}

	public java.lang.String getName()
	{
		return name;
	}

	public com.obvezo.cognos.schemas.report.NoDataHandler getNoDataHandler()
	{
		return noDataHandler;
	}

	public com.obvezo.cognos.schemas.report.types.OrientationGroupOrientationType getOrientation()
	{
		return orientation;
	}

	public java.lang.String getRefAppDrillTo()
	{
		return refAppDrillTo;
	}

	public java.lang.String getRefQuery()
	{
		return refQuery;
	}

	/**
	 * Reads the same field as isRenderPageWhenEmpty, so the two accessors always agree.
	 */
	public boolean getRenderPageWhenEmpty()
	{
		return this.renderPageWhenEmpty;
	}

	/**
	 * Reads the same field as isRepeatEveryPage.
	 */
	public boolean getRepeatEveryPage()
	{
		return this.repeatEveryPage;
	}

	public com.obvezo.cognos.schemas.report.ReportDrills getReportDrills()
	{
		return reportDrills;
	}

	/**
	 * Returns 80 on a fresh chart because of the field initializer, even though
	 * hasSetOrdinalWidthScale is false.
	 */
	public long getSetOrdinalWidthScale()
	{
		return this.setOrdinalWidthScale;
	}

	public com.obvezo.cognos.schemas.report.Style getStyle()
	{
		return style;
	}

	public com.obvezo.cognos.schemas.report.V2_chartBody getV2_chartBody()
	{
		return v2_chartBody;
	}

	public com.obvezo.cognos.schemas.report.V2_chartDataLabels getV2_chartDataLabels()
	{
		return v2_chartDataLabels;
	}

	public com.obvezo.cognos.schemas.report.V2_chartFooter getV2_chartFooter()
	{
		return v2_chartFooter;
	}

	public com.obvezo.cognos.schemas.report.V2_chartSubTitle getV2_chartSubTitle()
	{
		return v2_chartSubTitle;
	}

	public com.obvezo.cognos.schemas.report.V2_chartTextStyle getV2_chartTextStyle()
	{
		return v2_chartTextStyle;
	}

	public com.obvezo.cognos.schemas.report.V2_chartTitle getV2_chartTitle()
	{
		return v2_chartTitle;
	}

	public com.obvezo.cognos.schemas.report.V2_combinationTypeTooltips getV2_combinationTypeTooltips()
	{
		return v2_combinationTypeTooltips;
	}

	public com.obvezo.cognos.schemas.report.V2_conditionalSolidPalette getV2_conditionalSolidPalette()
	{
		return v2_conditionalSolidPalette;
	}

	public com.obvezo.cognos.schemas.report.V2_connectLines getV2_connectLines()
	{
		return v2_connectLines;
	}

	public com.obvezo.cognos.schemas.report.V2_defaultChartMeasure getV2_defaultChartMeasure()
	{
		return v2_defaultChartMeasure;
	}

	public com.obvezo.cognos.schemas.report.V2_dropShadow getV2_dropShadow()
	{
		return v2_dropShadow;
	}

	public com.obvezo.cognos.schemas.report.V2_legend getV2_legend()
	{
		return v2_legend;
	}

	public com.obvezo.cognos.schemas.report.V2_markers getV2_markers()
	{
		return v2_markers;
	}

	public com.obvezo.cognos.schemas.report.V2_matrix getV2_matrix()
	{
		return v2_matrix;
	}

	public com.obvezo.cognos.schemas.report.V2_notes getV2_notes()
	{
		return v2_notes;
	}

	public com.obvezo.cognos.schemas.report.V2_numericAxis getV2_numericAxis()
	{
		return v2_numericAxis;
	}

	public com.obvezo.cognos.schemas.report.V2_numericBaselines getV2_numericBaselines()
	{
		return v2_numericBaselines;
	}

	public com.obvezo.cognos.schemas.report.V2_numericOrdinalColoredRegions getV2_numericOrdinalColoredRegions()
	{
		return v2_numericOrdinalColoredRegions;
	}

	public com.obvezo.cognos.schemas.report.V2_plotArea getV2_plotArea()
	{
		return v2_plotArea;
	}

	public com.obvezo.cognos.schemas.report.V2_progressiveAxis getV2_progressiveAxis()
	{
		return v2_progressiveAxis;
	}

	public com.obvezo.cognos.schemas.report.V2_progressivePalette getV2_progressivePalette()
	{
		return v2_progressivePalette;
	}

	public com.obvezo.cognos.schemas.report.V2_progressiveTotal getV2_progressiveTotal()
	{
		return v2_progressiveTotal;
	}

	public com.obvezo.cognos.schemas.report.V2_series getV2_series()
	{
		return v2_series;
	}

	public com.obvezo.cognos.schemas.report.XMLAttributes getXMLAttributes()
	{
		return XMLAttributes;
	}

	/**
	 * True only between a setDepth call and the next deleteDepth; the initial 0 does not count as
	 * set.
	 */
	public boolean hasDepth()
	{
		return this._hasdepth;
	}

	public boolean hasMaxHotspots()
	{
		return this._hasmaxHotspots;
	}

	public boolean hasRenderPageWhenEmpty()
	{
		return this._hasrenderPageWhenEmpty;
	}

	public boolean hasRepeatEveryPage()
	{
		return this._hasrepeatEveryPage;
	}

	/**
	 * False on a fresh chart even though the getter already returns 80.
	 */
	public boolean hasSetOrdinalWidthScale()
	{
		return this._hassetOrdinalWidthScale;
	}

	/**
	 * Bean-style boolean accessor reading the same field as getRenderPageWhenEmpty.
	 */
	public boolean isRenderPageWhenEmpty()
	{
		return renderPageWhenEmpty;
	}

	public boolean isRepeatEveryPage()
	{
		return repeatEveryPage;
	}

	public boolean isValid()
	{
		try
		{
			// Only ValidationException turns into false; runtime exceptions thrown during
			// validation still reach the caller.
			validate();
		}
		catch (org.exolab.castor.xml.ValidationException vex)
		{
			return false;
		}
		return true;
	}

	public void marshal(java.io.Writer out)
		throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
		// Writes the current state as XML through Castor's static marshaller, including defaults
		// that live only in the fields.
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	public void marshal(org.xml.sax.ContentHandler handler)
		throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
		// SAX variant: Castor sends the XML to the handler as events instead of text, and unlike
		// the writer form this one also declares IOException.
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	public void setAlternateText(com.obvezo.cognos.schemas.report.AlternateText alternateText)
	{
		this.alternateText = alternateText;
	}

	public void setAppChartProperties(com.obvezo.cognos.schemas.report.AppChartProperties appChartProperties)
	{
		this.appChartProperties = appChartProperties;
	}

	public void setAppContainerSelect(com.obvezo.cognos.schemas.report.AppContainerSelect appContainerSelect)
	{
		this.appContainerSelect = appContainerSelect;
	}

	public void setAppDrills(com.obvezo.cognos.schemas.report.AppDrills appDrills)
	{
		this.appDrills = appDrills;
	}

	public void setAppOnSelectSetVariableValues(com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues appOnSelectSetVariableValues)
	{
		this.appOnSelectSetVariableValues = appOnSelectSetVariableValues;
	}

	public void setBevel(com.obvezo.cognos.schemas.report.types.BevelType2BevelType bevel)
	{
		// Stores the value without any check, null included; a null replaces the schema default,
		// and any resulting schema violation surfaces when validate runs.
		this.bevel = bevel;
	}

	public void setBorderColor(java.lang.String borderColor)
	{
		// Accepts any string, since this setter checks no colour format; null replaces the "black"
		// default.
		this.borderColor = borderColor;
	}

	public void setBorders(com.obvezo.cognos.schemas.report.types.BorderDefinition2BordersType borders)
	{
		this.borders = borders;
	}

	public void setChartSuppress(com.obvezo.cognos.schemas.report.ChartSuppress chartSuppress)
	{
		this.chartSuppress = chartSuppress;
	}

	public void setConditionalRender(com.obvezo.cognos.schemas.report.ConditionalRender conditionalRender)
	{
		this.conditionalRender = conditionalRender;
	}

	public void setConditionalStyleRefs(com.obvezo.cognos.schemas.report.ConditionalStyleRefs conditionalStyleRefs)
	{
		this.conditionalStyleRefs = conditionalStyleRefs;
	}

	public void setDepth(long depth)
	{
		// Assigns the value and then raises the flag, so any explicit value, 0 included, is
		// recorded as supplied.
		this.depth = depth;
		this._hasdepth = true;
	}

	public void setDisplayForOrientation(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType displayForOrientation)
	{
		this.displayForOrientation = displayForOrientation;
	}

	public void setMasterDetailLinks(com.obvezo.cognos.schemas.report.MasterDetailLinks masterDetailLinks)
	{
		this.masterDetailLinks = masterDetailLinks;
	}

	public void setMaterialEffects(com.obvezo.cognos.schemas.report.types.MaterialEffectsMaterialEffectsType materialEffects)
	{
		this.materialEffects = materialEffects;
	}

	public void setMaxHotspots(long maxHotspots)
	{
		// Zero and negative values are stored as given, because this setter does no range check.
		this.maxHotspots = maxHotspots;
		this._hasmaxHotspots = true;
	}

	public void setName(java.lang.String name)
	{
		// Stores the string unchanged; null leaves the chart without a name.
		this.name = name;
	}

	public void setNoDataHandler(com.obvezo.cognos.schemas.report.NoDataHandler noDataHandler)
	{
		this.noDataHandler = noDataHandler;
	}

	public void setOrientation(com.obvezo.cognos.schemas.report.types.OrientationGroupOrientationType orientation)
	{
		this.orientation = orientation;
	}

	public void setRefAppDrillTo(java.lang.String refAppDrillTo)
	{
		this.refAppDrillTo = refAppDrillTo;
	}

	public void setRefQuery(java.lang.String refQuery)
	{
		this.refQuery = refQuery;
	}

	public void setRenderPageWhenEmpty(boolean renderPageWhenEmpty)
	{
		// setRenderPageWhenEmpty(false) gives getRenderPageWhenEmpty false and
		// hasRenderPageWhenEmpty true; a later deleteRenderPageWhenEmpty leaves the value false,
		// not the default true.
		this.renderPageWhenEmpty = renderPageWhenEmpty;
		this._hasrenderPageWhenEmpty = true;
	}

	public void setRepeatEveryPage(boolean repeatEveryPage)
	{
		this.repeatEveryPage = repeatEveryPage;
		// Marks the attribute present even when the value equals the false default.
		this._hasrepeatEveryPage = true;
	}

	public void setReportDrills(com.obvezo.cognos.schemas.report.ReportDrills reportDrills)
	{
		this.reportDrills = reportDrills;
	}

	public void setSetOrdinalWidthScale(long setOrdinalWidthScale)
	{
		// No range check is made; the value replaces the default 80 and marks the attribute as
		// supplied.
		this.setOrdinalWidthScale = setOrdinalWidthScale;
		this._hassetOrdinalWidthScale = true;
	}

	public void setStyle(com.obvezo.cognos.schemas.report.Style style)
	{
		this.style = style;
	}

	public void setV2_chartBody(com.obvezo.cognos.schemas.report.V2_chartBody v2_chartBody)
	{
		this.v2_chartBody = v2_chartBody;
	}

	public void setV2_chartDataLabels(com.obvezo.cognos.schemas.report.V2_chartDataLabels v2_chartDataLabels)
	{
		this.v2_chartDataLabels = v2_chartDataLabels;
	}

	public void setV2_chartFooter(com.obvezo.cognos.schemas.report.V2_chartFooter v2_chartFooter)
	{
		this.v2_chartFooter = v2_chartFooter;
	}

	public void setV2_chartSubTitle(com.obvezo.cognos.schemas.report.V2_chartSubTitle v2_chartSubTitle)
	{
		this.v2_chartSubTitle = v2_chartSubTitle;
	}

	public void setV2_chartTextStyle(com.obvezo.cognos.schemas.report.V2_chartTextStyle v2_chartTextStyle)
	{
		this.v2_chartTextStyle = v2_chartTextStyle;
	}

	public void setV2_chartTitle(com.obvezo.cognos.schemas.report.V2_chartTitle v2_chartTitle)
	{
		this.v2_chartTitle = v2_chartTitle;
	}

	public void setV2_combinationTypeTooltips(com.obvezo.cognos.schemas.report.V2_combinationTypeTooltips v2_combinationTypeTooltips)
	{
		this.v2_combinationTypeTooltips = v2_combinationTypeTooltips;
	}

	public void setV2_conditionalSolidPalette(com.obvezo.cognos.schemas.report.V2_conditionalSolidPalette v2_conditionalSolidPalette)
	{
		this.v2_conditionalSolidPalette = v2_conditionalSolidPalette;
	}

	public void setV2_connectLines(com.obvezo.cognos.schemas.report.V2_connectLines v2_connectLines)
	{
		this.v2_connectLines = v2_connectLines;
	}

	public void setV2_defaultChartMeasure(com.obvezo.cognos.schemas.report.V2_defaultChartMeasure v2_defaultChartMeasure)
	{
		this.v2_defaultChartMeasure = v2_defaultChartMeasure;
	}

	public void setV2_dropShadow(com.obvezo.cognos.schemas.report.V2_dropShadow v2_dropShadow)
	{
		this.v2_dropShadow = v2_dropShadow;
	}

	public void setV2_legend(com.obvezo.cognos.schemas.report.V2_legend v2_legend)
	{
		this.v2_legend = v2_legend;
	}

	public void setV2_markers(com.obvezo.cognos.schemas.report.V2_markers v2_markers)
	{
		this.v2_markers = v2_markers;
	}

	public void setV2_matrix(com.obvezo.cognos.schemas.report.V2_matrix v2_matrix)
	{
		this.v2_matrix = v2_matrix;
	}

	public void setV2_notes(com.obvezo.cognos.schemas.report.V2_notes v2_notes)
	{
		this.v2_notes = v2_notes;
	}

	public void setV2_numericAxis(com.obvezo.cognos.schemas.report.V2_numericAxis v2_numericAxis)
	{
		this.v2_numericAxis = v2_numericAxis;
	}

	public void setV2_numericBaselines(com.obvezo.cognos.schemas.report.V2_numericBaselines v2_numericBaselines)
	{
		this.v2_numericBaselines = v2_numericBaselines;
	}

	public void setV2_numericOrdinalColoredRegions(com.obvezo.cognos.schemas.report.V2_numericOrdinalColoredRegions v2_numericOrdinalColoredRegions)
	{
		this.v2_numericOrdinalColoredRegions = v2_numericOrdinalColoredRegions;
	}

	public void setV2_plotArea(com.obvezo.cognos.schemas.report.V2_plotArea v2_plotArea)
	{
		this.v2_plotArea = v2_plotArea;
	}

	public void setV2_progressiveAxis(com.obvezo.cognos.schemas.report.V2_progressiveAxis v2_progressiveAxis)
	{
		// The nested axis object is shared, not copied, so the same V2_progressiveAxis instance is
		// reachable from this chart and from the caller.
		this.v2_progressiveAxis = v2_progressiveAxis;
	}

	public void setV2_progressivePalette(com.obvezo.cognos.schemas.report.V2_progressivePalette v2_progressivePalette)
	{
		this.v2_progressivePalette = v2_progressivePalette;
	}

	public void setV2_progressiveTotal(com.obvezo.cognos.schemas.report.V2_progressiveTotal v2_progressiveTotal)
	{
		this.v2_progressiveTotal = v2_progressiveTotal;
	}

	public void setV2_series(com.obvezo.cognos.schemas.report.V2_series v2_series)
	{
		this.v2_series = v2_series;
	}

	public void setXMLAttributes(com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes)
	{
		this.XMLAttributes = XMLAttributes;
	}

	public static com.obvezo.cognos.schemas.report.V2_progressiveChart unmarshal(java.io.Reader reader)
		throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
		// Castor needs the class object to know which type to build, and it returns Object, hence
		// the cast; malformed input is reported as MarshalException.
		return(com.obvezo.cognos.schemas.report.V2_progressiveChart)org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.V2_progressiveChart.class, reader);
	}

	public void validate()
		throws org.exolab.castor.xml.ValidationException
	{
		// A fresh Validator is made on each call, so no state is kept between validations.
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		// Throws ValidationException when the current field values break a schema rule; isValid
		// relies on exactly this exception.
		validator.validate(this);
	}
}
