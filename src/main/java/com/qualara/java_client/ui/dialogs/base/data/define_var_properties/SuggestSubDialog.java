package com.qualara.java_client.ui.dialogs.base.data.define_var_properties;

import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextArea;

/**
 * "Suggest Setting for Variable" sub-dialog of the Define Variable Properties dialog.
 */
public class SuggestSubDialog extends BaseSubDialog {
  /** The variable from the grid or document to work with. */
  private ScannedVariable mScannedVariable;
  /** The radio button for Ordinal. */
  private JRadioButton mOrdinalCheck;
  /** The radio button for Nominal. */
  private JRadioButton mNominalCheck;
  /** The explanation ID telling which explanation has to be displayed. */
  private int mExplanationID;

  /**
   * Constructor of the sub-dialog. Used by the constructor below.
   * @param parent Parent dialog.
   * @param title Title to be displayed in the sub-dialog header bar,
   * @param modal True if the sub-dlg is to be modal, otherwise false.
   */
  public SuggestSubDialog(BaseProcedureDialog parent, String title, boolean modal) {
    super(parent, title, modal);
  }

  /**
   * Constructor for use externally to create the dialog.
   * @param parent    Parent dialog that starts the dialog.
   * @param var       Scanned variable currently selected.
   */
  public SuggestSubDialog(BaseProcedureDialog parent, ScannedVariable var) {
    this(parent, "", true);

    // Set the new title.
    this.setTitle(getResString("IDS_DVP_SUGGEST_TITLE"));

    mScannedVariable = var;

    // Set up visual elements and pack.
    setupViewPanel();
    pack();

    // Set the location relative to the parent dialog.
    setLocationRelativeTo(parent);
  }

  /**
   * Get the help ID to use for this dialog.
   * @return The help ID.
   */
  @Override
  public String getDialogHelpID() {
    return "idh_dvp_suggest";
  }

  /**
   * Accept the properties of this sub-dialog.
   * @return {@inheritDoc}
   */
  @Override
  public boolean continuePressed() {
    // mExplanationID was fixed by setupViewPanel, so the level written here always matches the
    // suggestion that was shown.
    ISpssVariable var = mScannedVariable.getVariable();
    // Update the measurement level.
    if (mExplanationID == 8) { // Suggest nominal or ordinal?
      if (mOrdinalCheck.isSelected()  && (var.getMeasurementLevel() != MeasurementLevel.ordinal)) {
          var.setMeasurementLevel(MeasurementLevel.ordinal);
      } else if (mNominalCheck.isSelected()  && (var.getMeasurementLevel() != MeasurementLevel.nominal)) {
        var.setMeasurementLevel(MeasurementLevel.nominal);
      }
    }

    // No case for 8, so a nominal/ordinal choice made above is left as it stands; every other ID
    // overwrites the level without asking.
    switch (mExplanationID) {
      case 0:
      case 2:
        var.setMeasurementLevel(MeasurementLevel.nominal);
        break;
      case 1:
      case 3:          // some values not integers
      case 4:          // some values negative
      case 5:          // some value(s) too large
      case 6:          // large number of categories
      case 7:          // no small values
        var.setMeasurementLevel(MeasurementLevel.scale);
        break;
    }

    boolean result = super.continuePressed();

    return result;
  }

