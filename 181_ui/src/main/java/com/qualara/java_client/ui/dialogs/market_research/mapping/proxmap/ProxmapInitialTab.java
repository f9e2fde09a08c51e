/*
 * Builds the Initial tab of the proxmap dialog, where the user picks how the starting
 * configuration is made: classical (a constant value, an estimate or rankings), random (a number
 * of starts and a seed), or custom (variables moved from a source list into an ordered target
 * list). Each radio button's action goes through onInitialRadio, which enables or disables the
 * dependent controls, tells the registered IInitialChangeListeners whether classical or random is
 * chosen, and recomputes whether the parent dialog's Initial tab may be accepted. The dimension
 * count is pushed in through numberDimChanged and stored as label text; validateTab and
 * canEnableOKPaste parse it back to require at least that many target variables in custom mode.
 * getInitialSyntax turns the current choice into the /INITIAL subcommand text.
 */
package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.ListTravArrowButtonFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Listens for dimension-count changes from elsewhere in the dialog and for add and remove events
 * on the target list's model, so the enable state tracks both.
 */
public class ProxmapInitialTab extends ProxmapBaseTab implements INumberDimsChangeListener, ListDataListener
{
	private JRadioButton mClassicalRadio;
	private JRadioButton mUseValueRadio;
	private JRadioButton mEstimateRadio;
	private JRadioButton mRankingRadio;
	private FloatTextField mUseValueEdit;
	private JRadioButton mRandomRadio;
	private JRadioButton mCustomRadio;
	private JLabel mRandomStartsLabel;
	private JLabel mRandomSeedLabel;
	private IntTextField mRandomStartsEdit;
	private IntTextField mRandomSeedEdit;
	private SpssButtonGroup mInitialRadioGroup;
	private SpssButtonGroup mCSRadioGroup;
	private JLabel mTargetListLabel;
	private JLabel mSrcListLabel;
	private ArrowButton mTargetListArrow;
    private SrcVariableList mSrcVarList;
    private TargetVariableList mTargetVarList;
    private ListTravArrowButtonFactory mArrowButtonTarget;
	private JLabel mNumberDimensionsLabel;
	/**
	 * Snapshot of every variable loaded into the source list by setDefaults; loadTabState rebuilds
	 * the source list from it.
	 */
	private List<SpssVariable> spssVariableList;
	/**
	 * Shared list handed in by the constructor; it may be null, so checkClassicalOrRandom tests it
	 * before notifying.
	 */
	private List<IInitialChangeListener> iInitialChangeListenersArrayList;

	/**
	 * Constructor for the Proxmap Initial tab
	 * @param parent The parent dialog
	 * @param InitialChangeEventList List of IInitialChangeListener to be added to Proxmap Initial tab
	 */
	public ProxmapInitialTab(BaseDialog parent, List<IInitialChangeListener> InitialChangeEventList)
	{
		super(parent, true);
		// The caller's list is kept, not copied, so listeners added through
		// addInitialChangeListener also land in the caller's list.
		iInitialChangeListenersArrayList = InitialChangeEventList;
	}

	public String getDialogHelpID()
	{
		return "idh_proxmap_initial";
	}

    protected void initPanel()
    {
    	// Order matters: controls must exist before setDefaults fills them, and setDefaults sets
    	// the dimension label to "0" before onInitialRadio parses it in canEnableOKPaste.
    	super.initPanel();
        // JLabels, JTextfields, etc.
        initVars();
        // initialize the field values
        setDefaults();
        // add the panels
        setupViewPanel(this);
        setFocusTraversalPolicy();
    }

    protected JComponent getDefaultFocusComponent()
    {
    	return mClassicalRadio;
    }

    // Overridden so that LeidenProxmapDlg, in this package, can save this tab.
    protected void saveTabState(DialogDataModel ddm)
    {
    	super.saveTabState(ddm);
    }

