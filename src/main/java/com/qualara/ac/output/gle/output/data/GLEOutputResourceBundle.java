package com.qualara.ac.output.gle.output.data;

import java.util.ListResourceBundle;

/**
 * Labels do not come from this bundle; it only gives the image folder and the name of the
 * properties bundle.
 */
public class GLEOutputResourceBundle extends ListResourceBundle 
{
	/**
	 * Directory with all images used by the output component.
	 */
	private static final String IMAGES_DIR = "com/qualara/ac/output/gle/i18n/";

	/**
	 * Return the class path to the image folder. Must end with '/'.
	 *
	 * @return the path to the component's image directory.
	 */
	public static String getImageFolder() {
		return IMAGES_DIR;
	}
	
	public static String getDefaultResourceBundleName() {
		return "com.qualara.ac.output.gle.resources.OutputMessages";
	}

	@Override
	protected Object[][] getContents() {
		// Returning null leaves this class without entries of its own, so it should not be loaded
		// as a message bundle.
		return null;
	}
}
