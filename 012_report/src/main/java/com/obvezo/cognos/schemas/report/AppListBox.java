/*
 * Holds the attributes and child elements of a list box control so that Castor can read and write
 * it as XML. Only multiSelect is a primitive with a presence flag. Orientation and auto-select
 * default to the enum values that fromValue gives for "both" and "none". Every other member is a
 * string or a child object that counts as absent when null. Width and height are kept as strings,
 * so this class checks no unit or number.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.AppAutoSelectAttributesAutoSelectType;
import com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

public class AppListBox implements java.io.Serializable {
	private String name;
	private AppOrientationControlAttributesDisplayForOrientationType displayForOrientation = AppOrientationControlAttributesDisplayForOrientationType
			.fromValue("both");
	/**
	 * Starts false with _hasmultiSelect also false, so hasMultiSelect() is the only way to tell an
	 * explicit false from an unset value.
	 */
	private boolean multiSelect = false;
	private boolean _hasmultiSelect;
	/**
	 * Width and height are free strings; no parsing or unit check happens in this class.
	 */
	private String width;
	private String height;
	/**
	 * Defaults to the constant for "none"; setAutoSelect can replace it with any value, null
	 * included.
	 */
	private AppAutoSelectAttributesAutoSelectType autoSelect = AppAutoSelectAttributesAutoSelectType.fromValue("none");
	private String refAppDrillTo;
	/**
	 * From here down, each child object is absent when null and is returned by its getter as
	 * stored.
	 */
	private AppListItemDefinition appListItemDefinition;
	private AppDataSource appDataSource;
	private AppNoValueListItem appNoValueListItem;
	private AppContainerSelect appContainerSelect;
	private AppContainerFilter appContainerFilter;
	private AppOnSelectSetVariableValues appOnSelectSetVariableValues;
	private AppDrills appDrills;
	private AppControlEnabled appControlEnabled;
	private ConditionalRender conditionalRender;
	private Style style;
	private AppTextStyle appTextStyle;
	private XMLAttributes XMLAttributes;

	/**
	 * Applies both enum defaults again through their setters, giving the same values as the field
	 * initializers.
	 */
	public AppListBox() {
		setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType.fromValue("both"));
		setAutoSelect(AppAutoSelectAttributesAutoSelectType.fromValue("none"));
	}

	/**
	 * Lowers only the flag; multiSelect keeps its last value, so getMultiSelect() may still return
	 * true after this call.
	 */
	public void deleteMultiSelect() {
		this._hasmultiSelect = false;
	}

	public AppContainerFilter getAppContainerFilter() {
		return this.appContainerFilter;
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

	public AppListItemDefinition getAppListItemDefinition() {
		return this.appListItemDefinition;
	}

	public AppNoValueListItem getAppNoValueListItem() {
		return this.appNoValueListItem;
	}

	public AppOnSelectSetVariableValues getAppOnSelectSetVariableValues() {
		return this.appOnSelectSetVariableValues;
	}

	public AppTextStyle getAppTextStyle() {
		return this.appTextStyle;
	}

	public AppAutoSelectAttributesAutoSelectType getAutoSelect() {
		return this.autoSelect;
	}

	public ConditionalRender getConditionalRender() {
		return this.conditionalRender;
	}

	public AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation() {
		return this.displayForOrientation;
	}

	public String getHeight() {
		return this.height;
	}

	/**
	 * Returns the same field as isMultiSelect.
	 */
	public boolean getMultiSelect() {
		return this.multiSelect;
	}

	public String getName() {
		return this.name;
	}

	public String getRefAppDrillTo() {
		return this.refAppDrillTo;
	}

	public Style getStyle() {
		return this.style;
	}

	public String getWidth() {
		return this.width;
	}

	public XMLAttributes getXMLAttributes() {
		return this.XMLAttributes;
	}

	/**
	 * True only after setMultiSelect has run with no deleteMultiSelect since.
	 */
	public boolean hasMultiSelect() {
		return this._hasmultiSelect;
	}

	public boolean isMultiSelect() {
		return this.multiSelect;
	}

	/**
	 * Turns a ValidationException from validate into false.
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
	 * Writes this list box as XML to the Writer through Castor; failures reach the caller as
	 * MarshalException or ValidationException.
	 */
	public void marshal(Writer out) throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	public void setAppContainerFilter(AppContainerFilter appContainerFilter) {
		this.appContainerFilter = appContainerFilter;
	}

	public void setAppContainerSelect(AppContainerSelect appContainerSelect) {
		this.appContainerSelect = appContainerSelect;
	}

	public void setAppControlEnabled(AppControlEnabled appControlEnabled) {
		this.appControlEnabled = appControlEnabled;
	}

	public void setAppDataSource(AppDataSource appDataSource) {
		this.appDataSource = appDataSource;
	}

	public void setAppDrills(AppDrills appDrills) {
		this.appDrills = appDrills;
	}

	public void setAppListItemDefinition(AppListItemDefinition appListItemDefinition) {
		this.appListItemDefinition = appListItemDefinition;
	}

	public void setAppNoValueListItem(AppNoValueListItem appNoValueListItem) {
		this.appNoValueListItem = appNoValueListItem;
	}

	public void setAppOnSelectSetVariableValues(AppOnSelectSetVariableValues appOnSelectSetVariableValues) {
		this.appOnSelectSetVariableValues = appOnSelectSetVariableValues;
	}

	public void setAppTextStyle(AppTextStyle appTextStyle) {
		this.appTextStyle = appTextStyle;
	}

	/**
	 * Stores the reference as given, replacing the "none" default; no null check is made here.
	 */
	public void setAutoSelect(AppAutoSelectAttributesAutoSelectType autoSelect) {
		this.autoSelect = autoSelect;
	}

	public void setConditionalRender(ConditionalRender conditionalRender) {
		this.conditionalRender = conditionalRender;
	}

	public void setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType displayForOrientation) {
		this.displayForOrientation = displayForOrientation;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	/**
	 * Raises the flag even when the value passed is false, so hasMultiSelect() then returns true.
	 */
	public void setMultiSelect(boolean multiSelect) {
		this.multiSelect = multiSelect;
		this._hasmultiSelect = true;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRefAppDrillTo(String refAppDrillTo) {
		this.refAppDrillTo = refAppDrillTo;
	}

	public void setStyle(Style style) {
		this.style = style;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public void setXMLAttributes(XMLAttributes XMLAttributes) {
		this.XMLAttributes = XMLAttributes;
	}

	/**
	 * Reads XML from the Reader into a new AppListBox and casts Castor's result to that class.
	 */
	public static AppListBox unmarshal(Reader reader) throws MarshalException, ValidationException {
		return (AppListBox) Unmarshaller.unmarshal(AppListBox.class, reader);
	}

	/**
	 * A new Validator checks this object on each call and throws ValidationException on a rule
	 * failure.
	 */
	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}
}
