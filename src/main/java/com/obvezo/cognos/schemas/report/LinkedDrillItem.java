/*
 * Pairs two string references, refDataItem and refQuery, in a Castor-bound bean with plain
 * accessors, marshalling to a Writer or SAX handler, unmarshalling from a Reader, and validation
 * through Castor's Validator.
 */
package com.obvezo.cognos.schemas.report;

import java.io.Reader;
import java.io.Serializable;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.xml.sax.ContentHandler;

public class LinkedDrillItem implements Serializable {

	/**
	 * Both references start null, and the setters store any value, null included, without checking
	 * it. There is no presence flag, so a null here cannot be told apart from one never set.
	 */
	private String refDataItem;
	private String refQuery;

	public LinkedDrillItem() {
		super();
	}

	public String getRefDataItem() {
		return this.refDataItem;
	}

	public String getRefQuery() {
		return this.refQuery;
	}

	/**
	 * Returns false only for ValidationException; other exceptions from validate propagate.
	 */
	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	public void marshal(java.io.Writer out) throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(ContentHandler handler) throws java.io.IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	public void setRefDataItem(String refDataItem) {
		this.refDataItem = refDataItem;
	}

	public void setRefQuery(String refQuery) {
		this.refQuery = refQuery;
	}

	public static LinkedDrillItem unmarshal(Reader reader) throws MarshalException, ValidationException {
		return (LinkedDrillItem) Unmarshaller.unmarshal(LinkedDrillItem.class, reader);
	}

	public void validate() throws ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
}
