/*
 * Lets the user pick PDF export settings: whether to embed bookmarks and fonts, which pivot table
 * layers to export (three mutually exclusive radios), and a model-views choice. init lays the
 * controls out in a grid and sets defaults through initVars and setDefaults. loadStateFromPref
 * fills the controls from a string map, and getPreferenceValues writes one back using the same
 * keys and the "Yes"/"No" encoding. updateDataStructure pushes the current choices into three
 * structures owned by the parent dialog: the PDFDocumentExportOptions, a readable summary map, and
 * the UI map that getValuesToLoadSubDlg returns.
 */
package com.qualara.java_client.ui.dialogs.documents.output.output_export;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.PDFDocumentExportOptions;
import com.qualara.uitools.util.IExportOptionConstants;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;

@SuppressWarnings("serial")
public class ExportOutputPDFOptions extends BaseExportDialog implements ItemListener {

	private JCheckBox mEmbedBookmarksCheck;
	private JTextArea mEmbedBookmarksStaticText;
	private JCheckBox mEmbedFontsCheck;
	private JRadioButton mHonorPrintLayerRadio;
	private JRadioButton mAllLayerRadio;
	private JRadioButton mVisibleLayerRadio;
	private SpssButtonGroup mPivotTablesButtonGroup;
	/**
	 * Parent dialog that owns the export options object and the summary and UI maps that
	 * updateDataStructure overwrites.
	 */
	private ExportOutputDlg mParent;
	private ViewsOfModelsButtonGroup mViewsOfModels;
	
	public ExportOutputPDFOptions(ExportOutputDlg parent, String title, boolean modal) {
		super(parent, title, modal, false, CommonDlgResBundle.getDefaultResourceBundleName(), CommonDlgResBundle.getImageFolder());
		
		mParent = parent;
		// For a modal dialog, setVisible(true) blocks until the dialog closes, so the constructor
		// returns only after the user has finished with it.
		setLocationRelativeTo(getParent());
		setVisible(true);
	}

	public String getDialogHelpID() {
		return "idh_exp_pdf_export_options";
	}
	
	public String getPreferenceName() {
		return "pdf_export_options";
	}
	
	/**
	 * Returns the parent's PDF UI map, which updateDataStructure rebuilds with the same keys and
	 * encodings as getPreferenceValues.
	 */
	HashMap<Object, Object> getValuesToLoadSubDlg() {
		return mParent.getPDFUIMap();
	}
	
	@SuppressWarnings("unchecked")
	public HashMap<Object, Object> getPreferenceValues() {
		HashMap<Object, Object> values = new HashMap<Object, Object>();
		String x_true = "Yes", x_false = "No";
		
		values.put("pdf_embed_bookmarks", 
				mEmbedBookmarksCheck.isSelected() ? x_true : x_false);
		values.put("pdf_embed_fonts", 
				mEmbedFontsCheck.isSelected() ? x_true : x_false);
		Object pivotLayerObj;
		// The visible-layer radio is the fallback when neither of the first two radios is
		// selected, so index 2 is written even if no radio is checked.
		if(mHonorPrintLayerRadio.isSelected())
			pivotLayerObj = IExportOptionConstants.PDF_LAYER_PIVOT_TABLE_VALUES[0];
		else if(mAllLayerRadio.isSelected())
			pivotLayerObj = IExportOptionConstants.PDF_LAYER_PIVOT_TABLE_VALUES[1];
		else
			pivotLayerObj = IExportOptionConstants.PDF_LAYER_PIVOT_TABLE_VALUES[2];

		values.put("pdf_layer_pivot_table_key", pivotLayerObj);
		values.put("pdf_layer_pivot_table_key", pivotLayerObj);
		values.put("pdf_modelview_key", mViewsOfModels.getSelectedOption());
		return values;
	}
	
	@SuppressWarnings("unchecked")
	public void loadStateFromPref(HashMap map) {
		String key, val, x_true = "Yes";
		int index;
		Iterator itr = map.keySet().iterator();
		while(itr.hasNext()) {
			key = itr.next().toString();
			val = map.get(key).toString();
			if(key.equals("pdf_embed_bookmarks")) {
				mEmbedBookmarksCheck.setSelected(val.equals(x_true));
			}
			else if(key.equals("pdf_embed_fonts")) {
				mEmbedFontsCheck.setSelected(val.equals(x_true));
			}
			else if(key.equals("pdf_layer_pivot_table_key")) {
				// The index found in the values array is passed to setSelectedButton, which
				// depends on the array order matching the order the radios were added to
				// mPivotTablesButtonGroup: honor, all, then visible.
				index = DialogUtil.getIndexOfItem(IExportOptionConstants.PDF_LAYER_PIVOT_TABLE_VALUES, val);
				DialogUtil.setSelectedButton(mPivotTablesButtonGroup, index);
			}
			else if(key.equals("pdf_modelview_key")) {
				index = DialogUtil.getIndexOfItem(IExportOptionConstants.HTML_MODELVIEW_VALUES, val);
				DialogUtil.setSelectedButton(mViewsOfModels.getButtonGroup(), index);
			}
		}
	}
	
