package com.qualara.java_client.core.script.base.options.export;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.uitools.util.IExportOptionConstants;

import java.util.prefs.Preferences;

/**
 * Provide Get/Set methods to click Output (Export) menu item -->
 * Options -->Export--> Submenu > PDF -->
 * 
 */

public class PDFExportOptions {
	
	      static Preferences mExportOptionsPrefs = 
		         PrefsMgr.getPrefsMgr().getUIUserPrefs().node("export_options");
	

//================To get the Embed Bookmarks radio button value=====================================
	/**
	 * Default is "Yes"
	 * 
	 * @return pdfEmbedBookmark
	 */
	public  static String getPdfEmbedBookmark()
	{
		String pdfEmbedBookmark = mExportOptionsPrefs.node("pdf_export_options").
				get("pdf_embed_bookmarks", "Yes");
		return pdfEmbedBookmark;
	}
	
/**
 * Accepts "Yes" or "No" (case-insensitive).
 * 
 * @param pdfEmbedBookmark
 */
	public static void setPdfEmbedBookmark(String pdfEmbedBookmark)
	{	
		// The caller's casing is stored as given; null throws NullPointerException rather than
		// IllegalArgumentException.
		if(pdfEmbedBookmark.equalsIgnoreCase("Yes") || pdfEmbedBookmark.equalsIgnoreCase("No"))
			mExportOptionsPrefs.node("pdf_export_options").put("pdf_embed_bookmarks",pdfEmbedBookmark);	
		else
			throw new IllegalArgumentException();
	}

	
	
	
	
	
	
	
	
	
	//================To get the EMbed Fonts radio button value=====================================

			/**
			 * Default is "Yes"
			 * 
			 * @return pdfEmbedFont
			 */
			public static String getPdfEmbedFont()
			{
				String pdfEmbedFont = mExportOptionsPrefs.node("pdf_export_options").
						get("pdf_embed_fonts", "Yes");
				return pdfEmbedFont;
			}

			/**
			 * Accepts "Yes" or "No" (case-insensitive).
			 * 
			 * @param pdfEmbedFont
			 */
			public static void setPdfEmbedFont(String pdfEmbedFont)
			{
				// Same rule as the bookmarks setter: "Yes" or "No" in any case is stored as
				// passed.
				if(pdfEmbedFont.equalsIgnoreCase("Yes") || pdfEmbedFont.equalsIgnoreCase("No"))
				mExportOptionsPrefs.node("pdf_export_options").put("pdf_embed_fonts",pdfEmbedFont);
				
				else
					throw new IllegalArgumentException();
			}
	
			
			
			
			
			
			
			
			
			
//==========================================================================
			/**
			 * Default is the first entry of PDF_LAYER_PIVOT_TABLE_VALUES
			 * 
			 * @return pdfLayers
			 */
			public static String getPdfLayers()
			{
				// With no stored value, the first table entry is the default.
				String pdfLayers = mExportOptionsPrefs.node("pdf_export_options").
						get("pdf_layer_pivot_table_key", IExportOptionConstants.PDF_LAYER_PIVOT_TABLE_VALUES[0]);
				return pdfLayers;
			}

			/**
			 * Stores the matching entry of PDF_LAYER_PIVOT_TABLE_VALUES (case-insensitive).
			 *
			 * @param pdfLayers
			 */
			public static void  setPdfLayers(String pdfLayers)
			{	
				boolean matchedPdfLayerpivotTable= false;
				// Stores the table's own spelling so that reads match table entries exactly; a
				// null argument never matches and ends in IllegalArgumentException.
				for(int i=0;i<IExportOptionConstants.PDF_LAYER_PIVOT_TABLE_VALUES.length;i++)
				{
					if(IExportOptionConstants.PDF_LAYER_PIVOT_TABLE_VALUES[i].equalsIgnoreCase(pdfLayers))
					{
						matchedPdfLayerpivotTable = true;
						mExportOptionsPrefs.node("pdf_export_options").put("pdf_layer_pivot_table_key",IExportOptionConstants.PDF_LAYER_PIVOT_TABLE_VALUES[i]);
						break;
					}
				}
				// Reaching here with no match means nothing was written.
				if(!matchedPdfLayerpivotTable)
					throw new IllegalArgumentException();
			}	
}
