package com.qualara.ac.output.svm.output.data;

import java.util.ListResourceBundle;

public class SVMOutputResourceBundle extends ListResourceBundle {
    /**
     * Ends in "/" because getImageResource concatenates file names directly.
     */
    private static final String IMAGES_DIR             = "com/qualara/ac/output/svm/i18n/";

    /**
     * Return the location of image resources in the custom .vm FB modules.
     */
    public static String getImageFolder() {
      return IMAGES_DIR;
    }

    /**
     * Return custom .vm FB module resource bundle name
     */
    public static String getDefaultResourceBundleName() {
      // Fully qualified base name as expected by ResourceBundle.getBundle.
      return "com.qualara.ac.output.svm.resources.OutputMessages";
    }

	@Override
	protected Object[][] getContents() {
		// This bundle exposes no entries of its own; it only supplies names and paths.
		return null;
	}

}
