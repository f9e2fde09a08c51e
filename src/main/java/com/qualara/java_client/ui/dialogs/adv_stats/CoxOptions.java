package com.qualara.java_client.ui.dialogs.adv_stats;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntComboBox;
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
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Options sub-dialog for Cox regression; listens to the CI checkbox (ItemListener) and to the
 * three numeric fields (DocumentListener) to keep dependent controls in step.
 */
public class CoxOptions extends BaseSubDialog implements ItemListener, DocumentListener {

  // utility resource names
	public static final String CI_EXP_PERCENTAGE						=	"IDS_COX_REG_OPT_PROB_PERCENTAGE";
	public static final String CI_FOR_EXP_CHECK  						=	"IDS_COX_REG_OPT_CL_FOR_EXP";
	public static final String CORRELATION_EST_CHECK	 				=	"IDS_COX_REG_OPT_CORRELATION_OF_EST";
	public static final String EACH_STEP_DISPLAY_CHECK 					=	"IDS_COX_REG_OPT_AT_EACH_STEP";
	public static final String LAST_STEP_DISPLAY_CHECK 					=	"IDS_COX_REG_OPT_AT_LAST_STEP";
	public static final String PROBABILITY_ENTRY 	 					=	"IDS_COX_REG_OPT_ENTRY_COLON";	
	public static final String PROBABILITY_REMOVAL  					=	"IDS_COX_REG_OPT_REMOVAL_COLON";
 	public static final String MAX_ITERATIONS  							=	"IDS_COX_REG_OPT_MAX_ITERATIONS_COLON";
	public static final String DISP_BASELINE_FUNC_CHECK					=	"IDS_COX_REG_OPT_DISP_BASELINE_FUNC";
	
	// creating widgets
	protected JCheckBox mBaselineCheck;
	private IntComboBox mCIExpComboBox;
	private JCheckBox mCIExpCheckBox;
	private JCheckBox mCorrelationEstimatesCheckbox;
	private SpssButtonGroup mButtonGroup;
	private FloatTextField mEntryTextField;
	private FloatTextField mRemovalTextField;
	private IntTextField mMaxIterTextField;
	
	/**
	 * Constructor for CoxOptions.
	 * 
	 * @param parent
	 *            the parent
	 */
	public CoxOptions(BaseProcedureDialog parent)
	{
		super(parent, parent.getResString("IDS_COX_REG_OPT_TITLE"), true);

	}

	/**
	 * Returns the help ID of this dialog.
	 */
	public String getDialogHelpID()
	{
		return "idh_cox_opt";
	}

	/**
	 * The item state changed.
	 * 
	 * @param e
	 *            the event
	 * 
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	public void itemStateChanged(ItemEvent e)
	{
		mCIExpComboBox.setEnabled(mCIExpCheckBox.isSelected());
	}
	
	/**
	 * Enables the "Continue" button depending on the state of the text fields.
	 * @param e Document Event object describing the change.
	 * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
	 */
	public void changedUpdate(DocumentEvent e)
	{
		// Continue stays disabled while any of entry, removal or max-iterations is empty; only
		// emptiness is checked here, range limits are left to the field classes.
		enableContinue(	(!mEntryTextField.getText().equals(""))
						&&(!mRemovalTextField.getText().equals(""))
				        &&(!mMaxIterTextField.getText().equals("")));
	}

	/**
	 * Enables the "Continue" button depending on the state of the text fields.
	 * @param e Document Event object describing the change.
	 * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
	 */
	public void insertUpdate(DocumentEvent e)
	{
		// Same rule as changedUpdate; typed or pasted text fires this event, so all three fields
		// are rechecked on every insert.
		enableContinue(	(!mEntryTextField.getText().equals(""))
						&&(!mRemovalTextField.getText().equals(""))
				        &&(!mMaxIterTextField.getText().equals("")));
	}
	/**
	 * Enables the "Continue" button depending on the state of the text fields.
	 * @param e Document Event object describing the change.
	 * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
	 */
	public void removeUpdate(DocumentEvent e)
	{
		// Same rule again; deleting the last character of any field disables Continue.
		enableContinue(	(!mEntryTextField.getText().equals(""))
						&&(!mRemovalTextField.getText().equals(""))
				        &&(!mMaxIterTextField.getText().equals("")));
	}
	
