/*
 * Lets the user pick the mediator type (continuous or binary) and the outcome type (continuous,
 * binary or counts) of a mediation analysis, plus a link function for binary outcomes and a
 * distribution with an optional parameter for counts. initVars creates the controls, initialize
 * lays them out in a grid, and setDefaults puts them in a starting state that reset reuses.
 * itemStateChanged enables or disables dependent controls as radios and combos change. Every item
 * or text change calls the parent dialog's updateOKPaste. The getters turn selections into
 * keywords such as LOG, LOGIT, POISSON and NEGBIN(value).
 */
package com.qualara.java_client.ui.dialogs.base.analyze.mediation_analysis;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/*
 * Tab of the Mediation Analysis dialog for choosing the mediator type and the outcome type
 * (continuous, binary or counts) of the model.
 */

public class MaTypeOfModelTab extends BaseProcedureTab implements ItemListener, ActionListener,FocusListener,DocumentListener {
    private JPanel            mMainPanel;
    private JLabel            mChooseLabel;

    private SpssButtonGroup   mButtonGroup;
    private JRadioButton      mContinous;
    private JRadioButton      mBinary;
    private JRadioButton      mOutContinous;
    private JRadioButton      mOutBinary;
    private JRadioButton      mCounts;
    private JRadioButton      mSpecifyValueRadio;
    private JRadioButton      mEstimateValueRadio;
    private JLabel            mLinkFunctionLabel;
    private JLabel            mDistributionLabel;
    private JLabel            mValueLabel;
    private JComboBox         mLinkFunctionCombo;
    private JComboBox         mDistributionCombo;
    private JPanel            mParameterPanel;
    private TitledBorder      mParameterPanelBorder;
    private FloatTextField    mValueField;
    /**
     * These three groups make each choice exclusive: mediator type, outcome type (including
     * counts), and the parameter choice between specify and estimate.
     */
    private SpssButtonGroup   mTypeButtonGroup;
    private SpssButtonGroup   mOTypeButtonGroup;
    private SpssButtonGroup   mOParameterButtonGroup;

    public static final String RADIO_CONTINIOUS = "IDS_MA_TYPEOFMODEL_RADIO_CONTINIOUS";
    public static final String RADIO_BINARY = "IDS_MA_TYPEOFMODEL_RADIO_BINARY";
    public static final String OUT_RADIO_CONTINIOUS = "IDS_MA_TYPEOFMODEL_OUT_RADIO_CONTINIOUS";
    public static final String OUT_RADIO_BINARY = "IDS_MA_TYPEOFMODEL_OUT_RADIO_BINARY";
    public static final String RADIO_COUNTS = "IDS_MA_TYPEOFMODEL_RADIO_CUSTOM";
    public static final String LINK_FUNC_KEY = "IDS_MA_TYPEOFMODEL_LINK_FUNC_DOT";
    public static final String DISTRIBUTION_KEY = "IDS_MA_TYPEOFMODEL_DISTRIBUTION_KEY_DOT";
    public static final String RADIO_SPECIFY_VALUE = "IDS_MA_TYPEOFMODEL_SPECIFY_VAL";
    public static final String RADIO_ESTIMATE_VALUE = "IDS_MA_TYPEOFMODEL_ESTIMATE_VALUE";
    public static final String VALUE_FIELD_KEY = "IDS_MA_TYPEOFMODEL_VALUE_DOT";

    public MaTypeOfModelTab( BaseTabbedDialog parent ) {
      // call our parent
      super(parent, true);
      // initialize the class
      initialize();

    }

