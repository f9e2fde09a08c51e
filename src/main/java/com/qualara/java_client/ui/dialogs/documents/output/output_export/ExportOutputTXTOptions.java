/*
 * Provides the options dialog for exporting output as plain, UTF-8 or UTF-16 text, using one set
 * of controls for all three encodings. Every method that reads or writes state first compares the
 * parent's selected document-type combo text with localized resource strings to pick a key prefix,
 * and any text other than the plain or UTF-8 labels falls through to the UTF-16 branch. initVars
 * builds the controls, init lays them out, and itemStateChanged keeps the width and border
 * controls usable only while space-separated columns are chosen. okContinuePressed validates the
 * fields. updateDataStructure then copies the control state into three stores owned by the parent:
 * a typed export-options object, a map of localized display labels, and a string map keyed like
 * the preferences.
 */
package com.qualara.java_client.ui.dialogs.documents.output.output_export;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.TextDocumentExportOptions;
import com.qualara.uitools.controls.FixedLengthDocument;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.util.IExportOptionConstants;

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
import javax.swing.border.TitledBorder;

/**
 * Acts as ItemListener only for the four column-format and width radios, which register this
 * dialog in initVars; the layer radios and the footnote check have no listener, so changing them
 * enables or disables nothing.
 */
public class ExportOutputTXTOptions extends BaseExportDialog implements ItemListener

{
  
  /**
   * Tabs versus spaces for pivot table columns, kept exclusive by mTabsSpacesButtonGroup; choosing
   * tabs disables every width and border control.
   */
  private JRadioButton mTabsColumnsRadio;
  private JRadioButton mSpacesColumnsRadio;
  
  private SpssButtonGroup mTabsSpacesButtonGroup;
  
  
  /**
   * Autofit versus a custom character count; the typed options receive a custom width only when
   * spaces and custom are both selected.
   */
  private JRadioButton mAutofitRadio;
  private JRadioButton mCustomRadio;
  
  private SpssButtonGroup mColumnWidthButtonGroup;
  
  
  /**
   * Label and field for the custom column width; both are enabled only while custom is selected
   * under spaces, and updateDataStructure parses the field text as an int.
   */
  private JLabel mNoOfCharsLabel;
  private IntTextField mNoOfCharsText;
  
  /**
   * Row and column border fields hold one character each (FixedLengthDocument(1)); under spaces
   * their first character is written to the typed options.
   */
  private JLabel mRowBorderLabel;
  private StringTextField mRowBorderText;
  
  private JLabel mColBorderLabel;
  private StringTextField mColBorderText;
  
  
  /**
   * Layer handling; stored values are indices 0, 1 and 2 of the matching LAYER_PIVOT_TABLE_VALUES
   * array, in the order honor print, all layers, visible layer.
   */
  private JRadioButton mHonorPrintLayerRadio;
  private JRadioButton mAllLayerRadio;
  private JRadioButton mVisibleLayerRadio;
  
  private SpssButtonGroup mPivotTableLayersButtonGroup;
  
  
  private JCheckBox mFootNoteCaptionCheck;
  
  /**
   * Owning export dialog; it supplies the doc-type combo text and owns the option objects and maps
   * that this dialog fills.
   */
  private ExportOutputDlg mParent;
  /**
   * Model view choice, which supplies its own panel and button group and three forms of the
   * selected value: preference string, typed option and UI label.
   */
  private ViewsOfModelsButtonGroup mViewsOfModels;
  
  
  
  /**
   * Creates the text export options dialog and shows it.
   */
  public ExportOutputTXTOptions(ExportOutputDlg parent, String title, boolean modal)
  {
    // mParent is assigned only after super returns, so code that runs inside the base constructor
    // would see it as null.
    super(parent, title, modal, false, CommonDlgResBundle.getDefaultResourceBundleName(), CommonDlgResBundle.getImageFolder());
    mParent = parent;
    setLocationRelativeTo(getParent());
    // When modal is true, setVisible blocks here until the dialog closes, so the constructor
    // returns only after the user is done with it.
    setVisible(true);
  }
  
  public String getDialogHelpID()
  {
    return "idh_exp_text_options_dlg";
  }
  
