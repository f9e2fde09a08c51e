package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.related_paired;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineToggleButtonUtil;
import com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.BasePowerAnalysisDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PlotTypeEnum;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PowerAnalysisCommonPlotSubDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PowerAnalysisGridValuesSubDlg;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Implement the main dialog for the Related Samples T Test Power Analysis procedure
 */
public class PowerAnalysisCompareMeansRelatedDlg extends BasePowerAnalysisDlg {

	// dlg key for the single power value
	private static String POWER_KEY = "POWER_KEY";

	// insets values are copied
	final static private  Insets BASE_INSETS = (Insets) (DialogUtil.getStandardControlInsets()).clone();

	/**
	 * Each indent level adds 20 pixels to the left inset.
	 */
	final static private Insets LEVEL_ONE_INSETS = new Insets(BASE_INSETS.top,         BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);
	final static private Insets LEVEL_TWO_INSETS = new Insets(LEVEL_ONE_INSETS.top,    LEVEL_ONE_INSETS.left  + 20, LEVEL_ONE_INSETS.bottom, LEVEL_ONE_INSETS.right);

	SpssButtonGroup mSingleOrGridRBGroup;
	private JRadioButton mSinglePowerRadio;
	private JRadioButton mGridPowerRadio;
	JButton mGridButton;
	JLabel mGridTextExample;
	JPanel mGridExamplePanel;

	// dlg key for significance level
	public static final String POWER_ANALYSIS_CRITERIA_SIG_LEVEL = "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL";

	// the main panel
	SpssButtonGroup                 mTestAssumptionsRBGroup;
	private JRadioButton            mEstimateSampleSizeRadio;
	private JRadioButton            mEstimatePowerRadio;
	private JLabel                  mPowerLabel;
	private FloatTextField          mPowerDoubleEditField;
	private JLabel                  mSampleSizeLabel;
	private IntTextField            mSampleSizeIntField;
	private JLabel                  mSampleSizePairsLabel;
	private JLabel                  mSignificanceLevelLabel;
	private FloatTextField          mSignificanceLevelField;
	private SpssButtonGroup 		mTestDirectionRBGroup;
	private JRadioButton			mTestDirectionNonDirectionalRB;
	private JRadioButton			mTestDirectionDirectionalRB;

	// plot button
	JButton mPlotButton;

	// related sample edit fields etc.
	private SpssButtonGroup mMeanDiffRBGroup;
	private JRadioButton    mPopulationMeanDiffRB;
	private FloatTextField  mPopulationMeanDiffEdit;
	private JRadioButton    mPopulationMeanForGroupOneRB;
	private FloatTextField  mPopulationMeanForGroupOneEdit;
	private JLabel          mPopulationMeanForGroupTwoLabel;
	private FloatTextField  mPopulationMeanForGroupTwoEdit;

	private SpssButtonGroup mPopulationStdDeviationsRBGroup;
	private JRadioButton    mPopulationStdDeviationMeanDiffRB;
	private FloatTextField  mPopulationStdDeviationMeanDiffEdit;
	private JRadioButton    mPopulationStdDeviationForGroupOneRB;
	private FloatTextField  mPopulationStdDeviationForGroupOneEdit;
	private JLabel          mPopulationStdDeviationForGroupTwoLabel;
	private FloatTextField  mPopulationStdDeviationForGroupTwoEdit;
	private JLabel          mPearsonLabel;
	private FloatTextField  mPearsonEditField;




	boolean mLoadingDialogState = false;


