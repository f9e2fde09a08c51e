/*
 * Builds the display form of the export settings that this export dialog shows for each output
 * format, as label-to-text pairs. The options objects hold the current settings for HTML, web
 * report, PDF and six graphic formats, and one insertion-ordered map per format holds the rows to
 * show. updateOptionsHashMap reads the options object for the table it is named with, turns each
 * setting into a localized label and value, and stores them in that format's map. The web report
 * branch builds its excluded-items text through getWebReportExcludeValues, which asks
 * isItemExcluded about each of four item kinds.
 */
package com.qualara.java_client.ui.dialogs.documents.output.output_export;
import com.qualara.shared.export.BMPGraphExportOptions;
import com.qualara.shared.export.EMFGraphExportOptions;
import com.qualara.shared.export.EPSGraphExportOptions;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.JPGGraphExportOptions;
import com.qualara.shared.export.PDFDocumentExportOptions;
import com.qualara.shared.export.PNGGraphExportOptions;
import com.qualara.shared.export.TIFFGraphExportOptions;
import com.qualara.shared.export.TextDocumentExportOptions;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.UnitType;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.LinkedHashMap;
import javax.swing.event.DocumentListener;

/**
 * 
 * This dialog is used to export a single output document or selection from current output 
 * in smart client UI
 * This is common dialog which will export the output into various formats
 * 
 */
public class ExportOutputDlg extends BaseExportDialog implements ItemListener, DocumentListener, FocusListener
{
    /**
     * Settings read by the HTML branch of updateOptionsHashMap: pivot layers, style, footnotes,
     * model view and interactive layer.
     */
    private TextDocumentExportOptions mHTMLDocumentExportOptions;
    /**
     * Settings read by the web report branch: title, format, exclusions, restyle and server URL.
     */
    private TextDocumentExportOptions mWebReportDocumentExportOptions;
    /**
     * Settings read by the PDF branch: bookmarks, embedded fonts, pivot layers and model view.
     */
    private PDFDocumentExportOptions mPDFDocumentExportOptions;
    
    /**
     * Rows for the HTML table, keyed by localized label. Being a LinkedHashMap, it iterates in the
     * order the rows were put.
     */
    private LinkedHashMap<Object, Object> mHTMLOptionsHashMap; 
    /**
     * Rows for the web report table, keyed by localized label and kept in insertion order.
     */
    private LinkedHashMap<Object, Object> mWebReportOptionsHashMap; 
    /**
     * Rows for the PDF table, keyed by localized label and kept in insertion order.
     */
    private LinkedHashMap<Object, Object> mPDFOptionsHashMap;
    
    /**
     * Graphic options objects. Each is read only by the branch of updateOptionsHashMap whose table
     * name matches its format.
     */
    private JPGGraphExportOptions mJPEGGraphExportOptions;
    private BMPGraphExportOptions mBMPGraphExportOptions;
    private PNGGraphExportOptions mPNGGraphExportOptions;
    private TIFFGraphExportOptions mTIFFGraphExportOptions;
    private EMFGraphExportOptions mEMFGraphExportOptions;
    private EPSGraphExportOptions mEPSGraphExportOptions;
    
    //Creating LinkedHashMap to store configuration values with array key which represents configuration title and its configuration value.
    private LinkedHashMap<Object, Object> mJPEGOptionsHashMap;          //Holding JPEG graphic options value
    private LinkedHashMap<Object, Object> mBMPOptionsHashMap;    		//Holding BMP graphic options value
    private LinkedHashMap<Object, Object> mPNGOptionsHashMap;        	//Holding PNG graphic options value
    private LinkedHashMap<Object, Object> mTIFFOptionsHashMap;      	//Holding TIFF graphic options value
    private LinkedHashMap<Object, Object> mEMFOptionsHashMap;          	//Holding EMF graphic options value
    private LinkedHashMap<Object, Object> mEPSOptionsHashMap;        	//Holding EPS graphic options value

    /**
     * Helper whose getModelViewUIoption gives the model-view text for both the HTML and PDF
     * tables.
     */
    private ExportOutputUtil mUtil;
    
