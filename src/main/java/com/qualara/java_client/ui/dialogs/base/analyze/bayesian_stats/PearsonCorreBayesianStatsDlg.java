/*
 * Builds a Swing dialog for a Bayesian Pearson correlation and turns its controls into BAYES
 * CORRELATION command syntax. It extends the shared Bayesian base dialog and overrides its hooks
 * for control creation, layout, defaults, listeners, state saving and the sub-dialog buttons.
 * initVars creates the test variable list and a max-plots spinner, and createRightPanel places
 * them through createMiddlePanel and createAnalysisPanel. generateSyntax builds the criteria,
 * inference, priors and Bayes factor pieces, taking the first, third and fourth from static
 * helpers on the sub-dialog classes, which read the shared DialogDataModel. OK and Paste follow
 * the size of the target list through the ListDataListener callbacks.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats;

import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class PearsonCorreBayesianStatsDlg extends BayesianBaseDlg implements javax.swing.event.ListDataListener {
	/**
	 * Data model key under which the spinner value is saved and restored; the same string is also
	 * the resource key for the spinner's label.
	 */
	private final static String SPINNER_FIELD_VALUE	 = "IDS_BAYESIAN_PEARSON_MAX_PLOTS";

	private JLabel mMaxPlotsLabel;
	/**
	 * Holds the MAXPLOTS value, limited by its model to 0 through 50; it is enabled only while the
	 * distribution or both radio is selected.
	 */
	private NumberSpinner mMaxPlotsSpinner;

	//----------------------------------------------------------------------
	/**
	 *	Constructor
	 */
	//----------------------------------------------------------------------
	public PearsonCorreBayesianStatsDlg(JFrame owner) {
		super(owner);
		
		this.setTitle(getResString("IDS_BAYESIAN_PEARSON_CORRE_TITLE"));
		this.setLocationRelativeTo(this.getParent());
		// Showing the dialog comes last so the title and position are already set when it appears.
		this.setVisible(true);
	}

	//----------------------------------------------------------------------
	/**
	 * Generates the syntax corresponding to the dialog display
	 * @return String containing the syntax
	 */
	//----------------------------------------------------------------------
    @Override
	public String generateSyntax() {
		DialogDataModel tModel = this.getDialogDataModel();
		StringBuffer tBuff = null;

		// The result is "BAYES CORRELATION", a newline, the body subcommands from
		// addBayesianBodySyntax and then the terminator from SyntaxUtil.
		tBuff = SyntaxUtil.startSyntax();

        tBuff.append(SyntaxUtil.getMainCommand("BAYES")).append(" CORRELATION");
        tBuff.append("\n");
        addBayesianBodySyntax(tBuff, tModel);
        tBuff.append(SyntaxUtil.terminateSyntax());
		return tBuff.toString();
	}

	//----------------------------------------------------------------------
	/**
	 * Reset the dialog back to default
	 */
	//----------------------------------------------------------------------
    @Override
	public void reset() {
		super.reset();
		// Clears the chosen test variables before the defaults are applied again.
		mTargetVarList.removeAll();
		this.setDefaults();
	}
	
	//----------------------------------------------------------------------
	/**
	 * Sets default values for miscellaneous controls
	 */
	//----------------------------------------------------------------------
    @Override
	protected void setDefaults() {
		super.setDefaults();
		// Matches the initial value of the spinner model built in initVars.
		mMaxPlotsSpinner.setValue(10);
		// Brings the enabled state of the max-plots controls back in line with the radios after
		// the base defaults are applied.
		onAnalysisRadio();
	}
	
	//----------------------------------------------------------------------
	/**
	 * Adds body syntax
	 * @param inBuff indicates where syntax is added to
	 * @param inModel contains the data
	 */
	//----------------------------------------------------------------------    
    protected void addBayesianBodySyntax(StringBuffer inBuff, DialogDataModel inModel) {
    	// Criteria syntax goes first and receives the state of both the distribution and Bayes
    	// factor radios.
    	inBuff.append(PearsonCriteriaSubDlg.getCriteriaDlgSyntax(inModel, mDistributionRadio.isSelected(), mBayesFactorRadio.isSelected()));
    	//INFERENCE
    	inBuff.append(SyntaxUtil.getSubCommand("/INFERENCE"));
        // With an empty target list the VARIABLES keyword is left out entirely.
        if (mTargetVarList.getModel().getSize() > 0) {
        	inBuff.append(" VARIABLES=").append(mTargetVarList.getVariablesStringList());
        }
        
        String analysisStr = "";
        // The analysis keyword comes from the data model booleans, not from the radios; a null
        // value counts as false. Bayes factor wins over both, and POSTERIOR is the fallback. For
        // example, IDS_BAYES_FACTOR null and IDS_USE_BOTH true give ANALYSIS=BOTH.
        Boolean tBayesFactor = inModel.getBoolean("IDS_BAYES_FACTOR");
        Boolean tBoth = inModel.getBoolean("IDS_USE_BOTH");
        if (tBayesFactor != null && tBayesFactor) {
        	analysisStr = "BAYESFACTOR";
        }
        else if (tBoth != null && tBoth){
        	analysisStr = "BOTH";
        }
        else {
        	analysisStr = "POSTERIOR";
        }
        inBuff.append(" ANALYSIS=").append(analysisStr);
        
        // MAXPLOTS is written only when onAnalysisRadio has enabled the spinner, so a
        // Bayes-factor-only run omits it.
        if (mMaxPlotsSpinner.isEnabled()) {
        	// The cast makes the call use StringBuffer.append(Object).
        	inBuff.append(" MAXPLOTS=").append((Object) mMaxPlotsSpinner.getValueForSyntax());
        }
        // Priors and Bayes factor fragments are appended after the inference subcommand, each told
        // which radio is selected.
        inBuff.append(PearsonPriorsSubDlg.getPriorsSyntax(inModel, mBayesFactorRadio.isSelected()));
        inBuff.append(PearsonBayesFactorSubDlg.getByesFactorSyntax(inModel, mDistributionRadio.isSelected()));
    }
    
    @Override
    public String getIActionKey() {
        return "analyze_bayesian_pearson_corre";
    }

    @Override
    public String getDialogHelpID() {
        return "idh_bayesian_pearson";
    }

    @Override
	public void intervalAdded(ListDataEvent e) {
        // A correlation needs at least two variables, so one variable leaves OK and Paste
        // disabled. Add and remove events both recompute from the current list size.
        this.enableOkPaste(mTargetVarList.getModel().getSize() > 1);
    }

    @Override
	public void intervalRemoved(ListDataEvent e) {
        this.enableOkPaste(mTargetVarList.getModel().getSize() > 1);
	}

	/**
	 * A change to existing entries does not alter the list size, so it does not affect OK and
	 * Paste.
	 */
	@Override
	public void contentsChanged(javax.swing.event.ListDataEvent e) {
	}

	/**
	 * Adds additional listener.<P> OK and Paste are enabled only while the test variables list
	 * holds more than one variable.
	 */
    @Override
	protected void addListeners() {
		super.addListeners();
        // The listener is attached to the list model, so it reacts to every insertion or removal
        // however it happens.
        mTargetVarList.getModel().addListDataListener(this);
	}
 
    @Override
	protected int getMiddlePanelRightGap() {
		// Used as the right inset of the middle panel in createRightPanel.
		return 10;
	}
    
    /**
     * Enables the maximum plots controls when the posterior distribution is part of the analysis.
     */
    @Override
    protected void onAnalysisRadio() {
    	// Plots belong to the posterior distribution, so they apply to the distribution and both
    	// choices.
    	boolean enable = (mDistributionRadio.isSelected() || mUseBothRadio.isSelected());
    	mMaxPlotsLabel.setEnabled(enable); 
    	mMaxPlotsSpinner.setEnabled(enable);
    }
    
	//----------------------------------------------------------------------
	/**
	 * Initialize the variables/controls used in the dialog.
	 */
	//----------------------------------------------------------------------
    @Override
	protected void initVars() {
    	super.initVars();
    	mSrcVarList.addVarFilter(new SpssVarFilter(8,false));
    	
    	/*************** Middle panel */
    	
        mTargetVarList = new TargetVariableList();
        mTargetVarList.setIdentifier("PearsonCorreTargetVarList");
        // Caps the target list at 300 variables.
        mTargetVarList.setMaxLimitOfList(300);
        // Sets the minimum height to seven rows plus 2 pixels; createMiddlePanel reuses this size
        // as the scroll pane's preferred size.
        mTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),
            mTargetVarList.getFixedCellHeight() * 7 + 2));
        mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        // Lets the shared arrow button move variables between the source list and this target
        // list.
        mArrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);
        
        mMaxPlotsLabel = DialogUtil.createLabel(this, "IDS_BAYESIAN_PEARSON_MAX_PLOTS");
        // Initial value 10, minimum 0, maximum 50, step 1.
        SpinnerNumberModel mMaxPlotsSpinnerModel = new SpinnerNumberModel(10, 0, 50, 1);
		IntTextField infField = new IntTextField(true);
		mMaxPlotsSpinner = new NumberSpinner(infField, mMaxPlotsSpinnerModel);
		mMaxPlotsLabel.setLabelFor(mMaxPlotsSpinner);
		Dimension tDim = mMaxPlotsSpinner.getPreferredSize();
		// Only the width is fixed at 50; the spinner keeps its preferred height.
		tDim.width = 50;
		mMaxPlotsSpinner.setPreferredSize(tDim);
    }

	//----------------------------------------------------------------------
	/**
	 * Creates a panel containing miscellaneous options.
	 * @return analysis JPanel
	 */
	//----------------------------------------------------------------------
    @Override
	protected JPanel createAnalysisPanel() {
		JPanel analysisPanel = new JPanel(new GridBagLayout());
		analysisPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_BAYESIAN_ANALYSIS")));
		
		GridBagConstraints tCons = new GridBagConstraints();
		Insets tInsets = DialogUtil.getStandardControlInsets();

		DialogUtil.addUsingGBL(analysisPanel, this.mDistributionRadio, tCons, 0, 0, 2, 1, GridBagConstraints.NORTHWEST, tInsets);
		DialogUtil.addUsingGBL(analysisPanel, this.mBayesFactorRadio, tCons, 0, 1, 2, 1, GridBagConstraints.NORTHWEST, tInsets);
		DialogUtil.addUsingGBL(analysisPanel, this.mUseBothRadio, tCons, 0, 2, 2, 1, GridBagConstraints.NORTHWEST, tInsets);
		// Cloning keeps the extra top gap from changing the insets shared by the three radios
		// above.
		Insets tLabelInsets = (Insets)tInsets.clone();
		tLabelInsets.top += 6;
		DialogUtil.addUsingGBL(analysisPanel, this.mMaxPlotsLabel, tCons, 0, 3, 1, 1, GridBagConstraints.NORTHWEST, tLabelInsets);
		// Giving the last row vertical weight pushes every row to the top of the panel.
		tCons.weighty = 1.0;
		DialogUtil.addUsingGBL(analysisPanel, this.mMaxPlotsSpinner, tCons, 1, 3, 1, 1, GridBagConstraints.NORTHWEST, tLabelInsets);

		return analysisPanel;
	}
	
	//----------------------------------------------------------------------
	/**
	 * Creates the "Middle" panel containing the test variables list and miscellaneous options.
	 * @return middle JPanel
	 */
	//----------------------------------------------------------------------
	private JPanel createMiddlePanel() {
		JPanel	mainPanel = new JPanel(new GridBagLayout());
		GridBagConstraints	tCons = new GridBagConstraints();
		
        JLabel testVariableLabel = DialogUtil.createLabel(this, "IDS_TEST_VARIABLES");
        
        /**************** variables list */
        tCons.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(mainPanel, testVariableLabel, tCons, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, null);

        // The scroll pane takes all spare space, so the list grows when the dialog is resized.
        tCons.weighty = 1.0;
        tCons.weightx = 1.0;
        tCons.fill = GridBagConstraints.BOTH;
        JScrollPane scrollPane = new JScrollPane(mTargetVarList);
        scrollPane.setPreferredSize(mTargetVarList.getMinimumSize());
        DialogUtil.addUsingGBL(mainPanel, scrollPane, tCons, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,null);

        testVariableLabel.setLabelFor(mTargetVarList);
		
		/**************** analysis options panel */
		JPanel analysisPanel = this.createAnalysisPanel();
		int gap = DialogUtil.getComponentGroupGap();
		// The analysis panel reuses the constraints left by the list, so it fills its cell in both
		// directions; a group gap above separates it from the list.
		DialogUtil.addUsingGBL(mainPanel, analysisPanel, tCons, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(gap, 0, 0, 0));
		return mainPanel;
	}

	//----------------------------------------------------------------------
	/**
	 * Creates the "Right" panel containing all other controls
	 * @return right panel
	 */
	//----------------------------------------------------------------------
    @Override
	protected JPanel createRightPanel() {
		JPanel mainPanel = new JPanel(new GridBagLayout());
		
		/******** common constraints */
		GridBagConstraints	tCons = new GridBagConstraints();
		// Both columns start with half the horizontal weight; the button column is set back to
		// zero below.
		tCons.weightx = 0.5;
		
		/**************** middle panel */
		
		// middle panel
		tCons.weighty = 1.0;
		tCons.fill = GridBagConstraints.BOTH;
		tCons.weightx = 0.5;
		tCons.fill = GridBagConstraints.BOTH;
		JPanel middlePanel = createMiddlePanel();
		// The middle panel goes in column 0 with a right gap from getMiddlePanelRightGap.
		if(middlePanel != null){
			DialogUtil.addUsingGBL(mainPanel, middlePanel,  tCons, 
					0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 0, 0,this.getMiddlePanelRightGap()));
		}
		
		// right panel
		tCons.weightx = 0.0;
		JPanel buttonPanel = createSideButtonPanel(true);
		tCons.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(mainPanel, buttonPanel, tCons, 1, 0, 1, 1, GridBagConstraints.NORTHEAST, new Insets(10, 20, 0, 10));
		// Gives every side button the same width.
		DialogUtil.normalizeButtonWidths(buttonPanel);

		return mainPanel;
	}
	
