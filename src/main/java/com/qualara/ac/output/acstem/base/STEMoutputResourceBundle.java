/*
 * Names the message bundle that ResUtil loads by default and the class-path folder that holds
 * images; its own list contents are returned as null.
 */
package com.qualara.ac.output.acstem.base;

import java.util.ListResourceBundle;

public class STEMoutputResourceBundle extends ListResourceBundle {
	public String copyright(){ return "Copyright IBM Corp. 2011"; }
	private static final String IMAGES_DIR="com/qualara/ac/output/acstem/i18n";
	
	static public java.lang.String getImageFolder() {
		return IMAGES_DIR;
	}
	
	static public String getDefaultResourceBundleName() {
		return "com.qualara.ac.output.acstem.i18n.ACStemOutputMessages"; }
	
	protected Object[][] getContents() {
		return null;
	}
}
