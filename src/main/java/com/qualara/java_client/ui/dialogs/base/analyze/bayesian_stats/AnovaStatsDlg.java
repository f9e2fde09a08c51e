package com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.CoreFrequencies;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Bayesian one-way ANOVA dialog. It listens to the dependent and factor list models so that OK and
 * Paste stay enabled only while both lists hold a variable.
 */
public class AnovaStatsDlg extends ScanBaseDlg implements ListDataListener {
	
	/** IDs of controls */
	static final String ANOVA_DEP_VAR_LIST = "IDS_ANOVA_DEP_VAR_LIST";
	/**
	 * These identifiers are set on the target lists and name them within the dialog state.
	 */
	static final String ANOVA_FACTOR_LIST = "IDS_ANOVA_FACTOR_LIST";
	static final String ANOVA_WEIGHT_LIST = "IDS_ANOVA_WEIGHT_LIST";
	
	/** Section Controls */
	private ArrowButton mDepVarListArrow, mFactorListArrow, mWeightVarListArrow;

	/** Target lists controls */
	private TargetVariableList mDepVarList;
	private TargetVariableList mFactorList;
	private TargetVariableList mWeightVarList;
	
	/**
	 * The constructor shows the dialog itself, so it returns only after setup, centering and
	 * display are complete.
	 */
	public AnovaStatsDlg(JFrame aParentFrame) {
		
		// initialize the dialog by calling the base class
		super(aParentFrame);

		setTitle(getResString("IDS_ONEWAY_ANOVA_TITLE"));
		setLocationRelativeTo(getParent()); // this centers the dialog in the parent frame
		setVisible(true);
	}
	
	/**
	 * @return command syntax
	 */
	@Override
	public String generateSyntax() {
		DialogDataModel dialogDataModel = getDialogDataModel();
		StringBuffer sb = SyntaxUtil.startSyntax();
		
		// BAYES with analysis subcommand
		sb.append(SyntaxUtil.getMainCommand("BAYES")).append(" ANOVA ");
		
		// add dependent variable list(s)
		sb.append(mDepVarList.getVariablesStringList());
		
		// add the factors list
		String items = mFactorList.getVariablesStringList();
		// The BY clause is added only when a factor exists. An empty factor list gives just the
		// dependent list, although OK and Paste stay disabled in that state.
		if (items.length() > 0) {
			sb.append(" BY ");
			sb.append(items);
		}
		// Ends the variable line before the subcommands, which are appended on the lines that
		// follow.
		sb.append("\n");
		
		// add the other command syntax
		addBayesianBodySyntax(sb, dialogDataModel);
		
		// append end of line
		sb.append(SyntaxUtil.terminateSyntax());
		
		return sb.toString();
	}
	
	/**
	 * Adds the command syntax beyond the variable lists.
	 */
	protected void addBayesianBodySyntax(StringBuffer ioSB, DialogDataModel controlSettingsTree) {

		// add the criteria subdialog
		ioSB.append(BULRCriteriaSubDlg.getCriteriaDlgSyntax(controlSettingsTree, mDistributionRadio.isSelected()));


		// options
		mFactorList.getVariablesStringList();
		String weights = mWeightVarList.getVariablesStringList();

		// The DESIGN subcommand is written only when a weight variable is chosen; with an empty
		// weight list no DESIGN line appears.
		if (weights.length() > 0) {
			ioSB.append(SyntaxUtil.getSubCommand("/DESIGN"));


			// weight variable
			if (weights.length() > 0)
				ioSB.append(" REGWGT=").append(weights);
			ioSB.append("\n");
		}
		
		// inferences
		ioSB.append(SyntaxUtil.getSubCommand("/INFERENCE"));
		String selectedInference = "";
		Boolean check1 = controlSettingsTree.getBoolean("IDS_BAYES_FACTOR");
		Boolean check2 = controlSettingsTree.getBoolean("IDS_USE_BOTH");
        // Bayes factor is checked first, so if both keys are true the result is BAYESFACTOR. When
        // neither key is present or true, POSTERIOR is the default.
        if (check1 != null && check1)
            selectedInference = "BAYESFACTOR";
        else if (check2 != null && check2)
            selectedInference = "BOTH";
        else
            selectedInference = "POSTERIOR";
		ioSB.append(" ANALYSIS=").append(selectedInference);
	
		// Priors
		ioSB.append(BULRPriorsSubDlg.getPriorsDlgSyntax(controlSettingsTree, mBayesFactorRadio.isSelected()));
		
		// Bayes Factors
        ioSB.append(AnovaBayesFactorSubDlg.getByesFactorSyntax(controlSettingsTree, mDistributionRadio.isSelected()));

		// Plots
        ioSB.append(AnovaPlotsSubDlg.getPlotsSyntax(controlSettingsTree, mBayesFactorRadio.isSelected()));

	}

