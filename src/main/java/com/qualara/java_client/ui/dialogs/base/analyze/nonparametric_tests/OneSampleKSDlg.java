/*
 * Builds a dialog that produces a one-sample Kolmogorov-Smirnov NPAR TESTS command from chosen
 * numeric variables and test distributions. init() creates the variable lists, arrow button and
 * four distribution checkboxes, applies defaults, lays them out and fixes the focus order. Any
 * size change in the target list and any checkbox toggle runs checkEnableOKPasteCondition, which
 * keeps OK/Paste enabled only while at least one distribution is checked and the target list is
 * not empty. generateSyntax combines the checkboxes and target variables with Options and Exact
 * settings read from the shared dialog data model. The license check that decides whether the
 * Exact button is added is repeated when the focus order is built.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.nonparametric_tests;

import com.qualara.java_client.core.common.LicenseOption;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Component;
import java.awt.Dimension;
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
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class OneSampleKSDlg extends BaseProcedureDialog implements ListDataListener, ItemListener
{
	/**
	 * Upper bound handed to the target list through setMaxLimitOfList in initVars.
	 */
	static final int MAX_LIMIT = 12000;
    /**
     * Resource keys for the four distribution checkboxes; each is passed to a ToggleButtonAction
     * in initVars.
     */
    static final String NORMAL_CHECK_BOX = "IDS_1SAMPLE_KS_NORMAL_CHECK"; //$NON-NLS-1$
    static final String UNIFORM_CHECK_BOX = "IDS_1SAMPLE_KS_UNIFORM_CHECK";  //$NON-NLS-1$
    static final String POISSON_CHECK_BOX = "IDS_1SAMPLE_KS_POISSON_CHECK"; //$NON-NLS-1$
    static final String EXPONENTIAL_CHECK_BOX = "IDS_1SAMPLE_KS_EXPONENTIAL_CHECK"; //$NON-NLS-1$
    /**
     * Keys for the Exact and Options button actions; unlike the checkbox keys these are
     * per-instance fields.
     */
    final String EXACT_BUTTON = "IDS_COMMON_EXACT_BUTTON"; //$NON-NLS-1$
    final String OPTIONS_BUTTON = "IDS_COMMON_OPTIONS_3DOT"; //$NON-NLS-1$

    private SrcVariableList mSrcVarList;
    private TargetVariableList mTargetVarList;
    private ArrowButton	mArrowButton;
	private JCheckBox mNormalCheckBox;
	private JCheckBox mUniformCheckBox;	
	private JCheckBox mPoissonCheckBox;	
	private JCheckBox mExponentialCheckBox;
	private JButton mExactButton;
	private JButton mOptionsButton; 

    /**
     * Title comes from the resource bundle, and the dialog is placed relative to its parent frame.
     */
    public OneSampleKSDlg(JFrame aParentFrame)
    {
		super(aParentFrame, false, AnalyzeResBundle1.getDefaultResourceBundleName(), AnalyzeResBundle1.getImageFolder()); 
        setTitle(getResString("IDS_1SAMPLE_KS_TITLE"));  //$NON-NLS-1$
        setLocationRelativeTo(getParent());
	}
    
    @Override
    public String getIActionKey()
    {
		return "analyze_nonparam_tests_1_ks";//$NON-NLS-1$
	}
    
    @Override
    public String generateSyntax()
    {
    	// Each checked distribution adds its own /K-S subcommand, and every one repeats the same
    	// target variable list; with Normal and Poisson checked, two lines /K-S(NORMAL)= and
    	// /K-S(POISSON)= are written, each followed by the target variables.
    	StringBuffer lNTolsSyntax = SyntaxUtil.startSyntax();
    	DialogDataModel lModel = getDialogDataModel(); 
		lNTolsSyntax.append(SyntaxUtil.getMainCommand("NPAR TESTS") ); //$NON-NLS-1$		
    	
		 // If the checkbox is checked add it to the command string
 	    if(mNormalCheckBox.isSelected())
 	    {
 	    	lNTolsSyntax.append("\n" + SyntaxUtil.getSubCommand("/K-S(NORMAL)=") + mTargetVarList.getVariablesStringList()); //$NON-NLS-1$ //$NON-NLS-2$
 	    }
 	    // If the checkbox is checked add it to the command string
	    if(mUniformCheckBox.isSelected())
	    {
	    	lNTolsSyntax.append("\n" + SyntaxUtil.getSubCommand("/K-S(UNIFORM)=") + mTargetVarList.getVariablesStringList()); //$NON-NLS-1$ //$NON-NLS-2$
	    }
	    // If the checkbox is checked add it to the command string
	    if(mPoissonCheckBox.isSelected())
	    {
	    	lNTolsSyntax.append("\n" + SyntaxUtil.getSubCommand("/K-S(POISSON)=") + mTargetVarList.getVariablesStringList()); //$NON-NLS-1$ //$NON-NLS-2$
	    }
	    // If the checkbox is checked add it to the command string
	    if(mExponentialCheckBox.isSelected())
	    {
	    	lNTolsSyntax.append("\n" + SyntaxUtil.getSubCommand("/K-S(EXPONENTIAL)=") + mTargetVarList.getVariablesStringList()); //$NON-NLS-1$ //$NON-NLS-2$
	    }
	    
	    /////////// OPTIONS SUBDIALOG
	    
	    
	    //  "/STATISTICS DESCRIPTIVES" + "QUARTILES."
	    Boolean bDesc = lModel.getBoolean("IDS_NTO_DESCRIPTIVE"); //$NON-NLS-1$
	    // A key absent from the model yields null, which is treated the same as false here and in
	    // the checks below.
	    if((bDesc != null) && bDesc.booleanValue())
	    {
	    	lNTolsSyntax.append("\n" + SyntaxUtil.getSubCommand("/STATISTICS DESCRIPTIVES") );  //$NON-NLS-1$//$NON-NLS-2$
	    }
	    
	    Boolean bQuartiles = lModel.getBoolean("IDS_NTO_QUARTILES"); //$NON-NLS-1$
	    if((bQuartiles != null) && bQuartiles.booleanValue())
	    {
	    	// When DESCRIPTIVES was written above, QUARTILES is appended to that same line, giving
	    	// /STATISTICS DESCRIPTIVES QUARTILES; otherwise it starts its own /STATISTICS
	    	// subcommand. The index is above zero only if that subcommand exists, because the main
	    	// command always comes first.
	    	if(lNTolsSyntax.indexOf("STATISTICS") > 0) //$NON-NLS-1$
	    	{
	    		lNTolsSyntax.append(" QUARTILES"); //$NON-NLS-1$
	    	}
	    	else
	    	{
	    		lNTolsSyntax.append("\n" + SyntaxUtil.getSubCommand("/STATISTICS QUARTILES")); //$NON-NLS-1$ //$NON-NLS-2$
	    	}
	    }
	    
	    // Missing values
	    lNTolsSyntax.append("\n" + SyntaxUtil.getSubCommand("/MISSING ")); //$NON-NLS-1$ //$NON-NLS-2$
	    
	    // /MISSING is always written; LISTWISE is chosen only when the test-by-test flag is
	    // present and false, so a missing flag falls back to ANALYSIS.
	    Boolean bTestByTest = lModel.getBoolean("IDS_NTO_TEST_BY_TEST");  //$NON-NLS-1$
	    if((bTestByTest != null) && (!bTestByTest.booleanValue()))
	    {
	    	lNTolsSyntax.append("LISTWISE"); //$NON-NLS-1$
	    }
	    else
	    {
	    	lNTolsSyntax.append("ANALYSIS"); //$NON-NLS-1$
	    }	    
	    
	    ///////////// EXACT SUBDIALOG
	    
	    //  /METHOD=MC CIN(..) SAMPLES(..) or /METHOD=EXACT TIMER(..)
	    Boolean bExactMonteCarlo = lModel.getBoolean("IDS_NTO_EXACT_MONTECARLO");//$NON-NLS-1$
	    // The confidence level and sample count are inserted exactly as stored; a percentage of 99
	    // and 10000 samples yield /METHOD=MC CIN(99) SAMPLES(10000).
	    if((bExactMonteCarlo != null) && bExactMonteCarlo.booleanValue())
	    {
	    	String sPercentage = lModel.getString("IDS_NTO_EXACT_PERCENTAGE");//$NON-NLS-1$
	    	lNTolsSyntax.append("\n" + SyntaxUtil.getSubCommand("/METHOD=MC CIN(") + sPercentage + ")"); //$NON-NLS-1$ //$NON-NLS-2$
	    	
	    	String sNumberOfSamples = lModel.getString("IDS_NTO_EXACT_NUMBER_OF_SAMPLES");//$NON-NLS-1$
	    	lNTolsSyntax.append(" SAMPLES(" + sNumberOfSamples + ")"); //$NON-NLS-1$ //$NON-NLS-2$
	    }
	    
	    Boolean bExactExact = lModel.getBoolean("IDS_NTO_EXACT_EXACT");//$NON-NLS-1$
	    if((bExactExact != null) && bExactExact.booleanValue())
	    {
	    	// Without a time limit the timer is written as 0
	    	Boolean bExactTimeLimit = lModel.getBoolean("IDS_NTO_EXACT_TIMELIMIT");//$NON-NLS-1$
	    	if((bExactTimeLimit != null) && bExactTimeLimit.booleanValue())
	    	{
	    		String sTimeLimit = lModel.getString("IDS_NTO_TIME_LIMIT");//$NON-NLS-1$
	    		// The stored time limit is written as given; with a limit of 5 the line reads
	    		// /METHOD=EXACT TIMER(5).
	    		lNTolsSyntax.append("\n" + SyntaxUtil.getSubCommand("/METHOD=EXACT") + " TIMER(" + sTimeLimit + ")"); //$NON-NLS-1$ //$NON-NLS-2$
	    	}
	    	else
	    	{
	    		lNTolsSyntax.append("\n" + SyntaxUtil.getSubCommand("/METHOD=EXACT") + " TIMER(0)"); //$NON-NLS-1$ //$NON-NLS-2$
	    	}
	    }	    
		
        // The terminator from SyntaxUtil closes the command after all subcommands have been
        // appended.
        lNTolsSyntax.append(SyntaxUtil.terminateSyntax());
    	return lNTolsSyntax.toString();		
    }
    
    
    @Override
    public String getDialogHelpID()
    {
        return "idh_ntk1";  //$NON-NLS-1$
    }
    
    
    @Override
	public void reset()
	{
    	// The base reset runs first; the target list is then emptied and the three non-default
    	// distributions unchecked. setDefaults reloads the source list and checks Normal again.
    	super.reset();
    	// update the default values here
    	mTargetVarList.getModel().removeAll();
    	// reset the uniform, poisson and exponential checkboxes
    	mUniformCheckBox.setSelected(false);
    	mPoissonCheckBox.setSelected(false);
    	mExponentialCheckBox.setSelected(false);    	
    	setDefaults();
    }
 
	/*********************************************************************************************************************
	 * 
	 *  LISTENER METHODS
	 * 
	 *********************************************************************************************************************/
	
	public void intervalAdded(ListDataEvent e)
	{
		checkEnableOKPasteCondition();
	}
	public void intervalRemoved(ListDataEvent e)
	{
		checkEnableOKPasteCondition();
	}
	public void contentsChanged(ListDataEvent e)
	{}
	
	
	/**
	 * Registered on all four checkboxes, so every toggle re-evaluates whether OK/Paste may be
	 * enabled.
	 */
	public void itemStateChanged(ItemEvent aEvent)
	{
		checkEnableOKPasteCondition();
	}
    
	/*********************************************************************************************************************
	 * 
	 *  DIALOG CREATION METHODS
	 * 
	 *********************************************************************************************************************/    
	    
	@Override
	protected void init()
	{
		// The order matters: initVars creates the lists and checkboxes that setDefaults and
		// setUpUI use. Checking Normal in setDefaults fires itemStateChanged, which reads the
		// target list that initVars must already have built. Because that list is still empty,
		// OK/Paste starts out disabled. pack() runs last so the final layout sets the size.
		super.init();
		
	    initVars();
	    setDefaults();
	    setUpUI(getViewPanel());
	    setFocusTraversalPolicy();
	    
	    pack();	
	}
	
	@Override
	protected void loadDialogState()
	{
		// After the saved state is restored, focus returns to the source list and its first entry
		// is selected.
		super.loadDialogState();
		mSrcVarList.requestFocus();
        mSrcVarList.setSelectedIndex(0);
	}

	protected void initVars()
    {
		//Source VarList:
        //Allow dragging from the main list, and allow only numeric into this list
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);

        // One filter instance is shared by the source and target lists, so both accept the same
        // variables.
        SpssVarFilter filter = new SpssVarFilter(8, false);
        mSrcVarList.addVarFilter(filter);
        //Target VarList:
        //Use variables from both the main list and this list
        mTargetVarList = new TargetVariableList();
        mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);

        // Listening to the target list model is what ties OK/Paste enabling to the number of
        // chosen variables.
        mTargetVarList.getModel().addListDataListener(this);
        mTargetVarList.setMaxLimitOfList(MAX_LIMIT);
        mTargetVarList.addVarFilter(filter);
        
        // One arrow button serves both lists; the source list is registered for rightward moves
        // and the target list for leftward moves.
        mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);
		
		// Each checkbox's action is built from its resource key with this dialog; the item
		// listener added next drives the OK/Paste check.
		mNormalCheckBox = new JCheckBox(new ToggleButtonAction(this, NORMAL_CHECK_BOX));
		mNormalCheckBox.addItemListener(this); 
        
		mPoissonCheckBox = new JCheckBox(new ToggleButtonAction(this, POISSON_CHECK_BOX));
		mPoissonCheckBox.addItemListener(this); 
		
        mUniformCheckBox = new JCheckBox(new ToggleButtonAction(this, UNIFORM_CHECK_BOX));
        mUniformCheckBox.addItemListener(this);  
        
        mExponentialCheckBox = new JCheckBox(new ToggleButtonAction(this, EXPONENTIAL_CHECK_BOX));
        mExponentialCheckBox.addItemListener(this);  
	
    }
    
    @Override
  	protected JPanel setupOptionsButtonPanel()
  	{
    		// The Exact button is always constructed, but it gets an action and is added to the
    		// panel only when the license status is VALID. setFocusTraversalPolicy repeats the
    		// same test before including it.
    		JPanel p = super.setupOptionsButtonPanel();
    		mExactButton = new JButton();
    		
    		if(LicenseManager.getLicenseManager().getStatus(LicenseOption.CYTEL) == LicenseManager.Status.VALID)
    		{
    			// Clicking the button opens the Exact sub-dialog.
    			ToggleButtonAction action  = new ToggleButtonAction(EXACT_BUTTON)
    			{
    				public void actionPerformed(ActionEvent e)
    				{					
    					runExactSubDialog();
    				}
    			};
    			mExactButton.setAction(action);
    			addOptionsPanelButton(p, mExactButton);
    		}
    		
    		mOptionsButton = new JButton();
    		// Unlike Exact, the Options button is added regardless of license status.
    		ToggleButtonAction action  = new ToggleButtonAction(OPTIONS_BUTTON)
    		{
    			public void actionPerformed(ActionEvent e)
    			{					
    				runOptionsSubDialog();
    			}
    		};
    		mOptionsButton.setAction(action);
    		addOptionsPanelButton(p, mOptionsButton);

    		return p;
  	}
    
    
	/*********************************************************************************************************************
	 * 
	 *  UTILITY METHODS
	 * 
	 *********************************************************************************************************************/
	
	private void checkEnableOKPasteCondition()
	{
		// OK/Paste requires both conditions; with Normal checked but no target variables, or with
		// variables but no distribution, both stay disabled.
		if((mNormalCheckBox.isSelected() || mUniformCheckBox.isSelected() || mPoissonCheckBox.isSelected() || mExponentialCheckBox.isSelected()) 
				&& 
			(mTargetVarList.getModel().getSize() > 0))
		{
			enableOkPaste(true);
		}
		else
		{
			enableOkPaste(false);
		}
	}
	
	
	private void setDefaults()
	{
		// The source list is refilled from the active dataset and focused on its first entry.
		// Normal is the only distribution checked by default.
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.requestFocus();
        mSrcVarList.setSelectedIndex(0);
        
        mNormalCheckBox.setSelected(true);
	}
	
    
    /*********************************************************************************************************************
	 * 
	 *  LAYOUT METHODS
	 * 
	 *********************************************************************************************************************/
    
    
    private void setUpUI(JPanel container)
    {
    	GridBagConstraints gbc = new GridBagConstraints();
    	JPanel listPanel = setUpListPanel();
    	// The list panel gets weight 1 in both directions with full fill, so it takes the extra
    	// space when the dialog is resized.
    	gbc = new GridBagConstraints();
		gbc.weighty= 1.0;
		gbc.weightx = 1.0;
		gbc.fill= GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(container, listPanel, gbc, 0,0,1,1, GridBagConstraints.NORTHWEST, null);
		
		JPanel testDistributionPanel = setUpTestDistributionPanel();
		DialogUtil.createButtonGroup(testDistributionPanel);
		// The same constraints are reused, so the distribution panel below also fills both ways;
		// its top inset is the group gap that separates it from the lists.
		DialogUtil.addUsingGBL(container, testDistributionPanel, gbc, 0,1,1,1, GridBagConstraints.NORTHWEST, 
			new Insets(DialogUtil.getComponentGroupGap(),0,0,0));
    }
    
    private void runExactSubDialog()
    {
    	// Only the sub-dialog is constructed here; nothing is kept or returned.
    	new NonParametricTestsExact(this);
    }
    
    private void runOptionsSubDialog()
    { 
        // The Options sub-dialog receives its own title and the help ID idh_ntk1_opt.
        new NonParametricTestsOptions(this, getResString("IDS_1SAMPLE_KS_OPTIONS_TITLE"), "idh_ntk1_opt");//$NON-NLS-1$//$NON-NLS-2$
    }
  
    private JPanel setUpListPanel()
    {
    	JPanel tempPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		
		JScrollPane leftScrollPane = new JScrollPane(mSrcVarList);
		// Each scroll pane's preferred size comes from its list's minimum size; the target list's
		// minimum height is six rows plus 2, so a cell height of 18 gives 110.
		leftScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		JScrollPane rightScrollPane = new JScrollPane(mTargetVarList);
		mTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),  mTargetVarList.getFixedCellHeight() * 6 + 2));
		rightScrollPane.setPreferredSize(mTargetVarList.getMinimumSize());
		
		JLabel rightLabel = DialogUtil.createLabel(this, "IDS_1SAMPLE_KS_TARGET_LABEL");//$NON-NLS-1$
		rightLabel.setLabelFor(mTargetVarList);
		 
		// |=============	| | __________ |
	    // |		 		|	| __________
		// |=============	|	| == Arrow Button
		gbc = new GridBagConstraints();
		gbc.weightx= 1.0;
		gbc.fill= GridBagConstraints.HORIZONTAL;
		JLabel leftOrientationLabel = DialogUtil.createLabel(this,"IDS_1SAMPLE_KS_SOURCE_LABEL");//$NON-NLS-1$
		leftOrientationLabel.setLabelFor(mSrcVarList);
		// The source label sits in column 0, row 0, and stretches horizontally without growing
		// vertically.
		DialogUtil.addUsingGBL(tempPanel, leftOrientationLabel, gbc, 0,0,1,1, GridBagConstraints.NORTHWEST, null);
		
		gbc.weighty= 1.0;
		gbc.fill= GridBagConstraints.BOTH;
		// The source list's scroll pane starts at row 1 with a height argument of 6 and fills both
		// ways, giving it the left side of the panel.
		DialogUtil.addUsingGBL(tempPanel, leftScrollPane, gbc, 0,1,1,6, GridBagConstraints.NORTHWEST, null);
		
