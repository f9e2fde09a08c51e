/*
 * Converts page-setup values of an output document between the strings stored in its page setup
 * and the numeric codes used by scripting callers. Margins are stored as inch strings such as
 * "1.25in" and handed out as whole points at 72 per inch. Orientation and chart size travel as
 * small integer codes. getPrintOption and setPrintOption route a PrintOptions value to the
 * matching getter or setter. Each setter creates and attaches a new PageSetupInfo when the
 * document has none, then writes the changed setup back to the document.
 */
package com.qualara.java_client.core.script.base;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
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
 * A utility class which reads and writes the {@link PrintOptions} stored in the page setup
 * of an output document.
 */
public class PrintOptionsUtil {
	/**
	 * Conversion factor between the inch strings in the page setup and the point values callers
	 * exchange; getters multiply by it and setters divide by it.
	 */
	private static final float ppi = 72; // points per inch 
	/**
	 * Numeric orientation codes passed through the orientation getter and setter: 2 means
	 * landscape and 1 means portrait.
	 */
	private static final long landScape = 2;
	private static final long porTrait =1;
	/**
	 * The index of each entry is the numeric chart-size code, so code 2 stands for "half-size";
	 * the setter's 0..3 range check matches these four entries.
	 */
	public static final String [] CHART_SIZE = new String[] {"as-is", "full-size",  "half-size", "quarter-size"};

	/**
	 * Returns the left margin in points, truncated toward zero. The resource default is parsed
	 * first, so a bad default throws ParseException even when the document has its own value.
	 * US-locale parsing stops at the "in" suffix: "1.25in" becomes 1.25 * 72 = 90, and "0.3in"
	 * becomes 21.6, truncated to 21.
	 */
	public static long getDocLeftMargin(IOutputDocument document) throws ParseException {
		int defaultFloatOffset;
		DecimalFormat decimalFormat = (DecimalFormat) NumberFormat
				.getInstance(Locale.US);
		IPageSetupInfo pageSetupInfo = document.getPageSetupInfo();
		defaultFloatOffset = (int) (decimalFormat.parse(
				getCoreResString("IDS_PAGE_SETUP_DEFAULT_MARGIN_LEFT"))
				.floatValue()*ppi);
		if (pageSetupInfo != null){
			String leftMargin = pageSetupInfo.getMarginLeft();
			// This is a value comparison, so any empty string falls
			// back to the resource default. Any other string goes to parse.
			if (!"".equals(leftMargin)){
				defaultFloatOffset = (int)(decimalFormat.parse(leftMargin).floatValue()*ppi);
			}
		}
		return defaultFloatOffset;
	}

	/**
	 * Stores a left margin given in points as an inch string, for example 90 becomes "1.25in" and
	 * 100 becomes 1.388..., rounded to "1.39in" by the two-digit fraction pattern. The same number
	 * without its suffix is also saved as a user preference for Word/RTF export.
	 */
	public static void setDocLeftMargin(IOutputDocument document, long docLeftMargin) throws COMException {
		DecimalFormat decimalFormat = (DecimalFormat) NumberFormat
				.getInstance(Locale.US);
		IPageSetupInfo pageSetupInfo = document.getPageSetupInfo();
		// The letters "in" are not pattern symbols, so they become a literal suffix on every
		// formatted value. The prefs write below depends on this suffix when it cuts it off.
		decimalFormat.applyLocalizedPattern("###.##in");
		String newLeftMargin = null;
		// Validation runs before any page setup is created, so a negative value leaves the
		// document unchanged.
		if (docLeftMargin < 0){
			ResourceBundle resources = CoreResUtil.getBundle(
					COMResBundle.getDefaultResourceBundleName(),
	    			CoreResUtil.getLocale());
			throw new COMException(
					COMwCodes.COM_wCodes_WinOpsException_kUnknownError
							.getIntValue(),
					CoreResUtil.getString(resources, COMErrorCodes.ERR_COM_InvalidLowerMargin.toString()));
		}
		
		newLeftMargin = decimalFormat.format((float)docLeftMargin/ppi);
		// A new setup gets the resource default paper size before the margin is set on it.
		if (pageSetupInfo == null) {
			/* No initial page setup info exists, so populate an object with default data */
			pageSetupInfo = new PageSetupInfo();
			pageSetupInfo.setPaperWidth(getCoreResString("IDS_PAGE_SETUP_DEFAULT_PAPER_WIDTH"));
			pageSetupInfo.setPaperHeight(getCoreResString("IDS_PAGE_SETUP_DEFAULT_PAPER_HEIGHT"));
			document.setPageSetupInfo(pageSetupInfo);
		}
		// The preference keeps only the digits, such as "1.25", found by cutting at the last "in".
		PrefsMgr.getPrefsMgr().getUIUserPrefs().node("export_options").node("word_rtf_export_options").put("word_page_lmargin_key", newLeftMargin.substring(0, newLeftMargin.lastIndexOf("in")));
		pageSetupInfo.setMarginLeft(newLeftMargin);
		document.setPageSetupInfo(pageSetupInfo);
	}

