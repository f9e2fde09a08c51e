/*
 * Holds one action that sets a report application variable to a constant. The variable is named by
 * refAppVariable, the constant is carried in appVariableValue, and sourceType records the kind of
 * source. Castor handles the XML: unmarshal builds an instance from a Reader, and the two marshal
 * methods write it to a Writer or a SAX handler. validate and isValid run Castor's Validator over
 * whatever the fields hold. The setters store what they are given without checks, so a bad
 * combination only shows up at validate, isValid or marshal time.
 */
package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

/**
 * Modifies the existing variable’s value to the specified constant value.<br>
 * The variable must be compatible with specified constant value.
 * 
 */

public class AppSetVariableValueToConstant implements java.io.Serializable {

	private String refAppVariable;
    private com.obvezo.cognos.schemas.report.types.AppSetVariableValueAttributesSourceTypeType sourceType;
	/**
	 * The constant itself, kept as an object reference; the getter hands back this same object, so
	 * changing it changes this action.
	 */
	private AppVariableValue appVariableValue;

	public AppVariableValue getAppVariableValue() {
		return appVariableValue;
	}

	public String getRefAppVariable() {
		return refAppVariable;
	}

    public com.obvezo.cognos.schemas.report.types.AppSetVariableValueAttributesSourceTypeType getSourceType() {
        return sourceType;
    }

	public void marshal(java.io.Writer out) throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(org.xml.sax.ContentHandler handler) throws java.io.IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}
	
	public static AppSetVariableValueToConstant unmarshal(java.io.Reader reader) throws MarshalException, ValidationException {
		return (AppSetVariableValueToConstant) Unmarshaller.unmarshal(AppSetVariableValueToConstant.class, reader);
	}
	
	/**
	 * Returns false only when validate throws ValidationException; any other exception thrown
	 * during validation reaches the caller.
	 */
	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	public void setAppVariableValue(AppVariableValue object) {
		this.appVariableValue = object;
	}

	public void setRefAppVariable(String refAppVariable) {
		this.refAppVariable = refAppVariable;
	}

    public void setSourceType(com.obvezo.cognos.schemas.report.types.AppSetVariableValueAttributesSourceTypeType sourceType) {
        this.sourceType = sourceType;
    }

	/**
	 * A new Validator is created on each call, so no validation state is kept between calls.
	 */
	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}
	
}
