/*
 * Models a custom-group step on a set with three independent parts: the base set, a
 * SetCustomGroups container holding the ordered list of groups, and an element for the members
 * that fall outside those groups. The class keeps plain references and adds Castor XML
 * marshalling, unmarshalling and validation. Each part is set on its own and starts null.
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

public class SetCustomGroup implements Serializable {

	private BaseSet baseSet;

	/**
	 * The group list lives in this one container object, so groups are added and removed through
	 * it, and this class never touches the individual items.
	 */
	private SetCustomGroups setCustomGroups;

	/**
	 * Kept apart from the group list; setting either one leaves the other as it was.
	 */
	private CustomGroupRemainingMembers customGroupRemainingMembers;

	public SetCustomGroup() {
		super();
	}

	public BaseSet getBaseSet() {
		return baseSet;
	}

	public CustomGroupRemainingMembers getCustomGroupRemainingMembers() {
		return customGroupRemainingMembers;
	}

	public SetCustomGroups getSetCustomGroups() {
		return setCustomGroups;
	}

	public boolean isValid() {
		try {
			this.validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	public void marshal(Writer out) throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	public void setBaseSet(BaseSet baseSet) {
		this.baseSet = baseSet;
	}

	public void setCustomGroupRemainingMembers(CustomGroupRemainingMembers customGroupRemainingMembers) {
		this.customGroupRemainingMembers = customGroupRemainingMembers;
	}

	public void setSetCustomGroups(SetCustomGroups setCustomGroups) {
		this.setCustomGroups = setCustomGroups;
	}

	/**
	 * Builds a new instance from XML. Nested parts that the document does not contain remain null,
	 * as after the constructor.
	 */
	public static SetCustomGroup unmarshal(Reader reader) throws MarshalException, ValidationException {
		return (SetCustomGroup) Unmarshaller.unmarshal(SetCustomGroup.class, reader);
	}

	public void validate() throws ValidationException {
		(new Validator()).validate(this);
	}
}
