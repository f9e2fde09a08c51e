package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.LabelLocationLabelLocationType;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

/**
 * The marker properties of the scatter chart.
 */
public class V2_scatterMarker implements java.io.Serializable {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	/**
	 * Reference to the query definition for the marker.
	 */
	private String refQuery;

	/**
	 * The size of the marker.
	 */
	private String markerSize = "10pt";

	/**
	 * The location of the label.
	 */
	private LabelLocationLabelLocationType labelLocation = LabelLocationLabelLocationType.fromValue("legend");

	/**
	 * This field and the other child elements below stay null until their setters are called.
	 */
	private MasterDetailLinks masterDetailLinks;

	private V2_label v2_label;

	private ConditionalRender conditionalRender;

	private V2_yAxisPosition v2_yAxisPosition;

	private V2_xAxisPosition v2_xAxisPosition;

	private PropertyList propertyList;

	private V2_pointPaletteEntry v2_pointPaletteEntry;

	private XMLAttributes XMLAttributes;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public V2_scatterMarker() {
		// The setters repeat the field initializer defaults, so a change to a default has to be
		// made in both places.
		super();
		// The marker size is kept as text with a unit, "10pt", not as a number, and nothing in
		// this class parses or checks it.
		setMarkerSize("10pt");
		// The label location defaults to "legend".
		setLabelLocation(LabelLocationLabelLocationType.fromValue("legend"));
		
	}

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Returns the value of field 'conditionalRender'.
	 * 
	 * @return the value of field 'ConditionalRender'.
	 */
	public ConditionalRender getConditionalRender() {
		return this.conditionalRender;
	}

	/**
	 * Returns the value of field 'labelLocation'.
	 * 
	 * @return the value of field 'LabelLocation'.
	 */
	public LabelLocationLabelLocationType getLabelLocation() {
		return this.labelLocation;
	}

	/**
	 * Returns the value of field 'markerSize'.
	 * 
	 * @return the value of field 'MarkerSize'.
	 */
	public String getMarkerSize() {
		return this.markerSize;
	}

	/**
	 * Returns the value of field 'masterDetailLinks'.
	 * 
	 * @return the value of field 'MasterDetailLinks'.
	 */
	public MasterDetailLinks getMasterDetailLinks() {
		return this.masterDetailLinks;
	}

	/**
	 * Returns the value of field 'propertyList'.
	 * 
	 * @return the value of field 'PropertyList'.
	 */
	public PropertyList getPropertyList() {
		return this.propertyList;
	}

	/**
	 * Returns the value of field 'refQuery'.
	 * 
	 * @return the value of field 'RefQuery'.
	 */
	public String getRefQuery() {
		return this.refQuery;
	}

	/**
	 * Returns the value of field 'v2_label'.
	 * 
	 * @return the value of field 'V2_label'.
	 */
	public V2_label getV2_label() {
		return this.v2_label;
	}

	/**
	 * Returns the value of field 'v2_pointPaletteEntry'.
	 * 
	 * @return the value of field 'V2_pointPaletteEntry'.
	 */
	public V2_pointPaletteEntry getV2_pointPaletteEntry() {
		return this.v2_pointPaletteEntry;
	}

	/**
	 * Returns the value of field 'v2_xAxisPosition'.
	 * 
	 * @return the value of field 'V2_xAxisPosition'.
	 */
	public V2_xAxisPosition getV2_xAxisPosition() {
		return this.v2_xAxisPosition;
	}

	/**
	 * Returns the value of field 'v2_yAxisPosition'.
	 * 
	 * @return the value of field 'V2_yAxisPosition'.
	 */
	public V2_yAxisPosition getV2_yAxisPosition() {
		return this.v2_yAxisPosition;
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
	 * Sets the value of field 'conditionalRender'.
	 * 
	 * @param conditionalRender
	 *            the value of field 'conditionalRender'.
	 */
	public void setConditionalRender(ConditionalRender conditionalRender) {
		this.conditionalRender = conditionalRender;
	}

	/**
	 * Sets the value of field 'labelLocation'.
	 * 
	 * @param labelLocation
	 *            the value of field 'labelLocation'.
	 */
	public void setLabelLocation(LabelLocationLabelLocationType labelLocation) {
		this.labelLocation = labelLocation;
	}

	/**
	 * Sets the value of field 'markerSize'.
	 * 
	 * @param markerSize
	 *            the value of field 'markerSize'.
	 */
	public void setMarkerSize(String markerSize) {
		// Any string is stored unchecked, including null or one with no unit; the "10pt" default
		// is not restored.
		this.markerSize = markerSize;
	}

	/**
	 * Sets the value of field 'masterDetailLinks'.
	 * 
	 * @param masterDetailLinks
	 *            the value of field 'masterDetailLinks'.
	 */
	public void setMasterDetailLinks(MasterDetailLinks masterDetailLinks) {
		this.masterDetailLinks = masterDetailLinks;
	}

	/**
	 * Sets the value of field 'propertyList'.
	 * 
	 * @param propertyList
	 *            the value of field 'propertyList'.
	 */
	public void setPropertyList(PropertyList propertyList) {
		this.propertyList = propertyList;
	}

	/**
	 * Sets the value of field 'refQuery'.
	 * 
	 * @param refQuery
	 *            the value of field 'refQuery'.
	 */
	public void setRefQuery(String refQuery) {
		this.refQuery = refQuery;
	}

	/**
	 * Sets the value of field 'v2_label'.
	 * 
	 * @param v2_label
	 *            the value of field 'v2_label'.
	 */
	public void setV2_label(V2_label v2_label) {
		this.v2_label = v2_label;
	}

	/**
	 * Sets the value of field 'v2_pointPaletteEntry'.
	 * 
	 * @param v2_pointPaletteEntry
	 *            the value of field 'v2_pointPaletteEntry'.
	 */
	public void setV2_pointPaletteEntry(
			V2_pointPaletteEntry v2_pointPaletteEntry) {
		this.v2_pointPaletteEntry = v2_pointPaletteEntry;
	}

	/**
	 * Sets the value of field 'v2_xAxisPosition'.
	 * 
	 * @param v2_xAxisPosition
	 *            the value of field 'v2_xAxisPosition'.
	 */
	public void setV2_xAxisPosition(V2_xAxisPosition v2_xAxisPosition) {
		this.v2_xAxisPosition = v2_xAxisPosition;
	}

	/**
	 * Sets the value of field 'v2_yAxisPosition'.
	 * 
	 * @param v2_yAxisPosition
	 *            the value of field 'v2_yAxisPosition'.
	 */
	public void setV2_yAxisPosition(V2_yAxisPosition v2_yAxisPosition) {
		this.v2_yAxisPosition = v2_yAxisPosition;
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
	 * Castor builds a new V2_scatterMarker from the reader's XML; the cast relies on Castor
	 * returning the class it was passed.
	 */
	public static com.obvezo.cognos.schemas.report.V2_scatterMarker unmarshal(
			java.io.Reader reader) throws MarshalException, ValidationException {
		return (com.obvezo.cognos.schemas.report.V2_scatterMarker) Unmarshaller
				.unmarshal(
						com.obvezo.cognos.schemas.report.V2_scatterMarker.class,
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
