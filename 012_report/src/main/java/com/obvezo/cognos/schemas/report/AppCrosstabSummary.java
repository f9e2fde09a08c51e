package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.AppCrosstabSummarySummaryMethodType;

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
 * Bean bound to an XML element through Castor; marshal, unmarshal and validate all go through
 * Castor's reflection or descriptors, so field and accessor names must stay in step with the
 * schema mapping.
 */
public class AppCrosstabSummary implements Serializable {
	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/
	private long appSolveOrder = 1;

	/**
	 * keeps track of state for field: appSolveOrder
	 */
	private boolean _hasappSolveOrder;
	private String refDataItem;
	private java.lang.String edgeLocation;
	/**
	 * Field default and constructor both yield the "total" method, so a new instance always starts
	 * with it.
	 */
	private AppCrosstabSummarySummaryMethodType summaryMethod = AppCrosstabSummarySummaryMethodType
			.fromValue("total");
	private Contents contents;
	private Style style;
	private FactCell factCell;
	private XMLAttributes XMLAttributes;
	private AppCrosstabNodeMemberProperties appCrosstabNodeMemberProperties;

	// ----------------/
	// - Constructors -/
	// ----------------/
	public AppCrosstabSummary() {
		super();
		// Repeats the field initializer through the setter, so a setter override would see this
		// call during construction.
		setSummaryMethod(AppCrosstabSummarySummaryMethodType.fromValue("total"));
	}

	// -----------/
	// - Methods -/
	// -----------/
	/**
	 * Method deleteAppSolveOrder
	 */
	public void deleteAppSolveOrder() {
		// Clears only the presence flag; getAppSolveOrder still returns the last stored value, not
		// the default of 1.
		_hasappSolveOrder = false;
	}

	/**
	 * Gets the appCrosstabNodeMemberProperties.
	 * 
	 * @return AppCrosstabNodeMemberProperties
	 */
	public AppCrosstabNodeMemberProperties getAppCrosstabNodeMemberProperties() {
		return appCrosstabNodeMemberProperties;
	}

	/**
	 * Gets the appSolveOrder.
	 * 
	 * @return long
	 */
	public long getAppSolveOrder() {
		return appSolveOrder;
	}

	/**
	 * Gets the contents.
	 * 
	 * @return Contents
	 */
	public Contents getContents() {
		return contents;
	}

	/**
	 * Gets the edgeLocation.
	 * 
	 * @return String
	 */
	public java.lang.String getEdgeLocation() {
		return edgeLocation;
	}

	/**
	 * Gets the factCell.
	 * 
	 * @return FactCell
	 */
	public FactCell getFactCell() {
		return factCell;
	}

	/**
	 * Gets the refDataItem.
	 * 
	 * @return String
	 */
	public String getRefDataItem() {
		return refDataItem;
	}

	/**
	 * Gets the style.
	 * 
	 * @return Style
	 */
	public Style getStyle() {
		return style;
	}

	/**
	 * Gets the summaryMethod.
	 * 
	 * @return AppCrosstabSummarySummaryMethodType
	 */
	public AppCrosstabSummarySummaryMethodType getSummaryMethod() {
		return summaryMethod;
	}

	/**
	 * Gets the XMLAttributes.
	 * 
	 * @return XMLAttributes
	 */
	public XMLAttributes getXMLAttributes() {
		return XMLAttributes;
	}

	/**
	 * Method hasAppSolveOrder
	 * 
	 * @return boolean
	 */
	public boolean hasAppSolveOrder() {
		return _hasappSolveOrder;
	}

	/**
	 * Method isValid
	 * 
	 * @return boolean
	 */
	public boolean isValid() {
		// Turns Castor's ValidationException into false; the failure detail is dropped, so call
		// validate directly to see why.
		try {
			validate();
		} catch (ValidationException vex) {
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
		// Castor may validate before writing, which is why ValidationException can surface from a
		// marshal call.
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
		Marshaller.marshal(this, handler);
	}

	/**
	 * Sets the appCrosstabNodeMemberProperties.
	 * 
	 * @param _appCrosstabNodeMemberProperties
	 */
	public void setAppCrosstabNodeMemberProperties(
			AppCrosstabNodeMemberProperties _appCrosstabNodeMemberProperties) {
		appCrosstabNodeMemberProperties = _appCrosstabNodeMemberProperties;
	}

	/**
	 * Sets the appSolveOrder.
	 * 
	 * @param appSolveOrder
	 */
	public void setAppSolveOrder(long appSolveOrder) {
		// Any long is accepted, including zero and negatives; marking the flag true makes the
		// value count as present.
		this.appSolveOrder = appSolveOrder;
		_hasappSolveOrder = true;
	}

	/**
	 * Sets the contents.
	 * 
	 * @param _contents
	 */
	public void setContents(Contents _contents) {
		contents = _contents;
	}

	/**
	 * Sets the edgeLocation.
	 * 
	 * @param edgeLocation
	 */
	public void setEdgeLocation(java.lang.String edgeLocation) {
		this.edgeLocation = edgeLocation;
	}

	/**
	 * Sets the factCell.
	 * 
	 * @param _factCell
	 */
	public void setFactCell(FactCell _factCell) {
		factCell = _factCell;
	}

	/**
	 * Sets the refDataItem.
	 * 
	 * @param refDataItem
	 */
	public void setRefDataItem(String refDataItem) {
		this.refDataItem = refDataItem;
	}

	/**
	 * Sets the style.
	 * 
	 * @param _style
	 */
	public void setStyle(Style _style) {
		style = _style;
	}

	/**
	 * Sets the summaryMethod.
	 * 
	 * @param summaryMethod
	 */
	public void setSummaryMethod(AppCrosstabSummarySummaryMethodType summaryMethod) {
		this.summaryMethod = summaryMethod;
	}

	/**
	 * Sets the XMLAttributes.
	 * 
	 * @param _XMLAttributes
	 */
	public void setXMLAttributes(XMLAttributes _XMLAttributes) {
		XMLAttributes = _XMLAttributes;
	}

	/**
	 * Method unmarshal
	 * 
	 * @param reader
	 * @return AppCrosstabSummary
	 * @throws MarshalException
	 * @throws ValidationException
	 */
	public static AppCrosstabSummary unmarshal(Reader reader)
			throws MarshalException, ValidationException {
		// The cast holds because the target class is passed explicitly to the unmarshaller.
		return (AppCrosstabSummary) Unmarshaller.unmarshal(AppCrosstabSummary.class, reader);
	}

	/**
	 * Method validate
	 * 
	 * @throws ValidationException
	 */
	public void validate() throws ValidationException {
		// A fresh Validator is used on every call, so no validation state is shared between
		// instances.
		new Validator().validate(this);
	}

}
