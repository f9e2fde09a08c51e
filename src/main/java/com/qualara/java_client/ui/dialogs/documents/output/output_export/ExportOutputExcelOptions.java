/*
 * Shows a dialog of export options for one of three spreadsheet variants, chosen by the preference
 * name passed in, and moves its settings between the controls, the parent ExportOutputDlg and
 * preference maps. Setup runs through init, which calls initVars (and so setDefaults) before the
 * panels are laid out. loadStateFromPref fills the controls from a saved map. okContinuePressed
 * validates the entries, and updateDataStructure then copies them into the parent's
 * TextDocumentExportOptions, its ordered summary hash and its UI map. Each of these targets is
 * picked by comparing preferenceName with the xlsx and xlsm names; any other name falls back to
 * the plain Excel target.
 */
package com.qualara.java_client.ui.dialogs.documents.output.output_export;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineRadioButton;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.TextDocumentExportOptions;
import com.qualara.uitools.util.IExportOptionConstants;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextArea;

/**
 * Listens for item events only from mCellRadio, which is the only component that registers this
 * dialog as an ItemListener.
 */
public class ExportOutputExcelOptions extends BaseExportDialog implements ItemListener {
	/**
	 * Fixed width applied in setDefaults to the workbook description text area so that it wraps at
	 * a known size.
	 */
	private static final int	TEXT_AREA_WIDTH	= 280;
	/**
	 * Width shared by the multi-line honor-print radio and the views-of-models radio group.
	 */
	private static final int	RADIO_BUTTON_WIDTH	= 300;
	private ExportOutputDlg parent;
	/**
	 * The constructor always overwrites this default. Every branch that picks a parent map or
	 * options object tests this value.
	 */
	private String preferenceName="excel_export_options"; //old excel or newer excel xlsx or second newer excel xlsm
	private JRadioButton mCreateWorkbookRadio, mCreateWorksheetRadio,mModifyWorksheetRadio;
	private	JTextArea		mWorkbookText,mWorksheetText,mModifySheetText;
	private	SpssButtonGroup	mToDoButtonGroup;
	private	JLabel			mWorksheetNameLabel;
	private	StringTextField	mWorksheetNameEdit;
	// Output Location Group Box
	private	JRadioButton	mColumnRadio, mRowRadio, mCellRadio;
	private	JLabel			mStartingCellLabel;
	private	StringTextField	mStartingCellEdit;
	private	JTextArea		mStartingCellText;
	private SpssButtonGroup mLocationButtonGroup;
	// Pivot tables group box
	private	JRadioButton mHonorPrintLayerRadio;
	private	JRadioButton mAllLayerRadio;
	private	JRadioButton mVisibleLayerRadio;
	private	SpssButtonGroup mPivotTablesButtonGroup;
	// Include footnotes and captions
	private	JCheckBox		mFootNoteCaptionCheckBox;
	// Views of Models
	private	ViewsOfModelsButtonGroup	mViewsOfModels;
	
	
	
	
	/**
	 * The constructor stores the parent and preference name after super returns, then shows the
	 * dialog itself, so callers get a dialog that is already visible.
	 */
	public ExportOutputExcelOptions(ExportOutputDlg parent, String title, boolean modal,String _preferenceName) {
		super(parent, title, modal, false, CommonDlgResBundle.getDefaultResourceBundleName(), CommonDlgResBundle.getImageFolder());
		this.parent = parent;
		preferenceName=_preferenceName;
		setLocationRelativeTo(getParent());
		// Only the xlsx and xlsm variants blank the modify-worksheet description. The text area
		// keeps its row in the layout but shows no text. This line dereferences mModifySheetText,
		// so initVars must already have run; in this class that happens only through init.
		if(preferenceName.equals("excelx_export_options")||preferenceName.equals("excelm_export_options"))
		{
			mModifySheetText.setText("");
		}
		// Showing the dialog from the constructor means every field and the final preferenceName
		// must be set before this line.
		setVisible(true);
		
	}
	
	@Override
	public String getDialogHelpID() 
    { 
    	return "idh_exp_excel_options_dlg"; 
    }
	
	@Override
	public String getPreferenceName(){
		
		return preferenceName;  
	}

