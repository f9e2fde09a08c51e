/*
 * Supplies static lookups for the discriminant module: the image folder path and the base name of
 * its message bundle.
 */
package com.qualara.ac.output.discriminant.output.data;

import java.util.ListResourceBundle;

public class DSCOutputResourceBundle extends ListResourceBundle
{
	
	private static final String IMAGES_DIR = "com/qualara/ac/output/discriminant/"; //$NON-NLS-1$

    /**
     * @return Returns the imageFolder.
     */
    public static String getImageFolder()
    {
        return IMAGES_DIR;
    }
    
   
    /**
     * getDefaultResourceBundleName
     * 
     * @return String
     */
    public static String getDefaultResourceBundleName()
    {
        // DSCLocalizationProcessor passes this base name and the chosen locale to CommonResUtil to
        // look up messages.
        return "com.qualara.ac.output.discriminant.OutputMessages";
    }

    @Override
    protected Object[][] getContents()
    {
    	return null;
    }

}