	/**
	 * Same steps as the left-margin getter: the resource default is parsed first and replaced by
	 * the document's own top margin unless that string is empty, in points at 72 per inch.
	 */
	public static long getDocTopMargin(IOutputDocument document) throws ParseException {
		int defaultFloatOffset;
		DecimalFormat decimalFormat = (DecimalFormat) NumberFormat
				.getInstance(Locale.US);
		IPageSetupInfo pageSetupInfo = document.getPageSetupInfo();
		defaultFloatOffset = (int) (decimalFormat.parse(
				getCoreResString("IDS_PAGE_SETUP_DEFAULT_MARGIN_TOP"))
				.floatValue()*ppi);
		if (pageSetupInfo != null){
			String topMargin = pageSetupInfo.getMarginTop();
			if (!"".equals(topMargin)){
				defaultFloatOffset = (int)(decimalFormat.parse(topMargin).floatValue()*ppi);
			}
		}
		return defaultFloatOffset;
	}

	/**
	 * Same steps as the left-margin setter. It rejects negatives, formats points to inches with an
	 * "in" suffix, creates a default setup if needed, and writes both the export preference and
	 * the document's top margin.
	 */
	public static void setDocTopMargin(IOutputDocument document,long docTopMargin) throws COMException {
		DecimalFormat decimalFormat = (DecimalFormat) NumberFormat
				.getInstance(Locale.US);
		IPageSetupInfo pageSetupInfo = document.getPageSetupInfo();
		decimalFormat.applyLocalizedPattern("###.##in");
		String newTopMargin= null;
		if (docTopMargin < 0){
			ResourceBundle resources = CoreResUtil.getBundle(
					COMResBundle.getDefaultResourceBundleName(),
	    			CoreResUtil.getLocale());
			throw new COMException(
					COMwCodes.COM_wCodes_WinOpsException_kUnknownError
							.getIntValue(),
					CoreResUtil.getString(resources, COMErrorCodes.ERR_COM_InvalidLowerMargin.toString()));
		}
		newTopMargin = decimalFormat.format((float)docTopMargin/ppi);
		if (pageSetupInfo == null) {
			/* No initial page setup info exists, so populate an object with default data */
			pageSetupInfo = new PageSetupInfo();
			pageSetupInfo.setPaperWidth(getCoreResString("IDS_PAGE_SETUP_DEFAULT_PAPER_WIDTH"));
			pageSetupInfo.setPaperHeight(getCoreResString("IDS_PAGE_SETUP_DEFAULT_PAPER_HEIGHT"));
			document.setPageSetupInfo(pageSetupInfo);
		}

		PrefsMgr.getPrefsMgr().getUIUserPrefs().node("export_options").node("word_rtf_export_options").put("word_page_tmargin_key", newTopMargin.substring(0, newTopMargin.lastIndexOf("in")));
		pageSetupInfo.setMarginTop(newTopMargin);
		document.setPageSetupInfo(pageSetupInfo);
	}