	@Override
	HashMap<Object, Object> getValuesToLoadSubDlg() {
		if(preferenceName.equals("excelx_export_options")){
			return parent.getEXCELXUIMap();
		} 
		if(preferenceName.equals("excelm_export_options")){
			return parent.getEXCELMUIMap();
		} 
		return parent.getEXCELUIMap();
	}

	// Real data
	@Override
	public HashMap<Object, Object> getPreferenceValues(){
		HashMap<Object, Object> pref= new HashMap<Object, Object>();
		loadPreferencesMap(pref);
		
		return pref;
	}
	/**
	 * Writes seven keys. Each radio chain tests the first two buttons and uses the third value
	 * when neither is selected. For example, with all layers chosen the pivot key gets
	 * XLS_LAYER_PIVOT_TABLE_VALUES[1]. The indexes match the order in which initVars adds buttons
	 * to each group, and loadStateFromPref depends on that match. Existing keys in pref are
	 * overwritten and other keys stay in place.
	 */
	private void loadPreferencesMap(HashMap<Object, Object> pref){
		
		//save to preferences raw data
		
		String trueString ="Yes";
		// These literal strings are not localized, and loadStateFromPref compares against "Yes"
		// exactly, so the two methods must stay in step.
		String falseString="No";
		
		pref.put("xls_layer_pivot_table_key", 				mHonorPrintLayerRadio.isSelected() ? IExportOptionConstants.XLS_LAYER_PIVOT_TABLE_VALUES[0] :
																				mAllLayerRadio.isSelected() ? IExportOptionConstants.XLS_LAYER_PIVOT_TABLE_VALUES[1] :
																											  IExportOptionConstants.XLS_LAYER_PIVOT_TABLE_VALUES[2]);
		pref.put("xls_footnote_caption", 					mFootNoteCaptionCheckBox.isSelected() ?	trueString : falseString);
		pref.put("xls_modelview_key", 							mViewsOfModels.getSelectedOption());
		
		pref.put("xls_output_operation_key", 					mCreateWorkbookRadio.isSelected() ? IExportOptionConstants.XLS_OUTPUT_OPERATION_VALUES[0] : 
																				mCreateWorksheetRadio.isSelected() ? IExportOptionConstants.XLS_OUTPUT_OPERATION_VALUES[1] : 
																							IExportOptionConstants.XLS_OUTPUT_OPERATION_VALUES[2]);
		pref.put("xls_output_location_key",					mColumnRadio.isSelected() ? IExportOptionConstants.XLS_OUTPUT_LOCATION_VALUES[0] : 
																				mRowRadio.isSelected() ? IExportOptionConstants.XLS_OUTPUT_LOCATION_VALUES[1] : 
																											  IExportOptionConstants.XLS_OUTPUT_LOCATION_VALUES[2]);
		pref.put("xls_sheet_name_caption",							mWorksheetNameEdit.getText());
		pref.put("xls_starting_cell_ref_caption",					mStartingCellEdit.getText());
		
		
	}
	// Load the GUI state from the given preference map
	@Override
	public void loadStateFromPref(HashMap map){
		Iterator iter = map.keySet().iterator();
		int selected;
		
		while(iter.hasNext()){
			String key=iter.next().toString();
			// toString is called on each value, so every entry needs a non-null value.
			String value=map.get(key).toString();
			
			if(key.equals("xls_layer_pivot_table_key")){
				selected = DialogUtil.getIndexOfItem(IExportOptionConstants.XLS_LAYER_PIVOT_TABLE_VALUES, value);
				DialogUtil.setSelectedButton(mPivotTablesButtonGroup, selected);
				
			}else if(key.equals("xls_footnote_caption")){
					// Any value other than exactly "Yes" clears the check box.
					mFootNoteCaptionCheckBox.setSelected(value.equals("Yes")?true:false);
			}else if(key.equals("xls_modelview_key")){
				// The model view index is looked up in HTML_MODELVIEW_VALUES and applied by
				// position in the views-of-models button group.
				selected = DialogUtil.getIndexOfItem(IExportOptionConstants.HTML_MODELVIEW_VALUES, value);
				DialogUtil.setSelectedButton(mViewsOfModels.getButtonGroup(), selected);
					
			}else if(key.equals("xls_output_operation_key")){
					selected = DialogUtil.getIndexOfItem(IExportOptionConstants.XLS_OUTPUT_OPERATION_VALUES, value);
					DialogUtil.setSelectedButton(mToDoButtonGroup, selected);
					
			}else if(key.equals("xls_output_location_key")){
					selected = DialogUtil.getIndexOfItem(IExportOptionConstants.XLS_OUTPUT_LOCATION_VALUES, value);
					DialogUtil.setSelectedButton(mLocationButtonGroup, selected);
						
			}else if(key.equals("xls_sheet_name_caption")){
					mWorksheetNameEdit.setText(value);
					
			}else if(key.equals("xls_starting_cell_ref_caption")){
					mStartingCellEdit.setText(value);
					
			}
		}
	}
	
