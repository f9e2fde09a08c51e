/*
 * Holds one conditional data item together with its string conditional cases and moves that pair
 * to and from XML through Castor. Setters store the given references as they are, with no copy and
 * no null check, so changes made later to a passed object are seen through this one.
 */
package com.obvezo.cognos.schemas.report;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

public class V2_stringCondition implements Serializable {
	/**
	 * Null until setConditionalDataItem is called.
	 */
	private ConditionalDataItem conditionalDataItem;
	/**
	 * Null until set; the cases hold the choice list whose items carry the string criteria and
	 * string value lists.
	 */
	private V2_stringConditionalCases v2_stringConditionalCases;

	public ConditionalDataItem getConditionalDataItem() {
		return this.conditionalDataItem;
	}

	public V2_stringConditionalCases getV2_stringConditionalCases() {
		return this.v2_stringConditionalCases;
	}

	/**
	 * A ValidationException from validate is reported as false rather than thrown.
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

	public void setConditionalDataItem(ConditionalDataItem conditionalDataItem) {
		this.conditionalDataItem = conditionalDataItem;
	}

	public void setV2_stringConditionalCases(V2_stringConditionalCases v2_stringConditionalCases) {
		this.v2_stringConditionalCases = v2_stringConditionalCases;
	}

	public static V2_stringCondition unmarshal(Reader reader)
			throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (V2_stringCondition) Unmarshaller.unmarshal(V2_stringCondition.class, reader);
	}

	public void validate() throws org.exolab.castor.xml.ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}
}
