package com.qualara.ac.output.common.data.field;

import com.qualara.ac.output.xmldata.pmml.dictionary.Value;
import com.qualara.ac.output.xmldata.pmml.type.Optype_Type;

import java.util.ArrayList;
import java.util.List;

/**
 * A field a model used, as its output shows it: the model's name for it, the name of the input
 * field it was made from (the same when it was not transformed), its measure and, for a
 * categorical field, its values.
 */
public class OutputField {
	private final String name;
	private final String originalName;
	private final Optype_Type optype;
	private final List<Value> valueList;

	public OutputField(String name, String originalName, Optype_Type optype, List<Value> valueList) {
		this.name = name;
		this.originalName = originalName;
		this.optype = optype;
		// A null list becomes an empty one, so getValueList never returns null. A given list is
		// kept as it is, not copied, so later changes to it show here.
		this.valueList = valueList == null ? new ArrayList<Value>() : valueList;
	}

	public String getName() {
		return name;
	}

	public String getOriginalName() {
		return originalName;
	}

	public Optype_Type getOptype() {
		return optype;
	}

	/** Nominal and ordinal fields are categorical. */
	public boolean isCategorical() {
		// Ordinal fields count as categorical too. Any other optype, or a null one, gives false.
		return optype == Optype_Type.categorical || optype == Optype_Type.ordinal;
	}

	public List<Value> getValueList() {
		return valueList;
	}
}
