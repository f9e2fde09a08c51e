/*
 * Builds a modal Swing sub-dialog that collects plot choices for a partial Pearson correlation
 * power analysis, and turns the stored choices into /PLOT syntax. myInitVars creates the controls
 * and binds each one to a dialog-model key through ToggleButtonAction or TextFieldAction;
 * setupPanel lays them out, and enableControls keeps enablement consistent whenever a checkbox is
 * toggled or state is loaded. Document listeners on the six text fields re-check only that
 * required fields are non-empty. continuePressed parses the numbers and checks their ranges,
 * showing an error and focusing the offending field. The static methods work from a
 * DialogDataModel alone, so the parent dialog can generate syntax or reset range fields without an
 * instance, and the allowed sample-size bounds shift with the partialed-out count passed to the
 * constructor.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.partial_pearson;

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

import java.awt.Component;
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

/**
 * This class implements the Plot dialog of the Partial Pearson Correlation procedure of the Power Analysis module.
 */
public class PowerAnalysisPartialPearsonPlotSubDlg extends BaseSubDialog { 

	/** Plots specific key strings. */
	public static String PE_NULL_HYPOTHESIS_CHECK               		= "IDS_POWER_ANALYSIS_PLOTS_PE_NULL_HYPOTHESIS_CHECK"; //$NON-NLS-1$
	public static String PE_ALTERNATINVEL_HYPOTHESIS_CHECK            	= "IDS_POWER_ANALYSIS_PLOTS_PE_ALTERNATIVE_HYPOTHESIS_CHECK"; //$NON-NLS-1$
	public static String PE_VERSUS_NUM_VARS_PARTIALED_OUT_CHECK 	   	= "IDS_POWER_ANALYSIS_PLOTS_PARTIAL_PEARSON_PE_VERSUS_NUM_VARS_PARTIALED_OUT_CHECK"; //$NON-NLS-1$
	public static String PE_DIFF_BETWEEN_HYPOTHESIZED_CHECK 			= "IDS_POWER_ANALYSIS_PLOTS_PE_DIFF_BETWEEN_HYPOTHESIS_CHECK"; //$NON-NLS-1$
	public static String PE_SAMPLE_SIZE_PAIRS_CHECK          	       	= "IDS_POWER_ANALYSIS_PLOTS_PARTIAL_PEARSON_SAMPLE_SIZE_PAIRS_CHECK"; //$NON-NLS-1$
	public static String USER_PLOT_RANGE_SAMPLE_SIZE_CHECK            	= "IDS_POWER_ANALYSIS_PLOTS_2D_US_PLOT_RANGE_SAMPLE_SIZE_CHECK"; //$NON-NLS-1$
	
	/**
	 * The 2D range keys name both the label resources and the model entries read by getRangeSyntax
	 * and cleared by resetPlotModelDependentFields, so renaming one changes all three uses.
	 */
	public static String TWO_D_PLOT_RANGE_LOWER_KEY					= "IDS_POWER_ANALYSIS_PLOTS_2D_PLOT_SIZE_LOWER"; //$NON-NLS-1$						
	public static String TWO_D_PLOT_RANGE_UPPER_KEY					= "IDS_POWER_ANALYSIS_PLOTS_2D_PLOT_SIZE_HIGHER"; //$NON-NLS-1$		
	
	/**
	 * Keys for the two 3D plot options; the radio keys hold the axis choice that
	 * getSubDialogSyntax reads as a boolean.
	 */
	public static String THREE_D_PE_VERUS_1_CHECK     					= "IDS_POWER_ANALYSIS_PLOTS_3D_PE_VERUS_CHECK"; //$NON-NLS-1$
	public static String THREE_D_PE_SAMPLE_SIZE_ON_X_RADIO				= "IDS_POWER_ANALYSIS_PLOTS_XSAMPLE_YNULLHYPOTHESIS_RADIO"; //$NON-NLS-1$		
	public static String THREE_D_PE_SAMPLE_SIZE_ON_Y_RADIO				= "IDS_POWER_ANALYSIS_PLOTS_YSAMPLE_XNULLHYPOTHESIS_RADIO"; //$NON-NLS-1$		
	public static String THREE_D_USER_PLOT_RANGE_SAMPLE_SIZE_CHECK		= "IDS_POWER_ANALYSIS_PLOTS_3D_US_PLOT_RANGE_SAMPLE_SIZE_CHECK"; //$NON-NLS-1$	
	public static String THREE_D_USER_PLOT_RANGE_LOWER_KEY				= "IDS_POWER_ANALYSIS_PLOTS_3D_PLOT_SIZE_LOWER";  //$NON-NLS-1$	
	public static String THREE_D_USER_PLOT_RANGE_UPPER_KEY				= "IDS_POWER_ANALYSIS_PLOTS_3D_PLOT_SIZE_HIGHER"; //$NON-NLS-1$

	public static String THREE_D_PE_VERUS_2_CHECK          			= "IDS_POWER_ANALYSIS_PLOTS_3D_PE_VERUS_CHECK2"; //$NON-NLS-1$
	public static String THREE_D_PE_NULL_HYPOTHESIS_VALUE_ON_X_RADIO  	= "IDS_POWER_ANALYSIS_PLOTS_XNULLHYPOTHESIS_YDIFF_BETWEEN_RADIO"; //$NON-NLS-1$		
	public static String THREE_D_PE_NULL_HYPOTHESIS_VALUE_ON_Y_RADIO  	= "IDS_POWER_ANALYSIS_PLOTS_YNULLHYPOTHESIS_XYDIFF_BETWEEN_RADIO"; //$NON-NLS-1$		
	
	/**
	 * Rotation keys hold the degree text that getSubDialogSyntax inserts unparsed into VROTATE and
	 * HROTATE.
	 */
	public static String VERTICAL_ROTATION_KEY							= "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_VERTICAL_ROTATION"; //$NON-NLS-1$				
	public static String HORIZAONTAL_ROTATION_KEY						= "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_HORIZONTAL_ROTATION"; //$NON-NLS-1$		

	/**
	 * Read only by getSubDialogSyntax, where a true value counts toward emitting the /PLOT
	 * subcommand.
	 */
	public static String DISPLAY_TOOLTIPL_KEY							= "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DISPLAY_TOOLTIPS_CHECK"; //$NON-NLS-1$		
	
	
	/**
	 * Cloned so this class holds its own Insets copy, which the indented insets below are derived
	 * from.
	 */
	private static final Insets BASE_INSETS = (Insets) DialogUtil.getStandardControlInsets().clone();
	/**
	 * Adds 20 pixels of left indent to the base insets for controls nested under a checkbox.
	 */
	private static final Insets LEVEL_ONE__INSETS = 
			new Insets(BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);
	/**
	 * Adds a further 20 pixels of left indent, 40 in total beyond the base insets.
	 */
	private static final Insets LEVEL_TWO_INSETS= 
			new Insets(LEVEL_ONE__INSETS.top, LEVEL_ONE__INSETS.left + 20, LEVEL_ONE__INSETS.bottom, LEVEL_ONE__INSETS.right);
	
	
	/**
	 * Controls for the two-dimensional plots: four plain plot checkboxes, then the sample-size
	 * plot with its optional user range.
	 */
	private JCheckBox mPENullHypothesisCheck;
	private JCheckBox mPENumVarsPartialedOutCheck;
	private JCheckBox mPEAlternativeHypothesisCheck;
	private JCheckBox mPEDiffBetweenHypothesizedCheck;
	private JCheckBox mPESampleSizePairsCheck;
	private JCheckBox mUserSpecifiedPlotRangeSampleSizeCheck;
	private JLabel mPlotRangeOfSampleSizeLowerLabel;
	private SPSSTextField mPlotRangeOfSampleSizeLowerField;
	private JLabel mPlotRangeOfSampleSizeUpperLabel;
	private SPSSTextField mPlotRangeOfSampleSizeUpperField;

