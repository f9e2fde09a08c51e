/*
 * Exposes the ADP image folder path and the message bundle name as static values for other
 * classes.
 */
package com.qualara.ac.output.adp.output.data;

import java.util.ListResourceBundle;

public class ADPOutputResourceBundle extends ListResourceBundle {
    
    /**
     * A slash-separated resource path ending in '/', so a file name can be appended directly.
     */
    private static final String IMAGES_DIR = "com/qualara/ac/output/adp/";
    
    public static String getImageFolder() {
        return IMAGES_DIR;
    }
    
    public static String getDefaultResourceBundleName() {
      return "com.qualara.ac.output.adp.OutputMessages";
    }

    @Override
    protected Object[][] getContents() {
        return null;
    }

}
