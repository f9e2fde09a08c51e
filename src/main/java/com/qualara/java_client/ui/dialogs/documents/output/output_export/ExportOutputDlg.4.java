/*
 * Collects export settings for output items and checks the target files before export. A
 * document-type combo and a graphics-type combo choose the formats, and two text fields hold the
 * file names. Each format has its own options object, an ordered options map and a UI map, which
 * other code reads through the getters. okContinuePressed runs doValidation and then
 * saveExportData; doValidation checks the overwrite of the document file once per press, tracked
 * by mOverwriteChecked. exportOneItem adds one item's target file names to mListOfNames, numbering
 * graphics files with the counter mInt, and validateMultipleFiles checks every name in that list
 * for overwrite.
 */
package com.qualara.java_client.ui.dialogs.documents.output.output_export;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.fopen.FileValidator;
import com.qualara.shared.core_tools.file.SpssFile;
import com.qualara.shared.core_tools.format.CommonState;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.export.BMPGraphExportOptions;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.EMFGraphExportOptions;
import com.qualara.shared.export.EPSGraphExportOptions;
import com.qualara.shared.export.GraphExportOptions;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.JPGGraphExportOptions;
import com.qualara.shared.export.PDFDocumentExportOptions;
import com.qualara.shared.export.PNGGraphExportOptions;
import com.qualara.shared.export.PPTDocumentExportOptions;
import com.qualara.shared.export.TIFFGraphExportOptions;
import com.qualara.shared.export.TextDocumentExportOptions;
import com.qualara.uitools.controls.ContextEnabledTextField;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import javax.swing.JComboBox;
import javax.swing.event.DocumentListener;

/**
 * Implements the item, document and focus listener interfaces, so the dialog itself can receive
 * combo changes, text edits and focus events.
 */