	/**
	 * Controls for the first 3D plot: the axis choice for sample size and an optional
	 * user-specified sample-size range.
	 */
	private JCheckBox m3DPEVersusCheck;
	private SpssButtonGroup mSampleSizeGroup;
	private JRadioButton mSampleSizeOnXRadio;
	private JRadioButton mSampleSizeOnYRadio;
	private JCheckBox m3DUserPlotRangeSampleSizeCheck;
	private JLabel m3DPlotRangeLowerLabel;
	private SPSSTextField m3DPlotRangeLowerField;
	private JLabel m3DPlotRangeHigherLabel;
	private SPSSTextField m3DPlotRangeUpperField;
	
	/**
	 * Controls for the second 3D plot, whose radios choose which axis the null-hypothesis value
	 * goes on.
	 */
	private JCheckBox m3DPEVersusCheck2;
	private SpssButtonGroup mHypothesisValueGroup;
	private JRadioButton mHypothesisValueOnXRadio;
	private JRadioButton mHypothesisValueOnYRadio;
	
	/**
	 * Rotation controls shared by both 3D plots; each degree label follows its field.
	 */
	private JLabel mVerticalRotationLabel;
	private IntTextField mVerticalRotaionField;
	private JLabel mVerticalDegreeLabel;
	private JLabel mHorizontalRotationLabel;
	private IntTextField mHorizontalRotaionField;
	private JLabel mHorizontalDegreeLabel;
	
	/**
	 * Count of variables partialed out; getSamplSizeMinMaxInfo adds it to both sample-size bounds.
	 */
	private int mNumVarsAssumedPartialedOut = 0;
	
	/**
	 * Construct the dialog.
	 */
	public PowerAnalysisPartialPearsonPlotSubDlg(BaseProcedureDialog parentDlg, String title, int numVarsAssumedPartialedOut) {
		super(parentDlg, title,true);
   	
		// Initialize vars and users inputs
		mNumVarsAssumedPartialedOut = numVarsAssumedPartialedOut;	
		// The partialed-out count is stored before setupPanel runs because the range fields built
		// there take their min and max from it.
		setupPanel();
		// Defaults are applied only after the controls exist, and enableControls then sets
		// enablement to match those defaults.
		setDefaults();	
		enableControls();
		
		setLocationRelativeTo(parentDlg);
		// Rebuilt after the defaults, because the focus order includes only the radio that is
		// currently selected in each group.
		setFocusTraversalPolicy();
      
  }
      
	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#getDialogHelpID()
	 */
	public String getDialogHelpID() {
		// Help topic id returned to the base dialog for context help.
		return "idh_power_pearson_partial_plot"; //$NON-NLS-1$
	}
  
	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#loadState(DialogDataModel)
	 */
	protected void loadState(DialogDataModel theModel)
	{
	    // The base class restores control values from the model; enableControls then brings
	    // enablement and the Continue state in line with the restored selections.
	    super.loadState(theModel);
	    enableControls();
	}
	
	/**
	 * Get the syntax that corresponds to the main/sub dialog controls.
	 * 
	 * @param theModel The Model that contains the UI values.
	 * @return A String with the syntax.
	 */
	public static String getSubDialogSyntax(DialogDataModel theModel)
	{
		 // Static, so it reads only the model. A null from getBoolean (key not stored) counts as
		 // unchecked, and null rotation strings fall back to the same 10 and 325 degrees that
		 // setDefaults uses.
		 StringBuffer retBuf = new StringBuffer();
		
		 // Get the UI values
		 boolean plotNull = (theModel.getBoolean(PE_NULL_HYPOTHESIS_CHECK) !=null ? theModel.getBoolean(PE_NULL_HYPOTHESIS_CHECK).booleanValue() : false);
		 boolean plotAlternative = (theModel.getBoolean(PE_ALTERNATINVEL_HYPOTHESIS_CHECK) !=null ? theModel.getBoolean(PE_ALTERNATINVEL_HYPOTHESIS_CHECK).booleanValue() : false);
		 boolean plotPartialOut = (theModel.getBoolean(PE_VERSUS_NUM_VARS_PARTIALED_OUT_CHECK) !=null ? theModel.getBoolean(PE_VERSUS_NUM_VARS_PARTIALED_OUT_CHECK).booleanValue() : false);
		 boolean plotDiff = (theModel.getBoolean(PE_DIFF_BETWEEN_HYPOTHESIZED_CHECK) !=null ? theModel.getBoolean(PE_DIFF_BETWEEN_HYPOTHESIZED_CHECK).booleanValue() : false);
		 boolean plotSampleSizePairs = (theModel.getBoolean(PE_SAMPLE_SIZE_PAIRS_CHECK) !=null ? theModel.getBoolean(PE_SAMPLE_SIZE_PAIRS_CHECK).booleanValue() : false);
		 boolean plotUserRange = (theModel.getBoolean(USER_PLOT_RANGE_SAMPLE_SIZE_CHECK) !=null ? theModel.getBoolean(USER_PLOT_RANGE_SAMPLE_SIZE_CHECK).booleanValue() : false);
		
		 boolean plot3DPeVersus1 = (theModel.getBoolean(THREE_D_PE_VERUS_1_CHECK) !=null ? theModel.getBoolean(THREE_D_PE_VERUS_1_CHECK).booleanValue() : false);
		 boolean sampleSizeOnX = (theModel.getBoolean(THREE_D_PE_SAMPLE_SIZE_ON_X_RADIO) !=null ? theModel.getBoolean(THREE_D_PE_SAMPLE_SIZE_ON_X_RADIO).booleanValue() : false);
		 boolean user3DRange = (theModel.getBoolean(THREE_D_USER_PLOT_RANGE_SAMPLE_SIZE_CHECK) !=null ? theModel.getBoolean(THREE_D_USER_PLOT_RANGE_SAMPLE_SIZE_CHECK).booleanValue() : false);
		 boolean plot3DPeVersus2 = (theModel.getBoolean(THREE_D_PE_VERUS_2_CHECK) !=null ? theModel.getBoolean(THREE_D_PE_VERUS_2_CHECK).booleanValue() : false);
		 boolean nullValueOnX = (theModel.getBoolean(THREE_D_PE_NULL_HYPOTHESIS_VALUE_ON_X_RADIO) !=null ? theModel.getBoolean(THREE_D_PE_NULL_HYPOTHESIS_VALUE_ON_X_RADIO).booleanValue() : false);
		 
		 boolean displayTooltips = (theModel.getBoolean(DISPLAY_TOOLTIPL_KEY) !=null ? theModel.getBoolean(DISPLAY_TOOLTIPL_KEY).booleanValue() : false);
		 
		 String verticalRotation = (theModel.getString(VERTICAL_ROTATION_KEY) !=null ? theModel.getString(VERTICAL_ROTATION_KEY) : "10"); //$NON-NLS-1$
		 String horizontalRotation = (theModel.getString(HORIZAONTAL_ROTATION_KEY) !=null ? theModel.getString(HORIZAONTAL_ROTATION_KEY) : "325"); //$NON-NLS-1$
		 
		 // When none of these flags is set, nothing is appended and the method returns an empty
		 // string.
		 if (plotNull |  plotAlternative | plotPartialOut | plotDiff | plotSampleSizePairs | 
			 plot3DPeVersus1 | plot3DPeVersus1 | plot3DPeVersus2 | displayTooltips)
		 {  
			 // The subcommand header comes first, and every keyword after it carries its own
			 // leading space. For example, with only the null and difference boxes checked, " NULL
			 // DIFF" follows the header.
			 retBuf.append(SyntaxUtil.getSubCommand("/PLOT")); //$NON-NLS-1$
		 
			 if (plotNull)
			 {
				 retBuf.append(" NULL"); //$NON-NLS-1$
			 }
			 if (plotAlternative)
			 {
				 retBuf.append(" ALTERNATIVE"); //$NON-NLS-1$
			 }
			 if (plotPartialOut)
			 {
				 retBuf.append(" PARTIALOUT"); //$NON-NLS-1$
			 }
			 if (plotDiff)
			 {
				 retBuf.append(" DIFF"); //$NON-NLS-1$
			 }
			
			 // User range
			 retBuf.append(PowerAnalysisPlotSyntaxHelper.getRangeSyntax(theModel, "N",  //$NON-NLS-1$
					 plotSampleSizePairs, plotUserRange, TWO_D_PLOT_RANGE_LOWER_KEY, TWO_D_PLOT_RANGE_UPPER_KEY));

			// 3d plot
		    if (plot3DPeVersus1) 
		    {
		    	// The selected radio puts sample size on the named axis and DIFF on the other.
		    	// With the X radio on, the N_XAXIS part is followed by " DIFF_YAXIS". If the radio
		    	// key is absent, the Y branch is used.
		    	if (sampleSizeOnX)
		    	{
		    		retBuf.append(PowerAnalysisPlotSyntaxHelper.getRangeSyntax(theModel, "N_XAXIS",  //$NON-NLS-1$
		    				plot3DPeVersus1, user3DRange, THREE_D_USER_PLOT_RANGE_LOWER_KEY, THREE_D_USER_PLOT_RANGE_UPPER_KEY));
		    		retBuf.append(" DIFF_YAXIS"); //$NON-NLS-1$
		    	}
		    	else
		    	{
		    		retBuf.append(PowerAnalysisPlotSyntaxHelper.getRangeSyntax(theModel, "N_YAXIS",  //$NON-NLS-1$
		    				plot3DPeVersus1, user3DRange, THREE_D_USER_PLOT_RANGE_LOWER_KEY,THREE_D_USER_PLOT_RANGE_UPPER_KEY));
		    		retBuf.append(" DIFF_XAXIS"); //$NON-NLS-1$
		    	}
		     }
		    if (plot3DPeVersus2) 
		    {
		    	// With the X radio on, this appends " NULL_XAXIS ALTERNATIVE_YAXIS"; otherwise it
		    	// appends the swapped axes.
		    	if (nullValueOnX)
		    	{
		    		retBuf.append(" NULL_XAXIS ALTERNATIVE_YAXIS"); //$NON-NLS-1$
		    	}
		    	else
		    	{
		    		retBuf.append(" NULL_YAXIS ALTERNATIVE_XAXIS"); //$NON-NLS-1$
		    	}
		     }
			 
		    // The rotation is written once if either 3D plot is chosen. With the defaults this
		    // gives " VROTATE(10) HROTATE(325)".
		    if (plot3DPeVersus1 || plot3DPeVersus2)
		    {
		    	retBuf.append(" VROTATE("); //$NON-NLS-1$
		    	retBuf.append(verticalRotation);
		    	retBuf.append(")"); //$NON-NLS-1$
		    	
				retBuf.append(" HROTATE("); //$NON-NLS-1$
				retBuf.append(horizontalRotation);
				retBuf.append(")"); //$NON-NLS-1$
		    	
		    }
			
		 }
		 return retBuf.toString();
	}
	
