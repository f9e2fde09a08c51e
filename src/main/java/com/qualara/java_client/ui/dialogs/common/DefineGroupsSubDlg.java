/*
 * A modal sub-dialog that lets the user define two groups for the selected variable of a target
 * list: by two specified values, by the midpoint, or by a cut point. The midpoint and cut-point
 * choices are laid out only for numeric variables. On Continue, the choice is written to
 * GroupVarModel as a two-element string array keyed by variable id in the formatter's map.
 * GroupVarFormatter later turns that array into display text and syntax. Radio actions and
 * document listeners keep Continue enabled only while every enabled field is non-empty.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.CustomVarListModel;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.controls.FloatDocument;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The radio buttons and cut-point field are created in initVars through init(), and must exist
 * before the constructor's setupPanel and setDefaults run.
 */
public class DefineGroupsSubDlg extends BaseSubDialog implements DocumentListener
{
  private TargetVariableList mGroupVarList;
  private SpssButtonGroup mButtonGroup;
  
  // radio buttons
  private JRadioButton mSpecifiedValuesRadio;
  private JRadioButton mUseMidValueRadio;
  private JRadioButton mCutPointRadio;
  
  private JLabel mGroup1Label;
  private JLabel mGroup2Label;
  private ContextEnabledTextField mGroup1Text;
  private ContextEnabledTextField mGroup2Text;
  
  private JLabel mCutpointLabel;
  private FloatTextField mCutPointText;
  
  /**
   * Chooses text fields that accept any text instead of float fields, and a layout without the
   * radio buttons or the cut-point row.
   */
  private boolean mIsForStringVar;
  
  /** Help ID */
  private String mHelpId;
  
  public DefineGroupsSubDlg(BaseProcedureDialog bpd, boolean isForStringVar, TargetVariableList tvl, String helpId)
  {
    super(bpd, ResUtil.getCommonDlgString("IDS_DEFINE_GROUPS_TITLE"), true);
    
    mIsForStringVar = isForStringVar;
    mGroupVarList = tvl;
    mHelpId = helpId;
    
    JPanel pan = getViewPanel();
    setupPanel(pan);
    setDefaults();
    
    // Runs after setupPanel, so every component placed in the traversal order already exists.
    setFocusTraversalPolicy( new DialogFocusTraversalPolicy(setTabTraversal(), false));

    pack();
  }
  
  public void insertUpdate(DocumentEvent evt)
  {
    // All three document callbacks re-check the fields, so typing, deleting or attribute changes
    // each refresh Continue.
    enableContinue(canEnableContinue());
  }
  
  public void removeUpdate(DocumentEvent evt)
  {
    enableContinue(canEnableContinue());
  }
  
  public void changedUpdate(DocumentEvent evt)
  {
    enableContinue(canEnableContinue());
  }
  
  /**
   * continue action performed
   */
  public boolean continuePressed()
  {
    // Encoding: specified values give {g1, g2}, midpoint gives {"", ""}, and cut point 3.5 gives
    // {"3.5", ""}; GroupVarFormatter decodes these by which slots are empty.
    String[] newProps = new String[2];
    if (mSpecifiedValuesRadio.isSelected()) {
      newProps[0] = mGroup1Text.getText();
      newProps[1] = mGroup2Text.getText();
    } else if (mUseMidValueRadio.isSelected()) {
      newProps[0] = "";
      newProps[1] = "";
    } else  {
      newProps[0] = mCutPointText.getText();
      newProps[1] = "";
    }
    
    // Falls back to the first row when nothing is selected; on an empty list, setElementPropertyAt
    // throws ArrayIndexOutOfBoundsException.
    int idx = (mGroupVarList.getSelectedIndex() > -1) ? mGroupVarList.getSelectedIndex() : 0;
    ((GroupVarModel)mGroupVarList.getModel()).setElementPropertyAt(idx, newProps);
    
    // The values are stored before this check, so a false return leaves them in the model. The
    // comparison is on raw text, so "1" and "1.0" count as different.
    if (mSpecifiedValuesRadio.isSelected() && (mGroup1Text.getText().equals(mGroup2Text.getText()))) {
      SpssAlertOptionPane.showWarningMessageDialog(this, ResUtil.getCommonDlgString("ERR_EQUAL_VALUES_WARNING"), VersionInfo.getAppVersionString());
      return false;
    }
    
    return true;
  }
  
  /**
   * Get the help topic ID
   */
  public String getDialogHelpID()
  {
    return mHelpId;
  }
  
  /**
   * Enable/disable dialog controls
   */
  protected void loadState(DialogDataModel ddm)
  {
    // Once the base class has restored the saved state, the field enablement is re-derived from
    // whichever radio button is now selected.
    super.loadState(ddm);
    
    // enable/disable group 1 and 2 text boxes
    onUserSpecified(mSpecifiedValuesRadio.isSelected());
    
    // enable/disable cutpoint text box
    onCutPoint(mCutPointRadio.isSelected());
  }
  
