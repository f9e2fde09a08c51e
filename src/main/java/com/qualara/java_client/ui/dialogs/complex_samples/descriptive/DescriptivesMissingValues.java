package com.qualara.java_client.ui.dialogs.complex_samples.descriptive;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

/**
 * This class represents the 'missing values' subdialog of the Complex Samples
 * Descriptives main dialog.
 */
public class DescriptivesMissingValues extends BaseSubDialog{
	
	// Resource key names
	static final String USE_ALL_RADIO_KEY = "IDS_COMP_SAMP_DESC_RADIO_USE_ALL_VARIABLE";
	static final String LISTWISE_BY_KEY	= "IDS_COMP_SAMP_DESC_RADIO_USE_LISTWISE"; 
	static final String INVALID_KEY		= "IDS_COMP_SAMP_DESC_RADIO_USE_USER_INVALID";
	static final String VALID_KEY		= "IDS_COMP_SAMP_DESC_RADIO_USE_USER_VALID";
	
	private SpssButtonGroup mStatGroup;				// group containing the stat radio buttons
	private SpssButtonGroup	mCategoricalGroup;		// group containing the user missing radio buttons
	
	private JRadioButton	mUseAllRadio;			// 1st radio
	private JRadioButton	mListwiseRadio;			// 2nd radio
	private JRadioButton	mInvalidRadio;			// 3rd radio
	private JRadioButton	mValidRadio;			// 4th radio
	
	
	
	/**
	 * Class constructor.
	 * 
	 * @param parent	the parent dialog
	 */
	public DescriptivesMissingValues( DescriptivesDlg parent){
		super( parent, parent.getResString( "IDS_COMP_SAMP_DESC_MISSING_VALUES_TITLE"), true);
		
		// Centres the dialog over its parent window.
		this.setLocationRelativeTo(getParent());
	}
	
	
	
	/**
	 * Gets the help topic ID
	 */
	@Override
	public String getDialogHelpID() {
		return "idh_idd_csan_desc_missing_values";
	}

	
	
	@Override
	protected void init(){
		super.init();
		
		// Initialize variables.
		initVars();
		
		// Set defaults.
		setDefaults();
		
		// Fetch the view panel.
		JPanel viewPanel = getViewPanel();
		
		GridBagConstraints oGridBagConstraints = new GridBagConstraints();
		oGridBagConstraints.weightx = 1;
		oGridBagConstraints.weighty = 1;
		oGridBagConstraints.fill = GridBagConstraints.BOTH;
		int grabCtrls = GridBagConstraints.FIRST_LINE_START;
		
		// Instantiate the top panel, which shall contain the statistics radio buttons.
		JPanel pnlTop = PanelFactory.getBasicPanel( new JComponent[]{ mUseAllRadio, mListwiseRadio},
				PanelFactory.PanelType.yaxis, getResString("IDS_COMP_SAMP_DESC_STAT_BORDER_TITLE"));
		// Build the group only after the panel holds both stat radios, so they become mutually
		// exclusive; mUseAllRadio keeps the selection made in setDefaults.
		mStatGroup = DialogUtil.createButtonGroup(pnlTop);
		
		// Instantiate the bottom panel, which shall contain the user missing values radio buttons.
		JPanel pnlBottom = setUpCategoricalPanel();
		// The bottom panel holds the text area as well as the two radios; only the radios belong
		// in this group, so selecting one deselects the other.
		mCategoricalGroup = DialogUtil.createButtonGroup(pnlBottom);
		
		// Add the top and bottom panels to the view panel.
		int iRow = 0;
		DialogUtil.addUsingGBL( viewPanel, pnlTop, oGridBagConstraints, 0, iRow++, 1, 1, grabCtrls, null);
		DialogUtil.addUsingGBL( viewPanel, pnlBottom, oGridBagConstraints, 0, iRow++, 1, 1,	grabCtrls, 
				new Insets( DialogUtil.getComponentGroupGap(), 0, 0, 0));
		
		setFocusTraversalPolicy();
		
		// Pack after every panel is added and the focus policy is set, so the dialog is sized to
		// its full content.
		this.pack();
	}

	
	
