/*
 * Builds the modal save sub-dialog of the mixed-model dialog: seven checkboxes, each driven by a
 * ToggleButtonAction keyed by one of the class constants, split into two titled panels stacked in
 * the view panel. init runs its steps in a fixed order: the base init, then initVars creates the
 * controls and the tab-order vector, the two panel builders place the controls, setTabPolicy lists
 * them for focus traversal, and pack sizes the window. The panel builders and setTabPolicy read
 * fields that initVars sets, so they must run after it.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.mixed_models;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class MixedModelSave extends BaseSubDialog 
{

	// instance variables.
	private Vector<Object> mTabOrder;
	/**
	 * Keys handed to the ToggleButtonAction of each checkbox, one key per box; being static and
	 * package-visible, they can be referred to from this package without an instance.
	 */
	static final String FIXED_PRE_VALUE_CHECK_KEY = "IDS_FIXED_PREDICTED_VALUE";
	static final String FIXED_STAND_ERR_CHECK_KEY = "IDS_FIXED_STAND_ERROR";
	static final String FIXED_DEGREE_FREE_CHECK_KEY = "IDS_FIXED_FREEDOM_DEGREE";
	static final String RESIDUAL_PRE_VALUE_CHECK_KEY = "IDS_RESIDUAL_PREDICTED_VALUE";
	static final String RESIDUAL_STAND_ERR_CHECK_KEY = "IDS_RESIDUAL_STAND_ERROR";
	static final String RESIDUAL_DEGREE_FREE_CHECK_KEY = "IDS_RESIDUAL_FREEDOM_DEGREE";
	static final String RESIDUAL_CHECK_KEY = "IDS_RESIDUAL";
	/**
	 * Created in initVars rather than the constructor, so they stay null until init runs; the
	 * first three belong to the fixed group and the remaining four to the residual group.
	 */
	private JCheckBox mFixPreValCheck;
	private JCheckBox mResPreValCheck;
	private JCheckBox mFixStdErrCheck;
	private JCheckBox mResStdErrCheck;
	private JCheckBox mFixDegFreeCheck;
	private JCheckBox mResDegFreeCheck;
	private JCheckBox mResidualCheck;

	/**
	 * Constructor.
	 * @param parent The parent dialog
	 */
	public MixedModelSave(MixedModelMainDlg parent) 
	{
		super(parent, parent.getResString("IDS_MIXED_MODEL_SAVE_TITLE"), true); // make modal
		// Positions the dialog relative to the window that owns it, which is the parent passed to
		// super.
		setLocationRelativeTo(getParent());
	}


	/* (non-Javadoc)
	 * Get the help id for this dialog.
	 */
	public String getDialogHelpID()
	{
		return "idh_mixl_save";
	}

	/* (non-Javadoc)
	 * Set the visibility of the dialog.
	 */
	public void setVisible(boolean visible) 
	{
		 super.setVisible(visible);
	}
	
	/*
	 * Initialize the dialog.
	 */
	protected void init() {
		// The base init runs first; setTabPolicy later reads mCmdButtonPanel, which this class
		// never fills itself.
		super.init();
		initVars();
		JPanel contentPane =  getViewPanel();

		setupFixedPanel(contentPane);
		setupResidualPanel(contentPane);
		setTabPolicy();
		pack();

	}
	
	//inititalize the variables of the GUI controls for this dialog
	private void initVars() {
		ToggleButtonAction fixPreValAction = new ToggleButtonAction(this, FIXED_PRE_VALUE_CHECK_KEY);
		mFixPreValCheck = new JCheckBox(fixPreValAction);
		ToggleButtonAction fixStdErrAction = new ToggleButtonAction(this, FIXED_STAND_ERR_CHECK_KEY);
		mFixStdErrCheck = new JCheckBox(fixStdErrAction);
		ToggleButtonAction fixDegFreeAction = new ToggleButtonAction(this, FIXED_DEGREE_FREE_CHECK_KEY);
		mFixDegFreeCheck = new JCheckBox(fixDegFreeAction);
		// Each SpssButtonGroup collects the checkboxes of one panel; the fixed group holds three
		// and the residual group below holds four, matching the rows laid out by the two panel
		// builders.
		SpssButtonGroup fixedGroup = new SpssButtonGroup();
		fixedGroup.add(mFixPreValCheck);
		fixedGroup.add(mFixStdErrCheck);
		fixedGroup.add(mFixDegFreeCheck);
		ToggleButtonAction resPreValAction = new ToggleButtonAction(this, RESIDUAL_PRE_VALUE_CHECK_KEY);
		mResPreValCheck = new JCheckBox(resPreValAction);
		ToggleButtonAction resStdErrAction = new ToggleButtonAction(this, RESIDUAL_STAND_ERR_CHECK_KEY);
		mResStdErrCheck = new JCheckBox(resStdErrAction);
		ToggleButtonAction resDegFreeAction = new ToggleButtonAction(this, RESIDUAL_DEGREE_FREE_CHECK_KEY);
		mResDegFreeCheck = new JCheckBox(resDegFreeAction);
		ToggleButtonAction residualAction = new ToggleButtonAction(this, RESIDUAL_CHECK_KEY);
		mResidualCheck = new JCheckBox(residualAction);
		SpssButtonGroup residualGroup = new SpssButtonGroup();
		residualGroup.add(mResPreValCheck);
		residualGroup.add(mResStdErrCheck);
		residualGroup.add(mResDegFreeCheck);
		residualGroup.add(mResidualCheck);
		// Created empty here and filled only by setTabPolicy, so init must call initVars before
		// it.
		mTabOrder = new Vector<Object>();

	}

	//setup the fixed value panel
	private void setupFixedPanel(JPanel panel) 
    { 	
		JPanel fixedBorderPanel = new JPanel(true);
		fixedBorderPanel.setLayout(new GridBagLayout());
		fixedBorderPanel.setBorder(new TitledBorder(getResString("IDS_FIXED_VALUES_BORDER")));
		// One constraints object is reused for every add, so each field changed between calls
		// carries over to all later calls in this method.
		GridBagConstraints c2 = new GridBagConstraints();
		c2.weightx = 1.0;
		c2.weighty = 0;
		c2.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int numCols = 1;
		int numRows = 1;
		DialogUtil.addUsingGBL(fixedBorderPanel, mFixPreValCheck, c2, 0, 0, numCols, numRows, anchor, null);
		DialogUtil.addUsingGBL(fixedBorderPanel, mFixStdErrCheck, c2, 0, 1, numCols, numRows, anchor, null);
		// Only the last row gets weighty 1.0, so extra height inside the border goes under the
		// third checkbox and the boxes stay packed at the top.
		c2.weighty = 1.0;
		DialogUtil.addUsingGBL(fixedBorderPanel, mFixDegFreeCheck, c2, 0, 2, numCols, numRows, anchor, null);
		c2.fill = GridBagConstraints.BOTH;
		// weighty is still 1.0 from the last checkbox, so this border panel gets the same vertical
		// weight as the residual panel at the next row; with fill BOTH, 40 spare pixels in the
		// view would give each panel 20.
		DialogUtil.addUsingGBL(panel, fixedBorderPanel, c2, 0, 0, numCols, numRows, anchor, null);
	}

	//setup the residual panel
	private void setupResidualPanel(JPanel panel)
    {  		
		JPanel residualBorderPanel = new JPanel(true);
		residualBorderPanel.setLayout(new GridBagLayout());
		residualBorderPanel.setBorder(new TitledBorder(getResString("IDS_RESIDUAL_BORDER")));
		GridBagConstraints c2 = new GridBagConstraints();
		c2.weightx = 1.0;
		c2.weighty = 0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		c2.fill = GridBagConstraints.HORIZONTAL;
		int numCols = 1;
		int numRows = 1;
		DialogUtil.addUsingGBL(residualBorderPanel, mResPreValCheck, c2, 0, 0, numCols, numRows, anchor, null);
		DialogUtil.addUsingGBL(residualBorderPanel, mResStdErrCheck, c2, 0, 1, numCols, numRows, anchor, null);
		DialogUtil.addUsingGBL(residualBorderPanel, mResDegFreeCheck, c2, 0, 2, numCols, numRows, anchor, null);
		// As in the fixed panel, weighty rises to 1.0 only for the fourth and last checkbox, so
		// spare height collects under it.
		c2.weighty = 1.0;
		DialogUtil.addUsingGBL(residualBorderPanel, mResidualCheck, c2, 0, 3, numCols, numRows, anchor, null);
		c2.fill = GridBagConstraints.BOTH;
		// Placed one row below the fixed panel, and still carrying weighty 1.0 and fill BOTH, so
		// the two panels share spare height equally.
		DialogUtil.addUsingGBL(panel, residualBorderPanel, c2, 0, 1, numCols, numRows, anchor, null);   
    } 

	//set tab order for controls in the dialog
	private void setTabPolicy() 
	{ 
		// Focus moves through the fixed checkboxes top to bottom, then the residual ones, matching
		// their visual order.
		mTabOrder.add(mFixPreValCheck);
		mTabOrder.add(mFixStdErrCheck);
		mTabOrder.add(mFixDegFreeCheck);
		mTabOrder.add(mResPreValCheck);
		mTabOrder.add(mResStdErrCheck);
		mTabOrder.add(mResDegFreeCheck);
		mTabOrder.add(mResidualCheck);
		// Command buttons are appended last, in their order within mCmdButtonPanel; with three
		// buttons the vector would hold ten entries.
		int count = mCmdButtonPanel.getComponentCount();
		for(int i = 0; i < count; i++)
		mTabOrder.add(mCmdButtonPanel.getComponent(i));
		DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(mTabOrder,false);
		setFocusTraversalPolicy(policy);
    } 
}
