/*
 * Holds one target of the regression: the field it refers to and its operation type, kept as an
 * Optype_Type value.
 */
package com.qualara.ac.output.acstem.xml;

import com.qualara.ac.output.xmldata.pmml.type.Optype_Type;

public class Target {
	private String field;

	private Optype_Type optype;

	public String copyright() {
		return "Copyright Sample Vendor 2011";
	}

	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}

	public Optype_Type getOptype() {
		return optype;
	}

	public void setOptype(Optype_Type optype) {
		this.optype = optype;
	}

}