    protected void loadTabState(DialogDataModel ddm, BaseProcedureDialog.NameLabelOption nameLabelOption)
    {
    	super.loadTabState(ddm, nameLabelOption);
    	// Re-applies the enable and disable rules for whatever radio state was just restored, and
    	// re-notifies the listeners.
    	onInitialRadio(true);
    	
    	// Rebuild the source list, leaving out variables already in the target list
		List<SpssVariable> targetVarsList = new ArrayList<>(spssVariableList);
		// Only variables absent from the restored target list go back into the source list, in
		// snapshot order; with a three-variable snapshot and one of them in the target, the source
		// list ends with the other two.
		VarListModel targetVarListModel = mTargetVarList.getModel();
		mSrcVarList.getModel().removeAll();
		targetVarsList.forEach(objVar -> {
			if(!targetVarListModel.contains(objVar))
				mSrcVarList.getModel().addElement(objVar);
		});
    	
    }
    
	public boolean validateTab()
	{
		// Pushes the current accept state to the parent dialog before checking, so the parent
		// matches what this check finds.
		setEnableInitialTab(canEnableOKPaste());
		boolean aStatus = true;
		
        ContextEnabledTextField edit = null;
        // Only enabled fields are checked, and only the first empty one in the order value,
        // starts, seed is reported; a disabled empty field never blocks validation.
        if (mUseValueEdit.isEnabled() && mUseValueEdit.getText().isEmpty()) {
          edit = mUseValueEdit; aStatus = false;
        } else if (mRandomStartsEdit.isEnabled() && mRandomStartsEdit.getText().isEmpty()) {
          edit = mRandomStartsEdit; aStatus = false;
        } else if (mRandomSeedEdit.isEnabled() && mRandomSeedEdit.getText().isEmpty()) {
          edit = mRandomSeedEdit; aStatus = false;
        } 
        
        if (aStatus == false)
          return alertEmptyEdit(mParent, edit);
        
        // The label text is always a decimal integer, set to "0" by setDefaults or by
        // numberDimChanged, so the parse yields the required dimension count.
        int numberdims = Integer.parseInt(mNumberDimensionsLabel.getText());
        // In custom mode the target list must hold at least as many variables as dimensions; with
        // 3 dimensions and 2 target variables the warning is shown, focus moves to the target list
        // and false is returned.
        if (mCustomRadio.isSelected() && mTargetVarList.getModel().getSize() < numberdims)
        {
        	SpssAlertOptionPane.showWarningMessageDialog(ProxmapInitialTab.this, MessageFormat.format(this.getResString("ERR_PROXMAP_INITIAL_DIMENSIONS_COUNT_WARNING"),numberdims),VersionInfo.getAppVersionString());
        	mTargetVarList.requestFocusInWindow();
        	aStatus = false;
        }

		return aStatus;
	}

	private void setEnableInitialTab(boolean aEnable)
	{
        getParentDlg().setEnableInitialTab(aEnable);
	}

	/**
	 * Returns a newline, the /INITIAL subcommand and one option set; for example classical with
	 * value 0.0 gives " CLASSICAL CONSTANT='0.0'", and random with 100 starts and seed 0 gives "
	 * RANDOM STARTS=100 SEED=0".
	 */
	String getInitialSyntax()
    {
    	StringBuilder syntax = new StringBuilder();
	     
	    syntax.append("\n");
	    syntax.append(SyntaxUtil.getSubCommand("/INITIAL"));
    	
	    //Classical
        if (mClassicalRadio.isSelected())
        {
        	if (mUseValueRadio.isSelected())
        	{
        		// The typed value is wrapped in single quotes, the same form the estimate branch
        		// uses for 'ESTIMATE'.
        		syntax.append(" CLASSICAL CONSTANT=").append("'"+mUseValueEdit.getText()+"'");
        	}
        	else if (mEstimateRadio.isSelected())
        	{
        		syntax.append(" CLASSICAL CONSTANT=").append("'ESTIMATE'");
        	}
        	else //Ranking Option
        	{
        		// Any classical case that is neither use-value nor estimate yields rankings.
        		syntax.append(" CLASSICAL RANKINGS");
        	}
        }
        else if (mRandomRadio.isSelected())
        {
        	syntax.append(" RANDOM STARTS=").append(mRandomStartsEdit.getText());
        	syntax.append(" SEED=").append(mRandomSeedEdit.getText());
        }
        else if (mCustomRadio.isSelected())
        {
        	syntax.append(" VARIABLES=");
        	// The variables are written in the order they appear in the target list, which the up
        	// and down buttons can change.
        	syntax.append(mTargetVarList.getVariablesStringList());
        }
       
        return syntax.toString();
    } 
    
