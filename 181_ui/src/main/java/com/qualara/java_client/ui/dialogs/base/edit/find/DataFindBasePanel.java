/*
 * Search-option controls for data find dialogs: a "match to" group (contains, exact, begins with,
 * ends with), an up/down direction group and a match-case checkbox. getLowerControlPanel builds
 * the two groups, and getUpperOptions builds the checkbox for a subclass to place. loadOptions
 * copies the parent dialog's DataSearchOptions into the controls, and saveOptions writes them
 * back. The controls must be built before updateDialogControls, loadOptions or saveOptions is
 * called, because their fields stay null until then.
 */
package com.qualara.java_client.ui.dialogs.base.edit.find;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.controls.FilterComboBox;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

//This class defines the data search controls: match type, direction and match case,
//together with an action listener that restarts the search when they change

public class DataFindBasePanel extends FindBasePanel {

	/**
	 * The column label and name, the filter combo and the hide checkbox are created by a
	 * subclass's upper panel; the radios and match-case box are created here.
	 */
	protected JLabel mColumnLabel;	// Needed by derived classes
	protected JLabel mColumnName;
	protected FilterComboBox mComboBox;
	protected JCheckBox mHideColumn;
	protected JPanel mLowerPanel;
	protected JRadioButton mContainsRadio;
	protected JRadioButton mExactRadio;
	protected JRadioButton mStartsWithRadio;
	protected JRadioButton mEndsWithRadio;
	protected JCheckBox mMatchCaseCheck;
	protected JRadioButton mSearchUpRadio;
	protected JRadioButton mSearchDownRadio;
	
	
	public DataFindBasePanel(JFrame frame, BaseFindDlg parent, ISearchProxy viewer, ResourceBundle resBundle) {
		super(frame, parent, viewer, resBundle);
	}

	/**
	 * Sets the enabled state of various controls
	 * 
	 * @param enabledState  sets enabled state for find combo, etc
	 * @param dirLock       sets enabled state for direction group
	 * @param matchEn       sets enabled state for match case flag
	 */
	public void updateDialogControls(boolean enabledState,
			boolean dirLock, boolean matchEn) {

		// The column label can stay enabled or be disabled here, but never re-enabled: if it is
		// disabled and enabledState is true, true && false keeps it disabled. The column name
		// follows the label's new state, not its own.
		mColumnLabel.setEnabled(mColumnLabel.isEnabled() && enabledState);
		mColumnName.setEnabled(mColumnLabel.isEnabled() && enabledState);

		// mComboBox may be null when a subclass builds no filter combo.
		if (mComboBox != null)
			mComboBox.setEnabled(enabledState);

		mFindWhatLabel.setEnabled(enabledState);
		
		if (mFindCombo != null) {
			mFindCombo.setEnabled(enabledState);
		}
		
		mContainsRadio.setEnabled(enabledState);
		mExactRadio.setEnabled(enabledState);
		mStartsWithRadio.setEnabled(enabledState);
		mEndsWithRadio.setEnabled(enabledState);
		// Match case is enabled only when the controls are enabled and matchEn is true.
		mMatchCaseCheck.setEnabled(enabledState && matchEn);
		mSearchUpRadio.setEnabled(enabledState && !dirLock);
		mSearchDownRadio.setEnabled(enabledState && !dirLock);
		// With the direction locked the radios are disabled, so an "up" choice is replaced by
		// "down" here.
		if (dirLock && mSearchUpRadio.isSelected()) {
			// Direction is locked; down is correct in this case
			mSearchDownRadio.setSelected(true);
		}
	}

	public JLabel getColumnLabel() {
		return mColumnLabel;
	}

	public JLabel getColumnName() {
		return mColumnName;
	}

	public FilterComboBox getmComboBox() {
		return mComboBox;
	}

	public JCheckBox getmHideColumn() {
		return mHideColumn;
	}
	
	@Override
	protected void showLowerControls(boolean show){
		mLowerPanel.setVisible(show);
	}

	protected void loadOptions() {
		// Set the controls based in search options settings
		DataSearchOptions dso = (DataSearchOptions) mParentDlg
				.getSearchOptions();
		// A search type that matches none of the four values, null included, leaves the radios as
		// they are.
		DataSearchOptions.SearchType st = dso.getSearchType();

		if (st == DataSearchOptions.SearchType.contains)
			mContainsRadio.setSelected(true);
		else if (st == DataSearchOptions.SearchType.exact)
			mExactRadio.setSelected(true);
		else if (st == DataSearchOptions.SearchType.startsWith)
			mStartsWithRadio.setSelected(true);
		else if (st == DataSearchOptions.SearchType.endsWith)
			mEndsWithRadio.setSelected(true);

		mMatchCaseCheck.setSelected(dso.getMatchCase());
		if (dso.getSearchDown())
			mSearchDownRadio.setSelected(true);
		else
			mSearchUpRadio.setSelected(true);
	}

