/*
 * Builds and runs a modal sub-dialog for ANOVA contrast options: a linear-contrast test with a
 * test direction and a coefficient table seeded with one empty entry per group, plus a
 * pairwise-difference power estimate with a significance-adjustment choice. The constructor
 * creates the controls, lays out two titled panels side by side, applies defaults and sets a fixed
 * focus order. Each check box enables or disables its own group through enableControls. The
 * coefficient table calls back into processTableChange and processSelectionChange, which recompute
 * the totals label. Coefficients persist in a DialogDataModel under COEFFICIENTS_TABLE_KEY and are
 * restored only when the list length matches the table's row count.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.anova;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;

/** Sub dialog for ANOVA contrast test parameters of Power Analysis Dialog.
 */
public class PowerAnalysisAnovaContrastSubDlg
	extends BaseSubDialog
	implements TableCallback{

	/**
	 * Cloned so the derived insets below start from their own copy of the standard control insets.
	 */
	private static final Insets BASE_INSETS = (Insets)DialogUtil.getStandardControlInsets().clone();
	/**
	 * Each indent level adds 20 to the left inset; with a base left of 5, labels sit at 25 and
	 * radios at 45, under their check box.
	 */
	private static final Insets LEVEL_ONE__INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left+20, BASE_INSETS.bottom, BASE_INSETS.right);
	private static final Insets LEVEL_TWO_INSETS = new Insets(LEVEL_ONE__INSETS.top, LEVEL_ONE__INSETS.left+20, LEVEL_ONE__INSETS.bottom, LEVEL_ONE__INSETS.right);

	/**
	 * The coefficient list is stored in the data model under this key, and the static helpers read
	 * it back from there.
	 */
	public static final String COEFFICIENTS_TABLE_KEY = "COEFFICIENTS_TABLE_KEY" ;

	//	 Local String Keys
	public static final String TEST_WITH_LINEAR_CONTRAST  = "IDS_POWER_ANALYSIS_ANOVA_CONTRAST_TEST_LINEAR_CHECK";
	/**
	 * These keys also serve as the ToggleButtonAction keys of the matching check boxes and radio
	 * buttons.
	 */
	public static final String DIRECTIONAL_RADIO  = "IDS_POWER_ANALYSIS_COMMON_DIRECTIONAL_RADIO";
	public static final String NONDIRECTIONAL_RADIO  = "IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO";
	public static final String MAX_ITERATIONS =  "IDS_MAX_ITERATIONS_LABEL";
	public static final String POWER_ANALYSIS_ANOVA_CONTRAST_ESTIMATE_POWER_CHECK = "IDS_POWER_ANALYSIS_ANOVA_CONTRAST_ESTIMATE_POWER_CHECK"  ;
	public static final String BONFERRONI_RADIO =  "IDS_POWER_ANALYSIS_ANOVA_CONTRAST_BONFFERONI_RADIO" ;
	public static final String SIDAK_RADIO = "IDS_POWER_ANALYSIS_ANOVA_CONTRAST_SIDAK_RADIO" ;
	public static final String LDS_RADIO = "IDS_POWER_ANALYSIS_ANOVA_CONTRAST_LSD_RADIO" ;

	private JCheckBox		mTestWithLinearContrastCheck;
	private SpssButtonGroup mTestDirectionRBGroup;
	private JRadioButton	mDirectionalRadio;
	private JRadioButton	mNonDirectionalRadio;

	/**
	 * Holds one empty string per group and is handed to the table model when the controls are
	 * built.
	 */
	private ArrayList<String> mContrastCoefficientsList;
	private JLabel mCoefficientsTableLabel;
	private CoefficientsTable mCoefficientsTable;
	private CoefficientsTableModel mCoefficientsTableModel;
	private JScrollPane mTableScrollPane;
	/**
	 * Created at field initialisation, so it exists before enableControls and updateTotalsLabel
	 * first touch it.
	 */
	JLabel mTotalCoefficientsLabel = new JLabel();
	
	private JCheckBox		 mEstimatePowerOfTestingCheck;
	private SpssButtonGroup  mEstimatePowerOfTestingRBGroup;
	private JRadioButton     mBonferroniRadio;
	private JRadioButton     mSidakRadio;
	private JRadioButton     mLSDRadio;
	private JLabel mTestDirectionLabel;
	private JLabel mAdjustSignificanceLabel;


	/**
	 * The order matters: the coefficient list must exist before myInit, because myInitVars passes
	 * it to the table model, and setDefaults needs the controls myInit creates.
	 */
	public PowerAnalysisAnovaContrastSubDlg( BaseProcedureDialog baseProcedureDialog, String title, int anovaNumGroups)
	{
		super(baseProcedureDialog, title, true);

		mContrastCoefficientsList = getDefaultCoefficients(anovaNumGroups);

		myInit();
		// Defaults leave both check boxes cleared, which matches the disabled state enableControls
		// already set inside myInit.
		setDefaults();  // Dialog specific, called during construction

		setLocationRelativeTo(baseProcedureDialog);
		pack();
	}

	public String getDialogHelpID(){ return "idh_power_anova_contrast" ; }
	/**
	 * Invoked on CoefficientsTable changes; updates the totals label
	 * and the Continue button state
	 */
	@Override
	public void processTableChange() {
		// The total is recomputed before the Continue state is refreshed, so both reflect the
		// edited cell.
		updateTotalsLabel();
		enableContinue(canEnableContinue());
	}

	@Override
	public void processInvalidCellValue(int iRow, int iCol) {
		
	}

	@Override
	public void processSelectionChange() {
		// A selection change only refreshes the label; the Continue state is left as it is.
		updateTotalsLabel();
	}
	/**
	 * Fill list with empty strings to set default values of coefficients
	 * @param size - anovaNumGroups
	 * @return - anovaNumGroups number of empty string
	 */
	public ArrayList<String> getDefaultCoefficients(int size) {
		// A size of zero or less yields an empty list. Each entry is an empty string, which the
		// total, full and all-zero checks treat as a blank row.
		ArrayList<String> contrastCoefficientsList = new ArrayList<String>();
		for(int i = 0; i < size ; i++){
			contrastCoefficientsList.add(new String());
		}
		return contrastCoefficientsList;
	}
	protected void loadState(DialogDataModel ddm){
		super.loadState(ddm);

		// A saved list is applied only if its length equals the current row count, so a list saved
		// for a different number of groups is ignored and the table keeps its values.
		// enableControls then re-derives enabled states from the check boxes as they now stand.
		ArrayList<String> loadedCoeffs = (ArrayList<String>)ddm.getObject(COEFFICIENTS_TABLE_KEY) ;
		if (loadedCoeffs != null && loadedCoeffs.size() == mCoefficientsTable.getRowCount()){
			mCoefficientsTable.setCoefficients(loadedCoeffs);
		}
		enableControls();
	}

	protected boolean saveState(DialogDataModel ddm){
		// The saved list is the model's current row data, read back later by loadState and
		// isValidContrastModel.
		if (mCoefficientsTable != null)
			ddm.putObject(COEFFICIENTS_TABLE_KEY, ((CoefficientsTableModel)mCoefficientsTable.getModel()).getRowDatas()) ;

		return super.saveState(ddm);
	}

	public static void clearCoefficientsTable( DialogDataModel model){
		// Storing null makes modelChangeRequiresReselections report true whenever the linear
		// contrast option is stored as selected.
		model.putObject(COEFFICIENTS_TABLE_KEY, null) ;
	}

	public static boolean modelChangeRequiresReselections (DialogDataModel ddm)
	{
		Boolean bUseContrast = ddm.getBoolean( TEST_WITH_LINEAR_CONTRAST);
		ArrayList<String> coeffList = (ArrayList<String>)ddm.getObject( COEFFICIENTS_TABLE_KEY);
		// Returns true only when the contrast flag is stored as true and no coefficients are
		// stored, or the stored list is empty. A missing flag (null) counts as false; for example,
		// flag true with a null list gives true, and flag true with three entries gives false.
		return bUseContrast != null && bUseContrast && ((coeffList == null) || (coeffList.size() == 0));
	}
	public static String getSubDialogSyntax(DialogDataModel ddm)
	{
		StringBuffer syntaxBuf = new StringBuffer();
		return syntaxBuf.toString();
	}

	public static String getCoefficientsSyntax(DialogDataModel ddm){
		StringBuffer coefficientsSyntaxBuf = new StringBuffer();
		
		return coefficientsSyntaxBuf.toString();
	}

	/** Builds the adjust significance level sub command
	 * @return the subCommand portion of the command syntax (currently empty)
	 */
	static String getAdjustSignificanceLevelBySyntax(DialogDataModel ddm)
	{
		String adjustSignificanceLevelBySubCommand = "";		
		return adjustSignificanceLevelBySubCommand;
	}

	/**
	 * Controls must exist before enableControls reads them. The panel is built and packed before
	 * the focus policy is set, because that policy lists the built components and the command
	 * buttons.
	 */
	protected void myInit()
	{
		myInitVars();
		enableControls();

		setupPanel(getViewPanel());

		pack();

		setFocusTraversalPolicy();
	}

	protected void myInitVars()
	{
		// The listener runs on user clicks, so the direction radios and the table follow the check
		// box right away.
		mTestWithLinearContrastCheck = new JCheckBox(new ToggleButtonAction(this, TEST_WITH_LINEAR_CONTRAST));
		mTestWithLinearContrastCheck.addActionListener( new ActionListener() {
		
			public void actionPerformed(ActionEvent e) 
			{ 
				enableControls();
			}
		});
		mTestDirectionLabel = new JLabel(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_DIRECTION_LABEL"));
		mDirectionalRadio   = new JRadioButton(new ToggleButtonAction(this, DIRECTIONAL_RADIO));
		mNonDirectionalRadio= new JRadioButton(new ToggleButtonAction(this, NONDIRECTIONAL_RADIO));
		
		mTestDirectionRBGroup = new SpssButtonGroup();
		mTestDirectionRBGroup.add(mDirectionalRadio);
		mTestDirectionRBGroup.add(mNonDirectionalRadio);

		// The model is given this dialog as its callback, which is how table edits reach
		// processTableChange.
		mCoefficientsTableModel = new CoefficientsTableModel(this,getResString("IDS_POWER_ANALYSIS_ANOVA_CONTRAST_VALUES"), mContrastCoefficientsList);
		mCoefficientsTableLabel = new JLabel(getResString("IDS_POWER_ANALYSIS_ANOVA_TABLE_LABEL"));
		mCoefficientsTable = new CoefficientsTable(mCoefficientsTableModel, this);
		mTableScrollPane = new JScrollPane(mCoefficientsTable);
		// The preferred size is fixed at 125 by 125, so the table area stays the same size
		// whatever the group count; more rows scroll.
		mTableScrollPane.setPreferredSize(new Dimension(125,125));
		
		mEstimatePowerOfTestingCheck = new JCheckBox( new ToggleButtonAction(this, POWER_ANALYSIS_ANOVA_CONTRAST_ESTIMATE_POWER_CHECK ));
		mEstimatePowerOfTestingCheck.addActionListener( new ActionListener() { 
		
			public void actionPerformed(ActionEvent e) 
			{ 
				enableControls();
			}
		});
		mAdjustSignificanceLabel = new JLabel(getResString("IDS_POWER_ANALYSIS_ANOVA_CONTRAST_ADJUST_SIGNIFICANCE_LABEL"));
		mBonferroniRadio = new JRadioButton(new ToggleButtonAction(this, BONFERRONI_RADIO));
		mSidakRadio      = new JRadioButton(new ToggleButtonAction(this, SIDAK_RADIO));
		mLSDRadio        = new JRadioButton(new ToggleButtonAction(this, LDS_RADIO));
		
		mEstimatePowerOfTestingRBGroup = new SpssButtonGroup();
		mEstimatePowerOfTestingRBGroup.add(mBonferroniRadio);
		mEstimatePowerOfTestingRBGroup.add(mSidakRadio);
		mEstimatePowerOfTestingRBGroup.add(mLSDRadio);
	}

	//
	// Enable correct controls and set up component edit states
	//
	private void enableControls()
	{
		//Enabling the direction group radios depending to Linear Contrast check box
		boolean enable = mTestWithLinearContrastCheck.isSelected();
		// The direction radios, the table and its labels follow the linear contrast check box
		// only.
		mTestDirectionLabel.setEnabled(enable);
		mDirectionalRadio.setEnabled(enable);
		mNonDirectionalRadio.setEnabled(enable);
		mCoefficientsTableLabel.setEnabled(enable);
		mTableScrollPane.setEnabled(enable);
		mCoefficientsTable.setEnabled(enable);
		mTotalCoefficientsLabel.setEnabled(enable);
		
		//Enabling the estimate of testing radios depending to Estimate Of Testing check box 
		enable = mEstimatePowerOfTestingCheck.isSelected();
		// The adjustment radios follow the estimate check box alone, independent of the contrast
		// group.
		mAdjustSignificanceLabel.setEnabled(enable);
		mBonferroniRadio.setEnabled(enable);
		mSidakRadio.setEnabled(enable);
		mLSDRadio.setEnabled(enable);
		
		// enabling Continue button
		enableContinue(canEnableContinue());
	}

	//
	// Set this sub dialogs defaults on open
	//
	private void setDefaults()
	{
		// Both options start off, but one radio in each group is preselected, so a choice is
		// already made when a group becomes enabled.
		mTestWithLinearContrastCheck.setSelected(false);
		mNonDirectionalRadio.setSelected(true);
		
		mEstimatePowerOfTestingCheck.setSelected(false);
		mBonferroniRadio.setSelected(true);
		
		// updating Total label 
		updateTotalsLabel();

	}

	/**
	 * Counting sum of coefficients field; returns -1 if no coefficient is entered
	 */
	double calculateCoefficientsTotal(){

		// Blank rows are skipped, so the entries "1", "", "-1" total 0. If every row is blank, the
		// method returns -1 instead of a sum.
		double totalSum = 0;
		boolean noCoefficients = true;
		
		for(int rowIndex = 0; rowIndex < mCoefficientsTable.getRowCount(); rowIndex++){
			String value = mCoefficientsTable.getRowDataAt(rowIndex);
//			Summing all row values that are not empty
			if(value != null && value.trim().length() > 0){
 				noCoefficients = false;
				// A sum within 1e-11 of zero is forced to 0; for example 0.1, 0.2 and -0.3 add up
				// to about 5.6e-17, which becomes exactly 0 and so passes the equality test in
				// continuePressed.
				totalSum += Double.valueOf(Double.parseDouble(value));
			}
		}

		// treat rounding residue around zero as zero
		if (Math.abs(totalSum) < 0.00000000001)
			totalSum = 0.0;

//		return sum
		return noCoefficients ? -1 : totalSum;
	}
	
	/**
	 *Used to change total label and update it depending 
	 * to sum of coefficient values
	 */
	public void updateTotalsLabel(){

		String totalsStr = null;
		
		// The -1 sentinel selects the warning text as the message argument; otherwise the numeric
		// total is formatted into the resource pattern.
		double totalSum = calculateCoefficientsTotal();
		
		totalsStr = MessageFormat.format(getResString(
			"IDS_POWER_ANALYSIS_ANOVA_CONTRAST_COEFFICIENT_TOTAL" ), 
			totalSum != -1 ? totalSum : getResString("IDS_POWER_ANALYSIS_ANOVA_CONTRAST_COEFFICIENT_TOTAL_WARNING"));
			
		
		mTotalCoefficientsLabel.setText( totalsStr );
	}


	// ------------------------------------------------ //
	// Layout methods
	// ------------------------------------------------ //
	//
	// Set up our panel.  This method is responsible to adding all of the
	// needed components.
	//
	private void setupPanel( JPanel pView )
	{
		// The same constraints object is reused, so the weights of 1 set before the filler panel
		// also apply to the final add into the view panel; the filler takes the spare width so the
		// two group panels stay packed at the start.
		Insets insets = DialogUtil.getStandardControlInsets();

		GridBagConstraints c = new GridBagConstraints();
		
		int groupGap = DialogUtil.getComponentGroupGap()/2;
		// Half the group gap goes above and below, with no side insets; a gap of 10 gives 5 and 5.
		Insets noIns = new Insets(groupGap, 0, groupGap, 0);

 		c.weightx = 0.0;
		c.weighty = 0.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		JPanel panel = new JPanel( new GridBagLayout(  ));
		
		DialogUtil.addUsingGBL( panel, createContrastTestPanel(),
								c, 0, 0, 1, 1, anchor, insets);

 		DialogUtil.addUsingGBL( panel, createPairwiseDifferencePanel(),
								c, 1, 0, 1, 1, anchor, insets);
		
 		c.weightx = 1.0;
		c.weighty = 1.0;
		DialogUtil.addUsingGBL( panel, new JPanel(),
								c, 2, 0, 1, 1, anchor, insets);

 		DialogUtil.addUsingGBL( pView, panel,
								c, 0, 2, 1, 1, anchor, noIns);
		
	}

//	Setup contrast test panel
	private JPanel createContrastTestPanel()
	{
		JPanel  panel = new JPanel(new GridBagLayout());

		panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_POWER_ANALYSIS_ANOVA_CONTRAST_CONTRAST_TEST_GRPBOX"))); //$NON-NLS-1$
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.FIRST_LINE_START;

		DialogUtil.addUsingGBL( panel, mTestWithLinearContrastCheck,
								c, 0, 0, 1, 1, anchor, BASE_INSETS  );

		DialogUtil.addUsingGBL( panel, mTestDirectionLabel,
								c, 0, 1, 1, 1, anchor, LEVEL_ONE__INSETS);

		DialogUtil.addUsingGBL( panel, mNonDirectionalRadio,
								c, 0, 2, 1, 1, anchor, LEVEL_TWO_INSETS );
		
		DialogUtil.addUsingGBL( panel, mDirectionalRadio,
								c, 0, 3, 1, 1, anchor, LEVEL_TWO_INSETS );
		
		// Fill switches to NONE from here on, so the scroll pane keeps its fixed 125 by 125 size
		// instead of stretching to the panel width.
		c.fill = GridBagConstraints.NONE;
		
		DialogUtil.addUsingGBL( panel, mCoefficientsTableLabel,
								c, 0, 4, 1, 1, anchor, LEVEL_ONE__INSETS  );
		
		DialogUtil.addUsingGBL( panel, mTableScrollPane,
							c, 0, 5, 1, 1, anchor, LEVEL_TWO_INSETS  );
		
		DialogUtil.addUsingGBL( panel, mTotalCoefficientsLabel,
								c, 0, 6, 1, 1, anchor, LEVEL_ONE__INSETS);
		
		return panel;
	}

	
	/**
	 * Builds the pairwise-difference panel with the same three indent levels as the contrast
	 * panel.
	 */
	private JPanel createPairwiseDifferencePanel()
	{
		JPanel panel = new JPanel( new GridBagLayout() );

		panel.setBorder( BorderFactory.createTitledBorder( getResString("IDS_POWER_ANALYSIS_ANOVA_CONTRAST_PAIRWISE_GRPBOX") ) );

		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.FIRST_LINE_START;

		DialogUtil.addUsingGBL( panel, mEstimatePowerOfTestingCheck,
								c, 0, 0, 1, 1, anchor, BASE_INSETS );
		
		DialogUtil.addUsingGBL( panel, mAdjustSignificanceLabel,
								c, 0, 1, 1, 1, anchor, LEVEL_ONE__INSETS);
		
		DialogUtil.addUsingGBL( panel, mBonferroniRadio,
								c, 0, 2, 1, 1, anchor, LEVEL_TWO_INSETS  );
		
		DialogUtil.addUsingGBL( panel, mSidakRadio,
								 c, 0, 3, 1, 1, anchor, LEVEL_TWO_INSETS );
		
		DialogUtil.addUsingGBL( panel, mLSDRadio,
								 c, 0, 4, 1, 1, anchor, LEVEL_TWO_INSETS  );
		
		return panel;
	}

//	Fill default focus order
	private void setFocusTraversalPolicy()
	{
		// This method depends on the specific Layout for the Dialog which
		// is created in the setupPanel() method.  A Vector should contain
		// the ordered components - the Dialog's components first logically,
		// followed by the Button components.
			Vector<Component> v = new Vector<Component>();
			// Labels and the scroll pane are left out, so Tab moves from the direction radios
			// straight into the table. The components in mCmdButtonPanel are then appended in
			// their panel order.
			v.add( mTestWithLinearContrastCheck );
			v.add( mNonDirectionalRadio );
			v.add( mDirectionalRadio );
			v.add( mCoefficientsTable);
			
			v.add( mEstimatePowerOfTestingCheck );
			v.add( mBonferroniRadio );
			v.add( mSidakRadio );
			v.add( mLSDRadio );

			int iBtnCount = mCmdButtonPanel.getComponentCount();
			for ( int i = 0; i < iBtnCount; i++)
				v.add( mCmdButtonPanel.getComponent(i) );

			FocusTraversalPolicy myFocusTraversalPolicy = new DialogFocusTraversalPolicy( v, false );
			setFocusTraversalPolicy( myFocusTraversalPolicy );
	}

	public boolean isFullCoeficientsTable(){
		
		// Any blank or null row makes the result false; a table with no rows counts as full.
		boolean tableIsFull =  true;
		
		for(int rowIndex = 0; rowIndex < mCoefficientsTable.getRowCount(); rowIndex++){
			String value = mCoefficientsTable.getRowDataAt(rowIndex);
			if(value == null || value.trim().length() == 0)
				tableIsFull = false;
		}
		return tableIsFull;
	}

	public boolean areAllTableEntriesZero(){
		// Blank rows are ignored, so an all-blank table also counts as all zero. For "0", "", "0"
		// the result is true; for "0", "2" the loop stops at "2" and returns false.
		boolean allZero = true;
		for(int rowIndex = 0; rowIndex < mCoefficientsTable.getRowCount(); rowIndex++){
			String value = mCoefficientsTable.getRowDataAt(rowIndex);
			if(value != null && value.trim().length() > 0 && Double.valueOf(Double.parseDouble(value)) != 0.0){
				allZero = false;
				break;
			}
		}
		return allZero;

	}

	private boolean canEnableContinue(){
		return true;
	}
	
	public boolean continuePressed()
	{	
		// All three checks run even when the contrast option is off; their results are used only
		// when it is selected.
		boolean		shouldFocusOnError	  = false;
		double totalSum = calculateCoefficientsTotal();
		boolean allCoeficientsAreFull     = isFullCoeficientsTable();
		boolean zeroCoefficientValuesExist = areAllTableEntriesZero();

		// If Linear Contrast Check is selected, check that the values were
		// entered to the coefficient table correctly.
//         The next logic is:
//             1) at least one coefficient must be entered 
//             2) the total of all coefficients should be equal to 0
//             3) all coefficients should be entered 
//             4) not all coefficients should be zeros
		
		if(mTestWithLinearContrastCheck.isSelected()){
			// checking first three conditions
			if (totalSum == 0 && allCoeficientsAreFull) {
				// checking forth condition
				if (allCoeficientsAreFull && zeroCoefficientValuesExist) {
					SpssAlertOptionPane.showErrorMessageDialog( this, getResString("IDS_POWER_ANALYSIS_ANOVA_CONTRAST_COEFFICIENT_ALL_ZERO_WARNING"), "");
					// Selecting the first cell and focusing the table puts the user straight back
					// into the coefficients to correct them.
					mCoefficientsTable.changeSelection(0, 0, false, false);
					mCoefficientsTable.requestFocusInWindow();
					shouldFocusOnError = true;
				}
			} else {
				// This message covers no entries (total -1), a nonzero total, and any blank row.
				// For example, "1", "-1", "" is not full and lands here, while "1", "-2", "1"
				// passes every check.
				SpssAlertOptionPane.showErrorMessageDialog( this, getResString("IDS_POWER_ANALYSIS_ANOVA_CONTRAST_COEFFICIENT_TOTAL_ERROR"), "");
				mCoefficientsTable.changeSelection(0, 0, false, false);
				mCoefficientsTable.requestFocusInWindow();
				shouldFocusOnError = true;
			}			
		}
		// super.continuePressed() is evaluated first, so it runs even after an error was shown;
		// Continue proceeds only if it succeeds and no error was flagged.
		boolean isOkToContinue = super.continuePressed() && !shouldFocusOnError;

	
		return isOkToContinue;


	}

	/*
	 * When main dialog values change on returns, this check is called to assure 
	 * the sub dialog is still valid
	 */
	
	public boolean isValidContrastModel(DialogDataModel ddmNew)
	{
		// When the row count matches, the cached coefficients are copied into the table; the
		// method returns true either way.
		boolean 	isOkToContinue = true;
		
		ArrayList<String> cachedCoeffs = (ArrayList<String>)ddmNew.getObject(COEFFICIENTS_TABLE_KEY);
		if (cachedCoeffs != null && cachedCoeffs.size() == mCoefficientsTable.getRowCount()){
			mCoefficientsTable.setCoefficients(cachedCoeffs);
		}
		
		return isOkToContinue;
	}
	/**
	 * Each document change only refreshes the Continue button state.
	 */
	public void insertUpdate(DocumentEvent e) {
		enableContinue(canEnableContinue());
	}
	public void removeUpdate(DocumentEvent e) {
		enableContinue(canEnableContinue());
	}
	public void changedUpdate(DocumentEvent e) {
		enableContinue(canEnableContinue());
	}


}
