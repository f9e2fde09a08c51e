/*
 * Holds a data list box element's settings as a bean that Castor's Marshaller and Unmarshaller
 * turn into XML and back. Strings such as name, width, height and the query reference are stored
 * as given. Nested element objects start null, displayForOrientation starts as "both" and
 * autoSelect as "none". multiSelect is a primitive and cannot be null, so a separate flag records
 * whether it was set: setMultiSelect raises the flag, deleteMultiSelect lowers it, and
 * hasMultiSelect reports it. validate, isValid and both marshal overloads act on whatever the
 * fields hold when called.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.AppAutoSelectAttributesAutoSelectType;
import com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType;

public class AppDataListBox implements java.io.Serializable {
	private String refQuery;

	private String name;

	/**
	 * Starts as "both" and is assigned the same constant again in the constructor.
	 */
	private AppOrientationControlAttributesDisplayForOrientationType displayForOrientation = AppOrientationControlAttributesDisplayForOrientationType.fromValue("both");

	/**
	 * The primitive starts false. A boolean cannot be null, so without the _hasmultiSelect flag an
	 * unset value and an explicit false would look the same.
	 */
	private boolean multiSelect = false;

	/**
	 * keeps track of state for field: multiSelect
	 */
	private boolean _hasmultiSelect;

	/**
	 * Width and height are kept as free text, with no parsing or range check in this class.
	 */
	private String width;

	private String height;

	/**
	 * Starts as the "none" constant and is set again by the constructor through setAutoSelect.
	 */
	private AppAutoSelectAttributesAutoSelectType autoSelect = AppAutoSelectAttributesAutoSelectType
			.fromValue("none");

	private String refAppDrillTo;

	/**
	 * Nested element objects stay null until a setter or unmarshal fills them, and their getters
	 * return the stored reference as is.
	 */
	private AppListItemDefinition appListItemDefinition;

	private AppNoValueListItem appNoValueListItem;

	private AppContainerSelect appContainerSelect;

	private AppContainerFilter appContainerFilter;

	private AppOnSelectSetVariableValues appOnSelectSetVariableValues;

	private AppDrills appDrills;

	private AppControlEnabled appControlEnabled;

	private MasterDetailLinks masterDetailLinks;

	private SortList sortList;

	private ListSuppress listSuppress;

	private ConditionalRender conditionalRender;

	private Style style;

	private AppTextStyle appTextStyle;

	private XMLAttributes XMLAttributes;

	/**
	 * Applies the two enumerated starting values again. multiSelect is not touched, so
	 * hasMultiSelect() is false on a new instance.
	 */
	public AppDataListBox() {
		super();
		setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType.fromValue("both"));
		setAutoSelect(AppAutoSelectAttributesAutoSelectType.fromValue("none"));
	}

	/**
	 * Clears only the flag, and multiSelect keeps its last value. For example, after
	 * setMultiSelect(true) followed by deleteMultiSelect(), hasMultiSelect() is false while
	 * getMultiSelect() still returns true.
	 */
	public void deleteMultiSelect() {
		this._hasmultiSelect = false;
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

	public AppListItemDefinition getAppListItemDefinition() {
		return appListItemDefinition;
	}

	public AppNoValueListItem getAppNoValueListItem() {
		return appNoValueListItem;
	}

	public AppOnSelectSetVariableValues getAppOnSelectSetVariableValues() {
		return appOnSelectSetVariableValues;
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
	 * @return the displayForOrientation
	 */
	public AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation() {
		return displayForOrientation;
	}

	public String getHeight() {
		return height;
	}

	public ListSuppress getListSuppress() {
		return listSuppress;
	}

	public MasterDetailLinks getMasterDetailLinks() {
		return masterDetailLinks;
	}

	/**
	 * getMultiSelect and isMultiSelect read the same field, and neither checks the flag. Both
	 * return false for a value that was never set.
	 */
	public boolean getMultiSelect() {
		return this.multiSelect;
	}

	public String getName() {
		return name;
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

	public String getWidth() {
		return width;
	}

	public XMLAttributes getXMLAttributes() {
		return XMLAttributes;
	}

	/**
	 * True only after setMultiSelect has run with no deleteMultiSelect since. Use it to tell an
	 * explicit false from the starting value.
	 */
	public boolean hasMultiSelect() {
		return this._hasmultiSelect;
	}

	public boolean isMultiSelect() {
		return this.multiSelect;
	}

	/**
	 * Returns false only when validate throws ValidationException. Any other exception reaches the
	 * caller.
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
	 * @param appListItemDefinition
	 *            the appListItemDefinition to set
	 */
	public void setAppListItemDefinition(
			AppListItemDefinition appListItemDefinition) {
		this.appListItemDefinition = appListItemDefinition;
	}

	/**
	 * @param appNoValueListItem
	 *            the appNoValueListItem to set
	 */
	public void setAppNoValueListItem(AppNoValueListItem appNoValueListItem) {
		this.appNoValueListItem = appNoValueListItem;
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
	 * @param height
	 *            the height to set
	 */
	public void setHeight(String height) {
		this.height = height;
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
	 * Sets the value of field 'multiSelect'.
	 * 
	 * @param multiSelect
	 *            the value of field 'multiSelect'.
	 */
	public void setMultiSelect(boolean multiSelect) {
		// Stores the value and marks it present in one step. Setting false still raises the flag,
		// so hasMultiSelect() becomes true.
		this.multiSelect = multiSelect;
		this._hasmultiSelect = true;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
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
	 * @param width
	 *            the width to set
	 */
	public void setWidth(String width) {
		this.width = width;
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
	 * AppDataListBox.class, which is cast back to this type. Malformed input surfaces as
	 * MarshalException and failed checks as ValidationException.
	 */
	public static AppDataListBox unmarshal(final java.io.Reader reader)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		return (AppDataListBox) org.exolab.castor.xml.Unmarshaller.unmarshal(
				AppDataListBox.class, reader);
	}

	/**
	 * Creates a new Castor Validator on each call and checks this object, throwing
	 * ValidationException when a check fails. isValid turns this into a boolean.
	 */
	public void validate() throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
}