	/**
	 * Method saveState.
	 * 
	 * @param parentDataModel
	 * 
	 * @return boolean
	 */
  protected boolean saveState(DialogDataModel parentDataModel) {
    // The combo's current item is stored as a string under CI_EXP_PERCENTAGE before the base class
    // saves the rest, so a typed value such as "97" is kept as well as the listed ones.
    parentDataModel.putString(CI_EXP_PERCENTAGE, mCIExpComboBox.getSelectedItem().toString());
		return super.saveState(parentDataModel);
  }	
  
	/**
	 * Method init.
	 */
	protected void init()
	{
		super.init();
    // Widgets must exist before setDefaults and the panel builders use them; mMaxIterTextField is
    // created later in this method, so nothing before it may touch that field.
    initVars();

		// Runs after initVars so the combo already exists and the checkbox state can drive its
		// enabled state.
		setDefaults();
		
		GridBagConstraints gbc = new GridBagConstraints();
		int iGapSize = DialogUtil.getComponentGroupGap();
	    JPanel contentPanel = getViewPanel();
		JPanel statsPanel = setupStatisticsPanel();
		JPanel probPanel = setupProbabilityPanel();
			
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
    int anchor = GridBagConstraints.SOUTHWEST;
  
		DialogUtil.addUsingGBL(contentPanel, statsPanel, gbc, 
        				0, 0, 1, 3, anchor, new Insets(0, 0, iGapSize, 0));
		DialogUtil.addUsingGBL(contentPanel, probPanel, gbc, 
		 			1, 0, 2, 1, anchor, new Insets(0, 0, iGapSize, 0));
		
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		
		Insets ins = DialogUtil.getStandardControlInsets();
    // This value is replaced before it is used.
    Insets insetNew = new Insets(iGapSize, ins.left + 4, ins.bottom, ins.right); 										
		
    gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(contentPanel, mBaselineCheck, 
				gbc, 1, 2, 1, 1, anchor, ins);

		// "Max iterations" label and field
		gbc.weighty = 0.0;
		insetNew = new Insets(iGapSize, ins.left + 4, ins.bottom, ins.right);  
       
		JLabel lbl = DialogUtil.createLabel(this, MAX_ITERATIONS);			
		DialogUtil.addUsingGBL(contentPanel, lbl, gbc, 1, 1, 1, 1, anchor, insetNew);
        
        // max number of iterations
        
		mMaxIterTextField = new IntTextField(0, 999, true);
		// The field's limits allow 0 to 999 iterations; the initial text of 20 lies inside that
		// range.
		mMaxIterTextField.setAction(new TextFieldAction(mParentDlg, MAX_ITERATIONS));
		mMaxIterTextField.setText("20");
		// Registered after setText, so the initial "20" raises no document event; Continue starts
		// in whatever state the base class left it.
		mMaxIterTextField.getDocument().addDocumentListener(this);
		lbl.setLabelFor(mMaxIterTextField);        

		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		
		// Extra right inset keeps the stretching field off the dialog edge while it takes the
		// spare width from weightx 1.0.
		insetNew = new Insets(iGapSize, ins.left, ins.bottom, ins.right + 8);
		DialogUtil.addUsingGBL(contentPanel, mMaxIterTextField, gbc, 2, 1, 1, 1, anchor, insetNew);
		
		// Must run after every field exists, since the policy list holds direct references,
		// including mMaxIterTextField built just above.
		setTraversalPolicy();
		
		this.pack();
	}

