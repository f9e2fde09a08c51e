/*
 * Holds an action that sets an application variable, named by refAppVariable, from the value of a
 * data item named by refDataItem. A sourceType records the kind of source. Both references are
 * plain strings, and nothing in this class resolves them to a variable or data item. XML reading
 * and writing go through Castor's static Unmarshaller and Marshaller, and checking goes through
 * its Validator.
 */
package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

/**
 * Modifies the existing variable’s value to the value of the specified single value dataitem name.<br>
 * The variable must of the same datatype as specified dataitem name.
 * 
 */

public class AppSetVariableValueToDataItemValue implements java.io.Serializable {

	private String refAppVariable;
	/**
	 * Name of the source data item, stored exactly as passed; null is accepted by the setter.
	 */
	private String refDataItem;
	private com.obvezo.cognos.schemas.report.types.AppSetVariableValueAttributesSourceTypeType sourceType;

	public String getRefAppVariable() {
		return refAppVariable;
	}

	public String getRefDataItem() {
		return refDataItem;
	}

	public com.obvezo.cognos.schemas.report.types.AppSetVariableValueAttributesSourceTypeType getSourceType() {
		return sourceType;
	}

	public void marshal(java.io.Writer out) throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(org.xml.sax.ContentHandler handler) throws java.io.IOException, MarshalException,
			ValidationException {
		Marshaller.marshal(this, handler);
	}

	public static AppSetVariableValueToDataItemValue unmarshal(java.io.Reader reader) throws MarshalException,
			ValidationException {
		return (AppSetVariableValueToDataItemValue) Unmarshaller.unmarshal(AppSetVariableValueToDataItemValue.class,
				reader);
	}

	/**
	 * Returns false when validate throws ValidationException and true otherwise; runtime
	 * exceptions are not caught.
	 */
	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	public void setRefAppVariable(String refAppVariable) {
		this.refAppVariable = refAppVariable;
	}

	public void setRefDataItem(String refDataItem) {
		this.refDataItem = refDataItem;
	}

	public void setSourceType(com.obvezo.cognos.schemas.report.types.AppSetVariableValueAttributesSourceTypeType sourceType) {
		this.sourceType = sourceType;
	}

	/**
	 * Builds a fresh Validator on each call and validates this object; a failure is thrown as
	 * ValidationException, which isValid converts to false.
	 */
	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}

}
