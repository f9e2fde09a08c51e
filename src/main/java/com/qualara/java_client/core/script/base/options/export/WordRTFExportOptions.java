package com.qualara.java_client.core.script.base.options.export;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.uitools.util.IExportOptionConstants;

import java.util.prefs.Preferences;

/**
 * The WordRTFExportOptions class provides user preferences for Exporting word RTF options.
 * 
 *
 */
public class WordRTFExportOptions {
	
	static Preferences mExportOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("export_options");
	
	/**
	 * This method is to get word RTF layers from user main prefs.
	 * @return String
	 */
	public static String getWordRtfLayers(){		
		// With nothing stored, the first allowed layer value is the default.
		return mExportOptionsPrefs.node("word_rtf_export_options").get("word_rtf_layer_pivot_table_key",IExportOptionConstants.WORD_RTF_LAYER_PIVOT_TABLE_VALUES[0]);				
	}
	
	/**
	 * This method is to set word RTF layers from user main prefs.
	 * @param value word RTF layers from user main prefs
	 * @exception <code>IllegalArgumentException</code>
	 */
	public static void setWordRtfLayers(String value){
		boolean found = false;		
		for (int index=0;index<IExportOptionConstants.WORD_RTF_LAYER_PIVOT_TABLE_VALUES.length;index++){
			// The constant is the receiver, so a null value is a failed match, not a
			// NullPointerException, and ends in IllegalArgumentException.
			if (IExportOptionConstants.WORD_RTF_LAYER_PIVOT_TABLE_VALUES[index].equalsIgnoreCase(value)){
				found=true;	
				// The canonical constant is stored, not the caller's spelling, so "ALL" and "all"
				// save the same text.
				mExportOptionsPrefs.node("word_rtf_export_options").put("word_rtf_layer_pivot_table_key", IExportOptionConstants.WORD_RTF_LAYER_PIVOT_TABLE_VALUES[index]);
				break;
			}
		}		
		if (!found){
			throw new IllegalArgumentException();
		}			
	}
	
	/**
	 * This method is to get word RTF Footnotes from user main prefs.
	 * @return String
	 */
	public static String getWordRtfFootnotes(){		
		return mExportOptionsPrefs.node("word_rtf_export_options").get("word_rtf_footnote_caption","Yes");				
	}
	
	/**
	 * This method is to set word RTF Footnotes from user main prefs.
	 * @param value word RTF Footnotes from user main prefs
	 * @exception <code>IllegalArgumentException</code>
	 */
	public static void setWordRtfFootnotes(String value) throws IllegalArgumentException{
		// A null value throws NullPointerException here, not IllegalArgumentException, because
		// value is the receiver.
		if( value.equalsIgnoreCase("Yes") ||value.equalsIgnoreCase("No")){			
			// Case is ignored in the check, but the caller's spelling is stored, so "YES" is saved
			// as "YES", not "Yes".
			mExportOptionsPrefs.node("word_rtf_export_options").put("word_rtf_footnote_caption", value);
		}else{
			throw new IllegalArgumentException();
		}
	}

	
}
