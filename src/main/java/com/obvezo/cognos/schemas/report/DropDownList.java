package com.obvezo.cognos.schemas.report;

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
 * Class DropDownList.
 */
@SuppressWarnings("serial")
public class DropDownList implements Serializable {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	private AppTextStyle appTextStyle;

	/**
	 * Every field in this class starts as null. The class has no constructor setting defaults.
	 */
	private ListItemIcon listItemIcon;

	private ListItemLabel listItemLabel;

	/**
	 * Stored as given. Nothing here checks it for null, emptiness or uniqueness.
	 */
	private String name;

	/**
	 * Held as a plain String. Nothing in this class checks that it matches any data store.
	 */
	private String refDataStore;

	private ReportDataStoreRowSort reportDataStoreRowSort;

	private SetParameters setParameters;

	private Style style;

	/**
	 * The field has the same name as its type. In expressions inside this class, XMLAttributes
	 * means the field, and in declarations it means the type.
	 */
	private XMLAttributes XMLAttributes;

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Returns the value of field 'appTextStyle'.
	 * 
	 * @return the value of field 'AppTextStyle'.
	 */
	public AppTextStyle getAppTextStyle() {
		return this.appTextStyle;
	}

	/**
	 * Returns the value of field 'listItemIcon'.
	 * 
	 * @return the value of field 'ListItemIcon'.
	 */
	public ListItemIcon getListItemIcon() {
		return this.listItemIcon;
	}

	/**
	 * Returns the value of field 'listItemLabel'.
	 * 
	 * @return the value of field 'ListItemLabel'.
	 */
	public ListItemLabel getListItemLabel() {
		return this.listItemLabel;
	}

	/**
	 * Returns the value of field 'name'.
	 * 
	 * @return the value of field 'Name'.
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * Returns the value of field 'refDataStore'.
	 * 
	 * @return the value of field 'RefDataStore'.
	 */
	public String getRefDataStore() {
		return this.refDataStore;
	}

	/**
	 * Returns the value of field 'reportDataStoreRowSort'.
	 * 
	 * @return the value of field 'ReportDataStoreRowSort'.
	 */
	public ReportDataStoreRowSort getReportDataStoreRowSort() {
		return this.reportDataStoreRowSort;
	}

	/**
	 * Returns the value of field 'setParameters'.
	 * 
	 * @return the value of field 'SetParameters'.
	 */
	public SetParameters getSetParameters() {
		return this.setParameters;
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
		// Returns the field, not the type, because the simple name resolves to the field in this
		// position.
		return this.XMLAttributes;
	}

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
		// Only ValidationException gives false; other exceptions propagate.
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * 
	 * 
	 * @param out
	 * @throws MarshalException
	 *             if object is null or if any SAXException is thrown during
	 *             marshaling
	 * @throws ValidationException
	 *             if this object is an invalid instance according to the schema
	 */
	public void marshal(final Writer out)
			throws MarshalException, ValidationException {
		// Marshals through Castor. An invalid instance surfaces as ValidationException.
		Marshaller.marshal(this, out);
	}

	/**
	 * 
	 * 
	 * @param handler
	 * @throws IOException
	 *             if an IOException occurs during marshaling
	 * @throws ValidationException
	 *             if this object is an invalid instance according to the schema
	 * @throws MarshalException
	 *             if object is null or if any SAXException is thrown during
	 *             marshaling
	 */
	public void marshal(final ContentHandler handler)
			throws IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	/**
	 * Sets the value of field 'appTextStyle'.
	 * 
	 * @param appTextStyle
	 *            the value of field 'AppTextStyle'.
	 */
	public void setAppTextStyle(final AppTextStyle appTextStyle) {
		// Stored as given, and null is accepted. The same holds for every setter below.
		this.appTextStyle = appTextStyle;
	}

	/**
	 * Sets the value of field 'listItemIcon'.
	 * 
	 * @param listItemIcon
	 *            the value of field 'ListItemIcon'.
	 */
	public void setListItemIcon(final ListItemIcon listItemIcon) {
		this.listItemIcon = listItemIcon;
	}

	/**
	 * Sets the value of field 'listItemLabel'.
	 * 
	 * @param listItemLabel
	 *            the value of field 'ListItemLabel'.
	 */
	public void setListItemLabel(final ListItemLabel listItemLabel) {
		this.listItemLabel = listItemLabel;
	}

	/**
	 * Sets the value of field 'name'.
	 * 
	 * @param name
	 *            the value of field 'Name'.
	 */
	public void setName(final String name) {
		this.name = name;
	}

	/**
	 * Sets the value of field 'refDataStore'.
	 * 
	 * @param refDataStore
	 *            the value of field 'RefDataStore'.
	 */
	public void setRefDataStore(final String refDataStore) {
		this.refDataStore = refDataStore;
	}

	/**
	 * Sets the value of field 'reportDataStoreRowSort'.
	 * 
	 * @param reportDataStoreRowSort
	 *            the value of field 'ReportDataStoreRowSort'.
	 */
	public void setReportDataStoreRowSort(
			final ReportDataStoreRowSort reportDataStoreRowSort) {
		this.reportDataStoreRowSort = reportDataStoreRowSort;
	}

	/**
	 * Sets the value of field 'setParameters'.
	 * 
	 * @param setParameters
	 *            the value of field 'SetParameters'.
	 */
	public void setSetParameters(final SetParameters setParameters) {
		this.setParameters = setParameters;
	}

	/**
	 * Sets the value of field 'style'.
	 * 
	 * @param style
	 *            the value of field 'Style'.
	 */
	public void setStyle(final Style style) {
		this.style = style;
	}

	/**
	 * Sets the value of field 'XMLAttributes'.
	 * 
	 * @param XMLAttributes
	 *            the value of field 'XMLAttributes'.
	 */
	public void setXMLAttributes(
			final XMLAttributes XMLAttributes) {
		// The parameter hides the field of the same name, so "this." is what makes this assignment
		// reach the field.
		this.XMLAttributes = XMLAttributes;
	}

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @throws MarshalException
	 *             if object is null or if any SAXException is thrown during
	 *             marshaling
	 * @throws ValidationException
	 *             if this object is an invalid instance according to the schema
	 * @return the unmarshaled DropDownList
	 */
	public static DropDownList unmarshal(final Reader reader)
			throws MarshalException, ValidationException {
		// The class argument makes the cast to DropDownList hold.
		return (DropDownList) Unmarshaller
				.unmarshal(DropDownList.class, reader);
	}

	/**
	 * 
	 * 
	 * @throws ValidationException
	 *             if this object is an invalid instance according to the schema
	 */
	public void validate() throws ValidationException {
		// A new Validator is made per call.
		Validator validator = new Validator();
		validator.validate(this);
	}

}
