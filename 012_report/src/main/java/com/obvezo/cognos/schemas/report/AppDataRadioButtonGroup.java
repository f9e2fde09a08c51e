/*
 * Holds a data radio button group element's settings as a bean that Castor's Marshaller and
 * Unmarshaller turn into XML and back. Three enumerated settings get starting constants:
 * displayForOrientation "both", orientation "horizontal" and autoSelect "none". Each is set by its
 * field initializer and again in the constructor, while the strings and nested element objects
 * start null. Every setter stores its argument as given, with no checks. validate, isValid and the
 * two marshal overloads act on the field values as they are when called.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.AppAutoSelectAttributesAutoSelectType;
import com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType;
import com.obvezo.cognos.schemas.report.types.AppRadioButtonGroupAttributesOrientationType;

public class AppDataRadioButtonGroup implements java.io.Serializable {
	private String refQuery;

	/**
	 * Kept as a plain string with no format check. null leaves the text color unset.
	 */
	private String textColor;

	private String name;

	/**
	 * Starts as "both" and is assigned the same constant again in the constructor.
	 */
	private AppOrientationControlAttributesDisplayForOrientationType displayForOrientation = AppOrientationControlAttributesDisplayForOrientationType.fromValue("both");

	/**
	 * Uses the radio-button-group orientation enum, not the iterator's own orientation type, so
	 * values of the two types cannot be assigned to each other.
	 */
	private AppRadioButtonGroupAttributesOrientationType orientation = AppRadioButtonGroupAttributesOrientationType
			.fromValue("horizontal");

	/**
	 * Starts as the "none" constant and is set again by the constructor through setAutoSelect.
	 */
	private AppAutoSelectAttributesAutoSelectType autoSelect = AppAutoSelectAttributesAutoSelectType.fromValue("none");

	private String refAppDrillTo;

	/**
	 * Nested element objects stay null until a setter or unmarshal fills them. The getters return
	 * the stored reference unchanged, so callers must handle null.
	 */
	private AppRadioButtonDefinition appRadioButtonDefinition;

	private AppContainerSelect appContainerSelect;

	private AppOnSelectSetVariableValues appOnSelectSetVariableValues;

	private AppDrills appDrills;

	private AppControlEnabled appControlEnabled;

	private MasterDetailLinks masterDetailLinks;

	private SortList sortList;

	private ListSuppress listSuppress;

	private ConditionalRender conditionalRender;

	private AppContainerFilter appContainerFilter;

	private Style style;

	private AppTextStyle appTextStyle;

	private XMLAttributes XMLAttributes;

	/**
	 * Applies the three enumerated starting values again through their setters after the field
	 * initializers. A new instance therefore reports "both", "horizontal" and "none".
	 */
	public AppDataRadioButtonGroup() {
		super();
		setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType.fromValue("both"));
		setOrientation(AppRadioButtonGroupAttributesOrientationType.fromValue("horizontal"));
		setAutoSelect(AppAutoSelectAttributesAutoSelectType.fromValue("none"));
	}

	public AppContainerFilter getAppContainerFilter() {
		return appContainerFilter;
	}

	public AppContainerSelect getAppContainerSelect() {
		return appContainerSelect;
	}

	public AppControlEnabled getAppControlEnabled() {
		return appControlEnabled;
	}

	public AppDrills getAppDrills() {
		return appDrills;
	}

	public AppOnSelectSetVariableValues getAppOnSelectSetVariableValues() {
		return appOnSelectSetVariableValues;
	}

	public AppRadioButtonDefinition getAppRadioButtonDefinition() {
		return appRadioButtonDefinition;
	}

	public AppTextStyle getAppTextStyle() {
		return appTextStyle;
	}

	public AppAutoSelectAttributesAutoSelectType getAutoSelect() {
		return autoSelect;
	}

	public ConditionalRender getConditionalRender() {
		return conditionalRender;
	}

	/**
	 * Returns whatever was last stored, which is null if the setter was given null.
	 */
	public AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation() {
		return displayForOrientation;
	}

	public ListSuppress getListSuppress() {
		return listSuppress;
	}

	public MasterDetailLinks getMasterDetailLinks() {
		return masterDetailLinks;
	}

	public String getName() {
		return name;
	}

	public AppRadioButtonGroupAttributesOrientationType getOrientation() {
		return orientation;
	}

	public String getRefAppDrillTo() {
		return refAppDrillTo;
	}

	/**
	 * @return the refQuery
	 */
	public String getRefQuery() {
		return refQuery;
	}

	public SortList getSortList() {
		return sortList;
	}

	public Style getStyle() {
		return style;
	}

	public String getTextColor() {
		return textColor;
	}

	public XMLAttributes getXMLAttributes() {
		return XMLAttributes;
	}

	/**
	 * Returns false only when validate throws ValidationException. Any other exception reaches the
	 * caller unchanged.
	 */
	public boolean isValid() {
		try {
			validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * Castor's static Marshaller writes this object's current fields as XML to the writer. A
	 * MarshalException or ValidationException stops the output.
	 */
	public void marshal(java.io.Writer out)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	/**
	 * Works like the Writer form but emits SAX events to the handler, and it also declares
	 * IOException.
	 */
	public void marshal(org.xml.sax.ContentHandler handler) throws java.io.IOException,
			org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	/**
	 * @param appContainerFilter
	 *            the appContainerFilter to set
	 */
	public void setAppContainerFilter(
			AppContainerFilter appContainerFilter) {
		this.appContainerFilter = appContainerFilter;
	}

	/**
	 * @param appContainerSelect
	 *            the appContainerSelect to set
	 */
	public void setAppContainerSelect(AppContainerSelect appContainerSelect) {
		this.appContainerSelect = appContainerSelect;
	}

	/**
	 * @param appControlEnabled
	 *            the appControlEnabled to set
	 */
	public void setAppControlEnabled(AppControlEnabled appControlEnabled) {
		this.appControlEnabled = appControlEnabled;
	}

	/**
	 * @param appDrills
	 *            the appDrills to set
	 */
	public void setAppDrills(AppDrills appDrills) {
		this.appDrills = appDrills;
	}

	/**
	 * @param appOnSelectSetVariableValues
	 *            the appOnSelectSetVariableValues to set
	 */
	public void setAppOnSelectSetVariableValues(
			AppOnSelectSetVariableValues appOnSelectSetVariableValues) {
		this.appOnSelectSetVariableValues = appOnSelectSetVariableValues;
	}

	/**
	 * @param appRadioButtonDefinition
	 *            the appRadioButtonDefinition to set
	 */
	public void setAppRadioButtonDefinition(
			AppRadioButtonDefinition appRadioButtonDefinition) {
		this.appRadioButtonDefinition = appRadioButtonDefinition;
	}

	/**
	 * @param appTextStyle
	 *            the appTextStyle to set
	 */
	public void setAppTextStyle(AppTextStyle appTextStyle) {
		this.appTextStyle = appTextStyle;
	}

	/**
	 * @param autoSelect
	 *            the autoSelect to set
	 */
	public void setAutoSelect(AppAutoSelectAttributesAutoSelectType autoSelect) {
		this.autoSelect = autoSelect;
	}

	/**
	 * @param conditionalRender
	 *            the conditionalRender to set
	 */
	public void setConditionalRender(ConditionalRender conditionalRender) {
		this.conditionalRender = conditionalRender;
	}

	/**
	 * @param displayForOrientation
	 *            the displayForOrientation to set
	 */
	public void setDisplayForOrientation(
			AppOrientationControlAttributesDisplayForOrientationType displayForOrientation) {
		this.displayForOrientation = displayForOrientation;
	}

	/**
	 * @param listSuppress
	 *            the listSuppress to set
	 */
	public void setListSuppress(ListSuppress listSuppress) {
		this.listSuppress = listSuppress;
	}

	/**
	 * @param masterDetailLinks
	 *            the masterDetailLinks to set
	 */
	public void setMasterDetailLinks(MasterDetailLinks masterDetailLinks) {
		this.masterDetailLinks = masterDetailLinks;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @param orientation
	 *            the orientation to set
	 */
	public void setOrientation(
			AppRadioButtonGroupAttributesOrientationType orientation) {
		// Accepts null, which replaces the "horizontal" starting value with no value.
		this.orientation = orientation;
	}

	/**
	 * @param refAppDrillTo
	 *            the refAppDrillTo to set
	 */
	public void setRefAppDrillTo(String refAppDrillTo) {
		this.refAppDrillTo = refAppDrillTo;
	}

	/**
	 * @param refQuery
	 *            the refQuery to set
	 */
	public void setRefQuery(String refQuery) {
		this.refQuery = refQuery;
	}

	/**
	 * @param sortList
	 *            the sortList to set
	 */
	public void setSortList(SortList sortList) {
		this.sortList = sortList;
	}

	/**
	 * @param style
	 *            the style to set
	 */
	public void setStyle(Style style) {
		this.style = style;
	}

	/**
	 * @param textColor
	 *            the textColor to set
	 */
	public void setTextColor(String textColor) {
		// Stores the string unchanged, with no check of its form.
		this.textColor = textColor;
	}

	/**
	 * @param XMLAttributes
	 *            the XMLAttributes to set
	 */
	public void setXMLAttributes(XMLAttributes XMLAttributes) {
		this.XMLAttributes = XMLAttributes;
	}

	/**
	 * Static factory: Castor reads XML from the reader and builds an object for
	 * AppDataRadioButtonGroup.class, which is cast back to this type. Malformed input surfaces as
	 * MarshalException and failed checks as ValidationException.
	 */
	public static AppDataRadioButtonGroup unmarshal(final java.io.Reader reader)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		return (AppDataRadioButtonGroup) org.exolab.castor.xml.Unmarshaller
				.unmarshal(AppDataRadioButtonGroup.class, reader);
	}

	/**
	 * Creates a new Castor Validator on each call and checks this object, throwing
	 * ValidationException when a check fails. isValid wraps this result as a boolean.
	 */
	public void validate() throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
}
