package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.AppButtonBarAttributesOrientationType;
import com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

/**
 * Castor-bound bean for a data-driven button bar; the names of fields and accessors must match the
 * Castor mapping or descriptors, or marshalling will drop or reject them.
 */
public class AppDataButtonBar implements Serializable {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/
	private String refQuery;
	private java.lang.String name;
	/**
	 * Defaults to "both"; fromValue runs at class-field initialization, so an unknown literal here
	 * would fail construction of every instance.
	 */
	private AppOrientationControlAttributesDisplayForOrientationType displayForOrientation = AppOrientationControlAttributesDisplayForOrientationType
			.fromValue("both");
	/**
	 * Horizontal is the starting orientation unless the XML or a caller sets another.
	 */
	private AppButtonBarAttributesOrientationType orientation = AppButtonBarAttributesOrientationType
			.fromValue("horizontal");
	/**
	 * Width and gap are kept as raw strings with no parsing or unit check in this class.
	 */
	private java.lang.String buttonWidth;
	private java.lang.String buttonGap;
	private java.lang.String refAppDrillTo;
	private AppButtonDefinition appButtonDefinition;
	private AppOnSelectSetVariableValues appOnSelectSetVariableValues;
	private AppDrills appDrills;
	private AppContainerSelect appContainerSelect;
	private AppControlEnabled appControlEnabled;
	private MasterDetailLinks masterDetailLinks;
	private SortList sortList;
	private ListSuppress listSuppress;
	private ConditionalRender conditionalRender;
	private Style style;
	private AppTextStyle appTextStyle;
	private XMLAttributes XMLAttributes;

