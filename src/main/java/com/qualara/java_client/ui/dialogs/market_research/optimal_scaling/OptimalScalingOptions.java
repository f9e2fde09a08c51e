/*
 * Builds and runs an options sub-dialog for an optimal scaling analysis. The user enters
 * supplementary cases as single case numbers or "first - last" ranges in an add/change/remove
 * list, sets convergence and iteration criteria and plot labelling, and picks an initial
 * configuration with its nested pattern and sign-source settings. init creates the widgets,
 * applies defaults, lays out the panels and sets the tab order, in that order because each step
 * uses what the one before it built. The instance is its own item, document, focus and action
 * listener: radio changes cascade through the pattern and sign enable helpers, and text edits
 * refresh either the list's Add/Change buttons or the Continue button. continuePressed validates
 * the entries, stores the chosen dataset name in the parent dialog's data model, and then defers
 * to the base class.
 */
package com.qualara.java_client.ui.dialogs.market_research.optimal_scaling;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.IDataDocument;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.BasicACREvent;
import com.qualara.java_client.ui.controls.BasicACRWidget;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.IBasicACRListener;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineLabel;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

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
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Formatter;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Creates OptimalScaling Options dialog which helps the user specify the options
 */
public class OptimalScalingOptions extends BaseSubDialog implements FocusListener, DocumentListener,
        IBasicACRListener, ItemListener, ActionListener {
  // ========== Constants ==========
  /** Dialog resource keys */
  static final String NUMERICAL = "IDS_OS_NUMERICAL";
  static final String RANDOM = "IDS_OS_RANDOM";
  static final String MULTIPLE = "IDS_OS_MULTIPLE";
  static final String USEFIXED = "IDS_OS_USEFIXED";
  static final String ALLPOSSIBLE = "IDS_OS_ALL_POSSIBLE";
  static final String REDUCED_NUM = "IDS_OS_REDUCED_NUM";
  static final String READ_FROM_DATASET = "IDS_OS_READ_DATASET";
  static final String READ_FROM_FILE = "IDS_OS_READ_DATAFILE";
  static final String DATASET_NAME_KEY = "IDS_OS_DATASET";
  static final String DATA_FILE_NAME_KEY = "IDS_OS_DS_FILE";
  static final String VARIABLE_LABELS = "IDS_OS_VARIABLE_LABELS";
  static final String VARIABLE_NAMES = "IDS_OS_VARIABLE_NAMES";
  /**
   * Keys handed to TextFieldAction for the convergence, iteration and label-length fields in
   * initVars.
   */
  static final String CONVERGENCE_TEXT_FIELD_KEY = "CONVERGENCE_TEXT_FIELD_KEY";
  static final String ITER_TEXT_FIELD_KEY = "ITER_TEXT_FIELD_KEY";
  static final String LIMIT_TEXT_FIELD_KEY = "LIMIT_TEXT_FIELD_KEY";
  /** BasicACRWidget key */
  static final String BASIC_ACR_WIDGET_KEY = "BASIC_ACR_WIDGET_KEY";
  static final String DATASET_NAME_TEXTFIELD_KEY = "IDS_OS_DATASET_NAME_TEXTFIELD_KEY";
  /**
   * Key for the ComboboxAction attached to the dataset-name combo.
   */
  static final String DATASET_NAME_COMBO_KEY = "IDS_OS_DATASET_NAME_COMBO_KEY";
  /**
   * Default texts that setDefaults writes into the criteria, label-length and loss-of-variance
   * fields.
   */
  static final String DEFAULT_CONVERGENCE_VALUE = ".00001";
  static final String DEFAULT_MAX_ITER_VALUE = "100";
  static final String DEFAULT_LIMIT_VALUE = "20";
  static final String DEFAULT_LOSS_THRESHOLD = "50";
  /**
   * Action keys for the loss-of-variance and sign-pattern case-number fields.
   */
  static final String LOSS_OF_VARIANCE_TEXTFIELD_KEY = "LOSS_OF_VARIANCE_TEXTFIELD_KEY";
  static final String CASE_NUM_OF_SIGN_PATTERNS_KEY = "CASE_NUM_OF_SIGN_PATTERNS_KEY";
  /**
   * Resource keys of the validation warnings: VALUE_OUT_OF_RANGE is shown for a zero entry,
   * WARNING_INVALID_RANGE for an empty Last value or a Last value below First.
   */
  private static final String VALUE_OUT_OF_RANGE = "ERR_OS_VALUE_OUT_OF_RANGE";
  private static final String WARNING_INVALID_RANGE = "ERR_OS_WARNING_INVALID_RANGE";

  /**
   * Written into text fields to clear them after a list entry is added, changed or removed.
   */
  private static final String EMPTY_STR = "";

  /**
   * SPACE and HYPHEN join a range entry as "first - last"; processListSelectionValueChange depends
   * on this exact three-character separator when it splits an entry back into its two values.
   */
  private static final String SPACE = " ";
  private static final String HYPHEN = "-";

  /**
   * Column count for the read-only data-file path field.
   */
  static final int FILEPATHTEXT = 20;

  // ========== Variables ==========
  /** Radio button for range of cases */
  private JRadioButton mRangeOfCasesRadio;
  private JLabel mFirstLabel;
  private IntTextField mFirstTextField;
  private JLabel mLastLabel;
  private IntTextField mLastTextField;

  /**
   * Single-case radio and its field; only one of the range pair or this field is enabled at a
   * time.
   */
  private JRadioButton mSingleCaseRadio;
  private IntTextField mSingleCaseTextField;
  /**
   * List editor holding the supplementary case entries, each either a number like "7" or a range
   * like "3 - 10".
   */
  private BasicACRWidget mBasicACRWidget;

  /**
   * Initial-configuration choices; Multiple unlocks the patterns group and Use fixed unlocks the
   * signs group.
   */
  private JRadioButton mNumericalRadio;
  private JRadioButton mRandomRadio;
  private JRadioButton mMultipleRadio;
  private JRadioButton mUseFixedRadio;

  private JLabel mConvergenceLabel;
  private FloatTextField mConvergenceTextField;
  private JLabel mMaximumIterationsLabel;
  private IntTextField mMaximumIterationsTextField;

  private JRadioButton mVariableLabelsRadio;
  private JRadioButton mVariableNamesRadio;
  private JLabel mLimitForLengthLabel;
  private IntTextField mLimitForLengthTextField;

  /**
   * Button groups built during layout and read by setTabTraversal, so they are null until
   * addComponentsToPanel and the panel setup methods have run.
   */
  private SpssButtonGroup mSuppObjectsGroup;
  private SpssButtonGroup mInitialConfGroup;
  private SpssButtonGroup mLabelPlotsGroup;
  private JRadioButton mAllPossibleRadio;
  private JRadioButton mReducedRadio;
  private SpssButtonGroup mPatternsGroup;
  private JLabel mLossOfVarianceLabel;
  private IntTextField mLossOfVarianceTextField;

  private JLabel mCaseNumberLabel;
  private IntTextField mCaseNumberTextField;
  private JRadioButton mReadFromDSRadio;
  private JRadioButton mReadFromDataFileRadio;
  private SpssButtonGroup mSignsRadioGroup;
  private JLabel mDataSetNameLabel;
  private JComboBox mDataSetNameCombo;
  private JButton mFileButton;
  private FileTextField mDataFilePath;
  /**
   * IDs of the open data frames other than the active client dataset, gathered in initVars.
   */
  private List<LocallyUniqueId> mDatasetIds;
  /**
   * Names of those datasets, re-sorted after each addition; they fill the dataset-name combo.
   */
  private Vector<String> mDatasetTitles;
  /**
   * True when at least one other dataset is open; it gates the read-from-dataset radio and the
   * combo.
   */
  private boolean mDataSetsInCombo;

  // ++++++++++ Methods ++++++++++

  OptimalScalingOptions(OptimalScalingDlg parent) {
    // The title is looked up through the parent dialog's resources.
    super(parent, parent.getResString("IDS_OS_OPTIONS_TITLE"), true);

  }// OptimalScalingOptions(OptimalScalingDlg parent)

  /**
   * Return the helpid that should be displayed for this dialog.
   */
  public String getDialogHelpID() {
    return "idh_catr_options";
  }// getDialogHelpID

  /**
   * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
   */
  public void focusGained(FocusEvent e) {

    // Selects the whole text when a numeric field gains focus, so typing replaces the old value
    // instead of appending to it.
    if (e.getSource().equals(mFirstTextField)) {
      mFirstTextField.selectAll();
    } else if (e.getSource().equals(mLastTextField)) {
      mLastTextField.selectAll();
    } else if (e.getSource().equals(mSingleCaseTextField)) {
      mSingleCaseTextField.selectAll();
    } else if (e.getSource().equals(mConvergenceTextField)) {
      mConvergenceTextField.selectAll();
    } else if (e.getSource().equals(mMaximumIterationsTextField)) {
      mMaximumIterationsTextField.selectAll();
    } else if (e.getSource().equals(mLimitForLengthTextField)) {
      mLimitForLengthTextField.selectAll();
    }

  }// focusGained

  /**
   * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
   */
  public void focusLost(FocusEvent e) {

    // Collapses the selection to the start when focus leaves the two range fields, the single-case
    // field or the iteration field; the other listened fields keep their selection.
    if (e.getSource().equals(mFirstTextField)) {
      mFirstTextField.select(0, 0);
    } else if (e.getSource().equals(mLastTextField)) {
      mLastTextField.select(0, 0);
    } else if (e.getSource().equals(mSingleCaseTextField)) {
      mSingleCaseTextField.select(0, 0);
    } else if (e.getSource().equals(mMaximumIterationsTextField)) {
      mMaximumIterationsTextField.select(0, 0);
    }
  }// focusLost

  /**
   * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
   */
  public void insertUpdate(DocumentEvent e) {

    // Both text insertions and deletions go through enableButtons, which decides whether to
    // refresh the list buttons or the Continue button.
    enableButtons(e);
  }// insertUpdate

  /**
   * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
   */
  public void removeUpdate(DocumentEvent e) {

    enableButtons(e);
  }// removeUpdate

  /**
   * Called when document fields are changed
   */
  public void changedUpdate(DocumentEvent e) {
    // nothing to be done
  }// changedUpdate()

  /**
   * Called when value is selected
   * @param e ItemEvent
   */
  public void itemStateChanged(ItemEvent e) {

    // A label-radio change toggles the length-limit field: it is enabled and opaque only while
    // Variable labels is selected, because the limit applies only to labels.
    if ((e.getSource().equals(mVariableLabelsRadio)) || (e.getSource().equals(mVariableNamesRadio))) {
      if (mVariableLabelsRadio.isSelected()) {
        mLimitForLengthLabel.setEnabled(true);
        mLimitForLengthTextField.setEnabled(true);
        mLimitForLengthTextField.setOpaque(true);
      } else {
        mLimitForLengthLabel.setEnabled(false);
        mLimitForLengthTextField.setEnabled(false);
        mLimitForLengthTextField.setOpaque(false);
      }
    } // if

    else if (mRangeOfCasesRadio.isSelected()) {
      mFirstTextField.setEnabled(true);
      mFirstTextField.setOpaque(true);
      mLastTextField.setEnabled(true);
      mLastTextField.setOpaque(true);
      mSingleCaseTextField.setEnabled(false);
      mSingleCaseTextField.setOpaque(false);
      updateAddChangeButton();
    } else if (mSingleCaseRadio.isSelected()) {
      mFirstTextField.setEnabled(false);
      mFirstTextField.setOpaque(false);
      mLastTextField.setEnabled(false);
      mLastTextField.setOpaque(false);
      mSingleCaseTextField.setEnabled(true);
      mSingleCaseTextField.setOpaque(true);
      updateAddChangeButton();
    }

    // A change of initial configuration affects both nested groups, because patterns depend on
    // Multiple and sign sources depend on Use fixed.
    if ((e.getSource().equals(mMultipleRadio)) || (e.getSource().equals(mNumericalRadio))
            || (e.getSource().equals(mRandomRadio)) || (e.getSource().equals(mUseFixedRadio))) {
      enablePatternsGroupComponents();
      enableSignsGroupComponents();
    }

    // Switching between all-possible and reduced patterns only changes whether the
    // loss-of-variance threshold is editable.
    if ((e.getSource().equals(mAllPossibleRadio)) || (e.getSource().equals(mReducedRadio))) {
      enablePatternsGroupComponents();

    }

    // Switching the sign source moves enablement between the dataset combo and the file controls.
    if ((e.getSource().equals(mReadFromDSRadio)) || (e.getSource().equals(mReadFromDataFileRadio))) {
      enableSignsGroupComponents();

    }

  }// itemStateChanged()

  /**
   * Should be called after any changes were made to the choices under the patterns group.
   */
  private void enablePatternsGroupComponents() {
    // The pattern radios follow Multiple. The threshold follows Reduced only while Reduced is also
    // enabled, so leaving Multiple disables the threshold even if Reduced stays selected.
    // updateContinue runs last because an enabled, empty threshold blocks Continue.
    boolean selected;

    selected = mMultipleRadio.isSelected();
    mAllPossibleRadio.setEnabled(selected);
    mReducedRadio.setEnabled(selected);

    selected = mReducedRadio.isEnabled() && mReducedRadio.isSelected();
    mLossOfVarianceLabel.setEnabled(selected);
    mLossOfVarianceTextField.setEnabled(selected);
    updateContinue();

  }// enablePatternsGroupComponents()

  /**
   * Should be called after any changes were made to the choices under the signs of regression group
   */
  private void enableSignsGroupComponents() {
    // Example: Use fixed selected with no other dataset open enables the case number and the file
    // radio, keeps the dataset radio and combo disabled, and enables the file button and path;
    // with Numerical selected, everything in the group is disabled.
    boolean selected;

    selected = mUseFixedRadio.isSelected();
    mCaseNumberLabel.setEnabled(selected);
    mCaseNumberTextField.setEnabled(selected);
    mReadFromDSRadio.setEnabled(selected && mDataSetsInCombo);
    mReadFromDataFileRadio.setEnabled(selected);

    // True only when the dataset source is really usable: the radio is enabled, selected and has
    // datasets to offer.
    selected = mReadFromDSRadio.isEnabled() && mReadFromDSRadio.isSelected() && mDataSetsInCombo;
    mDataSetNameLabel.setEnabled(selected);
    mDataSetNameCombo.setEnabled(selected);

    // Within Use fixed, the file controls are the complement of a usable dataset source.
    mFileButton.setEnabled(selected == false && mUseFixedRadio.isSelected());
    mDataFilePath.setEnabled(selected == false && mUseFixedRadio.isSelected());

    // Without other datasets the dataset radio cannot be used, so its selection moves to the file
    // radio; the resulting item events come back into this method through itemStateChanged.
    if ((mDataSetsInCombo == false) && (mReadFromDSRadio.isSelected())) {
      mReadFromDSRadio.setSelected(false);
      mReadFromDataFileRadio.setSelected(true);
    }

    updateContinue();

  }// enableSignsGroupComponents()

  /**
   * Method for "Read from Data File" button
   * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
   */
  public void actionPerformed(ActionEvent e) {
    // Only the file button is handled; it opens the data-file chooser.
    if (e.getSource() == mFileButton) {
      showOpenDialog();
    }
  }// actionPerformed()

  /**
   * Event handler that gets called by the multiline list editing tool.
   * @see com.qualara.java_client.ui.controls.IBasicACRListener#acrEventOccured(com.qualara.java_client.ui.controls.BasicACREvent)
   */
  public void acrEventOccured(BasicACREvent e) {

    // processAddButtonPress returns true on error. On success the case fields have been cleared,
    // so Add, Change and Remove are all switched off and focus moves to the list.
    if (e.getEventType() == BasicACREvent.EventType.addButtonPress) {

      if (processAddButtonPress() == false) {
        mBasicACRWidget.setAddEnabled(false);
        mBasicACRWidget.setChangeEnabled(false);
        mBasicACRWidget.setRemoveEnabled(false);
        mBasicACRWidget.getList().requestFocus();
      }
    }

    else if (e.getEventType() == BasicACREvent.EventType.changeButtonPress) {
      // A successful change clears the fields the same way, so the buttons are switched off; focus
      // is not moved here.
      if (processChangeButtonPress() == false) {
        mBasicACRWidget.setAddEnabled(false);
        mBasicACRWidget.setChangeEnabled(false);
        mBasicACRWidget.setRemoveEnabled(false);
      }
    }

    else if (e.getEventType() == BasicACREvent.EventType.removeButtonPress) {
      // After a removal nothing is selected, so Remove is disabled until a new selection is made.
      processRemoveButtonPress();
      mBasicACRWidget.setRemoveEnabled(false);
      mBasicACRWidget.getList().requestFocus();
    }

    else if (e.getEventType() == BasicACREvent.EventType.listSelectionValueChange) {
      // Loading the selected entry into the fields fires document events that recompute Add/Change
      // and clear Remove. The three states are therefore set afterwards: Add and Change off
      // because the fields now equal the entry, and Remove on while the list has entries.
      if (mBasicACRWidget.getListSelectedIndex() != -1) {
        processListSelectionValueChange();
        mBasicACRWidget.setAddEnabled(false);
        mBasicACRWidget.setChangeEnabled(false);
        mBasicACRWidget.setRemoveEnabled(mBasicACRWidget.getList().getModel().getSize() > 0
                ? true
                : false);
        mBasicACRWidget.getList().requestFocus();

      } else {
        // An index of -1 means the selection is empty, so nothing can be removed.
        mBasicACRWidget.setRemoveEnabled(false);
      }
    }

  }// acrEventOccured()

  /**
   * Event that gets fired when the continue button has been pressed. Here, we perform all the data
   * validation and then store the output
   * @return true if continue on successfully
   */
  public boolean continuePressed() {

    // The range check runs only when First has text. An empty Last gets the invalid-range warning
    // with focus on First; Last below First (for example 12 then 5) gets it with focus on Last.
    if ((mRangeOfCasesRadio.isSelected()) && (mFirstTextField.getText().length() > 0)) {
      if (mLastTextField.getText().length() == 0) {
        SpssAlertOptionPane.showWarningMessageDialog(this,
                getResString(WARNING_INVALID_RANGE),
                VersionInfo.getAppVersionString());
        mFirstTextField.selectAll();
        mFirstTextField.requestFocus();
        return false;
      } else if (isRangeInvalid()) {
        SpssAlertOptionPane.showWarningMessageDialog(this,
                getResString(WARNING_INVALID_RANGE),
                VersionInfo.getAppVersionString());
        mLastTextField.selectAll();
        mLastTextField.requestFocus();
        return false;
      }
    }

    // A single case number of 0 is rejected as out of range.
    if ((mSingleCaseRadio.isSelected()) && (mSingleCaseTextField.getText().length() > 0)) {
      if (isTextZero(mSingleCaseTextField.getText())) {
        SpssAlertOptionPane.showWarningMessageDialog(this,
                getResString(VALUE_OUT_OF_RANGE),
                VersionInfo.getAppVersionString());
        mSingleCaseTextField.selectAll();
        mSingleCaseTextField.requestFocus();
        return false;
      }
    }

    // The iteration count is checked every time, whatever else is selected; 0 is rejected.
    if (isTextZero(mMaximumIterationsTextField.getText())) {
      SpssAlertOptionPane.showWarningMessageDialog(this,
              getResString(VALUE_OUT_OF_RANGE),
              VersionInfo.getAppVersionString());
      mMaximumIterationsTextField.selectAll();
      mMaximumIterationsTextField.requestFocus();
      return false;
    }

    // The file source needs a chosen path. Focus on the file button is requested through
    // invokeLater so it is applied after the warning dialog closes and the current event finishes.
    if ((mReadFromDataFileRadio.isEnabled()) && (mReadFromDataFileRadio.isSelected())
            && (mDataFilePath.getText().length() == 0)) {
      SpssAlertOptionPane.showWarningMessageDialog(this,
              getResString("IDS_OS_SPECIFY_FILE_ERR"),
              VersionInfo.getAppVersionString());

      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          mFileButton.requestFocus();
        }
      });

      return false;
    }

    // The combo is enabled only when Use fixed and a usable dataset source are both in effect, so
    // a name is stored only then; otherwise null overwrites any value left from an earlier
    // Continue.
    if ((mDataSetNameCombo.isEnabled()) && (mDataSetNameCombo.getItemCount() > 0)) {
      int idx = mDataSetNameCombo.getSelectedIndex();
      mParentDlg.getDialogDataModel().putString(DATASET_NAME_KEY,
              (String)mDataSetNameCombo.getItemAt(idx));

    } else {
      mParentDlg.getDialogDataModel().putString(DATASET_NAME_KEY, null);
    }

    // An enabled Add or Change button means the case fields hold text not yet committed to the
    // list. The user confirms that it will be dropped or cancels, and cancelling keeps the dialog
    // open with focus on Continue.
    if ((mBasicACRWidget.isAddEnabled()) || (mBasicACRWidget.isChangeEnabled())) {
      int result = SpssAlertOptionPane.showConfirmDialog(this,
              getResString("ERR_OS_PENDING_ADD_CHANGE_ERR"),
              VersionInfo.getAppVersionString(),
              SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
      // 3 means the user cancelled
      if (result == SpssAlertOptionPane.CANCEL_OPTION) {
        if (mBasicACRWidget.isAddEnabled()) {
          SwingUtilities.invokeLater(new Runnable() {
            public void run() {
              mContinueButton.requestFocus();
            }
          });
        } else if (mBasicACRWidget.isChangeEnabled()) {
          SwingUtilities.invokeLater(new Runnable() {
            public void run() {
              mContinueButton.requestFocus();
            }
          });
        }

        return false;
      }
    }

    // The base class runs only after every check here has passed.
    return super.continuePressed();
  }// continuePressed()

  /**
   * Initialize the dialog
   */
  protected void init() {
    // The base class sets up the dialog frame first, including the view panel and command button
    // panel used below.
    super.init();

    // initVars must finish before setDefaults, because setting the defaults fires
    // itemStateChanged, which touches almost every field.
    initVars();
    setDefaults();

    // Layout also builds the button groups, so it must precede setTabTraversal, which reads them.
    addComponentsToPanel(getViewPanel());
    setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
    pack();

  }// init()

  /**
   * Continue needs the convergence, iteration and label-length fields to be non-empty, and also
   * the loss-of-variance and case-number fields whenever those are enabled. The label-length field
   * counts even while disabled. Example: with Reduced selected under Multiple, emptying the
   * threshold disables Continue; choosing All possible disables the field and re-enables Continue.
   */
  private void updateContinue() {
    // The 'Continue' button should only be enabled when the user enters values
    // into the criteria textfields.
    boolean enable = true;

    if ((mLossOfVarianceTextField.isEnabled()) && (mLossOfVarianceTextField.getText().length() == 0)) {
      enable = false;
    }

    if ((mCaseNumberTextField.isEnabled()) && (mCaseNumberTextField.getText().length() == 0)) {
      enable = false;
    }

    enable =
            (mConvergenceTextField.getText().length() > 0)
                    && (mMaximumIterationsTextField.getText().length() > 0)
                    && (mLimitForLengthTextField.getText().length() > 0) && enable;

    enableContinue(enable);

  }// updateContinue

  /**
   * This function returns true if the integer value of the text is equal to zero
   * @param text The text field's String value.
   * @return true - if the integer value of the text is equal to zero
   */
  private boolean isTextZero(String text) {

    // Parses the text as an int; "0" or "00" gives true, "7" gives false. Callers check that the
    // text is non-empty first wherever a field may be blank.
    Integer num = new Integer(text);

    if (0 == num.intValue())
      return true;

    return false;
  }// isTextZero()

  /**
   * Function to check the validity of the range end values.
   * @return true - If the range end values are not valid.
   */
  private boolean isRangeInvalid() {
    // Check if the range is appropriate.
    BigDecimal start = new BigDecimal(mFirstTextField.getText());
    // BigDecimal compareTo returns -1 only when end is below start, so equal ends such as "5 - 5"
    // count as a valid one-case range.
    BigDecimal end = new BigDecimal(mLastTextField.getText());

    return end.compareTo(start) == -1;
  }// isRangeInvalid()

  /**
   * Called in acrEventOccured() when the Add button is pressed
   */
  private boolean processAddButtonPress() {
    // Returns true when any check failed. In range mode all three checks run, so one press can
    // show several warnings, and focus ends on the last failing field.
    boolean isError = false;

    if (mRangeOfCasesRadio.isSelected()) {
      // check first textfield contents
      if (isRangeInvalid()) {
        SpssAlertOptionPane.showWarningMessageDialog(this,
                getResString(WARNING_INVALID_RANGE),
                VersionInfo.getAppVersionString());
        mFirstTextField.selectAll();
        mFirstTextField.requestFocus();
        isError = true;
      }

      if (isTextZero(mFirstTextField.getText())) {
        SpssAlertOptionPane.showWarningMessageDialog(this,
                getResString(VALUE_OUT_OF_RANGE),
                VersionInfo.getAppVersionString());
        mFirstTextField.selectAll();
        mFirstTextField.requestFocus();
        isError = true;
      }
      if (isTextZero(mLastTextField.getText())) {
        SpssAlertOptionPane.showWarningMessageDialog(this,
                getResString(VALUE_OUT_OF_RANGE),
                VersionInfo.getAppVersionString());
        mLastTextField.selectAll();
        mLastTextField.requestFocus();
        isError = true;
      }

      // On success the range is appended as "first - last" (First 3 and Last 10 give "3 - 10") and
      // both fields are cleared, which refreshes the Add/Change state through the document
      // listener.
      if (isError == false) {
        String listItem =
                mFirstTextField.getText() + SPACE + HYPHEN + SPACE + mLastTextField.getText();
        mBasicACRWidget.addListItemAt(mBasicACRWidget.getListItemCount(), listItem);
        mFirstTextField.setText(EMPTY_STR);
        mLastTextField.setText(EMPTY_STR);
      }

    } // if
    else if (mSingleCaseTextField.isEnabled()) {

      // Single-case mode is recognised by the enabled field rather than by the radio; a zero value
      // leaves the text in place so it can be corrected.
      if (isTextZero(mSingleCaseTextField.getText())) {
        SpssAlertOptionPane.showWarningMessageDialog(this,
                getResString(VALUE_OUT_OF_RANGE),
                VersionInfo.getAppVersionString());
        isError = true;
      } else {
        // The new entry always goes to the end of the list, and no duplicate check is made here.
        mBasicACRWidget.addListItemAt(mBasicACRWidget.getListItemCount(),
                mSingleCaseTextField.getText());
        mSingleCaseTextField.setText(EMPTY_STR);
      }
    } // else if

    return isError;

  }// processAddButtonPress()

  /**
   * Called in acrEventOccured() when the Change button is pressed
   */
  private boolean processChangeButtonPress() {

    // The same validations as Add, but the result replaces the selected entry instead of being
    // appended.
    boolean isError = false;

    if (mRangeOfCasesRadio.isSelected()) {

      if (isRangeInvalid()) {
        SpssAlertOptionPane.showWarningMessageDialog(this,
                getResString(WARNING_INVALID_RANGE),
                VersionInfo.getAppVersionString());
        mFirstTextField.selectAll();
        mFirstTextField.requestFocus();
        isError = true;
      }
      if (isTextZero(mFirstTextField.getText())) {
        SpssAlertOptionPane.showWarningMessageDialog(this,
                getResString(VALUE_OUT_OF_RANGE),
                VersionInfo.getAppVersionString());
        mFirstTextField.selectAll();
        mFirstTextField.requestFocus();
        isError = true;
      }
      if (isTextZero(mLastTextField.getText())) {
        SpssAlertOptionPane.showWarningMessageDialog(this,
                getResString(VALUE_OUT_OF_RANGE),
                VersionInfo.getAppVersionString());
        mLastTextField.selectAll();
        mLastTextField.requestFocus();
        isError = true;
      }
      if (isError == false) {
        String listItem =
                mFirstTextField.getText() + SPACE + HYPHEN + SPACE + mLastTextField.getText();
        // The entry is replaced in place only when something is selected and the new text is not
        // already listed, so a change cannot create a duplicate; changing to an existing "3 - 10"
        // leaves the list as it was. The fields are cleared either way.
        int index = mBasicACRWidget.getListSelectedIndex();
        DefaultListModel model = (DefaultListModel)mBasicACRWidget.getList().getModel();
        if ((index != -1) && (model.contains(listItem) == false)) {
          mBasicACRWidget.removeListItemAt(index);
          mBasicACRWidget.addListItemAt(index, listItem);
        }
        mFirstTextField.setText(EMPTY_STR);
        mLastTextField.setText(EMPTY_STR);
      }
    } // if
    else if (mSingleCaseTextField.isEnabled()) {

      if (isTextZero(mSingleCaseTextField.getText())) {
        SpssAlertOptionPane.showWarningMessageDialog(this,
                getResString(VALUE_OUT_OF_RANGE),
                VersionInfo.getAppVersionString());
        isError = true;
      } else {
        // Single-case counterpart of the in-place replacement, with the same selection and
        // duplicate conditions.
        int index = mBasicACRWidget.getListSelectedIndex();
        String listItem = mSingleCaseTextField.getText();
        DefaultListModel model = (DefaultListModel)mBasicACRWidget.getList().getModel();
        if ((index != -1) && (model.contains(listItem) == false)) {
          mBasicACRWidget.removeListItemAt(index);
          mBasicACRWidget.addListItemAt(index, listItem);
        }
        mSingleCaseTextField.setText(EMPTY_STR);
      }
    } // else if

    return isError;

  }// processChangeButtonPress()

  /**
   * Called in acrEventOccured() when the Remove button is pressed
   */
  private void processRemoveButtonPress() {
    // Removes every selected entry, and because the list allows multiple intervals there can be
    // several.
    int[] selectedIndices;

    selectedIndices = mBasicACRWidget.getList().getSelectedIndices();
    // Walking from the highest index down keeps the lower indices valid while removing; a
    // selection of [1, 3] removes 3 first, then 1.
    for (int i = selectedIndices.length - 1; i >= 0; i--) {
      String listItem = (String)mBasicACRWidget.getListItemAt(selectedIndices[i]);
      // A hyphen marks a range entry, so the range fields are cleared; otherwise the single-case
      // field is, so no stale value is left behind.
      if (listItem.contains("-")) {
        mFirstTextField.setText(EMPTY_STR);
        mLastTextField.setText(EMPTY_STR);

      } else {
        mSingleCaseTextField.setText(EMPTY_STR);

      }
      mBasicACRWidget.removeListItemAt(selectedIndices[i]);
    } // for

  }// processRemoveButtonPress()

  /**
   * Called in acrEventOccured() when one of the items of the Multiline List is selected
   */
  private void processListSelectionValueChange() {

    // Only a single selection is loaded back into the fields; a multiple selection clears all
    // three case fields instead.
    if (mBasicACRWidget.getList().getSelectedIndices().length == 1) {

      String listItem = (String)mBasicACRWidget.getListItemAt(mBasicACRWidget.getListSelectedIndex());

      if (listItem.contains("-")) {
        // Splits on the " - " separator: for "5 - 12" the first space is at 1, so First gets "5"
        // and Last gets the text from index 4, "12".
        String firstVal = listItem.substring(0, listItem.indexOf(SPACE));
        String lastVal = listItem.substring(listItem.indexOf(SPACE) + 3, listItem.length());
        // The radio and field states are set directly so that the entry's values land in enabled
        // fields whatever mode was active before.
        mRangeOfCasesRadio.setSelected(true);
        mFirstTextField.setEnabled(true);
        mFirstTextField.setOpaque(true);
        mLastTextField.setEnabled(true);
        mLastTextField.setOpaque(true);
        mSingleCaseTextField.setEnabled(false);
        mSingleCaseTextField.setOpaque(false);
        mFirstTextField.setText(firstVal);
        mLastTextField.setText(lastVal);

      } else {
        mSingleCaseRadio.setSelected(true);
        mFirstTextField.setEnabled(false);
        mFirstTextField.setOpaque(false);
        mLastTextField.setEnabled(false);
        mLastTextField.setOpaque(false);
        mSingleCaseTextField.setEnabled(true);
        mSingleCaseTextField.setOpaque(true);
        mSingleCaseTextField.setText(listItem);
      }
    } else {
      mFirstTextField.setText(EMPTY_STR);
      mLastTextField.setText(EMPTY_STR);
      mSingleCaseTextField.setText(EMPTY_STR);
    }

  }// processListSelectionValueChange()

  /**
   * To enable or disable the buttons on the basis of the DocumentEvent
   * @param e DocumentEvent
   */
  private void enableButtons(DocumentEvent e) {
    // Edits to the three case fields refresh Add/Change and disable Remove, because typed text no
    // longer matches the selected entry; edits to any other listened field only re-evaluate
    // Continue.
    if (e.getDocument().equals(mFirstTextField.getDocument())) {
      updateAddChangeButton();
      mBasicACRWidget.setRemoveEnabled(false);
    } else if (e.getDocument().equals(mLastTextField.getDocument())) {
      updateAddChangeButton();
      mBasicACRWidget.setRemoveEnabled(false);
    } else if (e.getDocument().equals(mSingleCaseTextField.getDocument())) {
      updateAddChangeButton();
      mBasicACRWidget.setRemoveEnabled(false);
    } else {
      updateContinue();
    }

  }// enableButtons

  /**
   * To enable or disable the add and the change buttons
   */
  private void updateAddChangeButton() {

    // Add needs the active case fields to be non-empty (both of them for a range); Change also
    // needs a selected list entry. With neither mode's fields enabled, the buttons are left
    // unchanged.
    if (mSingleCaseTextField.isEnabled()) {
      mBasicACRWidget.setAddEnabled(mSingleCaseTextField.getText().length() > 0 ? true : false);

      mBasicACRWidget
              .setChangeEnabled((mSingleCaseTextField.getText().length() > 0)
                      && (mBasicACRWidget.getListSelectedIndex() != -1) ? true : false);

    } else if (mFirstTextField.isEnabled() && mLastTextField.isEnabled()) {
      mBasicACRWidget.setAddEnabled((mFirstTextField.getText().length() > 0)
              && (mLastTextField.getText().length() > 0) ? true : false);
      mBasicACRWidget.setChangeEnabled((mFirstTextField.getText().length() > 0)
              && (mLastTextField.getText().length() > 0) && (mBasicACRWidget.getListSelectedIndex() != -1)
              ? true
              : false);
    }
  }// updateAddChangeButton

  /**
   * Initialize the private member variables.
   */
  private void initVars() {

    // Each radio is built from a resource-keyed action and reports to itemStateChanged, which
    // drives all the dependent enabling.
    ToggleButtonAction rangeOfCasesAction = new ToggleButtonAction(this, "IDS_OS_RANGE_OF_CASES");
    mRangeOfCasesRadio = new JRadioButton(rangeOfCasesAction);
    mRangeOfCasesRadio.addItemListener(this);

    ToggleButtonAction singleCaseAction = new ToggleButtonAction(this, "IDS_OS_SINGLE_CASE");
    mSingleCaseRadio = new JRadioButton(singleCaseAction);
    mSingleCaseRadio.addItemListener(this);

    ToggleButtonAction numericalAction = new ToggleButtonAction(this, NUMERICAL);
    mNumericalRadio = new JRadioButton(numericalAction);
    mNumericalRadio.addItemListener(this);

    ToggleButtonAction randomAction = new ToggleButtonAction(this, RANDOM);
    mRandomRadio = new JRadioButton(randomAction);
    mRandomRadio.addItemListener(this);

    ToggleButtonAction multipleRadioAction = new ToggleButtonAction(this, MULTIPLE);
    mMultipleRadio = new JRadioButton(multipleRadioAction);
    mMultipleRadio.addItemListener(this);

    ToggleButtonAction useFixedRadioAction = new ToggleButtonAction(this, USEFIXED);
    mUseFixedRadio = new JRadioButton(useFixedRadioAction);
    mUseFixedRadio.addItemListener(this);

    ToggleButtonAction getAllRadioAction = new ToggleButtonAction(this, VARIABLE_LABELS);
    mVariableLabelsRadio = new JRadioButton(getAllRadioAction);
    mVariableLabelsRadio.addItemListener(this);

    ToggleButtonAction readFromVarRadioAction = new ToggleButtonAction(this, VARIABLE_NAMES);
    mVariableNamesRadio = new JRadioButton(readFromVarRadioAction);
    mVariableNamesRadio.addItemListener(this);

    ToggleButtonAction allpossibleRadioAction = new ToggleButtonAction(this, ALLPOSSIBLE);
    mAllPossibleRadio = new JRadioButton(allpossibleRadioAction);
    mAllPossibleRadio.addItemListener(this);

    ToggleButtonAction reducedRadioAction = new ToggleButtonAction(this, REDUCED_NUM);
    mReducedRadio = new JRadioButton(reducedRadioAction);
    mReducedRadio.addItemListener(this);

    // The threshold field's document listener lets updateContinue react when it is emptied or
    // filled.
    mLossOfVarianceTextField = new IntTextField(0, 100, true);
    mLossOfVarianceTextField.setColumns(5);
    mLossOfVarianceTextField.getDocument().addDocumentListener(this);
    mLossOfVarianceTextField
            .setAction(new TextFieldAction(this, LOSS_OF_VARIANCE_TEXTFIELD_KEY));
    mLossOfVarianceTextField.addFocusListener(this);
    mLossOfVarianceLabel = DialogUtil.createLabel(this, "IDS_OS_LOSS_OF_VARIANCE");
    mLossOfVarianceLabel.setLabelFor(mLossOfVarianceTextField);

    // The case-number field is watched the same way, because when enabled and empty it blocks
    // Continue.
    mCaseNumberTextField = new IntTextField(1, 9999999, true);
    mCaseNumberTextField.setColumns(5);
    mCaseNumberTextField.getDocument().addDocumentListener(this);
    mCaseNumberTextField.setAction(new TextFieldAction(this, CASE_NUM_OF_SIGN_PATTERNS_KEY));
    mCaseNumberTextField.addFocusListener(this);
    mCaseNumberLabel = DialogUtil.createLabel(this, "IDS_OS_OPT_CASE_NUM_OF_SIGN_PATTERN");
    mCaseNumberLabel.setLabelFor(mCaseNumberTextField);

    ToggleButtonAction readDSAction = new ToggleButtonAction(this, READ_FROM_DATASET);
    mReadFromDSRadio = new JRadioButton(readDSAction);
    mReadFromDSRadio.addItemListener(this);
    mDataSetNameCombo = new JComboBox();
    // The fixed preferred width keeps dataset names readable whatever the combo's content.
    mDataSetNameCombo.setAction(new ComboboxAction(this, DATASET_NAME_COMBO_KEY));
    mDataSetNameCombo.setPreferredSize(new Dimension(180, 22)); // The dataset names should be
    // visible
    mDataSetNameLabel = DialogUtil.createLabel(this, "IDS_OS_DATASET_NAME");

    mDataSetNameLabel.setLabelFor(mDataSetNameCombo);

    ToggleButtonAction readFileAction = new ToggleButtonAction(this, READ_FROM_FILE);
    mReadFromDataFileRadio = new JRadioButton(readFileAction);
    mReadFromDataFileRadio.addItemListener(this);

    // The button's action reaches actionPerformed, which opens the file chooser.
    mFileButton = DialogUtil.createButton(this, DATA_FILE_NAME_KEY, this);

    // The First, Last and single-case fields feed enableButtons on every edit and select-all on
    // focus.
    mFirstTextField = new IntTextField(1, 99999999, true);
    mFirstTextField.setColumns(8);

    mFirstTextField.getDocument().addDocumentListener(this);
    mFirstTextField.addFocusListener(this);
    mFirstLabel = DialogUtil.createLabel(this, "IDS_OS_FIRST_LABEL");
    mFirstLabel.setLabelFor(mFirstTextField);

    mLastTextField = new IntTextField(1, 99999999, true);
    mLastTextField.setColumns(8);
    mLastTextField.getDocument().addDocumentListener(this);
    mLastTextField.addFocusListener(this);

    mSingleCaseTextField = new IntTextField(1, 99999999, true);
    mSingleCaseTextField.setColumns(8);
    mSingleCaseTextField.getDocument().addDocumentListener(this);
    mSingleCaseTextField.addFocusListener(this);

    mLastLabel = DialogUtil.createLabel(this, "IDS_OS_LAST_LABEL");
    mLastLabel.setLabelFor(mLastTextField);

    // Multiple-interval selection is what processRemoveButtonPress and
    // processListSelectionValueChange handle with their multi-select branches.
    mBasicACRWidget = new BasicACRWidget(BASIC_ACR_WIDGET_KEY);
    mBasicACRWidget.getList().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    mBasicACRWidget.addBasicACRListener(this);

    // Criteria Panel
    mConvergenceTextField = new FloatTextField(0.000001, 0.1, 6, true);
    mConvergenceTextField.setColumns(5);
    mConvergenceTextField.getDocument().addDocumentListener(this);
    mConvergenceTextField.setAction(new TextFieldAction(this, CONVERGENCE_TEXT_FIELD_KEY));
    mConvergenceTextField.addFocusListener(this);
    mConvergenceLabel = DialogUtil.createLabel(this, "IDS_OS_CONVERGENCE_LABEL");
    mConvergenceLabel.setLabelFor(mConvergenceTextField);

    mMaximumIterationsTextField = new IntTextField(1, 99999999, true);
    mMaximumIterationsTextField.setColumns(8);
    mMaximumIterationsTextField.getDocument().addDocumentListener(this);
    mMaximumIterationsTextField.setAction(new TextFieldAction(this, ITER_TEXT_FIELD_KEY));
    mMaximumIterationsTextField.addFocusListener(this);
    mMaximumIterationsLabel = DialogUtil.createLabel(this, "IDS_OS_MAX_ITERATIONS_LABEL");
    mMaximumIterationsLabel.setLabelFor(mMaximumIterationsTextField);

    // Label Plots Panel
    mLimitForLengthTextField = new IntTextField(1, 20, true);
    mLimitForLengthTextField.setColumns(5);
    mLimitForLengthTextField.getDocument().addDocumentListener(this);
    mLimitForLengthTextField.setAction(new TextFieldAction(this, LIMIT_TEXT_FIELD_KEY));
    mLimitForLengthTextField.addFocusListener(this);
    mLimitForLengthLabel = DialogUtil.createLabel(this, "IDS_OS_LIMIT_FOR_LENGTH_LABEL");
    mLimitForLengthLabel.setLabelFor(mLimitForLengthTextField);

    // Sets the mnemonics of the list editor's Change and Remove buttons.
    mBasicACRWidget.setChangeMnemonic(KeyEvent.VK_H);
    mBasicACRWidget.setRemoveMnemonic(KeyEvent.VK_E);

    // Read-only: only showOpenDialog fills the path, and its document listener re-evaluates
    // Continue when it does.
    mDataFilePath = new FileTextField();
    mDataFilePath.setEditable(false); // should not be able to type in the textfield.
    mDataFilePath.setOpaque(false);
    mDataFilePath.setColumns(FILEPATHTEXT);
    mDataFilePath.setBorder(BorderFactory.createEmptyBorder());
    mDataFilePath.getDocument().addDocumentListener(this);
    mDataFilePath.setAction(new TextFieldAction(this, DATA_FILE_NAME_KEY));

    {
      // get the dataset ids and the dataset titles

      LocallyUniqueId idActiveWindowDataset =
              SpssMgr.getSpssMgr().getActiveClientDatasetId();

      // The data manager resolves each dataset ID to its document so the dataset name can be
      // shown.
      DataMgr dataMgr = DataMgr.getDataMgr();
      dataMgr.findDataDocument(idActiveWindowDataset);

      mDatasetIds = new ArrayList<LocallyUniqueId>();
      mDatasetTitles = new Vector<String>();

      // put all datasets into the lists except for the active one
      for (SpssFrame frame : SpssFrameMgr.getSpssFrameMgr().getOpenDocuments()) {
        // Only data frames whose dataset differs from the active client dataset are collected, so
        // the active dataset is never offered as a source of itself.
        if (frame instanceof DataFrame) {
          if (((DataFrame)frame).getDatasetId() != idActiveWindowDataset) {
            DataFrame df = (DataFrame)frame;
            mDatasetIds.add(df.getDatasetId());
            IDataDocument dataDoc =
                    dataMgr.findDataDocument(((DataFrame)frame).getDatasetId());
            // The titles are re-sorted after each addition, so the combo lists them
            // alphabetically.
            mDatasetTitles.add(dataDoc.getDatasetName());
            Collections.sort(mDatasetTitles);
          }
        }
      }

    }

    // Computed once here; the sign-group logic reads it and does not recount the open datasets.
    mDataSetsInCombo = mDatasetTitles.size() > 0;

  }// initVars()

  /**
   * Set the default state of the dialog
   */
  private void setDefaults() {

    // These selections fire itemStateChanged, so the field enabling follows each choice: range
    // mode enables First and Last, and Numerical runs both group helpers, which disable the
    // pattern and sign controls.
    mRangeOfCasesRadio.setSelected(true);
    mSingleCaseTextField.setEnabled(false);
    mSingleCaseTextField.setOpaque(false);

    mBasicACRWidget.setEnabled(false);

    mNumericalRadio.setSelected(true);

    // The constant contains no format specifiers, so the formatted text is the constant itself.
    Formatter format = new Formatter().format(ResUtil.getLocale(), DEFAULT_CONVERGENCE_VALUE);
    mConvergenceTextField.setText(format.toString());

    mMaximumIterationsTextField.setText(DEFAULT_MAX_ITER_VALUE);

    mVariableLabelsRadio.setSelected(true);
    mLimitForLengthTextField.setText(DEFAULT_LIMIT_VALUE);
    mAllPossibleRadio.setSelected(true);
    mLossOfVarianceTextField.setText(DEFAULT_LOSS_THRESHOLD);
    // Selecting this radio runs enableSignsGroupComponents at once, which moves the choice to the
    // file radio when no other dataset is open.
    mReadFromDSRadio.setSelected(true);
    mDataFilePath.setText(EMPTY_STR);
    mDataFilePath.setOpaque(false);
    mDataFilePath.setEnabled(true);
    mDataFilePath.setEditable(false);
    mDataFilePath.setCaretPosition(0);

    // The combo is emptied before it is refilled, so applying the defaults again cannot duplicate
    // names.
    if (mDataSetNameCombo.getItemCount() > 0) {
      mDataSetNameCombo.removeAllItems();
    }
    populateDataSetNameCombo();
    // The first, alphabetically lowest name is preselected whenever any dataset is listed.
    if (mDataSetNameCombo.getItemCount() > 0) {
      mDataSetNameCombo.setSelectedIndex(0);
    }

  }// setDefaults()

  /**
   * Populate the dataset name combo
   */
  private void populateDataSetNameCombo() {

    // Fill the combo with the names of the open datasets other than the active one.
    for (int i = 0; i < mDatasetTitles.size(); i++) {
      // Adds the names in the sorted order built in initVars.
      mDataSetNameCombo.addItem(mDatasetTitles.get(i));
    }

  }// populateDataSetNameCombo()

  /**
   * Places the supplementary objects, criteria and plot-label panels in the first column and the
   * initial configuration panel beside them, and keeps the button groups that setTabTraversal
   * uses.
   */
  private void addComponentsToPanel(JPanel viewPanel) {
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    final int anchorTopLeft = GridBagConstraints.FIRST_LINE_START;// anchor the components top-left

    JPanel suppObjPanel = setupSuppObjectsPanel();
    DialogUtil.addUsingGBL(viewPanel, suppObjPanel, gbc, 0, 0, 1, 1, anchorTopLeft, null);
    // The group is built from the panel after its radios have been added.
    mSuppObjectsGroup = DialogUtil.createButtonGroup(suppObjPanel);

    Insets insets = new Insets(0, DialogUtil.getComponentGroupGap(), 0, 0);
    DialogUtil.addUsingGBL(viewPanel,
            setupInitialConfPanel(),
            gbc,
            1,
            0,
            1,
            2,
            anchorTopLeft,
            insets);
    // Built by hand from the four configuration radios rather than from the panel, whose nested
    // pattern and sign panels hold radios of their own.
    mInitialConfGroup = new SpssButtonGroup();
    mInitialConfGroup.add(mNumericalRadio);
    mInitialConfGroup.add(mRandomRadio);
    mInitialConfGroup.add(mMultipleRadio);
    mInitialConfGroup.add(mUseFixedRadio);

    DialogUtil.addUsingGBL(viewPanel,
            setupCriteriaPanel(),
            gbc,
            0,
            1,
            1,
            1,
            anchorTopLeft,
            null);
    JPanel labelPlotsPanel = setupLabelPlotsByPanel();
    DialogUtil.addUsingGBL(viewPanel, labelPlotsPanel, gbc, 0, 2, 1, 1, anchorTopLeft, null);
    mLabelPlotsGroup = DialogUtil.createButtonGroup(labelPlotsPanel);

  }// addComponentsToPanel()

  /**
   * Stacks the first three configuration radios, the patterns panel indented under Multiple, Use
   * fixed, and the signs panel indented under it.
   */
  private JPanel setupInitialConfPanel() {

    final int anchorTopLeft = GridBagConstraints.FIRST_LINE_START;// anchor the components top-left

    JPanel initialConfPanel = new JPanel(new GridBagLayout());
    initialConfPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_OS_INITIAL_CONFIGURATION_PANEL_TITLE")));

    GridBagConstraints gbc = new GridBagConstraints();

    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.FIRST_LINE_START;

    Insets insets = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);

    DialogUtil.addUsingGBL(initialConfPanel,
            mNumericalRadio,
            gbc,
            0,
            0,
            1,
            1,
            anchorTopLeft,
            insets);
    DialogUtil.addUsingGBL(initialConfPanel,
            mRandomRadio,
            gbc,
            0,
            1,
            1,
            1,
            anchorTopLeft,
            insets);
    DialogUtil.addUsingGBL(initialConfPanel,
            mMultipleRadio,
            gbc,
            0,
            2,
            1,
            1,
            anchorTopLeft,
            insets);

    gbc.fill = GridBagConstraints.BOTH;

    // A left inset of five inner margins indents the patterns panel visually beneath Multiple, the
    // radio it depends on.
    insets.set(0, DialogUtil.getGroupBoxInnerMargin() * 5, 0, 0);
    DialogUtil.addUsingGBL(initialConfPanel,
            setupPatternsToTestPanel(),
            gbc,
            0,
            3,
            1,
            1,
            anchorTopLeft,
            insets);

    // A top margin separates Use fixed from the patterns panel above it.
    insets.set(DialogUtil.getGroupBoxInnerMargin(),
            DialogUtil.getGroupBoxInnerMargin(),
            0,
            0);
    DialogUtil.addUsingGBL(initialConfPanel,
            mUseFixedRadio,
            gbc,
            0,
            4,
            1,
            1,
            anchorTopLeft,
            insets);

    // Non-zero weights let the signs panel take the spare space at the bottom of the column.
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    insets.set(0, DialogUtil.getGroupBoxInnerMargin() * 5, 0, 0);
    DialogUtil.addUsingGBL(initialConfPanel,
            setupSignsPanel(),
            gbc,
            0,
            5,
            1,
            1,
            anchorTopLeft,
            insets);

    return initialConfPanel;

  }// setUpInitialConfPanel()

  /**
   * Holds the two pattern radios, the loss-of-variance threshold and an informational note on the
   * reduced set.
   */
  private JPanel setupPatternsToTestPanel() {

    final int anchorTopLeft = GridBagConstraints.FIRST_LINE_START;// anchor the components top-left

    JPanel patternsPanel = new JPanel(new GridBagLayout());
    patternsPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_OS_PATTERNS_TO_TEST")));

    GridBagConstraints gbc = new GridBagConstraints();
    Insets insets = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
    gbc.fill = GridBagConstraints.FIRST_LINE_START;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;

    DialogUtil.addUsingGBL(patternsPanel,
            mAllPossibleRadio,
            gbc,
            0,
            0,
            1,
            1,
            anchorTopLeft,
            insets);
    DialogUtil.addUsingGBL(patternsPanel,
            mReducedRadio,
            gbc,
            0,
            1,
            1,
            1,
            anchorTopLeft,
            insets);
    // The threshold label is indented seven margins so it reads as subordinate to the Reduced
    // radio.
    insets.set(DialogUtil.getGroupBoxInnerMargin(),
            DialogUtil.getGroupBoxInnerMargin() * 7,
            0,
            0);
    DialogUtil.addUsingGBL(patternsPanel,
            mLossOfVarianceLabel,
            gbc,
            0,
            2,
            1,
            1,
            anchorTopLeft,
            insets);
    insets.set(DialogUtil.getGroupBoxInnerMargin(),
            DialogUtil.getGroupBoxInnerMargin(),
            0,
            0);
    DialogUtil.addUsingGBL(patternsPanel,
            mLossOfVarianceTextField,
            gbc,
            1,
            2,
            1,
            1,
            anchorTopLeft,
            insets);

    // Setup information panel
    insets.set(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);

    // The info-dot image path comes from the common dialog resource bundle and is combined with
    // the common image folder.
    ResourceBundle rb =
            ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(),
                    ResUtil.getLocale());
    URL url =
            ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder()
                    + ResUtil.getString(rb, "IDS_INFO_DOT_IMAGE"));
    JLabel imageLabel = new JLabel(new ImageIcon(url));

    JPanel infoPanel = new JPanel();
    DialogUtil.addUsingGBL(infoPanel, imageLabel, gbc, 0, 0, 1, 1, anchorTopLeft, insets);

    // The description text is wrapped at a width of 300 next to the icon.
    DialogUtil.addUsingGBL(infoPanel,
            new SpssMultiLineLabel(getResString("IDS_OS_REDUCED_SET_DESC"),
                    null,
                    300),
            gbc,
            1,
            0,
            1,
            1,
            anchorTopLeft,
            insets);
    insets.set(0, DialogUtil.getGroupBoxInnerMargin() * 7, 0, 0);

    gbc.weightx = 1.0;
    gbc.weighty = 1.0;

    // The info panel spans both columns under the threshold row and takes any spare space.
    DialogUtil.addUsingGBL(patternsPanel,
            infoPanel,
            gbc,
            0,
            3,
            2,
            1,
            anchorTopLeft,
            insets);

    // The pattern radios are grouped only after they are in the panel.
    mPatternsGroup = DialogUtil.createButtonGroup(patternsPanel);

    return patternsPanel;

  }

  /**
   * Holds the case number for sign patterns, the dataset source with its name combo, and the file
   * source with its button and path.
   */
  private JPanel setupSignsPanel() {

    final int anchorTopLeft = GridBagConstraints.FIRST_LINE_START;// anchor the components top-left

    JPanel signsPanel = new JPanel(new GridBagLayout());
    signsPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_OS_SIGNS_OF_REGRESSION")));

    GridBagConstraints gbc = new GridBagConstraints();
    Insets insets = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
    gbc.fill = GridBagConstraints.FIRST_LINE_START;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;

    // The case label and field sit in their own sub-panel, which is added across both columns of
    // the signs panel.
    JPanel casePanel = new JPanel(new GridBagLayout());
    DialogUtil.addUsingGBL(casePanel,
            mCaseNumberLabel,
            gbc,
            0,
            0,
            1,
            1,
            anchorTopLeft,
            insets);
    DialogUtil.addUsingGBL(casePanel,
            mCaseNumberTextField,
            gbc,
            1,
            0,
            1,
            1,
            anchorTopLeft,
            insets);
    DialogUtil.addUsingGBL(signsPanel,
            casePanel,
            gbc,
            0,
            0,
            2,
            1,
            anchorTopLeft,
            insets);

    DialogUtil.addUsingGBL(signsPanel,
            mReadFromDSRadio,
            gbc,
            0,
            1,
            1,
            1,
            anchorTopLeft,
            insets);
    // The dataset-name label is indented seven margins under the read-from-dataset radio.
    insets.set(DialogUtil.getGroupBoxInnerMargin(),
            DialogUtil.getGroupBoxInnerMargin() * 7,
            0,
            0);
    DialogUtil.addUsingGBL(signsPanel,
            mDataSetNameLabel,
            gbc,
            0,
            2,
            1,
            1,
            anchorTopLeft,
            insets);
    insets.set(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
    DialogUtil.addUsingGBL(signsPanel,
            mDataSetNameCombo,
            gbc,
            1,
            2,
            1,
            1,
            anchorTopLeft,
            insets);

    DialogUtil.addUsingGBL(signsPanel,
            mReadFromDataFileRadio,
            gbc,
            0,
            3,
            1,
            1,
            anchorTopLeft,
            insets);

    // The file button and path share a sub-panel; only the path gets horizontal weight and fill,
    // so long paths widen it while the button keeps its size.
    JPanel filePanel = new JPanel(new GridBagLayout());
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    insets.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin() * 4, 0, 0);
    DialogUtil.addUsingGBL(filePanel, mFileButton, gbc, 0, 0, 1, 1, anchorTopLeft, insets);

    insets.set(DialogUtil.getGroupBoxInnerMargin(),
            DialogUtil.getGroupBoxInnerMargin(),
            0,
            0);
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    DialogUtil.addUsingGBL(filePanel,
            mDataFilePath,
            gbc,
            1,
            0,
            1,
            1,
            anchorTopLeft,
            insets);

    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    DialogUtil.addUsingGBL(signsPanel,
            filePanel,
            gbc,
            0,
            4,
            2,
            1,
            anchorTopLeft,
            insets);

    // The source radios are grouped after they have been placed.
    mSignsRadioGroup = DialogUtil.createButtonGroup(signsPanel);

    return signsPanel;

  }

  /**
   * Holds the range and single-case inputs, a titled separator, and the list editor below them.
   */
  private JPanel setupSuppObjectsPanel() {

    final int anchorTopLeft = GridBagConstraints.FIRST_LINE_START;// anchor the components top-left

    // to set up the supplementary objects Panel
    JPanel suppObjPanel = new JPanel(new GridBagLayout());
    suppObjPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_OS_SUPPLEMENTARY_OBJECTS_PANEL_TITLE")));
    GridBagConstraints gbc = new GridBagConstraints();

    Insets insets = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
    DialogUtil.addUsingGBL(suppObjPanel,
            mRangeOfCasesRadio,
            gbc,
            0,
            0,
            3,
            1,
            anchorTopLeft,
            insets);

    // First and Last labels are indented eight margins to sit under the range radio.
    insets.set(0, DialogUtil.getGroupBoxInnerMargin() * 8, 0, 0);
    DialogUtil.addUsingGBL(suppObjPanel,
            mFirstLabel,
            gbc,
            0,
            1,
            1,
            1,
            anchorTopLeft,
            insets);
    gbc.weightx = 0.0;
    insets.set(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
    DialogUtil.addUsingGBL(suppObjPanel,
            mFirstTextField,
            gbc,
            1,
            1,
            1,
            1,
            anchorTopLeft,
            insets);
    insets.set(DialogUtil.getGroupBoxInnerMargin(),
            DialogUtil.getGroupBoxInnerMargin() * 8,
            0,
            0);
    DialogUtil.addUsingGBL(suppObjPanel,
            mLastLabel,
            gbc,
            0,
            2,
            1,
            1,
            anchorTopLeft,
            insets);
    insets.set(DialogUtil.getGroupBoxInnerMargin(),
            DialogUtil.getGroupBoxInnerMargin(),
            0,
            0);
    DialogUtil.addUsingGBL(suppObjPanel,
            mLastTextField,
            gbc,
            1,
            2,
            1,
            1,
            anchorTopLeft,
            insets);

    gbc.fill = GridBagConstraints.NONE;
    // The single-case radio shares row 3 with its field, which takes the horizontal weight so it
    // can grow.
    DialogUtil.addUsingGBL(suppObjPanel,
            mSingleCaseRadio,
            gbc,
            0,
            3,
            1,
            1,
            anchorTopLeft,
            insets);

    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    insets.set(DialogUtil.getGroupBoxInnerMargin() * 2,
            DialogUtil.getGroupBoxInnerMargin(),
            0,
            DialogUtil.getComponentGroupGap());
    DialogUtil.addUsingGBL(suppObjPanel,
            mSingleCaseTextField,
            gbc,
            2,
            3,
            1,
            1,
            anchorTopLeft,
            insets);

    // Builds a heading row of label text set between two panels with top borders, giving a
    // line-text-line separator above the list.
    JPanel casesPanel = new JPanel(new GridBagLayout());

    // Have to add labelled borders around these list panels.
    JLabel label = new JLabel(getResString("IDS_OS_CASES_TO_TREAT"));
    JPanel leftborderLabelPanel = new JPanel();
    JPanel rightborderLabelPanel = new JPanel();
    DialogUtil.applyTopBorder(leftborderLabelPanel);
    DialogUtil.applyTopBorder(rightborderLabelPanel);
    GridBagConstraints gbc2 = new GridBagConstraints();
    gbc2.weightx = 0.0;
    gbc2.weighty = 0.0;
    int anchor = GridBagConstraints.FIRST_LINE_START;
    final int gap = DialogUtil.getComponentGroupGap();
    // The top inset is the group gap minus 4, moving the border lines up toward the middle of the
    // label text.
    insets.set(gap - 4, gap, 0, 0);

    DialogUtil.addUsingGBL(casesPanel,
            leftborderLabelPanel,
            gbc2,
            0,
            0,
            1,
            1,
            anchor,
            insets);
    DialogUtil.addUsingGBL(casesPanel, label, gbc2, 1, 0, 1, 1, anchor, null);
    gbc2.weightx = 1.0;
    gbc2.fill = GridBagConstraints.HORIZONTAL;
    DialogUtil.addUsingGBL(casesPanel,
            rightborderLabelPanel,
            gbc2,
            2,
            0,
            2,
            1,
            anchor,
            insets);
    insets.set(DialogUtil.getGroupBoxInnerMargin() * 2,
            0,
            DialogUtil.getGroupBoxInnerMargin() * 2,
            0);
    DialogUtil.addUsingGBL(suppObjPanel,
            casesPanel,
            gbc2,
            0,
            4,
            3,
            1,
            anchorTopLeft,
            insets);

    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;

    insets.set(DialogUtil.getGroupBoxInnerMargin(),
            DialogUtil.getGroupBoxInnerMargin(),
            DialogUtil.getComponentGroupGap(),
            DialogUtil.getComponentGroupGap());

    // The list editor spans the full width and takes the vertical weight, so it absorbs any
    // resizing.
    DialogUtil.addUsingGBL(suppObjPanel,
            mBasicACRWidget,
            gbc,
            0,
            5,
            3,
            1,
            anchorTopLeft,
            insets);

    return suppObjPanel;

  }// setupSuppObjectsPanel()

  /**
   * Private helper function for creating criteria panel
   * @return JPanel criteria panel
   */
  private JPanel setupCriteriaPanel() {
    // Pairs the convergence and iteration labels with their fields; the last row carries the
    // vertical weight so extra height goes below it.
    final int anchorTopLeft = GridBagConstraints.FIRST_LINE_START;// anchor the components top-left
    JPanel criteriaPanel = new JPanel(new GridBagLayout());
    criteriaPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_OS_CRITERIA_PANEL_TITLE")));

    GridBagConstraints gbc = new GridBagConstraints();
    Insets insets = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
    DialogUtil.addUsingGBL(criteriaPanel,
            mConvergenceLabel,
            gbc,
            0,
            0,
            1,
            1,
            anchorTopLeft,
            insets);
    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.NONE;
    DialogUtil.addUsingGBL(criteriaPanel,
            mConvergenceTextField,
            gbc,
            1,
            0,
            1,
            1,
            anchorTopLeft,
            insets);
    gbc.weightx = 0.0;

    insets.set(DialogUtil.getComponentGroupGap(),
            DialogUtil.getGroupBoxInnerMargin(),
            0,
            0);
    DialogUtil.addUsingGBL(criteriaPanel,
            mMaximumIterationsLabel,
            gbc,
            0,
            1,
            1,
            1,
            anchorTopLeft,
            insets);
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    insets.set(DialogUtil.getComponentGroupGap(),
            DialogUtil.getGroupBoxInnerMargin(),
            DialogUtil.getGroupBoxInnerMargin(),
            0);
    DialogUtil.addUsingGBL(criteriaPanel,
            mMaximumIterationsTextField,
            gbc,
            1,
            1,
            1,
            1,
            anchorTopLeft,
            insets);

    return criteriaPanel;

  }// setupCriteriaPanel()

  /**
   * Variable labels on top, its length limit indented beneath it, then Variable names with the
   * vertical weight.
   */
  private JPanel setupLabelPlotsByPanel() {
    final int anchorTopLeft = GridBagConstraints.FIRST_LINE_START;// anchor the components top-left
    JPanel labelPlotsBy = new JPanel(new GridBagLayout());
    labelPlotsBy.setBorder(BorderFactory.createTitledBorder(getResString("IDS_OS_LABEL_PLOTS_BY_PANEL_TITLE")));

    GridBagConstraints gbc = new GridBagConstraints();
    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;

    Insets insets = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
    DialogUtil.addUsingGBL(labelPlotsBy,
            mVariableLabelsRadio,
            gbc,
            0,
            0,
            2,
            1,
            anchorTopLeft,
            insets);
    gbc.weightx = 0.0;
    gbc.fill = GridBagConstraints.NONE;
    insets.set(0, DialogUtil.getGroupBoxInnerMargin() * 7, 0, 0);
    DialogUtil.addUsingGBL(labelPlotsBy,
            mLimitForLengthLabel,
            gbc,
            0,
            1,
            1,
            1,
            anchorTopLeft,
            insets);
    insets.set(0, DialogUtil.getComponentGroupGap(), 0, DialogUtil.getComponentGroupGap());
    DialogUtil.addUsingGBL(labelPlotsBy,
            mLimitForLengthTextField,
            gbc,
            1,
            1,
            1,
            1,
            anchorTopLeft,
            insets);

    gbc.fill = GridBagConstraints.HORIZONTAL;
    insets.set(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
    gbc.weighty = 1.0;
    DialogUtil.addUsingGBL(labelPlotsBy,
            mVariableNamesRadio,
            gbc,
            0,
            2,
            1,
            1,
            anchorTopLeft,
            insets);

    return labelPlotsBy;

  }// setupLabelPlotsByPanel

  /**
   * Function to set the tabbing to be used in this dialog
   * @return Vector<Object>
   */
  private Vector<Object> setTabTraversal() {
    // The order follows the visual layout: the case inputs and list editor, then criteria, then
    // label plots, then the initial configuration and its nested groups, and finally the command
    // buttons.
    Vector<Object> vOrder = new Vector<Object>();

    vOrder.add(mSuppObjectsGroup);
    vOrder.add(mFirstTextField);
    vOrder.add(mLastTextField);
    vOrder.add(mSingleCaseTextField);

    // Copies the list editor's child components except the last into a three-slot array; these
    // three are placed in the order ahead of the list itself.
    Component[] cmps = new Component[3];
    for (int i = 0; i < mBasicACRWidget.getComponentCount() - 1; i++) {
      cmps[i] = mBasicACRWidget.getComponent(i);
    }

    vOrder.add(cmps[0]);
    vOrder.add(cmps[1]);
    vOrder.add(cmps[2]);

    vOrder.add(mBasicACRWidget.getList());

    vOrder.add(mConvergenceTextField);
    vOrder.add(mMaximumIterationsTextField);

    vOrder.add(mLabelPlotsGroup);
    vOrder.add(mLimitForLengthTextField);

    vOrder.add(mInitialConfGroup);
    vOrder.add(mPatternsGroup);
    vOrder.add(mLossOfVarianceTextField);
    vOrder.add(mSignsRadioGroup);
    vOrder.add(mCaseNumberTextField);
    vOrder.add(mDataSetNameCombo);
    vOrder.add(mFileButton);

    // Every command button is appended at the end, in the order of the panel's children.
    int ccount = mCmdButtonPanel.getComponentCount();

    for (int i = 0; i < ccount; i++) {
      vOrder.add(mCmdButtonPanel.getComponent(i));
    }

    return vOrder;
  }// setTabTraversal()

  /**
   * show the Open Dialog for the data file - uses the RemoteFileChooser
   */
  private void showOpenDialog() {
    // The chooser starts in the last remembered data-files directory and works remotely when the
    // data proxy reports a remote connection.
    RemoteFileChooser fdlg =
            new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile,
                    RemoteFileChooser.ChooserOption.Generic,
                    FileLocationsUtil.getDataFilesDirectoryPath(),
                    DataServerProxy.getDataProxy().isRemoteConnection());
    RefFileFilter filter =
            new RefFileFilter(getResString("IDS_OS_SPSS_DATAFILE_FILTER"),
                    getResString("IDS_OS_SPSS_DATAFILE_EXT"));

    // set the button text
    fdlg.setApproveButtonText(getResString("IDS_OS_SPSS_DATAFILE_OPEN"));

    // add a file filter
    fdlg.addChoosableFileFilter(filter);
    // Only the data-file filter is offered, so other file types cannot be picked.
    fdlg.setAcceptAllFileFilterUsed(false);
    fdlg.setFileFilter(filter);

    int rVal = fdlg.showOpenDialog(this);

    // 0 means the user approved the selection
    if (rVal == RemoteFileChooser.APPROVE_OPTION) {
      // The approved directory is remembered so that the next chooser opens there.
      FileLocationsUtil.setDataFilesDirectoryPath(fdlg.getCurrentDirectory().getAbsolutePath());
      fdlg.setCurrentDirectory(fdlg.getSelectedFile());
      // Setting the path fires the document listener, which re-evaluates Continue through
      // enableButtons.
      mDataFilePath.setText(fdlg.getSelectedFilePath());
    }
  }// showOpenDialog()
}// OptimalScalingOptions
