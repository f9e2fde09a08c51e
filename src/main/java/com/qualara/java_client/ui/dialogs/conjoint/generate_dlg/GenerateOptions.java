package com.qualara.java_client.ui.dialogs.conjoint.generate_dlg;

import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class GenerateOptions extends BaseSubDialog implements ItemListener, DocumentListener
{

	//Resource....

	    // strings
	static final String HOLD_CASE_CHECK = "IDS_OPTION_HOLD_CASE_CHECK";
	static final String RANDOM_CHECK = "IDS_OPTION_RANDOM_CHECK";
	static final String MIN_CASE_TEXT = "IDS_OPTION_MIN_CASE_TEXT";
	static final String HOLD_TEXT = "IDS_OPTION_HOLD_TEXT";

	private IntTextField mMinCaseText;
	private IntTextField mHoldCaseText;
	private JCheckBox mHoldCheck;
	private JCheckBox mRandomCheck;

	//Public.....
	/**
	 * Creates the options sub dialog of the given parent dialog.
	 */	 
	public GenerateOptions(BaseProcedureDialog parentDialog)
    {
        super(parentDialog, parentDialog.getResString("IDS_ORTHO_OPTION_SUB_TITLE"), true);
	}
    //From ItemListener..........

	/**
	 * Monitor the user's action on the checkbox
	 * If user select the hold out option, enable the number of holdout cases
	 * textfield and the random checkbox.
	 * If user unselect the hold out option, disable the number of holdout cases
	 * textfield and the random checkbox.
	 *
	 */
	@Override
	public void itemStateChanged(ItemEvent e)
	{
		// The field is drawn opaque only while it is enabled, so its look follows the hold-out
		// check box.
		mHoldCaseText.setOpaque(mHoldCheck.isSelected());
		mHoldCaseText.setEnabled(mHoldCheck.isSelected());
		mRandomCheck.setEnabled(mHoldCheck.isSelected());
		// With hold-out on, Continue needs a non-empty count. With hold-out off, the count is
		// ignored and Continue is always allowed.
		if(mHoldCheck.isSelected())
		{
		    // The field may still hold text from an earlier selection, so its current content
		    // decides the button rather than assuming it is empty.
		    enableContinue(mHoldCaseText.getText().length()>0);
		    mHoldCaseText.requestFocus();
		}
		else {
			enableContinue(true);
		}
			
	}

	//From DocumentListener..........

	/**
	 * When user type a number in the "Number of Test cases" textfield, 
	 * enable the Continue button. 
	 */
	@Override
	public void insertUpdate(DocumentEvent arg0)
	{
		// Insert, remove and change events all apply one rule: Continue is enabled exactly when
		// the hold-out count text is non-empty.
		if (mHoldCaseText.getText().length() > 0)
		{
			enableContinue(true);
		}
		else {
			enableContinue(false);
		}
	}

	/**
	 * When user clear the "Number of Test cases" textfield, disable
	 * the Continue button. 
	 */
	@Override
	public void removeUpdate(DocumentEvent arg0)
	{
		// Clearing the last character lands here, which turns Continue off.
		if (mHoldCaseText.getText().length() > 0)
		{
			enableContinue(true);
		}
		else {
			enableContinue(false);
		}
	}

	/**
	 * Enables the Continue button only while the "Number of Test cases" textfield is not empty.
	 */
	@Override
	public void changedUpdate(DocumentEvent arg0)
	{
		if (mHoldCaseText.getText().length() > 0)
		{
			enableContinue(true);
		}
		else {
			enableContinue(false);
		}
	}

	/**
	 * Override the "public String getDialogHelpID()" method in the parent dialogs.
	 * Return the context sensitive help id of this dialog.
	 */
	@Override
	public String getDialogHelpID()
	{
		return "idh_orth_opt";
	}

	@Override
	protected void init()
	{
	    // The order matters. The controls must exist before the panel lays them out, defaults need
	    // the built controls, the focus policy lists them, and pack sizes the finished layout.
	    super.init();
		initVars();
		setupPanel(getViewPanel());// create the layout of the view panel
		// Starts with hold-out off, so the empty count field does not block Continue.
		setDefaults();
		setFocusTraversalPolicy();
		pack();
	}

	/**
	 * Clears and disables the hold out controls.
	 * Enable the continue button.
	 *
	 */
	private void setDefaults()
	{
		mRandomCheck.setEnabled(false);
		mRandomCheck.setSelected(false);
		mHoldCaseText.setText("");
		mHoldCaseText.setEnabled(false);
		mHoldCaseText.setOpaque(false);
		enableContinue(true);
	}


	//Private............
	private void setFocusTraversalPolicy()
	{
		//create the vector containing the controls in focus order
		Vector<Component> mainButtonV = new Vector<Component>();
		// Focus goes through the option controls in screen order, then through the command
		// buttons.
		mainButtonV.add(mMinCaseText);
		mainButtonV.add(mHoldCheck);
		mainButtonV.add(mHoldCaseText);
		mainButtonV.add(mRandomCheck);
        
		// Every command button is appended in its panel order after the option controls.
		int count = mCmdButtonPanel.getComponentCount();
		for(int i=0; i<count; i++)
			mainButtonV.add(mCmdButtonPanel.getComponent(i));
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy
                                                       (mainButtonV,false));
		
	}

	/**
	 * initial some of the controls.
	 *
	 */
	private void initVars()
	{
		//creat the check box for hold out option.
		ToggleButtonAction holdAction = new ToggleButtonAction(mParentDlg, HOLD_CASE_CHECK);
		mHoldCheck = new JCheckBox(holdAction);
		// This check box alone drives the enabled state of the count field and the random check
		// box.
		mHoldCheck.addItemListener(this);
		//create the random checkbox for selecting the random option.
		ToggleButtonAction randomAction = new ToggleButtonAction(mParentDlg, RANDOM_CHECK);
		mRandomCheck = new JCheckBox(randomAction);

		TextFieldAction cardAction = new TextFieldAction(mParentDlg, MIN_CASE_TEXT);
		// The minimum-cases field has no document listener, so its content never affects Continue.
		mMinCaseText = new IntTextField(2,99,true);
		mMinCaseText.setAction(cardAction);
		mMinCaseText.setColumns(2);

		TextFieldAction numAction = new TextFieldAction(mParentDlg, HOLD_TEXT);
		mHoldCaseText = new IntTextField(2,99,true);
		mHoldCaseText.setAction(numAction);
		mHoldCaseText.setColumns(2);
		// Only the hold-out count field reports text changes to this dialog.
		mHoldCaseText.getDocument().addDocumentListener(this);
	}

	/**
	 * Setup all the controls and make all the controls looks easy.
	 * @param panel JPanel which all the controls are displayed.
	 */
	private void setupPanel(JPanel panel)
	{

		int anchor = GridBagConstraints.FIRST_LINE_START;
		GridBagConstraints gbc = new GridBagConstraints();
		Insets insets = new Insets(DialogUtil.getStandardControlInsets().top, 0, 0, 0);
		JLabel minLabel = DialogUtil.createLabel(this, "IDS_OPTION_MIN_LABEL");
		DialogUtil.addUsingGBL(panel,minLabel,gbc,0,0,1,1,anchor,insets);
		minLabel.setLabelFor(mMinCaseText);

		insets = new Insets(DialogUtil.getStandardControlInsets().top, DialogUtil.getStandardControlInsets().left,
				            0,DialogUtil.getStandardControlInsets().right);

		DialogUtil.addUsingGBL(panel, mMinCaseText, gbc,1, 0, 1, 1, anchor,insets);
        
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 1.0;
		gbc.weightx = 1.0;
		insets = new Insets(DialogUtil.getComponentGroupGap(), 0,
				            DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap());

		// The hold-out group spans both columns below the minimum-cases row and takes all extra
		// space.
		DialogUtil.addUsingGBL(panel, setupHolOutPanel(), gbc,0, 1, 2, 1, anchor,insets);




	}

	/**
	 * Show the controls which related with hold out group items.
	 *
	 * @return A JPanel which contains all the controls related with the hold out group(items).
	 */
	private JPanel setupHolOutPanel()
	{
		JPanel holdoutPanel = new JPanel(new GridBagLayout());
		holdoutPanel.setBorder(new TitledBorder(getResString("IDS_OPTION_HOLD_PANEL_TITLE")));


		int anchor =GridBagConstraints.FIRST_LINE_START;
		int inset = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(inset, inset, 0, 0);
		GridBagConstraints gbc = new GridBagConstraints();

		DialogUtil.addUsingGBL(holdoutPanel, mHoldCheck, gbc, 0, 0, 1, 1, anchor,insets);

		insets = new Insets(inset, inset, 0, inset);


		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(holdoutPanel, mHoldCaseText, gbc, 1, 0, 1, 1, anchor,insets);



		// The extra 10 pixels indent the random check box under the hold-out check box, marking it
		// as dependent on it.
		insets = new Insets(inset, inset+10, inset,inset);
		gbc.weightx =0.0;
		gbc.weighty =1.0;
		DialogUtil.addUsingGBL(holdoutPanel, mRandomCheck, gbc, 0, 1, 1, 1, anchor,insets);

		return holdoutPanel;

	}
}