    protected void setDefaults()
    {
    	// A fresh snapshot is taken on every call, replacing any earlier one.
    	spssVariableList = new ArrayList<>();
    	
        SpssVarFilter filter = new SpssVarFilter(8, false);
        mSrcVarList.addVarFilter(filter);
        // Alerts are suppressed only while loading from the active dataset and turned back on
        // right after.
        mSrcVarList.setSuppressAlert(true);
        mSrcVarList.loadFromActiveDataset(false);
        mSrcVarList.setSuppressAlert(false);
        
        // Copies the loaded source variables into the snapshot before any of them can be moved to
        // the target list.
        VarListModel moidlList = mSrcVarList.getModel();
        if(null != moidlList) {
        	for(int cnt=0; cnt < moidlList.getSize() ; cnt++) 
        		spssVariableList.add((SpssVariable) moidlList.getElementAt(cnt));
        }
        	
        mTargetVarList.getModel().removeAll();
        mClassicalRadio.setSelected(true);
        mUseValueRadio.setSelected(true);
        
        // Defaults: classical with a constant of 0.0, 100 random starts, seed 0 and no dimensions
        // yet.
        mUseValueEdit.setText("0.0");
        mRandomStartsEdit.setText("100");
        mRandomSeedEdit.setText("0");
        
        mNumberDimensionsLabel.setText("0");
        	        
        // Passing true marks this as initialisation rather than a user click.
        onInitialRadio(true);

        mClassicalRadio.requestFocus();
        mSrcVarList.setSelectedIndex(0);
    }
    
    /**
     * Applies the same checks as validateTab without alerts: false when an enabled value, starts
     * or seed field is empty, or when custom mode has fewer target variables than dimensions.
     */
    protected boolean canEnableOKPaste()
    {
        boolean canEnable = true;
        int numberdims = Integer.parseInt(mNumberDimensionsLabel.getText());
        if (mUseValueEdit.isEnabled())
        {
        	if (mUseValueEdit.getText().isEmpty())
        		canEnable = false;
        }
        if (mRandomStartsEdit.isEnabled())
        {
        	if (mRandomStartsEdit.getText().isEmpty())
        		canEnable = false;
        }
        if (mRandomSeedEdit.isEnabled())
        {
        	if (mRandomSeedEdit.getText().isEmpty())
        		canEnable = false;
        }
        if (mCustomRadio.isSelected() && mTargetVarList.getModel().getSize() < numberdims)
        	canEnable = false;
        
        return canEnable;
    }

	private void initVars()
	{	
		// The source list is built with eDoNothing as its move type, so moves between the lists go
		// through the arrow button registered below.
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eDoNothing);

	    // Both lists share this minimum size, full variable-list width and half its height;
	    // getVarsPanel also uses it as the scroll panes' preferred size.
	    Dimension minlistsize = new Dimension(DialogUtil.getVarListWidth(), DialogUtil.getVarListHeight()/2);
	    mSrcVarList.setMinimumSize(minlistsize);
	    
		mTargetVarList = new TargetVariableList();
		mTargetVarList.setIdentifier("IDS_PROXMAP_INITIAL_TARGET_LIST");
		// Duplicates are refused, so a variable can appear in the target list at most once.
		mTargetVarList.setAllowDuplicates(false);
	    mTargetVarList.setMinimumSize(minlistsize);
	    // Adding or removing target variables re-runs the enable check through intervalAdded and
	    // intervalRemoved.
	    mTargetVarList.getModel().addListDataListener(this);
	    		    
