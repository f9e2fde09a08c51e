package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.pearson;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.BasePowerAnalysisDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PowerAnalysisPlotSyntaxHelper;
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Represents the Power Analysis Pearson Correlation main dialog
 */

public class PowerAnalysisPearsonDlg extends BasePowerAnalysisDlg {
	private static String POWER_KEY = "POWER_KEY";

	/**
	 * The standard insets are cloned so that deriving the indented insets below can never alter
	 * the shared object that DialogUtil returns.
	 */
	private final static Insets BASE_INSETS = (Insets)DialogUtil.getStandardControlInsets().clone();
	/**
	 * Same as the base insets but pushed 20 pixels to the right, so each edit field sits indented
	 * under the radio button that enables it.
	 */
	private final static Insets LEVEL_ONE_INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);

	public static final String POWER_ANALYSIS_CRITERIA_SIG_LEVEL = "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL";



    // Primary Controls
	SpssButtonGroup  mTestAssumptionsRBGroup;
	/**
	 * The control fields have no initializers. In Java a field initializer runs only after the
	 * superclass constructor returns, so an initializer here would overwrite any control already
	 * created while that constructor was running.
	 */
	private JRadioButton   mEstimateSampleSizeRadio;
	private JRadioButton   mEstimatePowerRadio;
	private JLabel         mPowerLabel;
	private FloatTextField mPowerDoubleEditField;
	private JLabel         mSampleSizePairsLabel;
	private IntTextField   mSampleSizePairsIntField;
	private FloatTextField mSignificanceLevelField;
	private SpssButtonGroup mTestDirectionRBGroup;
	private JRadioButton   mTestDirectionNonDirectionalRB;
	private JRadioButton   mTestDirectionDirectionalRB;

	// Buttons
	JButton mPlotButton;   // Option button

	// Controls
	private JCheckBox      mUseBiasCorrectionFormula;
	private JLabel         mPearsonCorrelationParamLabel;
	private FloatTextField mPearsonCorrelationParamDoubleEdit;
	private JLabel         mNullValueLabel;
	private FloatTextField mNullDoubleEdit;

	// used to determine if dialog is being loaded, so some event handling can be suppressed
	boolean mLoadingDialogState = false;


	// The main dialog panel
	public PowerAnalysisPearsonDlg(JFrame parent) {
		super(parent, false, AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle.getImageFolder());
		setTitle(getResString("IDS_POWER_ANALYSIS_PEARSON_TITLE"));
		setLocationRelativeTo(getParent());
		setDefaults();
		setMyFocusTraversalPolicy();

	}

	/**
	 * Relies on initVars having created every control before this runs. Otherwise the first call
	 * below would throw a NullPointerException. The loading flag is set for the duration so
	 * handlers can tell these programmatic changes apart from user edits.
	 */
	private void setDefaults() {
		mLoadingDialogState = true;
		mEstimateSampleSizeRadio.setSelected(true);
        mSampleSizePairsIntField.setText( "" );
		mPowerDoubleEditField.setText("");
    	mUseBiasCorrectionFormula.setSelected(true);
		mPearsonCorrelationParamDoubleEdit.setText("");
    	// The null correlation starts at 0 and the significance level at 0.05. Power, sample size
    	// and the alternative start empty, so OK and Paste stay disabled until the user fills them
    	// in.
    	mNullDoubleEdit.setText("0");
    	mSignificanceLevelField.setText("0.05");
		mTestDirectionNonDirectionalRB.setSelected(true);
		mLoadingDialogState = false;
	}

	/**
	 * Loads the dialog state and refreshes the control states.
	 */
	protected void loadDialogState() {
		// The flag is cleared before processControlStates, so the final refresh of enablement and
		// of OK/Paste runs as a normal update.
		mLoadingDialogState = true;
		super.loadDialogState();
		mLoadingDialogState = false;
		processControlStates();
	}

	/**
	 * Updates control states based on other control values.
	 * This method should be called anytime a control state is updated
	 */
	public void processControlStates() {
		// Exactly one of power and sample size is editable. Power is the input when estimating
		// sample size, and the pair count is the input when estimating power.
		boolean enableSampleSize = mEstimateSampleSizeRadio.isSelected();

		// Primary controls
		mPowerLabel.setEnabled(enableSampleSize);
		mPowerDoubleEditField.setEnabled(enableSampleSize);
		mSampleSizePairsLabel.setEnabled(!enableSampleSize);
		mSampleSizePairsIntField.setEnabled(!enableSampleSize);

		// Buttons
		mPlotButton.setEnabled(canEnablePlotButton());

        // Command Buttons
        enableOkPaste(isValidMainPage());
	}

	/**
	 * Is setting the plot button enabled.
	 */
	private boolean canEnablePlotButton() {
		// A plot is only offered when estimating power. generateSyntax uses this same test to
		// decide whether to append the plot subcommand.
		return !mEstimateSampleSizeRadio.isSelected(); // disable plot button when estimating sample size

	}

	/**
	 * Validate the dialog page controls
	 */
	public boolean isValidMainPage() {

		// These checks only test for empty text. Range checks happen in okPastePressed, when OK or
		// Paste is pressed.
		boolean powerOK = true;
		boolean sampleSizeOK = true;
		boolean paramOK = mNullDoubleEdit.getText().trim().length() != 0;
		boolean sigOK = true;

		boolean estimateSampleSize = mEstimateSampleSizeRadio.isSelected();
        boolean powerInputIsEmpty = mPowerDoubleEditField.getText().trim().length() == 0;
        boolean sampleSizeIsEmpty = mSampleSizePairsIntField.getText().trim().length() == 0;
       	// The alternative is required whether or not bias correction is checked.
       	boolean alternativeIsEmpty = mPearsonCorrelationParamDoubleEdit.getText().trim().length() == 0;

        boolean readyToRun;

       	boolean significanceIsEmpty = mSignificanceLevelField.getText().trim().length() == 0;

       	// Validate based on what radio button is selected
        if (estimateSampleSize) {
            // The alternative requirement is folded into the power or sample-size flag, depending
            // on which of the two is the active input.
            powerOK = !powerInputIsEmpty && !alternativeIsEmpty;
            sigOK = !significanceIsEmpty;
        } else {
        	sampleSizeOK = !sampleSizeIsEmpty && !alternativeIsEmpty;
          	sigOK = !significanceIsEmpty;
        }

        readyToRun = sampleSizeOK && powerOK && sigOK && paramOK;
        return readyToRun;
	}


	/**
	 * Validates in this order: alternative range, null range, then alternative versus null. The
	 * first failure shows an error, moves focus to the offending field and returns false, so no
	 * syntax is generated.
	 */
	public boolean okPastePressed() {
		boolean doSyntaxGeneration;

		final String INVALID_RANGE_MESSAGE_NONINCLUSIVE = "IDS_POWER_ANALYSIS_PEARSON_POWER_CORRELATION_RANGE_NONINCLUSIVE_ERROR";
		final String INVALID_RANGE_MESSAGE_INCLUSIVE = "IDS_POWER_ANALYSIS_PEARSON_POWER_CORRELATION_RANGE_INCLUSIVE_ERROR";
		final String INVALID_POWER_RANGE_MESSAGE_NONINCLUSIVE = "IDS_POWER_ANALYSIS_PEARSON_POWER_RANGE_NONINCLUSIVE_ERROR";
		final String INVALID_POWER_RANGE_MESSAGE_INCLUSIVE = "IDS_POWER_ANALYSIS_PEARSON_POWER_RANGE_INCLUSIVE_ERROR";
        final String INVALID_CORRELATION_ERROR = "IDS_POWER_ANALYSIS_PEARSON_POWER_CORRELATION_EQUAL_NULL_ERROR";


		boolean estimateSampleSize = mEstimateSampleSizeRadio.isSelected();
		// An empty or unparsable field is converted by PowerAnalysisPlotSyntaxHelper. The result
		// is only checked against the range limits below.
		final double alternativeVal = PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mPearsonCorrelationParamDoubleEdit);  // value is between -1 and 1
		if (estimateSampleSize) {
			// Validate the alternative for estimating Sample Size - it must be non-inclusive of -1 and 1
			if (alternativeVal <= -1.0 || alternativeVal >= 1.0) {
				SpssAlertOptionPane.showErrorMessageDialog(this, getResString(INVALID_RANGE_MESSAGE_NONINCLUSIVE), "");
				mPearsonCorrelationParamDoubleEdit.requestFocusInWindow();
				return false;
			}
		} else {
			// Validate the alternative for estimating Power - it must be inclusive of -1 and 1
			if (alternativeVal < -1.0 || alternativeVal > 1.0) {
				SpssAlertOptionPane.showErrorMessageDialog(this, getResString(INVALID_RANGE_MESSAGE_INCLUSIVE), "");
				mPearsonCorrelationParamDoubleEdit.requestFocusInWindow();
				return false;
			}
		}


		final double nullVal = PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mNullDoubleEdit);  // Nullval  is valid value between -1 and 1
		if (estimateSampleSize) {
			// Validate the null for estimating Sample Size - it must be non-inclusive of -1 and 1
			if (nullVal <= -1.0 || nullVal >= 1.0) {
				SpssAlertOptionPane.showErrorMessageDialog(this, getResString(INVALID_POWER_RANGE_MESSAGE_NONINCLUSIVE), "");
				mNullDoubleEdit.requestFocusInWindow();;
				return false;
			}
		} else {
			// Validate the null for estimating Power - it must be inclusive of -1 and 1
			if (nullVal < -1.0 || nullVal > 1.0) {
				SpssAlertOptionPane.showErrorMessageDialog(this, getResString(INVALID_POWER_RANGE_MESSAGE_INCLUSIVE), "");
				mNullDoubleEdit.requestFocusInWindow();
				return false;
			}
		}


		// If estimating sample size, the value of alternative hypothesis must be different from null
		if (estimateSampleSize && nullVal == alternativeVal) {
			SpssAlertOptionPane.showErrorMessageDialog(this, getResString(INVALID_CORRELATION_ERROR), "");
			mPearsonCorrelationParamDoubleEdit.requestFocusInWindow();;
			return false;
		}

		// Syntax generation and dialog closing are left to the base class once every check here
		// has passed.
		doSyntaxGeneration = super.okPastePressed();
		return doSyntaxGeneration;

	}


	/**
	 * Restores the dialog defaults.
	 */
	public void reset() {
		  // The base reset runs first so that setDefaults sets the final values. OK/Paste is then
		  // disabled explicitly, because power and the alternative are empty after the defaults
		  // are applied.
		  super.reset();
		  setDefaults();
		  enableOkPaste(false);
	}

	/**
	 * Provides the help topic ID for the current dialog.
	 *
	 * @return the help topic ID.
	 */
	public String getDialogHelpID() {
		return "idh_power_pearson";
	}

	/**
	 * Provides the IAction  ID for the current dialog.
	 *
	 * @return the IAction ID.
	 */
	public String getIActionKey() {
		return "analyze_power_analysys_compare_proportions_pearson";
	}

	/**
     * Builds the POWER PEARSON ONESAMPLE syntax from the main dialog settings and,
     * when the plot button is enabled, the plot subdialog settings.
	 */
 	public String generateSyntax() {
	
		// The layout is the command name, then the main subcommands on a new line, then an
		// optional plot subcommand on its own line, then the terminator.
		StringBuffer syntaxBuf = SyntaxUtil.startSyntax();
     	DialogDataModel ddm = getDialogDataModel();
   	    syntaxBuf.append("POWER PEARSON ONESAMPLE");
		String mainDialogSyntax = getMainDialogSyntax(ddm);
		if (mainDialogSyntax.trim().length() > 0) {
			syntaxBuf.append("\n");
	    	syntaxBuf.append(mainDialogSyntax);
		 }

       	
	    // The same condition that enables the plot button is used here. Plot settings saved while
	    // estimating sample size are therefore never emitted.
	    if (canEnablePlotButton()) {
			String plotSyntax = PowerAnalysisPearsonPlotSubDlg.getSubDialogSyntax(ddm);
			if (plotSyntax.trim().length() > 0) {
				syntaxBuf.append("\n");
	        	syntaxBuf.append(plotSyntax);
			 }
    	 }

		syntaxBuf.append(SyntaxUtil.terminateSyntax());
		return syntaxBuf.toString();
	 }


	 // Main syntax
	 public String getMainDialogSyntax(DialogDataModel ddm) {
		 StringBuffer bufStr = new StringBuffer();
	     boolean estimateSampleSize = mEstimateSampleSizeRadio.isSelected();

		 // Parameters - Test, Adjust Bias, Significance, and either Power or Sample Size
		 bufStr.append(SyntaxUtil.getSubCommand("/PARAMETERS"));
		 Boolean boolVal = null;
		 // When no value is stored in the data model, the defaults are a nondirectional test and
		 // bias adjustment on, matching setDefaults.
		 boolean testDirNonDirectional = ((boolVal = ddm.getBoolean("IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO")) != null) ? boolVal.booleanValue() : true;
		 boolean useBiasCorrection = ((boolVal = ddm.getBoolean("IDS_POWER_ANALYSIS_PEARSON_USE_BIAS_CORRECTIONL_CHECK")) != null) ? boolVal.booleanValue() : true;

		 bufStr.append(" TEST=");
		 bufStr.append((testDirNonDirectional) ? "NONDIRECTIONAL" : "DIRECTIONAL" );

		 bufStr.append(" ADJUST_BIAS=");
		 bufStr.append((useBiasCorrection) ? "TRUE" : "FALSE" );

		 String sigVal = null;
		 // A stored empty string is not null, so it is emitted as is. The ".05" fallback is used
		 // only when no value is stored.
		 sigVal = (sigVal = ddm.getString(POWER_ANALYSIS_CRITERIA_SIG_LEVEL)) != null ? sigVal
				                                                            : ".05";

		 bufStr.append(" SIGNIFICANCE=");
		 bufStr.append(sigVal);


		 // If estimating sample size, the power value is read directly from the edit box
		  if (estimateSampleSize) {
			  // Power is taken from the text field rather than the data model, so the emitted text
			  // is exactly what the user typed.
			  String str =  mPowerDoubleEditField.getText();
	        	bufStr.append(" POWER=");
				bufStr.append((str != null) ? str : "" );
			  // Otherwise get the sample size value and insert it into the string buffer
		  } else {
			  // The sample size is taken from the data model under the sample size edit key. When
			  // missing it becomes empty, which gives "N=" with no value.
			  String sampleSize = (sampleSize = ddm.getString("IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_EDIT")) != null ? sampleSize
                                                                                   			   : "";
	       	bufStr.append(" N=");
			bufStr.append(sampleSize);

		  }

	    // The null value is always entered into dialog as text - string does not need to be created
		String nullStr = mNullDoubleEdit.getText();
       	bufStr.append(" NULL=");
		bufStr.append(nullStr);


		// The alternative value is always entered into dialog as text - string does not need to be created
		String altStr = mPearsonCorrelationParamDoubleEdit.getText();
	   	bufStr.append(" ALTERNATIVE=");
		bufStr.append(altStr);



	     return bufStr.toString();
	 }

 	 /**
	  * Creates a new Panel containing relevant option buttons (plot)
	  */
	 protected JPanel setupOptionsButtonPanel() {
		 JPanel panel = super.setupOptionsButtonPanel();
       	 // Options
       	 ToggleButtonAction buttonAction = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_PLOT") { public void actionPerformed (ActionEvent anEvent) {
		         runPlotSubDialog();
		      }
	      };
	      JButton plotButton = new JButton(buttonAction);
	      mPlotButton = plotButton;
	      addOptionsPanelButton(panel, plotButton);
		  return panel;
	 }

	 /**
	 * Initialize the dialog, create GUI
	 */
	 protected void init() {
		 // The order matters. The base init must build the panels and command buttons first.
		 // initVars creates the controls that setupMainPanel lays out, and pack must come before
		 // the initial state refresh.
		 super.init();
		 initVars();
		 setupMainPanel(getViewPanel());  // Adds main panel info to the view panel
		 pack();
		 processControlStates();
	 }

	 /**
	* Initialize the various user interface controls used specifically by the parent dialog. This method should be invoked after
	* this dialogs components are initialized.
	*/
	private void initVars() {

		mEstimateSampleSizeRadio  = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_ESTIMATE_SAMPLE_SIZE__RADIO")); // default radio selection
       	mEstimateSampleSizeRadio.addItemListener(new MyRadioItemListener());
		mEstimatePowerRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_ESTIMATE_POWER__RADIO"));
	    mEstimatePowerRadio.addItemListener(new MyRadioItemListener());


		mTestAssumptionsRBGroup = new SpssButtonGroup();
		mTestAssumptionsRBGroup.add(mEstimateSampleSizeRadio);
		mTestAssumptionsRBGroup.add(mEstimatePowerRadio);

	 	mPowerLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_COMMON_POWER_LABEL");
	 	// Power must lie strictly between 0 and 1, because both range ends are excluded.
	 	mPowerDoubleEditField  =  new FloatTextField(0.0, 1.0, 5, true);
       	mPowerDoubleEditField.setIncludeMinRange(false);
       	mPowerDoubleEditField.setIncludeMaxRange(false);
        mPowerDoubleEditField.setAction(new TextFieldAction(this, POWER_KEY));
        mPowerDoubleEditField.setPreferredSize(new Dimension(50,25));
        // Only power and significance use this listener. The other edits use
        // PlotDependentDocumentListener, which reaches the same refresh.
        mPowerDoubleEditField.getDocument().addDocumentListener(new MyDocumentListener()); // used to update the OK/Paste state
        mPowerLabel.setLabelFor(mPowerDoubleEditField);

	 	mSampleSizePairsLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_PEARSON_SAMPLE_SIZE_PAIRS");
	 	mSampleSizePairsIntField = getSampleSizePairsIntField(mSampleSizePairsLabel);
 		mSampleSizePairsLabel.setLabelFor(mSampleSizePairsIntField);

       	mUseBiasCorrectionFormula = new JCheckBox(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_PEARSON_USE_BIAS_CORRECTIONL_CHECK"));
       	mPearsonCorrelationParamLabel =  DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_PEARSON_CORRELATION_PARAM_LABEL");
		mPearsonCorrelationParamDoubleEdit = getPearsonCorrelationParamEdit(mPearsonCorrelationParamLabel);


	 	mNullValueLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_PEARSON_NULL_VALUE_LABEL");
       	mNullDoubleEdit = geNullParamEdit(mNullValueLabel);

		// The significance level is limited to 0 to 1, with both limits disallowed.
		mSignificanceLevelField = new FloatTextField(0.0, 1.0, 5, true);
        mSignificanceLevelField.setAllowMinMax(false, false);
        mSignificanceLevelField.setColumns(8);
        mSignificanceLevelField.setAction(new TextFieldAction(this, POWER_ANALYSIS_CRITERIA_SIG_LEVEL));
        mSignificanceLevelField.getDocument().addDocumentListener(new MyDocumentListener()); // used to update the OK/Paste state

       	mTestDirectionNonDirectionalRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO"));
       	mTestDirectionNonDirectionalRB.addItemListener(new MyRadioItemListener());
       	mTestDirectionDirectionalRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_DIRECTIONAL_RADIO"));
       	mTestDirectionDirectionalRB.addItemListener(new MyRadioItemListener());
	 	mTestDirectionRBGroup = new SpssButtonGroup();
		mTestDirectionRBGroup.add(mTestDirectionNonDirectionalRB);
		mTestDirectionRBGroup.add(mTestDirectionDirectionalRB );

		}


		// used for the alternative edit box, values can be 1 and -1 for edit box
		private  FloatTextField getPearsonCorrelationParamEdit(JLabel label) {
			FloatTextField edit;
			// The correlation edits accept -1 to 1 with the limits allowed. The stricter open
			// range for sample size estimation is enforced in okPastePressed.
			edit = new FloatTextField(-1.0, 1.0, 5, false);
			edit.setAllowMinMax(true, true);
	       	edit.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_PEARSON_CORRELATION_PARAM_LABEL"));
	       	edit.setPreferredSize(new Dimension(50,25));
	      	edit.getDocument().addDocumentListener(new PlotDependentDocumentListener());
	     	label.setLabelFor(edit);
	     	return edit;

		}

		// used for the null edit box, values can be 1 and -1 for edit box
			private  FloatTextField geNullParamEdit(JLabel label) {
				FloatTextField edit;
				edit = new FloatTextField(-1.0, 1.0, 5, false);
				edit.setAllowMinMax(true, true);
		       	edit.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_PEARSON_NULL_VALUE_LABEL"));
		       	edit.setPreferredSize(new Dimension(50,25));
		      	edit.getDocument().addDocumentListener(new PlotDependentDocumentListener());
		     	label.setLabelFor(edit);
		     	return edit;

			}



         private IntTextField getSampleSizePairsIntField(JLabel label) {
	 		IntTextField editField;
            // A pair count is accepted only from 4 up to Integer.MAX_VALUE, inclusive.
            editField = new IntTextField(4, Integer.MAX_VALUE, true);
            editField.setAllowMinMax(true, true);
        	editField.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_EDIT"));
        	editField.setPreferredSize(new Dimension(50,25));
            label.setLabelFor(editField);
	     	editField.getDocument().addDocumentListener(new PlotDependentDocumentListener());

           return editField;
         }

	/**
	 * Only the selected radio of each group is listed, so Tab lands on a single radio per group.
	 * Only the currently enabled input (power or sample size) is listed. The list must therefore
	 * be rebuilt whenever a radio changes.
	 */
	private Vector<Object> setTabTraversal() {
	     java.util.Vector<Object> myFocusGrouping = new java.util.Vector<Object>();

	     myFocusGrouping.add(mEstimateSampleSizeRadio.isSelected() ? mEstimateSampleSizeRadio : mEstimatePowerRadio);
	     if (mEstimateSampleSizeRadio.isSelected())
	           myFocusGrouping.add(mPowerDoubleEditField);
	     else
	    	   myFocusGrouping.add(mSampleSizePairsIntField);


	     myFocusGrouping.add(mPearsonCorrelationParamDoubleEdit);
	     myFocusGrouping.add(mNullDoubleEdit);
	     myFocusGrouping.add(mUseBiasCorrectionFormula);
	     myFocusGrouping.add(mTestDirectionNonDirectionalRB.isSelected() ? mTestDirectionNonDirectionalRB :  mTestDirectionDirectionalRB);
	     myFocusGrouping.add(mSignificanceLevelField);


		 // Non-button components in the options panel are skipped, so they never receive Tab
		 // focus.
		 for (int componentCount=0; componentCount < mOptionButtonPanel.getComponentCount(); componentCount++) {
			 if (!(mOptionButtonPanel.getComponent(componentCount) instanceof JButton)) continue;
			  myFocusGrouping.add(mOptionButtonPanel.getComponent(componentCount));
		 }

		  // Add Final Command Panel Buttons
	     for (int componentCount=0; componentCount < mCmdButtonPanel.getComponentCount(); componentCount++)
		     myFocusGrouping.add(mCmdButtonPanel.getComponent(componentCount));



		return myFocusGrouping;

	}

	private void setupMainPanel(JPanel dialogPanel) {


			GridBagConstraints gbc = new GridBagConstraints();
			gbc.weightx = .0;
			gbc.weighty = .0;

			dialogPanel.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_ASSUMPTIONS_GRPBOX")));
            int anchor = GridBagConstraints.WEST;

        	JPanel mainLeftPanel = createLeftPanel();

	       	dialogPanel.setLayout(new GridBagLayout());
		    gbc.fill = GridBagConstraints.NONE;

		    DialogUtil.addUsingGBL(dialogPanel,mainLeftPanel, gbc, 0, 0, 1, 1, anchor, BASE_INSETS );
		    gbc.weightx = 1.0;
		    gbc.weighty = 1.0;
		    // The empty panels carry all the spare weight, so the content stays packed in the
		    // top-left corner when the dialog is resized.
		    DialogUtil.addUsingGBL(dialogPanel, new JPanel(), gbc, 2, 0, 1, 2, anchor, BASE_INSETS );    // ensure panel gets eaten up
		    DialogUtil.addUsingGBL(dialogPanel, new JPanel(), gbc, 0, 1, 2, 1, anchor, BASE_INSETS );     // ensure panel gets eaten up


	 }


		/**
		 * Creates the left part of the dialog
		 *
		 * @return the left panel
		 */
		private JPanel createLeftPanel() {
		    GridBagConstraints gbc = null;
		    JPanel leftPanel=new JPanel(true);  // true means double buffered
			leftPanel.setLayout(new GridBagLayout());
		    gbc = new GridBagConstraints();
		    gbc.weightx=1.0;
			gbc.weighty=0.0;

			Insets compInsets = DialogUtil.getStandardControlInsets();
		    int anchor = GridBagConstraints.WEST;

	       	JPanel sampleSizePowerPanel = createSampleSizePowerEditPanel(); // supplies box with radios for Sample Size, Power, and corresponding edits

	     	JPanel panel1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
	       	panel1.add(mPearsonCorrelationParamLabel);
	       	panel1.add(mPearsonCorrelationParamDoubleEdit);

	       	JPanel panel2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
	       	panel2.add(mNullValueLabel);
	 		panel2.add(mNullDoubleEdit);

	 		JLabel jl = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL");
	 		jl.setLabelFor(mSignificanceLevelField);
	 		JPanel panel3 = new JPanel(new FlowLayout(FlowLayout.LEFT));
	 		panel3.add(jl);
	 		panel3.add(mSignificanceLevelField);

	 		// The extra 10 pixels on top separate the significance row from the test direction box
	 		// above it.
	 		Insets sigInsets =new Insets(BASE_INSETS.top + 10, BASE_INSETS.left, BASE_INSETS.bottom, BASE_INSETS.right);


	 	    gbc.weightx = .0;
	 	    gbc.weighty = .0;

	       	 //Row 0 - sample size assumptions
		    gbc.fill = GridBagConstraints.NONE;
	       	 DialogUtil.addUsingGBL(leftPanel, sampleSizePowerPanel, gbc, 0, 0, 1, 1,
					 anchor, BASE_INSETS );

	       	//Row 1 - alternative
	       	 DialogUtil.addUsingGBL(leftPanel, panel1, gbc, 0, 1, 1, 1,
	 					 anchor, BASE_INSETS );

	       	//Row 2 - null
		    DialogUtil.addUsingGBL(leftPanel, panel2, gbc, 0, 2, 1, 1,
						 anchor, BASE_INSETS );

	       	//Row 3 - Bias
		    DialogUtil.addUsingGBL(leftPanel, mUseBiasCorrectionFormula, gbc, 0, 3, 1, 1,
						 anchor, BASE_INSETS );

		    //Row 4 - Test direction
	        DialogUtil.addUsingGBL(leftPanel, createTestDirectionPanel(), gbc, 0, 4, 1, 1,
						 anchor, BASE_INSETS );

		    //Row 5 - Criteria
		    DialogUtil.addUsingGBL(leftPanel, panel3, gbc, 0, 5, 1, 1,
			 				 anchor, sigInsets );


        	//Add in filler panel to use up horizontal and vertical space, then add to fill full dialog
	 	    gbc.weightx = 1.0;
	 	    gbc.weighty = 1.0;
	 	    gbc.fill = GridBagConstraints.BOTH;

	     	 // This filler panel takes the remaining space so that the rows above keep their
	     	 // preferred sizes.
	     	 DialogUtil.addUsingGBL(leftPanel, new JPanel(), gbc, 0, 3, 1, 1, anchor, compInsets );
		     return leftPanel;
		}



	    /**
	     * Creates the Sample Size Power button panel
	     *
	     * @return the sample size / power panel
	     */
	    private JPanel createSampleSizePowerEditPanel() {

	    	GridBagConstraints gbc = null;
		    JPanel panel = new JPanel(true);
		    panel.setLayout(new GridBagLayout());
		    gbc = new GridBagConstraints();
		    gbc.weightx = 1.0;
		    gbc.weighty = 0.0;

		    JPanel powerEditPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		    powerEditPanel.add(mPowerLabel);
		    powerEditPanel.add(mPowerDoubleEditField);

		    JPanel sampleSizeEditPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		    sampleSizeEditPanel.add(mSampleSizePairsLabel);
 		    sampleSizeEditPanel.add(mSampleSizePairsIntField);

      	    JPanel editPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
          	editPanel.add(powerEditPanel);
          	editPanel.add(sampleSizeEditPanel);

           int anchor = GridBagConstraints.WEST;


           	 gbc.fill = GridBagConstraints.NONE;
			 //Row 1
		     DialogUtil.addUsingGBL(panel, mEstimateSampleSizeRadio, gbc, 0, 0, 1, 1,
						 anchor, BASE_INSETS );
		     DialogUtil.addUsingGBL(panel, powerEditPanel, gbc, 0, 1, 1, 1,
					 anchor, LEVEL_ONE_INSETS );

			 //Row 3
		     DialogUtil.addUsingGBL(panel, mEstimatePowerRadio, gbc, 0, 2, 1, 1,
							 anchor, BASE_INSETS );


			//Row 4
		     DialogUtil.addUsingGBL(panel, sampleSizeEditPanel, gbc, 0, 3, 1, 1,
						 anchor, LEVEL_ONE_INSETS );

		    return panel;
	  }



	   private JPanel createTestDirectionPanel() {

		    GridBagConstraints gbc = null;
		    JPanel panel = new JPanel(true);
		    panel.setLayout(new GridBagLayout());
		    panel.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_DIRECTION_LABEL")));
		    gbc = new GridBagConstraints();
		    gbc.weightx = 1.0;
		    gbc.weighty = 0.0;

       	    int anchor = GridBagConstraints.WEST;


        	 gbc.fill = GridBagConstraints.NONE;

  			 //Row 1
	       	 DialogUtil.addUsingGBL(panel, mTestDirectionNonDirectionalRB, gbc, 0, 0, 1, 1,
						 anchor, BASE_INSETS );

	       	//Row 2
	       	 DialogUtil.addUsingGBL(panel, mTestDirectionDirectionalRB, gbc, 0, 1, 1, 1,
						 anchor, BASE_INSETS );

	       	 return panel;
		  }

	/**
	 * Builds a panel containing the significance level UI controls.
	 *
	 */
	private JPanel createCriteriaPanel() {

		JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
		int vgap = DialogUtil.getComponentGroupGap();
		Insets vInsets = new Insets(vgap/2, 0, vgap/2, 0);
   		gbc.weightx = 0.0d;
		gbc.weighty = 0.0d;
		int anchor = GridBagConstraints.WEST;
		mSignificanceLevelField.setPreferredSize(new Dimension(100, 26));
		mSignificanceLevelField.setMinimumSize(new Dimension(70, 26));

		// add components to the panel
		JPanel panel2 = new JPanel(new GridBagLayout());
        JLabel jl = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL");
		jl.setLabelFor(mSignificanceLevelField);
		JPanel panel3 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		panel3.add(jl);
		panel3.add(mSignificanceLevelField);
        DialogUtil.addUsingGBL(panel2, createTestDirectionPanel(), gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(panel2,  panel3, gbc, 0, 1, 1, 1, anchor, BASE_INSETS);

        gbc.weighty = 1.0d;
        DialogUtil.addUsingGBL(panel2, new JPanel(), gbc, 2, 0, 1, 1, anchor, BASE_INSETS);
        gbc.weighty = 0.0d;
        DialogUtil.addUsingGBL(panel, panel2, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
        gbc.weightx = 1.0d;
        gbc.weighty = 1.0d;
        DialogUtil.addUsingGBL(panel, new JPanel(), gbc, 0, 1, 1, 1, anchor, BASE_INSETS);
		return panel;
	}


		 private String getSubDialogTitle(String prefix) {
			 StringBuffer buff = new StringBuffer(getResString("IDS_POWER_ANALYSIS_PEARSON_TITLE"));
		  	// A French locale gets a space before the colon, for example "Title : Plot"; every
		  	// other locale gets "Title: Plot".
		  	if (ComponentState.getILangLocale().toString().equals("fr")) {
			   buff.append(" : ");
		   } else {
			   buff.append(": ");
		   }
		   buff.append(prefix);
		   return buff.toString();

	   }



	     /**
	     * Ensures only the appropriate components are navigable using the tab key.
	     */
	     public void setMyFocusTraversalPolicy() {
	    	 // A new policy is installed on each call because the list contents depend on which
	    	 // radios are currently selected.
	    	 java.util.Vector<Object> myFocusGrouping = setTabTraversal();
	         DialogFocusTraversalPolicy focusTraversalPolicy = new DialogFocusTraversalPolicy(myFocusGrouping, false);
	         setFocusTraversalPolicy(focusTraversalPolicy);
	     }

    /**
	 * Executes the plot subdialog for this main dialog.
	 */
	  private void runPlotSubDialog() {
       	String titleAppend = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_COMMON_PLOT"));
		runSubDialog(new PowerAnalysisPearsonPlotSubDlg(this, titleAppend));
	  }


	  /**
	    * Changes the state of specific controls based on the state of the component prompting a
	    * change.
	    */
	  private void processPlotDependentControl() {
			// Any change to the correlation, null or pair count re-evaluates the plot button and
			// OK/Paste.
			processControlStates();

		}

	/**
	 * This class is responsible for handling the ok button state changes.
	 */
	class MyDocumentListener implements DocumentListener {
	   public void insertUpdate(DocumentEvent e) {
		   processControlStates();
       	}
     	public void removeUpdate(DocumentEvent e) {
     		   processControlStates();
     	}
    	public void changedUpdate(DocumentEvent e) {
     		   processControlStates();
    	}
	}


	/**
	 * This class refreshes the control states when a plot-dependent edit box changes.
	 */
	class PlotDependentDocumentListener implements DocumentListener {
	   public void insertUpdate(DocumentEvent e) {
		   processPlotDependentControl();
       	}
     	public void removeUpdate(DocumentEvent e) {
		   processPlotDependentControl();
     	}
    	public void changedUpdate(DocumentEvent e) {
		   processPlotDependentControl();
    	}
	}


	/**
	 * This class handles the radio button states for the primary radios
	 */
	class MyRadioItemListener implements ItemListener {
       /**
        * This fires for both the deselected and the selected radio, so a single click refreshes
        * the states and the traversal list twice. The second pass sees the final selection.
        */
       public void itemStateChanged(ItemEvent e) {
       			processControlStates();
		      	setMyFocusTraversalPolicy();

      	}
  	}
}
