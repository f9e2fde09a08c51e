/*
 * Holds the settings of one chart line element as a Castor-bound bean: four boolean display
 * switches, enumerated and numeric styling values, a nested ChartNodes element and four optional
 * markers, all read and written through plain accessors. A new object starts from the defaults set
 * at construction, setters or unmarshal change it, and marshal writes the current state out
 * through Castor's Marshaller. Each boolean switch is paired with a presence flag that its setter
 * raises and its delete method lowers, so callers can tell an explicit value from the default.
 * validate and isValid pass the object to Castor's Validator, and no setter checks its argument.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.ChartValueTypeValueTypeType;
import com.obvezo.cognos.schemas.report.types.DisplayDataLocationDisplayDataLocationType;
import com.obvezo.cognos.schemas.report.types.LineLineTypeType;
import com.obvezo.cognos.schemas.report.types.LineStyleAttributeLineStyleType;
import com.obvezo.cognos.schemas.report.types.PointChartDataShapeForLineAndRadarPointChartDataPointShapeType;
import com.obvezo.cognos.schemas.report.types.UseNumericalAxisUseNumericalAxisType;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.math.BigDecimal;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

public class Line implements Serializable {

	/**
	 * Defaults to true, but _hasshowLine stays false until setShowLine runs, so a fresh Line
	 * reports getShowLine() as true and hasShowLine() as false.
	 */
	private boolean showLine = true;
	/**
	 * Presence flag for showLine, raised only by setShowLine and lowered only by deleteShowLine;
	 * the other three _has fields pair with their switches in the same way.
	 */
	private boolean _hasshowLine;
	private boolean showValues = false;
	private boolean _hasshowValues;
	private LineLineTypeType lineType = LineLineTypeType.fromValue("pointToPoint");
	private UseNumericalAxisUseNumericalAxisType useNumericalAxis = UseNumericalAxisUseNumericalAxisType.fromValue("numericalAxisY1");
	private ChartValueTypeValueTypeType valueType = ChartValueTypeValueTypeType.fromValue("absolute");
	private boolean showAbsoluteValues = true;
	private boolean _hasshowAbsoluteValues;
	/**
	 * Exact value 6 with scale 0; borderTransparency and weight below start at 0 in the same way.
	 */
	private BigDecimal dataPointSize = new BigDecimal(6L);
	private PointChartDataShapeForLineAndRadarPointChartDataPointShapeType pointChartDataPointShape = PointChartDataShapeForLineAndRadarPointChartDataPointShapeType.fromValue("series");
	private boolean showBorders = false;
	private boolean _hasshowBorders;
	private String borderColor = "black";
	private BigDecimal borderTransparency = new BigDecimal(0L);
	private BigDecimal weight = new BigDecimal(0L);
	private LineStyleAttributeLineStyleType lineStyle = LineStyleAttributeLineStyleType.fromValue("solid");
	private DisplayDataLocationDisplayDataLocationType displayDataLocation = DisplayDataLocationDisplayDataLocationType.fromValue("centered");
	/**
	 * chartNodes and the four markers start null and stay null until a setter assigns them; no
	 * getter creates one on demand.
	 */
	private ChartNodes chartNodes;

	private HighMarker highMarker;
	private LowMarker lowMarker;
	private OpenMarker openMarker;
	private CloseMarker closeMarker;
	
	{
		// Instance initializers run after the field initializers above, so these setter calls fix
		// the values a new Line holds. A changed default must be changed here as well as in the
		// field declaration, or this block's value wins. The block does not touch the four boolean
		// switches, so their presence flags stay false.
		setLineType(LineLineTypeType.fromValue("pointToPoint"));
		setUseNumericalAxis(UseNumericalAxisUseNumericalAxisType.fromValue("numericalAxisY1"));
		setValueType(ChartValueTypeValueTypeType.fromValue("absolute"));
		setDataPointSize(new BigDecimal(6L));
		setPointChartDataPointShape(PointChartDataShapeForLineAndRadarPointChartDataPointShapeType.fromValue("series"));
		setBorderColor("black");
		setBorderTransparency(new BigDecimal(0L));
		setWeight(new BigDecimal(0L));
		setLineStyle(LineStyleAttributeLineStyleType.fromValue("solid"));
		setDisplayDataLocation(DisplayDataLocationDisplayDataLocationType.fromValue("centered"));
	}
	
	/**
	 * Adds nothing to the defaults set by the field declarations and the initializer block.
	 */
	public Line() {
	}

	/**
	 * Lowers only the presence flag, and showAbsoluteValues keeps its last value. After
	 * setShowAbsoluteValues(false) and then this call, getShowAbsoluteValues() is still false
	 * while hasShowAbsoluteValues() is false; the other three delete methods behave alike.
	 */
	public void deleteShowAbsoluteValues() {
		this._hasshowAbsoluteValues = false;
	}

	public void deleteShowBorders() {
		this._hasshowBorders = false;
	}

	public void deleteShowLine() {
		this._hasshowLine = false;
	}

	public void deleteShowValues() {
		this._hasshowValues = false;
	}

	public String getBorderColor() {
		return this.borderColor;
	}

	public BigDecimal getBorderTransparency() {
		return this.borderTransparency;
	}

	public ChartNodes getChartNodes() {
		return this.chartNodes;
	}

	public CloseMarker getCloseMarker() {
		return this.closeMarker;
	}

	public BigDecimal getDataPointSize() {
		return this.dataPointSize;
	}

	public DisplayDataLocationDisplayDataLocationType getDisplayDataLocation() {
		return this.displayDataLocation;
	}

	public HighMarker getHighMarker() {
		return this.highMarker;
	}

	public LineStyleAttributeLineStyleType getLineStyle() {
		return this.lineStyle;
	}

	public LineLineTypeType getLineType() {
		return this.lineType;
	}

	public LowMarker getLowMarker() {
		return this.lowMarker;
	}

	public OpenMarker getOpenMarker() {
		return this.openMarker;
	}

	public PointChartDataShapeForLineAndRadarPointChartDataPointShapeType getPointChartDataPointShape() {
		return this.pointChartDataPointShape;
	}

	/**
	 * Reads the same field as isShowAbsoluteValues. Both forms exist for each boolean switch, and
	 * neither consults the presence flag.
	 */
	public boolean getShowAbsoluteValues() {
		return this.showAbsoluteValues;
	}

	public boolean getShowBorders() {
		return this.showBorders;
	}

	public boolean getShowLine() {
		return this.showLine;
	}

	public boolean getShowValues() {
		return this.showValues;
	}

	public UseNumericalAxisUseNumericalAxisType getUseNumericalAxis() {
		return this.useNumericalAxis;
	}

	public ChartValueTypeValueTypeType getValueType() {
		return this.valueType;
	}

	public BigDecimal getWeight() {
		return this.weight;
	}

	/**
	 * True only after setShowAbsoluteValues and before any later deleteShowAbsoluteValues; the
	 * field's initial true value does not count.
	 */
	public boolean hasShowAbsoluteValues() {
		return this._hasshowAbsoluteValues;
	}

	public boolean hasShowBorders() {
		return this._hasshowBorders;
	}

	public boolean hasShowLine() {
		return this._hasshowLine;
	}

	public boolean hasShowValues() {
		return this._hasshowValues;
	}

	public boolean isShowAbsoluteValues() {
		return this.showAbsoluteValues;
	}

	public boolean isShowBorders() {
		return this.showBorders;
	}

	public boolean isShowLine() {
		return this.showLine;
	}

	public boolean isShowValues() {
		return this.showValues;
	}

	/**
	 * Turns a ValidationException from validate into false; any other exception thrown during
	 * validation still propagates to the caller.
	 */
	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException ve) {
			return false;
		}
		return true;
	}

	/**
	 * Writes this object through Castor's static Marshaller and declares ValidationException as
	 * well as MarshalException.
	 */
	public void marshal(Writer out) throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	/**
	 * Stores the reference as given with no check, so null is accepted and later returned by
	 * getBorderColor; the other object-valued setters work the same way.
	 */
	public void setBorderColor(String borderColor) {
		this.borderColor = borderColor;
	}

	public void setBorderTransparency(BigDecimal borderTransparency) {
		this.borderTransparency = borderTransparency;
	}

	public void setChartNodes(ChartNodes chartNodes) {
		this.chartNodes = chartNodes;
	}

	public void setCloseMarker(CloseMarker closeMarker) {
		this.closeMarker = closeMarker;
	}

	public void setDataPointSize(BigDecimal dataPointSize) {
		this.dataPointSize = dataPointSize;
	}

	public void setDisplayDataLocation(DisplayDataLocationDisplayDataLocationType displayDataLocation) {
		this.displayDataLocation = displayDataLocation;
	}

	public void setHighMarker(HighMarker highMarker) {
		this.highMarker = highMarker;
	}

	public void setLineStyle(LineStyleAttributeLineStyleType lineStyle) {
		this.lineStyle = lineStyle;
	}

	public void setLineType(LineLineTypeType lineType) {
		this.lineType = lineType;
	}

	public void setLowMarker(LowMarker lowMarker) {
		this.lowMarker = lowMarker;
	}

	public void setOpenMarker(OpenMarker openMarker) {
		this.openMarker = openMarker;
	}

	public void setPointChartDataPointShape(PointChartDataShapeForLineAndRadarPointChartDataPointShapeType pointChartDataPointShape) {
		this.pointChartDataPointShape = pointChartDataPointShape;
	}

	/**
	 * Sets the value and raises the presence flag together, and it is the only method here that
	 * raises it. setShowBorders, setShowLine and setShowValues follow the same pattern.
	 */
	public void setShowAbsoluteValues(boolean showAbsoluteValues) {
		this.showAbsoluteValues = showAbsoluteValues;
		this._hasshowAbsoluteValues = true;
	}

	public void setShowBorders(boolean showBorders) {
		this.showBorders = showBorders;
		this._hasshowBorders = true;
	}

	public void setShowLine(boolean showLine) {
		this.showLine = showLine;
		this._hasshowLine = true;
	}

	public void setShowValues(boolean showValues) {
		this.showValues = showValues;
		this._hasshowValues = true;
	}

	public void setUseNumericalAxis(UseNumericalAxisUseNumericalAxisType useNumericalAxis) {
		this.useNumericalAxis = useNumericalAxis;
	}

	public void setValueType(ChartValueTypeValueTypeType valueType) {
		this.valueType = valueType;
	}

	public void setWeight(BigDecimal weight) {
		this.weight = weight;
	}

	/**
	 * Has Castor build a new Line from the reader and casts the result; failures surface as the
	 * declared exceptions.
	 */
	public static Line unmarshal(Reader reader) throws MarshalException, ValidationException {
		return (Line) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.Line.class, reader);
	}

	/**
	 * Creates a fresh Castor Validator on each call and checks this object with it, returning
	 * normally when the object passes.
	 */
	public void validate() throws ValidationException {
		new Validator().validate(this);
	}
}