	/**
	 * Setup the dialog panel and the listeners of its controls.
	 */
	protected void setupPanel()
	{
		// Init, add listeners, enable
		myInitVars();
		// myInitVars must run first, because the listener setup and enableControls both
		// dereference the control fields it assigns.
		addListeners();
		enableControls();
		   
		// Setup panel
		setupPanel(getViewPanel());
		// The dialog is sized only after the view panel has been filled, so pack sees the final
		// layout.
		pack();
		
		setFocusTraversalPolicy();
	}
	
	/**
	 * Each text field's document gets its own MyDocumentListener, so typing, deleting or an
	 * attribute change re-evaluates whether Continue may be enabled.
	 */
	private void addListeners()
	{
		// Text Field listeners
		mPlotRangeOfSampleSizeLowerField.getDocument().addDocumentListener(new MyDocumentListener());
		mPlotRangeOfSampleSizeUpperField.getDocument().addDocumentListener(new MyDocumentListener());
		
		m3DPlotRangeLowerField.getDocument().addDocumentListener(new MyDocumentListener());
		m3DPlotRangeUpperField.getDocument().addDocumentListener(new MyDocumentListener());
		
		mVerticalRotaionField.getDocument().addDocumentListener(new MyDocumentListener());
		mHorizontalRotaionField.getDocument().addDocumentListener(new MyDocumentListener());
		
	}
	
