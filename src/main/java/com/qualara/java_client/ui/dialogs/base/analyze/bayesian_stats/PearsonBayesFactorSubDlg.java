/*
 * Lets the user choose between a JZS and a fractional Bayes factor, with the fraction and null
 * value fields enabled only for the fractional choice. After the base setup, the constructor
 * applies defaults (JZS, 0.5, 0) and disables both radios when a distribution analysis is in use.
 * The radio actions and a document listener on the fraction field keep Continue enabled only while
 * a fractional choice has a fraction entered. getByesFactorSyntax reads stored values and writes
 * the /ESTBF subcommand, or nothing for a distribution analysis.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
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

public class PearsonBayesFactorSubDlg extends BaseSubDialog implements DocumentListener {

	private JRadioButton mJZSRadio;
	private JRadioButton mFractionalRadio;
	private SpssButtonGroup mJFRadioGroup;
	
	private JLabel mFractionBLabel;
	private FloatTextField mFractionBField;
	private JLabel mNullValueLabel;
	private FloatTextField mNullValueField;
	
	/**
	 * Set once in the constructor; when true, both radios are disabled and loadState keeps the
	 * fraction and null value fields disabled.
	 */
	private boolean mIsDistributionSelected = false;
	
	public PearsonBayesFactorSubDlg(BaseProcedureDialog parentDlg, String titleStr, boolean isDistribution) {
		super(parentDlg, titleStr, true);
		mIsDistributionSelected = isDistribution;
		// Must follow the assignment above, since setDefaults reads mIsDistributionSelected to
		// disable the radios.
		setDefaults();
		this.setLocationRelativeTo(parentDlg);
	}

	public String getDialogHelpID() {
		return "idh_bayesian_pearson_bayes";
	}

	protected void init() {
		super.init();
		initVars();
		
		// Set panel layout
		JPanel pearson_bayes_panel = getViewPanel();
		setupPanel(pearson_bayes_panel);

		pack();
		setFocusTraversalPolicy();
	}

	protected void initVars() {
		mJZSRadio = new JRadioButton(
			new ToggleButtonAction(this, "IDS_PEARSON_BAYES_FACTOR_JZS") {
				// Both radios share this logic: the fraction and null value fields follow the
				// fractional radio, and Continue is rechecked because switching to fractional with
				// an empty fraction must block it.
				public void actionPerformed(ActionEvent e) {
					onFractionalRadio(mFractionalRadio.isSelected());
					enableContinue(canEnableContinue());
				}
			});
		
		mFractionalRadio = new JRadioButton(
			new ToggleButtonAction(this, "IDS_PEARSON_BAYES_FACTOR_FRACTIONAL") {
				public void actionPerformed(ActionEvent e) {
					onFractionalRadio(mFractionalRadio.isSelected());
					enableContinue(canEnableContinue());
				}
			});
		
		mFractionBLabel = DialogUtil.createLabel(this, "IDS_PEARSON_BAYES_FACTOR_B");
		mFractionBField = new FloatTextField(0.0, 1.0, 5, false);
		mFractionBField.setAllowMinMax(false, false);
		mFractionBField.setIncludeMaxRange(false);
		mFractionBField.setIncludeMinRange(false);
		mFractionBField.setColumns(8);
		mFractionBField.setAction(new TextFieldAction(mParentDlg, "IDS_PEARSON_BAYES_FACTOR_B"));
		mFractionBLabel.setLabelFor(mFractionBField);
		
		mNullValueLabel = DialogUtil.createLabel(this, "IDS_PEARSON_BAYES_NULL_VALUE");
		mNullValueField = new FloatTextField(-1.0, 1.0, 5, false);
		mNullValueField.setAllowMinMax(false, false);
		mNullValueField.setIncludeMaxRange(false);
		mNullValueField.setIncludeMinRange(false);
		mNullValueField.setColumns(8);
		mNullValueField.setAction(new TextFieldAction(mParentDlg, "IDS_PEARSON_BAYES_NULL_VALUE"));
		mNullValueLabel.setLabelFor(mNullValueField);
		
		// Bundle radios together
        mJFRadioGroup = new SpssButtonGroup();
        mJFRadioGroup.add(mJZSRadio);
        mJFRadioGroup.add(mFractionalRadio);

        // Only the fraction field is listened to, because it is the only text canEnableContinue
        // checks; an empty null value falls back to 0 in the syntax.
        mFractionBField.getDocument().addDocumentListener(this);
    }

	protected void loadState(DialogDataModel dialogData) {
		super.loadState(dialogData);
		// Runs after the base class restores saved values, so the fields' enablement matches the
		// restored radio; under a distribution analysis they stay disabled whatever was saved.
		onFractionalRadio(!mIsDistributionSelected && mFractionalRadio.isSelected());
	}	
	
	/**
	 * Static and reads only dialogData, not the controls. A missing JZS key counts as JZS. For the
	 * fractional type an absent or empty fraction becomes 0.5 and an absent or empty null value
	 * becomes 0, so JZS false with both empty gives "TYPE=FRACTION(0.5) NULLVALUE=0".
	 */
	public static String getByesFactorSyntax(DialogDataModel dialogData, boolean isDistribution) {
		// no Bayes factor syntax for distribution analysis
		if (isDistribution) {
			return "";
		}
		StringBuffer strBuf = new StringBuffer();
		strBuf.append("\n");
		strBuf.append(SyntaxUtil.getSubCommand("/ESTBF"));
		Boolean isJZS = dialogData.containsBooleanKey("IDS_PEARSON_BAYES_FACTOR_JZS") ? dialogData.getBoolean("IDS_PEARSON_BAYES_FACTOR_JZS").booleanValue() : true;  // programmatic default
		String fractionB = dialogData.getString("IDS_PEARSON_BAYES_FACTOR_B");
		String nullValue = dialogData.getString("IDS_PEARSON_BAYES_NULL_VALUE");
		strBuf.append(" ").append("TYPE=");
		if (isJZS.booleanValue()) {
			strBuf.append("JZS");
		} else {
			strBuf.append("FRACTION(");
			strBuf.append(fractionB != null && fractionB.length() > 0 ? fractionB : "0.5");
			strBuf.append(")");
			strBuf.append(" ");
			strBuf.append("NULLVALUE=");
			strBuf.append(nullValue != null && nullValue.length() > 0 ? nullValue : "0");
		}
		return strBuf.toString();
	}

	private void setDefaults() {
		mJZSRadio.setSelected(true);
		mFractionalRadio.setSelected(false);
		mJZSRadio.setEnabled(!mIsDistributionSelected);		//disable in case of distribution analysis
		mFractionalRadio.setEnabled(!mIsDistributionSelected);
		onFractionalRadio(false);
		
		mFractionBField.setText("0.5");
		mNullValueField.setText("0");
	}
	
	private void setupPanel(JPanel parentPanel) {
        GridBagConstraints gridConstraints = new GridBagConstraints();
        Insets defaultInsets = DialogUtil.getStandardControlInsets();
        Insets labelInsets = (Insets)defaultInsets.clone();
        // Indents the two labels under the radios by 30 extra pixels.
        labelInsets.left += 30;  // global indent
        
        // (JRadioButtons): JZS radio
        gridConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridConstraints.weightx = 1.0;
        int anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(parentPanel, mJZSRadio, gridConstraints, 0, 0, 2, 1,
				anchor, defaultInsets);
		
		// (JRadioButtons): Fractional radio
		DialogUtil.addUsingGBL(parentPanel, mFractionalRadio, gridConstraints, 0, 1, 2, 1,
				anchor, defaultInsets);

        // (Labels): Fraction B / Null Value
        DialogUtil.addUsingGBL(parentPanel, mFractionBLabel, gridConstraints, 0, 2, 1, 1, 
        		anchor, labelInsets);
        DialogUtil.addUsingGBL(parentPanel, mFractionBField, gridConstraints, 1, 2, 1, 1,
				anchor, defaultInsets);
        DialogUtil.addUsingGBL(parentPanel, mNullValueLabel, gridConstraints, 0, 3, 1, 1,
        		anchor, labelInsets);
        // Only the last row takes the extra vertical space, so the controls stay packed at the
        // top.
        gridConstraints.weighty = 1.0;  // "absorb" extra space
        DialogUtil.addUsingGBL(parentPanel, mNullValueField, gridConstraints, 1, 3, 1, 1,
				anchor, defaultInsets);
	}
	
	private void onFractionalRadio(boolean state) {
		mFractionBLabel.setEnabled(state);
		mFractionBField.setEnabled(state);
		mNullValueLabel.setEnabled(state);
		mNullValueField.setEnabled(state);
	}
	
	/**
	 * A non-empty fraction is required only when the fractional radio is selected; with JZS,
	 * Continue is always allowed.
	 */
	private boolean canEnableContinue() {
    	boolean enabled = true;
    	if (mFractionalRadio.isSelected()) {
    		enabled = (mFractionBField.getText().length() > 0);
    	}
    	return enabled;
    }
	
	/**
	 * Tab order is the radio group, the fraction field, the null value field, then every command
	 * button in panel order.
	 */
	private void setFocusTraversalPolicy() {
        Vector v = new Vector();
        v.add(mJFRadioGroup);
        v.add(mFractionBField);
        v.add(mNullValueField);
        // Below items are generic
        int nCount = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < nCount; i++)
            v.add(mCmdButtonPanel.getComponent(i));
        DialogFocusTraversalPolicy ftp = new DialogFocusTraversalPolicy(v,
                false);
        setFocusTraversalPolicy(ftp);
    }
	
	// Interface implementations ---------------------
	//Handle changes in the text values.
	 public void insertUpdate(DocumentEvent e) {
		// Any edit to the fraction field, including clearing it, rechecks whether Continue can be
		// enabled.
		enableContinue(canEnableContinue());
	 }
	 public void removeUpdate(DocumentEvent e) {
	 	enableContinue(canEnableContinue());
	 }
		 
	 public void changedUpdate(DocumentEvent e) {
	 	enableContinue(canEnableContinue());
	 }
	
}
