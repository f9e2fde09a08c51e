/*
 * Holds one named custom number output format, made of an overall prefix and suffix, an extra
 * prefix and suffix for negative values, and a comma-decimal flag, and builds preview strings from
 * them. Both preview methods take the class-wide sample number through getSample and surround it
 * with the affixes. The sample uses comma decimals when the flag is set. When an affix they use
 * contains a bidi letter, as reported by ComponentState.containsBidiLetter, each affix that has
 * one is wrapped in direction marks. The initialized and changed flags are plain state that
 * callers set, apart from init marking the format initialized.
 */
package com.qualara.java_client.ui.dialogs.base.edit;

import com.qualara.java_client.core.common.ComponentState;

public class CustomOutputFormat {
	
	private String mSampleName = "";
	private String mAllPrefix = "";
	private String mAllSuffix = "";
	private String mNegPrefix = "";
	private String mNegSuffix = "";
	private boolean mCommaSeparated = false;
	/**
	 * Set true only by init or setInitialized; the single-field setters leave it as it is.
	 */
	private boolean mInitialized = false;
	/**
	 * Changes only through setChanged; none of the setters here mark the format as changed.
	 */
	private boolean mChanged = false;
	
	/**
	 * Shared by every instance, so setSampleOutput changes the previews of all formats at once.
	 */
	private static String sSampleOutput = "1,234.56";
	
	CustomOutputFormat(String name){
		mSampleName = name;
	}
	
	public static void setSampleOutput(String output){
		sSampleOutput = output;
	}

	/**
	 * Sets every affix and the flag in one call and marks the format initialized.
	 */
	public void init(String allPrefix, String allSuffix, String negPrefix, String negSuffix, boolean commaSeparated){
		
		mAllPrefix = allPrefix;
		mAllSuffix = allSuffix;
		mNegPrefix = negPrefix;
		mNegSuffix= negSuffix;
		mCommaSeparated = commaSeparated;
		mInitialized = true;
	}
	
	public String getSampleName() {
		return mSampleName;
	}
	
	public String getPositiveSample(){
		
		// The marked form is used only when the overall prefix or suffix has a bidi letter; null
		// or empty parts never trigger it.
		boolean rtl = (mAllPrefix != null && mAllPrefix.length() > 0 && ComponentState.containsBidiLetter(mAllPrefix)) || 
                (mAllSuffix != null && mAllSuffix.length() > 0 && ComponentState.containsBidiLetter(mAllSuffix));
		String refStr = null;
		
		if(rtl){
	        if(refStr == null){refStr = "";}
	            
	        // parts with bidi letters are wrapped in LRM + LRE ... PDF to keep left-to-right order
	        if(mAllPrefix != null && mAllPrefix.length() > 0 && ComponentState.containsBidiLetter(mAllPrefix)){
	            refStr += Character.toString('\u200E')+'\u202A' + mAllPrefix + '\u202C';
	        }else {
	        	refStr += mAllPrefix;
	        }
	        refStr += getSample();
	        if(mAllSuffix != null && mAllSuffix.length() > 0 && ComponentState.containsBidiLetter(mAllSuffix)){
	        	refStr += Character.toString('\u200E')+'\u202A' + mAllSuffix + '\u202C';
	        }else{
	            refStr += mAllSuffix;
	        }
	    } else {
	        // Example: prefix "$" with an empty suffix and the default sample gives "$1,234.56".
	        refStr =  mAllPrefix + getSample() + mAllSuffix;
		}
	            

		return refStr;
		
	}
	
	public String getNegativeSample(){
		
		// Any of the four affixes having a bidi letter switches the whole negative preview to the
		// marked form, even when the positive preview stays plain.
		boolean rtl = (mNegPrefix != null && mNegPrefix.length() > 0 && ComponentState.containsBidiLetter(mNegPrefix)) || 
				(mAllPrefix != null && mAllPrefix.length() > 0 && ComponentState.containsBidiLetter(mAllPrefix)) ||
                (mAllSuffix != null && mAllSuffix.length() > 0 && ComponentState.containsBidiLetter(mAllSuffix)) ||
                (mNegSuffix != null && mNegSuffix.length() > 0 && ComponentState.containsBidiLetter(mNegSuffix));
		
		String refStr = null;
		
		if(rtl){
	        if(refStr == null){refStr = "";}

	        if(mNegPrefix != null && mNegPrefix.length() > 0 && ComponentState.containsBidiLetter(mNegPrefix)){
	            refStr += Character.toString('\u200E')+'\u202A' + mNegPrefix + '\u202C';
	        }else{
	            refStr += mNegPrefix;
	        }
	            
	        if(mAllPrefix != null && mAllPrefix.length() > 0 && ComponentState.containsBidiLetter(mAllPrefix)){
	            // The sample is appended right after the overall prefix, keeping the same order as
	            // the plain branch below.
	            refStr += Character.toString('\u200E')+'\u202A' + mAllPrefix + '\u202C' + getSample();
	        }else{
	            refStr += mAllPrefix + getSample();
	        }
	            
	        if(mAllSuffix != null && mAllSuffix.length() > 0 && ComponentState.containsBidiLetter(mAllSuffix)){
	            refStr += Character.toString('\u200E')+'\u202A' + mAllSuffix + '\u202C';
	        }else{
	            refStr += mAllSuffix;
	        }
	        	            
	        if(mNegSuffix != null && mNegSuffix.length() > 0 && ComponentState.containsBidiLetter(mNegSuffix)){
	            refStr += Character.toString('\u200E')+'\u202A' + mNegSuffix + '\u202C';
	        }else{
	            refStr += mNegSuffix;
	        }
	        	            
	        
	    } else {
			// Negative affixes enclose the overall ones: negative prefix "(", negative suffix ")"
			// and overall prefix "$" give "($1,234.56)" with the default sample.
			refStr =  mNegPrefix + mAllPrefix + getSample() + mAllSuffix + mNegSuffix;
		}

		return refStr;
		
	}

	public String getAllPrefix() {
		return mAllPrefix;
	}

	public void setAllPrefix(String allPrefix) {
		mAllPrefix = allPrefix;
	}

	public String getAllSuffix() {
		return mAllSuffix;
	}

	public void setAllSuffix(String allSuffix) {
		mAllSuffix = allSuffix;
	}

	public boolean isCommaSeparated() {
		return mCommaSeparated;
	}

	public void setCommaSeparated(boolean commaSeparated) {
		mCommaSeparated = commaSeparated;
	}

	public String getNegPrefix() {
		return mNegPrefix;
	}

	public void setNegPrefix(String negPrefix) {
		mNegPrefix = negPrefix;
	}

	public String getNegSuffix() {
		return mNegSuffix;
	}

	public void setNegSuffix(String negSuffix) {
		mNegSuffix = negSuffix;
	}

	public boolean isChanged() {
		return mChanged;
	}

	public void setChanged(boolean changed) {
		mChanged = changed;
	}

	public boolean isInitialized() {
		return mInitialized;
	}

	public void setInitialized(boolean initialized) {
		mInitialized = initialized;
	}
	
	/**
	 * Example with the flag set: "1,234.56" becomes "1,234,56" after the replace, then "1.234,56"
	 * once the first comma turns into a dot; replaceFirst takes a regular expression, but a comma
	 * has no special meaning in one.
	 */
	private String getSample(){
		String sample = sSampleOutput;
		if(mCommaSeparated){
			// swap separators: comma becomes decimal mark, first separator becomes grouping dot
			sample = sample.replace('.', ',').replaceFirst(",", ".");
		}
		return sample;
	}

}
