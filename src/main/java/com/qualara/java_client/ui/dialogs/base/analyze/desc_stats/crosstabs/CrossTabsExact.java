package com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.crosstabs;

import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Sub-dialog for choosing how crosstab significance is computed: asymptotic, Monte Carlo or exact.
 * It listens to its radio buttons and time check to switch field groups on and off, and to its
 * text fields to gate the Continue button.
 */
public class CrossTabsExact extends BaseSubDialog implements ItemListener, DocumentListener
{
	/** Lower limit for confidence level */
	public static final double		MIN_VALUE 				= 0.001;
	/** Lower limit for number of samples */
	public static final int			SAMPLES_MIN_VALUE		= 1;
	/** Upper limit for confidence level */
	public static final double		CONFI_LEVEL_MAX_VALUE 	= 99.9;
	/** Upper limit for number of samples */
	public static final int			SAMPLES_MAX_VALUE 		= 1000000000;
	/** Lower limit for time limit */
	public static final int			TIME_LIMIT_MIN_VALUE 	= 0;
	/** Upper limit for time limit */
	public static final int			TIME_LIMIT_MAX_VALUE 	= 9999999;

	/** IDS for components */
	final static String ASYMPTOTIC_RADIO			= "IDS_ASYMPTOTIC_RADIO";
	final static String MONTE_CARLO_RADIO			= "IDS_MONTE_CARLO_RADIO";
	final static String EXACT_RADIO					= "IDS_EXACT_RADIO";
	final static String TIME_LIMIT_CHECK			= "IDS_TIME_LIMIT_CHECK";
	final static String TIME_LIMIT					= "IDS_TIME_LIMIT";
	final static String CONFIDENCE_PERCENT			= "IDS_CONFIDENCE_PERCENT";
	final static String NUMBER_SAMPLES				= "IDS_NUMBER_SAMPLE";

	//GUI
	private FloatTextField mConfiLevel;
	private IntTextField mSamples;

	private JCheckBox mTimeCheck;
	private IntTextField mTime;

	private JRadioButton mMontoRadio;
	private JRadioButton mExactRadio;
	private SpssButtonGroup mRadioGroup;
	
	/**
	 * Constructor
	 */
	public CrossTabsExact(BaseProcedureDialog parent)
	{
		super (parent, parent.getResString("IDS_EXACT_TITLE"), true);
	}

	/**
	 * Handles the appropriate action for a radio buttons in the Exact Dialog 
	 */
	@Override
	public void itemStateChanged(ItemEvent evt) 
	{
		// Both groups are recomputed on every item event, because deselecting one radio fires its
		// own event too. The time check also lands here, so toggling it re-runs enableExactGroup
		// and updates the time field.
		enableMonteCarloGroup(mMontoRadio.isSelected());
		enableExactGroup(mExactRadio.isSelected());
		enableContinue( canEnableContForExactRadio() && canEnableContForMCRadio());
	}

	/**
	 * Called if content of any textfield is changed by inserting text 
	 * and controls other than ok button's enable state accordingly
	 * @param evt DocumentEvent object
	 */
	public void insertUpdate(DocumentEvent evt)
	{
		// Continue stays enabled only while the selected method has no empty required field. A
		// method that is not selected never blocks it.
		enableContinue( canEnableContForExactRadio() && canEnableContForMCRadio());
	}
	
	/**
	 * Called when text is removed from a textfield and controls other than ok button's enable state
	 * accordingly
	 * @param evt DocumentEvent object
	 */
	public void removeUpdate(DocumentEvent evt)
	{
		enableContinue( canEnableContForExactRadio() && canEnableContForMCRadio());
	}

	/**
	 * Called when text is changed in a textfield and controls other than ok button's enable state
	 * accordingly
	 * @param evt DocumentEvent object
	 */
	public void changedUpdate(DocumentEvent evt)
	{
		enableContinue( canEnableContForExactRadio() && canEnableContForMCRadio());
	}