	/**
	 * Initialize the GUI component members.
	 */
	protected void myInitVars() { 
		
		// Each checkbox is bound to its model key through ToggleButtonAction and gets a
		// MyActionListener, so every toggle re-runs enableControls.
		mPENullHypothesisCheck = new JCheckBox(new ToggleButtonAction(this, PE_NULL_HYPOTHESIS_CHECK));
		mPENullHypothesisCheck.addActionListener(new MyActionListener());
		
		mPEAlternativeHypothesisCheck = new JCheckBox(new ToggleButtonAction(this, PE_ALTERNATINVEL_HYPOTHESIS_CHECK));
		mPEAlternativeHypothesisCheck.addActionListener(new MyActionListener());
		
		mPENumVarsPartialedOutCheck = new JCheckBox(new ToggleButtonAction(this, PE_VERSUS_NUM_VARS_PARTIALED_OUT_CHECK));
		mPENumVarsPartialedOutCheck.addActionListener(new MyActionListener());
		
		mPEDiffBetweenHypothesizedCheck = new JCheckBox(new ToggleButtonAction(this, PE_DIFF_BETWEEN_HYPOTHESIZED_CHECK));
		mPEDiffBetweenHypothesizedCheck.addActionListener(new MyActionListener());
		
		mPESampleSizePairsCheck = new JCheckBox(new ToggleButtonAction(this, PE_SAMPLE_SIZE_PAIRS_CHECK));
		mPESampleSizePairsCheck.addActionListener(new MyActionListener());
		
		mUserSpecifiedPlotRangeSampleSizeCheck = new JCheckBox(new ToggleButtonAction(this, USER_PLOT_RANGE_SAMPLE_SIZE_CHECK));
		mUserSpecifiedPlotRangeSampleSizeCheck.addActionListener(new MyActionListener());
		
		// Each field is created before its label so that setLabelFor can point the label at it.
		mPlotRangeOfSampleSizeLowerField = getPlotRangeOfSampleSizeField(true);
		mPlotRangeOfSampleSizeLowerLabel = DialogUtil.createLabel(this, TWO_D_PLOT_RANGE_LOWER_KEY);
		mPlotRangeOfSampleSizeLowerLabel.setLabelFor(mPlotRangeOfSampleSizeLowerField);
		
		mPlotRangeOfSampleSizeUpperField = getPlotRangeOfSampleSizeField(false);
		mPlotRangeOfSampleSizeUpperLabel = DialogUtil.createLabel(this, TWO_D_PLOT_RANGE_UPPER_KEY);
		mPlotRangeOfSampleSizeUpperLabel.setLabelFor(mPlotRangeOfSampleSizeUpperField);
		
		m3DPEVersusCheck = new JCheckBox(new ToggleButtonAction(this, THREE_D_PE_VERUS_1_CHECK));
		m3DPEVersusCheck.addActionListener(new MyActionListener());
		
		// Radios get MyRadioActionListener instead, which rebuilds the focus order because that
		// order holds only the selected radio of each group.
		mSampleSizeOnXRadio = new JRadioButton(new ToggleButtonAction(this, THREE_D_PE_SAMPLE_SIZE_ON_X_RADIO));
		mSampleSizeOnXRadio.addActionListener(new MyRadioActionListener());
		
		mSampleSizeOnYRadio = new JRadioButton(new ToggleButtonAction(this, THREE_D_PE_SAMPLE_SIZE_ON_Y_RADIO));
		mSampleSizeOnYRadio.addActionListener(new MyRadioActionListener());
		
		// The two sample-size axis radios share one group; setDefaults selects the X radio
		// initially.
		mSampleSizeGroup = new SpssButtonGroup();
		mSampleSizeGroup.add(mSampleSizeOnXRadio);
		mSampleSizeGroup.add(mSampleSizeOnYRadio);
		
		m3DUserPlotRangeSampleSizeCheck = new JCheckBox(new ToggleButtonAction(this, THREE_D_USER_PLOT_RANGE_SAMPLE_SIZE_CHECK));
		m3DUserPlotRangeSampleSizeCheck.addActionListener(new MyActionListener());
		
		// The 3D range fields use the same sample-size bounds as the 2D ones but bind to the 3D
		// model keys.
		m3DPlotRangeLowerField = get3DPlotRange(true);
		m3DPlotRangeLowerLabel = DialogUtil.createLabel(this, THREE_D_USER_PLOT_RANGE_LOWER_KEY);
		m3DPlotRangeLowerLabel.setLabelFor(m3DPlotRangeLowerField);
		
		m3DPlotRangeUpperField = get3DPlotRange(false);
		m3DPlotRangeHigherLabel = DialogUtil.createLabel(this, THREE_D_USER_PLOT_RANGE_UPPER_KEY);
		m3DPlotRangeHigherLabel.setLabelFor(m3DPlotRangeUpperField);
		
		m3DPEVersusCheck2 = new JCheckBox(new ToggleButtonAction(this, THREE_D_PE_VERUS_2_CHECK));
		m3DPEVersusCheck2.addActionListener(new MyActionListener());
		
		mHypothesisValueOnXRadio = new JRadioButton(new ToggleButtonAction(this, THREE_D_PE_NULL_HYPOTHESIS_VALUE_ON_X_RADIO));
		mHypothesisValueOnXRadio.addActionListener(new MyRadioActionListener());
		
		mHypothesisValueOnYRadio = new JRadioButton(new ToggleButtonAction(this, THREE_D_PE_NULL_HYPOTHESIS_VALUE_ON_Y_RADIO));
		mHypothesisValueOnYRadio.addActionListener(new MyRadioActionListener());
		
		// The two null-hypothesis axis radios share one group; setDefaults selects the X radio
		// initially.
		mHypothesisValueGroup = new SpssButtonGroup();
		mHypothesisValueGroup.add(mHypothesisValueOnXRadio);
		mHypothesisValueGroup.add(mHypothesisValueOnYRadio);
		
		// Vertical and horizontal rotation
		mVerticalRotationLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_VERTICAL_ROTATION"); //$NON-NLS-1$
		// The rotation fields take their 0 to 359 bounds from
		// get3DVerticalHorizontalRotationDegrees rather than from the sample-size bounds.
		mVerticalRotaionField =  getDegreeIntField(true);				
		mVerticalRotationLabel.setLabelFor(mVerticalRotaionField);
					
		mVerticalDegreeLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DEGREES"); //$NON-NLS-1$	
		
		mHorizontalRotationLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_HORIZONTAL_ROTATION"); //$NON-NLS-1$
		mHorizontalRotaionField =  getDegreeIntField(false);		
		mHorizontalRotationLabel.setLabelFor(mHorizontalRotaionField);
		
		mHorizontalDegreeLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DEGREES"); //$NON-NLS-1$
	}
	
	
	/**
	 * Builds an integer field bounded by the sample-size limits, with inclusivity taken from the
	 * MinMaxInfo. For example, with 2 variables partialed out, values from 6 to 5002 are allowed.
	 */
	private SPSSTextField getPlotRangeOfSampleSizeField (boolean theIsLowerField)
	{
		PlotHelper.MinMaxInfo info = getSamplSizeMinMaxInfo();
		
		SPSSTextField field= new IntTextField((int)info.mMinValue, (int)info.mMaxValue, info.mIsPositive);
		field.setAllowMinMax(info.mMinInclusive, info.mMaxInclusive);
		// The lower or upper 2D key is chosen by theIsLowerField, so the same builder serves both
		// fields.
		field.setAction(new TextFieldAction(this.mParentDlg, theIsLowerField ? TWO_D_PLOT_RANGE_LOWER_KEY : TWO_D_PLOT_RANGE_UPPER_KEY));
		field.setPreferredSize(new Dimension(50,25));
		return field;
	}
	
	/**
	 * Same construction as the 2D builder, differing only in the 3D range keys it binds to.
	 */
	private SPSSTextField get3DPlotRange (boolean theIsLowerField)
	{
		PlotHelper.MinMaxInfo info = getSamplSizeMinMaxInfo();
		SPSSTextField field= new IntTextField((int)info.mMinValue, (int)info.mMaxValue, info.mIsPositive);
		field.setAllowMinMax(info.mMinInclusive, info.mMaxInclusive);
		field.setAction(new TextFieldAction(this.mParentDlg, theIsLowerField ? THREE_D_USER_PLOT_RANGE_LOWER_KEY : THREE_D_USER_PLOT_RANGE_UPPER_KEY));
		field.setPreferredSize(new Dimension(50,25));
		return field;
	}
		
	
	/**
	 * The vertical and horizontal rotation infos share the 0 to 359 bounds and differ only in
	 * their default. Both ends are allowed explicitly here.
	 */
	private IntTextField getDegreeIntField(boolean theIsVerticalRoation)
	{
		
		PlotHelper.MinMaxInfo info = PowerAnalysisPartialPearsonPlotSubDlg.get3DVerticalHorizontalRotationDegrees(theIsVerticalRoation);
		
		IntTextField field= new IntTextField((int)info.mMinValue,(int)info.mMaxValue,info.mIsPositive);
		field.setAllowMinMax(true, true);
		field.setAction(new TextFieldAction(this.mParentDlg, theIsVerticalRoation ? VERTICAL_ROTATION_KEY : HORIZAONTAL_ROTATION_KEY));
		field.setPreferredSize(new Dimension(50,25));
		return field;
	}