	protected void saveOptions() {
		// Set the search options in based on control settings
		DataSearchOptions dso = (DataSearchOptions) mParentDlg
				.getSearchOptions();

		// First the radio buttons selecting search type
		DataSearchOptions.SearchType st = DataSearchOptions.SearchType.contains;
		// "Contains" is the fallback when no other radio is selected; the others are checked in
		// the order exact, begins with, ends with.
		if (mExactRadio.isSelected())
			st = DataSearchOptions.SearchType.exact;
		else if (mStartsWithRadio.isSelected())
			st = DataSearchOptions.SearchType.startsWith;
		else if (mEndsWithRadio.isSelected())
			st = DataSearchOptions.SearchType.endsWith;
		dso.setSearchType(st);

		// Now the check boxes
		dso.setMatchCase(mMatchCaseCheck.isSelected());

		// Now the radio buttons for direction
		dso.setSearchDown(mSearchDownRadio.isSelected());
	}

	/**
	 * The "match to" box sits in column 0, spanning rows 0 and 1; the direction box sits in column
	 * 1, row 1, so it lines up with the lower half of the match box.
	 */
	@Override
	protected JPanel getLowerControlPanel() {
		// Two option boxes, Match To and Direction

		// Set up constraints for layout
		GridBagConstraints cons = new GridBagConstraints();
		cons.weightx = 0.0;
		cons.weighty = 0.0;
		cons.fill = GridBagConstraints.NONE;

		// This is matched for platform
		int groupLabelMargin = DialogUtil.getGroupBoxInnerMargin();

		// Insets for the controls
		Insets ins = DialogUtil.getStandardControlInsets();
		int cellAnchor = GridBagConstraints.FIRST_LINE_START;

		mLowerPanel = new JPanel(new GridBagLayout(), true);

		// Search Method Box
		JPanel searchLeftPanel = new JPanel(new GridBagLayout(), true);
		searchLeftPanel.setBorder(BorderFactory
				.createTitledBorder(this.getResString("IDS_MATCH_TO")));

		cons.fill = GridBagConstraints.BOTH;
		// Each group works on a clone, so changing top, bottom and left does not alter the
		// standard insets object.
		Insets mIns = (Insets) ins.clone();
		mIns.top = groupLabelMargin;
		cons.weightx = 1.0;
		DialogUtil.addUsingGBL(mLowerPanel, searchLeftPanel, cons, 0, 0, 1, 2,
				cellAnchor, mIns);

		// Lower Left Options
		SpssButtonGroup searchBox = new SpssButtonGroup();

		mContainsRadio = new JRadioButton (this.getResString ("IDS_CONTAINS"));
		// Mnemonics are set only on platforms other than Mac.
		if ( OSCheck.getOSType() != OSInfo.OSType.MAC )
			mContainsRadio.setMnemonic (this.getDlgAccessKey ("IDK_CONTAINS_KEY"));

		mIns.top = 0;
		mIns.bottom = 0;
		// Doubling the left inset indents the radios inside the group border.
		mIns.left = 2 * mIns.left;
		cons.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(searchLeftPanel, mContainsRadio, cons, 0, 0, 1, 1, cellAnchor, mIns);
		searchBox.add(mContainsRadio);

		mExactRadio = new JRadioButton (this.getResString ("IDS_EXACT"));
		if ( OSCheck.getOSType() != OSInfo.OSType.MAC )
			mExactRadio.setMnemonic (this.getDlgAccessKey ("IDK_EXACT_KEY"));
		
		DialogUtil.addUsingGBL(searchLeftPanel, mExactRadio, cons, 0, 1, 1, 1, cellAnchor,mIns);
		searchBox.add(mExactRadio);

		mStartsWithRadio = new JRadioButton (this.getResString("IDS_BEGINS_WITH"));
		if ( OSCheck.getOSType() != OSInfo.OSType.MAC )
			mStartsWithRadio.setMnemonic (this.getDlgAccessKey ("IDK_BEGINS_WITH_KEY"));
		
		DialogUtil.addUsingGBL(searchLeftPanel, mStartsWithRadio, cons, 0, 2, 1, 1, cellAnchor, mIns);
		searchBox.add(mStartsWithRadio);

		mEndsWithRadio = new JRadioButton(this.getResString("IDS_ENDS_WITH"));
		if ( OSCheck.getOSType() != OSInfo.OSType.MAC )
			mEndsWithRadio.setMnemonic (this.getDlgAccessKey ("IDK_ENDS_WITH_KEY"));

		// Giving the last row all the extra height keeps the radios packed at the top, and its
		// bottom inset matches the group margin.
		cons.weighty = 1.0;
		mIns.bottom = groupLabelMargin;
		DialogUtil.addUsingGBL(searchLeftPanel, mEndsWithRadio, cons, 0, 3, 1, 1, cellAnchor, mIns);
		searchBox.add(mEndsWithRadio);

		// Search Direction Box
		JPanel searchRightPanel = new JPanel(new GridBagLayout(), true);
		searchRightPanel.setBorder(BorderFactory.createTitledBorder(this.getResString("IDS_DIRECTION")));

		cons.fill = GridBagConstraints.BOTH;
		Insets nIns = (Insets) ins.clone();
		nIns.top = groupLabelMargin;
		cons.weightx=1.0;
		cons.weighty=0.0;
		// The doubled left inset puts a gap between the direction box and the match box.
		nIns.left = 2 * nIns.left;
		DialogUtil.addUsingGBL(mLowerPanel, searchRightPanel, cons, 1, 1, 1, 1, cellAnchor, nIns);

		// Lower Right Options
		SpssButtonGroup searchDirection = new SpssButtonGroup();

		mSearchUpRadio = new JRadioButton(this.getResString("IDS_UP"));
		if ( OSCheck.getOSType() != OSInfo.OSType.MAC )
			mSearchUpRadio.setMnemonic (this.getDlgAccessKey ("IDK_UP_KEY"));
		
		nIns.top = 0;
		nIns.bottom = 0;
		cons.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(searchRightPanel, mSearchUpRadio, cons, 0, 0, 1, 1, cellAnchor, nIns);
		searchDirection.add(mSearchUpRadio);

		mSearchDownRadio = new JRadioButton(this.getResString("IDS_DOWN"));
		if ( OSCheck.getOSType() != OSInfo.OSType.MAC )
			mSearchDownRadio.setMnemonic (this.getDlgAccessKey ("IDK_DOWN_KEY"));

		// As on the left, the last radio takes the spare height so "up" stays at the top.
		cons.weighty = 1.0;
		DialogUtil.addUsingGBL(searchRightPanel, mSearchDownRadio, cons, 0, 1, 1, 1, cellAnchor, nIns);
		searchDirection.add(mSearchDownRadio);

		// Add the action listeners
		mContainsRadio.addActionListener(this);
		// Listeners are added only after both groups are fully built, so building the controls
		// fires no search resets.
		mExactRadio.addActionListener(this);
		mStartsWithRadio.addActionListener(this);
		mEndsWithRadio.addActionListener(this);
		mSearchUpRadio.addActionListener(this);
		mSearchDownRadio.addActionListener(this);
		return mLowerPanel;
	}

