/*
 * Two shared string constants: a slash-separated classpath folder path and a module identifier.
 */
package com.qualara.ac.output.generic.output.data;

public interface GenericConstants {
	public static final String VM_PATH			= "com/qualara/ac/output/generic/vm/"; //$NON-NLS-1$
	public static final String MODULE_ID 		= "generic"; //$NON-NLS-1$
}
