package com.qualara.shared.core_tools.format;

import java.util.Locale;
import java.util.prefs.Preferences;

/**
 *
 * Stores viewer-related (Core) and application-specific (non-Core) stateful information and methods
 * rather than using static initialization thread-unsafe style, it allows the application-specific (non-Core) portions to be set
 * inside main and for them to be processed therein.
 */
public class CommonState {
	/**
	 * Viewer-related state
	 */
	private static Preferences sUIUserPrefs;
	/**
	 * All state in this class is static and shared by the whole process.
	 */
	private static IStateCallback sCallback;
	/**
	 * Context-dependent BTD
	 */
	public static final int CONTEXTUAL_BTD = 0;
	/**
	 * Right-To-Left BTD
	 */
	public static final int RTL_BTD = 1;
	/**
	 * Left-To-Right BTD
	 */
	public static final int LTR_BTD = 2;

	/**
	 * Bidil control character
	 */
	public static final char Bidi_RLM = (char) 0x200f;
	/**
	 * Bidil control character
	 */
	public static final char Bidi_LRM = (char) 0x200e;
	/**
	 * Bidil control character
	 */
	public static final char Bidi_LRE = (char) 0x202a;
	/**
	 * Bidil control character
	 */
	public static final char Bidi_RLE = (char) 0x202b;
	/**
	 * Bidil control character
	 */
	public static final char Bidi_PDF = (char) 0x202c;

	/**
	 * kind of app kit application that is currently running
	 */
	private static AppType mAppType;

	// Initialize static fields
	static {
		// STATISTICS holds until setApplicationType is called. null is accepted there and returned
		// as is.
		mAppType = AppType.STATISTICS;
	}
	
	/**
	 * SPSS Statistics application types supported
	 */
	public enum AppType
	{
		STATISTICS,
		MODELER,
		MODELERCLOUD,
	};
	
	/**
	 * Returns application-specific (non-Core) SPSS locale information
	 */
	public static Locale getSPSSLocale() 
	{
		// Every getter goes through getStateCallback, so the getters work before setCallback,
		// using the default callback's values.
		return getStateCallback().getSPSSLocale();
	}
	
	/**
	 * Returns locale for output language
	 * @return
	 */
	public static Locale getOLangLocale() 
	{
		return getStateCallback().getOLangLocale();
		
	}
	
	/**
	 * Returns interface (GUI) locale
	 * @return
	 */
	public static Locale getILangLocale() 
	{

		return getStateCallback().getILangLocale();
	}
	
	/**
	 * Method to get the machine's current Charset name (e.g. UTF-8)
	 * 
	 */
	public static String getCurrentCharsetName()
	{
		return getStateCallback().getCurrentCharsetName();
	}
	
	/**
	 * return if it is a BTD_RTL language or BTD_LTR language (as opposed to contextual)
	 * @return boolean: if this is a BTD_RTL or BTD_LTR language
	 */
	public static boolean isBtdRtlOrLtr()
	{
		return getStateCallback().isBtdRtlOrLtr();
	}
	
	/**
	 * Method to determine if a string of characters contains a bidi letter
	 * @param strChars string to check for bidi letters
	 * @return boolean: does the string contain a bidi letter?
	 */
	public static boolean containsBidiLetter(String strChars)
	{
		return getStateCallback().containsBidiLetter(strChars);
	}
	
	
	/**
	 * Method to prepare a Unicode string for bidi rendering
	 * @param strChars string to prepare
	 * @return prepared string
	 */
	public static String prepareStringForBidiRendering(String strChars)
	{
		return getStateCallback().prepareStringForBidiRendering(strChars);
	}


	/**
	 * Identifies whether a path specified by the user is valid.
	 * @param strPath  a file system path
	 * @return true if and only if the path appears to be a valid directory or file path
	 */
	public static boolean isDirOrFilePath(String strPath)
	{
		return getStateCallback().isDirOrFilePath(strPath);
	}
	
	
	/**
	 * Return the corresponding BTD option
	 * @return
	 */
	public static int getBTD()
	{
		return getStateCallback().getBTD();
	}
	
	/**
     * returns true if the file path needs bidi processing for display
     * @param strLabel (File path)
     * @return true if bidi processing is needed
     */
    public static boolean isPathBidiProcessingNeeded(String strLabel)
    {
    	return getStateCallback().isPathBidiProcessingNeeded(strLabel);
    }

    
	/**
     * @param strLabel
     * @return the bidi marked-up file path
     */
    public static String preparePathForBidiDisplay(String strLabel)
    {
    	return getStateCallback().preparePathForBidiDisplay(strLabel);
    }
    
	/**
	 * Obtain the user preference table to be used at the application level
	 * This can be equal to the SPSS user Prefs or a replacement specific for UI purposes
	 * @return the Preferences object that was set or the user root preferences
	 */
	public static Preferences getUIUserPrefs()
	{
		// An unset or null value falls back to the user root node, so setUIUserPrefs(null)
		// restores the default.
		return sUIUserPrefs != null ? sUIUserPrefs : Preferences.userRoot();
	}
	
	/**
	 * Set the user preference table to be used at the application level
	 * This can be equal to the SPSS user Prefs or a replacement specific for UI purposes
	 *  
	 * @param prefs the Preferences object to set
	 */
	public static void setUIUserPrefs(Preferences prefs)
	{
		sUIUserPrefs = prefs;
	}
		

	/**
	 * Connects external Callback
	 * @param nCallback
	 */
	public static void setCallback(IStateCallback nCallback) 
	{
		// This is a plain static field with no synchronization, so set it before other threads
		// call the getters.
		CommonState.sCallback = nCallback;
	}

	/**
	 * Returns the state callback, creating a default one if none was set
	 * @return
	 */
	public static IStateCallback getStateCallback() 
	{
		// The callback is created on first use. After setCallback(null), the next call builds a
		// fresh default.
		if(null == sCallback) {
			sCallback = new DefaultStateCallback();
		}
		return sCallback;
	}
	/**
	 * returns set application type
	 * @return
	 */
	static public AppType getApplicationType()
	{
		return CommonState.mAppType;
	}
	
	/**
	 * set application type
	 * @param nAppType
	 */
	static public void setApplicationType(AppType nAppType) 
	{
		CommonState.mAppType = nAppType;
	}
}