	@SuppressWarnings("unchecked")
	public void updateDataStructure() {
		String selected_text = getResString("IDS_EXPORTOUTPUT_OPTION_SELECTED");
		String not_selected_text = getResString("IDS_EXPORTOUTPUT_OPTION_NOT_SELECTED");
		String x_true = "Yes", x_false = "No";
		
		String[] option_names = getResStringArray("IDS_EXPORTOUTPUT_DOC_PDF_OPTIONS_NAMES");
		
		PDFDocumentExportOptions pdfOptions = mParent.getMPDFDocumentExportOptions();
		pdfOptions.setPDFEmbedBookmarks(mEmbedBookmarksCheck.isSelected());
		pdfOptions.setPDFEmbedFonts(mEmbedFontsCheck.isSelected());
		// Nested ternaries use the same fallback as getPreferenceValues: anything other than
		// honor-print or all-layers becomes the visible-layer option.
		pdfOptions.setPivotTableOption(
				mHonorPrintLayerRadio.isSelected() ? IExportOptions.PivotTableOptions.PTUsePrintLayerSetting : 
				mAllLayerRadio.isSelected() ? IExportOptions.PivotTableOptions.PTExportAllLayers :
				IExportOptions.PivotTableOptions.PTExportVisibleLayer);
		pdfOptions.setDocumentType(IExportOptions.ExportDocumentType.PDF);
		pdfOptions.setModelViewOption(mViewsOfModels.getSelectedOptionMV());

		// The parent's LinkedHashMap keeps insertion order, so the summary entries stay in the
		// order written below.
		LinkedHashMap optionHash = mParent.getMPDFOptionsHashMap();
		optionHash.clear();
		optionHash.put(option_names[0], 
				mEmbedBookmarksCheck.isSelected() ? selected_text : not_selected_text);
		optionHash.put(option_names[1], 
				mEmbedFontsCheck.isSelected() ? selected_text : not_selected_text);
		// Takes the text shown on the selected radio as the summary value, rather than a stored
		// constant.
		optionHash.put(option_names[2], 
				mHonorPrintLayerRadio.isSelected() ? mHonorPrintLayerRadio.getText() : 
				mAllLayerRadio.isSelected() ? mAllLayerRadio.getText() :
				mVisibleLayerRadio.getText());
		// The model-view entry is keyed by the group title resource, not by an option_names
		// element.
		optionHash.put(getResString("IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE"), mViewsOfModels.getSelectedOptionUI());
				
		HashMap optionUIHash = mParent.getPDFUIMap();
		optionUIHash.clear();
		optionUIHash.put("pdf_embed_bookmarks", 
				mEmbedBookmarksCheck.isSelected() ? x_true : x_false);
		optionUIHash.put("pdf_embed_fonts", 
				mEmbedFontsCheck.isSelected() ? x_true : x_false);
		optionUIHash.put("pdf_layer_pivot_table_key", 	
				mHonorPrintLayerRadio.isSelected() ? IExportOptionConstants.PDF_LAYER_PIVOT_TABLE_VALUES[0] : 
				mAllLayerRadio.isSelected() ? IExportOptionConstants.PDF_LAYER_PIVOT_TABLE_VALUES[1] :
				IExportOptionConstants.PDF_LAYER_PIVOT_TABLE_VALUES[2]);
		optionUIHash.put("pdf_modelview_key", mViewsOfModels.getSelectedOption());
	}
			
	public boolean exportData() {
		return true;
	}
	
	/**
	 * Only resets the controls; the parent structures stay unchanged until updateDataStructure
	 * runs again.
	 */
	public void reset() {
		setDefaults();
	}
	
	public void itemStateChanged(ItemEvent event) {
	}

