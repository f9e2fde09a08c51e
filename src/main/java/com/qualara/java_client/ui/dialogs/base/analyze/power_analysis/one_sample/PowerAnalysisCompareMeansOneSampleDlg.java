/*
 * Main dialog for a one-sample power analysis that collects sample size, population standard
 * deviation, population mean and hypothesized value in four text fields. Each field carries a
 * MyDocumentListener, so every edit re-runs processControlStates. That method enables OK and Paste
 * only when all page checks pass, and the main page requires all four fields to be non-blank. Two
 * option buttons open the Criteria and Plot sub-dialogs. A change of test direction in Criteria
 * resets the direction-dependent plot fields in the shared DialogDataModel, and okPastePressed
 * refuses to proceed while those plot settings need reselecting.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.one_sample;

import com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PlotTypeEnum;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PowerAnalysisCommonPlotSubDlg;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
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
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class PowerAnalysisCompareMeansOneSampleDlg extends BaseProcedureDialog
{
    private static final Insets BASE_INSETS = (Insets)DialogUtil.getStandardControlInsets().clone();

	private JLabel mSampleSizeLabel;
	private IntTextField mSampleSizeIntField;
	
	private JLabel mPopulationStdDeviationLabel;
	private FloatTextField mPopulationStdDeviationEdit;
	
	
	private JLabel mPopulationMeanLabel;
	private FloatTextField mPopulationMeanEdit;
	
	private JLabel mHypothesizedValueLabel;
	private FloatTextField mHypothesizedValueEdit;
	
	/**
	 * The flag is raised while setDefaults and loadDialogState assign control values and lowered
	 * afterwards. Its initializer runs after the superclass constructor, so it reads false once
	 * construction finishes.
	 */
	boolean mLoadingDialogState = false;
	
    public PowerAnalysisCompareMeansOneSampleDlg(JFrame parentFrame)
    {
        super(parentFrame, false, AdvStatsResBundle.getDefaultResourceBundleName(),
        		AdvStatsResBundle.getImageFolder());
        setTitle(getResString("IDS_POWER_ANALYSIS_ONE_SAMPLE_TTTEST_TITLE"));
        setLocationRelativeTo(getParent());
        // setDefaults dereferences the four fields that initVars creates from init, so init must
        // have run before this call.
        setDefaults();
    }
    
	/**
	 * Three fields are left blank and the hypothesized value is set to 0, so isValidMainPage
	 * fails. Any text change made here also reaches processControlStates through the fields'
	 * listeners.
	 */
	private void setDefaults()
	{
		mLoadingDialogState = true;
		
		mSampleSizeIntField.setText("");
		mPopulationStdDeviationEdit.setText("");
		mPopulationMeanEdit.setText("");
		mHypothesizedValueEdit.setText("0");
		mLoadingDialogState	= false;
	}
	
	@Override
	protected void loadDialogState()
	{
		// The flag is lowered before processControlStates, which then sets OK and Paste from the
		// restored field values.
		mLoadingDialogState	= true;
		super.loadDialogState();
		mLoadingDialogState	= false;
		
		processControlStates();
	}
	
	public void processControlStates()
	{
		// Any one failing page check disables both OK and Paste.
		boolean bDisableOKPaste = (!isValidMainPage() || 
				!isValidCriteriaPage() || 
				!isValidContrastPage() || 
				!isValidPlotPage());
		 
		enableOkPaste(!bDisableOKPaste);
	}
	
	public boolean isValidMainPage()
	{
		// Because of trim, a field holding only spaces counts as empty. With sample size set to
		// two spaces and the other three filled, bDisable is true and the method returns false.
		boolean bDisable = ((mSampleSizeIntField.getText().trim().length() == 0) ||
		(mPopulationStdDeviationEdit.getText().trim().length() == 0) ||
		(mPopulationMeanEdit.getText().trim().length() == 0) ||
		(mHypothesizedValueEdit.getText().trim().length() == 0));
		
		return !bDisable;
	}
	
	public boolean isValidCriteriaPage()
	{
		boolean bDisable = false;
		
		return !bDisable;
	}
	
	public boolean isValidContrastPage()
	{
		boolean bDisable = false;		
		
		return !bDisable;
	}

	public boolean isValidPlotPage()
	{
		boolean bDisable = false;      
		
		return !bDisable;
	}
	
	public boolean okPastePressed() 
	{   	
		// When the model's plot settings for ONE_TTEST need reselecting, an error is shown and
		// false is returned without reaching super.okPastePressed. Otherwise the superclass
		// handles the press.
		if (PowerAnalysisCommonPlotSubDlg.doesModelChangeRequireReselections(getDialogDataModel(), PlotTypeEnum.ONE_TTEST))
		{
			SpssAlertOptionPane.showErrorMessageDialog(
					this, 
		       		getResString("IDS_POWER_ANALYSIS_MODEL_RESET_EFFECTS_PLOT"), 
		       		"");
		    return false;
		}
		else
		{
			return super.okPastePressed();
		}
		
	}
	
	public void reset()
	{
		super.reset();
		setDefaults();
		// OK and Paste are disabled explicitly, which matches the three blank fields that
		// setDefaults has just left.
		enableOkPaste(false);	        
	}
	
	public String getDialogHelpID()
	{
		return "idh_power_onesample";
	}
	
	
	public String getIActionKey()
	{
		return "analyze_power_analysys_compare_means_one_ttest";
	}
	
	public String generateSyntax()
	{
		StringBuffer syntaxBuff = SyntaxUtil.startSyntax();
		
		return syntaxBuff.toString();
	}
	
	public static String getMainDialogSyntax(DialogDataModel dataModel)
	{
		StringBuffer syntaxBuff = new StringBuffer();
		return syntaxBuff.toString();
	}
	
	protected JPanel setupOptionsButtonPanel()
	{
    	JPanel optionsBtnPanel = super.setupOptionsButtonPanel();
    	
    	// Criteria Button
		ToggleButtonAction criteriaAction = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_CRITERIA")
		{
			// actionPerformed is overridden so that pressing this button opens the Criteria
			// sub-dialog. The key passed to the action identifies the button's resources.
			public void actionPerformed(ActionEvent e)
			{
				runCriteriaSubDialog();
			}
		};
		addOptionsPanelButton(optionsBtnPanel, new JButton(criteriaAction));
    	
		// Plots Button
		ToggleButtonAction plotsAction = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_PLOT")				
		{
			// The Plot button follows the same pattern and opens the plot sub-dialog.
			public void actionPerformed(ActionEvent e)
			{
				runPlotSubDialog();
			}
		};		
		addOptionsPanelButton(optionsBtnPanel, new JButton(plotsAction));		
		
		return optionsBtnPanel;
	}
	
    
    protected void init()
    {
        super.init();      
        this.initVars();
	    // setTabTraversal reads the four fields, mOptionButtonPanel and mCmdButtonPanel, so it
	    // must come after super.init and initVars. processControlStates runs last to set the
	    // initial state of OK and Paste.
	    setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
	    setupMainPanel(getViewPanel());
	    pack();
	    processControlStates();
    }
		
	private void initVars()
	{	
		mSampleSizeLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ONE_SAMPLE_SAMPLE_SIZE");
		mSampleSizeIntField = getSampleSizeIntField(mSampleSizeLabel);
		
		mPopulationStdDeviationLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ONE_SAMPLE_POPULATION_STD_DEV");
		mPopulationStdDeviationEdit = getPopulationStdDevEdit("IDS_POWER_ANALYSIS_ONE_SAMPLE_POPULATION_STD_DEV_EDIT", mPopulationStdDeviationLabel);
		
		mPopulationMeanLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ONE_SAMPLE_POPULATION_MEAN");
		mPopulationMeanEdit = getMaxRangeFloatEdit("IDS_POWER_ANALYSIS_ONE_SAMPLE_POPULATION_MEAN_EDIT", mPopulationMeanLabel);

		mHypothesizedValueLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ONE_SAMPLE_HYPOTHESIZED_VALUE");
		mHypothesizedValueEdit = getMaxRangeFloatEdit("IDS_POWER_ANALYSIS_ONE_SAMPLE_HYPOTHESIZED_VALUE_EDIT", mHypothesizedValueLabel);
		
	}
	
	// this is for FloatTextFields that cannot have a negative value
	private FloatTextField getPopulationStdDevEdit(String actionKey, JLabel assocLbl)
	{
		// The field is given 0 and NaN as bounds, with both min and max excluded. Each field gets
		// its own MyDocumentListener, and every one of them calls processControlStates.
		FloatTextField edFloat = new FloatTextField(0,Double.NaN,5,true);
		edFloat.setIncludeMinRange(false);
		edFloat.setIncludeMaxRange(false);

		edFloat.setAction(new TextFieldAction(this,actionKey));
		
		edFloat.setPreferredSize(new Dimension(50, 25));
		MyDocumentListener listener = new MyDocumentListener();
		edFloat.getDocument().addDocumentListener(listener);
		
		// The label is optional here, unlike in getSampleSizeIntField.
		if (assocLbl != null)
			assocLbl.setLabelFor(edFloat);
		
		return edFloat;
	}
	
	// this is for FloatTextFields that can have a negative value
	private FloatTextField getMaxRangeFloatEdit(String actionKey, JLabel assocLbl)
	{
		// The bounds span the whole finite double range, and both ends are allowed through
		// setAllowMinMax(true, true).
		FloatTextField edFloat = new FloatTextField(-Double.MAX_VALUE, Double.MAX_VALUE, 5, false);
		edFloat.setAllowMinMax(true, true);
		edFloat.setAction(new TextFieldAction(this,actionKey));
		edFloat.setPreferredSize(new Dimension(50, 25));
		MyDocumentListener listener = new MyDocumentListener();
		edFloat.getDocument().addDocumentListener(listener);
		
		if (assocLbl != null)
			assocLbl.setLabelFor(edFloat);
    
		return edFloat;
	}
	
	private IntTextField getSampleSizeIntField(JLabel assocLbl)
	{
		// The bounds are 1 and Integer.MAX_VALUE with setAllowMinMax(false, true). assocLbl must
		// not be null, because setLabelFor is called on it without a check.
		IntTextField intTextField = new IntTextField(1, Integer.MAX_VALUE, true);
		intTextField.setAllowMinMax(false, true);
		intTextField.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_ONE_SAMPLE_SAMPLE_SIZE_EDIT"));
		intTextField.setPreferredSize(new Dimension(50, 25));
		assocLbl.setLabelFor(intTextField);
		MyDocumentListener listener = new MyDocumentListener();
		intTextField.getDocument().addDocumentListener(listener);		
		
		return intTextField;
	}

	
	/**
	 * Tab order is sample size, standard deviation, mean and hypothesized value, then only the
	 * JButton children of the option panel, then every component of the command panel. The raw
	 * Vector is returned as Vector<Object>.
	 */
	private Vector<Object> setTabTraversal() 
	{
		Vector	order;
  		Object btn;
    	int		nButtons;
    	order = new Vector();
		
		order.add(this.mSampleSizeIntField);
		order.add(this.mPopulationStdDeviationEdit);
		order.add(this.mPopulationMeanEdit);
		order.add(this.mHypothesizedValueEdit);
		
		nButtons = mOptionButtonPanel.getComponentCount();		
		for (int i = 0; i < nButtons; i++)
		{
			btn = mOptionButtonPanel.getComponent(i);
			if (btn instanceof JButton)
				order.add(mOptionButtonPanel.getComponent(i));
		}
		nButtons = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < nButtons; i++)
		{
			order.add(mCmdButtonPanel.getComponent(i));
		}
			
		return order;
	}
	
	// This does the hard Layout work
	private void setupMainPanel(JPanel viewPanel)
	{
		viewPanel.setLayout(new GridBagLayout());
    	viewPanel.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_ASSUMPTIONS_GRPBOX")));
		GridBagConstraints gbcLayout = new GridBagConstraints();
		gbcLayout.weightx = 1;
		gbcLayout.weighty = 0;

    	int nAnchor = GridBagConstraints.FIRST_LINE_START;
    	
    	
    	JPanel fIntPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    	fIntPanel.add(mSampleSizeLabel);
		fIntPanel.add(mSampleSizeIntField);
		
		JPanel populationStdPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));		
		populationStdPanel.add(this.mPopulationStdDeviationLabel);
		populationStdPanel.add(this.mPopulationStdDeviationEdit);
		JPanel populationMeanPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));		
		populationMeanPanel.add(this.mPopulationMeanLabel);
		populationMeanPanel.add(this.mPopulationMeanEdit);
		
		JPanel hypothesizedVaLuepanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		hypothesizedVaLuepanel.add(this.mHypothesizedValueLabel);
		hypothesizedVaLuepanel.add(this.mHypothesizedValueEdit);
				
		Insets insets = new Insets(0, 0, 0, 0);
		
		// weightx and weighty are cleared and fill is set to NONE so the four label-and-field
		// panels keep their natural size. The two spacers added afterwards take weights of 1 and
		// fill BOTH, absorbing the spare room so the fields stay at the top left.
		gbcLayout.weightx = 0;
		gbcLayout.weighty = 0;
		gbcLayout.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(viewPanel, fIntPanel, gbcLayout, 0, 0, 1, 1, nAnchor, BASE_INSETS);
		DialogUtil.addUsingGBL(viewPanel, populationStdPanel, gbcLayout, 1, 0, 1, 1, nAnchor, BASE_INSETS);
		DialogUtil.addUsingGBL(viewPanel, populationMeanPanel, gbcLayout, 0, 1,1, 1, nAnchor, BASE_INSETS);
		DialogUtil.addUsingGBL(viewPanel, hypothesizedVaLuepanel, gbcLayout, 1, 1, 1,1, nAnchor, BASE_INSETS);
			 
		gbcLayout.weightx = 1;
		gbcLayout.weighty = 1;
		gbcLayout.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(viewPanel, new JPanel(),gbcLayout, 2, 0, 1, 4, nAnchor, BASE_INSETS);
		DialogUtil.addUsingGBL(viewPanel, new JPanel(),gbcLayout, 0, 2, 1, 1, nAnchor, BASE_INSETS);
    	
	}
	
    
    private String getSubDialogTitle(String sSubDialogName)
	{
		// With a main title T and a sub-dialog name N, the result is "T: N". Both sub-dialog
		// titles are built this way.
		StringBuffer subDlgTitleBuff = new StringBuffer(getResString("IDS_POWER_ANALYSIS_ONE_SAMPLE_TTTEST_TITLE"));
		subDlgTitleBuff.append(": ");
		subDlgTitleBuff.append(sSubDialogName);
		return subDlgTitleBuff.toString();
	}
	
	private void runCriteriaSubDialog()
	{
		String subDlgTitle = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_COMMON_CRITERIA"));
		// The test direction is read from the model before and after the sub-dialog runs. Only
		// when the two values differ are the direction-dependent plot fields reset for ONE_TTEST.
		boolean bTestDir = getTestDirection();
		runSubDialog(new PowerAnalysisOneSampleCriteriaSubDlg(this, subDlgTitle, false));
		boolean bNewTestDir = getTestDirection();
		if (bTestDir != bNewTestDir)
			PowerAnalysisCommonPlotSubDlg.resetPlotModelDependentFields(getDialogDataModel(), PlotTypeEnum.ONE_TTEST);
	}
	
	private void runPlotSubDialog()
	{
		String subDlgTitle = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_COMMON_PLOT"));
		// The current test direction is passed in, so the plot sub-dialog starts from the value
		// held in the model.
		runSubDialog(new PowerAnalysisCommonPlotSubDlg(this, subDlgTitle, PlotTypeEnum.ONE_TTEST, this.getTestDirection(), false));
	}
	
	private boolean getTestDirection()
	{
		// The direction is read through PowerAnalysisOneSampleCriteriaSubDlg's static method on
		// this dialog's data model, so no sub-dialog needs to be open.
		return PowerAnalysisOneSampleCriteriaSubDlg.isTestDirectionDirectional(this.getDialogDataModel());
	}
	
	/**
	 * This handler is shared by the four fields. Any insert, removal or attribute change re-runs
	 * processControlStates, so OK and Paste follow every edit.
	 */
	class MyDocumentListener implements DocumentListener
	{
		public void insertUpdate(DocumentEvent e)
		{
 			processControlStates();
		}

		public void removeUpdate(DocumentEvent e)
		{
			processControlStates();
		}

		public void changedUpdate(DocumentEvent e)
		{
			processControlStates();
		}			
	}
}