	protected void initVars()
	{
		 // create CI for Exp checkbox 
        
		mCIExpCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, CI_FOR_EXP_CHECK));
		// Toggling the checkbox re-enables or disables the percentage combo through
		// itemStateChanged.
		mCIExpCheckBox.addItemListener(this);
        
        
		// Add Confidence Interval Combobox
		mCIExpComboBox = new IntComboBox(new String[] { "90", "95", "99" }, 0, 100, true);
		mCIExpComboBox.setAction(new ComboboxAction(mParentDlg, CI_EXP_PERCENTAGE));
        
        
		// add Correlation of Estimates Checkbox
		mCorrelationEstimatesCheckbox = new JCheckBox(new ToggleButtonAction(mParentDlg, CORRELATION_EST_CHECK));
        

		// Both checkboxes go into one SpssButtonGroup that is kept only in this local variable.
		SpssButtonGroup group = new SpssButtonGroup();
		group.add(mCIExpCheckBox);
		group.add(mCorrelationEstimatesCheckbox);
        


		/************************************************************************************************************
		* Setup Probability Panel
		************************************************************************************************************/		
		// create probability text fields
		mEntryTextField = new FloatTextField(0.0, 1.0, 2, true);
		mEntryTextField.setAction(new TextFieldAction(mParentDlg, PROBABILITY_ENTRY));
		// Entry defaults to .05 and removal to .10; both fields accept 0.0 to 1.0 with two decimal
		// places.
		mEntryTextField.setText(".05");

		mRemovalTextField = new FloatTextField(0.0, 1.0, 2, true);
		mRemovalTextField.setText(".10");
		mRemovalTextField.setAction(new TextFieldAction(mParentDlg, PROBABILITY_REMOVAL));
		
		// Baseline Checkbox
		mBaselineCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, DISP_BASELINE_FUNC_CHECK));
		
		// Listeners are added after the default text is set, so the defaults fire no Continue
		// check.
		mEntryTextField.getDocument().addDocumentListener(this);
		mRemovalTextField.getDocument().addDocumentListener(this);
	}
	
 
	private void setDefaults() 
	{
		// Index 1 selects "95" from the preset list.
		mCIExpComboBox.setSelectedIndex(1);
		// Keeps the combo in step with the checkbox on first display, because itemStateChanged
		// fires only on a later change.
		mCIExpComboBox.setEnabled(mCIExpCheckBox.isSelected());
	}
	
	/**
	 * The items for the dialogue's 'stats' panel, which is located in the top-left
	 * corner of the dialogue's client area.
	 * @return A newly constructed JPanel with all the widgets laid out.
	 */
	private JPanel setupStatisticsPanel()
	{
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		TitledBorder title;
		title = new TitledBorder(getResString("IDS_COX_REG_OPT_MOD_STATS_TITLE"));
		panel.setBorder(title);

		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 0;
		c.weighty = 0;
        c.fill = GridBagConstraints.NONE;
		Insets ins = DialogUtil.getStandardControlInsets();
		Insets insetNew;
		int nLeft, nLabelTopAdj;
		int iGapSize = DialogUtil.getComponentGroupGap();
		
        // CI for Exp checkbox
        
        DialogUtil.addUsingGBL(panel, mCIExpCheckBox, c,
         				0, 0, 1, 1, GridBagConstraints.SOUTHWEST, ins);
        
        // Confidence Interval Combobox
    	DialogUtil.addUsingGBL(panel, mCIExpComboBox, c,
				1, 0, 1, 1, GridBagConstraints.SOUTHWEST, ins);

		JLabel label = new JLabel(getResString(CI_EXP_PERCENTAGE));
		c.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, label, c,
				2, 0, 1, 1, GridBagConstraints.WEST, ins);
		
		// Correlation of Estimates Checkbox
		c.weightx = 0;
		DialogUtil.addUsingGBL(panel, mCorrelationEstimatesCheckbox, c,
				0, 1, 3, 1, GridBagConstraints.SOUTHWEST, ins);

		// Display Model Info Label to header Radiobuttons
		label = new JLabel(getResString("IDS_COX_REG_OPT_DISP_MODEL_INFO"));
		DialogUtil.addUsingGBL(panel, label, c,
				0, 2, 3, 1, GridBagConstraints.SOUTHWEST, new Insets(ins.top, 6, ins.bottom, ins.right));
		
		// Radiobuttons(inside buttonpanel)


		mButtonGroup = new SpssButtonGroup();
		JRadioButton button = new JRadioButton(new ToggleButtonAction(mParentDlg, EACH_STEP_DISPLAY_CHECK));
		mButtonGroup.add(button);
		// "At each step" is the initial choice of the two display radio buttons.
		button.setSelected(true);
		// Indents the radio buttons under their header label by the group gap plus 4 pixels.
		nLeft = iGapSize + 4;
		nLabelTopAdj = ins.top; 
		insetNew = new Insets(nLabelTopAdj, nLeft, ins.bottom, ins.right);
		DialogUtil.addUsingGBL(panel, button, c,
				0, 3, 3, 1, GridBagConstraints.SOUTHWEST, insetNew);

		button = new JRadioButton(new ToggleButtonAction(mParentDlg, LAST_STEP_DISPLAY_CHECK));
		mButtonGroup.add(button);
		// Only the last row takes vertical weight, so extra height collects below the radio
		// buttons.
		c.weighty = 1.0;
		DialogUtil.addUsingGBL(panel, button, c, 
				0, 4, 3, 1, GridBagConstraints.SOUTHWEST, insetNew);

        
        return panel;
	}

	/**
	 * The items for the dialogue's 'Probability for Stepwise' panel, which is located in the
	 * upper-right part of the dialogue's client area.
	 * @return A newly constructed JPanel with all the widgets laid out.
	 */
	private JPanel setupProbabilityPanel()
	{
		JPanel oPanel = new JPanel();
		GridBagConstraints gbc;
		gbc = new GridBagConstraints();
		oPanel.setLayout(new GridBagLayout());
		oPanel.setBorder(new TitledBorder(this.getResString(
				"IDS_COX_REG_OPT_PROB_STEPWISE_TITLE")));

		gbc.weightx = 0;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.NONE;
		Insets ins = DialogUtil.getStandardControlInsets();

		int anchor = GridBagConstraints.SOUTHWEST;
		
		// probability entry label and field
		JLabel lbl = DialogUtil.createLabel(this, PROBABILITY_ENTRY);
		DialogUtil.addUsingGBL(oPanel, lbl, gbc, 0, 0, 1, 1, anchor, ins);
		lbl.setLabelFor(mEntryTextField);
		
		DialogUtil.addUsingGBL(oPanel, mEntryTextField, gbc, 1, 0, 1, 1, anchor, ins);

		// probability removal label and field
		
		lbl = DialogUtil.createLabel(this,PROBABILITY_REMOVAL);
		DialogUtil.addUsingGBL(oPanel, lbl, gbc, 2, 0, 1, 1, anchor, ins);
		lbl.setLabelFor(mRemovalTextField);
		
		//Add control for removal
		gbc.weightx = 1.0;
		
		DialogUtil.addUsingGBL(oPanel, mRemovalTextField, gbc, 3, 0, 1, 1, anchor, ins);
		return oPanel;
	}
    
 	private void setTraversalPolicy()
	{
		// Order of insertion is the Tab order: statistics controls, radio group, probability
		// fields, max iterations, baseline checkbox, then the command buttons.
		Vector traversalCompsList = new Vector();

		// checkbox:
		traversalCompsList.add(mCIExpCheckBox);
		traversalCompsList.add(mCorrelationEstimatesCheckbox);
		
		// combo box:
		traversalCompsList.add(mCIExpComboBox);

		// radio
		traversalCompsList.add(mButtonGroup);
        
		// probability
		traversalCompsList.add(mEntryTextField);
		traversalCompsList.add(mRemovalTextField);

		traversalCompsList.add(mMaxIterTextField);
		traversalCompsList.add(mBaselineCheck);

        // command buttons
		Component[] btns;

		// The command buttons are read from mCmdButtonPanel at this point, so it must already be
		// filled when init runs.
		btns = this.mCmdButtonPanel.getComponents();
		for (int i = 0; i < btns.length; i++)
		{
			traversalCompsList.add(btns[i]);
		}

		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(traversalCompsList, false));
	}

}