	// Update text documet export options
	@Override
	public void updateDataStructure() {
		
		TextDocumentExportOptions op=null;
		if(preferenceName.equals("excelx_export_options")){
			op=parent.getMEXCELXDocumentExportOptions();
			op.setDocumentType(IExportOptions.ExportDocumentType.Excelx);
		}else if(preferenceName.equals("excelm_export_options")){
			op=parent.getMEXCELMDocumentExportOptions();
			op.setDocumentType(IExportOptions.ExportDocumentType.Excelm);
		}else {
			op=parent.getMEXCELDocumentExportOptions();
			op.setDocumentType(IExportOptions.ExportDocumentType.Excel);
		}
			
		op.setPivotTableOption(mHonorPrintLayerRadio.isSelected() ? IExportOptions.PivotTableOptions.PTUsePrintLayerSetting :
															mAllLayerRadio.isSelected() ? IExportOptions.PivotTableOptions.PTExportAllLayers : 
															IExportOptions.PivotTableOptions.PTExportVisibleLayer);
		op.setModelViewOption(mViewsOfModels.getSelectedOptionMV());
		op.setIncludeFootnotesAndCaptions(mFootNoteCaptionCheckBox.isSelected());
									//Excel
		op.setExcelSheetname(mWorksheetNameEdit.getText());
		// The edit is enabled only while mCellRadio is selected (see itemStateChanged and
		// setDefaults). Otherwise any leftover text is dropped and an empty reference is sent.
		String cellRef = mStartingCellEdit.isEnabled() ? mStartingCellEdit.getText() : "";
		op.setExcelStartingCellRef(cellRef);
		
		op.setExcelOperationOption(mCreateWorkbookRadio.isSelected() ? 
											  IExportOptions.ExcelOperationOptions.CreateWorkbook :
												mCreateWorksheetRadio.isSelected() ? 
											  IExportOptions.ExcelOperationOptions.CreateWorksheet : 
												  IExportOptions.ExcelOperationOptions.ModifyWorksheet);
	
		op.setExcelLocationOption(mColumnRadio.isSelected() ? 
											  IExportOptions.ExcelLocationOptions.AddColumns :
												mRowRadio.isSelected() ? 
											  IExportOptions.ExcelLocationOptions.AddRows : 
												  IExportOptions.ExcelLocationOptions.OverwriteAtCellRef);
		
	
		//prefrence per HASH 
		LinkedHashMap exportHash=null;
		if(preferenceName.equals("excelx_export_options"))
			exportHash = parent.getMEXCELXOptionsHashMap();
		else if (preferenceName.equals("excelm_export_options"))
			exportHash = parent.getMEXCELMOptionsHashMap();
		else 
			exportHash = parent.getMEXCELOptionsHashMap();
		
		String yes =	getResString("IDS_EXPORTOUTPUT_OPTION_SELECTED");
		String no = 	getResString("IDS_EXPORTOUTPUT_OPTION_NOT_SELECTED");
		String[] xlsOptions = parent.getResStringArray("IDS_EXPORTOUTPUT_XLS_OPTIONS");
		
		// The summary is cleared and rebuilt so that options left over from an earlier call cannot
		// remain. The LinkedHashMap keeps the insertion order below as the display order.
		exportHash.clear();
		
		// The summary stores the visible, localized radio label for each choice, not a constant
		// value.
		String txt = mCreateWorkbookRadio.isSelected()?mCreateWorkbookRadio.getText():
									mCreateWorksheetRadio.isSelected()?mCreateWorksheetRadio.getText():
									mModifyWorksheetRadio.getText();
		
		exportHash.put(getResString("IDS_EXPORTOUTPUT_XLS_DO_GROUP_TITLE"), txt);
		// Element 0 of the resource array labels the sheet name and element 1 labels the starting
		// cell, so that array needs at least two entries.
		exportHash.put(xlsOptions[0], mWorksheetNameEdit.getText());
		
		txt = mColumnRadio.isSelected()? mColumnRadio.getText():
						mRowRadio.isSelected()? mRowRadio.getText():
						mCellRadio.getText();
		exportHash.put(getResString("IDS_EXPORTOUTPUT_XLS_LOC_GROUP_TITLE"), txt);
		// The starting cell row appears only for overwrite-at-cell. cellRef is non-empty only in
		// that case anyway.
		if(mCellRadio.isSelected())
			exportHash.put(xlsOptions[1], cellRef);
		
		// For the honor-print choice the summary uses the resource string directly instead of the
		// multi-line radio's text. The other two choices use their radio labels.
		txt = mHonorPrintLayerRadio.isSelected()?
								getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO") :
				mAllLayerRadio.isSelected()? 
							mAllLayerRadio.getText():
							mVisibleLayerRadio.getText();

		exportHash.put(getResString("IDS_EXPORTOUTPUT_DOC_COMMON_PIVOT_TABLE_PANEL_TITLE"), txt);
		exportHash.put(mFootNoteCaptionCheckBox.getText(), 	mFootNoteCaptionCheckBox.isSelected() ? yes : no);
		exportHash.put(getResString("IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE"), 		mViewsOfModels.getSelectedOptionUI());
		
		// The parent's UI map is updated in place and not cleared. It receives the same seven keys
		// that getPreferenceValues produces.
		if(preferenceName.equals("excelx_export_options"))
			loadPreferencesMap(parent.getEXCELXUIMap());
		else if (preferenceName.equals("excelm_export_options"))
			loadPreferencesMap(parent.getEXCELMUIMap());
		else 
			loadPreferencesMap(parent.getEXCELUIMap());
	}
	