	    mSrcListLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_INITIAL_VARIABLES");
	    mSrcListLabel.setLabelFor(mSrcVarList);

	    mTargetListLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_INITIAL_DIMENSIONS");
	    mTargetListLabel.setLabelFor(mTargetVarList);
	    
	    mTargetListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
	    // One arrow button serves both lists: the source list is registered with right orientation
	    // and the target list with left, so moves go in either direction.
	    mTargetListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
	    mTargetListArrow.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);

	    mRandomStartsLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_INITIAL_RANDOM_STARTS");
	    mRandomStartsLabel.setLabelFor(mRandomStartsEdit);
	    
	    mRandomSeedLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_INITIAL_RANDOM_SEED");
	    mRandomSeedLabel.setLabelFor(mRandomSeedEdit);

	    mUseValueEdit = new FloatTextField();
	    TextFieldAction useValueAction = new TextFieldAction(mParent, "IDS_PROXMAP_INITIAL_VALUE_TEXT");
	    mUseValueEdit.setAction(useValueAction);
	    mUseValueEdit.setColumns(10);
	    // Each key release re-evaluates the accept state, so emptying or filling a field updates
	    // the parent dialog as the user types.
	    mUseValueEdit.addKeyListener(new TabStateListenerForKeyInputs());
	    
	    mRandomStartsEdit = new IntTextField(1,Integer.MAX_VALUE,true);
	    TextFieldAction randomStartsAction = new TextFieldAction(mParent, "IDS_PROXMAP_INITIAL_RANDOM_STARTS_TEXT");
	    mRandomStartsEdit.setAction(randomStartsAction);
	    mRandomStartsEdit.setColumns(10);
	    mRandomStartsEdit.addKeyListener(new TabStateListenerForKeyInputs());

	    mRandomSeedEdit = new IntTextField(0,Integer.MAX_VALUE,true);
	    TextFieldAction randomSeedAction = new TextFieldAction(mParent, "IDS_PROXMAP_INITIAL_RANDOM_SEED_TEXT");
	    mRandomSeedEdit.setAction(randomSeedAction);
	    mRandomSeedEdit.setColumns(10);
	    mRandomSeedEdit.addKeyListener(new TabStateListenerForKeyInputs());
		    
	    // Supplies the up and down buttons that reorder the target list.
	    mArrowButtonTarget = new ListTravArrowButtonFactory(mTargetVarList, false) {
    		 public void actionPerformed(ActionEvent e)
    		 {
				// The base action runs first; the override then moves focus to the list.
				super.actionPerformed(e);
				// make the list the focused component when one of the arrow buttons is clicked
				// (versus leaving the focus on the arrow button)
				getList().requestFocus();
    		 }
	    };
		    
		mClassicalRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_INITIAL_CLASSICAL") {
            public void actionPerformed(ActionEvent e)
            {
                onInitialRadio(false);
            }
        });
        mRandomRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_INITIAL_RANDOM") {
            public void actionPerformed(ActionEvent e)
            {
                onInitialRadio(false);
            }
        });
        mCustomRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_INITIAL_CUSTOM") {
            public void actionPerformed(ActionEvent e)
            {
            	onInitialRadio(false);
            	// Only a click on the custom radio jumps to the source list; the classical and
            	// random radios only refresh the enable state.
            	updateDatasetSelection(false);
            }
        });
        
        mUseValueRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_INITIAL_USEVALUE") {
            public void actionPerformed(ActionEvent e)
            {
            	// The three classical sub-option radios share one handler that enables the value
            	// field only for use-value.
            	onUseValueRadio();
            }
        });
        
        mEstimateRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_INITIAL_ESTIMATE") {
            public void actionPerformed(ActionEvent e)
            {
            	 onUseValueRadio();
            }
        });
        
        mRankingRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_INITIAL_RANK") {
            public void actionPerformed(ActionEvent e)
            {
            	onUseValueRadio();
            }
        });
        
        // The mode radios and the classical sub-option radios sit in separate groups, so one
        // choice from each group can be selected at once.
        mInitialRadioGroup = new SpssButtonGroup(); 
        mInitialRadioGroup.add(mClassicalRadio);
        mInitialRadioGroup.add(mRandomRadio);
        mInitialRadioGroup.add(mCustomRadio);

        mCSRadioGroup = new SpssButtonGroup(); 
        mCSRadioGroup.add(mUseValueRadio);
        mCSRadioGroup.add(mEstimateRadio);
        mCSRadioGroup.add(mRankingRadio);
        
        mNumberDimensionsLabel = new JLabel();
	}
	
	private void setupViewPanel(JPanel parentPanel)
    {			    
		JPanel topPanel = setupTopPanel(); // Classical Panel
		GridBagConstraints topgbl = new GridBagConstraints();
		topgbl.weightx = 1;
		topgbl.fill = GridBagConstraints.HORIZONTAL;
		// The top panel stretches horizontally only, while the bottom panel below gets all
		// vertical weight so the variable lists take any extra height.
		DialogUtil.addUsingGBL(parentPanel, topPanel, topgbl, 0, 0, 1, 1, 
				  GridBagConstraints.FIRST_LINE_START, null);
	
	    JPanel bottomPanel = setupBottomPanel(); // Custom Panel
		GridBagConstraints bottomgbl = new GridBagConstraints();
		bottomgbl.weightx = 1;
		bottomgbl.weighty = 1;
		bottomgbl.fill = GridBagConstraints.BOTH;
		
		DialogUtil.addUsingGBL(parentPanel, bottomPanel, bottomgbl, 0, 1, 1, 1, 
				  GridBagConstraints.FIRST_LINE_START, null);
    }
	
	private JPanel setupTopPanel()
	{
		JPanel topPanel = new JPanel(new GridBagLayout());
		
		Insets stdInsets = (Insets)DialogUtil.getStandardControlInsets().clone();
		
		GridBagConstraints topgbl = new GridBagConstraints();
		topgbl.weightx = 1;
		topgbl.fill = GridBagConstraints.HORIZONTAL;
		// The classical radio spans three columns so the indented sub-options line up beneath it.
		DialogUtil.addUsingGBL(topPanel, mClassicalRadio, topgbl, 0, 0, 3, 1, 
				  GridBagConstraints.FIRST_LINE_START, stdInsets);
				
		topgbl.weightx = 0;
		topgbl.fill = GridBagConstraints.NONE;
		
		Insets tmpInsets = (Insets)DialogUtil.getStandardControlInsets().clone();
		// The 20-pixel left inset indents the sub-option radios under the classical radio.
		tmpInsets.left = 20;
		DialogUtil.addUsingGBL(topPanel, mUseValueRadio, topgbl, 0, 1, 1, 1, 
				  GridBagConstraints.FIRST_LINE_START, tmpInsets);
				
		Insets editInsets = (Insets)DialogUtil.getStandardControlInsets().clone();
		editInsets.left = 25;
		DialogUtil.addUsingGBL(topPanel, mUseValueEdit, topgbl, 1, 1, 1, 1, 
				  GridBagConstraints.FIRST_LINE_START, stdInsets);
				
		DialogUtil.addUsingGBL(topPanel, mEstimateRadio, topgbl, 0, 2, 3, 1, 
				  GridBagConstraints.FIRST_LINE_START, tmpInsets);
		
		DialogUtil.addUsingGBL(topPanel, mRankingRadio, topgbl, 0, 3, 3, 1, 
				  GridBagConstraints.FIRST_LINE_START, tmpInsets);
				
		return topPanel;
	}
	
	private JPanel setupBottomPanel()
	{
		JPanel bottomPanel = new JPanel(new GridBagLayout());
				
		GridBagConstraints topgbl = new GridBagConstraints();
	    Insets stdInsets = DialogUtil.getStandardControlInsets();
	    stdInsets = (Insets)stdInsets.clone();
		topgbl.weightx = 1;
		topgbl.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(bottomPanel, mCustomRadio, topgbl, 0, 0, 1, 1, 
				  GridBagConstraints.FIRST_LINE_START, stdInsets);
								
		Insets tmpInsets = DialogUtil.getStandardControlInsets();
		tmpInsets = (Insets)tmpInsets.clone();
		tmpInsets.left = 26;
		topgbl.weighty = 1;
		topgbl.fill = GridBagConstraints.BOTH;
		// The variables panel goes in row 2 with a 26-pixel indent and vertical weight, so it sits
		// under the custom radio and grows with the dialog.
		DialogUtil.addUsingGBL(bottomPanel, getVarsPanel(), topgbl, 0, 2, 1, 1, 
				  GridBagConstraints.FIRST_LINE_START, tmpInsets);
		
		return bottomPanel;
		
		
	}
	
	private JPanel getVarsPanel()
    {
		JPanel varsPanel = new JPanel(new GridBagLayout());

    	// The up and down buttons come as a ready-made panel from the factory.
    	JPanel arrowPanel = mArrowButtonTarget.getArrowButtonPanel();
	    
	    Insets stdInsets = (Insets)DialogUtil.getStandardControlInsets().clone();
		GridBagConstraints varListGbl = new GridBagConstraints();
		varListGbl.weightx = 1;
		varListGbl.fill = GridBagConstraints.HORIZONTAL;

	    // list labels
		DialogUtil.addUsingGBL(varsPanel, mSrcListLabel, varListGbl, 0, 0, 1, 1, 
				  GridBagConstraints.FIRST_LINE_START, stdInsets);
		DialogUtil.addUsingGBL(varsPanel, mTargetListLabel, varListGbl, 2, 0, 1, 1, 
				  GridBagConstraints.FIRST_LINE_START, stdInsets);
	    
	    // source and target lists
		varListGbl.weighty = 1;
		varListGbl.fill = GridBagConstraints.BOTH;
	    final int ANCHOR = GridBagConstraints.NORTHWEST;
		JScrollPane srcScrollPane = new JScrollPane(mSrcVarList);
	    srcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
	    srcScrollPane.setMinimumSize(mSrcVarList.getMinimumSize());
		// Grid columns are: 0 source list, 1 move arrow, 2 target list, 3 up and down buttons
		// spanning two rows.
		DialogUtil.addUsingGBL(varsPanel, srcScrollPane, varListGbl, 0, 1, 1, 1, ANCHOR, stdInsets);

		JScrollPane targetScrollPane = new JScrollPane(mTargetVarList);
		targetScrollPane.setPreferredSize(mTargetVarList.getMinimumSize());
		targetScrollPane.setMinimumSize(mTargetVarList.getMinimumSize());
		DialogUtil.addUsingGBL(varsPanel, targetScrollPane, varListGbl, 2, 1, 1, 1, ANCHOR, stdInsets);

		varListGbl.weighty = 0;
		varListGbl.weightx = 0;
	    // The reorder buttons get no weight and no insets, so they stay their natural size beside
	    // the target list.
	    DialogUtil.addUsingGBL(varsPanel, arrowPanel, varListGbl, 3, 1, 1, 2, ANCHOR, null);

	    Insets btnInsets = DialogUtil.getArrowButtonInsets();
	    btnInsets = (Insets)btnInsets.clone();
	    varListGbl.fill = GridBagConstraints.NONE;
	    DialogUtil.addUsingGBL(varsPanel, mTargetListArrow, varListGbl, 1, 1, 1, 1, 
	                           GridBagConstraints.CENTER, btnInsets);
	    
	    JLabel numberDimensionsLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_INITIAL_NUMBER_DIMENSIONS");
	    // Trailing flow alignment pushes the dimension-count caption and value to the trailing
	    // edge of column 0.
	    JPanel numberDimensionsPanel = new JPanel(new FlowLayout(FlowLayout.TRAILING));
	    numberDimensionsPanel.add(numberDimensionsLabel);
	    numberDimensionsPanel.add(mNumberDimensionsLabel);
	    stdInsets.left  = 0;
	    DialogUtil.addUsingGBL(varsPanel, numberDimensionsPanel, varListGbl, 0, 2, 1, 1, 
		                       GridBagConstraints.LINE_START, stdInsets);
		return varsPanel;
    }
	
	/**
	 * Applies every dependency between the mode choice and the dependent controls, then notifies
	 * listeners and updates the parent's accept state; it runs on each mode click and on setup or
	 * load.
	 */
	private void onInitialRadio(boolean bInit)
    {
	    boolean isClssic = mClassicalRadio.isSelected();
	    // The sub-option radios must be enabled or disabled before onUseValueRadio runs, since it
	    // reads their enabled state.
	    mUseValueRadio.setEnabled(isClssic);
	    mEstimateRadio.setEnabled(isClssic);
	    mRankingRadio.setEnabled(isClssic);
		 
	    onUseValueRadio();
	    onMinimaOrRandom();
	    onCustomRadio(bInit);
	    checkClassicalOrRandom();
	    // Runs last so the accept check sees the final enabled state of every field.
	    setEnableInitialTab(canEnableOKPaste());
    }
    
    /**
     * Notify IInitialChangeListeners and pass appropriate value.
     */
    private void checkClassicalOrRandom()
    {
    	// When custom is selected, neither branch matches and listeners receive null.
    	if(null != iInitialChangeListenersArrayList )
    	{
    		String classicalOrRandom = null;
    		if(mClassicalRadio.isSelected())
    			classicalOrRandom= "CLASSICAL";
    		else if (mRandomRadio.isSelected())
    			classicalOrRandom= "RANDOM";
    		
    		for(IInitialChangeListener objInitialChangeListener: iInitialChangeListenersArrayList) {
    			objInitialChangeListener.isClassicalOrRandom(classicalOrRandom);
    		}
    	}
    }
    
    private void onUseValueRadio()
    {
    	// The value field is enabled only when use-value is both enabled and selected; with random
    	// chosen, use-value stays selected but is disabled, so the field is disabled too.
    	boolean isusevalue = mUseValueRadio.isEnabled()?mUseValueRadio.isSelected():false;
        mUseValueEdit.setEnabled(isusevalue);
    }
    
    private void onMinimaOrRandom()
    {
	    // The starts and seed labels and fields are enabled only in random mode, which also keeps
	    // them out of the empty-field checks otherwise.
	    boolean israndom = mRandomRadio.isSelected();
	    mRandomStartsLabel.setEnabled(israndom);
	    mRandomSeedLabel.setEnabled(israndom);
	    mRandomStartsEdit.setEnabled(israndom);
	    mRandomSeedEdit.setEnabled(israndom);
    }

    private void onCustomRadio(boolean bInit)
    {
    	// Both lists and the move arrow are usable only in custom mode.
    	boolean isCustom = mCustomRadio.isSelected();
    	setEnableVariablesList(isCustom);
    	setEnableDimensionsList(isCustom);
    	mTargetListArrow.setEnabled(isCustom);
    }
    
    /**
     * Besides enabling controls, this attaches or detaches the target list's registration with the
     * move arrow and the reorder buttons' selection listener, so outside custom mode selection
     * changes no longer drive those buttons.
     */
    private void setEnableDimensionsList(boolean isCustom)
    {
	    mTargetVarList.setEnabled(isCustom);
	    mTargetListLabel.setEnabled(isCustom);
	    
	    mArrowButtonTarget.getUpArrowButton().setEnabled(isCustom);
	    mArrowButtonTarget.getDownArrowButton().setEnabled(isCustom);

	    if (isCustom) 
	    {
	        mTargetListArrow.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);
	        mArrowButtonTarget.getList().addListSelectionListener(mArrowButtonTarget);
	        int[] selindices = mTargetVarList.getSelectedIndices();
	        // On entering custom mode the reorder buttons are set at once from the current
	        // selection rather than waiting for the next selection event.
	        mArrowButtonTarget.updateEnableStateOnSelection(selindices);
	    }
	    else 
	    {
	    	mTargetListArrow.unRegisterVariableList(mTargetVarList);
	        mArrowButtonTarget.getList().removeListSelectionListener(mArrowButtonTarget);
	    }
    }
    
    private void setEnableVariablesList(boolean isCustom)
    {
	    mSrcVarList.setEnabled(isCustom);
	    mSrcListLabel.setEnabled(isCustom);
	    
        // The source list's registration with the move arrow follows custom mode the same way as
        // the target list's.
        if (isCustom)
        	mTargetListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        else 
        	mTargetListArrow.unRegisterVariableList(mSrcVarList);
    }

    private void updateDatasetSelection(boolean bInit)
    {
	    // During initialisation focus and selection are left alone.
	    if (bInit)
	      return;

	    // The size check keeps an empty source list from having index 0 selected.
	    if (mSrcVarList.getModel().getSize() > 0) {
		      mSrcVarList.setSelectedIndex(0);
		      mSrcVarList.requestFocus();
		}
    }
    
    private void setFocusTraversalPolicy()
    {
        // Each button group is one entry, so traversal visits a group as a unit before the text
        // fields, the source list, the move arrow, the target list and the reorder buttons.
        Vector focusList = new Vector<>();
	    focusList.add(mInitialRadioGroup); //radio button
	    focusList.add(mCSRadioGroup); // radio button
	    focusList.add(mUseValueEdit);
	    focusList.add(mRandomStartsEdit);
	    focusList.add(mRandomSeedEdit);
	    focusList.add(mSrcVarList); // list
	    focusList.add(mTargetListArrow); // arrow
	    focusList.add(mTargetVarList); // list
	    focusList.add(mArrowButtonTarget.getUpArrowButton()); // up button
	    focusList.add(mArrowButtonTarget.getDownArrowButton()); // down button
    	setComponentOrder(focusList); // Set traversal order
    }
    
	@Override
	public void intervalAdded(ListDataEvent e)
	{
		// Fired when variables enter the target list; the count may now meet the dimension
		// requirement.
		setEnableInitialTab(canEnableOKPaste());
	}

	@Override
	public void intervalRemoved(ListDataEvent e)
	{
		// Fired when variables leave the target list; the count may now fall below the dimension
		// requirement.
		setEnableInitialTab(canEnableOKPaste());
		
	}

	@Override
	public void contentsChanged(ListDataEvent e)
	{
	}

	@Override
	public void numberDimChanged(int nDimensions)
	{
		// The label is both the displayed count and the value the validation methods parse back.
		mNumberDimensionsLabel.setText(String.valueOf(nDimensions));
		setEnableInitialTab(canEnableOKPaste());
	}
	
	/**
	 * @param objInitialChangeListener the listener to add; it is notified of the current selection at once
	 */
	public void addInitialChangeListener(IInitialChangeListener objInitialChangeListener) {
	    // The listener is added to the shared list and told the current choice at once; in custom
	    // mode it receives an empty string.
	    iInitialChangeListenersArrayList.add(objInitialChangeListener);
	    String classicalOrRandom = "";
		if(mClassicalRadio.isSelected())
			classicalOrRandom= "CLASSICAL";
		else if (mRandomRadio.isSelected())
			classicalOrRandom= "RANDOM";
		objInitialChangeListener.isClassicalOrRandom(classicalOrRandom);
	}
    
	/**
	 * Shared by the value, starts and seed fields to refresh the parent's accept state on each key
	 * release.
	 */
	class TabStateListenerForKeyInputs extends KeyAdapter{
		
		@Override
		public void keyReleased(KeyEvent e) {
			setEnableInitialTab(canEnableOKPaste());
		}
		
	}
	
}
