package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.V2_displayDataLocationDisplayDataLocationType;
import com.obvezo.cognos.schemas.report.types.V2_scatterDataLabelsCategoryValuesType;
import com.obvezo.cognos.schemas.report.types.V2_scatterDataLabelsLabelCollisionModeType;
import com.obvezo.cognos.schemas.report.types.V2_scatterDataLabelsLeaderLinesType;
import com.obvezo.cognos.schemas.report.types.V2_scatterDataLabelsMeasureValuesType;
import com.obvezo.cognos.schemas.report.types.V2_scatterDataLabelsSeriesValuesType;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

/**
 * The properties of data labels of scatter chart.
 */
public class V2_scatterDataLabels implements java.io.Serializable {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	/**
	 * Labeling collision mode of data labels.
	 */
	private V2_scatterDataLabelsLabelCollisionModeType labelCollisionMode = V2_scatterDataLabelsLabelCollisionModeType.fromValue("none");

	/**
	 * Leader lines of data labels.
	 */
	private V2_scatterDataLabelsLeaderLinesType leaderLines = V2_scatterDataLabelsLeaderLinesType.fromValue("hide");

	/**
	 * Category values on a data label.
	 */
	private V2_scatterDataLabelsCategoryValuesType categoryValues = V2_scatterDataLabelsCategoryValuesType.fromValue("none");

	/**
	 * Series values on a data label.
	 */
	private V2_scatterDataLabelsSeriesValuesType seriesValues = V2_scatterDataLabelsSeriesValuesType.fromValue("none");

	/**
	 * Measure values on a data label.
	 */
	private V2_scatterDataLabelsMeasureValuesType measureValues = V2_scatterDataLabelsMeasureValuesType.fromValue("value");

	/**
	 * Where the values are located relative to the data point.
	 */
	private V2_displayDataLocationDisplayDataLocationType displayDataLocation = V2_displayDataLocationDisplayDataLocationType.fromValue("outsideAtTop");
	
	/**
	 * Unset until setXMLAttributes is called, so it stays null after construction.
	 */
	private XMLAttributes XMLAttributes;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public V2_scatterDataLabels() {
		// Each setter below assigns the same default as its field initializer, so a default must
		// be changed in both places to stay consistent.
		super();
		// Labels default to collision mode "none".
		setLabelCollisionMode(V2_scatterDataLabelsLabelCollisionModeType.fromValue("none"));
		// Leader lines default to "hide".
		setLeaderLines(V2_scatterDataLabelsLeaderLinesType.fromValue("hide"));
		setCategoryValues(V2_scatterDataLabelsCategoryValuesType.fromValue("none"));
		setSeriesValues(V2_scatterDataLabelsSeriesValuesType.fromValue("none"));
		// Measure values default to "value", while category and series values default to "none",
		// so a new instance labels only the measure.
		setMeasureValues(V2_scatterDataLabelsMeasureValuesType.fromValue("value"));
		// Label location defaults to "outsideAtTop".
		setDisplayDataLocation(V2_displayDataLocationDisplayDataLocationType.fromValue("outsideAtTop"));
		
	}

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Returns the value of field 'categoryValues'.
	 * 
	 * @return the value of field 'CategoryValues'.
	 */
	public V2_scatterDataLabelsCategoryValuesType getCategoryValues() {
		return this.categoryValues;
	}

	/**
	 * Returns the value of field 'displayDataLocation'.
	 * 
	 * @return the value of field 'DisplayDataLocation'.
	 */
	public V2_displayDataLocationDisplayDataLocationType getDisplayDataLocation() {
		return this.displayDataLocation;
	}

	/**
	 * Returns the value of field 'labelCollisionMode'.
	 * 
	 * @return the value of field 'LabelCollisionMode'.
	 */
	public V2_scatterDataLabelsLabelCollisionModeType getLabelCollisionMode() {
		return this.labelCollisionMode;
	}

	/**
	 * Returns the value of field 'leaderLines'.
	 * 
	 * @return the value of field 'LeaderLines'.
	 */
	public V2_scatterDataLabelsLeaderLinesType getLeaderLines() {
		return this.leaderLines;
	}

