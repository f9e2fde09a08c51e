/*
 * Keeps the export dialog's two option tables (document options and graphics options) and its
 * control enablement in step with the chosen document type and graphics type.
 * updateDocumentOptionsTable empties the document table and refills it from the option map for the
 * requested type, which may be given as a resource label or as an internal key such as
 * "pdf_export_options". Most branches then call updateGraphicsOptionsTable with the graphics
 * combo's current item, so both tables change together. For PDF, Word/RTF and Excel types the
 * graphics table is instead reduced to one "no options available" row.
 * setEnableOrDisableComponents reads the document combo and hasImageItems, and enables file-name,
 * graphics and base-file-name controls from those flags.
 */
package com.qualara.java_client.ui.dialogs.documents.output.output_export;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.actions.output.ItemExportAction;
import com.qualara.shared.export.PPTDocumentExportOptions;
import com.qualara.shared.export.PageSetupExportOptions;
import com.qualara.shared.export.TextDocumentExportOptions;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.util.IExportOptionConstants;
import java.awt.Color;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;

/**
 * Listens for item, text-document and focus events as well; the option tables shown by this dialog
 * are rebuilt from the per-format maps below by the two update methods.
 */
public class ExportOutputDlg extends BaseExportDialog implements ItemListener, DocumentListener, FocusListener {
	
