/*
 * Builds and runs the variables tab of the missing-data imputation dialog. Users move variables
 * from a source list into a model list and an optional one-item weight list, set an imputation
 * count, and choose whether results go to a new dataset or to a file. List-model, caret, item and
 * button events all lead to setEnabledOkPaste, which enables the parent's OK and Paste buttons
 * only when the model list is non-empty and the chosen destination has a name. validateTab decides
 * whether the tab may be left, and the get...Syntax methods turn the current controls into command
 * text; getOutputFileSyntax must run before getPESSyntax, because it refills the attribute string
 * they share.
 */
package com.qualara.java_client.ui.dialogs.multiple_imputation.impute_missing_data;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.IVarFilter;
import com.qualara.java_client.ui.controls.ListTravArrowButtonFactory;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.NumberSpinner;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/**
 * Acts as the one listener for its own controls: list-model events from all three variable lists,
 * item events from both radio buttons, caret and document events from the dataset-name field, and
 * action events from the file chooser button. Each handler either checks the event source or
 * simply reruns setEnabledOkPaste.
 */
public class MIVariablesTab extends BaseProcedureTab implements ItemListener, ListDataListener, DocumentListener, ActionListener, CaretListener {
  /**
   * Baseline resolution for scaling the info text box in initialize. The real screen resolution is
   * divided by it, so 144 dpi gives a factor of 1.5, and 96 dpi or lower gives 1.
   */
  static final int STANDARD_DPI = 96;
  //  IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1 + an image + IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2
  @SuppressWarnings("unused")
  private int STATIC_TEXT_WIDTH = 393, STATIC_TEXT_HEIGHT = 51;
  /**
   * Action keys passed to the TextFieldAction of the dataset-name field and of the file-path
   * field.
   */
  private static final String DATASET_SET_NAME = "IDS_MI_IMPUTE_MISSING_DATASET_NAME";
  private static final String NEW_FILE_NAME = "IDS_MI_IMPUTE_MISSING_NEW_DATA_FILE_NAME";
  /**
   * Key under which saveTabState stores the imputation count as the editor's raw text and
   * loadTabState reads it back; unlike the two keys above, it is package-visible.
   */
  static final String NUMBER_OF_IMPUTATIONS = "IDS_MI_IMPUTE_NUMBER_OF_IMPUTATIONS";

  // UI Controls
  private SrcVariableList mSrcVarList; 
  private JScrollPane mSrcScrollPane;
  private TargetVariableList mAnalysisVarList;
  private ArrowButton mAnalysisVarButton;
  private JScrollPane mAnalysisVarListScrollPane;
  private ListTravArrowButtonFactory mTraveralArrowButton;
  private JPanel mAnalysisUpAndDownArrowButtonPanel;
  private NumberSpinner mImputationSpinner;
  private JLabel mImputationLabel;
  private TargetVariableList mWeightVarList;
  private ArrowButton mWeightVarButton;
  private JScrollPane mWeightVarListScrollPane;
  private JRadioButton mCreateDatasetRadio;
  private JRadioButton mWriteDataFileRadio;
  private JLabel mDatasetNameLabel;
  private FileTextField mNewDataFilePath;
  private StringTextField mDatasetNameValue;
  private JButton mDataFileButton;
  
  // dataset name check flag
  private boolean mDatasetNameCheckFlag = true;
  /**
   * Attribute syntax for the output file, rebuilt by each getOutputFileSyntax call and returned
   * as-is by getPESSyntax. It stays empty in dataset mode, or when the path has no repository
   * entry with attribute syntax.
   */
  private String mPerAttributesSyntax = "";
  
  /**
   * Constructor
   *  
   * @param dlgParent = reference ' to the dialog that owns this tab.
   */
  public MIVariablesTab(BaseTabbedDialog dlgParent) {
    super(dlgParent, true);
    // The super call must finish first; initialize then creates the controls through initVars,
    // fills them through setDefaults and lays them out.
    initialize();
  }

  public JComponent getDefaultFocusComponent() {
    return mSrcVarList;
  }

  /*
   * (non-Javadoc)
   * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
   */
  public void actionPerformed(ActionEvent e) {
    // The path field is not editable, so this handler is how a path gets into it: the parent's
    // save dialog returns a path, which is copied into the field. OK/Paste are rechecked because
    // file mode needs a non-empty path.
    if (e.getSource() == mDataFileButton) {
      String sPath = ((ImputeMissingDataDlg)mParent).showSaveDialog();
      mNewDataFilePath.setText(sPath);
      setEnabledOkPaste();
    }
  }

  // ListDataListener Methods
  /* (non-Javadoc)
   * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
   */
  public void contentsChanged(ListDataEvent e) {
  }

  /* (non-Javadoc)
   * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
   */
  public void intervalAdded(ListDataEvent e) {
    // Adding a variable to the source, model or weight list can change whether the model list is
    // empty, so the OK/Paste state is recomputed.
    setEnabledOkPaste();
  }
  
  /* (non-Javadoc)
   * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
   */
  public void intervalRemoved(ListDataEvent e) {
    
    //Update ConstraintsTab() table with new variables if this event is triggered from VariablesTab()
    DialogDataModel ddm = ((ImputeMissingDataDlg)mParent).getDialogDataModel();
    // The constraints entry in the dialog's data model shows that the constraints tab holds state;
    // if it exists, that tab's tables are refreshed so variables moved out of the lists here no
    // longer appear there. Only removals trigger this refresh, not additions.
    if((ddm != null) && (ddm.getObject("IDS_MI_IMPUTE_MISSING_CONSTRIANTS") != null)) {
      ((ImputeMissingDataDlg)mParent).getConstraintsTab().updateTables();
    }
    setEnabledOkPaste();
  }

