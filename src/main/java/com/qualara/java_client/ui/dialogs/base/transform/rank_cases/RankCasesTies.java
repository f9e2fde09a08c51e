/*
 * Shows a ties subdialog with four radio buttons that choose how tied values are ranked: mean,
 * low, high or sequential. Each radio's toggle action is built against the parent procedure
 * dialog. RankCasesDlg.generateSyntax reads the same package-visible keys to emit /TIES=MEAN, LOW,
 * HIGH or CONDENSE. init creates the radios first, selects Mean, lays them out in a titled panel,
 * and only then sets tab order and size.
 */
package com.qualara.java_client.ui.dialogs.base.transform.rank_cases;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * Implements the sub dialog for Ties of Rank Cases dialog
 */

public class RankCasesTies extends BaseSubDialog {
	
	/////////////////////////////////////////////////////////////////////////////
	////////////////////////// Literals /////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////
	static final String MEAN_KEY = "IDS_RANKCASES_TIES_MEAN";
	/**
	 * These keys are package-private so RankCasesDlg can test them in generateSyntax; each one is
	 * also the action key of its radio.
	 */
	static final String LOW_KEY  = "IDS_RANKCASES_TIES_LOW";
	static final String HIGH_KEY = "IDS_RANKCASES_TIES_HIGH";
	static final String SEQUENTIAL_KEY = "IDS_RANKCASES_TIES_SEQUENTIAL";
	
	/////////////////////////////////////////////////////////////////////////////
	///////////////////////////// Data Members /////////////////////////////////      
	/////////////////////////////////////////////////////////////////////////////
	private JRadioButton mMeanRadio;
	private JRadioButton mLowRadio;
	private JRadioButton mHighRadio;
	private JRadioButton mSequentialRadio;
	/**
	 * Holds all four radios so only one tie rule can be selected, and is the single tab stop for
	 * them.
	 */
	private SpssButtonGroup mGroup;
		
	/////////////////////////////////////////////////////////////////////////////
	/////////////////////////// Constructor /////////////////////////////////////      
	/////////////////////////////////////////////////////////////////////////////

	//Creates a new instance of RankCasesTies
	public RankCasesTies(BaseProcedureDialog parent, String title, boolean model){
		super(parent, title, model);
		this.setLocationRelativeTo(this.getParent());
	}

	/////////////////////////////////////////////////////////////////////////////
	/////////////////////////// Public Methods //////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////
	
	public String getDialogHelpID() {
		return("idh_rank_ties");
	}


	/////////////////////////////////////////////////////////////////////////////
	//////////////////////////// Hidden Constructors & Initializers /////////////
	/////////////////////////////////////////////////////////////////////////////	
	/**
	 * Initialize controls for dialog launch
	 */
	protected void init() {
		// initVars must come before setDefaults and the panel setup, since both use the radios it
		// creates.
		super.init();
		
		initVars();
		// Selecting Mean matches generateSyntax, which also falls back to the mean tie rule when
		// its key is unset.
		setDefaults();
		
		JPanel mainPanel = this.getViewPanel(); 
		
		JPanel dlgPanel = setupRankAssignedPanel();
		
		GridBagConstraints gbcons = new GridBagConstraints();
		gbcons.fill = GridBagConstraints.BOTH;
		gbcons.weightx = 1.0;
		gbcons.weighty = 1.0;
		DialogUtil.addUsingGBL(mainPanel, dlgPanel, gbcons, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		
		//set tabbing order
		this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(this.setTabTraversal(), false));
		this.pack();		
	}	
    
    private JPanel setupRankAssignedPanel() {		
		JPanel dlgPanel = new JPanel(true);
		dlgPanel.setLayout(new GridBagLayout());
		// The border title comes from the resource bundle; Mean, Low and High share row 0, and
		// Sequential sits alone on row 1, spanning all three columns.
		dlgPanel.setBorder(new TitledBorder(getResString("IDS_RANKCASES_TIES_RANKASSIGNED")));
		GridBagConstraints gbcons = new GridBagConstraints();

		gbcons.weightx = 0.0;
		gbcons.weighty = 0.0;
		gbcons.fill = GridBagConstraints.NONE;
		Insets insets1 = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(dlgPanel, this.mMeanRadio, gbcons, 0, 0, 1, 1,GridBagConstraints.FIRST_LINE_START, insets1);
		
		DialogUtil.addUsingGBL(dlgPanel, this.mLowRadio, gbcons, 1, 0, 1, 1,GridBagConstraints.FIRST_LINE_START, insets1);
		
		gbcons.weightx = 1.0;
		// High's column takes all spare width, so the three radios stay packed to the left.
		DialogUtil.addUsingGBL(dlgPanel, this.mHighRadio, gbcons, 2, 0, 1, 1,GridBagConstraints.FIRST_LINE_START, insets1);
		
		gbcons.weighty = 1.0;
		// Giving the last row the spare height keeps both rows at the top of the panel.
		DialogUtil.addUsingGBL(dlgPanel, this.mSequentialRadio, gbcons, 0, 1, 3, 1,GridBagConstraints.FIRST_LINE_START, insets1);

		return (dlgPanel);
	}	

	private void initVars() {
		this.mGroup = new SpssButtonGroup();
		// The actions are tied to mParentDlg rather than this subdialog, the same dialog whose
		// data model generateSyntax reads these keys from.
		ToggleButtonAction aMean = new ToggleButtonAction(this.mParentDlg, MEAN_KEY);
		this.mMeanRadio = new JRadioButton(aMean);
		this.mGroup.add(this.mMeanRadio);
		
		ToggleButtonAction aLow = new ToggleButtonAction(this.mParentDlg, LOW_KEY);
		this.mLowRadio = new JRadioButton(aLow);				
		this.mGroup.add(this.mLowRadio);
		
		ToggleButtonAction aHigh = new ToggleButtonAction(this.mParentDlg, HIGH_KEY);
		this.mHighRadio = new JRadioButton(aHigh);
		this.mGroup.add(this.mHighRadio);
		
		ToggleButtonAction aSequential = new ToggleButtonAction(this.mParentDlg, SEQUENTIAL_KEY);		
		this.mSequentialRadio = new JRadioButton(aSequential);
		this.mGroup.add(this.mSequentialRadio);
	}
	
	private void setDefaults() {
		this.mMeanRadio.setSelected(true);		
	}
	
	@SuppressWarnings("unchecked")
	private Vector<Object> setTabTraversal() {
		Vector v = new Vector();
		// The radio group is one tab stop, followed by every command button in panel order.
		v.add(this.mGroup);
		
		//now add in the default buttons (OK, Paste, Reset, Cancel and Help)...
		for (int i = 0; i < this.mCmdButtonPanel.getComponentCount(); i++) {
			v.add(this.mCmdButtonPanel.getComponent(i));
		}
		
		return (v);
	}

}
