/*
 * Passes every field name through unchanged; used for any non-Hive database type.
 */
package com.qualara.ae.dboutput.util.fn;

public class DefaultFNAdjustar implements FNAdjustar {

	@Override
	public String getFieldName(String fieldName) {
		return fieldName;
	}

}