	/**
	 * Returns help context string for calling help.
	 * @return Help context string
	 */ 
	public String getDialogHelpID()
	{
		return "idh_exact";
	}

	/**
	 * Initializes this sub dialog.
	 */
	protected void init()
	{
		super.init();
		//initilaize
		initVars();

		// add in main panel
		JPanel viewPanel =getViewPanel();
		// initVars must run before setupPanel, which lays out and groups the fields created there.
		// setupPanel also creates mRadioGroup, which setFocusTraversalPolicy needs afterwards.
		JPanel p = setupPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(viewPanel,p,gbc,0,0,1,1,anchor,null);

		// The dialog is packed before the focus policy is built, so the command button panel is
		// already filled with its buttons.
		pack();
		
		//set focus traversal order
		setFocusTraversalPolicy(); 
	}

	/**
	 * Initialize variables
	 */
	private void initVars()
	{
		//Monto Carlo radio
		ToggleButtonAction montoRadioAction = new ToggleButtonAction(mParentDlg, MONTE_CARLO_RADIO);
		mMontoRadio = new JRadioButton(montoRadioAction);
		mMontoRadio.addItemListener(this);

		//Confidence interval level
		TextFieldAction confiLevelAction = new TextFieldAction(mParentDlg, CONFIDENCE_PERCENT);
		// The confidence field accepts MIN_VALUE to CONFI_LEVEL_MAX_VALUE, so 0.001 through 99.9.
		mConfiLevel = new FloatTextField(MIN_VALUE, CONFI_LEVEL_MAX_VALUE, 1);
		mConfiLevel.setAction(confiLevelAction);
		mConfiLevel.setEnabled(false);
		mConfiLevel.setOpaque(false);
		mConfiLevel.setColumns(4);
		mConfiLevel.setMinimumSize(new Dimension(36, 19));
		// The document is replaced after construction, which limits input to 4 characters. The
		// listener is attached after this line so that it is registered on the new document.
		mConfiLevel.setDocument(new FixedLengthNumericDocument(4, true, true));
		// The default "99" is set while the field is disabled, so it is already filled if Monte
		// Carlo is chosen later.
		mConfiLevel.setText("99");
		//add document listener to Percent textField
		mConfiLevel.getDocument().addDocumentListener(this);

		//Numbers of samples
		TextFieldAction samplesAction = new TextFieldAction(mParentDlg, NUMBER_SAMPLES);
		mSamples = new IntTextField(SAMPLES_MIN_VALUE, SAMPLES_MAX_VALUE, true);
		mSamples.setAction(samplesAction);
		// Setting the text before the listener is added means no Continue check runs during
		// construction.
		mSamples.setText("10000");
		mSamples.setColumns(8);
		mSamples.setEnabled(false);
		mSamples.setOpaque(false);
		mSamples.setMinimumSize(new Dimension(75, 19));
		//add document listener to NumberSampleTextField
		mSamples.getDocument().addDocumentListener(this);

		//Exact radio
		ToggleButtonAction exactRadioAction = new ToggleButtonAction(mParentDlg, EXACT_RADIO);
		mExactRadio = new JRadioButton(exactRadioAction);
		mExactRadio.addItemListener(this);

		//Time check
		ToggleButtonAction timeCheckAction = new ToggleButtonAction(mParentDlg, TIME_LIMIT_CHECK);
		mTimeCheck = new JCheckBox(timeCheckAction);
		mTimeCheck.setEnabled(false);
		// The time limit is checked by default but stays disabled until Exact is chosen.
		// enableExactGroup then enables mTime only while this box is checked.
		mTimeCheck.setSelected(true);
		mTimeCheck.addItemListener(this);

		//Time Text Field
		TextFieldAction timeAction = new TextFieldAction(mParentDlg, TIME_LIMIT);
		mTime = new IntTextField(TIME_LIMIT_MIN_VALUE, TIME_LIMIT_MAX_VALUE, true);
		// The default is 5, which the layout labels as minutes. The field accepts 0 to 9999999.
		mTime.setText("5");
		mTime.setAction(timeAction);
		mTime.setColumns(6);
		mTime.setEnabled(false);
		mTime.setOpaque(false);
		mTime.setMinimumSize(new Dimension(60, 19));
		//add document listener to time textField
		mTime.getDocument().addDocumentListener(this);
	}
	
