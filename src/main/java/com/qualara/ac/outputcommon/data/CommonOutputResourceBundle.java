package com.qualara.ac.outputcommon.data;

import java.util.ListResourceBundle;

public class CommonOutputResourceBundle extends ListResourceBundle {
    // images folder for the custom vis components
    private static final String IMAGES_DIR = "com/qualara/ac/outputcommon/resources/";
    public static String getImageFolder() {
        return IMAGES_DIR;
    }
    
    /**
     * Base name passed to ResourceBundle.getBundle. It must match the resource files' package
     * path.
     */
    public static String getDefaultResourceBundleName() {
        return "com.qualara.ac.outputcommon.resources.OutputMessages";
    }
    @Override
    protected Object[][] getContents() {
        // placeholder - this should not be used
        return null;
    }
}
