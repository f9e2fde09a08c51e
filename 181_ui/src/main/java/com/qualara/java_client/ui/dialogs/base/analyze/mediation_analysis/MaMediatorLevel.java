/*
 * A sub-dialog of the mediation-analysis procedure for choosing the mediator's reference category.
 * It wraps a MaCommonRefDialog built from the parent dialog's mediator target variable list. On
 * Continue, when the custom option is chosen, it checks the typed value in three steps: not blank,
 * parsable in the first mediator variable's format, then accepted by the panel. The combo editor's
 * text is saved to and restored from the DialogDataModel under one key.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.mediation_analysis;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.plaf.basic.BasicComboBoxEditor;

public class MaMediatorLevel extends BaseSubDialog {
  /**
   * Created in initializePanel during construction; every other method reaches the combo box
   * through it.
   */
  MaCommonRefDialog mRefPanel;

  public MaMediatorLevel(BaseProcedureDialog parent, String procName, boolean isModal) {
    super(parent, parent.getResString("IDS_MA_MEDIATOR_SUB_DIALOG_TITLE"), isModal);

    initializePanel();
    // pack() in initializePanel has already sized the dialog to its preferred size, so the extra
    // 70 pixels of width are added afterwards.
    Dimension dlgSz = getSize();
    dlgSz.width += 70;
    setSize(dlgSz);
    setLocationRelativeTo(parent);
  }

  private void initializePanel() {
    JPanel mainPanel = getViewPanel();

    String[] radioBtns =
        new String[] {"IDS_MA_ML_REF_CAT_HIGHEST_VALUE_RADIOBUTTON", "IDS_MA_ML_REF_CAT_LOWEST_VALUE_RADIOBUTTON", "IDS_MA_ML_REF_CAT_CUSTOM_RADIOBUTTON",
            "IDS_MA_ML_REF_CAT_VALUE_LABEL"};
    // The parent must be a MediationAnalysisBaseDlg or this cast throws; the array holds the
    // resource keys the panel uses for its labels.
    mRefPanel = new MaCommonRefDialog(mParentDlg, ((MediationAnalysisBaseDlg) mParentDlg).mMediatorTab.getMediatorTargetVarList(), radioBtns);
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    DialogUtil.addUsingGBL(mainPanel, mRefPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

    // Tab order runs through the panel's own components first, then every JButton in the command
    // button panel; other components there are skipped.
    Vector traversalComps = mRefPanel.getSubDialogFocusTraversalPolicy();
    for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
      Component comp = mCmdButtonPanel.getComponent(i);
      if (comp instanceof JButton) {
        traversalComps.add(comp);
      }
    }
    this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(traversalComps, false));

    this.pack();
  }

  private void setDefaults() {
    mRefPanel.setMeanSelected();
  }

  public String getDialogHelpID() {
    return "";
  }

  public boolean continuePressed() {
    if (mRefPanel.isCustomRadioSelected()) {
      JTextField editor = (JTextField) ((BasicComboBoxEditor) mRefPanel.getValueComboBox().getEditor()).getEditorComponent();
      String strValue = editor.getText();
      // Text that is only whitespace, such as "  ", trims to "" and is rejected here, before any
      // parsing.
      if (strValue == null || strValue.trim().equals("")) {
        SpssAlertOptionPane.showErrorMessageDialog(this, getResString("ERR_MA_MED_CAT_WARNING_MESSAGE"), VersionInfo.getAppVersionString());
        return false;
      }

      // The first entry of the mediator target list supplies the format used to parse the typed
      // value.
      ISpssVariable refVar =
          ((MediationAnalysisBaseDlg) mParentDlg).getMediatorTabTab().getMediatorTargetVarList().getModel().getElementAt(0);
      OBS val = new OBS();
      // Only the success flag is used; the parsed OBS is thrown away.
      if (!CellValueFormatter.stringToObs(strValue, refVar.getFormat(), val)) {
        // Both failure cases show the same message
        displayErrorDialog(0);
        return false;
      }

      // Reached only when the text parses; the panel then makes its own check of the value.
      if (!mRefPanel.isValidValue(strValue)) {
        displayErrorDialog(0);
        return false;
      }
    }
    return true;
  }

  private void displayErrorDialog(int varType) {
    String message = null;
    // continuePressed always passes 0, so the inconsistent-reference message is the one shown.
    if (varType == 0) {
      message = getResString("IDS_GEE_REFERENCE_CATEGORY_TITLE_INCONSISTENT_ALERT");
    } else {
      message = getResString("ERR_LOGISTIC_REGRESSION_REF_CAT_WARNING_MESSAGE_2");
    }

    SpssAlertOptionPane.showInformationMessageDialog(this, message, VersionInfo.getAppVersionString());
    // Focus goes back to the combo with its text selected, so the user can retype over the
    // rejected value at once.
    mRefPanel.getValueComboBox().requestFocus();
    ((JTextField) mRefPanel.getValueComboBox().getEditor().getEditorComponent()).selectAll();
  }

  protected boolean saveState(DialogDataModel model) {
    super.saveState(model);
    // The raw editor text is stored whichever radio button is selected, after
    // UIToolResUtil.removeLocale is applied.
    String strValue = ((JTextField) ((BasicComboBoxEditor) mRefPanel.getValueComboBox().getEditor()).getEditorComponent()).getText();
    strValue = UIToolResUtil.removeLocale(strValue);
    model.putString("IDS_MA_ML_REF_CAT_COMBO_VALUE", strValue);
    return true;
  }

  protected void loadState(DialogDataModel model) {
    super.loadState(model);
    String strValue = model.getString("IDS_MA_ML_REF_CAT_COMBO_VALUE");
    // UIToolResUtil.addLocale is applied to the stored text before it is written back into the
    // editor.
    strValue = UIToolResUtil.addLocale(strValue);
    ((JTextField) ((BasicComboBoxEditor) mRefPanel.getValueComboBox().getEditor()).getEditorComponent()).setText(strValue);
  }

}