	/**
	 * Sets the traversal focus order
	 */
	private void setFocusTraversalPolicy()
	{
		// Set Focus Traversal Policy 
		Vector vec = new Vector();
		// The whole radio group is one stop in the focus order, not each button. After the text
		// fields and time check, the command buttons follow in panel order.
		vec.add(mRadioGroup);	//montoRadio exactRadio
		vec.add(mConfiLevel);
		vec.add(mSamples);
		vec.add(mTimeCheck);
		vec.add(mTime);
		
		int count = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < count; i++)
		{
			vec.add(mCmdButtonPanel.getComponent(i));
		}  	
		
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(vec, false));
	}
		
	/** 
	 * @return true if all controls are filled or if radio button is not selected, else false
	 */
	private boolean canEnableContForMCRadio()
	{
		// If Monte Carlo is not selected, the result is true. Otherwise both the confidence level
		// and the sample count must be non-empty. Only emptiness is checked here; range limits are
		// left to the text field types.
		boolean bResult = (!mMontoRadio.isSelected()); //if not selected, return true   
		if (!bResult)
		{
			/** Enable continue, if all controls are filled */
			bResult = (mConfiLevel.getText().length() > 0 &&
				mSamples.getText().length() > 0);
		}
		return bResult; 
	}
	
	/**
	 * @return true if all controls are filled or if radio button is not selected, else false
	 */
	private boolean canEnableContForExactRadio()
	{
		// If Exact is not selected, the result is true. Otherwise the time field must be
		// non-empty, even when the time limit check is cleared.
		boolean bResult = (!mExactRadio.isSelected()); //if not selected, return true   
		if (!bResult)
		{
			/** Enable continue, if all controls are filled */
			bResult = (mTime.getText().length() > 0);
		}
		
		return bResult; 
	}
	/**
	 * Setup the options panel
	 * @return panel to be used in the dialog
	 */
	private JPanel setupPanel()
	{
		JPanel panel1 = new JPanel();
		panel1.setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();

		//Asymptotic radio
		ToggleButtonAction asymptoticRadioAction = new ToggleButtonAction(mParentDlg, ASYMPTOTIC_RADIO);
		JRadioButton asymptoticRadio = new JRadioButton(asymptoticRadioAction);
		// Asymptotic is the default method and needs no fields, so all dependent fields start
		// disabled.
		asymptoticRadio.setSelected(true);

		//Confidence level label
		JLabel cfLabel = DialogUtil.createLabel(this, "IDS_CROSSTABS_CONFIDENCE_LEVEL");
		cfLabel.setLabelFor(mConfiLevel);

		//Number of samples
		JLabel numlabel = DialogUtil.createLabel(this, "IDS_SAMPLE_NO_LABEL");
		numlabel.setLabelFor(mSamples);

		//Percentage label
		JLabel percentlabel = new JLabel(getResString("IDS_PERCENT_LABEL"));

		//Minute label
		JLabel minutelabel = new JLabel(getResString("IDS_MINUTE_LABEL"));
		
		//Exact method label
		JTextArea exactMethodLabel = new JTextArea();
		exactMethodLabel.setRows(2);
		exactMethodLabel.setFont(minutelabel.getFont());
		exactMethodLabel.setOpaque(false);
		exactMethodLabel.setLineWrap(true);
		exactMethodLabel.setWrapStyleWord(true);
		exactMethodLabel.setText(getResString("IDS_EXACT_METHOD_LABEL"));
		exactMethodLabel.setFocusable(false);

		//Non asymptotic method label
		JTextArea nonAsymptoticLabel = new JTextArea();
		nonAsymptoticLabel.setOpaque(false);
		nonAsymptoticLabel.setRows(3);
		nonAsymptoticLabel.setFont(minutelabel.getFont());
		nonAsymptoticLabel.setLineWrap(true);
		nonAsymptoticLabel.setWrapStyleWord(true);
		nonAsymptoticLabel.setText(getResString("IDS_NON_ASYMPTOTIC_METHOD_LABEL"));
		nonAsymptoticLabel.setFocusable(false);
		
		//Button group
		mRadioGroup = new SpssButtonGroup();
		mRadioGroup.add(asymptoticRadio);
		mRadioGroup.add(mMontoRadio);
		mRadioGroup.add(mExactRadio);
		
		// vertical case
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(panel1,asymptoticRadio, gbc, 0, 0, 1, 1, anchor,insets);
		DialogUtil.addUsingGBL(panel1,mMontoRadio, gbc, 0, 1, 1, 1, anchor,insets);
		// These insets are indented 30 pixels to the right so that the labels and the time check
		// sit under the radio button they belong to.
		Insets radioInsets = new Insets(insets.top,
				insets.left+30,
				insets.bottom,
				insets.right);

		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(panel1, cfLabel, gbc, 0, 2, 1, 1, anchor, radioInsets);

		anchor = GridBagConstraints.FIRST_LINE_END;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel1,mConfiLevel, gbc, 1, 2, 1, 1, anchor,insets);

		anchor = GridBagConstraints.CENTER;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel1,percentlabel,gbc,2,2,1,1,anchor,insets);
		
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(panel1,numlabel,gbc,0,3,1,1,anchor,radioInsets);

		gbc.weightx = 1.0;
		anchor = GridBagConstraints.FIRST_LINE_END;
		gbc.fill = GridBagConstraints.NONE;
		// The sample field gets 2 pixels of extra top space. insets is reset to the standard value
		// before the Exact row.
		insets = new Insets(insets.top+2,
				insets.left,
				insets.bottom,
				insets.right);
		DialogUtil.addUsingGBL(panel1,mSamples, gbc, 1, 3, 1, 1, anchor,insets);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		anchor = GridBagConstraints.FIRST_LINE_START;
		insets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(panel1,mExactRadio, gbc, 0, 4, 1, 1, anchor,insets);

		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(panel1,mTimeCheck,gbc,0,5,1,1,anchor,radioInsets);

		anchor = GridBagConstraints.FIRST_LINE_END;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel1,mTime, gbc, 1, 5, 1, 1, anchor,insets);

		anchor = GridBagConstraints.CENTER;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel1,minutelabel,gbc,2,5,1,1,anchor,insets);

		gbc.fill = GridBagConstraints.BOTH;
		anchor = GridBagConstraints.FIRST_LINE_START;
		insets = new Insets(DialogUtil.getComponentGroupGap(),
				0,
				0,
				0);
		DialogUtil.addUsingGBL(panel1,exactMethodLabel, gbc, 0, 6, 3, 1, anchor,insets);
		// Only the last row takes vertical weight, so extra height goes below the descriptive text
		// and not between the controls.
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(panel1,nonAsymptoticLabel, gbc, 0, 7, 3, 1, anchor,insets);

		return panel1;
	}

	/**
	 * Enable Exact group.
	 */
	private void enableExactGroup(boolean enbl)
	{
		mTimeCheck.setEnabled(enbl);
		// The time field is enabled and drawn opaque only when Exact is selected and the time
		// limit box is checked. Clearing either one disables it.
		mTime.setEnabled(enbl && mTimeCheck.isSelected());
		mTime.setOpaque(enbl && mTimeCheck.isSelected());
	}

	/**
	 * Enable Monte Carlo Group.
	 */
	private void enableMonteCarloGroup(boolean enbl)
	{
		// Opacity follows enablement, so the disabled fields blend with the background.
		mConfiLevel.setEnabled(enbl);
		mConfiLevel.setOpaque(enbl);
		mSamples.setEnabled(enbl);
		mSamples.setOpaque(enbl);
	}
}
