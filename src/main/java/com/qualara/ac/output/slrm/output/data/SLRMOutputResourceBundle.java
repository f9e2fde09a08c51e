package com.qualara.ac.output.slrm.output.data;

import java.util.ListResourceBundle;

/**
 * Resource bundle for SLRM output
 */
public class SLRMOutputResourceBundle extends ListResourceBundle{

    /** images directory */
    private static final String IMAGES_DIR = "com/qualara/ac/output/slrm/";

    /**
     * Returns bundle for output
     *
     * @return name of the default resource bundle
     */
    public static String getDefaultResourceBundleName() {
        // Base name passed to CommonResUtil for loading localized messages.
        return "com.qualara.ac.output.slrm.OutputMessages";
    }

    /**
     * @return directory with images
     */
    public static String getImageFolder() {
        return IMAGES_DIR;
    }

    /**
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    protected Object[][] getContents() {
        // Returns no entries, so lookups on this bundle itself find no keys.
        return null;
    }
}
