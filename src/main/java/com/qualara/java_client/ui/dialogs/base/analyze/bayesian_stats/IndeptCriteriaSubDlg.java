/*
 * Builds and runs a modal sub-dialog that collects four criteria: an interval percentage, a
 * missing-values scope, a tolerance and a maximum iteration count. Each control gets an action
 * keyed by one of the string constants, and the static getIndeptCriteriaDlgSyntax reads the same
 * keys back from a DialogDataModel to emit a /MISSING line and a /CRITERIA line. When a key is
 * absent, that method falls back to the values setDefaults puts in the controls. A document
 * listener on the three text fields keeps Continue enabled only while every field holds some text.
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
import com.qualara.uitools.controls.IntTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class IndeptCriteriaSubDlg extends BaseSubDialog implements DocumentListener
{
	/**
	 * Each constant serves as both a resource ID for a label or radio caption and the data-model
	 * key that the syntax builder reads.
	 */
	static final String INTERVAL_PERCENTAGE = "IDS_INTERVAL_PERCENTAGE_LABEL";
	static final String EXCLUDE_ANALYSIS = "IDS_EXCLUDE_ANALYSIS_RADIO";
	static final String EXCLUDE_LISTWISE = "IDS_EXCLUDE_LISTWISE_RADIO";
	static final String TOLERANCE = "IDS_TOLERANCE_LABEL";
	static final String MAX_ITERATIONS = "IDS_MAX_ITERATIONS_LABEL";
	
	private FloatTextField mIntervalPercentageField;
	private JRadioButton mAnalysisRadio;
	private JRadioButton mListwiseRadio;
	/**
	 * Holding both radios in one group keeps exactly one scope selected, and the focus order lists
	 * the group as a single stop.
	 */
	private SpssButtonGroup mMissingValuesGroup;
	private FloatTextField mToleranceField;
	private IntTextField mMaxIterationsField;

	public IndeptCriteriaSubDlg(BaseProcedureDialog parentDlg, String title)
	{
		// setDefaults and addListeners use the controls that initVars creates, so init must
		// already have run by the time this superclass constructor returns.
		super(parentDlg, title, true);
		setDefaults();
		addListeners();
		setLocationRelativeTo(parentDlg);
	}

	//******************************************************************************************
	//DIALOG LEVEL METHODS
	//******************************************************************************************

	/**
	 * used for context-sensitive help
	 */
	public String getDialogHelpID()
	{
		  return "idh_bayesian_independent_sample_criteria"; // NON-NLS
	}

	/**
	 * Create the syntax for this subdialog
	 * 
	 * @param dataModel
	 *            The data model for this dialog
	 * 
	 * @return The syntax for this subdialog
	 */
	public static String getIndeptCriteriaDlgSyntax(DialogDataModel dataModel){
		StringBuffer buf = new StringBuffer();

		buf.append(SyntaxUtil.getSubCommand("/MISSING SCOPE="));

		// A missing key counts as false, so only an explicit true under EXCLUDE_LISTWISE gives
		// LISTWISE; the EXCLUDE_ANALYSIS key is never read and just selects the fallback branch.
		Boolean excludeListwise = dataModel.containsBooleanKey(IndeptCriteriaSubDlg.EXCLUDE_LISTWISE)?
				dataModel.getBoolean(IndeptCriteriaSubDlg.EXCLUDE_LISTWISE) : false;
		if (excludeListwise != null && excludeListwise.booleanValue())
			buf.append("LISTWISE"); // NON-NLS
		else
			buf.append("ANALYSIS"); // NON-NLS
		buf.append("\n"); // NON-NLS
		
		buf.append(SyntaxUtil.getSubCommand("/CRITERIA")); // NON-NLS
		// CILEVEL falls back to 95 only when the value is null, while TOL and MAXITER below also
		// fall back when the string is empty. For an empty model the appended values read
		// SCOPE=ANALYSIS, then CILEVEL=95 TOL=0.000001 MAXITER=2000.
		String cilevel = dataModel.getString(IndeptCriteriaSubDlg.INTERVAL_PERCENTAGE) != null? dataModel.getString(IndeptCriteriaSubDlg.INTERVAL_PERCENTAGE) : "95";
		buf.append(" CILEVEL="); // NON-NLS
		buf.append(cilevel);
		String tolerance = dataModel.getString(IndeptCriteriaSubDlg.TOLERANCE);
		buf.append(" TOL="); // NON-NLS
		buf.append((tolerance != null && tolerance.length() > 0)? tolerance : "0.000001");
		String maxIterations = dataModel.getString(IndeptCriteriaSubDlg.MAX_ITERATIONS);
		buf.append(" MAXITER="); // NON-NLS
		buf.append((maxIterations != null && maxIterations.length() > 0)? maxIterations : "2000");
		buf.append("\n"); // NON-NLS
			
		
		return buf.toString();
	}

	 
	//******************************************************************************************
	//SETUP PANEL METHODS
	//******************************************************************************************

	/**
	 * initialize the dialog components.
	 */
	protected void init()
	{
		super.init();
		initVars();
	    setupPanel(getViewPanel());
	    pack();
	    setFocusTraversalPolicy();
	}

	/**
	 * Initialize all components on the dialog.
	 */
	protected void initVars(){
		mIntervalPercentageField = new FloatTextField(0, 100, 1, true);
		mIntervalPercentageField.setAllowMinMax(false, false);
		mIntervalPercentageField.setColumns(8);
		// The text-field actions are tied to the parent dialog under the constant's key, which is
		// where getIndeptCriteriaDlgSyntax later expects to find the value.
		mIntervalPercentageField.setAction(new TextFieldAction(mParentDlg, INTERVAL_PERCENTAGE));
		
		// The radio actions are built with this sub-dialog, unlike the text fields, which pass
		// mParentDlg.
		mAnalysisRadio = new JRadioButton(new ToggleButtonAction(this, EXCLUDE_ANALYSIS));
		mListwiseRadio = new JRadioButton(new ToggleButtonAction(this, EXCLUDE_LISTWISE));
		mMissingValuesGroup = new SpssButtonGroup();
		mMissingValuesGroup.add(mAnalysisRadio);
		mMissingValuesGroup.add(mListwiseRadio);
		
		// Double.MIN_VALUE is already the smallest positive double, so Math.abs leaves it
		// unchanged. The default 0.000001 lies between this bound and 0.001.
		mToleranceField = new FloatTextField(Math.abs(Double.MIN_VALUE), 0.001, 3, true);
		mToleranceField.setAction(new TextFieldAction(mParentDlg, TOLERANCE));
		mToleranceField.setColumns(8);
		
		mMaxIterationsField = new IntTextField(1, Integer.MAX_VALUE, true);
		mMaxIterationsField.setAction(new TextFieldAction(mParentDlg, MAX_ITERATIONS));
		mMaxIterationsField.setColumns(8);
	}
	
	/**
	 * Set default values for the controls.
	 */
	private void setDefaults(){
		// These literals must stay equal to the fallbacks in getIndeptCriteriaDlgSyntax, or an
		// unset model and a freshly opened dialog would produce different syntax.
		mIntervalPercentageField.setText("95"); // NON-NLS
		mAnalysisRadio.setSelected(true);
		mToleranceField.setText("0.000001"); // NON-NLS
		mMaxIterationsField.setText("2000"); // NON-NLS
	}
	
	private void addListeners()
	{	
		// Only the text fields are watched because the radio group always has a selection and so
		// can never block Continue.
		mIntervalPercentageField.getDocument().addDocumentListener(this);
		mToleranceField.getDocument().addDocumentListener(this);
		mMaxIterationsField.getDocument().addDocumentListener(this);
	}
	
 
	private void setupPanel(JPanel viewPanel)
	{
	    GridBagConstraints gbc = new GridBagConstraints();
	    int componentGap = DialogUtil.getComponentGroupGap();

	    // Each section gets half the group gap above and below, so two stacked sections are one
	    // full gap apart. For example, a gap of 10 gives 5 + 5.
	    Insets topBottomInsets = new Insets(componentGap/2, 0, componentGap/2, 0);

	    // The constraints object is reused across rows, so settings carry forward. The first row
	    // keeps the default weightx of 0 and no fill, while the later rows stretch in both
	    // directions.
	    gbc.weighty = 1.0;
	    
	    int titleAnchor = GridBagConstraints.FIRST_LINE_START;
	    
	    JPanel intervalPanel = new JPanel();
	    intervalPanel.setLayout(new BoxLayout(intervalPanel, BoxLayout.X_AXIS));
	    JLabel intervalLabel = DialogUtil.createLabel(this, INTERVAL_PERCENTAGE);
	    intervalPanel.add(intervalLabel);
	    intervalPanel.add(Box.createHorizontalStrut(3));
	    intervalPanel.add(mIntervalPercentageField);
	    intervalLabel.setLabelFor(mIntervalPercentageField);
	    DialogUtil.addUsingGBL(viewPanel, intervalPanel, gbc, 0, 0, 1, 1, titleAnchor, topBottomInsets);
	     	    	    
	    // Set the container for the radio buttons
	    gbc.weightx = 1.0;	    
	    gbc.fill = GridBagConstraints.BOTH;
	    JPanel buttonPanel = new JPanel();
	    buttonPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_MISSING_VALUES_TITLE")));
	    buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.Y_AXIS));
	    buttonPanel.add(mAnalysisRadio);
	    buttonPanel.add(mListwiseRadio);
	    DialogUtil.addUsingGBL(viewPanel, buttonPanel, gbc, 0, 1, 1, 1, titleAnchor, topBottomInsets);
	    
	    // Add the adaptive qmethod panel
        JPanel adaptiveQMethodPanel = createAdaptiveMethodPanel();
        adaptiveQMethodPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_ADAPTIVE_Q_METHOD_TITLE")));
        // weighty already holds 1.0 from earlier, so this line restates the value rather than
        // changing it.
        gbc.weighty = 1.0;
	    DialogUtil.addUsingGBL(viewPanel, adaptiveQMethodPanel, gbc, 0, 2, 1, 1, titleAnchor, topBottomInsets);
	}
	
	private JPanel createAdaptiveMethodPanel(){
	    JPanel panel = new JPanel(new GridBagLayout());
	    GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        
        // Cloning gives this panel its own Insets object, so nothing done to it can reach the
        // object returned by getStandardControlInsets.
        Insets vertAndLeftRightInsets = (Insets)DialogUtil.getStandardControlInsets().clone();
        int titleAnchor = GridBagConstraints.FIRST_LINE_START;
        
        
	    JLabel toleranceLabel = DialogUtil.createLabel(this, TOLERANCE);
	    toleranceLabel.setLabelFor(mToleranceField);
	    JLabel maxIterLabel = DialogUtil.createLabel(this, MAX_ITERATIONS);
	    maxIterLabel.setLabelFor(mMaxIterationsField);
	    // Labels go in column 0 and fields in column 1, on rows 1 and 2; row 0 is left empty. The
	    // shared weightx and horizontal fill let both columns widen with the panel.
	    DialogUtil.addUsingGBL(panel, toleranceLabel, gbc, 0, 1, 1, 1, titleAnchor, vertAndLeftRightInsets);
	    DialogUtil.addUsingGBL(panel, maxIterLabel, gbc, 0, 2, 1, 1, titleAnchor, vertAndLeftRightInsets);
	    DialogUtil.addUsingGBL(panel, mToleranceField, gbc, 1, 1, 1, 1, titleAnchor, vertAndLeftRightInsets);
	    DialogUtil.addUsingGBL(panel, mMaxIterationsField, gbc, 1, 2, 1, 1, titleAnchor, vertAndLeftRightInsets);
	    
	    return panel;
	}

	/**
	 * Sets the focus traversal policy for this dialog.  The following components
	 * are included:
	 * <ol>
	 * <li> The interval percentage field
	 * <li> The missing values selector
	 * <li> The tolerance for the adaptive method
	 * <li> The max number of iterations
	 * <li> All components on the command button panel
	 * </ol>
	 */
	private void setFocusTraversalPolicy(){
		// Set the traversal order
		Vector components = new Vector();
		components.add(mIntervalPercentageField);
		components.add(mMissingValuesGroup);
		components.add(mToleranceField);
		components.add(mMaxIterationsField);
		// The command-button components are appended in their panel order after the four inputs,
		// so tabbing leaves the inputs before it reaches the buttons.
		int numComps = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < numComps; i++){
			components.add(mCmdButtonPanel.getComponent(i));
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(components, false));
	}
	
	/**
	 * If the mIntervalPercentageField, mToleranceField, and mMaxIterationsField
	 * all have contents, then return true.  Otherwise, return false.
	 * 
	 * @return True or false signifying whether the Continue button can be activated.
	 */
	private boolean canEnableContinue(){
		// Only text length is checked here, not whether the text parses, so any non-empty content
		// in all three fields enables Continue.
		boolean enableContinue = mIntervalPercentageField.getText().length() > 0;
		if (enableContinue){
			enableContinue = mToleranceField.getText().length() > 0 && mMaxIterationsField.getText().length() > 0;
		}
		return enableContinue;
	}

	/**
	 * All three DocumentListener callbacks recompute the same condition, so inserting, removing or
	 * changing attributes in any watched field refreshes the Continue button immediately.
	 */
	public void insertUpdate(DocumentEvent e)
	{
		enableContinue(canEnableContinue());
	}

	public void removeUpdate(DocumentEvent e)
	{
		enableContinue(canEnableContinue());
	}

	public void changedUpdate(DocumentEvent e)
	{
		enableContinue(canEnableContinue());
	}
}
