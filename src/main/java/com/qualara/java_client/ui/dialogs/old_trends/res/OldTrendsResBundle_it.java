package com.qualara.java_client.ui.dialogs.old_trends.res;

import java.util.ListResourceBundle;

/**
 * This class is the it localized version of the resource bundle associated with the 
 * default ResourceBundle for Trends, it is containing (and provides) values for 
 * the corresponding keys in the default bundle in this locale.
 */

public class OldTrendsResBundle_it extends ListResourceBundle {
    
    /**
     * The array is empty, so lookups fall through to the parent bundle OldTrendsResBundle, which
     * is also empty. Any key added here should also exist in the default bundle.
     */
    private static final Object[][] contents = {
        // LOCALIZE THIS
    };
    
    //This constant defines relative path to image folder. All reusable images must be placed in images sub folder.
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/old_trends/res/images/";
    
    /**
     * @return
     *          Path to the image resources. Relative from the class loader. All images must be added to
     *          images sub package.
     */
    public static String getImageFolder() {
        // LOCALIZE THIS
        return IMAGES_DIR;
    }
    
    /**
     * @return
     *          The default resource bundle name.
     */
    public static String getDefaultResourceBundleName() {
        // DO NOT LOCALIZE THIS LINE
        return "com.qualara.java_client.ui.dialogs.old_trends.res.OldTrendsResBundle_it";
    }
    
    /**
     * The array is read once, on first lookup. Any key missing from it is looked up in the parent
     * bundle for the base name.
     */
    @Override
    public Object[][] getContents() {
        // DO NOT LOCALIZE THIS LINE unless default resource
        // bundle for this locale is needed
        return contents;
    }
}