	/**
	 * Enable the controls based upon the current selections.
	 */
	private void enableControls() {
		
		// The user-range checkbox follows the sample-size plot checkbox, and the range labels and
		// fields need both. For example, with the plot checked and the range unchecked, the
		// checkbox is enabled while the four range controls stay disabled.
		boolean sampleSizePairEnabled = mPESampleSizePairsCheck.isSelected();
		boolean userRangeEnabled = mUserSpecifiedPlotRangeSampleSizeCheck.isSelected();
		
		mUserSpecifiedPlotRangeSampleSizeCheck.setEnabled(sampleSizePairEnabled);
		 
		mPlotRangeOfSampleSizeLowerLabel.setEnabled(userRangeEnabled &&  sampleSizePairEnabled);
		mPlotRangeOfSampleSizeLowerField.setEnabled(userRangeEnabled &&  sampleSizePairEnabled);
		mPlotRangeOfSampleSizeUpperLabel.setEnabled(userRangeEnabled &&  sampleSizePairEnabled);
		mPlotRangeOfSampleSizeUpperField.setEnabled(userRangeEnabled &&  sampleSizePairEnabled);
		
		// The axis radios and the 3D user-range checkbox follow the first 3D plot; the 3D range
		// fields also need the range checkbox.
		boolean threeDVersus1 = m3DPEVersusCheck.isSelected();
		boolean threeDUserRange = m3DUserPlotRangeSampleSizeCheck.isSelected();
		
		mSampleSizeOnXRadio.setEnabled(threeDVersus1);
		mSampleSizeOnYRadio.setEnabled(threeDVersus1);
		m3DUserPlotRangeSampleSizeCheck.setEnabled(threeDVersus1);
		
		m3DPlotRangeLowerLabel.setEnabled(threeDVersus1 && threeDUserRange);
		m3DPlotRangeLowerField.setEnabled(threeDVersus1 && threeDUserRange);
		m3DPlotRangeHigherLabel.setEnabled(threeDVersus1 && threeDUserRange);
		m3DPlotRangeUpperField.setEnabled(threeDVersus1 && threeDUserRange);
		
		// The null-hypothesis axis radios are enabled only while the second 3D plot is checked.
		boolean threeDVersus2 = m3DPEVersusCheck2.isSelected();
		
		mHypothesisValueOnXRadio.setEnabled(threeDVersus2);
		mHypothesisValueOnYRadio.setEnabled(threeDVersus2);
		
		m3DUserPlotRangeSampleSizeCheck.setEnabled(threeDVersus1);
		
		m3DPlotRangeLowerLabel.setEnabled(threeDVersus1 && threeDUserRange);
		m3DPlotRangeLowerField.setEnabled(threeDVersus1 && threeDUserRange);
		m3DPlotRangeHigherLabel.setEnabled(threeDVersus1 && threeDUserRange);
		m3DPlotRangeUpperField.setEnabled(threeDVersus1 && threeDUserRange);
		
		// Rotation applies to either 3D plot, so its controls stay enabled while at least one of
		// them is checked.
		boolean rotationEnabled = m3DPEVersusCheck.isSelected() | m3DPEVersusCheck2.isSelected();
		
		mVerticalRotationLabel.setEnabled(rotationEnabled);
		mVerticalRotaionField.setEnabled(rotationEnabled);
		mVerticalDegreeLabel.setEnabled(rotationEnabled);
		mHorizontalRotationLabel.setEnabled(rotationEnabled);
		mHorizontalRotaionField.setEnabled(rotationEnabled);
		mHorizontalDegreeLabel.setEnabled(rotationEnabled);
	
	    // Continue is re-evaluated last, so switching off a group also drops the requirement to
	    // fill its fields.
	    enableContinue(canEnableContinue());
	}
	
	/**
	 * Set the controls to their initial default values.
	 */
	private void setDefaults() {
		
		// All plot options start unchecked and the range fields empty, which leaves Continue
		// enabled because no field is required yet.
		mPENullHypothesisCheck.setSelected(false);
		mPEAlternativeHypothesisCheck.setSelected(false);
		mPENumVarsPartialedOutCheck.setSelected(false);
		mPEDiffBetweenHypothesizedCheck.setSelected(false);
		mPESampleSizePairsCheck.setSelected(false);
		mUserSpecifiedPlotRangeSampleSizeCheck.setSelected(false);
		
		mPlotRangeOfSampleSizeLowerField.setText(""); //$NON-NLS-1$
		mPlotRangeOfSampleSizeUpperField.setText(""); //$NON-NLS-1$

		m3DPlotRangeLowerField.setText(""); //$NON-NLS-1$
		m3DPlotRangeUpperField.setText(""); //$NON-NLS-1$
	
		m3DPEVersusCheck.setSelected(false);
		// The X radio of each group starts selected, giving getSubDialogSyntax a defined axis once
		// a 3D plot is checked.
		mSampleSizeOnXRadio.setSelected(true);
		m3DUserPlotRangeSampleSizeCheck.setSelected(false);
		
		m3DPlotRangeLowerField.setText(""); //$NON-NLS-1$
		m3DPlotRangeUpperField.setText(""); //$NON-NLS-1$
				
		m3DPEVersusCheck2.setSelected(false);
		mHypothesisValueOnXRadio.setSelected(true);
		
		// Rotation default values
		mVerticalRotaionField.setText("10");//$NON-NLS-1$
		// The horizontal default of 325 matches the fallback in getSubDialogSyntax and the default
		// held by get3DVerticalHorizontalRotationDegrees(false).
		mHorizontalRotaionField.setText("325");//$NON-NLS-1$
	}
	