	/**
	 * returns the unique Id used to identify this dialog
	 *
	 * @return the Id
	 */
	@Override
	public String getIActionKey() {
		return "analyze_bayesian_oneway_anova";
	}

	/**
	 * Get the help id for this dialog
	 */
	@Override
	public String getDialogHelpID() {
		return "idh_bayesian_anova";
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
	 */
	@Override
	public void intervalAdded(ListDataEvent aEvent) {
		// OK and Paste need both a dependent variable and a factor; the weight list is optional
		// and has no listener.
		enableOkPaste(mDepVarList.getModel().getSize() > 0 && mFactorList.getModel().getSize() > 0);
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
	 */
	@Override
	public void intervalRemoved(ListDataEvent aEvent) {
		// Uses the same rule as intervalAdded, so removing either required variable disables OK
		// and Paste again.
		enableOkPaste(mDepVarList.getModel().getSize() > 0 && mFactorList.getModel().getSize() > 0);	

	}
	
	/* (non-Javadoc)
	 * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
	 */
	@Override
	public void contentsChanged(ListDataEvent aEvent) {
		// not used
	}
	
	// Resets dialog to default state
	@Override
	protected void setDefaults() {
		
		// call back
		super.setDefaults();

		// remove all items from the variable lists
		mDepVarList.removeAll();
		mFactorList.removeAll();
		mWeightVarList.removeAll();		

		// disable OK and Paste until variables are selected
		enableOkPaste(false);		
	}	

	// initialize non-ui aspects of dialog
	@Override
	protected void initVars() {
		// initialize and identify the source variable list
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcVarList.setIdentifier("IDS_ANOVA_SRC_VAR_LIST");
		
        // distribution button
        mDistributionRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_BAYES_DISTRIBUTION") {
            @Override
            public void actionPerformed(ActionEvent aE) {
                onAnalysisRadio();
            }
        });
        
        // bayes factor button
        mBayesFactorRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_BAYES_FACTOR") {
            @Override
            public void actionPerformed(ActionEvent aE) {
                onAnalysisRadio();
            }
        });
        
        // use both button
        mUseBothRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_USE_BOTH") {
            @Override
            public void actionPerformed(ActionEvent aE) {
                onAnalysisRadio();
            }
        });

        // create group
        mAnalysisGroup = new SpssButtonGroup();
        mAnalysisGroup.add(mDistributionRadio);
        mAnalysisGroup.add(mBayesFactorRadio);
        mAnalysisGroup.add(mUseBothRadio);

		// initialize the dependent var list
		mDepVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mDepVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		// Registering the dialog here is what drives the OK and Paste enabling rule; the weight
		// list below is deliberately left unregistered.
		mDepVarList.getModel().addListDataListener(this);
		JScrollPane theScrollPane = new JScrollPane(mDepVarList);
		theScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);		
		theScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		theScrollPane.setPreferredSize(mDepVarList.getMinimumSize());
		mDepVarList.setIdentifier(ANOVA_DEP_VAR_LIST);
		// Dependent and weight lists share this filter; the factor list uses a different first
		// argument (4 instead of 8).
		mDepVarList.addVarFilter(new SpssVarFilter(8, true, false));
		
		// initialize the factor list
		mFactorList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mFactorList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mFactorList.getModel().addListDataListener(this);
		theScrollPane = new JScrollPane(mFactorList);
		theScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);		
		theScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		theScrollPane.setPreferredSize(mFactorList.getMinimumSize());
		mFactorList.setIdentifier(ANOVA_FACTOR_LIST);
		mFactorList.addVarFilter(new SpssVarFilter(4, true, false));
		
		// initialize the weight list
		mWeightVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mWeightVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		theScrollPane = new JScrollPane(mWeightVarList);
		theScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);		
		theScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		theScrollPane.setPreferredSize(mWeightVarList.getMinimumSize());
		mWeightVarList.setIdentifier(ANOVA_WEIGHT_LIST);
		mWeightVarList.addVarFilter(new SpssVarFilter(8, true, false));
		
		// create arrow buttons and register them
		mDepVarListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// Each arrow moves variables between the shared source list and its own target list; the
		// source list is registered on the right, the target on the left.
		mDepVarListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mDepVarListArrow.registerVariableList(mDepVarList, SpssArrowButton.ButtonOrientation.left);
        mFactorListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mFactorListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mFactorListArrow.registerVariableList(mFactorList, SpssArrowButton.ButtonOrientation.left);
		mWeightVarListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mWeightVarListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mWeightVarListArrow.registerVariableList(mWeightVarList, SpssArrowButton.ButtonOrientation.left);
		// Set default selected item for source variables
		mSrcVarList.setSelectedIndex(0);
	}	

	// setup dialog panel
	@Override
	protected void setupPanel(JPanel aPanelToExtend) {
		// panel bounds
		final int ROWS = 8;

		JLabel dependentLabel = DialogUtil.createLabel(this, "IDS_BULR_DEPENDENT_VARIABLE");
		dependentLabel.setLabelFor(mDepVarList);

		JLabel factorsLabel = DialogUtil.createLabel(this, "IDS_FACTOR_COLON");
		factorsLabel.setLabelFor(mFactorList);
		
		JLabel weightLabel = DialogUtil.createLabel(this, "IDS_BULR_WEIGHT");
		weightLabel.setLabelFor(mWeightVarList);

		// used to control positioning and sizing of components
		GridBagConstraints theConstraints = new GridBagConstraints();

		// Get insets
		Insets standardInsets = DialogUtil.getStandardControlInsets();
		int labelAnchor = GridBagConstraints.NORTHWEST;
		
		JLabel sourceLabel = DialogUtil.createLabel(this, "IDS_BAYESIAN_SOURCE_LABEL");
		sourceLabel.setLabelFor(mSrcVarList);
		
		// add source label
	    DialogUtil.addUsingGBL(aPanelToExtend, sourceLabel, theConstraints, 
				0, 0, 1, 1, labelAnchor, standardInsets);

		// add the source list
		JScrollPane theScrollPane = new JScrollPane(mSrcVarList);

		// A 16:10 width-to-height ratio: 100 * 16 / 10 = 160 wide by 100 high.
		theScrollPane.setPreferredSize(new Dimension(100 * 16/10, 100));
		theConstraints.fill = GridBagConstraints.BOTH;
		theConstraints.weightx = 0.5;
		theConstraints.weighty = 1;

		// The source list spans ROWS (8) grid rows in column 0. The arrows sit in column 1 and the
		// labels and lists in column 2 at rows 0 to 6.
		DialogUtil.addUsingGBL(aPanelToExtend, theScrollPane, theConstraints,
				0, 1, 1, ROWS, labelAnchor, standardInsets);
		Insets arrowInsets = DialogUtil.getArrowButtonInsets();
		DialogUtil.getComponentGroupGap();
		Insets secondInset = new Insets(0, arrowInsets.left, 0, arrowInsets.right);
		
		// add the first arrow button
		labelAnchor = GridBagConstraints.PAGE_END;
		theConstraints.weightx = 0;
		theConstraints.weighty = 0;
		theConstraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(aPanelToExtend, mDepVarListArrow, theConstraints, 
				1, 1, 1, 1, labelAnchor, secondInset);
		
		// add the dependent label
		labelAnchor = GridBagConstraints.FIRST_LINE_START;
		theConstraints.weightx = 0.5;
		theConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(aPanelToExtend, dependentLabel, theConstraints, 
				2, 0, 1, 1, labelAnchor, standardInsets);
		
		theScrollPane = new JScrollPane(mDepVarList);
		theScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);		
		theScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		theScrollPane.setPreferredSize(mDepVarList.getMinimumSize());
		DialogUtil.addUsingGBL(aPanelToExtend, theScrollPane, theConstraints, 
				2, 1, 1, 1, labelAnchor, null);
		
		// add the second set of arrows
		labelAnchor = GridBagConstraints.PAGE_END;
		theConstraints.weightx = 0;
		theConstraints.weighty = 0;
		theConstraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(aPanelToExtend, mFactorListArrow, theConstraints, 
				1, 3, 1, 1, labelAnchor, secondInset);
		
		// add the factor label and list
		labelAnchor = GridBagConstraints.FIRST_LINE_START;
		theConstraints.weightx = 0.5;
		theConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(aPanelToExtend, factorsLabel, theConstraints, 
				2, 2, 1, 1, labelAnchor, standardInsets);
        theConstraints.weightx = 0.5;
		theScrollPane = new JScrollPane(mFactorList);
		theScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);		
		theScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		theScrollPane.setPreferredSize(mFactorList.getMinimumSize());
		DialogUtil.addUsingGBL(aPanelToExtend, theScrollPane, theConstraints, 
		2, 3, 1, 1, labelAnchor, null);
		
		// add the third set of arrows
		labelAnchor = GridBagConstraints.PAGE_END;
		theConstraints.weightx = 0;
		theConstraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(aPanelToExtend, mWeightVarListArrow, theConstraints, 
		1, 5, 1, 1, labelAnchor, secondInset);
		
		// add label
		labelAnchor = GridBagConstraints.FIRST_LINE_START;
		theConstraints.weightx = 0.5;
		theConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(aPanelToExtend, weightLabel, theConstraints, 
				2, 4, 1, 1, labelAnchor, standardInsets);
		theScrollPane = new JScrollPane(mWeightVarList);
		theScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);		
		theScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		// Sized from the dependent list's minimum, which matches the weight list since both are
		// single-item lists.
		theScrollPane.setPreferredSize(mDepVarList.getMinimumSize());
		DialogUtil.addUsingGBL(aPanelToExtend, theScrollPane, theConstraints, 
		2, 5, 1, 1, labelAnchor, null);

		// Add Analysis panel
        theConstraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(aPanelToExtend, createAnalysisPanel(), 
            theConstraints, 
            2, 6, 1, 1, labelAnchor, standardInsets);
	}
	
	@Override
	protected JPanel setupOptionsButtonPanel() {
		JPanel buttonPanel = createSideButtonPanel(true);
		// override insets to fix alignment
		buttonPanel.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 0));
		
        // create the button
    	ToggleButtonAction action = new ToggleButtonAction(this, "IDS_ONEWAY_ANOVA_PLOTS_BTN") {
			@Override
			public void actionPerformed(ActionEvent aE) {
				onPlotsButton();
			}
		};
		JButton button = new JButton(action);

		// top strut
		Insets buttonInsets = DialogUtil.getStandardButtonInsets();
	    // Top spacer equal to the standard button's vertical insets, used to align the first
	    // button.
	    buttonPanel.add(Box.createVerticalStrut(buttonInsets.top + buttonInsets.bottom));
	    
	    // add button to panel
	    buttonPanel.add(button);

	    return buttonPanel;
	}
	
	// returns the factor variables whose categories may need scanning
	@Override
	protected ArrayList<ISpssVariable> getScanVariables() {
	    // Raw list typed to match the return type; it holds the factor model's elements in list
	    // order and is empty when there is no factor.
	    ArrayList scanVariables = new ArrayList<ISpssVariable>();
	    for(int i =0; i < mFactorList.getModel().getSize();i++){
	    	scanVariables.add(mFactorList.getModel().getElementAt(i));
	    }
	    return scanVariables;
	}

	/**
	 * the subclass should override this if it needs a custom criteria subdlg
	 */
	@Override
	protected void onCriteriaButton() {
		runSubDialog(new BULRCriteriaSubDlg(
                this, 
                getResString("IDS_ONEWAY_ANOVA_CRITERIA_TITLE"), 
                mDistributionRadio.isSelected(), 
                "idh_bayesian_anova_criteria"));
	}

    /**
     * the subclass should override this if it needs a custom Bayes Factor subdlg
     */
    @Override
    protected void onBayesFactorButton() {
        new AnovaBayesFactorSubDlg( 
                this, 
                getResString("IDS_ONEWAY_ANOVA_BF_TITLE"), 
                mDistributionRadio.isSelected());
    }

	/**
	 * the subclass should override this if it needs a custom priors subdlg
	 */
	@Override
	protected void onPriorsButton() {
		// collect the factor variables that may need scanning
		mScanVariables = getScanVariables();

		// if there are vars, and their category types have yet to be scanned
		if (mScanVariables.size() != 0 && needScanning(mFactorList.getModel(), null)) {
			// Starts the scan, then busy-waits until finishedScanning sets mScanFinished; the
			// priors subdialog is built only after the factor categories are known.
			performScanning(this);
		    do {
		    	System.out.println("Proceeding Scanning......");
		    } while (mScanFinished != true);
		    System.out.println("mScanFinished - 1");
		    new BULRPriorsSubDlg(
		    		this, 
		    		getResString("IDS_ONEWAY_ANOVA_PRIORS_TITLE"), 
		    		mBayesFactorRadio.isSelected(),
		    		mFactorList.getModel(),
		    		null,
		    		true);
		    // Cleared after use so the next button press waits for its own scan instead of seeing
		    // the previous completion.
		    mScanFinished = false;
		} else {
		    new BULRPriorsSubDlg(
		    		this, 
		    		getResString("IDS_ONEWAY_ANOVA_PRIORS_TITLE"), 
		    		mBayesFactorRadio.isSelected(),
		    		mFactorList.getModel(),
		    		null,
		    		true,
		    		"idh_bayesian_anova_priors");
		}
	}

	/**
	 * shows the plots subdlg, scanning the factor variables first if needed
	 */
	protected void onPlotsButton() {
		// collect the factor variables that may need scanning
		mScanVariables = getScanVariables();

		// if there are vars, and their category types have yet to be scanned
		if (mScanVariables.size() != 0 && needScanning(mFactorList.getModel(), null)) {
			// Same pattern as the priors button: scan first, spin on mScanFinished, then build the
			// plots subdialog from the scanned factor model.
			performScanning(this);
		    do {
		    	System.out.println("Proceeding Scanning......");
		    } while (mScanFinished != true);
		    System.out.println("mScanFinished - 1");
		    new AnovaPlotsSubDlg(
		    		this, 
		    		getResString("IDS_ONEWAY_ANOVA_PLOTS_TITLE"), 
		    		mBayesFactorRadio.isSelected(), 
		    		mFactorList.getModel());
		    // Reset so a later press does not pass the wait loop on a stale completion flag.
		    mScanFinished = false;
		} else {
		    new AnovaPlotsSubDlg(
		    		this, 
		    		getResString("IDS_ONEWAY_ANOVA_PLOTS_TITLE"), 
		    		mBayesFactorRadio.isSelected(), 
		    		mFactorList.getModel());
		}
	}

	@Override
	public void finishedScanning(CoreFrequencies aFrequencies) {
		// call back to base class
		super.finishedScanning(aFrequencies);
		// This flag ends the wait loops in onPriorsButton and onPlotsButton; if it is never set,
		// those loops never exit.
		mScanFinished = true;
	}
	
	// if user presses ok or paste, the dialog is closed
	// if OK was pressed, commit changes and close
	// function returns if dialog was closed
	@Override
	protected boolean okPastePressed() {

		// get hold of the data | 1st one is conjugate priors | 2nd is prior factor model | 3rd is plot factor model
		DialogDataModel dataModel = getDialogDataModel();
		// Conjugate priors count only when the Bayes factor radio is off and the key has been
		// stored; otherwise this is false and the prior tables are left as they are.
		Boolean conjugate = !mBayesFactorRadio.isSelected() && dataModel.containsBooleanKey("IDS_BULR_PRIORS_CONJUGATE") ? dataModel.getBoolean("IDS_BULR_PRIORS_CONJUGATE") : false;
        ISpssVariable[] priorModel = dataModel.getVarArray("IDS_PRIORS_FACTOR_MODEL_KEY");
        ISpssVariable[] plotModel = dataModel.getVarArray("ANOVA_PLOTS_FACTOR_VAR_ARRAY_KEY");

		// this is used to check if there are prior matrices, and if the current scanned vars have
		// been changed. If the changes are not compatible, the prior data is removed
		if(conjugate && this.isScanVarModelChanged(priorModel, mFactorList.getModel()))
		{
			// Informs the user that the prior tables have been discarded before the command runs.
			JOptionPane.showMessageDialog(this, getResString("ERR_MSG_PRIOR_DETECT_CHANGE"), VersionInfo.getAppVersionString(), JOptionPane.INFORMATION_MESSAGE);
			dataModel.putBoolean("IDS_BULR_PRIORS_CONJUGATE", false);
			dataModel.putObject("IDS_PRIORS_MEAN_TABLE_VECTOR", null);
			dataModel.putObject("IDS_PRIORS_VCM_TABLE_VECTOR", null);
		}
		// if the factor variables have changed since the plots were set up,
		// the plot table data is removed
		if(this.isScanVarModelChanged(plotModel, mFactorList.getModel()))
		{
			dataModel.putObject("IDS_ANOVA_PLOTS_TABLE_VECTOR_KEY", null);
		}
		// call back to super
		return super.okPastePressed();
	}
	
    @Override
    protected void setFocusTraversalPolicy() {
        Vector v = new Vector();
        v.add(mSrcVarList);
        v.add(mDepVarListArrow);
        v.add(mDepVarList);
        v.add(mFactorListArrow);
        v.add(mFactorList);
        v.add(mWeightVarListArrow);
        v.add(mWeightVarList);
        // Focus order follows the layout: source list, then each arrow followed by its target,
        // then the analysis radios, then option and command buttons.
        v.add(mAnalysisGroup);
        int count = mOptionButtonPanel.getComponentCount();
        for (int idx = 0; idx < count; ++idx) {
            // Only buttons from the option panel take part; struts and other fillers are skipped.
            if (mOptionButtonPanel.getComponent(idx) instanceof JButton)
                v.add(mOptionButtonPanel.getComponent(idx));
        }
        count = mCmdButtonPanel.getComponentCount();
        for (int idx = 0; idx < count; ++idx) {
            v.add(mCmdButtonPanel.getComponent(idx));
        }
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));
    }
	
}
