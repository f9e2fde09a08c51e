package com.qualara.uitools.res;

/**
 * The base (root) bundle of the translated UI tool strings of this package, such as
 * UIToolResBundle_pt_BR: ResourceBundle falls back to it for any key a translation lacks, and it
 * holds the same entries as the shared UI tool bundle it extends.
 */
public class UIToolResBundle extends com.qualara.shared.ui_tools.res.UIToolResBundle {

	private static final String IMAGES_DIR = "com/qualara/uitools/res/images/";

	/** The classpath folder of the images the translated entries name. */
	public static String getImageFolder() {
		return IMAGES_DIR;
	}

	/** The name the translations of this package are looked up under. */
	public static String getDefaultResourceBundleName() {
		return "com.qualara.uitools.res.UIToolResBundle";
	}
}
