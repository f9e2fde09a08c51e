package com.qualara.uitools.res;

/**
 * The base (root) bundle of the translated UI tool strings of this package, such as
 * UIToolResBundle_pt_BR: ResourceBundle falls back to it for any key a translation lacks, and it
 * holds the same entries as the shared UI tool bundle it extends.
 */
public class UIToolResBundle extends com.qualara.shared.ui_tools.res.UIToolResBundle {

	/**
	 * Ends in '/', since UIToolResUtil.getImageURL appends the file name to it directly.
	 */
	private static final String IMAGES_DIR = "com/qualara/uitools/res/images/";

	/** The classpath folder of the images the translated entries name. */
	public static String getImageFolder() {
		return IMAGES_DIR;
	}

	/** The name the translations of this package are looked up under. */
	public static String getDefaultResourceBundleName() {
		// The class's own name; ResourceBundle finds the translations as this name plus a locale
		// suffix such as _pt_BR.
		return "com.qualara.uitools.res.UIToolResBundle";
	}

	/**
	 * The shared entries, and the English texts of the keys this package's dialogs look up that
	 * only its translations held.
	 */
	@Override
	public Object[][] getContents() {
		// A new array on each call, with the package texts after the shared rows; the shared array
		// itself is left unchanged.
		Object[][] shared = super.getContents();
		Object[][] all = java.util.Arrays.copyOf(shared, shared.length + TEXTS.length);
		System.arraycopy(TEXTS, 0, all, shared.length, TEXTS.length);
		return all;
	}

	// English texts of the keys the dialogs look up (worded from the keys, the code and the translations)
	private static final Object[][] TEXTS = {
		{ "ERR_HELP_LAUNCH_MSG", "Error starting the help system." },
		{ "ERR_INVALID_TEMPLATE", "The visualization template %s is not a valid visualization template name" },
		{ "ERR_WARNING_MSG_INCLUDE_MAX_NOT_MIN", "The input value must be a number less than or equal to {0}." },
		{ "ERR_WARNING_MSG_INCLUDE_MIN_NOT_MAX", "The input value must be a number greater than or equal to {0}." },
		{ "IDS_CANT_WRITE_DOM", "Cannot write XML to the file: %s." },
		{ "IDS_CANT_WRITE_FILE", "Cannot write to the file: %s." },
		{ "IDS_CANT_WRITE_LANG_FILE", "Could not write the language file: %s." },
		{ "IDS_CONTINUE", "Continue" },
		{ "IDS_DEF_BROWSE_TITLE", "Browse..." },
		{ "IDS_DEF_OPEN_TITLE", "Open" },
		{ "IDS_DEF_SAVE_TITLE", "Save" },
		{ "IDS_DEF_WARNING_TITLE", "Enter a Value" },
		{ "IDS_HELP_PROGRESS_LABEL", "Loading the help system. Please wait..." },
		{ "IDS_OK", "OK" },
		{ "IDS_REUIRED_FOR_EXECUTION", "The value is required for execution." },
		{ "IDS_V17_WARNING_TEXT", "This dialog was created with a newer version of Statistics\\nand some features may not work as intended." },
	};
	// (end of the English texts)
}
