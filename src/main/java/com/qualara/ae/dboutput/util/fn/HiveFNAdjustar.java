/*
 * Drops a dot-qualified prefix, so "t.col" becomes "col"; names without dots stay unchanged.
 */
package com.qualara.ae.dboutput.util.fn;

public class HiveFNAdjustar implements FNAdjustar {

	@Override
	public String getFieldName(String fieldName) {
		String[] items = fieldName.split("\\.");
		if(items.length>1) {
			return items[1];
		}
		return fieldName;
	}

}
