/*
 * Builds the Output tab of the unusual-cases dialog: a standalone list-unusual check box above a
 * titled summaries panel, where each of four check boxes is followed by a wrapped, read-only
 * description. initPanel creates the controls through initVars before laying them out and setting
 * the traversal order, so the fields stay null until it has run. aboutToShowTab and validateTab
 * both read the maximum-reasons entry from the parent's data model and disable the list-unusual
 * and reason-occurrence boxes when it parses to zero. setReasonValEnable lets other classes in the
 * package toggle the same pair directly.
 */
package com.qualara.java_client.ui.dialogs.validatedata.unusual_cases;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class OutputTab extends BaseProcedureTab {

	/**
	 * Resource keys of the check boxes on the output tab.
	 */
	static final String LIST_UNUSUAL_CHECK = "IDS_LIST_UNUSUAL_CHECK";
	/**
	 * Each value equals the key passed to that box's ToggleButtonAction in initVars.
	 */
	static final String PEER_GROUPS_NORMS_CHECK = "IDS_PEER_GROUP_NORMS_CHECK";
	static final String ANOMALY_INDICES_CHECK = "IDS_ANOMALY_INDICES_CHECK";
	static final String REASON_OCCURENCE_CHECK = "IDS_REASON_OCCURENCE_CHECK";
	static final String CASE_PROCESSED_CHECK = "IDS_CASE_PROCESSED_CHECK";
	
	/**
	 * Created in initVars; reset, the enable checks and the accessors dereference them without
	 * null checks, so they must not be called before initPanel.
	 */
	private JCheckBox mListUnusualCheck;
	private JCheckBox mPeerGroupNormsCheck;
	private JCheckBox mAnomalyIndicesCheck;
	private JCheckBox mReasonOccurenceCheck;
	private JCheckBox mCaseProcessedCheck;
	
	/**
	 * Text areas are used rather than labels so long descriptions wrap by word within the panel
	 * width.
	 */
	private JTextArea mPeerLabel;
	private JTextArea mAnomalyLabel;
	private JTextArea mReasonLabel;
	private JTextArea mCaseLabel;

	/**
	 * Constructs a 'Output' tab.
	 * 
	 * @param dlg The parent dialog.
	 */
	public OutputTab(BaseTabbedDialog dlg) {
		// No controls are created here; they exist only once initPanel has run.
		super(dlg, true);
		
	}

	/**
	 * Clears all controls on the tab.
	 */
	public void reset() {
		
		// Base state is reset first, then the defaults set up in initVars are restored.
		super.reset();
		
		// Re-enabling here undoes any disabling left by an earlier zero maximum-reasons value.
		mListUnusualCheck.setEnabled(true);
		mListUnusualCheck.setSelected(true);
		
		mPeerGroupNormsCheck.setSelected(false);
		mAnomalyIndicesCheck.setSelected(false);
		mReasonOccurenceCheck.setSelected(false);
		mReasonOccurenceCheck.setEnabled(true);
		mCaseProcessedCheck.setSelected(false);
				
	}
	
	/**
	 * Returns the Html help topic ID for this tab.
	 * 
	 * @return The Html help topic ID for this tab.
	 */
	public String getDialogHelpID() {
		
		return "idh_idd_page_unus_output";
		
	}
	/**
	 * Initialize the 'Output' tab panel
	 */
	@Override
	protected void initPanel() {
		
		super.initPanel();
		
		initVars();

	    GridBagConstraints gbc = new GridBagConstraints();
		
	    // weightx 1.0 lets the single column take spare width, while fill NONE keeps the check box
	    // at its preferred size.
	    gbc.weightx = 1.0;
	    gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		
		final int anchor = GridBagConstraints.FIRST_LINE_START;
			
		Insets std = DialogUtil.getStandardControlInsets();
			
		int iTopPad = DialogUtil.getComponentGroupGap();

		// The group gap is used on top and left; bottom and right keep the standard control
		// spacing.
		Insets topPad = new Insets(iTopPad, iTopPad, std.bottom, std.right);
		
		DialogUtil.addUsingGBL(this, mListUnusualCheck, gbc, 0, 0, 1, 1, anchor, topPad);

		new JPanel();
		
		JPanel jpNested = setupSummariesPanel();
		
		// The summaries panel stretches across the width, and weighty 1.0 gives it the leftover
		// height so both rows stay pinned to the top-left anchor.
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		
		DialogUtil.addUsingGBL(this, jpNested, gbc, 0, 1, 1, 1, anchor, topPad);

		// Must follow layout, because the traversal list refers to every control built above.
		setTabTraversal();
		
	}


	/**
	 * Called by the base procedure tab base class when the tab is about to be
	 * made visible. View controls are enabled according to current values in
	 * the data model.
	 */
	@Override
	protected void aboutToShowTab() {

		super.aboutToShowTab();
		
		// Assumes the parent is a BaseProcedureDialog; any other dialog type makes this cast throw
		// ClassCastException.
		BaseProcedureDialog parent = (BaseProcedureDialog)mParent;
		
		// Null or empty leaves enablement unchanged; "0" disables both boxes, "3" enables them;
		// non-numeric text makes parseInt throw NumberFormatException.
		String value = parent.getDialogDataModel().getString("IDS_UNUSUAL_OPTIONS_MAX_REASONS_EDIT");
		
		if( (value == null) || (value.length()<=0)) { 
			;
		} else {
		
			boolean bZeroCondition = Integer.parseInt(value)==0;
		
			mListUnusualCheck.setEnabled(!bZeroCondition);
			mReasonOccurenceCheck.setEnabled(!bZeroCondition);
		}
		
	}
	/**
	 * Validate controls for each tab.
	 */
	@Override
	protected boolean validateTab() {
				
		// The base result is returned unchanged, so the maximum-reasons check only adjusts
		// enablement and never fails validation.
		boolean rc = super.validateTab();

		BaseProcedureDialog parent = (BaseProcedureDialog)mParent;
		
		String value = parent.getDialogDataModel().getString("IDS_UNUSUAL_OPTIONS_MAX_REASONS_EDIT");
		
		if( (value == null) || (value.length()<=0)) { 
			;
		} else {
			boolean bZeroCondition = Integer.parseInt(value)==0;
			
			mListUnusualCheck.setEnabled(!bZeroCondition);
			mReasonOccurenceCheck.setEnabled(!bZeroCondition);
		}

		return rc;

	}

	/**
	 * Set the default focus component.
	 */
	@Override
	protected JComponent getDefaultFocusComponent() {

		return mListUnusualCheck;

	}
	
	/**
	 * Get the list unusual cases check.
	 * 
	 * @return check box for listing unusual cases
	 */
	JCheckBox getListUnusualCheck() {
		// Package-private so other classes in this package can read or drive the list-unusual box.
		return mListUnusualCheck;
	}
	
	/**
	 * Control reason value enable
	 * 
	 * @param bValue Value to set
	 */
	void setReasonValEnable( boolean bValue) {												
		
		// Same pair that the maximum-reasons check toggles in aboutToShowTab and validateTab.
		mListUnusualCheck.setEnabled(bValue);
		mReasonOccurenceCheck.setEnabled(bValue);
	}
	
	//-------------------------------------------------------------------------
	// Private methods
	//-------------------------------------------------------------------------

	/**
	 * Initialize member variables.
	 */
	private void initVars() {

		// JCheckBox(Action) takes its text and state handling from the action, which is built with
		// the parent dialog and the box's resource key.
		ToggleButtonAction cmdAction = new ToggleButtonAction(mParent, "IDS_LIST_UNUSUAL_CHECK");
		mListUnusualCheck = new JCheckBox(cmdAction); 
		// Starts selected, matching the default that reset restores.
		mListUnusualCheck.setSelected(true);

		cmdAction = new ToggleButtonAction(mParent, "IDS_PEER_GROUP_NORMS_CHECK");
		mPeerGroupNormsCheck = new JCheckBox(cmdAction); 
		
		cmdAction = new ToggleButtonAction(mParent, "IDS_ANOMALY_INDICES_CHECK");
		mAnomalyIndicesCheck = new JCheckBox(cmdAction); 
		
		cmdAction = new ToggleButtonAction(mParent, "IDS_REASON_OCCURENCE_CHECK");
		mReasonOccurenceCheck = new JCheckBox(cmdAction); 
		
		cmdAction = new ToggleButtonAction(mParent, "IDS_CASE_PROCESSED_CHECK");
		mCaseProcessedCheck = new JCheckBox(cmdAction);
		
		// Only the four summary boxes join the group; the list-unusual box stays outside it.
		SpssButtonGroup rpg = new SpssButtonGroup();
		rpg.add(mPeerGroupNormsCheck);
		rpg.add(mAnomalyIndicesCheck);
		rpg.add(mReasonOccurenceCheck);
		rpg.add(mCaseProcessedCheck);
		
		// Non-editable, borderless and transparent so it reads like a label, yet focusable with
		// this tab as focus listener so it can take a place in the traversal order.
		mPeerLabel = new JTextArea(getResString("IDS_PEER_GROUP_NORMS_LABEL"));
		mPeerLabel.addFocusListener(this);
		mPeerLabel.setLineWrap(true);
		mPeerLabel.setWrapStyleWord(true);
		mPeerLabel.setBorder( null );
		mPeerLabel.setOpaque( false );
		mPeerLabel.setEditable(false);
		mPeerLabel.setFocusable(true);
		mPeerLabel.setEnabled(true);
		
		mAnomalyLabel = new JTextArea(getResString("IDS_ANOMALY_INDICES_LABEL"));
		mAnomalyLabel.addFocusListener(this);
		mAnomalyLabel.setLineWrap(true);
		mAnomalyLabel.setWrapStyleWord(true);
		mAnomalyLabel.setBorder( null );
		mAnomalyLabel.setOpaque( false );
		mAnomalyLabel.setEditable(false);
		mAnomalyLabel.setFocusable(true);
		mAnomalyLabel.setEnabled(true);
		
		mReasonLabel = new JTextArea(getResString("IDS_REASON_OCCURENCE_LABEL"));
		mReasonLabel.addFocusListener(this);
		mReasonLabel.setLineWrap(true);
		mReasonLabel.setWrapStyleWord(true);
		mReasonLabel.setBorder( null );
		mReasonLabel.setOpaque( false );
		mReasonLabel.setEditable(false);
		mReasonLabel.setFocusable(true);
		mReasonLabel.setEnabled(true);
		
		mCaseLabel = new JTextArea(getResString("IDS_CASE_PROCESSED_LABEL"));
		mCaseLabel.addFocusListener(this);
		mCaseLabel.setLineWrap(true);
		mCaseLabel.setWrapStyleWord(true);
		mCaseLabel.setBorder( null );
		mCaseLabel.setOpaque( false );
		mCaseLabel.setEditable(false);
		mCaseLabel.setFocusable(true);
		mCaseLabel.setEnabled(true);
		
	}
	
	/**
	 * Sets the correct Tab Traversal order.
	 */
	private void setTabTraversal() {
		
		// Cleared first so calling this again does not append duplicate entries.
		mComponentOrder.clear();
		
		// Each summary box is followed by its description, then the dialog's command buttons close
		// the cycle.
		addToComponentOrder(mListUnusualCheck);
		addToComponentOrder(mPeerGroupNormsCheck);
		addToComponentOrder(mPeerLabel);
		addToComponentOrder(mAnomalyIndicesCheck);
		addToComponentOrder(mAnomalyLabel);
		addToComponentOrder(mReasonOccurenceCheck);
		addToComponentOrder(mReasonLabel);
		addToComponentOrder(mCaseProcessedCheck);
		addToComponentOrder(mCaseLabel);
		
		// Assumes the parent is a BaseTabbedDialog so its command button panel can be reached.
		Component[] comp = ((BaseTabbedDialog)mParent).getCmdButtonPanel().getComponents();
		
		for( Component c : comp)
			addToComponentOrder(c);
		
	}
	
	/**
	 * Arrange controls that comprise the summaries panel.
	 * 
	 * @return Graphic element that is completely laid out
	 */
	private JPanel setupSummariesPanel() {
		
		JPanel jpRC = new JPanel(new GridBagLayout());
		
		final String title = getResString("IDS_SUMMARIES");
		jpRC.setBorder(BorderFactory.createTitledBorder(title));

		GridBagConstraints gbcTemp = new GridBagConstraints();
		gbcTemp.fill = GridBagConstraints.NONE;
		
		final int anchor = GridBagConstraints.FIRST_LINE_START;
		
		Insets std = DialogUtil.getStandardControlInsets();
		
		int iPad = DialogUtil.getComponentGroupGap();
		
		gbcTemp.weightx = 1.0;
		gbcTemp.weighty = 0.0;
		
	    // One Insets object is reused, with left switched between iPad for boxes and iPad*2 for
	    // descriptions; with a gap of 5, boxes sit at 5 and descriptions at 10, indented one extra
	    // gap.
	    Insets nested = new Insets( iPad, iPad, iPad, std.right);
		
		DialogUtil.addUsingGBL(jpRC, mPeerGroupNormsCheck, gbcTemp, 0, 0, 1, 1, anchor, nested);
		
		nested.left = iPad * 2;
		// Horizontal fill lets the description area take the panel width, which is what its line
		// wrapping works against.
		gbcTemp.fill = GridBagConstraints.HORIZONTAL;

		DialogUtil.addUsingGBL(jpRC, mPeerLabel, gbcTemp, 0, 1, 1, 1, anchor, nested);	
		
		nested.left = iPad;
		
		gbcTemp.fill = GridBagConstraints.NONE;

		DialogUtil.addUsingGBL(jpRC, mAnomalyIndicesCheck,gbcTemp, 0, 2, 1, 1, anchor, nested);
		
		nested.left = iPad * 2;
		
		gbcTemp.fill = GridBagConstraints.HORIZONTAL;
		
		DialogUtil.addUsingGBL(jpRC, mAnomalyLabel,  gbcTemp, 0, 3, 1, 1, anchor, nested);
		
	    nested.left = iPad;
		
		gbcTemp.fill = GridBagConstraints.NONE;
		
		DialogUtil.addUsingGBL(jpRC, mReasonOccurenceCheck, gbcTemp, 0, 4, 1, 1, anchor, nested);
		
		nested.left = iPad * 2;
		
		gbcTemp.fill = GridBagConstraints.HORIZONTAL;
		
		DialogUtil.addUsingGBL(jpRC, mReasonLabel, gbcTemp, 0, 5, 1, 1, anchor, nested);
		
		nested.left = iPad;
		
		DialogUtil.addUsingGBL(jpRC, mCaseProcessedCheck, gbcTemp, 0, 6, 1, 1, anchor, nested);
		
		// The last row takes all leftover height, keeping the rows packed at the top; its bottom
		// inset is doubled to separate it from the panel border.
		gbcTemp.weightx = 1.0;
		gbcTemp.weighty = 1.0;
		
		nested.left = iPad*2;
		nested.bottom = iPad*2;
		
		DialogUtil.addUsingGBL(jpRC,  mCaseLabel, gbcTemp, 0, 7, 1, 1, anchor, nested);
		
		return jpRC;
	}
}
