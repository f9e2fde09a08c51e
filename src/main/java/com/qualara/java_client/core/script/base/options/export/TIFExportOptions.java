/*
 * Reads and writes the TIF image scaling percentage under the tiff_export_options child of the
 * export_options preferences node, returning it as a string with a default of 100.
 */
package com.qualara.java_client.core.script.base.options.export;

import com.qualara.java_client.core.common.prefs.PrefsMgr;

import java.util.prefs.Preferences;

/**
 * Provide Get/Set methods to click Output (Export) menu item -->
 * Options -->Export--> Submenu > TIF -->
 * 
 *
 */

public class TIFExportOptions {
	
	static Preferences mExportOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs()
		       .node("export_options");


	public static  String getTifImageSize() 
	{
	
		// The setter stores a string, but getInt parses it back and falls back to 100 if the
		// stored text is not an integer.
		String tifImageSize = Integer.toString(mExportOptionsPrefs.node("tiff_export_options").
				getInt("tiff_size", 100));
		return tifImageSize;
	}
		
	/**
	 * Scaling in % 1- 200
	 *  
	 *  
	 * Default is 100
	 * 
	 * @param tifImageSize
	 */
	public static  void setTifImageSize(String tifImageSize) throws IllegalArgumentException 
	{	
		// Input such as "0" or "201" fails the range check, and "12.5" throws
		// NumberFormatException here, so nothing is stored in either case.
		int tifImageSizeInt = Integer.parseInt(tifImageSize);
		
		if(tifImageSizeInt < 1|| tifImageSizeInt >200)
			throw new IllegalArgumentException();
			mExportOptionsPrefs.node("tiff_export_options").put("tiff_size",tifImageSize);
	}
}