	// Nothing is exported from this options dialog
	@Override
	public boolean exportData(){
			// Always reports success, since this dialog only collects settings and writes no file.
			return true;
	}
	// Restore dialog defaults (Reset button)
	@Override
	public void reset() {
		// Restores the selections only. The worksheet name and starting cell texts are left as
		// they are.
		setDefaults();
	}
	// Called whenever one of the components raises an item event
	@Override
	public void itemStateChanged(ItemEvent e) {
		// Enable/disable starting cell label and edit
		
		if (e.getSource() == mCellRadio ) {
			// Selecting another location radio deselects mCellRadio and raises a second event,
			// which disables the label and edit again.
			boolean enabled = mCellRadio.isSelected();
			mStartingCellLabel.setEnabled(enabled);
			mStartingCellEdit.setEnabled(enabled);
		}
		
	}
	// Validate data fields - return true if data is valid
	@Override
	public boolean okContinuePressed(){
		// The dialog may only continue when validation passes. Each failure has already shown a
		// warning and moved focus.
		return validateGUI();
	}
	
	/**
	 * Checks run in a fixed order and stop at the first failure. An empty name is an error only in
	 * modify mode, longer than 31 characters is always an error, and a non-empty name must pass
	 * isValidName. For example, "Sheet1" passes, "Q1/Q2" fails on the slash, and a 32-character
	 * name fails on length before the character check.
	 */
	private boolean validateGUI(){
		// Output sheet name
		int sheetNameLen = mWorksheetNameEdit.getText().length();
		String msg;
		if (mModifyWorksheetRadio.isSelected() &&  sheetNameLen== 0) {	// Sheet name must be specified
			
			msg= getResString("ERR_EXPORTOUTPUT_XLS_SHEET_ENTER_NAME");
			SpssAlertOptionPane.showWarningMessageDialog(this, msg, VersionInfo.getAppVersionString());
			mWorksheetNameEdit.requestFocus();
			return false;
		}
		// This check also applies when creating a workbook or worksheet.
		if (sheetNameLen > 31) {	// sheet name must be at most 31 chars long
			msg= getResString("ERR_EXPORTOUTPUT_XLS_SHEET_LONG_NAME");
			SpssAlertOptionPane.showWarningMessageDialog(this, msg, VersionInfo.getAppVersionString());
			mWorksheetNameEdit.requestFocus();
			return false;
		}
		if(sheetNameLen > 0){
			if(!isValidName(mWorksheetNameEdit.getText())){	// Sheet name must be of valid characters
				msg= getResString("ERR_EXPORTOUTPUT_XLS_SHEET_BAD_NAME");
				SpssAlertOptionPane.showWarningMessageDialog(this, msg, VersionInfo.getAppVersionString());
				mWorksheetNameEdit.requestFocus();
				return false;
			}
		}
		
		
		// The starting cell is only required to be non-empty. Its format is not checked here.
		if (mCellRadio.isSelected()) { // Cell is specified. Check for the entry 
			if (mStartingCellEdit.getText().length()==0) {
				msg= getResString("ERR_EXPORTOUTPUT_XLS_CELL_ENTER_NAME");
				SpssAlertOptionPane.showWarningMessageDialog(this, msg, VersionInfo.getAppVersionString());
				mStartingCellEdit.requestFocus();
				return false;
			}
		}
		
		
		return true;
	}
	