  // DocumentListener Methods for Dataset Name
  public void insertUpdate(DocumentEvent arg0) {
  }

  public void removeUpdate(DocumentEvent arg0) {
  }

  public void changedUpdate(DocumentEvent arg0) {
  }

  // CaretListener Methods for Dataset Name
  /* (non-Javadoc)
   * @see javax.swing.event.CaretListener#caretUpdate(javax.swing.event.CaretEvent)
   */
  public void caretUpdate(CaretEvent e) {
    // Caret updates follow edits of the dataset-name field, so OK/Paste follow whether the name is
    // empty as the user types.
    setEnabledOkPaste();
  }

  /*(non-Javadoc)
   * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureTab#loadTabState(com.qualara.java_client.ui.dialogs.common.DialogDataModel, com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog.NameLabelOption)
   */
  public void loadTabState(DialogDataModel model, BaseProcedureDialog.NameLabelOption labelOption) {
    // A null model leaves every control untouched. A missing imputation entry keeps the spinner's
    // current text, so the default from setDefaults stays.
    if (model != null) {
      
      String sValue = model.getString(NUMBER_OF_IMPUTATIONS);
      if (sValue != null) {
        ((JTextField)mImputationSpinner.getEditor()).setText(sValue);
      }
      setEnabledOkPaste();
    }
  }

  /*(non-Javadoc)
   * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureTab#saveTabState(com.qualara.java_client.ui.dialogs.common.DialogDataModel)
   */
  public void saveTabState(DialogDataModel model) {
    // Stores the editor's text, the same text that validateTab and getNImputationsSyntax read, so
    // all three see one value; the model must not be null.
    model.putString(NUMBER_OF_IMPUTATIONS, ((JTextField)mImputationSpinner.getEditor()).getText());
  } 

  void setDataSetFlag(boolean flag) {
    mDatasetNameCheckFlag = flag;
  }
  
  boolean getDataSetFlag() {
    return mDatasetNameCheckFlag;
  }
  
  void selectDataSetNameField() {
    // Selects the dataset-name text through the parent dialog's helper, the same step
    // isDataSetNameOK takes when a name fails.
    ImputeMissingDataDlg.setSelectionText(mDatasetNameValue);
  }
  
  /**
   * Only dataset mode is checked; with the file option selected the name is ignored and the result
   * is true.
   */
  boolean isDataSetNameOK() {
    // dataset name checks
    if (mCreateDatasetRadio.isSelected()) {
      String sName = mDatasetNameValue.getText();
      // An empty name gets its own warning before the validator is asked, and the field's text is
      // selected so the user can retype it at once.
      if (sName.length() == 0) {
        String sMsg = getResString("ERR_MI_IMPUTE_MISSING_NO_DATASET_WARNING2");
        SpssAlertOptionPane.showWarningMessageDialog(this.mParent, sMsg, VersionInfo.getAppVersionString());
        ImputeMissingDataDlg.setSelectionText(mDatasetNameValue);
        return false;
      } else {
        // The validator is given this tab as its owner. A result of 0 counts as rejection and any
        // other value as acceptance; this method shows no warning of its own for a rejected name.
        int nVR = DatasetNameValidator.validateDatasetName(sName, this);
        if (nVR == 0) {
          ImputeMissingDataDlg.setSelectionText(mDatasetNameValue);
          return false;
        }
      }
    }
    return true;
  }
  
  /**
   * This method validates the assigned variables.
   */
  @Override
  protected boolean validateTab() {
    // Checks run in a fixed order and stop at the first failure, each showing its own warning and
    // moving focus to the control at fault: a one-variable model list, the dataset name, the
    // imputation count, then the output file path.
    try {
      // message string 
      String sMsg;
      
      // move tab if the target list has only one variable
      if (mAnalysisVarList.getModel().getSize() == 1) {
        // Exactly one model variable fails. Zero variables pass this check, and the name check
        // below also skips lists shorter than two, so an empty list is left to setEnabledOkPaste's
        // rule.
        sMsg = getResString("ERR_MI_AP_ONE_TARGET_VAR_WARNING");
        SpssAlertOptionPane.showWarningMessageDialog(this.mParent, sMsg, VersionInfo.getAppVersionString());
        mAnalysisVarList.requestFocusInWindow();
        return false;
      }
      
      // move tab if the dataset name is not valid
      if (mDatasetNameCheckFlag) {
        // perform dataset name checks if the dialog has variables assigned
        VarListModel model = getAnalysisVariableListModel();
        // With the flag on, the name is checked only once the model list holds at least two
        // variables: one variable was already rejected above, and an empty list skips the check.
        if (model.getSize() >= 2 && !isDataSetNameOK()) {
          return false;
        }
      }
      
      // move tab if the number of imputations is equal to zero
      String strNumImputations = ((JTextField)mImputationSpinner.getEditor()).getText();
      sMsg = "";
      // Empty text and a zero value get different messages. parseInt runs on the raw editor text,
      // so text such as "abc", or a number beyond int range, throws NumberFormatException, and the
      // catch at the end returns false with no warning.
      if (strNumImputations.length() == 0) {
        sMsg = getResString("ERR_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1");
      } else if (Integer.parseInt(strNumImputations) == 0) {
        sMsg = getResString("ERR_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2");
      }
      // sMsg was set to empty just before the two count checks, so a non-empty value here means
      // one of them failed.
      if (sMsg.length() > 0) {
        SpssAlertOptionPane.showWarningMessageDialog(this.mParent, sMsg, VersionInfo.getAppVersionString());
        mImputationSpinner.getEditor().requestFocusInWindow();
        return false;
      }
      
      // move tab if the complete data file is selected and not specified
      if (mDataFileButton.isEnabled()) {
        // perform file name checks if a file is selected
        if ((mNewDataFilePath.getText()).length() == 0) {
          // Reached only while the chooser button is enabled, which itemStateChanged and
          // setDefaults tie to the file option being selected. An empty path then fails, and focus
          // goes to the button because the path field itself is not editable.
          sMsg = getResString("ERR_MI_IMPUTE_MISSING_NO_FILE_WARNING1");
          SpssAlertOptionPane.showWarningMessageDialog(this.mParent, sMsg, VersionInfo.getAppVersionString());
          mDataFileButton.requestFocusInWindow();
          return false;
        }
      }
    } catch (Exception e) {
      // Any exception from the checks, such as a count that cannot be parsed, makes validation
      // fail.
      return false;
    }
    return true;
  }
  