  /**
   * Init all vars and GUI objects
   */
  protected void init()
  {
    super.init();
    initVars();
  }
  
  /**
   * Init mVars and GUI objects
   */
  private void initVars()
  {
    mButtonGroup = new SpssButtonGroup();
    
    // initialize specified values radio button & Labels
    ToggleButtonAction radAct = new ToggleButtonAction("IDS_SPECIFIED_VALUES_RADIO") {
      // The three radio actions are identical. The button group deselects the others, so both
      // enable states and Continue are recomputed from current selections.
      public void actionPerformed(ActionEvent evt) {
        onUserSpecified(mSpecifiedValuesRadio.isSelected());
        onCutPoint(mCutPointRadio.isSelected());
        enableContinue(canEnableContinue());
      }
    };
    mSpecifiedValuesRadio = new JRadioButton(radAct);
    mButtonGroup.add(mSpecifiedValuesRadio);
    
    
    // initialize use midvalues radio button
    radAct = new ToggleButtonAction("IDS_MID_VALUES_RADIO") {
      public void actionPerformed(ActionEvent evt) {
        onUserSpecified(mSpecifiedValuesRadio.isSelected());
        onCutPoint(mCutPointRadio.isSelected());
        enableContinue(canEnableContinue());
      }
    };
    mUseMidValueRadio = new JRadioButton(radAct);
    mButtonGroup.add(mUseMidValueRadio);
    
    // initialize cutpoint radio button
    radAct = new ToggleButtonAction("IDS_USE_CUT_POINT_RADIO") {
      public void actionPerformed(ActionEvent evt) {
        onUserSpecified(mSpecifiedValuesRadio.isSelected());
        onCutPoint(mCutPointRadio.isSelected());
        enableContinue(canEnableContinue());
      }
    };
    mCutPointRadio = new JRadioButton(radAct);
    mButtonGroup.add(mCutPointRadio);
    
    // cutpoint label
    mCutpointLabel = DialogUtil.createLabel("IDS_CUT_POINT");
    TextFieldAction tfAct = new TextFieldAction(mParentDlg, "IDS_CUTPOINT_TEXT");
    // The range arguments are passed as given; the document is replaced next, and the listener is
    // added only afterwards so it watches the document actually in use.
    mCutPointText = new FloatTextField(-9999999.0, 99999999.0, 15, false);
    mCutpointLabel.setLabelFor(mCutPointText);
    mCutPointText.setAction(tfAct);
    mCutPointText.setDocument(new FloatDocument());
    mCutPointText.setColumns(8);
    mCutPointText.getDocument().addDocumentListener(this);
    
  }
  
  // initialize labels for the group text fields and the text fields themselves.
  private void createGroupValueFields()
  {
    mGroup1Label = DialogUtil.createLabel("IDS_GROUP_1_LABEL");
    TextFieldAction tfAct = new TextFieldAction(mParentDlg, "IDS_GROUP1_TEXT");
    if (mIsForStringVar) {
      mGroup1Text = new ContextEnabledTextField();
    } else {
      mGroup1Text = new FloatTextField(Double.NaN, Double.NaN, 5, false);
    }
    mGroup1Text.setAction(tfAct);
    mGroup1Text.setColumns(8);
    mGroup1Text.getDocument().addDocumentListener(this);
    mGroup1Label.setLabelFor(mGroup1Text);
    
    mGroup2Label = DialogUtil.createLabel("IDS_GROUP_2_LABEL");
    tfAct = new TextFieldAction(mParentDlg, "IDS_GROUP2_TEXT");
    if (mIsForStringVar) {
      mGroup2Text = new ContextEnabledTextField();
    } else {
      mGroup2Text = new FloatTextField(Double.NaN, Double.NaN, 5, false);
    }
    mGroup2Text.setAction(tfAct);
    mGroup2Text.setColumns(8);
    mGroup2Text.getDocument().addDocumentListener(this);
    mGroup2Label.setLabelFor(mGroup2Text);
  }
  
  /**
   * Only enabled fields are checked. With midpoint selected every field is disabled, so this
   * returns true; with cut point selected only the cut-point text must be non-empty.
   */
  private boolean canEnableContinue()
  {
    boolean enable = true;
    if (mGroup1Text.isEnabled() && (mGroup1Text.getText().length() == 0))
      enable = false;
    if (enable && mGroup2Text.isEnabled() && (mGroup2Text.getText().length() == 0)) {
      enable = false;
    }
    if (enable && mCutPointText.isEnabled() && (mCutPointText.getText().length() == 0))
      enable = false;
    
    return enable;
  }
  
