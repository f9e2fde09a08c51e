/*
 * Pairs an optional string criteria with an optional string value list; nothing here stops both,
 * or neither, being set, and unlike the classes around it it has no marshal or validate methods.
 */
package com.obvezo.cognos.schemas.report;

import java.io.Serializable;

public class V2_stringConditionalCasesChoiceItem implements Serializable {
	private V2_stringCriteria v2_stringCriteria;
	private V2_stringValueList v2_stringValueList;

	public V2_stringCriteria getV2_stringCriteria() {
		return this.v2_stringCriteria;
	}

	public V2_stringValueList getV2_stringValueList() {
		return this.v2_stringValueList;
	}

	public void setV2_stringCriteria(V2_stringCriteria _v2_stringCriteria) {
		this.v2_stringCriteria = _v2_stringCriteria;
	}

	public void setV2_stringValueList(V2_stringValueList _v2_stringValueList) {
		this.v2_stringValueList = _v2_stringValueList;
	}
}