  /* 
   * (non-Javadoc)
   * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
   */
  public void itemStateChanged(ItemEvent e) {
    // Neither branch looks at whether the event reports a selection or a deselection, so the
    // enabled state comes from whichever radio's event arrives last. The dataset option enables
    // the name label and field and disables the file controls; the file option does the reverse.
    if (e.getSource() == mCreateDatasetRadio) {
      mDatasetNameLabel.setEnabled(true);
      mDatasetNameValue.setEnabled(true);
      mDataFileButton.setEnabled(false);
      mNewDataFilePath.setEnabled(false);
      setEnabledOkPaste();
    }
    if (e.getSource() == mWriteDataFileRadio) {
      mDatasetNameLabel.setEnabled(false);
      mDatasetNameValue.setEnabled(false);
      mDataFileButton.setEnabled(true);
      mNewDataFilePath.setEnabled(true);
      setEnabledOkPaste();
    }
  }
  
  /* (non-Javadoc)
   * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureTab#getDialogHelpID()
   */
  public String getDialogHelpID() {
    return "IDH_IDD_MI_VARIABLES";
  }
 
  public VarListModel getAnalysisVariableListModel() {
    return mAnalysisVarList.getModel();
  }
  
  public VarListModel getSrcListModel() {
    return mSrcVarList.getModel();
  }
  
  public VarListModel getWeightListModel() {
    return mWeightVarList.getModel();
  }
  
  public String getVariablesTabSyntax(DialogDataModel ddm) {
    StringBuffer sb = new StringBuffer("");
    // Starts a new line with the command name followed by each model variable name and a space,
    // then adds a weight clause only when the weight list holds exactly one variable. For example,
    // model x, y and weight w give "\nMULTIPLE IMPUTATION x y \n  /ANALYSISWEIGHT w".
    sb.append("\nMULTIPLE IMPUTATION ");
    
    // IMPUTATION MODEL
    VarListModel model = getAnalysisVariableListModel();
    for (int i=0; i < model.getSize(); i++) {
      sb.append(model.getElementAt(i).getName()).append(" ");
    }
    // ANALYSIS WEIGHT
    model = getWeightListModel();
    if (model.getSize() == 1) {
      sb.append("\n  ").append("/ANALYSISWEIGHT ").append(model.getElementAt(0).getName());
    }
    return sb.toString();
  }
  
  public String getOutputFileSyntax() {
    StringBuffer sb = new StringBuffer("");
    // Clearing the attribute string first means a call in dataset mode leaves it empty, dropping
    // any text from an earlier call in file mode.
    mPerAttributesSyntax = "";
    sb.append("\n  ").append("/OUTFILE IMPUTATIONS=");
    // Dataset mode writes the bare name without quotes. File mode escapes quotes, so a path of
    // C:\out\it's.sav is written as 'C:\out\it''s.sav' followed by a space.
    if (mCreateDatasetRadio.isSelected()) {
      sb.append(mDatasetNameValue.getText()).append(" ");
    } else {
      // The path is wrapped in single quotes, with any single quote inside it doubled.
      sb.append("'").append(mNewDataFilePath.getText().replace("'", "''")).append("' ");
      
      // Per Attrib syntax for save complete data as file
      mPerAttributesSyntax = "";
    
      // The repository is looked up by the exact path text. If it has an entry with attribute
      // syntax, that syntax is stored after a newline for getPESSyntax to return; otherwise the
      // field stays empty.
      PesFile pesFile = PES_Repository.getPesFile(mNewDataFilePath.getText());
      if (pesFile != null) {
        String sPerAttributesSyntax = pesFile.getPerAttributesSyntax();
        if (sPerAttributesSyntax != null) {
          mPerAttributesSyntax += "\n"; 
          mPerAttributesSyntax += sPerAttributesSyntax;
        }
      }
    }
    return sb.toString();
  }
  
   public String getPESSyntax()
   {
      // Returns what the latest getOutputFileSyntax call built, so the output clause must be built
      // first; before any such call the result is empty.
      return mPerAttributesSyntax;
   }

