/*
 * Holds Japanese text for an Excel data-source open dialog, its file-options dialog and its error
 * messages as a ListResourceBundle. ResourceBundle.getBundle selects this class from the base name
 * plus the "_ja" suffix. On the first lookup the superclass reads getContents once and indexes the
 * pairs. The static helpers return the shared image folder and base bundle name.
 */
package com.qualara.java_client.ui.DAC.resources;

import java.util.ListResourceBundle;

/**
 * The Japanese resources for DAC.
 */
public class DacResBundle_ja extends ListResourceBundle
{
	static Object[][] contents =
	{
		{ "IDS_OPEN_XLS_TITLE",					"Excel \u30c7\u30fc\u30bf \u30bd\u30fc\u30b9\u3092\u958b\u304f" },
		{ "IDS_READ_VAR_NAMES",					"\u30c7\u30fc\u30bf\u306e\u6700\u521d\u306e\u884c\u304b\u3089\u5909\u6570\u540d\u3092\u8aad\u307f\u8fbc\u3080" },
		{ "IDS_WORKSHEET_COLON",				"\u30ef\u30fc\u30af\u30b7\u30fc\u30c8:" },
		{ "IDS_RANGE_COLON",					"\u7bc4\u56f2:" },
		{ "IDS_MAX_STRING_WIDTH",				"\u6587\u5b57\u578b\u5217\u306e\u6700\u5927\u5e45:" },
		{ "IDS_OK",								"OK(I)" },
		{ "IDS_CANCEL",							"\u30ad\u30e3\u30f3\u30bb\u30eb(I)" },
		{ "IDS_HELP",							"\u30d8\u30eb\u30d7(H)" },
		{ "ERR_MAX_WIDTH_ERROR_MSG",			"\u6700\u5927\u5e45\u306f32767 \u4ee5\u4e0b\u306e\u6b63\u306e\u6574\u6570\u3067\u3042\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },
		{ "ERR_INVALID_CELL_RANGE_MSG",			"\u7121\u52b9\u306a\u30bb\u30eb\u7bc4\u56f2 [%s] \u3092\u6307\u5b9a\u3057\u307e\u3057\u305f" },
		{ "ERR_BAD_CELL_RANGE_MSG",				"\u7bc4\u56f2 [%s] \u304c\u30b7\u30fc\u30c8\u306e\u30bb\u30eb\u7bc4\u56f2\u306b\u542b\u307e\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },
		{ "ERR_FILE_ACCESS_ERROR_MSG",			"Excel \u30d5\u30a1\u30a4\u30eb\u3078\u306e\u30a2\u30af\u30bb\u30b9\u6642\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 \u5225\u306e\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3067\u30d5\u30a1\u30a4\u30eb\u304c\u958b\u3044\u3066\u3044\u308b\u5834\u5408\u306f\u3001\u30d5\u30a1\u30a4\u30eb\u3092\u9589\u3058\u3066\u304b\u3089\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
		{ "ERR_JVM_CREATE_ERROR_MSG",			"Java Virtual Machine \u306e\u8d77\u52d5\u306b\u5931\u6557\u3057\u307e\u3057\u305f;\u30d5\u30a1\u30a4\u30eb\u3092\u958b\u3051\u307e\u305b\u3093:" },
		// Dialog title
		{ "IDS_FILE_OPT_TITLE",					"\u30d5\u30a1\u30a4\u30eb\u3092\u958b\u304f: \u30aa\u30d7\u30b7\u30e7\u30f3" },

		// Checkbox
		{ "IDS_OPT_READ_VAR_NAMES",				"\u5909\u6570\u540d\u3092\u8aad\u307f\u8fbc\u3080" }
	};

	/**
	 * The folder is the same in every locale variant, so images do not change with the chosen
	 * language.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/DAC/resources/images/";

	/**
	 * Get the images folder
	 * 
	 * @return images folder
	 */
	public static String getImageFolder()
	{
		return IMAGES_DIR;
	}

	/**
	 * Get the default resource bundle name
	 * 
	 * @return resource bundle name
	 */
	public static String getDefaultResourceBundleName()
	{
		// The base name without "_ja" is returned, so a caller can pass it to
		// ResourceBundle.getBundle for any locale.
		return "com.qualara.java_client.ui.DAC.resources.DacResBundle";
	}

	/**
	 * Get the resource array
	 * 
	 * @return resource array
	 */
	@Override
	public Object[][] getContents()
	{
		return contents;
	}
}