    /**
     * Grid rows are: 0 prompt label, 1 mediator header, 2 mediator radios, 3 outcome header, 4
     * continuous and binary outcome radios, 5 counts radio with the link function panel beside it
     * in column 1, 6 distribution panel, 7 parameter panel. initVars must run first because every
     * row adds controls it creates.
     */
    private void initialize() {
      // initialize the controls
      initVars();
      mMainPanel = new JPanel();
      // use an object of GridBagConstraints to layout items
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      int align = GridBagConstraints.FIRST_LINE_START;
      Insets tempInsets = UIToolDialogUtil.getStandardDialogInsets();

      // Group headers keep the standard top, left and right insets but no bottom inset. Radios get
      // no top inset and twice the left inset, so with a standard left inset of 10 they sit 20
      // pixels in.
      Insets groupInsets = new Insets(tempInsets.top, tempInsets.left, 0, tempInsets.right);
      Insets insets = new Insets(0, groupInsets.left * 2, 0, groupInsets.right);

      // add choose label
      gbc.gridwidth = 2;
      DialogUtil.addUsingGBL(this, mChooseLabel, gbc, 0, 0, 2, 1, align, groupInsets);

      gbc.gridwidth = 1;

      // med type
      DialogUtil.addUsingGBL(this, MediationAnalysisBaseDlg.setUpLinePanel(getResString("IDS_MA_TYPEOFMODEL_MED_TYPE")), gbc, 0, 1, 2, 1, align, groupInsets);

      DialogUtil.addUsingGBL(this, mContinous, gbc, 0, 2, 1, 1, align, insets);
      DialogUtil.addUsingGBL(this, mBinary, gbc, 1, 2, 1, 1, align, insets);

      // outcome type
      DialogUtil.addUsingGBL(this, MediationAnalysisBaseDlg.setUpLinePanel(getResString("IDS_MA_TYPEOFMODEL_MED_OUT_TYPE")), gbc, 0, 3, 2, 1, align,
          groupInsets);
      DialogUtil.addUsingGBL(this, mOutContinous, gbc, 0, 4, 1, 1, align, insets);
      DialogUtil.addUsingGBL(this, mOutBinary, gbc, 1, 4, 1, 1, align, insets);

      JPanel pLinkFunction = comboBoxPanel(mLinkFunctionLabel, mLinkFunctionCombo);
      // Cloned so that the fixed 50-pixel left indent for the combo panels leaves the shared radio
      // insets unchanged.
      Insets tempInsets2 = (Insets) insets.clone();
      tempInsets2.set(0, 50, 0, 0);
      DialogUtil.addUsingGBL(this, pLinkFunction, gbc, 1, 5, 1, 1, align, tempInsets2);
      DialogUtil.addUsingGBL(this, mCounts, gbc, 0, 5, 1, 1, align, insets);

      mDistributionLabel = DialogUtil.createLabel(mParent, "IDS_MA_TYPEOFMODEL_DISTRIBUTION_DOT");
      mDistributionLabel.setLabelFor(mDistributionCombo);
      JPanel pDist = comboBoxPanel(mDistributionLabel, mDistributionCombo);
      DialogUtil.addUsingGBL(this, pDist, gbc, 0, 6, 1, 1, align, tempInsets2);

      JPanel tempPanel = setupCustomPanel();
      DialogUtil.addUsingGBL(this, tempPanel, gbc, 0, 7, 1, 1, align, insets);

      // setDefaults runs after the layout because it touches every dependent control; the
      // selections it makes fire itemStateChanged, which also calls the parent's updateOKPaste.
      setDefaults();
      setFocusTraversalPolicy();
    }

    /**
     * Disables every dependent control, then selects continuous for both types and the first entry
     * of each combo. The value field gets a single space, which enableOkPaste trims to empty, so
     * choosing Specify value without typing a number still blocks OK.
     */
    private void setDefaults() {
      mValueField.setText(" ");
      mValueField.setVisible(true);
      enableParameterArea(false);

      enableLinkFuncCombo(false);
      enableSpecifyText(false);
      enableDistributionCombo(false);

      mOutContinous.setSelected(true);
      mContinous.setSelected(true);
      mDistributionCombo.setSelectedIndex(0);
      mLinkFunctionCombo.setSelectedIndex(0);
    }

    /**
     * Called before this tab shows on screen; refreshes the state of the OK and Paste buttons.
     */
    @Override
    protected void aboutToShowTab() {
      super.aboutToShowTab();
      //call this in order to enable the 'OK' & 'Paste' buttons at the right time.
      updateOkPaste();
    }