	/**
	 * Right-margin counterpart of the left-margin getter, with the same truncation to whole
	 * points.
	 */
	public static long getDocRightMargin(IOutputDocument document) throws ParseException {
		int defaultFloatOffset;
		DecimalFormat decimalFormat = (DecimalFormat) NumberFormat
				.getInstance(Locale.US);
		IPageSetupInfo pageSetupInfo = document.getPageSetupInfo();
		defaultFloatOffset = (int) (decimalFormat.parse(
				getCoreResString("IDS_PAGE_SETUP_DEFAULT_MARGIN_RIGHT"))
				.floatValue()*ppi);
		if (pageSetupInfo != null){
			String rightMargin = pageSetupInfo.getMarginRight();
			if (!"".equals(rightMargin)){
				defaultFloatOffset = (int)(decimalFormat.parse(rightMargin).floatValue()*ppi);
			}
		}
		return defaultFloatOffset;
	}

	/**
	 * Right-margin counterpart of the left-margin setter. The preference key differs, and the
	 * value is stored through setMarginRight.
	 */
	public static void setDocRightMargin(IOutputDocument document,long docRightMargin) throws COMException {
		DecimalFormat decimalFormat = (DecimalFormat) NumberFormat
				.getInstance(Locale.US);
		IPageSetupInfo pageSetupInfo = document.getPageSetupInfo();
		decimalFormat.applyLocalizedPattern("###.##in");
		String newRightMargin = null;
		if (docRightMargin < 0){
			ResourceBundle resources = CoreResUtil.getBundle(
					COMResBundle.getDefaultResourceBundleName(),
	    			CoreResUtil.getLocale());
			throw new COMException(
					COMwCodes.COM_wCodes_WinOpsException_kUnknownError
							.getIntValue(),
					CoreResUtil.getString(resources, COMErrorCodes.ERR_COM_InvalidLowerMargin.toString()));
		}
		newRightMargin = decimalFormat.format((float)docRightMargin/ppi);
		if (pageSetupInfo == null) {
			/* No initial page setup info exists, so populate an object with default data */
			pageSetupInfo = new PageSetupInfo();
			pageSetupInfo.setPaperWidth(getCoreResString("IDS_PAGE_SETUP_DEFAULT_PAPER_WIDTH"));
			pageSetupInfo.setPaperHeight(getCoreResString("IDS_PAGE_SETUP_DEFAULT_PAPER_HEIGHT"));
			document.setPageSetupInfo(pageSetupInfo);
		}
		PrefsMgr.getPrefsMgr().getUIUserPrefs().node("export_options").node("word_rtf_export_options").put("word_page_rmargin_key", newRightMargin.substring(0, newRightMargin.lastIndexOf("in")));
		pageSetupInfo.setMarginRight(newRightMargin);
		document.setPageSetupInfo(pageSetupInfo);
	}

	/**
	 * Bottom-margin counterpart of the left-margin getter; an empty stored string yields the
	 * resource default.
	 */
	public static long getDocBottomMargin(IOutputDocument document) throws ParseException {
		int defaultFloatOffset;
		DecimalFormat decimalFormat = (DecimalFormat) NumberFormat
				.getInstance(Locale.US);
		IPageSetupInfo pageSetupInfo = document.getPageSetupInfo();
		defaultFloatOffset = (int) (decimalFormat.parse(
				getCoreResString("IDS_PAGE_SETUP_DEFAULT_MARGIN_BOTTOM"))
				.floatValue()*ppi);
		if (pageSetupInfo != null){
			String bottomMargin= pageSetupInfo.getMarginBottom();
			if (!"".equals(bottomMargin)){
				defaultFloatOffset = (int)(decimalFormat.parse(bottomMargin).floatValue()*ppi);
			}
		}
		return defaultFloatOffset;
	}
	