  String getDataSetName() {
    // Empty unless the dataset option is selected; getDataFilePath below does the same for the
    // file option and the path field.
    if (mCreateDatasetRadio.isSelected()) {
      return mDatasetNameValue.getText();
    }
    return "";
  }
  
  String getDataFilePath() {
    if (mWriteDataFileRadio.isSelected()) {
      return mNewDataFilePath.getText();
    }
    return "";
  }
  
  public String getDatasetDelcareSyntax() {
    StringBuffer sb = new StringBuffer("");
    
    // Produces a declare command ending in a period only in dataset mode, so the name imp gives
    // "\nDATASET DECLARE imp."; file mode returns an empty string, so the result can be appended
    // in either mode.
    if (mCreateDatasetRadio.isSelected()) {
        sb.append("\nDATASET DECLARE ").append(mDatasetNameValue.getText());
        sb.append(".");
    }
    return sb.toString();
  }
  
  public String getNImputationsSyntax() {
    // Uses the raw editor text plus a trailing space, for example "NIMPUTATIONS=5 ", with no
    // parsing, so it relies on validateTab having accepted that text.
    StringBuffer sb = new StringBuffer("NIMPUTATIONS=");
    sb.append(((JTextField) mImputationSpinner.getEditor()).getText() + " ");
    return sb.toString();
  }
  
  /**
   * True only when the model list holds exactly one variable whose display measurement level is
   * nominal or ordinal; an empty list, two or more variables, or any other level give false.
   */
  boolean hasCategoricalTarget() {
    boolean bReturn = false;
    VarListModel model = getAnalysisVariableListModel();
    if (model.getSize() == 1) {
      MeasurementLevel ml = model.getElementAt(0).getDisplayMeasurementLevel();
      if (ml == MeasurementLevel.nominal || ml == MeasurementLevel.ordinal) {
        bReturn = true;
      }
    }
    return bReturn;
  }
  
  /* (non-Javadoc)
   * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureTab#reset()
   */
  public void reset() {
    // Empties both target lists before reloading the source list; setDefaults then reloads the
    // source list again and restores the spinner, radio and text defaults.
    mWeightVarList.removeAll();
    mAnalysisVarList.removeAll();
    mSrcVarList.loadFromActiveDataset();
    this.mSrcVarList.requestFocusInWindow();
    setDefaults();
  }

  public boolean setEnabledOkPaste() {
    // Only emptiness is tested: at least one model variable, plus a non-empty dataset name or file
    // path for the chosen option. Name rules and the one-variable case are left to validateTab.
    // The parent's buttons are updated and the same flag is returned.
    boolean bFlag = false;
    
    if (mAnalysisVarList.getModel().getSize() > 0) bFlag = true;
    
    if (bFlag) {
      // Confirm dataset name
      if (mCreateDatasetRadio.isSelected()) {
        bFlag = (mDatasetNameValue.getText()).length() > 0;
      } else {
        bFlag = (mNewDataFilePath.getText()).length() > 0;
      }
    }
    ((ImputeMissingDataDlg)mParent).enableOkPaste(bFlag);
    return bFlag;
  }
  
  /* (non-Javadoc)
   * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureTab#aboutToShowTab()
   */
  protected void aboutToShowTab() {
    // Turns the dataset name check back on every time the tab is shown, then refreshes OK/Paste
    // for the current lists and fields.
    super.aboutToShowTab();
    setDataSetFlag(true);
    setEnabledOkPaste();
  }
  
