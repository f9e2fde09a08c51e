/*
 * Builds a sub-dialog of power-analysis plot options. It has a two-dimensional group with
 * sample-size and effect-size ranges, a three-dimensional group with axis choice, rotation and
 * ranges, and a tooltip check. Each control is bound to a data-model key through an action, and
 * the nested KeyByPlotTypeMaster picks the check keys by plot type. Check toggles and text edits
 * call back into enableControls or canEnableContinue, so field enable states and the Continue
 * button follow the current choices. continuePressed parses the enabled bounds and tests them
 * against limits from PowerAnalysisPlotRangeMaster. Two static helpers clear or inspect stored
 * bounds in a DialogDataModel without building the dialog.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.FocusableLabel;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.SPSSTextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Members used here but not declared here, such as mParentDlg, mCmdButtonPanel, getViewPanel,
 * getResString and enableContinue, come from the superclass chain.
 */
public class PowerAnalysisCommonPlotSubDlg extends BaseSubDialog
{
	/**
	 * Cloned so the shared standard insets are never changed by this class. Each indent level adds
	 * 20 pixels on the left: a base left of 5 gives 25 and then 45.
	 */
	private static final Insets BASE_INSETS = (Insets) DialogUtil.getStandardControlInsets().clone();
	/**
	 * Level-one indent, for controls nested under a top check such as the range checks and the
	 * axis radios.
	 */
	private static final Insets LEVEL_ONE__INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);
	/**
	 * Level-two indent, for the bound labels under a range check. Their fields use BASE_INSETS
	 * because they sit in the next grid column.
	 */
	private static final Insets LEVEL_TWO_INSETS = new Insets(LEVEL_ONE__INSETS.top, LEVEL_ONE__INSETS.left + 20, LEVEL_ONE__INSETS.bottom, LEVEL_ONE__INSETS.right);
	
	/**
	 * Top check of the 2D sample-size choice; enableControls enables the range check below it only
	 * while this check is selected.
	 */
	private JCheckBox mTwoDimensionSampleSizeCheck;
	/**
	 * Keeps its selection while disabled, so turning the parent check back on restores the bound
	 * fields without ticking this check again.
	 */
	private JCheckBox mTwoDimensionSampleSizeRangeCheck;
	private JLabel mTwoDimensionSampleSizeLowerLabel;
	/**
	 * Declared as SPSSTextField because the factory returns a FloatTextField for INDEPENDENT_TTEST
	 * and an IntTextField for every other type.
	 */
	private SPSSTextField mTwoDimensionSampleSizeLowerField;
	private JLabel mTwoDimensionSampleSizeUpperLabel;
	private SPSSTextField mTwoDimensionSampleSizeUpperField;
	
	private JCheckBox mTwoDimensionEffectSizeCheck;
	private JCheckBox mTwoDimensionEffectSizeRangeCheck;
	private JLabel mTwoDimensionEffectSizeLowerLabel;
	/**
	 * Effect-size bounds are always FloatTextField, whatever the plot type.
	 */
	private FloatTextField mTwoDimensionEffectSizeLowerField;
	private JLabel mTwoDimensionEffectSizeUpperLabel;
	private FloatTextField mTwoDimensionEffectSizeUpperField;
	
	/**
	 * Master switch of the 3D group: every 3D control below, radios and rotation fields included,
	 * is enabled only while this check is selected.
	 */
	private JCheckBox mThreeDimensionPowerVersusCheck;
	
	/**
	 * Holds the two axis radios; setDefaults selects the X radio.
	 */
	private SpssButtonGroup mPowerVersusRBGroup;
	private JRadioButton mXAxisMajorRadio;
	private JRadioButton mYAxisMajorRadio;
	
	private JLabel mVerticalRotationLabel;
	/**
	 * Required whenever the 3D check is on: canEnableContinue blocks Continue while either
	 * rotation field is empty.
	 */
	private IntTextField mVerticalRotaionField;
	/**
	 * Unit label shown after the rotation field; it uses the same degrees text key as
	 * mHorizontalDegreeLabel.
	 */
	private JLabel mVerticalDegreeLabel;
	private JLabel mHorizontalRotationLabel;
	private IntTextField mHorizontalRotaionField;
	private JLabel mHorizontalDegreeLabel;
	
	/**
	 * The 3D range checks have no parent check of their own besides
	 * mThreeDimensionPowerVersusCheck.
	 */
	private JCheckBox mThreeDimensionSampleSizeRangeCheck;
	private JLabel mThreeDimensionSampleSizeLowerLabel;
	private SPSSTextField mThreeDimensionSampleSizeLowerField;
	private JLabel mThreeDimensionSampleSizeUpperLabel;
	private SPSSTextField mThreeDimensionSampleSizeUpperField;
	
	private JCheckBox mThreeDimensionEffectSizeRangeCheck;
	private JLabel mThreeDimensionEffectSizeLowerLabel;
	private FloatTextField mThreeDimensionEffectSizeLowerField;
	private JLabel mThreeDimensionEffectSizeUpperLabel;
	private FloatTextField mThreeDimensionEffectSizeUpperField;
	
	/**
	 * enableControls never changes this check's enabled state, so it stays usable in every
	 * combination.
	 */
	private JCheckBox mDisplatTooltip;
	
	/**
	 * Created for every plot type but placed in the layout and the focus order only for
	 * INDEPENDENT_TTEST.
	 */
	private FocusableLabel mTwoDimensionEffectSizeInfo;
	private FocusableLabel mThreeDimensionEffectSizeInfo;
	
	/**
	 * Built in myInit from mPlotType before myInitVars runs, since every field factory and check
	 * action asks it for keys.
	 */
	private KeyByPlotTypeMaster mKeyByPlotTypeMaster;
	/**
	 * Null when the flag constructor is used, and passed as it is to getSampleLowerUpperBounds.
	 */
	private GroupTableInfo mGroupTableInfo;
	private PlotTypeEnum mPlotType;
	/**
	 * Set only by the first constructor; both flags go to getEffectsLowerUpperBounds in
	 * continuePressed.
	 */
	private boolean mTestDirectionIsDirectional;
	private boolean mEqualForTwoGroups;
	
	/**
	 * This form leaves mGroupTableInfo null; the other form leaves both test flags false.
	 * continuePressed passes whichever is set to the range lookups.
	 */
	public PowerAnalysisCommonPlotSubDlg(BaseProcedureDialog parent, String titleId, PlotTypeEnum plotType,
											boolean testDirectionIsDirectional, boolean equalForTwoGroups)
	{
		super(parent, titleId, true);
		mTestDirectionIsDirectional = testDirectionIsDirectional;
		mEqualForTwoGroups = equalForTwoGroups;
		
		myInit(parent, plotType);
	}

	public PowerAnalysisCommonPlotSubDlg(BaseProcedureDialog parent, String titleId,
												PlotTypeEnum plotType, GroupTableInfo groupTableInfo)
	{
		super(parent, titleId, true);
		mGroupTableInfo = groupTableInfo;
		
		myInit(parent, plotType);
	}
	
	/**
	 * Runs after the constructor sets the test flags or group info, since later validation reads
	 * them. setDefaults comes after setupPanel because the controls must exist first, and
	 * enableControls after setDefaults so enabled states match the defaults.
	 */
	private void myInit(BaseProcedureDialog parent, PlotTypeEnum plotType)
	{
		// plotType must not be null. The key master and getDialogHelpID switch on it, and a switch
		// on a null enum throws NullPointerException.
		mPlotType = plotType;
		mKeyByPlotTypeMaster = new KeyByPlotTypeMaster(mPlotType);

 		setupPanel();
		setDefaults();
		enableControls();
		
		// Centres the dialog over the parent after pack in setupPanel has fixed its size.
		setLocationRelativeTo(parent);
	}

	/**
	 * Returns an empty key for any plot type not listed.
	 */
	public String getDialogHelpID()
	{
		String helpKey = "";
		// ONE_TTEST and RELATED_TTEST get separate help keys here, even though KeyByPlotTypeMaster
		// gives them shared model keys.
		switch (mPlotType)
		{
			case ANOVA:
				helpKey = "idh_power_anova_plot";
				break;
			case ONE_TTEST:
				helpKey = "idh_power_onesample_plot";
				break;
			case RELATED_TTEST:
				helpKey = "idh_power_related_plot";
				break;
			case INDEPENDENT_TTEST:
				helpKey = "idh_power_independent_plot";
				break;
		}
		return helpKey;
	}

	/**
	 * Reapplies enable states after the model has set check and radio values.
	 */
	protected void loadState(DialogDataModel ddm)
	{
		super.loadState(ddm);
		// enableControls also recomputes Continue, so loaded state with an empty required bound
		// leaves Continue disabled.
		enableControls();
	}
	
	public static String getSubDialogSyntax(DialogDataModel ddm, PlotTypeEnum plotType)
	{
		StringBuffer sb = new StringBuffer();

		return sb.toString();
	}
	
	static String getRangeSyntax(DialogDataModel ddm, String keyword, boolean setMin, boolean setMax, String minKey, String maxKey)
	{
		StringBuffer sb = new StringBuffer();
		
		return sb.toString();
	}

	/**
	 * Controls must exist before listeners are attached and before enableControls reads them; the
	 * layout and focus order need the finished controls and the packed size.
	 */
	protected void setupPanel()
	{
		myInitVars();
		addListeners();
		
		// This first pass reads the controls as constructed; myInit runs enableControls again
		// after setDefaults has set their states.
		enableControls();
		// Calls the one-argument overload that fills the view panel, a different method from this
		// no-argument setupPanel.
		setupPanel(getViewPanel());
		pack();
		// Calls the private no-argument helper, which builds the tab order list and passes it to
		// the inherited one-argument setter.
		setFocusTraversalPolicy();
	}
	
	private void addListeners()
	{
		// Each field gets its own listener so every edit rechecks whether Continue can be enabled.
		mTwoDimensionSampleSizeLowerField.getDocument().addDocumentListener(new MyDocumentListener());
		mTwoDimensionSampleSizeUpperField.getDocument().addDocumentListener(new MyDocumentListener());
		mTwoDimensionEffectSizeLowerField.getDocument().addDocumentListener(new MyDocumentListener());
		mTwoDimensionEffectSizeUpperField.getDocument().addDocumentListener(new MyDocumentListener());
		// The rotation fields are listened to as well, because canEnableContinue requires them
		// whenever the 3D check is on.
		mVerticalRotaionField.getDocument().addDocumentListener(new MyDocumentListener());
		mHorizontalRotaionField.getDocument().addDocumentListener(new MyDocumentListener());
		mThreeDimensionSampleSizeLowerField.getDocument().addDocumentListener(new MyDocumentListener());
		mThreeDimensionSampleSizeUpperField.getDocument().addDocumentListener(new MyDocumentListener());	
		mThreeDimensionEffectSizeLowerField.getDocument().addDocumentListener(new MyDocumentListener());
		mThreeDimensionEffectSizeUpperField.getDocument().addDocumentListener(new MyDocumentListener());
	}
	
	/**
	 * Looks up the info-dot image name in the common dialog bundle for the current locale, adds
	 * the common image folder in front, and loads an icon from that URL; each call builds a new
	 * icon.
	 */
	private ImageIcon getInfoIcon()
	{
		ResourceBundle dlgRes = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		URL url = ResUtil.getImageResourceFullPath(
			CommonDlgResBundle.getImageFolder() + ResUtil.getString(dlgRes,"IDS_INFO_DOT_IMAGE"));
		ImageIcon ii = new ImageIcon(url);
		return ii;
	}
	
	/**
	 * Builds every control before anything reads them. Checks and radios wrap a ToggleButtonAction
	 * holding their model key, and text fields get a TextFieldAction from their factory. Each
	 * check box also gets a MyActionListener, so toggling it reruns enableControls. The radios get
	 * no such listener, since no enable state depends on which axis is chosen.
	 */
	protected void myInitVars()
	{
		// For a plot type outside the four listed, the key master returns null, and that null key
		// is handed to the action.
		mTwoDimensionSampleSizeCheck = new JCheckBox(new ToggleButtonAction(this, mKeyByPlotTypeMaster.getTwoDimSampleSizeKey()));
		mTwoDimensionSampleSizeCheck.addActionListener(new MyActionListener());
		
		mTwoDimensionSampleSizeRangeCheck = new JCheckBox(new ToggleButtonAction(this, mKeyByPlotTypeMaster.getTwoDimSampleSizeRangeKey()));
		mTwoDimensionSampleSizeRangeCheck.addActionListener(new MyActionListener());
		
		// The field is built before its label so that setLabelFor can point at it.
		mTwoDimensionSampleSizeLowerField = getTwoDimensionSampleSizeRangeField(true);
		// Bound labels use the static bound keys as their text key, the same keys their fields
		// store under.
		mTwoDimensionSampleSizeLowerLabel = getRangeLabel(KeyByPlotTypeMaster.SAMPLE_SIZE_2D_LOWER_BOUND_KEY);
		// setLabelFor makes the label's mnemonic move focus to this field and links the two for
		// accessibility.
		mTwoDimensionSampleSizeLowerLabel.setLabelFor(mTwoDimensionSampleSizeLowerField);
		
		mTwoDimensionSampleSizeUpperField = getTwoDimensionSampleSizeRangeField(false);
		mTwoDimensionSampleSizeUpperLabel = getRangeLabel(KeyByPlotTypeMaster.SAMPLE_SIZE_2D_UPPER_BOUND_KEY);
		mTwoDimensionSampleSizeUpperLabel.setLabelFor(mTwoDimensionSampleSizeUpperField);
		
		mTwoDimensionEffectSizeCheck = new JCheckBox(new ToggleButtonAction(this, mKeyByPlotTypeMaster.getTwoDimEffectsSizeKey()));
		mTwoDimensionEffectSizeCheck.addActionListener(new MyActionListener());
		
		mTwoDimensionEffectSizeRangeCheck = new JCheckBox(new ToggleButtonAction(this, mKeyByPlotTypeMaster.getTwoDimEffectsSizeRangeKey()));
		mTwoDimensionEffectSizeRangeCheck.addActionListener(new MyActionListener());
		
		mTwoDimensionEffectSizeLowerField = getTwoDimensionEffectSizeRangeField(true);
		mTwoDimensionEffectSizeLowerLabel = getRangeLabel(KeyByPlotTypeMaster.EFFECTS_SIZE_2D_LOWER_BOUND_KEY);
		mTwoDimensionEffectSizeLowerLabel.setLabelFor(mTwoDimensionEffectSizeLowerField);
		
		mTwoDimensionEffectSizeUpperField = getTwoDimensionEffectSizeRangeField(false);
		mTwoDimensionEffectSizeUpperLabel = getRangeLabel(KeyByPlotTypeMaster.EFFECTS_SIZE_2D_UPPER_BOUND_KEY);
		mTwoDimensionEffectSizeUpperLabel.setLabelFor(mTwoDimensionEffectSizeUpperField);
		
		// The power-versus key is the same for every plot type, so this choice is stored under one
		// name across ANOVA and the t-tests.
		mThreeDimensionPowerVersusCheck = new JCheckBox(new ToggleButtonAction(this, mKeyByPlotTypeMaster.getPowerEstimationVerusKey()));
		mThreeDimensionPowerVersusCheck.addActionListener(new MyActionListener());

		// Axis radio keys differ by plot type, except that ONE_TTEST and RELATED_TTEST share
		// theirs.
		mXAxisMajorRadio = new JRadioButton(new ToggleButtonAction(this, mKeyByPlotTypeMaster.getMajorXKey()));
		mYAxisMajorRadio = new JRadioButton(new ToggleButtonAction(this, mKeyByPlotTypeMaster.getMajorYKey()));
		mPowerVersusRBGroup = new SpssButtonGroup();
		mPowerVersusRBGroup.add(mXAxisMajorRadio);
		mPowerVersusRBGroup.add(mYAxisMajorRadio);
		
		// The rotation key is used twice: here as the label's text key, and in getDegreeIntField
		// as the model key the field stores under.
		mVerticalRotationLabel = getRangeLabel(mKeyByPlotTypeMaster.getVerticalRotationKey());
		mVerticalRotaionField = getDegreeIntField(true);
		mVerticalRotationLabel.setLabelFor(mVerticalRotaionField);
		// The unit labels get no setLabelFor, so only the rotation label points at the field.
		mVerticalDegreeLabel = getRangeLabel("IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DEGREES");
		
		mHorizontalRotationLabel = getRangeLabel(mKeyByPlotTypeMaster.getHorizontalRotationKey());
		mHorizontalRotaionField = getDegreeIntField(false);
		mHorizontalRotationLabel.setLabelFor(mHorizontalRotaionField);
		mHorizontalDegreeLabel = getRangeLabel("IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DEGREES");
		
		mThreeDimensionSampleSizeRangeCheck = new JCheckBox(new ToggleButtonAction(this, mKeyByPlotTypeMaster.getThreeDimSampleSizeRangeKey()));
		mThreeDimensionSampleSizeRangeCheck.addActionListener(new MyActionListener());
		
		mThreeDimensionSampleSizeLowerField = getThreeDimensionSampleSizeRangeField(true);
		mThreeDimensionSampleSizeLowerLabel = getRangeLabel(KeyByPlotTypeMaster.SAMPLE_SIZE_3D_LOWER_BOUND_KEY);
		mThreeDimensionSampleSizeLowerLabel.setLabelFor(mThreeDimensionSampleSizeLowerField);
		
		mThreeDimensionSampleSizeUpperField = getThreeDimensionSampleSizeRangeField(false);
		mThreeDimensionSampleSizeUpperLabel = getRangeLabel(KeyByPlotTypeMaster.SAMPLE_SIZE_3D_UPPER_BOUND_KEY);
		mThreeDimensionSampleSizeUpperLabel.setLabelFor(mThreeDimensionSampleSizeUpperField);
		
		mThreeDimensionEffectSizeRangeCheck = new JCheckBox(new ToggleButtonAction(this, mKeyByPlotTypeMaster.getThreeDimEffectsSizeRangeKey()));
		mThreeDimensionEffectSizeRangeCheck.addActionListener(new MyActionListener());
		
		mThreeDimensionEffectSizeLowerField = getThreeDimensionEffectSizeRangeField(true);
		mThreeDimensionEffectSizeLowerLabel = getRangeLabel(KeyByPlotTypeMaster.EFFECTS_SIZE_3D_LOWER_BOUND_KEY);
		mThreeDimensionEffectSizeLowerLabel.setLabelFor(mThreeDimensionEffectSizeLowerField);
		
		mThreeDimensionEffectSizeUpperField = getThreeDimensionEffectSizeRangeField(false);
		mThreeDimensionEffectSizeUpperLabel = getRangeLabel(KeyByPlotTypeMaster.EFFECTS_SIZE_3D_UPPER_BOUND_KEY);
		mThreeDimensionEffectSizeUpperLabel.setLabelFor(mThreeDimensionEffectSizeUpperField);
		
		// The tooltip key is common to all plot types.
		mDisplatTooltip = new JCheckBox(new ToggleButtonAction(this, mKeyByPlotTypeMaster.getTooltipDisplayKey()));
		mDisplatTooltip.addActionListener(new MyActionListener());
		
		// Both info labels are built for every plot type; only INDEPENDENT_TTEST adds them to a
		// panel.
		String effectSizeText = getResString("IDS_POWER_ANALYSIS_ANOVA_PLOT_INDEPENDENT_2D_EFFECT_SIZE_INFO");
		mTwoDimensionEffectSizeInfo = new FocusableLabel(effectSizeText);
		// getInfoIcon builds a new icon on each call, so the two labels hold separate icon
		// objects.
		mTwoDimensionEffectSizeInfo.setIcon(getInfoIcon());
		
		// Both info labels use the same text key.
		effectSizeText = getResString("IDS_POWER_ANALYSIS_ANOVA_PLOT_INDEPENDENT_2D_EFFECT_SIZE_INFO");
		mThreeDimensionEffectSizeInfo = new FocusableLabel(effectSizeText);
		mThreeDimensionEffectSizeInfo.setIcon(getInfoIcon());
	}
	
	/**
	 * Clears the stored bound strings when the model changes. ANOVA clears the sample-size and
	 * effect-size bounds for both plots; the t-test types clear only effect-size bounds and keep
	 * sample-size bounds. Other plot types and a null model leave everything unchanged.
	 */
	public static void resetPlotModelDependentFields(DialogDataModel ddm, PlotTypeEnum plotType)
	{
		KeyByPlotTypeMaster keyMaster = new KeyByPlotTypeMaster(plotType);
		
		if (ddm != null)
		{
			if (plotType == PlotTypeEnum.ANOVA)
			{
				// Bounds are set to the empty string rather than removed.
				// doesModelChangeRequireReselections treats an empty stored lower bound as needing
				// a reset and a missing one as not. With the 2D sample checks saved on, this line
				// makes that lower bound empty, and that check then reports true.
				ddm.putString(KeyByPlotTypeMaster.SAMPLE_SIZE_2D_LOWER_BOUND_KEY, "");
				ddm.putString(KeyByPlotTypeMaster.SAMPLE_SIZE_2D_UPPER_BOUND_KEY, "");
				
				ddm.putString(KeyByPlotTypeMaster.EFFECTS_SIZE_2D_LOWER_BOUND_KEY, "");
				ddm.putString(KeyByPlotTypeMaster.EFFECTS_SIZE_2D_UPPER_BOUND_KEY, "");
				
				ddm.putString(KeyByPlotTypeMaster.SAMPLE_SIZE_3D_LOWER_BOUND_KEY, "");
				ddm.putString(KeyByPlotTypeMaster.SAMPLE_SIZE_3D_UPPER_BOUND_KEY, "");
				
				ddm.putString(KeyByPlotTypeMaster.EFFECTS_SIZE_3D_LOWER_BOUND_KEY, "");
				ddm.putString(KeyByPlotTypeMaster.EFFECTS_SIZE_3D_UPPER_BOUND_KEY, "");
			}
			else if (plotType == PlotTypeEnum.INDEPENDENT_TTEST ||	plotType == PlotTypeEnum.ONE_TTEST ||
				plotType == PlotTypeEnum.RELATED_TTEST)
			{
				// Sample-size bounds stay; this branch clears only the four effect-size strings.
				ddm.putString(KeyByPlotTypeMaster.EFFECTS_SIZE_2D_LOWER_BOUND_KEY, "");
				ddm.putString(KeyByPlotTypeMaster.EFFECTS_SIZE_2D_UPPER_BOUND_KEY, "");
				
				ddm.putString(KeyByPlotTypeMaster.EFFECTS_SIZE_3D_LOWER_BOUND_KEY, "");
				ddm.putString(KeyByPlotTypeMaster.EFFECTS_SIZE_3D_UPPER_BOUND_KEY, "");
			}
		}
	}
	
	/**
	 * INDEPENDENT_TTEST takes a decimal sample size with five decimals and accepts the limits
	 * themselves; the other types take a non-negative whole number. Both store to the same model
	 * key, so the saved text may differ in form by plot type.
	 */
	private SPSSTextField getTwoDimensionSampleSizeRangeField(boolean bMin)
	{
		SPSSTextField stf = null;
		
		// Reads the plot type from the key master's private field, which the enclosing class may
		// access.
		if (mKeyByPlotTypeMaster.mPlotType == PlotTypeEnum.INDEPENDENT_TTEST)
		{
			stf = new FloatTextField(0, Double.MAX_VALUE, 5, true);
			((FloatTextField)stf).setAllowMinMax(true, true);
			// Bound fields register their action with mParentDlg, while the check and radio
			// actions in myInitVars use this sub-dialog; every field factory here does the same.
			stf.setAction(new TextFieldAction(mParentDlg, bMin ? 
						KeyByPlotTypeMaster.SAMPLE_SIZE_2D_LOWER_BOUND_KEY :
						KeyByPlotTypeMaster.SAMPLE_SIZE_2D_UPPER_BOUND_KEY));
			// Every numeric field in this dialog gets the same 50 by 25 preferred size.
			stf.setPreferredSize(new Dimension(50, 25));
		}
		else
		{
			// Whole-number branch for ANOVA, ONE_TTEST and RELATED_TTEST, and for any other type.
			stf = new IntTextField(0, Integer.MAX_VALUE, true);
			((IntTextField)stf).setAllowMinMax(false, false);
			stf.setAction(new TextFieldAction(mParentDlg, bMin ?
						KeyByPlotTypeMaster.SAMPLE_SIZE_2D_LOWER_BOUND_KEY :
						KeyByPlotTypeMaster.SAMPLE_SIZE_2D_UPPER_BOUND_KEY));
			stf.setPreferredSize(new Dimension(50, 25));
		}
		
		return stf;
	}
	
	/**
	 * Effect size limits are the full double range; the real bounds are checked later in
	 * continuePressed against getEffectsLowerUpperBounds.
	 */
	private FloatTextField getTwoDimensionEffectSizeRangeField(boolean bMin)
	{
		FloatTextField ftf = new FloatTextField((-Double.MAX_VALUE), Double.MAX_VALUE, 5, false);
		ftf.setAllowMinMax(true, true);
		ftf.setAction(new TextFieldAction(mParentDlg, bMin ? 
						KeyByPlotTypeMaster.EFFECTS_SIZE_2D_LOWER_BOUND_KEY :
						KeyByPlotTypeMaster.EFFECTS_SIZE_2D_UPPER_BOUND_KEY));
		ftf.setPreferredSize(new Dimension(50, 25));
		
		return ftf;
	}
	
	/**
	 * Rotation is whole degrees from 0 to 359 inclusive, so 360 is not accepted.
	 */
	private IntTextField getDegreeIntField(boolean bVertical)
	{
		IntTextField itf = new IntTextField(0, 359, true);
		itf.setAllowMinMax(true, true);
		// The model key is the same rotation key that myInitVars uses as the label's text key.
		itf.setAction(new TextFieldAction(mParentDlg, bVertical ?
					mKeyByPlotTypeMaster.getVerticalRotationKey() :
					mKeyByPlotTypeMaster.getHorizontalRotationKey()));
		itf.setPreferredSize(new Dimension(50, 25));
		
		return itf;
	}
	
	/**
	 * Same split as the 2D sample-size field but stored under the 3D keys.
	 */
	private SPSSTextField getThreeDimensionSampleSizeRangeField(boolean bMin)
	{
		SPSSTextField stf = null;
		
		if (mKeyByPlotTypeMaster.mPlotType == PlotTypeEnum.INDEPENDENT_TTEST)
		{
			stf = new FloatTextField(0, Double.MAX_VALUE, 5, true);
			((FloatTextField)stf).setAllowMinMax(true, true);
			stf.setAction(new TextFieldAction(mParentDlg, bMin ? 
					KeyByPlotTypeMaster.SAMPLE_SIZE_3D_LOWER_BOUND_KEY :
					KeyByPlotTypeMaster.SAMPLE_SIZE_3D_UPPER_BOUND_KEY));
			stf.setPreferredSize(new Dimension(50, 25));
		}
		else
		{
			stf = new IntTextField(0, Integer.MAX_VALUE, true);
			((IntTextField)stf).setAllowMinMax(false, false);
			stf.setAction(new TextFieldAction(mParentDlg, bMin ?
						KeyByPlotTypeMaster.SAMPLE_SIZE_3D_LOWER_BOUND_KEY :
						KeyByPlotTypeMaster.SAMPLE_SIZE_3D_UPPER_BOUND_KEY));
			stf.setPreferredSize(new Dimension(50, 25));
		}
		
		return stf;
	}
	
	/**
	 * Counterpart of the 2D effect-size field, storing under the 3D effect-size keys.
	 */
	private FloatTextField getThreeDimensionEffectSizeRangeField(boolean bMin)
	{
		FloatTextField ftf = new FloatTextField((-Double.MAX_VALUE), Double.MAX_VALUE, 5, false);
		ftf.setAllowMinMax(true, true);
		ftf.setAction(new TextFieldAction(mParentDlg, bMin ? 
						KeyByPlotTypeMaster.EFFECTS_SIZE_3D_LOWER_BOUND_KEY :
						KeyByPlotTypeMaster.EFFECTS_SIZE_3D_UPPER_BOUND_KEY));
		ftf.setPreferredSize(new Dimension(50, 25));
		
		return ftf;
	}

	/**
	 * A range's bound fields are enabled only when both its parent check and its range check are
	 * on. In the 3D group every control depends on the power-versus check. Ends by refreshing
	 * Continue, since enabling fields can change what canEnableContinue requires.
	 */
	private void enableControls()
	{
		// Two-dimensional Plot.
		boolean bTwoSampleSize = mTwoDimensionSampleSizeCheck.isSelected();
		// Both states are read before any setEnabled call, so the order of the calls below does
		// not matter.
		boolean bTwoSampleSizeRange = mTwoDimensionSampleSizeRangeCheck.isSelected();
		
		// The range check follows only its parent and keeps its own selection. With both checks
		// on, the bound fields are enabled. Turning the parent off disables them, and turning it
		// on again re-enables them without ticking the range check.
		mTwoDimensionSampleSizeRangeCheck.setEnabled(bTwoSampleSize);
		mTwoDimensionSampleSizeLowerLabel.setEnabled(bTwoSampleSize && bTwoSampleSizeRange);
		mTwoDimensionSampleSizeLowerField.setEnabled(bTwoSampleSize && bTwoSampleSizeRange);
		mTwoDimensionSampleSizeUpperLabel.setEnabled(bTwoSampleSize && bTwoSampleSizeRange);
		mTwoDimensionSampleSizeUpperField.setEnabled(bTwoSampleSize && bTwoSampleSizeRange);
		
		boolean bTwoEffectSize = mTwoDimensionEffectSizeCheck.isSelected();
		boolean bTwoEffectSizeRange = mTwoDimensionEffectSizeRangeCheck.isSelected();
		
		mTwoDimensionEffectSizeRangeCheck.setEnabled(bTwoEffectSize);
		mTwoDimensionEffectSizeLowerLabel.setEnabled(bTwoEffectSize && bTwoEffectSizeRange);
		mTwoDimensionEffectSizeLowerField.setEnabled(bTwoEffectSize && bTwoEffectSizeRange);
		mTwoDimensionEffectSizeUpperLabel.setEnabled(bTwoEffectSize && bTwoEffectSizeRange);
		mTwoDimensionEffectSizeUpperField.setEnabled(bTwoEffectSize && bTwoEffectSizeRange);
		
		// Three-dimensional plot.
		boolean bThreePowerVersus = mThreeDimensionPowerVersusCheck.isSelected();
		
		// The radios and rotation fields need only the 3D check.
		mXAxisMajorRadio.setEnabled(bThreePowerVersus);
		mYAxisMajorRadio.setEnabled(bThreePowerVersus);
		mVerticalRotationLabel.setEnabled(bThreePowerVersus);
		mVerticalRotaionField.setEnabled(bThreePowerVersus);
		mVerticalDegreeLabel.setEnabled(bThreePowerVersus);
		mHorizontalRotationLabel.setEnabled(bThreePowerVersus);
		mHorizontalRotaionField.setEnabled(bThreePowerVersus);
		mHorizontalDegreeLabel.setEnabled(bThreePowerVersus);
		
		boolean bThreeSampleSize = mThreeDimensionSampleSizeRangeCheck.isSelected();
		
		// The 3D range checks follow the 3D check in the same way the 2D range checks follow their
		// parent checks.
		mThreeDimensionSampleSizeRangeCheck.setEnabled(bThreePowerVersus);
		mThreeDimensionSampleSizeLowerLabel.setEnabled(bThreePowerVersus && bThreeSampleSize);
		mThreeDimensionSampleSizeLowerField.setEnabled(bThreePowerVersus && bThreeSampleSize);
		mThreeDimensionSampleSizeUpperLabel.setEnabled(bThreePowerVersus && bThreeSampleSize);
		mThreeDimensionSampleSizeUpperField.setEnabled(bThreePowerVersus && bThreeSampleSize);
		
		boolean bThreeEffectSize = mThreeDimensionEffectSizeRangeCheck.isSelected();
		
		mThreeDimensionEffectSizeRangeCheck.setEnabled(bThreePowerVersus);
		mThreeDimensionEffectSizeLowerLabel.setEnabled(bThreePowerVersus && bThreeEffectSize);
		mThreeDimensionEffectSizeLowerField.setEnabled(bThreePowerVersus && bThreeEffectSize);
		mThreeDimensionEffectSizeUpperLabel.setEnabled(bThreePowerVersus && bThreeEffectSize);
		mThreeDimensionEffectSizeUpperField.setEnabled(bThreePowerVersus && bThreeEffectSize);
		
		enableContinue(canEnableContinue());
	}
	
	/**
	 * Radio defaults make X the major axis. Rotation starts at 10 vertical and 325 horizontal,
	 * both inside the 0 to 359 field range.
	 */
	private void setDefaults()
	{
		// With every check cleared here, the enableControls call that follows leaves all bound
		// fields, rotation fields and radios disabled.
		mTwoDimensionSampleSizeCheck.setSelected(false);
		mTwoDimensionSampleSizeRangeCheck.setSelected(false);
		mTwoDimensionSampleSizeLowerField.setText("");
		mTwoDimensionSampleSizeUpperField.setText("");
		
		mTwoDimensionEffectSizeCheck.setSelected(false);
		mTwoDimensionEffectSizeRangeCheck.setSelected(false);
		mTwoDimensionEffectSizeLowerField.setText("");
		mTwoDimensionEffectSizeUpperField.setText("");
		
		mThreeDimensionPowerVersusCheck.setSelected(false);
		
		// Both radios are set explicitly so the group starts with X chosen, whatever its earlier
		// state.
		mXAxisMajorRadio.setSelected(true);
		mYAxisMajorRadio.setSelected(false);
		
		mVerticalRotaionField.setText("10");
		mHorizontalRotaionField.setText("325");
		
		mThreeDimensionSampleSizeRangeCheck.setSelected(false);
		mThreeDimensionSampleSizeLowerField.setText("");
		mThreeDimensionSampleSizeUpperField.setText("");
		
		mThreeDimensionEffectSizeRangeCheck.setSelected(false);
		mThreeDimensionEffectSizeLowerField.setText("");
		mThreeDimensionEffectSizeUpperField.setText("");
		
		mDisplatTooltip.setSelected(false);
	}
	
	/**
	 * A flag stays true unless its field is enabled and empty after trimming, so disabled sections
	 * never block Continue. Only emptiness is checked here; values are checked in continuePressed.
	 */
	private boolean canEnableContinue()
	{
		boolean twosslr = true;
		boolean twosslu = true;
		boolean twoelr = true;
		boolean twoelu = true;
		
		boolean vr = true;
		boolean hr = true;
		boolean threesslr = true;
		boolean threesslu = true;
		boolean threeelr = true;
		boolean threeelu = true;
		
		if (mTwoDimensionSampleSizeCheck.isSelected() && mTwoDimensionSampleSizeRangeCheck.isSelected())
		{
			// Text is trimmed first, so a field holding only spaces counts as empty: "  " trims to
			// length 0 and keeps Continue disabled.
			twosslr = mTwoDimensionSampleSizeLowerField.getText().trim().length() > 0 ? true : false;
			twosslu = mTwoDimensionSampleSizeUpperField.getText().trim().length() > 0 ? true : false;
		}
		
		if (mTwoDimensionEffectSizeCheck.isSelected() && mTwoDimensionEffectSizeRangeCheck.isSelected())
		{
			twoelr = mTwoDimensionEffectSizeLowerField.getText().trim().length() > 0 ? true : false;
			twoelu = mTwoDimensionEffectSizeUpperField.getText().trim().length() > 0 ? true : false;
		}
		
		if (mThreeDimensionPowerVersusCheck.isSelected())
		{
			// Rotation fields are required whenever the 3D check is on; no range check is
			// involved.
			vr = mVerticalRotaionField.getText().trim().length() > 0 ? true : false;
			hr = mHorizontalRotaionField.getText().trim().length() > 0 ? true : false;
		
			// The 3D range fields are tested only inside the 3D block, in line with
			// enableControls, which disables them when the 3D check is off.
			if (mThreeDimensionSampleSizeRangeCheck.isSelected())
			{
				threesslr = mThreeDimensionSampleSizeLowerField.getText().trim().length() > 0 ? true : false;
				threesslu = mThreeDimensionSampleSizeUpperField.getText().trim().length() > 0 ? true : false;
			}
			
			if (mThreeDimensionEffectSizeRangeCheck.isSelected())
			{
				threeelr = mThreeDimensionEffectSizeLowerField.getText().trim().length() > 0 ? true : false;
				threeelu = mThreeDimensionEffectSizeUpperField.getText().trim().length() > 0 ? true : false;
			}
		}
		
		// All ten flags must hold, so one empty required field is enough to disable Continue.
		return ((twosslr && twosslu) && (twoelr && twoelu) &&
				(vr && hr) && (threesslr && threesslu) && (threeelr && threeelu));
	}
	
	/**
	 * Tests a lower and an upper bound against the limits in three steps, reports only the first
	 * failure, and focuses the field at fault. For example, with a minimum of 0 exclusive and a
	 * maximum of 1 inclusive, lower 0.5 and upper 0.5 pass the first step but fail the order step,
	 * because equal bounds are rejected; focus then goes to the upper field.
	 */
	public boolean testRangeValues(JComponent lco, JComponent uco, double lowerValue,
									double upperValue, PowerAnalysisPlotRangeMaster.MinMaxInfo minMaxInfo)
	{
		String errorMessage = null;
		JComponent focusComp = null;
		
		// Lower bound test: an exclusive minimum rejects a value equal to the minimum, an
		// inclusive one accepts it. With mMinValue 2 and exclusive, a lower value of 2 fails; with
		// inclusive it passes.
		if ((!minMaxInfo.mMinInclusive && lowerValue <= minMaxInfo.mMinValue) ||
			(minMaxInfo.mMinInclusive && lowerValue < minMaxInfo.mMinValue))
		{
			// The minimum is the single format argument; the inclusive flag picks between the
			// greater-or-equal and the greater message keys.
			errorMessage = MessageFormat.format(
				getResString(minMaxInfo.mMinInclusive ? "IDS_POWER_ANALYSIS_LOWER_GREATER_EQUAL_ERROR" :
														"IDS_POWER_ANALYSIS_LOWER_GREATER_ERROR"),
																						new Object[]{minMaxInfo.mMinValue});
			focusComp = lco;
		}
		else if (lowerValue >= upperValue)
		{
			errorMessage = getResString("IDS_POWER_ANALYSIS_INPUT_LOWER_GREATER_THAN_UPPER_ERROR");
			focusComp = uco;
		}
		else if ((!minMaxInfo.mMaxInclusive && upperValue >= minMaxInfo.mMaxValue) ||
			(minMaxInfo.mMaxInclusive && upperValue > minMaxInfo.mMaxValue))
		{
			errorMessage = MessageFormat.format(
				getResString(minMaxInfo.mMaxInclusive ? "IDS_POWER_ANALYSIS_UPPER_LESS_EQUAL_ERROR" :
														"IDS_POWER_ANALYSIS_UPPER_LESS_ERROR"),
																						new Object[]{minMaxInfo.mMaxValue});
			focusComp = uco;
		}
		
		// focusComp is set on every branch that sets errorMessage, so it is non-null here.
		if (errorMessage != null)
		{
			SpssAlertOptionPane.showErrorMessageDialog(this, errorMessage, "");
			focusComp.requestFocusInWindow();
		}
		
		// Returns true only when no rule failed; the caller stops at the first false.
		return (errorMessage == null);
	}
	
	/**
	 * Tests one value against both limits and, on failure, shows the range message and focuses the
	 * given field. With limits of 0 and 359, both inclusive, 359 passes and 360 fails the last
	 * clause.
	 */
	public boolean testValue(JComponent fieldToFocus, double value, PowerAnalysisPlotRangeMaster.MinMaxInfo minMaxInfo)
	{
		String errorMessage = null;
		
		// One combined check of both ends; a single range message reports both limits whichever
		// end failed.
		if ((!minMaxInfo.mMinInclusive && value <= minMaxInfo.mMinValue) ||
			(minMaxInfo.mMinInclusive && value < minMaxInfo.mMinValue) ||
			(!minMaxInfo.mMaxInclusive && value >= minMaxInfo.mMaxValue) ||
			(minMaxInfo.mMaxInclusive && value > minMaxInfo.mMaxValue))
		{
			// Both limits are format arguments, minimum first and maximum second.
			errorMessage = MessageFormat.format(getResString("IDS_POWER_ANALYSIS_INPUT_RANGE_ERROR"),
															new Object[]{minMaxInfo.mMinValue,
																			minMaxInfo.mMaxValue});
		}
		
		if (errorMessage != null)
		{
			SpssAlertOptionPane.showErrorMessageDialog(this, errorMessage, "");
			fieldToFocus.requestFocusInWindow();
		}
		
		return (errorMessage == null);
	}
	
	/**
	 * Validates sections in dialog order and stops at the first failure, so only one error dialog
	 * appears. Each block parses text with Double.parseDouble and relies on canEnableContinue
	 * having kept Continue disabled while any enabled field it reads is empty.
	 */
	public boolean continuePressed()
	{
		// Starts true, so with no section selected Continue succeeds without any check.
		boolean valid = true;
		
		if (mTwoDimensionSampleSizeCheck.isSelected() && mTwoDimensionSampleSizeRangeCheck.isSelected())
		{
			// Whole-number field text such as "20" parses to 20.0, so one double-based check
			// serves both kinds of field.
			double startValue = Double.parseDouble(mTwoDimensionSampleSizeLowerField.getText());
			double endValue = Double.parseDouble(mTwoDimensionSampleSizeUpperField.getText());
			
			PowerAnalysisPlotRangeMaster.MinMaxInfo minMaxInfo = 
							PowerAnalysisPlotRangeMaster.getSampleLowerUpperBounds(mPlotType, mGroupTableInfo);
			valid = testRangeValues(mTwoDimensionSampleSizeLowerField, mTwoDimensionSampleSizeUpperField,
									startValue, endValue, minMaxInfo);
		}
		if (valid && mTwoDimensionEffectSizeCheck.isSelected() && mTwoDimensionEffectSizeRangeCheck.isSelected())
		{
			double startValue = Double.parseDouble(mTwoDimensionEffectSizeLowerField.getText());
			double endValue = Double.parseDouble(mTwoDimensionEffectSizeUpperField.getText());
			
			PowerAnalysisPlotRangeMaster.MinMaxInfo minMaxInfo = 
							PowerAnalysisPlotRangeMaster.getEffectsLowerUpperBounds(mPlotType,
							mTestDirectionIsDirectional, mEqualForTwoGroups);
			valid = testRangeValues(mTwoDimensionEffectSizeLowerField, mTwoDimensionEffectSizeUpperField,
									startValue, endValue, minMaxInfo);
		}
		// The rotation and 3D range checks run only when the 3D check is on, matching the fields
		// enableControls leaves enabled.
		if (valid && mThreeDimensionPowerVersusCheck.isSelected())
		{
			// Rotation text is whole degrees but is parsed as a double for testValue.
			double value = Double.parseDouble(mVerticalRotaionField.getText());
			// The same limits apply to both rotation fields.
			PowerAnalysisPlotRangeMaster.MinMaxInfo minMaxInfo = 
							PowerAnalysisPlotRangeMaster.get3DVerticalHorizontalRotationDegrees(true);

			valid = testValue(mVerticalRotaionField, value, minMaxInfo);
			if (valid)
			{
				// Horizontal rotation is checked only after vertical has passed, so at most one
				// error dialog is shown.
				value = Double.parseDouble(mHorizontalRotaionField.getText());
				
				valid = testValue(mHorizontalRotaionField, value, minMaxInfo);
			}
			if (valid && mThreeDimensionSampleSizeRangeCheck.isSelected())
			{
				double startValue = Double.parseDouble(mThreeDimensionSampleSizeLowerField.getText());
				double endValue = Double.parseDouble(mThreeDimensionSampleSizeUpperField.getText());
				
				// The 3D sample range uses the same bounds lookup as the 2D one.
				minMaxInfo = PowerAnalysisPlotRangeMaster.getSampleLowerUpperBounds(mPlotType, mGroupTableInfo);
				
				valid = testRangeValues(mThreeDimensionSampleSizeLowerField, mThreeDimensionSampleSizeUpperField,
										startValue, endValue, minMaxInfo);
			}
			if (valid && mThreeDimensionEffectSizeRangeCheck.isSelected())
			{
				double startValue = Double.parseDouble(mThreeDimensionEffectSizeLowerField.getText());
				double endValue = Double.parseDouble(mThreeDimensionEffectSizeUpperField.getText());
				
				minMaxInfo = PowerAnalysisPlotRangeMaster.getEffectsLowerUpperBounds(mPlotType,
								mTestDirectionIsDirectional, mEqualForTwoGroups);
				valid = testRangeValues(mThreeDimensionEffectSizeLowerField, mThreeDimensionEffectSizeUpperField,
										startValue, endValue, minMaxInfo);
			}				
		}

		// False means an error dialog was shown and focus was moved to the field that failed.
		return valid;
	}
	
	/**
	 * Each block below combines its result with bResetNeeded, so the result is true when any block
	 * whose checks are on needs a reset. A key missing from the model (null) counts
	 * as no reset needed.
	 */
	public static boolean doesModelChangeRequireReselections(DialogDataModel ddm, PlotTypeEnum plotType)
	{
		boolean bResetNeeded = false;
		
		// Check-state keys depend on plot type, so the caller must pass the same plot type that
		// saved them.
		KeyByPlotTypeMaster plotKeyByPlotTypeMaster = new KeyByPlotTypeMaster(plotType);
		if (ddm != null)
		{
			// Validity checks of ranges for two-dimensional plot.
			Boolean twoSS = ddm.getBoolean(plotKeyByPlotTypeMaster.getTwoDimSampleSizeKey());
			Boolean twoSSRange = ddm.getBoolean(plotKeyByPlotTypeMaster.getTwoDimSampleSizeRangeKey());
			// The lower bound is read even when the checks are off, but it is used only inside the
			// test.
			String twoSSLow = ddm.getString(KeyByPlotTypeMaster.SAMPLE_SIZE_2D_LOWER_BOUND_KEY);
			if (twoSS != null && twoSSRange != null && twoSS.booleanValue() && twoSSRange.booleanValue())
			{
				// Only the lower bound string is tested; an empty one after
				// resetPlotModelDependentFields means the range must be entered again.
				bResetNeeded = (twoSSLow != null ? twoSSLow.isEmpty() : false);
			}
			Boolean twoES = ddm.getBoolean(plotKeyByPlotTypeMaster.getTwoDimEffectsSizeKey());
			Boolean twoESRange = ddm.getBoolean(plotKeyByPlotTypeMaster.getTwoDimEffectsSizeRangeKey());
			String twoESLow = ddm.getString(KeyByPlotTypeMaster.EFFECTS_SIZE_2D_LOWER_BOUND_KEY);
			if (twoES != null && twoESRange != null && twoES.booleanValue() && twoESRange.booleanValue())
			{
				// |= keeps an earlier true: if the sample block set true and this effect bound
				// reads "0.2", the result stays true.
				bResetNeeded |= (twoESLow != null ? twoESLow.isEmpty() : false);
			}
				
			// Validity checks of ranges for three-dimensional plot.
			Boolean threeSSRange = ddm.getBoolean(plotKeyByPlotTypeMaster.getThreeDimSampleSizeRangeKey());
			String threeSSLow = ddm.getString(KeyByPlotTypeMaster.SAMPLE_SIZE_3D_LOWER_BOUND_KEY);
			// The 3D range checks here do not test the 3D check itself.
			if (threeSSRange != null && threeSSRange.booleanValue())
			{
				bResetNeeded |= (threeSSLow != null ? threeSSLow.isEmpty() : false);
			}
			Boolean threeESRange = ddm.getBoolean(plotKeyByPlotTypeMaster.getThreeDimEffectsSizeRangeKey());
			String threeESLow = ddm.getString(KeyByPlotTypeMaster.EFFECTS_SIZE_3D_LOWER_BOUND_KEY);
			if (threeESRange != null && threeESRange.booleanValue())
			{
				bResetNeeded |= (threeESLow != null ? threeESLow.isEmpty() : false);
			}
		}
		
		return bResetNeeded;
	}
	
	private void setupPanel(JPanel jp)
	{
		Insets defaultInsets = DialogUtil.getStandardControlInsets();
		
		GridBagConstraints gbc = new GridBagConstraints();
		int buttonGap = DialogUtil.getComponentGroupGap();
		// Half the group gap goes above and half below, with none on the sides; integer division
		// turns a gap of 7 into 3 and 3.
		Insets insets = new Insets(buttonGap/2, 0, buttonGap/2, 0);
		
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		JPanel topPanel = new JPanel(new GridBagLayout());
		// The 2D group goes in row 0, the 3D group in row 1 and the tooltip group in row 2, all
		// stretching across the width.
		DialogUtil.addUsingGBL(topPanel, createTwoDimensionalPanel(), gbc, 0, 0, 1, 1,
						GridBagConstraints.FIRST_LINE_START, defaultInsets);
		DialogUtil.addUsingGBL(topPanel, createThreeDimensionalPanel(), gbc, 0, 1, 1, 1,
						GridBagConstraints.FIRST_LINE_START, defaultInsets);
		
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(topPanel, createThreeDimensionalTooltipPanel(), gbc, 0, 2, 1, 1,
						GridBagConstraints.FIRST_LINE_START, defaultInsets);
		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		// Placed in row 1 of the view panel with vertical weight so extra height goes to this
		// panel.
		DialogUtil.addUsingGBL(jp, topPanel, gbc, 0, 1, 1, 1,
						GridBagConstraints.FIRST_LINE_START, insets);
	}

	private JPanel createTwoDimensionalPanel()
	{
		JPanel jp = new JPanel(new GridBagLayout());
		jp.setBorder(BorderFactory.createTitledBorder(getResString("IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_TWO_DIM_GRPBOX")));
		
		GridBagConstraints gbc = new GridBagConstraints();
		
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		
		DialogUtil.addUsingGBL(jp, createTwoDimensionalSampleSizePanel(), gbc, 0, 0, 1, 1,
							GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		// The sample-size and effect-size panels sit side by side in row 0, in columns 0 and 1.
		DialogUtil.addUsingGBL(jp, createTwoDimensionalEffectSizePanel(), gbc, 1, 0, 1, 1,
							GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		return jp;
	}
		
	private JPanel createTwoDimensionalSampleSizePanel()
	{
		JPanel jp = new JPanel(new GridBagLayout());
			
		GridBagConstraints gbc = new GridBagConstraints();
			
			gbc.fill = GridBagConstraints.NONE;
			gbc.weightx = 0.0;
			gbc.weighty = 0.0;
			
			// Checks span both columns; bound labels take column 0 and fields take column 1, where
			// weightx 1 gives the fields the spare width.
			DialogUtil.addUsingGBL(jp, mTwoDimensionSampleSizeCheck, gbc, 0, 0, 2, 1,
							GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
			DialogUtil.addUsingGBL(jp, mTwoDimensionSampleSizeRangeCheck, gbc, 0, 1, 2, 1,
							GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);
			DialogUtil.addUsingGBL(jp, mTwoDimensionSampleSizeLowerLabel, gbc, 0, 2, 1, 1,
							GridBagConstraints.FIRST_LINE_START, LEVEL_TWO_INSETS);			
			gbc.weightx = 1.0;
			DialogUtil.addUsingGBL(jp, mTwoDimensionSampleSizeLowerField, gbc, 1, 2, 1, 1,
							GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
			gbc.weightx = 0.0;
			DialogUtil.addUsingGBL(jp, mTwoDimensionSampleSizeUpperLabel, gbc, 0, 3, 1, 1,
							GridBagConstraints.FIRST_LINE_START, LEVEL_TWO_INSETS);
			gbc.weightx = 1.0;
			DialogUtil.addUsingGBL(jp, mTwoDimensionSampleSizeUpperField, gbc, 1, 3, 1, 1,
							GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
			
		return jp;
	}
	
	private JPanel createTwoDimensionalEffectSizePanel()
	{
		JPanel jp = new JPanel(new GridBagLayout());
			
		GridBagConstraints gbc = new GridBagConstraints();
			
			gbc.fill = GridBagConstraints.NONE;
			gbc.weightx = 0.0;
			gbc.weighty = 0.0;
			
			// Unlike in the sample-size panel, the two checks here are added with weightx 1.
			gbc.weightx = 1.0;
			DialogUtil.addUsingGBL(jp, mTwoDimensionEffectSizeCheck, gbc, 0, 0, 2, 1,
							GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
			DialogUtil.addUsingGBL(jp, mTwoDimensionEffectSizeRangeCheck, gbc, 0, 1, 2, 1,
							GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);
			gbc.weightx = 0.0;
			DialogUtil.addUsingGBL(jp, mTwoDimensionEffectSizeLowerLabel, gbc, 0, 2, 1, 1,
							GridBagConstraints.FIRST_LINE_START, LEVEL_TWO_INSETS);			
			gbc.weightx = 1.0;
			DialogUtil.addUsingGBL(jp, mTwoDimensionEffectSizeLowerField, gbc, 1, 2, 1, 1,
							GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
			gbc.weightx = 0.0;
			DialogUtil.addUsingGBL(jp, mTwoDimensionEffectSizeUpperLabel, gbc, 0, 3, 1, 1,
							GridBagConstraints.FIRST_LINE_START, LEVEL_TWO_INSETS);
			gbc.weightx = 1.0;
			DialogUtil.addUsingGBL(jp, mTwoDimensionEffectSizeUpperField, gbc, 1, 3, 1, 1,
							GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
			
			// The info label is shown only for INDEPENDENT_TTEST; setFocusTraversalPolicy uses the
			// same test.
			if (mPlotType == PlotTypeEnum.INDEPENDENT_TTEST)
			{
				// Row 4 spans both columns, below the upper bound.
				DialogUtil.addUsingGBL(jp, mTwoDimensionEffectSizeInfo, gbc, 0, 4, 2, 1,
							GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
			}	
		return jp;
	}

	private JPanel createThreeDimensionalPanel()
	{
		JPanel jp = new JPanel(new GridBagLayout());
		jp.setBorder(BorderFactory.createTitledBorder(getResString("IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_THREE_DIM_GRPBOX")));
	
		GridBagConstraints gbc = new GridBagConstraints();
		
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		
		// The 3D check and the radios take the top rows; the left and right subpanels share row 3,
		// in columns 0 and 1.
		DialogUtil.addUsingGBL(jp, mThreeDimensionPowerVersusCheck, gbc, 0, 0, 1, 1,
						GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		DialogUtil.addUsingGBL(jp, mXAxisMajorRadio, gbc, 0, 1, 2, 1,
						GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);
		DialogUtil.addUsingGBL(jp, mYAxisMajorRadio, gbc, 0, 2, 2, 1,
						GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);
		DialogUtil.addUsingGBL(jp, createThreeDimLeftPanel(), gbc, 0, 3, 1, 1,
						GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		DialogUtil.addUsingGBL(jp, createThreeDimRightPanel(), gbc, 1, 3, 1, 1,
						GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		
		return jp;
	}
	
	private JPanel createThreeDimLeftPanel()
	{
		JPanel jp = new JPanel(new GridBagLayout());
			
		GridBagConstraints gbc = new GridBagConstraints();
		
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		
		// FlowLayout keeps the label, the field and the degree unit on one left-aligned line.
		JPanel vrjp = new JPanel(new FlowLayout(FlowLayout.LEFT));
		vrjp.add(mVerticalRotationLabel);
		vrjp.add(mVerticalRotaionField);
		vrjp.add(mVerticalDegreeLabel);
		
		DialogUtil.addUsingGBL(jp, vrjp, gbc, 0, 0, 2, 1,
						GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		
		// The sample-size range controls follow the rotation row in the left panel, and the
		// effect-size ones do the same in the right panel.
		DialogUtil.addUsingGBL(jp, mThreeDimensionSampleSizeRangeCheck, gbc, 0, 1, 2, 1,
						GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);
		DialogUtil.addUsingGBL(jp, mThreeDimensionSampleSizeLowerLabel, gbc, 0, 2, 1, 1,
						GridBagConstraints.FIRST_LINE_START, LEVEL_TWO_INSETS);			
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(jp, mThreeDimensionSampleSizeLowerField, gbc, 1, 2, 1, 1,
						GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(jp, mThreeDimensionSampleSizeUpperLabel, gbc, 0, 3, 1, 1,
						GridBagConstraints.FIRST_LINE_START, LEVEL_TWO_INSETS);
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(jp, mThreeDimensionSampleSizeUpperField, gbc, 1, 3, 1, 1,
						GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		
		return jp;
	}
	
	private JPanel createThreeDimRightPanel()
	{
		JPanel jp = new JPanel(new GridBagLayout());
			
		GridBagConstraints gbc = new GridBagConstraints();
		
		gbc.fill = GridBagConstraints.NONE;
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
			
		JPanel hrjp = new JPanel(new FlowLayout(FlowLayout.LEFT));
		hrjp.add(mHorizontalRotationLabel);
		hrjp.add(mHorizontalRotaionField);
		hrjp.add(mHorizontalDegreeLabel);
		
		// The horizontal rotation row is indented with LEVEL_ONE__INSETS, while the vertical row
		// in the left panel uses BASE_INSETS.
		DialogUtil.addUsingGBL(jp, hrjp, gbc, 0, 0, 2, 1,
						GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);
		
		DialogUtil.addUsingGBL(jp, mThreeDimensionEffectSizeRangeCheck, gbc, 0, 1, 2, 1,
						GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);
		DialogUtil.addUsingGBL(jp, mThreeDimensionEffectSizeLowerLabel, gbc, 0, 2, 1, 1,
						GridBagConstraints.FIRST_LINE_START, LEVEL_TWO_INSETS);			
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(jp, mThreeDimensionEffectSizeLowerField, gbc, 1, 2, 1, 1,
						GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(jp, mThreeDimensionEffectSizeUpperLabel, gbc, 0, 3, 1, 1,
						GridBagConstraints.FIRST_LINE_START, LEVEL_TWO_INSETS);
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(jp, mThreeDimensionEffectSizeUpperField, gbc, 1, 3, 1, 1,
						GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		gbc.weightx = 0.0;
		// Same plot-type test as for the 2D info label and the focus order.
		if (mPlotType == PlotTypeEnum.INDEPENDENT_TTEST)
		{
			DialogUtil.addUsingGBL(jp, mThreeDimensionEffectSizeInfo, gbc, 0, 4, 2, 1,
							GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		}
		return jp;
	}
	
	private JPanel createThreeDimensionalTooltipPanel()
	{
		JPanel jp = new JPanel(new GridBagLayout());
		// A titled group holding only the tooltip check.
		jp.setBorder(BorderFactory.createTitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TOOLTIP_DISPLAY_GRPBOX")));
		
		GridBagConstraints gbc = new GridBagConstraints();
		
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		
		DialogUtil.addUsingGBL(jp, mDisplatTooltip, gbc, 0, 0, 1, 1,
						GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		
		return jp;
	}
	
	/**
	 * Serves bound, rotation and unit labels alike, each created by DialogUtil from a text key.
	 */
	private JLabel getRangeLabel(String textKey)
	{
		JLabel jl = DialogUtil.createLabel(this, textKey);
		
		return jl;
	}
	
	private void setFocusTraversalPolicy()
	{
		// Lists components in visual order. Labels other than the info labels are left out, so Tab
		// skips them.
		Vector<Component> v = new Vector<Component>();
		v.add(mTwoDimensionSampleSizeCheck);
		v.add(mTwoDimensionSampleSizeRangeCheck);
		v.add(mTwoDimensionSampleSizeLowerField);
		v.add(mTwoDimensionSampleSizeUpperField);
		
		v.add(mTwoDimensionEffectSizeCheck);
		v.add(mTwoDimensionEffectSizeRangeCheck);
		v.add(mTwoDimensionEffectSizeLowerField);
		v.add(mTwoDimensionEffectSizeUpperField);
		// Matches the placement test, so the list holds the info label only when it is on screen.
		if (mPlotType == PlotTypeEnum.INDEPENDENT_TTEST)
		{		
			v.add(mTwoDimensionEffectSizeInfo);
		}
		
		v.add(mThreeDimensionPowerVersusCheck);
		v.add(mXAxisMajorRadio);
		v.add(mYAxisMajorRadio);
		// The rotation fields follow the radios, vertical before horizontal, and come ahead of the
		// 3D range controls.
		v.add(mVerticalRotaionField);
		v.add(mHorizontalRotaionField);
		
		v.add(mThreeDimensionSampleSizeRangeCheck);
		v.add(mThreeDimensionSampleSizeLowerField);
		v.add(mThreeDimensionSampleSizeUpperField);
		
		v.add(mThreeDimensionEffectSizeRangeCheck);
		v.add(mThreeDimensionEffectSizeLowerField);
		v.add(mThreeDimensionEffectSizeUpperField);
		if (mPlotType == PlotTypeEnum.INDEPENDENT_TTEST)
		{
			v.add(mThreeDimensionEffectSizeInfo);
		}
		
		v.add(mDisplatTooltip);
		
		// The command buttons come last so Tab runs from the tooltip check straight into them.
		int cnt = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < cnt; i++)
		{
			v.add(mCmdButtonPanel.getComponent(i));
		}
		
		DialogFocusTraversalPolicy ftp = new DialogFocusTraversalPolicy(v, false);
		setFocusTraversalPolicy(ftp);
	}
	
	public void insertUpdate(DocumentEvent devt)
	{
		enableContinue(canEnableContinue());
	}
	
	public void removeUpdate(DocumentEvent devt)
	{
		enableContinue(canEnableContinue());
	}

	/**
	 * Recomputes Continue on every document change, including attribute changes.
	 */
	class MyDocumentListener implements DocumentListener
	{
		public void insertUpdate(DocumentEvent devt)
		{
			enableContinue(canEnableContinue());
		}
	
		public void removeUpdate(DocumentEvent devt)
		{
			enableContinue(canEnableContinue());
		}
	
		public void changedUpdate(DocumentEvent devt)
		{
			enableContinue(canEnableContinue());
		}
	}
	
	/**
	 * Any check toggle can change which fields are enabled and required.
	 */
	class MyActionListener implements ActionListener
	{
		public void actionPerformed(ActionEvent evt)
		{
			enableControls();
		}
	}
	
	/**
	 * Maps each plot type to its resource and model keys. ONE_TTEST and RELATED_TTEST share keys,
	 * so their saved check states are shared too. A type not listed yields a null key.
	 */
	private static class KeyByPlotTypeMaster
	{
		/**
		 * Read directly by the sub-dialog's field factories as well as by the switches below.
		 */
		private PlotTypeEnum mPlotType;
		
		/**
		 * Bound keys do not depend on plot type, so all plot types store their bounds under the
		 * same names.
		 */
		public static String SAMPLE_SIZE_2D_LOWER_BOUND_KEY = "IDS_SAMPLE_SIZE_2D_LOWER_BOUND";
		public static String SAMPLE_SIZE_2D_UPPER_BOUND_KEY = "IDS_SAMPLE_SIZE_2D_UPPER_BOUND";
		public static String EFFECTS_SIZE_2D_LOWER_BOUND_KEY = "IDS_EFFECTS_SIZE_2D_LOWER_BOUND";
		public static String EFFECTS_SIZE_2D_UPPER_BOUND_KEY = "IDS_EFFECTS_SIZE_2D_UPPER_BOUND";
		public static String SAMPLE_SIZE_3D_LOWER_BOUND_KEY = "IDS_SAMPLE_SIZE_3D_LOWER_BOUND";
		public static String SAMPLE_SIZE_3D_UPPER_BOUND_KEY = "IDS_SAMPLE_SIZE_3D_UPPER_BOUND";
		public static String EFFECTS_SIZE_3D_LOWER_BOUND_KEY = "IDS_EFFECTS_SIZE_3D_LOWER_BOUND";
		public static String EFFECTS_SIZE_3D_UPPER_BOUND_KEY = "IDS_EFFECTS_SIZE_3D_UPPER_BOUND";
		
		/**
		 * No null check here: a null type fails only when a key method switches on it.
		 */
		KeyByPlotTypeMaster(PlotTypeEnum plotType)
		{
			mPlotType = plotType;
		}
		
		public String getTwoDimSampleSizeKey()
		{
			String key = null;
			// ANOVA returns its own key; ONE_TTEST and RELATED_TTEST fall through to one shared
			// key.
			switch (mPlotType)
			{
				case ANOVA:
					key = "IDS_POWER_ANALYSIS_ANOVA_PLOT_ANOVA_2D_SAMPLE_SIZE_CHECK";
					break;
				case ONE_TTEST:
				case RELATED_TTEST:
					key = "IDS_POWER_ANALYSIS_ANOVA_PLOT_ONE_PAIRED_2D_SAMPLE_SIZE_CHECK";
					break;
				case INDEPENDENT_TTEST:
					key = "IDS_POWER_ANALYSIS_ANOVA_PLOT_INDEPENDENT_2D_SAMPLE_SIZE_CHECK";
					break;
			}
			return key;
		}
		
		public String getTwoDimSampleSizeRangeKey()
		{
			String key = null;
			switch (mPlotType)
			{
				case ANOVA:
					key = "IDS_POWER_ANALYSIS_ANOVA_PLOT_ANOVA_2D_SAMPLE_SIZE_RANGE_CHECK";
					break;
				case ONE_TTEST:
				case RELATED_TTEST:
					key = "IDS_POWER_ANALYSIS_ANOVA_PLOT_ONE_PAIRED_2D_SAMPLE_SIZE_RANGE_CHECK";
					break;
				case INDEPENDENT_TTEST:
					key = "IDS_POWER_ANALYSIS_ANOVA_PLOT_INDEPENDENT_2D_SAMPLE_SIZE_RANGE_CHECK";
					break;
			}
			return key;
		}
		
		public String getTwoDimEffectsSizeKey()
		{
			String key = null;
			switch (mPlotType)
			{
				case ANOVA:
					key = "IDS_POWER_ANALYSIS_ANOVA_PLOT_ANOVA_2D_EFFECT_SIZE_CHECK";
					break;
				case ONE_TTEST:
				case RELATED_TTEST:
					key = "IDS_POWER_ANALYSIS_ANOVA_PLOT_ONE_PAIRED_2D_EFFECT_SIZE_CHECK";
					break;
				case INDEPENDENT_TTEST:
					key = "IDS_POWER_ANALYSIS_ANOVA_PLOT_INDEPENDENT_2D_EFFECT_SIZE_CHECK";
					break;
			}
			return key;
		}
		
		public String getTwoDimEffectsSizeRangeKey()
		{
			String key = null;
			switch (mPlotType)
			{
				case ANOVA:
					key = "IDS_POWER_ANALYSIS_ANOVA_PLOT_ANOVA_2D_EFFECT_SIZE_RANGE_CHECK";
					break;
				case ONE_TTEST:
				case RELATED_TTEST:
					key = "IDS_POWER_ANALYSIS_ANOVA_PLOT_ONE_PAIRED_2D_EFFECT_SIZE_RANGE_CHECK";
					break;
				case INDEPENDENT_TTEST:
					key = "IDS_POWER_ANALYSIS_ANOVA_PLOT_INDEPENDENT_2D_EFFECT_SIZE_RANGE_CHECK";
					break;
			}
			return key;
		}
		
		/**
		 * Same key for every plot type, so no switch is needed.
		 */
		public String getPowerEstimationVerusKey()
		{
			return "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_POWER_ESTIMATION_CHECK";
		}
		
		public String getMajorXKey()
		{
			String key = null;
			switch (mPlotType)
			{
				case ANOVA:
					key = "IDS_POWER_ANALYSIS_ANOVA_PLOT_ANOVA_MAJOR_X_RADIO";
					break;
				case ONE_TTEST:
				case RELATED_TTEST:
					key = "IDS_POWER_ANALYSIS_ANOVA_PLOT_ONE_PAIRED_MAJOR_X_RADIO";
					break;
				case INDEPENDENT_TTEST:
					key = "IDS_POWER_ANALYSIS_ANOVA_PLOT_INDEPENDENT_MAJOR_X_RADIO";
					break;
			}
			return key;
		}

		public String getMajorYKey()
		{
			String key = null;
			switch (mPlotType)
			{
				case ANOVA:
					key = "IDS_POWER_ANALYSIS_ANOVA_PLOT_ANOVA_MAJOR_Y_RADIO";
					break;
				case ONE_TTEST:
				case RELATED_TTEST:
					key = "IDS_POWER_ANALYSIS_ANOVA_PLOT_ONE_PAIRED_MAJOR_Y_RADIO";
					break;
				case INDEPENDENT_TTEST:
					key = "IDS_POWER_ANALYSIS_ANOVA_PLOT_INDEPENDENT_MAJOR_Y_RADIO";
					break;
			}
			return key;
		}
		
		/**
		 * Serves as both the label text key and the model key of the vertical rotation field.
		 */
		public String getVerticalRotationKey()
		{
			return "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_VERTICAL_ROTATION";
		}
		
		public String getHorizontalRotationKey()
		{
			return "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_HORIZONTAL_ROTATION";
		}
		
		/**
		 * Same three-way split as the 2D keys, here for the 3D range checks.
		 */
		public String getThreeDimSampleSizeRangeKey()
		{
			String key = null;
			switch (mPlotType)
			{
				case ANOVA:
					key = "IDS_POWER_ANALYSIS_ANOVA_PLOT_ANOVA_3D_SAMPLE_SIZE_RANGE_CHECK";
					break;
				case ONE_TTEST:
				case RELATED_TTEST:
					key = "IDS_POWER_ANALYSIS_ANOVA_PLOT_ONE_PAIRED_3D_SAMPLE_SIZE_RANGE_CHECK";
					break;
				case INDEPENDENT_TTEST:
					key = "IDS_POWER_ANALYSIS_ANOVA_PLOT_INDEPENDENT_3D_SAMPLE_SIZE_RANGE_CHECK";
					break;
			}
			return key;
		}
		
		public String getThreeDimEffectsSizeRangeKey()
		{
			String key = null;
			switch (mPlotType)
			{
				case ANOVA:
					key = "IDS_POWER_ANALYSIS_ANOVA_PLOT_ANOVA_3D_EFFECT_SIZE_RANGE_CHECK";
					break;
				case ONE_TTEST:
				case RELATED_TTEST:
					key = "IDS_POWER_ANALYSIS_ANOVA_PLOT_ONE_PAIRED_3D_EFFECT_SIZE_RANGE_CHECK";
					break;
				case INDEPENDENT_TTEST:
					key = "IDS_POWER_ANALYSIS_ANOVA_PLOT_INDEPENDENT_3D_EFFECT_SIZE_RANGE_CHECK";
					break;
			}
			return key;
		}
		
		public String getTooltipDisplayKey()
		{
			return "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DISPLAY_TOOLTIPS_CHECK";
		}
	}
}