	private boolean canEnableContinue()
	{
		// Every flag starts true, so a group that is switched off never blocks Continue. Only
		// emptiness after trimming is tested here; the numeric ranges are checked in
		// continuePressed.
		boolean canEnable = true;
		boolean twoDLowerRangeOk = true;
		boolean twoDUpperRangeOk =  true;
		boolean threeDLowerRangeOk = true;
		boolean threeDUpperRangeOk = true;
		boolean verticalRotaionOk = true;
		boolean horizontalRatationOk = true;
		
		if (mPESampleSizePairsCheck.isSelected() && mUserSpecifiedPlotRangeSampleSizeCheck.isSelected())
		{
			twoDLowerRangeOk = mPlotRangeOfSampleSizeLowerField.getText().trim().length() > 0;
			twoDUpperRangeOk = mPlotRangeOfSampleSizeUpperField.getText().trim().length() > 0;
		}
		
		// For example, with the first 3D plot and its range checked, a lower value of "12" and an
		// empty upper field make threeDUpperRangeOk false, which disables Continue.
		if ( m3DPEVersusCheck.isSelected() && m3DUserPlotRangeSampleSizeCheck.isSelected())
		{
			threeDLowerRangeOk   = m3DPlotRangeLowerField.getText().trim().length() > 0;
			threeDUpperRangeOk   = m3DPlotRangeUpperField.getText().trim().length() > 0;
		}
		
		// The rotation fields are required under the same condition that enables them in
		// enableControls.
		if (m3DPEVersusCheck.isSelected() || m3DPEVersusCheck2.isSelected())
		{
			verticalRotaionOk = mVerticalRotaionField.getText().trim().length() > 0;
			horizontalRatationOk  =  mHorizontalRotaionField.getText().trim().length() > 0;
		}
		
		canEnable = twoDLowerRangeOk  && twoDUpperRangeOk && threeDLowerRangeOk && threeDUpperRangeOk && verticalRotaionOk && horizontalRatationOk ;
	
		return canEnable;
	}
	
	
	/**
	 * Runs three tests in order, and the first failure decides the message: lower below the
	 * minimum, lower not less than upper, then upper above the maximum. With bounds 4 to 5000
	 * inclusive, lower 3 fails the first test and focuses the lower field; 10 and 10 fails the
	 * second test; 10 and 6000 fails the third.
	 */
	public boolean testRangeValues(JComponent theLowerComponent, JComponent theUpperComponent, double theLower, double theUpper, PlotHelper.MinMaxInfo theMinMaxInfo)
	{
		String errorMessageKey = null;
		JComponent comp2Focus = null;
		
		if (((!theMinMaxInfo.mMinInclusive) && (theLower <= theMinMaxInfo.mMinValue)) ||
			 (( theMinMaxInfo.mMinInclusive) && (theLower < theMinMaxInfo.mMinValue)))
		{
			// The message key depends on whether the minimum is inclusive, and the variable is
			// then replaced by the formatted text with the minimum filled in.
			errorMessageKey = theMinMaxInfo.mMinInclusive ? "IDS_POWER_ANALYSIS_LOWER_GREATER_EQUAL_ERROR" : "IDS_POWER_ANALYSIS_LOWER_GREATER_ERROR";
			errorMessageKey = MessageFormat.format(getResString(errorMessageKey),
					new Object[] {new  Double(theMinMaxInfo.mMinValue)});
			
			comp2Focus = theLowerComponent;
		}
		else if (theLower >= theUpper)
		{
			// Equal values also fail here, so a range of a single value is rejected, and focus
			// goes to the upper field.
			errorMessageKey = getResString( "IDS_POWER_ANALYSIS_INPUT_LOWER_GREATER_THAN_UPPER_ERROR"); //$NON-NLS-1$
			comp2Focus = theUpperComponent;
		}
		else if (((!theMinMaxInfo.mMaxInclusive) && (theUpper >= theMinMaxInfo.mMaxValue)) ||
				 (( theMinMaxInfo.mMaxInclusive) && (theUpper > theMinMaxInfo.mMaxValue)))
		{
			errorMessageKey = theMinMaxInfo.mMaxInclusive ? "IDS_POWER_ANALYSIS_UPPER_LESS_EQUAL_ERROR" : "IDS_POWER_ANALYSIS_UPPER_LESS_ERROR";
			errorMessageKey = MessageFormat.format(getResString(errorMessageKey),
					new Object[] {new  Double(theMinMaxInfo.mMaxValue)});
			
			 comp2Focus = theUpperComponent;
		}
		
	
		// The error dialog is shown and focus is moved only on failure; true means every test
		// passed.
		if (errorMessageKey != null)
		{
			SpssAlertOptionPane.showErrorMessageDialog(this,
					errorMessageKey,
					""); //$NON-NLS-1$
			  comp2Focus.requestFocusInWindow();
		}
		
		return errorMessageKey == null;
		
	}
	
	/**
	 * Checks a single value against both bounds, using each bound's inclusivity, and reports both
	 * bounds in one message. With rotation bounds 0 to 359 inclusive, 359 passes and 360 fails.
	 */
	public boolean testValue(JComponent theComp2Focus, double theValue, PlotHelper.MinMaxInfo theMinMaxInfo)
	{
		String errorMessageKey = null;
		
		if (((!theMinMaxInfo.mMinInclusive) && (theValue <= theMinMaxInfo.mMinValue)) ||
			 (( theMinMaxInfo.mMinInclusive) && (theValue < theMinMaxInfo.mMinValue)) ||
			 (( !theMinMaxInfo.mMaxInclusive) && (theValue >= theMinMaxInfo.mMaxValue)) ||
			 (( theMinMaxInfo.mMaxInclusive) && (theValue > theMinMaxInfo.mMaxValue)))
			 {
			 	errorMessageKey = MessageFormat.format(getResString("IDS_POWER_ANALYSIS_INPUT_RANGE_ERROR"), //$NON-NLS-1$
			 			new Object[] {new  Double(theMinMaxInfo.mMinValue), new  Double(theMinMaxInfo.mMaxValue)});
			 }
		
		if (errorMessageKey != null)
		{
			SpssAlertOptionPane.showErrorMessageDialog(this,
					errorMessageKey,
					""); //$NON-NLS-1$
			theComp2Focus.requestFocusInWindow();
		}
		
		return errorMessageKey == null;
	}
	
	
	/**
	 * Both bounds are inclusive and shifted by the partialed-out count k. For example, k = 3 gives
	 * an allowed range of 7 to 5003.
	 */
	private PlotHelper.MinMaxInfo getSamplSizeMinMaxInfo()
	{
		return new PlotHelper.MinMaxInfo(4 + mNumVarsAssumedPartialedOut, true, 5000 + mNumVarsAssumedPartialedOut, true);
	}
	/**
	 * Both directions allow 0 to 359 inclusive; the fifth argument carries the default, 10 for
	 * vertical and 325 for horizontal.
	 */
	public static PlotHelper.MinMaxInfo get3DVerticalHorizontalRotationDegrees(boolean theIsVerticalRoation)
	{
		PlotHelper.MinMaxInfo info = theIsVerticalRoation ? new PlotHelper.MinMaxInfo(0,true,359,true,new Double(10)): new PlotHelper.MinMaxInfo(0,true,359,true,new Double(325));
		return info;
	}
	
	/**
	 * Override Continue.
	 */
	public boolean continuePressed()
	{
		// Checks run in a fixed order: the 2D range, then the 3D range, then vertical and
		// horizontal rotation. Each later check runs only while result is still true, so at most
		// one error dialog appears.
		boolean result = true;
		
		if (mPESampleSizePairsCheck.isSelected() && mUserSpecifiedPlotRangeSampleSizeCheck.isSelected())
		{
			// canEnableContinue requires both fields to be non-empty for this same pair of
			// checkboxes.
			int lowerValue = Integer.parseInt(mPlotRangeOfSampleSizeLowerField.getText());
			int upperValue = Integer.parseInt(mPlotRangeOfSampleSizeUpperField.getText());
			
			PlotHelper.MinMaxInfo minMaxInfo = getSamplSizeMinMaxInfo();
		    result = testRangeValues(mPlotRangeOfSampleSizeLowerField, mPlotRangeOfSampleSizeUpperField, lowerValue, upperValue, minMaxInfo); 
		}
		
		if (result)
		{
			if (m3DPEVersusCheck.isSelected() && m3DUserPlotRangeSampleSizeCheck.isSelected())
			{
				 // The 3D range text is parsed as a double, and testRangeValues compares it
				 // exactly as it does the 2D integers.
				 double lowerValue = Double.parseDouble(m3DPlotRangeLowerField.getText());
				 double upperValue = Double.parseDouble(m3DPlotRangeUpperField.getText());
				 
				 PlotHelper.MinMaxInfo minMaxInfo = getSamplSizeMinMaxInfo();
				 result = testRangeValues(m3DPlotRangeLowerField, m3DPlotRangeUpperField, lowerValue, upperValue, minMaxInfo); 
			}
		}
		
		// This uses the same condition as canEnableContinue and enableControls for requiring
		// rotation values.
		boolean  enableRotation = m3DPEVersusCheck.isSelected() | m3DPEVersusCheck2.isSelected();
			
		if (result && enableRotation)
		{
			double verticalDegrees = Double.parseDouble(mVerticalRotaionField.getText());
			// The vertical info is reused for the horizontal check, which gives the same outcome
			// because both directions share the 0 to 359 inclusive bounds.
			PlotHelper.MinMaxInfo info = get3DVerticalHorizontalRotationDegrees(true);
		    result = testValue(mVerticalRotaionField, verticalDegrees, info);
		    
		    if (result)
		    {
		    	double horizontalDegrees =  Double.parseDouble(mHorizontalRotaionField.getText());
		    	result = testValue(mHorizontalRotaionField, horizontalDegrees, info);
		    }	
		}
		return result;
	}
	 
