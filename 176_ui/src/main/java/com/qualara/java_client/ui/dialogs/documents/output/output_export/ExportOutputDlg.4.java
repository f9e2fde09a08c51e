/*
 * Collects the settings for exporting output items to a document file, a set of graphics files, or
 * both, and checks the target paths before the export goes ahead. Each document and graphics
 * format has its own options object, an ordered option map and, for most formats, a map of UI
 * settings, all handed out through getters. okContinuePressed runs doValidation first and calls
 * saveExportData only if validation passes. exportOneItem builds the file name each item would
 * produce into mListOfNames, advancing the shared counter mInt for numbered graphics names.
 * validateMultipleFiles calls getFileNames and then checks every name in that list.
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
import java.util.LinkedHashMap;
import javax.swing.JComboBox;
import javax.swing.event.DocumentListener;

public class ExportOutputDlg extends BaseExportDialog
									    implements ItemListener, DocumentListener,FocusListener {

	/**
	 * Indexed by the selected index of mDocumentTypeCombo in doValidation, so its order must match
	 * the combo entries. The first character of each entry is dropped to get the extension that is
	 * appended.
	 */
	private  String[] mDocFileExtnSupportedArray;

	/**
	 * Counter for numbered graphics file names. makeFullGraphicsFileName pre-increments it, so a
	 * counter at 0 gives suffix 1 on the first call. The text and HTML branches of exportOneItem
	 * read it without incrementing it.
	 */
	private int mInt;

	/**
	 * Its selected item text is compared with resource strings to choose the document format, and
	 * its selected index picks the extension from mDocFileExtnSupportedArray.
	 */
	private JComboBox mDocumentTypeCombo;
	private JComboBox mGraphicsTypeCombo;

	/**
	 * When validation fails, okContinuePressed moves focus here if a document type is chosen, and
	 * to mRootFileNameText if the type is NONE.
	 */
	private ContextEnabledTextField mFileNameText;
	private ContextEnabledTextField mRootFileNameText;

	//+ each export type has its options object, a map of export option entries
	//+ and, for most types, a map of UI settings.

	// plain text
	private TextDocumentExportOptions 	mTXTPLAINDocumentExportOptions;
	/**
	 * A LinkedHashMap keeps option entries in insertion order. Word RTF and PPT have no UI map,
	 * unlike the other formats.
	 */
	private LinkedHashMap<Object, Object> mTXTPLAINOptionsHashMap;
	private HashMap<Object, Object> mTXTPLAINOptionsUIHashMap;

	// UTF8
	private  TextDocumentExportOptions 	mTXTUTF8DocumentExportOptions;
	private LinkedHashMap<Object, Object> mTXTUTF8OptionsHashMap;
	private HashMap<Object, Object> 	mTXTUTF8OptionsUIHashMap;

	// UTF16
	private  TextDocumentExportOptions 	mTXTUTF16DocumentExportOptions;
	private LinkedHashMap<Object, Object> mTXTUTF16OptionsHashMap;
	private HashMap<Object, Object> 	mTXTUTF16OptionsUIHashMap;

	// HTML
	private  TextDocumentExportOptions 	mHTMLDocumentExportOptions;
	private LinkedHashMap<Object, Object> mHTMLOptionsHashMap;
	private HashMap<Object, Object> 	mHTMLOptionsUIHashMap;

	// Excel
	private  TextDocumentExportOptions 	mEXCELDocumentExportOptions;
	private LinkedHashMap<Object, Object> mEXCELOptionsHashMap;
	private HashMap<Object, Object> 	mEXCELOptionsUIHashMap;

//	 Excel xlsx
	private  TextDocumentExportOptions 	mEXCELXDocumentExportOptions;
	private LinkedHashMap<Object, Object> mEXCELXOptionsHashMap;
	private HashMap<Object, Object> 	mEXCELXOptionsUIHashMap;