//------------------------------------------------------------------------
	/**
	 * Displays the criteria sub dialog.
	 */
	//----------------------------------------------------------------------
    @Override
	protected void onCriteriaButton() {
		// Opens the criteria sub-dialog through runSubDialog, passing the current Bayes factor and
		// distribution radio states and false as the last argument.
		runSubDialog(new PearsonCriteriaSubDlg(this, getResString("IDS_PEARSON_CORR_CRITERIA_TITLE"), mBayesFactorRadio.isSelected(), mDistributionRadio.isSelected(), false));
	}
	
	//----------------------------------------------------------------------
	/**
	 * Displays the Priors sub dialog.
	 */
	//----------------------------------------------------------------------
    @Override
	protected void onPriorsButton() {
		// Builds the priors sub-dialog with the Bayes factor radio state, matching the flag used
		// by getPriorsSyntax.
		new PearsonPriorsSubDlg(this, getResString("IDS_PEARSON_PRIORS_TITLE"), mBayesFactorRadio.isSelected());
	}
	
	//----------------------------------------------------------------------
	/**
	 * Displays the Bayes Factor sub dialog.
	 */
	//----------------------------------------------------------------------
    @Override
	protected void onBayesFactorButton() {
		// Builds the Bayes factor sub-dialog with the distribution radio state, matching the flag
		// used by getByesFactorSyntax.
		new PearsonBayesFactorSubDlg(this, getResString("IDS_PEARSON_BAYES_FACTOR_TITLE"), mDistributionRadio.isSelected());
	}
	
	//----------------------------------------------------------------------
	/**
	 * Saves the current selection; used to save/retrieve values.
	 */
	//----------------------------------------------------------------------
    @Override
	protected void saveDialogState() {
		super.saveDialogState();
		// Stores the spinner value after the base state, under SPINNER_FIELD_VALUE.
		getDialogDataModel().putObject(SPINNER_FIELD_VALUE, mMaxPlotsSpinner.getValue());		
	}
	
	//----------------------------------------------------------------------
	/**
	 * Load the current selection; used to save/retrieve values.
	 */
	//----------------------------------------------------------------------
    @Override
	protected void loadDialogState() {
		super.loadDialogState();
		
		// Restores the value only when the spinner exists and a value was saved; otherwise the
		// current value stays.
		if (mMaxPlotsSpinner != null) {
			if (getDialogDataModel().getObject(SPINNER_FIELD_VALUE) != null) {
				mMaxPlotsSpinner.setValue(getDialogDataModel().getObject(SPINNER_FIELD_VALUE));		
			}
		}
	}
	
}