	/**
	 * Returns the value of field 'measureValues'.
	 * 
	 * @return the value of field 'MeasureValues'.
	 */
	public V2_scatterDataLabelsMeasureValuesType getMeasureValues() {
		return this.measureValues;
	}

	/**
	 * Returns the value of field 'seriesValues'.
	 * 
	 * @return the value of field 'SeriesValues'.
	 */
	public V2_scatterDataLabelsSeriesValuesType getSeriesValues() {
		return this.seriesValues;
	}

	/**
	 * Returns the value of field 'XMLAttributes'.
	 * 
	 * @return the value of field 'XMLAttributes'.
	 */
	public XMLAttributes getXMLAttributes() {
		return this.XMLAttributes;
	}

	/**
	 * Turns a ValidationException into false, so the reason is lost; call validate to see why.
	 */
	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	public void marshal(java.io.Writer out) throws MarshalException,
			ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(org.xml.sax.ContentHandler handler)
			throws java.io.IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	/**
	 * Sets the value of field 'categoryValues'.
	 * 
	 * @param categoryValues
	 *            the value of field 'categoryValues'.
	 */
	public void setCategoryValues(
			V2_scatterDataLabelsCategoryValuesType categoryValues) {
		this.categoryValues = categoryValues;
	}

	/**
	 * Sets the value of field 'displayDataLocation'.
	 * 
	 * @param displayDataLocation
	 *            the value of field 'displayDataLocation'.
	 */
	public void setDisplayDataLocation(
			V2_displayDataLocationDisplayDataLocationType displayDataLocation) {
		// Stores null as given; the "outsideAtTop" default is not restored here.
		this.displayDataLocation = displayDataLocation;
	}

	/**
	 * Sets the value of field 'labelCollisionMode'.
	 * 
	 * @param labelCollisionMode
	 *            the value of field 'labelCollisionMode'.
	 */
	public void setLabelCollisionMode(
			V2_scatterDataLabelsLabelCollisionModeType labelCollisionMode) {
		this.labelCollisionMode = labelCollisionMode;
	}

	/**
	 * Sets the value of field 'leaderLines'.
	 * 
	 * @param leaderLines
	 *            the value of field 'leaderLines'.
	 */
	public void setLeaderLines(V2_scatterDataLabelsLeaderLinesType leaderLines) {
		this.leaderLines = leaderLines;
	}

	/**
	 * Sets the value of field 'measureValues'.
	 * 
	 * @param measureValues
	 *            the value of field 'measureValues'.
	 */
	public void setMeasureValues(
			V2_scatterDataLabelsMeasureValuesType measureValues) {
		this.measureValues = measureValues;
	}

	/**
	 * Sets the value of field 'seriesValues'.
	 * 
	 * @param seriesValues
	 *            the value of field 'seriesValues'.
	 */
	public void setSeriesValues(
			V2_scatterDataLabelsSeriesValuesType seriesValues) {
		this.seriesValues = seriesValues;
	}

	/**
	 * Sets the value of field 'XMLAttributes'.
	 * 
	 * @param XMLAttributes
	 *            the value of field 'XMLAttributes'.
	 */
	public void setXMLAttributes(XMLAttributes XMLAttributes) {
		this.XMLAttributes = XMLAttributes;
	}

	/**
	 * Castor builds a new V2_scatterDataLabels from the reader's XML; the cast relies on Castor
	 * returning the class it was passed.
	 */
	public static com.obvezo.cognos.schemas.report.V2_scatterDataLabels unmarshal(java.io.Reader reader) throws MarshalException,
			ValidationException {
		return (com.obvezo.cognos.schemas.report.V2_scatterDataLabels) Unmarshaller
				.unmarshal(
						com.obvezo.cognos.schemas.report.V2_scatterDataLabels.class,
						reader);
	}

	/**
	 * A fresh Castor Validator checks this object on each call and throws ValidationException on
	 * failure.
	 */
	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}

}