	/**
	 * Bottom-margin counterpart of the left-margin setter; a negative input throws COMException
	 * before anything is written.
	 */
	public static void setDocBottomMargin(IOutputDocument document,long docBottomMargin) throws COMException {
		DecimalFormat decimalFormat = (DecimalFormat) NumberFormat
				.getInstance(Locale.US);
		IPageSetupInfo pageSetupInfo = document.getPageSetupInfo();
		decimalFormat.applyLocalizedPattern("###.##in");
		String newBottomMargin = null;
		if (docBottomMargin  < 0){
			ResourceBundle resources = CoreResUtil.getBundle(
					COMResBundle.getDefaultResourceBundleName(),
	    			CoreResUtil.getLocale());
			throw new COMException(
					COMwCodes.COM_wCodes_WinOpsException_kUnknownError
							.getIntValue(),
					CoreResUtil.getString(resources, COMErrorCodes.ERR_COM_InvalidLowerMargin.toString()));
		}
		newBottomMargin = decimalFormat.format((float)docBottomMargin/ppi);
		if (pageSetupInfo == null) {
			/* No initial page setup info exists, so populate an object with default data */
			pageSetupInfo = new PageSetupInfo();
			pageSetupInfo.setPaperWidth(getCoreResString("IDS_PAGE_SETUP_DEFAULT_PAPER_WIDTH"));
			pageSetupInfo.setPaperHeight(getCoreResString("IDS_PAGE_SETUP_DEFAULT_PAPER_HEIGHT"));
			document.setPageSetupInfo(pageSetupInfo);
		}

		PrefsMgr.getPrefsMgr().getUIUserPrefs().node("export_options").node("word_rtf_export_options").put("word_page_bmargin_key", newBottomMargin.substring(0, newBottomMargin.lastIndexOf("in")));
		pageSetupInfo.setMarginBottom(newBottomMargin);
		document.setPageSetupInfo(pageSetupInfo);
	}
	
	/**
	 * Returns 2 when the stored orientation string equals the localized landscape resource. In
	 * every other case, including no page setup or an unrecognized string, it returns 1.
	 */
	public static long getDocOrientation(IOutputDocument document){
		long orientation = porTrait;
		IPageSetupInfo pageSetupInfo = document.getPageSetupInfo();
		if (pageSetupInfo != null) {
			String defaultString = pageSetupInfo.getReferenceOrientation();
			String landOrientationString = getCoreResString("IDS_PAGE_SETUP_LANDSCAPE_ORIENTATION");
			String portOrientationString = getCoreResString("IDS_PAGE_SETUP_PORTRAIT_ORIENTATION");
			// The match is against localized resource text, so a string stored under a different
			// locale falls through and keeps the portrait default.
			if (defaultString.equals(landOrientationString)){
				orientation = landScape;
			} else if (defaultString.equals(portOrientationString)){
				orientation = porTrait;
			}
		}
		return orientation;
	}
	
	/**
	 * Accepts only the codes 2 and 1 and stores the matching localized resource string. The new
	 * setup is attached before the check, so a rejected code still leaves the document with an
	 * empty page setup.
	 */
	public static void setDocOrientation(IOutputDocument document, long docOrientation) throws IllegalArgumentException {
		IPageSetupInfo pageSetupInfo = document.getPageSetupInfo();
		if (pageSetupInfo == null) {
			pageSetupInfo = new PageSetupInfo();
			document.setPageSetupInfo(pageSetupInfo);
		}
		String orientationString =  getCoreResString("IDS_PAGE_SETUP_LANDSCAPE_ORIENTATION");
		String portOrientationString = getCoreResString("IDS_PAGE_SETUP_PORTRAIT_ORIENTATION");
		// If Landscape orientation then set to Landscape
		if (docOrientation == landScape){
			pageSetupInfo.setReferenceOrientation(orientationString);
		}
		// If Portrait option then set to Portrait
		else if (docOrientation == porTrait) {
			pageSetupInfo.setReferenceOrientation(portOrientationString);
		}
		else{
			throw new IllegalArgumentException();
		}
		document.setPageSetupInfo(pageSetupInfo);
	}
	
	/**
	 * The resource default is parsed with Integer.parseInt even when a setup exists. Whenever a
	 * setup exists, its stored initial page number wins.
	 */
	public static long getDocStartingPageNumber(IOutputDocument document){
		int startingPageNumber;
		IPageSetupInfo pageSetupInfo = document.getPageSetupInfo();
		startingPageNumber = Integer
				.parseInt(getCoreResString("IDS_PAGE_ATTRIBUTES_DEFAULT_INITIAL_PAGE_NUMBER"));
		if (pageSetupInfo != null) {
			startingPageNumber = pageSetupInfo.getInitPageNumber();
		}
		return startingPageNumber;
	}
	