	/**
	 * Setup the panel.
	 */
	private void setupPanel(JPanel theViewPanel)
	{
		// Stacks the 2D group in row 0 and the 3D group in row 1 of an inner panel.
		Insets horzInsets = DialogUtil.getStandardControlInsets();
		GridBagConstraints gbc = new GridBagConstraints();
		
		int s4 = DialogUtil.getComponentGroupGap();
		// Splits the group gap evenly above and below. For example, a gap of 10 gives 5 pixels on
		// each side.
		Insets groupGapInsets = new Insets(s4 / 2, 0, s4 / 2, 0);
				
		 gbc.weightx = 1.0; 
		 gbc.weighty = 0.0;
		 int anchor = GridBagConstraints.FIRST_LINE_START;
		 gbc.fill = GridBagConstraints.HORIZONTAL;
		 
		 JPanel mainPanel = new JPanel(new GridBagLayout());
		 DialogUtil.addUsingGBL(mainPanel,   createTwoDimensionalPanel(),  gbc, 0,0,1, 1, anchor, horzInsets);
		 DialogUtil.addUsingGBL(mainPanel,   createThreeDimensionalPanel(),  gbc, 0,1,1, 1, anchor, horzInsets);
		
		gbc.weightx = 1.0; 
		gbc.weighty = 1.0;
		// The inner panel goes into the view panel with weighty 1.0, so it takes any extra
		// vertical space.
		DialogUtil.addUsingGBL(theViewPanel, mainPanel, gbc,
                               0, 2, 1, 1, anchor, groupGapInsets);
	}
	
	private JPanel createTwoDimensionalPanel()
	{
		// Places the four plain plot checkboxes in rows 0 to 3 and the sample-size subpanel in row
		// 4, under a titled border.
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_TWO_DIM_GRPBOX"))); //$NON-NLS-1$
		 
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 1.0; 
		gbc.weighty = 0.0;
		
		DialogUtil.addUsingGBL(panel,   mPENullHypothesisCheck,  gbc, 0,0,1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(panel,   mPEAlternativeHypothesisCheck,  gbc, 0,1,1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(panel,   mPENumVarsPartialedOutCheck,  gbc, 0,2,1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(panel,   mPEDiffBetweenHypothesizedCheck,  gbc, 0,3,1, 1, anchor, BASE_INSETS);
		
		DialogUtil.addUsingGBL(panel,   createPESampleSizePairsPanel(),  gbc, 0,4,1, 1, anchor, BASE_INSETS);
		
		return panel;
	}
	
	private JPanel createPESampleSizePairsPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());
		 
		GridBagConstraints gbc = new GridBagConstraints();
		// Fill is NONE so the flow row keeps its preferred width instead of stretching across the
		// group.
		gbc.fill = GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 1.0; 
		gbc.weighty = 0.0;

		JPanel filler= new JPanel();
		// The filler's 100 by 10 minimum size reserves space after the upper field at the end of
		// the flow row.
		filler.setSize(new Dimension(100,10));
		filler.setMinimumSize(new Dimension(100,10));
		
		JPanel gapPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		gapPanel.add(mUserSpecifiedPlotRangeSampleSizeCheck);
		gapPanel.add(mPlotRangeOfSampleSizeLowerLabel); 
		gapPanel.add(mPlotRangeOfSampleSizeLowerField);
		gapPanel.add(mPlotRangeOfSampleSizeUpperLabel); 
		gapPanel.add(mPlotRangeOfSampleSizeUpperField);
		gapPanel.add(filler);

		
		DialogUtil.addUsingGBL(panel,   mPESampleSizePairsCheck, gbc, 0,0,1, 1, anchor, BASE_INSETS);
		// The range row is indented by LEVEL_ONE__INSETS so it reads as subordinate to the
		// sample-size checkbox above it.
		DialogUtil.addUsingGBL(panel,   gapPanel,  gbc, 0,1,1, 1, anchor, LEVEL_ONE__INSETS);
		
		return panel;
	}
	
	private JPanel createThreeDimensionalPanel()
	{
		// Rows hold, in order, the first 3D plot block, the second 3D plot block and the shared
		// rotation row.
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_THREE_DIM_GRPBOX")));//$NON-NLS-1$
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 1.0; 
		gbc.weighty = 0.0;
		
		// Panel with Vertical and Horizontal rotations
		
		// Vertical
		JPanel  verticalRotationPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		verticalRotationPanel.add(mVerticalRotationLabel);
		verticalRotationPanel.add(mVerticalRotaionField);
		verticalRotationPanel.add(mVerticalDegreeLabel);
		
		// Horizontal
		JPanel  horizontalRotationPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		horizontalRotationPanel.add( mHorizontalRotationLabel);
		horizontalRotationPanel.add( mHorizontalRotaionField);
		horizontalRotationPanel.add( mHorizontalDegreeLabel);
		
		// A horizontal gap of 20 and a vertical gap of 0 set the vertical and horizontal rotation
		// groups side by side.
		JPanel  rotationPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 20,0));
		rotationPanel.add(verticalRotationPanel);
		rotationPanel.add(horizontalRotationPanel);

		
		// Add all to the main panel
		DialogUtil.addUsingGBL(panel,   createThreeDimensionalPEVersus(),  gbc, 0,0,1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(panel,   createThreeDimensionalPEVersus2(),  gbc, 0,1,1, 1, anchor, BASE_INSETS);
		
		
		DialogUtil.addUsingGBL(panel,   rotationPanel,  gbc, 0,2,1, 1, anchor, BASE_INSETS);

		return panel;
	}
	
	private JPanel createThreeDimensionalPEVersus()
	{
		// The checkbox sits at base insets, and its radios and range row are indented beneath it.
		JPanel panel = new JPanel(new GridBagLayout());
		 
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 1.0; 
		gbc.weighty = 0.0;
		
		DialogUtil.addUsingGBL(panel,   m3DPEVersusCheck,  gbc, 0,0,1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(panel,   mSampleSizeOnXRadio,  gbc, 0,1,1, 1, anchor, LEVEL_ONE__INSETS);
		DialogUtil.addUsingGBL(panel,   mSampleSizeOnYRadio,  gbc, 0,2,1, 1, anchor, LEVEL_ONE__INSETS);
		DialogUtil.addUsingGBL(panel,   create3DUserPlotRangeSampleSizePanel(),  gbc, 0,3,1, 1, anchor, LEVEL_ONE__INSETS);
		
		return panel;
	}
	
	private JPanel create3DUserPlotRangeSampleSizePanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());
		 
		GridBagConstraints gbc = new GridBagConstraints();
		// Fill is NONE so the range row keeps its preferred width, as in the 2D sample-size panel.
		gbc.fill = GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 1.0; 
		gbc.weighty = 0.0;
		
		JPanel filler= new JPanel();
		filler.setSize(new Dimension(100,10));
		filler.setMinimumSize(new Dimension(100,10));
	