    public boolean isContinousOutcomeSelected() {
      return mOutContinous.isSelected();
    }

    public boolean isContinousMedTypeSelected() {
      return mContinous.isSelected();
    }

    public boolean isBinaryMedTypeSelected() {
      return mBinary.isSelected();
    }

    /**
     * Index 0 maps to LOG and every other index to LOGIT, so this relies on the order of
     * IDS_MA_LINK_FUNCTION_VALUES; it returns a value even when the outcome is not binary.
     */
    public String getMLinkFunctionValue() {
      if (mLinkFunctionCombo.getSelectedIndex() == 0)
        return "LOG";
      else
        return "LOGIT";
    }

    /**
     * Index 0 gives POISSON and any other index a negative binomial. With Specify value selected,
     * the field text is placed inside unchanged, so 0.5 gives NEGBIN(0.5). With Estimate value
     * selected, or with neither radio selected, it returns NEGBIN(1).
     */
    public String getDistributionValueForCountOutcomeType() {
      if (mDistributionCombo.getSelectedIndex() == 0) {
        return "POISSON";
      }
      else {

        if (mSpecifyValueRadio.isSelected()) {
          return "NEGBIN(" + mValueField.getText() + ")";
        }
        else {
          //this is the default
          return "NEGBIN(1)";
        }
      }
    }

    public boolean isCountOutcomeSelected() {
      return mCounts.isSelected();
    }

    private void setFocusTraversalPolicy() {

    }

    /**
     * Creates every control, registers this tab as item listener on each radio and both combos,
     * and fills the three button groups. The value field also gets document and focus listeners,
     * so each edit reaches updateOkPaste.
     */
    private void initVars() {
      mChooseLabel = new JLabel(getResString("IDS_MA_TYPEOFMODEL_CHOOSE_LABEL"));

      mButtonGroup = new SpssButtonGroup();
      mContinous = new JRadioButton(new ToggleButtonAction(mParent, RADIO_CONTINIOUS));
      mContinous.addItemListener(this);

      mBinary = new JRadioButton(new ToggleButtonAction(mParent, RADIO_BINARY));
      mBinary.addItemListener(this);

      mTypeButtonGroup = new SpssButtonGroup();
      mTypeButtonGroup.add(mContinous);
      mTypeButtonGroup.add(mBinary);

      mOTypeButtonGroup = new SpssButtonGroup();
      mOutContinous = new JRadioButton(new ToggleButtonAction(mParent, OUT_RADIO_CONTINIOUS));
      mOutContinous.addItemListener(this);

      mOutBinary = new JRadioButton(new ToggleButtonAction(mParent, OUT_RADIO_BINARY));
      mOutBinary.addItemListener(this);

      mLinkFunctionLabel = DialogUtil.createLabel(mParent, LINK_FUNC_KEY);

      // Entries come from a resource array, and the getters map selections by index, so the order
      // of that array matters.
      mLinkFunctionCombo = new JComboBox(getResStringArray("IDS_MA_LINK_FUNCTION_VALUES"));
      mLinkFunctionLabel.setLabelFor(mLinkFunctionCombo);
      mLinkFunctionCombo.addItemListener(this);
      mLinkFunctionCombo.setAction(new ComboboxAction(mParent, LINK_FUNC_KEY));
      // The preferred width is the minimum width plus 75 pixels, giving the link function combo
      // room beyond its narrowest size.
      Dimension sz = mLinkFunctionCombo.getMinimumSize();
      sz.width += 75;
      mLinkFunctionCombo.setPreferredSize(sz);

      mDistributionCombo = new JComboBox(getResStringArray("IDS_MA_DISTRIBUTION_VALUES"));
      mDistributionCombo.addItemListener(this);
      mDistributionCombo.setAction(new ComboboxAction(mParent, DISTRIBUTION_KEY));

      mOParameterButtonGroup = new SpssButtonGroup();
      mSpecifyValueRadio = new JRadioButton(new ToggleButtonAction(mParent, RADIO_SPECIFY_VALUE));
      mSpecifyValueRadio.addItemListener(this);
      mEstimateValueRadio = new JRadioButton(new ToggleButtonAction(mParent, RADIO_ESTIMATE_VALUE));
      mEstimateValueRadio.addItemListener(this);
      mOParameterButtonGroup.add(mSpecifyValueRadio);
      mOParameterButtonGroup.add(mEstimateValueRadio);

      mValueLabel = DialogUtil.createLabel(mParent, VALUE_FIELD_KEY);
      mValueField = new FloatTextField(true);
      mValueLabel.setLabelFor(mValueField);
      mValueField.getDocument().addDocumentListener(this);
      mValueField.addFocusListener(this);
      mValueField.setAction(new TextFieldAction(mParent, VALUE_FIELD_KEY));

      mCounts = new JRadioButton(new ToggleButtonAction(mParent, RADIO_COUNTS));
      mCounts.addItemListener(this);
      mOTypeButtonGroup.add(mOutContinous);
      mOTypeButtonGroup.add(mOutBinary);
      mOTypeButtonGroup.add(mCounts);
    }

