/*
 * Extends the shared power-analysis plot sub-dialog with ANOVA-only controls: a third 2D plot
 * group with an optional integer range, and a second 3D "power versus" group with X/Y-major radio
 * buttons plus sample-size and effect-size ranges. Instance methods build these Swing controls,
 * reset them, switch their enablement from the stored SpecifyTypeEnum and multi-value flag, and
 * check range bounds before the dialog closes. Static methods work only from a DialogDataModel and
 * rebuild the /PLOT subcommand, reading the same keys that the controls' actions were created
 * with. One set of static canEnable predicates serves both paths, so the on-screen enablement and
 * the generated syntax follow the same rules.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.anova;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.GroupTableInfo;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PlotTypeEnum;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PowerAnalysisCommonPlotSubDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PowerAnalysisPlotRangeMaster;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PowerAnalysisPlotSyntaxHelper;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.FocusableLabel;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.SPSSTextField;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;

public class PowerAnalysisAnovaPlotSubDlg extends PowerAnalysisCommonPlotSubDlg {

	// ----------------------------------------------------------------
	// PRIVATE VARIABLES

	// FROM PARENT DIALOG:
	private SpecifyTypeEnum mSpecifyType;

	// 2D specific to ANOVA:
	private JCheckBox mTwoDimensionGroup3Check;
	/**
	 * Range controls for the 2D group three; enableControls enables the bounds only when both
	 * mTwoDimensionGroup3Check and this range check are selected and the specification is COHENS_F
	 * with a single power value.
	 */
	private JCheckBox mTwoDimensionGroup3RangeCheck;
	private JLabel mTwoDimensionGroup3LowerLabel;
	private SPSSTextField mTwoDimensionGroup3LowerField;
	private JLabel mTwoDimensionGroup3UpperLabel;
	private SPSSTextField mTwoDimensionGroup3UpperField;

	// 3D specific to ANOVA:
	protected JCheckBox mThreeDimensionPowerVersusCheckGroup2;

	/**
	 * Holds the two group-two axis radio buttons; setDefaults selects the X-major button, and the
	 * syntax methods also treat a missing X-major model value as true.
	 */
	private SpssButtonGroup mPowerVersusRBGroup2;

	private JRadioButton mXAxisMajorRadioGroup2;
	private JRadioButton mYAxisMajorRadioGroup2;

	/**
	 * Group-two 3D sample-size range controls; the bound fields use the SAMPLE_SIZE_3D_GROUP2 key
	 * constants, which getThreeDimGroupThreeSyntax reads back from the model.
	 */
	private JCheckBox mThreeDimensionSampleSizeRangeCheckGroup2;
	private JLabel mThreeDimensionSampleSizeLowerLabelGroup2;
	private SPSSTextField mThreeDimensionSampleSizeLowerFieldGroup2;
	private JLabel mThreeDimensionSampleSizeUpperLabelGroup2;
	private SPSSTextField mThreeDimensionSampleSizeUpperFieldGroup2;

	/**
	 * Group-two 3D effect-size range controls; they are enabled only for COHENS_F, whereas the
	 * sample-size range is also enabled for ETA_SQUARED.
	 */
	private JCheckBox mThreeDimensionEffectSizeRangeCheckGroup2;
	private JLabel mThreeDimensionEffectSizeLowerLabelGroup2;
	private FloatTextField mThreeDimensionEffectSizeLowerFieldGroup2;
	private JLabel mThreeDimensionEffectSizeUpperLabelGroup2;
	private FloatTextField mThreeDimensionEffectSizeUpperFieldGroup2;

	// for effect size:
	private FocusableLabel mTwoDimensionEffectSizeInfoGroup2;
	private FocusableLabel mThreeDimensionEffectSizeInfoGroup2;

	
	// ----------------------------------------------------------------
	// PUBLIC METHODS

	/**
	 * @param parent base dialog
	 * @param title subdialog title
	 * @param ste type of power specification
	 * @param isMultiValue false => single value power estimation, otherwise multi value
	 * @param isAllGroupMeansTheSame true => all group means equal
	 * @param numGroups number of groups
	 * @param isSeparate separate plots flag
	 */
	public PowerAnalysisAnovaPlotSubDlg(	BaseProcedureDialog  parent,
											String title,
											SpecifyTypeEnum ste,
											boolean isMultiValue,
											boolean isAllGroupMeansTheSame,
											int numGroups,
											boolean isSeparate) 
	{
		// Always passes PlotTypeEnum.ANOVA up, so mPlotType is ANOVA for this dialog; mSpecifyType
		// is only assigned after the superclass constructor returns.
		super(parent, title, PlotTypeEnum.ANOVA, isMultiValue, 
									isAllGroupMeansTheSame, numGroups, isSeparate);
		mSpecifyType = ste;
	}

	/**
	 * @param parent base dialog
	 * @param title subdialog title
	 * @param ste type of power specification
	 * @param info group table info
	 * @param isMultiValue false => single value power estimation, otherwise multi value
	 */
	public PowerAnalysisAnovaPlotSubDlg(	BaseProcedureDialog  parent,
											String title, 
											SpecifyTypeEnum ste,
											GroupTableInfo info,
											boolean isMultiValue)	
	{
		// The GroupTableInfo form of the superclass constructor; group count and means come from
		// info instead of separate arguments.
		super(parent, title, PlotTypeEnum.ANOVA, info, isMultiValue);
		// Must be assigned before super.myInit below, because the enablement methods that the
		// initialization can reach read mSpecifyType.
		mSpecifyType = ste;
		// Runs the superclass version explicitly; this class's own myInit override does nothing,
		// so this call, made after mSpecifyType is set, is where that initialization happens in
		// this constructor.
		super.myInit(parent, PlotTypeEnum.ANOVA, isMultiValue);
	}

	/**
	 * Deliberately empty; any virtual call to myInit lands here and does nothing, leaving
	 * initialization to the explicit super.myInit call in the GroupTableInfo constructor.
	 */
	protected void myInit(	BaseProcedureDialog  parent,
							PlotTypeEnum pte,
							boolean isMultiValue) 
	{
		// nop
	}



	// ----------------------------------------------------------------
	// PROTECTED METHODS

	//==========================================================
	// INITIALIZATION METHODS:
	//==========================================================

	/*
	 * over-ride superclass method
	 */
	protected void myInitVars()
	{
		// Superclass controls are created first; every ANOVA control below takes its action key
		// from mKeyByPlotTypeMaster.
		super.myInitVars();
		
		// Each check box gets a ToggleButtonAction tied to its model key plus the shared
		// MyActionListener, so toggling it goes through the same handler as the superclass check
		// boxes.
		mTwoDimensionGroup3Check = new JCheckBox(new ToggleButtonAction(this, mKeyByPlotTypeMaster.getTwoDimGroup3TopCheckKey()));
		mTwoDimensionGroup3Check.addActionListener(new PowerAnalysisCommonPlotSubDlg.MyActionListener());

		mTwoDimensionGroup3RangeCheck = new JCheckBox(new ToggleButtonAction(this, mKeyByPlotTypeMaster.getTwoDimGroup3RangeCheckKey()));
		mTwoDimensionGroup3RangeCheck.addActionListener(new PowerAnalysisCommonPlotSubDlg.MyActionListener());

		// Each field is built before its label so that setLabelFor can point the label at an
		// existing component; the label key is the same constant the field's TextFieldAction uses.
		mTwoDimensionGroup3LowerField = getTwoDimensionGroup3RangeField(true); 
		mTwoDimensionGroup3LowerLabel = DialogUtil.createLabel(this, PowerAnalysisCommonPlotSubDlg.KeyByPlotTypeMaster.GROUP_3_2D_LOWER_BOUND_KEY);
		mTwoDimensionGroup3LowerLabel.setLabelFor(mTwoDimensionGroup3LowerField);
		
		mTwoDimensionGroup3UpperField = getTwoDimensionGroup3RangeField(false);
		mTwoDimensionGroup3UpperLabel = DialogUtil.createLabel(this, PowerAnalysisCommonPlotSubDlg.KeyByPlotTypeMaster.GROUP_3_2D_UPPER_BOUND_KEY);
		mTwoDimensionGroup3UpperLabel.setLabelFor(mTwoDimensionGroup3UpperField);
		
		////////////////////////////////////////////////////////////////////////////////////
		
		mThreeDimensionPowerVersusCheckGroup2 = new JCheckBox(new ToggleButtonAction(this, mKeyByPlotTypeMaster.getPowerEstimationVerusGroup2Key()));
		mThreeDimensionPowerVersusCheckGroup2.addActionListener(new PowerAnalysisCommonPlotSubDlg.MyActionListener());

		// The radio buttons get no MyActionListener, unlike the check boxes; enableControls never
		// reads their selection, so changing axis does not affect enablement.
		mXAxisMajorRadioGroup2 = new JRadioButton(new ToggleButtonAction(this, mKeyByPlotTypeMaster.getMajorXGroup2Key()));
		mYAxisMajorRadioGroup2 = new JRadioButton(new ToggleButtonAction(this, mKeyByPlotTypeMaster.getMajorYGroup2Key()));

		// Both radios go into one group; setDefaults then selects X and clears Y.
		mPowerVersusRBGroup2 = new SpssButtonGroup();
		mPowerVersusRBGroup2.add(mXAxisMajorRadioGroup2);
		mPowerVersusRBGroup2.add(mYAxisMajorRadioGroup2);

		mThreeDimensionSampleSizeRangeCheckGroup2 = new JCheckBox(new ToggleButtonAction(this, mKeyByPlotTypeMaster.getThreeDimSampleSizeRangeGroup2Key()));
		mThreeDimensionSampleSizeRangeCheckGroup2.addActionListener(new PowerAnalysisCommonPlotSubDlg.MyActionListener());

		mThreeDimensionSampleSizeLowerFieldGroup2 = getThreeDimensionSampleSizeRangeFieldGroup2(true);
		mThreeDimensionSampleSizeLowerLabelGroup2 = DialogUtil.createLabel(this, PowerAnalysisCommonPlotSubDlg.KeyByPlotTypeMaster.SAMPLE_SIZE_3D_GROUP2_LOWER_BOUND_KEY);
		mThreeDimensionSampleSizeLowerLabelGroup2.setLabelFor(mThreeDimensionSampleSizeLowerFieldGroup2);

		mThreeDimensionSampleSizeUpperFieldGroup2 = getThreeDimensionSampleSizeRangeFieldGroup2(false);
		mThreeDimensionSampleSizeUpperLabelGroup2 = DialogUtil.createLabel(this, PowerAnalysisCommonPlotSubDlg.KeyByPlotTypeMaster.SAMPLE_SIZE_3D_GROUP2_UPPER_BOUND_KEY);
		mThreeDimensionSampleSizeUpperLabelGroup2.setLabelFor(mThreeDimensionSampleSizeUpperFieldGroup2);

		mThreeDimensionEffectSizeRangeCheckGroup2 = new JCheckBox(new ToggleButtonAction(this, mKeyByPlotTypeMaster.getThreeDimEffectsSizeRangeGroup2Key()));
		mThreeDimensionEffectSizeRangeCheckGroup2.addActionListener(new PowerAnalysisCommonPlotSubDlg.MyActionListener());

		mThreeDimensionEffectSizeLowerFieldGroup2 = getThreeDimensionEffectSizeRangeFieldGroup2(true);
		mThreeDimensionEffectSizeLowerLabelGroup2 = DialogUtil.createLabel(this, PowerAnalysisCommonPlotSubDlg.KeyByPlotTypeMaster.EFFECTS_SIZE_3D_GROUP2_LOWER_BOUND_KEY);
		mThreeDimensionEffectSizeLowerLabelGroup2.setLabelFor(mThreeDimensionEffectSizeLowerFieldGroup2);

		mThreeDimensionEffectSizeUpperFieldGroup2 = getThreeDimensionEffectSizeRangeFieldGroup2(false);
		mThreeDimensionEffectSizeUpperLabelGroup2 = DialogUtil.createLabel(this, PowerAnalysisCommonPlotSubDlg.KeyByPlotTypeMaster.EFFECTS_SIZE_3D_GROUP2_UPPER_BOUND_KEY);
		mThreeDimensionEffectSizeUpperLabelGroup2.setLabelFor(mThreeDimensionEffectSizeUpperFieldGroup2);

		// for effect size:
		String infoText = getResString("IDS_POWER_ANALYSIS_ANOVA_PLOT_INDEPENDENT_2D_EFFECT_SIZE_INFO");
		mTwoDimensionEffectSizeInfoGroup2 = new FocusableLabel(infoText);
		mTwoDimensionEffectSizeInfoGroup2.setIcon(getInfoIcon());

		infoText = getResString("IDS_POWER_ANALYSIS_ANOVA_PLOT_INDEPENDENT_2D_EFFECT_SIZE_INFO");
		mThreeDimensionEffectSizeInfoGroup2= new FocusableLabel(infoText);
		mThreeDimensionEffectSizeInfoGroup2.setIcon(getInfoIcon());
	}

	/*
	 * over-ride superclass method
	 */
	protected void addListeners()
	{
    	// The four 3D group-two range fields and the two 2D group-three range fields get document
    	// listeners here.
    	super.addListeners();
    	
    	// The superclass listeners are added first; each ANOVA bound field gets its own new
    	// MyDocumentListener so edits in these fields are handled like those in the shared range
    	// fields.
    	mTwoDimensionGroup3LowerField.getDocument().addDocumentListener(
												new PowerAnalysisCommonPlotSubDlg.MyDocumentListener());
    	mTwoDimensionGroup3UpperField.getDocument().addDocumentListener(
												new PowerAnalysisCommonPlotSubDlg.MyDocumentListener());
    	
    	// document listeners for the group 2 range fields:
    	mThreeDimensionSampleSizeLowerFieldGroup2.getDocument().addDocumentListener(
												new PowerAnalysisCommonPlotSubDlg.MyDocumentListener());
    	mThreeDimensionSampleSizeUpperFieldGroup2.getDocument().addDocumentListener(
												new PowerAnalysisCommonPlotSubDlg.MyDocumentListener());
    	mThreeDimensionEffectSizeLowerFieldGroup2.getDocument().addDocumentListener(
												new PowerAnalysisCommonPlotSubDlg.MyDocumentListener());
    	mThreeDimensionEffectSizeUpperFieldGroup2.getDocument().addDocumentListener(
												new PowerAnalysisCommonPlotSubDlg.MyDocumentListener());
	}
	
	
	//==========================================================


	
	//==========================================================
	// CONTROL-SPECIFIC METHODS:
	//==========================================================

	//------------------------------ FOR 2D PANELS/CONTROLS
	
	private SPSSTextField getTwoDimensionGroup3RangeField(boolean isLower)
	{
		// Integer field for a 2D group-three bound with limits 0 and 5; setAllowMinMax(false,
		// true) is the same pattern that continuePressed later checks with MinMaxInfo(0.0, false,
		// 5.0, true).
		SPSSTextField field = new IntTextField(0, 5, true);
		field.setAllowMinMax(false, true);
		field.setAction(new TextFieldAction(	mParentDlg,
												isLower ? 
												PowerAnalysisCommonPlotSubDlg.KeyByPlotTypeMaster.GROUP_3_2D_LOWER_BOUND_KEY 
												: 
												PowerAnalysisCommonPlotSubDlg.KeyByPlotTypeMaster.GROUP_3_2D_UPPER_BOUND_KEY));
		
		// All range fields use a fixed 50x25 preferred size, so they line up in the GridBagLayout
		// columns regardless of their content.
		field.setPreferredSize(new Dimension(50, 25));
		return field;
	}


	//------------------------------ FOR 3D PANELS/CONTROLS


	private SPSSTextField getThreeDimensionSampleSizeRangeFieldGroup2(boolean isLower)
	{
		// Sample-size bounds are integers from 0 to Integer.MAX_VALUE with setAllowMinMax(false,
		// false); the real limits are applied in continuePressed through
		// getSampleLowerUpperBounds.
		SPSSTextField field = new IntTextField(0, Integer.MAX_VALUE, true);
		
		field.setAllowMinMax(false, false);
		
		field.setAction(new TextFieldAction(	mParentDlg,
												isLower ? 
												PowerAnalysisCommonPlotSubDlg.KeyByPlotTypeMaster.SAMPLE_SIZE_3D_GROUP2_LOWER_BOUND_KEY
												: 
												PowerAnalysisCommonPlotSubDlg.KeyByPlotTypeMaster.SAMPLE_SIZE_3D_GROUP2_UPPER_BOUND_KEY ));
		
		field.setPreferredSize(new Dimension(50, 25));
		return field;
	}

	private FloatTextField getThreeDimensionEffectSizeRangeFieldGroup2(boolean isLower)
	{
		// Effect-size bounds are decimals between 0.0 and 5.0 with the same (false, true) min/max
		// flags as the group-three field.
		FloatTextField field = new FloatTextField(0.0, 5.0, 5, false);
		field.setAllowMinMax(false, true);
		
		String keyIfLower = 
				(PowerAnalysisCommonPlotSubDlg.KeyByPlotTypeMaster.EFFECTS_SIZE_3D_GROUP2_LOWER_BOUND_KEY);

		String keyIfUpper = 
				(PowerAnalysisCommonPlotSubDlg.KeyByPlotTypeMaster.EFFECTS_SIZE_3D_GROUP2_UPPER_BOUND_KEY);

		// isLower picks between the lower and upper EFFECTS_SIZE_3D_GROUP2 keys, which
		// getThreeDimGroupFourSyntax reads back.
		field.setAction(new TextFieldAction(mParentDlg, isLower ? keyIfLower : keyIfUpper ));
		
		field.setPreferredSize(new Dimension(50, 25));
		return field;
	}

	//==========================================================


	
	// ----------------------------------------------------------------
	// PROTECTED METHODS

	//==========================================================
	// SUPERCLASS OVERRIDE METHODS:
	//==========================================================

	/*
	 * over-ride superclass method
	 */
	protected void addAdditional2DControls(Vector<Object> vector)
	{
		// Supplies the four group-three controls to the superclass's vector in this order: top
		// check, range check, lower field, upper field.
		vector.add(mTwoDimensionGroup3Check);
		vector.add(mTwoDimensionGroup3RangeCheck);

		vector.add(mTwoDimensionGroup3LowerField);
		vector.add(mTwoDimensionGroup3UpperField);
	}

	/**
	 * Builds the 2D group-three syntax from the model alone. The flag for the group itself needs
	 * the specification to allow the check (COHENS_F or ETA_SQUARED, single value) and the check
	 * to be stored true. The range flag also needs COHENS_F, single value and the range check
	 * stored true. Example: ETA_SQUARED, single value, both checks stored true gives group true
	 * and range false, so the bounds are not requested.
	 */
	public static String getTwoDimGroupThreeSyntax(	DialogDataModel model,			// <<< ANOVA-only method
														PlotTypeEnum pte,
														SpecifyTypeEnum ste,
														boolean isMultiValue)
	{
		PowerAnalysisCommonPlotSubDlg.KeyByPlotTypeMaster master = 	new PowerAnalysisCommonPlotSubDlg.KeyByPlotTypeMaster(pte, isMultiValue);

		// The predicates are checked again here because a check box disabled on screen can still
		// have true stored in the model.
		boolean isEnabledTop = canEnableTwoDimensionGroup3Check(ste, isMultiValue);
		boolean isEnabledRange = canEnableTwoDimensionGroup3RangeCheck(ste, isMultiValue);

		// A missing model value (null Boolean) counts as unchecked instead of throwing on
		// unboxing.
		boolean isCheckedTop = (model.getBoolean(master.getTwoDimGroup3TopCheckKey()) == null ? false : model.getBoolean(master.getTwoDimGroup3TopCheckKey()).booleanValue());
		boolean isCheckedRange = (model.getBoolean(master.getTwoDimGroup3RangeCheckKey()) == null ? false : model.getBoolean(master.getTwoDimGroup3RangeCheckKey()).booleanValue());

		// The bound keys are the static GROUP_3_2D constants, not values from master, so every
		// plot type and multi-value setting uses the same keys here.
		return getRangeSyntax(	model,
								PowerAnalysisPlotSyntaxHelper.getTwoDimGroup3Syntax(pte, isMultiValue),
								isEnabledTop && isCheckedTop,
								!isMultiValue && isEnabledRange && isCheckedRange,
								PowerAnalysisCommonPlotSubDlg.KeyByPlotTypeMaster.GROUP_3_2D_LOWER_BOUND_KEY,
								PowerAnalysisCommonPlotSubDlg.KeyByPlotTypeMaster.GROUP_3_2D_UPPER_BOUND_KEY);
	}

	/**
	 * True only for SpecifyTypeEnum.HYPOTHESIZED; every other value, null included, gives false.
	 */
	protected static boolean isHypothesizedValuesSelected(SpecifyTypeEnum ste)
	{
		return (ste == SpecifyTypeEnum.HYPOTHESIZED ? true : false);
	}


	
	/**
	 * Builds the whole /PLOT subcommand for ANOVA from the model. After the /PLOT header and the
	 * 2D group one, the single-value case adds 2D groups two and three, 3D group one
	 * (HYPOTHESIZED), 3D group two (COHENS_F or ETA_SQUARED) and rotation. For multi-value power
	 * only 2D group one can follow the header. The helper in the return removes the header again
	 * when nothing came after it.
	 */
	public static String getSubDialogSyntax(	DialogDataModel model,
												SpecifyTypeEnum ste,
												boolean isMultiValue)
	{
		StringBuffer buff = new StringBuffer();
		PlotTypeEnum pte = PlotTypeEnum.ANOVA;
		
		PowerAnalysisCommonPlotSubDlg.KeyByPlotTypeMaster master = new PowerAnalysisCommonPlotSubDlg.KeyByPlotTypeMaster(pte, isMultiValue);
		
		// GET BOOLEANS:
		boolean  isCheckedVersusMulti = (model.getBoolean(master.getPowerEstimationVerusKey()) == null ? 
												false : model.getBoolean(master.getPowerEstimationVerusKey()).booleanValue());

		// Group one and group two of the 3D plot have separate model keys; a missing value counts
		// as false for both.
		boolean  isCheckedVersusMultiGroup2 = (model.getBoolean(master.getPowerEstimationVerusGroup2Key()) == null ? 
												false : model.getBoolean(master.getPowerEstimationVerusGroup2Key()).booleanValue());
		
		
		// When the plot subcommand cannot be generated the buffer stays empty and is passed to the
		// tidy-up helper as is.
		if(canGeneratePlotSubcommand(model, pte, isMultiValue)) {
			buff.append(SyntaxUtil.getSubCommand("/PLOT"));

			// FOR 2D:
			String twoDimSyntax = getTwoDimGroupOneSyntax(model, pte, isMultiValue);
			if(twoDimSyntax != null && twoDimSyntax.length() > 0) {
				buff.append(twoDimSyntax);
			}

			// !!! ANOVA ADDITIONS:
			if(!isMultiValue) {
				// Each piece is appended only when it is non-null and non-empty, so a group that
				// yields nothing leaves the buffer unchanged.
				twoDimSyntax = getTwoDimGroupTwoSyntax(model, pte, isMultiValue);
				if(twoDimSyntax != null && twoDimSyntax.length() > 0) {
					buff.append(twoDimSyntax);
				}
				
				twoDimSyntax = getTwoDimGroupThreeSyntax(model, pte, ste, isMultiValue); // >>> ANOVA ONLY
				if(twoDimSyntax != null && twoDimSyntax.length() > 0) {
					buff.append(twoDimSyntax);
				}
			
				// FOR 3D:

				// !!! ANOVA/OTHER CHANGES:
				if(canEnableThreeDimensionPowerVersusCheck(ste, isMultiValue) && isCheckedVersusMulti) {
					// The children predicate returns the same result as the top predicate, so once
					// the outer test passes this inner one does too.
					if(canEnableThreeDimensionPowerVersusCheckChildren(ste, isMultiValue)) {
						String threeDimSyntax = getThreeDimGroupOneSyntax(model, pte, isMultiValue);
						if(threeDimSyntax != null && threeDimSyntax.length() > 0) {
							buff.append(threeDimSyntax);
						}
						
						threeDimSyntax = getThreeDimGroupTwoSyntax(model, pte, isMultiValue);
						if(threeDimSyntax != null && threeDimSyntax.length() > 0) {
							buff.append(threeDimSyntax);
						}
					}
				}

				// !!! >>> ANOVA-ONLY <<<
				if(canEnableThreeDimensionPowerVersusCheckGroup2(ste, isMultiValue) && isCheckedVersusMultiGroup2) {
					// Sample-size syntax for group two is allowed whenever the group itself is,
					// that is for COHENS_F and ETA_SQUARED.
					if(canEnableThreeDimensionPowerVersusCheckGroup2SampleSize(ste, isMultiValue)) {
						String threeDimSyntax = getThreeDimGroupThreeSyntax(model, pte, isMultiValue); // >>> ANOVA ONLY
						if(threeDimSyntax != null && threeDimSyntax.length() > 0) {
							buff.append(threeDimSyntax);
						}
					}
					
					// Only COHENS_F can have an effect-size range; for ETA_SQUARED the else branch
					// still emits the group-two effect parameter.
					if(canEnableThreeDimensionPowerVersusCheckGroup2EffectSize(ste, isMultiValue)) {
						String threeDimSyntax = getThreeDimGroupFourSyntax(model, pte, isMultiValue); // >>> ANOVA ONLY
						if(threeDimSyntax != null && threeDimSyntax.length() > 0) {
							buff.append(threeDimSyntax);
						}
					}
					else {
						// Without a range the effect parameter syntax is appended directly, after
						// a space, with X-major taken as true when the model has no value.
						// Example: ETA_SQUARED, single value, group-two check true gives the
						// sample-size range syntax followed by " " and this effect parameter.
						String effectSizeSyntax = PowerAnalysisPlotSyntaxHelper.get3DEffectParameterGroup2Syntax(pte,
										 									model.getBoolean(master.getMajorXGroup2Key()) == null ? 
										 									true : model.getBoolean(master.getMajorXGroup2Key()).booleanValue());
						buff.append(" " + effectSizeSyntax);	
					}
				}
				// !!! END ANOVA/OTHER CHANGES <<<

				// !!! ANOVA ADDITIONS:	fall thru to rotate (if any).			
				String threeDimSyntax = getRotateSyntax(model, pte, isMultiValue);
				// Rotation syntax is looked up after both 3D groups whichever specification is in
				// use; it is reached only in the single-value branch.
				if(threeDimSyntax != null && threeDimSyntax.length() > 0) {
					buff.append(threeDimSyntax);
				}
			}
		}

		// TIDY UP:
		return PowerAnalysisPlotSyntaxHelper.clearPlotSyntaxIfOnlyPlotCommand(buff);
	}










	//--------------------------------- ANOVA-ONLY 3D GROUPS

	public static String getThreeDimGroupThreeSyntax(	DialogDataModel model,
														PlotTypeEnum pte,
														boolean isMultiValue)
	{
		// Group-three 3D syntax is the group-two sample-size parameter. Its wording depends on the
		// X/Y-major choice, and a range is requested only if the sample-size range check is stored
		// true.
		PowerAnalysisCommonPlotSubDlg.KeyByPlotTypeMaster master = 
														new PowerAnalysisCommonPlotSubDlg.KeyByPlotTypeMaster(pte, isMultiValue);
		
		// X-major is the default when the model has no value, matching setDefaults, which selects
		// the X radio button.
		boolean isXAxisMajor = (model.getBoolean(master.getMajorXGroup2Key()) == null ? 
													true 
													: 
													model.getBoolean(master.getMajorXGroup2Key()).booleanValue());

		boolean isRangeChecked = (model.getBoolean(master.getThreeDimSampleSizeRangeGroup2Key()) == null ? 
						false 
						: 
						model.getBoolean(master.getThreeDimSampleSizeRangeGroup2Key()).booleanValue());

		// The group flag is always true here; callers decide whether the group applies, as
		// getSubDialogSyntax does with the group-two predicates.
		return getRangeSyntax(	model,
								PowerAnalysisPlotSyntaxHelper.get3DSampleParameterGroup2Syntax(pte, isXAxisMajor),
								true,
								isRangeChecked,
								PowerAnalysisCommonPlotSubDlg.KeyByPlotTypeMaster.SAMPLE_SIZE_3D_GROUP2_LOWER_BOUND_KEY,
								PowerAnalysisCommonPlotSubDlg.KeyByPlotTypeMaster.SAMPLE_SIZE_3D_GROUP2_UPPER_BOUND_KEY);
	}

	public static String getThreeDimGroupFourSyntax(	DialogDataModel model,
														PlotTypeEnum pte,
														boolean isMultiValue)
	{
		// Same layout as group three but for the group-two effect-size parameter and its
		// EFFECTS_SIZE_3D_GROUP2 bound keys.
		PowerAnalysisCommonPlotSubDlg.KeyByPlotTypeMaster master = 
										new PowerAnalysisCommonPlotSubDlg.KeyByPlotTypeMaster(pte, isMultiValue);
		
		boolean isXAxisMajor = (model.getBoolean(master.getMajorXGroup2Key()) == null ? 
													true 
													: 
													model.getBoolean(master.getMajorXGroup2Key()).booleanValue());

		boolean isRangeChecked = (model.getBoolean(master.getThreeDimEffectsSizeRangeGroup2Key()) == null ? 
						false 
						: 
						model.getBoolean(master.getThreeDimEffectsSizeRangeGroup2Key()).booleanValue());

		return getRangeSyntax(	model,
								PowerAnalysisPlotSyntaxHelper.get3DEffectParameterGroup2Syntax(pte, isXAxisMajor),
								true,
								isRangeChecked,
								PowerAnalysisCommonPlotSubDlg.KeyByPlotTypeMaster.EFFECTS_SIZE_3D_GROUP2_LOWER_BOUND_KEY,
								PowerAnalysisCommonPlotSubDlg.KeyByPlotTypeMaster.EFFECTS_SIZE_3D_GROUP2_UPPER_BOUND_KEY);
	}
	
	/*
	 * NOT USED DIRECTLY (Groups 3 and 4 used instead)
	 */
	public static String getGroup2Syntax(	DialogDataModel model,
											PlotTypeEnum pte,
											PowerAnalysisCommonPlotSubDlg.KeyByPlotTypeMaster master)
	{
		// Joins the group-three and group-four results using a caller-supplied master instead of
		// building one from a plot type and flag; both groups are always requested with the group
		// flag true.
		StringBuffer buff = new StringBuffer();
		
		// GET BOOLEANS:
		boolean isXAxisMajor = (model.getBoolean(master.getMajorXGroup2Key()) == null ? 
												true 
												: 
												model.getBoolean(master.getMajorXGroup2Key()).booleanValue());

		// FOR GROUP 3:
		boolean isSampleSizeRangeChecked = (model.getBoolean(master.getThreeDimSampleSizeRangeGroup2Key()) == null ? 
						false 
						: 
						model.getBoolean(master.getThreeDimSampleSizeRangeGroup2Key()).booleanValue());

		// FOR GROUP 4:
		boolean isEffectSizeRangeChecked = (model.getBoolean(master.getThreeDimEffectsSizeRangeGroup2Key()) == null ? 
						false 
						: 
						model.getBoolean(master.getThreeDimEffectsSizeRangeGroup2Key()).booleanValue());

		///////////////////////////////////////////////////////////
		
		// GET SYNTAXES:
		String sampleSyntax = PowerAnalysisPlotSyntaxHelper.get3DSampleParameterGroup2Syntax(pte, isXAxisMajor);
		// Both parameter strings share the one X-major choice, so sample size and effect size
		// always follow the same axis order.
		String effectSyntax = PowerAnalysisPlotSyntaxHelper.get3DEffectParameterGroup2Syntax(pte, isXAxisMajor);
				
		// GROUP 3:
		buff.append(getRangeSyntax(	model,
									sampleSyntax,
									true,
									isSampleSizeRangeChecked,
									PowerAnalysisCommonPlotSubDlg.KeyByPlotTypeMaster.SAMPLE_SIZE_3D_GROUP2_LOWER_BOUND_KEY,
									PowerAnalysisCommonPlotSubDlg.KeyByPlotTypeMaster.SAMPLE_SIZE_3D_GROUP2_UPPER_BOUND_KEY));
		
		// GROUP 4:
		buff.append(getRangeSyntax(	model,
									effectSyntax,
									true,
									isEffectSizeRangeChecked,
									PowerAnalysisCommonPlotSubDlg.KeyByPlotTypeMaster.EFFECTS_SIZE_3D_GROUP2_LOWER_BOUND_KEY,
									PowerAnalysisCommonPlotSubDlg.KeyByPlotTypeMaster.EFFECTS_SIZE_3D_GROUP2_UPPER_BOUND_KEY));
		
		// Trimming strips leading and trailing whitespace from the joined result; inner spacing is
		// left as getRangeSyntax produced it.
		return buff.toString().trim();
	}
	//------------------------------------------------------------------------------
	// >>> END ANOVA-ONLY 3D GROUPS 



	// ----------------------------------------------------------------
	// PROTECTED METHODS FOR ENABLING/DISABLING/SELECTING CONTROLS
	
	protected boolean canEnableTwoDimensionEffectSizeCheck()
	{
		// Instance form: uses the stored specification, the group table's all-means-equal flag and
		// the dialog's multi-value flag.
		return canEnableTwoDimensionEffectSizeCheck(	mSpecifyType,
														mGroupTableInfo.getAreAllGroupMeansTheSame(),
														mIsMultiValuePower);
	}

	/**
	 * True only for HYPOTHESIZED with differing group means and a single power value; an
	 * effect-size plot is not offered when all means are equal.
	 */
	protected static boolean canEnableTwoDimensionEffectSizeCheck(	SpecifyTypeEnum ste,
																	boolean isAllGroupMeansTheSame,
																	boolean isMultiValue)
	{
		return (ste == SpecifyTypeEnum.HYPOTHESIZED ? !isAllGroupMeansTheSame && !isMultiValue : false);
	}

	/**
	 * Offered for COHENS_F and ETA_SQUARED with a single power value.
	 */
	protected static boolean canEnableTwoDimensionGroup3Check(	SpecifyTypeEnum ste,
																boolean isMultiValue)
	{
		return ((ste == SpecifyTypeEnum.COHENS_F || ste == SpecifyTypeEnum.ETA_SQUARED) && !isMultiValue);
	}

	/**
	 * Narrower than the top check: only COHENS_F. Because COHENS_F also passes
	 * canEnableTwoDimensionGroup3Check, the range is never offered without its parent check.
	 */
	protected static boolean canEnableTwoDimensionGroup3RangeCheck(	SpecifyTypeEnum ste,
																	boolean isMultiValue)
	{
		return ((ste == SpecifyTypeEnum.COHENS_F) && !isMultiValue);
	}

	/**
	 * 3D group one is tied to HYPOTHESIZED, while group two uses COHENS_F and ETA_SQUARED, so at
	 * most one of the two is offered for any specification.
	 */
	protected static boolean canEnableThreeDimensionPowerVersusCheck(	SpecifyTypeEnum ste,
																		boolean isMultiValue)
	{
		return (ste == SpecifyTypeEnum.HYPOTHESIZED && !isMultiValue);
	}

	/**
	 * Gives the same result as the top predicate; it exists as a separate name for the group's
	 * child controls.
	 */
	protected static boolean canEnableThreeDimensionPowerVersusCheckChildren(	SpecifyTypeEnum ste,
																				boolean isMultiValue)
	{
		return canEnableThreeDimensionPowerVersusCheck(ste, isMultiValue);
	}

	/**
	 * Same condition as canEnableTwoDimensionGroup3Check.
	 */
	protected static boolean canEnableThreeDimensionPowerVersusCheckGroup2(	SpecifyTypeEnum ste,
																			boolean isMultiValue)
	{
		return ((ste == SpecifyTypeEnum.COHENS_F || ste == SpecifyTypeEnum.ETA_SQUARED) && !isMultiValue);
	}

	/**
	 * Same result as the group-two top predicate.
	 */
	protected static boolean canEnableThreeDimensionPowerVersusCheckGroup2SampleSize(	SpecifyTypeEnum ste,
																						boolean isMultiValue)
	{
		return canEnableThreeDimensionPowerVersusCheckGroup2(ste, isMultiValue);
	}

	/**
	 * Narrower than the group predicate: only COHENS_F with a single value.
	 */
	protected static boolean canEnableThreeDimensionPowerVersusCheckGroup2EffectSize(	SpecifyTypeEnum ste,
																						boolean isMultiValue)
	{
		return ((ste == SpecifyTypeEnum.COHENS_F) && !isMultiValue);
	}
	
	
	protected void enableControls()
	{
		boolean isSelected;
		boolean isEnabledRotation;

		// Superclass enablement runs first; the 3D group-one controls it covers are set again
		// below with ANOVA rules, and those later calls are the ones that take effect.
		super.enableControls();

		// !!! ANOVA additions:
		
		// FOR 2D:
		// - group3:
		isSelected = mTwoDimensionGroup3Check.isSelected();
		// Selection is read before enablement is changed; disabling a control leaves it selected,
		// and the syntax methods repeat the predicates so such a value produces no syntax.
		boolean isTwoDimensionGroup3RangeChecked = mTwoDimensionGroup3RangeCheck.isSelected();

		boolean isEnabledTop = canEnableTwoDimensionGroup3Check(mSpecifyType, mIsMultiValuePower);
		boolean isEnabledRange = canEnableTwoDimensionGroup3RangeCheck(mSpecifyType, mIsMultiValuePower);
		
		mTwoDimensionGroup3Check.setEnabled(isEnabledTop);			
		// Example with COHENS_F, single value, top check selected, range check clear: range check
		// enabled, bound fields and labels disabled.
		mTwoDimensionGroup3RangeCheck.setEnabled(isSelected && isEnabledRange );
		mTwoDimensionGroup3LowerField.setEnabled(isSelected && isTwoDimensionGroup3RangeChecked && isEnabledRange);
		mTwoDimensionGroup3LowerLabel.setEnabled(isSelected && isTwoDimensionGroup3RangeChecked && isEnabledRange);
		mTwoDimensionGroup3UpperField.setEnabled(isSelected && isTwoDimensionGroup3RangeChecked && isEnabledRange);
		mTwoDimensionGroup3UpperLabel.setEnabled(isSelected && isTwoDimensionGroup3RangeChecked && isEnabledRange);

		// FOR 3D:
		// - group1:
		boolean isEnabledTopCheck1 = canEnableThreeDimensionPowerVersusCheck(mSpecifyType, mIsMultiValuePower);
		// Group one is enabled only for HYPOTHESIZED with a single value; each child also needs
		// the group-one check selected.
		boolean isEnabledTopChecks1 = canEnableThreeDimensionPowerVersusCheckChildren(mSpecifyType, mIsMultiValuePower);

		boolean isPowerEstimationVersusChecked1 = mThreeDimensionPowerVersusCheck.isSelected();
		
		mThreeDimensionPowerVersusCheck.setEnabled(isEnabledTopCheck1);
		mXAxisMajorRadio.setEnabled(isEnabledTopChecks1 && isPowerEstimationVersusChecked1);
		mYAxisMajorRadio.setEnabled(isEnabledTopChecks1 && isPowerEstimationVersusChecked1);

		boolean isThreeDimensionSampleSizeRangeChecked1 = mThreeDimensionSampleSizeRangeCheck.isSelected();
		mThreeDimensionSampleSizeRangeCheck.setEnabled(isEnabledTopChecks1 && isPowerEstimationVersusChecked1);
		mThreeDimensionSampleSizeLowerLabel.setEnabled(isEnabledTopChecks1 && isPowerEstimationVersusChecked1 && isThreeDimensionSampleSizeRangeChecked1);
		mThreeDimensionSampleSizeLowerField.setEnabled(isEnabledTopChecks1 && isPowerEstimationVersusChecked1 && isThreeDimensionSampleSizeRangeChecked1);
		mThreeDimensionSampleSizeUpperLabel.setEnabled(isEnabledTopChecks1 && isPowerEstimationVersusChecked1 && isThreeDimensionSampleSizeRangeChecked1);
		mThreeDimensionSampleSizeUpperField.setEnabled(isEnabledTopChecks1 && isPowerEstimationVersusChecked1 && isThreeDimensionSampleSizeRangeChecked1);

		boolean isThreeDimensionEffectSizeRange1 = mThreeDimensionEffectSizeRangeCheck.isSelected();
		mThreeDimensionEffectSizeRangeCheck.setEnabled(isEnabledTopChecks1 && isPowerEstimationVersusChecked1);
		mThreeDimensionEffectSizeLowerLabel.setEnabled(isEnabledTopChecks1 && isPowerEstimationVersusChecked1 && isThreeDimensionEffectSizeRange1);
		mThreeDimensionEffectSizeLowerField.setEnabled(isEnabledTopChecks1 && isPowerEstimationVersusChecked1 && isThreeDimensionEffectSizeRange1);
		mThreeDimensionEffectSizeUpperLabel.setEnabled(isEnabledTopChecks1 && isPowerEstimationVersusChecked1 && isThreeDimensionEffectSizeRange1);
		mThreeDimensionEffectSizeUpperField.setEnabled(isEnabledTopChecks1 && isPowerEstimationVersusChecked1 && isThreeDimensionEffectSizeRange1);

		// - group2 (only):
		boolean isEnabledTopCheck2 = canEnableThreeDimensionPowerVersusCheckGroup2(mSpecifyType, mIsMultiValuePower);
		
		// The group-two sample-size flag is folded together with the group-two check selection
		// here, so the later "&& isPowerEstimationVersusChecked2" tests the same selection twice.
		boolean isEnabledTopSampleSize2 = canEnableThreeDimensionPowerVersusCheckGroup2SampleSize(mSpecifyType, mIsMultiValuePower);
		isEnabledTopSampleSize2 = isEnabledTopSampleSize2 && mThreeDimensionPowerVersusCheckGroup2.isSelected();

		boolean isEnabledTopEffectSize2 = canEnableThreeDimensionPowerVersusCheckGroup2EffectSize(mSpecifyType, mIsMultiValuePower);
		isEnabledTopEffectSize2 = isEnabledTopEffectSize2 && mThreeDimensionPowerVersusCheckGroup2.isSelected();

		boolean isPowerEstimationVersusChecked2 = mThreeDimensionPowerVersusCheckGroup2.isSelected();
		
		// The group-two check follows the specification alone; its radios and range controls also
		// need the check selected.
		mThreeDimensionPowerVersusCheckGroup2.setEnabled(isEnabledTopCheck2);
		mXAxisMajorRadioGroup2.setEnabled(isEnabledTopCheck2 && isPowerEstimationVersusChecked2);
		mYAxisMajorRadioGroup2.setEnabled(isEnabledTopCheck2 && isPowerEstimationVersusChecked2);

		boolean isThreeDimensionSampleSizeRangeChecked2 = mThreeDimensionSampleSizeRangeCheckGroup2.isSelected();
		mThreeDimensionSampleSizeRangeCheckGroup2.setEnabled(isEnabledTopSampleSize2 && isPowerEstimationVersusChecked2);
		mThreeDimensionSampleSizeLowerLabelGroup2.setEnabled(isEnabledTopSampleSize2 && isPowerEstimationVersusChecked2 && isThreeDimensionSampleSizeRangeChecked2);
		mThreeDimensionSampleSizeLowerFieldGroup2.setEnabled(isEnabledTopSampleSize2 && isPowerEstimationVersusChecked2 && isThreeDimensionSampleSizeRangeChecked2);
		mThreeDimensionSampleSizeUpperLabelGroup2.setEnabled(isEnabledTopSampleSize2 && isPowerEstimationVersusChecked2 && isThreeDimensionSampleSizeRangeChecked2);
		mThreeDimensionSampleSizeUpperFieldGroup2.setEnabled(isEnabledTopSampleSize2 && isPowerEstimationVersusChecked2 && isThreeDimensionSampleSizeRangeChecked2);

		boolean isThreeDimensionEffectSizeRange2 = mThreeDimensionEffectSizeRangeCheckGroup2.isSelected();
		mThreeDimensionEffectSizeRangeCheckGroup2.setEnabled(isEnabledTopEffectSize2 && isPowerEstimationVersusChecked2);
		mThreeDimensionEffectSizeLowerLabelGroup2.setEnabled(isEnabledTopEffectSize2 && isPowerEstimationVersusChecked2 && isThreeDimensionEffectSizeRange2);
		mThreeDimensionEffectSizeLowerFieldGroup2.setEnabled(isEnabledTopEffectSize2 && isPowerEstimationVersusChecked2 && isThreeDimensionEffectSizeRange2);
		mThreeDimensionEffectSizeUpperLabelGroup2.setEnabled(isEnabledTopEffectSize2 && isPowerEstimationVersusChecked2 && isThreeDimensionEffectSizeRange2);
		mThreeDimensionEffectSizeUpperFieldGroup2.setEnabled(isEnabledTopEffectSize2 && isPowerEstimationVersusChecked2 && isThreeDimensionEffectSizeRange2);

		// FOR ROTATION CONTROLS:
		boolean isEnabledTop1 = (canEnableThreeDimensionPowerVersusCheck(mSpecifyType, mIsMultiValuePower) && 
				mThreeDimensionPowerVersusCheck.isSelected());
		
		// Rotation is enabled when either 3D group is offered and checked; for HYPOTHESIZED this
		// depends on group one, for COHENS_F or ETA_SQUARED on group two.
		boolean isEnabledTop2 = (canEnableThreeDimensionPowerVersusCheckGroup2(mSpecifyType, mIsMultiValuePower) && 
				mThreeDimensionPowerVersusCheckGroup2.isSelected());
		
		isEnabledRotation = isEnabledTop1 || isEnabledTop2;
		// Both predicates above already require a single power value, so this test only repeats
		// that condition.
		isEnabledRotation = isEnabledRotation && !mIsMultiValuePower;
		
		mHorizontalRotationLabel.setEnabled(isEnabledRotation);
		mHorizontalRotaionField.setEnabled(isEnabledRotation);
		mHorizontalDegreeLabel.setEnabled(isEnabledRotation);

		mVerticalRotationLabel.setEnabled(isEnabledRotation);
		mVerticalRotaionField.setEnabled(isEnabledRotation);
		mVerticalDegreeLabel.setEnabled(isEnabledRotation);
	}

	protected void setDefaults()
	{
		// Superclass defaults are applied first, then every ANOVA control is cleared, with X-major
		// as the group-two axis.
		super.setDefaults();

		// !!! ANOVA-specific Additions:
		
		mTwoDimensionGroup3Check.setSelected(false); // default: false
		mTwoDimensionGroup3RangeCheck.setSelected(false); // default: false
		mTwoDimensionGroup3LowerField.setText(""); 
		mTwoDimensionGroup3UpperField.setText(""); 
		
		// X-major selected by default matches the true default used when the model lacks the
		// X-major key.
		mXAxisMajorRadioGroup2.setSelected(true); 	// default: true
		mYAxisMajorRadioGroup2.setSelected(false); 	// default: false
    	
    	mThreeDimensionPowerVersusCheckGroup2.setSelected(false); // default: false;
    	
    	mThreeDimensionSampleSizeRangeCheckGroup2.setSelected(false); // default: false
    	mThreeDimensionSampleSizeLowerFieldGroup2.setText(""); 
    	mThreeDimensionSampleSizeUpperFieldGroup2.setText(""); 
		
		mThreeDimensionEffectSizeRangeCheckGroup2.setSelected(false); // default: false
    	mThreeDimensionEffectSizeLowerFieldGroup2.setText(""); 
    	mThreeDimensionEffectSizeUpperFieldGroup2.setText(""); 
	}



	// ----------------------------------------------------------------
	// PROTECTED METHDS FOR ENABLING/DISABLING CONTROLS

	protected boolean canEnableContinue()
	{
		// Each flag starts true and is cleared only when its range is active and a bound field is
		// empty; isTwoDimensionGroup3Valid and isThreeDimensionRangeCheckGroup2Valid hold the
		// group-two sample-size lower and upper fields.
		boolean isTwoDimensionGroup3Valid = true;
		boolean isThreeDimensionRangeCheckGroup2Valid = true;
		boolean isThreeDimensionEffectSizeRangeGroup2Valid = true;
		boolean isThreeDimensionEffectSizeUpperGroup2Valid = true;
		boolean isTwoDimensionGroup3RangeValid = true;

		// The 2D test reads check selections only, not enablement, and applies only for a single
		// power value.
		if(!mIsMultiValuePower && mTwoDimensionGroup3Check.isSelected() && mTwoDimensionGroup3RangeCheck.isSelected()) {
			isTwoDimensionGroup3RangeValid = (mTwoDimensionGroup3LowerField.getText().trim().length() > 0 && 
												mTwoDimensionGroup3UpperField.getText().trim().length() > 0);
		}

		// The group-two tests need the check both enabled and selected, so a selected but disabled
		// check adds no requirement.
		if(mThreeDimensionPowerVersusCheckGroup2.isEnabled() && mThreeDimensionPowerVersusCheckGroup2.isSelected()) {
			// FOR SAMPLE SIZE CONTROLS:
			if(canEnableThreeDimensionPowerVersusCheckGroup2SampleSize(mSpecifyType, mIsMultiValuePower)) {
				if(mThreeDimensionSampleSizeRangeCheckGroup2.isSelected()) {
					// Text is trimmed first, so a field with only spaces counts as empty. Example:
					// lower "10", upper "" makes the upper flag false and Continue disabled.
					isTwoDimensionGroup3Valid = ((mThreeDimensionSampleSizeLowerFieldGroup2.getText().trim().length() > 0) ?
													true : 
													false);
					
					isThreeDimensionRangeCheckGroup2Valid = ((mThreeDimensionSampleSizeUpperFieldGroup2.getText().trim().length() > 0) ?
																true : 
																false);
				}
			}

			// FOR EFFECT SIZE CONTROLS:
			if(canEnableThreeDimensionPowerVersusCheckGroup2EffectSize(mSpecifyType, mIsMultiValuePower)) {
				if(mThreeDimensionEffectSizeRangeCheckGroup2.isSelected()) {
					// Effect-size bounds are tested only under COHENS_F, the only specification
					// for which enableControls enables them.
					isThreeDimensionEffectSizeRangeGroup2Valid = ((mThreeDimensionEffectSizeLowerFieldGroup2.getText().trim().length() > 0) ?
																	true : 
																	false);
					
					isThreeDimensionEffectSizeUpperGroup2Valid = ((mThreeDimensionEffectSizeUpperFieldGroup2.getText().trim().length() > 0) ?
																	true : 
																	false);
				}
			}
		}

		// PUT IT ALL TOGETHER:
		return (super.canEnableContinue() && 
				isTwoDimensionGroup3Valid && 
				isThreeDimensionRangeCheckGroup2Valid && 
				isThreeDimensionEffectSizeRangeGroup2Valid && 
				isThreeDimensionEffectSizeUpperGroup2Valid && 
				isTwoDimensionGroup3RangeValid);
	}

	
	
	public boolean continuePressed()
	{
		// Checks done by the superclass run first; the ANOVA range tests run only if they passed
		// and only for a single power value.
		boolean canContinue = super.continuePressed();
		
		if(canContinue && !mIsMultiValuePower) {
			// FOR 2D:
			if(mTwoDimensionGroup3Check.isSelected()) {
				if(mTwoDimensionGroup3RangeCheck.isSelected()) {
				   	// Expects numeric text; Double.parseDouble throws NumberFormatException on
				   	// empty text, and canEnableContinue requires both fields to be non-empty in
				   	// this state.
				   	double lowerVal = Double.parseDouble(mTwoDimensionGroup3LowerField.getText());
				   	double upperVal = Double.parseDouble(mTwoDimensionGroup3UpperField.getText());

					// The 0.0 to 5.0 limits with flags false and true repeat the IntTextField
					// limits and the setAllowMinMax(false, true) pattern used to build this field.
					PowerAnalysisPlotRangeMaster.MinMaxInfo minMaxInfo = new PowerAnalysisPlotRangeMaster.MinMaxInfo(0.0, false, 5.0, true);
			   		canContinue = testRangeValues(mTwoDimensionGroup3LowerField, mTwoDimensionGroup3UpperField, 
												lowerVal, upperVal, minMaxInfo);
				}
			}
			
			// FOR 3D:
			if(canContinue) {			
				// Each later test is guarded by canContinue, so the first failing range stops any
				// further checks and its result is what is returned.
				if(mThreeDimensionPowerVersusCheckGroup2.isEnabled() && 
					mThreeDimensionPowerVersusCheckGroup2.isSelected()) {
					
					if(canContinue && mThreeDimensionSampleSizeRangeCheckGroup2.isSelected()) {
				    	double lowerVal = Double.parseDouble(mThreeDimensionSampleSizeLowerFieldGroup2.getText());
				    	double upperVal = Double.parseDouble(mThreeDimensionSampleSizeUpperFieldGroup2.getText());
	
						// Sample-size limits are not fixed; they are computed from the plot type
						// and the group table info.
						PowerAnalysisPlotRangeMaster.MinMaxInfo minMaxInfo = PowerAnalysisPlotRangeMaster.getSampleLowerUpperBounds(mPlotType, mGroupTableInfo);
				   		canContinue = testRangeValues(mThreeDimensionSampleSizeLowerFieldGroup2, 
														mThreeDimensionSampleSizeUpperFieldGroup2, 
														lowerVal, upperVal, minMaxInfo);
					}
	
					// Effect-size bounds are checked only under COHENS_F; with ETA_SQUARED those
					// fields are disabled and skipped here even if their range check was left
					// selected.
					boolean isEnabledEffectSize = canEnableThreeDimensionPowerVersusCheckGroup2EffectSize(mSpecifyType, mIsMultiValuePower);
					isEnabledEffectSize = isEnabledEffectSize && mThreeDimensionPowerVersusCheckGroup2.isSelected();
	
					if(canContinue && isEnabledEffectSize && mThreeDimensionEffectSizeRangeCheckGroup2.isSelected()) {
				    	double lowerVal = Double.parseDouble(mThreeDimensionEffectSizeLowerFieldGroup2.getText());
				    	double upperVal = Double.parseDouble(mThreeDimensionEffectSizeUpperFieldGroup2.getText());
	
						// Same 0.0 to 5.0 limits and flags as the 2D group-three range, matching
						// the FloatTextField limits.
						PowerAnalysisPlotRangeMaster.MinMaxInfo minMaxInfo = new PowerAnalysisPlotRangeMaster.MinMaxInfo(0.0, false, 5.0, true);
				   		canContinue = testRangeValues(mThreeDimensionEffectSizeLowerFieldGroup2, mThreeDimensionEffectSizeUpperFieldGroup2, 
															lowerVal, upperVal, minMaxInfo);
					}
				}
			}
		}
		
		// False if the superclass refused or if any tested range failed testRangeValues.
		return canContinue;
	}

	
	//==========================================================
	// PANEL CREATION METHODS:
	//==========================================================

	// 2D RANGE PANEL:
	protected JPanel createTwoDimensionalGroup3Panel()
	{
		// Rows: top check, range check, then lower and upper label/field pairs; both checks span
		// two columns.
		int anchor = GridBagConstraints.FIRST_LINE_START;
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints ctrLayout = new GridBagConstraints();
		ctrLayout.fill = GridBagConstraints.NONE;
		ctrLayout.weightx = 0;
		ctrLayout.weighty = 0;

		int gridx = 0;
		int gridy = 0;
		DialogUtil.addUsingGBL(panel, 
				mTwoDimensionGroup3Check, 
				ctrLayout, gridx, gridy++, 2, 1, anchor, BASE_INSETS);

		DialogUtil.addUsingGBL(panel, 
				mTwoDimensionGroup3RangeCheck, 
				ctrLayout, gridx, gridy++, 2, 1, anchor, LEVEL_ONE__INSETS);


		DialogUtil.addUsingGBL(panel, 
				mTwoDimensionGroup3LowerLabel, 
				ctrLayout, gridx, gridy, 1, 1, anchor, LEVEL_TWO_INSETS);
		// weightx is 1.0 only for the field column and reset to 0 before each label, so extra
		// width goes to the fields and the labels stay at their natural size.
		ctrLayout.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, 
				mTwoDimensionGroup3LowerField, 
				ctrLayout, gridx + 1, gridy++, 1, 1, anchor, BASE_INSETS);
		ctrLayout.weightx = 0;
		DialogUtil.addUsingGBL(panel, 
				mTwoDimensionGroup3UpperLabel, 
				ctrLayout, gridx, gridy, 1, 1, anchor, LEVEL_TWO_INSETS);
		ctrLayout.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, mTwoDimensionGroup3UpperField, ctrLayout, gridx + 1, gridy++, 1, 1, anchor, BASE_INSETS);

		return panel;
	}

	// 3D LEFT PANEL
	protected JPanel createThreeDimLeftPanel()
	{
		// Same grid as the group-three panel but for the shared group-one sample-size controls,
		// starting with the range check at row 0.
		int anchor = GridBagConstraints.FIRST_LINE_START;
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints ctrLayout = new GridBagConstraints();
		ctrLayout.fill = GridBagConstraints.NONE;
		ctrLayout.weightx = 0;
		ctrLayout.weighty = 0;

		int gridx = 0;
		int gridy = 0;
		DialogUtil.addUsingGBL(panel, 
				mThreeDimensionSampleSizeRangeCheck, 
				ctrLayout, gridx, gridy++, 2, 1, anchor, LEVEL_ONE__INSETS);

		DialogUtil.addUsingGBL(panel, 
								mThreeDimensionSampleSizeLowerLabel, 
								ctrLayout, gridx, gridy, 1, 1, anchor, LEVEL_TWO_INSETS);
		// Only the field column takes extra width; labels are added with weightx 0.
		ctrLayout.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, 
				mThreeDimensionSampleSizeLowerField, ctrLayout, gridx + 1, gridy++, 1, 1, anchor, BASE_INSETS);
		
		ctrLayout.weightx = 0;
		DialogUtil.addUsingGBL(panel, 
				mThreeDimensionSampleSizeUpperLabel, ctrLayout, gridx, gridy, 1, 1, anchor, LEVEL_TWO_INSETS);
		ctrLayout.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, mThreeDimensionSampleSizeUpperField, ctrLayout, gridx + 1, gridy++, 1, 1, anchor, BASE_INSETS);

		return panel;
	}

	// 3D RIGHT PANEL:
	private JPanel createThreeDimRightPanel()
	{
		// gridy starts at -1 and uses pre-increment so the first row is 0; each field reuses its
		// label's row in column 1.
		int anchor = GridBagConstraints.FIRST_LINE_START;
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints ctrLayout = new GridBagConstraints();
		ctrLayout.fill = GridBagConstraints.NONE;
		ctrLayout.fill = GridBagConstraints.NONE;
		ctrLayout.weightx = 0;
		ctrLayout.weighty = 0;

		int gridx = 0;
		int gridy = -1;
		DialogUtil.addUsingGBL(panel,
				mThreeDimensionEffectSizeRangeCheck, 
				ctrLayout, gridx, ++gridy, 2, 1, anchor, LEVEL_ONE__INSETS);

		DialogUtil.addUsingGBL(panel, 
				mThreeDimensionEffectSizeLowerLabel, 
				ctrLayout, gridx, ++gridy, 1, 1, anchor, LEVEL_TWO_INSETS);

		ctrLayout.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, 
				mThreeDimensionEffectSizeLowerField, 
				ctrLayout, gridx + 1, gridy, 1, 1, anchor, BASE_INSETS);
		
		ctrLayout.weightx = 0;
		DialogUtil.addUsingGBL(panel, 
				mThreeDimensionEffectSizeUpperLabel, 
				ctrLayout, gridx, ++gridy, 1, 1, anchor, LEVEL_TWO_INSETS);

		ctrLayout.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, 
				mThreeDimensionEffectSizeUpperField, 
				ctrLayout, gridx + 1, gridy, 1, 1, anchor, BASE_INSETS);
		ctrLayout.weightx = 0;

		// The effect-size info label is added as a last full-width row only when the plot type is
		// INDEPENDENT_TTEST.
		if(mPlotType == PlotTypeEnum.INDEPENDENT_TTEST) {
			DialogUtil.addUsingGBL(panel, mThreeDimensionEffectSizeInfo, 
									ctrLayout, 
									gridx, ++gridy, 2, 1, 
									anchor, BASE_INSETS);
		}

		return panel;
	}



	//--------------------------------------------------------------------------
	// FOR 2ND GROUP (ANOVA-ONLY):
	protected JPanel createThreeDimensionalPanelGroup2()
	{
		// Rows from 0: separator, group-two check, X radio, Y radio, the left and right range
		// panels side by side, separator, rotation panel.
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int gridx = 0;
		int gridy = -1;

		// roots:
		JPanel retPanel = new JPanel(new GridBagLayout());
		GridBagConstraints ctrLayout = new GridBagConstraints();
		// HORIZONTAL fill with weightx 1.0 lets the separators and sub-panels stretch across the
		// whole width.
		ctrLayout.fill = GridBagConstraints.HORIZONTAL;
		ctrLayout.weightx = 1.0;
		ctrLayout.weighty = 0;

		// top of panel:
		DialogUtil.addUsingGBL(retPanel, 
				new JSeparator(), 
				ctrLayout, gridx, ++gridy, 2, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(retPanel, 
				mThreeDimensionPowerVersusCheckGroup2, 
				ctrLayout, gridx, ++gridy, 2, 1, anchor, BASE_INSETS);

		//--------------------
		// top radio buttons:
		DialogUtil.addUsingGBL(retPanel, 
				mXAxisMajorRadioGroup2, 
				ctrLayout, gridx, ++gridy, 2, 1, anchor, LEVEL_ONE__INSETS);
		DialogUtil.addUsingGBL(retPanel, 
				mYAxisMajorRadioGroup2, 
				ctrLayout, gridx, ++gridy, 2, 1, anchor, LEVEL_ONE__INSETS);
		//--------------------
		
		// add components to panel:
		JPanel leftPanel = createThreeDimLeftPanelGroup2();
		// The left sub-panel goes in column 0 and the right one in column 1 of the same row,
		// because gridy is not incremented for the second add.
		DialogUtil.addUsingGBL(retPanel, 
				leftPanel, 
				ctrLayout, gridx, ++gridy, 1, 1, anchor, LEVEL_ONE__INSETS);
		DialogUtil.addUsingGBL(retPanel, 
				createThreeDimRightPanelGroup2(), 
				ctrLayout, gridx + 1, gridy, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(retPanel, 
				new JSeparator(), 
				ctrLayout, gridx, ++gridy, 2, 1, anchor, BASE_INSETS);

		//----------------
		JPanel degreesPanel = createDegreesLayout();
		// The rotation panel is the last row and spans both columns.
		DialogUtil.addUsingGBL(retPanel, 
									degreesPanel, 
									ctrLayout, 
									gridx, ++gridy, 2, 1, 
									anchor, LEVEL_ONE__INSETS);
		//----------------

		return retPanel;
	}
		
	private JPanel createThreeDimLeftPanelGroup2()
	{
		int anchor = GridBagConstraints.FIRST_LINE_START;
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints ctrLayout = new GridBagConstraints();
		ctrLayout.fill = GridBagConstraints.NONE;
		ctrLayout.weightx = 0;
		ctrLayout.weighty = 0;

		// vert rotation:
		JPanel vertRotationPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		// The vertical rotation label, field and degree label are placed in one left-aligned flow
		// row under the sample-size range.
		vertRotationPanel.add(mVerticalRotationLabel);
		vertRotationPanel.add(mVerticalRotaionField);
		vertRotationPanel.add(mVerticalDegreeLabel);

		int gridx = 0;
		// Pre-increment from -1 gives rows 0 to 3 for the range check and the two label/field
		// pairs; the rotation row is row 4.
		int gridy = -1;
		DialogUtil.addUsingGBL(panel, 
				mThreeDimensionSampleSizeRangeCheckGroup2, 
				ctrLayout, gridx, ++gridy, 2, 1, anchor, BASE_INSETS);

		DialogUtil.addUsingGBL(panel, 
				mThreeDimensionSampleSizeLowerLabelGroup2, 
				ctrLayout, gridx, ++gridy, 1, 1, anchor, LEVEL_ONE__INSETS);
		ctrLayout.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, 
				mThreeDimensionSampleSizeLowerFieldGroup2, 
				ctrLayout, gridx + 1, gridy, 1, 1, anchor, BASE_INSETS);
		
		ctrLayout.weightx = 0;
		DialogUtil.addUsingGBL(panel, 
				mThreeDimensionSampleSizeUpperLabelGroup2, 
				ctrLayout, gridx, ++gridy, 1, 1, anchor, LEVEL_ONE__INSETS);
		ctrLayout.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, 
				mThreeDimensionSampleSizeUpperFieldGroup2, 
				ctrLayout, gridx + 1, gridy, 1, 1, anchor, BASE_INSETS);

		// The rotation row spans both columns at level-one indent under the bound fields.
		DialogUtil.addUsingGBL(panel, 
				vertRotationPanel, 
								ctrLayout, 
								gridx, ++gridy, 2, 1, 
								anchor, LEVEL_ONE__INSETS);

		return panel;
	}

	// 3D RIGHT PANEL:
	private JPanel createThreeDimRightPanelGroup2()
	{
		// Mirrors the left group-two panel: effect-size range check, lower and upper pairs, then
		// the horizontal rotation controls in a flow row.
		int anchor = GridBagConstraints.FIRST_LINE_START;
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints ctrLayout = new GridBagConstraints();
		ctrLayout.fill = GridBagConstraints.NONE;
		ctrLayout.fill = GridBagConstraints.NONE;
		ctrLayout.weightx = 0;
		ctrLayout.weighty = 0;

		// horiz rotationPanel:
		JPanel horizRotationPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		// Horizontal rotation label, field and degree label are kept together in one left-aligned
		// flow row.
		horizRotationPanel.add(mHorizontalRotationLabel);
		horizRotationPanel.add(mHorizontalRotaionField);
		horizRotationPanel.add(mHorizontalDegreeLabel);
		
		int gridx = 0;
		// Rows start at 0 through pre-increment; the optional info row moves the rotation row down
		// by one.
		int gridy = -1;
		DialogUtil.addUsingGBL(panel,
				mThreeDimensionEffectSizeRangeCheckGroup2, 
				ctrLayout, gridx, ++gridy, 2, 1, anchor, BASE_INSETS);

		DialogUtil.addUsingGBL(panel, 
				mThreeDimensionEffectSizeLowerLabelGroup2, 
				ctrLayout, gridx, ++gridy, 1, 1, anchor, LEVEL_ONE__INSETS);
		ctrLayout.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, 
				mThreeDimensionEffectSizeLowerFieldGroup2, 
				ctrLayout, gridx + 1, gridy, 1, 1, anchor, BASE_INSETS);
		
		ctrLayout.weightx = 0;
		DialogUtil.addUsingGBL(panel, 
				mThreeDimensionEffectSizeUpperLabelGroup2, 
				ctrLayout, gridx, ++gridy, 1, 1, anchor, LEVEL_ONE__INSETS);
		ctrLayout.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, 
				mThreeDimensionEffectSizeUpperFieldGroup2, 
				ctrLayout, gridx + 1, gridy, 1, 1, anchor, BASE_INSETS);
		ctrLayout.weightx = 0;

		if(mPlotType == PlotTypeEnum.INDEPENDENT_TTEST) {
			DialogUtil.addUsingGBL(panel, mThreeDimensionEffectSizeInfo, 
									ctrLayout, 
									gridx, ++gridy, 2, 1, 
									anchor, BASE_INSETS);
		}

		// The horizontal rotation row always comes last, spanning both columns.
		DialogUtil.addUsingGBL(panel,
									horizRotationPanel,
									ctrLayout, 
									gridx, ++gridy, 2, 1, 
									anchor, BASE_INSETS);

		return panel;
	}

	//---------------------------------------------
	// END 2ND GROUP PANELS
	
	// ROTATION CONTROLS:
	private JPanel createDegreesLayout()
	{
		// Builds one row: the rotation flow panel in columns 0 and 1, an extra panel at column 1,
		// and an empty filler at column 2.
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int gridx = 0;
		int gridy = 0;

		JPanel retPanel = new JPanel(new GridBagLayout());
		GridBagConstraints ctrLayout = new GridBagConstraints();
		
		ctrLayout.fill = GridBagConstraints.NONE;
		ctrLayout.weightx = 0;
		ctrLayout.weighty = 0;

		// for vertical rotation (left side):
		JPanel vertRotationPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		vertRotationPanel.add(mVerticalRotationLabel);
		vertRotationPanel.add(mVerticalRotaionField);
		vertRotationPanel.add(mVerticalDegreeLabel);

		// second panel stays empty; horizontal rotation shares the row above:
		JPanel horizRotationPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		// All six rotation controls are added to vertRotationPanel, so its single flow row holds
		// the vertical controls first and then the horizontal ones.
		vertRotationPanel.add(mHorizontalRotationLabel);
		vertRotationPanel.add(mHorizontalRotaionField);
		vertRotationPanel.add(mHorizontalDegreeLabel);
		
		// add components:
		DialogUtil.addUsingGBL(retPanel, 
				vertRotationPanel, 
				ctrLayout, gridx, gridy, 2, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(retPanel, 
				horizRotationPanel, 
				ctrLayout, gridx + 1, gridy, 1, 1, anchor, LEVEL_TWO_INSETS);
		// The empty filler at column 2 is the only cell with weightx 1.0, so it takes up the
		// remaining width and keeps the rotation controls at the left.
		ctrLayout.weightx = 1.0;
		ctrLayout.weighty = 0;
		DialogUtil.addUsingGBL(retPanel, 
				new JPanel(), 
				ctrLayout, gridx+2, gridy, 1, 1, anchor, LEVEL_TWO_INSETS);
			
		return retPanel;
	}
	
	
}
