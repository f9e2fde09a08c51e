package com.qualara.ac.output.knn.output.data;

import java.util.ListResourceBundle;

/**
 * Manage the storage and retrieval of localized strings for all translatable output fields.
 */
public class KNNOutputResourceBundle extends ListResourceBundle {
    /**
     * Slash-separated with a trailing slash so file names can be appended directly.
     */
    private static final String IMAGES_DIR = "com/qualara/ac/output/knn/"; //$NON-NLS-1$

    /**
     * Returns the image folder.
     * 
     * @return Image folder path
     */
    public static String getImageFolder() {
        return IMAGES_DIR;
    }

    /**
     * Returns the default resource bundle name.
     * 
     * @return OutputMessages resource bundle path
     */
    public static String getDefaultResourceBundleName() {
        // Dot-separated base name, as ResourceBundle lookup expects, unlike the slash-separated
        // image folder path.
        return "com.qualara.ac.output.knn.OutputMessages"; //$NON-NLS-1$
    }

    @Override
    protected Object[][] getContents() {
        // not using this
        return null;
    }
}
