/*
 * Runs a modal sub-dialog where the user picks model terms, taken from the parent dialog's model
 * list, whose estimated marginal means are shown. For each chosen term it keeps a
 * reference-category choice and, for the custom choice, a typed value. A term with no "(" and no
 * "*" counts as a main effect, and only a single selected main effect can take a reference
 * category, and then only while the compare check box is ticked. Listeners on the target list, the
 * radios and the value field keep two maps in step with the controls. saveState and loadState
 * write and read those maps as arrays that follow target-list order, and continuePressed checks
 * custom values against the variable's format before the dialog may close.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.mixed_models;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.PlainListArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.shared.core_tools.format.ValueFormatter;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class MixedModelEMMeans extends BaseSubDialog implements ListSelectionListener, ItemListener,
  ListDataListener, DocumentListener, FocusListener {

  // Resource Keys
  protected static final String EMMEANS_CUSTOM_VALUES_KEY = "EMMEANS_CUSTOM_VALUES_KEY";
  protected static final String EMMEANS_RADIO_VALUES_KEY = "EMMEANS_RADIO_VALUES_KEY";
  /**
   * First entry of the source list; it contains "(", so it is never treated as a main effect and
   * never gets its radio restored in itemStateChanged.
   */
  public static final String OVERALL = "(OVERALL)";
  protected static final String COMP_MAIN_EFFECTS_CHECK_KEY = "IDS_COMPARE_MAIN_EFFECTS";
  protected static final String CONF_INTERVAL_ADJUST_COMBO_KEY = "IDS_CONFIDENCE_INTERVAL_ADJUST";
  protected static final String IDS_EMMEANS_TARGET_LIST = "IDS_EMMEANS_TARGET_LIST";
  protected static final String IDS_EMMEANS_SOURCE_LIST = "IDS_EMMEANS_SOURCE_LIST";
  private static final String NONE_RADIO_KEY = "IDS_NONE_RADIO";
  private static final String FIRST_RADIO_KEY = "IDS_FIRST_RADIO";
  private static final String LAST_RADIO_KEY = "IDS_LAST_RADIO";
  private static final String CUSTOM_RADIO_KEY = "IDS_CUSTOM_RADIO";
  private static final String VALUE_TEXT_KEY = "IDS_VALUE_TEXTFIELD";
  // UI Controls
  private PlainList mSrcVarList;
  private PlainList mTargetVarList;
  private JCheckBox mCompMainEffectCheck;
  private JRadioButton mNoneRadio;
  private JRadioButton mFirstRadio;
  private JRadioButton mLastRadio;
  private JRadioButton mCustomRadio;
  private JComboBox mConfiIntervalCombo;
  private PlainListArrowButton mArrowButton;
  private StringTextField mValueEdit;
  private JPanel mReferenceCategoryPanel;
  private JLabel mConfIntervalLabel;
  private JLabel mValueLabel;
  // Data Structures
  private Map<String, ISpssVariable> mBaiscVariableMap;
  /**
   * Names of the parent dialog's factors, built once by getFactorsSet on first use and then
   * reused.
   */
  private Set<String> mFactorsSet;
  /**
   * Target term to reference-category code: 1 none, 2 first, 3 last, 4 custom, matching the cases
   * in selectRadio and updateTargetMap.
   */
  private Map<String, Integer> mTargetMap;
  /**
   * Target term to the text typed in the value field; it is only read where the term's code in
   * mTargetMap is 4.
   */
  private Map<String, String> mCustomValueMap;
  private SpssButtonGroup mButtonGroup;
  /**
   * Controls in focus order, filled by setTabPolicy and handed to the traversal policy.
   */
  private Vector<Object> mTabOrder;

  public MixedModelEMMeans(MixedModelMainDlg aParent) {

    // The third argument makes the dialog modal; the title comes from the parent's resources.
    super(aParent, aParent.getResString("IDS_MIXED_MODEL_EM_MEANS_TITLE"),
      true);

    setLocationRelativeTo(getParent());
  }

  @Override
  public String getDialogHelpID() {
    return "idh_mixl_emm"; //$NON-NLS-1$
  }

  @Override
  public void valueChanged(ListSelectionEvent e) {
    // Only selection changes in the target list matter here; the source list does not register
    // this listener.
    if (((PlainList)e.getSource()).equals(mTargetVarList)) {
      boolean tEnebled = false;
      // The compare check is enabled if any main effect is in the target list, whichever row is
      // selected.
      mCompMainEffectCheck.setEnabled(isTargetListContainsMainEffect());
      mConfIntervalLabel.setEnabled(true);
      mConfiIntervalCombo.setEnabled(true);
      // The reference radios become usable only for exactly one selected term with no "(" and no
      // "*"; with zero or several rows selected tEnebled stays false.
      if (mTargetVarList.getSelectedIndices().length == 1) {
        if ((!mTargetVarList.getSelectedValue().toString().contains("(")) //$NON-NLS-1$
          && (!mTargetVarList.getSelectedValue().toString().contains("*"))) { //$NON-NLS-1$
          tEnebled = true;
        } else {
          tEnebled = false;
        }
      }
      enableLowerPanel(tEnebled);

      // A term selected for the first time gets code 1 (none), so later lookups in
      // itemStateChanged and saveState find a value.
      if (mTargetVarList.getSelectedIndices().length == 1) {
        String tSelectedValue = (String)mTargetVarList.getSelectedValue();
        if (null == mTargetMap.get(tSelectedValue)) {
          mTargetMap.put(((String)mTargetVarList.getSelectedValue()), 1);
        }
        // The stored choice is shown in the radios only while comparison is on; otherwise the
        // radios keep their last state.
        if (mCompMainEffectCheck.isSelected()) {
          selectRadio(mTargetMap.get(tSelectedValue).intValue());
        }
      }
    }
  }

  @Override
  public void insertUpdate(DocumentEvent aEvent) {
    // Every edit of the value field is stored under the currently selected target term, so each
    // term keeps its own custom value across selection changes.
    mCustomValueMap.put(((String)mTargetVarList.getSelectedValue()), mValueEdit.getText());
  }

  @Override
  public void removeUpdate(DocumentEvent aEvent) {
    mCustomValueMap.put(((String)mTargetVarList.getSelectedValue()), mValueEdit.getText());
  }

  @Override
  public void changedUpdate(DocumentEvent aEvent) {
    mCustomValueMap.put(((String)mTargetVarList.getSelectedValue()), mValueEdit.getText());
  }

  @Override
  public void focusGained(FocusEvent aEvent) {
    // When the custom radio gains focus, the current field text is saved for the selected term, so
    // a value shown before the radio was picked is also kept.
    if (aEvent.getSource().equals(mCustomRadio)) {
      mCustomValueMap.put(((String)mTargetVarList.getSelectedValue()), mValueEdit.getText());
    }
  }

  @Override
  public void focusLost(FocusEvent aEvent) {
  }

  @Override
  public boolean continuePressed() {
    boolean tContinue = true;
    // Only terms that have ever had custom text are checked; terms that were removed from the
    // target list are skipped by the contains test.
    Set tKeySet = mCustomValueMap.keySet();
    DefaultListModel tListModel = (DefaultListModel)mTargetVarList.getModel();
    for (Object aKeySet : tKeySet) {
      String tKey = ((String)aKeySet);
      if (tListModel.contains(tKey)) // first check for key presence
      {
        // A term with text but a code other than 4 is not validated, so leftover text from an
        // earlier custom choice never blocks Continue.
        if (mTargetMap.get(tKey) == 4) // valid check only if custom radio is selected
        {
          // A null or empty custom value shows the error and stops the loop at once; tContinue
          // stays false, so the dialog remains open.
          if ((mCustomValueMap.get(tKey) == null) || (mCustomValueMap.get(tKey).equals(""))) {
            tContinue = false;
            SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_EMMEANS_BAD_VALUE_MSG"),
              VersionInfo.getAppVersionString());
            break;
          } else {
            ISpssVariable tBasicVar = mBaiscVariableMap.get(tKey);
            // Only variables of type 0 get a parse check; for other types any non-empty text is
            // accepted.
            if (tBasicVar.getType() == 0) {
              // checking that the custom value parses in the variable's format
              OBS tOBs = new OBS();
              SPSS_Format tFormat = tBasicVar.getFormat();

              // The first value that does not parse in the variable's format shows the same error
              // and returns false at once.
              if (!stringToObs(mCustomValueMap.get(tKey), tOBs, tFormat)) {
                boolean tValidFlag = false;
                SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_EMMEANS_BAD_VALUE_MSG"),
                  VersionInfo.getAppVersionString());
                return tValidFlag;
              }
            }
          }
        }
      }
    }
    return tContinue;
  }

  @Override
  public void itemStateChanged(ItemEvent aOne) {
    // tIgnore becomes true only for the compare check's own event; it then makes the final block
    // restore the radio from the map instead of recording it.
    boolean tIgnore = false;
    if (aOne.getSource().equals(mCompMainEffectCheck)) {
      boolean tIsMainEffectTarget = false;
      // Ticking the check opens the reference panel only for one selected main effect; unticking
      // always closes it, because enableLowerPanel also requires the check to be ticked.
      if (mCompMainEffectCheck.isSelected() && (mTargetVarList.getSelectedIndices().length == 1)) {

        if ((!mTargetVarList.getSelectedValue().toString().contains("(")) //$NON-NLS-1$
          && (!mTargetVarList.getSelectedValue().toString().contains("*"))) { //$NON-NLS-1$
          tIsMainEffectTarget = true;
        } else {
          tIsMainEffectTarget = false;
        }
      }
      enableLowerPanel(tIsMainEffectTarget);
      tIgnore = !tIgnore;
    } else if (aOne.getSource().equals(mCustomRadio) && mCustomRadio.isEnabled()) {
      boolean tRadioSelectStatus = mCustomRadio.isSelected();
      mValueLabel.setEnabled(tRadioSelectStatus);
      mValueEdit.setEnabled(tRadioSelectStatus);
      mValueEdit.setOpaque(tRadioSelectStatus);
    }

    // With comparison off, or on the compare check's event, the radio shown is set from the stored
    // code; interaction terms and OVERALL are skipped. Otherwise a radio event with comparison on
    // writes the newly chosen radio into mTargetMap.
    if (!mCompMainEffectCheck.isSelected() || tIgnore) {
      String tSelectedValue = (String)mTargetVarList.getSelectedValue();
      if (tSelectedValue != null) {
        if ((!tSelectedValue.contains("*"))
          && (!tSelectedValue.equals(OVERALL))) {
          selectRadio(mTargetMap.get(tSelectedValue).intValue());
        }
      }
    } else {
      updateTargetMap();
    }
  }

  @Override
  public void intervalAdded(ListDataEvent aOne) {
    // When terms are added, the compare check is enabled and the panel is asked to open;
    // enableLowerPanel still keeps the radios off unless the check is ticked.
    if (mTargetVarList.getModel().getSize() > 0) {
      boolean tEnenable = checkSelection();
      mCompMainEffectCheck.setEnabled(tEnenable);
      enableLowerPanel(tEnenable);
    }
  }

  @Override
  public void intervalRemoved(ListDataEvent aOne) {
    // Only an empty target list disables everything; removing some of several terms leaves the
    // controls as they are.
    if (mTargetVarList.getModel().getSize() < 1) {
      enableLowerPanel(false);
      mCompMainEffectCheck.setEnabled(false);
      mConfiIntervalCombo.setEnabled(false);
      mConfIntervalLabel.setEnabled(false);
    }
  }

  @Override
  public void contentsChanged(ListDataEvent aOne) {
  }

  @Override
  protected boolean saveState(DialogDataModel aModel) {
    boolean tRetVal = super.saveState(aModel);
    // The radio array has one entry per target row, in list order; a row with no stored code is
    // saved as 1.
    DefaultListModel targetModel = (DefaultListModel)mTargetVarList.getModel();
    int tLen = targetModel.getSize();
    Object[] tRadioArr = new Object[tLen];
    String[] tCustomArr = new String[tLen];
    // tIndex packs custom values to the front of their array in target order, one slot per row
    // with code 4, and the trailing slots stay null. Example: targets A, B, C with codes 4, 1, 4
    // and values "x" and "y" give radio [4, 1, 4] and custom ["x", "y", null].
    int tIndex = 0;
    for (int tCount = 0; tCount < tLen; tCount++) {
      String tStr = (String)targetModel.get(tCount);
      Integer tInt = (mTargetMap.get(tStr));
      Integer intValue = null != tInt ? tInt.intValue() : 1;
      tRadioArr[tCount] = intValue;
      if (intValue.intValue() == 4) {
        tCustomArr[tIndex++] = mCustomValueMap.get(tStr);
      }
    }
    aModel.putArray(EMMEANS_RADIO_VALUES_KEY, tRadioArr);
    aModel.putArray(EMMEANS_CUSTOM_VALUES_KEY, tCustomArr);
    return tRetVal;
  }

  @Override
  protected void loadState(DialogDataModel aModel) {
    // Listeners are detached while the base class refills the target list, so the selection and
    // list-data handlers do not run against half-loaded state; they are attached again afterwards.
    mTargetVarList.removeListSelectionListener(this);
    mTargetVarList.getModel().removeListDataListener(this);
    super.loadState(aModel);
    mTargetVarList.addListSelectionListener(this);
    mTargetVarList.getModel().addListDataListener(this);
    // The source list is rebuilt from the parent's current model list on each load, so it reflects
    // changes made in the main dialog.
    loadDataInSrc();
    mSrcVarList.setSelectedIndex(0);

    Object[] tRadioArr = aModel.getArray(EMMEANS_RADIO_VALUES_KEY);
    Object[] tCustomArr = aModel.getArray(EMMEANS_CUSTOM_VALUES_KEY);
    DefaultListModel targetModel = (DefaultListModel)mTargetVarList.getModel();
    int tLen = targetModel.getSize();
    int tIndex = 0;
    // Reads the arrays the same way saveState wrote them: the radio array by row index, and the
    // custom array advanced only for rows with code 4. Both arrays must have been saved for the
    // current target list.
    for (int tCount = 0; tCount < tLen; tCount++) {
      String tStr = (String)targetModel.get(tCount);
      int tInt = (Integer)tRadioArr[tCount];
      mTargetMap.put(tStr, tInt);
      if (tInt == 4) {
        mCustomValueMap.put(tStr, (String)tCustomArr[tIndex++]);
      }
    }
    // After loading, the compare check is enabled only if a main effect was restored.
    mCompMainEffectCheck.setEnabled(isTargetListContainsMainEffect());
  }

  @Override
  protected void init() {
    // The base init must run first: setTabPolicy reads mCmdButtonPanel, and setupLists lays out
    // getViewPanel.
    super.init();
    // Controls are built before setupLists places them and before setDefaults sets their state.
    initVars();
    // Lay out the main panel.
    setupLists(getViewPanel());
    setDefaults();
    setTabPolicy();
    pack();
  }

  private void initVars() {
    // Action Listeners
    ToggleButtonAction tCompToggleAction = new ToggleButtonAction(this, COMP_MAIN_EFFECTS_CHECK_KEY);
    mCompMainEffectCheck = new JCheckBox(tCompToggleAction);
    mCompMainEffectCheck.addItemListener(this);

    // The four radios share one group, so exactly one reference choice is selected at a time.
    mButtonGroup = new SpssButtonGroup();
    ToggleButtonAction tNoneToggleAction = new ToggleButtonAction(this, NONE_RADIO_KEY);
    mNoneRadio = new JRadioButton(tNoneToggleAction);
    mNoneRadio.addItemListener(this);

    ToggleButtonAction tFirstToggleAction = new ToggleButtonAction(this, FIRST_RADIO_KEY);
    mFirstRadio = new JRadioButton(tFirstToggleAction);
    mFirstRadio.addItemListener(this);

    ToggleButtonAction tLastToggleAction = new ToggleButtonAction(this, LAST_RADIO_KEY);
    mLastRadio = new JRadioButton(tLastToggleAction);
    mLastRadio.addItemListener(this);

    ToggleButtonAction tCustomToggleAction = new ToggleButtonAction(this, CUSTOM_RADIO_KEY);
    mCustomRadio = new JRadioButton(tCustomToggleAction);
    mCustomRadio.addItemListener(this);
    // Custom is the only radio with a focus listener; see focusGained.
    mCustomRadio.addFocusListener(this);

    mButtonGroup.add(mNoneRadio);
    mButtonGroup.add(mFirstRadio);
    mButtonGroup.add(mLastRadio);
    mButtonGroup.add(mCustomRadio);

    // The combo offers three interval adjustments and starts disabled until comparison is turned
    // on.
    final String[] tConfiIntervalitem = {getResString("IDS_COMBO_LSD_NONE"), getResString("IDS_COMBO_BONFERRONI"), //$NON-NLS-1$//$NON-NLS-2$
      getResString("IDS_COMBO_SIDAK")}; //$NON-NLS-1$
    ComboboxAction tComboAction = new ComboboxAction(this, CONF_INTERVAL_ADJUST_COMBO_KEY);
    mConfiIntervalCombo = new JComboBox(tConfiIntervalitem);
    mConfiIntervalCombo.setAction(tComboAction);
    mConfiIntervalCombo.setSelectedItem(0);
    mConfiIntervalCombo.setEnabled(false);

    // Various Lists
    mSrcVarList = new PlainList(IDS_EMMEANS_SOURCE_LIST, PlainList.DragType.eAutoDragCopy);
    mSrcVarList.setDataSource(true);
    // The source list is sized for 21 rows, and the target list is twice as wide but only 6 rows
    // high; both heights add 2 pixels.
    mSrcVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), (mSrcVarList.getFixedCellHeight() * 21) + 2));

    mTargetVarList = new PlainList(IDS_EMMEANS_TARGET_LIST, PlainList.DragType.eAutoDragCopy);
    mTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth() * 2, (mSrcVarList.getFixedCellHeight() * 6) + 2));
    mTargetVarList.addListSelectionListener(this);
    mArrowButton = new PlainListArrowButton(SpssArrowButton.ButtonOrientation.right);
    // One arrow button serves both lists, moving terms from source to target or back, depending on
    // which list is active.
    mArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
    mArrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);

    mValueEdit = new StringTextField();
    TextFieldAction tValueTextAction = new TextFieldAction(this, VALUE_TEXT_KEY);
    mValueEdit.setAction(tValueTextAction);
    mValueEdit.setEnabled(false);
    mValueEdit.setOpaque(false);
    // Registering on the document, not the action, captures every keystroke and also setText calls
    // made by selectRadio.
    mValueEdit.getDocument().addDocumentListener(this);

    mConfIntervalLabel = DialogUtil.createLabel(this, CONF_INTERVAL_ADJUST_COMBO_KEY);
    mConfIntervalLabel.setLabelFor(mConfiIntervalCombo);
    mConfIntervalLabel.setEnabled(false);
    mValueLabel = DialogUtil.createLabel(this, VALUE_TEXT_KEY);
    mValueLabel.setLabelFor(mValueEdit);
    mValueLabel.setEnabled(false);

    // Called again here after the labels exist, since enableLowerPanel touches the value label and
    // field.
    enableLowerPanel(false);

    mTargetMap = new HashMap<String, Integer>();
    mCustomValueMap = new HashMap<String, String>();
    mTabOrder = new Vector<Object>();

  }

  // Utitlity functions
  private boolean stringToObs(String aInputStr, OBS aTargetObs, SPSS_Format aFormat) {
    // First tries the format's own parse into aTargetObs. If that fails and the format is a date
    // or time format, it tries a general date parse and stores the date's milliseconds, converted
    // to a double, as the numeric value. Any other failure returns false.
    if (!CellValueFormatter.stringToObs(aInputStr, aFormat, aTargetObs)) {
      if (aFormat.getFormatType().isDateOrTimeFormat()) {
        Object tTime = CellValueFormatter.parseDate(aInputStr);
        if (tTime instanceof Date) {
          aTargetObs.setNum(ValueFormatter.convertJavaDateLongToDouble(((Date)tTime).getTime()));
          return true;
        }
      }
      return false;
    }
    return true;
  }

  private void setupLists(JPanel ioPanel) {
    // Use gridbag layout for the entire panel.
    ioPanel.setLayout(new GridBagLayout());
    ioPanel.setBorder(new TitledBorder(getResString("IDS_EM_MEANS_LIST_PANEL_BORDER")));
    JScrollPane vScroller = new JScrollPane(mSrcVarList);
    vScroller.setPreferredSize(mSrcVarList.getMinimumSize());
    JScrollPane vScroller1 = new JScrollPane(mTargetVarList);
    vScroller1.setMinimumSize(mTargetVarList.getMinimumSize());
    vScroller1.setPreferredSize(mTargetVarList.getMinimumSize());
    // The list-data listener is attached to the target list's model here; loadState detaches and
    // reattaches it around loading.
    mTargetVarList.getModel().addListDataListener(this);
    GridBagConstraints tConstraints = new GridBagConstraints();
    tConstraints.fill = GridBagConstraints.HORIZONTAL;
    int tAnchor = GridBagConstraints.FIRST_LINE_START;
    // add source label & variable list
    int tGap = DialogUtil.getComponentGroupGap();
    Insets tInset = new Insets(tGap, 0, 0, 0);
    JLabel mSrcVarLabel = DialogUtil.createLabel(this, "IDS_FACTORS_AND_INTERACTION");
    mSrcVarLabel.setLabelFor(mSrcVarList);
    tConstraints.weightx = 1.0;
    tConstraints.weighty = 0.0;
    DialogUtil.addUsingGBL(ioPanel, mSrcVarLabel, tConstraints, 0, 0, 1, 1, tAnchor, tInset);
    // Add target label and Variable List
    JLabel tTargetVarLabel = DialogUtil.createLabel(this, "IDS_DISPLAY_MEANS");
    tTargetVarLabel.setLabelFor(mTargetVarList);
    DialogUtil.addUsingGBL(ioPanel, tTargetVarLabel, tConstraints, 2, 0, 2, 1, tAnchor,
      tInset);
    // Add the source Var List.
    tConstraints.weightx = 1.0;
    tConstraints.weighty = 1.0;
    tConstraints.fill = GridBagConstraints.BOTH;
    DialogUtil.addUsingGBL(ioPanel, vScroller, tConstraints, 0, 1, 1, 5, tAnchor, ((Insets)null));
    // The arrow cell gets no horizontal weight and no fill, so it stays at its natural size
    // between the two lists.
    tConstraints.weightx = 0.0;
    tConstraints.fill = GridBagConstraints.NONE;
    // Arrow Button
    tAnchor = GridBagConstraints.CENTER;
    Insets tButtonInsets = DialogUtil.getArrowButtonInsets();
    Insets tInsets = new Insets(0, tButtonInsets.left, 0, tButtonInsets.right);
    DialogUtil.addUsingGBL(ioPanel, mArrowButton, tConstraints, 1, 1, 1, 1, tAnchor, tInsets);
    // Add the Target Var List.
    tConstraints.fill = GridBagConstraints.BOTH;
    tAnchor = GridBagConstraints.FIRST_LINE_START;

    tConstraints.weightx = 1.0;
    tConstraints.weighty = 1.0;
    // The 75-pixel right inset lines up the target list's right edge with the combo below it.
    DialogUtil.addUsingGBL(ioPanel, vScroller1, tConstraints, 2, 1, 2, 1, tAnchor,
      new Insets(0, 0, 0, 75));
    tConstraints.weightx = 1.0;
    tConstraints.weighty = 0.0;
    tConstraints.fill = GridBagConstraints.NONE;
    DialogUtil.addUsingGBL(ioPanel, mCompMainEffectCheck, tConstraints, 2, 2, 1, 1, tAnchor, ((Insets)null));
    // Ref Panel
    tConstraints.weightx = 1.0;
    tConstraints.weighty = 0.0;
    tConstraints.fill = GridBagConstraints.HORIZONTAL;
    // The 25-pixel left inset indents the interval controls and the reference panel under the
    // compare check box.
    DialogUtil.addUsingGBL(ioPanel, mConfIntervalLabel, tConstraints, 2, 3, 1, 1, tAnchor, new Insets(0, 25, 0, 0));
    tConstraints.fill = GridBagConstraints.HORIZONTAL;
    DialogUtil.addUsingGBL(ioPanel, mConfiIntervalCombo, tConstraints, 2, 4, 1, 1, tAnchor, new Insets(0, 25, 0, 75));
    tConstraints.weightx = 1.0;
    tConstraints.weighty = 0.0;
    tConstraints.fill = GridBagConstraints.HORIZONTAL;
    DialogUtil.addUsingGBL(ioPanel, setupRefCategoryPanel(), tConstraints, 2, 5, 1, 1, tAnchor, new Insets(0, 25, 0, 0));
  }

  private JPanel setupRefCategoryPanel() {
    // Radios sit in rows 0 to 3 of column 0, spanning two columns. The value label and field sit
    // in column 1, rows 4 and 5, with a wider left inset, so they appear nested under the custom
    // radio.
    mReferenceCategoryPanel = new JPanel(true);
    mReferenceCategoryPanel.setLayout(new GridBagLayout());
    mReferenceCategoryPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_REFERENCE_CATEGORY_BORDER")));
    GridBagConstraints tConstraints = new GridBagConstraints();
    tConstraints.weightx = 1.0;
    tConstraints.weighty = 1.0;
    tConstraints.fill = GridBagConstraints.HORIZONTAL;
    int tAnchor = GridBagConstraints.FIRST_LINE_START;
    DialogUtil.addUsingGBL(mReferenceCategoryPanel, mNoneRadio, tConstraints, 0, 0, 2, 1, tAnchor, new Insets(0, 10, 0,
      0));
    DialogUtil.addUsingGBL(mReferenceCategoryPanel, mFirstRadio, tConstraints, 0, 1, 2, 1, tAnchor, new Insets(0, 10, 0,
      0));
    DialogUtil.addUsingGBL(mReferenceCategoryPanel, mLastRadio, tConstraints, 0, 2, 2, 1, tAnchor, new Insets(0, 10, 0,
      0));
    DialogUtil.addUsingGBL(mReferenceCategoryPanel, mCustomRadio, tConstraints, 0, 3, 2, 1, tAnchor, new Insets(0, 10,
      0, 0));
    DialogUtil.addUsingGBL(mReferenceCategoryPanel, mValueLabel, tConstraints, 1, 4, 1, 1, tAnchor, new Insets(0, 40, 0,
      0));
    DialogUtil.addUsingGBL(mReferenceCategoryPanel, mValueEdit, tConstraints, 1, 5, 1, 1, tAnchor, new Insets(0, 40, 0,
      5));
    // pack runs here so the dialog's size takes the new panel into account before setupLists adds
    // it.
    pack();
    // to get updated Size if there is any change
    return mReferenceCategoryPanel;
  }

  /**
   * Returns true on the first element that contains neither "(" nor "*"; an empty list returns
   * false.
   */
  private boolean isTargetListContainsMainEffect() {
    for (int tIndex = 0; tIndex < mTargetVarList.getModel().getSize(); tIndex++) {
      String tValue = mTargetVarList.getModel().getElementAt(tIndex).toString();
      if (!tValue.contains("(") && !tValue.contains("*")) {
        return true;
      }
    }
    return false;
  }

  private void setDefaults() {
    enableLowerPanel(false);
    mCompMainEffectCheck.setEnabled(false);
    mConfiIntervalCombo.setEnabled(false);
    mConfIntervalLabel.setEnabled(false);
    // None is the starting reference choice, which matches the default code 1 used for new terms.
    mNoneRadio.setSelected(true);
    mSrcVarList.setSelectedIndex(0);
  }

  private void loadDataInSrc() {
    // The terms come from the parent dialog's data model under IDS_MODEL_LIST_KEY; if there is no
    // such array, only OVERALL is listed.
    Object[] tObj = ((BaseProcedureDialog)getParent()).getDialogDataModel().getArray("IDS_MODEL_LIST_KEY");
    DefaultListModel tSrcListModel = (DefaultListModel)mSrcVarList.getModel();
    tSrcListModel.clear();
    tSrcListModel.addElement(OVERALL);
    // check for factors Set
    Set<String> tFilteredData = new HashSet<String>();
    if (null != tObj) {
      for (Object aTObj : tObj) {
        String tCrossValue = (String)aTObj;
        // A term is offered only if every "*"-separated part is a factor. Example: "A*B" with
        // factors A and B is kept, and "A*X" with X not a factor is dropped. Terms without "*" are
        // also collected for the variable map.
        if (checkForFactorsOnly(tCrossValue)) {
          tSrcListModel.addElement(tCrossValue); // Set the final data in src List
          if (tCrossValue.indexOf('*') == -1) {
            tFilteredData.add(tCrossValue);
          }
        }
      }
    }
    addToBasicVariable(tFilteredData);
  }

  private boolean checkForFactorsOnly(String aCrossValues) {
    // Splits on a literal "*", since the unescaped character would be a regex quantifier.
    String[] tVarStringArr = aCrossValues.split("\\*");
    for (String tVarString : tVarStringArr) {
      if (!getFactorsSet().contains(tVarString)) {
        return false;
      }
    }
    return true;
  }

  private Set<String> getFactorsSet() {
    if (null == mFactorsSet) {
      mFactorsSet = new HashSet<String>();
      // Reads the factor names from the main dialog's factors list; the result is cached, so this
      // list is read only on the first call.
      VarListModel tVarListModel = ((MixedModelMainDlg)mParentDlg).getFactorsList().getModel();
      int tLen = tVarListModel.getSize();
      for (int tCount = 0; tCount < tLen; tCount++) {
        mFactorsSet.add(tVarListModel.getElementAt(tCount).getName());
      }
    }
    return mFactorsSet;
  }

  /** Create basic Variable map from factors List on the main dialog */
  private void addToBasicVariable(Set aFilteredSet) {
    // The map is created on first use; entries are added or replaced but never removed here.
    if (null == mBaiscVariableMap) {
      mBaiscVariableMap = new HashMap<String, ISpssVariable>();
    }
    VarListModel tVarListModel = ((MixedModelMainDlg)mParentDlg).getFactorsList().getModel();
    int tLen = tVarListModel.getSize();
    for (int tCount = 0; tCount < tLen; tCount++) {
      ISpssVariable tVar = tVarListModel.getElementAt(tCount);
      // Only factors that appear on their own as terms are stored; factors that appear only inside
      // interactions get no entry.
      if (aFilteredSet.contains(tVar.getName())) {
        mBaiscVariableMap.put(tVar.getName(), tVar);
      }
    }
  }

  private void enableLowerPanel(boolean aEnable) {
    boolean tIsCompareBoxChecked = mCompMainEffectCheck.isSelected();
    // Radios need both a caller-approved selection and a ticked compare check. The interval label
    // and combo follow the check alone, and the value field also needs the custom radio selected.
    boolean tEnebled = aEnable && tIsCompareBoxChecked;
    mNoneRadio.setEnabled(tEnebled);
    mFirstRadio.setEnabled(tEnebled);
    mLastRadio.setEnabled(tEnebled);
    mCustomRadio.setEnabled(tEnebled);
    mConfIntervalLabel.setEnabled(tIsCompareBoxChecked);
    mConfiIntervalCombo.setEnabled(tIsCompareBoxChecked);
    tEnebled = tEnebled && mCustomRadio.isSelected();
    mValueLabel.setEnabled(tEnebled);
    mValueEdit.setEnabled(tEnebled);
    mValueEdit.setOpaque(tEnebled);
  }

  private boolean checkSelection() {
    // Always true, so intervalAdded passes true to both controls it updates.
    return true;
  }

  /**
   * Codes 1 to 4 select none, first, last or custom; any other code leaves the radios unchanged.
   */
  private void selectRadio(int aNo) {

    switch (aNo) {
      case 1:
        mNoneRadio.setSelected(true);
        break;
      case 2:
        mFirstRadio.setSelected(true);
        break;
      case 3:
        mLastRadio.setSelected(true);
        break;
      case 4:
        mCustomRadio.setSelected(true);
        // Shows the stored custom text for the selected term; this setText fires the document
        // listener, which writes the same text back to the map.
        mValueEdit.setText(mCustomValueMap.get(mTargetVarList.getSelectedValue()));
        break;

      default:
        break;
    }

  }

  private void setTabPolicy() {
    mTabOrder.add(mSrcVarList);
    mTabOrder.add(mArrowButton);
    mTabOrder.add(mTargetVarList);
    mTabOrder.add(mCompMainEffectCheck);
    mTabOrder.add(mConfiIntervalCombo);
    // The whole radio group is one tab stop, between the combo and the value field.
    mTabOrder.add(mButtonGroup);
    mTabOrder.add(mValueEdit);

    // insert cmdbutton into tabOrder vector
    int tTemp = mCmdButtonPanel.getComponentCount();
    for (int counter = 0; counter < tTemp; counter++) {
      mTabOrder.add(mCmdButtonPanel.getComponent(counter));
    }
    // Tab Policy
    DialogFocusTraversalPolicy tPolicy = new DialogFocusTraversalPolicy(mTabOrder, false);
    setFocusTraversalPolicy(tPolicy);

  }

  /**
   * Records the selected radio as a code for the selected term. Any state other than none, first
   * or last is stored as 4.
   */
  private void updateTargetMap() {
    String tSelectedValue = (String)mTargetVarList.getSelectedValue();
    if (mNoneRadio.isSelected()) {
      mTargetMap.put(tSelectedValue, 1);
    } else if (mFirstRadio.isSelected()) {
      mTargetMap.put(tSelectedValue, 2);
    } else if (mLastRadio.isSelected()) {
      mTargetMap.put(tSelectedValue, 3);
    } else {
      mTargetMap.put(tSelectedValue, 4);
    }

  }

}
