/*
 * Drives an output export dialog that lets the user pick a document or graphics format, edit that
 * format's options and choose a target file. Parallel arrays of extensions, tooltips and type
 * names share the combo's index order, so removing one entry must remove it from all of them at
 * the same position. Options are edited by constructing a per-format sub-dialog and then
 * refreshing the options table under a fixed key. The save chooser is filtered to the selected
 * extension and appends it when missing. A static choice of which objects to export carries over
 * to later dialog instances.
 */
package com.qualara.java_client.ui.dialogs.documents.output.output_export;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.TextDocumentExportOptions;
import com.qualara.uitools.controls.ContextEnabledTextField;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentListener;

public class ExportOutputDlg extends BaseExportDialog implements ItemListener, DocumentListener, FocusListener {
	
	/**
	 * Which objects get exported; each constant maps to one of the three radio buttons set in
	 * setUpUI.
	 */
	private enum ObjectsExport {
		all,
		allVisible,
		selected
	}
	/**
	 * Reset to false before the save chooser opens and set true only when the user approves a
	 * file.
	 */
	private boolean mOverwriteChecked = false;
	
	private JComboBox mDocumentTypeCombo;
	private JComboBox mGraphicsTypeCombo;
	
	private JLabel mRootFileNameLabel, mFileNameLabel;
	private ContextEnabledTextField mRootFileNameText, mFileNameText;
	
	/**
	 * These three arrays are indexed like the document combo, so the combo's selected index picks
	 * the matching extension, tooltip and type.
	 */
	private String[] mDocumentTypeToolTipsStringArray;
	/**
	 * Entries have the form "*.ext": substring(2) gives the bare extension for the file filter and
	 * substring(1) gives ".ext" for the suffix check.
	 */
	private String[] mDocFileExtnSupportedArray;
	private String[] mGraphicsFileExtnSupportedArray;

	private RemoteFileChooser mFileChooser;
	private String[] mDocTypes;
	
	private TextDocumentExportOptions mEXCELDocumentExportOptions;
	private TextDocumentExportOptions mEXCELXDocumentExportOptions;
	private TextDocumentExportOptions mEXCELMDocumentExportOptions;
	
	private IExportOptions.ExportDocumentType mCurrentDocType;
	/**
	 * Static, so the last choice is reused by the next dialog instance in the same JVM.
	 */
	private static ObjectsExport sObjectsToExport = ObjectsExport.all;
	private boolean mCallerFromContextMenu;
	private JRadioButton mAllRadio, mAllVisibleRadio, mSelectedRadio;
	
	// Returns a copy of the array without the element at the given index
	private String[] copyExcept(String[] source, int skipIndex) {
		// skipIndex must be a valid index: with -1 every element is copied and the last write
		// overruns the shorter result array. An empty source makes the array size negative and
		// throws.
		String[] result = new String[source.length - 1];
		int target = 0;
		for(int i = 0; i < source.length; i++) {
			if(i != skipIndex) {
				result[target] = source[i];
				target++;
			}
		}
		return result;
	}

