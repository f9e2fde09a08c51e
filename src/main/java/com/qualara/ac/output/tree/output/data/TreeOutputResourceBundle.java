package com.qualara.ac.output.tree.output.data;

import java.util.ListResourceBundle;

/**
 * Custom Resource Bundle which holds various constants. An output component writer may
 * subclass this to have a custom bundle for the output object model.
 *
 */
public class TreeOutputResourceBundle extends ListResourceBundle
{
	/**
	 * Combined with image file names by ResUtil and resolved through the class loader.
	 */
	private static final String IMAGES_DIR = "com/qualara/output/resources/";

    /**
     * Gets the location of the icons for this library
     * 
     * @return the icons location
     */

    public static String getImageFolder()
    {
        return IMAGES_DIR;
    }

    public static String getDefaultResourceBundleName()
    {
    	return "com.qualara.ac.output.resources.OutputMessages";
    }

    /**
     * This holds the actual assets in the bundle. It is expected that customized variants of this
     * class will override this method and specify their own contents.
     * 
     * @return an array containing the resource data.
     * @see java.util.ListResourceBundle#getContents()
     */

    @Override
    protected Object[][] getContents()
    {
    	// Returning an empty array means this class supplies no entries itself; it only provides the default
    	// bundle name and the image folder.
    	return new Object[0][];
    } 
    
}
