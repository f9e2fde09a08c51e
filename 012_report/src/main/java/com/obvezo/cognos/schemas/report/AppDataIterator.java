/*
 * Holds the settings of a data iterator element as a plain bean that Castor's Marshaller and
 * Unmarshaller turn into XML and back. Scalar settings (query reference, name, drill target,
 * orientation and display-for-orientation) sit beside references to nested element objects. Each
 * of these has a getter and a setter that store whatever they are given, null included.
 * Orientation starts as the "horizontal" constant and displayForOrientation as "both", and every
 * other field starts null. validate, isValid and the two marshal overloads read the field values
 * as they stand when called, so set the fields first.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.AppDataIteratorOrientationType;
import com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType;

import java.io.Serializable;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

public class AppDataIterator implements Serializable {
	private String refQuery;

	/**
	 * Starting orientation. The constructor assigns the same constant again through
	 * setOrientation, so a new instance reports "horizontal" until it is changed.
	 */
	private AppDataIteratorOrientationType orientation = AppDataIteratorOrientationType
			.fromValue("horizontal");

	private String name;

	/**
	 * Starts as the "both" constant and is set again by the constructor. The list box and the
	 * radio button group use this same enum type for their displayForOrientation field.
	 */
	private AppOrientationControlAttributesDisplayForOrientationType displayForOrientation = AppOrientationControlAttributesDisplayForOrientationType.fromValue("both");

	private String refAppDrillTo;
	/**
	 * Nested element objects stay null until a setter or unmarshal fills them. The getters return
	 * the stored reference unchanged, so callers must handle null.
	 */
	private AppIteratorUI appIteratorUI;

	private AppIteratorDefinition appIteratorDefinition;

	private AppContainerSelect appContainerSelect;

	private AppOnSelectSetVariableValues appOnSelectSetVariableValues;

	private AppDrills appDrills;

	private AppContainerFilter appContainerFilter;

	private AppControlEnabled appControlEnabled;

	private ConditionalRender conditionalRender;

	private MasterDetailLinks masterDetailLinks;

	private SortList sortList;

	private ListSuppress listSuppress;

	private Style style;

	private AppTextStyle appTextStyle;

	private XMLAttributes XMLAttributes;

	/**
	 * Applies the two enumerated starting values again through their setters after the field
	 * initializers have run. Both paths give the same starting state, with every other field null.
	 */
	public AppDataIterator() {
		super();
		setOrientation(AppDataIteratorOrientationType.fromValue("horizontal"));
		setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType.fromValue("both"));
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

	public AppIteratorDefinition getAppIteratorDefinition() {
		return appIteratorDefinition;
	}

	public AppIteratorUI getAppIteratorUI() {
		return appIteratorUI;
	}

	public AppOnSelectSetVariableValues getAppOnSelectSetVariableValues() {
		return appOnSelectSetVariableValues;
	}

	public AppTextStyle getAppTextStyle() {
		return appTextStyle;
	}

	public ConditionalRender getConditionalRender() {
		return conditionalRender;
	}

	/**
	 * @return the displayForOrientation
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

	public AppDataIteratorOrientationType getOrientation() {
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

	public XMLAttributes getXMLAttributes() {
		return XMLAttributes;
	}

	/**
	 * Returns false only when validate throws ValidationException. Any other exception raised
	 * during validation reaches the caller unchanged.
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
	 * Delegates to Castor's static Marshaller, which writes this object's current fields as XML to
	 * the writer. A MarshalException or ValidationException stops the output.
	 */
	public void marshal(java.io.Writer out)
			throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	}

	/**
	 * Works like the Writer form but emits SAX events to the handler, and it also declares
	 * IOException.
	 */
	public void marshal(ContentHandler handler) throws java.io.IOException,
			MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	/**
	 * @param appContainerFilter
	 *            the appContainerFilter to set
	 */
	public void setAppContainerFilter(AppContainerFilter appContainerFilter) {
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
	 * @param appIteratorDefinition
	 *            the appIteratorDefinition to set
	 */
	public void setAppIteratorDefinition(
			AppIteratorDefinition appIteratorDefinition) {
		this.appIteratorDefinition = appIteratorDefinition;
	}

	/**
	 * @param appIteratorUI
	 *            the appIteratorUI to set
	 */
	public void setAppIteratorUI(AppIteratorUI appIteratorUI) {
		this.appIteratorUI = appIteratorUI;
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
	 * @param appTextStyle
	 *            the appTextStyle to set
	 */
	public void setAppTextStyle(AppTextStyle appTextStyle) {
		this.appTextStyle = appTextStyle;
	}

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
	public void setOrientation(AppDataIteratorOrientationType orientation) {
		// Accepts null, which replaces the "horizontal" starting value with no value at all.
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
	 * @param XMLAttributes
	 *            the XMLAttributes to set
	 */
	public void setXMLAttributes(XMLAttributes XMLAttributes) {
		this.XMLAttributes = XMLAttributes;
	}

	/**
	 * Static factory: Castor reads XML from the reader and builds an object for
	 * AppDataIterator.class, which is cast back to this type. Malformed input surfaces as
	 * MarshalException and failed checks as ValidationException.
	 */
	public static AppDataIterator unmarshal(final java.io.Reader reader)
			throws MarshalException, ValidationException {
		return (AppDataIterator) Unmarshaller.unmarshal(
				AppDataIterator.class, reader);
	}


	/**
	 * Creates a new Castor Validator on each call and checks this object, throwing
	 * ValidationException when a check fails. isValid wraps this result as a boolean.
	 */
	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}
}