   //Method to retrieve the option selection of export (graphic) and configuration settings components.	
    private void updateOptionsHashMap(String aTableName) 
    {
    	// Both strings are the shared yes/no texts that every boolean setting below is shown with.
    	String optionSelected =  getResString("IDS_EXPORTOUTPUT_OPTION_SELECTED");
    	String optionNotSelected =  getResString("IDS_EXPORTOUTPUT_OPTION_NOT_SELECTED");   
    	// The table name picks exactly one branch. An unknown name matches none and leaves every
    	// map unchanged.
    	if (aTableName.equals("png_options_table_values"))
		{
    		// Starts at 0, so a color depth that matches none of the tests below shows as the
    		// first combo entry.
    		int count = 0;
    		String[] pngOptionNames = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_PNG_OPTIONS_NAMES");
    		// These graphic branches do not clear their maps first. Their keys are the same every
    		// call, so each put replaces the earlier value.
    		mPNGOptionsHashMap.put(pngOptionNames[0], String.valueOf(mPNGGraphExportOptions.getGraphImageSize()));
    		//Get the combo box details in vertical order
    		if(mPNGGraphExportOptions.getPNGColorDepth() == IExportOptions.PNGColorDepth.Current)		    count = 0; 
    		else if(mPNGGraphExportOptions.getPNGColorDepth() == IExportOptions.PNGColorDepth.BlackWhite)	count = 1; 
    		else if(mPNGGraphExportOptions.getPNGColorDepth() == IExportOptions.PNGColorDepth.Grays)		count = 2; 
    		else if(mPNGGraphExportOptions.getPNGColorDepth() == IExportOptions.PNGColorDepth.SixteenColors)	count = 3; 
    		else if(mPNGGraphExportOptions.getPNGColorDepth() == IExportOptions.PNGColorDepth.TwoFiftySixColors)count = 4;
    		else if(mPNGGraphExportOptions.getPNGColorDepth() == IExportOptions.PNGColorDepth.TrueColor24)	count = 5;
    		else if(mPNGGraphExportOptions.getPNGColorDepth() == IExportOptions.PNGColorDepth.TrueColor36)	count = 6;
    	
    		String[] png_colorDepthNames = getResStringArray("IDS_EXPORTOUTPUT_PNG_COLOR_DEPTH_COMBO");
    		// The index follows the combo's top-to-bottom order. For example, Grays gives 2, so
    		// the third combo name is shown.
    		mPNGOptionsHashMap.put(pngOptionNames[1], png_colorDepthNames[count]);
		} 
    	else if (aTableName.equals("jpeg_options_table_values"))
		{
    		String[] jpegOptionNames = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_JPEG_OPTIONS_NAMES");
    		mJPEGOptionsHashMap.put(jpegOptionNames[0], String.valueOf(mJPEGGraphExportOptions.getGraphImageSize()));
    		// Shown as the shared selected or not-selected text, not as a raw boolean.
    		mJPEGOptionsHashMap.put(jpegOptionNames[1], mJPEGGraphExportOptions.isJPEGConvertToGrayscale()?optionSelected:optionNotSelected);
		}
    	else if (aTableName.equals("bmp_options_table_values"))
		{
    		String[] bmpOptionNames = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_BMP_OPTIONS_NAMES");
    		mBMPOptionsHashMap.put(bmpOptionNames[0], String.valueOf(mBMPGraphExportOptions.getGraphImageSize()));
    		// The compress setting is shown with the same yes/no texts.
    		mBMPOptionsHashMap.put(bmpOptionNames[1], mBMPGraphExportOptions.getBMPCompressImage()?optionSelected:optionNotSelected);
		}
    	else if (aTableName.equals("tiff_options_table_values"))
		{
    	    String[] tiffOptionNames = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_TIFF_OPTIONS_NAMES");
    	    // TIFF has a single row, the image size.
    	    mTIFFOptionsHashMap.put(tiffOptionNames[0], String.valueOf(mTIFFGraphExportOptions.getGraphImageSize()));
		}
    	else if (aTableName.equals("emf_options_table_values"))
		{
    	    String[] emfOptionNames = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_EMF_OPTIONS_NAMES");
    	    // EMF also has only the image size row.
    	    mEMFOptionsHashMap.put(emfOptionNames[0], String.valueOf(mEMFGraphExportOptions.getGraphImageSize()));
		}
    	else if (aTableName.equals("eps_options_table_values"))
		{
    		// Cleared first because, for physical size, the width key below is built from the unit
    		// name. A leftover key from an earlier unit or mode would otherwise stay in the table.
    		mEPSOptionsHashMap.clear();
    		String[] epsOptionNames = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_EPS_OPTIONS_NAMES");
    		
    		EPSGraphExportOptions.EPSImageSizeType aEPSImageSizeType = mEPSGraphExportOptions.getImageSizeType();
        	// The first row names the size mode. A mode other than these two adds no mode row.
        	if (aEPSImageSizeType == EPSGraphExportOptions.EPSImageSizeType.Percentage)
        	{ 
        		mEPSOptionsHashMap.put(epsOptionNames[0], getResString("IDS_EXPORTOUTPUT_EPS_CURRENT_SIZE_RADIO"));
        	}
        	else if (aEPSImageSizeType == EPSGraphExportOptions.EPSImageSizeType.PhysicalSize)
        	{ 
        		mEPSOptionsHashMap.put(epsOptionNames[0], getResString("IDS_EXPORTOUTPUT_EPS_PHYSICAL_SIZE_RADIO"));
        	}
        	if (aEPSImageSizeType == EPSGraphExportOptions.EPSImageSizeType.Percentage)
        	{ 
        		// In percentage mode, the second row is the percentage under the fixed second
        		// label.
        		mEPSOptionsHashMap.put(epsOptionNames[1], String.valueOf(mEPSGraphExportOptions.getSizePercentage()));
        	} 
        	else 
        	{
        		int count = 0;
        		IExportOptions.ImageSizeUnits aImageSizeUnit = mEPSGraphExportOptions.getSizeUnits();
        		// Maps the stored unit to 0 for points, 1 for inches and 2 otherwise. That index
        		// picks both the unit label and the target UnitType.
        		if (aImageSizeUnit == IExportOptions.ImageSizeUnits.Points)		count = 0;	
        		else if (aImageSizeUnit == IExportOptions.ImageSizeUnits.Inches)	count = 1;
        		else count = 2;
        			
        		String aEPS_WidthStyle = "";
            	String[] epsImageSizeStyle = {"IDS_EXPORTOUTPUT_EPS_POINTS","IDS_EXPORTOUTPUT_EPS_INCHES","IDS_EXPORTOUTPUT_EPS_CENTIMETERS"};
            	aEPS_WidthStyle = getResString(epsImageSizeStyle[count]);

            	// Puts the unit name into the third option label's message pattern, so the row's
            	// key itself names the unit.
            	String lEPSImageSizeText = MessageFormat.format(epsOptionNames[2], (Object[]) new String[] {aEPS_WidthStyle});
            	
            	String lImageSize = "";
            	int widthPoints = mEPSGraphExportOptions.getWidthPoints();
            	//Converting image size units based on the combo box selected in configuration settings
            	if(count == 0) lImageSize = String.valueOf(widthPoints);
            	else
            	{
            		UnitType [] toUnitType = {UnitType.PT, UnitType.IN, UnitType.CM}; //Point, Inches, Centimeters 
            		// The width is stored in points and converted to the chosen unit for display.
            		Length originialLength = new Length(widthPoints, UnitType.PT);
            		double newWidth = originialLength.getValueInUnits(toUnitType[count],widthPoints);
            		NumberFormat nf = NumberFormat.getNumberInstance();    
            		// Keeps at most two decimals. For example, 5.08333 is shown as "5.08" in an
            		// English locale.
            		nf.setMaximumFractionDigits(2);    
            		lImageSize = nf.format(newWidth);
            	}
            	mEPSOptionsHashMap.put(lEPSImageSizeText, lImageSize);
        	}
        	
        	// The TIFF preview row is shown in both size modes.
        	mEPSOptionsHashMap.put(epsOptionNames[3], mEPSGraphExportOptions.getIncludeTIFFIamge()?optionSelected:optionNotSelected);
        	
        	EPSGraphExportOptions.EPSFonts aCurrentEPSFonts = mEPSGraphExportOptions.getEPSFonts();
        	// A font mode other than these two adds no font row.
        	if (aCurrentEPSFonts == EPSGraphExportOptions.EPSFonts.UseCurve)
        	{ 
        		mEPSOptionsHashMap.put(epsOptionNames[4], getResString("IDS_EXPORTOUTPUT_EPS_REPLACE_FONTS_RADIO"));
        	}
        	else if (aCurrentEPSFonts == EPSGraphExportOptions.EPSFonts.UseFontRef)
        	{
        		mEPSOptionsHashMap.put(epsOptionNames[4], getResString("IDS_EXPORTOUTPUT_EPS_USE_FONTS_RADIO"));
        	}
        	
		}
    	else if (aTableName.equals("html_table_values"))
		{
    		// Cleared so each call rebuilds the rows fresh, in this fixed insertion order.
    		mHTMLOptionsHashMap.clear();
    		String aOutputTypeHtml = "";
        	String[] optionNames = getResStringArray("IDS_EXPORTOUTPUT_DOC_COMMON_OPTIONS_NAMES");
        	
        	IExportOptions.PivotTableOptions aMSExcelScriptLayers = mHTMLDocumentExportOptions.getPivotTableOption(); 
        	// Print-layer and all-layers settings get their own labels. Any other value is shown
        	// as visible layers only.
        	if (aMSExcelScriptLayers == IExportOptions.PivotTableOptions.PTUsePrintLayerSetting)
        	{ 
        		aOutputTypeHtml = getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO");
        	}
        	else if (aMSExcelScriptLayers == IExportOptions.PivotTableOptions.PTExportAllLayers)
        	{
        		aOutputTypeHtml = getResString("IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO");
        	} 
        	else 
        	{
        		aOutputTypeHtml = getResString("IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO");
        	}
        	mHTMLOptionsHashMap.put(optionNames[0], aOutputTypeHtml); 
        	
        	// The HTML style choice is shown under its own label, which is not part of the common
        	// option names array.
        	aOutputTypeHtml = mHTMLDocumentExportOptions.isHtmlWithStyle()?getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HTML_STYLE_RADIO"):getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HTML_NOSTYLE_RADIO");
			String htmlTableName = getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HTML_TABLES_AS_HTML");
        	mHTMLOptionsHashMap.put(htmlTableName, aOutputTypeHtml);
        	
        	mHTMLOptionsHashMap.put(optionNames[1], mHTMLDocumentExportOptions.isIncludeFootnotesAndCaptions()?optionSelected:optionNotSelected);
        	           	
        	mHTMLOptionsHashMap.put(getResString("IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE"), mUtil.getModelViewUIoption(mHTMLDocumentExportOptions));
        	mHTMLOptionsHashMap.put(getResString("IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_INTERACTIVE_CHECK"), mHTMLDocumentExportOptions.isInteractiveLayer()?optionSelected:optionNotSelected);
        	
		}
    	else if (aTableName.equals("web_report_table_values"))
		{
    		// Cleared before rebuilding, like the other document tables.
    		mWebReportOptionsHashMap.clear();
    		String yesNo = "No";
    		String aReportTitle = mWebReportDocumentExportOptions.getCustomReportTitle();
    		// A stored title of exactly "No" is shown as the use-file-name choice. Any other title
    		// is shown as entered.
    		aReportTitle = (aReportTitle.equals(yesNo)) ? getResString("IDS_EXPORTOUTPUT_WREPORT_FILENAME_RADIO") : aReportTitle;
    		mWebReportOptionsHashMap.put(getResString("IDS_EXPORTOUTPUT_WREPORT_REPORT_TITLE"), aReportTitle);
            
    		// A false value is shown with the other format's radio label, not as not-selected.
    		String isSPSSFormat = mWebReportDocumentExportOptions.isSpssFormat()? getResString("IDS_EXPORTOUTPUT_WREPORT_SPSS_RADIO"): getResString("IDS_EXPORTOUTPUT_WREPORT_COGNO_RADIO");
    		mWebReportOptionsHashMap.put(getResString("IDS_EXPORTOUTPUT_WREPORT_FORMAT_TITLE"), isSPSSFormat);
    		
    		String excludedItems = getWebReportExcludeValues();
    		mWebReportOptionsHashMap.put(getResString("IDS_EXPORTOUTPUT_WREPORT_EXCLUDE_TITLE"), excludedItems);
    		mWebReportOptionsHashMap.put(getResString("IDS_EXPORTOUTPUT_WREPORT_RESTYLE_TITLE"), mWebReportDocumentExportOptions.isRestyle()?optionSelected:optionNotSelected);

    		String aServerURL = mWebReportDocumentExportOptions.getServerURLsForGrid();
    		// An empty URL string is shown as the localized none text.
    		mWebReportOptionsHashMap.put(getResString("IDS_EXPORTOUTPUT_WREPORT_SERVERCONN_TITLE"), aServerURL.length()>0?aServerURL:getResString("IDS_ROLE_NONE"));
		}
    	else if (aTableName.equals("pdf_table_values"))
		{
    		// Cleared before rebuilding. Bookmarks and fonts come first, then layers, then model
    		// view.
    		mPDFOptionsHashMap.clear();
    		String aOutputTypePdf = "";
        	String[] optionNames = getResStringArray("IDS_EXPORTOUTPUT_DOC_PDF_OPTIONS_NAMES");

        	mPDFOptionsHashMap.put(optionNames[0], mPDFDocumentExportOptions.embedBookmarksPDF()?optionSelected:optionNotSelected);
        	mPDFOptionsHashMap.put(optionNames[1], mPDFDocumentExportOptions.embedFontsPDF()?optionSelected:optionNotSelected);
        	           
        	IExportOptions.PivotTableOptions aMSExcelScriptLayers = mPDFDocumentExportOptions.getPivotTableOption(); 
        	// Uses the same three-way layer mapping and labels as the HTML branch.
        	if (aMSExcelScriptLayers == IExportOptions.PivotTableOptions.PTUsePrintLayerSetting)
        	{ 
        		aOutputTypePdf = getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO");
        	}
        	else if (aMSExcelScriptLayers == IExportOptions.PivotTableOptions.PTExportAllLayers)
        	{
        		aOutputTypePdf = getResString("IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO");
        	} 
        	else 
        	{
        		aOutputTypePdf = getResString("IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO");
        	}
        	mPDFOptionsHashMap.put(optionNames[2], aOutputTypePdf);  
        	
        	mPDFOptionsHashMap.put(getResString("IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE"), mUtil.getModelViewUIoption(mPDFDocumentExportOptions));
		}
    }
    //Method to returns exclude items for web report export options, if there are more than one item, it gives "," between them.
    private String getWebReportExcludeValues()
    {
    	// Joins the labels of the excluded items in index order. For example, text and notes
    	// excluded give "label0, label2", and nothing excluded gives the none text.
    	StringBuilder aWebReportExcludeValues= new StringBuilder();
    	// Stays -1 until the first excluded item is found. After that, it only serves to put a
    	// separator before each later label.
    	int countEnabledValue = -1;
    	// Checks indexes 0 through 3, the four kinds isItemExcluded knows.
    	for (int i = 0; i <= 3; i++) 
        {
    		if(isItemExcluded(i)){
    			if(countEnabledValue > -1) 
    				aWebReportExcludeValues.append(", ");
    			// The resource key is the fixed prefix plus the item index, so each index needs
    			// its own resource entry.
    			aWebReportExcludeValues.append( getResString("IDS_EXPORTOUTPUT_WREPORT_EXC_CHECK"+i));
    			if(countEnabledValue < 0)
    				countEnabledValue = i;
    		}
        }
    	// An empty builder means nothing was excluded.
    	return (aWebReportExcludeValues.length()>0)?aWebReportExcludeValues.toString():getResString("IDS_ROLE_NONE");
    }
    /**
     * Index 0 is text, 1 logs, 2 notes and 3 warnings.
     */
    private boolean isItemExcluded(int item)
    {
    	// Any other index falls through to false.
    	boolean isExclude = false;
    	if(item == 0)
    		isExclude = mWebReportDocumentExportOptions.isTextExcluded();
    	else if(item == 1)
    		isExclude = mWebReportDocumentExportOptions.isLogsExcluded();
    	else if(item == 2)
    		isExclude = mWebReportDocumentExportOptions.isNotesExcluded();
    	else if(item == 3)
    		isExclude = mWebReportDocumentExportOptions.isWarningsExcluded();

    	// Returns the exclusion flag for the given index, as read from the web report options.
    	return isExclude;
    }
}