  /**
   * Initialize the tab by placing/organizing the controls on its parent panel.
   */
  private void initialize() {
    // initVars must run first, because setDefaults and the layout below use the controls it
    // creates.
    initVars();
    setDefaults();
    
    // A single constraints object and a single Insets object are reused and changed for every
    // cell, so each block below resets weights, fill and insets before it adds a control. Grid:
    // columns 0-1 hold the source list, column 2 the move buttons, column 3 the model and weight
    // lists, and column 4 the reorder buttons; rows 4, 5 and 6 hold the imputation count, the
    // output location panel and the info text.
    GridBagConstraints gButton = new GridBagConstraints();
    gButton.weightx = 0.0;
    gButton.weighty = 0.0;
        
    // what is the minimum size of a scrolling list?
    mSrcScrollPane.getPreferredSize();

    int anchor = GridBagConstraints.WEST;
    Insets insets = null;
    JLabel lbl = null;
    int nInnerMargin = DialogUtil.getGroupBoxInnerMargin();
    
    insets = new Insets(nInnerMargin-4, 0, 0, 0);
    
    // Lable for src list variables
    lbl = DialogUtil.createLabel(this.mParent, "IDS_MI_AP_SOURCE_LIST_LABEL"); //$NON-NLS-1$
    lbl.setLabelFor(this.mSrcVarList);
    gButton.fill = GridBagConstraints.NONE;
    gButton.weightx = 0.0;
    gButton.weighty = 0.0;
    DialogUtil.addUsingGBL(this, lbl, gButton, 0, 0, 2, 1, anchor, insets);

    // Source list
    gButton.weightx = 1.0;
    gButton.weighty = 1.0;
    gButton.fill = GridBagConstraints.BOTH;
    insets.set(nInnerMargin, 0, nInnerMargin, 0);
    // Spans columns 0-1 and rows 1-3 with full weight in both directions, so the source list takes
    // up spare space; insets are passed as null for this cell.
    DialogUtil.addUsingGBL(this, mSrcScrollPane, gButton, 0, 1, 2, 3, anchor, null);

    // Lable for Model
    insets = new Insets(nInnerMargin-4, 0, 0, 0);
    lbl = DialogUtil.createLabel(this.mParent, "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_VARS_IN_MODEL"); //$NON-NLS-1$
    lbl.setLabelFor(this.mAnalysisVarList);
    gButton.fill = GridBagConstraints.NONE;
    gButton.weightx = 1.0;
    gButton.weighty = 0.0;
    insets.set(nInnerMargin-4, nInnerMargin, 1, nInnerMargin-4);
    DialogUtil.addUsingGBL(this, lbl, gButton, 3, 0, 1, 1, anchor, insets);
    
    // move button
    gButton.fill = GridBagConstraints.NONE;
    gButton.weightx = 0.0;
    gButton.weighty = 0.0;
    insets.set(nInnerMargin, nInnerMargin, 0, 0);
    // The model move button sits in column 2 of row 1, next to the model list, anchored to the
    // top.
    DialogUtil.addUsingGBL(this, mAnalysisVarButton, gButton, 2, 1, 1, 1, GridBagConstraints.NORTH, insets);

    // Target List
    gButton.fill = GridBagConstraints.BOTH;
    insets.set(1, nInnerMargin, nInnerMargin, nInnerMargin-4);
    gButton.weighty = 1.0;
    gButton.weightx = 1.0;
    DialogUtil.addUsingGBL(this, mAnalysisVarListScrollPane, gButton, 3, 1, 1, 1, anchor, insets);

    // up-down button
    gButton.fill = GridBagConstraints.NONE;
    gButton.weightx = 0.0;
    gButton.weighty = 0.0;
    insets.set(nInnerMargin, nInnerMargin-4, 0, 0);
    // The up and down buttons that reorder the model list sit in column 4, beside it and anchored
    // to the top.
    DialogUtil.addUsingGBL(this, mAnalysisUpAndDownArrowButtonPanel, gButton, 4, 1, 1, 1, GridBagConstraints.NORTH, insets);

    // Lable for Analysis Weight List
    lbl = DialogUtil.createLabel(this.mParent, "IDS_MI_AP_WEIGHT_VAR_LABEL"); // $NON-NLS-1$
    lbl.setLabelFor(this.mWeightVarList);
    gButton.fill = GridBagConstraints.HORIZONTAL;
    gButton.weighty = 0.0;
    insets.set(nInnerMargin * 2, nInnerMargin, 1, nInnerMargin);
    DialogUtil.addUsingGBL(this, lbl, gButton, 3, 2, 1, 1, anchor, insets);

    // Analysis Weight move button
    gButton.fill = GridBagConstraints.NONE;
    insets.set(nInnerMargin*2, nInnerMargin, 0, nInnerMargin);
    gButton.weightx = 0.0;
    gButton.weighty = 0.0;
    // The weight move button spans rows 2-3 and is anchored to the bottom, so it lines up with the
    // weight list in row 3.
    DialogUtil.addUsingGBL(this, mWeightVarButton, gButton, 2, 2, 1, 2, GridBagConstraints.SOUTH, insets);

    // Analysis Weight List
    gButton.fill = GridBagConstraints.HORIZONTAL;
    gButton.weightx = 1.0;
    gButton.weighty = 0.0;
    insets.set(1, nInnerMargin, 0, nInnerMargin-4);
    // The weight list fills only horizontally and has no vertical weight, so it keeps its one-row
    // height.
    DialogUtil.addUsingGBL(this, mWeightVarListScrollPane, gButton, 3, 3, 1, 1, anchor, insets);

    // Imputation Label
    gButton.fill = GridBagConstraints.NONE;
    gButton.weightx = 0.0;
    gButton.weighty = 0.0;
    insets.set(nInnerMargin * 3, nInnerMargin, nInnerMargin, nInnerMargin);
    DialogUtil.addUsingGBL(this, mImputationLabel, gButton, 0, 4, 1, 1, anchor, insets);
    
    // Imputation Spinner
    gButton.fill = GridBagConstraints.NONE;
    gButton.weightx = 1.0;
    gButton.weighty = 0.0;
    insets.set(nInnerMargin * 3, nInnerMargin, nInnerMargin, nInnerMargin);
    DialogUtil.addUsingGBL(this, mImputationSpinner, gButton, 1, 4, 1, 1, anchor, insets);

    //Imputed Data Location Panel
    gButton.fill = GridBagConstraints.BOTH;
    gButton.weightx = 1.0;
    gButton.weighty = 0.0;
    insets.set(nInnerMargin, 0, 4, nInnerMargin);
    // The output location panel spans columns 0-3 of row 5 and fills its cell.
    DialogUtil.addUsingGBL(this, setupImputedDataLocationPanel(), gButton, 0, 5, 4, 1, anchor, insets);

    // Adding the static text
  // Description 
    JPanel p = PanelFactory.getEmptyPanel("");
  //Get Resource Bundle
    ResourceBundle m_Bundle =ResUtil.getBundle(
    CommonDlgResBundle.getDefaultResourceBundleName(),
    ResUtil.getLocale());
  //Image path
    String imagePathname = CommonDlgResBundle.getImageFolder()
    + ResUtil.getString(m_Bundle, "IDS_INFO_DOT_IMAGE");
    // The dot image path is the common image folder plus a file name read from the common resource
    // bundle for the current locale.
    URL resource = ResUtil.getImageResourceFullPath(imagePathname);
    ImageIcon img = null;
  //Image
    JLabel lbl3 = new JLabel();
    img = new ImageIcon(resource);
    lbl3.setIcon(img);
  //Add image to panel
    gButton.weightx = 0.0;
    gButton.weighty = 0.0;
    gButton.fill = GridBagConstraints.NONE;
    DialogUtil.addUsingGBL(p, lbl3, gButton, 0, 0, 1, 1, anchor, new Insets(
        nInnerMargin, 0, 0, 0));
    JScrollPane scrollPane;
    try {
      JTextPane text = new JTextPane();
      text.setBorder(null);
      StyledDocument doc = text.getStyledDocument();
      // Setting text 'Message1'
      doc.insertString(0,getResString("IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1"),SimpleAttributeSet.EMPTY);
      // Setting image next to text
      javax.swing.text.Style style = text.addStyle("icon1", null);
      ImageIcon icon = new ImageIcon(ResUtil.getImageResource("multiple_imputation_procedure_icon.png"));
      StyleConstants.setIcon(style, icon);
      // The icon is inserted as two spaces that carry a style holding the icon, so it appears
      // inline between the two message strings.
      doc.insertString(doc.getLength(), "  ", doc.getStyle("icon1"));
      // Setting text 'Message2'
      doc.insertString(doc.getLength(), "  " + getResString("IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2"), SimpleAttributeSet.EMPTY);
      text.setEditable(false);
      text.setOpaque(false);
      text.setFocusable(false);
      scrollPane = new JScrollPane(text);
      scrollPane.setBorder(null);
      scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
      scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
      
      //If the width of scroll bar is greater than 20 then 
      //increment the height with average height of MultipleLineString Label
      if (((int) (scrollPane.getPreferredSize().getWidth() * .36) - STATIC_TEXT_WIDTH) > 20) {
        STATIC_TEXT_HEIGHT = STATIC_TEXT_HEIGHT + 17;
      }
      
//    Enlarge the static text control(s) if appropriate based on DPI 
      double adjustmentFactor = Toolkit.getDefaultToolkit().getScreenResolution() / (double)STANDARD_DPI;
      // A factor below 1 is raised to 1, so screens below 96 dpi keep the base size instead of
      // shrinking it.
      if (adjustmentFactor < 1.0) adjustmentFactor = 1;
      
      int w = (int)(STATIC_TEXT_WIDTH * adjustmentFactor);
      // When scaling up, the height gets an extra 0.25 on top of the width factor. At 144 dpi,
      // width is (int)(393 * 1.5) = 589 and height is (int)(51 * 1.75) = 89, or 119 if the height
      // had been raised to 68.
      if (adjustmentFactor > 1) adjustmentFactor += 0.25;
      int h = (int)(STATIC_TEXT_HEIGHT * adjustmentFactor);
      
      scrollPane.setMinimumSize(
          new Dimension(w,h));
      scrollPane.setPreferredSize(
         new Dimension(w,h));
      insets.set( nInnerMargin, 0, 0, 0 );
      gButton.weightx = 1.0;
      gButton.weighty = 1.0;
      gButton.fill = GridBagConstraints.BOTH;
      DialogUtil.addUsingGBL(p, scrollPane, gButton, 1, 0, 1, 1, GridBagConstraints.WEST, insets);      
      
    }catch (Exception e) {
      
    }
    gButton.weightx = 1.0;
    gButton.weighty = 1.0;
    gButton.fill = GridBagConstraints.HORIZONTAL;
    insets.set( nInnerMargin, 0, 0, 0 );
    // The info panel is added in row 6 even if building the text box threw, in which case the
    // panel holds only the dot image.
    DialogUtil.addUsingGBL(this, p, gButton, 0, 6, 4, 1, GridBagConstraints.WEST, insets);
    
    setFocusTraversalPolicy();
  }

