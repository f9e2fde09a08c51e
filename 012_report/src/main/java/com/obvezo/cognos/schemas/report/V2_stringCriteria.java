/*
 * Describes one string test: an operator from V2_stringCriteriaOperatorType, a string value, a
 * V2_solidPaletteEntry and a V2_conditionalPaletteEntryLabel. All four are plain references, null
 * until set, and Castor moves them to and from XML and checks them through validate.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.V2_stringCriteriaOperatorType;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

public class V2_stringCriteria implements Serializable {
	/**
	 * Null until setOperator is called; the setter takes any value, null included.
	 */
	private V2_stringCriteriaOperatorType operator;
	/**
	 * Stored as given, so null and an empty string stay distinct.
	 */
	private String v2_stringValue;
	private V2_solidPaletteEntry v2_solidPaletteEntry;
	private V2_conditionalPaletteEntryLabel v2_conditionalPaletteEntryLabel;

	public V2_stringCriteriaOperatorType getOperator() {
		return this.operator;
	}

	public V2_conditionalPaletteEntryLabel getV2_conditionalPaletteEntryLabel() {
		return this.v2_conditionalPaletteEntryLabel;
	}

	public V2_solidPaletteEntry getV2_solidPaletteEntry() {
		return this.v2_solidPaletteEntry;
	}

	public String getV2_stringValue() {
		return this.v2_stringValue;
	}

	/**
	 * False for a ValidationException from validate; any other exception still propagates.
	 */
	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	public void marshal(Writer writer) throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, writer);
	}

	public void marshal(org.xml.sax.ContentHandler handler)
			throws IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, handler);
	}

	public void setOperator(V2_stringCriteriaOperatorType operator) {
		this.operator = operator;
	}

	public void setV2_conditionalPaletteEntryLabel(V2_conditionalPaletteEntryLabel v2_conditionalPaletteEntryLabel) {
		this.v2_conditionalPaletteEntryLabel = v2_conditionalPaletteEntryLabel;
	}

	public void setV2_solidPaletteEntry(V2_solidPaletteEntry v2_solidPaletteEntry) {
		this.v2_solidPaletteEntry = v2_solidPaletteEntry;
	}

	public void setV2_stringValue(String v2_stringValue) {
		this.v2_stringValue = v2_stringValue;
	}

	/**
	 * Castor reads the XML from reader and the returned Object is cast to V2_stringCriteria.
	 */
	public static V2_stringCriteria unmarshal(Reader reader)
			throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (V2_stringCriteria) Unmarshaller.unmarshal(V2_stringCriteria.class, reader);
	}

	public void validate() throws org.exolab.castor.xml.ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}
}
