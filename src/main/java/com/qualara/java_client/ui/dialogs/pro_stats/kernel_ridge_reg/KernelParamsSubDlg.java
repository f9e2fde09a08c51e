/*
 * Collects kernel parameter values as a list of single values, a "from TO to BY step" grid, or
 * both, and keeps them as one compound text string. setCurrentCellText parses a string into the
 * controls, and continuePressed validates the controls and rebuilds the string that
 * getCurrentCellText returns. The check boxes, the four text fields and the value list all feed
 * canEnableContinue, which decides whether Continue is enabled. A data listener keeps the list
 * sorted, and the nested ParamsWidget rejects a new value already in the list or produced by the
 * grid.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.kernel_ridge_reg;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ACREvent;
import com.qualara.java_client.ui.controls.ACRWidget;
import com.qualara.java_client.ui.controls.IACRListener;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class KernelParamsSubDlg 
             extends BaseSubDialog
             implements DocumentListener, IACRListener, ItemListener {

  private JCheckBox mParamsSingleCheck;
  private FloatTextField mParamField;
  private JCheckBox mParamGridCheck;
  private JLabel mFromLabel;
  private JLabel mToLabel;
  private JLabel mByLabel;
  private FloatTextField mFromField;
  private FloatTextField mToField;
  private FloatTextField mByField;
  private ParamsWidget mACRWidget;
  private String mCurrentCellText;

  /**
   * The order matters: setupPanel creates the From/To/By labels that setDefaults disables through
   * onSpecifyGridCheck, so layout must come first. Listeners are attached only after setDefaults,
   * so the default selections do not pass through itemStateChanged during construction.
   */
  KernelParamsSubDlg (BaseProcedureDialog parent, String title) {
    super (parent, title, true);
    initVars();
    setupPanel(getViewPanel());
    setDefaultCloseOperation(BaseSubDialog.HIDE_ON_CLOSE);
    pack();
    setDefaults();
    addListeners();
    setFocusTraversalPolicy();
  }

  /**
   * Aligns this dialog's right edge with the parent's right edge and their top edges; e.g. parent
   * x=100, width=600 and this width=300 gives x=400.
   */
  protected Point getDefaultLocation() {
    return new Point((mParentDlg.getX() + mParentDlg.getWidth() ) -this.getWidth(), mParentDlg.getY());
  }

  public String getDialogHelpID() {
    return "idh_kernel_ridge_parameters";
  }

  /**
   * Returns false to keep the dialog open. With the grid on, a To below From is rejected and focus
   * returns to From. With both modes on, any single value equal to a grid value is removed from
   * the list, and Continue is refused once so the user sees the pruned list; pressing it again
   * then succeeds. Only on success is the compound string rebuilt.
   */
  public boolean continuePressed() {
    ArrayList<Double> param_values;

    if (mParamGridCheck.isSelected()) {
      BigDecimal from = new BigDecimal(mFromField.getText());
      BigDecimal to = new BigDecimal(mToField.getText());
      // BigDecimal compares the typed numbers exactly, so "1.0" and "1" count as equal and pass.
      if (to.compareTo(from) < 0) {
        SpssAlertOptionPane.showWarningMessageDialog(this,
            getResString("ERR_FROM_VALUE_OUT_OF_RANGE"), VersionInfo.getAppVersionString());
        mFromField.selectAll();
        mFromField.requestFocus();
        return false;
      }
      if (mParamsSingleCheck.isSelected()) {
        param_values = getAllParamValuesInGrid();
        boolean duplicate = false;
        DefaultListModel acr_model = (DefaultListModel)mACRWidget.getList().getModel();
        // Walks backwards so that removing index i does not shift entries still to be visited.
        for (int i = acr_model.getSize() - 1; i >= 0; i--) {
          double acr_value = Double.parseDouble((String)acr_model.getElementAt(i));
          // Grid values come from BigDecimal arithmetic, so 0.1 TO 0.3 BY 0.1 yields exactly 0.1,
          // 0.2, 0.3 and a listed "0.2" matches.
          if (param_values.contains(acr_value)) {
            duplicate = true;
            acr_model.remove(i);
          }
        }
        if (duplicate) {
          SpssAlertOptionPane.showWarningMessageDialog(this,
              getResString("ERR_KRR_DUPLICATE_PARAM_REMOVE_VALUE"), VersionInfo.getAppVersionString());
          return false;
        }
      }
    }
    mCurrentCellText = buildCompoundString();
    return true;
  }

  protected void onContinue () {
    setVisible(false);
  }

  public void processCancel () {
    setVisible(false);
  }

  /**
   * Single values are each followed by a space, then the grid is appended. With both modes on, an
   * extra space is added. List ["0.1","0.5"] plus grid 1 TO 2 BY 0.5 gives "0.1 0.5  1 TO 2 BY
   * 0.5", and singles alone give "0.1 0.5 " with the trailing space kept.
   */
  private String buildCompoundString() {
    StringBuilder csb = new StringBuilder();
    if (mParamsSingleCheck.isSelected()) {
      ListModel acr_model = mACRWidget.getList().getModel();
      for (int i = 0; i < acr_model.getSize(); i++) {
        csb.append((String)acr_model.getElementAt(i));
        csb.append(" ");
      }
      // trimToSize only shrinks the builder's capacity; it does not remove the trailing space.
      csb.trimToSize();
    }
    if (mParamGridCheck.isSelected()) {
      if (mParamsSingleCheck.isSelected())
        csb.append(" ");
      csb.append(mFromField.getText());
      csb.append(" TO ");
      csb.append(mToField.getText());
      csb.append(" BY ");
      csb.append(mByField.getText());
    }
    return csb.toString();
  }

  String getCurrentCellText() {
    return mCurrentCellText;
  }

  /**
   * Reloads every control from the string, so callers can reopen the dialog showing a previously
   * built value.
   */
  void setCurrentCellText(String text) {
    mCurrentCellText = text;
    parseCompoundStringToLoadFields();
  }

  private void initVars () {
    mParamsSingleCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_KRR_VALUES_SINGLE_CHECK"));
    mParamField = new FloatTextField(-9999999.0, 99999999.0, 4);
    mParamField.setColumns(10);
    mParamField.setAction(new TextFieldAction(mParentDlg, "IDS_KRR_VALUES_FIELD"));
    // The widget is bound to mParamField, the field whose text it adds to or changes in the value
    // list.
    mACRWidget = new ParamsWidget(mParamField);
    mACRWidget.setAddMnemonic(getDlgAccessKey("IDK_KRR_VALUES_ADD_KEY"));
    mACRWidget.setChangeMnemonic(getDlgAccessKey("IDK_KRR_VALUES_CHANGE_KEY"));
    mACRWidget.setRemoveMnemonic(getDlgAccessKey("IDK_KRR_VALUES_REMOVE_KEY"));
    mParamGridCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_KRR_VALUES_GRID_CHECK"));
    mFromField = new FloatTextField(-9999999.0, 99999999.0, 4);
    mFromField.setColumns(10);
    mFromField.setAction(new TextFieldAction(mParentDlg, "IDS_KRR_VALUES_FROM_FIELD"));
    mToField = new FloatTextField(-9999999.0, 99999999.0, 4);
    mToField.setColumns(10);
    mToField.setAction(new TextFieldAction(mParentDlg, "IDS_KRR_VALUES_TO_FIELD"));
    mByField = new FloatTextField(0.01, 99999999.0, 4, true);
    mByField.setAction(new TextFieldAction(mParentDlg, "IDS_KRR_VALUES_BY_FIELD"));
    mByField.setIncludeMaxRange(false);
    mByField.setColumns(10);
  }

  /**
   * Every input that canEnableContinue reads is wired to a listener, so the Continue state follows
   * each edit.
   */
  private void addListeners () {
    mParamsSingleCheck.addItemListener(this);
    mParamGridCheck.addItemListener(this);
    mParamField.getDocument().addDocumentListener(this);
    mFromField.getDocument().addDocumentListener(this);
    mToField.getDocument().addDocumentListener(this);
    mByField.getDocument().addDocumentListener(this);
  }

  /**
   * Resets to singles on, grid off, all fields blank and an empty list. When called from
   * parseCompoundStringToLoadFields, listeners are already attached, so these changes fire
   * itemStateChanged and the document listeners.
   */
  private void setDefaults() {
    mParamsSingleCheck.setSelected(true);
    mParamField.setText("");
    mParamGridCheck.setSelected(false);
    mFromField.setText("");
    mToField.setText("");
    mByField.setText("");
    onSpecifySingleCheck(true);
    onSpecifyGridCheck(false);

    DefaultListModel acr_model = (DefaultListModel)mACRWidget.getList().getModel();
    acr_model.removeAllElements();
  }

  /**
   * Inverse of buildCompoundString. For "0.1 0.5  1 TO 2 BY 0.5", the text before " TO" splits
   * into ["0.1","0.5","1"]. The last token "1" becomes From and the two before it become single
   * values; To is "2" and By is "0.5". A string with no " TO" is treated as single values only.
   */
  private void parseCompoundStringToLoadFields() {
    if (mCurrentCellText == null)
      return;
    String[] single_params = null;
    int num_single_params = 0;
    setDefaults();
    int i = mCurrentCellText.indexOf(" TO");
    if (i > -1) {
      // Splitting on runs of whitespace absorbs the double space that buildCompoundString writes
      // between the singles and the grid.
      String[] from = mCurrentCellText.substring(0, i).split("\\s+");
      String from1 = from[from.length - 1];
      mFromField.setText(from1);
      int i2 = mCurrentCellText.indexOf(" BY");
      // The offset of 4 skips the four characters " TO " (and " BY " below) to reach the number.
      String to = mCurrentCellText.substring(i + 4, i2);
      mToField.setText(to);
      mByField.setText(mCurrentCellText.substring(i2+ 4));
      // Every token before the last is a single value; a leading space yields an empty first
      // token, which the length check below skips.
      num_single_params = from.length - 1;
      single_params = from;
      mParamGridCheck.setSelected(true);
      onSpecifyGridCheck(true);
    } else if (mCurrentCellText.length() > 0) {
      // Splitting on a single space drops the trailing empty token from the trailing space, and
      // the length check below skips empty tokens left by double spaces.
      String[] params = mCurrentCellText.split(" ");
      num_single_params = params.length;
      single_params = params;
    }
    if (single_params != null) {
      for (int j = 0; j < num_single_params; j++) {
        if (single_params[j].length() > 0)
          ((DefaultListModel)mACRWidget.getList().getModel()).add(0, single_params[j]);
      }      
    }
    mParamsSingleCheck.setSelected(num_single_params > 0);
    // After the previous line, this argument equals the check box state alone.
    onSpecifySingleCheck(mParamsSingleCheck.isSelected() || (num_single_params > 0));
  }

  @SuppressWarnings("deprecation")
  private void setupPanel (JPanel aTarget) {
    JPanel tPanel;
    JLabel tLabel;
    Insets tCtrlSpace = (Insets) DialogUtil.getStandardControlInsets().clone();
    GridBagConstraints tGBC = new GridBagConstraints();
    int tAnchor = GridBagConstraints.FIRST_LINE_START;
    //Single Values
    int j = 0;
    // The left panel holds the single-value controls and the right panel holds the grid controls;
    // both go side by side in row 0 of the view panel.
    tPanel = new JPanel(new GridBagLayout());
    mParamField.setPreferredSize(new Dimension(100,26));
    DialogUtil.addUsingGBL(tPanel, mParamsSingleCheck, tGBC, 0, j, 2, 1,
                        tAnchor, tCtrlSpace);
    j++;
    tLabel = DialogUtil.createLabel(this, "IDS_KRR_VALUES_LABEL");
    tLabel.setLabelFor(mParamField);
    tGBC.fill = GridBagConstraints.NONE;
    tGBC.weightx = 0;
    Insets tNestedSpace = (Insets) tCtrlSpace.clone();
    // The extra 25 pixels indent the label under its check box.
    tNestedSpace.left += 25;
    DialogUtil.addUsingGBL(tPanel, tLabel, tGBC, 0, j, 1, 1,
            tAnchor, tNestedSpace);
    tGBC.fill = GridBagConstraints.HORIZONTAL;
    tGBC.weightx = 1.0;
    tGBC.weighty = 1.0;
    Insets tFieldNested = (Insets) tCtrlSpace.clone();
    tFieldNested.right += 3;
    DialogUtil.addUsingGBL(tPanel, mParamField, tGBC, 1, j, 1, 1,
                        tAnchor, tFieldNested);
    j++;
    tGBC.weighty = 1.0;
    tGBC.fill = GridBagConstraints.BOTH;
    int margin = DialogUtil.getGroupBoxInnerMargin();
    Insets tWidgetSpace = new Insets(tCtrlSpace.top, 20, margin, margin);
    DialogUtil.addUsingGBL(tPanel, mACRWidget, tGBC, 0, j, 2, 1,
           tAnchor, tWidgetSpace);
    mACRWidget.addACRListener(this);
    addListDataListenerToACRList();
    //Parameter Grid
    JPanel tPanel2 = new JPanel(new GridBagLayout());
    mFromField.setPreferredSize(new Dimension(100,26));
    mToField.setPreferredSize(new Dimension(100,26));
    mByField.setPreferredSize(new Dimension(100,26));
    j = 0;
    DialogUtil.addUsingGBL(tPanel2, mParamGridCheck, tGBC, 0, j, 2, 1,
                        tAnchor, tCtrlSpace);
    j++;
    mFromLabel = DialogUtil.createLabel(this, "IDS_KRR_VALUES_FROM_LABEL");
    mFromLabel.setLabelFor(mFromField);
    mToLabel = DialogUtil.createLabel(this, "IDS_KRR_VALUES_TO_LABEL");
    mToLabel.setLabelFor(mToField);
    mByLabel = DialogUtil.createLabel(this, "IDS_KRR_VALUES_BY_LABEL");
    mByLabel.setLabelFor(mByField);
    tGBC.fill = GridBagConstraints.NONE;
    tGBC.weightx = 0;
    tNestedSpace = (Insets) tCtrlSpace.clone();
    tNestedSpace.left += 25;
    DialogUtil.addUsingGBL(tPanel2, mFromLabel, tGBC, 0, j, 1, 1,
            tAnchor, tNestedSpace);j++;
    DialogUtil.addUsingGBL(tPanel2, mToLabel, tGBC, 0, j, 1, 1,
            tAnchor, tNestedSpace);j++;
    DialogUtil.addUsingGBL(tPanel2, mByLabel, tGBC, 0, j, 1, 1,
            tAnchor, tNestedSpace);
    // Rows restart at 1 so each grid field sits beside its label, one row below the grid check
    // box.
    j = 1;
    tGBC.weightx = 1.0;
    tFieldNested = (Insets) tCtrlSpace.clone();
    tFieldNested.right += 3;
    DialogUtil.addUsingGBL(tPanel2, mFromField, tGBC, 1, j, 1, 1,
      tAnchor, tFieldNested);
    j++;
    DialogUtil.addUsingGBL(tPanel2, mToField, tGBC, 1, j, 1, 1,
      tAnchor, tFieldNested);
    j++;
    DialogUtil.addUsingGBL(tPanel2, mByField, tGBC, 1, j, 1, 1,
      tAnchor, tFieldNested);

    DialogUtil.addUsingGBL(aTarget, tPanel, tGBC, 0, 0, 1, 1,
            tAnchor, tCtrlSpace);

    DialogUtil.addUsingGBL(aTarget, tPanel2, tGBC, 1, 0, 1, 1,
            tAnchor, tCtrlSpace);
  }

  // keeps the single values list sorted numerically whenever values are added
  private void addListDataListenerToACRList() {
    // On each insertion, the listener detaches itself so its own rebuild does not re-enter it. It
    // then parses every entry as a float, sorts, and rewrites the entries in Float.toString form,
    // e.g. ["0.5","1"] becomes ["0.5","1.0"] and ["0.5","0.1"] becomes ["0.1","0.5"]. Removals and
    // content changes leave the order untouched.
    mACRWidget.getList().getModel().addListDataListener(new ListDataListener() {

    public void intervalAdded(ListDataEvent e) {
      if (e.getSource() instanceof DefaultListModel) {
        DefaultListModel acr_model = (DefaultListModel)e.getSource();
        acr_model.removeListDataListener(this);
        Object[] obj_arr = acr_model.toArray();
        float[] float_arr = new float[obj_arr.length];
        for (int j = 0; j < obj_arr.length; j++) {
          float_arr[j] = Float.parseFloat((String)obj_arr[j]);
        }
        Arrays.sort(float_arr);
        acr_model.removeAllElements();
        for (float f:float_arr)
          acr_model.addElement(Float.toString(f));
        acr_model.addListDataListener(this);
      }
    }

    public void intervalRemoved(ListDataEvent e) {
    }

    public void contentsChanged(ListDataEvent e) {
    }
  });
  }

  @SuppressWarnings("unchecked")
  private void setFocusTraversalPolicy () {
    // Tab order: single-values check, value field, the widget's first three child components, its
    // list, grid check, From, To, By, then the command buttons.
    Vector tOrderVec = new Vector();
    tOrderVec.add(mParamsSingleCheck);
    tOrderVec.add(mParamField);
    Component[] tWidgetComps = new Component[3];
    // Copies every child but the last into a three-slot array, so the widget is expected to have
    // four children.
    for(int i=0; i < mACRWidget.getComponentCount() - 1; i++) {
      tWidgetComps[i] = mACRWidget.getComponent(i);
    }
    tOrderVec.add(tWidgetComps[0]);
    tOrderVec.add(tWidgetComps[1]);
    tOrderVec.add(tWidgetComps[2]);
    tOrderVec.add(mACRWidget.getList());
    tOrderVec.add(mParamGridCheck);
    tOrderVec.add(mFromField);
    tOrderVec.add(mToField);
    tOrderVec.add(mByField);
    int tCount = mCmdButtonPanel.getComponentCount();
    for (int i = 0; i < tCount; ++i) {
      tOrderVec.add(mCmdButtonPanel.getComponent(i));
    }
    setFocusTraversalPolicy(new DialogFocusTraversalPolicy(tOrderVec, false));
  }

  /**
   * At least one mode must be on. Singles need a non-empty list, and the grid needs all three
   * fields non-empty. For example, singles on with an empty list disables Continue even if the
   * grid is filled.
   */
  private boolean canEnableContinue() {
    boolean enable = (mParamsSingleCheck.isSelected() || mParamGridCheck.isSelected());
    if (enable) {
      if (mParamsSingleCheck.isSelected())
        enable = (mACRWidget.getList().getModel().getSize() > 0);
      if (enable && mParamGridCheck.isSelected()) {
        enable = ((mFromField.getText().length() > 0) &&
                  (mToField.getText().length() > 0) &&
                   (mByField.getText().length() > 0));
      }
    }
    return enable;
  }

  private void onSpecifySingleCheck (boolean enable) {
    mParamField.setEnabled(enable);
    mACRWidget.setEnabled(enable);
  }

  private void onSpecifyGridCheck (boolean enable) {
    mFromLabel.setEnabled(enable);
    mToLabel.setEnabled(enable);
    mByLabel.setEnabled(enable);
    mFromField.setEnabled(enable);
    mToField.setEnabled(enable);
    mByField.setEnabled(enable);
  }

  // expands "from TO to BY by" into its values, at most 51 of them
  private ArrayList<Double> getAllParamValuesInGrid() {
    double from = Double.parseDouble(mFromField.getText());
    double to = Double.parseDouble(mToField.getText());
    double by = Double.parseDouble(mByField.getText());
    ArrayList<Double> list = new ArrayList<Double>();
    // i runs 0..50, so values past the 51st are not produced even if To is not reached.
    for (int i = 0; i <= 50; i++) {
      BigDecimal bd_from = new BigDecimal(String.valueOf(from));
      BigDecimal bd_by = new BigDecimal(String.valueOf(by));
      BigDecimal bd = new BigDecimal(String.valueOf(i));
      double param_value = bd.multiply(bd_by).add(bd_from).doubleValue();
      if (param_value <= to)
        list.add(param_value);
      else
        break;
    }
    return list;
  }



  // ************     Start ItemListener interface methods    **************
  @Override
  public void itemStateChanged(ItemEvent e) {
    Object source = e.getSource();
    boolean select = (e.getStateChange() == ItemEvent.SELECTED) ? true : false;
    if (source == mParamsSingleCheck) {
      onSpecifySingleCheck(select);
    } else if (source == mParamGridCheck) {
      onSpecifyGridCheck(select);
    }
    // Either check box changing can make Continue valid or invalid.
    enableContinue(canEnableContinue());
  }
  // *************    End ItemListener interface methods   ***************



  // ************     Start DocumentListener interface methods   ***************
  public void insertUpdate(DocumentEvent aEvent) {
    // Any edit in the value field or the grid fields re-evaluates Continue; the other two
    // DocumentListener methods do the same.
    enableContinue(canEnableContinue());
  }

  public void removeUpdate(DocumentEvent aEvent) {
    enableContinue(canEnableContinue());
  }

  public void changedUpdate(DocumentEvent aEvent) {
    enableContinue(canEnableContinue());
  }
  // ********** End DocumentListener interface methods  ***************


  // ************     Start IACRListener interface methods   ***************
  public void listChanged(ACREvent aEvent) {
    // Add, change or remove in the widget alters the list size that canEnableContinue tests.
    enableContinue(canEnableContinue());
  }
  // **************    End IACRListener interface methods   ***************


  class ParamsWidget extends ACRWidget {

    public ParamsWidget(JTextField aField) {
      super(aField);
    }

    /**
     * List entries and the new value are compared as Float after locale formatting is removed, so
     * "0.50" matches "0.5". When the grid is on and fully filled, the new value is also checked
     * against every grid value, and the user is warned on any match.
     */
    public boolean isDuplicate(String aValue) {

      boolean duplicate = false;
      if (mAllowDuplicates == false){
        // check for duplicates among the values already in the list
        for(int i=0; i < this.mItemList.getModel().getSize(); i++) {
          Float float_in_list = Float.valueOf(UIToolResUtil.removeLocale(this.mItemList.getModel().getElementAt(i).toString()));
          Float new_float = Float.valueOf(UIToolResUtil.removeLocale(aValue));
          if (float_in_list.equals(new_float)) {
            duplicate = true;
            break;
          }
        }
      }
      if (mParamGridCheck.isSelected() && mFromField.getText().length() > 0 && mToField.getText().length() > 0 && mByField.getText().length() > 0) {
        ArrayList<Double> param_values = getAllParamValuesInGrid();
        // Grid matching uses double, while the list check above uses float.
        double new_value = Double.parseDouble(UIToolResUtil.removeLocale(aValue));
        if (param_values.contains(new_value)) {
          duplicate = true;
        }
      }
      if (duplicate)  {
        SpssAlertOptionPane.showWarningMessageDialog(this,
                KernelParamsSubDlg.this.getResString("ERR_KRR_DUPLICATE_PARAM_VALUE"), VersionInfo.getAppVersionString());
      }
      return duplicate;
    }

  }

}