  protected JPanel setupImputedDataLocationPanel() {
    // Lays out three rows in a titled panel: the dataset radio across three columns; the name
    // label and field; then the file radio, the chooser button and the path field.
    JPanel p = PanelFactory.getEmptyPanel(getResString("IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATA_LOCATION_TITLE"));

    GridBagConstraints gButton = new GridBagConstraints();
    gButton.weightx = 1.0;
    gButton.weighty = 0.0;

    int nInnerMargin = DialogUtil.getGroupBoxInnerMargin();
    Insets buttonInsets = new Insets(2, 2, 4, nInnerMargin); 
    int anchor = GridBagConstraints.WEST;
      
    // Dataset radio button
    gButton.fill = GridBagConstraints.NONE;
    gButton.weightx = 0.0;
    gButton.weighty = 0.0;
    gButton.fill=GridBagConstraints.NONE;    
    buttonInsets.set( nInnerMargin, nInnerMargin *3, 0, nInnerMargin );
    DialogUtil.addUsingGBL(p, mCreateDatasetRadio, gButton, 0, 0, 3, 1, anchor, buttonInsets);
 
    // Name label
    gButton.weightx = 0.0;
    gButton.weighty = 0.0;
    // The label's right inset and the field's left inset are both minus four margins, pulling the
    // pair together, while the label is indented by eight margins so it sits under the radio text.
    buttonInsets.set( nInnerMargin, nInnerMargin * 8, 0, -nInnerMargin * 4 );
    gButton.fill=GridBagConstraints.NONE;
    DialogUtil.addUsingGBL(p, mDatasetNameLabel, gButton, 0, 1, 1, 1, anchor, buttonInsets);
    // Name text field
    gButton.weightx = 1.0;
    gButton.weighty = 0.0;
    buttonInsets.set( nInnerMargin, -nInnerMargin * 4, 0, nInnerMargin );
    gButton.fill=GridBagConstraints.HORIZONTAL;
    DialogUtil.addUsingGBL(p, mDatasetNameValue, gButton, 1, 1, 2, 1, anchor, buttonInsets);
    
    // file radio button
    gButton.weightx = 0.0;
    gButton.weighty = 1.0;
    gButton.fill=GridBagConstraints.NONE;  
    buttonInsets.set( nInnerMargin, nInnerMargin * 3, nInnerMargin, nInnerMargin );
    // The file row's cells carry vertical weight, so any extra height in the panel goes to this
    // row.
    DialogUtil.addUsingGBL(p, mWriteDataFileRadio, gButton, 0, 2, 1, 1, anchor, buttonInsets);
    
    // file button
    gButton.weightx = 0.0;
    gButton.weighty = 1.0;
    gButton.fill=GridBagConstraints.NONE;  
    buttonInsets.set( nInnerMargin, nInnerMargin, nInnerMargin, nInnerMargin);
    DialogUtil.addUsingGBL(p, mDataFileButton, gButton, 1, 2, 1, 1, anchor, buttonInsets);
    
    // file name text field
    gButton.weightx = 0.0;
    gButton.weighty = 1.0;
    gButton.fill=GridBagConstraints.HORIZONTAL;    
    buttonInsets.set( nInnerMargin + 3, nInnerMargin, nInnerMargin - 3, nInnerMargin);
    // The path field is offset by 3 pixels at top and bottom so its text lines up with the chooser
    // button next to it.
    DialogUtil.addUsingGBL(p, mNewDataFilePath, gButton, 2, 2, 1, 1, anchor, buttonInsets);
    
    return p;

  }
  
