/*
 * Builds a modal sub-dialog of plot options for a power analysis. Its static methods also work on
 * a DialogDataModel alone: they turn saved options into a /PLOT subcommand, clear saved range
 * bounds, and report whether saved selections must be made again. Every check box, radio button
 * and text field gets a model key through ToggleButtonAction or TextFieldAction.
 * KeyByPlotTypeMaster picks the check box and radio keys for each PlotTypeEnum, while the eight
 * range-bound keys are the same for all plot types. Construction creates the controls, wires
 * listeners, lays them out, applies defaults and derives enabled states; clicks and edits then
 * re-gate Continue, and continuePressed validates the entered numbers.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.FocusableLabel;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.SPSSTextField;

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

public class PowerAnalysisCommonPlotSubDlg extends BaseSubDialog {
	// Control the gap of components
	private static final Insets BASE_INSETS = (Insets) DialogUtil.getStandardControlInsets().clone();

	/**
	 * Nesting indents for the layout. LEVEL_ONE__INSETS adds 20 to the left inset of BASE_INSETS,
	 * and LEVEL_TWO_INSETS adds another 20 on top of that. With a base left inset of 5, range
	 * check boxes start at 25 and bound labels at 45, which shows that each depends on the control
	 * above it. BASE_INSETS is a clone, so it and both derived Insets are this class's own
	 * instances.
	 */
	private static final Insets LEVEL_ONE__INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);

	private static final Insets LEVEL_TWO_INSETS = new Insets(LEVEL_ONE__INSETS.top, LEVEL_ONE__INSETS.left + 20, LEVEL_ONE__INSETS.bottom,
			LEVEL_ONE__INSETS.right);
	// Manager closely related keys of controls and names of controls
	private KeyByPlotTypeMaster mKeyByPlotTypeMaster;

	// Create controls of the dialog.
	private JCheckBox mTwoDimensionSampleSizeCheck;
	/**
	 * Each range check box sits under its plot check box. The lower and upper label/field pair
	 * below it is enabled only while both the range box and its parent are selected.
	 */
	private JCheckBox mTwoDimensionSampleSizeRangeCheck;
	private JLabel mTwoDimensionSampleSizeLowerLabel;
	private SPSSTextField mTwoDimensionSampleSizeLowerField;
	private JLabel mTwoDimensionSampleSizeUpperLabel;
	private SPSSTextField mTwoDimensionSampleSizeUpperField;

	/**
	 * For ANOVA with all group means the same, enableControls disables this check box.
	 * canEnableContinue and continuePressed then skip its range fields, whatever the check boxes
	 * hold.
	 */
	private JCheckBox mTwoDimensionEffectSizeCheck;
	private JCheckBox mTwoDimensionEffectSizeRangeCheck;
	private JLabel mTwoDimensionEffectSizeLowerLabel;
	private FloatTextField mTwoDimensionEffectSizeLowerField;
	private JLabel mTwoDimensionEffectSizeUpperLabel;
	private FloatTextField mTwoDimensionEffectSizeUpperField;

	/**
	 * This single check box drives the whole three-dimensional section: the axis radios, both
	 * rotation fields and both 3D range blocks. There is no separate 3D sample-size or effect-size
	 * check box, so when it is checked getSubDialogSyntax always writes both 3D parameters.
	 */
	private JCheckBox mThreeDimensionPowerVersusCheck;
	// Radio buttons and group
	private SpssButtonGroup mPowerVersusRBGroup;
	/**
	 * The X-major and Y-major choice is passed to the syntax helper to pick the 3D parameter
	 * syntax. When the X key is absent from the model, getSubDialogSyntax treats it as true, which
	 * matches setDefaults.
	 */
	private JRadioButton mXAxisMajorRadio;
	private JRadioButton mYAxisMajorRadio;
	private JLabel mVerticalRotationLabel;
	/**
	 * The rotation fields take whole degrees from 0 to 359 (see getDegreeIntField). They default
	 * to 10 and 325.
	 */
	private IntTextField mVerticalRotaionField;
	private JLabel mVerticalDegreeLabel;
	private JLabel mHorizontalRotationLabel;
	private IntTextField mHorizontalRotaionField;
	private JLabel mHorizontalDegreeLabel;

	/**
	 * The 3D sample-size range has no parent check box of its own. Its enabled state follows
	 * mThreeDimensionPowerVersusCheck.
	 */
	private JCheckBox mThreeDimensionSampleSizeRangeCheck;
	private JLabel mThreeDimensionSampleSizeLowerLabel;
	private SPSSTextField mThreeDimensionSampleSizeLowerField;
	private JLabel mThreeDimensionSampleSizeUpperLabel;
	private SPSSTextField mThreeDimensionSampleSizeUpperField;

	/**
	 * The 3D effect-size range works the same way as the 3D sample-size range, using the effect
	 * bounds from PowerAnalysisPlotRangeMaster.
	 */
	private JCheckBox mThreeDimensionEffectSizeRangeCheck;
	private JLabel mThreeDimensionEffectSizeLowerLabel;
	private FloatTextField mThreeDimensionEffectSizeLowerField;
	private JLabel mThreeDimensionEffectSizeUpperLabel;
	private FloatTextField mThreeDimensionEffectSizeUpperField;
	
	/**
	 * Info labels with an icon, built from the same resource string. They are placed in the layout
	 * and in the focus order only for INDEPENDENT_TTEST.
	 */
	private FocusableLabel mTwoDimensionEffectSizeInfo;
	private FocusableLabel mThreeDimensionEffectSizeInfo;
	
	// Other local variables
	private PlotTypeEnum mPlotType;
	// Other variables for restriction of min/max value entering to several Text boxes 
	private boolean mTestDirectionIsDirectional;
	/**
	 * This flag and mTestDirectionIsDirectional are set only by the first constructor; the
	 * GroupTableInfo constructor leaves both false. continuePressed passes them to
	 * getEffectsLowerUpperBounds, so they decide the allowed effect-size range.
	 */
	private boolean mEqualForTwoGroups;
	/**
	 * Only the first constructor sets this; the GroupTableInfo constructor leaves it at -1.
	 * getSampleSizeMinValue and getSampleSizeMaxValue derive the limits of the INDEPENDENT_TTEST
	 * sample-size fields from it.
	 */
	private int mSumGroup1AndGroup2 = -1; // This variable is used in Independent T test.
	/**
	 * Set only by the second constructor. For ANOVA, enableControls calls
	 * getAreAllGroupMeansTheSame on it, so an ANOVA dialog needs a non-null value. continuePressed
	 * hands it to getSampleLowerUpperBounds.
	 */
	private GroupTableInfo mGroupTableInfo;

	/**
	 * Constructor
	 */
	public PowerAnalysisCommonPlotSubDlg(BaseProcedureDialog parent, String title, PlotTypeEnum type,
			boolean testDirectionIsDirectional, boolean equalForTwoGroups, int sumGroup1AndGroup2) {
		// Passing true makes the sub-dialog modal. The three values are stored before myInit runs
		// because myInitVars builds the sample-size fields from mSumGroup1AndGroup2; storing them
		// afterwards would fix those field limits from the default -1.
		super(parent, title, true);
		mTestDirectionIsDirectional = testDirectionIsDirectional;
		mEqualForTwoGroups = equalForTwoGroups;
		mSumGroup1AndGroup2 = sumGroup1AndGroup2;
		myInit(parent, type);
		pack();
	}

	/**
	 * This constructor is used when group table data is at hand. It sets only mGroupTableInfo, so
	 * the group total stays -1 and both direction flags stay false. It does not pack itself
	 * because setupPanel already packs.
	 */
	public PowerAnalysisCommonPlotSubDlg(BaseProcedureDialog parent, String title, PlotTypeEnum type,  GroupTableInfo groupTableInfo) {
		super(parent, title, true);
		mGroupTableInfo = groupTableInfo;
		myInit(parent, type);
	}
	
	/**
	 * mPlotType and mKeyByPlotTypeMaster must exist before setupPanel: myInitVars asks the master
	 * for every control key, the field builders read its plot type, and the layout reads mPlotType
	 * for the info labels. setDefaults uses setSelected, which fires no ActionEvent, so
	 * enableControls runs afterwards to match enabled states to the defaults. Centring on the
	 * parent comes last, once the size is known.
	 */
	private void myInit(BaseProcedureDialog parent, PlotTypeEnum type) {
		mPlotType = type;
		mKeyByPlotTypeMaster = new KeyByPlotTypeMaster(type);
		setupPanel();
		setDefaults();
		enableControls();
		this.setLocationRelativeTo(parent);
	}

	/**
	 * Maps each plot type to its help topic id. Any type not listed returns EMPTY_STRING.
	 */
	@Override
	public String getDialogHelpID() {
		String helpID = EMPTY_STRING;
		switch (mPlotType) {
		case ANOVA:
			helpID = "idh_power_anova_plot";
			break;
		case ONE_TTEST:
			helpID = "idh_power_onesample_plot";
			break;
		case RELATED_TTEST:
			helpID = "idh_power_related_plot";
			break;
		case INDEPENDENT_TTEST:
			helpID = "idh_power_independent_plot";
			break;
		default:
			break;
		}
		return helpID;
	}

	/**
	 * Enabled states depend on the check box selections just restored from the model. They are
	 * recomputed here rather than waiting for a user click to reach MyActionListener.
	 */
	@Override
	protected void loadState(DialogDataModel dataModel) {
		super.loadState(dataModel);
		enableControls();
	}

	/**
	 * Determines whether it is appropriate to generate the plot subcommand
	 */
	private static boolean canGeneratePlotSubcommand(DialogDataModel model, PlotTypeEnum plotType) {
		// A /PLOT subcommand is warranted only when the 2D sample size, 2D effect size or
		// power-versus check box is true in the model. A missing (null) value counts as false, and
		// range check boxes alone never trigger it. Each value is read twice: once for the null
		// test and once for its value.
		KeyByPlotTypeMaster keyByPlotTypeMaster = new KeyByPlotTypeMaster(plotType);

		boolean test2DSampleSize = model.getBoolean(keyByPlotTypeMaster.getTwoDimSampleSizeKey()) != null ?
						model.getBoolean(keyByPlotTypeMaster.getTwoDimSampleSizeKey()) : false;
		boolean test2DEffectsSize = model.getBoolean(keyByPlotTypeMaster.getTwoDimEffectsSizeKey()) != null ?
						 model.getBoolean(keyByPlotTypeMaster.getTwoDimEffectsSizeKey()) : false;
		boolean testPowerVersus = model.getBoolean(keyByPlotTypeMaster.getPowerEstimationVerusKey()) != null ? 
		                           model.getBoolean(keyByPlotTypeMaster.getPowerEstimationVerusKey()) : false;
		return (test2DSampleSize || test2DEffectsSize || testPowerVersus);
	}

	/**
	 * Generate the plot subcommand based on model
	 */
	public static String getSubDialogSyntax(DialogDataModel model, PlotTypeEnum plotType) {
		// Reads every flag with a null fallback: false for all except majorX, which falls back to
		// true, while the rotations fall back to "10" and "325". For example, with the 2D sample
		// size and its range true, lower "10", upper "50" and nothing else set, the result is the
		// /PLOT subcommand text, then a space, the helper's 2D sample parameter and "(10 50)".
		// Empty string when nothing qualifies.
		StringBuffer syntax = new StringBuffer();
		KeyByPlotTypeMaster keyByPlotTypeMaster = new KeyByPlotTypeMaster(plotType);
		// Get value of control and set value to back end based on keys
		boolean test2DSampleSize = model.getBoolean(keyByPlotTypeMaster.getTwoDimSampleSizeKey()) != null ?
				         model.getBoolean(keyByPlotTypeMaster.getTwoDimSampleSizeKey()) : false;
		boolean test2DSampleSizeRange = model.getBoolean(keyByPlotTypeMaster.getTwoDimSampleSizeRangeKey()) != null ?
				         model.getBoolean(keyByPlotTypeMaster.getTwoDimSampleSizeRangeKey()) : false;

		boolean test2DEffectsSize = model.getBoolean(keyByPlotTypeMaster.getTwoDimEffectsSizeKey()) != null ?
				         model.getBoolean(keyByPlotTypeMaster.getTwoDimEffectsSizeKey()) : false;
		boolean test2DEffectsSizeRange = model.getBoolean(keyByPlotTypeMaster.getTwoDimEffectsSizeRangeKey()) != null ?
						 model.getBoolean(keyByPlotTypeMaster.getTwoDimEffectsSizeRangeKey()) : false;

		boolean testPowerVersus = model.getBoolean(keyByPlotTypeMaster.getPowerEstimationVerusKey()) != null ? 
		                           model.getBoolean(keyByPlotTypeMaster.getPowerEstimationVerusKey()) : false;
		boolean majorX = model.getBoolean(keyByPlotTypeMaster.getMajorXKey()) != null ? 
				          model.getBoolean(keyByPlotTypeMaster.getMajorXKey()) : true;

		boolean test3DSampleSizeRange = model.getBoolean(keyByPlotTypeMaster.getThreeDimSampleSizeRangeKey()) != null ?
						 model.getBoolean(keyByPlotTypeMaster.getThreeDimSampleSizeRangeKey()) : false;
		boolean test3DEffectsSizeRange = model.getBoolean(keyByPlotTypeMaster.getThreeDimEffectsSizeRangeKey()) != null ?
				         model.getBoolean(keyByPlotTypeMaster.getThreeDimEffectsSizeRangeKey()) : false;

		boolean testTooltipDisplay = model.getBoolean(keyByPlotTypeMaster.getTooltipDisplayKey()) != null ? 
		                          model.getBoolean(keyByPlotTypeMaster.getTooltipDisplayKey()) : false;

		String verticalRotationValue = model.getString(keyByPlotTypeMaster.getVerticalRotationKey()) != null ?
				           model.getString(keyByPlotTypeMaster.getVerticalRotationKey()) : "10";
		String horizontalRotationValue  = model.getString(keyByPlotTypeMaster.getHorizontalRotationKey()) != null ?
				           model.getString(keyByPlotTypeMaster.getHorizontalRotationKey()) : "325";

		if (canGeneratePlotSubcommand(model, plotType)) {
			// SyntaxUtil supplies the subcommand text. Each parameter is appended after it by
			// getRangeSyntax with a leading space.
			syntax.append(SyntaxUtil.getSubCommand("/PLOT"));
			String sampleSizeSyntax2D = PowerAnalysisPlotSyntaxHelper.get2DSampleParameterSyntax(plotType);
			syntax.append(getRangeSyntax(model, sampleSizeSyntax2D, test2DSampleSize, test2DSampleSizeRange,
				KeyByPlotTypeMaster.SAMPLE_SIZE_2D_LOWER_BOUND_KEY,
				KeyByPlotTypeMaster.SAMPLE_SIZE_2D_UPPER_BOUND_KEY));
			
			// Handle the Effects size items
			String effectSizeSyntax2D = PowerAnalysisPlotSyntaxHelper.get2DEffectParameterSyntax(plotType);
			// getRangeSyntax returns an empty string when its include flag is false, so an
			// unchecked 2D section simply adds nothing.
			syntax.append(getRangeSyntax(model, effectSizeSyntax2D, test2DEffectsSize, test2DEffectsSizeRange, 
						    KeyByPlotTypeMaster.EFFECTS_SIZE_2D_LOWER_BOUND_KEY, 
						    KeyByPlotTypeMaster.EFFECTS_SIZE_2D_UPPER_BOUND_KEY));

			// Both 3D parameters are written with an include flag of true, followed in fixed order
			// by the sample-size part, the effect-size part, then VROTATE and HROTATE. With
			// power-versus checked and no rotation entries in the model, the string ends with "
			// VROTATE(10) HROTATE(325)".
			if (testPowerVersus) {
				String sampleSizeSyntax3D = PowerAnalysisPlotSyntaxHelper.get3DSampleParameterSyntax(plotType, majorX);
				String effectSizeSyntax3D = PowerAnalysisPlotSyntaxHelper.get3DEffectParameterSyntax(plotType, majorX);
				syntax.append(getRangeSyntax(model, sampleSizeSyntax3D, true, test3DSampleSizeRange, 
								KeyByPlotTypeMaster.SAMPLE_SIZE_3D_LOWER_BOUND_KEY, 
								KeyByPlotTypeMaster.SAMPLE_SIZE_3D_UPPER_BOUND_KEY));	
				syntax.append(getRangeSyntax(model, effectSizeSyntax3D, true, test3DEffectsSizeRange,
								KeyByPlotTypeMaster.EFFECTS_SIZE_3D_LOWER_BOUND_KEY, 
								KeyByPlotTypeMaster.EFFECTS_SIZE_3D_UPPER_BOUND_KEY));
				
				// Rotation text is copied as stored in the model, with no numeric check here.
				// continuePressed checks the values when the dialog is closed with Continue.
				syntax.append(" VROTATE(").append(verticalRotationValue).append(")");
				syntax.append(" HROTATE(").append(horizontalRotationValue).append(")");
			}
		}
		return syntax.toString();
	}

	/**
	 * The third argument decides whether the parameter is written at all, and the fourth whether
	 * bounds follow it. Results: empty when the third is false; " name" when only the third is
	 * true; " name(lower upper)" when both are true. A bound key missing from the model becomes an
	 * empty string, so two missing bounds give " name( )".
	 */
	static String getRangeSyntax(DialogDataModel model, String parameterName, 
					 boolean test3DSampleSize, boolean nameOfBoundedInThreeDSample, 
					 String lowerBoundedkey, String upperBoundedkey) {
		StringBuffer syntax = new StringBuffer();
		if (test3DSampleSize) {
			syntax.append(" ").append(parameterName);
			if (nameOfBoundedInThreeDSample) {
				String lowerBounded = EMPTY_STRING;
				lowerBounded = model.getString(lowerBoundedkey) != null ? 
						model.getString(lowerBoundedkey) : EMPTY_STRING;
				String Upperbounded = EMPTY_STRING;
				Upperbounded = model.getString(upperBoundedkey) != null ? 
						model.getString(upperBoundedkey) : EMPTY_STRING;
				syntax.append("(").append(lowerBounded).append(" ").append(Upperbounded).append(")");
			}
		}
		return syntax.toString();
	}

	
	/**
	 * Order matters here. The controls must exist before listeners are attached, before enabled
	 * states are derived and before layout. The focus policy comes last because it reads the
	 * components of mCmdButtonPanel. The enableControls call here sees controls not yet defaulted;
	 * myInit calls it again after setDefaults.
	 */
	protected void setupPanel() {
		myInitVars();
		addListeners();
		enableControls();
		setupPanel(getViewPanel());
		pack();
		setFocusTraversalPolicy();
	}

	/**
	 * Add listeners to documents of all Text field locations.
	 */
	private void addListeners() {
		// One MyDocumentListener per text field, ten in all. Any typing or deletion recomputes
		// whether Continue may be enabled. Check boxes get MyActionListener in myInitVars instead.
		mTwoDimensionSampleSizeLowerField.getDocument().addDocumentListener(new MyDocumentListener());
		mTwoDimensionSampleSizeUpperField.getDocument().addDocumentListener(new MyDocumentListener());
		
		mTwoDimensionEffectSizeLowerField.getDocument().addDocumentListener(new MyDocumentListener());
		mTwoDimensionEffectSizeUpperField.getDocument().addDocumentListener(new MyDocumentListener());
		
		mVerticalRotaionField.getDocument().addDocumentListener(new MyDocumentListener());
		mHorizontalRotaionField.getDocument().addDocumentListener(new MyDocumentListener());
		
		mThreeDimensionSampleSizeLowerField.getDocument().addDocumentListener(new MyDocumentListener());
		mThreeDimensionSampleSizeUpperField.getDocument().addDocumentListener(new MyDocumentListener());
		
		mThreeDimensionEffectSizeLowerField.getDocument().addDocumentListener(new MyDocumentListener());
		mThreeDimensionEffectSizeUpperField.getDocument().addDocumentListener(new MyDocumentListener());
	}
	
	private ImageIcon getInfoIcon() {
		// Reads the info image name from the common dialog bundle for the current locale and
		// prefixes the common image folder to get a URL. Each call builds a new ImageIcon, so each
		// info label gets its own.
		ResourceBundle themeRB = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());

		URL infoFullPath = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + ResUtil.getString(themeRB, "IDS_INFO_DOT_IMAGE"));
		return new ImageIcon(infoFullPath);
		
	}

	/**
	 * Initialize all controls.
	 */
	protected void myInitVars() {
		// Two dimensional panel components initialization
		mTwoDimensionSampleSizeCheck = new JCheckBox(new ToggleButtonAction(this, mKeyByPlotTypeMaster.getTwoDimSampleSizeKey()));
		// Each check box carries a ToggleButtonAction for its model key, plus a MyActionListener
		// that re-runs enableControls on every click, so dependent controls follow at once.
		mTwoDimensionSampleSizeCheck.addActionListener(new MyActionListener());

		mTwoDimensionSampleSizeRangeCheck = new JCheckBox(new ToggleButtonAction(this, mKeyByPlotTypeMaster.getTwoDimSampleSizeRangeKey()));
		mTwoDimensionSampleSizeRangeCheck.addActionListener(new MyActionListener());

		// The field type comes from getTwoDimensionSampleSizeRangeField according to plot type.
		// The same key string goes to createLabel for the label and to TextFieldAction for the
		// field. setLabelFor ties the label to its field.
		mTwoDimensionSampleSizeLowerField = getTwoDimensionSampleSizeRangeField(true);
		mTwoDimensionSampleSizeLowerLabel = DialogUtil.createLabel(this, KeyByPlotTypeMaster.SAMPLE_SIZE_2D_LOWER_BOUND_KEY);
		mTwoDimensionSampleSizeLowerLabel.setLabelFor(mTwoDimensionSampleSizeLowerField);

		mTwoDimensionSampleSizeUpperField = getTwoDimensionSampleSizeRangeField(false);
		mTwoDimensionSampleSizeUpperLabel = DialogUtil.createLabel(this, KeyByPlotTypeMaster.SAMPLE_SIZE_2D_UPPER_BOUND_KEY);
		mTwoDimensionSampleSizeUpperLabel.setLabelFor(mTwoDimensionSampleSizeUpperField);

		mTwoDimensionEffectSizeCheck = new JCheckBox(new ToggleButtonAction(this, mKeyByPlotTypeMaster.getTwoDimEffectsSizeKey()));
		mTwoDimensionEffectSizeCheck.addActionListener(new MyActionListener());

		mTwoDimensionEffectSizeRangeCheck = new JCheckBox(new ToggleButtonAction(this, mKeyByPlotTypeMaster.getTwoDimEffectsSizeRangeKey()));
		mTwoDimensionEffectSizeRangeCheck.addActionListener(new MyActionListener());

		mTwoDimensionEffectSizeLowerField = getTwoDimensionEffectSizeRangeField(true);
		mTwoDimensionEffectSizeLowerLabel = DialogUtil.createLabel(this, KeyByPlotTypeMaster.EFFECTS_SIZE_2D_LOWER_BOUND_KEY);
		mTwoDimensionEffectSizeLowerLabel.setLabelFor(mTwoDimensionEffectSizeLowerField);

		mTwoDimensionEffectSizeUpperField = getTwoDimensionEffectSizeRangeField(false);
		mTwoDimensionEffectSizeUpperLabel = DialogUtil.createLabel(this, KeyByPlotTypeMaster.EFFECTS_SIZE_2D_UPPER_BOUND_KEY);
		mTwoDimensionEffectSizeUpperLabel.setLabelFor(mTwoDimensionEffectSizeUpperField);

		// Three dimensional panel components initialization
		mThreeDimensionPowerVersusCheck = new JCheckBox(new ToggleButtonAction(this, mKeyByPlotTypeMaster.getPowerEstimationVerusKey()));
		mThreeDimensionPowerVersusCheck.addActionListener(new MyActionListener());

		// add X and Y to button group.
		mXAxisMajorRadio = new JRadioButton(new ToggleButtonAction(this, mKeyByPlotTypeMaster.getMajorXKey()));
		// The axis radios get no MyActionListener because the axis choice changes no enabled
		// state. Both go into one SpssButtonGroup, and setDefaults selects X.
		mYAxisMajorRadio = new JRadioButton(new ToggleButtonAction(this, mKeyByPlotTypeMaster.getMajorYKey()));
		mPowerVersusRBGroup = new SpssButtonGroup();
		mPowerVersusRBGroup.add(mXAxisMajorRadio);
		mPowerVersusRBGroup.add(mYAxisMajorRadio);

		mVerticalRotationLabel = DialogUtil.createLabel(this, mKeyByPlotTypeMaster.getVerticalRotationKey());
		mVerticalRotaionField = getDegreeIntField(true);
		mVerticalRotationLabel.setLabelFor(mVerticalRotaionField);

		// Both degree labels use the same resource key, but each is a separate JLabel because a
		// Swing component can sit in only one container.
		mVerticalDegreeLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DEGREES");

		mHorizontalRotationLabel = DialogUtil.createLabel(this, mKeyByPlotTypeMaster.getHorizontalRotationKey());
		mHorizontalRotaionField = getDegreeIntField(false);
		mHorizontalRotationLabel.setLabelFor(mHorizontalRotaionField);

		mHorizontalDegreeLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DEGREES");

		// add check for three Dimensional sample size panel.
		mThreeDimensionSampleSizeRangeCheck = new JCheckBox(new ToggleButtonAction(this, mKeyByPlotTypeMaster.getThreeDimSampleSizeRangeKey()));
		mThreeDimensionSampleSizeRangeCheck.addActionListener(new MyActionListener());

		mThreeDimensionSampleSizeLowerField = getThreeDimensionSampleSizeRangeField(true);
		mThreeDimensionSampleSizeLowerLabel = DialogUtil.createLabel(this, KeyByPlotTypeMaster.SAMPLE_SIZE_3D_LOWER_BOUND_KEY);
		mThreeDimensionSampleSizeLowerLabel.setLabelFor(mThreeDimensionSampleSizeLowerField);

		mThreeDimensionSampleSizeUpperField = getThreeDimensionSampleSizeRangeField(false);
		mThreeDimensionSampleSizeUpperLabel = DialogUtil.createLabel(this, KeyByPlotTypeMaster.SAMPLE_SIZE_3D_UPPER_BOUND_KEY);
		mThreeDimensionSampleSizeUpperLabel.setLabelFor(mThreeDimensionSampleSizeUpperField);

		// add check for three Dimensional effects size panel.
		mThreeDimensionEffectSizeRangeCheck = new JCheckBox(new ToggleButtonAction(this, mKeyByPlotTypeMaster.getThreeDimEffectsSizeRangeKey()));
		mThreeDimensionEffectSizeRangeCheck.addActionListener(new MyActionListener());

		mThreeDimensionEffectSizeLowerField = getThreeDimensionEffectSizeRangeField(true);
		mThreeDimensionEffectSizeLowerLabel = DialogUtil.createLabel(this, KeyByPlotTypeMaster.EFFECTS_SIZE_3D_LOWER_BOUND_KEY);
		mThreeDimensionEffectSizeLowerLabel.setLabelFor(mThreeDimensionEffectSizeLowerField);

		mThreeDimensionEffectSizeUpperField = getThreeDimensionEffectSizeRangeField(false);
		mThreeDimensionEffectSizeUpperLabel = DialogUtil.createLabel(this, KeyByPlotTypeMaster.EFFECTS_SIZE_3D_UPPER_BOUND_KEY);
		mThreeDimensionEffectSizeUpperLabel.setLabelFor(mThreeDimensionEffectSizeUpperField);

		// add informative label
		mTwoDimensionEffectSizeInfo = new FocusableLabel(getResString("IDS_POWER_ANALYSIS_ANOVA_PLOT_INDEPENDENT_2D_EFFECT_SIZE_INFO"));
		mTwoDimensionEffectSizeInfo.setIcon(getInfoIcon());
		mThreeDimensionEffectSizeInfo = new FocusableLabel(getResString("IDS_POWER_ANALYSIS_ANOVA_PLOT_INDEPENDENT_2D_EFFECT_SIZE_INFO"));
		mThreeDimensionEffectSizeInfo.setIcon(getInfoIcon());
	}

	/**
	 * Reset the dependent variables for Anova Plot
	 * model: the current model
	 * isReset2DEffects: type of items to reset
	 */
	public static void resetAnovaPlotModelDependentFields(DialogDataModel model, boolean isReset2DEffects) {
		// Uses ANOVA keys for the two check boxes it may clear. Bounds are set to empty strings
		// rather than removed, which is what doesModelChangeRequireReselections looks for: a range
		// still selected with an empty lower bound reports that reselection is needed. With
		// isReset2DEffects, the 2D effect size and power-versus check boxes are also set to false.
		// The sample-size and range check boxes are kept, and a null model is ignored.
		PlotTypeEnum plotType = PlotTypeEnum.ANOVA;
		KeyByPlotTypeMaster maste = new KeyByPlotTypeMaster(plotType);

		if (model != null) {
			// Reset the two dimensional plot section.
			if (isReset2DEffects) {
				// Reset effect size
				model.putBoolean(maste.getTwoDimEffectsSizeKey(), false);
			}
			// Reset lower and upper bound of sample size in two dimensional plot section
			model.putString(KeyByPlotTypeMaster.SAMPLE_SIZE_2D_LOWER_BOUND_KEY, EMPTY_STRING);
			model.putString(KeyByPlotTypeMaster.SAMPLE_SIZE_2D_UPPER_BOUND_KEY, EMPTY_STRING);
			// Reset lower and upper bound of effect size in two dimensional plot section
			model.putString(KeyByPlotTypeMaster.EFFECTS_SIZE_2D_LOWER_BOUND_KEY, EMPTY_STRING);
			model.putString(KeyByPlotTypeMaster.EFFECTS_SIZE_2D_UPPER_BOUND_KEY, EMPTY_STRING);

			// Reset the three dimensional plot section.
			if (isReset2DEffects) {
				// Reset Power estimation versus both "sample size" and "effect size"
				model.putBoolean(maste.getPowerEstimationVerusKey(), false);
			}
			
			// Reset sample size range
			model.putString(KeyByPlotTypeMaster.SAMPLE_SIZE_3D_LOWER_BOUND_KEY, EMPTY_STRING);
			model.putString(KeyByPlotTypeMaster.SAMPLE_SIZE_3D_UPPER_BOUND_KEY, EMPTY_STRING);

			// Reset effect size range
			model.putString(KeyByPlotTypeMaster.EFFECTS_SIZE_3D_LOWER_BOUND_KEY, EMPTY_STRING);
			model.putString(KeyByPlotTypeMaster.EFFECTS_SIZE_3D_UPPER_BOUND_KEY, EMPTY_STRING);
		}
	}

	public static void resetPlotModelDependentFields(DialogDataModel model, PlotTypeEnum plotType) {
		// Passes null for isSampleSize. The three-argument form reads that flag only for
		// INDEPENDENT_TTEST; ONE_TTEST and RELATED_TTEST never read it.
		resetPlotModelDependentFields(model, plotType, null);
	}

	/**
	 * Only bound strings change; check boxes are never touched. For ANOVA or any other type,
	 * nothing happens. ONE_TTEST and RELATED_TTEST clear the four effect-size bounds.
	 * INDEPENDENT_TTEST clears the four sample-size bounds when isSampleSize is true and the four
	 * effect-size bounds when it is false; the Boolean is unboxed there.
	 */
	public static void resetPlotModelDependentFields(DialogDataModel model, PlotTypeEnum plotType, Boolean isSampleSize) {
		KeyByPlotTypeMaster maste = new KeyByPlotTypeMaster(plotType);

		if (model != null) {
			if (plotType == PlotTypeEnum.INDEPENDENT_TTEST || plotType == PlotTypeEnum.ONE_TTEST || plotType == PlotTypeEnum.RELATED_TTEST) {
				// Effect size fields reset
				if (plotType == PlotTypeEnum.INDEPENDENT_TTEST) {
					// Reset input items specific to different test type
					if (isSampleSize) {
						model.putString(KeyByPlotTypeMaster.SAMPLE_SIZE_2D_LOWER_BOUND_KEY, EMPTY_STRING);
						model.putString(KeyByPlotTypeMaster.SAMPLE_SIZE_2D_UPPER_BOUND_KEY, EMPTY_STRING);
						model.putString(KeyByPlotTypeMaster.SAMPLE_SIZE_3D_LOWER_BOUND_KEY, EMPTY_STRING);
						model.putString(KeyByPlotTypeMaster.SAMPLE_SIZE_3D_UPPER_BOUND_KEY, EMPTY_STRING);
					} else {
						model.putString(KeyByPlotTypeMaster.EFFECTS_SIZE_2D_LOWER_BOUND_KEY, EMPTY_STRING);
						model.putString(KeyByPlotTypeMaster.EFFECTS_SIZE_2D_UPPER_BOUND_KEY, EMPTY_STRING);
						model.putString(KeyByPlotTypeMaster.EFFECTS_SIZE_3D_LOWER_BOUND_KEY, EMPTY_STRING);
						model.putString(KeyByPlotTypeMaster.EFFECTS_SIZE_3D_UPPER_BOUND_KEY, EMPTY_STRING);
					}
				} else {
					model.putString(KeyByPlotTypeMaster.EFFECTS_SIZE_2D_LOWER_BOUND_KEY, EMPTY_STRING);
					model.putString(KeyByPlotTypeMaster.EFFECTS_SIZE_2D_UPPER_BOUND_KEY, EMPTY_STRING);
					model.putString(KeyByPlotTypeMaster.EFFECTS_SIZE_3D_LOWER_BOUND_KEY, EMPTY_STRING);
					model.putString(KeyByPlotTypeMaster.EFFECTS_SIZE_3D_UPPER_BOUND_KEY, EMPTY_STRING);
				}
			}
		}
	}

	/**
	 * Lower limit for INDEPENDENT_TTEST sample-size fields, 1/(total-1) in double arithmetic. A
	 * total of 21 gives 1/20 = 0.05. A total of 1 divides by zero and gives Infinity, because the
	 * dividend is a double.
	 */
	private double getSampleSizeMinValue() {
		return (1d / (mSumGroup1AndGroup2 - 1));
	}

	/**
	 * Upper limit, the total less one: a total of 21 gives 20, so with the lower limit the field
	 * takes values between 0.05 and 20.
	 */
	private int getSampleSizeMaxValue() {
		return (mSumGroup1AndGroup2 - 1);
	}

	// Initialize a Text Field for Two Dimensional sample size lower/upper bounds inputs
	private SPSSTextField getTwoDimensionSampleSizeRangeField(final boolean isLowerBound) {
		// For INDEPENDENT_TTEST the bound is a FloatTextField limited by the group total, with 5
		// passed as its third argument. Every other type gets an IntTextField from 0 to
		// Integer.MAX_VALUE. Both variants pass false, false to setAllowMinMax, unlike the effect
		// and degree fields, which pass true, true. The field is bound to the 2D lower or upper
		// key according to isLowerBound.
		SPSSTextField retVal = null;

		if (this.mKeyByPlotTypeMaster.mPlotType == PlotTypeEnum.INDEPENDENT_TTEST) {
			double lower = getSampleSizeMinValue();
			int upper = getSampleSizeMaxValue();
			
			retVal = new FloatTextField(lower, upper, 5, true);
			// Make sure min/max values inclusive or not.
			retVal.setAllowMinMax(false, false);
			retVal.setAction(new TextFieldAction(this.mParentDlg, (isLowerBound ? KeyByPlotTypeMaster.SAMPLE_SIZE_2D_LOWER_BOUND_KEY
					: KeyByPlotTypeMaster.SAMPLE_SIZE_2D_UPPER_BOUND_KEY)));
			retVal.setPreferredSize(new Dimension(50, 25));
		} else {
			retVal = new IntTextField(0, Integer.MAX_VALUE, true);
			// Make sure min/max values inclusive or not.
			retVal.setAllowMinMax(false, false);
			retVal.setAction(new TextFieldAction(this.mParentDlg, (isLowerBound ? KeyByPlotTypeMaster.SAMPLE_SIZE_2D_LOWER_BOUND_KEY
					: KeyByPlotTypeMaster.SAMPLE_SIZE_2D_UPPER_BOUND_KEY)));
			retVal.setPreferredSize(new Dimension(50, 25));
		}
		return retVal;
	}

	private FloatTextField getTwoDimensionEffectSizeRangeField(boolean isLowerBound) {
		// Effect bounds take any finite double, from -Double.MAX_VALUE to Double.MAX_VALUE. The
		// real limits for the plot type are checked later in continuePressed by testRangeValues.
		FloatTextField retVal = new FloatTextField(-Double.MAX_VALUE, Double.MAX_VALUE, 5, false);
		// Update the min/max checking by inclusive for a min and max value range
		retVal.setAllowMinMax(true, true);
		retVal.setAction(new TextFieldAction(this.mParentDlg, (isLowerBound ? KeyByPlotTypeMaster.EFFECTS_SIZE_2D_LOWER_BOUND_KEY
				: KeyByPlotTypeMaster.EFFECTS_SIZE_2D_UPPER_BOUND_KEY)));
		retVal.setPreferredSize(new Dimension(50, 25));
		return retVal;
	}

	private IntTextField getDegreeIntField(boolean isVerticalRotationKey) {
		// Accepts integers 0 through 359 with true, true passed to setAllowMinMax. The key is the
		// vertical or the horizontal rotation key, both of which are the same for every plot type.
		IntTextField retVal = new IntTextField(0, 359, true);
		// Make sure min/max values inclusive or not.
		retVal.setAllowMinMax(true, true);
		String key = isVerticalRotationKey ? this.mKeyByPlotTypeMaster.getVerticalRotationKey() : this.mKeyByPlotTypeMaster.getHorizontalRotationKey();
		retVal.setAction(new TextFieldAction(this.mParentDlg, key));
		retVal.setPreferredSize(new Dimension(50, 25));
		return retVal;
	}

	private SPSSTextField getThreeDimensionSampleSizeRangeField(final boolean isLowerBound) {
		// Same construction as getTwoDimensionSampleSizeRangeField, but bound to the 3D lower and
		// upper keys, so 2D and 3D sample-size bounds are stored separately.
		SPSSTextField retVal = null;

		if (this.mKeyByPlotTypeMaster.mPlotType == PlotTypeEnum.INDEPENDENT_TTEST) {
			double lower = getSampleSizeMinValue();
			int upper = getSampleSizeMaxValue();
			
			retVal = new FloatTextField(lower, upper, 5, true);
			// Make sure min/max values inclusive or not.
			retVal.setAllowMinMax(false, false);
			retVal.setAction(new TextFieldAction(this.mParentDlg, (isLowerBound ? KeyByPlotTypeMaster.SAMPLE_SIZE_3D_LOWER_BOUND_KEY
					: KeyByPlotTypeMaster.SAMPLE_SIZE_3D_UPPER_BOUND_KEY)));
			retVal.setPreferredSize(new Dimension(50, 25));
		} else {
			retVal = new IntTextField(0, Integer.MAX_VALUE, true);
			// Make sure min/max values inclusive or not.
			retVal.setAllowMinMax(false, false);
			retVal.setAction(new TextFieldAction(this.mParentDlg, (isLowerBound ? KeyByPlotTypeMaster.SAMPLE_SIZE_3D_LOWER_BOUND_KEY
					: KeyByPlotTypeMaster.SAMPLE_SIZE_3D_UPPER_BOUND_KEY)));
			retVal.setPreferredSize(new Dimension(50, 25));
		}
		
		return retVal;
	}

	private FloatTextField getThreeDimensionEffectSizeRangeField(boolean isLowerBound) {
		// Same construction as getTwoDimensionEffectSizeRangeField, but bound to the 3D effect
		// keys.
		FloatTextField retVal = new FloatTextField(-Double.MAX_VALUE, Double.MAX_VALUE, 5, false);
		// Update the min/max checking by inclusive for a min and max value range
		retVal.setAllowMinMax(true, true);
		String key = isLowerBound ? KeyByPlotTypeMaster.EFFECTS_SIZE_3D_LOWER_BOUND_KEY : KeyByPlotTypeMaster.EFFECTS_SIZE_3D_UPPER_BOUND_KEY;
		retVal.setAction(new TextFieldAction(this.mParentDlg, key));
		retVal.setPreferredSize(new Dimension(50, 25));
		return retVal;
	}

	/**
	 * Derives every enabled state from the current selections in a cascade: a parent check box
	 * enables its range check box, and both together enable the bound labels and fields. For
	 * example, with the 2D sample size checked and its range unchecked, the range box is enabled
	 * while both bound pairs are disabled. It ends by refreshing Continue.
	 */
	private void enableControls() {
		// 2D Check boxes over all
		boolean enabled = mTwoDimensionSampleSizeCheck.isSelected();
		boolean enabledLowerUpper = mTwoDimensionSampleSizeRangeCheck.isSelected();

		// mTwoDimensionSampleSizeCheck itself is never disabled anywhere, so the 2D sample-size
		// section is always available.
		mTwoDimensionSampleSizeRangeCheck.setEnabled(enabled);
		mTwoDimensionSampleSizeLowerLabel.setEnabled(enabled && enabledLowerUpper);
		mTwoDimensionSampleSizeLowerField.setEnabled(enabled && enabledLowerUpper);
		mTwoDimensionSampleSizeUpperLabel.setEnabled(enabled && enabledLowerUpper);
		mTwoDimensionSampleSizeUpperField.setEnabled(enabled && enabledLowerUpper);

		// Exclude the case that ANOVA tests occur when all group means are equal
		enabled = isAnovaWithAllEqualMeans(mPlotType, mGroupTableInfo) ? false : true;
		// For ANOVA with all group means equal, the effect size check box is disabled.
		// isAnovaWithAllEqualMeans reads mGroupTableInfo only for ANOVA.
		mTwoDimensionEffectSizeCheck.setEnabled(enabled);
		// For ANOVA the equal-means test is repeated through mGroupTableInfo, so a selected but
		// disabled effect check box still leaves its range controls disabled. For other types, the
		// selection alone decides.
		enabled = mPlotType == PlotTypeEnum.ANOVA ? mTwoDimensionEffectSizeCheck.isSelected() && !mGroupTableInfo.getAreAllGroupMeansTheSame() : mTwoDimensionEffectSizeCheck.isSelected();
		enabledLowerUpper = mTwoDimensionEffectSizeRangeCheck.isSelected();

		mTwoDimensionEffectSizeRangeCheck.setEnabled(enabled);
		mTwoDimensionEffectSizeLowerLabel.setEnabled(enabled && enabledLowerUpper);
		mTwoDimensionEffectSizeLowerField.setEnabled(enabled && enabledLowerUpper);
		mTwoDimensionEffectSizeUpperLabel.setEnabled(enabled && enabledLowerUpper);
		mTwoDimensionEffectSizeUpperField.setEnabled(enabled && enabledLowerUpper);

		// Exclude the case that ANOVA tests occur when all group means are equal
		enabled = isAnovaWithAllEqualMeans(mPlotType, mGroupTableInfo) ? false : true;
		// The same equal-means rule disables the power-versus check box, and through it the whole
		// 3D section below.
		mThreeDimensionPowerVersusCheck.setEnabled(enabled);

		// Three Dimensional Check boxes over all
		enabled = mPlotType == PlotTypeEnum.ANOVA ? mThreeDimensionPowerVersusCheck.isSelected() && !mGroupTableInfo.getAreAllGroupMeansTheSame() : mThreeDimensionPowerVersusCheck.isSelected();

		// Every 3D control, including both 3D range check boxes, follows the single power-versus
		// flag. The bound fields additionally need their own range check box to be selected.
		mXAxisMajorRadio.setEnabled(enabled);
		mYAxisMajorRadio.setEnabled(enabled);

		mVerticalRotationLabel.setEnabled(enabled);
		mVerticalRotaionField.setEnabled(enabled);
		mVerticalDegreeLabel.setEnabled(enabled);

		mHorizontalRotationLabel.setEnabled(enabled);
		mHorizontalRotaionField.setEnabled(enabled);
		mHorizontalDegreeLabel.setEnabled(enabled);

		// Three Dimensional Sample size section
		enabledLowerUpper = mThreeDimensionSampleSizeRangeCheck.isSelected();

		mThreeDimensionSampleSizeRangeCheck.setEnabled(enabled);
		mThreeDimensionSampleSizeLowerLabel.setEnabled(enabled && enabledLowerUpper);
		mThreeDimensionSampleSizeLowerField.setEnabled(enabled && enabledLowerUpper);
		mThreeDimensionSampleSizeUpperLabel.setEnabled(enabled && enabledLowerUpper);
		mThreeDimensionSampleSizeUpperField.setEnabled(enabled && enabledLowerUpper);

		// Three Dimensional Effects size section
		enabledLowerUpper = mThreeDimensionEffectSizeRangeCheck.isSelected();

		mThreeDimensionEffectSizeRangeCheck.setEnabled(enabled);
		mThreeDimensionEffectSizeLowerLabel.setEnabled(enabled && enabledLowerUpper);
		mThreeDimensionEffectSizeLowerField.setEnabled(enabled && enabledLowerUpper);
		mThreeDimensionEffectSizeUpperLabel.setEnabled(enabled && enabledLowerUpper);
		mThreeDimensionEffectSizeUpperField.setEnabled(enabled && enabledLowerUpper);

		// Runs last because canEnableContinue reads isEnabled on the effect and power-versus check
		// boxes, which were just updated.
		enableContinue(canEnableContinue());

	}

	/**
	 * Everything starts unchecked with empty bounds, the X axis major, and rotations of 10 and
	 * 325, the same fallbacks getSubDialogSyntax uses. setSelected fires no ActionEvent, so myInit
	 * calls enableControls afterwards. Each setText fires document events, so Continue is re-gated
	 * as fields change.
	 */
	private void setDefaults() {
		// Two Dimensional defaults
		mTwoDimensionSampleSizeCheck.setSelected(false);
		mTwoDimensionSampleSizeRangeCheck.setSelected(false);
		mTwoDimensionSampleSizeLowerField.setText(EMPTY_STRING);
		mTwoDimensionSampleSizeUpperField.setText(EMPTY_STRING);

		mTwoDimensionEffectSizeCheck.setSelected(false);
		mTwoDimensionEffectSizeRangeCheck.setSelected(false);
		mTwoDimensionEffectSizeLowerField.setText(EMPTY_STRING);
		mTwoDimensionEffectSizeUpperField.setText(EMPTY_STRING);

		// Three Dimensional defaults
		mThreeDimensionPowerVersusCheck.setSelected(false);

		mXAxisMajorRadio.setSelected(true);
		mYAxisMajorRadio.setSelected(false);

		mVerticalRotaionField.setText("10");
		mHorizontalRotaionField.setText("325");

		mThreeDimensionSampleSizeRangeCheck.setSelected(false);
		mThreeDimensionSampleSizeLowerField.setText(EMPTY_STRING);
		mThreeDimensionSampleSizeUpperField.setText(EMPTY_STRING);

		mThreeDimensionEffectSizeRangeCheck.setSelected(false);
		mThreeDimensionEffectSizeLowerField.setText(EMPTY_STRING);
		mThreeDimensionEffectSizeUpperField.setText(EMPTY_STRING);
	}

	/**
	 * Each flag starts true and turns false only for an active section whose field is blank after
	 * trimming, so unused sections never block Continue. For example, with power-versus checked
	 * and the vertical rotation holding only spaces, isVerticalRotationFilled becomes false and
	 * Continue is disabled.
	 */
	private boolean canEnableContinue() {
		// Two Dimensional defaults
		boolean isTwoDimensionalSampleSizeLowerFilled = true;
		boolean isTwoDimensionalSampleSizeUpperFilled = true;
		boolean isTwoDimensionalEffectSizeLowerFilled = true;
		boolean isTwoDimensionalEffectSizeUpperFilled = true;

		// Three Dimensional defaults
		boolean isVerticalRotationFilled = true;
		boolean isHorizontalRotationFilled = true;

		boolean isThreeDimensionalSampleSizeUpperFilled = true;
		boolean isThreeDimensionalSampleSizeLowerFilled = true;

		boolean isThreeDimensionalEffectSizeLowerFilled = true;
		boolean isThreeDimensionalEffectSizeUpperFilled = true;

		// Bounds are required only when the plot check box and its range check box are both
		// selected.
		if (mTwoDimensionSampleSizeCheck.isSelected() && mTwoDimensionSampleSizeRangeCheck.isSelected()) {
			isTwoDimensionalSampleSizeLowerFilled = mTwoDimensionSampleSizeLowerField.getText().trim().length() > 0;
			isTwoDimensionalSampleSizeUpperFilled = mTwoDimensionSampleSizeUpperField.getText().trim().length() > 0;
		}
		// A disabled effect check box (ANOVA with equal means) is skipped even if the model left
		// it selected, so its empty fields cannot block Continue.
		if(mTwoDimensionEffectSizeCheck.isEnabled()){
			if (mTwoDimensionEffectSizeCheck.isSelected() && mTwoDimensionEffectSizeRangeCheck.isSelected()) {
				isTwoDimensionalEffectSizeLowerFilled = mTwoDimensionEffectSizeLowerField.getText().trim().length() > 0;
				isTwoDimensionalEffectSizeUpperFilled = mTwoDimensionEffectSizeUpperField.getText().trim().length() > 0;
			}
		}

		// Rotations are required whenever power-versus is active. The 3D bounds are required only
		// when their own range check box is also selected.
		if (mThreeDimensionPowerVersusCheck.isEnabled()) {
			if (mThreeDimensionPowerVersusCheck.isSelected()) {
				isVerticalRotationFilled = mVerticalRotaionField.getText().trim().length() > 0;
				isHorizontalRotationFilled = mHorizontalRotaionField.getText().trim().length() > 0;

				if (mThreeDimensionSampleSizeRangeCheck.isSelected()) {
					isThreeDimensionalSampleSizeLowerFilled = mThreeDimensionSampleSizeLowerField.getText().trim().length() > 0;
					isThreeDimensionalSampleSizeUpperFilled = mThreeDimensionSampleSizeUpperField.getText().trim().length() > 0;
				}
				if (mThreeDimensionEffectSizeRangeCheck.isSelected()) {
					isThreeDimensionalEffectSizeLowerFilled = mThreeDimensionEffectSizeLowerField.getText().trim().length() > 0;
					isThreeDimensionalEffectSizeUpperFilled = mThreeDimensionEffectSizeUpperField.getText().trim().length() > 0;
				}
			}
		}
		
		// Continue is allowed only when every required field holds text.
		return  
				isTwoDimensionalSampleSizeLowerFilled &&
				isTwoDimensionalSampleSizeUpperFilled &&
				isTwoDimensionalEffectSizeLowerFilled &&
				isTwoDimensionalEffectSizeUpperFilled &&
				isVerticalRotationFilled &&
				isHorizontalRotationFilled &&
				isThreeDimensionalSampleSizeLowerFilled &&
				isThreeDimensionalSampleSizeUpperFilled &&
				isThreeDimensionalEffectSizeLowerFilled &&
				isThreeDimensionalEffectSizeUpperFilled;
	}

	/**
	 * Checks the bounds in a fixed order and stops at the first failure: the lower value against
	 * the minimum, then lower against upper, then the upper value against the maximum. Whether
	 * each limit is inclusive comes from boundedInfo. For example, with an exclusive minimum of 0,
	 * a lower value of 0 fails the first test and focuses the lower field. Equal lower and upper
	 * values such as 5 and 5 fail the second test and focus the upper field. Returns true when no
	 * message was built.
	 */
	public boolean testRangeValues(JComponent lowerControl, JComponent upperControl,  // Control to focus
			double dLowerValue, double dUpperValue, PowerAnalysisPlotRangeMaster.MinMaxInfo boundedInfo) {

		String msg = null;
		JComponent control = null;
		// Test Lower value
		if ((!boundedInfo.mMinInclusive && (dLowerValue <= boundedInfo.mMinValue))
				|| (boundedInfo.mMinInclusive && (dLowerValue < boundedInfo.mMinValue))) {
			// Picks the inclusive or exclusive message key and fills in the minimum with
			// MessageFormat.
			msg = MessageFormat.format(getResString(boundedInfo.mMinInclusive ? "IDS_POWER_ANALYSIS_LOWER_GREATER_EQUAL_ERROR" : "IDS_POWER_ANALYSIS_LOWER_GREATER_ERROR"), boundedInfo.mMinValue);
			control = lowerControl;
			
		} else if(dLowerValue >= dUpperValue) {
			// Test lower and upper values.
			msg = getResString("IDS_POWER_ANALYSIS_INPUT_LOWER_GREATER_THAN_UPPER_ERROR");
			// A reversed or empty interval is reported on the upper field.
			control = upperControl;
		} else if ((!boundedInfo.mMaxInclusive && (dUpperValue >= boundedInfo.mMaxValue))
				|| (boundedInfo.mMaxInclusive && (dUpperValue > boundedInfo.mMaxValue))) {
			msg = MessageFormat.format(getResString(boundedInfo.mMaxInclusive ? "IDS_POWER_ANALYSIS_UPPER_LESS_EQUAL_ERROR" : "IDS_POWER_ANALYSIS_UPPER_LESS_ERROR"), boundedInfo.mMaxValue);
			control = upperControl;
		}

		// Whenever a message was built, a control was chosen too. The error dialog has an empty
		// title, and focus moves to the field to correct.
		if (msg != null) {
			SpssAlertOptionPane.showErrorMessageDialog(this, msg, "");
			control.requestFocusInWindow();
		}

		return (msg == null);
	}

	// Check a single value against the given limits and report an error if it is outside them
	public boolean testValue(JComponent control, double dValue, PowerAnalysisPlotRangeMaster.MinMaxInfo limitedInfo) {
		// Any breach of either limit gives one range message that names both limits. For example,
		// with limits of 0 and 359 both inclusive, 360 fails while 359 and 0 pass. On failure,
		// focus moves to the given control.
		String msg = null;
		if ((!limitedInfo.mMinInclusive && (dValue <= limitedInfo.mMinValue)) 
				|| (limitedInfo.mMinInclusive && (dValue < limitedInfo.mMinValue))
				|| (!limitedInfo.mMaxInclusive && (dValue >= limitedInfo.mMaxValue))
				|| (limitedInfo.mMaxInclusive && (dValue > limitedInfo.mMaxValue))) {
			msg = MessageFormat.format(getResString("IDS_POWER_ANALYSIS_INPUT_RANGE_ERROR"), limitedInfo.mMinValue,  limitedInfo.mMaxValue);
		}
		
		if (msg != null) {
			SpssAlertOptionPane.showErrorMessageDialog(this, msg, "");
			control.requestFocusInWindow();
		}

		return (msg == null);
	}	
	
	// Do some conditional checks before continue button pressed
	@Override
	public boolean continuePressed() {
		// Each later block also requires isValid, so validation stops at the first failing check
		// and at most one error dialog appears per press. Fields are checked in layout order: 2D
		// sample, 2D effect, rotations, 3D sample, 3D effect.
		boolean isValid = true;
		double dLowerValue = 0.0;
		double dUpperValue = 0.0;
		PowerAnalysisPlotRangeMaster.MinMaxInfo boundedInfo;
		JComponent lowerFocusComponent = null;
		JComponent upperFocusComponent = null;

		// Two Dimensional Check Box
		if (mTwoDimensionSampleSizeCheck.isSelected() && mTwoDimensionSampleSizeRangeCheck.isSelected()) {
			// Parses the raw field text. canEnableContinue keeps Continue disabled while a
			// required field is blank.
			dLowerValue = Double.parseDouble(mTwoDimensionSampleSizeLowerField.getText());
			dUpperValue = Double.parseDouble(mTwoDimensionSampleSizeUpperField.getText());
			// Sample-size limits come from the plot type and mGroupTableInfo, which is null when
			// the first constructor was used.
			boundedInfo = PowerAnalysisPlotRangeMaster.getSampleLowerUpperBounds(mPlotType, mGroupTableInfo);
			lowerFocusComponent = mTwoDimensionSampleSizeLowerField;
			upperFocusComponent = mTwoDimensionSampleSizeUpperField;
			isValid = testRangeValues(lowerFocusComponent, upperFocusComponent, dLowerValue, dUpperValue, boundedInfo);
		}

		// Unlike the sample-size block, this one also requires the check box to be enabled, so
		// ANOVA with equal means skips it.
		if (isValid && (mTwoDimensionEffectSizeCheck.isEnabled() && mTwoDimensionEffectSizeCheck.isSelected() && mTwoDimensionEffectSizeRangeCheck.isSelected())) {
			dLowerValue = Double.parseDouble(mTwoDimensionEffectSizeLowerField.getText());
			dUpperValue = Double.parseDouble(mTwoDimensionEffectSizeUpperField.getText());
			// Effect-size limits depend on the test direction and equal-groups flags from the
			// first constructor.
			boundedInfo = PowerAnalysisPlotRangeMaster.getEffectsLowerUpperBounds(mPlotType, mTestDirectionIsDirectional, mEqualForTwoGroups);
			lowerFocusComponent = mTwoDimensionEffectSizeLowerField;
			upperFocusComponent = mTwoDimensionEffectSizeUpperField;
			isValid = testRangeValues(lowerFocusComponent, upperFocusComponent, dLowerValue, dUpperValue, boundedInfo);
		}

		// Three Dimensional Check Box
		if (isValid && (mThreeDimensionPowerVersusCheck.isEnabled() && mThreeDimensionPowerVersusCheck.isSelected())) {
			// Both rotations are checked against the same limits from
			// get3DVerticalHorizontalRotationDegrees(true), vertical first. The 3D ranges are
			// checked only after both rotations pass.
			double dRotationValue = Double.parseDouble(mVerticalRotaionField.getText());
			PowerAnalysisPlotRangeMaster.MinMaxInfo positiveInclusiveInfo = PowerAnalysisPlotRangeMaster.get3DVerticalHorizontalRotationDegrees(true);
			isValid = testValue(mVerticalRotaionField,// Control to focus
			               dRotationValue,
			               positiveInclusiveInfo);

			if(isValid){
				dRotationValue = Double.parseDouble(mHorizontalRotaionField.getText());
				isValid = testValue(mHorizontalRotaionField,// Control to focus
				               dRotationValue,
				               positiveInclusiveInfo);
			}

			if (isValid && mThreeDimensionSampleSizeRangeCheck.isSelected()) {
				dLowerValue = Double.parseDouble(mThreeDimensionSampleSizeLowerField.getText());
				dUpperValue = Double.parseDouble(mThreeDimensionSampleSizeUpperField.getText());
				// The 3D sample-size range is checked against the same limits as the 2D one.
				boundedInfo = PowerAnalysisPlotRangeMaster.getSampleLowerUpperBounds(mPlotType, mGroupTableInfo);
				lowerFocusComponent = mThreeDimensionSampleSizeLowerField;
				upperFocusComponent = mThreeDimensionSampleSizeUpperField;
				isValid = testRangeValues(lowerFocusComponent, upperFocusComponent, dLowerValue, dUpperValue, boundedInfo);
			}

			if (isValid && mThreeDimensionEffectSizeRangeCheck.isSelected()) {
				dLowerValue = Double.parseDouble(mThreeDimensionEffectSizeLowerField.getText());
				dUpperValue = Double.parseDouble(mThreeDimensionEffectSizeUpperField.getText());
				boundedInfo = PowerAnalysisPlotRangeMaster.getEffectsLowerUpperBounds(mPlotType, mTestDirectionIsDirectional, mEqualForTwoGroups);
				lowerFocusComponent = mThreeDimensionEffectSizeLowerField;
				upperFocusComponent = mThreeDimensionEffectSizeUpperField;
				isValid = testRangeValues(lowerFocusComponent, upperFocusComponent, dLowerValue, dUpperValue, boundedInfo);
			}

		}

		return isValid;
	}

	/**
	 * @return true if the user made a selection that now needs to be reselected
	 */
	public static boolean doesModelChangeRequireReselections(DialogDataModel model, PlotTypeEnum plotType) {
		// Passes a null groupTableInfo. The three-argument form reads it only for ANOVA.
		return doesModelChangeRequireReselections(model, plotType, null);
	}


	// Anova has the special case that when is_EqualMeans is checked as true, the following four items are grayed and not to be reselected.
	// 1. samplesize  2.effectsize  3.power versus two items
	static boolean isAnovaWithAllEqualMeans(PlotTypeEnum plotType, GroupTableInfo groupTableInfo) {
		// The && short-circuits, so groupTableInfo is dereferenced only when the type is ANOVA.
		return (plotType == PlotTypeEnum.ANOVA && groupTableInfo.getAreAllGroupMeansTheSame());
	}

	/**
	 * Returns true at the first section whose range is true in the model and whose lower bound is
	 * present and empty, which is the state the reset methods leave behind. Only lower bounds are
	 * examined, and a key missing from the model never counts. For example, after
	 * resetPlotModelDependentFields(model, ONE_TTEST) with the 2D effect size and its range still
	 * true, the effect lower bound is "" and the result is true. A null model returns false.
	 */
	public static boolean doesModelChangeRequireReselections(DialogDataModel model, PlotTypeEnum plotType, GroupTableInfo groupTableInfo) {
		boolean retVal = false;
		KeyByPlotTypeMaster maste = new KeyByPlotTypeMaster(plotType);

		if (model != null) {
			// The 2D sample-size section counts only when both its check box and its range check
			// box are true.
			Boolean bTwoDimensionalSmapleSizeEnabled = model.getBoolean(maste.getTwoDimSampleSizeKey());
			Boolean bTwoDimensionalSampleSizeRange = model.getBoolean(maste.getTwoDimSampleSizeRangeKey());
			String sTwoDimensionalSampleSizeLowerBound = model.getString(KeyByPlotTypeMaster.SAMPLE_SIZE_2D_LOWER_BOUND_KEY);
			// First condition: both check boxes are selected
			if(bTwoDimensionalSmapleSizeEnabled != null && bTwoDimensionalSampleSizeRange != null && (bTwoDimensionalSmapleSizeEnabled && bTwoDimensionalSampleSizeRange)) {
				// Second condition: lower bound is empty
				retVal = (sTwoDimensionalSampleSizeLowerBound != null && sTwoDimensionalSampleSizeLowerBound.isEmpty());
			}
			if(retVal){
				return true;
			}

			// Special case for ANOVA : all group means are the same
			if (plotType != PlotTypeEnum.ANOVA || !isAnovaWithAllEqualMeans(plotType, groupTableInfo)) {
				// For non-ANOVA types the || short-circuits, so groupTableInfo is not read. For
				// ANOVA with equal means, the effect and 3D sections are skipped, matching the
				// controls that enableControls disables.
				Boolean bTwoDimensionalEffectsSizeEnabled = model.getBoolean(maste.getTwoDimEffectsSizeKey());
				Boolean bTwoDimensionalEffectsSizeRange = model.getBoolean(maste.getTwoDimEffectsSizeRangeKey());
				String sTwoDimensionalEffectsSizeLowerBound = model.getString(KeyByPlotTypeMaster.EFFECTS_SIZE_2D_LOWER_BOUND_KEY);
				// First condition: both check boxes are selected
				if(bTwoDimensionalEffectsSizeEnabled != null && bTwoDimensionalEffectsSizeRange != null && ((bTwoDimensionalEffectsSizeEnabled && bTwoDimensionalEffectsSizeRange))){
					// Second condition: lower bound is empty
					retVal = (sTwoDimensionalEffectsSizeLowerBound != null && sTwoDimensionalEffectsSizeLowerBound.isEmpty());
				}
				if (retVal) {
					return true;
				}

				// The 3D ranges are checked even when power-versus is false in the model.
				Boolean bThreeDimensionalSampleSizeRange = model.getBoolean(maste.getThreeDimSampleSizeRangeKey());
				String sThreeDimensionalSampleSizeLowerBound = model.getString(KeyByPlotTypeMaster.SAMPLE_SIZE_3D_LOWER_BOUND_KEY);
				// First condition: the check box should be true nomatter whether the power versus is checked or not.
				if(bThreeDimensionalSampleSizeRange != null && (bThreeDimensionalSampleSizeRange)) {
					// Second condition: lower bound is empty
					retVal = (sThreeDimensionalSampleSizeLowerBound != null && sThreeDimensionalSampleSizeLowerBound.isEmpty());
				}
				if (retVal) {
					return true;
				}

				Boolean bThreeDimensionalENffectsSizeRange = model.getBoolean(maste.getThreeDimEffectsSizeRangeKey());
				String sThreeDimensionalEffectsSizeLowerBound = model.getString(KeyByPlotTypeMaster.EFFECTS_SIZE_3D_LOWER_BOUND_KEY);
				 // First condition: the check box should be true nomatter whether the power versus is checked or not.
				if(bThreeDimensionalENffectsSizeRange != null && (bThreeDimensionalENffectsSizeRange)) {
					 // Second condition: lower bound is empty
					retVal = (sThreeDimensionalEffectsSizeLowerBound != null && sThreeDimensionalEffectsSizeLowerBound.isEmpty());
				}
				if (retVal) {
					return true;
				}
			}
		}
		return retVal;
	}

	// Control all of the plot range fields.
	private void setupPanel(JPanel theViewPanel) {
		// A single inner GridBagLayout panel stacks the 2D group box over the 3D group box. That
		// panel is then added to the view panel.
		Insets baseInsets = DialogUtil.getStandardControlInsets();
		GridBagConstraints gridBagCons = new GridBagConstraints();
		int groupGap = DialogUtil.getComponentGroupGap();

		// Set insets instance to allow group spacing above and below the label
		Insets lblInsets = new Insets(groupGap / 2, 0, groupGap / 2, 0);
		// Set the gridBagCons to default values.
		gridBagCons.weightx = 1.0;
		// weightx 1 with HORIZONTAL fill stretches both group boxes to the full width.
		gridBagCons.weighty = 0.0;
		gridBagCons.fill = GridBagConstraints.HORIZONTAL;

		int nRow = 0;
		int nCol = 0;
		int nRowSpan = 1;
		int nColSpan = 1;

		JPanel panel = new JPanel(new GridBagLayout());

		// Add two dimensional panel.
		nRow = 0;
		nCol = 0;
		nRowSpan = 1;
		nColSpan = 1;
		// The 2D group box goes in row 0 and the 3D group box in row 1, both in column 0.
		DialogUtil.addUsingGBL(panel, createTwoDimensionalPanel(), gridBagCons, nCol, nRow, nColSpan, nRowSpan, GridBagConstraints.FIRST_LINE_START, baseInsets);

		// Add three dimensional panel
		nRow = 1;
		nCol = 0;
		nRowSpan = 1;
		nColSpan = 1;
		DialogUtil.addUsingGBL(panel, createThreeDimensionalPanel(), gridBagCons, nCol, nRow, nColSpan, nRowSpan, GridBagConstraints.FIRST_LINE_START, baseInsets);

		// Add panel to parent.
		gridBagCons.weightx = 1.0;
		// weighty 1 lets the inner panel take any extra vertical space. It goes in row 2 of the
		// view panel, with half the group gap above and below it.
		gridBagCons.weighty = 1.0;
		nRow = 2;
		nCol = 0;
		nRowSpan = 1;
		nColSpan = 1;
		DialogUtil.addUsingGBL(theViewPanel, panel, gridBagCons, nCol, nRow, nColSpan, nRowSpan, GridBagConstraints.FIRST_LINE_START, lblInsets);
	}

	private JPanel createTwoDimensionalPanel() {
		JPanel panel = new JPanel(new GridBagLayout());

		// The titled border holds the sample-size panel in column 0 and the effect-size panel in
		// column 1, side by side.
		panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_TWO_DIM_GRPBOX")));

		// Create panel for sample size panel.
		GridBagConstraints gridBagCons = new GridBagConstraints();
		gridBagCons.fill = GridBagConstraints.HORIZONTAL;

		gridBagCons.weightx = 1.0;
		gridBagCons.weighty = 0.0;
		DialogUtil.addUsingGBL(panel, createTwoDimensionalSampleSizePanel(), gridBagCons, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, createTwoDimensionalEffectSizePanel(), gridBagCons, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		return panel;
	}

	private JPanel createTwoDimensionalSampleSizePanel() {
		JPanel thePanel = new JPanel(new GridBagLayout());
		GridBagConstraints gridBagCons = new GridBagConstraints();

		// NONE keeps fields at their preferred 50 by 25 size. weightx 1 on the field column gives
		// that column the spare width.
		gridBagCons.fill = GridBagConstraints.NONE;

		int rowIndex = 0;
		gridBagCons.weightx = 0.0;
		gridBagCons.weighty = 0.0;
		// Row 0 is the plot check box and row 1 the range check box, both spanning two columns.
		// Rows 2 and 3 hold the lower and upper label/field pairs.
		DialogUtil.addUsingGBL(thePanel, mTwoDimensionSampleSizeCheck, gridBagCons, 0, rowIndex++, 2, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		DialogUtil.addUsingGBL(thePanel, mTwoDimensionSampleSizeRangeCheck, gridBagCons, 0, rowIndex++, 2, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);

		DialogUtil.addUsingGBL(thePanel, mTwoDimensionSampleSizeLowerLabel, gridBagCons, 0, rowIndex, 1, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_TWO_INSETS);

		gridBagCons.weightx = 1.0;
		DialogUtil.addUsingGBL(thePanel, mTwoDimensionSampleSizeLowerField, gridBagCons, 1, rowIndex, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		rowIndex++;
		
		gridBagCons.weightx = 0.0;
		DialogUtil.addUsingGBL(thePanel, mTwoDimensionSampleSizeUpperLabel, gridBagCons, 0, rowIndex, 1, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_TWO_INSETS);

		gridBagCons.weightx = 1.0;
		DialogUtil.addUsingGBL(thePanel, mTwoDimensionSampleSizeUpperField, gridBagCons, 1, rowIndex++, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);

		return thePanel;
	}

	private JPanel createTwoDimensionalEffectSizePanel() {
		JPanel thePanel = new JPanel(new GridBagLayout());
		GridBagConstraints gridBagCons = new GridBagConstraints();

		gridBagCons.fill = GridBagConstraints.NONE;

		int rowIndex = 0;
		gridBagCons.weightx = 0.0;
		gridBagCons.weighty = 0.0;

		// The weightx of 0 set just above is overwritten, so the effect size check box gets weight
		// 1, unlike the sample-size check box.
		gridBagCons.weightx = 1.0;
		DialogUtil.addUsingGBL(thePanel, mTwoDimensionEffectSizeCheck, gridBagCons, 0, rowIndex++, 2, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);

		DialogUtil.addUsingGBL(thePanel, mTwoDimensionEffectSizeRangeCheck, gridBagCons, 0, rowIndex++, 2, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);

		gridBagCons.weightx = 0.0;
		DialogUtil.addUsingGBL(thePanel, mTwoDimensionEffectSizeLowerLabel, gridBagCons, 0, rowIndex, 1, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_TWO_INSETS);

		gridBagCons.weightx = 1.0;
		DialogUtil.addUsingGBL(thePanel, mTwoDimensionEffectSizeLowerField, gridBagCons, 1, rowIndex, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		rowIndex++;
		
		gridBagCons.weightx = 0.0;
		DialogUtil.addUsingGBL(thePanel, mTwoDimensionEffectSizeUpperLabel, gridBagCons, 0, rowIndex, 1, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_TWO_INSETS);

		gridBagCons.weightx = 1.0;
		DialogUtil.addUsingGBL(thePanel, mTwoDimensionEffectSizeUpperField, gridBagCons, 1, rowIndex, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		rowIndex++;
		
		// The info label takes row 4, under the upper bound, across both columns, and only for
		// INDEPENDENT_TTEST.
		if(mPlotType == PlotTypeEnum.INDEPENDENT_TTEST){
			DialogUtil.addUsingGBL(thePanel, mTwoDimensionEffectSizeInfo, gridBagCons, 0, rowIndex, 2, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		}

		return thePanel;
	}

	private JPanel createThreeDimensionalPanel() {
		JPanel panel = new JPanel(new GridBagLayout());

		panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_THREE_DIM_GRPBOX")));
		// Create left and right panels for inner level.
		GridBagConstraints gridBagCons = new GridBagConstraints();
		gridBagCons.fill = GridBagConstraints.HORIZONTAL;

		gridBagCons.weightx = 1.0;
		gridBagCons.weighty = 0.0;
		// The power-versus check box is in row 0. The axis radios are in rows 1 and 2 at level-one
		// indent. The left panel (vertical rotation, sample range) and right panel (horizontal
		// rotation, effect range) share row 3.
		DialogUtil.addUsingGBL(panel, mThreeDimensionPowerVersusCheck, gridBagCons, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, mXAxisMajorRadio, gridBagCons, 0, 1, 2, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);
		DialogUtil.addUsingGBL(panel, mYAxisMajorRadio, gridBagCons, 0, 2, 2, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);

		DialogUtil.addUsingGBL(panel, createThreeDimLeftPanel(), gridBagCons, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, createThreeDimRightPanel(), gridBagCons, 1, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		return panel;
	}

	private JPanel createThreeDimLeftPanel() {
		JPanel panel = new JPanel(new GridBagLayout());

		GridBagConstraints gridBagCons = new GridBagConstraints();
		gridBagCons.fill = GridBagConstraints.NONE;

		int rowIndex = 0;
		gridBagCons.weightx = 0.0;
		gridBagCons.weighty = 0.0;
		// FlowLayout keeps the rotation label, its field and the degrees label on one left-aligned
		// line, placed as one cell spanning two columns.
		JPanel panelVerticalRotation = new JPanel(new FlowLayout(FlowLayout.LEFT));
		panelVerticalRotation.add(mVerticalRotationLabel);
		panelVerticalRotation.add(mVerticalRotaionField);
		panelVerticalRotation.add(mVerticalDegreeLabel);
		DialogUtil.addUsingGBL(panel, panelVerticalRotation, gridBagCons, 0, rowIndex++, 2, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);

		// Row numbers are set explicitly, matching what the increments would give, so each block's
		// row is plain to see.
		rowIndex = 1;
		DialogUtil.addUsingGBL(panel, mThreeDimensionSampleSizeRangeCheck, gridBagCons, 0, rowIndex++, 2, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);

		rowIndex = 2;
		DialogUtil.addUsingGBL(panel, mThreeDimensionSampleSizeLowerLabel, gridBagCons, 0, rowIndex, 1, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_TWO_INSETS);

		gridBagCons.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, mThreeDimensionSampleSizeLowerField, gridBagCons, 1, rowIndex++, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		
		rowIndex = 3;
		gridBagCons.weightx = 0.0;
		DialogUtil.addUsingGBL(panel, mThreeDimensionSampleSizeUpperLabel, gridBagCons, 0, rowIndex, 1, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_TWO_INSETS);

		gridBagCons.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, mThreeDimensionSampleSizeUpperField, gridBagCons, 1, rowIndex++, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);

		return panel;
	}

	private JPanel createThreeDimRightPanel() {
		JPanel panel = new JPanel(new GridBagLayout());

		GridBagConstraints gridBagCons = new GridBagConstraints();
		gridBagCons.fill = GridBagConstraints.NONE;


		int rowIndex = 0;
		gridBagCons.fill = GridBagConstraints.NONE;
		gridBagCons.weightx = 0.0;
		gridBagCons.weighty = 0.0;
		JPanel panelHorizontalRotation = new JPanel(new FlowLayout(FlowLayout.LEFT));
		panelHorizontalRotation.add(mHorizontalRotationLabel);
		panelHorizontalRotation.add(mHorizontalRotaionField);
		panelHorizontalRotation.add(mHorizontalDegreeLabel);
		// The horizontal rotation row uses level-one insets here, while the vertical rotation row
		// in the left panel uses base insets.
		DialogUtil.addUsingGBL(panel, panelHorizontalRotation, gridBagCons, 0, rowIndex++, 2, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);

		rowIndex = 1;
		DialogUtil.addUsingGBL(panel, mThreeDimensionEffectSizeRangeCheck, gridBagCons, 0, rowIndex++, 2, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);

		rowIndex = 2;
		DialogUtil.addUsingGBL(panel, mThreeDimensionEffectSizeLowerLabel, gridBagCons, 0, rowIndex, 1, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_TWO_INSETS);

		gridBagCons.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, mThreeDimensionEffectSizeLowerField, gridBagCons, 1, rowIndex++, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		
		rowIndex = 3;
		gridBagCons.weightx = 0.0;
		DialogUtil.addUsingGBL(panel, mThreeDimensionEffectSizeUpperLabel, gridBagCons, 0, rowIndex, 1, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_TWO_INSETS);

		gridBagCons.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, mThreeDimensionEffectSizeUpperField, gridBagCons, 1, rowIndex++, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
			
		gridBagCons.weightx = 0.0;
		// The info label goes after the upper bound row, only for INDEPENDENT_TTEST, as in the 2D
		// effect panel.
		if(mPlotType == PlotTypeEnum.INDEPENDENT_TTEST){
			DialogUtil.addUsingGBL(panel, mThreeDimensionEffectSizeInfo, gridBagCons, 0, rowIndex, 2, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		}
		return panel;
	}

	private JLabel getRangeLabel(String label) {
		return DialogUtil.createLabel(this, label);
	}

	/**
	 * Set the focus traversal policy.
	 */
	private void setFocusTraversalPolicy() {
		// Tab order follows the layout. Plain labels are left out, but each info label is included
		// whenever it was laid out. The command buttons are appended last in their component
		// order, so mCmdButtonPanel must be filled before this runs, as setupPanel ensures by
		// calling this last.
		Vector order = new Vector();

		order.add(mTwoDimensionSampleSizeCheck);
		order.add(mTwoDimensionSampleSizeRangeCheck);
		order.add(mTwoDimensionSampleSizeLowerField);
		order.add(mTwoDimensionSampleSizeUpperField);

		order.add(mTwoDimensionEffectSizeCheck);
		order.add(mTwoDimensionEffectSizeRangeCheck);
		order.add(mTwoDimensionEffectSizeLowerField);
		order.add(mTwoDimensionEffectSizeUpperField);
		if(mPlotType == PlotTypeEnum.INDEPENDENT_TTEST){
			order.add(mTwoDimensionEffectSizeInfo);
		}

		order.add(mThreeDimensionPowerVersusCheck);
		order.add(mXAxisMajorRadio);
		order.add(mYAxisMajorRadio);
		order.add(mVerticalRotaionField);
		order.add(mHorizontalRotaionField);

		order.add(mThreeDimensionSampleSizeRangeCheck);
		order.add(mThreeDimensionSampleSizeLowerField);
		order.add(mThreeDimensionSampleSizeUpperField);

		order.add(mThreeDimensionEffectSizeRangeCheck);
		order.add(mThreeDimensionEffectSizeLowerField);
		order.add(mThreeDimensionEffectSizeUpperField);
		if(mPlotType == PlotTypeEnum.INDEPENDENT_TTEST){
			order.add(mThreeDimensionEffectSizeInfo);
		}

		int count = mCmdButtonPanel.getComponentCount();

		for (int i = 0; i < count; ++i) {
			order.add(mCmdButtonPanel.getComponent(i));
		}

		DialogFocusTraversalPolicy theFocusPolicy = new DialogFocusTraversalPolicy(order, false);
		setFocusTraversalPolicy(theFocusPolicy);
	}

	/**
	 * Same recomputation as MyDocumentListener. addListeners registers MyDocumentListener
	 * instances on the fields, not this dialog.
	 */
	public void insertUpdate(DocumentEvent e) {
		enableContinue(canEnableContinue());
	}

	public void removeUpdate(DocumentEvent e) {
		enableContinue(canEnableContinue());
	}

	/**
	 * Registered on the seven check boxes in myInitVars. Each click re-derives all enabled states
	 * and, through enableControls, the Continue state.
	 */
	class MyActionListener implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent evt) {

			enableControls();
		}
	}

	// Add this listener for enabling and disabling the "Continue" button
	class MyDocumentListener implements DocumentListener {

		/**
		 * Holds no state, so one instance per field is enough. All three document events,
		 * changedUpdate included, recompute the Continue state.
		 */
		@Override
		public void insertUpdate(DocumentEvent e) {
			enableContinue(canEnableContinue());
		}

		@Override
		public void removeUpdate(DocumentEvent e) {
			enableContinue(canEnableContinue());
		}

		@Override
		public void changedUpdate(DocumentEvent e) {
			enableContinue(canEnableContinue());
		}
	}
	/**
	 * This class manages closely related keys of items by plot types
	 */
	private static class KeyByPlotTypeMaster {
		
		/**
		 * These public static keys are the same for every plot type, so bound values stored under
		 * one type are read by any other type using the same model. Each key is passed both to
		 * createLabel for the bound label and to TextFieldAction for the field.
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
		 * The outer class reads this field directly to choose between float and int sample-size
		 * fields.
		 */
		private PlotTypeEnum mPlotType;

		KeyByPlotTypeMaster(PlotTypeEnum plotType) {
			this.mPlotType = plotType;
		}

		/**
		 * ONE_TTEST and RELATED_TTEST share every per-type key, so selections made for one are
		 * read by the other from the same model. A type not listed gets a null key.
		 */
		public String getTwoDimSampleSizeKey() {
			String key = null;
			switch (mPlotType) {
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
			default:
				break;
			} // End of switch
			return key;
		}
		public String getTwoDimSampleSizeRangeKey() {
			String key = null;
			switch (mPlotType) {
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
			default:
				break;
			} // End of switch
			return key;
		}

		public String getTwoDimEffectsSizeKey() {
			String key = null;
			switch (mPlotType) {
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
			default:
				break;
			} // End of switch
			return key;
		}
		public String getTwoDimEffectsSizeRangeKey() {
			String key = null;
			switch (mPlotType) {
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
			default:
				break;
			} // End of switch
			return key;
		}

		/**
		 * Power-versus, both rotation keys and the tooltip key are the same for every plot type,
		 * so those settings are shared by all plot types in a model.
		 */
		public String getPowerEstimationVerusKey() {
			String key = null;
			key = "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_POWER_ESTIMATION_CHECK";
			return key;
		}

		public String getMajorXKey() {
			String key = null;
			switch (mPlotType) {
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
			default:
				break;
			} // End of switch
			return key;
		}

		public String getMajorYKey() {
			String key = null;
			switch (mPlotType) {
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
			default:
				break;
			} // End of switch
			return key;
		}
		
		
		public String getThreeDimSampleSizeRangeKey() {
			String key = null;
			switch (mPlotType) {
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
			default:
				break;
			} // End of switch
			return key;
		}

		public String getThreeDimEffectsSizeRangeKey() {
			String key = null;
			switch (mPlotType) {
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
			default:
				break;
			} // End of switch
			return key;
		}

		public String getVerticalRotationKey() {
			String key = null;
			key = "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_VERTICAL_ROTATION";
			return key;
		}
		public String getHorizontalRotationKey() {
			String key = null;
			key = "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_HORIZONTAL_ROTATION";
			return key;
		}

		public String getTooltipDisplayKey() {
			String key = null;
			key = "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DISPLAY_TOOLTIPS_CHECK";
			return key;
		}
	}
}