    public void actionPerformed(ActionEvent ae) {
      
    }

    /**
     * Each of the four watched sources sets its dependents from its own current state, so deselect
     * events matter as much as selects: when mOutBinary is deselected the link combo is disabled,
     * and when mCounts is deselected the distribution combo is disabled. Distribution index 1
     * enables the two parameter radios, and any other index disables them. Every event, from any
     * source, ends in updateOkPaste.
     */
    public void itemStateChanged(ItemEvent ie) {
      if ( ie.getSource().equals(mDistributionCombo) ) {
        if ( mDistributionCombo.getSelectedIndex() == 1 ) {
          enableParameterArea(true);
        } else {
          enableParameterArea(false);
        }
      } else if ( ie.getSource() == mOutBinary ) {
        if ( mOutBinary.isSelected() ) {
          enableLinkFuncCombo(true);
        } else {
          enableLinkFuncCombo(false);
        }
      } else if ( ie.getSource() == mSpecifyValueRadio ) {
        if ( mSpecifyValueRadio.isSelected() ) {
          enableSpecifyText(true);
        } else {
          enableSpecifyText(false);
        }
      } else if ( ie.getSource() == mCounts ) {
        if ( mCounts.isSelected() ) {
          enableDistributionCombo(true);
        } else {
          enableDistributionCombo(false);
        }
      } 
      updateOkPaste();
    }

    private void enableParameterArea(boolean enable) {
      mSpecifyValueRadio.setEnabled(enable);
      mEstimateValueRadio.setEnabled(enable);
    }

    private void enableLinkFuncCombo(boolean enable) {
      mLinkFunctionCombo.setEnabled(enable);
    }

    private void enableDistributionCombo(boolean enable) {
      mDistributionCombo.setEnabled(enable);
    }

    private void enableSpecifyText(boolean enable) {
      mValueField.setEnabled(enable);
    }

    /**
     * Every edit of the value field rechecks OK and Paste, because an empty specified value must
     * block them.
     */
    @Override
    public void insertUpdate(DocumentEvent e) {
      updateOkPaste();
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
      updateOkPaste();
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
      updateOkPaste();
    }

    /**
     * Puts the label in column 0 and the combo in column 1 of a new panel, both with the same
     * insets and with no fill.
     */
    protected static JPanel comboBoxPanel(JLabel label, JComboBox combo) {
      JPanel tmpPanel = new JPanel(new java.awt.GridBagLayout());
      Insets tmpInsets = new Insets(0, 0, 0, 0);
      int spacing = DialogUtil.getComponentGroupGap();
      tmpInsets.set(spacing - 4, spacing, 0, spacing); // group gap on left and right, slightly less on top, none at bottom
      GridBagConstraints gbc = new GridBagConstraints();
      int align = GridBagConstraints.FIRST_LINE_START;
      gbc.weightx = 1.0;
      gbc.weighty = 0;

      DialogUtil.addUsingGBL(tmpPanel, label, gbc, 0, 0, 1, 1, align, tmpInsets);
      DialogUtil.addUsingGBL(tmpPanel, combo, gbc, 1, 0, 1, 1, align, tmpInsets);

      return tmpPanel;
    }

