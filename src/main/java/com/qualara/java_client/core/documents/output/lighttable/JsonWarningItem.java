/*
 * Specializes the JSON table item for warnings: each constructor sets the "JsonWarning" sub-type,
 * and getType reports the WARNING output item type.
 */
package com.qualara.java_client.core.documents.output.lighttable;

import com.qualara.java_client.core.common.OutputItemType;

public class JsonWarningItem extends JsonTableItem {

	public JsonWarningItem(String locale) {
		super(locale);
		setSubType("JsonWarning");
	}
	
	public JsonWarningItem() {
		super();
		setSubType("JsonWarning");
	}
	
	@Override
	public OutputItemType getType() { 
		return OutputItemType.WARNING;
	}
	
	@Override
	public String getItemTypeString() {
		return "JsonWarning";
	}
	
}