  /**
   * Set up the dialog.
   */
  private void setupViewPanel() {
    // Get the variable.
    ISpssVariable var = mScannedVariable.getVariable();

    // Create the view panel.
    JPanel viewPanel = getViewPanel();

    // Create controls for view panel.
    JLabel varLbl = new JLabel(getResString("IDS_DVP_SUGGEST_VARIABLE_COLON"));
    String varName = var.getName();
    StringTextField varField = new StringTextField(varName);
    varField.selectAll();

    JLabel levelLbl = new JLabel(getResString("IDS_DVP_SUGGEST_CURR_LEVEL_COLON"));
    MeasurementLevel level = var.getMeasurementLevel();
    StringTextField levelField = new StringTextField();
    if (level == MeasurementLevel.nominal) {
      levelField.setText(getResString("IDS_MEASURE_NOMINAL"));
    } else  if (level == MeasurementLevel.ordinal) {
      levelField.setText(getResString("IDS_MEASURE_ORDINAL"));
    } else  if (level == MeasurementLevel.scale) {
      levelField.setText(getResString("IDS_MEASURE_SCALE"));
    }

    JLabel suggestLbl = new JLabel(getResString("IDS_DVP_SUGGEST_SUGGESTED_LEVEL_COLON"));
    StringTextField suggestField = new StringTextField();
    varField.setEditable(false);
    levelField.setEditable(false);
    suggestField.setEditable(false);

    varField.setBackground(this.getBackground());
    levelField.setBackground(this.getBackground());
    suggestField.setBackground(this.getBackground());

    ToggleButtonAction buttonAction = new ToggleButtonAction(this, "IDS_MEASURE_ORDINAL");
    mOrdinalCheck = new JRadioButton(buttonAction);
    buttonAction = new ToggleButtonAction(this, "IDS_MEASURE_NOMINAL");
    mNominalCheck = new JRadioButton(buttonAction);

    SpssButtonGroup nominalOrdinalGrp = new SpssButtonGroup();
    nominalOrdinalGrp.add(mNominalCheck);
    nominalOrdinalGrp.add(mOrdinalCheck);

    mOrdinalCheck.setSelected(true);

    JPanel nominalOrdinalPanel = new JPanel(new GridBagLayout());
    nominalOrdinalPanel.setMinimumSize(mOrdinalCheck.getPreferredSize());

    // 8 is the fallback: it stays only if no rule below picks another explanation, so the
    // suggestion is then ordinal or nominal.
    mExplanationID = 8;        // initially to allow nominal/ordinal choice (strings are nominal, currencies scale, if < 3 values, its nominal)

    /*  mExplanationID:
     *      0:  String
     *      1:  currency
     *      2:  no more than 2 values
     *      3:  some values not integers
     *      4:  some values negative
     *      5:  some value(s) too large
     *      6:  too many categories
     *      7:  no small values
     *      8:  could be either ordinal or nominal
     */

    // Create list of non-missing values
    List<ValueLabelGridRow> valueList = new ArrayList<ValueLabelGridRow>();
    // Missing values are left out, so they neither count toward the 2-value limit nor trip the
    // integer, sign or size tests.
    for (ValueLabelGridRow row : mScannedVariable.getValueLabelGrid()) {
      if (!row.isMissing()) {
        valueList.add(row);
      }
    }

    int validValues = valueList.size();
    SPSS_Format format = var.getFormat();
    FormatType formatType = format.getFormatType();
    double smallestValue = Double.MAX_VALUE;
    double realValue = 0.0;
    // Order matters: string beats currency, which beats the value count; a string variable with 50
    // values still gets 0.
    if (formatType.isStringFormat()) {
      mExplanationID = 0;
    } else if (formatType.isCurrencyFormat()) {
      mExplanationID = 1;
    } else if (validValues > 2) {
      boolean explanationFound = false;
      ListIterator<ValueLabelGridRow> validIt = valueList.listIterator();
      while (validIt.hasNext()) {
        ValueLabelGridRow row = validIt.next();
        Object value = row.getValue();
        OBS refObs = (OBS) value;
        // Empty or null values are skipped but still counted in validValues.
        if ((refObs == null) ||
          refObs.isEmpty()) {
          continue;
        }
        realValue = refObs.getNum();
        // The first value to fail a test decides the explanation; e.g. values 3, -1, 2.5 give 4
        // because -1 is seen before 2.5.
        if (realValue != Math.round(realValue)) {
          mExplanationID = 3;
          explanationFound = true;
          break;
        }
        if (realValue < 0) {
          mExplanationID = 4;
          explanationFound = true;
          break;
        }
        // A value of exactly 10000 already counts as too large; 9999 does not.
        if (realValue >= 10000.0) {
          mExplanationID = 5;
          explanationFound = true;
          break;
        }
        if (realValue < smallestValue) {
          smallestValue = realValue;
        }
      }
      // The category count is only checked when every value is a non-negative integer below 10000;
      // e.g. 150 such values give 6.
      if (!explanationFound) {
        if (validValues > 100) {
          mExplanationID = 6;
        } else if (smallestValue >= 10.0) {
          mExplanationID = 7;
        }
      }
    } else {
      mExplanationID = 2;
    }

    switch (mExplanationID) {
      case 0:
      case 2:
        suggestField.setText(getResString("IDS_MEASURE_NOMINAL"));
        break;
      case 1:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
        suggestField.setText(getResString("IDS_MEASURE_SCALE"));
        break;
      case 8:
        suggestField.setText(getResString("IDS_MEASURE_ORDINAL_OR_NOMINAL"));
        break;
    }

    JLabel explanationLbl = new JLabel(getResString("IDS_DVP_EXPLANATION_COLON"));
    String whyString = "";
    switch (mExplanationID) {
      case 0: // string vars
        whyString = getResString("IDS_VAR_IS_A_STRING");
        break;
      case 1: // currencies
        whyString = getResString("IDS_VAR_HAS_CURRENCY");
        break;
      case 2:
        whyString = getResString("IDS_VAR_HAS_1_OR_2_VALS");
        break;
      case 3:
        whyString = getResString("IDS_VAR_HAS_SOME_NON_INT_VALS");
        break;
      case 4:
        whyString = getResString("IDS_VAR_HAS_NEGATIVE_VALS");
        break;
      case 5:
        whyString = getResString("IDS_VAR_HAS_SOME_LARGE_VALS");
        break;
      case 6:
          whyString = getResString("IDS_VAR_HAS_MANY_VALS");
          break;
      case 7:
        whyString = getResString("IDS_VAR_HAS_NO_SMALL_VALS");
        break;
      case 8:
        whyString = getResString("IDS_VAR_HAS_SMALL_NONNEG_INT_VAL");
        break;
    }
    // The explanation text begins with the variable name, so each whyString resource is written to
    // follow a name directly.
    JTextArea explanationTArea = new JTextArea(varName + whyString);
    explanationTArea.setEditable(false);
    explanationTArea.setOpaque(false);
    explanationTArea.setFocusable(false);
    explanationTArea.setWrapStyleWord(true);
    explanationTArea.setLineWrap(true);
    explanationTArea.setMinimumSize(new Dimension(400, 50));
    explanationTArea.setPreferredSize(new Dimension(400, 50));


    // Create the icon for information.
    // Create resource bundle.
    final ResourceBundle  imageBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(),
                                                          ResUtil.getLocale());