	/**
	 * Accepts starting page numbers from 1 to 1000 inclusive. The range check runs after a missing
	 * setup has been created and attached, so a rejected value still attaches that setup.
	 */
	public static void setDocStartingPageNumber(IOutputDocument document, long docStartingPageNumber) throws IllegalArgumentException{
		IPageSetupInfo pageSetupInfo = document.getPageSetupInfo();
		if (pageSetupInfo == null) {
			pageSetupInfo = new PageSetupInfo();
			document.setPageSetupInfo(pageSetupInfo);
		}
		if(docStartingPageNumber<1 || docStartingPageNumber>1000){
			throw new IllegalArgumentException();
		}
		pageSetupInfo.setInitPageNumber((int)docStartingPageNumber);
		document.setPageSetupInfo(pageSetupInfo);
	}
	
	/**
	 * Returns the stored spacing as whole points, truncating any fraction, so "12.5" gives 12. A
	 * setup with an empty spacing string yields 12, while a document with no setup yields 0.
	 */
	public static long getDocSpaceBetweenItems(IOutputDocument document) throws ParseException{
		int spaceBetweenItems = 0;
		DecimalFormat decimalFormat = (DecimalFormat) NumberFormat
				.getInstance(Locale.US);
		IPageSetupInfo pageSetupInfo = document.getPageSetupInfo();
		if (null != pageSetupInfo) {
			String spaceAfter = pageSetupInfo.getSpaceAfter();
			if (!"".equals(spaceAfter)){
				spaceBetweenItems = decimalFormat.parse(spaceAfter).intValue();
			} else {
				//Default space is 1/6 of a inch. i.e 12 points
				spaceBetweenItems = 12;
			}
		}
		return spaceBetweenItems;
	}
	
	/**
	 * Accepts 1 to 720 points, which is up to ten inches at 72 per inch. Values are formatted with
	 * the US default number format. Because 720 stays below 1000, the stored string never gets a
	 * grouping comma.
	 */
	public static void setDocSpaceBetweenItems(IOutputDocument document, long docDistanceBetweenItems) throws IllegalArgumentException{
		DecimalFormat decimalFormat = (DecimalFormat) NumberFormat
				.getInstance(Locale.US);
		IPageSetupInfo pageSetupInfo = document.getPageSetupInfo();
		if (pageSetupInfo == null) {
			pageSetupInfo = new PageSetupInfo();
			document.setPageSetupInfo(pageSetupInfo);
		}
		// A missing setup has already been created and attached at this point, so an out-of-range
		// value throws but leaves that new setup on the document.
		if(docDistanceBetweenItems<1 || docDistanceBetweenItems>720){
			throw new IllegalArgumentException();
		}
		String newSpaceAfter = decimalFormat.format(docDistanceBetweenItems);
		pageSetupInfo.setSpaceAfter(newSpaceAfter);
		document.setPageSetupInfo(pageSetupInfo);
	}
	
	/**
	 * Maps the stored chart-size name back to its index in CHART_SIZE. Any name not in the array,
	 * or no setup at all, yields 0, the code for "as-is".
	 */
	public static long getDocPrintedChartSize(IOutputDocument document){
		long printedChartSize = 0;
		IPageSetupInfo pageSetupInfo = document.getPageSetupInfo();
		if (pageSetupInfo != null) {
			String chartSize = pageSetupInfo.getChartSize();
			if (chartSize != ""){
				// Stops at the first matching entry. The array holds no duplicates, so each name
				// has exactly one code.
				for(int i = 0, length = CHART_SIZE.length; i < length; i++)
				{
					if(CHART_SIZE[i].equals(chartSize)){
						printedChartSize = i;
						break;
					}
				}
			}
		}
		return printedChartSize;
	}
	