	// ----------------/
	// - Constructors -/
	// ----------------/
	public AppDataButtonBar() {
		super();
		// Reapplies the same defaults as the field initializers through the setters, so both paths
		// agree on "both" and "horizontal".
		setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType
				.fromValue("both"));
		setOrientation(AppButtonBarAttributesOrientationType
				.fromValue("horizontal"));
	}

	// -----------/
	// - Methods -/
	// -----------/
	/**
	 * Returns the value of field 'appButtonDefinition'.
	 * 
	 * @return the value of field 'AppButtonDefinition'.
	 */
	public AppButtonDefinition getAppButtonDefinition() {
		return this.appButtonDefinition;
	}

	/**
	 * Returns the value of field 'appContainerSelect'.
	 * 
	 * @return the value of field 'AppContainerSelect'.
	 */
	public AppContainerSelect getAppContainerSelect() {
		return this.appContainerSelect;
	}

	/**
	 * Returns the value of field 'appControlEnabled'.
	 * 
	 * @return the value of field 'AppControlEnabled'.
	 */
	public AppControlEnabled getAppControlEnabled() {
		return this.appControlEnabled;
	}

	/**
	 * Returns the value of field 'appDrills'.
	 * 
	 * @return the value of field 'AppDrills'.
	 */
	public AppDrills getAppDrills() {
		return this.appDrills;
	}

	/**
	 * Returns the value of field 'appOnSelectSetVariableValues'.
	 * 
	 * @return the value of field 'AppOnSelectSetVariableValues'.
	 */
	public AppOnSelectSetVariableValues getAppOnSelectSetVariableValues() {
		return this.appOnSelectSetVariableValues;
	}

	/**
	 * Returns the value of field 'appTextStyle'.
	 * 
	 * @return the value of field 'AppTextStyle'.
	 */
	public AppTextStyle getAppTextStyle() {
		return this.appTextStyle;
	}

	/**
	 * Returns the value of field 'buttonGap'.
	 * 
	 * @return the value of field 'ButtonGap'.
	 */
	public java.lang.String getButtonGap() {
		return this.buttonGap;
	}

	/**
	 * Returns the value of field 'buttonWidth'.
	 * 
	 * @return the value of field 'ButtonWidth'.
	 */
	public java.lang.String getButtonWidth() {
		return this.buttonWidth;
	}

	/**
	 * Returns the value of field 'conditionalRender'.
	 * 
	 * @return the value of field 'ConditionalRender'.
	 */
	public ConditionalRender getConditionalRender() {
		return this.conditionalRender;
	}

	/**
	 * Returns the value of field 'displayForOrientation'.
	 * 
	 * @return the value of field 'DisplayForOrientation'.
	 */
	public AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation() {
		return this.displayForOrientation;
	}

	/**
	 * Returns the value of field 'listSuppress'.
	 * 
	 * @return the value of field 'ListSuppress'.
	 */
	public ListSuppress getListSuppress() {
		return this.listSuppress;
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
	 * Returns the value of field 'name'.
	 * 
	 * @return the value of field 'Name'.
	 */
	public java.lang.String getName() {
		return this.name;
	}

	/**
	 * Returns the value of field 'orientation'.
	 * 
	 * @return the value of field 'Orientation'.
	 */
	public AppButtonBarAttributesOrientationType getOrientation() {
		return this.orientation;
	}

	/**
	 * Returns the value of field 'refAppDrillTo'.
	 * 
	 * @return the value of field 'RefAppDrillTo'.
	 */
	public String getRefAppDrillTo() {
		return this.refAppDrillTo;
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
	 * Returns the value of field 'sortList'.
	 * 
	 * @return the value of field 'SortList'.
	 */
	public SortList getSortList() {
		return this.sortList;
	}

	/**
	 * Returns the value of field 'style'.
	 * 
	 * @return the value of field 'Style'.
	 */
	public Style getStyle() {
		return this.style;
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
	 * Method isValid
	 * 
	 * @return boolean
	 */
	public boolean isValid() {
		// A false return only says validation failed; the ValidationException and its message are
		// discarded here.
		try {
			validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * Method marshal
	 * 
	 * @param out
	 * @throws MarshalException
	 * @throws ValidationException
	 */
	public void marshal(Writer out) throws MarshalException,
			ValidationException {
		// Writes this object as XML to the writer; Castor may validate first, so an invalid tree
		// can throw ValidationException instead of writing output.
		Marshaller.marshal(this, out);
	}

	/**
	 * Method marshal
	 * 
	 * @param handler
	 * @throws IOException
	 * @throws MarshalException
	 * @throws ValidationException
	 */
	public void marshal(ContentHandler handler)
			throws IOException, MarshalException, ValidationException {
		// Sends SAX events to the handler in place of writing text, so the handler decides where
		// the XML goes.
		Marshaller.marshal(this, handler);
	}

	/**
	 * Sets the value of field 'appButtonDefinition'.
	 * 
	 * @param appButtonDefinition
	 *            the value of field 'appButtonDefinition'.
	 */
	public void setAppButtonDefinition(
			AppButtonDefinition appButtonDefinition) {
		this.appButtonDefinition = appButtonDefinition;
	}

	/**
	 * Sets the value of field 'appContainerSelect'.
	 * 
	 * @param appContainerSelect
	 *            the value of field 'appContainerSelect'.
	 */
	public void setAppContainerSelect(AppContainerSelect appContainerSelect) {
		this.appContainerSelect = appContainerSelect;
	}

	/**
	 * Sets the value of field 'appControlEnabled'.
	 * 
	 * @param appControlEnabled
	 *            the value of field 'appControlEnabled'.
	 */
	public void setAppControlEnabled(AppControlEnabled appControlEnabled) {
		this.appControlEnabled = appControlEnabled;
	}

	/**
	 * Sets the value of field 'appDrills'.
	 * 
	 * @param appDrills
	 *            the value of field 'appDrills'.
	 */
	public void setAppDrills(AppDrills appDrills) {
		this.appDrills = appDrills;
	}

	/**
	 * Sets the value of field 'appOnSelectSetVariableValues'.
	 * 
	 * @param appOnSelectSetVariableValues
	 *            the value of field 'appOnSelectSetVariableValues'.
	 */
	public void setAppOnSelectSetVariableValues(
			AppOnSelectSetVariableValues appOnSelectSetVariableValues) {
		this.appOnSelectSetVariableValues = appOnSelectSetVariableValues;
	}

	/**
	 * Sets the value of field 'appTextStyle'.
	 * 
	 * @param appTextStyle
	 *            the value of field 'appTextStyle'.
	 */
	public void setAppTextStyle(AppTextStyle appTextStyle) {
		this.appTextStyle = appTextStyle;
	}

	/**
	 * Sets the value of field 'buttonGap'.
	 * 
	 * @param buttonGap
	 *            the value of field 'buttonGap'.
	 */
	public void setButtonGap(java.lang.String buttonGap) {
		this.buttonGap = buttonGap;
	}

	/**
	 * Sets the value of field 'buttonWidth'.
	 * 
	 * @param buttonWidth
	 *            the value of field 'buttonWidth'.
	 */
	public void setButtonWidth(java.lang.String buttonWidth) {
		this.buttonWidth = buttonWidth;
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
	 * Sets the value of field 'displayForOrientation'.
	 * 
	 * @param displayForOrientation
	 *            the value of field 'displayForOrientation'.
	 */
	public void setDisplayForOrientation(
			AppOrientationControlAttributesDisplayForOrientationType displayForOrientation) {
		// Null is accepted and replaces the "both" default; nothing here restores the default.
		this.displayForOrientation = displayForOrientation;
	}

	/**
	 * Sets the value of field 'listSuppress'.
	 * 
	 * @param listSuppress
	 *            the value of field 'listSuppress'.
	 */
	public void setListSuppress(ListSuppress listSuppress) {
		this.listSuppress = listSuppress;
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
	 * Sets the value of field 'name'.
	 * 
	 * @param name
	 *            the value of field 'name'.
	 */
	public void setName(java.lang.String name) {
		this.name = name;
	}

	/**
	 * Sets the value of field 'orientation'.
	 * 
	 * @param orientation
	 *            the value of field 'orientation'.
	 */
	public void setOrientation(
			AppButtonBarAttributesOrientationType orientation) {
		// Null is accepted here too, replacing the "horizontal" default without any check.
		this.orientation = orientation;
	}

	/**
	 * Sets the value of field 'refAppDrillTo'.
	 * 
	 * @param refAppDrillTo
	 *            the value of field 'refAppDrillTo'.
	 */
	public void setRefAppDrillTo(String refAppDrillTo) {
		this.refAppDrillTo = refAppDrillTo;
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
	 * Sets the value of field 'sortList'.
	 * 
	 * @param sortList
	 *            the value of field 'sortList'.
	 */
	public void setSortList(SortList sortList) {
		this.sortList = sortList;
	}

	/**
	 * Sets the value of field 'style'.
	 * 
	 * @param style
	 *            the value of field 'style'.
	 */
	public void setStyle(Style style) {
		this.style = style;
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
	 * Method unmarshal
	 * 
	 * @param reader
	 * @return AppDataButtonBar
	 * @throws MarshalException
	 * @throws ValidationException
	 */
	public static AppDataButtonBar unmarshal(Reader reader)
			throws MarshalException, ValidationException {
		// Builds a new instance from the reader; the result reflects the XML content, with the
		// constructor defaults kept for any attribute the XML omits.
		return (AppDataButtonBar) Unmarshaller.unmarshal(
				AppDataButtonBar.class, reader);
	}

	/**
	 * Method validate
	 * 
	 * @throws ValidationException
	 */
	public void validate() throws ValidationException {
		// Checks this object against the Castor constraints each time it is called; no result is
		// cached.
		new Validator().validate(this);
	}

}