	private JRadioButton mAllRadio;
	private JRadioButton mAllVisibleRadio;
	private JComboBox mDocumentTypeCombo;
	private JTable mDocumentOptionsGrid;
	private JLabel mFileNameLabel;
	private ContextEnabledTextField mFileNameText;
	private JButton mDocumentBrowseButton;
	private JLabel mGraphicsTypeLabel;
	private JComboBox mGraphicsTypeCombo;
	private JLabel mGraphicsOptionsLabel;
	private JTable mGraphicsOptionsGrid;
	private JButton mGraphicsChangeOptionsButton;
	private JLabel mRootFileNameLabel;
	private ContextEnabledTextField mRootFileNameText;
	private JButton mGraphicsBrowseButton;
	/**
	 * Export option objects that get a page setup assigned lazily, only when they have none yet,
	 * while the Word/RTF or PowerPoint options are displayed.
	 */
	private TextDocumentExportOptions mWORDRTFDocumentExportOptions;
	private PPTDocumentExportOptions mPPTDocumentExportOptions;
	/**
	 * Per-document-format option maps; insertion order is kept, so table rows appear in the order
	 * the entries were put, with the key's toString in column 0 and the value's toString in column
	 * 1.
	 */
	private LinkedHashMap<Object, Object> mTXTPLAINOptionsHashMap;
	private LinkedHashMap<Object, Object> mTXTUTF8OptionsHashMap;
	private LinkedHashMap<Object, Object> mTXTUTF16OptionsHashMap;
	private LinkedHashMap<Object, Object> mHTMLOptionsHashMap;
	private LinkedHashMap<Object, Object> mWebReportOptionsHashMap;
	private LinkedHashMap<Object, Object> mPPTOptionsHashMap;
	private LinkedHashMap<Object, Object> mEXCELOptionsHashMap;
	private LinkedHashMap<Object, Object> mEXCELXOptionsHashMap;
	private LinkedHashMap<Object, Object> mEXCELMOptionsHashMap;
	private LinkedHashMap<Object, Object> mWORDRTFOptionsHashMap;
	private LinkedHashMap<Object, Object> mPDFOptionsHashMap;
	/**
	 * Read only for its "graphics_modelview_key" entry when the graphics-only document type is
	 * shown; its iteration order does not matter because just that one key is used.
	 */
	private HashMap<Object, Object> mGraphOptionsUIHashMap;
	/**
	 * Per-image-format option maps, listed in the graphics table by updateGraphicsOptionsTable.
	 */
	private LinkedHashMap<Object, Object> mJPEGOptionsHashMap;
	private LinkedHashMap<Object, Object> mBMPOptionsHashMap;
	private LinkedHashMap<Object, Object> mPNGOptionsHashMap;
	private LinkedHashMap<Object, Object> mTIFFOptionsHashMap;
	private LinkedHashMap<Object, Object> mEMFOptionsHashMap;
	private LinkedHashMap<Object, Object> mEPSOptionsHashMap;
	private ExportOutputUtil mUtil;
	/**
	 * Created eagerly so a non-null default page setup is always at hand when the Word/RTF or
	 * PowerPoint options lack one.
	 */
	private PageSetupExportOptions mPageSetupWord = new PageSetupExportOptions();
	private PageSetupExportOptions mPageSetupPpt = new PageSetupExportOptions();
	
	
	/**
	 * Rebuilds the document options table for the given type (resource label or internal key) and,
	 * for most types, the graphics table too; a type matching no branch below falls through to the
	 * final else.
	 */
	private void updateDocumentOptionsTable(String type) {
		int RowCount = 0;
		DefaultTableModel newModel = ((DefaultTableModel) mDocumentOptionsGrid.getModel());
		DefaultTableModel graphicsModel = ((DefaultTableModel) mGraphicsOptionsGrid.getModel());

		RowCount = newModel.getRowCount();
		// Row 0 is removed RowCount times because each removal shifts the remaining rows up; with
		// 3 rows, removeRow(0) three times empties the model, while removeRow(i) for i = 0,1,2
		// would fail at i = 2 with only one row left.
		for (int i = 0; i < RowCount; i++) {
			newModel.removeRow(0);
		}
		
		
		// Graphics-only export: the document table holds a single model-view row, defaulting to
		// the print-set choice.
		if (type.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_NONE")) || type.equals("graph_export_options")) {
			String[] row = {getResString("IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE"), getResString("IDS_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO")};
			for (Iterator iterator = mGraphOptionsUIHashMap.keySet().iterator(); iterator.hasNext();) {
				String key = iterator.next().toString();
				String value = mGraphOptionsUIHashMap.get(key).toString();
				// Only the model-view key changes the row; if the map lacks that key the print-set
				// default stays.
				if (key.equals("graphics_modelview_key")) {
					int index = DialogUtil.getIndexOfItem(IExportOptionConstants.HTML_MODELVIEW_VALUES, value);
					// Position 1 in the model-view value list maps to "all", position 2 to
					// "visible", and any other index falls back to "print set".
					if (index==1) {
						row[1] = getResString("IDS_EXPORTOUTPUT_MODEL_ALL_RADIO");
					} else if (index==2) {
						row[1] = getResString("IDS_EXPORTOUTPUT_MODEL_VISIBLE_RADIO");
					} else {
						row[1] = getResString("IDS_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO");
					}
				}
			}
			newModel.addRow(row);
			mDocumentOptionsGrid.setModel(newModel);
			updateGraphicsOptionsTable(getSelectedItemOfGraphicsCombo());
  			 
		} else if (type.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_PDF")) || type.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_WORD_RTF")) 
					|| type.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLS"))|| type.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSX")) ||
					type.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSM")) ||type.equals("excel_export_options") || type.equals("excelx_export_options") ||
					type.equals("excelm_export_options") || type.equals("word_rtf_export_options") || type.equals("pdf_export_options")) { 
			
			// Document-only formats: the graphics table is emptied and given one "no options
			// available" row, and it is not refreshed from the graphics combo in this branch.
			int gRowCount = graphicsModel.getRowCount();

			for (int i = 0; i < gRowCount; i++) {
				graphicsModel.removeRow(0);
			}
			String[] row = {getResString("IDS_EXPORTOUTPUT_NO_OPTIONS_AVAILABLE"), ""};
			graphicsModel.addRow(row);
			mGraphicsOptionsGrid.setModel(graphicsModel);

			// At most one of the following blocks fills rows, since each tests its own label or
			// key; each copies its map into the already emptied document model.
			if (type.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLS")) || type.equals("excel_export_options")) {
			
				Iterator iterator = mEXCELOptionsHashMap.keySet().iterator();
				while (iterator.hasNext()) {
					row = new String[2];
					row[0] = iterator.next().toString();
					row[1] = mEXCELOptionsHashMap.get(row[0]).toString();
					newModel.addRow(row);
				}
				mDocumentOptionsGrid.setModel(newModel);
				
			}
			
			 if (type.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSX")) || type.equals("excelx_export_options")) {	
				 
				 Iterator iterator = mEXCELXOptionsHashMap.keySet().iterator();
					while (iterator.hasNext()) {
						row = new String[2];
						row[0] = iterator.next().toString();
						row[1] = mEXCELXOptionsHashMap.get(row[0]).toString();
						newModel.addRow(row);
					}
					mDocumentOptionsGrid.setModel(newModel);
			 }
			 
			 if (type.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSM")) || type.equals("excelm_export_options")) {
				 
				 Iterator iterator = mEXCELMOptionsHashMap.keySet().iterator();
					while (iterator.hasNext()) {
						row = new String[2];
						row[0] = iterator.next().toString();
						row[1] = mEXCELMOptionsHashMap.get(row[0]).toString();
						newModel.addRow(row);
					}
					mDocumentOptionsGrid.setModel(newModel);
			 }
		
			else if (type.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_WORD_RTF")) || type.equals("word_rtf_export_options")) {
				
				Iterator iterator = mWORDRTFOptionsHashMap.keySet().iterator();
				while (iterator.hasNext()) {
					row = new String[2];
					row[0] = iterator.next().toString();
					row[1] = mWORDRTFOptionsHashMap.get(row[0]).toString();
					newModel.addRow(row);
				}
				// An existing page setup on the Word/RTF options is left untouched; one is
				// assigned only when the getter returns null.
				if (mWORDRTFDocumentExportOptions.getPageSetup() == null){  
					   mWORDRTFDocumentExportOptions.setPageSetup(mPageSetupWord);
				}
				// Page setup rows are appended after the map rows, so they always come last in the
				// table.
				mUtil.addPageSetupOptions(newModel, mPageSetupWord); 
				mDocumentOptionsGrid.setModel(newModel);
			}
			
			else if (type.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_PDF")) || type.equals("pdf_export_options")) {
				
				Iterator iterator = mPDFOptionsHashMap.keySet().iterator();
				while (iterator.hasNext()) {
					row = new String[2];
					row[0] = iterator.next().toString();
					row[1] = mPDFOptionsHashMap.get(row[0]).toString();
					newModel.addRow(row);
				}
				mDocumentOptionsGrid.setModel(newModel);
			}
		} else if (type.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN")) || type.equals("txt_plain_export_options")) {
			Iterator iterator = mTXTPLAINOptionsHashMap.keySet().iterator();
			while (iterator.hasNext()) {
				String[] row = new String[2];
				row[0] = iterator.next().toString();
				row[1] = mTXTPLAINOptionsHashMap.get(row[0]).toString();
				newModel.addRow(row);
			}
			mDocumentOptionsGrid.setModel(newModel);
			updateGraphicsOptionsTable(getSelectedItemOfGraphicsCombo());
		} else if (type.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF8")) || type.equals("txt_utf8_export_options")) {
			Iterator iterator = mTXTUTF8OptionsHashMap.keySet().iterator();
			while (iterator.hasNext()) {
				String[] row = new String[2];
				row[0] = iterator.next().toString();
				row[1] = mTXTUTF8OptionsHashMap.get(row[0]).toString();
				newModel.addRow(row);
			}
			mDocumentOptionsGrid.setModel(newModel);
			updateGraphicsOptionsTable(getSelectedItemOfGraphicsCombo());
		} else if (type.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF16")) || type.equals("txt_utf16_export_options")) {
			Iterator iterator = mTXTUTF16OptionsHashMap.keySet().iterator();
			while (iterator.hasNext()) {
				String[] row = new String[2];
				row[0] = iterator.next().toString();
				row[1] = mTXTUTF16OptionsHashMap.get(row[0]).toString();
				newModel.addRow(row);
			}
			mDocumentOptionsGrid.setModel(newModel);
			updateGraphicsOptionsTable(getSelectedItemOfGraphicsCombo());
		} else if (type.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_HTML")) || type.equals("html_export_options")) {
			Iterator iterator = mHTMLOptionsHashMap.keySet().iterator();
			while (iterator.hasNext()) {
				String[] row = new String[2];
				row[0] = iterator.next().toString();
				row[1] = mHTMLOptionsHashMap.get(row[0]).toString();
				newModel.addRow(row);
			}
			mDocumentOptionsGrid.setModel(newModel);
			updateGraphicsOptionsTable(getSelectedItemOfGraphicsCombo());
		} else if (type.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_WREPORT_HTML")) || type.equals("web_report_options")) {
			Iterator iterator = mWebReportOptionsHashMap.keySet().iterator();
			while (iterator.hasNext()) {
				String[] row = new String[2];
				row[0] = iterator.next().toString();
				row[1] = mWebReportOptionsHashMap.get(row[0]).toString();
				newModel.addRow(row);
			}
			mDocumentOptionsGrid.setModel(newModel);
			updateGraphicsOptionsTable(getSelectedItemOfGraphicsCombo());
			// The web report type also updates the document file extension list after both tables
			// are filled.
			updateDocFileExtnArray();
		} else if (type.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_PPT")) || type.equals("ppt_export_options")) {
			Iterator iterator = mPPTOptionsHashMap.keySet().iterator();
			while (iterator.hasNext()) {
				String[] row = new String[2];
				row[0] = iterator.next().toString();
				row[1] = mPPTOptionsHashMap.get(row[0]).toString();
				newModel.addRow(row);
			}
			// Same lazy page-setup rule as the Word/RTF branch, using the PowerPoint default.
			if (mPPTDocumentExportOptions.getPageSetup() == null){  
				   mPPTDocumentExportOptions.setPageSetup(mPageSetupPpt);
			}
			mUtil.addPageSetupOptions(newModel, mPageSetupPpt);
			mDocumentOptionsGrid.setModel(newModel);
			updateGraphicsOptionsTable(getSelectedItemOfGraphicsCombo());
		} else {
			// Unmatched type: without image classes the graphics table gets the "no options
			// available" row; otherwise it is filled for the current graphics selection.
			if(mImageClassNames.size()==0) {
				int gRowCount = graphicsModel.getRowCount();

				for (int i = 0; i < gRowCount; i++) {
					graphicsModel.removeRow(0);
				}
				String[] row = {getResString("IDS_EXPORTOUTPUT_NO_OPTIONS_AVAILABLE"), ""};
				graphicsModel.addRow(row);
				mGraphicsOptionsGrid.setModel(graphicsModel);
			}
			else {
				updateGraphicsOptionsTable(getSelectedItemOfGraphicsCombo());
			}
		}
	}

	/**
     * Update the graphics options in the models
     * @param selectedGraphicsItem the selected graphics type
     */
	private void updateGraphicsOptionsTable(String selectedGraphicsItem) {
		// Clears the graphics model the same way as the document table, always removing row 0.
		int RowCount = 0;
		DefaultTableModel gridModel = (DefaultTableModel) mGraphicsOptionsGrid.getModel();

		RowCount = gridModel.getRowCount();
		for (int i = 0; i < RowCount; i++) {
			gridModel.removeRow(0);
		}
		// With image classes present, the selected item is matched against each image format by
		// its "(*.ext)" label suffix or its internal key; if none matches the table is left empty.
		if(mImageClassNames != null && mImageClassNames.size() > 0) {
			if (isImageTypeMatch(selectedGraphicsItem, getResString("IDS_EXPORTOUTPUT_BMP_OPTION")) || selectedGraphicsItem.equals("bmp_export_options"))	{
				Iterator iterator = mBMPOptionsHashMap.keySet().iterator();
				while (iterator.hasNext()) {
					String[] row = new String[2];
					row[0] = iterator.next().toString();
					row[1] = mBMPOptionsHashMap.get(row[0]).toString();
					gridModel.addRow(row);
				}
			} else if (isImageTypeMatch(selectedGraphicsItem, getResString("IDS_EXPORTOUTPUT_JPEG_OPTION")) || selectedGraphicsItem.equals("jpeg_export_options"))	{
				Iterator iterator = mJPEGOptionsHashMap.keySet().iterator();
				while (iterator.hasNext()) {
					String[] row = new String[2];
					row[0] = iterator.next().toString();
					row[1] = mJPEGOptionsHashMap.get(row[0]).toString();
					gridModel.addRow(row);
				}
				
			} else if (isImageTypeMatch(selectedGraphicsItem, getResString("IDS_EXPORTOUTPUT_PNG_OPTION")) || selectedGraphicsItem.equals("png_export_options"))	{
				Iterator iterator = mPNGOptionsHashMap.keySet().iterator();
				while (iterator.hasNext()) {
					String[] row = new String[2];
					row[0] = iterator.next().toString();
					row[1] = mPNGOptionsHashMap.get(row[0]).toString();
					gridModel.addRow(row);
				}
			} else if (isImageTypeMatch(selectedGraphicsItem, getResString("IDS_EXPORTOUTPUT_TIFF_OPTION")) || selectedGraphicsItem.equals("tiff_export_options"))	{
				Iterator iterator = mTIFFOptionsHashMap.keySet().iterator();
				while (iterator.hasNext()) {
					String[] row = new String[2];
					row[0] = iterator.next().toString();
					row[1] = mTIFFOptionsHashMap.get(row[0]).toString();
					gridModel.addRow(row);
				}
			} else if (isImageTypeMatch(selectedGraphicsItem, getResString("IDS_EXPORTOUTPUT_EMF_OPTION")) || selectedGraphicsItem.equals("emf_export_options"))	{
				Iterator iterator = mEMFOptionsHashMap.keySet().iterator();
				while (iterator.hasNext()) {
					String[] row = new String[2];
					row[0] = iterator.next().toString();
					row[1] = mEMFOptionsHashMap.get(row[0]).toString();
					gridModel.addRow(row);
				}
			} else if (isImageTypeMatch(selectedGraphicsItem, getResString("IDS_EXPORTOUTPUT_EPS_OPTION")) || selectedGraphicsItem.equals("eps_export_options"))	{
				Iterator iterator = mEPSOptionsHashMap.keySet().iterator();
				while (iterator.hasNext()) {
					String[] row = new String[2];
					row[0] = iterator.next().toString();
					row[1] = mEPSOptionsHashMap.get(row[0]).toString();
					gridModel.addRow(row);
				}
			}
		} else {
			// No image classes: a single placeholder row replaces the options.
			String[] row = {getResString("IDS_EXPORTOUTPUT_NO_OPTIONS_AVAILABLE"), ""};
			gridModel.addRow(row);			
		}

		// The same model instance is set back on the grid after its rows were changed in place.
		mGraphicsOptionsGrid.setModel(gridModel);
	}

	// Compares the "(*.ext)" suffix of the image type label with the selected item
	private boolean isImageTypeMatch(String selitem, String imgtype) {
		// The image type label must contain "(*."; otherwise indexOf gives -1 and substring throws
		// StringIndexOutOfBoundsException. Example: for label "X (*.png)" the suffix is "(*.png)",
		// so "Image (*.png)" matches and "Image (*.jpg)" does not.
		return selitem.endsWith(imgtype.substring(imgtype.indexOf("(*.")));
	}

	/**
	 * Compares the document combo's selected item case-insensitively with the resource labels; the
	 * combo must have a selection, since toString is called on it directly.
	 */
	private void setEnableOrDisableComponents() {
		String selectedItem = mDocumentTypeCombo.getSelectedItem().toString();
		
		// The "none" document type means graphics-only export: the document file-name controls are
		// disabled, and only this type can enable the base file-name controls.
		boolean isGraphsOnlyVsheet = selectedItem.equalsIgnoreCase(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_NONE"));
		boolean isXlsFileType = (selectedItem.equalsIgnoreCase(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLS")) ||
				selectedItem.equalsIgnoreCase(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSX")) ||
				selectedItem.equalsIgnoreCase(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSM")));
		boolean isPdfFileType = selectedItem.equalsIgnoreCase(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_PDF"));
		boolean isWordRtfFileType = selectedItem.equalsIgnoreCase(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_WORD_RTF"));
		boolean isPptFileType = selectedItem.equalsIgnoreCase(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_PPT"));
		
		//Document File Name
		mFileNameLabel.setEnabled(!isGraphsOnlyVsheet);
		mFileNameText.setEnabled(!isGraphsOnlyVsheet);
		mFileNameText.setOpaque(!isGraphsOnlyVsheet);
		mDocumentBrowseButton.setEnabled(!isGraphsOnlyVsheet);
		//Document Options
		if(!mDocumentOptionsGrid.isEnabled()) {
			mDocumentOptionsGrid.setForeground(Color.GRAY);
		} else {
			mDocumentOptionsGrid.setForeground(Color.BLACK);
		}
		
		
		// Every graphics control below needs image items to be present; without them all of them
		// are disabled.
		boolean bGraphicalItem = hasImageItems();
		
		// PDF and Word/RTF disable every graphics control; PowerPoint and web report do the same
		// through their own flags.
		boolean isEnableGraphOptionsForHTML = !isPdfFileType && !isWordRtfFileType;
		boolean isWebReportType = selectedItem.equalsIgnoreCase(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_WREPORT_HTML"));
		//Graphics type,
		mGraphicsTypeCombo.setEnabled(!isXlsFileType && isEnableGraphOptionsForHTML && bGraphicalItem && !isPptFileType && !isWebReportType);
		//Graphics Options Grid
		mGraphicsOptionsGrid.setEnabled(isEnableGraphOptionsForHTML && bGraphicalItem && !isPptFileType && !isWebReportType);
		//Graphics Change Button
		mGraphicsChangeOptionsButton.setEnabled(!isXlsFileType && isEnableGraphOptionsForHTML && bGraphicalItem && !isPptFileType && !isWebReportType);
		//Graphics type, Grid label 
		mGraphicsTypeLabel.setEnabled(isEnableGraphOptionsForHTML && bGraphicalItem && !isPptFileType && !isWebReportType);
		mGraphicsOptionsLabel.setEnabled(isEnableGraphOptionsForHTML && bGraphicalItem && !isPptFileType && !isWebReportType);
		//Base File Name
		mRootFileNameLabel.setEnabled(isGraphsOnlyVsheet && !isXlsFileType && bGraphicalItem && !isWebReportType);
		mRootFileNameText.setEnabled(isGraphsOnlyVsheet && !isXlsFileType && bGraphicalItem && !isWebReportType);
		mRootFileNameText.setOpaque(isGraphsOnlyVsheet && !isXlsFileType && bGraphicalItem && !isWebReportType);
		mGraphicsBrowseButton.setEnabled(isGraphsOnlyVsheet && !isXlsFileType && bGraphicalItem && !isWebReportType);
		// The colour is set after the grid's enabled state above, so it reflects the value just
		// computed.
		if(!mGraphicsOptionsGrid.isEnabled()) {
			mGraphicsOptionsGrid.setForeground(Color.GRAY);
		} else {
			mGraphicsOptionsGrid.setForeground(Color.BLACK);
		}
		//Excel types force a fixed graphics type selection
		if(isXlsFileType) {
			// Excel picks a fixed graphics entry: index 2 when the combo has fewer than 5 items,
			// otherwise index 4; with 4 items it selects index 2, with 6 it selects index 4.
			mGraphicsTypeCombo.setSelectedIndex((mGraphicsTypeCombo.getModel().getSize()<5)?2:4);
		}
	}
	
	/**
	 * @return whether the document provided has image/chart items.
	 */
	public boolean hasImageItems() {
		// Starts from whether any image class names are known, treating a null list as none.
		boolean bHasImageItems = (mImageClassNames != null && mImageClassNames.size() > 0);
		// When the "all" or "all visible" radio is selected and the owner is a top window, the
		// answer is recomputed by scanning the viewer document's items, limited to visible items
		// when "all visible" is chosen.
		if ((mAllRadio.isSelected() || mAllVisibleRadio.isSelected()) && getOwner() instanceof ITopWindow){
			bHasImageItems = ItemExportAction.hasImageItem(((ITopWindow)getOwner()).getViewerDocument().getViewerItems(), mAllVisibleRadio.isSelected(), null);
		}
		return bHasImageItems;
	}

}