	/**
	 * Initializes variables by assigning them resources.
	 */
	private void initVars(){
		
		// Instantiate all radio buttons.
		mUseAllRadio	=  new JRadioButton( new ToggleButtonAction( mParentDlg, USE_ALL_RADIO_KEY));
		// Each action is built against the parent dialog rather than this subdialog, so resource
		// lookup and toggle state go through the parent.
		mListwiseRadio	=  new JRadioButton( new ToggleButtonAction( mParentDlg, LISTWISE_BY_KEY));
		mInvalidRadio	=  new JRadioButton( new ToggleButtonAction( mParentDlg, INVALID_KEY));
		mValidRadio		=  new JRadioButton( new ToggleButtonAction( mParentDlg, VALID_KEY));
	}

	
	
	/**
	 * Sets the initial selections of the radio buttons.
	 */
	private void setDefaults() {

		// One radio per group starts selected, so each group always reports a choice even if the
		// user never touches this dialog.
		mUseAllRadio.setSelected(true);
		mInvalidRadio.setSelected(true);
	}	
	
	
	
	/**
	 * Sets up the user missing values panel, which holds the 2 radio buttons having
	 * mInvalidRadio & mValidRadio, with the default being mInvalidRadio.
	 * 
	 * @return the panel that was set up
	 */
	private JPanel setUpCategoricalPanel(){
		
	    //create panel and set border
	    JPanel pnlBottom = new JPanel(new GridBagLayout());
	    pnlBottom.setBorder(new TitledBorder(getResString("IDS_COMP_SAMP_FREQ_MISSING_DESIGN_BORDER")));

	    GridBagConstraints oBottomConstraints = new GridBagConstraints();
	    Insets standardInsets = DialogUtil.getStandardControlInsets();
	    int grabPanels = GridBagConstraints.FIRST_LINE_START;
		Insets radioInsets = new Insets( standardInsets.top, standardInsets.left, standardInsets.bottom, standardInsets.right);
		
	    // Construct a descriptive text area to add to the bottom panel.
		JTextArea descArea = new JTextArea( getResString("IDS_CS_FREQUENCY_CASES_DESCRIPTION"));
		descArea.setOpaque( false);	
		descArea.setLineWrap(true);
		descArea.setWrapStyleWord(true);
		// The description is read-only text, so it is kept out of the tab order.
		descArea.setFocusable( false);
		descArea.setRows(2);
		// The description takes the radio font so the text matches the buttons next to it;
		// mValidRadio must already exist, so initVars has to run before this panel is set up.
		descArea.setFont( mValidRadio.getFont());
		// A fixed 300x30 size with two wrapped rows keeps the text area from forcing the panel
		// wider than its text needs.
		descArea.setMinimumSize( new Dimension( 300, 30));
		descArea.setPreferredSize( new Dimension( 300, 30));

		oBottomConstraints.weightx = 1;
		oBottomConstraints.weighty = 0;
		oBottomConstraints.fill = GridBagConstraints.HORIZONTAL;
		int iRow = 0;
		
		DialogUtil.addUsingGBL(pnlBottom, mInvalidRadio, 	oBottomConstraints, 0, iRow++, 1, 1, grabPanels, radioInsets);
		DialogUtil.addUsingGBL(pnlBottom, mValidRadio, 		oBottomConstraints, 0, iRow++, 1, 1, grabPanels, radioInsets);

		// The description is indented slightly relative to the radio buttons.
		oBottomConstraints.weighty = 1;
		DialogUtil.addUsingGBL(pnlBottom, descArea,	oBottomConstraints,	0, iRow++, 1, 1, grabPanels,
				new Insets( standardInsets.top, standardInsets.left + 5, standardInsets.bottom, standardInsets.right));
		
		return pnlBottom;
	}

	
	
	/**
	 * Sets this dialog's focus-traversal policy with the dialog's handlers' sequence.
	 */
	private void setFocusTraversalPolicy() {

		// Focus moves through the stat group, then the user missing group, then each command
		// button in its panel order.
		Vector v = new Vector();

		v.add(mStatGroup);
		v.add(mCategoricalGroup);
		
        // The command buttons are read at call time, so this must run after the base init has
        // filled mCmdButtonPanel.
        int iNumChildren = mCmdButtonPanel.getComponentCount();
        for ( int i = 0; i < iNumChildren; i++){
        	v.add(mCmdButtonPanel.getComponent(i));
        }

		this.setFocusTraversalPolicy( new DialogFocusTraversalPolicy( v, false));
	}
	
}