//	 Excel xlsm
	private  TextDocumentExportOptions 	mEXCELMDocumentExportOptions;
	private LinkedHashMap<Object, Object> mEXCELMOptionsHashMap;
	private HashMap<Object, Object> 	mEXCELMOptionsUIHashMap;

	// RTF Word
	private  TextDocumentExportOptions 	mWORDRTFDocumentExportOptions;
	private LinkedHashMap<Object, Object> mWORDRTFOptionsHashMap;

	// PDF
	private  PDFDocumentExportOptions 	mPDFDocumentExportOptions;
	private LinkedHashMap<Object, Object> mPDFOptionsHashMap;
	private HashMap<Object, Object> 	mPDFOptionsUIHashMap;

	// PPT
	private  PPTDocumentExportOptions 	mPPTDocumentExportOptions;
	private LinkedHashMap<Object, Object> mPPTOptionsHashMap;

	// Graphics
	//JPG
	private  JPGGraphExportOptions 		mJPEGGraphExportOptions;
	private LinkedHashMap<Object, Object> mJPEGOptionsHashMap;
	private HashMap<Object, Object> 	mJPEGOptionsUIHashMap;

	// BMP
	private  BMPGraphExportOptions 		mBMPGraphExportOptions;
	private LinkedHashMap<Object, Object> mBMPOptionsHashMap;
	private HashMap<Object, Object> 	mBMPOptionsUIHashMap;

	// PNG
	private  PNGGraphExportOptions 		mPNGGraphExportOptions;
	private LinkedHashMap<Object, Object> mPNGOptionsHashMap;
	private HashMap<Object, Object> 	mPNGOptionsUIHashMap;

	// TIFF
	private  TIFFGraphExportOptions 	mTIFFGraphExportOptions;
	private LinkedHashMap<Object, Object> mTIFFOptionsHashMap;
	private HashMap<Object, Object> 	mTIFFOptionsUIHashMap;

	// EMF
	private  EMFGraphExportOptions 		mEMFGraphExportOptions;
	private LinkedHashMap<Object, Object> mEMFOptionsHashMap;
	private HashMap<Object, Object> 	mEMFOptionsUIHashMap;

	//EPS
	private  EPSGraphExportOptions 		mEPSGraphExportOptions;
	private LinkedHashMap<Object, Object> mEPSOptionsHashMap;
	private HashMap<Object, Object> 	mEPSOptionsUIHashMap;

  //  file names of all items to be exported based on selected settings
	private  ArrayList<String> mListOfNames;

	// validation indicator
	private  boolean mOverwriteChecked = false;

	/**
	 * Adds the file names one item would produce to mListOfNames. Image items get a graphics name
	 * when graph options are present or the graphics choice is PDF. Any included item can also add
	 * the document name, which is entered only once however many items share it.
	 */
	private void exportOneItem(IOutputItem ioi, boolean bAllItems, boolean bVisibleItems
			                                             , boolean bSelectedItemsOnly
			                                             , DocumentExportOptions DocumentExportOptions, GraphExportOptions GraphExportOptions
			                                             , String GraphicsChoice, String DocumentChoice, String rootFileName) {

		// The item type decides whether the graphics branch applies; indicator becomes 1 only for
		// the six image types accepted by isImageItem.
		OutputItemType type = ioi.getType();
		int indicator = 0;
		boolean isTextBased = false, isHTMLBased = false;
		if (isImageItem(type))
		{
			indicator = 1;
		}

		// Plain, UTF-8 and UTF-16 text count as text-based, and HTML is flagged separately. Both
		// flags switch graphics names to the counter form further down.
		if (DocumentChoice.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN")) ||  DocumentChoice.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF8")) || DocumentChoice.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF16")))
		{
			isTextBased = true;
		} else 	if (DocumentChoice.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_HTML")))
		{
			isHTMLBased = true;
		}

		// An item counts if every item is exported, or if it is visible when only visible items
		// are wanted, or if it is selected when only selected items are wanted.
		if (bAllItems || (bVisibleItems && ioi.getVisible()) || (bSelectedItemsOnly && ioi.isSelected())) {
			String ext ="";
			String FullGraphicsFileName="";

			// for Graphics
			if (indicator != 0&& ( (GraphExportOptions != null) || isImageTypeMatch(GraphicsChoice,getResString("IDS_EXPORTOUTPUT_GRAPHICS_PDF_OPTION")))) {

				// Each non-PDF format calls makeFullGraphicsFileName, which advances mInt. For
				// example, root "out" with JPEG gives "out1.jpg" and then "out2.jpg". Graphics PDF
				// uses root plus ".pdf" with no counter, so every image gets the same name.
				if (isImageTypeMatch(GraphicsChoice,getResString("IDS_EXPORTOUTPUT_EMF_OPTION"))) {
					ext= ".emf";
					FullGraphicsFileName = makeFullGraphicsFileName(rootFileName, ext);
				}
				else if (isImageTypeMatch(GraphicsChoice,getResString("IDS_EXPORTOUTPUT_EPS_OPTION"))) {
					ext= ".eps";
					FullGraphicsFileName = makeFullGraphicsFileName(rootFileName,
							ext);
				} else if (isImageTypeMatch(GraphicsChoice,getResString("IDS_EXPORTOUTPUT_JPEG_OPTION"))) {
					ext= ".jpg";
					FullGraphicsFileName = makeFullGraphicsFileName(rootFileName,
							ext);
				} else if (isImageTypeMatch(GraphicsChoice,getResString("IDS_EXPORTOUTPUT_BMP_OPTION"))) {
					ext= ".bmp";
					FullGraphicsFileName = makeFullGraphicsFileName(rootFileName,
							ext);
				} else if (isImageTypeMatch(GraphicsChoice,getResString("IDS_EXPORTOUTPUT_PNG_OPTION"))) {
					ext= ".png";
					FullGraphicsFileName = makeFullGraphicsFileName(rootFileName,
							ext);
				} else if (isImageTypeMatch(GraphicsChoice,getResString("IDS_EXPORTOUTPUT_TIFF_OPTION"))) {
					ext= ".tif";
					FullGraphicsFileName = makeFullGraphicsFileName(rootFileName,
							ext);
				} else if (isImageTypeMatch(GraphicsChoice,getResString("IDS_EXPORTOUTPUT_GRAPHICS_PDF_OPTION"))) {
					ext=".pdf";
					FullGraphicsFileName = rootFileName + ext;
				}
				// this for Text and HTML based output (append the name with count)
				if (isTextBased && isImageItem(type) ) {
							// Uses the mInt value the format branch above has just advanced,
							// without incrementing it again. With graphics PDF the counter is not
							// advanced, so the last value is repeated.
							FullGraphicsFileName = rootFileName + String.valueOf(mInt)+ext;
				}

				if (isHTMLBased  && isImageItem(type)) {
				         FullGraphicsFileName = rootFileName + String.valueOf(mInt)+ext;
			    }

				// Graphics names are added without a duplicate check, unlike document names below.
				mListOfNames.add(FullGraphicsFileName);

			}
			// for Document
			if (DocumentExportOptions != null) 	{

				// All three text encodings map to ".txt", and Word RTF maps to ".doc". If no
				// choice matches, the name keeps any value set by the graphics branch, or "" if
				// that branch did not run.
				if (DocumentChoice.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN")))
				{
					FullGraphicsFileName = rootFileName+ ".txt";
				} else if (DocumentChoice.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF8")))
				{
					FullGraphicsFileName = rootFileName+ ".txt";
				} else if (DocumentChoice.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF16")))
				{
					FullGraphicsFileName = rootFileName+ ".txt";
				} else if (DocumentChoice.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_HTML")))
				{
					FullGraphicsFileName =rootFileName + ".htm";
				} else if (DocumentChoice.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLS")))

				{
					FullGraphicsFileName =rootFileName + ".xls";
				} else if (DocumentChoice.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSX")))
				{
					FullGraphicsFileName =rootFileName + ".xlsx";
				} else if (DocumentChoice.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSM")))
				{
					FullGraphicsFileName =rootFileName + ".xlsm";
				} else if (DocumentChoice.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_WORD_RTF")))
				{
					FullGraphicsFileName =rootFileName + ".doc";
				} else if (DocumentChoice.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_PDF")))
				{
					FullGraphicsFileName =rootFileName + ".pdf";
				} else if (DocumentChoice.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_PPT")))
				{
					FullGraphicsFileName =rootFileName + ".ppt";
				}

				// don't add in the same doc name for every selected object
				if (!mListOfNames.contains(FullGraphicsFileName)) {
					mListOfNames.add(FullGraphicsFileName);
				}
			}
		}
	}

	/**
	 * Builds root + counter + extension, pre-incrementing mInt. If the root already ends with the
	 * extension, that extension is stripped first. With mInt at 2, both "chart.png" and "chart"
	 * with ".png" become "chart3.png". The endsWith test is case-sensitive, so "chart.PNG" keeps
	 * its suffix and becomes "chart.PNG3.png".
	 */
	private String makeFullGraphicsFileName(String rootName, String ext)
	{
		String fullName = null;
		if (rootName.endsWith(ext))
		{
			// if file already has ext add the int
			int len = rootName.length();
			int extLen = ext.length();
			fullName = rootName.substring(0, len-extLen)+String.valueOf(++mInt)+ext;
		}
		else
		{
			// append the int and the ext
			fullName = rootName +  String.valueOf(++mInt)+ext;
		}
		return fullName;
	}

	/**
	 * CHART, GRAPHBOARD, TREEMODEL, MODEL, IMAGE and GENERIC items count as images. Every other
	 * type returns false.
	 */
	private boolean isImageItem(OutputItemType type) {

		if (type == OutputItemType.CHART || type == OutputItemType.GRAPHBOARD || type == OutputItemType.TREEMODEL || type == OutputItemType.MODEL
				 || type == OutputItemType.IMAGE || type == OutputItemType.GENERIC) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 *    Reset to defaults
	 */
	@Override
	public void reset() {
		// Delegates entirely to setDefaults.
		setDefaults();
	}

	/**
	 * Validates and saves the export settings.
	 *
	 */
	@Override
	public boolean okContinuePressed() {

		// Clearing the flag right after validation means the next OK press checks the file path
		// again instead of relying on an earlier result.
		boolean retVal = doValidation();
		mOverwriteChecked = false;

		// Settings are saved only when validation passed. A false result from saveExportData is
		// handled the same way as a validation failure.
		if (retVal)
			retVal = saveExportData();

		// On any failure, focus goes to the field the user most likely has to edit.
		if (!retVal) {
			if (getSelectedItemOfDocCombo().equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_NONE"))) {
				mRootFileNameText.requestFocus();
			} else
				mFileNameText.requestFocus();
		}

		return retVal;
	}

	/**
	 * Runs three stages. First there must be something to export, then each enabled file name must
	 * be valid, then the document path is checked for existence and overwrite. Returns true at
	 * once when the document type is NONE and the first two stages pass.
	 */
	private boolean doValidation() {
		boolean retVal = true;

		// nothing to export as graphics and no document type chosen
		if (!hasImageItems() && getSelectedItemOfDocCombo().equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_NONE"))) {
			// Shown when there are no image items and no document type is chosen. The root name is
			// cleared and focus goes to the document combo.
			SpssAlertOptionPane.showWarningMessageDialog(this,getResString("ERR_EXPORTOUTPUT_NO_GRAPHIC_OBJECT_WARNING"),VersionInfo.getAppVersionString());
			mDocumentTypeCombo.requestFocus();
			mRootFileNameText.setText("");
			retVal = false;
		}
		else
		{
			// Only enabled text fields are checked, so a disabled field with any text does not
			// block validation.
			if ((mFileNameText.isEnabled() && !isValidFileName(mFileNameText.getText()))
					|| (mRootFileNameText.isEnabled() && !isValidFileName(mRootFileNameText.getText())) )

			{
				SpssAlertOptionPane.showWarningMessageDialog(this,getResString("ERR_EXPORTOUTPUT_INVALID_FILE_WARNING"),VersionInfo.getAppVersionString());
				retVal = false;
			} else
			{
				// The path check runs only while mOverwriteChecked is false.
				if (!mOverwriteChecked)
				{
					String documentChoice = getSelectedItemOfDocCombo();
					if (documentChoice.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_NONE")))
					{
						// no document file to validate
						return true;
					}

					String fullFileName = mFileNameText.getText();
					int idx = mDocumentTypeCombo.getSelectedIndex();

					// For example, an entry whose text after its first character is ".pdf" gives
					// ext ".pdf".
					String ext = mDocFileExtnSupportedArray[idx].substring(1);

					int length = fullFileName.length();
					// The extension is added only when the name is longer than it and does not
					// already end with it, ignoring case. "report" becomes "report.pdf",
					// "REPORT.PDF" is kept as it is, and "a" with ".pdf" is left unchanged because
					// its length 1 is not greater than 4.
					if (length > ext.length()) {
						if (!(fullFileName.substring(length- ext.length()).equalsIgnoreCase(ext))) { // don't have ext so add it on
							fullFileName += ext;
						}
					}

					// A new file is created for every non-Excel choice, and for an Excel choice only
					// when its own workbook operation option is CreateWorkbook.
					boolean createNew = (!documentChoice.equals( getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLS"))
							&& !documentChoice.equals( getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSX"))
							&& !documentChoice.equals( getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSM")))
							|| (documentChoice.equals( getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLS")) && mEXCELDocumentExportOptions.getExcelOperationOption() == IExportOptions.ExcelOperationOptions.CreateWorkbook)
							|| (documentChoice.equals( getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSX")) && mEXCELXDocumentExportOptions.getExcelOperationOption() == IExportOptions.ExcelOperationOptions.CreateWorkbook)
							|| (documentChoice.equals( getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSM")) && mEXCELMDocumentExportOptions.getExcelOperationOption() == IExportOptions.ExcelOperationOptions.CreateWorkbook);

					// f is used only to test whether the name has a parent directory.
					SpssFile f = new SpssFile(fullFileName);

					// on Mac, a bare file name is resolved against the working directory
					if (f.getParent() == null && OSCheck.getOSType() == OSInfo.OSType.MAC) {
						// Builds the full path from the user.dir system property and
						// SpssFile.separator.
						fullFileName = System.getProperty("user.dir") + SpssFile.separator + fullFileName;
					}

					//	now using the document name figure out if it exists or not
					if (CommonState.getApplicationType() == CommonState.AppType.STATISTICS) {

						// createNew tells the validator whether the target is a new file or an
						// existing Excel workbook being modified. The Statistics application uses
						// FileValidator, and other application types use validateLocalPath.
						mOverwriteChecked = FileValidator.validatePath(this, fullFileName,createNew, false);
					} else {

						mOverwriteChecked = validateLocalPath(fullFileName, createNew);

					}

					// This block runs only when an existing Excel workbook is to be modified.
					if (!mOverwriteChecked && !createNew) {
						// A FileValidator result of 4 is accepted as passing. Any other result
						// shows FileValidator's own message and the validation fails.
						if (FileValidator.result() == 4) {
							mOverwriteChecked = true;

						} else
							FileValidator.showMessage(this);
					}
					// The method's result is whatever the path check left in mOverwriteChecked.
					retVal =  mOverwriteChecked;
				}
			}
		}

		return retVal;
	}

 // Validates the paths of all file names built for the export.
	private boolean validateMultipleFiles(String folderName, String fileName,
			                                     String tail) {
		// getFileNames is given the folder, name and tail before the loop reads mListOfNames, so
		// the list must be filled by that call or earlier.
		getFileNames(folderName,fileName,tail);

		// -2 is the starting value, so an empty mListOfNames skips the loop and the method returns
		// true.
		int  validationResult = -2;

		for (String path : mListOfNames) {

			if (CommonState.getApplicationType() == CommonState.AppType.STATISTICS) {
				// Statistics uses the five-argument FileValidator.validatePath, which returns an
				// int code here. Other application types use validateLocalPath2. Every path is
				// checked as a new file.
				validationResult = FileValidator.validatePath(this, path, true, false,true);
			} else {
				validationResult = validateLocalPath2(path, true);
			}

			// stop at the first result of 1 or 2
			if ((validationResult == 1) || (validationResult == 2) ) {
				// Results 1 and 2 end the loop early. For other values it keeps going, so the last
				// path's result decides the outcome.
				break;
			}
		}
		// True for -2, 0 or 1. Stopping on 2 gives false, and so does any other code left by the
		// last path, for example results 0 and then 3.
		return ((validationResult == -2) || (validationResult == 1) || (validationResult == 0));
	}


	// get functions
	public String getSelectedItemOfDocCombo() {
		// The combo's item text is what exportOneItem and doValidation compare with resource
		// strings. With no selection, getSelectedItem returns null and toString throws.
		return  mDocumentTypeCombo.getSelectedItem().toString();
	}

	public String getSelectedItemOfGraphicsCombo() {
		// Returns the text of the graphics combo's current item, with the same null behaviour as
		// the document combo.
		return  mGraphicsTypeCombo.getSelectedItem().toString();
	}

	public TextDocumentExportOptions getMEXCELDocumentExportOptions() {
		// Each getter returns the field itself, so callers share and can change the dialog's own
		// options object.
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

	public PPTDocumentExportOptions getMPPTDocumentExportOptions() {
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

	public LinkedHashMap<Object, Object> getMEXCELOptionsHashMap() {
		// The option maps are returned directly as well, so changes by a caller show up in the
		// dialog.
		return mEXCELOptionsHashMap;
	}

	public LinkedHashMap<Object, Object> getMEXCELXOptionsHashMap() {
		return mEXCELXOptionsHashMap;
	}

	public LinkedHashMap<Object, Object> getMEXCELMOptionsHashMap() {
		return mEXCELMOptionsHashMap;
	}

	public LinkedHashMap<Object, Object>  getMHTMLOptionsHashMap() {
		return mHTMLOptionsHashMap;
	}

	public LinkedHashMap<Object, Object> getMTXTPLAINOptionsHashMap() {
		return mTXTPLAINOptionsHashMap;
	}

	public LinkedHashMap<Object, Object> getMTXTUTF16OptionsHashMap() {
		return mTXTUTF16OptionsHashMap;
	}

	public LinkedHashMap<Object, Object> getMTXTUTF8OptionsHashMap() {
		return mTXTUTF8OptionsHashMap;
	}

	public LinkedHashMap<Object, Object> getMWORDRTFOptionsHashMap() {
		return mWORDRTFOptionsHashMap;
	}

	public LinkedHashMap<Object, Object> getMPPTOptionsHashMap() {
		return mPPTOptionsHashMap;
	}

	public LinkedHashMap<Object, Object> getMPDFOptionsHashMap() {
		return mPDFOptionsHashMap;
	}

	public LinkedHashMap<Object, Object> getMBMPOptionsHashMap() {
		return mBMPOptionsHashMap;
	}

	public LinkedHashMap<Object, Object> getMJPEGOptionsHashMap() {
		return mJPEGOptionsHashMap;
	}

	public LinkedHashMap<Object, Object> getMPNGOptionsHashMap() {
		return mPNGOptionsHashMap;
	}

	public LinkedHashMap<Object, Object>  getMTIFFOptionsHashMap() {
		return mTIFFOptionsHashMap;
	}

	public LinkedHashMap<Object, Object> getMEMFOptionsHashMap() {
		return mEMFOptionsHashMap;
	}

	public LinkedHashMap<Object, Object>  getMEPSOptionsHashMap() {
		return mEPSOptionsHashMap;
	}

	// UI option maps
	public HashMap<Object, Object> getPNGUIMap() {
		// There are UI-map getters for the image formats, the text encodings, the three Excel
		// formats, HTML and PDF. Word RTF and PPT have no UI map.
		return mPNGOptionsUIHashMap;
	}
	public HashMap<Object, Object> getJPEGUIMap() {
		return mJPEGOptionsUIHashMap;
	}
	public HashMap<Object, Object>  getBMPUIMap() {
		return mBMPOptionsUIHashMap;
	}
	public HashMap<Object, Object>  getTIFFUIMap() {
		return mTIFFOptionsUIHashMap;
	}
	public HashMap<Object, Object>  getEMFUIMap() {
		return mEMFOptionsUIHashMap;
	}
	public HashMap<Object, Object>  getEPSUIMap() {
		return mEPSOptionsUIHashMap;
	}
	public HashMap<Object, Object>  getTXTPlainUIMap() {
		return mTXTPLAINOptionsUIHashMap;
	}
	public HashMap<Object, Object>  getTXTUTF8UIMap() {
		return mTXTUTF8OptionsUIHashMap;
	}
	public HashMap<Object, Object>  getTXTUTF16UIMap() {
		return mTXTUTF16OptionsUIHashMap;
	}
	public HashMap<Object, Object>  getEXCELUIMap() {
		return mEXCELOptionsUIHashMap;
	}
	public HashMap<Object, Object>  getEXCELXUIMap() {
		return mEXCELXOptionsUIHashMap;
	}
	public HashMap<Object, Object>  getEXCELMUIMap() {
		return mEXCELMOptionsUIHashMap;
	}
	public HashMap<Object, Object>  getHTMLUIMap() {
		return mHTMLOptionsUIHashMap;
	}
	public HashMap<Object, Object>  getPDFUIMap() {
		return mPDFOptionsUIHashMap;
	}
}