		JPanel gapPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		gapPanel.add(m3DUserPlotRangeSampleSizeCheck);
		gapPanel.add(m3DPlotRangeLowerLabel); 
		gapPanel.add(m3DPlotRangeLowerField);
		gapPanel.add(m3DPlotRangeHigherLabel); 
		gapPanel.add(m3DPlotRangeUpperField);
		gapPanel.add(filler);
		
		DialogUtil.addUsingGBL(panel,   gapPanel,  gbc, 0,0,1, 1, anchor, BASE_INSETS);
		return panel;
	}
	
	private JPanel createThreeDimensionalPEVersus2()
	{
		// The checkbox is followed by its two axis radios, indented one level.
		JPanel panel = new JPanel(new GridBagLayout());
		 
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 1.0; 
		gbc.weighty = 0.0;
		
		DialogUtil.addUsingGBL(panel,   m3DPEVersusCheck2,  gbc, 0,0,1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(panel,   mHypothesisValueOnXRadio,  gbc, 0,1,1, 1, anchor, LEVEL_ONE__INSETS);
		DialogUtil.addUsingGBL(panel,   mHypothesisValueOnYRadio,  gbc, 0,2,1, 1, anchor, LEVEL_ONE__INSETS);
		return panel;
	}
	
	private void setFocusTraversalPolicy()
	{
		// Lists the controls top to bottom, including only the selected radio of each group, then
		// appends the command buttons. This is why a radio click must rebuild the list.
		Vector<Component> vect = new Vector<Component>();
		vect.add(mPENullHypothesisCheck);
		vect.add(mPEAlternativeHypothesisCheck);
		vect.add(mPENumVarsPartialedOutCheck);
		vect.add(mPEDiffBetweenHypothesizedCheck);
		
		vect.add(mPESampleSizePairsCheck);
		vect.add(mUserSpecifiedPlotRangeSampleSizeCheck);
		vect.add(mPlotRangeOfSampleSizeLowerField);
		vect.add(mPlotRangeOfSampleSizeUpperField);
		
		vect.add(m3DPEVersusCheck);
		vect.add(mSampleSizeOnXRadio.isSelected() ? mSampleSizeOnXRadio : mSampleSizeOnYRadio);
		vect.add(m3DUserPlotRangeSampleSizeCheck);
		vect.add(m3DPlotRangeLowerField);
		vect.add(m3DPlotRangeUpperField);
		
		vect.add(m3DPEVersusCheck2);
		vect.add(mHypothesisValueOnXRadio.isSelected() ? mHypothesisValueOnXRadio : mHypothesisValueOnYRadio);
		
		vect.add(mVerticalRotaionField);
		vect.add(mHorizontalRotaionField);
	
		// The command buttons are added in the order they appear in the button panel, so they come
		// last in the focus cycle.
		int cnt = mCmdButtonPanel.getComponentCount();
		
		for (int ii = 0; ii < cnt; ++ii) {
            vect.add(mCmdButtonPanel.getComponent(ii));
        }
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(vect, false)); 
	}
	
	/**
	 * Called by the main dialog to reset the plot range fields when 
	 * the plots model changes.
	 * 
	 * @param theModel The Model that contains the UI values.
	 */
	public static void resetPlotModelDependentFields(DialogDataModel theModel)
	{
		// Writes empty strings to the four range keys and leaves the checkboxes unchanged. After
		// this, doesModelChangeRequireReselections reports true if a user range is still checked.
		theModel.putString(TWO_D_PLOT_RANGE_LOWER_KEY, "");
		theModel.putString(TWO_D_PLOT_RANGE_UPPER_KEY, "");
		
		theModel.putString(THREE_D_USER_PLOT_RANGE_LOWER_KEY, "");
		theModel.putString(THREE_D_USER_PLOT_RANGE_UPPER_KEY, "");
	}
	
	/**
	 * Called by the main dialog to determine if a model change requires
	 * reselection of the plot range fields.
	 * 
	 * @param theModel The Model that contains the UI values.
	 * @return True if clients should reset plot range fields, false otherwise.
	 */
	public static boolean doesModelChangeRequireReselections(DialogDataModel theModel)
	{
		// Returns false for a null model. Otherwise it returns true when a checked plot with a
		// checked user range has an empty stored lower bound; a null lower value does not count as
		// empty.
		boolean doRequireReselection = false;
		
		if (theModel == null)
		{
			return doRequireReselection;
		}
		
		// Check User selection
		 Boolean plotSampleSizePairs = theModel.getBoolean(PE_SAMPLE_SIZE_PAIRS_CHECK);
		 Boolean useRange = theModel.getBoolean(USER_PLOT_RANGE_SAMPLE_SIZE_CHECK);
		 String lowerRange =  theModel.getString(TWO_D_PLOT_RANGE_LOWER_KEY);
		 
		 if (plotSampleSizePairs != null && plotSampleSizePairs.booleanValue())
		 {
		 	if (useRange != null && useRange.booleanValue())
		 	{
		 		// For example, with the sample-size plot and user range both true and a lower
		 		// value of "", the result is true; with a lower value of "20", it is false.
		 		doRequireReselection =  (lowerRange != null && lowerRange.isEmpty());		 	
		 	}
		 }
		 
		 Boolean is3DPeVerusOne = theModel.getBoolean(THREE_D_PE_VERUS_1_CHECK);
		 Boolean is3DUseRange = theModel.getBoolean(THREE_D_USER_PLOT_RANGE_SAMPLE_SIZE_CHECK);
		 String lowerThreeDRange =  theModel.getString(THREE_D_USER_PLOT_RANGE_LOWER_KEY);
		 
		 if (is3DPeVerusOne != null && is3DPeVerusOne.booleanValue())
		 {
		 	if (is3DUseRange != null && is3DUseRange.booleanValue())
		 	{
		 		doRequireReselection =  (lowerThreeDRange != null && lowerThreeDRange.isEmpty());		 	
		 	}
		 }
		
		
		return doRequireReselection;
	}
	
	/**
	 *  Handle document events.
	 *  @param theE DocumentEvent describing the current gesture
	 */
	public void insertUpdate(DocumentEvent theE) {
	   // Does the same Continue re-evaluation as MyDocumentListener, so dialog-level document
	   // events keep the button state current too.
	   enableContinue(canEnableContinue());
	}

	/**
	 *  Handle document events.
	 *  @param theE DocumentEvent describing the current gesture
	 */
	public void removeUpdate(DocumentEvent theE) {
		enableContinue(canEnableContinue());
	}
		
	/**
	 * Rebuilds the focus order on each radio click, because that order contains only the currently
	 * selected radio.
	 */
	class MyRadioActionListener implements ActionListener {
	      
	      public void actionPerformed(ActionEvent theAe) {
	    	  setFocusTraversalPolicy();
	      }       
	 }
	
	/**
	 * All three document events recompute Continue, so even attribute-only changes keep the button
	 * in step with the fields.
	 */
	class MyDocumentListener implements DocumentListener {
		 public void insertUpdate(DocumentEvent theE) {
	    		 enableContinue(canEnableContinue());
		 }

	     public void removeUpdate(DocumentEvent theE) {
	    	 enableContinue(canEnableContinue());
	     }
	    
	     public void changedUpdate(DocumentEvent theE) {
	    	 enableContinue(canEnableContinue());
	     }
		
	}
	
	/**
	 * Each checkbox toggle re-runs enableControls, which also refreshes the Continue state.
	 */
	class MyActionListener implements ActionListener {
	      
	      public void actionPerformed(ActionEvent theAe) {
	    	  enableControls();
	      }       
	 }
}
