/*
 * Builds and manages an export tab with three optional outputs: model data with a choice of
 * contents, function data, and an XML file. Model data and function data each go either to a new
 * dataset by name or to a file path. A checkbox per output drives itemStateChanged, which enables
 * or disables that output's controls through enableDestinationControls. The file buttons run
 * openFileDialog, which writes the chosen path into a read-only field. validateTab reads the same
 * controls before the dialog proceeds. The constructor's sequence is initVars, then setDefaults,
 * then layout, then focus order, and later steps depend on controls the earlier ones created.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.cox_reg;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;

public class CSCoxRegExportTab extends BaseProcedureTab implements ActionListener, ItemListener, FocusListener  {
  /**
   * Chooses the start directory, filter and extension in openFileDialog, and which path field
   * receives the result.
   */
  private enum FileType { FILE_MODEL, FILE_FUNCTION, FILE_XML };
  /**
   * These keys are handed to the ToggleButtonAction and TextFieldAction instances built in
   * initVars, one per button or field.
   */
  public static final String FILE_MODEL_BUTTON = "IDS_CS_ORDINAL_SAVE_DATASET_FILE_BUTTON";
  public static final String DATASET_MODEL_FIELD = "IDS_DATASET_MODEL";
  public static final String FILE_PATH_MODEL = "FILE_PATH_MODEL";
  public static final String FILE_FUNCTION_BUTTON = "IDS_CSCOX_EXPORT_FILE_FUNC_BUT";
  public static final String DATASET_FUNCTION_FIELD = "IDS_DATASET_FUNC";
  public static final String FILE_PATH_FUNCTION = "FILE_PATH_FUNC";
  public static final String FILE_XML_BUTTON = "IDS_CSCOX_EXPORT_FILE_XML_BUT";
  public static final String FILE_PATH_XML = "FILE_PATH_XML";
  
  //check box control that enables destination and contents controls for Model
  private JCheckBox mExportModelDataCheck;
  
  //Model controls
  private JPanel mDestModelPanel;
  /**
   * Only this radio of the model pair has an item listener. Its selected state decides whether
   * validateTab reads the dataset name or the file path.
   */
  private JRadioButton mNewDatasetModRadio;
  private JRadioButton mExterFileModRadio;
  private JButton mFileModButton;
  /**
   * Read-only and not focusable after setDefaults, so its text changes only through openFileDialog
   * or a reset.
   */
  private FileTextField mFilePathMod;
  private JLabel mNameModLabel;
  /**
   * Holds the new dataset name; validateTab rejects it when empty or when DatasetNameValidator
   * does not return 1.
   */
  private StringTextField mDatasetModField;

  //check box control that enables destination controls for Survival Function
  private JCheckBox mExportFuncDataCheck;
  
  //Survival Function controls
  private JRadioButton mNewDatasetFuncRadio;
  private JRadioButton mExterFileFuncRadio;
  private JButton mFileFuncButton;
  /**
   * Filled only by openFileDialog with FileType.FILE_FUNCTION, like the model path field.
   */
  private FileTextField mFilePathFunc;
  private JLabel mNameFuncLabel;
  private StringTextField mDatasetFuncField;
  /**
   * Non-editable, non-focusable text shown under the function destination controls, enabled and
   * disabled with them.
   */
  private JTextArea mNoteTextArea;
  
  //Contents controls
  private JRadioButton mCovarianceRadio;
  private JRadioButton mCorrelationRadio;
  
  //XML controls
  private JCheckBox mExportXmlCheck;
  private JButton mFileXmlButton;
  /**
   * Filled only by openFileDialog with FileType.FILE_XML; validateTab checks only that it is
   * non-empty.
   */
  private FileTextField mFilePathXml;
  
  //Button group controls
  private SpssButtonGroup mModelGroup;
  private SpssButtonGroup mContentsGroup;
  private SpssButtonGroup mFunctionGroup;
  
  /**
   * Holds both components and button groups in tab order, hence the Object element type; it is
   * handed to setComponentOrder.
   */
  private Vector<Object> mFocus;

  /**
   * Constructor
   * 
   * @param  parent          the {@code BaseTabbedDialog} containing this tab
   */
  public CSCoxRegExportTab(BaseTabbedDialog parent) {
    super(parent, true);
    // Must follow super, because initVars passes mParent to every factory call.
    initializePanel();
  }

  /* No implementation needed */
  public void focusGained(FocusEvent e) {}
  
  /* No implementation needed */
  public void focusLost(FocusEvent e) {}

  /* Resets the tab to default values */
  public void reset() {
    // Leaves every export option unchecked and all dependent controls disabled, clearing names and
    // paths.
    setDefaults();
  }
  
  /* Gets the default focus component */
  public JComponent getDefaultFocusComponent() {
    return mExportModelDataCheck;
  }
  
  /* The method is called when a checkbox, button, etc. is selected */
  public void itemStateChanged(ItemEvent e)  {
    // Each branch recomputes from the source's current state, so selection and deselection events
    // take the same path.
    if(mExportModelDataCheck == e.getSource()) {
      boolean eventValueFlag = mExportModelDataCheck.isSelected();
      // Needed here as well as in enableDestinationControls, because only this branch turns the
      // contents radios off again.
      mCovarianceRadio.setEnabled(eventValueFlag);
      mCorrelationRadio.setEnabled(eventValueFlag);
      
      enableDestinationControls(eventValueFlag, true);
    } else if(mExportFuncDataCheck == e.getSource()) {
      boolean eventValueFlag = mExportFuncDataCheck.isSelected();
      
      enableDestinationControls(eventValueFlag, false);
    } else if(mExportXmlCheck == e.getSource()) {
      boolean eventValueFlag = mExportXmlCheck.isSelected();
      mFileXmlButton.setEnabled(eventValueFlag);
      mFilePathXml.setEnabled(eventValueFlag);
    } else if(mNewDatasetModRadio == e.getSource()) {
      // The new-dataset radio reports both selection and deselection, and
      // enableDestinationControls reads isSelected. A switch to the external-file option that
      // deselects it is therefore handled here too, without a listener on the external-file radio.
      // Passing true is valid because the radios can only be clicked while their section is
      // enabled.
      enableDestinationControls(true, true);
    } else if(mNewDatasetFuncRadio == e.getSource()) {
      enableDestinationControls(true, false);
    }
  }

  /* No implementation needed */
  public void actionPerformed(ActionEvent e) {}
  
  /* Return the dialog help ID
   * @return the help topic ID for the export tab
   */
  public String getDialogHelpID() {
    return "idh_cscoxreg_export";
  }
  
  /** 
   * Validate the tab
   * @return true if the tab contains valid information, otherwise false
   */ 
  public boolean validateTab() { 
    // Checks run in the order model, function, XML, then uniqueness, and the first failure returns
    // false after focusing the offending control. The four flags record which kind of destination
    // each section chose, so that names are compared only with names and paths only with paths.
    String modDatasetName = "";
    String funcDatasetName = "";
    String modPathName = "";
    String funcPathName = "";
    boolean modDatasetFlag = false;
    boolean funcDatasetFlag = false;
    boolean modFileFlag = false;
    boolean funcFileFlag = false;

    if (mExportModelDataCheck.isSelected()) {
      if (mNewDatasetModRadio.isSelected()) {
        modDatasetName = mDatasetModField.getText();
        // No trimming is done, so a name of only spaces passes this test and is left to
        // DatasetNameValidator.
        if (modDatasetName.length() < 1) {
          SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_CSCOX_EXPORT_DATASET_ERR"), VersionInfo.getAppVersionString());
          mDatasetModField.grabFocus();
          return false;
        }
        // Any result other than 1 fails the tab; this method shows no warning of its own in that
        // case.
        if (DatasetNameValidator.validateDatasetName(modDatasetName, this) != 1) {
            mDatasetModField.grabFocus();
            return false;
        }
        modDatasetFlag = true;        
      } else {
        modPathName = mFilePathMod.getText();
        if(modPathName.length() < 1) {         
          SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_CS_ORDINAL_SAVE_FILE_FILED_EMPTY_ERROR"), VersionInfo.getAppVersionString());
          // Focus goes to the browse button because the path field itself is made non-focusable in
          // setDefaults.
          mFileModButton.grabFocus();
          return false;
        } else {
          modFileFlag = true;
        }
      }
    }

    if (mExportFuncDataCheck.isSelected()) {
      if (mNewDatasetFuncRadio.isSelected()) {
        funcDatasetName = mDatasetFuncField.getText();
        if (funcDatasetName.length() < 1) {
          SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_CSCOX_EXPORT_DATASET_ERR"), VersionInfo.getAppVersionString());
          mDatasetFuncField.grabFocus();
          return false;
        }
        if (DatasetNameValidator.validateDatasetName(funcDatasetName, this) != 1) {
          mDatasetFuncField.grabFocus();
          return false;
        }
        funcDatasetFlag = true;       
      } else {
        funcPathName = mFilePathFunc.getText();
        if(funcPathName.length() < 1) {         
          SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_CS_ORDINAL_SAVE_FILE_FILED_EMPTY_ERROR"), VersionInfo.getAppVersionString());
          mFileFuncButton.grabFocus();
          return false;
        } else {
          funcFileFlag = true;
        }
      }
    }
    
    if (mExportXmlCheck.isSelected()) {
      String xmlPath = mFilePathXml.getText();
      if(xmlPath.length() < 1) {         
        SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_CS_ORDINAL_SAVE_FILE_FILED_EMPTY_ERROR"), VersionInfo.getAppVersionString());
        mFileXmlButton.grabFocus();
        return false;
      }
    }

    // The comparison is exact and case-sensitive. For example, "surv" for both datasets fails,
    // while "Surv" and "surv" pass this check.
    if (modDatasetFlag && funcDatasetFlag) {
      if (modDatasetName.equals(funcDatasetName)) {
        //Notify user that the dataset names must be unique
        SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_CSCOX_EXPORT_UNIQD_ERR"), VersionInfo.getAppVersionString());
        mDatasetFuncField.grabFocus();
        return false;
      }
    }
    // File paths are also compared as plain strings. The XML path takes no part in this
    // comparison.
    if (modFileFlag && funcFileFlag) {
      if (modPathName.equals(funcPathName)) {
        //Notify user that the file paths must be unique
        SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_CSCOX_EXPORT_UNIQF_ERR"), VersionInfo.getAppVersionString());
        mFileFuncButton.grabFocus();
        return false;
      }
    }

    return true;
  }

  /**
   * Lays the tab out in two grid columns. Column 0 holds the model checkbox, its destination panel
   * and the contents panel. The XML panel spans both columns on row 3. Column 1 holds the function
   * checkbox and its destination panel, which spans rows 1 and 2. setDefaults runs here before
   * mDestModelPanel exists, which is why enableDestinationControls checks that panel for null.
   */
  private void initializePanel() {
    initVars();
    setDefaults();

    final int oneCol = 1;
    final int twoCols = 2;
    JPanel bottomPanel;
    GridBagConstraints gridbagConstraints = new GridBagConstraints();
    final int GAP = DialogUtil.getComponentGroupGap();
    final int anchorValue = GridBagConstraints.FIRST_LINE_START;
    Insets insets = new Insets(GAP, GAP, 0, GAP);
    gridbagConstraints.weightx = 1.0;
    gridbagConstraints.weighty = 1.0;
    gridbagConstraints.fill = GridBagConstraints.BOTH;

    mDestModelPanel = setupDestModelPanel();
    // The checkbox rows get no vertical weight, so extra height goes to the panels beneath them.
    gridbagConstraints.weighty = 0.0;
    DialogUtil.addUsingGBL(this, mExportModelDataCheck, gridbagConstraints, 0, 0, oneCol, 1, anchorValue, insets);
    gridbagConstraints.weighty = 1.0;
    DialogUtil.addUsingGBL(this, mDestModelPanel, gridbagConstraints, 0, 1, oneCol, 1, anchorValue, insets);
    
    bottomPanel = setupContentsPanel();
    DialogUtil.addUsingGBL(this, bottomPanel, gridbagConstraints, 0, 2, oneCol, 1, anchorValue, insets);
    
    bottomPanel = setupExportXmlPanel();
    DialogUtil.addUsingGBL(this, bottomPanel, gridbagConstraints, 0, 3, twoCols, 1, anchorValue, insets);
    
    gridbagConstraints.weighty = 0.0;
    DialogUtil.addUsingGBL(this, mExportFuncDataCheck, gridbagConstraints, 1, 0, oneCol, 1, anchorValue, insets);
    gridbagConstraints.weighty = 1.0;
    bottomPanel = setupDestFuncPanel();
    // Spanning two rows lets the function destination panel match the combined height of the model
    // destination and contents panels.
    DialogUtil.addUsingGBL(this, bottomPanel, gridbagConstraints, 1, 1, oneCol, twoCols, anchorValue, insets);

    // Runs last, because the focus list includes the button groups that the setup methods create.
    setFocusTraversalPolicy();
  }
  
  /**
   * Four rows: the new-dataset radio across two columns, then the indented name label with the
   * stretching name field. Next comes the external-file radio, then the indented browse button
   * with the path field spanning two columns.
   */
  private JPanel setupDestModelPanel() {
    JPanel panel = new JPanel(new GridBagLayout());
    panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_CSCOX_EXPORT_DEST_LABEL")));
    final int twoCols = 2;
    GridBagConstraints gc = new GridBagConstraints();
    gc.weightx = 0.0;
    gc.weighty = 0.0;
    gc.fill = GridBagConstraints.NONE;
       
    final int anchor = GridBagConstraints.FIRST_LINE_START; 
    final int gap = DialogUtil.getGroupBoxInnerMargin();
    final int indent = DialogUtil.getGroupingIndent();
    Insets stdInsets = DialogUtil.getStandardControlInsets();
    Insets indentInsets = new Insets(stdInsets.top, gap + indent, stdInsets.bottom, stdInsets.right);
    Insets insets = new Insets(0, 0, 0, 0);
    
    gc.weightx = 1.0;
    insets.set(stdInsets.top, stdInsets.left, stdInsets.bottom, stdInsets.right);
    DialogUtil.addUsingGBL(panel, mNewDatasetModRadio, gc, 0, 0, twoCols, 1, anchor, insets);
   
    gc.weightx = 0.0;
    gc.weighty = 0.0;
    insets.set(stdInsets.top, stdInsets.left, gap, gap);
    DialogUtil.addUsingGBL(panel, mNameModLabel, gc, 0, 1, 1, 1, anchor, indentInsets);
    mNameModLabel.setLabelFor(mDatasetModField);
    gc.weightx = 1.0;
    gc.fill = GridBagConstraints.HORIZONTAL;
    DialogUtil.addUsingGBL(panel, mDatasetModField, gc, 1, 1, 1, 1, anchor, insets);
    
    gc.weightx = 0.0;
    gc.fill = GridBagConstraints.NONE;
    insets.set(stdInsets.top, stdInsets.left, stdInsets.bottom, stdInsets.right);
    DialogUtil.addUsingGBL(panel, mExterFileModRadio, gc, 0, 2, 1, 1, anchor, insets);
    
    gc.weighty = 1.0;
    DialogUtil.addUsingGBL(panel, mFileModButton, gc, 0, 3, 1, 1, anchor, indentInsets);
    // Created after both radios are on the panel and before the path field is added.
    mModelGroup = DialogUtil.createButtonGroup(panel);
    // The path field has an empty border, so wider insets give it spacing comparable to a bordered
    // field.
    insets.set(stdInsets.top + 5, stdInsets.left + 3, stdInsets.bottom + 1, stdInsets.right + 3);
    gc.fill = GridBagConstraints.HORIZONTAL;
    gc.weightx = 1.0;
    DialogUtil.addUsingGBL(panel, mFilePathMod, gc, 1, 3, 2, 1, anchor, insets);
    
    return panel;
  }
  
  /**
   * Stacks the covariance and correlation radios vertically under a titled border and groups them.
   */
  private JPanel setupContentsPanel() {      
    JComponent[] comps = { mCovarianceRadio, mCorrelationRadio };
    
    JPanel panel = PanelFactory.getBasicPanel(comps, PanelFactory.PanelType.yaxis,
                                             getResString("IDS_CSCOX_EXPORT_CONTENTS_LABEL"));
    mContentsGroup = DialogUtil.createButtonGroup(panel);
    
    return panel;
  }
  
  /**
   * Three-column grid: the XML checkbox across all columns, then the indented browse button with
   * the path field stretching across the remaining two.
   */
  private JPanel setupExportXmlPanel() {
    JPanel panel = new JPanel(new GridBagLayout());
    final int oneCol = 1;
    final int twoCols = 2;
    final int threeCols = 3; 
    GridBagConstraints gc = new GridBagConstraints();
    gc.weightx = 0.0;
    gc.weighty = 0.0;
    gc.fill = GridBagConstraints.NONE;
    
    final int anchor = GridBagConstraints.FIRST_LINE_START;  
    final int gap = DialogUtil.getGroupBoxInnerMargin();
    final int indent = DialogUtil.getGroupingIndent();
    Insets stdInsets = DialogUtil.getStandardControlInsets();
    Insets indentInsets = new Insets(stdInsets.top, gap + indent, stdInsets.bottom, stdInsets.right);
    Insets insets = new Insets(0, 0, 0, 0);
    
    gc.weightx = 1.0;
    insets.set(stdInsets.top, stdInsets.left, stdInsets.bottom, gap);
    DialogUtil.addUsingGBL(panel, mExportXmlCheck, gc, 0, 0, threeCols, 1, anchor, insets);
   
    gc.weightx = 0.0;
    gc.weighty = 1.0;
    insets.set(stdInsets.top * 2, stdInsets.left, gap, gap);
    DialogUtil.addUsingGBL(panel, mFileXmlButton, gc, 0, 1, oneCol, 1, anchor, indentInsets);
    
    insets.set(stdInsets.top + 5, stdInsets.left + 3, stdInsets.bottom + 1, stdInsets.right + 3);
    gc.fill = GridBagConstraints.HORIZONTAL;
    gc.weightx = 1.0;
    DialogUtil.addUsingGBL(panel, mFilePathXml, gc, oneCol, 1, twoCols, 1, anchor, insets);
    
    return panel;
  }
  
  /**
   * Same row structure as the model destination panel, plus the wrapping note on row 4 across both
   * columns.
   */
  private JPanel setupDestFuncPanel() {
    JPanel panel = new JPanel(new GridBagLayout());
    panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_CSCOX_EXPORT_DEST_LABEL")));
    final int oneCol = 1;
    final int twoCols = 2;
    GridBagConstraints gc = new GridBagConstraints();
    gc.weightx = 0.0;
    gc.weighty = 0.0;
    gc.fill = GridBagConstraints.NONE;
    
    final int anchor = GridBagConstraints.FIRST_LINE_START;  
    final int gap = DialogUtil.getGroupBoxInnerMargin();
    final int indent = DialogUtil.getGroupingIndent();
    Insets stdInsets = DialogUtil.getStandardControlInsets();
    Insets indentInsets = new Insets(stdInsets.top, gap + indent, stdInsets.bottom, stdInsets.right);
    Insets insets = new Insets(0, 0, 0, 0);
    
    gc.weightx = 1.0;
    insets.set(stdInsets.top, stdInsets.left, stdInsets.bottom, stdInsets.right);
    DialogUtil.addUsingGBL(panel, mNewDatasetFuncRadio, gc, 0, 0, twoCols, 1, anchor, insets);
   
    gc.weightx = 0.0;
    gc.weighty = 0.0;
    insets.set(stdInsets.top, stdInsets.left, gap, gap);
    DialogUtil.addUsingGBL(panel, mNameFuncLabel, gc, 0, 1, oneCol, 1, anchor, indentInsets);
    mNameFuncLabel.setLabelFor(mDatasetFuncField);
    gc.weightx = 1.0;
    gc.fill = GridBagConstraints.HORIZONTAL;
    DialogUtil.addUsingGBL(panel, mDatasetFuncField, gc, oneCol, 1, oneCol, 1, anchor, insets);
    
    gc.weightx = 0.0;
    gc.fill = GridBagConstraints.NONE;
    insets.set(stdInsets.top, stdInsets.left, stdInsets.bottom, stdInsets.right);
    DialogUtil.addUsingGBL(panel, mExterFileFuncRadio, gc, 0, 2, oneCol, 1, anchor, insets);
    
    DialogUtil.addUsingGBL(panel, mFileFuncButton, gc, 0, 3, oneCol, 1, anchor, indentInsets);
    mFunctionGroup = DialogUtil.createButtonGroup(panel);
    insets.set(stdInsets.top + 5, stdInsets.left + 3, stdInsets.bottom + 1, stdInsets.right + 3);
    gc.fill = GridBagConstraints.HORIZONTAL;
    gc.weightx = 1.0;
    DialogUtil.addUsingGBL(panel, mFilePathFunc, gc, oneCol, 3, twoCols, 1, anchor, insets);
    
    gc.weighty = 1.0;
    insets.set(stdInsets.top + gap * 2, gap, gap, gap);
    DialogUtil.addUsingGBL(panel, mNoteTextArea, gc, 0, 4, twoCols, 1, anchor, insets);
        
    return panel;
  }
  
  /**
   * Focus runs through the model section, then contents, the function section and XML. It then
   * continues to every JButton on the parent dialog's command panel, in that panel's component
   * order.
   */
  private void setFocusTraversalPolicy() {
    mFocus.add(mExportModelDataCheck);
    mFocus.add(mModelGroup);
    mFocus.add(mDatasetModField);
    mFocus.add(mFileModButton);
    mFocus.add(mContentsGroup);
    mFocus.add(mExportFuncDataCheck);
    mFocus.add(mFunctionGroup);
    mFocus.add(mDatasetFuncField);
    mFocus.add(mFileFuncButton);
    mFocus.add(mExportXmlCheck);
    mFocus.add(mFileXmlButton);
    JPanel cmdPanel = mParent.getCmdButtonPanel();
    for(int i=0; i<cmdPanel.getComponentCount(); i++) {
      Component component = cmdPanel.getComponent(i);
      if(component instanceof JButton) {
        mFocus.add(component);
      }
    }
    
    setComponentOrder(mFocus);    
  }
  
  /**
   * Only the three checkboxes and the two new-dataset radios register this tab as item listener.
   * The browse buttons instead use anonymous actions that call openFileDialog with their FileType.
   */
  private void initVars() {
    mFocus = new Vector<Object>();
    mExportModelDataCheck = DialogUtil.createCheckBox(mParent, "IDS_CSCOX_EXPORT_MODEL_CHECK", null);
    mExportModelDataCheck.addItemListener(this);
    
    mNewDatasetModRadio = DialogUtil.createRadioButton(mParent, "IDS_CSCOX_EXPORT_NEWDS_MOD_RADIO", null);
    mNewDatasetModRadio.addItemListener(this);
    
    mExterFileModRadio = DialogUtil.createRadioButton(mParent, "IDS_CSCOX_EXPORT_EXFILE_MOD_RADIO", null);
    // The same local variable is reused for the function and XML actions below; each button keeps
    // its own action instance.
    ToggleButtonAction action = new ToggleButtonAction(mParent, FILE_MODEL_BUTTON) {
      public void actionPerformed(ActionEvent event) {
        openFileDialog(FileType.FILE_MODEL);
      }
    };
    mFileModButton = new JButton(action);
    mNameModLabel = DialogUtil.createLabel(mParent, "IDS_CSCOX_EXPORT_NAME_MOD_LABEL");
    mDatasetModField = new StringTextField();
    mDatasetModField.setAction(new TextFieldAction(mParent, DATASET_MODEL_FIELD));
    mFilePathMod = new FileTextField();
    mFilePathMod.setAction(new TextFieldAction(mParent, FILE_PATH_MODEL));
    mFilePathMod.setBorder(BorderFactory.createEmptyBorder());
    mFilePathMod.setText("");
    
    mExportFuncDataCheck = DialogUtil.createCheckBox(mParent, "IDS_CSCOX_EXPORT_FUNC_CHECK", null);
    mExportFuncDataCheck.addItemListener(this);
    
    mNewDatasetFuncRadio = DialogUtil.createRadioButton(mParent, "IDS_CSCOX_EXPORT_NEWDS_FUNC_RADIO", null);
    mNewDatasetFuncRadio.addItemListener(this);
    
    mExterFileFuncRadio = DialogUtil.createRadioButton(mParent, "IDS_CSCOX_EXPORT_EXFILE_FUNC_RADIO", null);
    action = new ToggleButtonAction(mParent, FILE_FUNCTION_BUTTON) {
      public void actionPerformed(ActionEvent event) {
        openFileDialog(FileType.FILE_FUNCTION);
      }
    };
    mFileFuncButton = new JButton(action);
    mNameFuncLabel = DialogUtil.createLabel(mParent, "IDS_CSCOX_EXPORT_NAME_FUNC_LABEL");
    mDatasetFuncField = new StringTextField();
    mDatasetFuncField.setAction(new TextFieldAction(mParent, DATASET_FUNCTION_FIELD));
    mFilePathFunc = new FileTextField();
    mFilePathFunc.setAction(new TextFieldAction(mParent, FILE_PATH_FUNCTION));
    mFilePathFunc.setBorder(BorderFactory.createEmptyBorder());
    mFilePathFunc.setText("");
    
    // The note text comes from a resource; its display properties are applied in setDefaults.
    mNoteTextArea = new JTextArea(getResString("IDS_CSCOX_EXPORT_NOTE_LABEL"));
   
    mCovarianceRadio = DialogUtil.createRadioButton(mParent, "IDS_COMPLEX_SAMPLES_COMMON_SAVE_PARAMETER_COVARIANCE_SPSS_RADIOBUTTON", null);
    mCorrelationRadio = DialogUtil.createRadioButton(mParent, "IDS_COMPLEX_SAMPLES_COMMON_SAVE_PARAMETER_CORRELATION_RADIOBUTTON", null);
    
    mExportXmlCheck = DialogUtil.createCheckBox(mParent, "IDS_CSCOX_EXPORT_XML_CHECK", null);
    mExportXmlCheck.addItemListener(this);
    action = new ToggleButtonAction(mParent, FILE_XML_BUTTON) {
      public void actionPerformed(ActionEvent event) {
        openFileDialog(FileType.FILE_XML);
      }
    };
    mFileXmlButton = new JButton(action);
    mFilePathXml = new FileTextField();
    mFilePathXml.setAction(new TextFieldAction(mParent, FILE_PATH_XML));
    mFilePathXml.setBorder(BorderFactory.createEmptyBorder());
    mFilePathXml.setText("");
  }

  /**
   * Restores defaults and ends with every dependent control disabled, matching the three unchecked
   * checkboxes.
   */
  private void setDefaults() {
    mExportModelDataCheck.setSelected(false);
    
    // New dataset is the default destination, so a later enable shows the name field active and
    // the file controls inactive.
    mNewDatasetModRadio.setSelected(true);
    mFilePathMod.setEditable(false);
    mFilePathMod.setOpaque(false);
    mFilePathMod.setFocusable(false);
    mFilePathMod.setText("");
    mDatasetModField.setText("");
    
    mExportFuncDataCheck.setSelected(false);
    mNewDatasetFuncRadio.setSelected(true);
    mFilePathFunc.setEditable(false);
    mFilePathFunc.setOpaque(false);
    mFilePathFunc.setFocusable(false);
    mFilePathFunc.setText("");
    mDatasetFuncField.setText("");
    mNoteTextArea.setOpaque(false);
    mNoteTextArea.setLineWrap(true);
    mNoteTextArea.setWrapStyleWord(true);
    mNoteTextArea.setBorder(BorderFactory.createEmptyBorder());
    mNoteTextArea.setBackground(this.getBackground());
    mNoteTextArea.setEditable(false);
    mNoteTextArea.setRows(2);
    mNoteTextArea.setFocusable(false);
    // Ties the note's preferred width to the covariance radio's width so the text wraps at that
    // width.
    mNoteTextArea.setPreferredSize(new Dimension(mCovarianceRadio.getPreferredSize().width,
                                                 mNoteTextArea.getHeight()));
    
    mCovarianceRadio.setSelected(true);
    
    mExportXmlCheck.setSelected(false);
    mFilePathXml.setEditable(false);
    mFilePathXml.setOpaque(false);
    mFilePathXml.setFocusable(false);
    mFilePathXml.setText("");
    
    // Both enableDestinationControls calls pass false, so the null check on mDestModelPanel covers
    // the first call made from the constructor.
    mCovarianceRadio.setEnabled(false);
    mCorrelationRadio.setEnabled(false);
    enableDestinationControls(false, true);
    enableDestinationControls(false, false);
    mFileXmlButton.setEnabled(false);
    mFilePathXml.setEnabled(false);
  }
  
  /**
   * When enabling, both radios of the section are turned on, and only the destination pair
   * matching the selected radio is enabled; the other pair is disabled. For example, with model
   * and external file selected, enabling turns the name label and field off and the browse button
   * and path field on. Disabling turns every control of the section off. Enabling the model
   * section also enables the contents radios.
   */
  private void enableDestinationControls(boolean eventValueFlag, boolean isModelControls) {
    if(eventValueFlag) {
      if(isModelControls) {
        // setDefaults calls this before initializePanel has created the panel, so it can be null
        // here.
        if(mDestModelPanel != null) {
          mDestModelPanel.setEnabled(eventValueFlag);
        }
        mCovarianceRadio.setEnabled(eventValueFlag);
        mCorrelationRadio.setEnabled(eventValueFlag);
        mNewDatasetModRadio.setEnabled(eventValueFlag);
        mExterFileModRadio.setEnabled(eventValueFlag);
        if(mNewDatasetModRadio.isSelected()) {
          mNameModLabel.setEnabled(eventValueFlag);
          mDatasetModField.setEnabled(eventValueFlag);
          mFileModButton.setEnabled(!eventValueFlag);
          mFilePathMod.setEnabled(!eventValueFlag);
        } else {
          mNameModLabel.setEnabled(!eventValueFlag);
          mDatasetModField.setEnabled(!eventValueFlag);
          mFileModButton.setEnabled(eventValueFlag);
          mFilePathMod.setEnabled(eventValueFlag);
        }
      } else {
        mNewDatasetFuncRadio.setEnabled(eventValueFlag);
        mExterFileFuncRadio.setEnabled(eventValueFlag);
        mNoteTextArea.setEnabled(eventValueFlag);
        if(mNewDatasetFuncRadio.isSelected()) {
          mNameFuncLabel.setEnabled(eventValueFlag);
          mDatasetFuncField.setEnabled(eventValueFlag);
          mFileFuncButton.setEnabled(!eventValueFlag);
          mFilePathFunc.setEnabled(!eventValueFlag);
        } else {
          mNameFuncLabel.setEnabled(!eventValueFlag);
          mDatasetFuncField.setEnabled(!eventValueFlag);
          mFileFuncButton.setEnabled(eventValueFlag);
          mFilePathFunc.setEnabled(eventValueFlag);
        }
      }
    } else {
      if(isModelControls) {
        if(mDestModelPanel != null) {
          mDestModelPanel.setEnabled(eventValueFlag);
        }
        mNewDatasetModRadio.setEnabled(eventValueFlag);
        mNameModLabel.setEnabled(eventValueFlag);
        mDatasetModField.setEnabled(eventValueFlag);
        mExterFileModRadio.setEnabled(eventValueFlag);
        mFileModButton.setEnabled(eventValueFlag);
        mFilePathMod.setEnabled(eventValueFlag);
      } else {
        mNewDatasetFuncRadio.setEnabled(eventValueFlag);
        mNameFuncLabel.setEnabled(eventValueFlag);
        mDatasetFuncField.setEnabled(eventValueFlag);
        mExterFileFuncRadio.setEnabled(eventValueFlag);
        mFileFuncButton.setEnabled(eventValueFlag);
        mFilePathFunc.setEnabled(eventValueFlag);
        mNoteTextArea.setEnabled(eventValueFlag);
      }
    }
  }
  
  /**
   * Model and function outputs start in the data files directory with the data filter and
   * extension. XML starts in the other files directory with the XML filter and extension.
   * Cancelling leaves the field and the remembered directories unchanged.
   */
  private void openFileDialog(FileType type) {
    String titleID = "IDS_CSCOX_EXPORT_SAVE_TITLE";
    String filterID = "IDS_CS_ORDINAL_FILTER_NAME_TYPE";
    String extensionID = "IDS_CS_ORDINAL_FILE_EXTENSION";
    String displayString = getResString(titleID);
    String directoryPath;

    if(type == FileType.FILE_XML) {
      filterID = "IDS_CS_ORDINAL_XML_FILTER_NAME_TYPE";
      extensionID = "IDS_CS_ORDINAL_XML_FILE_EXTENSION";
      directoryPath = FileLocationsUtil.getOtherFilesDirectoryPath();
    } else {
      directoryPath = FileLocationsUtil.getDataFilesDirectoryPath();
    }

    RemoteFileChooser rfc = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile,
                                                  RemoteFileChooser.ChooserOption.Generic, directoryPath, true);
    rfc.setDialogTitle(displayString);
    String resStr = getResString(filterID);
    String resStr2 = getResString(extensionID);
    RefFileFilter fileFilter;
    fileFilter = new RefFileFilter(resStr, resStr2);
    rfc.setFileFilter(fileFilter);
    // Only the one filter is offered, so the chooser lists files with the expected extension.
    rfc.setAcceptAllFileFilterUsed(false);
    
    if(rfc.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
      if(type == FileType.FILE_XML) {
        // Remembers the approved directory so the next chooser of the same kind opens there.
        FileLocationsUtil.setOtherFilesDirectoryPath(rfc.getCurrentDirectory().getAbsolutePath());
      } else {
        FileLocationsUtil.setDataFilesDirectoryPath(rfc.getCurrentDirectory().getAbsolutePath());
      }
      
      String stringFile = rfc.getSelectedFilePath();
      int extLength = resStr2.length();
      // The test is a case-insensitive suffix check. With an extension ".ext", "out" becomes
      // "out.ext" and "OUT.EXT" is kept. A path shorter than the extension gives a negative
      // offset, so regionMatches returns false and the extension is appended.
      boolean isExtensionPresent = resStr2.regionMatches(true, 0,
                                                         stringFile, stringFile.length() - extLength,
                                                         extLength);
      
      if(isExtensionPresent == false) {
        stringFile += resStr2;
      }
      // The FileType decides which read-only path field receives the final string.
      if(type == FileType.FILE_MODEL) {
        mFilePathMod.setText(stringFile);
      } else if(type == FileType.FILE_FUNCTION) {
        mFilePathFunc.setText(stringFile);
      }  else if(type == FileType.FILE_XML) {
        mFilePathXml.setText(stringFile);
      }
    }
  }
}