	/**
	 * Stores CHART_SIZE[code] for codes 0..3, so 3 stores "quarter-size". Any other code throws
	 * after a missing setup has been attached.
	 */
	public static void setDocPrintedChartSize(IOutputDocument document, long docPrintedChartSize) throws IllegalArgumentException{
		IPageSetupInfo pageSetupInfo = document.getPageSetupInfo();
		if (pageSetupInfo == null) {
			pageSetupInfo = new PageSetupInfo();
			document.setPageSetupInfo(pageSetupInfo);
		}
		if(docPrintedChartSize<0 || docPrintedChartSize>3){
			throw new IllegalArgumentException();
		}
		pageSetupInfo.setChartSize(CHART_SIZE[(int)docPrintedChartSize]);
		document.setPageSetupInfo(pageSetupInfo);
	}
	
	/**
	 * Convenience method for getting resource strings
	 */
	private static String getCoreResString(String strRes) {		
		// The bundle is looked up again on every call using the current core locale, so the
		// page-setup defaults and orientation names follow that locale.
		ResourceBundle resources = CoreResUtil.getBundle(
				ComponentResBundle.getDefaultResourceBundleName(),
    			CoreResUtil.getLocale());
        return(CoreResUtil.getString(resources, strRes));
	}

	/**
	 * Returns the chosen option as a decimal string of the numeric code or point value the
	 * matching getter produces, for example "90" for a 1.25-inch left margin. An unhandled option
	 * is traced and yields an empty string.
	 */
	public static String getPrintOption(IOutputDocument document, PrintOptions printOption) throws BackingStoreException, ParseException {
		String printOptionValue = "";
		switch(printOption){
		
		case LeftMargin:
			printOptionValue = String.valueOf(getDocLeftMargin(document));
			break;
			
		case TopMargin:
			printOptionValue = String.valueOf(getDocTopMargin(document));
			break;
	
		case RightMargin:
			printOptionValue = String.valueOf(getDocRightMargin(document));
			break;
			
		case BottomMargin:
			printOptionValue = String.valueOf(getDocBottomMargin(document));
			break;
						
		case Orientation:
			printOptionValue = String.valueOf(getDocOrientation(document));
			break;
			
		case StartingPageNumber:
			printOptionValue = String.valueOf(getDocStartingPageNumber(document));
			break;
			
		case SpaceBetweenItems:
			printOptionValue = String.valueOf(getDocSpaceBetweenItems(document));
			break;
		
		case PrintedChartSize:
			printOptionValue = String.valueOf(getDocPrintedChartSize(document));
			break;
			
		// Only reached for a PrintOptions constant without a case above. It logs and returns the
		// empty string instead of throwing.
		default:
			TraceSettings.trace1("Incorrect Print Option",
					TraceSettings.TRACE_EXCEPTIONS);
		}
		return printOptionValue;
	}
	
	/**
	 * Parses the value with Long.valueOf before delegating, so a non-integer string such as "1.5"
	 * throws NumberFormatException before the document is touched. Range and sign checks are left
	 * to each setter.
	 */
	public static void setPrintOption(IOutputDocument document, PrintOptions printOption, String printOptionValue) throws BackingStoreException, COMException{
		switch(printOption){
		
		case LeftMargin:
			setDocLeftMargin(document, Long.valueOf(printOptionValue));
			break;
			
		case TopMargin:
			setDocTopMargin(document, Long.valueOf(printOptionValue));
			break;
	
		case RightMargin:
			setDocRightMargin(document, Long.valueOf(printOptionValue));
			break;
			
		case BottomMargin:
			setDocBottomMargin(document, Long.valueOf(printOptionValue));
			break;
						
		case Orientation:
			setDocOrientation(document, Long.valueOf(printOptionValue));
			break;
			
		case StartingPageNumber:
			setDocStartingPageNumber(document, Long.valueOf(printOptionValue));
			break;
			
		case SpaceBetweenItems:
			setDocSpaceBetweenItems(document, Long.valueOf(printOptionValue));
			break;
		
		case PrintedChartSize:
			setDocPrintedChartSize(document, Long.valueOf(printOptionValue));
			break;
			
		// An unhandled option is only traced and leaves the document unchanged.
		default:
			TraceSettings.trace1("Incorrect Print Option",
					TraceSettings.TRACE_EXCEPTIONS);
		}
	}
}
