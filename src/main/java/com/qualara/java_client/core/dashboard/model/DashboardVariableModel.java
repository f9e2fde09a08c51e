/*
 * Carries a dashboard-facing summary of one dictionary variable: its name, type, cell count,
 * format parts, write-format text and missing values. The missing values are kept as a
 * four-element array holding the rule code followed by three values, and a null entry marks an
 * unused slot. The constructor that takes an ISpssVariable derives every field from it, while the
 * copy constructor reuses the other model's references.
 */
package com.qualara.java_client.core.dashboard.model;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;

public class DashboardVariableModel {

	private String name;
	private Short type;
	private int OBSCount;
	private VariableFormatModel format;
	private Object[] missingValues;
	private String  formatString;

	public DashboardVariableModel() {
	}

	/**
	 * References are copied, not contents, so both models share the same missingValues array and
	 * VariableFormatModel, and changing elements through one shows in the other.
	 */
	public DashboardVariableModel(DashboardVariableModel varModel) {
		super();
		this.setName(varModel.getName());
		this.setOBSCount(varModel.getOBSCount());
		this.setType(varModel.getType());
		this.setMissingValues(varModel.getMissingValues());
		this.setFormat(varModel.getFormat());
		this.setFormatString(varModel.getFormatString());
	}

	/**
	 * Display fields come from getFormat, but formatString comes from getWriteFormat, so the two
	 * can describe different formats.
	 */
	public DashboardVariableModel(ISpssVariable variable) {
		super();
		String name = variable.getName();
		String formatString = variable.getWriteFormat().toString();
		short type = variable.getType();
		int OBSCount = obsCount(type);
		SPSS_Format format = variable.getFormat();

		OBS missing1 = new OBS();
		OBS missing2 = new OBS();
		OBS missing3 = new OBS();
		// The three empty OBS are handed to getMissingValues and read afterwards; a slot still
		// empty becomes null in the array.
		ISpssVariable.Rule rule = variable.getMissingValues(missing1, missing2, missing3);
		Object[] missingValues = new Object[4];
		missingValues[0] = rule.value();
		
		Object nm1 = null;
		Object nm2 = null;
		Object nm3 = null;

		// With zero decimals, the (int) cast truncates, so 99.0 is stored as Integer 99 and 2.7 as
		// 2, while 3.0E9 stays a Double. With decimals, every value stays a Double.
		if (type == 0) {
			if (format.getDecimals() == 0) {
				// values outside the int range are kept as doubles, the rest as ints
				nm1 = (missing1.isEmpty())?null:
					(missing1.getNum()>Integer.MAX_VALUE || missing1.getNum()<Integer.MIN_VALUE)?(Object)missing1.getNum():(Object)(int)missing1.getNum();
				nm2 = (missing2.isEmpty())?null:
					(missing2.getNum()>Integer.MAX_VALUE || missing2.getNum()<Integer.MIN_VALUE)?(Object)missing2.getNum():(Object)(int)missing2.getNum();
				nm3 = (missing3.isEmpty())?null:
					(missing3.getNum()>Integer.MAX_VALUE || missing3.getNum()<Integer.MIN_VALUE)?(Object)missing3.getNum():(Object)(int)missing3.getNum();
			} else {
				nm1 = (missing1.isEmpty())?null:missing1.getNum();
				nm2 = (missing2.isEmpty())?null:missing2.getNum();
				nm3 = (missing3.isEmpty())?null:missing3.getNum();
			}
		} else {
			//string variable
			nm1 =(missing1.isEmpty())?null:missing1.getString();
			nm2 =(missing2.isEmpty())?null:missing2.getString();
			nm3 =(missing3.isEmpty())?null:missing3.getString();
		}
		missingValues[1] = nm1;
		missingValues[2] = nm2;
		missingValues[3] = nm3;
		
		this.setName(name);
		this.setType(type);
		this.setMissingValues(missingValues);
		// The format type is stored as the enum constant's name, the form FormatType.valueOf
		// accepts.
		VariableFormatModel VFM = new VariableFormatModel();
		VFM.setDecimal(format.getDecimals());
		VFM.setType(format.getFormatType().name());
		VFM.setWidth(format.getWidth());
		this.setFormat(VFM);
		this.setFormatString(formatString);
		this.setOBSCount(OBSCount);
	}

	public Object[] getMissingValues() {
		return missingValues;
	}

	public void setMissingValues(Object[] missingValues) {
		this.missingValues = missingValues;
	}

	// number of 8-byte cells needed for a variable of the given type
	private int obsCount(int h) {
		// With type 0 the result is 1; with type 20 it is (20 + 7) / 8 = 3, and a type of 8 gives
		// 1.
		if (h > 0)
			return (h + 8 - 1) / 8;
		else
			return 1;
	}

	public VariableFormatModel getFormat() {
		return format;
	}

	public void setFormat(VariableFormatModel format) {
		this.format = format;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getFormatString() {
		return formatString;
	}

	public void setFormatString(String formatString) {
		this.formatString = formatString;
	}

	public Short getType() {
		return type;
	}

	public void setType(Short type) {
		this.type = type;
	}

	public int getOBSCount() {
		return OBSCount;
	}

	public void setOBSCount(int oBSCount) {
		OBSCount = oBSCount;
	}

}
