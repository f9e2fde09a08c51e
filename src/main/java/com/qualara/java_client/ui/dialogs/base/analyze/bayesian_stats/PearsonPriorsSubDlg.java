/*
 * Swing sub-dialog for choosing the prior of a Bayesian Pearson correlation. The choices are
 * uniform, Jeffreys, or a user-entered c value, and a static method turns the stored choices into
 * a CVALUE syntax fragment. The constructor's setDefaults call uses controls that only initVars
 * creates, so init must already have run by then. Each radio action and each edit to the c value
 * field recomputes whether Continue is enabled. When the Bayes factor option is on, the three
 * radios are disabled and no syntax is produced.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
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

public class PearsonPriorsSubDlg extends BaseSubDialog implements DocumentListener {
	private JRadioButton mUniformRadio;
	private JRadioButton mJeffreysRadio;
	private JRadioButton mSetValueRadio;

	private SpssButtonGroup mUJSRadioGroup;

	private JLabel mCValueLabel;
	private FloatTextField mCValueField;
	
	/**
	 * Fixed at construction. When true, loadState and setDefaults disable all three radios and the
	 * c value controls, and getPriorsSyntax returns an empty string.
	 */
	private boolean mIsBayesFactorSelected;
	
	public PearsonPriorsSubDlg(BaseProcedureDialog parentDlg ,String strHelpID, boolean inBayesFactor)
	{
		super(parentDlg, strHelpID, true);
		mIsBayesFactorSelected = inBayesFactor;
		setDefaults();
		setLocationRelativeTo(parentDlg);
	}

	public String getDialogHelpID()
	{
		return "idh_bayesian_pearson_priors";
	}	
	
	protected void init(){
		super.init();
		initVars();
		setupPanel(getViewPanel());
		pack();
		setFocusTraversalPolicy();	
	}
		
	protected void initVars(){
		mUniformRadio	= new JRadioButton(new ToggleButtonAction(this, "IDS_PEARSON_PRIORS_UNIFORM"){
			public void actionPerformed(ActionEvent e)
			{
				// All three radio actions share this body, because picking any radio can enable or
				// disable the c value controls and can change whether Continue is allowed.
				onSetValueRadio(mSetValueRadio.isSelected());
				enableContinue(canEnableContinue());
			}
		});

		mJeffreysRadio	= new JRadioButton(new ToggleButtonAction(this, "IDS_PEARSON_PRIORS_JEFFREYS"){
			public void actionPerformed(ActionEvent e)
			{
				onSetValueRadio(mSetValueRadio.isSelected());
				enableContinue(canEnableContinue());
			}
		});

		mSetValueRadio	= new JRadioButton(new ToggleButtonAction(this, "IDS_PEARSON_PRIORS_SET_CVALUE"){
			public void actionPerformed(ActionEvent e)
			{
				onSetValueRadio(mSetValueRadio.isSelected());
				enableContinue(canEnableContinue());
			}
		});
		
		mCValueLabel	= DialogUtil.createLabel(this, "IDS_PEARSON_PRIORS_CVALUE");
		mCValueField	= new FloatTextField(Double.NaN,Double.NaN,5,false);
		mCValueField.setAllowMinMax(false,false);
		mCValueField.setColumns(8);
		mCValueField.setAction(new TextFieldAction(mParentDlg,"IDS_PEARSON_PRIORS_CVALUE"));
		mCValueLabel.setLabelFor(mCValueField);
		mUJSRadioGroup	= new SpssButtonGroup();

		mUJSRadioGroup.add(mUniformRadio);
		mUJSRadioGroup.add(mJeffreysRadio);
		mUJSRadioGroup.add(mSetValueRadio);

		// Each insert, removal or attribute change in the field reruns canEnableContinue, so
		// clearing the text disables Continue at once.
		mCValueField.getDocument().addDocumentListener(this);
	}
	
	
	protected void loadState(DialogDataModel model)
	{
		super.loadState(model);
		mUniformRadio.setEnabled(!mIsBayesFactorSelected);
		mJeffreysRadio.setEnabled(!mIsBayesFactorSelected);
		mSetValueRadio.setEnabled(!mIsBayesFactorSelected);
		// The c value controls stay enabled only when the set-value radio is selected and the
		// Bayes factor option is off.
		onSetValueRadio(!mIsBayesFactorSelected && mSetValueRadio.isSelected());
	}
	
	public static String getPriorsSyntax(DialogDataModel model, boolean inIsBayesFactorSelected)
	{
		if(inIsBayesFactorSelected)
			return "";
		StringBuffer sb	= new StringBuffer();
		
		// A missing key falls back to uniform being on and set-value being off. With no stored
		// keys the result is therefore " CVALUE=0".
		Boolean isUniform	= model.containsBooleanKey("IDS_PEARSON_PRIORS_UNIFORM")?model.getBoolean("IDS_PEARSON_PRIORS_UNIFORM"):true;
		Boolean isCValue	= model.containsBooleanKey("IDS_PEARSON_PRIORS_SET_CVALUE")?model.getBoolean("IDS_PEARSON_PRIORS_SET_CVALUE"):false;
		String valStr	= model.getString("IDS_PEARSON_PRIORS_CVALUE");
		sb.append(" CVALUE=");
		// Uniform is tested first, so it wins if both flags are true. With only set-value true and
		// stored text "2.5", the result is " CVALUE=2.5", and the text is appended as stored. With
		// both flags false, the Jeffreys value -1.5 is written.
		if(isUniform)
			sb.append("0");
		else if(isCValue)
			sb.append(valStr);
		else	//jeffreys
			sb.append("-1.5");
			
		return sb.toString();
	}

	private void setDefaults()
	{
		mUniformRadio.setSelected(true);
		mJeffreysRadio.setSelected(false);
		mUniformRadio.setEnabled(!mIsBayesFactorSelected);
		mJeffreysRadio.setEnabled(!mIsBayesFactorSelected);
		mSetValueRadio.setEnabled(!mIsBayesFactorSelected);
		onSetValueRadio(false);
		mCValueField.setText("");
	}
	
	private void setupPanel(JPanel inPanel)
	{
		GridBagConstraints constraints	= new GridBagConstraints();
		Insets generalInsets	= DialogUtil.getStandardControlInsets();
		// The insets are cloned so that indenting the label leaves the standard insets used by the
		// other controls unchanged.
		Insets compInsets	= (Insets)generalInsets.clone();

		// The c value label is indented 20 pixels so it sits visually under the radio buttons.
		compInsets.left +=20;
		int anchor				= GridBagConstraints.LINE_START;
		constraints.fill = GridBagConstraints.NONE;

		DialogUtil.addUsingGBL(inPanel,mUniformRadio,constraints,0,0,2,1,anchor,generalInsets);
		DialogUtil.addUsingGBL(inPanel,mJeffreysRadio,constraints,0,1,2,1,anchor,generalInsets);
		DialogUtil.addUsingGBL(inPanel,mSetValueRadio,constraints,0,2,2,1,anchor,generalInsets);
		DialogUtil.addUsingGBL(inPanel,mCValueLabel,constraints,0,3,1,1,anchor,compInsets);
		// These weights apply to the last cell added. With fill NONE and the LINE_START anchor,
		// that cell takes the spare space, so the grid stays packed at the top left.
		constraints.weighty	= 1.0;
		constraints.weightx	= 1.0;
		DialogUtil.addUsingGBL(inPanel,mCValueField,constraints,1,3,1,1,anchor,generalInsets);

	}

	private void onSetValueRadio(boolean inSelected)
	{
		mCValueLabel.setEnabled(inSelected);
		mCValueField.setEnabled(inSelected);
	}
	
	private boolean canEnableContinue()
	{
		boolean retval	= true;
		// Only emptiness is checked here. Any non-empty text passes, whatever it contains.
		if(mSetValueRadio.isSelected())
			retval	= mCValueField.getText().length() > 0;
		
		return retval;
	}
	
	
	private void setFocusTraversalPolicy()
	{
		final Vector order	= new Vector();
		// The button group goes in as a single entry, ahead of the field and the command buttons.
		order.add(mUJSRadioGroup);
		order.add(mCValueField);

		int len	= mCmdButtonPanel.getComponentCount();
		for(int i=0; i < len; i++) {
			order.add(mCmdButtonPanel.getComponent(i));		
		}
		
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order,false));
	}

	//============================
	// DocumentListener interface methods
	//

	public void insertUpdate(DocumentEvent e) {
		// All three DocumentListener callbacks do the same thing, so any kind of change to the
		// field text refreshes the Continue state.
		enableContinue(canEnableContinue());
	}
	
	public void removeUpdate(DocumentEvent e) {
		enableContinue(canEnableContinue());
	}
	
	public void changedUpdate(DocumentEvent e) {
		enableContinue(canEnableContinue());
	}
}