	/**
	 * Returns false if the name contains any of / \ ? * [ ]. The empty string counts as valid, so
	 * validateGUI decides separately whether an empty name is allowed.
	 */
	private boolean isValidName(String name){
		if(name.length()>0){
			String [] invalidChars = new String []{"/", "\\", "?", "*", "[","]",};
			for(String inv:invalidChars){
				if(name.contains(inv))
					return false;
			}
		}
		return true;
		
	}

	/**
	 * Creates every control and groups the radios. The order in which buttons are added to each
	 * group defines the indexes used by loadPreferencesMap and loadStateFromPref. setDefaults is
	 * called last because it touches the radios, the check box, the views group and the text
	 * areas.
	 */
	private void initVars(){
		
		mCreateWorkbookRadio = new JRadioButton(new ToggleButtonAction(this,"IDS_EXPORTOUTPUT_XLS_DO_FILE_RADIO"));
		mCreateWorksheetRadio = new JRadioButton(new ToggleButtonAction(this,"IDS_EXPORTOUTPUT_XLS_DO_SHEET_RADIO"));
		mModifyWorksheetRadio = new JRadioButton(new ToggleButtonAction(this,"IDS_EXPORTOUTPUT_XLS_DO_MODIFY_RADIO"));
		mToDoButtonGroup = new SpssButtonGroup();
		mToDoButtonGroup.add(mCreateWorkbookRadio);
		mToDoButtonGroup.add(mCreateWorksheetRadio);
		mToDoButtonGroup.add(mModifyWorksheetRadio);
		
				
		// Each description is a read-only, transparent, unfocusable text area that wraps at word
		// boundaries, so it reads as a label and is skipped by Tab.
		mWorkbookText = new JTextArea(getResString("IDS_EXPORTOUTPUT_XLS_DO_FILE_TXT"));
		mWorkbookText.setOpaque(false);
		mWorkbookText.setEditable(false);
		mWorkbookText.setFocusable(false);
		mWorkbookText.setRows(2);
		mWorkbookText.setWrapStyleWord(true);
		mWorkbookText.setLineWrap(true);
				
		mWorksheetText = new JTextArea(getResString("IDS_EXPORTOUTPUT_XLS_DO_SHEET_TXT"));
		mWorksheetText.setOpaque(false);
		mWorksheetText.setEditable(false);
		mWorksheetText.setFocusable(false);
		mWorksheetText.setRows(2);
		mWorksheetText.setWrapStyleWord(true);
		mWorksheetText.setLineWrap(true);
		
		mModifySheetText = new JTextArea(getResString("IDS_EXPORTOUTPUT_XLS_DO_MODIFY_TXT"));
		mModifySheetText.setOpaque(false);
		mModifySheetText.setEditable(false);
		mModifySheetText.setFocusable(false);
		// This description has one row, while the other two have two.
		mModifySheetText.setRows(1);
		mModifySheetText.setWrapStyleWord(true);
		mModifySheetText.setLineWrap(true);
		
		mWorksheetNameLabel = DialogUtil.createLabel(this, "IDS_EXPORTOUTPUT_XLS_SHEET_NAME");
		mWorksheetNameEdit = new StringTextField();
		mWorksheetNameLabel.setLabelFor(mWorksheetNameEdit);
		
		// Initialize output location components
		mColumnRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_XLS_LOC_COLUMN_RADIO"));
		mRowRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_XLS_LOC_ROW_RADIO"));
		mCellRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_XLS_LOC_CELL_RADIO"));
		
		// Only the cell radio needs a listener, because only it enables extra controls.
		mCellRadio.addItemListener(this);
		mLocationButtonGroup = new SpssButtonGroup();
		mLocationButtonGroup.add(mColumnRadio);
		mLocationButtonGroup.add(mRowRadio);
		mLocationButtonGroup.add(mCellRadio);
				
		mStartingCellLabel = DialogUtil.createLabel(this, "IDS_EXPORTOUTPUT_XLS_LOC_START_TXT");
		mStartingCellEdit = new StringTextField();
		mStartingCellText = new JTextArea(getResString("IDS_EXPORTOUTPUT_XLS_LOC_DATA_TXT"));
		mStartingCellText.setOpaque(false);
		mStartingCellText.setEditable(false);
		mStartingCellText.setFocusable(false);
		mStartingCellText.setRows(2);
		mStartingCellText.setWrapStyleWord(true);
		mStartingCellText.setLineWrap(true);
		// Initialize pivot table components
		 // multi line radio
		mHonorPrintLayerRadio = new SpssMultiLineRadioButton(
									new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO"),
									RADIO_BUTTON_WIDTH);
		
		
		mAllLayerRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO"));
		mVisibleLayerRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO"));
		
		mPivotTablesButtonGroup = new SpssButtonGroup();
		mPivotTablesButtonGroup.add(mHonorPrintLayerRadio);
		mPivotTablesButtonGroup.add(mAllLayerRadio);
		mPivotTablesButtonGroup.add(mVisibleLayerRadio);

		
		//Footnote and caption check box
		mFootNoteCaptionCheckBox = new JCheckBox(new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_DOC_COMMON_FOOTNOTE_CAPTION_CHECK"));
		// Initialize views of models components
		mViewsOfModels = new ViewsOfModelsButtonGroup(this, RADIO_BUTTON_WIDTH);   // radios
		
		setDefaults();
	}
	
	
	/**
	 * Sets the default choices: create workbook, add columns, honor print layers, footnotes
	 * included and the first model view. The starting cell controls are disabled to match the
	 * column choice. It also fixes the sizes that the layout relies on.
	 */
	private void setDefaults(){
		
		//sheet
		mCreateWorkbookRadio.setSelected(true);
		
		//location
		mColumnRadio.setSelected(true);
		//pivots
		mHonorPrintLayerRadio.setSelected(true);
		//reset check box
		mFootNoteCaptionCheckBox.setSelected(true);
		//reset model button
		DialogUtil.setSelectedButton(mViewsOfModels.getButtonGroup(), 0);
		
		// These are disabled explicitly because calling setSelected on the column radio on the
		// first run raises no event on mCellRadio.
		mStartingCellLabel.setEnabled(false);
		mStartingCellEdit.setEnabled(false);
		
		
		// Fixing both the minimum and preferred width stops GridBagLayout from widening or
		// squeezing the text area. The height keeps whatever the text area currently prefers.
		mWorkbookText.setMinimumSize(new Dimension(TEXT_AREA_WIDTH, mWorkbookText.getPreferredSize().height ));
		mWorkbookText.setPreferredSize(new Dimension(TEXT_AREA_WIDTH, mWorkbookText.getPreferredSize().height ));
		// For example, a single-line radio preferred height of 23 gives this radio 300 by 46.
		mHonorPrintLayerRadio.setMinimumSize(new Dimension(RADIO_BUTTON_WIDTH, 2*mAllLayerRadio.getPreferredSize().height ));
		mHonorPrintLayerRadio.setPreferredSize(new Dimension(RADIO_BUTTON_WIDTH, 2*mAllLayerRadio.getPreferredSize().height ));
		

	}
	@Override
	protected void init() {
		super.init();
		JPanel   mainPanel = getViewPanel();
		initVars();
		JPanel mToDoPanel = setupToDoPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		int 	anchor = GridBagConstraints.FIRST_LINE_START;
		Insets  componentInsets = DialogUtil.getStandardControlInsets();
		JComponent[] pivotsComps = new JComponent[] { mHonorPrintLayerRadio, mAllLayerRadio,mVisibleLayerRadio};

		
		// A single GridBagConstraints is reused for every add, so each fill and weight setting
		// stays in force until it is changed.
		gbc.weighty = 0;
		
		JPanel pivotsPanel = PanelFactory.getBasicPanel(pivotsComps, PanelFactory.PanelType.yaxis, 
				getResString("IDS_EXPORTOUTPUT_DOC_COMMON_PIVOT_TABLE_PANEL_TITLE"));	// Pivot Tables Group Panel
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1;
	
		DialogUtil.addUsingGBL(mainPanel, mToDoPanel, gbc, 0, 0, 2, 3, anchor, componentInsets);
		
		// Right column
		gbc.weightx = 0;
			
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// 1. Pivot Tables Group
		DialogUtil.addUsingGBL(mainPanel, pivotsPanel, gbc, 2, 0, 1, 1, anchor, componentInsets);
		// 2. Footnotes and captions check box
		
		int indent = DialogUtil.getComponentGroupGap();
		
		// The top inset is replaced with the component group gap to separate the views group from
		// the check box above it.
		Insets indentInsets = new Insets(indent,componentInsets.left, componentInsets.bottom, componentInsets.right);
		
		gbc.fill = GridBagConstraints.NONE;
		gbc.weighty = 0;
		DialogUtil.addUsingGBL(mainPanel, mFootNoteCaptionCheckBox, gbc, 2, 1, 1, 1, anchor, componentInsets);
		// 3. Views Of Models Group
		
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// Only the views panel gets vertical weight, so it takes up the right column's extra
		// height.
		gbc.weighty = 1;	
		
		DialogUtil.addUsingGBL(mainPanel, mViewsOfModels.getPanel(), gbc, 2, 2, 1, 1, anchor, indentInsets);
		// This is called after all controls are created and placed, so that the policy can list
		// them.
		setFocusTraversalPolicy();
		// Layout and size
		pack();
	}
	
	/**
	 * Builds the left column: three operation radios, each above its description, then a
	 * separator, the sheet-name row and the titled location group. The gbc object is reused
	 * throughout, so each fill and weight value carries over to later adds until it is reset.
	 */
	private JPanel setupToDoPanel(){
		JPanel mToDoPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int 	groupIndent = DialogUtil.getGroupBoxInnerMargin();
		int 	nameIndent = DialogUtil.getGroupingIndent();
		Insets  componentInsets = DialogUtil.getStandardControlInsets();
		// Descriptions and the starting cell row are indented by the grouping indent so they sit
		// under their radios.
		Insets  nameInsets = new Insets(componentInsets.top, componentInsets.left + nameIndent, componentInsets.bottom, componentInsets.right);
		Insets  groupInsets = new Insets(groupIndent, groupIndent, groupIndent, groupIndent);
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		// Separator
		JSeparator separator = new JSeparator(JSeparator.HORIZONTAL);
		separator.setEnabled(true);
		// Name field group - sheet name + sheet name edit
		JPanel nameGroup = new JPanel(new GridBagLayout());
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0;
		DialogUtil.addUsingGBL(nameGroup, mWorksheetNameLabel, gbc, 0, 0, 1, 1, anchor, componentInsets);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1;
		DialogUtil.addUsingGBL(nameGroup, mWorksheetNameEdit, gbc, 1, 0, 1, 1, anchor, componentInsets);
		// Starting cell field group - starting cell label + starting cell edit
		JPanel startinCellGroup = new JPanel(new GridBagLayout());
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0;
		DialogUtil.addUsingGBL(startinCellGroup, mStartingCellLabel, gbc, 0, 0, 1, 1, anchor, componentInsets);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1;
		DialogUtil.addUsingGBL(startinCellGroup, mStartingCellEdit, gbc, 1, 0, 1, 1, anchor, componentInsets);
		
		
		// 1. Location Group
		JPanel mLocationDoPanel = new JPanel(new GridBagLayout());
		mLocationDoPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_EXPORTOUTPUT_XLS_LOC_GROUP_TITLE")));
		gbc.weighty = 0;
		gbc.weightx = 1;
		
		// --- add options to panel
		DialogUtil.addUsingGBL(mLocationDoPanel, mColumnRadio, gbc, 0, 0, 1, 1, anchor, componentInsets);
		DialogUtil.addUsingGBL(mLocationDoPanel, mRowRadio, gbc, 0, 1, 1, 1, anchor, componentInsets);
		DialogUtil.addUsingGBL(mLocationDoPanel, mCellRadio, gbc, 0, 2, 1, 1, anchor, componentInsets);
		DialogUtil.addUsingGBL(mLocationDoPanel, mStartingCellText, gbc, 0, 3, 1, 1, anchor,nameInsets);
		gbc.weighty = 1;

		// The bottom and right use the group margin so that the starting cell row clears the
		// titled border.
		Insets cellInset = new Insets(componentInsets.top, componentInsets.left + nameIndent, groupIndent, groupIndent);
		DialogUtil.addUsingGBL(mLocationDoPanel, startinCellGroup, gbc, 0, 4, 1, 1, anchor,cellInset);
		
		
		mToDoPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_EXPORTOUTPUT_XLS_DO_GROUP_TITLE")));
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.BOTH;
		
		DialogUtil.addUsingGBL(mToDoPanel, mCreateWorkbookRadio, gbc, 0, 0, 1, 1, anchor, componentInsets);
		DialogUtil.addUsingGBL(mToDoPanel, mWorkbookText, gbc, 0, 1, 1, 1, anchor, nameInsets);
		DialogUtil.addUsingGBL(mToDoPanel, mCreateWorksheetRadio, gbc, 0, 2, 1, 1, anchor, componentInsets);
		DialogUtil.addUsingGBL(mToDoPanel, mWorksheetText, gbc, 0, 3, 1, 1, anchor,nameInsets);
		
		DialogUtil.addUsingGBL(mToDoPanel, mModifyWorksheetRadio, gbc, 0, 4, 1, 1, anchor, componentInsets);
		DialogUtil.addUsingGBL(mToDoPanel, mModifySheetText, gbc, 0, 5, 1, 1, anchor,nameInsets);
		// Separator
		DialogUtil.addUsingGBL(mToDoPanel, separator, gbc, 0, 6, 2, 1, anchor, groupInsets);
		// 1. Name Group
		DialogUtil.addUsingGBL(mToDoPanel, nameGroup, gbc, 0, 7, 2, 1, anchor, groupInsets);
		// 2. Location Group
		gbc.weighty = 1;
		// The location group takes weighty 1 and two rows, so it absorbs the panel's extra height.
		DialogUtil.addUsingGBL(mToDoPanel, mLocationDoPanel, gbc, 0, 8, 2, 2, anchor, groupInsets);
		
		return mToDoPanel;
	}

	/**
	 * Builds the traversal list in visual order: the operation group, sheet name, location group,
	 * starting cell, pivot group, footnote check box and model group, followed by every component
	 * of mCmdButtonPanel. The button panel is read when this runs, so components added to it later
	 * are not listed.
	 */
	private void setFocusTraversalPolicy(){
		Vector v = new Vector();
		//buttons
		v.add(mToDoButtonGroup);
		
		v.add(mWorksheetNameEdit);
		v.add(mLocationButtonGroup);
		v.add(mStartingCellEdit);
		v.add(mPivotTablesButtonGroup);
		v.add(mFootNoteCaptionCheckBox);
		v.add(mViewsOfModels.getButtonGroup());
		int cnt = mCmdButtonPanel.getComponentCount();
		for(int i=0;i<cnt;i++){
			v.add(mCmdButtonPanel.getComponent(i));
		}
		
		
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));
	}
}
