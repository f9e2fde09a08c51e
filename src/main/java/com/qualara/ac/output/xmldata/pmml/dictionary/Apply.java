package com.qualara.ac.output.xmldata.pmml.dictionary;

import java.util.ArrayList;
import java.util.List;

/**
 * The PMML Apply element: a function applied to its arguments, which are nested Apply elements,
 * constants and a field reference.
 */
public class Apply {
	private String function;
	/**
	 * Both lists start empty rather than null, so a caller can iterate them unless a setter
	 * replaces one with null.
	 */
	private List<Apply> applyList = new ArrayList<Apply>();
	private List<Constant> constant = new ArrayList<Constant>();
	/**
	 * Null when the function takes no field; DerivedField.findFieldRef checks this reference
	 * before the nested Apply elements.
	 */
	private FieldRef fieldRef;

	public String getFunction() {
		return function;
	}

	public void setFunction(String function) {
		this.function = function;
	}

	/** The nested Apply elements, empty when there are none. */
	public List<Apply> getApplyList() {
		return applyList;
	}

	public void setApplyList(List<Apply> applyList) {
		this.applyList = applyList;
	}

	/** The Constant elements, empty when there are none. */
	public List<Constant> getConstant() {
		return constant;
	}

	public void setConstantList(List<Constant> constant) {
		this.constant = constant;
	}

	public FieldRef getFieldRef() {
		return fieldRef;
	}

	public void setFieldRef(FieldRef fieldRef) {
		this.fieldRef = fieldRef;
	}
}