public class ExportOutputDlg extends BaseExportDialog implements ItemListener,
		DocumentListener, FocusListener {

	/**
	 * Root name for graphics-only export: gets focus when the document type is NONE and validation
	 * or saving fails, and is cleared when there is nothing to export.
	 */
	private ContextEnabledTextField mRootFileNameText;
	/**
	 * Document file name; doValidation adds the selected format's extension to it before the
	 * overwrite check.
	 */
	private ContextEnabledTextField mFileNameText;
	private JComboBox mDocumentTypeCombo;
	private JComboBox mGraphicsTypeCombo;



	/**
	 * Indexed by the document combo's selected index, so its entries must line up one-to-one with
	 * the combo items; doValidation drops each entry's first character to get the extension it
	 * compares.
	 */
	private String mDocFileExtnSupportedArray[];
	
	// ************************************************************************************************************
	// Types
	private TextDocumentExportOptions mTXTPLAINDocumentExportOptions;
	/**
	 * Each document format keeps its own options object, so settings chosen for one format stay
	 * separate from those of another.
	 */
	private TextDocumentExportOptions mTXTUTF8DocumentExportOptions;
	private TextDocumentExportOptions mTXTUTF16DocumentExportOptions;
	
	private TextDocumentExportOptions mHTMLDocumentExportOptions;
	private TextDocumentExportOptions mWebReportDocumentExportOptions;
	private TextDocumentExportOptions mEXCELDocumentExportOptions;

	private TextDocumentExportOptions mEXCELXDocumentExportOptions;
	private TextDocumentExportOptions mEXCELMDocumentExportOptions;

	private TextDocumentExportOptions mWORDRTFDocumentExportOptions;
	private PDFDocumentExportOptions mPDFDocumentExportOptions;
	private PPTDocumentExportOptions mPPTDocumentExportOptions;
	
	/**
	 * Each format pairs an ordered options map (LinkedHashMap keeps insertion order) with a UI
	 * map; the getters below return these same instances, so changes made by callers show up here.
	 */
	private LinkedHashMap<Object,Object> mTXTPLAINOptionsHashMap;
	private HashMap<Object,Object>  mTXTPLAINOptionsUIHashMap;
	private LinkedHashMap<Object,Object> mTXTUTF8OptionsHashMap;
	private HashMap<Object,Object>  mTXTUTF8OptionsUIHashMap;
	private LinkedHashMap<Object,Object> mTXTUTF16OptionsHashMap;
	private HashMap<Object,Object>  mTXTUTF16OptionsUIHashMap;
	private LinkedHashMap<Object,Object> mHTMLOptionsHashMap;
	private HashMap<Object,Object>  mHTMLOptionsUIHashMap;
	private LinkedHashMap<Object,Object> mWebReportOptionsHashMap;
	private HashMap<Object,Object>  mWebReportOptionsUIHashMap;
	private HashMap<Object,Object>  mPPTOptionsUIHashMap;
	private LinkedHashMap<Object,Object> mPPTOptionsHashMap;
	
	private LinkedHashMap<Object,Object> mEXCELOptionsHashMap;
	private HashMap<Object,Object>  mEXCELOptionsUIHashMap;
	private LinkedHashMap<Object,Object> mEXCELXOptionsHashMap;
	private HashMap<Object,Object>  mEXCELXOptionsUIHashMap;
	private LinkedHashMap<Object,Object> mEXCELMOptionsHashMap;
	private HashMap<Object,Object>  mEXCELMOptionsUIHashMap;
	
	private LinkedHashMap<Object,Object> mWORDRTFOptionsHashMap;
	private HashMap<Object,Object>  mWORDRTFOptionsUIHashMap;

	private LinkedHashMap<Object,Object> mPDFOptionsHashMap;
	private HashMap<Object,Object>  mPDFOptionsUIHashMap;
	private HashMap<Object,Object>  mGraphOptionsUIHashMap;

	/**
	 * Graphics options objects, one per image format, chosen by the graphics combo.
	 */
	private JPGGraphExportOptions mJPEGGraphExportOptions;
	private BMPGraphExportOptions mBMPGraphExportOptions;
	private PNGGraphExportOptions mPNGGraphExportOptions;
	private TIFFGraphExportOptions mTIFFGraphExportOptions;
	private EMFGraphExportOptions mEMFGraphExportOptions;
	private EPSGraphExportOptions mEPSGraphExportOptions;

	private LinkedHashMap<Object,Object> mJPEGOptionsHashMap;
	private HashMap<Object,Object>  mJPEGOptionsUIHashMap;
	private LinkedHashMap<Object,Object> mBMPOptionsHashMap;
	private HashMap<Object,Object>  mBMPOptionsUIHashMap;
	private LinkedHashMap<Object,Object> mPNGOptionsHashMap;
	private HashMap<Object,Object>  mPNGOptionsUIHashMap;
	private LinkedHashMap<Object,Object> mTIFFOptionsHashMap;
	private LinkedHashMap<Object,Object> mEMFOptionsHashMap;
	private HashMap<Object,Object>  mTIFFOptionsUIHashMap;
	private HashMap<Object,Object>  mEMFOptionsUIHashMap;
	private LinkedHashMap<Object,Object> mEPSOptionsHashMap;
	private HashMap<Object,Object>	mEPSOptionsUIHashMap;
	
	/**
	 * Numbering counter for graphics files; makeFullGraphicsFileName pre-increments it, so the
	 * first graphic gets 1, and it carries over between calls to exportOneItem.
	 */
	private int mInt;
	/**
	 * File names collected by exportOneItem; document names are added only once, graphics names
	 * without a duplicate check.
	 */
	private ArrayList<String> mListOfNames;
	/**
	 * True once the document file has passed the overwrite check; okContinuePressed sets it back
	 * to false after each validation.
	 */
	private boolean mOverwriteChecked = false;
	
	
	/**
	 * An item is included when the whole tree is chosen, or when it is visible and visible items
	 * are chosen, or when it is selected and selected items are chosen. For an included image item
	 * a numbered graphics name is added; if document options are given, the document file name is
	 * added too.
	 */
	private void exportOneItem(IOutputItem item, boolean treeChecked,
			boolean visibleChecked, boolean selectedChecked,
			DocumentExportOptions docOptions, GraphExportOptions graphOptions,
			String graphicsType, String docTypeStr, String fName) {
		OutputItemType itemType = item.getType();
		boolean bImageItem = false;
		boolean bTextItem = false;
		boolean bHtmlItem = false;
		
		if (isImageItem(itemType)) {
			bImageItem = true;
		}
		
		// Text and HTML document types change the graphics name below, which is rebuilt from the
		// current counter value.
		if (docTypeStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN")) || 
			 docTypeStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF8")) ||
			 docTypeStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF16"))) {
			bTextItem = true;
		} else if (docTypeStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_HTML")) || docTypeStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_WREPORT_HTML"))) {			
			bHtmlItem = true;
		}		
		if ((treeChecked == true) 
			|| (visibleChecked == true && item.getVisible() == true) 
			|| (selectedChecked == true && item.isSelected() == true)) {
			String fileStr = "";
			String outputFileStr = "";
			// An image item gets no graphics name when there are no graph options, unless the
			// graphics type is PDF.
			if(bImageItem && (graphOptions == null && !isImageTypeMatch(graphicsType, getResString("IDS_EXPORTOUTPUT_GRAPHICS_PDF_OPTION")))) {
				//do nothing
			} else {
				if(bImageItem) {
					// For example, with fName "out", mInt at 0 and JPEG chosen, the name becomes
					// "out1.jpg" and mInt becomes 1.
					if (isImageTypeMatch(graphicsType, getResString("IDS_EXPORTOUTPUT_EMF_OPTION"))) {
						fileStr = ".emf";					
						outputFileStr = makeFullGraphicsFileName(fName, fileStr);
					} else if (isImageTypeMatch(graphicsType, getResString("IDS_EXPORTOUTPUT_EPS_OPTION"))) {
						fileStr = ".eps";
						outputFileStr = makeFullGraphicsFileName(fName, fileStr);
					} else if (isImageTypeMatch(graphicsType, getResString("IDS_EXPORTOUTPUT_JPEG_OPTION"))) {
						fileStr = ".jpg";
						outputFileStr = makeFullGraphicsFileName(fName, fileStr);
					} else if (isImageTypeMatch(graphicsType, getResString("IDS_EXPORTOUTPUT_BMP_OPTION"))) {
						fileStr = ".bmp";
						outputFileStr = makeFullGraphicsFileName(fName, fileStr);
					} else if (isImageTypeMatch(graphicsType, getResString("IDS_EXPORTOUTPUT_PNG_OPTION"))) {
						fileStr = ".png";
						outputFileStr = makeFullGraphicsFileName(fName, fileStr);
					} else if (isImageTypeMatch(graphicsType, getResString("IDS_EXPORTOUTPUT_TIFF_OPTION"))) {
						fileStr = ".tif";
						outputFileStr = makeFullGraphicsFileName(fName, fileStr);
					} else if (isImageTypeMatch(graphicsType, getResString("IDS_EXPORTOUTPUT_GRAPHICS_PDF_OPTION"))){
						fileStr = ".pdf";
						outputFileStr = fName+fileStr;
					}
					
					// Rebuilds the name from fName with the counter's current value and no
					// extension stripping; with PDF graphics, mInt at 3 and fName "out", it yields
					// "out3.pdf".
					if(bTextItem && isImageItem(itemType)) {
						outputFileStr = fName + String.valueOf(mInt) + fileStr;
					}
					if(bHtmlItem && isImageItem(itemType)) {
						outputFileStr = fName + String.valueOf(mInt) + fileStr;
					}
					// Names are added without a duplicate check, so repeated PDF names can appear
					// more than once.
					mListOfNames.add(outputFileStr);
				}
			}

			
			// When a document is exported, the document name replaces the graphics name in
			// outputFileStr; a document type that matches no branch keeps the previous value.
			if (docOptions != null) {
				if(docTypeStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN"))) {
					outputFileStr = fName+".txt";
				} else if (docTypeStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF8"))) {
					outputFileStr = fName+".txt";
				} else if (docTypeStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF16"))) {
					outputFileStr = fName+".txt";
				} else if (docTypeStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_HTML")) || docTypeStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_WREPORT_HTML"))) {
					outputFileStr = fName+".htm";
				} else if (docTypeStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLS"))) {
					outputFileStr = fName+".xls";
				} else if (docTypeStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSX"))) {
					outputFileStr = fName+".xlsx";
				} else if (docTypeStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSM"))) {
					outputFileStr = fName+".xlsm";
				} else if (docTypeStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_WORD_RTF"))) {
					outputFileStr = fName+".doc";
				} else if (docTypeStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_PDF"))) {
					outputFileStr = fName+".pdf";
				} else if (docTypeStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_PPT"))) {
					outputFileStr=fName+".ppt";
				}
				// check for duplicate names in the list
				if(!mListOfNames.contains(outputFileStr))
					mListOfNames.add(outputFileStr);
			}
		} 		
	}

	/**
	 * Strips a trailing copy of the extension before inserting the number: with mInt at 0,
	 * "chart.png" with ".png" gives "chart1.png", and "chart" gives "chart1.png" as well. Each
	 * call advances mInt by one.
	 */
	private String makeFullGraphicsFileName (String prefix, String extension) {
		String newname = "";
		if (prefix.endsWith(extension))
			newname = prefix.substring(0, prefix.length()-extension.length()) + String.valueOf(++mInt) + extension;
		else
			newname = prefix + String.valueOf(++mInt) + extension;
		return newname;
	}
	
	/**
	 * Any of these six item types is treated as a graphic to be written as its own image file.
	 */
	private boolean isImageItem (OutputItemType itemType) {
		return itemType == OutputItemType.CHART || itemType == OutputItemType.GRAPHBOARD
		|| itemType == OutputItemType.TREEMODEL || itemType == OutputItemType.MODEL || itemType == OutputItemType.IMAGE || itemType == OutputItemType.GENERIC;
	}
	

	/**
	 * Sets dialogue to default state
	 */
	@Override
	public void reset() {
		setDefaults();
	}

	/**
	 * User wants to continue Input validation Save data Close dialogue
	 *
	 * @return - true if dialogue succesfully handled
	 */
	@Override
	public boolean okContinuePressed() {
		// Validation must pass before saving; the flag is cleared afterwards, so the next OK press
		// runs the overwrite check again.
		boolean retVal = doValidation();
		mOverwriteChecked = false;

		if (retVal) {
			retVal = saveExportData();
		}
		// On failure, focus returns to whichever name field is in use: the root name field for
		// NONE, the document file name field otherwise.
		if (!retVal) {
			if (getSelectedItemOfDocCombo().equals(
					getResString("IDS_EXPORTOUTPUT_DOC_TYPE_NONE"))) {
				mRootFileNameText.requestFocus();
			} else {
				mFileNameText.requestFocus();
			}
		}

		return retVal;
	}

	// Validates the input and, unless already done, checks the document file for overwrite.
	private boolean doValidation(){
		// With no image items and no document type there is nothing to export, so the user is
		// warned and the root name is cleared.
		if(!hasImageItems() && (getSelectedItemOfDocCombo().equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_NONE") )) ) {
			SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_EXPORTOUTPUT_NO_GRAPHIC_OBJECT_WARNING"),VersionInfo.getAppVersionString());
			mDocumentTypeCombo.requestFocus();
			mRootFileNameText.setText("");
			return false;
		}

        // Only fields that are enabled are checked, so a disabled field with invalid text does not
        // block the export.
        if( (mFileNameText.isEnabled() && !isValidFileName(mFileNameText.getText())) || (mRootFileNameText.isEnabled() && !isValidFileName(mRootFileNameText.getText())) ) {
            SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_EXPORTOUTPUT_INVALID_FILE_WARNING"), VersionInfo.getAppVersionString());
            return false;
        }

		// Once the overwrite check has passed, later calls skip it and return true.
		if(!mOverwriteChecked) {
			String docStr = getSelectedItemOfDocCombo();		
			if(docStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_NONE"))) {
				return true;
			}		
			// Add the extension
			String fname = mFileNameText.getText();
			int selIdx = mDocumentTypeCombo.getSelectedIndex();
			// Gets the extension for the selected format from the array; this needs the array to
			// have an entry at the selected index.
			String extStr = mDocFileExtnSupportedArray[selIdx].substring(1);
	
			int fileLength = fname.length();
			// The extension is added only when the name is longer than it, and the comparison
			// ignores case; a name no longer than the extension is left as typed.
			if (fileLength > extStr.length()) {
				if (!fname.substring(fileLength - extStr.length()).equalsIgnoreCase(extStr)) {
					fname += extStr;
				}
			}
			// True for every non-Excel type; for the three Excel types, true only when the
			// matching options say to create a new workbook. It is passed to the validators and
			// decides whether a failed check is looked at again.
			boolean bCreateWorkbook = ((!docStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLS")) && !docStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSX")) && !docStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSM"))) || (docStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLS")) && mEXCELDocumentExportOptions.getExcelOperationOption() == IExportOptions.ExcelOperationOptions.CreateWorkbook) || (docStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSX")) && mEXCELXDocumentExportOptions.getExcelOperationOption() == IExportOptions.ExcelOperationOptions.CreateWorkbook) || (docStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSM")) && mEXCELMDocumentExportOptions.getExcelOperationOption() == IExportOptions.ExcelOperationOptions.CreateWorkbook));			
	
			
			SpssFile t = new SpssFile(fname);
			// On Mac a bare file name is resolved against the working directory
			if (null == t.getParent() && OSInfo.OSType.MAC == OSCheck.getOSType()) {
				fname = System.getProperty("user.dir") + SpssFile.separator + fname;
			}
			
			// The Statistics application type uses FileValidator; other application types use the
			// dialog's local path check.
			if(CommonState.getApplicationType() == CommonState.AppType.STATISTICS){				
				mOverwriteChecked = FileValidator.validatePath(this, fname, bCreateWorkbook, false);
			}else{
				mOverwriteChecked = validateLocalPath(fname, bCreateWorkbook);
			}
			if (!mOverwriteChecked) {
				if (!bCreateWorkbook) {
					// When not creating a workbook, a result code of 4 from FileValidator counts
					// as passing; any other code shows FileValidator's message and the method
					// returns false.
					int retVal = FileValidator.result();
					if (retVal == 4) {
						mOverwriteChecked = true;
					}else{
						FileValidator.showMessage(this);
					}
				}
			}
			return mOverwriteChecked;
		}else{
			return true;
		}				 
	}
	
	// validate multiple files for overwrite check
	private boolean validateMultipleFiles (String fileName, String docTypeStr, String graphicsType) {
		// Starts at -2 so that an empty name list counts as success. The loop stops at the first
		// code of 1 or 2; otherwise the last name's code decides. The result is true for -2, 1 or
		// 0, so a stop at 2 means failure.
		int iRet = -2;
		// Fills mListOfNames before the loop reads it.
		getFileNames( fileName, docTypeStr, graphicsType);
		Iterator itr = mListOfNames.iterator();
		while (itr.hasNext()) {		
		    String name = (String) itr.next();
			
			if(CommonState.getApplicationType() == CommonState.AppType.STATISTICS){
				iRet = FileValidator.validatePath(this, name, true, false, true);
			}else{
				iRet = validateLocalPath2(name, true);
	
			}
		    if (iRet == 1 || iRet == 2 ) {
		    	break;
		    }
		}
		return (iRet == -2 || iRet == 1 || iRet == 0);
	}
	

	/**
	 * Needs an item to be selected; with none, getSelectedItem returns null and toString throws.
	 */
	public String getSelectedItemOfDocCombo() {
		return mDocumentTypeCombo.getSelectedItem().toString();
	}
	
	public String getSelectedItemOfGraphicsCombo() {
		return mGraphicsTypeCombo.getSelectedItem().toString();
	}
	
	
	/**
	 * The options getters return the fields themselves, so callers change the same objects the
	 * dialog uses.
	 */
	public TextDocumentExportOptions getMEXCELDocumentExportOptions() {
		return mEXCELDocumentExportOptions;		
	}
	
	public TextDocumentExportOptions getMEXCELXDocumentExportOptions() {
		return mEXCELXDocumentExportOptions;
		
	}
	
	
	public TextDocumentExportOptions getMEXCELMDocumentExportOptions() {
		return mEXCELMDocumentExportOptions;
		
	}
	
	public TextDocumentExportOptions getMHTMLDocumentExportOptions() {
		return mHTMLDocumentExportOptions;
		
	}
	
	public TextDocumentExportOptions getWebReportDocumentExportOptions() {
		return mWebReportDocumentExportOptions;
		
	}
	
	public TextDocumentExportOptions getMTXTPLAINDocumentExportOptions() {
		return mTXTPLAINDocumentExportOptions;
		
	}
	
	public TextDocumentExportOptions getMTXTUTF16DocumentExportOptions() {
		return mTXTUTF16DocumentExportOptions;
		
	}
	
	public TextDocumentExportOptions getMTXTUTF8DocumentExportOptions() {
		return mTXTUTF8DocumentExportOptions;
		
	}
	

	public TextDocumentExportOptions getMWORDRTFDocumentExportOptions() {
		return mWORDRTFDocumentExportOptions;		
	}
	
	public  PPTDocumentExportOptions getMPPTDocumentExportOptions() {
		return mPPTDocumentExportOptions;	
	}
	
	public PDFDocumentExportOptions getMPDFDocumentExportOptions() {
		return mPDFDocumentExportOptions;		
	}
	
	
	public BMPGraphExportOptions getMBMPGraphExportOptions() {
		return mBMPGraphExportOptions;		
	}
	
	public JPGGraphExportOptions getMJPEGGraphExportOptions() {
		return mJPEGGraphExportOptions;		
	}
	
	public PNGGraphExportOptions getMPNGGraphExportOptions() {
		return mPNGGraphExportOptions;		
	}
	
	public TIFFGraphExportOptions getMTIFFGraphExportOptions() {
		return mTIFFGraphExportOptions;
	}
	
	public EMFGraphExportOptions getMEMFGraphExportOptions() {
		return mEMFGraphExportOptions;
	}
	
	public EPSGraphExportOptions getMEPSGraphExportOptions() {
		return mEPSGraphExportOptions;
	}
	
	/**
	 * Returns the ordered options map for each format; entries keep the order in which they were
	 * put.
	 */
	public LinkedHashMap<Object,Object> getMEXCELOptionsHashMap() {
		return mEXCELOptionsHashMap;
	}
	
	public LinkedHashMap<Object,Object> getMEXCELXOptionsHashMap() {
		return mEXCELXOptionsHashMap;
	}
	
	
	public LinkedHashMap<Object,Object> getMEXCELMOptionsHashMap() {
		return mEXCELMOptionsHashMap;
	}
	
	public LinkedHashMap<Object,Object> getMHTMLOptionsHashMap() {
		return mHTMLOptionsHashMap;
	}
	
	public LinkedHashMap<Object,Object> getWebReportOptionsHashMap() {
		return mWebReportOptionsHashMap;
	}
	
	public LinkedHashMap<Object,Object> getMTXTPLAINOptionsHashMap() {
		return mTXTPLAINOptionsHashMap;
	}
	
	public LinkedHashMap<Object,Object> getMTXTUTF16OptionsHashMap() {
		return mTXTUTF16OptionsHashMap;
	}
	
	public LinkedHashMap<Object,Object> getMTXTUTF8OptionsHashMap() {
		return mTXTUTF8OptionsHashMap;
	}
	

	public LinkedHashMap<Object,Object> getMWORDRTFOptionsHashMap() {
		return mWORDRTFOptionsHashMap;
	}
	public LinkedHashMap<Object,Object> getMPPTOptionsHashMap() {
		return mPPTOptionsHashMap;
	}
	
	public LinkedHashMap<Object,Object> getMPDFOptionsHashMap() {
		return mPDFOptionsHashMap;
	}
	

	public LinkedHashMap<Object,Object> getMBMPOptionsHashMap() {
		return mBMPOptionsHashMap;
	}
	
	public LinkedHashMap<Object,Object> getMJPEGOptionsHashMap() {
		return mJPEGOptionsHashMap;
	}
	
	public LinkedHashMap<Object,Object> getMPNGOptionsHashMap() {
		return mPNGOptionsHashMap;
	}
	
	public LinkedHashMap<Object,Object> getMTIFFOptionsHashMap() {
		return mTIFFOptionsHashMap;
	}
	
	public LinkedHashMap<Object,Object> getMEMFOptionsHashMap() {
		return mEMFOptionsHashMap;
	}
	
	public LinkedHashMap<Object,Object> getMEPSOptionsHashMap() {
		return mEPSOptionsHashMap;
	}
	
	
	
	/**
	 * UI maps for each format, returned as the same instances the dialog holds.
	 */
	public HashMap<Object,Object> getPNGUIMap() {
		return 	mPNGOptionsUIHashMap;
	}
	
	public HashMap<Object,Object> getJPEGUIMap() {
		return mJPEGOptionsUIHashMap;
	}
	
	public HashMap<Object,Object> getBMPUIMap() {
		return 	mBMPOptionsUIHashMap;
	}
	
	public HashMap<Object,Object> getTIFFUIMap() {
		return 	mTIFFOptionsUIHashMap;
	}
	
	public HashMap<Object,Object> getEMFUIMap() {
		return 	mEMFOptionsUIHashMap;
	}
	
	public HashMap<Object,Object> getEPSUIMap() {
		return 	mEPSOptionsUIHashMap;
	}
	
	public HashMap<Object,Object> getTXTPlainUIMap() {
		return 	mTXTPLAINOptionsUIHashMap;
	}
	
	public HashMap<Object,Object> getTXTUTF8UIMap() {
		return 	mTXTUTF8OptionsUIHashMap;
	}
	
	public HashMap<Object,Object> getTXTUTF16UIMap() {
		return mTXTUTF16OptionsUIHashMap;
	}
	
	public HashMap<Object,Object> getEXCELUIMap() {
		return mEXCELOptionsUIHashMap;
	}
	
	public HashMap<Object,Object> getEXCELXUIMap() {
		return mEXCELXOptionsUIHashMap;
	}
	
	
	public HashMap<Object,Object> getEXCELMUIMap() {
		return mEXCELMOptionsUIHashMap;
	}
	
	public HashMap<Object,Object> getHTMLUIMap() {
		return mHTMLOptionsUIHashMap;
	}
	
	public HashMap<Object,Object> getWebReportUIMap() {
		return mWebReportOptionsUIHashMap;
	}
	

	
	public HashMap<Object,Object> getPDFUIMap() {
		return mPDFOptionsUIHashMap;
	}
	
	/**
	 * A single UI map for graphics options, not one per image format.
	 */
	public HashMap<Object,Object> getGraphUIMap() {
		return mGraphOptionsUIHashMap;
	}
	
	public HashMap<Object,Object> getWORDRTFUIMap() {
		return mWORDRTFOptionsUIHashMap;
	}
	 public HashMap<Object,Object> getPPTUIMap() {
		 return  mPPTOptionsUIHashMap;
	 }

}
