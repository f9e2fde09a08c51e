/*
 * Reads and writes the HTML export layer and footnote settings under the html_export_options child
 * of the shared export_options preferences node. Each setter checks its input before storing and
 * throws IllegalArgumentException when it is rejected.
 */
package com.qualara.java_client.core.script.base.options.export;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.uitools.util.IExportOptionConstants;

import java.util.prefs.Preferences;

/**
 * Provide Get/Set methods to click Output (Export) menu item -->
 * Options -->Export--> Submenu > HTML -->
 *
 */


public class HTMExportOptions {
	
	   /**
	    * Resolved once when the class loads, so every call works on the same node.
	    */
	   static Preferences mExportOptionsPrefs = 
		       PrefsMgr.getPrefsMgr().getUIUserPrefs().node("export_options");

	

	public static  String getHtmLayers() 
	{
		String htmLayer = mExportOptionsPrefs.node("html_export_options").get("html_layer_pivot_table_key",IExportOptionConstants.HTML_LAYER_PIVOT_TABLE_VALUES[0]);
		
		return htmLayer;
	}

	
/**
 * Stores the matching entry of HTML_LAYER_PIVOT_TABLE_VALUES (case-insensitive).
 * 
 * @param htmLayer
 * @throws IllegalArgumentException if no entry matches
 */

	public static  void setHtmLayers(String htmLayer) 
	{	
		boolean matchedHtmlOptionFlag = false ;
		for(int i=0;i<IExportOptionConstants.HTML_LAYER_PIVOT_TABLE_VALUES.length;i++)
		{
			// equalsIgnoreCase returns false for a null argument, so a null input ends in
			// IllegalArgumentException rather than NullPointerException.
			if(IExportOptionConstants.HTML_LAYER_PIVOT_TABLE_VALUES[i].equalsIgnoreCase(htmLayer))
			{
				matchedHtmlOptionFlag = true;
				// The constant's own spelling is stored, not the input, and break stops at the
				// first match.
				mExportOptionsPrefs.node("html_export_options").put("html_layer_pivot_table_key",IExportOptionConstants.HTML_LAYER_PIVOT_TABLE_VALUES[i]);
				break;
			}
		}
		if(!matchedHtmlOptionFlag)
			throw new IllegalArgumentException();

}
	

	public static  String getHtmFootnotes()
	{
		
		String htmFootnote = mExportOptionsPrefs.node("html_export_options").get("html_footnote_caption", "Yes");
		return htmFootnote;
	}
	
	/**
	 * Accepts "Yes" or "No" (case-insensitive).
	 * 
	 * @param htmFootnote
	 */
	public static  void setHtmFootnotes(String htmFootnote) throws IllegalArgumentException
	{
		// Unlike setHtmLayers, a null argument throws NullPointerException here, and accepted
		// input keeps its case: "NO" is stored and read back as "NO".
		if(htmFootnote.equalsIgnoreCase("Yes") || htmFootnote.equalsIgnoreCase("No"))
		{
			mExportOptionsPrefs.node("html_export_options").put("html_footnote_caption", htmFootnote);
		}
		else
		{
			throw new IllegalArgumentException();
		}
	}
	
}