	public PowerAnalysisCompareMeansRelatedDlg( JFrame parent ) {
		// kick off with modeless dialog
		super( parent, false, AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle.getImageFolder() );
		setTitle( getResString( "IDS_POWER_ANALYSIS_RELATED_SAMPLE_TTTEST_TITLE" ) );
		this.setLocationRelativeTo(this.getParent());

		// make sure all values in dlg are null and reset to default values
		setDefaults();

		// set enables/disables of controls here
		processControlStates();
		setMyFocusTraversalPolicy();

		// The grid example text is clipped to the dialog width, so it is recomputed whenever the
		// dialog is resized.
		this.addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent evt) {
                updateGridExampleText();
            }
        });
	}

	/** resets the dialog ctrls back to default values
	 *
	 */
	private void setDefaults()
	{
		// mark that the dialog state is being loaded
		mLoadingDialogState = true;
		mEstimateSampleSizeRadio.setSelected( true );
		mPowerDoubleEditField.setText("");

		// single value
		mSinglePowerRadio.setSelected(true);

		mSampleSizeIntField.setText("");
		mPopulationMeanDiffRB.setSelected(true);
		mPopulationMeanDiffEdit.setText("");

		mPopulationMeanForGroupOneEdit.setText("");
		mPopulationMeanForGroupTwoEdit.setText("");

		mPopulationStdDeviationMeanDiffRB.setSelected(true);
		mPopulationStdDeviationMeanDiffEdit.setText("");

		mPopulationStdDeviationForGroupOneEdit.setText("");
		mPopulationStdDeviationForGroupTwoEdit.setText("");

		// default = .5

		mPearsonEditField.setText("0.5");
		// default = .05
		mSignificanceLevelField.setText("0.05");
		// default = non-directional
		mTestDirectionNonDirectionalRB.setSelected(true);

		// loading is finished
		mLoadingDialogState = false;

	}

	 /* loads the dialog's state from the model */
	@Override
	protected void loadDialogState() {

		// Guards the item listeners while the base class pushes model values into the controls. It
		// is cleared before processControlStates so that the enabling reflects the loaded state.
		mLoadingDialogState = true;
		super.loadDialogState();
		mLoadingDialogState = false;

		processControlStates();
	}



	/**
	 * Determine if all controls on the dialog should be enabled or disabled.
	 */
	public void processControlStates() {

		// Despite its name, this flag is true when the "estimate sample size" radio is selected.
		// In that mode power is the input, so the power controls are enabled and the sample size
		// field is disabled.
		boolean isPowerEstimated = mEstimateSampleSizeRadio.isSelected();
		boolean isSinglePowerSelected = mSinglePowerRadio.isSelected();

		// sample size and power options
		mSinglePowerRadio.setEnabled(isPowerEstimated);
		mGridPowerRadio.setEnabled(isPowerEstimated);
		mPowerLabel.setEnabled(isSinglePowerSelected && isPowerEstimated);
		mPowerDoubleEditField.setEnabled(isSinglePowerSelected && isPowerEstimated);

		// The grid button and its example are active only in sample-size mode with the grid option
		// chosen; the single power field is the mirror case.
		mGridButton.setEnabled(!isSinglePowerSelected && isPowerEstimated);
		mGridTextExample.setEnabled(!isSinglePowerSelected && isPowerEstimated);
		mSampleSizeLabel.setEnabled(!isPowerEstimated);
		mSampleSizeIntField.setEnabled(!isPowerEstimated);

		// plot button enable for estimate power or for estimate sample size with power list
		mPlotButton.setEnabled( canEnablePlotButton());

		// mean difference
		boolean isMeanDiffSelected = mPopulationMeanDiffRB.isSelected();
		mPopulationMeanDiffEdit.setEnabled(isMeanDiffSelected);
		mPopulationMeanForGroupOneEdit.setEnabled(!isMeanDiffSelected);
		mPopulationMeanForGroupTwoLabel.setEnabled(!isMeanDiffSelected);
		mPopulationMeanForGroupTwoEdit.setEnabled(!isMeanDiffSelected);

		// std deviation
		boolean isStdDevMeanDiffSelected = mPopulationStdDeviationMeanDiffRB.isSelected();
		mPopulationStdDeviationMeanDiffEdit.setEnabled(isStdDevMeanDiffSelected);
		mPopulationStdDeviationForGroupOneEdit.setEnabled(!isStdDevMeanDiffSelected);
		mPopulationStdDeviationForGroupTwoLabel.setEnabled(!isStdDevMeanDiffSelected);
		mPopulationStdDeviationForGroupTwoEdit.setEnabled(!isStdDevMeanDiffSelected);
		// pearson
		mPearsonLabel.setEnabled(!isStdDevMeanDiffSelected);
		mPearsonEditField.setEnabled(!isStdDevMeanDiffSelected);

		// OK & Paste buttons
		boolean isValidMainPage = isValidMainPage();
		boolean isValidContrastPage = isValidContrastPage();
		boolean isValidPlotPage = isValidPlotPage();

		// OK and Paste need all pages valid. The contrast and plot checks always return true at
		// present, so only the main page decides.
		enableOkPaste(isValidMainPage && isValidContrastPage && isValidPlotPage);


	}


	private boolean canEnablePlotButton() {
		// The Plot button is available when estimating power, or when estimating sample size from
		// a grid that holds more than one power value.
		return mEstimatePowerRadio.isSelected() || isMutiValuePower();
	}


	/** 
	 * Return true if a standard deviation field required by the current selection is blank
	 */
	public boolean isInvalidStdDeviations() {
		boolean isInvalid = false;

		// Only the fields of the selected standard deviation option are checked. In group mode,
		// both group values and rho must be non-blank.
		if (mPopulationStdDeviationMeanDiffRB.isSelected()
				&& mPopulationStdDeviationMeanDiffEdit.getText().trim().length() == 0) 
		{
			isInvalid =  true;
		}
		else if (mPopulationStdDeviationForGroupOneRB.isSelected()
				&& (mPopulationStdDeviationForGroupOneEdit.getText().trim().length() == 0
				|| mPopulationStdDeviationForGroupTwoEdit.getText().trim().length() == 0
				|| mPearsonEditField.getText().trim().length() == 0)) 
		{
			isInvalid =  true;
		}

		return isInvalid;
	}

	/**
	 * Return true if all controls on this page have valid values.  This controls whether or not the OK and Paste buttons can be enabled.
	 */
	public boolean isValidMainPage() {
		boolean result;

		// return possible cases where main page is invalid

		boolean isPowerEstimated = mEstimateSampleSizeRadio.isSelected();
		// In grid mode, "power blank" means the model produces no grid syntax, rather than that a
		// text field is empty.
		boolean isPowerBlank;
		if (mSinglePowerRadio.isSelected()) {
			isPowerBlank = mPowerDoubleEditField.getText().trim().length() == 0;
		}
		else {
			isPowerBlank = getGridText().trim().length() == 0;
		}

		boolean isSampleSizeBlank = mSampleSizeIntField.getText().trim().length() == 0;
		boolean isMeanOrGrpMeanBlank =
			(mPopulationMeanDiffRB.isSelected() && mPopulationMeanDiffEdit.getText().trim().length() == 0)
			|| (mPopulationMeanForGroupOneRB.isSelected() && (mPopulationMeanForGroupOneEdit.getText().trim().length() == 0
					|| mPopulationMeanForGroupTwoEdit.getText().trim().length() == 0));
		boolean isStdDevAnyBlank = isInvalidStdDeviations();

		boolean isSigBlank = mSignificanceLevelField.getText().trim().length() == 0;

		boolean isValidTab2 = !isMeanOrGrpMeanBlank && !isStdDevAnyBlank && !isSigBlank;
		// Mean, standard deviation and significance must be filled in either mode. The extra
		// required field is power, or the grid, when estimating sample size, and the number of
		// pairs otherwise.
		boolean isRequiredTextFieldBlank = isPowerEstimated ? isPowerBlank || !isValidTab2: isSampleSizeBlank || !isValidTab2;

		result = !isRequiredTextFieldBlank;

		return result;
	}

	/** update the grid panel to show the sample sizes fitting within the new size of the dlg
	 * 
	 */
	private void updateGridExampleText()
	{
		String gridText = getGridText().trim();
		// An empty grid is shown as the "none" resource string instead of a bare prefix.
		if(gridText.trim().length() == 0)
		{
			gridText = this.getResString("IDS_POWER_ANALYSIS_COMMON_GRID_POWER_NONE");
		}
		else
			gridText = gridText.trim();

		// clip the text to the dialog width
		gridText = SpssMultiLineToggleButtonUtil.clipStringIfNecessary(getFontMetrics(getFont()), gridText, this.getWidth() - 250);

		// Format string and create the label

		String fullText = getGridExampleText( gridText);
		mGridTextExample.setText( fullText);
	}

	/** Gets the grid values syntax from the current model
	 * 
	 * @return the grid values, or an empty string if there is no model
	 */
	private String getGridText() {
		String gridString = "";
		DialogDataModel model = getDialogDataModel();
		if (model != null) {
			// Grid values live only in the data model, written by the grid sub dialog, not in any
			// control of this dialog.
			gridString = PowerAnalysisGridValuesSubDlg.createGridValuesSytnax(model);
		}

		return gridString;
	}


	/** return a string of text for the grid example line
	 * @param gridText The String of grid values to append to the prefix of "Example:"
	 * @return Example String for the label
	 */
	private String getGridExampleText(final String gridText)
	{
		StringBuffer sb = new StringBuffer(getResString("IDS_POWER_ANALYSIS_COMMON_GRID_POWER_EXAMPLE"));
		sb.append(" ");
		sb.append(gridText);
		return sb.toString();
	}


	/** check the criteria page if the data is valid 
	 */
	public boolean isValidCriteriaPage() {

		boolean result = true;
		return result;
	}

	/** check the contrast page if the data is valid 
	 */
	public boolean isValidContrastPage() {
		boolean result = true;
		return result;
	}

	/** check the plot page if the data is valid 
	 */
	public boolean isValidPlotPage() {
		boolean result = true;
		return result;
	}

	 /* Overrides base method to handle procedure-specific plot issues */
	@Override
	public boolean okPastePressed(){

		boolean isPowerEstimated = mEstimateSampleSizeRadio.isSelected();
		// A plot whose model no longer matches the current selections blocks OK/Paste before any
		// value checks run. This check applies only when the Plot button is enabled.
		boolean reselectionNeeded = canEnablePlotButton() && PowerAnalysisCommonPlotSubDlg.doesModelChangeRequireReselections(
				getDialogDataModel(), PlotTypeEnum.RELATED_TTEST);

		boolean isInvalidStdDeviations = isInvalidStdDeviations();

		if( reselectionNeeded ) {
			String message = getResString("IDS_POWER_ANALYSIS_MODEL_RESET_EFFECTS_PLOT");
			String title = "";
			SpssAlertOptionPane.showErrorMessageDialog( this, message, title);
			return false;
		}

		// Runs only when the group-one/group-two standard deviation option is selected and all
		// three of its fields are filled, so the parses below see non-blank text.
		if(!isInvalidStdDeviations && mPopulationStdDeviationForGroupOneRB.isSelected())
		{
			Double rho = null;
			if(mPearsonEditField.getText().trim().length() != 0)
			{
				// Rho is read only when its field is non-blank; a blank field leaves it null, and
				// the zero and one checks below are then skipped.
				rho = Double.valueOf(mPearsonEditField.getText().trim());
			}
			Double grp1 = null;
			if(mPopulationStdDeviationForGroupOneEdit.getText().trim().length() != 0)
			{
				grp1 = Double.valueOf(mPopulationStdDeviationForGroupOneEdit.getText().trim());
			}
			Double grp2 = null;
			if(mPopulationStdDeviationForGroupTwoEdit.getText().trim().length() != 0)
			{
				grp2 = Double.valueOf(mPopulationStdDeviationForGroupTwoEdit.getText().trim());
			}

			boolean rhoIsInvalid = false;
			// Exact double comparison, so 2.0 and 2.00 count as equal, but 2.0 and 2.0000001 do
			// not.
			boolean isEqual = (grp1.doubleValue() == grp2.doubleValue());

			// The allowed rho depends on the two standard deviations. When they differ, only 0 is
			// rejected. When they are equal, both 0 and 1 are rejected. For example, 3 and 3 with
			// rho 1 fails, while 3 and 4 with rho 1 passes.
			if(rho != null)
			{
				// check for invalid values
				if(!isEqual)
				{
					// the stdevs are not equal
					// rho cannot be 0
					rhoIsInvalid = (rho.doubleValue() == 0.0);
				}
				else
				{
					// stdevs are equal
					// rho cannot be 0 or 1
					rhoIsInvalid = (rho.doubleValue() == 0.0) || (rho.doubleValue() == 1.0);
				}
			}

			if(rhoIsInvalid)
			{
				// Rho is non-null here, because rhoIsInvalid can only be set inside the null
				// check. A value of 0 picks the first message and 1 picks the second.
				String message = getResString( rho.doubleValue() == 0.0 ? "IDS_POWER_ANALYSIS_RELATED_INVALID_PEARSON_ERROR" : "IDS_POWER_ANALYSIS_RELATED_INVALID_PEARSON_ERROR1");
				String title = "";
				SpssAlertOptionPane.showErrorMessageDialog( this, message, title);
				mPearsonEditField.requestFocusInWindow();
				return false;
			}

		}

		// check for mean difference of 0 or contrast of equal means
		if(isPowerEstimated)
		{
			// see if one of the contrast value is 0.0 or different
			if(mPopulationMeanDiffRB.isSelected())
			{

				Double one = null;
				if(mPopulationMeanDiffEdit.getText().trim().length() != 0)
				{
					one = Double.valueOf(mPopulationMeanDiffEdit.getText().trim());
				}

				// isValidMainPage keeps OK/Paste disabled while this field is blank, so reaching
				// here implies the text was present.
				if(one.doubleValue() == 0.0)
				{
					String message = getResString( "IDS_POWER_ANALYSIS_RELATED_MEAN_DIFF_CANNOT_BE_ZERO");
					String title = "";
					SpssAlertOptionPane.showErrorMessageDialog( this, message, title);
					mPopulationMeanDiffEdit.requestFocusInWindow();
					return false;
				}
			}
			else
			{
				// means for group
				Double one = null;
				Double two = null;

				if(mPopulationMeanForGroupOneEdit.getText().trim().length() != 0)
				{
					one = Double.valueOf(mPopulationMeanForGroupOneEdit.getText().trim());
				}
				if(mPopulationMeanForGroupTwoEdit.getText().trim().length() != 0)
				{
					two = Double.valueOf(mPopulationMeanForGroupTwoEdit.getText().trim());
				}

				// Equal group means, such as 5 and 5, give a zero mean difference and are rejected
				// with the same exactness as the zero check above.
				if(one.doubleValue() == two.doubleValue())
				{
					String message = getResString( "IDS_POWER_ANALYSIS_RELATED_MEAN_CANNOT_BE_EQUAL");
					String title = "";
					SpssAlertOptionPane.showErrorMessageDialog( this, message, title);
					mPopulationMeanForGroupOneEdit.requestFocusInWindow();
					return false;
				}

			}

		}

		// The base class runs only after every procedure-specific check above has passed.
		return super.okPastePressed();
	}


	 /* Resets the dialog ctrls back to its default values */
	@Override
	public void reset(){

		super.reset();    // default reset for all BasePowerAnalysisDlg controls

		// reset ctrls for main page
		setDefaults();

		// Defaults leave required fields blank, so OK and Paste start disabled after a reset.
		enableOkPaste( false );
	}




	 /* Returns the context-specific help id for this dialog */
	@Override
	public String getDialogHelpID() {
		return "idh_power_related";
	}





	 /* Returns the IAction key for this syntax */
	@Override
	public String getIActionKey() {
		return "analyze_power_analysys_compare_means_paired_ttest";
	}




	 /* Builds and returns the syntax for this procedure.
	 *
	 * @return the syntax for this procedure.
	 */
	@Override
	public String generateSyntax() {
		// make Syntax
		StringBuffer strSyntax = SyntaxUtil.startSyntax();

		DialogDataModel model = getDialogDataModel();
		boolean isPowerEstimated = mEstimateSampleSizeRadio.isSelected();

		// append Power Analysis to get main dlg syntax
		strSyntax.append("POWER") ;
		strSyntax.append(" MEANS RELATED");
		String mainDialogSyntax = getMainDialogSyntax( model );
		if (mainDialogSyntax.trim().length() > 0) {

			strSyntax.append("\n");
			strSyntax.append(mainDialogSyntax);
		}

		// get the syntax from the Plot sub dlg
		if( canEnablePlotButton() ) {

			// Plot syntax is appended only under the same condition that enables the Plot button,
			// so hidden plot settings are never emitted.
			String plotSyntax = PowerAnalysisCommonPlotSubDlg.getSubDialogSyntax( model, PlotTypeEnum.RELATED_TTEST, isMutiValuePower() );

			if (plotSyntax.trim().length() > 0) {

				strSyntax.append("\n");
				strSyntax.append(plotSyntax);
			}
		}
		strSyntax.append(SyntaxUtil.terminateSyntax());

		// return Syntax as string
		return strSyntax.toString();
	}

	/** returns true if (estimate sample size), (grid power), and (multiple values in the grid) are true
	 */
	private boolean isMutiValuePower() {
		boolean ret = mEstimateSampleSizeRadio.isSelected() && mGridPowerRadio.isSelected()
		&& PowerAnalysisGridValuesSubDlg.isMultiValuePower( getDialogDataModel());

		return ret;
	}

	/** create the main dialog syntax
	 * 
	 * @param model the dialog data model
	 * @return the /PARAMETERS subcommand
	 */
	public String getMainDialogSyntax(DialogDataModel model)
	{
		StringBuffer sb = new StringBuffer();

		boolean isPowerEstimated = mEstimateSampleSizeRadio.isSelected();
		sb.append(SyntaxUtil.getSubCommand("/PARAMETERS"));

		// directionality 
		Boolean nondirectional = model.getBoolean("IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO") != null ? model
				.getBoolean("IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO").booleanValue() : true;

		sb.append(" TEST=");
		sb.append( nondirectional ? "NONDIRECTIONAL" : "DIRECTIONAL");


		sb.append(" SIGNIFICANCE=");
		// Falls back to ".05" when the model has no significance value.
		sb.append(model.getString(PowerAnalysisCompareMeansRelatedDlg.POWER_ANALYSIS_CRITERIA_SIG_LEVEL) != null ? model
				.getString(PowerAnalysisCompareMeansRelatedDlg.POWER_ANALYSIS_CRITERIA_SIG_LEVEL) : ".05");

		// Sample-size mode emits POWER= with either the single value or the grid values; power
		// mode emits NPAIRS= with the pair count instead.
		if(isPowerEstimated)
		{
			// single vs grid

			sb.append(" POWER=");
			if(mSinglePowerRadio.isSelected())
			{
				// The single power value is read from the field, unlike the other values, which
				// are read from the model.
				String power = mPowerDoubleEditField.getText();
				power = power != null ? power : "";
				sb.append( power );
			}
			else
			{
				// grid
				String grid = PowerAnalysisGridValuesSubDlg.createGridValuesSytnax(model);
				sb.append( grid );
			}
		}
		else
		{
			// estimate power from the sample size
			String size = model.getString("IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_EDIT") != null ? model.getString("IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_EDIT") : "";

			sb.append(" NPAIRS=");
			sb.append( size );
		}

		sb.append(" SD=");

		// variance/std dev
		boolean isMeanDiffSelected = model.getBoolean("IDS_POWER_ANALYSIS_RELATED_POPULATION_STD_DEV_MEAN_DIFF_RB") != null ?
				model.getBoolean("IDS_POWER_ANALYSIS_RELATED_POPULATION_STD_DEV_MEAN_DIFF_RB").booleanValue() : true;



		// One value after SD= means the standard deviation of the difference. Otherwise two group
		// values follow with RHO=, for example "SD=2 3 RHO=0.5".
		if(isMeanDiffSelected)
		{
			// single standard deviation 
			String one = model.getString("IDS_POWER_ANALYSIS_RELATED_POOLED_STD_DEVIATION_EQUAL_EDIT") != null ? model.getString("IDS_POWER_ANALYSIS_RELATED_POOLED_STD_DEVIATION_EQUAL_EDIT") : "";
			sb.append(one);
		}
		else
		{
			String one = model.getString("IDS_POWER_ANALYSIS_RELATED_POOLED_STD_DEVIATION_GROUP_ONE_EDIT") != null ? model.getString("IDS_POWER_ANALYSIS_RELATED_POOLED_STD_DEVIATION_GROUP_ONE_EDIT") : "";
			String two = model.getString("IDS_POWER_ANALYSIS_RELATED_POOLED_STD_DEVIATION_GROUP_TWO_EDIT") != null ? model.getString("IDS_POWER_ANALYSIS_RELATED_POOLED_STD_DEVIATION_GROUP_TWO_EDIT") : "";

			sb.append(one);
			sb.append(" ");
			sb.append(two);

			String rho = model.getString("IDS_POWER_ANALYSIS_RELATED_PEARSON_EDIT") != null ? model.getString("IDS_POWER_ANALYSIS_RELATED_PEARSON_EDIT") : "";

			sb.append(" RHO=");
			sb.append(rho);

		}



		// means etc.
		boolean isContraseDifference = model.getBoolean("IDS_POWER_ANALYSIS_RELATED_POPULATION_MEAN_DIFF_RB") != null ? model
				.getBoolean("IDS_POWER_ANALYSIS_RELATED_POPULATION_MEAN_DIFF_RB").booleanValue() : true;

		sb.append(" MEAN=");
		// MEAN= takes either the single difference or the two group means, for example "MEAN=1.5"
		// or "MEAN=10 12".
		if(isContraseDifference)
		{
			String contrastDiff = model.getString("IDS_POWER_ANALYSIS_RELATED_POPULATION_MEAN_DIFF_EDIT") != null ? model.getString("IDS_POWER_ANALYSIS_RELATED_POPULATION_MEAN_DIFF_EDIT") : "";
			sb.append(contrastDiff);
		}
		else
		{
			String one = model.getString("IDS_POWER_ANALYSIS_RELATED_POPULATION_MEAN_FOR_GROUP_ONE_FIELD") != null ? model.getString("IDS_POWER_ANALYSIS_RELATED_POPULATION_MEAN_FOR_GROUP_ONE_FIELD") : "";
			String two = model.getString("IDS_POWER_ANALYSIS_RELATED_POPULATION_MEAN_FOR_GROUP_TWO_FIELD") != null ? model.getString("IDS_POWER_ANALYSIS_RELATED_POPULATION_MEAN_FOR_GROUP_TWO_FIELD") : "";

			sb.append(one);
			sb.append(" ");
			sb.append(two);
		}

		return sb.toString();
	}

	/** create the 'Plot' button for this main page
	 * overrides the method to add the 'Plot' button
	 */
	@Override
	protected JPanel setupOptionsButtonPanel() {
		JPanel panel = super.setupOptionsButtonPanel();

		ToggleButtonAction ta = null;
		ta = new ToggleButtonAction( this, "IDS_POWER_ANALYSIS_COMMON_PLOT" ) {
			public void actionPerformed( ActionEvent e ){
				runPlotSubDialog();
			}
		};
		mPlotButton = new JButton( ta );
		addOptionsPanelButton( panel, mPlotButton );

		return panel;
	}


	/***************************************************************************
	 * Method that handles creation of the overall dialog.
	 */
	@Override
	protected void init() {

		super.init();

		initVars();
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy( setTabTraversal(), false));

		//Main sample size/power panel
		JPanel panel = getViewPanel();
		setupMainPanel( panel );

		this.pack();

	}

	private void setMyFocusTraversalPolicy() {
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy( setTabTraversal(), false));
	}

	/** create the controls of the dialog
	 */
	private void initVars() {


		// sample size/power

		mSampleSizeLabel = DialogUtil.createLabel( this, "IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE" );

		mSampleSizeIntField = getSampleSizeIntField( mSampleSizeLabel );

		// Sample size and power estimate radios
		ToggleButtonAction ta = null;
		ta = new ToggleButtonAction( this, "IDS_POWER_ANALYSIS_COMMON_ESTIMATE_SAMPLE_SIZE__RADIO" );
		mEstimateSampleSizeRadio = new  JRadioButton( ta );
		mEstimateSampleSizeRadio.addItemListener(new ItemListener () {
			public void itemStateChanged(ItemEvent itemEvent){
				processControlStates();
				setMyFocusTraversalPolicy();
			}
		});


		ta = new ToggleButtonAction( this, "IDS_POWER_ANALYSIS_COMMON_ESTIMATE_POWER__RADIO" );
		mEstimatePowerRadio = new  JRadioButton( ta );
		mEstimatePowerRadio.addItemListener(new ItemListener () {
			public void itemStateChanged(ItemEvent itemEvent){
				processControlStates();
				setMyFocusTraversalPolicy();
			}
		});

		// create button group
		mTestAssumptionsRBGroup = new SpssButtonGroup();
		mTestAssumptionsRBGroup.add( mEstimateSampleSizeRadio );
		mTestAssumptionsRBGroup.add( mEstimatePowerRadio );

		mPowerLabel = DialogUtil.createLabel( this, "IDS_POWER_ANALYSIS_COMMON_POWER_LABEL" );
		// Power must lie strictly between 0 and 1, since both ends are excluded.
		mPowerDoubleEditField = new FloatTextField( 0.0, 1.0, 5, true );
		mPowerDoubleEditField.setIncludeMinRange(false);
		mPowerDoubleEditField.setIncludeMaxRange(false);
		mPowerDoubleEditField.setAction( new TextFieldAction( this, POWER_KEY ) );
		mPowerDoubleEditField.setPreferredSize(new Dimension(50,25));
		mPowerDoubleEditField.getDocument().addDocumentListener( new MyDocumentListener() );
		mPowerLabel.setLabelFor( mPowerDoubleEditField );

		// Grid/Single power radios and controls

		ta = new ToggleButtonAction( this, "IDS_POWER_ANALYSIS_COMMON_SINGLE_POWER_RADIO" );
		mSinglePowerRadio = new  JRadioButton( ta );
		mSinglePowerRadio.addItemListener(new ItemListener () {
			public void itemStateChanged(ItemEvent itemEvent){
				processControlStates();
				setMyFocusTraversalPolicy();
			}
		});

		ta = new ToggleButtonAction( this, "IDS_POWER_ANALYSIS_COMMON_GRID_POWER_RADIO" );
		mGridPowerRadio = new  JRadioButton( ta );
		mGridPowerRadio.addItemListener(new ItemListener () {
			public void itemStateChanged(ItemEvent itemEvent){
				processControlStates();
				setMyFocusTraversalPolicy();
			}
		});



		// create button group
		mSingleOrGridRBGroup = new SpssButtonGroup();
		mSingleOrGridRBGroup.add( mSinglePowerRadio );
		mSingleOrGridRBGroup.add( mGridPowerRadio );

		mGridButton = new JButton ( new GridButtonAction() );
		mGridTextExample = new JLabel( getGridExampleText( getResString("IDS_POWER_ANALYSIS_COMMON_GRID_POWER_NONE")));

		mSampleSizePairsLabel = DialogUtil.createLabel( this, "IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_PAIRS_LABEL" );

		// population means

		ta = new ToggleButtonAction( this, "IDS_POWER_ANALYSIS_RELATED_POPULATION_MEAN_DIFF_RB" );
		mPopulationMeanDiffRB = new  JRadioButton( ta );
		// The mean radios do not reset the plot model; they only refresh enabling and tab order.
		mPopulationMeanDiffRB.addItemListener( new MyItemListener(false) );

		mPopulationMeanDiffEdit = getPopulationMeanDiffEdit("IDS_POWER_ANALYSIS_RELATED_POPULATION_MEAN_DIFF_EDIT");

		ta = new ToggleButtonAction( this, "IDS_POWER_ANALYSIS_RELATED_POPULATION_MEAN_FOR_GROUP_ONE_RB" );
		mPopulationMeanForGroupOneRB = new  JRadioButton( ta );
		mPopulationMeanForGroupOneRB.addItemListener( new MyItemListener(false) );

		mPopulationMeanForGroupOneEdit = getPopulationMeanDiffEdit("IDS_POWER_ANALYSIS_RELATED_POPULATION_MEAN_FOR_GROUP_ONE_FIELD");

		mPopulationMeanForGroupTwoLabel = DialogUtil.createLabel( this, "IDS_POWER_ANALYSIS_RELATED_POPULATION_MEAN_FOR_GROUP_TWO_FIELD_LABEL" );

		mPopulationMeanForGroupTwoEdit = getPopulationMeanDiffEdit("IDS_POWER_ANALYSIS_RELATED_POPULATION_MEAN_FOR_GROUP_TWO_FIELD");

		mPopulationMeanForGroupTwoLabel.setLabelFor( mPopulationMeanForGroupTwoEdit );

		// create button group
		mMeanDiffRBGroup = new SpssButtonGroup();
		mMeanDiffRBGroup.add( mPopulationMeanDiffRB );
		mMeanDiffRBGroup.add( mPopulationMeanForGroupOneRB );

		// population std deviations

		ta = new ToggleButtonAction( this, "IDS_POWER_ANALYSIS_RELATED_POPULATION_STD_DEV_MEAN_DIFF_RB" );
		mPopulationStdDeviationMeanDiffRB = new  JRadioButton( ta );
		mPopulationStdDeviationMeanDiffRB.addItemListener( new MyItemListener(true) );

		mPopulationStdDeviationMeanDiffEdit = getPopulationStdDevEdit("IDS_POWER_ANALYSIS_RELATED_POOLED_STD_DEVIATION_EQUAL_EDIT", null);

		ta = new ToggleButtonAction( this, "IDS_POWER_ANALYSIS_RELATED_POPULATION_STD_DEV_GROUP_ONE_RB" );
		mPopulationStdDeviationForGroupOneRB = new  JRadioButton( ta );
		mPopulationStdDeviationForGroupOneRB.addItemListener( new MyItemListener(true) );

		mPopulationStdDeviationForGroupOneEdit= getPopulationStdDevEdit("IDS_POWER_ANALYSIS_RELATED_POOLED_STD_DEVIATION_GROUP_ONE_EDIT", null);

		mPopulationStdDeviationForGroupTwoLabel = DialogUtil.createLabel( this, "IDS_POWER_ANALYSIS_RELATED_POOLED_STD_DEVIATION_GROUP_TWO_LABEL" );

		mPopulationStdDeviationForGroupTwoEdit = getPopulationStdDevEdit("IDS_POWER_ANALYSIS_RELATED_POOLED_STD_DEVIATION_GROUP_TWO_EDIT",  mPopulationStdDeviationForGroupTwoLabel);

		// create button group
		mPopulationStdDeviationsRBGroup = new SpssButtonGroup();
		mPopulationStdDeviationsRBGroup.add( mPopulationStdDeviationMeanDiffRB );
		mPopulationStdDeviationsRBGroup.add( mPopulationStdDeviationForGroupOneRB );

		// pearson correlation

		mPearsonLabel = DialogUtil.createLabel( this, "IDS_POWER_ANALYSIS_RELATED_PEARSON_LABEL" );

		mPearsonEditField = getPearsonEdit( mPearsonLabel);

		// criteria

		mSignificanceLevelLabel = DialogUtil.createLabel( this, PowerAnalysisCompareMeansRelatedDlg.POWER_ANALYSIS_CRITERIA_SIG_LEVEL);

		mSignificanceLevelField = new FloatTextField( 0.0, 1.0, 5, true );
		mSignificanceLevelField.setAllowMinMax(false, false);
		mSignificanceLevelField.setColumns( 8 );
		TextFieldAction ac = new TextFieldAction( this, PowerAnalysisCompareMeansRelatedDlg.POWER_ANALYSIS_CRITERIA_SIG_LEVEL);
		mSignificanceLevelField.setAction( ac );
		mSignificanceLevelField.getDocument().addDocumentListener( new MyDocumentListener() );
		mSignificanceLevelLabel.setLabelFor( mSignificanceLevelField );

		// test direction
		mTestDirectionNonDirectionalRB = new JRadioButton( new ToggleButtonAction( this, "IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO" ) );
		// Changing direction clears plot model fields that depend on directionality.
		mTestDirectionNonDirectionalRB.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e ){
				processDirectionChange();
			}});

		mTestDirectionDirectionalRB = new JRadioButton( new ToggleButtonAction( this, "IDS_POWER_ANALYSIS_COMMON_DIRECTIONAL_RADIO" ) );
		mTestDirectionDirectionalRB.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e ){
				processDirectionChange();
			}});

		mTestDirectionRBGroup = new SpssButtonGroup();
		mTestDirectionRBGroup.add( mTestDirectionNonDirectionalRB );
		mTestDirectionRBGroup.add( mTestDirectionDirectionalRB );
	}

	/** Call to process when the the directionality changes
	 * Call to make dependent power result variables disappear
	 */
	private void processDirectionChange() {

		// If this model has a power result having directionality, then delete it now
		PowerAnalysisCommonPlotSubDlg.resetPlotModelDependentFields( getDialogDataModel(), PlotTypeEnum.RELATED_TTEST );
	}


	/** create the field for the Pearson correlation
	 * @param pearsonLabel label to attach to the field, may be null
	 * @return the field
	 */
	private FloatTextField getPearsonEdit( JLabel pearsonLabel) {
		FloatTextField textField;
		// Rho is limited to -1 through 1, with both ends allowed by the field. The values 0 and 1
		// are still rejected at OK/Paste depending on the standard deviations.
		textField = new FloatTextField( -1.0, 1.0, 5, false );
		textField.setAllowMinMax(true, true);

		TextFieldAction ac = new TextFieldAction( this, "IDS_POWER_ANALYSIS_RELATED_PEARSON_EDIT");
		textField.setAction( ac );
		textField.setPreferredSize(new Dimension(50,25));

		textField.getDocument().addDocumentListener( new MyDocumentListener() );

		if(pearsonLabel != null) {
			pearsonLabel.setLabelFor( textField );
		}
		return textField;
	}


	/** create a field for a population std deviation
	 * 
	 * @param key the dlg key of the field
	 * @param label label to attach to the field, may be null
	 * @return the field
	 */
	private FloatTextField getPopulationStdDevEdit(final String key, final JLabel label)
	{
		FloatTextField textField;
		// Standard deviations must be greater than 0; NaN is passed as the maximum.
		textField = new FloatTextField( 0.0, Double.NaN, 5, true );
		textField.setIncludeMinRange(false);
		textField.setIncludeMaxRange(false);
		TextFieldAction ac = new TextFieldAction( this, key);
		textField.setAction( ac );
		textField.setPreferredSize(new Dimension(50,25));

		textField.getDocument().addDocumentListener( new MyDocumentListener() );

		if(label != null) 
		{
			label.setLabelFor( textField );
		}
		return textField;
	}

	/** create a field for a population mean or mean difference
	 * 
	 * @param key the dlg key of the field
	 * @return the field
	 */
	private FloatTextField getPopulationMeanDiffEdit(final String key)
	{
		FloatTextField textField;
		// Means and differences accept any finite double, including negatives and zero.
		textField = new FloatTextField( -Double.MAX_VALUE, Double.MAX_VALUE, 5, false );
		textField.setAllowMinMax(true, true);
		TextFieldAction ac = new TextFieldAction( this, key);
		textField.setAction( ac );
		textField.setPreferredSize(new Dimension(50,25));

		textField.getDocument().addDocumentListener( new MyDocumentListener() );

		return textField;
	}


	/** create the field for the number of pairs
	 * @param label label to attach to the field
	 * @return the field
	 */
	private IntTextField getSampleSizeIntField(JLabel label) {
		IntTextField textField;
		// The number of pairs is an integer of at least 1.
		textField = new IntTextField( 1, Integer.MAX_VALUE, true );
		textField.setAllowMinMax(false, true);
		TextFieldAction ac = new TextFieldAction( this, "IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_EDIT");
		textField.setAction( ac );
		textField.setPreferredSize(new Dimension(50,25));
		label.setLabelFor( textField );

		textField.getDocument().addDocumentListener( new MyDocumentListener() );

		return textField;
	}



	/**
	 * Tab order includes only the controls of the selected options, so it must be rebuilt after
	 * every radio or text change.
	 */
	private Vector<Object> setTabTraversal() {
		//Set the Tab Traversal
		Vector<Object> components = new Vector<Object>();

		if(mEstimateSampleSizeRadio.isSelected())
		{
			components.add( mEstimateSampleSizeRadio );
			if(mSinglePowerRadio.isSelected())
			{
				components.add( mSinglePowerRadio );
				components.add( mPowerDoubleEditField );

			}
			else
			{
				components.add( mGridPowerRadio );
				components.add( mGridButton );
				components.add( mGridTextExample );
			}

		}
		else
		{
			components.add( mEstimatePowerRadio  );
			components.add( mSampleSizeIntField  );

		}

		// for group means
		if(mPopulationMeanDiffRB.isSelected())
		{
			components.add( mPopulationMeanDiffRB );
			components.add( mPopulationMeanDiffEdit );

		}
		else
		{
			components.add( mPopulationMeanForGroupOneRB   );
			components.add( mPopulationMeanForGroupOneEdit );
			components.add( mPopulationMeanForGroupTwoEdit );
		}

		// for std deviations
		if(mPopulationStdDeviationMeanDiffRB.isSelected())
		{
			components.add( mPopulationStdDeviationMeanDiffRB   );
			components.add( mPopulationStdDeviationMeanDiffEdit );
		}
		else
		{
			components.add( mPopulationStdDeviationForGroupOneRB       );
			components.add( mPopulationStdDeviationForGroupOneEdit     );
			components.add( mPopulationStdDeviationForGroupTwoEdit     );
			components.add( mPearsonEditField     );

		}

		// Only the nondirectional radio is added; the directional radio is not part of this tab
		// sequence.
		components.add( mTestDirectionNonDirectionalRB  );
		components.add( mSignificanceLevelField );


		// add the "options" Buttons

		for(int i=0; i<mOptionButtonPanel.getComponentCount(); i++) 
		{
			// Only buttons from the options panel join the tab order.
			if( mOptionButtonPanel.getComponent(i) instanceof JButton) 
			{
				components.add( mOptionButtonPanel.getComponent(i) );
			}		
		}

		// add the sub dialog OK paste etc
		for(int i=0; i<mCmdButtonPanel.getComponentCount(); i++) 
		{
			components.add( mCmdButtonPanel.getComponent(i) );
		}

		return components;
	}




	/** combine the different panels together
	 * @param panel
	 */
	private void setupMainPanel( JPanel panel ) {

		JPanel jp = new JPanel(true);
		panel.setLayout( new GridBagLayout() );
		panel.setBorder( new TitledBorder( getResString("IDS_POWER_ANALYSIS_COMMON_TEST_ASSUMPTIONS_GRPBOX")));

		GridBagConstraints gbc = new GridBagConstraints();

		gbc.weightx = 1;
		gbc.weighty = 0;
		Insets defaultInsets = DialogUtil.getStandardControlInsets();

		Insets insets1 = new Insets( defaultInsets.top
				, 20
				, defaultInsets.bottom
				, defaultInsets.right);

		int anchor = GridBagConstraints.WEST;

		JPanel sampleSizePowerEstPanel  = createSampleSizePowerEditPanel();
		JPanel meanPanel   = createMeanPanel();
		JPanel stdDevPanel = createPopulationStdDevationsPanel();
		JPanel criteriaPanel   = createCriteriaPanel();

		// finally add it together

		// Add the panels to the main panel
		insets1 = new Insets(0, 0, 0, 0);
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL( panel, sampleSizePowerEstPanel, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);	
		DialogUtil.addUsingGBL( panel, meanPanel, gbc, 0, 1, 1, 1, anchor, BASE_INSETS);	
		DialogUtil.addUsingGBL( panel, stdDevPanel, gbc, 0, 2, 1, 1, anchor, BASE_INSETS);	
		DialogUtil.addUsingGBL( panel, criteriaPanel, gbc, 0, 3, 1, 1, anchor, BASE_INSETS);	

		// add spacer panel to make space at the bottom
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL( panel, new JPanel(), gbc, 0, 5, 1, 1, anchor, defaultInsets );
	}

	/** subpanel for the sample size and power controls of the main dlg panel
	 * @return
	 */
	private JPanel createSampleSizePowerEditPanel()
	{
		JPanel panel = new JPanel(true);
		panel.setLayout( new GridBagLayout() );

		// add it

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 0;

		// add sample size controls
		JPanel sampleSizePanel = new JPanel( new FlowLayout( FlowLayout.LEFT ));
		sampleSizePanel.add(mSampleSizeLabel);
		sampleSizePanel.add(mSampleSizeIntField);
		sampleSizePanel.add( mSampleSizePairsLabel);

		JPanel singlePowerPanel = new JPanel( new FlowLayout( FlowLayout.LEFT ));
		singlePowerPanel.add( mSinglePowerRadio );
		singlePowerPanel.add( mPowerDoubleEditField );


		// base one level other than radio button
		int anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;

		// Add the controls to the main panel

		Insets insets1 = new Insets ( LEVEL_ONE_INSETS.top
				, LEVEL_ONE_INSETS.left + 5
				, LEVEL_ONE_INSETS.bottom
				, LEVEL_ONE_INSETS.right ) ;

		// row 1 est sample size
		DialogUtil.addUsingGBL( panel, mEstimateSampleSizeRadio, gbc, 0, 0, 1, 1,  anchor, BASE_INSETS);
		// row 2 single power
		DialogUtil.addUsingGBL( panel, singlePowerPanel, gbc, 0, 1 , 1, 1, anchor, insets1);
		// row 3  grid power
		DialogUtil.addUsingGBL( panel, createGridPanel(), gbc, 0, 2, 1, 1, anchor, BASE_INSETS);
		// row 4
		DialogUtil.addUsingGBL( panel, mEstimatePowerRadio, gbc, 0, 3 , 1, 1, anchor, BASE_INSETS);
		// row 5
		DialogUtil.addUsingGBL( panel, sampleSizePanel, gbc, 0, 4 , 1, 1, anchor, LEVEL_ONE_INSETS);


		return panel;
	}

	/** subpanel for the grid controls
	 * @return
	 */
	private JPanel createGridPanel()
	{
		JPanel panel = new JPanel(true);
		panel.setLayout( new GridBagLayout() );
		GridBagConstraints gbc = new GridBagConstraints();

		// first row
		JPanel buttonPanel = new JPanel( new FlowLayout( FlowLayout.LEFT));
		buttonPanel.add(mGridPowerRadio);
		buttonPanel.add(mGridButton);

		// grid example panel
		mGridExamplePanel = new JPanel( new FlowLayout( FlowLayout.LEFT ));
		mGridExamplePanel.add(mGridTextExample);

		// base one level other than radio button
		int anchor = GridBagConstraints.WEST;

		//   Add the controls to the main panel

		gbc.fill = GridBagConstraints.NONE;

		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL( panel, buttonPanel, gbc, 0, 0, 1, 1,  anchor
				, new Insets( LEVEL_ONE_INSETS.top
						, LEVEL_ONE_INSETS.left + 5
						, LEVEL_ONE_INSETS.bottom
						, LEVEL_ONE_INSETS.right
				)
		);

		DialogUtil.addUsingGBL( panel, mGridExamplePanel, gbc, 0, 1, 2, 1,  anchor
				, new Insets( LEVEL_TWO_INSETS.top
						, LEVEL_TWO_INSETS.left + 5
						, LEVEL_TWO_INSETS.bottom
						, LEVEL_TWO_INSETS.right
				)
		);

		return panel;
	}




	/** subpanel for Related population means
	 * 
	 * @return
	 */
	private JPanel createMeanPanel()
	{
		JPanel panel = new JPanel(true);
		panel.setLayout( new GridBagLayout() );
		panel.setBorder( new TitledBorder( getResString("IDS_POWER_ANALYSIS_RELATED_POPULATION_MEANS_GRPBOX")));

		GridBagConstraints gbc = new GridBagConstraints();

		gbc.weightx = 1;
		gbc.weighty = 0;


		int anchor = GridBagConstraints.WEST;

		// row 1
		JPanel meanDiffPanel = new JPanel( new FlowLayout( FlowLayout.LEFT ) );
		meanDiffPanel.add( mPopulationMeanDiffRB );
		meanDiffPanel.add( mPopulationMeanDiffEdit );

		// row 2 
		JPanel meansPanel = new JPanel( new FlowLayout( FlowLayout.LEFT));
		meansPanel.add( mPopulationMeanForGroupOneRB );
		meansPanel.add( mPopulationMeanForGroupOneEdit );
		meansPanel.add( mPopulationMeanForGroupTwoLabel );
		meansPanel.add( mPopulationMeanForGroupTwoEdit );

		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;

		DialogUtil.addUsingGBL( panel, meanDiffPanel, gbc, 0, 1, 1, 1, anchor, BASE_INSETS);		
		DialogUtil.addUsingGBL( panel, meansPanel,    gbc, 0, 2, 1, 1, anchor, BASE_INSETS);

		return panel;
	}

	/** subpanel for the population std deviations, etc
	 * @return
	 */
	private JPanel createPopulationStdDevationsPanel()
	{
		JPanel panel = new JPanel(true);
		panel.setLayout( new GridBagLayout() );
		panel.setBorder( new TitledBorder( getResString("IDS_POWER_ANALYSIS_RELATED_POPULATION_STD_DEVIATIONS_GRPBOX")));

		GridBagConstraints gbc = new GridBagConstraints();

		gbc.weightx = 1;
		gbc.weighty = 0;
		Insets defaultInsets = DialogUtil.getStandardControlInsets();

		Insets insets1 = new Insets( defaultInsets.top
				, 20
				, defaultInsets.bottom
				, defaultInsets.right);

		int anchor = GridBagConstraints.WEST;

		// first row
		JPanel meanDiffPanel = new JPanel( new FlowLayout( FlowLayout.LEFT ) );
		meanDiffPanel.add( mPopulationStdDeviationMeanDiffRB );
		meanDiffPanel.add( mPopulationStdDeviationMeanDiffEdit );

		// row 2
		JPanel groupsPanel = new JPanel(new FlowLayout( FlowLayout.LEFT));
		groupsPanel.add( mPopulationStdDeviationForGroupOneRB   );
		groupsPanel.add( mPopulationStdDeviationForGroupOneEdit );
		groupsPanel.add( mPopulationStdDeviationForGroupTwoLabel );
		groupsPanel.add( mPopulationStdDeviationForGroupTwoEdit );

		// row 3
		JPanel lastRowPanel = new JPanel( new FlowLayout( FlowLayout.LEFT));
		lastRowPanel.add( mPearsonLabel       );
		lastRowPanel.add( mPearsonEditField   );

		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;

		DialogUtil.addUsingGBL( panel, meanDiffPanel, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);		
		DialogUtil.addUsingGBL( panel, groupsPanel,   gbc, 0, 1, 1, 1, anchor, BASE_INSETS);		
		DialogUtil.addUsingGBL( panel, lastRowPanel,  gbc, 0, 2, 1, 1, anchor, LEVEL_ONE_INSETS);

		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL( panel, new JPanel(), gbc, 0, 4, 1, 1, anchor, defaultInsets);


		return panel;
	}

	/** panels for test direction (left side)
	 * @return
	 */
	private JPanel createTestDirectionPanel()
	{
		// add the one/two tail direction radio
		JPanel jp = new JPanel(true);
		jp.setLayout( new GridBagLayout() );
		jp.setBorder( new TitledBorder( getResString("IDS_POWER_ANALYSIS_COMMON_TEST_DIRECTION_LABEL")));

		GridBagConstraints gbc = new GridBagConstraints();

		gbc.weightx = 1;
		gbc.weighty = 0;
		Insets defaultInsets = DialogUtil.getStandardControlInsets();
		int anchor = GridBagConstraints.WEST;

		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL( jp, mTestDirectionNonDirectionalRB, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);		
		DialogUtil.addUsingGBL( jp, mTestDirectionDirectionalRB, gbc,    0, 1, 1, 1, anchor, BASE_INSETS);


		return jp;

	}		

	/** panels for create criteria (Significance level)
	 * @return
	 */
	private JPanel createCriteriaPanel()
	{
		JPanel jp = new JPanel(new GridBagLayout() );


		GridBagConstraints gbc = new GridBagConstraints();

		int panelMarginInset = DialogUtil.getComponentGroupGap();
		Insets insets = new Insets( panelMarginInset/2
				, 0
				, panelMarginInset/2
				, 0);

		Insets insets1 = insets;

		gbc.weightx = 0;
		gbc.weighty = 0;
		int anchor = GridBagConstraints.WEST;

		mSignificanceLevelField.setPreferredSize( new Dimension(100, 26) );
		mSignificanceLevelField.setMinimumSize( new Dimension(70,26) );

		// criteria panel
		JPanel criteriaPanel = new JPanel( new GridBagLayout() );

		// sig level field
		JPanel firstRowPanel = new JPanel( new FlowLayout( FlowLayout.LEFT));
		firstRowPanel.add( mSignificanceLevelLabel );
		firstRowPanel.add( mSignificanceLevelField );

		// test direction
		JPanel directionPanel = createTestDirectionPanel();

		DialogUtil.addUsingGBL( criteriaPanel, directionPanel,   gbc, 0, 0, 1, 1, anchor, BASE_INSETS );
		DialogUtil.addUsingGBL( criteriaPanel, firstRowPanel,    gbc, 0, 1, 1, 1, anchor, BASE_INSETS);

		gbc.weighty = 1;
		DialogUtil.addUsingGBL( criteriaPanel, new JPanel(), gbc, 2, 0 , 1, 1, anchor, BASE_INSETS );

		gbc.weighty = 0;
		DialogUtil.addUsingGBL( jp, criteriaPanel, gbc, 0, 0 , 1, 1, anchor, BASE_INSETS );

		gbc.weightx = 1;
		gbc.weighty = 1;
		DialogUtil.addUsingGBL( jp, new JPanel(), gbc, 0, 1 , 1, 1, anchor, BASE_INSETS );

		return jp;
	}

	/** return a dialog title for a subdialog
	 * @param key text appended to the dialog title
	 * @return
	 */
	private String getSubDialogTitle( final String key)
	{
		StringBuffer buff = new StringBuffer(getResString("IDS_POWER_ANALYSIS_RELATED_SAMPLE_TTTEST_TITLE"));
		String lang = ComponentState.getILangLocale().toString();
		// French places a space before the colon. For example, a "Plot" sub dialog is titled
		// "<title> : Plot" in French and "<title>: Plot" otherwise.
		if (lang.equals("fr")) 
		{
			buff.append(" : ");
		}
		else
		{
			buff.append(": ");
		}

		buff.append(key);

		return buff.toString();
	}



	/**
	 * Run the Plot sub dialog
	 */
	private void runPlotSubDialog() {
		String title = getSubDialogTitle( getResString( "IDS_POWER_ANALYSIS_COMMON_PLOT") );
		boolean isStdDevMeanDiffSelected = mPopulationStdDeviationMeanDiffRB.isSelected();
		boolean isDirectional = getTestDirection();
		boolean isMultiValuePower = isMutiValuePower();

		// The -1 is passed through to the plot sub dialog as is.
		PowerAnalysisCommonPlotSubDlg dlg = new PowerAnalysisCommonPlotSubDlg( this, title, PlotTypeEnum.RELATED_TTEST, isDirectional, isStdDevMeanDiffSelected, -1, isMultiValuePower );

		runSubDialog( dlg );
	}
	/**
	 * @return true if the directional test is selected
	 */
	private boolean getTestDirection() {
		return mTestDirectionDirectionalRB.isSelected();
	}

	/**
	 * Handle when the document events, so enable/disable controls for OK etc
	 */
	private void processDocEvent()
	{
		processControlStates();
		setMyFocusTraversalPolicy();
	}
	/**
	 * button for grid of powers
	 */
	class GridButtonAction extends ToggleButtonAction {
		public GridButtonAction()     {
			super( PowerAnalysisCompareMeansRelatedDlg.this, "IDS_POWER_ANALYSIS_GRID_BUTTON" );
		}

		public void actionPerformed( ActionEvent e ) {

			String title = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_GRID_DLG_TITLE"));
			PowerAnalysisGridValuesSubDlg dlg = new PowerAnalysisGridValuesSubDlg( PowerAnalysisCompareMeansRelatedDlg.this, title );

			runSubDialog( dlg );

			// The grid sub dialog may have changed the grid values in the model, so the example
			// text and enabling are refreshed after it closes.
			updateGridExampleText();
			processControlStates();
		}
	}


	/**
	 * item listener for the mean and std deviation radio buttons
	 *
	 */
	class MyItemListener implements ItemListener  {
		boolean mChangeEffectsPlotModel;

		public MyItemListener( boolean changeEffectsPlotModel ) {
			mChangeEffectsPlotModel = changeEffectsPlotModel;
		}
		public void itemStateChanged( ItemEvent e ) {
			// Only the standard deviation radios reset the plot model, and only for user changes,
			// not while state is loading.
			if( mChangeEffectsPlotModel && !mLoadingDialogState ) {
				PowerAnalysisCommonPlotSubDlg.resetPlotModelDependentFields( getDialogDataModel(), PlotTypeEnum.RELATED_TTEST );
			}
			processControlStates();
			setMyFocusTraversalPolicy();
		}
	}

	/**
	 * Simple wrapper for document listener
	 * 
	 *
	 */
	class MyDocumentListener implements DocumentListener
	{
		/**
		 * Any edit in a listened field re-validates OK/Paste and rebuilds the tab order.
		 */
		public void insertUpdate( DocumentEvent e ) {
			processDocEvent();
		}

		public void removeUpdate( DocumentEvent e ) {
			processDocEvent();
		}

		public void changedUpdate( DocumentEvent e ) {
			processDocEvent();
		}
	}
}
