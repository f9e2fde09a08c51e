/*
 * Names the TCM output message bundle as a list-backed resource bundle type.
 */
package com.qualara.ac.output.tcm.data;

import java.util.ListResourceBundle;

public class TCMOutputResourceBundle extends ListResourceBundle {
	/** Resource bundle name*/
	public static final String RESOURCEBUNDLENAME = "com.qualara.ac.output.tcm.resources.OutputMessages";

	@Override
	protected Object[][] getContents() {
		return null;
	}
}