	/**
	 * Returns the first exact, case-sensitive match, or -1 when the extension is absent.
	 */
	private int extensionIndex(String extension) {
		for(int i = 0; i < mDocFileExtnSupportedArray.length; i++) {
			if(mDocFileExtnSupportedArray[i].equals(extension)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Removes the same index from all three parallel arrays so they stay aligned with the combo.
	 * If "*.ppt" is not present, the -1 index makes copyExcept throw.
	 */
	private void removePowerPointOption() {
		int pptIndex = extensionIndex("*.ppt");
		mDocFileExtnSupportedArray = copyExcept(mDocFileExtnSupportedArray, pptIndex);
		mDocumentTypeToolTipsStringArray = copyExcept(mDocumentTypeToolTipsStringArray, pptIndex);
		mDocTypes = copyExcept(mDocTypes, pptIndex);
	}
	
	private void runTextChangeOptionsSubDialog() {
		// The combo text is compared with localized resource strings. If nothing matches, no
		// sub-dialog opens and no table is updated.
		String curSelDocType = getSelectedItemOfDocCombo();

		if(curSelDocType.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN"))) {
			// All three plain-text encodings share one options sub-dialog and differ only in the
			// table key they refresh.
			new ExportOutputTXTOptions(this, getResString("IDS_EXPORTOUTPUT_TEXT_OPTIONS_TITLE"), true);
			updateDocumentOptionsTable("txt_plain_export_options");
		} else if(curSelDocType.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF8"))) {
			new ExportOutputTXTOptions(this, getResString("IDS_EXPORTOUTPUT_TEXT_OPTIONS_TITLE"), true);
			updateDocumentOptionsTable("txt_utf8_export_options");
		} else if(curSelDocType.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF16"))) {
			new ExportOutputTXTOptions(this, getResString("IDS_EXPORTOUTPUT_TEXT_OPTIONS_TITLE"), true);
			updateDocumentOptionsTable("txt_utf16_export_options");
		} else if(curSelDocType.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_HTML"))) {
			// Set before the sub-dialog is constructed, so the new value is already current while
			// that constructor runs. This applies to the HTML, web report, RTF and PPT branches.
			mCurrentDocType = IExportOptions.ExportDocumentType.HTML; 
			new ExportOutputDocCommonOptions(this, getResString("IDS_EXPORTOUTPUT_HTML_OPTIONS_TITLE"), true);
			updateDocumentOptionsTable("html_export_options");
		} else if(curSelDocType.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_WREPORT_HTML"))) {
			mCurrentDocType = IExportOptions.ExportDocumentType.HTML;
			new ExportOutputWebReportOptions(this, getResString("IDS_EXPORTOUTPUT_WEB_REPORT_OPTIONS_TITLE"), true);
			updateDocumentOptionsTable("web_report_options");
		} else if(curSelDocType.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLS"))) {
			// The Excel variants pass their table key into the sub-dialog as well as into the
			// table refresh.
			new ExportOutputExcelOptions(this, getResString("IDS_EXPORTOUTPUT_EXCEL_OPTIONS_TITLE"), true, "excel_export_options");
			updateDocumentOptionsTable("excel_export_options");
		} else if(curSelDocType.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSX"))) {
			new ExportOutputExcelOptions(this, getResString("IDS_EXPORTOUTPUT_EXCEL_OPTIONS_TITLE"), true, "excelx_export_options");
			updateDocumentOptionsTable("excelx_export_options");
		} else if(curSelDocType.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSM"))) {
			new ExportOutputExcelOptions(this, getResString("IDS_EXPORTOUTPUT_EXCEL_OPTIONS_TITLE"), true, "excelm_export_options");
			updateDocumentOptionsTable("excelm_export_options");
		} else if(curSelDocType.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_WORD_RTF"))) {
			mCurrentDocType = IExportOptions.ExportDocumentType.WordRTF; 
			new ExportOutputDocCommonOptions(this, getResString("IDS_EXPORTOUTPUT_WORD_RTF_OPTIONS_TITLE"), true);
			updateDocumentOptionsTable("word_rtf_export_options");
		} else if(curSelDocType.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_PDF"))) {
			new ExportOutputPDFOptions(this, getResString("IDS_EXPORTOUTPUT_PDF_OPTIONS_TITLE"), true);
			updateDocumentOptionsTable("pdf_export_options");
		} else if(curSelDocType.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_PPT"))) {
			mCurrentDocType = IExportOptions.ExportDocumentType.PPT; 
			new ExportOutputDocCommonOptions(this, getResString("IDS_EXPORTOUTPUT_PPT_OPTIONS_TITLE"), true);
			updateDocumentOptionsTable("ppt_export_options");
		} else if(curSelDocType.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_NONE"))) {
			new ExportOutputGraphOptions(this, getResString("IDS_EXPORTOUTPUT_GRAPH_OPTIONS_TITLE"), true);
			updateDocumentOptionsTable("graph_export_options");
		}
	}

	private void runImagesChangeOptionsSubDialog() {
		// Uses isImageTypeMatch rather than plain equality. An unmatched type opens nothing.
		String curSelImageType = getSelectedItemOfGraphicsCombo();

		if(isImageTypeMatch(curSelImageType, getResString("IDS_EXPORTOUTPUT_JPEG_OPTION"))) {
			new ExportOutputJPEGOptions(this, getResString("IDS_EXPORTOUTPUT_JPEG_OPTIONS_TITLE"), true);
			updateGraphicsOptionsTable("jpeg_export_options");
		} else if(isImageTypeMatch(curSelImageType, getResString("IDS_EXPORTOUTPUT_BMP_OPTION"))) {
			new ExportOutputBMPOptions(this, getResString("IDS_EXPORTOUTPUT_BMP_OPTIONS_TITLE"), true);
			updateGraphicsOptionsTable("bmp_export_options");
		} else if(isImageTypeMatch(curSelImageType, getResString("IDS_EXPORTOUTPUT_PNG_OPTION"))) {
			new ExportOutputPNGOptions(this, getResString("IDS_EXPORTOUTPUT_PNG_OPTIONS_TITLE"), true);
			updateGraphicsOptionsTable("png_export_options");
		} else if(isImageTypeMatch(curSelImageType, getResString("IDS_EXPORTOUTPUT_TIFF_OPTION"))) {
			new ExportOutputTIFFOptions(this, getResString("IDS_EXPORTOUTPUT_TIFF_OPTIONS_TITLE"), true);
			updateGraphicsOptionsTable("tiff_export_options");
		} else if(isImageTypeMatch(curSelImageType, getResString("IDS_EXPORTOUTPUT_EMF_OPTION"))) {
			new ExportOutputEMFOptions(this, getResString("IDS_EXPORTOUTPUT_EMF_OPTIONS_TITLE"), true);
			updateGraphicsOptionsTable("emf_export_options");
		} else if(isImageTypeMatch(curSelImageType, getResString("IDS_EXPORTOUTPUT_EPS_OPTION"))) {
			new ExportOutputEPSOptions(this, getResString("IDS_EXPORTOUTPUT_EPS_OPTIONS_TITLE"), true);
			updateGraphicsOptionsTable("eps_export_options");
		}
	}
	
	/**
	 * A type of 'd' uses the document combo and arrays; any other character uses the graphics
	 * combo and arrays.
	 */
	private void saveFileDialog(char type) 
	{	RefFileFilter currentFileFilter;
		int sel_index;
		
		if(type == 'd') {
			sel_index = mDocumentTypeCombo.getSelectedIndex();
			currentFileFilter = new RefFileFilter(mDocumentTypeCombo.getSelectedItem().toString(), mDocFileExtnSupportedArray[sel_index].substring(2));
			// The overwrite alert is off only when an Excel format is selected and that format's
			// options hold an operation other than CreateWorkbook. Every other document type, and
			// an Excel type set to CreateWorkbook, keeps the alert on.
			boolean isOverWriteAlert = (!getSelectedItemOfDocCombo().equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLS"))
					&& !getSelectedItemOfDocCombo().equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSX"))
					&& !getSelectedItemOfDocCombo().equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSM")))
					|| (getSelectedItemOfDocCombo().equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLS")) && mEXCELDocumentExportOptions.getExcelOperationOption() == IExportOptions.ExcelOperationOptions.CreateWorkbook)
					|| (getSelectedItemOfDocCombo().equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSX")) && mEXCELXDocumentExportOptions.getExcelOperationOption() == IExportOptions.ExcelOperationOptions.CreateWorkbook)
					|| (getSelectedItemOfDocCombo().equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSM")) && mEXCELMDocumentExportOptions.getExcelOperationOption() == IExportOptions.ExcelOperationOptions.CreateWorkbook);
			mFileChooser.setOverwriteAlert(isOverWriteAlert);
		}
		
		else{
			sel_index=mGraphicsTypeCombo.getSelectedIndex();
			currentFileFilter = new RefFileFilter(mGraphicsTypeCombo.getSelectedItem().toString(), mGraphicsFileExtnSupportedArray[sel_index].substring(2));
			// Graphics exports always warn before overwriting.
			mFileChooser.setOverwriteAlert(true);
		}
		
		mFileChooser.setDialogTitle(getResString("IDS_EXPORTOUTPUT_SAVE_FILE_DIALOG_TITLE"));
		
		
		// The filter is added for this call only and removed at the end, so repeated calls do not
		// pile up filters in the shared chooser.
		mFileChooser.addChoosableFileFilter(currentFileFilter);
		// Disabling the accept-all filter leaves the current format's filter as the only choice.
		mFileChooser.setAcceptAllFileFilterUsed(false);
		mFileChooser.setFileFilter(currentFileFilter);

		mOverwriteChecked = false;
		if(mFileChooser.showSaveDialog(ExportOutputDlg.this) == JFileChooser.APPROVE_OPTION) {
			mOverwriteChecked = true;
			// Remembers the approved directory as the data files location.
			FileLocationsUtil.setDataFilesDirectoryPath(mFileChooser.getCurrentDirectory().getAbsolutePath());
			String selectedFilePath =  mFileChooser.getSelectedFilePath();
			// The lowercased path is used only for the suffix test; the text field gets the path
			// in its original case. For example, with "*.pdf", "Report.PDF" lowercases to
			// "report.pdf", which ends with ".pdf", so it is stored unchanged. "report" has no
			// suffix and becomes "report.pdf".
			String locSelectedFilePath = selectedFilePath.toLowerCase(ComponentState.getSPSSLocale());

			if(type == 'd') {
				if(locSelectedFilePath.endsWith(mDocFileExtnSupportedArray[sel_index].substring(1))) {
					mFileNameText.setText(selectedFilePath);
				} else {
					mFileNameText.setText(selectedFilePath + 
							mDocFileExtnSupportedArray[sel_index].substring(1));
				}
				// Moves focus off the text field onto its label once the path is filled in.
				mFileNameLabel.requestFocus();
			}
			
			else {
				if(locSelectedFilePath.endsWith(mGraphicsFileExtnSupportedArray[sel_index].substring(1))) {
					mRootFileNameText.setText(selectedFilePath);
				} else {
					mRootFileNameText.setText(selectedFilePath + 
							mGraphicsFileExtnSupportedArray[sel_index].substring(1));
				}
				mRootFileNameLabel.requestFocus();
			}
		}
		// Runs whether the chooser was approved or cancelled.
		mFileChooser.removeChoosableFileFilter(currentFileFilter);
	}
	/**
	 * Restores the radio selection from the static choice, then applies the current context.
	 * Opening from a context menu with items selected forces the Selected option. With no selected
	 * items, the Selected option is disabled, and if it was chosen the code falls back to All,
	 * updating the static value as well.
	 */
	private void setUpUI() {
		if(sObjectsToExport == ObjectsExport.all) {
			mAllRadio.setSelected(true);
		} else if(sObjectsToExport == ObjectsExport.allVisible) {
			mAllVisibleRadio.setSelected(true);
		} else {
			mSelectedRadio.setSelected(true);
		}
		
		if(mHasSelectedItems && mCallerFromContextMenu) {
			mSelectedRadio.setEnabled(true);
			mSelectedRadio.setSelected(true);
		}
		if(!mHasSelectedItems) {
			if(mSelectedRadio.isSelected()) {
				sObjectsToExport = ObjectsExport.all;
				mAllRadio.setSelected(true);
			}
			mSelectedRadio.setEnabled(false);
		}
		// Exporting all visible objects is offered only when some items are hidden.
		mAllVisibleRadio.setEnabled(mHasHiddenItems);
		// Runs last, so component enabling reflects the radio states set above.
		setEnableOrDisableComponents();
	}
}