  /**
   * Set controls to defaults and disable continue button
   */
  private void setDefaults()
  {
    // Starts on specified values with empty fields, so Continue begins disabled until both group
    // values are typed.
    mSpecifiedValuesRadio.setSelected(true);
    mGroup1Text.setText("");
    mGroup2Text.setText("");
    mCutPointText.setText("");
    
    onUserSpecified(true);
    onCutPoint(false);
    
    enableContinue(false);
  }
  
  /**
   * Set tab traversal
   */
  private Vector<Object> setTabTraversal()
  {
    Vector<Object> vec = new Vector<Object>();
    // The numeric order is the radio group, the two group fields, then the cut point. String
    // variables have no radio buttons on screen, so only the two group fields are listed, followed
    // by every command button.
    if (!mIsForStringVar) {
      vec.add(mButtonGroup);
      vec.add(mGroup1Text);
      vec.add(mGroup2Text);
      vec.add(mCutPointText);
    } else {
      vec.add(mGroup1Text);
      vec.add(mGroup2Text);
    }
    for (int i = 0; i<mCmdButtonPanel.getComponentCount(); i++) {
      vec.add(mCmdButtonPanel.getComponent(i));
    }
    
    return vec;
  }
  
  /**
   * Setup panel
   */
  private void setupPanel(JPanel pan)
  {
    createGroupValueFields();
    
    GridBagConstraints gbl = new GridBagConstraints();
    int iAlign = GridBagConstraints.FIRST_LINE_START;
    // Cloned so the string-variable branch can change the bottom inset without altering the shared
    // standard insets.
    Insets ins = (Insets)DialogUtil.getStandardControlInsets().clone();
    
    // Numeric grid rows: 0 specified radio, 1–2 group labels and fields, 3 midpoint radio, 4
    // cut-point radio, 5 cut-point label and field.
    if (!mIsForStringVar) {
      // add specified values radio button
      DialogUtil.addUsingGBL(pan, mSpecifiedValuesRadio, gbl, 0, 0, 2, 1, iAlign, ins);
      
      // add mid values radio button
      DialogUtil.addUsingGBL(pan, mUseMidValueRadio, gbl, 0, 3, 2, 1, iAlign, ins);
      
      // add cutpoint radio button
      DialogUtil.addUsingGBL(pan, mCutPointRadio, gbl, 0, 4, 2, 1, iAlign, ins);
      
      // The left inset indents the labels under their radio buttons.
      Insets groupInsets = new Insets(2, 20+DialogUtil.getComponentGroupGap(), DialogUtil.getGroupBoxInnerMargin(), 2);
      gbl.fill = GridBagConstraints.NONE;
      DialogUtil.addUsingGBL(pan, mGroup1Label, gbl, 0, 1, 1, 1, iAlign, groupInsets);
      DialogUtil.addUsingGBL(pan, mGroup2Label, gbl, 0, 2, 1, 1, iAlign, groupInsets);
      DialogUtil.addUsingGBL(pan, mCutpointLabel, gbl, 0, 5, 1, 1, iAlign, groupInsets);
      
      // gbl is reused, so weightx and HORIZONTAL fill also carry over to the cut-point field added
      // below.
      gbl.weightx = 1.0;
      gbl.fill = GridBagConstraints.HORIZONTAL;
      DialogUtil.addUsingGBL(pan, mGroup1Text, gbl, 1, 1, 1, 1, iAlign, null);
      DialogUtil.addUsingGBL(pan, mGroup2Text, gbl, 1, 2, 1, 1, iAlign, null);
      
      // Set only for the last row, so any extra vertical space goes below the cut-point field.
      gbl.weighty = 1.0;
      DialogUtil.addUsingGBL(pan, mCutPointText, gbl, 1, 5, 1, 1, iAlign, null);
    } else {
      gbl.fill = GridBagConstraints.NONE;
      JLabel lab = DialogUtil.createLabel("IDS_DEFINE_GROUPS_STRINGVAR_INFO");
      Insets clonedIns = (Insets)ins.clone();
      // The info label spans both columns and gets 5 extra pixels below it to separate it from the
      // value rows.
      clonedIns.bottom += 5;
      DialogUtil.addUsingGBL(pan, lab, gbl, 0, 1, 2, 1, iAlign, clonedIns);
      DialogUtil.addUsingGBL(pan, mGroup1Label, gbl, 0, 2, 1, 1, iAlign, ins);
      DialogUtil.addUsingGBL(pan, mGroup1Text, gbl, 1, 2, 1, 1, iAlign, ins);
      DialogUtil.addUsingGBL(pan, mGroup2Label, gbl, 0, 3, 1, 1, iAlign, ins);
      
      gbl.weightx = 1.0;
      DialogUtil.addUsingGBL(pan, mGroup2Text, gbl, 1, 3, 1, 1, iAlign, ins);
    }
  }
  
