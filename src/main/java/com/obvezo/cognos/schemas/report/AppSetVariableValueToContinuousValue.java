/*
 * Holds one action that sets an application variable, named by refAppVariable, to the value of a
 * continuous parameter, with sourceType recording the kind of source. Unlike the constant variant,
 * it carries no value of its own; only the reference and the source type are stored. Castor's
 * Marshaller, Unmarshaller and Validator handle conversion to and from XML and the checks, while
 * the setters store values unchecked.
 */
package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

/**
 * Modifies the existing variable’s value to the value of the specified continuous parameter.<br>
 * The variable must of the same datatype as specified continuous parameter.
 * 
 */

public class AppSetVariableValueToContinuousValue implements java.io.Serializable {

	private String refAppVariable;
    private com.obvezo.cognos.schemas.report.types.AppSetVariableValueAttributesSourceTypeType sourceType;
	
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
	
	public static AppSetVariableValueToContinuousValue unmarshal(java.io.Reader reader) throws MarshalException, ValidationException {
		return (AppSetVariableValueToContinuousValue) Unmarshaller.unmarshal(AppSetVariableValueToContinuousValue.class, reader);
	}
	
	/**
	 * Turns validate into a boolean: a ValidationException gives false, success gives true, and
	 * any other exception propagates.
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

    public void setSourceType(com.obvezo.cognos.schemas.report.types.AppSetVariableValueAttributesSourceTypeType sourceType) {
        this.sourceType = sourceType;
    }

	/**
	 * Each call validates the object's current state with a fresh Validator, so it must be
	 * repeated after any setter call.
	 */
	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}
	
}
