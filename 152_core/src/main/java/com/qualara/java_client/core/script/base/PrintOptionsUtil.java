package com.qualara.java_client.core.script.base;

import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IPageSetupInfo;
import com.qualara.java_client.core.documents.output.PageSetupInfo;
import com.qualara.java_client.core.resources.ComponentResBundle;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.COM.res.COMErrorCodes;
import com.qualara.java_client.core.script.COM.res.COMResBundle;
import com.qualara.java_client.core.script.COM.res.COMwCodes;
import com.qualara.uitools.util.TraceSettings;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.prefs.BackingStoreException;

/**
 * Util class that handles the different print options
 */
public class PrintOptionsUtil {
	
	
	/**
	 * Scale between points and inches: 72 points make one inch, so a 1.5 inch margin reads back as
	 * 108 and a setter value of 36 is stored as 0.5 inch.
	 */
	private static final float ppi = 72;
	/**
	 * Script-level orientation codes returned by getDocOrientation and accepted by
	 * setDocOrientation; any other value is rejected by the setter.
	 */
	private static final long landScape = 2;
	private static final long porTrait = 1;

	//values of the "Printed Chart Size" option, indexed by the option value
	public static final String [] CHART_SIZE = { "as-is", "full-size", "half-size", "quarter-size" }; 
	

	/**
	 * Get current Left Margin value on a specified document
	 * @param outputDoc
	 * @return long
	 * @throws ParseException 
	 */
	public static long getDocLeftMargin(IOutputDocument outputDoc) throws ParseException {
		// A US-locale format is used so stored margin strings always use '.' as the decimal
		// separator, whatever the user's locale.
		DecimalFormat df = (DecimalFormat) NumberFormat.getInstance(Locale.US);
	    IPageSetupInfo pInfo = outputDoc.getPageSetupInfo();
		String temp;
    	//first, assume Default value
		long retVal = (int)(df.parse(getCoreResString("IDS_PAGE_SETUP_DEFAULT_MARGIN_LEFT")).floatValue() * ppi);
		if (pInfo != null) {
	    	// The margin text carries an "in" suffix as written by the setter; parse stops at the
	    	// first non-numeric character, so "1.25in" reads as 1.25 and returns 90.
	    	temp = pInfo.getMarginLeft();
	    	//if it isn't the default value, get the actual one
	    	if(!"".equals(temp))
	    		retVal= (int)(df.parse(temp).floatValue() * ppi);
	    }
		// Only non-negative values are written by the setters, but a stored negative string would
		// still be returned as a negative point count here.
		return retVal;
	}
	
