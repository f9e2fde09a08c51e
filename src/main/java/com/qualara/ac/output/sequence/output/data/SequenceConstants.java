/*
 * Declares one string constant, MODULE_ID, whose value is "sequence".
 */
package com.qualara.ac.output.sequence.output.data;

public interface SequenceConstants
{
	public static final String MODULE_ID = "sequence";
	
}