  /**
   * on user specified action performed
   */
  private void onUserSpecified(boolean specIsSelected)
  {
    mGroup1Label.setEnabled(specIsSelected);
    mGroup1Text.setEnabled(specIsSelected);
    mGroup2Label.setEnabled(specIsSelected);
    mGroup2Text.setEnabled(specIsSelected);
  }
  
  /**
   * on cutpoint action performed
   */
  private void onCutPoint(boolean cutForSelected)
  {
    mCutpointLabel.setEnabled(cutForSelected);
    mCutPointText.setEnabled(cutForSelected);
  }
  
  /** Custom var formatter for the custom target var list */
  public static class GroupVarFormatter extends SpssVarFormatter
  {
    public GroupVarFormatter(TargetVariableList list)
    {
      super(list);
    }
    
    public String getDisplayText(ISpssVariable elem)
    {
      // Requires an entry in the map for elem's id; GroupVarModel's addElement and insertElementAt
      // seed one as {"?", "?"}.
      String[] propArray = (String[])getVarMap().get(elem.getId().asInt());
      // type 0 is numeric
      if ((elem.getType() == 0) || (propArray[0].equals("?"))) {
        // A non-empty second slot means two values, e.g. {"1","2"} shows name(1 2). The
        // placeholder gives name(? ?).
        if (!propArray[1].equals("")) {
          return elem.getName() + "(" + propArray[0] + " " + propArray[1] + ")";
        } else if (propArray[0].length() == 0) {
          return elem.getName() + "(MIDPOINT)";
        } else {
          return elem.getName() + "(" + propArray[0] + ")";
        }
      } else {
        return elem.getName() + "(" + propArray[0] + " " + propArray[1] + ")";
      }
    }
    
    /**
     * Some custom dialogs may require a different syntax string
     * for items than the GUI. This method provides that capability
     */
    public String getDisplaySyntax(ISpssVariable elem)
    {
      // Mirrors getDisplayText but yields syntax: {"1","2"} gives LEVEL(1 2), {"",""} gives
      // MIDPOINT and {"3.5",""} gives CUTPOINT(3.5).
      String[] propArray = (String[])getVarMap().get(elem.getId().asInt());
      // type 0 is numeric
      if ((elem.getType() == 0) || (propArray[0].equals("?"))) {
        if (!propArray[1].equals("")) {
          return "LEVEL(" + propArray[0] + " " + propArray[1] + ")";
        } else if (propArray[0].length() == 0) {
          return "MIDPOINT";
        } else {
          return "CUTPOINT(" + propArray[0] + ")";
        }
      } else {
        return "LEVEL(" + propArray[0] + " " + propArray[1] + ")";
      }
    }
  }
  
  /** Custom var list model for the custom target var list */
  public static class GroupVarModel extends CustomVarListModel
  {
    public GroupVarModel(SpssVarFormatter fmt)
    {
      super(fmt);
    }
    
    /**
     * Seeds the "?" placeholder before delegating, so the formatter finds an entry when the new
     * row is rendered. Adding a variable whose id is already mapped resets its values.
     */
    public boolean insertElementAt(ISpssVariable var, int idx)
    {
      String[] prop = new String[2];
      prop[0] = "?";
      prop[1] = "?";
      mVarFormatter.getVarMap().put(var.getId().asInt(), prop);
      return super.insertElementAt(var, idx);
    }
    
    public boolean addElement(ISpssVariable var)
    {
      String[] prop = new String[2];
      prop[0] = "?";
      prop[1] = "?";
      mVarFormatter.getVarMap().put(var.getId().asInt(), prop);
      return super.addElement(var);
    }
    
    /**
     * Throws for an index outside the current variable list, including any index on an empty list.
     */
    public void setElementPropertyAt(int idx, String[] prop)
    {
      if ((idx < 0) || (idx >= mVariables.size()))
      throw new ArrayIndexOutOfBoundsException(idx);
      
      ISpssVariable elem = getElementAt(idx);
      // Stores a copy, so later changes to the caller's array don't alter the stored values.
      String[] newProp = new String[2];
      newProp[0] = prop[0];
      newProp[1] = prop[1];
      mVarFormatter.getVarMap().put(elem.getId().asInt(), newProp);
      
      // Notifies listeners for just this row so the list re-renders its text through the
      // formatter.
      fireContentsChanged(elem, idx, idx);
    }
    
    /**
     * Declared public and simply delegates, so code outside the model can trigger a change
     * notification.
     */
    public void fireContentsChanged(Object source, int index0, int index1)
    {
      super.fireContentsChanged(source, index0, index1);
    }
  }
  
}
