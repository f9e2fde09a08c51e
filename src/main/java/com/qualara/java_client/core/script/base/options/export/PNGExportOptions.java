package com.qualara.java_client.core.script.base.options.export;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.uitools.util.IExportOptionConstants;

import java.util.prefs.Preferences;

/**
 * Provide Get/Set methods to click Output (Export) menu item -->
 * Options -->Export--> Submenu > PNG -->
 * 
 * 
 */

public class PNGExportOptions {
	
	
	static Preferences mExportOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs()
		       .node("export_options");
	
	
	//============================= PNG Size =========================

	/**
	 * Default is 100
	 * 
	 * @return pngImageSize
	 */
	public  static String getPngImageSize()
	{
		// getInt returns 100 when the key is missing or its text does not parse as an int.
		String pngImageSize = Integer.toString(mExportOptionsPrefs.node("png_export_options").
				getInt("png_size", 100));
		return pngImageSize;
	}
	
	/**
	 *  Scaling in % 1- 200
	 * 
	 * @param pngImageSize
	 */
	public static  void setPngImageSize(String pngImageSize) throws IllegalArgumentException
	{	

		// Range is 1 to 200 inclusive: "0" and "201" are rejected and "200" is accepted.
		// Non-numeric text throws NumberFormatException.
		int pngImageSizeInt = Integer.parseInt(pngImageSize);
		
		if(pngImageSizeInt < 1|| pngImageSizeInt >200)
			throw new IllegalArgumentException();
		
			mExportOptionsPrefs.node("png_export_options").put("png_size",pngImageSize);
		
	}
	
	
	
	
	
	
	
	
	
	
	
	
//===========================   PNG color depth ============================================	
	/**
	 * Default is the seventh entry of PNG_COLOR_DEPTH_VALUES
	 * 
	 * @return pngColorDepth
	 */
	public static String getPngColorDepth()
	{

		// With no stored value, the default is index 6, which requires PNG_COLOR_DEPTH_VALUES to
		// have at least seven entries; otherwise this read throws ArrayIndexOutOfBoundsException.
		String pngColorDepth = mExportOptionsPrefs.node("png_export_options").
				get("png_color_depth_key", IExportOptionConstants.PNG_COLOR_DEPTH_VALUES[6]);
		return pngColorDepth;
	}

	/**
	 * Stores the matching entry of PNG_COLOR_DEPTH_VALUES (case-insensitive).
	 * 
	 * @param pngColorDepth
	 */
	public static   void setPngColorDepth(String pngColorDepth) throws IllegalArgumentException
	{	
		
		boolean matchedPngColorDepth= false;
		// Stores the matching table entry, not the caller's casing; unmatched or null input ends
		// in IllegalArgumentException.
		for(int i=0;i<IExportOptionConstants.PNG_COLOR_DEPTH_VALUES.length;i++)
		{
			if(IExportOptionConstants.PNG_COLOR_DEPTH_VALUES[i].equalsIgnoreCase(pngColorDepth))
			{
				matchedPngColorDepth = true;
				mExportOptionsPrefs.node("png_export_options").put("png_color_depth_key",IExportOptionConstants.PNG_COLOR_DEPTH_VALUES[i]);
				break;
			}
		}
		if(!matchedPngColorDepth)
			throw new IllegalArgumentException();
	
}
}
