/*
 * Holds a single member reference for a children-members set node and provides Castor XML
 * marshalling, unmarshalling and validation for it. The member starts null and setDmMember
 * replaces it as a whole. Unlike the collapse-member node, this one carries no base set.
 */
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

public class SetChildrenMembers implements Serializable {

	private DmMember dmMember;

	public SetChildrenMembers() {
		super();
	}

	public DmMember getDmMember() {
		return dmMember;
	}

	public boolean isValid() {
		try {
			this.validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * Writes to the given writer; since ValidationException is declared, an instance that would
	 * fail validate can also fail here.
	 */
	public void marshal(Writer out) throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	/**
	 * Stores the member reference as given without copying it, so later changes to that object
	 * show through getDmMember.
	 */
	public void setDmMember(DmMember dmMember) {
		this.dmMember = dmMember;
	}

	public static SetChildrenMembers unmarshal(Reader reader) throws MarshalException, ValidationException {
		return (SetChildrenMembers) Unmarshaller.unmarshal(SetChildrenMembers.class, reader);
	}

	public void validate() throws ValidationException {
		(new Validator()).validate(this);
	}
}
