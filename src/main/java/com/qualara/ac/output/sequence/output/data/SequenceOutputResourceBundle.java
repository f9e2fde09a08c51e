/*
 * Supplies two static strings: the image folder path, and the message bundle base name that the
 * localization processor loads.
 */
package com.qualara.ac.output.sequence.output.data;

import java.util.ListResourceBundle;

public class SequenceOutputResourceBundle extends ListResourceBundle
{
	private final static String IMAGES_DIR = "com/qualara/ac/output/sequence/";
	
	public static String getImageFolder()
	{
		return IMAGES_DIR;	
	}
	
	public static String getDefaultResourceBundleName()
	{
		return "com.qualara.ac.output.sequence.OutputMessages";
	}
	
	@Override
	protected Object[][] getContents()
	{
		return null;
	}

}
