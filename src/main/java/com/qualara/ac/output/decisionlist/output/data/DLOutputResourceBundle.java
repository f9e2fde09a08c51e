/*
 * Supplies two fixed locations for decision-list output: the image folder path and the base name
 * of the message bundle. Its own list contents are null. The localization processor uses the base
 * name.
 */
package com.qualara.ac.output.decisionlist.output.data;

import java.util.ListResourceBundle;

public class DLOutputResourceBundle extends ListResourceBundle
{
    /**
     * A slash-separated resource path, unlike the dot-separated bundle base name below.
     */
    private static final String IMAGES_DIR = "com/qualara/ac/output/decisionlist/";

    public static String getImageFolder()
    {
        return IMAGES_DIR;
    }

    /**
     * Base name of the properties bundle the localization processor loads,
     * "com.qualara.ac.output.decisionlist.OutputMessages".
     */
    public static String getDefaultResourceBundleName()
    {
        final String outputcommonPackageName = "com.qualara.ac.output.decisionlist";
        final String resourceBundleFile = "OutputMessages";
        final String outputCommonResourceBundleName = outputcommonPackageName + "."
                + resourceBundleFile;

        return outputCommonResourceBundleName;
    }

    @Override
    protected Object[][] getContents()
    {
        return null;
    }

}
