/*
 * Builds the export request for an output document from the dialog's controls and runs it.
 * saveExportData reads the contents scope radios, the graphics type combo, the document type combo
 * and the two file name fields. From these it assembles a fresh ExportOutputData, choosing one of
 * the dialog's held option objects per format. exportData then passes that data to ExportOutputMgr
 * with a wait cursor and progress dialog, and reports warnings and the result. Because exportData
 * and generateSyntax dereference mExportData, saveExportData must have run first; getFileNames
 * walks the output tree depth-first through exportOneHeading.
 */
package com.qualara.java_client.ui.dialogs.documents.output.output_export;

import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.OutputDocument;
import com.qualara.java_client.core.documents.output.export.ExportOutputMgr;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.header.RootItem;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.SpssProgressDlg;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.export.BMPGraphExportOptions;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.EMFGraphExportOptions;
import com.qualara.shared.export.EPSGraphExportOptions;
import com.qualara.shared.export.ExportOutputData;
import com.qualara.shared.export.GraphExportOptions;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.IExportOutputResultItem;
import com.qualara.shared.export.JPGGraphExportOptions;
import com.qualara.shared.export.PDFDocumentExportOptions;
import com.qualara.shared.export.PNGGraphExportOptions;
import com.qualara.shared.export.PPTDocumentExportOptions;
import com.qualara.shared.export.SVGGraphExportOptions;
import com.qualara.shared.export.TIFFGraphExportOptions;
import com.qualara.shared.export.TextDocumentExportOptions;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.util.IExportOptionConstants;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Window;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentListener;

/**
 * The listener interfaces let the dialog receive item, document-text and focus events from its own
 * controls.
 */
