/*
 * Holds the settings of one toggle button bar in a report document as a mutable bean, which
 * Castor's Marshaller writes as XML and its Unmarshaller reads back. It keeps ten object-valued
 * parts, such as the data source, drills and style, plus four strings and two enumerated settings.
 * Each is reached through a plain getter and setter with no checks. Only displayForOrientation and
 * orientation start with values, 'both' and 'horizontal'; everything else is null until set.
 * validate, isValid, marshal and unmarshal all hand the whole object to Castor, so validity is
 * decided by Castor's Validator, not by code here.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.AppButtonBarAttributesOrientationType;
import com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

public class AppToggleButtonBar implements java.io.Serializable {
	
	

	
	private com.obvezo.cognos.schemas.report.AppButtonDefinition appButtonDefinition;

	
	private com.obvezo.cognos.schemas.report.AppContainerSelect appContainerSelect;

	
	private com.obvezo.cognos.schemas.report.AppControlEnabled appControlEnabled;

	
	private com.obvezo.cognos.schemas.report.AppDataSource appDataSource;

	
	private com.obvezo.cognos.schemas.report.AppDrills appDrills;

	
	private com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues appOnSelectSetVariableValues;

	
	private com.obvezo.cognos.schemas.report.AppTextStyle appTextStyle;

	
	private com.obvezo.cognos.schemas.report.ConditionalRender conditionalRender;

	
	private com.obvezo.cognos.schemas.report.Style style;

	
	private com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes;

	
	/**
	 * The field initializers further down run right after super(), so both enums already hold
	 * their defaults when these setters assign 'both' and 'horizontal' again; a new bar therefore
	 * reports those two values.
	 */
	public AppToggleButtonBar() {
		super();
		setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType
						.fromValue("both"));
		setOrientation(AppButtonBarAttributesOrientationType.fromValue("horizontal"));
	}

	
	public AppButtonDefinition getAppButtonDefinition() {
		return this.appButtonDefinition;
	}

	public AppContainerSelect getAppContainerSelect() {
		return this.appContainerSelect;
	}

	public AppControlEnabled getAppControlEnabled() {
		return this.appControlEnabled;
	}

	public AppDataSource getAppDataSource() {
		return this.appDataSource;
	}

	public AppDrills getAppDrills() {
		return this.appDrills;
	}

	public AppOnSelectSetVariableValues getAppOnSelectSetVariableValues() {
		return this.appOnSelectSetVariableValues;
	}

	public AppTextStyle getAppTextStyle() {
		return this.appTextStyle;
	}

	/**
	 * Returns the gap exactly as stored, as a free string with no unit parsing; it is null until
	 * setButtonGap is called.
	 */
	public String getButtonGap() {
		return this.buttonGap;
	}

	public String getButtonWidth() {
		return this.buttonWidth;
	}

	public ConditionalRender getConditionalRender() {
		return this.conditionalRender;
	}

	public AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation() {
		return this.displayForOrientation;
	}

	public String getName() {
		return this.name;
	}

	public AppButtonBarAttributesOrientationType getOrientation() {
		return this.orientation;
	}

	public String getRefAppDrillTo() {
		return this.refAppDrillTo;
	}

	public Style getStyle() {
		return this.style;
	}

	public XMLAttributes getXMLAttributes() {
		return this.XMLAttributes;
	}

	/**
	 * Runs validate and maps only a ValidationException to false; any other exception raised
	 * inside Castor still reaches the caller.
	 */
	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * Serializes this bar through Castor's static Marshaller; failures surface as MarshalException
	 * or ValidationException and are not caught here.
	 */
	public void marshal(java.io.Writer out) throws MarshalException,
			ValidationException {
		Marshaller.marshal(this, out);
	}

	/**
	 * Same as the Writer form, but Castor feeds SAX events to the given handler instead of writing
	 * text, which is why IOException is also declared.
	 */
	public void marshal(org.xml.sax.ContentHandler handler)
			throws java.io.IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	/**
	 * Stores the given reference as is, without copying or checking it; passing null clears the
	 * part.
	 */
	public void setAppButtonDefinition(com.obvezo.cognos.schemas.report.AppButtonDefinition appButtonDefinition) {
		this.appButtonDefinition = appButtonDefinition;
	}

	
	public void setAppContainerSelect(com.obvezo.cognos.schemas.report.AppContainerSelect appContainerSelect) {
		this.appContainerSelect = appContainerSelect;
	}

	
	public void setAppControlEnabled(com.obvezo.cognos.schemas.report.AppControlEnabled appControlEnabled) {
		this.appControlEnabled = appControlEnabled;
	}

	
	public void setAppDataSource(com.obvezo.cognos.schemas.report.AppDataSource appDataSource) {
		this.appDataSource = appDataSource;
	}

	
	public void setAppDrills(com.obvezo.cognos.schemas.report.AppDrills appDrills) {
		this.appDrills = appDrills;
	}

	
	public void setAppOnSelectSetVariableValues(com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues appOnSelectSetVariableValues) {
		this.appOnSelectSetVariableValues = appOnSelectSetVariableValues;
	}

	
	public void setAppTextStyle(com.obvezo.cognos.schemas.report.AppTextStyle appTextStyle) {
		this.appTextStyle = appTextStyle;
	}

	
	public void setButtonGap(String buttonGap) {
		this.buttonGap = buttonGap;
	}

	
	public void setButtonWidth(String buttonWidth) {
		this.buttonWidth = buttonWidth;
	}

	
	public void setConditionalRender(com.obvezo.cognos.schemas.report.ConditionalRender conditionalRender) {
		this.conditionalRender = conditionalRender;
	}

	
	/**
	 * Accepts any value, null included, which replaces the 'both' default set at construction.
	 */
	public void setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType displayForOrientation) {
		this.displayForOrientation = displayForOrientation;
	}

	
	public void setName(String name) {
		this.name = name;
	}

	
	public void setOrientation(AppButtonBarAttributesOrientationType orientation) {
		this.orientation = orientation;
	}

	
	public void setRefAppDrillTo(String refAppDrillTo) {
		this.refAppDrillTo = refAppDrillTo;
	}

	
	public void setStyle(com.obvezo.cognos.schemas.report.Style style) {
		this.style = style;
	}

	
	public void setXMLAttributes(com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes) {
		this.XMLAttributes = XMLAttributes;
	}

	
	/**
	 * Castor builds a new AppToggleButtonBar from the XML read from reader; the cast is needed
	 * because Unmarshaller.unmarshal returns Object.
	 */
	public static com.obvezo.cognos.schemas.report.AppToggleButtonBar unmarshal(java.io.Reader reader)
			throws MarshalException, ValidationException {
		return (com.obvezo.cognos.schemas.report.AppToggleButtonBar) Unmarshaller.unmarshal(
				com.obvezo.cognos.schemas.report.AppToggleButtonBar.class, reader);
	}

	/**
	 * Creates a new Castor Validator on each call to check this object; a failure is thrown as
	 * ValidationException, which isValid turns into false.
	 */
	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}

	private java.lang.String name;

	private java.lang.String refAppDrillTo;

	/**
	 * Starts as 'both' here and is set to the same value by the constructor;
	 * getDisplayForOrientation returns it until a setter replaces it.
	 */
	private AppOrientationControlAttributesDisplayForOrientationType displayForOrientation = AppOrientationControlAttributesDisplayForOrientationType.fromValue("both");

	private java.lang.String buttonWidth;

	/**
	 * Starts as 'horizontal' and keeps that value until setOrientation is called.
	 */
	private AppButtonBarAttributesOrientationType orientation = AppButtonBarAttributesOrientationType.fromValue("horizontal");

	private java.lang.String buttonGap;

}
