/*
 * Builds and runs the modal Plots subdialog of the Spearman power analysis, where the user picks
 * 2D power-estimate plots, two kinds of 3D plots, optional sample-size plot ranges and 3D rotation
 * angles. Each check box, radio button and text field is tied to a data-model key through
 * ToggleButtonAction or TextFieldAction, and the static getSubDialogSyntax reads those same keys
 * back to build a /PLOT subcommand without needing a dialog instance. Check-box clicks run
 * enableControls, which passes enabled states down from each group's main check box to its range
 * fields and then refreshes Continue; text edits refresh Continue only. Continue is enabled only
 * while every required field is non-empty, and continuePressed then checks numeric bounds and
 * range order, stopping at the first error.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.spearman;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PowerAnalysisPlotSyntaxHelper;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.related_paired.PlotHelper;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.SPSSTextField;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

// Class PowerAnalysisSpearmanPlotSubDlg is the "Plots" subdialog
// of the Spearman power analysis dialog.
 
public class PowerAnalysisSpearmanPlotSubDlg extends BaseSubDialog  {

	//////////////////////////////////////////////////////////
	//                                                                //
	//   Variables, inner classes:                           //
	//                                                                //
	//////////////////////////////////////////////////////////  

	///////////
	//	  2D Group: Variable toggle buttons //
	///////////
	public static 	String PE_NULL_HYPOTHESIS_CHECK = "IDS_POWER_ANALYSIS_PLOTS_PE_NULL_HYPOTHESIS_CHECK";
	/**
	 * These strings are the keys the controls' actions store their state under and the keys
	 * getSubDialogSyntax reads back, so renaming one changes both the stored state and the
	 * generated syntax. They are static but not final, so reassigning one at run time changes the
	 * key for every later dialog and syntax call.
	 */
	public static 	String PE_ALTERNATINVEL_HYPOTHESIS_CHECK = "IDS_POWER_ANALYSIS_PLOTS_PE_ALTERNATIVE_HYPOTHESIS_CHECK";
	public static 	String PE_DIFF_BETWEEN_HYPOTHESIZED_CHECK = "IDS_POWER_ANALYSIS_PLOTS_PE_DIFF_BETWEEN_HYPOTHESIS_CHECK";
	public static 	String PE_SAMPLE_SIZE_PAIRS_CHECK = "IDS_POWER_ANALYSIS_PLOTS_PE_SAMPLE_SIZE_PAIRS_CHECK";
	/**
	 * This flag is passed, together with the sample-size-pairs flag and the two range keys below,
	 * to PowerAnalysisPlotSyntaxHelper.getRangeSyntax when the 2D N piece is built.
	 */
	public static 	String USER_PLOT_RANGE_SAMPLE_SIZE_CHECK = "IDS_POWER_ANALYSIS_PLOTS_2D_US_PLOT_RANGE_SAMPLE_SIZE_CHECK";
	// user's plot range
	public static 	String TWO_D_PLOT_RANGE_LOWER_KEY = "IDS_POWER_ANALYSIS_PLOTS_2D_PLOT_SIZE_LOWER";
	/**
	 * The plot-range keys also serve as label resource ids: the same key creates a field's label
	 * and stores that field's value.
	 */
	public static 	String TWO_D_PLOT_RANGE_UPPER_KEY = "IDS_POWER_ANALYSIS_PLOTS_2D_PLOT_SIZE_HIGHER";

	///////////
	//	  3D  Group 1: Variable toggle buttons //
	///////////
	public static 	String THREE_D_PE_VERUS_1_CHECK = "IDS_POWER_ANALYSIS_PLOTS_3D_PE_VERUS_CHECK";
	/**
	 * Radio keys for the first 3D group. getSubDialogSyntax reads only the X key, so a false or
	 * missing X value selects the Y-axis variant.
	 */
	public static 	String THREE_D_PE_SAMPLE_SIZE_ON_X_RADIO = "IDS_POWER_ANALYSIS_PLOTS_XSAMPLE_YNULLHYPOTHESIS_RADIO";
	public static 	String THREE_D_PE_SAMPLE_SIZE_ON_Y_RADIO = "IDS_POWER_ANALYSIS_PLOTS_YSAMPLE_XNULLHYPOTHESIS_RADIO";
	/**
	 * The first 3D group's range check and its lower and upper keys are used by both axis branches
	 * of that group's syntax.
	 */
	public static 	String THREE_D_USER_PLOT_RANGE_SAMPLE_SIZE_CHECK = "IDS_POWER_ANALYSIS_PLOTS_3D_US_PLOT_RANGE_SAMPLE_SIZE_CHECK";
	// user's plot range
	public static 	String THREE_D_USER_PLOT_RANGE_LOWER_KEY = "IDS_POWER_ANALYSIS_PLOTS_3D_PLOT_SIZE_LOWER";
	public static 	String THREE_D_USER_PLOT_RANGE_UPPER_KEY = "IDS_POWER_ANALYSIS_PLOTS_3D_PLOT_SIZE_HIGHER";

	///////////
	//	  3D  Group 2: Variable toggle buttons //
	///////////
	public static 	String THREE_D_PE_VERUS_2_CHECK = "IDS_POWER_ANALYSIS_PLOTS_3D_PE_VERUS_CHECK2";
	/**
	 * Radio keys for the second 3D group. As in the first group, only the X key is read, so a
	 * missing value means the Y-axis variant.
	 */
	public static 	String THREE_D_PE_NULL_HYPOTHESIS_VALUE_ON_X_RADIO = "IDS_POWER_ANALYSIS_PLOTS_XNULLHYPOTHESIS_YDIFF_BETWEEN_RADIO";
	public static 	String THREE_D_PE_NULL_HYPOTHESIS_VALUE_ON_Y_RADIO = "IDS_POWER_ANALYSIS_PLOTS_YNULLHYPOTHESIS_XYDIFF_BETWEEN_RADIO";

	////////////////////
	//	  3D rotation Panel //
	////////////////////
	public static 	String VERTICAL_ROTATION_KEY = "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_VERTICAL_ROTATION";
	/**
	 * The text stored under these keys is copied as is into VROTATE(...) and HROTATE(...).
	 */
	public static 	String HORIZAONTAL_ROTATION_KEY = "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_HORIZONTAL_ROTATION";

	////////////////
	//	Display Tooltips check  //
	////////////////
	public static 	String DISPLAY_TOOLTIPL_KEY = "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DISPLAY_TOOLTIPS_CHECK";
	
	// control insets
	private static final Insets BASE_INSETS = (Insets)DialogUtil.getStandardControlInsets().clone();
	/**
	 * BASE_INSETS is a clone, so these derived constants never share the standard insets object.
	 * Each level adds 20 pixels of left inset: if the standard left inset were 5, level one would
	 * be 25 and level two 45.
	 */
	private static final Insets LEVEL_ONE__INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);
	private static final Insets LEVEL_TWO_INSETS = new Insets(LEVEL_ONE__INSETS.top, LEVEL_ONE__INSETS.left + 20, LEVEL_ONE__INSETS.bottom, LEVEL_ONE__INSETS.right);
 
	///////////
	//	  2D Group widgets: Variable toggle buttons //
	///////////
	// PE Checkboxes.  Box1 Row[1...4]:
	private JCheckBox mPENullHypothesisCheck;
	/**
	 * The 2D check boxes are tied to the PE_* keys. The sample-size-pairs box gates the user-range
	 * check box, and the range labels and fields need both boxes.
	 */
	private JCheckBox mPEAlternativeHypothesisCheck;
	private JCheckBox mPEDiffBetweenHypothesizedCheck;
	private JCheckBox mPESampleSizePairsCheck;
	private JCheckBox mUserSpecifiedPlotRangeSampleSizeCheck;
	// user's plot range
	private JLabel  mPlotRangeOfSampleSizeLowerLabel;
	private SPSSTextField mPlotRangeOfSampleSizeLowerField;
	private JLabel  mPlotRangeOfSampleSizeUpperLabel;
	private SPSSTextField mPlotRangeOfSampleSizeUpperField;

	///////////
	//	  3D  Group 1 widgets: Variable toggle buttons //
	///////////
	private JCheckBox m3DPEVersusCheck;
	/**
	 * Each radio pair sits in its own SpssButtonGroup. setDefaults selects the X button of each
	 * pair.
	 */
	private SpssButtonGroup mSampleSizeGroup;
	private JRadioButton  mSampleSizeOnXRadio;
	private JRadioButton  mSampleSizeOnYRadio;
	// Check box:
	private JCheckBox m3DUserPlotRangeSampleSizeCheck;
	private JLabel m3DPlotRangeLowerLabel;
	private SPSSTextField m3DPlotRangeLowerField;
	private JLabel m3DPlotRangeHigherLabel;
	private SPSSTextField m3DPlotRangeUpperField;

	///////////
	//	  3D Group 2 widgets: Variable toggle buttons //
	///////////
	private JCheckBox m3DPEVersusCheck2;
	/**
	 * The second 3D group has radios but no range controls of its own.
	 */
	private SpssButtonGroup mHypothesisValueGroup;
	private JRadioButton  mHypothesisValueOnXRadio;
	private JRadioButton  mHypothesisValueOnYRadio;

	////////////////////
	//	3D rotation Panel Widgets: //
	////////////////////
	// Group 3: Rotation
	// Label[1 & 2] & Text box[1 & 2] & Label[1 & 2]:
	private JLabel mVerticalRotationLabel;
	/**
	 * The rotation fields accept integers from 0 to 359 inclusive. getDegreeIntField sets them up
	 * from get3DVerticalHorizontalRotationDegrees.
	 */
	private IntTextField mVerticalRotaionField;
	private JLabel mVerticalDegreeLabel;
	private JLabel mHorizontalRotationLabel;
	private IntTextField mHorizontalRotaionField;
	private JLabel mHorizontalDegreeLabel;

	// End of Variables Declaration	  

	//////////////////////////////////////////////////////////
	//                                                                //
	//   Constructor, getting runtime configuration:   //
	//                                                                //
	//////////////////////////////////////////////////////////	  

	public PowerAnalysisSpearmanPlotSubDlg(BaseProcedureDialog parentDialog, String subDlgTitle) {
		// the subdialog is modal
		super(parentDialog, subDlgTitle, true);
		// Order matters here. setupPanel creates and lays out every control, so setDefaults and
		// enableControls, which dereference those fields, must run after it. The focus policy is
		// built last because it reads which radio button setDefaults selected.
		setupPanel(); 
		setDefaults();
		enableControls();
		setLocationRelativeTo(parentDialog);
		setMyFocusTraversalPolicy();
		pack();
	}

	/**
	 * Method getDialogHelpID
	 * Get the help id for this dialog.
	 *
	 * @return    String
	 */
	@Override
	public String getDialogHelpID() {
		return "idh_power_spearman_plot";
	}

	/**
	 * Overrides parent method.
	 * Set the state of the dialogue (check boxes, radio buttons, etc)
	 * from the data model.
	 * <p>
	 * @param    dDM    a DialogDataModel instance
	 */
	@Override
	protected void loadState(DialogDataModel dDM) {
		// Always call the super-loadState()
		super.loadState(dDM);

		// The values just loaded may differ from what the controls showed before, so the enable
		// cascade and the Continue state are recomputed after the super call has applied them.
		enableControls();
						 
	}


	/**
	 * Generates the subdialog syntax from the data model.
	 * <p>
	 * @param    dataModel    a DialogDataModel instance
	 * @return    syntax    the syntax
	 */
	public static String getSubDialogSyntax(DialogDataModel dataModel){

		// Static, so syntax can be built from the model alone. Every boolean read falls back to
		// false when the key has no value. Each rotation falls back to the same default that
		// setDefaults writes into its field: 10 vertical, 325 horizontal.
		StringBuffer syntax = new StringBuffer();
		boolean bPENullHypothesisCheck = dataModel.getBoolean(PowerAnalysisSpearmanPlotSubDlg.PE_NULL_HYPOTHESIS_CHECK) != null ?
				dataModel.getBoolean(PowerAnalysisSpearmanPlotSubDlg.PE_NULL_HYPOTHESIS_CHECK).booleanValue():false;

		boolean bPEAlternativeHypothesisCheck = dataModel.getBoolean(PowerAnalysisSpearmanPlotSubDlg.PE_ALTERNATINVEL_HYPOTHESIS_CHECK) != null ?
				dataModel.getBoolean(PowerAnalysisSpearmanPlotSubDlg.PE_ALTERNATINVEL_HYPOTHESIS_CHECK).booleanValue():false;

		boolean bPESampleSizePairsCheck = dataModel.getBoolean(PowerAnalysisSpearmanPlotSubDlg.PE_SAMPLE_SIZE_PAIRS_CHECK) != null ?
				dataModel.getBoolean(PowerAnalysisSpearmanPlotSubDlg.PE_SAMPLE_SIZE_PAIRS_CHECK).booleanValue():false;


		boolean bUserSpecifiedPlotRangeSampleSizeCheck =  dataModel.getBoolean(PowerAnalysisSpearmanPlotSubDlg.USER_PLOT_RANGE_SAMPLE_SIZE_CHECK) != null ?
				dataModel.getBoolean(PowerAnalysisSpearmanPlotSubDlg.USER_PLOT_RANGE_SAMPLE_SIZE_CHECK).booleanValue():false;

		boolean bPEDiffBetweenHypothesizedCheck  = dataModel.getBoolean(PowerAnalysisSpearmanPlotSubDlg.PE_DIFF_BETWEEN_HYPOTHESIZED_CHECK) != null ?
				dataModel.getBoolean(PowerAnalysisSpearmanPlotSubDlg.PE_DIFF_BETWEEN_HYPOTHESIZED_CHECK).booleanValue():false;

		// PE3D 1
		boolean bPE3DVerus1Check  = dataModel.getBoolean(PowerAnalysisSpearmanPlotSubDlg.THREE_D_PE_VERUS_1_CHECK) != null ?
				dataModel.getBoolean(PowerAnalysisSpearmanPlotSubDlg.THREE_D_PE_VERUS_1_CHECK).booleanValue():false;

		boolean bPE3DVerus1Checkv =  bPE3DVerus1Check;

		// Only the X radio is consulted. When it is false or absent, the Y-axis branch below is
		// taken.
		boolean bSampleSizeOnXRadio = dataModel.getBoolean(PowerAnalysisSpearmanPlotSubDlg.THREE_D_PE_SAMPLE_SIZE_ON_X_RADIO) != null ?
				dataModel.getBoolean(PowerAnalysisSpearmanPlotSubDlg.THREE_D_PE_SAMPLE_SIZE_ON_X_RADIO).booleanValue():false;


		boolean bUserSpecifiedPlotRangeSampleSizeCheck3D =  dataModel.getBoolean(PowerAnalysisSpearmanPlotSubDlg.THREE_D_USER_PLOT_RANGE_SAMPLE_SIZE_CHECK) != null ?
				dataModel.getBoolean(PowerAnalysisSpearmanPlotSubDlg.THREE_D_USER_PLOT_RANGE_SAMPLE_SIZE_CHECK).booleanValue():false;


		// PE3D 2
		boolean bPE3DVerus2Checkv =  dataModel.getBoolean(PowerAnalysisSpearmanPlotSubDlg.THREE_D_PE_VERUS_2_CHECK) != null ?
				dataModel.getBoolean(PowerAnalysisSpearmanPlotSubDlg.THREE_D_PE_VERUS_2_CHECK).booleanValue():false;

		boolean bNullHypothesisOnXRadio = dataModel.getBoolean(PowerAnalysisSpearmanPlotSubDlg.THREE_D_PE_NULL_HYPOTHESIS_VALUE_ON_X_RADIO) != null ?
				dataModel.getBoolean(PowerAnalysisSpearmanPlotSubDlg.THREE_D_PE_NULL_HYPOTHESIS_VALUE_ON_X_RADIO).booleanValue():false;

		// The tooltip flag has no control in this dialog, but it still counts toward whether /PLOT
		// is written.
		boolean bDisplayTooltipsCheckv =  dataModel.getBoolean(PowerAnalysisSpearmanPlotSubDlg.DISPLAY_TOOLTIPL_KEY) != null ?
				dataModel.getBoolean(PowerAnalysisSpearmanPlotSubDlg.DISPLAY_TOOLTIPL_KEY).booleanValue():false;

		// rotations
		String mVerticalRotaionField = dataModel.getString(PowerAnalysisSpearmanPlotSubDlg.VERTICAL_ROTATION_KEY) != null ?
				dataModel.getString(PowerAnalysisSpearmanPlotSubDlg.VERTICAL_ROTATION_KEY):"10";

		String mHorizontalRotaionField = dataModel.getString(PowerAnalysisSpearmanPlotSubDlg.HORIZAONTAL_ROTATION_KEY) != null ?
				dataModel.getString(PowerAnalysisSpearmanPlotSubDlg.HORIZAONTAL_ROTATION_KEY):"325";



		// Now start checking for values that are supposed to generate syntax...

		if(bPENullHypothesisCheck ||  bPEAlternativeHypothesisCheck || bPEDiffBetweenHypothesizedCheck ||
				bPESampleSizePairsCheck || bPE3DVerus1Checkv ||  bPE3DVerus1Check || bPE3DVerus2Checkv  || bDisplayTooltipsCheckv) {
			// Nothing is written unless at least one plot flag is set, so an all-false model
			// yields an empty string. Keywords then follow in a fixed order: 2D flags, the 2D
			// sample-size range, the first 3D group, the second 3D group, and finally the
			// rotations.
			syntax.append(SyntaxUtil.getSubCommand("/PLOT" )); // PLOT

			// Each 2D flag adds one keyword with a leading space. For example, null and
			// alternative checked gives " NULL ALTERNATIVE" after the subcommand.
			if(bPENullHypothesisCheck)    //NULL
				syntax.append(" NULL");
			if(bPEAlternativeHypothesisCheck) // ALTERNATIVE
				syntax.append(" ALTERNATIVE");
			if(bPEDiffBetweenHypothesizedCheck)  // DIFF
				syntax.append(" DIFF");



			// The N range piece is delegated to the helper, which receives the sample-size flag,
			// the user-range flag and the 2D lower and upper keys. Its result is appended
			// unchanged.
			String strTemp = PowerAnalysisPlotSyntaxHelper.getRangeSyntax(dataModel, "N", 
					bPESampleSizePairsCheck, bUserSpecifiedPlotRangeSampleSizeCheck,TWO_D_PLOT_RANGE_LOWER_KEY, 
					TWO_D_PLOT_RANGE_UPPER_KEY);
			syntax.append(strTemp);



			// 3D VERUS 1
			if(bPE3DVerus1Check) {
				// Check for one of the "sample size on" buttons...
				if(bSampleSizeOnXRadio) { // axis as Sample Size

					// Example: with the first 3D check on, the X radio on and default rotations,
					// this appends the helper's N_XAXIS piece, then " DIFF_YAXIS", and later "
					// VROTATE(10) HROTATE(325)".
					strTemp = PowerAnalysisPlotSyntaxHelper.getRangeSyntax(dataModel, "N_XAXIS", 
											bPE3DVerus1Checkv, bUserSpecifiedPlotRangeSampleSizeCheck3D,
											THREE_D_USER_PLOT_RANGE_LOWER_KEY,THREE_D_USER_PLOT_RANGE_UPPER_KEY);
					syntax.append(strTemp);

					syntax.append(" DIFF_YAXIS");  // hypo value on Y axis
				} else {  // axis as difference betwen

					// The Y-axis variant puts sample size on Y and the difference on X. It uses
					// the same 3D range keys as the X branch.
					strTemp = PowerAnalysisPlotSyntaxHelper.getRangeSyntax(dataModel, "N_YAXIS", 
									bPE3DVerus1Check, bUserSpecifiedPlotRangeSampleSizeCheck3D,
									 THREE_D_USER_PLOT_RANGE_LOWER_KEY,THREE_D_USER_PLOT_RANGE_UPPER_KEY);
					syntax.append(strTemp);

					syntax.append(" DIFF_XAXIS");  // hypo value on X axis

				}
			} // PE3D radio buttons




			// 3D VERUS 2
			if(bPE3DVerus2Checkv) {
				// axis as null hypo
				if(bNullHypothesisOnXRadio) { // axis as xNull yAlt

					// The second 3D group takes no range. Only the axis assignment of the null and
					// alternative values is written.
					syntax.append(" NULL_XAXIS ALTERNATIVE_YAXIS");
				} else {  // axis as yNull xAlt
					syntax.append(" NULL_YAXIS ALTERNATIVE_XAXIS");

				}
			} // PE3D 2 Group


			// Rotation only applies to 3D plots, so a 2D-only selection writes no VROTATE or
			// HROTATE. The values are inserted as stored text; their bounds are checked in
			// continuePressed, not here.
			if(bPE3DVerus1Check ||  bPE3DVerus2Checkv ) {
				syntax.append(" VROTATE(" + mVerticalRotaionField + ")");

				syntax.append(" HROTATE(" + mHorizontalRotaionField + ")");
			} // vert & hort 3D rotation


		} // main if

		return syntax.toString();
	} // getSubDialogSyntax



	//////////////////////////////////////////////////////////
	//                                                                //
	//   Tool methods:                                               //
	//                                                                //
	//////////////////////////////////////////////////////////

	/**
	 * Generate the UI for this dialog.
	 * <p>
	 */
	protected void setupPanel() {
		// The widgets must exist before listeners can attach to their documents. enableControls
		// runs before layout so the controls start out with the right enabled state.
		myInitVars();
		addListeners();
		enableControls();
		setupPanel(getViewPanel());
		pack();
	} 

	/**
	 * Every text field that canEnableContinue inspects gets a document listener. Typing into or
	 * clearing any of the four range fields or the two rotation fields therefore re-evaluates the
	 * Continue button.
	 */
	private void addListeners () {
		// add document listeners
		mPlotRangeOfSampleSizeLowerField.getDocument().addDocumentListener(new MyDocumentListener());
		mPlotRangeOfSampleSizeUpperField.getDocument().addDocumentListener(new MyDocumentListener());
		m3DPlotRangeLowerField.getDocument().addDocumentListener(new MyDocumentListener());
		m3DPlotRangeUpperField.getDocument().addDocumentListener(new MyDocumentListener());	

		mVerticalRotaionField.getDocument().addDocumentListener(new MyDocumentListener());
		mHorizontalRotaionField.getDocument().addDocumentListener(new MyDocumentListener());
	}

	/**
	 * Each toggle control gets two behaviours: a ToggleButtonAction that ties it to its data-model
	 * key, and a listener. Check boxes get MyActionListener, which reruns the enable cascade.
	 * Radio buttons get MyRadioActionListener, which rebuilds the focus order because only the
	 * selected radio of each pair is part of it.
	 */
	protected void myInitVars() {
		///////////
		//	  2D Group: Variable toggle buttons //
		///////////
		// PE Group:  (PE) Checkboxes: PE[1...4]

		//PE 1.  Checkbox1:
		mPENullHypothesisCheck = new JCheckBox(new ToggleButtonAction(this, PE_NULL_HYPOTHESIS_CHECK));
		// Every check box, including those with no dependants, reruns the full cascade, so
		// Continue is refreshed on any click.
		mPENullHypothesisCheck.addActionListener(new MyActionListener());

		//PE 2. Checkbox2 Row 2:
		mPEAlternativeHypothesisCheck = new JCheckBox(new ToggleButtonAction(this, PE_ALTERNATINVEL_HYPOTHESIS_CHECK));
		mPEAlternativeHypothesisCheck.addActionListener(new MyActionListener());

		//PE 3. Checkbox3 Row 3:
		mPEDiffBetweenHypothesizedCheck = new JCheckBox(new ToggleButtonAction(this, PE_DIFF_BETWEEN_HYPOTHESIZED_CHECK));
		mPEDiffBetweenHypothesizedCheck.addActionListener(new MyActionListener());

		//PE 4. Checkbox4 Row 4:
		mPESampleSizePairsCheck = new JCheckBox(new ToggleButtonAction(this, PE_SAMPLE_SIZE_PAIRS_CHECK));
		mPESampleSizePairsCheck.addActionListener(new MyActionListener());

		//PE User Specified Plot Range Checkbox Row 5:
		mUserSpecifiedPlotRangeSampleSizeCheck = new JCheckBox(new ToggleButtonAction(this, USER_PLOT_RANGE_SAMPLE_SIZE_CHECK));
		mUserSpecifiedPlotRangeSampleSizeCheck.addActionListener(new MyActionListener());
		// plot range of sample size
		mPlotRangeOfSampleSizeLowerField = getPlotRangeOfSampleSizeField(true);
		// Each label is created from the same key as its field and linked with setLabelFor, so the
		// label's mnemonic moves focus to that field.
		mPlotRangeOfSampleSizeLowerLabel = DialogUtil.createLabel(this, TWO_D_PLOT_RANGE_LOWER_KEY);
		mPlotRangeOfSampleSizeLowerLabel.setLabelFor(mPlotRangeOfSampleSizeLowerField);

		mPlotRangeOfSampleSizeUpperField = getPlotRangeOfSampleSizeField(false);
		mPlotRangeOfSampleSizeUpperLabel = DialogUtil.createLabel(this,TWO_D_PLOT_RANGE_UPPER_KEY);
		mPlotRangeOfSampleSizeUpperLabel.setLabelFor(mPlotRangeOfSampleSizeUpperField);

		///////////
		//	  3D  Group 1 widgets: Variable toggle buttons //
		///////////
		// PE3D  versus  Checkboxes: Row[1]
		m3DPEVersusCheck = new JCheckBox(new ToggleButtonAction(this, THREE_D_PE_VERUS_1_CHECK));
		m3DPEVersusCheck.addActionListener(new MyActionListener());


		//	pe3D Group 1  Radio Button Row[2] & Row[3]:
		mSampleSizeOnXRadio = new  JRadioButton(new ToggleButtonAction(this, THREE_D_PE_SAMPLE_SIZE_ON_X_RADIO));
		// Radio clicks never change enabled states. They only matter for focus order, hence the
		// separate listener class.
		mSampleSizeOnXRadio.addActionListener(new MyRadioActionListener());

		mSampleSizeOnYRadio = new JRadioButton(new ToggleButtonAction(this, THREE_D_PE_SAMPLE_SIZE_ON_Y_RADIO));
		mSampleSizeOnYRadio.addActionListener(new MyRadioActionListener());

		// Grouping makes the X and Y buttons mutually exclusive, so exactly one of each pair can
		// be selected once setDefaults has run.
		mSampleSizeGroup = new SpssButtonGroup();
		mSampleSizeGroup.add(mSampleSizeOnXRadio);
		mSampleSizeGroup.add(mSampleSizeOnYRadio);


		// PE3D user specified plot range checkbox
		m3DUserPlotRangeSampleSizeCheck = new JCheckBox(new ToggleButtonAction(this, THREE_D_USER_PLOT_RANGE_SAMPLE_SIZE_CHECK));
		m3DUserPlotRangeSampleSizeCheck.addActionListener(new MyActionListener());

		// textboxes
		m3DPlotRangeLowerField  = get3DPlotRange(true);
		m3DPlotRangeLowerLabel =  DialogUtil.createLabel(this, THREE_D_USER_PLOT_RANGE_LOWER_KEY);
		m3DPlotRangeLowerLabel.setLabelFor(m3DPlotRangeLowerField);

		m3DPlotRangeUpperField = get3DPlotRange(false);
		m3DPlotRangeHigherLabel =  DialogUtil.createLabel(this, THREE_D_USER_PLOT_RANGE_UPPER_KEY);
		m3DPlotRangeHigherLabel.setLabelFor(m3DPlotRangeUpperField);


		///////////
		//	  3D Group 2 widgets: Variable toggle buttons //
		///////////
		// PE Group:  	 pe group 2 Checkboxes:

		m3DPEVersusCheck2 = new JCheckBox(new ToggleButtonAction(this, THREE_D_PE_VERUS_2_CHECK));
		m3DPEVersusCheck2.addActionListener(new MyActionListener());


		//	PE Group 2	 Group: Radio Button Row 2:	Radio On X Axis
		mHypothesisValueOnXRadio =  new JRadioButton(new ToggleButtonAction(this, THREE_D_PE_NULL_HYPOTHESIS_VALUE_ON_X_RADIO));
		mHypothesisValueOnXRadio.addActionListener(new MyRadioActionListener());

		//	PE Group 2	 Group: Radio Button Row 3:	Radio On  Y Axis
		mHypothesisValueOnYRadio = new JRadioButton(new ToggleButtonAction(this, THREE_D_PE_NULL_HYPOTHESIS_VALUE_ON_Y_RADIO));
		mHypothesisValueOnYRadio.addActionListener(new MyRadioActionListener());

		mHypothesisValueGroup = new SpssButtonGroup();
		mHypothesisValueGroup.add(mHypothesisValueOnXRadio);
		mHypothesisValueGroup.add(mHypothesisValueOnYRadio);

		////////////////////
		//	3D rotation Panel Widgets: //
		////////////////////
		// vertical Components:
		mVerticalRotationLabel =  DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_VERTICAL_ROTATION");
		// The vertical label's resource id equals VERTICAL_ROTATION_KEY, so the field's label and
		// its stored value use the same id.
		mVerticalRotaionField  = getDegreeIntField(true);
		mVerticalRotationLabel.setLabelFor(mVerticalRotaionField);

		mVerticalDegreeLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DEGREES");

		// horizontal Components:
		mHorizontalRotationLabel =  DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_HORIZONTAL_ROTATION");
		mHorizontalRotaionField  = getDegreeIntField(false);
		mHorizontalRotationLabel.setLabelFor(mHorizontalRotaionField);

		mHorizontalDegreeLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DEGREES");
	}

	private SPSSTextField getPlotRangeOfSampleSizeField( boolean isLowerField) {

		
		// Both 2D range fields share the sample-size bounds of 4 to 5000, both ends inclusive. The
		// flags from MinMaxInfo decide whether each end value itself is allowed.
		PlotHelper.MinMaxInfo minMaxInfo = getSamplSizeMinMaxInfo();
		SPSSTextField field = new IntTextField((int)minMaxInfo.mMinValue,(int)minMaxInfo.mMaxValue, minMaxInfo.mIsPositive);
		field.setAllowMinMax(minMaxInfo.mMinInclusive, minMaxInfo.mMaxInclusive);  // allow inclusive
		// The action is created against mParentDlg rather than this subdialog, so the typed value
		// is stored through the parent dialog under the lower or upper 2D key.
		field.setAction(new TextFieldAction(mParentDlg, isLowerField? TWO_D_PLOT_RANGE_LOWER_KEY : TWO_D_PLOT_RANGE_UPPER_KEY));
		field.setPreferredSize(new Dimension(50, 25));
		return field;

	}


	/**
	 * Built the same way as the 2D range fields and differing only in the keys, so both 3D range
	 * fields also accept 4 to 5000.
	 */
	private SPSSTextField get3DPlotRange( boolean isLowerField) {

   		PlotHelper.MinMaxInfo minMaxInfo = getSamplSizeMinMaxInfo();
		SPSSTextField field = new IntTextField((int)minMaxInfo.mMinValue,(int)minMaxInfo.mMaxValue, minMaxInfo.mIsPositive);
		field.setAllowMinMax(minMaxInfo.mMinInclusive, minMaxInfo.mMaxInclusive);  // allow inclusive
		field.setAction(new TextFieldAction(mParentDlg, isLowerField? THREE_D_USER_PLOT_RANGE_LOWER_KEY : THREE_D_USER_PLOT_RANGE_UPPER_KEY));
		field.setPreferredSize(new Dimension(50, 25));
		return field;

	}


	/**
	 * Creates the vertical or horizontal rotation degree field.
	 */
	private IntTextField getDegreeIntField(boolean isVerticalField) {	

   		// The bounds come from the same public method that continuePressed uses, so the field's
   		// limits and the later check agree. The default carried in MinMaxInfo is not applied here;
   		// setDefaults writes 10 and 325 directly.
   		PlotHelper.MinMaxInfo minMaxInfo = get3DVerticalHorizontalRotationDegrees(isVerticalField );
		IntTextField field = new IntTextField((int)minMaxInfo.mMinValue,(int)minMaxInfo.mMaxValue, minMaxInfo.mIsPositive);

		// Both ends are accepted regardless of the MinMaxInfo flags, which are inclusive anyway,
		// so 0 and 359 are valid.
		field.setAllowMinMax(true, true);  // allow inclusive
		field.setAction(new TextFieldAction(mParentDlg, isVerticalField? VERTICAL_ROTATION_KEY : HORIZAONTAL_ROTATION_KEY));
		field.setPreferredSize(new Dimension(50, 25));
		return field;

	}	


	private void enableControls() {

		// Enable cascade, first for the 2D group. Example: if the range box is still checked but
		// sample-size pairs is cleared, the range box and both range fields become disabled while
		// keeping their text.
		boolean bPE2DSampleSizePairsCheck = mPESampleSizePairsCheck.isSelected();
		boolean bPEUserPlotRangeOfSampleSizeCheck = mUserSpecifiedPlotRangeSampleSizeCheck.isSelected();

		// The range box follows only the sample-size check. The range labels and fields need both
		// the sample-size check and the range box.
		mUserSpecifiedPlotRangeSampleSizeCheck.setEnabled(bPE2DSampleSizePairsCheck);
		mPlotRangeOfSampleSizeLowerLabel.setEnabled(bPEUserPlotRangeOfSampleSizeCheck && bPE2DSampleSizePairsCheck);
		mPlotRangeOfSampleSizeLowerField.setEnabled(bPEUserPlotRangeOfSampleSizeCheck && bPE2DSampleSizePairsCheck);
		mPlotRangeOfSampleSizeUpperLabel.setEnabled(bPEUserPlotRangeOfSampleSizeCheck && bPE2DSampleSizePairsCheck);
		mPlotRangeOfSampleSizeUpperField.setEnabled(bPEUserPlotRangeOfSampleSizeCheck && bPE2DSampleSizePairsCheck);

		// First 3D group: its radios and its range box follow the group check, and the range
		// fields also need the range box.
		boolean bPE31Check = m3DPEVersusCheck.isSelected();
		boolean bUserPlotRange31Check = m3DUserPlotRangeSampleSizeCheck.isSelected();

		mSampleSizeOnXRadio.setEnabled(bPE31Check);
		mSampleSizeOnYRadio.setEnabled(bPE31Check);
		m3DUserPlotRangeSampleSizeCheck.setEnabled(bPE31Check); // group level

		// Example: with the 3D check on and the range box off, the radios are enabled but the
		// range fields stay disabled.
		m3DPlotRangeLowerLabel.setEnabled(bPE31Check && bUserPlotRange31Check);
		m3DPlotRangeLowerField.setEnabled(bPE31Check && bUserPlotRange31Check);
		m3DPlotRangeHigherLabel.setEnabled(bPE31Check && bUserPlotRange31Check); // group level
		m3DPlotRangeUpperField.setEnabled(bPE31Check && bUserPlotRange31Check);


		// Second 3D group: only its two radios depend on its check.
		boolean bPE32Check = m3DPEVersusCheck2.isSelected();
		mHypothesisValueOnXRadio.setEnabled(bPE32Check);
		mHypothesisValueOnYRadio.setEnabled(bPE32Check);	

		m3DUserPlotRangeSampleSizeCheck.setEnabled(bPE31Check); // group level

		m3DPlotRangeLowerLabel.setEnabled(bPE31Check && bUserPlotRange31Check);
		m3DPlotRangeLowerField.setEnabled(bPE31Check && bUserPlotRange31Check);
		m3DPlotRangeHigherLabel.setEnabled(bPE31Check && bUserPlotRange31Check); // group level
		m3DPlotRangeUpperField.setEnabled(bPE31Check && bUserPlotRange31Check);

		// 3D Rotation:
		boolean bvertical3DRotation = false;
		// The rotation controls serve both 3D groups, so they are on while either 3D check is
		// selected.
		if(m3DPEVersusCheck.isSelected() || m3DPEVersusCheck2.isSelected()) {
			bvertical3DRotation = true;
		}

		// vertcal
		mVerticalRotationLabel.setEnabled(bvertical3DRotation);
		mVerticalRotaionField.setEnabled(bvertical3DRotation);
		mVerticalDegreeLabel.setEnabled(bvertical3DRotation);
		//  horizontal
		mHorizontalRotationLabel.setEnabled(bvertical3DRotation);
		mHorizontalRotaionField.setEnabled(bvertical3DRotation);
		mHorizontalDegreeLabel.setEnabled(bvertical3DRotation);
		// Continue is refreshed last because it depends on the same selections evaluated above.
		enableContinue(canEnableContinue());
	}


	/**
	 * Set the widgets to their default values.
	 */
	private void setDefaults() {

		  ////////////////
		  //	2D Group   //
		  /////////////// 
		 mPENullHypothesisCheck.setSelected(false); 
		 // All check boxes start cleared and the range fields empty, so the constructor's
		 // following enableControls leaves every dependent control disabled.
		 mPEAlternativeHypothesisCheck.setSelected(false);  
		 mPEDiffBetweenHypothesizedCheck.setSelected(false); 
		 mPESampleSizePairsCheck.setSelected(false);
		 mUserSpecifiedPlotRangeSampleSizeCheck.setSelected(false);


		mPlotRangeOfSampleSizeLowerField.setText("");
		mPlotRangeOfSampleSizeUpperField.setText("");

		////////////////
		//	3 D  Group   //
		/////////////// 
		m3DPlotRangeLowerField.setText("");
		m3DPlotRangeUpperField.setText("");	


		m3DPEVersusCheck.setSelected(false);	 
		// Each radio pair starts on X, which matches the X branch that getSubDialogSyntax takes
		// when the X key is true.
		mSampleSizeOnXRadio.setSelected(true);

		m3DUserPlotRangeSampleSizeCheck.setSelected(false);
		m3DPlotRangeLowerField.setText("");
		m3DPlotRangeUpperField.setText("");


		m3DPEVersusCheck2.setSelected(false);
		mHypothesisValueOnXRadio.setSelected(true);	 

		//////////////
		//	3D Rotation //
		//////////////
		mVerticalRotaionField.setText("10");
		// These rotation defaults match the fallbacks in getSubDialogSyntax and the defaults
		// carried by get3DVerticalHorizontalRotationDegrees.
		mHorizontalRotaionField.setText("325");

	}

	/**
	 * Check if the Continue button can be enabled.  If a value has
	 * been entered in all the required areas, then return true,
	 * else return false.
	 */
	private boolean canEnableContinue() {
		// Every flag starts true, so a section whose controls are off never blocks Continue. Only
		// emptiness after trimming is tested; number ranges are left to continuePressed. Example:
		// sample-size pairs and range on, lower "12" and upper "  " gives false, and Continue is
		// disabled.
		boolean bPlotRangeOfSampleSizeLowerOK = true;
		boolean bPlotRangeOfSampleSizeUpperOK = true;
		boolean b3DPlotRangeLowerOK = true;
		boolean b3DPlotRangeUpperOK = true;
		boolean rotateVOK = true;
		boolean rotateHOK = true;
		// for 2D group:
		// Making sure to have vals in the fields...
		if(mPESampleSizePairsCheck.isSelected() &&  mUserSpecifiedPlotRangeSampleSizeCheck.isSelected()) {
			// The range fields are required only under the same two selections that enable them.
			bPlotRangeOfSampleSizeLowerOK = this.mPlotRangeOfSampleSizeLowerField.getText().trim().length() > 0;
			bPlotRangeOfSampleSizeUpperOK = this.mPlotRangeOfSampleSizeUpperField.getText().trim().length() > 0;
		}

		// for 3D group:
		// Making sure to have vals in the fields...
		if(this.m3DPEVersusCheck.isSelected() &&  this.m3DUserPlotRangeSampleSizeCheck.isSelected()) {

			// The first 3D group's range is required only when both its group check and its range
			// check are selected. The second 3D group has no range to require.
			b3DPlotRangeLowerOK = this.m3DPlotRangeLowerField.getText().trim().length() > 0;
			b3DPlotRangeUpperOK = this.m3DPlotRangeUpperField.getText().trim().length() > 0;
		}

		// rotation fields are used by both 3D groups
		if(this.m3DPEVersusCheck.isSelected() || this.m3DPEVersusCheck2.isSelected()) {

			// Both rotation fields are required whenever either 3D group is on, which is exactly
			// when their values are written into the syntax.
			rotateVOK = this.mVerticalRotaionField.getText().trim().length() > 0;
			rotateHOK = this.mHorizontalRotaionField.getText().trim().length() > 0;
		}

		// Any single empty required field disables Continue.
		return bPlotRangeOfSampleSizeLowerOK && bPlotRangeOfSampleSizeUpperOK
				&& b3DPlotRangeLowerOK && b3DPlotRangeUpperOK
				&& rotateVOK && rotateHOK;
	}

	/**
	 * test for correct lower and upper values one after the other for range
	 * @param lowerJc - Jcomponent to set focus on lower value error
	 * @param upperJc - Jcomponent to set focus on upper value error
	 * @param lValue - lower value
	 * @param uValue - upper value
	 * @param bounds - The maximum and minimum bounds for this value
	 */
	public  boolean testRangeValues(JComponent lowerJc, JComponent upperJc, double lValue, double uValue, PlotHelper.MinMaxInfo bounds  ) 
	{
		// Checks run in a fixed order and the first failure wins: lower against the minimum, then
		// lower strictly below upper, then upper against the maximum. With bounds of 4 to 5000
		// inclusive: lower 3 fails the first check and focus goes to the lower field. Lower 10
		// with upper 10 fails the second, since equal ends are rejected, and focus goes to the
		// upper field. Lower 10 with upper 6000 fails the third.
		String errorMsg = null;
		JComponent jc = null;

		// An inclusive minimum allows equality, so only values below it fail. An exclusive minimum
		// also rejects the minimum itself. The message key is chosen to match, and the bound is
		// formatted into it.
		if (   ( !bounds.mMinInclusive    && (lValue <= bounds.mMinValue ))
				|| ( bounds.mMinInclusive && (lValue < bounds.mMinValue ))) { 
			errorMsg = MessageFormat.format(getResString((bounds.mMinInclusive)?
					"IDS_POWER_ANALYSIS_LOWER_GREATER_EQUAL_ERROR":
						"IDS_POWER_ANALYSIS_LOWER_GREATER_ERROR") , 
						new Object []  { Double.valueOf (bounds.mMinValue)}); 
			jc = lowerJc;
		} else if (lValue >= uValue) { 
			// When the ends are out of order, the error points at the upper field.
			errorMsg = getResString("IDS_POWER_ANALYSIS_INPUT_LOWER_GREATER_THAN_UPPER_ERROR"); 
			jc = upperJc;
		} else if (   ( !bounds.mMaxInclusive    && (uValue >= bounds.mMaxValue ))
				|| ( bounds.mMaxInclusive && (uValue > bounds.mMaxValue ))) { 
			// The maximum is treated like the minimum: an inclusive maximum lets the bound itself
			// pass, an exclusive one rejects it.
			errorMsg = MessageFormat.format(getResString((bounds.mMaxInclusive)?
					"IDS_POWER_ANALYSIS_UPPER_LESS_EQUAL_ERROR":
						"IDS_POWER_ANALYSIS_UPPER_LESS_ERROR") , 
						new Object []  {  Double.valueOf (bounds.mMaxValue)});
			jc = upperJc;					
		}

		// At most one error dialog is shown. Focus moves to the offending field so the user can
		// correct it before pressing Continue again.
		if(errorMsg != null) {
			SpssAlertOptionPane.showErrorMessageDialog(this,errorMsg,""); 
			jc.requestFocusInWindow();
		}

		// True only when no check produced a message.
		return errorMsg == null; 
	}

	/**
	 * test for correct upper and lower values.
	 * @param jc - Jcomponent to set focus on error
	 * @param value - value to test
	 * @param bounds - The maximum and minimum bounds for this value
	 */
	public  boolean testValue( JComponent jc, double value, PlotHelper.MinMaxInfo bounds  ) {
		String errorMsg = null;

		
		// One combined test against both bounds. Example with the 0 to 359 inclusive rotation
		// bounds: 359 passes, while 360 and -1 fail.
		if (((!bounds.mMinInclusive && (value <= bounds.mMinValue )) || (bounds.mMinInclusive && (value < bounds.mMinValue )))
				|| ((!bounds.mMaxInclusive && (value >= bounds.mMaxValue )) || (bounds.mMaxInclusive && (value > bounds.mMaxValue )))) { 
			// The single message names both the minimum and the maximum, whichever side was
			// violated.
			errorMsg = MessageFormat.format(getResString("IDS_POWER_ANALYSIS_INPUT_RANGE_ERROR"),
					new Object []  {  Double.valueOf (bounds.mMinValue)
							, Double.valueOf (bounds.mMaxValue)}); 
		} 

		if(errorMsg != null) {
			SpssAlertOptionPane.showErrorMessageDialog(this,errorMsg,""); 
			jc.requestFocusInWindow();
		}

		return errorMsg == null; 
	}
	
	private PlotHelper.MinMaxInfo getSamplSizeMinMaxInfo() {
		 // These sample-size bounds, 4 to 5000 with both ends inclusive, are shared by all four
		 // range fields and by continuePressed. A new object is returned on each call.
		 return  new PlotHelper.MinMaxInfo(4.0,true,5000.0, true);
	}


	/**
	 * Min and max bounds (and default value) for the vertical or horizontal 3D rotation degrees.
	 */
	public static PlotHelper.MinMaxInfo get3DVerticalHorizontalRotationDegrees(boolean vertical) {
		// Both directions allow 0 to 359 inclusive and differ only in the carried default: 10
		// vertical, 325 horizontal. Being public and static, the method makes the same bounds
		// available without an instance.
		return vertical? new PlotHelper.MinMaxInfo(0.0, true, 359.0, true, new Double(10.0)):
			new PlotHelper.MinMaxInfo(0.0, true, 359.0, true, new Double(325.0));
	}                    



	/**
	 * Validation covers only sections whose controls are active. Each later step runs only if the
	 * earlier ones passed, so the user sees at most one error at a time.
	 */
	@Override
	public boolean continuePressed() {
		// Check the plot ranges
		boolean valid = true;
		if(mPESampleSizePairsCheck.isSelected() &&  mUserSpecifiedPlotRangeSampleSizeCheck.isSelected()) {
			// Continue is enabled only when these fields are non-empty. The 2D values are parsed
			// as int and the 3D ones as double, and both go into the double-based range test.
			int iLower = Integer.parseInt(mPlotRangeOfSampleSizeLowerField.getText());
			int iUpper = Integer.parseInt(mPlotRangeOfSampleSizeUpperField.getText());
			PlotHelper.MinMaxInfo bounds = getSamplSizeMinMaxInfo();
			valid =  testRangeValues(mPlotRangeOfSampleSizeLowerField, mPlotRangeOfSampleSizeUpperField, iLower, iUpper, bounds );

		}

		// The 3D range is checked only when the first 3D group and its range box are both
		// selected.
		if(valid && this.m3DPEVersusCheck.isSelected() &&  this.m3DUserPlotRangeSampleSizeCheck.isSelected()) {
			double l3DLower = Double.parseDouble(this.m3DPlotRangeLowerField.getText());
			double l3DUpper = Double.parseDouble(this.m3DPlotRangeUpperField.getText());
			PlotHelper.MinMaxInfo bounds = getSamplSizeMinMaxInfo();
			valid =  testRangeValues(this.m3DPlotRangeLowerField, this.m3DPlotRangeUpperField, l3DLower, l3DUpper, bounds );

		}

		// test rotations
		 boolean isRotation  =  this.m3DPEVersusCheck.isSelected() ||  this.m3DPEVersusCheck2.isSelected();



		// Rotation is checked whenever either 3D group is on, which is the same condition under
		// which the syntax writes it.
		if(valid && isRotation) {

			// The vertical angle is tested first, so an invalid vertical value hides any error in
			// the horizontal one until it is corrected.
			double xLower = Double.parseDouble(this.mVerticalRotaionField.getText());
			PlotHelper.MinMaxInfo boundV = get3DVerticalHorizontalRotationDegrees(true);
			valid =  testValue(this.mVerticalRotaionField , xLower , boundV  );     

			if(valid) {    
				// The vertical bounds are reused for the horizontal field. The two MinMaxInfo
				// values differ only in their default, so the limits are the same.
				xLower = Double.parseDouble(this.mHorizontalRotaionField.getText());
				valid =  testValue(this.mHorizontalRotaionField , xLower , boundV  );
			}
		}

		// True when every active section passed its check, or when no section was active.
		return valid;
	}



	/**
	 * Generate the UI for this dialog, the non-command button area.
	 * <p>
	 * @param   viewPanel the view panel.
	 */
	private void setupPanel(JPanel viewPanel) {

		Insets insets = DialogUtil.getStandardControlInsets();
		GridBagConstraints gbc = new GridBagConstraints();

		int verticalSpace = DialogUtil.getComponentGroupGap();
		// Half the component-group gap is placed above and below the combined panel.
		Insets panelInset = new Insets(verticalSpace / 2, 0, verticalSpace / 2, 0);

		// Layout the "main" dialog panel
		gbc.weightx = 1; gbc.weighty = 0; gbc.fill = GridBagConstraints.HORIZONTAL; 

		// sub panel to hold the 2D and 3D panels
		JPanel subPanel = new JPanel(new GridBagLayout());
		//	  2 dims space - row 1
		DialogUtil.addUsingGBL(subPanel, createTwoDimensionalPanel(), gbc, 0, 0, 1, 1, GridBagConstraints.SOUTHWEST, insets);
		//	  3 dims space - row 2
		DialogUtil.addUsingGBL(subPanel, createThreeDimensionalPanel(), gbc, 0, 1, 1, 1, GridBagConstraints.SOUTHWEST , insets);


		// A weighty of 1 lets the combined panel take up any extra vertical space in the view
		// panel.
		gbc.weightx = 1; gbc.weighty = 1; // fill any extra space vertically
		DialogUtil.addUsingGBL(viewPanel, subPanel, gbc, 0, 2, 1, 1, GridBagConstraints.SOUTHWEST, panelInset);
	}

	/**
	 * helper method to create group 1 panel
	 * @return JPanel - the panel
	 */
	private JPanel createTwoDimensionalPanel() {
		// 2D group: three check boxes in rows 0 to 2, then the sample-size block in row 3, all
		// inside a titled border.
		JPanel twoDPanel = new JPanel(new GridBagLayout());
		twoDPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_TWO_DIM_GRPBOX")));

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL; gbc.anchor = GridBagConstraints.SOUTHWEST;; 
		gbc.weightx = 1; gbc.weighty = 0; 

		Insets ctrlIns = BASE_INSETS;
		int row = 0;

		// row 1 within two dim group		  
		DialogUtil.addUsingGBL(twoDPanel, mPENullHypothesisCheck, gbc, 0, row++, 1, 1, GridBagConstraints.SOUTHWEST, ctrlIns);

		// row 2 within two dim group
		DialogUtil.addUsingGBL(twoDPanel, mPEAlternativeHypothesisCheck, gbc, 0, row++, 1, 1, GridBagConstraints.SOUTHWEST, ctrlIns);
		// row 3 within two dim group
		DialogUtil.addUsingGBL(twoDPanel, mPEDiffBetweenHypothesizedCheck, gbc, 0, row++, 1, 1, GridBagConstraints.SOUTHWEST, ctrlIns);

		// The sample-size block is its own panel so that its range row can be indented beneath the
		// check box.
		DialogUtil.addUsingGBL(twoDPanel, createPESampleSizePairsPanel(), gbc, 0, row++, 1, 1, GridBagConstraints.SOUTHWEST, ctrlIns);
		return twoDPanel;

	}

	/**
	 * create sub panel of  pe and sample size pairs
	 */
	private JPanel createPESampleSizePairsPanel() {
		// The sample-size check sits at the base indent, and its range controls go on the next row
		// indented one level, mirroring the enable dependency.
		JPanel peSampleSizePairsPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE; gbc.anchor = GridBagConstraints.SOUTHWEST;
		gbc.weightx = 1; gbc.weighty = 0;


		int row = 0;
		// a padding panel
		JPanel emptyPanelForeSort = new JPanel();
		emptyPanelForeSort.setSize(new Dimension(100, 10));
		emptyPanelForeSort.setMinimumSize(new Dimension(100, 10));
		// The range check box, both labels and both fields flow left to right on one row, followed
		// by a padding panel.
		JPanel rangePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		rangePanel.add(mUserSpecifiedPlotRangeSampleSizeCheck);
		rangePanel.add(mPlotRangeOfSampleSizeLowerLabel);
		rangePanel.add(mPlotRangeOfSampleSizeLowerField);
		rangePanel.add(mPlotRangeOfSampleSizeUpperLabel);
		rangePanel.add(mPlotRangeOfSampleSizeUpperField);
		rangePanel.add(emptyPanelForeSort);
		DialogUtil.addUsingGBL(peSampleSizePairsPanel, mPESampleSizePairsCheck, gbc, 0, row++, 1, 1, GridBagConstraints.SOUTHWEST, BASE_INSETS);
		DialogUtil.addUsingGBL(peSampleSizePairsPanel, rangePanel, gbc, 0, row++, 1, 1, GridBagConstraints.SOUTHWEST, LEVEL_ONE__INSETS);

		return peSampleSizePairsPanel;
	}

	/**
	 * helper method to  create group 2 panel
	 * @return JPanel - the panel
	 */
	private JPanel createThreeDimensionalPanel() {
		// 3D group layout: the first 3D group, the second 3D group, and then a single rotation
		// row.
		JPanel threeDPanel = new JPanel(new GridBagLayout());
		threeDPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_THREE_DIM_GRPBOX")));

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL; gbc.anchor = GridBagConstraints.SOUTHWEST;; 
		gbc.weightx = 1; gbc.weighty = 0; 

		int row = 0;

		JPanel rotationPnl;

		JPanel verticalPnl = new JPanel(new FlowLayout(FlowLayout.LEFT));
		verticalPnl .add(mVerticalRotationLabel);
		verticalPnl .add(mVerticalRotaionField);
		verticalPnl .add(mVerticalDegreeLabel);

		JPanel horizontalPnl = new JPanel(new FlowLayout(FlowLayout.LEFT));
		horizontalPnl .add(mHorizontalRotationLabel);
		horizontalPnl .add(mHorizontalRotaionField);
		horizontalPnl.add(mHorizontalDegreeLabel);

		// The vertical and horizontal rotation controls sit side by side, 20 pixels apart, each as
		// a label, a field and a degrees suffix.
		rotationPnl  = new JPanel(new FlowLayout(FlowLayout.LEFT, 20, 0));
		rotationPnl.add(verticalPnl);
		rotationPnl.add(horizontalPnl);

		// row 1 within 3D  group
		DialogUtil.addUsingGBL(threeDPanel, createThreeDimensionalPEVersus(), gbc, 0, row++, 1, 1, 
				GridBagConstraints.SOUTHWEST, BASE_INSETS);

		// row 2 within 3D  group
		DialogUtil.addUsingGBL(threeDPanel, createThreeDimensionalPEVersus2(), gbc, 0, row++, 1, 1, 
				GridBagConstraints.SOUTHWEST, BASE_INSETS);

		DialogUtil.addUsingGBL(threeDPanel, rotationPnl , gbc, 0, row++, 1, 1, GridBagConstraints.SOUTHWEST, BASE_INSETS);


		return threeDPanel;
	}


	/**
	 * create sub panel of pe 3D1 
	 */
	private JPanel createThreeDimensionalPEVersus() {
		// The group check sits at the base indent, with its two radios and its range row indented
		// one level beneath it, mirroring the enable cascade.
		JPanel m3DPEVersus1GropPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL; gbc.anchor = GridBagConstraints.SOUTHWEST;
		gbc.weightx = 1; gbc.weighty = 0;


		int row = 0;

		// row 0 within 3DPanel
		DialogUtil.addUsingGBL(m3DPEVersus1GropPanel, m3DPEVersusCheck, gbc, 0, row++, 1, 1, GridBagConstraints.SOUTHWEST, BASE_INSETS);  
		// row 1 within 3DPanel
		DialogUtil.addUsingGBL(m3DPEVersus1GropPanel, mSampleSizeOnXRadio , gbc, 0, row++, 1, 1, GridBagConstraints.SOUTHWEST, LEVEL_ONE__INSETS); 
		// row 2 within 3DPanel
		DialogUtil.addUsingGBL(m3DPEVersus1GropPanel, mSampleSizeOnYRadio , gbc, 0, row++, 1, 1, 
				GridBagConstraints.SOUTHWEST, LEVEL_ONE__INSETS); 				 	
		// row 3 within 3DPanel
		DialogUtil.addUsingGBL(m3DPEVersus1GropPanel, create3DUserPlotRangeSampleSizePanel() , gbc, 0, row++, 1, 1, GridBagConstraints.SOUTHWEST, LEVEL_ONE__INSETS); 

		return m3DPEVersus1GropPanel;
	}



	/**
	 * create sub panel of 3D User Plot Range Sample Size second layer check box
	 */
	private JPanel create3DUserPlotRangeSampleSizePanel() {
		// Range row for the first 3D group: the check box, the lower label and field, the upper
		// label and field, then a padding panel, all flowing left.
		JPanel m3DUserPlotRangeSampleSizePanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE; gbc.anchor = GridBagConstraints.SOUTHWEST;
		gbc.weightx = 1; gbc.weighty = 0;


		int row = 0;
		 // a padding panel
   	    JPanel emptyPanelForeSort = new JPanel();
	    emptyPanelForeSort.setSize(new Dimension(100, 10));
	    emptyPanelForeSort.setMinimumSize(new Dimension(100, 10));


		JPanel userRangePnl = new JPanel(new FlowLayout(FlowLayout.LEFT));
		userRangePnl .add(m3DUserPlotRangeSampleSizeCheck);
		userRangePnl .add(m3DPlotRangeLowerLabel);
		userRangePnl .add(m3DPlotRangeLowerField );
		userRangePnl .add(m3DPlotRangeHigherLabel);
		userRangePnl.add(m3DPlotRangeUpperField);
		userRangePnl.add(emptyPanelForeSort);
		DialogUtil.addUsingGBL(m3DUserPlotRangeSampleSizePanel,  userRangePnl, gbc, 0, row++, 1, 1, GridBagConstraints.SOUTHWEST, BASE_INSETS); 

		return m3DUserPlotRangeSampleSizePanel;
	}



	/**
	 * create sub panel of pe 3D2
	 */
	private JPanel createThreeDimensionalPEVersus2() {
		JPanel m3DPEVersus2GropPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL; gbc.anchor = GridBagConstraints.SOUTHWEST;
		gbc.weightx = 1; gbc.weighty = 0;


		int row = 0;

		// The second 3D group has no range row, only its check box and its two indented radios.
		DialogUtil.addUsingGBL(m3DPEVersus2GropPanel, m3DPEVersusCheck2, gbc, 0, row++, 1, 1, 
				GridBagConstraints.SOUTHWEST, BASE_INSETS);  										

		DialogUtil.addUsingGBL(m3DPEVersus2GropPanel, mHypothesisValueOnXRadio , gbc, 0, row++, 1, 1, 
				GridBagConstraints.SOUTHWEST, LEVEL_ONE__INSETS); 	

		DialogUtil.addUsingGBL(m3DPEVersus2GropPanel, mHypothesisValueOnYRadio , gbc, 0, row++, 1, 1, 
				GridBagConstraints.SOUTHWEST, LEVEL_ONE__INSETS); 				 	


		return m3DPEVersus2GropPanel;
	}







	/**
	 * Focus order follows the visual order: 2D controls, first 3D group, second 3D group, rotation
	 * fields, then every command button.
	 */
	private void setMyFocusTraversalPolicy() {

		// set up list

		Vector v = new Vector();
		// Panel 1:  Pe  group
		v.add(mPENullHypothesisCheck);
		v.add(mPEAlternativeHypothesisCheck);
		v.add(mPEDiffBetweenHypothesizedCheck);
		v.add(mPESampleSizePairsCheck);
		v.add(mUserSpecifiedPlotRangeSampleSizeCheck);
		// a user's plot range
		v.add(mPlotRangeOfSampleSizeLowerField);

		v.add(mPlotRangeOfSampleSizeUpperField);

		// Panel 2:  3D Sample Size group
		v.add(m3DPEVersusCheck);

		// only the selected radio button takes part in the traversal
		v.add((mSampleSizeOnXRadio.isSelected() ? mSampleSizeOnXRadio : mSampleSizeOnYRadio));

		// Only the currently selected radio of each pair is listed, so Tab stops on one radio per
		// group; this is why every radio click rebuilds the policy.
		v.add(m3DUserPlotRangeSampleSizeCheck); // group level
		// a user's plot range

		v.add(m3DPlotRangeLowerField);

		v.add(m3DPlotRangeUpperField);

		// Panel 3:  3D PE group

		v.add(m3DPEVersusCheck2);

		// The same rule applies to the second pair: whichever radio is selected right now is the
		// only one in the order.
		v.add((mHypothesisValueOnXRadio.isSelected()? mHypothesisValueOnXRadio : mHypothesisValueOnYRadio));

		// Panel 4:  Rotation
		v.add(mVerticalRotaionField);

		v.add(mHorizontalRotaionField);

		// Right hand actions
		int nComps = mCmdButtonPanel.getComponentCount();
		// Command buttons are appended in the order they appear in their panel.
		for (int i=0; i<nComps; i++) {
			v.add(mCmdButtonPanel.getComponent(i));
		}
		// Replacing the policy on each call discards the previous order, so calling this
		// repeatedly is harmless.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));
	}

	/**
	 * Recomputes the Continue state after text is inserted, as MyDocumentListener does.
	 */
	public void insertUpdate(DocumentEvent e)
	{
		enableContinue(canEnableContinue());
	}

	public void removeUpdate(DocumentEvent e)
	{
		enableContinue(canEnableContinue());
	}


	// INNER CLASSES

	/**
	 * Class to listen to document changes for the Plot range fields
	 * and check for valid input...
	 */
	class MyDocumentListener implements DocumentListener
	{
		/**
		 * Every kind of document change (insert, remove or attribute change) reruns only the
		 * Continue check; enabled states are left alone because text edits do not affect them.
		 */
		@Override
		public void insertUpdate(DocumentEvent e)
		{
			enableContinue(canEnableContinue());

		}
		@Override
		public void removeUpdate(DocumentEvent e)
		{
			enableContinue(canEnableContinue());
		}
		@Override
		public void changedUpdate(DocumentEvent e)
		{
			enableContinue(canEnableContinue());
		}

	}
 
	 /**
	  * A radio click changes which radio is selected, so the focus order is rebuilt to include the
	  * new one.
	  */
	 class MyRadioActionListener implements ActionListener {

		@Override
		public  void actionPerformed(ActionEvent e) {
			//For onbuttonclicked event, need to change the focust travesal
			setMyFocusTraversalPolicy();
		}
	}
	

	/**
	 * Class to listen to check box actions and update
	 * the enabled state of the controls.
	 */
	class MyActionListener implements ActionListener
	{


		/**
		 * Runs the full enable cascade, which ends by refreshing Continue, so one click updates
		 * both the dependent controls and the button.
		 */
		@Override
		public  void actionPerformed(ActionEvent e)
		{
			enableControls();

		}
	}}