  /**
   * Lists the tab's controls in tab order, adds each JButton found directly in the parent's
   * command button panel, and passes the list to setComponentOrder; the read-only path field and
   * the labels are not in the list.
   */
  private Vector<Object> setFocusTraversalPolicy() {
    Vector<Object> v = new Vector<Object>();
    v.add(mSrcVarList);
    v.add(mAnalysisVarButton);
    v.add(mWeightVarButton);
    v.add(mAnalysisVarList);
    v.add(mTraveralArrowButton.getUpArrowButton());
    v.add(mTraveralArrowButton.getDownArrowButton());
    v.add(mWeightVarList);
    v.add(mImputationSpinner.getEditor());
    v.add(mCreateDatasetRadio);
    v.add(mDatasetNameValue);
    v.add(mWriteDataFileRadio);
    v.add(mDataFileButton);
    
    JPanel outerButtonPanel = mParent.getCmdButtonPanel();
    for (int i=0; i < outerButtonPanel.getComponentCount(); i++){
      Component c = outerButtonPanel.getComponent(i);
      if (c instanceof JButton) {
        v.add(c);
      }
    }
    setComponentOrder(v);
    
    return v;
  }
  
  /**
   * Sets tabs initial state.
   */
  private void setDefaults() {
    
    // The source list is reloaded from the active dataset and its first row is selected.
    this.mSrcVarList.loadFromActiveDataset();
    this.mSrcVarList.setSelectedIndex(0);
    
    // The imputation count defaults to 5.
    this.mImputationSpinner.setValue(Integer.parseInt("5"));
    
    // Dataset mode with an empty name and cleared, disabled file controls: setEnabledOkPaste
    // reports false in this state until a model variable is added and a name is typed.
    this.mCreateDatasetRadio.setSelected(true);
    this.mDatasetNameLabel.setEnabled(true);
    this.mDatasetNameValue.setEnabled(true);
    this.mDatasetNameValue.setText("");
    this.mDataFileButton.setEnabled(false);
    this.mNewDataFilePath.setEnabled(false);
    this.mNewDataFilePath.setText("");
  }