    /**
     * Builds the titled parameter panel with the Specify value radio in row 0, the value label and
     * field in row 1 and the Estimate value radio in row 2. It then wraps that panel in an outer
     * panel, where it keeps its preferred size because fill is NONE.
     */
    private JPanel setupCustomPanel() {

      JPanel customPanel = new JPanel(new GridBagLayout());

      GridBagConstraints gbc = new GridBagConstraints();
      Insets insets = new Insets(0, 0, 0, 0);
      gbc.fill = GridBagConstraints.NONE;
      gbc.weightx =1.0;
      gbc.weighty =  1.0;
      int align = GridBagConstraints.FIRST_LINE_START;
      DialogUtil.getComponentGroupGap();

      //create parameters panel and its contents
      mParameterPanel = new JPanel(true);
      mParameterPanel.setLayout(new GridBagLayout());

      mParameterPanelBorder = new TitledBorder(getResString("IDS_MA_TYPEOFMODEL_PARAMETER"));
      mParameterPanel.setBorder(mParameterPanelBorder);
      DialogUtil.addUsingGBL(mParameterPanel, mSpecifyValueRadio, gbc, 0, 0, 1, 1, align, insets);

      Insets tmpInsets = (Insets) insets.clone();
      // The value label is indented 10 pixels under the Specify radio, and the field gets 5 pixels
      // on its right.
      tmpInsets.set(0, 10, 0, 0);
      DialogUtil.addUsingGBL(mParameterPanel, mValueLabel, gbc, 0, 1, 1, 1, align, tmpInsets);
      tmpInsets.set(0, 0, 0, 5);
      DialogUtil.addUsingGBL(mParameterPanel, mValueField, gbc, 1, 1, 1, 1, align, tmpInsets);

      DialogUtil.addUsingGBL(mParameterPanel, mEstimateValueRadio, gbc, 0, 2, 1, 1, align, insets);
      DialogUtil.addUsingGBL(customPanel, mParameterPanel, gbc, 0, 0, 1, 1, align, insets);

      

      return customPanel;
    }

    /**
     * Implemented for the reset button
     */
    @Override
    public void reset() {

      super.reset();

      setDefaults();
      SwingUtilities.invokeLater(new Runnable() {
        @Override
        public void run() {
          mSpecifyValueRadio.setSelected(false);
          mEstimateValueRadio.setSelected(false);
        }
      });
    }

    public boolean isBinaryOutcomeSelected() {

      return mOutBinary.isSelected();
    }
    
    /**
     * Blocks OK and Paste when either type group has no selection. It also blocks them when counts
     * is chosen with distribution index 1 and either no parameter radio is selected or Specify
     * value has a blank field. For example, with counts, index 1, Specify selected and the default
     * single space in the field, the trimmed text is empty, so it returns false.
     */
    public boolean enableOkPaste() {
      boolean result = true;
      if (!mBinary.isSelected() && !mContinous.isSelected()) {
        return false;
      }
      
      if (!mOutBinary.isSelected() && !mOutContinous.isSelected() && !mCounts.isSelected()) {
        return false;
      }
      if (mCounts.isSelected() && mDistributionCombo.getSelectedIndex() == 1) {
        if (!mSpecifyValueRadio.isSelected() && !mEstimateValueRadio.isSelected()) {
          return false;
        } else if (mSpecifyValueRadio.isSelected() && mValueField.getText().trim().isEmpty()) {
          return false;
        }
      }
      return result;
    }
    
    /**
     * The cast requires the parent dialog to be a MediationAnalysisBaseDlg.
     */
    private void updateOkPaste() {
      ((MediationAnalysisBaseDlg) mParent).updateOKPaste();
    }

}