    // Get image path and name.
    String folder = CommonDlgResBundle.getImageFolder();
    String imageName = ResUtil.getString(imageBundle, "IDS_INFO_DOT_IMAGE");
    String path = folder + imageName;

    // Get full path and name to image file.
    URL url = ResUtil.getImageResourceFullPath(path);
    // Create the image icon and label that will house it.
    ImageIcon icon = new ImageIcon(url);
    JLabel infoLbl = new JLabel(icon);

    // Create the text area for the Details section.
    JTextArea detailsTArea = new JTextArea(getResString("IDS_DVP_SUGGEST_DETAILS"));
    detailsTArea.setEditable(false);
    detailsTArea.setOpaque(false);
    detailsTArea.setFocusable(false);
    detailsTArea.setWrapStyleWord(true);
    detailsTArea.setLineWrap(true);

    // Set preferred and minimum sizes to get all text.
    int width = 400;
    int height = 340;
    // The Mac gets 30 extra pixels so the full details text still fits.
    if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
      height += 30;
    }

    detailsTArea.setMinimumSize(new Dimension(width, height));
    detailsTArea.setPreferredSize(new Dimension(width, height));

    JPanel detailsPanel = new JPanel(new GridBagLayout());
    JPanel explanationPanel = new JPanel(new GridBagLayout());

    GridBagConstraints c = new GridBagConstraints();
    c.weightx = 1.0;
    c.weighty = 0.0;

    Insets controlInsets = DialogUtil.getStandardControlInsets();
    Insets sepInsets = new Insets(0, 6, 6, 6);
    Insets checkInsets;
    c.fill = GridBagConstraints.NONE;
    int anchorPosition = GridBagConstraints.FIRST_LINE_START;
    // The radio buttons are placed only when the user has the nominal/ordinal choice; otherwise a
    // blank label holds their row and the buttons are disabled.
    if (mExplanationID == 8) {
      explanationTArea.setText(explanationTArea.getText());
      c.weightx = 0.0;
      checkInsets = new Insets(sepInsets.top,
                               DialogUtil.getComponentGroupGap() * 10,
                               sepInsets.bottom,
                               sepInsets.right);
      DialogUtil.addUsingGBL(nominalOrdinalPanel, mOrdinalCheck, c, 0, 0, 1, 1,
                             GridBagConstraints.FIRST_LINE_END, checkInsets);
      c.weightx = 1.0;
      DialogUtil.addUsingGBL(nominalOrdinalPanel, mNominalCheck, c, 1, 0, 1, 1,
                             GridBagConstraints.FIRST_LINE_START, sepInsets);
    } else {
      mOrdinalCheck.setEnabled(false);
      mNominalCheck.setEnabled(false);
      JLabel emptyLabel = new JLabel(" ");
      DialogUtil.addUsingGBL(nominalOrdinalPanel, emptyLabel, c, 0, 0, 1, 1,
                             GridBagConstraints.CENTER, sepInsets);
    }
    c.fill = GridBagConstraints.NONE;

    c.weightx = 0.0;
    DialogUtil.addUsingGBL(explanationPanel, explanationLbl, c, 0, 0, 1, 1,
                           GridBagConstraints.FIRST_LINE_START, controlInsets);
    c.weightx = 1.0;
    c.fill = GridBagConstraints.HORIZONTAL;
    DialogUtil.addUsingGBL(explanationPanel, explanationTArea, c, 1, 0, 1, 1,
                           GridBagConstraints.FIRST_LINE_START, controlInsets);
    c.weightx = 0.0;
    c.weighty = 1.0;
    DialogUtil.addUsingGBL(detailsPanel, infoLbl, c, 0, 0, 1, 1,
                           GridBagConstraints.FIRST_LINE_START, controlInsets);


    c.weightx = 1.0;
    c.weighty = 1.0;
    c.fill = GridBagConstraints.BOTH;
    DialogUtil.addUsingGBL(detailsPanel, detailsTArea, c, 1, 0, 1, 1,
                           GridBagConstraints.FIRST_LINE_START, controlInsets);

    // Add the components into the panel.
    c.weightx = 0.0;
    c.weighty = 0.0;
    c.fill = GridBagConstraints.NONE;
    DialogUtil.addUsingGBL(viewPanel, varLbl, c, 0, 0, 1, 1, anchorPosition, controlInsets);
    c.weightx = 1.0;
    c.fill = GridBagConstraints.HORIZONTAL;
    DialogUtil.addUsingGBL(viewPanel, varField, c, 1, 0, 1, 1, anchorPosition, controlInsets);

    c.weightx = 0.0;
    c.fill = GridBagConstraints.NONE;
    DialogUtil.addUsingGBL(viewPanel, levelLbl, c, 0, 1, 1, 1, anchorPosition, controlInsets);
    c.weightx = 1.0;
    c.fill = GridBagConstraints.HORIZONTAL;
    DialogUtil.addUsingGBL(viewPanel, levelField, c, 1, 1, 1, 1, anchorPosition, controlInsets);

    c.weightx = 0.0;
    c.fill = GridBagConstraints.NONE;
    DialogUtil.addUsingGBL(viewPanel, suggestLbl, c, 0, 2, 1, 1, anchorPosition, controlInsets);
    c.weightx = 1.0;
    c.fill = GridBagConstraints.HORIZONTAL;
    DialogUtil.addUsingGBL(viewPanel, suggestField, c, 1, 2, 1, 1, anchorPosition, controlInsets);

    DialogUtil.addUsingGBL(viewPanel, nominalOrdinalPanel, c, 0, 3, 2, 1,
                           anchorPosition, controlInsets);

    DialogUtil.addUsingGBL(viewPanel, explanationPanel, c, 0, 4, 2, 1,
                           anchorPosition, controlInsets);

    JSeparator jSeparator = new JSeparator();

    DialogUtil.addUsingGBL(viewPanel, jSeparator, c, 0, 5, 2, 1,
                           anchorPosition, sepInsets);
    c.weighty = 1.0;
    DialogUtil.addUsingGBL(viewPanel, detailsPanel, c, 0, 6, 2, 1,
                           anchorPosition, controlInsets);

    // Set up the focus traversal order.
    Vector<Component> focusOrder = new Vector<Component>();
    focusOrder.add(varField);
    focusOrder.add(levelField);
    focusOrder.add(suggestField);
    // Only the ordinal button is in the focus order; the nominal one sits in the same group as it.
    focusOrder.add(mOrdinalCheck);
    Component[] cmdBtns = mCmdButtonPanel.getComponents();
    for (Component btn : cmdBtns) {
      focusOrder.add(btn);
    }
    DialogFocusTraversalPolicy dFTP = new DialogFocusTraversalPolicy(focusOrder, false);
    this.setFocusTraversalPolicy(dFTP);
  }
}
