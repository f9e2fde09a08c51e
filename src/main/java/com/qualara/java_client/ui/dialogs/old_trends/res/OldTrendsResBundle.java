package com.qualara.java_client.ui.dialogs.old_trends.res;

import java.util.ListResourceBundle;

/**
 * This class is the default ResourceBundle for Trends, it is containing (and provides) 
 * the default (english) values for all translatable resource keys.
 */
public class OldTrendsResBundle extends ListResourceBundle {

    /**
     * The array is empty, so every key lookup on this bundle throws MissingResourceException, and
     * localized bundles have nothing to fall back to here. Add a key here before adding it to any
     * locale variant.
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
        return "com.qualara.java_client.ui.dialogs.old_trends.res.OldTrendsResBundle";
    }

    /**
     * ListResourceBundle reads this array once, on first lookup, to build its key map, so changing
     * the array later has no effect on a bundle that is already in use.
     */
    @Override
    public Object[][] getContents() {
        // DO NOT LOCALIZE THIS LINE unless default resource
        // bundle for this locale is needed
        return contents;
    }
}