	/**
	 * Called by a subclass while it builds its upper panel; it creates mMatchCaseCheck, which
	 * updateDialogControls and saveOptions then need.
	 */
	protected JPanel getUpperOptions() {
		// Left align the checkbox
		JPanel overall = new JPanel(new GridBagLayout(), true);

		// Match Case Check Box
		mMatchCaseCheck = new JCheckBox (this.getResString("IDS_MATCH_CASE"));
		if ( OSCheck.getOSType() != OSInfo.OSType.MAC )
			mMatchCaseCheck.setMnemonic (this.getDlgAccessKey ("IDK_MATCH_CASE_KEY"));

		// OK set up constraints
		GridBagConstraints justCons = new GridBagConstraints();
		justCons.weightx = 1.0;
		justCons.weighty = 0.0;
		justCons.fill = GridBagConstraints.NONE;
		int groupLabelMargin = DialogUtil.getGroupBoxInnerMargin();
		int cellAnchor = GridBagConstraints.FIRST_LINE_START;
		// The checkbox is indented by the group margin on both sides and sits 3 pixels below the
		// previous row.
		Insets groupIns = new Insets(3, groupLabelMargin, 0, groupLabelMargin);
		DialogUtil.addUsingGBL(overall, mMatchCaseCheck, justCons, 0, 1, 1, 1, cellAnchor, groupIns);

		// Add the listener
		mMatchCaseCheck.addActionListener(this);
		return overall;
	}
	
	/**
	 * Events that arrive while the parent dialog is loading its list are ignored, so filling the
	 * controls does not reset the search. Any other change to a search option sets firstSearch, so
	 * the next find starts again instead of going on from the last match.
	 */
	public void actionPerformed(ActionEvent ae) {

		// Ignore events that happen during list loading
		if (mParentDlg.isInListLoad())
			return;

		// Start fresh search if search controls change
		Object e = ae.getSource();
		if (e == mContainsRadio || e == mExactRadio
				|| e == mStartsWithRadio || e == mEndsWithRadio
				|| e == mSearchUpRadio || e == mSearchDownRadio
				|| e == mMatchCaseCheck) {

			((DataSearchOptions) mParentDlg.getSearchOptions()).setFirstSearch(true);
		}
	}
}
