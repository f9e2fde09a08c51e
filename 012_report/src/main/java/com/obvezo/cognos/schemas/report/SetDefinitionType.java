/*
 * Models a choice among twenty-one kinds of set definition, such as explicit members, top and
 * bottom counts, unions, filters and custom groups, and binds it to XML through Castor. Each
 * setter stores its argument in that kind's own field and also records it in _choiceValue.
 * getChoiceValue therefore returns whatever the most recent setter supplied, whatever its kind.
 * Setters never clear the other fields, so after two different setters both typed getters return
 * non-null while getChoiceValue reports only the later one. The typed getters are plain field
 * reads.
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

public class SetDefinitionType implements Serializable {

	/**
	 * Untyped record of the last chosen branch. A caller must test its runtime type, for example
	 * with instanceof SetTopCount, to learn which kind is active. It is null until a setter runs,
	 * and it becomes null again when any setter is passed null.
	 */
	private java.lang.Object _choiceValue;

	/**
	 * Each per-kind field from here on is written only by its own setter and read only by its own
	 * getter, and all start null.
	 */
	private SetExplicitMembers setExplicitMembers;

	private SetChildrenMembers setChildrenMembers;

	private SetLevelMembers setLevelMembers;

	private SetHierarchyMembers setHierarchyMembers;

	private SetExpression setExpression;

	private SetNamedReference setNamedReference;

	private SetExceptMembers setExceptMembers;

	private SetTopCount setTopCount;

	private SetTopPercent setTopPercent;

	private SetTopSum setTopSum;

	private SetBottomCount setBottomCount;

	private SetBottomPercent setBottomPercent;

	private SetBottomSum setBottomSum;

	private SetUnion setUnion;

	private SetMoveMembersToTop setMoveMembersToTop;

	private SetMoveMembersToBottom setMoveMembersToBottom;

	private SetExpandMember setExpandMember;

	private SetCollapseMember setCollapseMember;

	private SetFilter setFilter;

	private SetCustomGroup setCustomGroup;

	private SetReference setReference;

	public SetDefinitionType() {
		super();
	}

	/**
	 * Returns the same object as the typed getter of the most recent setter; after
	 * setSetTopCount(a) and then setSetUnion(b) it returns b, while getSetTopCount still returns
	 * a.
	 */
	public java.lang.Object getChoiceValue() {
		return this._choiceValue;
	}

	public SetBottomCount getSetBottomCount() {
		return this.setBottomCount;
	}

	public SetBottomPercent getSetBottomPercent() {
		return this.setBottomPercent;
	}

	public SetBottomSum getSetBottomSum() {
		return this.setBottomSum;
	}

	public SetChildrenMembers getSetChildrenMembers() {
		return this.setChildrenMembers;
	}

	public SetCollapseMember getSetCollapseMember() {
		return this.setCollapseMember;
	}

	public SetCustomGroup getSetCustomGroup() {
		return this.setCustomGroup;
	}

	public SetExceptMembers getSetExceptMembers() {
		return this.setExceptMembers;
	}

	public SetExpandMember getSetExpandMember() {
		return this.setExpandMember;
	}

	public SetExplicitMembers getSetExplicitMembers() {
		return this.setExplicitMembers;
	}

	public SetExpression getSetExpression() {
		return this.setExpression;
	}

	public SetFilter getSetFilter() {
		return this.setFilter;
	}

	public SetHierarchyMembers getSetHierarchyMembers() {
		return this.setHierarchyMembers;
	}

	public SetLevelMembers getSetLevelMembers() {
		return this.setLevelMembers;
	}

	public SetMoveMembersToBottom getSetMoveMembersToBottom() {
		return this.setMoveMembersToBottom;
	}

	public SetMoveMembersToTop getSetMoveMembersToTop() {
		return this.setMoveMembersToTop;
	}

	public SetNamedReference getSetNamedReference() {
		return this.setNamedReference;
	}

	public SetReference getSetReference() {
		return this.setReference;
	}

	public SetTopCount getSetTopCount() {
		return this.setTopCount;
	}

	public SetTopPercent getSetTopPercent() {
		return this.setTopPercent;
	}

	public SetTopSum getSetTopSum() {
		return this.setTopSum;
	}

	public SetUnion getSetUnion() {
		return this.setUnion;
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
	 * Writes the object as it currently stands; set exactly one branch per instance if the typed
	 * fields and getChoiceValue are meant to agree in what is written.
	 */
	public void marshal(Writer out) throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	/**
	 * Every setter below follows the same two steps: keep the argument in its own field, then
	 * overwrite _choiceValue with it. The order of the two lines within a setter does not matter,
	 * but the order in which setters are called decides the choice.
	 */
	public void setSetBottomCount(SetBottomCount setBottomCount) {
		this.setBottomCount = setBottomCount;
		this._choiceValue = setBottomCount;
	}

	public void setSetBottomPercent(SetBottomPercent setBottomPercent) {
		this.setBottomPercent = setBottomPercent;
		this._choiceValue = setBottomPercent;
	}

	public void setSetBottomSum(SetBottomSum setBottomSum) {
		this.setBottomSum = setBottomSum;
		this._choiceValue = setBottomSum;
	}

	public void setSetChildrenMembers(SetChildrenMembers setChildrenMembers) {
		this.setChildrenMembers = setChildrenMembers;
		this._choiceValue = setChildrenMembers;
	}

	/**
	 * Passing null clears only this field but also blanks _choiceValue. For example, after
	 * setSetUnion(b) and then setSetCollapseMember(null), getChoiceValue returns null while
	 * getSetUnion still returns b.
	 */
	public void setSetCollapseMember(SetCollapseMember setCollapseMember) {
		this.setCollapseMember = setCollapseMember;
		this._choiceValue = setCollapseMember;
	}

	public void setSetCustomGroup(SetCustomGroup setCustomGroup) {
		this.setCustomGroup = setCustomGroup;
		this._choiceValue = setCustomGroup;
	}

	public void setSetExceptMembers(SetExceptMembers setExceptMembers) {
		this.setExceptMembers = setExceptMembers;
		this._choiceValue = setExceptMembers;
	}

	public void setSetExpandMember(SetExpandMember setExpandMember) {
		this.setExpandMember = setExpandMember;
		this._choiceValue = setExpandMember;
	}

	public void setSetExplicitMembers(SetExplicitMembers setExplicitMembers) {
		this.setExplicitMembers = setExplicitMembers;
		this._choiceValue = setExplicitMembers;
	}

	public void setSetExpression(SetExpression setExpression) {
		this.setExpression = setExpression;
		this._choiceValue = setExpression;
	}

	public void setSetFilter(SetFilter setFilter) {
		this.setFilter = setFilter;
		this._choiceValue = setFilter;
	}

	public void setSetHierarchyMembers(SetHierarchyMembers setHierarchyMembers) {
		this.setHierarchyMembers = setHierarchyMembers;
		this._choiceValue = setHierarchyMembers;
	}

	public void setSetLevelMembers(SetLevelMembers setLevelMembers) {
		this.setLevelMembers = setLevelMembers;
		this._choiceValue = setLevelMembers;
	}

	public void setSetMoveMembersToBottom(SetMoveMembersToBottom setMoveMembersToBottom) {
		this.setMoveMembersToBottom = setMoveMembersToBottom;
		this._choiceValue = setMoveMembersToBottom;
	}

	public void setSetMoveMembersToTop(SetMoveMembersToTop setMoveMembersToTop) {
		this.setMoveMembersToTop = setMoveMembersToTop;
		this._choiceValue = setMoveMembersToTop;
	}

	public void setSetNamedReference(SetNamedReference setNamedReference) {
		this.setNamedReference = setNamedReference;
		this._choiceValue = setNamedReference;
	}

	public void setSetReference(SetReference setReference) {
		this.setReference = setReference;
		this._choiceValue = setReference;
	}

	public void setSetTopCount(SetTopCount setTopCount) {
		this.setTopCount = setTopCount;
		this._choiceValue = setTopCount;
	}

	public void setSetTopPercent(SetTopPercent setTopPercent) {
		this.setTopPercent = setTopPercent;
		this._choiceValue = setTopPercent;
	}

	public void setSetTopSum(SetTopSum setTopSum) {
		this.setTopSum = setTopSum;
		this._choiceValue = setTopSum;
	}

	public void setSetUnion(SetUnion setUnion) {
		this.setUnion = setUnion;
		this._choiceValue = setUnion;
	}

	/**
	 * Static factory; the returned object is newly built from the reader's XML and shares no state
	 * with any existing instance.
	 */
	public static SetDefinitionType unmarshal(Reader reader) throws MarshalException, ValidationException {
		return (SetDefinitionType) Unmarshaller.unmarshal(SetDefinitionType.class, reader);
	}

	public void validate() throws ValidationException {
		(new Validator()).validate(this);
	}
}