	/**
	 * Sets the Left Margin on a specified document.
	 * @param outputDoc
	 * @param value
	 * @throws COMException 
	 */
	public static void setDocLeftMargin(IOutputDocument outputDoc, long value) throws COMException{
		DecimalFormat df = (DecimalFormat) NumberFormat.getInstance(Locale.US);
		IPageSetupInfo pInfo = outputDoc.getPageSetupInfo();

		// The pattern gives at most two decimals and no padding, so 100 points becomes "1.39in"
		// and 72 points becomes "1in".
		df.applyLocalizedPattern("###.##in");
		String temp =null;
		// Zero is accepted as a margin; only negative values are refused.
		if (value >= 0) {
			temp = df.format((float)value / ppi);   //convert from points to inches

			// A document without page setup gets a fresh one, which is attached at once so the
			// margin is written into the object the document holds.
			if (pInfo == null) {
				pInfo = new PageSetupInfo();
				outputDoc.setPageSetupInfo(pInfo);
			}

			// The margin is stored as inch text rounded to two places, so a value such as 100
			// reads back as 100 only approximately: 1.39 * 72 truncates to 100, but 101 is stored
			// as "1.4in" and reads back as 100.
			pInfo.setMarginLeft(temp);
			outputDoc.setPageSetupInfo(pInfo);
		}else{
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),CoreResUtil.getLocale());
			int errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String msg =  CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_InvalidLowerMargin.toString());
			// Negative margins are reported as a COMException rather than
			// IllegalArgumentException, which is what the other setters throw.
			throw new COMException(errCode, msg );
		}
	}
	
	/**
	 * Get current Top Margin value on a specified document
	 * @param outputDoc
	 * @return long
	 * @throws ParseException 
	 */
	public static long getDocTopMargin(IOutputDocument outputDoc) throws ParseException{
		DecimalFormat df = (DecimalFormat) NumberFormat.getInstance(Locale.US);
	    IPageSetupInfo pInfo = outputDoc.getPageSetupInfo();
		String temp;
    	//first, assume Default value
		long retVal = (int)(df.parse(getCoreResString("IDS_PAGE_SETUP_DEFAULT_MARGIN_TOP")).floatValue() * ppi);
		if (pInfo != null) {
	    	temp = pInfo.getMarginTop();
	    	//if it isn't the default value, get the actual one
	    	if(!"".equals(temp))
	    		retVal= (int)(df.parse(temp).floatValue() * ppi);
	    }
		return retVal;
	}
	
	/**
	 * Sets the Top Margin on a specified document.
	 * 
	 * @param outputDoc
	 * @param value
	 * @throws COMException
	 */
	public static void setDocTopMargin(IOutputDocument outputDoc, long value) throws COMException{
		DecimalFormat df = (DecimalFormat) NumberFormat.getInstance(Locale.US);
		IPageSetupInfo pInfo = outputDoc.getPageSetupInfo();

		df.applyLocalizedPattern("###.##in");
		String temp =null;
		if (value >= 0) {
			temp = df.format((float)value / ppi);   //convert from points to inches

			if (pInfo == null) {
				pInfo = new PageSetupInfo();
				outputDoc.setPageSetupInfo(pInfo);
			}

			pInfo.setMarginTop(temp);
			outputDoc.setPageSetupInfo(pInfo);
		}else{
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),CoreResUtil.getLocale());
			int errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String msg =  CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_InvalidLowerMargin.toString());
			throw new COMException(errCode, msg );
		}
	}
	
	/**
	 * Get current Right Margin value on a specified document
	 * @param outputDoc
	 * @return long
	 * @throws ParseException 
	 */
	public static long getDocRightMargin(IOutputDocument outputDoc) throws ParseException{
		DecimalFormat df = (DecimalFormat) NumberFormat.getInstance(Locale.US);
	    IPageSetupInfo pInfo = outputDoc.getPageSetupInfo();
		String temp;
    	//first, assume Default value
		long retVal = (int)(df.parse(getCoreResString("IDS_PAGE_SETUP_DEFAULT_MARGIN_RIGHT")).floatValue() * ppi);
		if (pInfo != null) {
	    	temp = pInfo.getMarginRight();
	    	//if it isn't the default value, get the actual one
	    	if(!"".equals(temp))
	    		retVal= (int)(df.parse(temp).floatValue() * ppi);
	    }
		return retVal;
	}
	
	/**
	 * Sets the Right Margin on a specified document.
	 * 
	 * @param outputDoc
	 * @param value
	 * @throws COMException 
	 */
	public static void setDocRightMargin(IOutputDocument outputDoc, long value) throws COMException{
		DecimalFormat df = (DecimalFormat) NumberFormat.getInstance(Locale.US);
		IPageSetupInfo pInfo = outputDoc.getPageSetupInfo();

		df.applyLocalizedPattern("###.##in");
		String temp =null;
		if (value >= 0) {
			temp = df.format((float)value / ppi);   //convert from points to inches

			if (pInfo == null) {
				pInfo = new PageSetupInfo();
				outputDoc.setPageSetupInfo(pInfo);
			}

			pInfo.setMarginRight(temp);
			outputDoc.setPageSetupInfo(pInfo);
		}else{
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),CoreResUtil.getLocale());
			int errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String msg =  CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_InvalidLowerMargin.toString());
			throw new COMException(errCode, msg );
		}
	}
	
	/**
	 * Get current Bottom Margin value on a specified document
	 * @param outputDoc
	 * @return long
	 * @throws ParseException 
	 */
	public static long getDocBottomMargin(IOutputDocument outputDoc) throws ParseException{
		DecimalFormat df = (DecimalFormat) NumberFormat.getInstance(Locale.US);
	    IPageSetupInfo pInfo = outputDoc.getPageSetupInfo();
		String temp;
    	//first, assume Default value
		long retVal = (int)(df.parse(getCoreResString("IDS_PAGE_SETUP_DEFAULT_MARGIN_BOTTOM")).floatValue() * ppi);
		if (pInfo != null) {
	    	temp = pInfo.getMarginBottom();
	    	//if it isn't the default value, get the actual one
	    	if(!"".equals(temp))
	    		retVal= (int)(df.parse(temp).floatValue() * ppi);
	    }
		return retVal;
	}
	
	/**
	 * Sets the Bottom Margin on a specified document.
	 * @param outputDoc
	 * @param value
	 * @throws COMException 
	 */
	public static void setDocBottomMargin(IOutputDocument outputDoc, long value) throws COMException{
		DecimalFormat df = (DecimalFormat) NumberFormat.getInstance(Locale.US);
		IPageSetupInfo pInfo = outputDoc.getPageSetupInfo();

		df.applyLocalizedPattern("###.##in");
		String temp =null;
		if (value >= 0) {
			temp = df.format((float)value / ppi);   //convert from points to inches

			if (pInfo == null) {
				pInfo = new PageSetupInfo();
				outputDoc.setPageSetupInfo(pInfo);
			}

			pInfo.setMarginBottom(temp);
			outputDoc.setPageSetupInfo(pInfo);
		}else{
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),CoreResUtil.getLocale());
			int errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String msg =  CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_InvalidLowerMargin.toString());
			throw new COMException(errCode, msg );
		}
	}
	
	/**
	 * Get current Orientation value on a specified document
	 * @param outputDoc
	 * @return long
	 */
	public static long getDocOrientation(IOutputDocument outputDoc) {
	    IPageSetupInfo pInfo = outputDoc.getPageSetupInfo();
	    String orientation = null;
		if (pInfo != null) {
	    	// When page setup exists, its orientation text is compared with the localized resource
	    	// strings, so a value written under another language's bundle falls through to
	    	// portrait.
	    	orientation = pInfo.getReferenceOrientation();
	    	//get the orientation values from resource bundle
	    	String landstr = getCoreResString("IDS_PAGE_SETUP_LANDSCAPE_ORIENTATION");
	    	String portstr = getCoreResString("IDS_PAGE_SETUP_PORTRAIT_ORIENTATION");
	    	if(orientation.equals(landstr))
	    		return landScape;
	    	else if (orientation.equals(portstr))
	    		return porTrait;
	    }
		// default orientation is portrait
		return porTrait;
	}
	
	/**
	 * Sets the Orientation on a specified document.
	 * @param outputDoc
	 * @param value
	 * @throws IllegalArgumentException for invalid values, Landscape value : 2   Portrait value : 1.
	 */
	public static void setDocOrientation(IOutputDocument outputDoc, long value) throws IllegalArgumentException{
		// The page setup is created and attached before the value is checked, so an invalid
		// orientation still leaves the document with a new default setup.
		IPageSetupInfo pInfo = outputDoc.getPageSetupInfo();

		if (pInfo == null) {
			pInfo = new PageSetupInfo();
			outputDoc.setPageSetupInfo(pInfo);
		}
		
		String landstr = getCoreResString("IDS_PAGE_SETUP_LANDSCAPE_ORIENTATION");
		String portstr = getCoreResString("IDS_PAGE_SETUP_PORTRAIT_ORIENTATION");
		
		//Get the landscape or potrait orientation, else throw the exception 
		if (value == landScape)   //landscape
			pInfo.setReferenceOrientation(landstr);
		else if (value == porTrait)   //porTrait
			pInfo.setReferenceOrientation(portstr);
		else throw new IllegalArgumentException();
		
		outputDoc.setPageSetupInfo(pInfo); //set the value on the document
	}
	
	/**
	 * Get current StartingPageNumber value on a specified document
	 * @param outputDoc
	 * @return long
	 */
	public static long getDocStartingPageNumber(IOutputDocument outputDoc) {
	    IPageSetupInfo pInfo = outputDoc.getPageSetupInfo();
	    // The bundle entry must be an integer string, or NumberFormatException is thrown even when
	    // the document has its own page setup.
	    int ret = Integer.parseInt(getCoreResString("IDS_PAGE_ATTRIBUTES_DEFAULT_INITIAL_PAGE_NUMBER"));
		//the 1st case is pageNumber's default value
	    if (pInfo != null) {
	    	ret = pInfo.getInitPageNumber();
	    }
		return ret;
	}
	
	/**
	 * Sets the StartingPageNumber on a specified document.
	 * @param outputDoc
	 * @param value
	 * @throws IllegalArgumentException Invalid Starting Page Number, we need to get integer values between 1 and 1000
	 */
	public static void setDocStartingPageNumber(IOutputDocument outputDoc, long value) throws IllegalArgumentException{
	//put the page Number value	
		IPageSetupInfo pInfo = outputDoc.getPageSetupInfo();
		//if the document has no page setup yet
		if (pInfo == null) {
			pInfo = new PageSetupInfo();
			outputDoc.setPageSetupInfo(pInfo);
		}
		
		//Get the value between 1 and 1000 , else throw the exception 
		if (value >=1 && value <= 1000) 
			pInfo.setInitPageNumber((int)value);
		else throw new IllegalArgumentException();
		
		outputDoc.setPageSetupInfo(pInfo); //set the value on the document
	}
	
	/**
	 * Get current SpaceBetweenItems value on a specified document
	 * @param outputDoc
	 * @return long
	 * @throws ParseException 
	 */
	public static long getDocSpaceBetweenItems(IOutputDocument outputDoc) throws ParseException{
		DecimalFormat df = (DecimalFormat) NumberFormat.getInstance(Locale.US);
	    IPageSetupInfo pInfo = outputDoc.getPageSetupInfo();
	    // Without page setup the result is 0, while an existing setup with an empty value yields
	    // 12; callers see different defaults in the two cases.
	    String spac = pInfo != null  ?  pInfo.getSpaceAfter() : "";
		int ret = 0;
		//the 1st case is SpaceBetweenItems's default value
	    if (pInfo != null  ) {
	    	// The space value is stored as a plain US number by the setter, so parse reads the
	    	// integer directly.
	    	if (!"".equals(spac))
	    		ret = df.parse(spac).intValue();
	    	else ret = 12;
	    }
		return ret;
	}
	
	/**
	 * Sets the SpaceBetweenItems value on a specified document.
	 * @param outputDoc
	 * @param value
	 * @throws IllegalArgumentException 
	 */
	public static void setDocSpaceBetweenItems(IOutputDocument outputDoc, long value) throws IllegalArgumentException{
		DecimalFormat df = (DecimalFormat) NumberFormat.getInstance(Locale.US);
		IPageSetupInfo pInfo = outputDoc.getPageSetupInfo();
		
		//if document is empty, create a default model
		if (pInfo == null) {
			pInfo = new PageSetupInfo();
			outputDoc.setPageSetupInfo(pInfo);
		}

		//check if the value is between 1 and 720
		if (value >=1 && value <= 720) 				
			pInfo.setSpaceAfter(df.format(value));    //put the space-between-items value
		else throw new IllegalArgumentException();
		
		// then, we set the value on the document 
		outputDoc.setPageSetupInfo(pInfo);
	}
	
	/**
	 * Get current PrintedChartSize value on a specified document
	 * @param outputDoc
	 * @return long
	 */
	public static long getDocPrintedChartSize(IOutputDocument outputDoc) {
	    IPageSetupInfo pInfo = outputDoc.getPageSetupInfo();
	    // Without page setup, or with an unknown chart size string, index 0 ("as-is") is returned.
	    String chartSizeStr = pInfo != null  ?  pInfo.getChartSize() : "";
	    
		int ret = 0;
		//the 1st case is PrintedChartSize's default value
	    if (pInfo != null  ) {
	    	if (chartSizeStr != "")
		    	for (int i=0; i < CHART_SIZE.length; i++)      //search,  and get the valid value, if it exists
		    		if (CHART_SIZE[i].equals(chartSizeStr))   
		    			return i;
	    }
		return ret;
	}
	
	/**
	 * Sets the PrintedChartSize on a specified document.
	 * @param outputDoc
	 * @param value
	 * @throws IllegalArgumentException 
	 */
	public static void setDocPrintedChartSize(IOutputDocument outputDoc, long value) throws IllegalArgumentException{
		IPageSetupInfo pInfo = outputDoc.getPageSetupInfo();

		//if document is empty, create a default model
		if (pInfo == null) {
			pInfo = new PageSetupInfo();
			outputDoc.setPageSetupInfo(pInfo);
		}

		//check if the value is between 0 and 3 (last pos of the array)
		if (value >=0 && value <= CHART_SIZE.length-1) 	 //put the chart-size value			
			pInfo.setChartSize(CHART_SIZE[(int)value]);    //take the correspondent string from our array
		else throw new IllegalArgumentException(); 

		// then, we set the value on the document
		outputDoc.setPageSetupInfo(pInfo);
	}
	
	/**
	 * Looks up a string in the core component resource bundle.
	 * @param msg resource key
	 * @return the localized string
	 */
	private static String getCoreResString(String msg){
		ResourceBundle resourceBundle = CoreResUtil.getBundle(ComponentResBundle.getDefaultResourceBundleName(),CoreResUtil.getLocale());
		return CoreResUtil.getString(resourceBundle, msg);
	}
	
	/**
	 * Returns the value of a print option of the document as a string.
	 * @param outputDoc
	 * @param option
	 * @return the option value, or an empty string for an unknown option
	 * @throws ParseException
	 * @throws BackingStoreException
	 */
	public static String getPrintOption(IOutputDocument outputDoc, PrintOptions option ) throws BackingStoreException, ParseException {
		String value = "";
	    switch (option) {
	    case LeftMargin:
	    	value = String.valueOf(PrintOptionsUtil.getDocLeftMargin(outputDoc));
	    	break;
	    case TopMargin:
	    	value = String.valueOf(PrintOptionsUtil.getDocTopMargin(outputDoc));
	    	break;
	    case RightMargin:
	    	value = String.valueOf(PrintOptionsUtil.getDocRightMargin(outputDoc));
	    	break;
	    case BottomMargin:
	    	value = String.valueOf(PrintOptionsUtil.getDocBottomMargin(outputDoc));
	    	break;
	    case Orientation:
	    	value = String.valueOf(PrintOptionsUtil.getDocOrientation(outputDoc));
	    	break;
	    case StartingPageNumber:
	    	value = String.valueOf(PrintOptionsUtil.getDocStartingPageNumber(outputDoc));
	    	break;
	    case SpaceBetweenItems:
	    	value = String.valueOf(PrintOptionsUtil.getDocSpaceBetweenItems(outputDoc));
	    	break;
	    case PrintedChartSize:
	    	value = String.valueOf(PrintOptionsUtil.getDocPrintedChartSize(outputDoc));
	    	break;
	    default:
	    	// Unknown options only produce a trace entry and an empty string.
	    	TraceSettings.trace1("Incorrect Print Option",32768);
	    }
	    return value;
	}
	
	
	/**
	 * Sets a print option of the document from its string value.
	 * @param outputDoc
	 * @param option
	 * @param val
	 * @throws BackingStoreException
	 * @throws COMException
	 */
	public static void setPrintOption(IOutputDocument outputDoc, PrintOptions option, String val) throws BackingStoreException, COMException {
		
	    switch (option) {
	    case LeftMargin:
	    	// Long.valueOf throws NumberFormatException on non-numeric text before any document
	    	// change is made.
	    	PrintOptionsUtil.setDocLeftMargin(outputDoc, Long.valueOf(val));
	    	break;
	    case TopMargin:
	    	PrintOptionsUtil.setDocTopMargin(outputDoc, Long.valueOf(val));
	    	break;
	    case RightMargin:
	    	PrintOptionsUtil.setDocRightMargin(outputDoc, Long.valueOf(val));
	    	break;
	    case BottomMargin:
	    	PrintOptionsUtil.setDocBottomMargin(outputDoc, Long.valueOf(val));
	    	break;
	    case Orientation:
	    	PrintOptionsUtil.setDocOrientation(outputDoc, Long.valueOf(val));
	    	break;
	    case StartingPageNumber:
	    	PrintOptionsUtil.setDocStartingPageNumber(outputDoc, Long.valueOf(val));
	    	break;
	    case SpaceBetweenItems:
	    	PrintOptionsUtil.setDocSpaceBetweenItems(outputDoc, Long.valueOf(val));
	    	break;
	    case PrintedChartSize:
	    	PrintOptionsUtil.setDocPrintedChartSize(outputDoc, Long.valueOf(val));
	    	break;
	    default:
	    	TraceSettings.trace1("Incorrect Print Option",32768);
	    }	
		
	}

}