  /**
   * Maps the doc type to its preference name. For example, the UTF-8 label yields
   * txt_utf8_export_options, and any label that matches neither the plain nor the UTF-8 string
   * yields the UTF-16 name.
   */
  public String getPreferenceName()
  {
    String doctype = mParent.getSelectedItemOfDocCombo();
    if(doctype.equals(this.getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN")))
      return "txt_plain_export_options";
    else if(doctype.equals(this.getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF8")))
      return "txt_utf8_export_options";
    else
      return "txt_utf16_export_options";
  }
  
  /**
   * Returns the parent's stored map for the current doc type, which is the same map object that
   * updateDataStructure writes into for that type.
   */
  HashMap<Object, Object> getValuesToLoadSubDlg()
  {
    
    String doctype = mParent.getSelectedItemOfDocCombo();
    if(doctype.equals(this.getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN")))
      return mParent.getTXTPlainUIMap();
    else if(doctype.equals(this.getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF8")))
      return mParent.getTXTUTF8UIMap();
    else
      return mParent.getTXTUTF16UIMap();
  }
  
  
  /**
   * Fetch all the data from the UI and create
   * HashMap of [Key, Val->] pairs.
   *
   * @return HashMap<Object, Object>
   */
  
  public HashMap<Object, Object> getPreferenceValues()
  {
    // Builds a fresh map on each call. Keys carry a prefix per encoding (txt_, utf8_, utf16_, and
    // txtp_, txtu8_, txtu16_ for the model view) so each encoding keeps its own preferences.
    HashMap<Object, Object> hMap = new HashMap<Object, Object>();
    String doctype = mParent.getSelectedItemOfDocCombo();
    // The footnote flag is stored as the literal Yes or No, and loadStateFromPref checks for
    // exactly Yes.
    String yes = "Yes";
    String no = "No";
    
    if(doctype.equals(this.getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN")))
    {
      // Index 0 of the format values stands for tabs and index 1 for spaces, matching the order
      // the radios were added to mTabsSpacesButtonGroup, which loadStateFromPref relies on when it
      // selects a button by index.
      hMap.put("txt_pivot_table_format_key", mTabsColumnsRadio.isSelected() ? IExportOptionConstants.TXT_PLAIN_PIVOT_TABLE_FORMAT_VALUES[0] : IExportOptionConstants.TXT_PLAIN_PIVOT_TABLE_FORMAT_VALUES[1]);
      hMap.put("txt_column_width_key", mAutofitRadio.isSelected() ? IExportOptionConstants.TXT_PLAIN_COLUMN_WIDTH_VALUES[0] : IExportOptionConstants.TXT_PLAIN_COLUMN_WIDTH_VALUES[1]);
      // Empty text fields are left out of the map, so a later load leaves that control's current
      // text untouched instead of blanking it.
      if(!mNoOfCharsText.getText().equals(""))
      {
        hMap.put("txt_no_of_chars", mNoOfCharsText.getText());
      }
      if(!mRowBorderText.getText().equals(""))
      {
        hMap.put("txt_row_border_char", mRowBorderText.getText());
      }
      if(!mColBorderText.getText().equals(""))
      {
        hMap.put("txt_col_border_char", mColBorderText.getText());
      }
      // Nested choice: honor print gives index 0, all layers gives index 1, and anything else
      // gives the visible layer at index 2.
      hMap.put("txt_layer_pivot_table_key", mHonorPrintLayerRadio.isSelected() ? IExportOptionConstants.TXT_PLAIN_LAYER_PIVOT_TABLE_VALUES[0] : (mAllLayerRadio.isSelected() ? IExportOptionConstants.TXT_PLAIN_LAYER_PIVOT_TABLE_VALUES[1] : IExportOptionConstants.TXT_PLAIN_LAYER_PIVOT_TABLE_VALUES[2]));
      hMap.put("txt_footnote_caption", mFootNoteCaptionCheck.isSelected() ? yes : no);
      // The model view value comes from the group's preference-form getter, not its UI label.
      hMap.put("txtp_modelview_key", this.mViewsOfModels.getSelectedOption());
      
    }
    else if(doctype.equals(this.getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF8")))
    {
      
      // Same shape as the plain branch, with utf8-prefixed keys and the UTF-8 value arrays.
      hMap.put("utf8_pivot_table_format_key", mTabsColumnsRadio.isSelected() ? IExportOptionConstants.TXT_UTF8_PIVOT_TABLE_FORMAT_VALUES[0] : IExportOptionConstants.TXT_UTF8_PIVOT_TABLE_FORMAT_VALUES[1]);
      hMap.put("utf8_column_width_key", mAutofitRadio.isSelected() ? IExportOptionConstants.TXT_UTF8_COLUMN_WIDTH_VALUES[0] : IExportOptionConstants.TXT_UTF8_COLUMN_WIDTH_VALUES[1]);
      if(!mNoOfCharsText.getText().equals(""))
      {
        hMap.put("utf8_no_of_chars", mNoOfCharsText.getText());
      }
      if(!mRowBorderText.getText().equals(""))
      {
        hMap.put("utf8_row_border_char", mRowBorderText.getText());
      }
      if(!mColBorderText.getText().equals(""))
      {
        hMap.put("utf8_col_border_char", mColBorderText.getText());
      }
      hMap.put("utf8_layer_pivot_table_key", mHonorPrintLayerRadio.isSelected() ? IExportOptionConstants.TXT_UTF8_LAYER_PIVOT_TABLE_VALUES[0] : (mAllLayerRadio.isSelected() ? IExportOptionConstants.TXT_UTF8_LAYER_PIVOT_TABLE_VALUES[1] : IExportOptionConstants.TXT_UTF8_LAYER_PIVOT_TABLE_VALUES[2]));
      hMap.put("utf8_footnote_caption", mFootNoteCaptionCheck.isSelected() ? yes : no);
      hMap.put("txtu8_modelview_key", this.mViewsOfModels.getSelectedOption());
    }
    
    else
    {
      // Fallback for every doc type not matched above, writing utf16-prefixed keys.
      hMap.put("utf16_pivot_table_format_key", mTabsColumnsRadio.isSelected() ? IExportOptionConstants.TXT_UTF16_PIVOT_TABLE_FORMAT_VALUES[0] : IExportOptionConstants.TXT_UTF16_PIVOT_TABLE_FORMAT_VALUES[1]);
      hMap.put("utf16_column_width_key", mAutofitRadio.isSelected() ? IExportOptionConstants.TXT_UTF16_COLUMN_WIDTH_VALUES[0] : IExportOptionConstants.TXT_UTF16_COLUMN_WIDTH_VALUES[1]);
      if(!mNoOfCharsText.getText().equals(""))
      {
        hMap.put("utf16_no_of_chars", mNoOfCharsText.getText());
      }
      if(!mRowBorderText.getText().equals(""))
      {
        hMap.put("utf16_row_border_char", mRowBorderText.getText());
      }
      if(!mColBorderText.getText().equals(""))
      {
        hMap.put("utf16_col_border_char", mColBorderText.getText());
      }
      hMap.put("utf16_layer_pivot_table_key", mHonorPrintLayerRadio.isSelected() ? IExportOptionConstants.TXT_UTF16_LAYER_PIVOT_TABLE_VALUES[0] : (mAllLayerRadio.isSelected() ? IExportOptionConstants.TXT_UTF16_LAYER_PIVOT_TABLE_VALUES[1] : IExportOptionConstants.TXT_UTF16_LAYER_PIVOT_TABLE_VALUES[2]));
      hMap.put("utf16_footnote_caption", mFootNoteCaptionCheck.isSelected() ? yes : no);
      hMap.put("txtu16_modelview_key", this.mViewsOfModels.getSelectedOption());
    }
    
    return hMap;
  }
  
  /**
   * Based on Key->[Val] pairs of this HashMap this method loads this property
   * by selecting appropriate radio options or filling text fields.
   *
   * @param hMap holds the key->[val] pairs of property names.
   */
  
  public void loadStateFromPref(HashMap hMap)
  {
    
    // Only keys with the current doc type's prefix change a control, and other keys are ignored.
    // Each value is read with toString, so a null value in the map throws NullPointerException.
    String val = null, key = null;
    Iterator itr;
    String yes = "Yes";
    
    String doctype = mParent.getSelectedItemOfDocCombo();
    // Holds the array position of the last looked-up value, which is then used as the index of the
    // button to select.
    int pref_count = -1;
    itr = hMap.keySet().iterator();
    
    if(doctype.equals(this.getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN")))
    {
      while(itr.hasNext())
      {
        key = itr.next().toString();
        val = hMap.get(key).toString();
        if(key.equals("txt_pivot_table_format_key"))
        {
          // The stored value is looked up in the values array, and the button at that position in
          // the group is selected. For example, the spaces value at index 1 selects
          // mSpacesColumnsRadio, the second radio added.
          pref_count = DialogUtil.getIndexOfItem(IExportOptionConstants.TXT_PLAIN_PIVOT_TABLE_FORMAT_VALUES, val);
          DialogUtil.setSelectedButton(mTabsSpacesButtonGroup, pref_count);
          
        }
        else if(key.equals("txt_column_width_key"))
        {
          pref_count = DialogUtil.getIndexOfItem(IExportOptionConstants.TXT_PLAIN_COLUMN_WIDTH_VALUES, val);
          DialogUtil.setSelectedButton(mColumnWidthButtonGroup, pref_count);
        }
        else if(key.equals("txt_no_of_chars"))
        {
          // The text is set without checks; okContinuePressed validates it later, and only if the
          // field is enabled.
          mNoOfCharsText.setText(val);
        }
        else if(key.equals("txt_row_border_char"))
        {
          mRowBorderText.setText(val);
        }
        else if(key.equals("txt_col_border_char"))
        {
          mColBorderText.setText(val);
        }
        else if(key.equals("txt_layer_pivot_table_key"))
        {
          pref_count = DialogUtil.getIndexOfItem(IExportOptionConstants.TXT_PLAIN_LAYER_PIVOT_TABLE_VALUES, val);
          DialogUtil.setSelectedButton(mPivotTableLayersButtonGroup, pref_count);
        }
        else if(key.equals("txt_footnote_caption"))
        {
          // Any value other than exactly Yes clears the checkbox.
          mFootNoteCaptionCheck.setSelected(val.equals(yes));
        }
        
        // This is a separate if, outside the else-if chain. The model view value is matched
        // against HTML_MODELVIEW_VALUES in all three encoding branches.
        if(key.equals("txtp_modelview_key"))
        {
          pref_count = DialogUtil.getIndexOfItem(IExportOptionConstants.HTML_MODELVIEW_VALUES, val);
          DialogUtil.setSelectedButton(mViewsOfModels.getButtonGroup(), pref_count);
        }
      }
    }
    else if(doctype.equals(this.getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF8")))
    {
      // UTF-8 branch; same mapping as the plain branch, with utf8 keys and arrays.
      while(itr.hasNext())
      {
        key = itr.next().toString();
        val = hMap.get(key).toString();
        if(key.equals("utf8_pivot_table_format_key"))
        {
          pref_count = DialogUtil.getIndexOfItem(IExportOptionConstants.TXT_UTF8_PIVOT_TABLE_FORMAT_VALUES, val);
          DialogUtil.setSelectedButton(mTabsSpacesButtonGroup, pref_count);
        }
        else if(key.equals("utf8_column_width_key"))
        {
          pref_count = DialogUtil.getIndexOfItem(IExportOptionConstants.TXT_UTF8_COLUMN_WIDTH_VALUES, val);
          DialogUtil.setSelectedButton(mColumnWidthButtonGroup, pref_count);
        }
        else if(key.equals("utf8_no_of_chars"))
        {
          mNoOfCharsText.setText(val);
        }
        else if(key.equals("utf8_row_border_char"))
        {
          mRowBorderText.setText(val);
        }
        else if(key.equals("utf8_col_border_char"))
        {
          mColBorderText.setText(val);
        }
        else if(key.equals("utf8_layer_pivot_table_key"))
        {
          pref_count = DialogUtil.getIndexOfItem(IExportOptionConstants.TXT_UTF8_LAYER_PIVOT_TABLE_VALUES, val);
          DialogUtil.setSelectedButton(mPivotTableLayersButtonGroup, pref_count);
        }
        else if(key.equals("utf8_footnote_caption"))
        {
          mFootNoteCaptionCheck.setSelected(val.equals(yes));
        }
        
        if(key.equals("txtu8_modelview_key"))
        {
          pref_count = DialogUtil.getIndexOfItem(IExportOptionConstants.HTML_MODELVIEW_VALUES, val);
          DialogUtil.setSelectedButton(mViewsOfModels.getButtonGroup(), pref_count);
        }
      }
    }
    else
    {
      // Fallback branch for any other doc type; it reads utf16 keys.
      while(itr.hasNext())
      {
        key = itr.next().toString();
        val = hMap.get(key).toString();
        if(key.equals("utf16_pivot_table_format_key"))
        {
          pref_count = DialogUtil.getIndexOfItem(IExportOptionConstants.TXT_UTF16_PIVOT_TABLE_FORMAT_VALUES, val);
          DialogUtil.setSelectedButton(mTabsSpacesButtonGroup, pref_count);
        }
        else if(key.equals("utf16_column_width_key"))
        {
          pref_count = DialogUtil.getIndexOfItem(IExportOptionConstants.TXT_UTF16_COLUMN_WIDTH_VALUES, val);
          DialogUtil.setSelectedButton(mColumnWidthButtonGroup, pref_count);
        }
        else if(key.equals("utf16_no_of_chars"))
        {
          mNoOfCharsText.setText(val);
        }
        else if(key.equals("utf16_row_border_char"))
        {
          mRowBorderText.setText(val);
        }
        else if(key.equals("utf16_col_border_char"))
        {
          mColBorderText.setText(val);
        }
        else if(key.equals("utf16_layer_pivot_table_key"))
        {
          pref_count = DialogUtil.getIndexOfItem(IExportOptionConstants.TXT_UTF16_LAYER_PIVOT_TABLE_VALUES, val);
          DialogUtil.setSelectedButton(mPivotTableLayersButtonGroup, pref_count);
        }
        else if(key.equals("utf16_footnote_caption"))
        {
          mFootNoteCaptionCheck.setSelected(val.equals(yes));
        }
        
        if(key.equals("txtu16_modelview_key"))
        {
          pref_count = DialogUtil.getIndexOfItem(IExportOptionConstants.HTML_MODELVIEW_VALUES, val);
          DialogUtil.setSelectedButton(mViewsOfModels.getButtonGroup(), pref_count);
        }
      }
    }
  }
  
  
  /**
   * Fills the parent's three stores for the selected doc type from the current controls: the typed
   * options object, the display map of localized labels, and the preference-style UI map.
   */
  public void updateDataStructure()
  {
    
    String doctype = mParent.getSelectedItemOfDocCombo();
    String yes = "Yes",no = "No";
    TextDocumentExportOptions mTXTDocumentExportOptions;
    LinkedHashMap mTXTOptionsHashMap;
    HashMap mTXTIOOptionsHashMap;
    String selected = this.getResString("IDS_EXPORTOUTPUT_OPTION_SELECTED");
    String notSelected = this.getResString("IDS_EXPORTOUTPUT_OPTION_NOT_SELECTED");
    // Besides choosing the stores, each branch sets the export document type on the options
    // object: Text, UTF8 or UTF16.
    if(doctype.equals(this.getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN")))
    {
      mTXTDocumentExportOptions =  mParent.getMTXTPLAINDocumentExportOptions();
      mTXTOptionsHashMap = mParent.getMTXTPLAINOptionsHashMap();
      mTXTIOOptionsHashMap = mParent.getTXTPlainUIMap();
      mTXTDocumentExportOptions.setDocumentType(IExportOptions.ExportDocumentType.Text);
    }
    else if(doctype.equals(this.getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF8")))
    {
      mTXTDocumentExportOptions =  mParent.getMTXTUTF8DocumentExportOptions();
      mTXTOptionsHashMap =  mParent.getMTXTUTF8OptionsHashMap();
      mTXTIOOptionsHashMap =  mParent.getTXTUTF8UIMap();
      mTXTDocumentExportOptions.setDocumentType(IExportOptions.ExportDocumentType.UTF8);
    }
    else
    {
      mTXTDocumentExportOptions =  mParent.getMTXTUTF16DocumentExportOptions();
      mTXTOptionsHashMap =  mParent.getMTXTUTF16OptionsHashMap();
      mTXTIOOptionsHashMap =  mParent.getTXTUTF16UIMap();
      mTXTDocumentExportOptions.setDocumentType(IExportOptions.ExportDocumentType.UTF16);
    }
    // The display map is cleared so entries from an earlier tabs/spaces choice do not remain. The
    // UI map is not cleared, so a key skipped for an empty field keeps its earlier value.
    mTXTOptionsHashMap.clear();
    // The typed options receive the format, autofit flag, layer choice, footnote flag and model
    // view every time; only width and border characters depend on spaces below.
    mTXTDocumentExportOptions.setTextDocOption(mTabsColumnsRadio.isSelected() ? IExportOptions.TextOptions.TxtUseTabs : IExportOptions.TextOptions.TxtUseSpaces);
    mTXTDocumentExportOptions.setTextWidthAutofit(mAutofitRadio.isSelected());
    mTXTDocumentExportOptions.setPivotTableOption(mHonorPrintLayerRadio.isSelected() ? IExportOptions.PivotTableOptions.PTUsePrintLayerSetting : (mAllLayerRadio.isSelected() ? IExportOptions.PivotTableOptions.PTExportAllLayers : IExportOptions.PivotTableOptions.PTExportVisibleLayer ));
    mTXTDocumentExportOptions.setIncludeFootnotesAndCaptions(mFootNoteCaptionCheck.isSelected());
    mTXTDocumentExportOptions.setModelViewOption(this.mViewsOfModels.getSelectedOptionMV());
    // Option display names come from a resource string array read at indices 0 through 6, so that
    // array must hold at least seven entries.
    String[] OptionsStrings = getResStringArray("IDS_EXPORTOUTPUT_DOC_TXT_OPTIONS_NAMES");
    // With tabs, only the format entry is added here, and width and border entries are missing
    // from both the display map and the typed options.
    if(mTabsColumnsRadio.isSelected())
      mTXTOptionsHashMap.put(OptionsStrings[0], mTabsColumnsRadio.getText());
    else
    {
      mTXTOptionsHashMap.put(OptionsStrings[0], mSpacesColumnsRadio.getText());
      mTXTOptionsHashMap.put(OptionsStrings[1], mAutofitRadio.isSelected() ? mAutofitRadio.getText() : mCustomRadio.getText());
      // The custom width is set only when custom is chosen. parseInt needs numeric text and throws
      // NumberFormatException otherwise, so the field must hold digits by the time this runs.
      if(mCustomRadio.isSelected())
      {
        mTXTOptionsHashMap.put(OptionsStrings[2], mNoOfCharsText.getText());
        mTXTDocumentExportOptions.setTxtColumnWidth(Integer.parseInt(mNoOfCharsText.getText()));
      }
      mTXTOptionsHashMap.put(OptionsStrings[3], mRowBorderText.getText());
      mTXTOptionsHashMap.put(OptionsStrings[4], mColBorderText.getText());
      // charAt(0) needs non-empty text. okContinuePressed warns about an empty border field while
      // it is enabled, and selecting spaces enables both border fields.
      mTXTDocumentExportOptions.setRowTxtBorderCharacter(mRowBorderText.getText().charAt(0));
      mTXTDocumentExportOptions.setColTxtBorderCharacter(mColBorderText.getText().charAt(0));
    }
    mTXTOptionsHashMap.put(OptionsStrings[5], mHonorPrintLayerRadio.isSelected() ? mHonorPrintLayerRadio.getText() : (mAllLayerRadio.isSelected() ? mAllLayerRadio.getText() : mVisibleLayerRadio.getText()));
    
    // The display map shows the localized selected/not selected strings, while the UI map below
    // stores Yes or No.
    mTXTOptionsHashMap.put(OptionsStrings[6], mFootNoteCaptionCheck.isSelected() ? selected : notSelected);
    
    // The model view entry is keyed by the localized group title and holds the UI-label form of
    // the choice.
    mTXTOptionsHashMap.put(this.getResString("IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE"), this.mViewsOfModels.getSelectedOptionUI());
    
    // Writes the same keys and values as getPreferenceValues, but into the parent's map for this
    // doc type instead of a new map.
    if(doctype.equals(this.getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN")))
    {
      mTXTIOOptionsHashMap.put("txt_pivot_table_format_key", mTabsColumnsRadio.isSelected() ? IExportOptionConstants.TXT_PLAIN_PIVOT_TABLE_FORMAT_VALUES[0] : IExportOptionConstants.TXT_PLAIN_PIVOT_TABLE_FORMAT_VALUES[1]);
      mTXTIOOptionsHashMap.put("txt_column_width_key", mAutofitRadio.isSelected() ? IExportOptionConstants.TXT_PLAIN_COLUMN_WIDTH_VALUES[0] : IExportOptionConstants.TXT_PLAIN_COLUMN_WIDTH_VALUES[1]);
      if(!mNoOfCharsText.getText().equals(""))
      {
        mTXTIOOptionsHashMap.put("txt_no_of_chars", mNoOfCharsText.getText());
      }
      if(!mRowBorderText.getText().equals(""))
      {
        mTXTIOOptionsHashMap.put("txt_row_border_char", mRowBorderText.getText());
      }
      if(!mColBorderText.getText().equals(""))
      {
        mTXTIOOptionsHashMap.put("txt_col_border_char", mColBorderText.getText());
      }
      mTXTIOOptionsHashMap.put("txt_layer_pivot_table_key", mHonorPrintLayerRadio.isSelected() ? IExportOptionConstants.TXT_PLAIN_LAYER_PIVOT_TABLE_VALUES[0] : (mAllLayerRadio.isSelected() ? IExportOptionConstants.TXT_PLAIN_LAYER_PIVOT_TABLE_VALUES[1] : IExportOptionConstants.TXT_PLAIN_LAYER_PIVOT_TABLE_VALUES[2]));
      mTXTIOOptionsHashMap.put("txt_footnote_caption", mFootNoteCaptionCheck.isSelected() ? yes : no);
      mTXTIOOptionsHashMap.put("txtp_modelview_key", this.mViewsOfModels.getSelectedOption());
      
    }
    else if(doctype.equals(this.getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF8")))
    {
      
      mTXTIOOptionsHashMap.put("utf8_pivot_table_format_key", mTabsColumnsRadio.isSelected() ? IExportOptionConstants.TXT_UTF8_PIVOT_TABLE_FORMAT_VALUES[0] : IExportOptionConstants.TXT_UTF8_PIVOT_TABLE_FORMAT_VALUES[1]);
      mTXTIOOptionsHashMap.put("utf8_column_width_key", mAutofitRadio.isSelected() ? IExportOptionConstants.TXT_UTF8_COLUMN_WIDTH_VALUES[0] : IExportOptionConstants.TXT_UTF8_COLUMN_WIDTH_VALUES[1]);
      if(!mNoOfCharsText.getText().equals(""))
      {
        mTXTIOOptionsHashMap.put("utf8_no_of_chars", mNoOfCharsText.getText());
      }
      if(!mRowBorderText.getText().equals(""))
      {
        mTXTIOOptionsHashMap.put("utf8_row_border_char", mRowBorderText.getText());
      }
      if(!mColBorderText.getText().equals(""))
      {
        mTXTIOOptionsHashMap.put("utf8_col_border_char", mColBorderText.getText());
      }
      mTXTIOOptionsHashMap.put("utf8_layer_pivot_table_key", mHonorPrintLayerRadio.isSelected() ? IExportOptionConstants.TXT_UTF8_LAYER_PIVOT_TABLE_VALUES[0] : (mAllLayerRadio.isSelected() ? IExportOptionConstants.TXT_UTF8_LAYER_PIVOT_TABLE_VALUES[1] : IExportOptionConstants.TXT_UTF8_LAYER_PIVOT_TABLE_VALUES[2]));
      mTXTIOOptionsHashMap.put("utf8_footnote_caption", mFootNoteCaptionCheck.isSelected() ? yes : no);
      mTXTIOOptionsHashMap.put("txtu8_modelview_key", this.mViewsOfModels.getSelectedOption());
    }
    else
    {
      mTXTIOOptionsHashMap.put("utf16_pivot_table_format_key", mTabsColumnsRadio.isSelected() ? IExportOptionConstants.TXT_UTF16_PIVOT_TABLE_FORMAT_VALUES[0] : IExportOptionConstants.TXT_UTF16_PIVOT_TABLE_FORMAT_VALUES[1]);
      mTXTIOOptionsHashMap.put("utf16_column_width_key", mAutofitRadio.isSelected() ? IExportOptionConstants.TXT_UTF16_COLUMN_WIDTH_VALUES[0] : IExportOptionConstants.TXT_UTF16_COLUMN_WIDTH_VALUES[1]);
      if(!mNoOfCharsText.getText().equals(""))
      {
        mTXTIOOptionsHashMap.put("utf16_no_of_chars", mNoOfCharsText.getText());
      }
      if(!mRowBorderText.getText().equals(""))
      {
        mTXTIOOptionsHashMap.put("utf16_row_border_char", mRowBorderText.getText());
      }
      if(!mColBorderText.getText().equals(""))
      {
        mTXTIOOptionsHashMap.put("utf16_col_border_char", mColBorderText.getText());
      }
      mTXTIOOptionsHashMap.put("utf16_layer_pivot_table_key", mHonorPrintLayerRadio.isSelected() ? IExportOptionConstants.TXT_UTF16_LAYER_PIVOT_TABLE_VALUES[0] : (mAllLayerRadio.isSelected() ? IExportOptionConstants.TXT_UTF16_LAYER_PIVOT_TABLE_VALUES[1] : IExportOptionConstants.TXT_UTF16_LAYER_PIVOT_TABLE_VALUES[2]));
      mTXTIOOptionsHashMap.put("utf16_footnote_caption", mFootNoteCaptionCheck.isSelected() ? yes : no);
      mTXTIOOptionsHashMap.put("txtu16_modelview_key", this.mViewsOfModels.getSelectedOption());
    }
    
    
    
    
  }
  
  
  public boolean exportData()
  {
    return true;
  }
  
  // restores the default option values
  public void reset()
  {
    setDefaults();
  }
  
  
  /**
   * Item listener for the radio buttons
   *
   * @param e the item event
   */
  public void itemStateChanged(ItemEvent e)
  {
    // The event's state change is not checked, so each branch runs on both selection and
    // deselection of its button.
    Object obj = e.getSource();
    boolean temp;
    
    if(obj == mCustomRadio)
    {
      temp = mCustomRadio.isEnabled();
      mNoOfCharsLabel.setEnabled(temp);
      mNoOfCharsText.setEnabled(temp);
      mNoOfCharsText.setOpaque(temp);
    }
    else if(obj == mAutofitRadio)
    {
      mNoOfCharsLabel.setEnabled(false);
      mNoOfCharsText.setEnabled(false);
      mNoOfCharsText.setOpaque(false);
    }
    else if(obj == mSpacesColumnsRadio)
    {
      mAutofitRadio.setEnabled(true);
      mCustomRadio.setEnabled(true);
      // The count field comes back only if custom is both selected and enabled, because tabs may
      // have disabled it while custom stayed selected.
      mNoOfCharsLabel.setEnabled(mCustomRadio.isSelected() && mCustomRadio.isEnabled());
      mNoOfCharsText.setEnabled(mCustomRadio.isSelected() && mCustomRadio.isEnabled());
      mNoOfCharsText.setOpaque(mCustomRadio.isSelected() && mCustomRadio.isEnabled());
      mRowBorderLabel.setEnabled(true);
      mRowBorderText.setEnabled(true);
      mRowBorderText.setOpaque(true);
      mColBorderLabel.setEnabled(true);
      mColBorderText.setEnabled(true);
      mColBorderText.setOpaque(true);
    }
    else if(obj == mTabsColumnsRadio)
    {
      // Tabs disables both width radios, the count field and both border fields, so validation
      // skips all three text fields.
      mAutofitRadio.setEnabled(false);
      mCustomRadio.setEnabled(false);
      mNoOfCharsLabel.setEnabled(false);
      mNoOfCharsText.setEnabled(false);
      mNoOfCharsText.setOpaque(false);
      mRowBorderLabel.setEnabled(false);
      mRowBorderText.setEnabled(false);
      mRowBorderText.setOpaque(false);
      mColBorderLabel.setEnabled(false);
      mColBorderText.setEnabled(false);
      mColBorderText.setOpaque(false);
    }
  }
  
  /**
   * Is called when the ok button is pressed.
   *
   * Validates the entered values before the dialog continues.
   */
  
  
  
  public boolean okContinuePressed()
  {
    return validation();
  }
  
  
  
  
  /**
   * Checks enabled fields in the order count, row border, column border, and stops at the first
   * empty one. It shows a warning titled with the application version string, moves focus to that
   * field and returns false.
   */
  private boolean validation()
  {
    
    
    // The count field is enabled only for spaces with custom width, so with autofit or tabs this
    // check is skipped.
    if(mNoOfCharsText.isEnabled())
    {
      if(mNoOfCharsText.getText().length() == 0)
      {
        SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_EXPORTOUTPUT_NO_OF_CHARS_EMPTY_ERROR_MSG"), VersionInfo.getAppVersionString());
        mNoOfCharsText.requestFocus();
        
        return false ;
      }
    }
    
    // Only emptiness is checked; the one-character document limits the field to a single
    // character.
    if(mRowBorderText.isEnabled())
    {
      
      if(mRowBorderText.getText().length() == 0)
      {
        SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_EXPORTOUTPUT_ROW_BORDER_EMPTY_ERROR_MSG"), VersionInfo.getAppVersionString());
        mRowBorderText.requestFocus();
        
        return false ;
      }
    }
    
    if(mColBorderText.isEnabled())
    {
      if(mColBorderText.getText().length() == 0)
      {
        SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_EXPORTOUTPUT_COL_BORDER_EMPTY_ERROR_MSG"), VersionInfo.getAppVersionString());
        mColBorderText.requestFocus();
        
        return false ;
      }
    }
    return true;
    
  }
  
  
  
  
  /**
   * Creates every control and button group and then applies defaults. It must run before the
   * layout code in init, because the panel builders and setFocusTraversalPolicy read these fields.
   */
  private void initVars()
  {
    // Each ToggleButtonAction is built from a resource key for its button. Only the four column
    // and width radios get this dialog as item listener.
    ToggleButtonAction toggleAction = new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_TEXT_TABS_COLUMNS_RADIO");
    mTabsColumnsRadio = new JRadioButton(toggleAction);
    mTabsColumnsRadio.addItemListener(this);
    
    toggleAction = new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_TEXT_SPACES_COLUMNS_RADIO");
    mSpacesColumnsRadio = new JRadioButton(toggleAction);
    mSpacesColumnsRadio.addItemListener(this);
    
    toggleAction = new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_TEXT_AUTOFIT_RADIO");
    mAutofitRadio = new JRadioButton(toggleAction);
    mAutofitRadio.addItemListener(this);
    
    toggleAction = new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_TEXT_CUSTOM_RADIO");
    mCustomRadio = new JRadioButton(toggleAction);
    mCustomRadio.addItemListener(this);
    
    mNoOfCharsLabel = DialogUtil.createLabel(this, "IDS_EXPORTOUTPUT_TEXT_NO_OF_CHARACTERS_LABEL");
    mNoOfCharsText = new IntTextField(1, 99, true);
    mNoOfCharsLabel.setLabelFor(mNoOfCharsText);
    
    mRowBorderLabel = DialogUtil.createLabel(this, "IDS_EXPORTOUTPUT_TEXT_ROW_BORDER_CHAR_LABEL");
    mRowBorderText = new StringTextField(3);
    // border fields accept a single character
    mRowBorderText.setDocument(new FixedLengthDocument(1));
    mRowBorderLabel.setLabelFor(mRowBorderText);
    
    mColBorderLabel = DialogUtil.createLabel(this, "IDS_EXPORTOUTPUT_TEXT_COL_BORDER_CHAR_LABEL");
    mColBorderText = new StringTextField(3);
    
    // Same single-character limit as the row border field.
    mColBorderText.setDocument(new FixedLengthDocument(1));
    mColBorderLabel.setLabelFor(mColBorderText);
    
    toggleAction = new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO");
    mHonorPrintLayerRadio = new JRadioButton(toggleAction);
    
    toggleAction = new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO");
    mAllLayerRadio = new JRadioButton(toggleAction);
    
    toggleAction = new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO");
    mVisibleLayerRadio = new JRadioButton(toggleAction);
    
    toggleAction = new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_DOC_COMMON_FOOTNOTE_CAPTION_CHECK");
    mFootNoteCaptionCheck = new JCheckBox(toggleAction);
    
    mTabsSpacesButtonGroup = new SpssButtonGroup();
    mTabsSpacesButtonGroup.add(mTabsColumnsRadio);
    mTabsSpacesButtonGroup.add(mSpacesColumnsRadio);
    
    mColumnWidthButtonGroup = new SpssButtonGroup();
    mColumnWidthButtonGroup.add(mAutofitRadio);
    mColumnWidthButtonGroup.add(mCustomRadio);
    
    mPivotTableLayersButtonGroup = new SpssButtonGroup();
    mPivotTableLayersButtonGroup.add(mHonorPrintLayerRadio);
    mPivotTableLayersButtonGroup.add(mAllLayerRadio);
    mPivotTableLayersButtonGroup.add(mVisibleLayerRadio);
    
    SpssButtonGroup temp = new SpssButtonGroup();
    temp.add(mFootNoteCaptionCheck);
    
    // The model view group must exist before setDefaults, which selects its first button.
    mViewsOfModels = new ViewsOfModelsButtonGroup(this);   
    setDefaults();
    
  }
  
  /**
   * Starts with spaces and autofit selected, so the count field holds 15 but is disabled. reset
   * calls this to restore the same state. Listeners are already attached, so these selections may
   * fire itemStateChanged, and the explicit disables here fix the count field state either way.
   */
  private void setDefaults()
  {
    mSpacesColumnsRadio.setSelected(true);
    mAutofitRadio.setSelected(true);
    mNoOfCharsLabel.setEnabled(false);
    mNoOfCharsText.setEnabled(false);
    mNoOfCharsText.setOpaque(false);
    // The field holds 15 so that switching to custom width shows a value without the user typing
    // one.
    mNoOfCharsText.setText(String.valueOf(15));
    mHonorPrintLayerRadio.setSelected(true);
    mFootNoteCaptionCheck.setSelected(true);
    mRowBorderText.setText("-");
    mColBorderText.setText("|");
    // Index 0 selects the first model view option.
    DialogUtil.setSelectedButton(this.mViewsOfModels.getButtonGroup(), 0);
   
  }
  
  
  /**
   * Calls super.init first and then initVars, so the controls exist before layout. It places four
   * rows in the view panel: pivot format, layers, footnote check and model views. Then it sets
   * focus order and packs.
   */
  protected void init()
  {
    super.init();
    
    JPanel basicPanel;
    JComponent components[];
    JPanel mainPanel = getViewPanel();
    
    initVars();
    
    GridBagConstraints gbC = new GridBagConstraints();
    
    int anchor = GridBagConstraints.FIRST_LINE_START;
    int defaultGap=DialogUtil.getComponentGroupGap();
    Insets insets = DialogUtil.getStandardControlInsets();
    
    // Rows 0, 1 and 3 stretch (BOTH, weighty 1), while the footnote row is added with NONE and
    // weighty 0 and keeps its natural size.
    gbC.fill = GridBagConstraints.BOTH;
    gbC.weighty = 1;
    //x, y,w,h
    DialogUtil.addUsingGBL(mainPanel, setUPPivotTableFormatPanel(), gbC, 0, 0, 1, 1, anchor, insets);
    
    
    components = new JComponent[]
    {mHonorPrintLayerRadio,
      mAllLayerRadio,
      mVisibleLayerRadio
    };
    
    basicPanel = PanelFactory.getBasicPanel(components, PanelFactory.PanelType.yaxis, getResString("IDS_EXPORTOUTPUT_DOC_COMMON_PIVOT_TABLE_PANEL_TITLE"));
    
    DialogUtil.addUsingGBL(mainPanel, basicPanel, gbC, 0, 1, 1, 1, anchor, insets);
    
    components = new JComponent[]
    {mFootNoteCaptionCheck
    };
    
    // weightx is set to 1 here and stays set for the model view row added later.
    gbC.weightx = 1.0;
    basicPanel = PanelFactory.getBasicPanel(components, PanelFactory.PanelType.yaxis, "");
    gbC.fill = GridBagConstraints.NONE;
    gbC.weighty= 0;
    DialogUtil.addUsingGBL(mainPanel, basicPanel, gbC, 0, 2, 1, 1, anchor, insets);
    gbC.fill = GridBagConstraints.BOTH;
    gbC.weighty=1;
    // The model view panel gets the component group gap as its top inset, which separates it from
    // the footnote row.
    insets = new Insets(defaultGap,insets.left,insets.bottom,
                        insets.right);
    DialogUtil.addUsingGBL(mainPanel,mViewsOfModels.getPanel(), gbC, 0,3, 1, 1, anchor, insets);
    // Runs after layout because the focus order also takes the command buttons from
    // mCmdButtonPanel.
    setFocusTraversalPolicy();
    this.pack();
    
  }
  
  /**
   * Builds the titled pivot format group: tabs/spaces radios on row 0, then the column width
   * subpanel and the border characters on rows 1 and 2, indented under the spaces choice.
   */
  private JPanel setUPPivotTableFormatPanel()
  {
    JPanel mainPanel = new JPanel(new GridBagLayout());
    
    TitledBorder partPanelBorder = BorderFactory.createTitledBorder(getResString("IDS_EXPORTOUTPUT_TEXT_PIVOT_TABLE_PANEL_TITLE"));
    mainPanel.setBorder(partPanelBorder);
    GridBagConstraints gbC = new GridBagConstraints();
    
    JComponent components[] =
    {
      mTabsColumnsRadio,
      mSpacesColumnsRadio
    };
    JPanel basicPanel = PanelFactory.getBasicPanel(components, PanelFactory.PanelType.yaxis, "");
    
    int anchor = GridBagConstraints.FIRST_LINE_START;
    Insets insets = DialogUtil.getStandardControlInsets();
    DialogUtil.addUsingGBL(mainPanel, basicPanel, gbC, 0, 0, 1, 1, anchor, insets);
    
    // The extra 40-pixel left inset applies to both dependent rows, because the same insets object
    // is passed for rows 1 and 2.
    insets = new Insets(insets.top, insets.left + 40, insets.bottom, insets.right);
    gbC.fill = GridBagConstraints.BOTH;
    gbC.weighty = 1;
    //x, y,w,h
    DialogUtil.addUsingGBL(mainPanel, setUPColumnWidthPanel(), gbC, 0, 1, 1, 1, anchor, insets);
    
    
    gbC.fill = GridBagConstraints.NONE;
    gbC.weighty=0;
    gbC.weightx = 1;
    
    DialogUtil.addUsingGBL(mainPanel, setUPBorderCharacterPanel(), gbC, 0, 2, 1, 1, anchor, insets);
    return mainPanel;
  }
  
  /**
   * Titled column width group: the autofit and custom radios on row 0, and the count label and
   * field in an inner panel on row 1.
   */
  private JPanel setUPColumnWidthPanel()
  {
    
    JPanel mainPanel = new JPanel(new GridBagLayout());
    
    TitledBorder partPanelBorder = BorderFactory.createTitledBorder(getResString("IDS_EXPORTOUTPUT_TEXT_COLUMN_WIDTH_PANEL_TITLE"));
    mainPanel.setBorder(partPanelBorder);
    GridBagConstraints gbC = new GridBagConstraints();
    
    JComponent components[] =
    {
      mAutofitRadio,
      mCustomRadio
    };
    JPanel basicPanel = PanelFactory.getBasicPanel(components, PanelFactory.PanelType.yaxis, "");
    
    int anchor = GridBagConstraints.FIRST_LINE_START;
    Insets insets = DialogUtil.getStandardControlInsets();
    
    
    DialogUtil.addUsingGBL(mainPanel, basicPanel, gbC, 0, 0, 1, 1, anchor, insets);
    
    basicPanel = new JPanel(new GridBagLayout());
    DialogUtil.addUsingGBL(basicPanel, mNoOfCharsLabel, gbC, 0, 0, 1, 1, anchor, insets);
    
    DialogUtil.addUsingGBL(basicPanel, mNoOfCharsText, gbC, 1, 0, 1, 1, anchor, insets);
    
    gbC.weightx = 1.0d;
    gbC.weighty = 1.0d;
    
    // Indents the count row by 40 pixels under the custom radio and adds 5 pixels below it.
    insets = new Insets(insets.top, insets.left + 40, insets.bottom + 5, insets.right);
    
    DialogUtil.addUsingGBL(mainPanel, basicPanel, gbC, 0, 1, 1, 1, anchor, insets);
    return mainPanel;
    
  }
  
  /**
   * Two rows of label plus single-character field. Right insets get 10 extra pixels to separate
   * label and field, and bottom insets get 5 extra.
   */
  private JPanel setUPBorderCharacterPanel()
  {
    
    JPanel mainPanel = new JPanel(new GridBagLayout());
    
    GridBagConstraints gbC = new GridBagConstraints();
    
    int anchor = GridBagConstraints.FIRST_LINE_START;
    Insets standardInsets = DialogUtil.getStandardControlInsets();
    
    Insets insets = new Insets(standardInsets.top + 5, standardInsets.left, standardInsets.bottom + 5, standardInsets.right + 10);
    DialogUtil.addUsingGBL(mainPanel, mRowBorderLabel, gbC, 0, 0, 1, 1, anchor, insets);
    
    DialogUtil.addUsingGBL(mainPanel, mRowBorderText, gbC, 1, 0, 1, 1, anchor, insets);
    
    // Only the top inset goes back to standard for the column row; the row border row keeps its
    // extra 5 pixels on top.
    insets.top = standardInsets.top;
    
    DialogUtil.addUsingGBL(mainPanel, mColBorderLabel, gbC, 0, 1, 1, 1, anchor, insets);
    
    DialogUtil.addUsingGBL(mainPanel, mColBorderText, gbC, 1, 1, 1, 1, anchor, insets);
    
    return mainPanel;
  }
  
  /**
   * Focus moves through the button groups, text fields and checkbox in the order listed, then
   * through the command buttons. DialogFocusTraversalPolicy receives button groups as entries
   * alongside components.
   */
  private void setFocusTraversalPolicy()
  {
    Vector components = new Vector();
    
    components.add(this.mTabsSpacesButtonGroup);
    components.add(this.mColumnWidthButtonGroup);
    components.add(this.mNoOfCharsText);
    components.add(this.mRowBorderText);
    components.add(this.mColBorderText);
    components.add(this.mPivotTableLayersButtonGroup);
    
    components.add(this.mFootNoteCaptionCheck);
    components.add(this.mViewsOfModels.getButtonGroup());
    
    
    // Command buttons are appended in their panel order, after all option controls.
    int buttonCount = this.mCmdButtonPanel.getComponentCount();
    for(int count = 0; count < buttonCount; count++)
      components.add(this.mCmdButtonPanel.getComponent(count));
    
    DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(components, false);
    setFocusTraversalPolicy(policy);
  }
}
