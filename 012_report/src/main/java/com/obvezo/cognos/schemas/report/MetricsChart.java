/*
 * Holds the settings and child elements of one metrics chart as a plain bean that Castor's
 * Marshaller, Unmarshaller and Validator turn to and from XML. Field initializers set the
 * attribute defaults, and the constructor then sets the same values again through the setters.
 * Each primitive attribute (a long or boolean) has a companion _has_ flag: its setter raises the
 * flag and its delete method lowers it, so hasX() tells a set value from the built-in default.
 * Child elements start null and are stored by reference. unmarshal builds an instance from a
 * reader, marshal writes one out, and validate or isValid check it against the schema.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType;
import com.obvezo.cognos.schemas.report.types.DisplayDataLocationDisplayDataLocationType;
import com.obvezo.cognos.schemas.report.types.MetricsChartPerformancePatternType;
import com.obvezo.cognos.schemas.report.types.MetricsChartTargetMarkerPositionType;

import java.math.BigDecimal;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

public class MetricsChart implements java.io.Serializable
{

  /**
   * Colours are plain strings, either named ("green", "black") or hex ("#FFC800"); nothing in this
   * class checks their format, so whatever a setter stores is what gets marshalled.
   */
  private String _toleranceColor = "green";

  /**
   * Transparencies and the target range are BigDecimals built from strings, so "0" and "50" are
   * exact values with scale 0; a double argument could bring binary rounding error, which the
   * string constructor avoids.
   */
  private BigDecimal _toleranceTransparency = new BigDecimal("0");

  /**
   * Default target range of 50. This class never compares it with the measures or applies it; it
   * only stores it for the XML.
   */
  private BigDecimal _targetRange = new BigDecimal("50");

  private String _targetColor = "#FFC800";

  private BigDecimal _targetTransparency = new BigDecimal("0");

  private String _markerColor = "green";

  private BigDecimal _markerTransparency = new BigDecimal("0");

  private String _targetBorderColor = "black";

  private BigDecimal _targetBorderTransparency = new BigDecimal("0");

  /**
   * Enum-typed defaults are looked up with fromValue by their schema string ("onTarget" here), so
   * the field holds the enum instance itself, not the text.
   */
  private MetricsChartPerformancePatternType _performancePattern = MetricsChartPerformancePatternType.fromValue("onTarget");

  /**
   * Skew defaults to 100. It is a BigDecimal, unlike the long-valued depth and visual angle, so
   * fractional values can be stored.
   */
  private BigDecimal _skew = new BigDecimal("100");

  /**
   * Defaults to true, but _has_showTargetMarker stays false until setShowTargetMarker is called. A
   * new object therefore answers true from getShowTargetMarker and false from hasShowTargetMarker.
   */
  private boolean _showTargetMarker = true;

  /**
   * Raised only by setShowTargetMarker and lowered only by deleteShowTargetMarker; the constructor
   * never touches it.
   */
  private boolean _has_showTargetMarker;

  private MetricsChartTargetMarkerPositionType _targetMarkerPosition = MetricsChartTargetMarkerPositionType.fromValue("first");

  private String _refQuery;

  /**
   * Tooltips are off by default; as with the other booleans, the companion flag records whether a
   * caller has set the value.
   */
  private boolean _showTooltips = false;

  private boolean _has_showTooltips;

  /**
   * No initializer, so a new chart holds 0 here with hasMaxHotspots false. Use the flag to tell
   * "not set" from an explicit limit of 0.
   */
  private long _maxHotspots;

  private boolean _has_maxHotspots;

  private String _name;

  /**
   * Default false with its flag unset; getRepeatEveryPage and isRepeatEveryPage both read this
   * field.
   */
  private boolean _repeatEveryPage = false;

  private boolean _has_repeatEveryPage;

  /**
   * Default true with its flag unset; getRenderPageWhenEmpty and isRenderPageWhenEmpty both read
   * this field.
   */
  private boolean _renderPageWhenEmpty = true;

  private boolean _has_renderPageWhenEmpty;

  private AppOrientationControlAttributesDisplayForOrientationType _displayForOrientation = AppOrientationControlAttributesDisplayForOrientationType.fromValue("both");

  private String _refAppDrillTo;

  /**
   * The explicit 0 equals Java's default for long, so only hasDepth shows whether a depth of 0 was
   * actually set.
   */
  private long _depth = 0;

  private boolean _has_depth;

  /**
   * Visual angle defaults to 45 and is a long, so only whole-number angles can be stored.
   */
  private long _visualAngle = 45;

  private boolean _has_visualAngle;

  private DisplayDataLocationDisplayDataLocationType _displayDataLocation = DisplayDataLocationDisplayDataLocationType.fromValue("centered");

  /**
   * All child-element fields from here on start null. Their getters return null until a setter or
   * the unmarshaller fills them, so callers must check for null before using one.
   */
  private CommonClusters _commonClusters;

  private CombinationChartTypes _combinationChartTypes;

  private DefaultChartMeasure _defaultChartMeasure;

  private ToleranceMeasure _toleranceMeasure;

  private TargetMeasure _targetMeasure;

  private Baselines _baselines;

  private ChartBody _chartBody;

  private ChartFooter _chartFooter;

  private ChartPalette _chartPalette;

  private ChartSubTitle _chartSubTitle;

  private ChartTitle _chartTitle;

  private Markers _markers;

  private Notes _notes;

  private Style _style;

  private ConditionalStyles _conditionalStyles;

  private ConditionalStyleRefs _conditionalStyleRefs;

  private ConditionalRender _conditionalRender;

  private XMLAttributes _XMLAttributes;

  private ConditionalChartColors _conditionalChartColors;

  private Legend _legend;

  private NumericalAxisY1 _numericalAxisY1;

  private OrdinalAxis _ordinalAxis;

  private ReportDrills _reportDrills;

  private MasterDetailLinks _masterDetailLinks;

  private TargetLabel _targetLabel;

  private ToleranceLabel _toleranceLabel;

  private DiamondLabel _diamondLabel;

  private NoDataHandler _noDataHandler;

  private ChartSuppress _chartSuppress;

  private AlternateText _alternateText;

  private AppOnSelectSetVariableValues _appOnSelectSetVariableValues;

  private AppDrills _appDrills;

  private AppContainerSelect _appContainerSelect;

  private AppChartProperties _appChartProperties;

  /**
   * Field initializers run before this body, so every defaulted attribute is assigned twice with
   * equal values. None of the setters called here touch a _has_ flag, which means all seven flags
   * are false after construction.
   */
  public MetricsChart (
      )
  {
    super();
    // The setters store fresh BigDecimal and enum references equal to the initializer values. A
    // subclass overriding one of these setters would see it called during construction.
    setToleranceColor("green");
    setToleranceTransparency(new BigDecimal("0"));
    setTargetRange(new BigDecimal("50"));
    setTargetColor("#FFC800");
    setTargetTransparency(new BigDecimal("0"));
    setMarkerColor("green");
    setMarkerTransparency(new BigDecimal("0"));
    setTargetBorderColor("black");
    setTargetBorderTransparency(new BigDecimal("0"));
    setPerformancePattern(com.obvezo.cognos.schemas.report.types.MetricsChartPerformancePatternType.fromValue("onTarget"));
    setSkew(new BigDecimal("100"));
    setTargetMarkerPosition(com.obvezo.cognos.schemas.report.types.MetricsChartTargetMarkerPositionType.fromValue("first"));
    setDisplayForOrientation(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.fromValue("both"));
    setDisplayDataLocation(com.obvezo.cognos.schemas.report.types.DisplayDataLocationDisplayDataLocationType.fromValue("centered"));
  }

  /**
   * Lowers the flag only and leaves _depth as it was. For example, after setDepth(10) then
   * deleteDepth(), getDepth() still returns 10 while hasDepth() returns false.
   */
  public void deleteDepth (
      )
  {
    this._has_depth= false;
  }

  /**
   * Like deleteDepth, only the presence flag changes; getMaxHotspots keeps returning the last
   * stored count.
   */
  public void deleteMaxHotspots (
      )
  {
    this._has_maxHotspots= false;
  }

  /**
   * Clears presence only; the stored boolean, true by default, is still returned by both
   * getRenderPageWhenEmpty and isRenderPageWhenEmpty.
   */
  public void deleteRenderPageWhenEmpty (
      )
  {
    this._has_renderPageWhenEmpty= false;
  }

  public void deleteRepeatEveryPage (
      )
  {
    this._has_repeatEveryPage= false;
  }

  /**
   * Clears presence only; the marker setting keeps its last value, true by default.
   */
  public void deleteShowTargetMarker (
      )
  {
    this._has_showTargetMarker= false;
  }

  public void deleteShowTooltips (
      )
  {
    this._has_showTooltips= false;
  }

  public void deleteVisualAngle (
      )
  {
    this._has_visualAngle= false;
  }

  public AlternateText getAlternateText (
      )
  {
    return this._alternateText;
  }

  public AppChartProperties getAppChartProperties (
      )
  {
    return this._appChartProperties;
  }

  public AppContainerSelect getAppContainerSelect (
      )
  {
    return this._appContainerSelect;
  }

  public AppDrills getAppDrills (
      )
  {
    return this._appDrills;
  }

  public AppOnSelectSetVariableValues getAppOnSelectSetVariableValues (
      )
  {
    return this._appOnSelectSetVariableValues;
  }

  public Baselines getBaselines (
      )
  {
    return this._baselines;
  }

  public ChartBody getChartBody (
      )
  {
    return this._chartBody;
  }

  public ChartFooter getChartFooter (
      )
  {
    return this._chartFooter;
  }

  public ChartPalette getChartPalette (
      )
  {
    return this._chartPalette;
  }

  public ChartSubTitle getChartSubTitle (
      )
  {
    return this._chartSubTitle;
  }

  public ChartSuppress getChartSuppress (
      )
  {
    return this._chartSuppress;
  }

  public ChartTitle getChartTitle (
      )
  {
    return this._chartTitle;
  }

  public CombinationChartTypes getCombinationChartTypes (
      )
  {
    return this._combinationChartTypes;
  }

  public CommonClusters getCommonClusters (
      )
  {
    return this._commonClusters;
  }

  public ConditionalChartColors getConditionalChartColors (
      )
  {
    return this._conditionalChartColors;
  }

  public ConditionalRender getConditionalRender (
      )
  {
    return this._conditionalRender;
  }

  public ConditionalStyleRefs getConditionalStyleRefs (
      )
  {
    return this._conditionalStyleRefs;
  }

  public ConditionalStyles getConditionalStyles (
      )
  {
    return this._conditionalStyles;
  }

  public DefaultChartMeasure getDefaultChartMeasure (
      )
  {
    return this._defaultChartMeasure;
  }

  /**
   * Returns the field whatever the flag says, so pair it with hasDepth to know whether the value
   * was set or is the 0 default.
   */
  public long getDepth (
      )
  {
    return this._depth;
  }

  public DiamondLabel getDiamondLabel (
      )
  {
    return this._diamondLabel;
  }

  public DisplayDataLocationDisplayDataLocationType getDisplayDataLocation (
      )
  {
    return this._displayDataLocation;
  }

  public AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation (
      )
  {
    return this._displayForOrientation;
  }

  public Legend getLegend (
      )
  {
    return this._legend;
  }

  public String getMarkerColor (
      )
  {
    return this._markerColor;
  }

  public BigDecimal getMarkerTransparency (
      )
  {
    return this._markerTransparency;
  }

  public Markers getMarkers (
      )
  {
    return this._markers;
  }

  public MasterDetailLinks getMasterDetailLinks (
      )
  {
    return this._masterDetailLinks;
  }

  /**
   * Returns 0 when never set; an explicit setMaxHotspots(0) returns the same number, and only
   * hasMaxHotspots tells the two apart.
   */
  public long getMaxHotspots (
      )
  {
    return this._maxHotspots;
  }

  public String getName (
      )
  {
    return this._name;
  }

  public NoDataHandler getNoDataHandler (
      )
  {
    return this._noDataHandler;
  }

  public Notes getNotes (
      )
  {
    return this._notes;
  }

  public NumericalAxisY1 getNumericalAxisY1 (
      )
  {
    return this._numericalAxisY1;
  }

  public OrdinalAxis getOrdinalAxis (
      )
  {
    return this._ordinalAxis;
  }

  public MetricsChartPerformancePatternType getPerformancePattern (
      )
  {
    return this._performancePattern;
  }

  public String getRefAppDrillTo (
      )
  {
    return this._refAppDrillTo;
  }

  public String getRefQuery (
      )
  {
    return this._refQuery;
  }

  /**
   * Same field as isRenderPageWhenEmpty; both accessor spellings exist and return identical
   * results.
   */
  public boolean getRenderPageWhenEmpty (
      )
  {
    return this._renderPageWhenEmpty;
  }

  public boolean getRepeatEveryPage (
      )
  {
    return this._repeatEveryPage;
  }

  public ReportDrills getReportDrills (
      )
  {
    return this._reportDrills;
  }

  /**
   * Same field as isShowTargetMarker; it returns true on a new object even though
   * hasShowTargetMarker is false.
   */
  public boolean getShowTargetMarker (
      )
  {
    return this._showTargetMarker;
  }

  public boolean getShowTooltips (
      )
  {
    return this._showTooltips;
  }

  public BigDecimal getSkew (
      )
  {
    return this._skew;
  }

  public Style getStyle (
      )
  {
    return this._style;
  }

  public String getTargetBorderColor (
      )
  {
    return this._targetBorderColor;
  }

  public BigDecimal getTargetBorderTransparency (
      )
  {
    return this._targetBorderTransparency;
  }

  public String getTargetColor (
      )
  {
    return this._targetColor;
  }

  public TargetLabel getTargetLabel (
      )
  {
    return this._targetLabel;
  }

  public MetricsChartTargetMarkerPositionType getTargetMarkerPosition (
      )
  {
    return this._targetMarkerPosition;
  }

  public TargetMeasure getTargetMeasure (
      )
  {
    return this._targetMeasure;
  }

  public BigDecimal getTargetRange (
      )
  {
    return this._targetRange;
  }

  public BigDecimal getTargetTransparency (
      )
  {
    return this._targetTransparency;
  }

  public String getToleranceColor (
      )
  {
    return this._toleranceColor;
  }

  public ToleranceLabel getToleranceLabel (
      )
  {
    return this._toleranceLabel;
  }

  public ToleranceMeasure getToleranceMeasure (
      )
  {
    return this._toleranceMeasure;
  }

  public BigDecimal getToleranceTransparency (
      )
  {
    return this._toleranceTransparency;
  }

  public long getVisualAngle (
      )
  {
    return this._visualAngle;
  }

  public XMLAttributes getXMLAttributes (
      )
  {
    return this._XMLAttributes;
  }

  /**
   * True only between a setDepth call and the next deleteDepth; a new or
   * unmarshalled-without-depth object answers false.
   */
  public boolean hasDepth (
      )
  {
    return this._has_depth;
  }

  public boolean hasMaxHotspots (
      )
  {
    return this._has_maxHotspots;
  }

  public boolean hasRenderPageWhenEmpty (
      )
  {
    return this._has_renderPageWhenEmpty;
  }

  public boolean hasRepeatEveryPage (
      )
  {
    return this._has_repeatEveryPage;
  }

  public boolean hasShowTargetMarker (
      )
  {
    return this._has_showTargetMarker;
  }

  public boolean hasShowTooltips (
      )
  {
    return this._has_showTooltips;
  }

  public boolean hasVisualAngle (
      )
  {
    return this._has_visualAngle;
  }

  /**
   * Alias of getRenderPageWhenEmpty reading the same field, so changing one setter affects both
   * accessors.
   */
  public boolean isRenderPageWhenEmpty (
      )
  {
    return this._renderPageWhenEmpty;
  }

  public boolean isRepeatEveryPage (
      )
  {
    return this._repeatEveryPage;
  }

  public boolean isShowTargetMarker (
      )
  {
    return this._showTargetMarker;
  }

  public boolean isShowTooltips (
      )
  {
    return this._showTooltips;
  }

  /**
   * Turns a ValidationException from validate into false and drops its message. Call validate
   * directly to learn which rule failed; other runtime exceptions still pass through.
   */
  public boolean isValid (
      )
  {
    try {
      // Runs the full Castor validation, so this costs the same as validate each time it is
      // called.
      validate();
    }    catch (ValidationException vex) {
      return false;
    }
    return true;
  }

  /**
   * 
   * 
   * @param out
   * @throws MarshalException if object is
   * null or if any SAXException is thrown during marshaling
   * @throws ValidationException if this
   * object is an invalid instance according to the schema
   */
  public void marshal (final java.io.Writer out)
      throws MarshalException, ValidationException
  {
    // Passes this object to Castor's static Marshaller.marshal, which writes it as XML text to the
    // writer. The declared ValidationException comes from Castor's checks during marshalling.
    Marshaller.marshal(this, out);
  }

  /**
   * 
   * 
   * @param handler
   * @throws java.io.IOException if an IOException occurs during
   * marshaling
   * @throws ValidationException if this
   * object is an invalid instance according to the schema
   * @throws MarshalException if object is
   * null or if any SAXException is thrown during marshaling
   */
  public void marshal (final org.xml.sax.ContentHandler handler)
      throws java.io.IOException, MarshalException, ValidationException
  {
    // Same marshalling as the writer form, but the output goes to the SAX ContentHandler as events
    // instead of text, which also lets IOException through.
    Marshaller.marshal(this, handler);
  }

  public void setAlternateText (final AlternateText alternateText)
  {
    this._alternateText = alternateText;
  }

  public void setAppChartProperties (final AppChartProperties appChartProperties)
  {
    this._appChartProperties = appChartProperties;
  }

  public void setAppContainerSelect (final AppContainerSelect appContainerSelect)
  {
    this._appContainerSelect = appContainerSelect;
  }

  public void setAppDrills (final AppDrills appDrills)
  {
    this._appDrills = appDrills;
  }

  public void setAppOnSelectSetVariableValues (final AppOnSelectSetVariableValues appOnSelectSetVariableValues)
  {
    this._appOnSelectSetVariableValues = appOnSelectSetVariableValues;
  }

  public void setBaselines (final Baselines baselines)
  {
    this._baselines = baselines;
  }

  public void setChartBody (final ChartBody chartBody)
  {
    this._chartBody = chartBody;
  }

  public void setChartFooter (final ChartFooter chartFooter)
  {
    this._chartFooter = chartFooter;
  }

  public void setChartPalette (final ChartPalette chartPalette)
  {
    this._chartPalette = chartPalette;
  }

  public void setChartSubTitle (final ChartSubTitle chartSubTitle)
  {
    this._chartSubTitle = chartSubTitle;
  }

  public void setChartSuppress (final ChartSuppress chartSuppress)
  {
    this._chartSuppress = chartSuppress;
  }

  public void setChartTitle (final ChartTitle chartTitle)
  {
    this._chartTitle = chartTitle;
  }

  public void setCombinationChartTypes (final CombinationChartTypes combinationChartTypes)
  {
    this._combinationChartTypes = combinationChartTypes;
  }

  public void setCommonClusters (final CommonClusters commonClusters)
  {
    this._commonClusters = commonClusters;
  }

  public void setConditionalChartColors (final ConditionalChartColors conditionalChartColors)
  {
    this._conditionalChartColors = conditionalChartColors;
  }

  public void setConditionalRender (final ConditionalRender conditionalRender)
  {
    this._conditionalRender = conditionalRender;
  }

  public void setConditionalStyleRefs (final ConditionalStyleRefs conditionalStyleRefs)
  {
    this._conditionalStyleRefs = conditionalStyleRefs;
  }

  public void setConditionalStyles (final ConditionalStyles conditionalStyles)
  {
    this._conditionalStyles = conditionalStyles;
  }

  public void setDefaultChartMeasure (final DefaultChartMeasure defaultChartMeasure)
  {
    this._defaultChartMeasure = defaultChartMeasure;
  }

  /**
   * Stores the value and raises the presence flag in one step, so hasDepth turns true even for
   * setDepth(0). No range check is made here; negative depths are stored as given.
   */
  public void setDepth (final long depth)
  {
    this._depth = depth;
    this._has_depth = true;
  }

  public void setDiamondLabel (final DiamondLabel diamondLabel)
  {
    this._diamondLabel = diamondLabel;
  }

  public void setDisplayDataLocation (final DisplayDataLocationDisplayDataLocationType displayDataLocation)
  {
    this._displayDataLocation = displayDataLocation;
  }

  public void setDisplayForOrientation (final AppOrientationControlAttributesDisplayForOrientationType displayForOrientation)
  {
    this._displayForOrientation = displayForOrientation;
  }

  public void setLegend (final Legend legend)
  {
    this._legend = legend;
  }

  public void setMarkerColor (final String markerColor)
  {
    this._markerColor = markerColor;
  }

  public void setMarkerTransparency (final BigDecimal markerTransparency)
  {
    this._markerTransparency = markerTransparency;
  }

  public void setMarkers (final Markers markers)
  {
    this._markers = markers;
  }

  public void setMasterDetailLinks (final MasterDetailLinks masterDetailLinks)
  {
    this._masterDetailLinks = masterDetailLinks;
  }

  /**
   * Any long is accepted and the flag is raised. For example, setMaxHotspots(0) leaves the value
   * where it was but changes hasMaxHotspots from false to true.
   */
  public void setMaxHotspots (final long maxHotspots)
  {
    this._maxHotspots = maxHotspots;
    this._has_maxHotspots = true;
  }

  public void setName (final String name)
  {
    this._name = name;
  }

  public void setNoDataHandler (final NoDataHandler noDataHandler)
  {
    this._noDataHandler = noDataHandler;
  }

  public void setNotes (final Notes notes)
  {
    this._notes = notes;
  }

  public void setNumericalAxisY1 (final NumericalAxisY1 numericalAxisY1)
  {
    this._numericalAxisY1 = numericalAxisY1;
  }

  public void setOrdinalAxis (final OrdinalAxis ordinalAxis)
  {
    this._ordinalAxis = ordinalAxis;
  }

  public void setPerformancePattern (final MetricsChartPerformancePatternType performancePattern)
  {
    this._performancePattern = performancePattern;
  }

  public void setRefAppDrillTo (final String refAppDrillTo)
  {
    this._refAppDrillTo = refAppDrillTo;
  }

  public void setRefQuery (final String refQuery)
  {
    this._refQuery = refQuery;
  }

  /**
   * Sets both the value and its presence flag; calling it with the default true still marks the
   * attribute as explicitly set.
   */
  public void setRenderPageWhenEmpty (final boolean renderPageWhenEmpty)
  {
    this._renderPageWhenEmpty = renderPageWhenEmpty;
    this._has_renderPageWhenEmpty = true;
  }

  /**
   * Raises the presence flag even when the value passed is the false default.
   */
  public void setRepeatEveryPage (final boolean repeatEveryPage)
  {
    this._repeatEveryPage = repeatEveryPage;
    this._has_repeatEveryPage = true;
  }

  public void setReportDrills (final ReportDrills reportDrills)
  {
    this._reportDrills = reportDrills;
  }

  /**
   * Raises the presence flag even when the value passed equals the true default.
   */
  public void setShowTargetMarker (final boolean showTargetMarker)
  {
    this._showTargetMarker = showTargetMarker;
    this._has_showTargetMarker = true;
  }

  /**
   * Raises the presence flag; setShowTooltips(false) differs from a new object only in
   * hasShowTooltips.
   */
  public void setShowTooltips (final boolean showTooltips)
  {
    this._showTooltips = showTooltips;
    this._has_showTooltips = true;
  }

  /**
   * Stores the reference as given with no null check. Passing null replaces the 100 default with
   * null, unlike the delete methods of the primitive fields.
   */
  public void setSkew (final BigDecimal skew)
  {
    this._skew = skew;
  }

  public void setStyle (final Style style)
  {
    this._style = style;
  }

  public void setTargetBorderColor (final String targetBorderColor)
  {
    this._targetBorderColor = targetBorderColor;
  }

  public void setTargetBorderTransparency (final BigDecimal targetBorderTransparency)
  {
    this._targetBorderTransparency = targetBorderTransparency;
  }

  public void setTargetColor (final String targetColor)
  {
    this._targetColor = targetColor;
  }

  public void setTargetLabel (final TargetLabel targetLabel)
  {
    this._targetLabel = targetLabel;
  }

  public void setTargetMarkerPosition (final MetricsChartTargetMarkerPositionType targetMarkerPosition)
  {
    this._targetMarkerPosition = targetMarkerPosition;
  }

  public void setTargetMeasure (final TargetMeasure targetMeasure)
  {
    this._targetMeasure = targetMeasure;
  }

  /**
   * Replaces the default of 50 with the given reference; nothing compares it with the target or
   * tolerance measures here.
   */
  public void setTargetRange (final BigDecimal targetRange)
  {
    this._targetRange = targetRange;
  }

  public void setTargetTransparency (final BigDecimal targetTransparency)
  {
    this._targetTransparency = targetTransparency;
  }

  public void setToleranceColor (final String toleranceColor)
  {
    this._toleranceColor = toleranceColor;
  }

  public void setToleranceLabel (final ToleranceLabel toleranceLabel)
  {
    this._toleranceLabel = toleranceLabel;
  }

  public void setToleranceMeasure (final ToleranceMeasure toleranceMeasure)
  {
    this._toleranceMeasure = toleranceMeasure;
  }

  public void setToleranceTransparency (final BigDecimal toleranceTransparency)
  {
    this._toleranceTransparency = toleranceTransparency;
  }

  /**
   * Any long is stored and the flag raised; 45 is only the starting value, and nothing here limits
   * the range.
   */
  public void setVisualAngle (final long visualAngle)
  {
    this._visualAngle = visualAngle;
    this._has_visualAngle = true;
  }

  public void setXMLAttributes (final XMLAttributes XMLAttributes)
  {
    this._XMLAttributes = XMLAttributes;
  }

  public static com.obvezo.cognos.schemas.report.MetricsChart unmarshal (final java.io.Reader reader)
      throws MarshalException, ValidationException
  {
    // Castor builds a new MetricsChart from the reader's XML. The cast relies on the Unmarshaller
    // being given this class, and attributes missing from the XML keep the constructor defaults
    // with their flags false.
    return (com.obvezo.cognos.schemas.report.MetricsChart) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.MetricsChart.class, reader);
  }

  /**
   * 
   * 
   * @throws ValidationException if this
   * object is an invalid instance according to the schema
   */
  public void validate (
      )
      throws ValidationException
  {
    // A new Validator is made on each call, so no validation state is carried between calls.
    Validator validator = new Validator();
    // Throws ValidationException when a check fails and returns normally when the object passes.
    validator.validate(this);
  }

}
