/*
 * Supplies English display labels for build-setting keys as a ListResourceBundle, along with the
 * bundle name and image folder that ResUtil uses to load localized messages and images.
 */
package com.qualara.ac.output.aobase;

import java.util.ListResourceBundle;

public class GSARResourceBundle extends ListResourceBundle {

	public static String getImageFolder() {
		return IMAGES_DIR;
	}

	public static String getDefaultResourceBundleName() {
		return "com.qualara.ac.output.resource.OutputMessages";
	}
@Override
    public Object[][] getContents() {
        return contents;
    }

	/**
	 * Each row pairs a key with its label, and ListResourceBundle reads this array through
	 * getContents.
	 */
	static Object[][] contents = { { "BUILD_SEETING_TABLE",
			"Build Settings" },

	{ "MaxNRules", "Maximum Number of Rules" }, { "MinSupport", "Minimum Support" }, { "MinConfidence", "Minimum Confidence" },
			{ "MaxLength", "Maximum Number of Items" },
			{ "MinLift", "Minimum Lift" },
			{ "MinAntSupport", "Minimum Support" },
			{ "MaxAntecedentLength", "Maximum Number of Items" },
			{ "MaxConsequentLength", "Maximum number of Items" },

	};

	private static final String IMAGES_DIR = "com/qualara/output/resource/";

}