	/**
	 * Creates every control before setDefaults touches them. The explanatory text area is made
	 * transparent, read-only, unfocusable, two rows tall and word-wrapped.
	 */
	private void initVars() {
		mEmbedBookmarksCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_CHECK"));
		mEmbedBookmarksStaticText = new JTextArea(getResString("IDS_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_STATIC_TEXT"));
		mEmbedBookmarksStaticText.setOpaque(false);
		mEmbedBookmarksStaticText.setEditable(false);
		mEmbedBookmarksStaticText.setFocusable(false);
		mEmbedBookmarksStaticText.setRows(2);
		mEmbedBookmarksStaticText.setWrapStyleWord(true);
		mEmbedBookmarksStaticText.setLineWrap(true);
		
		mEmbedFontsCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_PDF_EMBED_FONTS_CHECK"));
		mEmbedFontsCheck.addItemListener(this);
		SpssButtonGroup group = new SpssButtonGroup();
		group.add(mEmbedBookmarksCheck);
		group.add(mEmbedFontsCheck);

		mHonorPrintLayerRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO"));
		mAllLayerRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO"));
		mVisibleLayerRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO"));
		
		mPivotTablesButtonGroup = new SpssButtonGroup();
		mPivotTablesButtonGroup.add(mHonorPrintLayerRadio);
		mPivotTablesButtonGroup.add(mAllLayerRadio);
		mPivotTablesButtonGroup.add(mVisibleLayerRadio);
		mViewsOfModels = new ViewsOfModelsButtonGroup(this);
		
		setDefaults();
	}

	/**
	 * Defaults: both checkboxes checked, the honor-print radio selected, and the first model-view
	 * button selected.
	 */
	private void setDefaults() {
		mEmbedBookmarksCheck.setSelected(true);
		mEmbedFontsCheck.setSelected(true);
		mHonorPrintLayerRadio.setSelected(true);
		DialogUtil.setSelectedButton(mViewsOfModels.getButtonGroup(), 0);
	}
	
	/**
	 * super.init runs first. The view panel used here and the command button panel read in
	 * setFocusTraversalPolicy come from the base class.
	 */
	protected void init() {
		super.init();

		JPanel viewPanel = getViewPanel();
		initVars();
		
		GridBagConstraints gbc = new GridBagConstraints();
		int direction = GridBagConstraints.WEST;
		Insets stdInsets = DialogUtil.getStandardControlInsets();
		// Adds 15 to the left inset so the explanatory text sits indented under its checkbox.
		Insets inset = new Insets(stdInsets.top, stdInsets.left + 15,
									stdInsets.bottom, stdInsets.right);
		
		// Rows 0 to 2 stretch only horizontally.
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(viewPanel, 
				mEmbedBookmarksCheck, gbc, 
				0, 0, 1, 1,
				direction, stdInsets);
		DialogUtil.addUsingGBL(viewPanel,
				mEmbedBookmarksStaticText, gbc,
				0, 1, 1, 1,
				direction, inset);
		DialogUtil.addUsingGBL(viewPanel, 
				mEmbedFontsCheck, gbc, 
				0, 2, 1, 1, 
				direction, stdInsets);
		// From row 3 on, the components fill both directions and get weighty 1.0, so the pivot and
		// model-view panels take the extra vertical space.
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(viewPanel, 
				PanelFactory.getBasicPanel(
					new JComponent[] { mHonorPrintLayerRadio, mAllLayerRadio, mVisibleLayerRadio }, 
					PanelFactory.PanelType.yaxis,
					getResString("IDS_EXPORTOUTPUT_DOC_COMMON_PIVOT_TABLE_PANEL_TITLE")), 
				gbc, 
				0, 3, 1, 1, 
				direction, stdInsets);
		int gap = DialogUtil.getComponentGroupGap();
		// Uses the component group gap as the top inset to separate the model-view panel from the
		// pivot panel above it.
		Insets stdInsets1 = new Insets(gap, stdInsets.left,
										stdInsets.bottom, stdInsets.right);
		DialogUtil.addUsingGBL(viewPanel, mViewsOfModels.getPanel(), gbc,
								0, 4, 1, 1, direction, stdInsets1);
		
		setFocusTraversalPolicy();
		pack();
	}
	
	@SuppressWarnings("unchecked")
	private void setFocusTraversalPolicy() {
		// Holds both components and button groups, so it stays untyped
		Vector vector = new Vector();
		int count;
		vector.add(mEmbedBookmarksCheck);
		vector.add(mEmbedFontsCheck);
		vector.add(mPivotTablesButtonGroup);
		vector.add(mViewsOfModels.getButtonGroup());
		count = mCmdButtonPanel.getComponentCount();

		for(int i = 0 ; i < count ; i++) {
			vector.add(mCmdButtonPanel.getComponent(i));
		}

		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(vector, false));
	}
}