  /**
   * Instantiates and initializes the tabs' controls.
   */
  private void initVars() {
    // create the original (source) variable list
    mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
    mSrcVarList.setIdentifier("ImputeMissingDataSrcList");
    // The tab also listens to the source list's model, so variables moved back into it also run
    // intervalAdded and intervalRemoved.
    mSrcVarList.getModel().addListDataListener(this);
    mSrcScrollPane = new JScrollPane(mSrcVarList);
    mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
    mSrcScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    mSrcScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    
    // create the analysis Model variable list
    mAnalysisVarList = new TargetVariableList();
    mAnalysisVarList.setIdentifier("ImputeMissingDataTargetList");
    mAnalysisVarList.getModel().addListDataListener(this);
    mAnalysisVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
    
    // set preferred number of rows in mAnalysisModelVarList
    mAnalysisVarList.setMinimumSize(new Dimension(
        DialogUtil.getVarListWidth(),
        mAnalysisVarList.getFixedCellHeight() * 6 + 2));
    mAnalysisVarListScrollPane = new JScrollPane(mAnalysisVarList);
    mAnalysisVarListScrollPane.setPreferredSize(mAnalysisVarList.getMinimumSize());
        
    // hook up the arrows
    mAnalysisVarButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
    mAnalysisVarButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
    mAnalysisVarButton.registerVariableList(mAnalysisVarList, SpssArrowButton.ButtonOrientation.left);
    
    // Add the up and down arrow buttons
    mTraveralArrowButton = new ListTravArrowButtonFactory(mAnalysisVarList, false);
    mAnalysisUpAndDownArrowButtonPanel = mTraveralArrowButton.getArrowButtonPanel();
    
    // create analysis weight list
    TargetVariableList.TargetListType ct = TargetVariableList.TargetListType.single_item;
    // A single-item target list with three variable filters. Its minimum height is one row and
    // both scroll bars are off, so it shows just its one entry.
    mWeightVarList = new TargetVariableList(ct);
    mWeightVarList.setIdentifier("ImputeMissingDataWeightList");
    mWeightVarList.addVarFilter(new SpssVarFilter(8, false));
    mWeightVarList.addVarFilter(new SpssVarFilter(32, false));
    mWeightVarList.addVarFilter(new SpssVarFilter(64, false));
    mWeightVarList.getModel().addListDataListener(this);
    
    mWeightVarList.setMinimumSize(new Dimension(
        DialogUtil.getVarListWidth(),
        mWeightVarList.getFixedCellHeight()));
    mWeightVarListScrollPane = new JScrollPane(mWeightVarList);
    mWeightVarListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
    mWeightVarListScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    mWeightVarListScrollPane.setPreferredSize(mWeightVarList.getMinimumSize());
    
    // hook up the arrows
    mWeightVarButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
    mWeightVarButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
    mWeightVarButton.registerVariableList(mWeightVarList, SpssArrowButton.ButtonOrientation.left);

    // Label for Imputation Spinner
    mImputationLabel = DialogUtil.createLabel(mParent, "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_IMPUTATION");
    mImputationSpinner = new NumberSpinner(5, 0, Integer.MAX_VALUE, true, 1);
    
    // Adjust Imputation Editor width
    Dimension editorSize = mImputationSpinner.getEditor().getPreferredSize();
    // The editor is widened to five times its own preferred width, so 20 pixels become 100, and
    // that size is used as both its minimum and its preferred size.
    editorSize.width *= 5;
    mImputationSpinner.getEditor().setMinimumSize(editorSize);
    mImputationSpinner.getEditor().setPreferredSize(editorSize);
    mImputationLabel.setLabelFor(mImputationSpinner.getEditor());
    
    // Declare radio button
    mCreateDatasetRadio = DialogUtil.createRadioButton(mParent, "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_LABEL", null); 
    mCreateDatasetRadio.addItemListener(this);

    mWriteDataFileRadio = DialogUtil.createRadioButton(mParent, "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_LABEL", null); 
    mWriteDataFileRadio.addItemListener(this);
    
    SpssButtonGroup grp = new SpssButtonGroup();
    grp.add(mCreateDatasetRadio);
    grp.add(mWriteDataFileRadio);
    
    // Dataset label and Textfield
    mDatasetNameLabel = DialogUtil.createLabel(mParent, "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_NAME_LABEL"); 
    
    mDatasetNameValue = new StringTextField();
    mDatasetNameValue.setColumns(30);
    mDatasetNameValue.setAction(new TextFieldAction(mParent, DATASET_SET_NAME));
    mDatasetNameValue.addCaretListener(this);
    mDatasetNameValue.getDocument().addDocumentListener(this);
    
    // associate the label with the text field
    mDatasetNameLabel.setLabelFor(mDatasetNameValue);
    
    mNewDataFilePath = new FileTextField();
    // The path field is read-only, borderless and see-through, so the chosen path reads like a
    // label; only actionPerformed and setDefaults change its text.
    mNewDataFilePath.setEditable(false);
    mNewDataFilePath.setOpaque(false);
    mNewDataFilePath.setBorder(BorderFactory.createEmptyBorder());
    mNewDataFilePath.setAction(new TextFieldAction(mParent, NEW_FILE_NAME));
    
    //Choose file button
    mDataFileButton = DialogUtil.createButton(mParent, "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_BUTTON", null);
    // Enabled here, but setDefaults, which initialize calls right after, disables it until the
    // file option is chosen.
    mDataFileButton.setEnabled(true);
    mDataFileButton.addActionListener(this);
  }
  
  /**
   * IVarFilter implementation to filter out split variables
   *
   */
  private class SplitVarFilter implements IVarFilter {
    
    @Override
    public boolean canIncludeVariable(ISpssVariable spssVar) {
      // Looks up the active dataset's data source on every call and rejects a variable whose id
      // equals that of any split variable; a null variable, or a dataset with no split variables,
      // is accepted.
      LocallyUniqueId datasetID = SpssMgr.getSpssMgr().getActiveClientDatasetId();
      ISpssDataSrc spssDataSrc = DataMgr.getDataMgr().getDataSource(datasetID);
      int nSplitVars = spssDataSrc.getNSplitVars();
      for (int i=0; i<nSplitVars; i++) {
        // Each split position maps to a variable index, which is then resolved to a variable so
        // the two ids can be compared.
        int nSplitVarIndex = spssDataSrc.getSplitVarIndex(i);
        ISpssVariable var = spssDataSrc.getVariable(nSplitVarIndex);
        if ((spssVar != null) && (var != null) && (spssVar.getId().equals(var.getId()))) {
          return false;
        }
      }
      return true;
    }
    
  }

  public SplitVarFilter getSplitVarFilter() {
    // Returns a new filter on each call; the filter keeps no state, since it reads the split
    // variables again each time canIncludeVariable runs.
    return new SplitVarFilter();
  }

}
