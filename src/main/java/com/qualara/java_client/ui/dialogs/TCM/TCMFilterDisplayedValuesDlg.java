/*
 * Provides a modal dialog for entering a search term that filters displayed values, with an
 * editable combo box of recent terms and a match case check box. Its parent is a
 * TCMSelectDimensionValuesDlg, whose resource bundle it uses. The constructor fills the combo box
 * from the caller's list and restores the previous term and check box state. OK records that it
 * was pressed and puts a new, non-blank term at the front of that same list, capped at
 * MAX_COMBOBOX_ENTRIES, while Cancel just closes. Once the dialog closes, callers read
 * wasOkPressed, getFilterText, getMatchCase and getFilterComboEntries.
 */
package com.qualara.java_client.ui.dialogs.TCM;

import com.qualara.java_client.ui.dialogs.TCM.res.TCMResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class TCMFilterDisplayedValuesDlg extends BaseDialog {


	/**
	 * Enforced in ContinueAction by dropping the last entry once a new term pushes the list past
	 * this size.
	 */
	public static final int	MAX_COMBOBOX_ENTRIES	= 10;
	/**
	 * False until OK is pressed; Cancel and closing leave it false.
	 */
	private boolean			mOkToContinue;
	protected JCheckBox		mMatchCaseCB;

	protected JLabel  		mFilterComboBoxLabel;
	protected JComboBox		mFilterComboBox;
	/**
	 * The caller's own list object, not a copy. It may be null, in which case OK with a non-blank
	 * term creates a new list.
	 */
	ArrayList<String> 		mFilterComboEntries = null;
	/**
	 * Topic used by doHelp, which is separate from the fixed id returned by getDialogHelpID.
	 */
	protected String 		mHelpID = "";
	

	

	public TCMFilterDisplayedValuesDlg(TCMSelectDimensionValuesDlg parent,  ArrayList<String> filterComboEntries, 
			                           String selectedEntry, boolean matchCaseChecked, String helpID)
	{
		// The title is left empty here and set just below from the parent's bundle.
		super(parent, "", true, parent.getResourceBundle(), TCMResBundle.getImageFolder());
		this.setLocationRelativeTo(this.getParent());
		
		this.setTitle(getResString("IDS_TCM_FILTER_DISPLAYED_VALUES_TITLE"));
		this.setModal(true);
		this.mFilterComboEntries = filterComboEntries;
		// The combo box and check box must already exist at this point; initVars, called from
		// init, is what creates them.
		this.setComboEntries(mFilterComboEntries);	
		// Because the combo box is editable, a previous term that is not in the list still shows
		// in the editor.
		mFilterComboBox.setSelectedItem(selectedEntry);
		mMatchCaseCB.setSelected(matchCaseChecked);
		mHelpID = helpID;
	}
	
	
	
	public void doHelp() {
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, mHelpID);
	}

	protected JPanel setupCmdButtonPanel()
	{
		JPanel buttonPanel = new JPanel(true);
		Insets buttonInsets = DialogUtil.getStandardButtonInsets();
		// Despite its name, this holds whether the buttons go below the content rather than beside
		// it.
		boolean moreThanThree = DialogUtil.areCommandButtonsBelow();
		ContinueAction act = new ContinueAction();
		JButton continueButton = new JButton(act);
		JButton cancelButton = new JButton(new CancelAction());

		JButton helpButton = new JButton(new HelpAction());

		DialogUtil.setupMacHelpButton(helpButton);


		if ( moreThanThree ) {

			buttonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
			int spacing = buttonInsets.left + buttonInsets.right;
			// On Mac, Help sits at the left. Cancel's column takes all the extra width and aligns
			// to its end, which pushes Cancel and Continue to the right.
			if ( OSInfo.getOSType() == OSInfo.OSType.MAC ) {
				buttonPanel.setLayout( new GridBagLayout());
				GridBagConstraints cButtonPanel = new GridBagConstraints();
				Insets buttonPanelInsets = new Insets(0, spacing, 0, 0);
				
				int alignment = GridBagConstraints.FIRST_LINE_START;
				cButtonPanel.weightx = 0.0;
				cButtonPanel.weighty = 1.0;
				cButtonPanel.fill = GridBagConstraints.HORIZONTAL;
				
				DialogUtil.addUsingGBL(buttonPanel, helpButton, cButtonPanel, 0, 0, 1, 1, alignment, null);
				
				alignment = GridBagConstraints.FIRST_LINE_END;
				cButtonPanel.weightx = 1.0;
				cButtonPanel.fill = GridBagConstraints.NONE;
				
				DialogUtil.addUsingGBL(buttonPanel, cancelButton, cButtonPanel, 1, 0, 1, 1, alignment, buttonPanelInsets);
				cButtonPanel.fill = GridBagConstraints.HORIZONTAL;
				cButtonPanel.weightx = 0.0;
				DialogUtil.addUsingGBL(buttonPanel, continueButton, cButtonPanel, 2, 0, 1, 1, alignment, buttonPanelInsets);
			}
			else {
				// Other platforms get a centered row in the order Continue, Cancel, Help.
				buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, spacing, 0));
				buttonPanel.add(continueButton);
				buttonPanel.add(cancelButton);
				buttonPanel.add(helpButton);
			}
		}
		else {

			buttonPanel.setBorder( new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
			int spacing = buttonInsets.top + buttonInsets.bottom;
			buttonPanel.setLayout( new BoxLayout( buttonPanel, BoxLayout.Y_AXIS ));
			// The top gap is twice the spacing used between the buttons.
			buttonPanel.add( Box.createVerticalStrut(spacing * 2));
			buttonPanel.add(continueButton);
			// between buttons we want less spacing
			buttonPanel.add(Box.createVerticalStrut(spacing));
			buttonPanel.add(cancelButton);
			buttonPanel.add(Box.createVerticalStrut(spacing));
			buttonPanel.add(helpButton);
			buttonPanel.add(Box.createVerticalStrut(spacing));
		}

		// Continue is the default button in every layout, so Enter runs ContinueAction.
		getRootPane().setDefaultButton(continueButton);

		DialogUtil.createCmdButtonGroup(buttonPanel);

		return buttonPanel;
	}

	
	class HelpAction extends AbstractAction
	{
		HelpAction()
		{
			super();
			putValue(NAME, ResUtil.getCommonDlgString("IDS_HELP"));
		}
	
		public void actionPerformed(ActionEvent ae)
		{
			doHelp ();
		}
	}
	
	public String getDialogHelpID() {

		// A fixed id, independent of the mHelpID given to the constructor.
		return "idh_tcm_select_dimension_values";

	}

		
	class CancelAction extends AbstractAction
	{
		
				/**
				 * This method is used to initialize the non null Cancel button.
				 * 
				 */
				CancelAction()
				{
		
					super();
					putValue(NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
		
				}
		
		
				/*
				 * (non-Javadoc)
				 * 
				 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
				 */
				public void actionPerformed(final ActionEvent ae)
				{
					// Closes without touching mOkToContinue or the list, so callers see a cancel.
					dispose();
		
				}
	}
				
	class ContinueAction extends AbstractAction
	{
		ContinueAction()
		{
			super();
			putValue(NAME, ResUtil.getCommonDlgString("IDS_OK"));

		}

		public void actionPerformed(ActionEvent ae)
		{
			mOkToContinue = true;
			// Reads the editor text rather than the selected item, so a term typed but not
			// committed still counts.
			String filterEntry = getFilterText();
			
			// A blank or whitespace-only term leaves the list unchanged, but OK still counts as
			// pressed.
			if (filterEntry!=null && filterEntry.trim().length() > 0)
			  { 
				if (mFilterComboEntries == null) {
					mFilterComboEntries = new ArrayList<String>();	
				}
				// A term already in the list is neither duplicated nor moved. A new term is stored
				// untrimmed at index 0.
				if (!(mFilterComboEntries.contains(filterEntry))) {
					mFilterComboEntries.add(0, filterEntry);
				}
				// Example: with 10 entries, a new term makes 11, and the last entry is removed,
				// leaving 10. Only one entry is removed per call.
				if (mFilterComboEntries.size() > MAX_COMBOBOX_ENTRIES) {
					mFilterComboEntries.remove(mFilterComboEntries.size()-1);
				}
			  
			}

			TCMFilterDisplayedValuesDlg.this.dispose();
		}
	}

	/**
	 * Builds the dialog content and its focus traversal order.
	 */
	@Override
	protected void init()
	{
		// initVars must run before setupMainPanel, which places the widgets it creates. The focus
		// policy is set last because setTabTraversal reads mCmdButtonPanel.
		super.init();
		initVars();
		setDefaults();
		JPanel mainPanel = getViewPanel();
		JPanel panel = setupMainPanel();
		GridBagConstraints cMainPanel = new GridBagConstraints();
		cMainPanel.fill = GridBagConstraints.BOTH;
		int alignment = GridBagConstraints.FIRST_LINE_START;
		cMainPanel.weightx = 1.0;
		cMainPanel.weighty = 1.0;
		DialogUtil.addUsingGBL(mainPanel, panel, cMainPanel, 0, 0, 1, 1, alignment, null);
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
		pack();
	}
	
	

	/**
	 * Sets up the main panel holding the search term label, the filter combo box and the match case check box.
	 * @return	the main panel loaded with the filter controls.
	 */
	private JPanel setupMainPanel()
	{
		JPanel panel = new JPanel(true);
		panel.setLayout( new GridBagLayout());
		GridBagConstraints cMainPanel = new GridBagConstraints();
		cMainPanel.weightx = 0.0;
		cMainPanel.weighty = 0.0;
		cMainPanel.fill = GridBagConstraints.NONE;
		Insets mainPanelControlInsets = DialogUtil.getStandardControlInsets();
		int alignment = GridBagConstraints.FIRST_LINE_START;
		// One column with the label in row 0, the combo box in row 1 and the check box in row 2.
		DialogUtil.addUsingGBL(panel, mFilterComboBoxLabel, 	cMainPanel, 0, 0, 1, 1, alignment, mainPanelControlInsets);
		cMainPanel.weightx = 1.0;
		cMainPanel.weighty = 0.0;
		DialogUtil.addUsingGBL(panel, mFilterComboBox,   	cMainPanel, 0, 1, 1, 1, alignment, mainPanelControlInsets);
		cMainPanel.weightx = 0.0;
		cMainPanel.weighty = 0.0;		
		DialogUtil.addUsingGBL(panel, mMatchCaseCB,         cMainPanel, 0, 2, 1, 1, alignment, mainPanelControlInsets);
		return panel;
	}

	/**
	 * Builds the widget data member. Does not layout each widget-- just prepares it.
	 */
	private void initVars()
	{
		
		mFilterComboBoxLabel = DialogUtil.createLabel(this, "IDS_TCM_FILTER_DISPLAYED_VALUES_BY_SEARCH_TERM");
		



		mFilterComboBox = new JComboBox<String>();
		mFilterComboBoxLabel.setLabelFor(mFilterComboBox);
		mFilterComboBox.setEditable(true);
		
		// The listener does nothing; the check box state is only read on demand through
		// getMatchCase.
		mMatchCaseCB = DialogUtil.createCheckBox(this, "IDS_TCM_SELECT_DIM_MATCH_CASE_CB", new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ae)	{}
		});
		
	
	}
	
	protected void setComboEntries(ArrayList<String> comboEntries)
	{
		// A null list leaves the empty model the combo box was created with.
		if (comboEntries!=null)	{
			String[]strEntries = new String[comboEntries.size()];
			comboEntries.toArray(strEntries);
			mFilterComboBox.setModel(new DefaultComboBoxModel<String>(strEntries));
		}
	}


	public String getFilterText()
	{
		// The cast assumes the combo box editor component is a JTextField.
		JTextField tf = (JTextField) mFilterComboBox.getEditor().getEditorComponent();
		return tf.getText();
	}
	
	public boolean getMatchCase()
	{
		return mMatchCaseCB.isSelected();		
	}
	
	public boolean wasOkPressed()
	{
		return mOkToContinue;
	}
	
	/**
	 * Returns the same list given to the constructor, possibly updated by OK, or null if none was
	 * given and nothing was added.
	 */
	public ArrayList<String> getFilterComboEntries() {
		return mFilterComboEntries;
	}

	private void setDefaults()
	{
		
	}

	/**
	 * Builds the focus traversal order: the controls first, then the command buttons.
	 */
	private Vector <Object>setTabTraversal ()
	{
		// The check box comes before the combo box here, the reverse of their layout order. After
		// them come every child of the button panel in the order they were added, which includes
		// the struts in the column layout.
		Vector <Object> tab = new Vector <Object> ();
		tab.add(mMatchCaseCB);
		tab.add(mFilterComboBox);
		for(int ctr=0; ctr < mCmdButtonPanel.getComponentCount(); ctr++) {
			tab.add(mCmdButtonPanel.getComponent(ctr));
		}
		return tab;
	}

	
		
}
