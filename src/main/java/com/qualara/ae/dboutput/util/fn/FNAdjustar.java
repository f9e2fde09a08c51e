/*
 * Maps a field name to the form a target database expects.
 */
package com.qualara.ae.dboutput.util.fn;

public interface FNAdjustar {

	public String getFieldName(String fieldName);
}