//		 Arrow button   
		gbc.fill= GridBagConstraints.NONE; 
		gbc.weightx = 0;
		Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
		// The arrow column has zero horizontal weight and no fill, so it keeps its natural size
		// and stays at the top between the lists.
		DialogUtil.addUsingGBL(tempPanel, mArrowButton, gbc, 1,1,1,1, GridBagConstraints.NORTH, arrowButtonInsets);
		
		// |   __________ |
		gbc.fill= GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		// Vertical weight is cleared so the target label does not grow when the dialog is resized;
		// it is restored to 1 for the target scroll pane below.
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(tempPanel, rightLabel, gbc, 2,0,1,1, GridBagConstraints.NORTHWEST, null);
		// |  __________| 
		// |  __________|
		// |  __________|
		gbc.fill= GridBagConstraints.BOTH;
		gbc.weighty = 1.0;
		// The target scroll pane fills both ways, starting at column 2, row 1.
		DialogUtil.addUsingGBL(tempPanel, rightScrollPane, gbc, 2,1,3,3, GridBagConstraints.NORTHWEST, null);
        
        return tempPanel;
    }
    

	private JPanel setUpTestDistributionPanel()
	{	
		JPanel tempPanel = new JPanel(new GridBagLayout());
		// The titled border around the four distribution checkboxes comes from the resource
		// bundle.
		tempPanel.setBorder(new TitledBorder(getResString("IDS_1SAMPLE_KS_CHECK_BOX_BORDER")));//$NON-NLS-1$

		GridBagConstraints gbc = new GridBagConstraints();
		Insets fullLeftInsets = DialogUtil.getStandardControlInsets();

		// add normal distribution checkbox
		gbc.weightx = 0;
		gbc.weighty = 0;
		// Checkboxes form a two-by-two grid: Normal and Uniform in row 0, Poisson and Exponential
		// in row 1.
		DialogUtil.addUsingGBL(tempPanel, mNormalCheckBox, gbc, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, fullLeftInsets);
		gbc.weightx = 1;
		// add uniform distribution checkbox
		DialogUtil.addUsingGBL(tempPanel, mUniformCheckBox, gbc, 1, 0, 1, 1, GridBagConstraints.NORTHWEST, fullLeftInsets);

		// Only row 1 and column 1 carry weight, so spare space collects to the right and below and
		// the boxes stay at the top-left.
		gbc.weighty = 1;
		gbc.weightx = 0;
		
		//add Poisson distribution checkbox
		DialogUtil.addUsingGBL(tempPanel, mPoissonCheckBox, gbc, 0, 1, 1, 1, GridBagConstraints.NORTHWEST, fullLeftInsets);
		
		gbc.weightx = 1;
		// add exponential distribution checkbox
		DialogUtil.addUsingGBL(tempPanel, mExponentialCheckBox, gbc, 1, 1, 1, 1, GridBagConstraints.NORTHWEST, fullLeftInsets);

		
		return tempPanel;    
	}

	private void setFocusTraversalPolicy()
    {
        // Focus moves from the source list to the arrow button, the target list, the four
        // checkboxes, then Exact only if licensed, then Options.
        Vector<Component> focusOrder = new Vector<Component>();
        focusOrder.add(mSrcVarList);
        focusOrder.add(mArrowButton);
        focusOrder.add(mTargetVarList);
        focusOrder.add(mNormalCheckBox);
        focusOrder.add(mUniformCheckBox);
        focusOrder.add(mPoissonCheckBox);
        focusOrder.add(mExponentialCheckBox);
        
	    if(LicenseManager.getLicenseManager().getStatus(LicenseOption.CYTEL) == LicenseManager.Status.VALID)
	    {	
	    	focusOrder.add(mExactButton);
	    }
	    
	    focusOrder.add(mOptionsButton);
        
        // Every child of the inherited command button panel is appended last, in its component
        // order.
        for(int nIndex = 0; nIndex < mCmdButtonPanel.getComponentCount(); nIndex++)
        {
            focusOrder.add(mCmdButtonPanel.getComponent(nIndex));
        }
        // The policy keeps the order built above.
        DialogFocusTraversalPolicy contPolicy = new DialogFocusTraversalPolicy(focusOrder, false);
        setFocusTraversalPolicy(contPolicy);
    }
}