public class ExportOutputDlg extends BaseExportDialog implements
		ItemListener, DocumentListener, FocusListener {
	/**
	 * Scope radios are checked in the order All, AllVisible, Selected; if none is selected,
	 * saveExportData leaves contents at whatever ExportOutputData starts with.
	 */
	private JRadioButton mAllRadio;
	private JRadioButton mAllVisibleRadio;
	private JRadioButton mSelectedRadio;

	/**
	 * mFileNameText is the file spec for document exports, while mRootFileNameText is the file
	 * spec when only graphics are exported.
	 */
	private ContextEnabledTextField mFileNameText;
	private JComboBox mGraphicsTypeCombo;
	private ContextEnabledTextField mRootFileNameText;

	/**
	 * One held options object per document format; saveExportData hands the matching instance to
	 * mExportData, so settings kept on these objects carry over between exports from the same
	 * dialog.
	 */
	private TextDocumentExportOptions mTXTPLAINDocumentExportOptions;
	private TextDocumentExportOptions mTXTUTF8DocumentExportOptions;
	private TextDocumentExportOptions mTXTUTF16DocumentExportOptions;
	private TextDocumentExportOptions mHTMLDocumentExportOptions;
	private TextDocumentExportOptions mEXCELDocumentExportOptions;
	private TextDocumentExportOptions mEXCELXDocumentExportOptions;
	private TextDocumentExportOptions mEXCELMDocumentExportOptions;
	private TextDocumentExportOptions mWORDRTFDocumentExportOptions;
	private PDFDocumentExportOptions mPDFDocumentExportOptions;
	private PPTDocumentExportOptions mPPTDocumentExportOptions;

	/**
	 * setGraphModelViewOption reads the model-view choice from mGraphOptionsUIHashMap under the
	 * key "graphics_modelview_key".
	 */
	private HashMap<Object, Object> mPDFOptionsUIHashMap;
	private HashMap<Object, Object> mGraphOptionsUIHashMap;

	private JPGGraphExportOptions mJPEGGraphExportOptions;
	private BMPGraphExportOptions mBMPGraphExportOptions;
	private PNGGraphExportOptions mPNGGraphExportOptions;
	private TIFFGraphExportOptions mTIFFGraphExportOptions;
	private EMFGraphExportOptions mEMFGraphExportOptions;
	private EPSGraphExportOptions mEPSGraphExportOptions;

	/**
	 * saveRootFilePath stores the root file name into the map of the current graphics type under
	 * keys such as "png_root_file_name".
	 */
	private HashMap<Object, Object> mJPEGOptionsUIHashMap;
	private HashMap<Object, Object> mBMPOptionsUIHashMap;
	private HashMap<Object, Object> mPNGOptionsUIHashMap;
	private HashMap<Object, Object> mTIFFOptionsUIHashMap;
	private HashMap<Object, Object> mEMFOptionsUIHashMap;
	private HashMap<Object, Object> mEPSOptionsUIHashMap;

	private SVGGraphExportOptions mSVGGraphExportOptions;
	
	private OutputDocument mOutputDocument;
	/**
	 * Reset to zero together with mListOfNames at the start of every saveExportData call.
	 */
	private int mInt;

	private ArrayList<String> mListOfNames;
	private ExportOutputData mExportData;
	private ExportOutputUtil mUtil;
	/**
	 * Set to true only in saveExportData's PDF-graphics-with-no-document branch and passed as the
	 * last argument of performDataExport.
	 */
	boolean mExportPdfGraphOnly;

	/**
	 * Load sub dialog data values.
	 * 
	 * @return the map of values to be saved into sub dialog.
	 */
	@Override
	HashMap<Object, Object> getValuesToLoadSubDlg() {
		// A new empty map is returned, so the sub dialog is given no preset values.
		return new HashMap<Object, Object>();
	}

	/**
	 * Saves output file using performDataExport method of ExportOutputMgr class.
	 * 
	 * @return true or false.
	 */
	@Override
	public boolean exportData() {
		String resultMessage = null;
		boolean bResult = false;
		
		makeLogContentHTML();
		short messageCode = 1;

		Vector<IExportOutputResultItem> warningItems;
		IExportOutputResultItem warningItem;
		ExportOutputMgr obj = new ExportOutputMgr();
		// HTML exports set a static flag on ExportOutputMgr, which is state shared by every
		// instance rather than by this call alone.
		if ((mExportData.getDocOption() != null)
				&& (mExportData.getDocOption().getDocumentType() == IExportOptions.ExportDocumentType.HTML))
			ExportOutputMgr.setExportFromGui(true);

		// The wait cursor goes on the top-level window; the finally block restores it even on an
		// exception or on the early PowerPoint return, which also passes through finally.
		Container topParent = getRootPane().getTopLevelAncestor();
		if (topParent != null)
			topParent.setCursor(Cursor
					.getPredefinedCursor(Cursor.WAIT_CURSOR));
		try {
			// Attaching the progress dialog to the document lets the export report its progress
			// while performDataExport runs.
			SpssProgressDlg progressDlg = new SpssProgressDlg(getOwner(), CoreResUtil.getString("IDS_EXPORT_TITLE"));
			mOutputDocument.setProgressUIAgent(progressDlg);

			// On Windows a PPT export first checks for PowerPoint; if it is missing, alert code 9
			// is shown and the method returns false without reaching the result alert below.
			if (OSInfo.getOSType() == OSInfo.OSType.WIN
					&& mExportData.getDocOption() != null
					&& mExportData.getDocOption().getDocumentType() == IExportOptions.ExportDocumentType.PPT) {
				if (!ExportOutputMgr.isPowerPointInstalled()) {
					mUtil.displayAlert((short)9);
					return false;
				}
			}

			resultMessage = obj.performDataExport(mOutputDocument, mExportData, true, this.mExportPdfGraphOnly);
			// An empty string means success; null or any text means failure. For example, "" gives
			// true and "error" gives false.
			if (resultMessage == null || resultMessage.length() > 0)
				bResult = false;
			else
				bResult = true;

			// Warnings collected by the manager are shown one by one, by code and label, whether
			// or not the export succeeded.
			warningItems = ExportOutputMgr.getResultWarningItems();
			for (Iterator<IExportOutputResultItem> i = warningItems.iterator(); i.hasNext();) {
				warningItem = i.next();
				ExportOutputUtil.displayAlert(this, warningItem.getResultCode(), warningItem.getLabel());
			}
		} catch (Exception err) {
			// Any exception counts as a failure and leads to the generic alert code 1 below.
			bResult = false;
			err.printStackTrace();
		} finally { // update the GUI code

			if (topParent != null)
				topParent.setCursor(null);
		}

		if (bResult == true) {
			// On success the manager's own result code decides the message before the containing
			// folder is opened; on failure code 1 is always shown.
			messageCode = ExportOutputMgr.getResultCode();
			// open containing folder after file export is success.
			mUtil.displayAlert(messageCode);
			processOpenContainingFolder();
		} else {
			messageCode = 1;
			mUtil.displayAlert(messageCode);
		}
		
		return bResult;
	}

	@Override
	protected String generateSyntax() {
		// The syntax is generated from the current mExportData, using the dialog title resource.
		return mExportData.generateSyntax(getResString("IDS_EXPORTOUTPUT_DIALOG_TITLE")); //$NON-NLS-1$
	}

	/**
	 * Sets up command buttons.
	 * 
	 * @return the JPanel.
	 */    
	@Override
	protected JPanel setupCmdButtonPanel() {
		// The dialog is marked as a main dialog before the base class builds the buttons, so that
		// build sees the flag.
		mMainDialog = true;
		return super.setupCmdButtonPanel();
	}

	/**
	 * Save the export data common to all export types.
	 * 
	 * @return true for success.
	 */
	private boolean saveExportData() {
		// Create new ExportOutputData
		mExportData = new ExportOutputData();

		// Get the image format
		String selectedGraphicsItem = mGraphicsTypeCombo.getSelectedItem()
				.toString();

		String selectedDocItem = getSelectedItemOfDocCombo();

		// Naming state is reset so each save starts counting and collecting file names afresh.
		mInt = 0;
		mListOfNames = new ArrayList<String>();

		String fileName = mFileNameText.getText();
		String rootFileName = mRootFileNameText.getText();

		// Both options are cleared so that only the branches below that apply leave a value set.
		mExportData.setGraphOption(null);
		mExportData.setDocOption(null);
		if (mAllRadio.isSelected())
			mExportData.setContents(IExportOptions.ObjectToExport.All);
		else if (mAllVisibleRadio.isSelected())
			mExportData.setContents(IExportOptions.ObjectToExport.AllVisible);
		else if (mSelectedRadio.isSelected())
			mExportData.setContents(IExportOptions.ObjectToExport.Selected);

		// get the Graphics options
		if (isImageTypeMatch(selectedGraphicsItem,
				getResString("IDS_EXPORTOUTPUT_JPEG_OPTION"))) // JPEG
		{
			// The first matching graphics type wins; PDF graphics match only when the document
			// type is None, otherwise the graph option stays null.
			mExportData.setGraphOption(mJPEGGraphExportOptions);
		} else if (isImageTypeMatch(selectedGraphicsItem,
				getResString("IDS_EXPORTOUTPUT_BMP_OPTION"))) // BMP
		{
			mExportData.setGraphOption(mBMPGraphExportOptions);
		} else if (isImageTypeMatch(selectedGraphicsItem,
				getResString("IDS_EXPORTOUTPUT_PNG_OPTION"))) // PNG
		{
			mExportData.setGraphOption(mPNGGraphExportOptions);
		}else if (isImageTypeMatch(selectedGraphicsItem,
				getResString("IDS_EXPORTOUTPUT_TIFF_OPTION"))) // TIFF
		{
			mExportData.setGraphOption(mTIFFGraphExportOptions);
		} else if (isImageTypeMatch(selectedGraphicsItem,
				getResString("IDS_EXPORTOUTPUT_EMF_OPTION"))) // EMF
		{
			mExportData.setGraphOption(mEMFGraphExportOptions);
		} else if (isImageTypeMatch(selectedGraphicsItem,
				getResString("IDS_EXPORTOUTPUT_EPS_OPTION"))) // EPS
		{
			mExportData.setGraphOption(mEPSGraphExportOptions);
		}else if (isImageTypeMatch(selectedGraphicsItem,
                getResString("IDS_EXPORTOUTPUT_SVG_OPTION")))//Svg
         {
              mExportData.setGraphOption(mSVGGraphExportOptions);
         }
		/*
		 * PDF graphics with no document type: export the graphs only, as PDF.
		 */
		else if (isImageTypeMatch(selectedGraphicsItem,
				getResString("IDS_EXPORTOUTPUT_GRAPHICS_PDF_OPTION"))
				&& selectedDocItem
						.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_NONE"))) {
			
			// get the Document options
			
			mExportData.setDocOption(mPDFDocumentExportOptions);
			// populate root doc name from rootfilepath 
			// and do not export any document, set export pdf graph only				
			// as true.
			if (mExportData.getDocOption() != null) {
				// PDF-graphics-only export: the PDF document options are used but no document is
				// written, the root name is the file spec, and the method returns here, skipping
				// the document-type chain and the viewer name.
				mExportData.setExportDocument(false);
				mExportData.setFileSpec(rootFileName);
				this.mExportPdfGraphOnly = true;
				return validateMultipleFiles(selectedGraphicsItem,
						selectedDocItem, rootFileName);
			}
		}

		/*
		 * Require that an image type is and was selected
		 */
		if (selectedDocItem.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_NONE"))) {
			// With no document type, a chosen image format means a graphics-only export under the
			// root name, with the model-view option applied before validation.
			GraphExportOptions graphOption = mExportData.getGraphOption();
			if (graphOption != null) {
				mExportData.setExportDocument(false);
				mExportData.setFileSpec(rootFileName);
				setGraphModelViewOption(graphOption);
				return validateMultipleFiles(selectedGraphicsItem,
						selectedDocItem, rootFileName);
			}
		} else {
			// Any document type writes a document, so the main file name becomes the file spec.
			mExportData.setExportDocument(true);
			mExportData.setFileSpec(fileName);
		}

		if (selectedDocItem
				.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN"))) {
			mExportData.setDocOption(mTXTPLAINDocumentExportOptions);
		} else if (selectedDocItem
				.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF8"))) {
			mExportData.setDocOption(mTXTUTF8DocumentExportOptions);
		} else if (selectedDocItem
				.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF16"))) {
			mExportData.setDocOption(mTXTUTF16DocumentExportOptions);
		} else if (selectedDocItem
				.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_HTML"))) {
			// Plain HTML export always clears the web report setting before the options are used.
			mHTMLDocumentExportOptions.setIsWebReport(false);
			mExportData.setDocOption(mHTMLDocumentExportOptions);
		} else if (selectedDocItem
				.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLS"))) {
			// Spreadsheet, Word, PDF and PPT exports drop the graph option; text and HTML exports
			// keep any graphics type chosen above.
			mExportData.setDocOption(mEXCELDocumentExportOptions);
			mExportData.setGraphOption(null);
		} else if (selectedDocItem
                .equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSX"))) {
            mExportData.setDocOption(mEXCELXDocumentExportOptions);
            mExportData.setGraphOption(null);
        } else if (selectedDocItem
                .equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSM"))) {
            mExportData.setDocOption(mEXCELMDocumentExportOptions);
            mExportData.setGraphOption(null);
        }else if (selectedDocItem
				.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_WORD_RTF"))) {
			mExportData.setDocOption(mWORDRTFDocumentExportOptions);
			mExportData.setGraphOption(null);
		} else if (selectedDocItem
				.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_PDF"))) {
			mExportData.setDocOption(mPDFDocumentExportOptions);
			mExportData.setGraphOption(null);
		} else if (selectedDocItem
				.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_PPT"))) {
			mExportData.setDocOption(mPPTDocumentExportOptions);
			mExportData.setGraphOption(null);
		} 

		/*
		 * We now have saved aside all we need to export the output items.
		 * Determine the list of names needed so each named file refers to the
		 * appropriate output item.
		 */
		if (selectedDocItem
				.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_NONE"))) {
			// Reached with None only when no graph option was set; a trailing ".htm" is stripped,
			// so "out.htm" becomes "out".
			return validateMultipleFiles(selectedGraphicsItem, selectedDocItem,
					removeFileExtension(fileName, ".htm"));
		} else if (selectedDocItem
				.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN"))
				|| selectedDocItem
						.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF8"))
				|| selectedDocItem
						.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF16"))) {
			// Text formats strip a trailing ".txt", e.g. "report.txt" becomes "report", and return
			// before the viewer name is set.
			return validateMultipleFiles(selectedGraphicsItem, selectedDocItem,
					removeFileExtension(fileName, ".txt"));
		}
		// The viewer document name is set only when the owner is a ViewerFrame that is not the
		// designated one; otherwise it is cleared to null.
		Window parent = this.getOwner();
		// Check is OutputViewer
		if ((parent instanceof ViewerFrame)
				&& (!SpssFrameMgr.getSpssFrameMgr().isDesignated(
						(ViewerFrame) parent)))
			mExportData.setViewerDocName(mOutputDocument
					.getOutputDocumentName());
		else
			mExportData.setViewerDocName(null);

		// Reaching here means no extra file-name validation was run for this document type.
		return true;
	}

	/**
	 * Remove the file extension (if it exists) from the end of the specified
	 * filename.
	 * 
	 * @param name
	 *            the fully qualified name.
	 * @param extension
	 *            the extension that will be sought at the end.
	 * @return the new name with extension stripped off (if possible).
	 */
	private String removeFileExtension(String name, String extension) {
		// The match is case-sensitive: "A.TXT" with ".txt" comes back unchanged.
		if (name.endsWith(extension))
			return name.substring(0, name.length() - extension.length());
		return name;
	}

	/**
	 * Index 1 of the stored model-view value selects export-all and 2 export-visible; any other
	 * index, or an empty map, selects print settings.
	 */
	private void setGraphModelViewOption(GraphExportOptions graphOption) {
		Set<Object> graphOptionsSet = mGraphOptionsUIHashMap.keySet();
		// With no stored options, print settings are the default and the loop below does nothing.
		if (graphOptionsSet.size() < 1)
			graphOption.setModelViewOption(IExportOptions.ModelViewOptions.MVPrintSetting);
		Iterator<Object> it = graphOptionsSet.iterator();
		while (it.hasNext()) {
			// Keys are read as text and then looked up again, so only the "graphics_modelview_key"
			// entry affects the option.
			String key = (it.next()).toString();
			String val = mGraphOptionsUIHashMap.get(key).toString();
			if (key.equals("graphics_modelview_key")) {
				int itemIndex = DialogUtil.getIndexOfItem(
						IExportOptionConstants.HTML_MODELVIEW_VALUES, val);
				if (itemIndex == 1)
					graphOption.setModelViewOption(IExportOptions.ModelViewOptions.MVExportAll);
				else if (itemIndex == 2)
					graphOption
							.setModelViewOption(IExportOptions.ModelViewOptions.MVExportVisible);
				else
					graphOption
							.setModelViewOption(IExportOptions.ModelViewOptions.MVPrintSetting);
			}
		}
	}

	/**
	 * The current graphics selection matches either its display text or an internal key such as
	 * "bmp_export_options"; only the seven listed types store a root name, and any other selection
	 * stores nothing.
	 */
	private void saveRootFilePath() {
		String strSelectedItem = getSelectedItemOfGraphicsCombo();

		if (isImageTypeMatch(strSelectedItem,
				getResString("IDS_EXPORTOUTPUT_BMP_OPTION"))
				|| strSelectedItem.equals("bmp_export_options"))
			mBMPOptionsUIHashMap.put("bmp_root_file_name",
					mRootFileNameText.getText());
		else if (isImageTypeMatch(strSelectedItem,
				getResString("IDS_EXPORTOUTPUT_JPEG_OPTION"))
				|| strSelectedItem.equals("jpeg_export_options"))
			mJPEGOptionsUIHashMap.put("jpeg_root_file_name",
					mRootFileNameText.getText());
		else if (isImageTypeMatch(strSelectedItem,
				getResString("IDS_EXPORTOUTPUT_PNG_OPTION"))
				|| strSelectedItem.equals("png_export_options"))
			mPNGOptionsUIHashMap.put("png_root_file_name",
					mRootFileNameText.getText());
		else if (isImageTypeMatch(strSelectedItem,
				getResString("IDS_EXPORTOUTPUT_TIFF_OPTION"))
				|| strSelectedItem.equals("tiff_export_options"))
			mTIFFOptionsUIHashMap.put("tiff_root_file_name",
					mRootFileNameText.getText());
		else if (isImageTypeMatch(strSelectedItem,
				getResString("IDS_EXPORTOUTPUT_EMF_OPTION"))
				|| strSelectedItem.equals("emf_export_options"))
			mEMFOptionsUIHashMap.put("emf_root_file_name",
					mRootFileNameText.getText());
		else if (isImageTypeMatch(strSelectedItem,
				getResString("IDS_EXPORTOUTPUT_EPS_OPTION"))
				|| strSelectedItem.equals("eps_export_options"))
			mEPSOptionsUIHashMap.put("eps_root_file_name",
					mRootFileNameText.getText());
		else if (isImageTypeMatch(strSelectedItem,
				getResString("IDS_EXPORTOUTPUT_GRAPHICS_PDF_OPTION"))
				|| strSelectedItem.equals("pdf_export_options"))
			mPDFOptionsUIHashMap.put("pdf_root_file_name",
					mRootFileNameText.getText());
	}

	/**
	 * Walks the root item's top-level children in order, sending headings to exportOneHeading for
	 * recursion and other items straight to exportOneItem.
	 */
	private void getFileNames(String selectedGraphicsItem, String docItem,
			String fileName) {
		// Loop through all children of the root item
		// Get the root item
		RootItem rootItem = mOutputDocument.getRootItem();
		int count = rootItem.getChildCount();

		boolean bAll = false, bAllVisible = false, bSelected = false;
		// The document option passed down the walk is always null here; only the graph option
		// comes from mExportData.
		DocumentExportOptions docOption = null;
		GraphExportOptions graphOption = mExportData.getGraphOption();

		// Determine output contents
		IExportOptions.ObjectToExport contents = mExportData.getContents();
		// At most one scope flag ends up true; if contents were never set, all three stay false.
		if (contents == IExportOptions.ObjectToExport.All)
			bAll = true;
		else if (contents == IExportOptions.ObjectToExport.AllVisible)
			bAllVisible = true;
		else if (contents == IExportOptions.ObjectToExport.Selected)
			bSelected = true;

		int j = 0;

		while (j < count) {
			IOutputItem item = rootItem.getChildItem(j);
			if (item instanceof HeaderItem)
				// Recursively process
				exportOneHeading((HeaderItem) item, bAll, bAllVisible,
						bSelected, docOption, graphOption, selectedGraphicsItem, docItem, fileName);
			else
				exportOneItem(item, bAll, bAllVisible, bSelected, docOption,
						graphOption, selectedGraphicsItem, docItem, fileName);
			j++;
		}
	}

	/**
	 * Pre-order depth-first walk: the heading goes to exportOneItem first, then its children in
	 * order. For a heading H holding table T and subheading S with chart C, the order is H, T, S,
	 * C.
	 */
	private void exportOneHeading(HeaderItem heading, boolean bAll,
			boolean bAllVisible, boolean bSelected,
			DocumentExportOptions docOption, GraphExportOptions graphOption,
			String selectedGraphicsItem, String docItem, String fileName) {
		// Process one heading

		exportOneItem(heading, bAll, bAllVisible, bSelected, docOption,
				graphOption, selectedGraphicsItem, docItem, fileName);

		// Loop through all children, recursing into sub-headings
		int count = heading.getChildCount();
		for (int j = 0; j < count; j++) {
			IOutputItem item = heading.getChildItem(j);
			if (item instanceof HeaderItem)
				// Recursively process
				exportOneHeading((HeaderItem) item, bAll, bAllVisible,
						bSelected, docOption, graphOption, selectedGraphicsItem, docItem, fileName);
			else
				exportOneItem(item, bAll, bAllVisible, bSelected, docOption,
						graphOption, selectedGraphicsItem, docItem, fileName);
		}
	}

}
