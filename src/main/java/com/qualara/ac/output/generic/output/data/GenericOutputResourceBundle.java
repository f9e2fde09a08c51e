/*
 * Supplies the classpath folder that ResUtil prefixes to image file names, and the base name of
 * the message bundle ResUtil loads by default.
 */
package com.qualara.ac.output.generic.output.data;

import java.util.ListResourceBundle;

public class GenericOutputResourceBundle extends ListResourceBundle {
	private static final String IMAGES_DIR  = "com/qualara/ac/output/generic/"; //$NON-NLS-1$
	public static String getImageFolder() {
		return IMAGES_DIR;
	}
	
	public static String getDefaultResourceBundleName() {
		return "com.qualara.ac.output.generic.OutputMessages"; //$NON-NLS-1$
	}
	
	@Override
	protected Object[][] getContents() {
		return null;
	}
}
