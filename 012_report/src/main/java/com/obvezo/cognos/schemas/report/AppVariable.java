/*
 * Holds one report variable as a Castor-bound bean: a name, a data type that starts as 'string', a
 * nested value list and a public flag. The flag is kept as a boolean plus a has-flag, so callers
 * can tell a value set through setPublic apart from the false default.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.AppVariableDataTypesDataTypeType;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

public class AppVariable implements java.io.Serializable {
	
	

	
	private com.obvezo.cognos.schemas.report.AppVariableValues appVariableValues;

	
	private java.lang.String name;

	
	private boolean _public = false;

	
	// true once public has been set explicitly
	private boolean _has_public;

	private com.obvezo.cognos.schemas.report.types.AppVariableDataTypesDataTypeType dataType = AppVariableDataTypesDataTypeType
					.fromValue("string");

	public AppVariable() {
		super();
		setDataType(AppVariableDataTypesDataTypeType.fromValue("string"));
	}

	
	/**
	 * Clears only the has-flag and leaves _public at its last value. For example, after
	 * setPublic(true) then deletePublic(), hasPublic() is false while isPublic() still returns
	 * true.
	 */
	public void deletePublic() {
		this._has_public = false;
	}

	public AppVariableValues getAppVariableValues() {
		return this.appVariableValues;
	}

	public AppVariableDataTypesDataTypeType getDataType() {
		return this.dataType;
	}

	public String getName() {
		return this.name;
	}

	/**
	 * getPublic and isPublic read the same field, and neither looks at whether the value was ever
	 * set.
	 */
	public boolean getPublic() {
		return this._public;
	}

	public boolean hasPublic() {
		return this._has_public;
	}

	public boolean isPublic() {
		return this._public;
	}

	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	public void marshal(java.io.Writer out) throws MarshalException,
			ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(org.xml.sax.ContentHandler handler)
			throws java.io.IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	public void setAppVariableValues(com.obvezo.cognos.schemas.report.AppVariableValues appVariableValues) {
		this.appVariableValues = appVariableValues;
	}

	
	public void setDataType(AppVariableDataTypesDataTypeType dataType) {
		this.dataType = dataType;
	}

	
	public void setName(String name) {
		this.name = name;
	}

	
	/**
	 * Sets the value and marks it as explicitly set; this is the only method that makes hasPublic
	 * return true.
	 */
	public void setPublic(boolean _public) {
		this._public = _public;
		this._has_public = true;
	}

	
	public static com.obvezo.cognos.schemas.report.AppVariable unmarshal(java.io.Reader reader)
			throws MarshalException, ValidationException {
		return (com.obvezo.cognos.schemas.report.AppVariable) Unmarshaller.unmarshal(
				com.obvezo.cognos.schemas.report.AppVariable.class, reader);
	}

	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}

}
