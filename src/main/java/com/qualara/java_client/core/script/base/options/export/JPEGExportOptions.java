package com.qualara.java_client.core.script.base.options.export;

import com.qualara.java_client.core.common.prefs.PrefsMgr;

import java.util.prefs.Preferences;

/**
 * Provide Get/Set methods to click Output (Export) menu item -->
 * Options -->Export--> Submenu > JPEG -->
 * 
 */

public class JPEGExportOptions {

	static Preferences mExportOptionsPrefs = PrefsMgr.getPrefsMgr()
			.getUIUserPrefs().node("export_options");

	/**
	 * Default is 100
	 * 
	 * @return jpegImageSize
	 */

	public static String getJpegImageSize() {
		// The value is written as a string but read with getInt; Preferences parses the stored
		// text, and falls back to 100 if it cannot be parsed.
		String jpegImageSize = Integer.toString(mExportOptionsPrefs
				.node("jpeg_export_options").getInt(
						"jpeg_size", 100));
		return jpegImageSize;
	}

	/**
	 * Scaling in % 1 - 200
	 * 
	 * @param jpegImageSize
	 */
	public static void setJpegImageSize(String jpegImageSize) throws IllegalArgumentException {

		// Non-numeric or null input throws NumberFormatException, which is a subclass of
		// IllegalArgumentException, so callers catching the latter also catch it.
		int jpegImageSizeInt = Integer.parseInt(jpegImageSize);
		if (jpegImageSizeInt < 1 || jpegImageSizeInt > 200)
			throw new IllegalArgumentException();
		// The original string is stored, so "050" is read back as "50" once getInt has parsed it.
		mExportOptionsPrefs.node("jpeg_export_options")
				.put("jpeg_size", jpegImageSize);
	}

	/**
	 * Default is "No"
	 * 
	 * @return jpgGreyScale
	 */
	public static String getJpegConvertGrayScale() {

		String jpgGreyScale = mExportOptionsPrefs
				.node("jpeg_export_options").get(
						"jpeg_convert_grey_scale",
						"No");
		return jpgGreyScale;
	}

	/**
	 * Accepts "Yes" or "No" (case-insensitive).
	 * 
	 * @param jpegGreyScale
	 */

	public static void setJpegConvertGrayScale(String jpegGreyScale) throws IllegalArgumentException {

		// The caller's casing is stored as given; a null argument throws NullPointerException.
		if (jpegGreyScale.equalsIgnoreCase("Yes")|| jpegGreyScale.equalsIgnoreCase("No"))
			mExportOptionsPrefs.node("jpeg_export_options")
					.put("jpeg_convert_grey_scale",jpegGreyScale);
		else 
			throw new IllegalArgumentException();
	}

}
