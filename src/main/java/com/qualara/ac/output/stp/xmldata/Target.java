/*
 * Pairs a target field name with its optype; the regression model binds one per Targets/Target
 * element.
 */
package com.qualara.ac.output.stp.xmldata;

import com.qualara.ac.output.common.Copyright;
import com.qualara.ac.output.xmldata.pmml.type.Optype_Type;

@Copyright
public class Target {
	private String field;
	private Optype_Type optype;
	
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
