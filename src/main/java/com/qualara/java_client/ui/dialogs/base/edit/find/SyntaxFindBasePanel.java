/*
 * Builds the find panel's option controls and keeps them in step with the shared static
 * SyntaxFindDlg.sSearchOptions. getLowerControlPanel and getUpperOptions create every control
 * field, so they must have run before any other method here touches those fields. loadOptions
 * copies the stored options into the controls, and saveOptions copies them back. Clicking the area
 * radios, the direction radios or the match-case check flags the next search as a first search, so
 * a changed option starts a new search instead of continuing the old one.
 */
package com.qualara.java_client.ui.dialogs.base.edit.find;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

public class SyntaxFindBasePanel extends FindBasePanel {

	protected JPanel mLowerPanel;
	protected JRadioButton mAllRadio;
	protected JRadioButton mSelectedRadio;
	protected TitledBorder mDirectionBorder;
	protected JRadioButton mUpRadio;
	protected JRadioButton mDownRadio;
	protected JCheckBox mMatchCaseCheck;
	protected JCheckBox mTreatNewlineCheck;

	public SyntaxFindBasePanel(JFrame f, BaseFindDlg dlg, ISearchProxy proxy, ResourceBundle r) {
		super(f, dlg, proxy, r);
	}

	@Override
	protected void showLowerControls(boolean bShow) {
		mLowerPanel.setVisible(bShow);
	}
	
	public void actionPerformed(ActionEvent e) {
		// Selection changes made while the parent dialog loads its lists are ignored, so filling
		// the controls in code does not reset the search state.
		if (mParentDlg.isInListLoad()) {
			return;
		}
		Object source = e.getSource();
		// Choosing Selected forces the direction to Down and disables Up and Down, and choosing
		// All enables them again.
		if (source == mSelectedRadio || source == mAllRadio) {
			boolean sel = mSelectedRadio.isSelected();
			if (sel) {
				mDownRadio.setSelected(true);
			}
			updateUpDownCtrls(!sel);
			SyntaxFindDlg.sSearchOptions.setFirstSearch(true);
		} else if (source == mUpRadio || source == mDownRadio || source == mMatchCaseCheck) {
			SyntaxFindDlg.sSearchOptions.setFirstSearch(true);
		}
	}
	
	public void updateUpDownCtrls(boolean enable) {
		// A TitledBorder has no disabled look, so a darker shade of the panel background greys out
		// the Direction title instead of using the look-and-feel title colour.
		Color color = enable ? UIManager.getColor("TitledBorder.titleColor") : getBackground().darker();
		mDirectionBorder.setTitleColor(color);
		// Focus moves to All before Up and Down are disabled, so keyboard focus is not left on a
		// disabled button.
		if (!enable && (mUpRadio.isFocusOwner() || mDownRadio.isFocusOwner())) { 
			mAllRadio.requestFocusInWindow();
		}
		mUpRadio.setEnabled(enable);
		mDownRadio.setEnabled(enable);
	}
	
	public void setAllRadioSelected(boolean selected) {
		mAllRadio.setSelected(selected);
	}
	
	public JRadioButton getSelectedRadio() {
		return mSelectedRadio;
	}
	
	public void loadOptions() {
		mMatchCaseCheck.setSelected(SyntaxFindDlg.sSearchOptions.getMatchCase());
		mTreatNewlineCheck.setSelected(SyntaxFindDlg.sSearchOptions.getTreatNewline());
		// Any stored area other than selected shows as All, and any direction other than up shows
		// as Down.
		if (SyntaxFindDlg.sSearchOptions.getSearchArea() == SearchOptions.SearchArea.selected) {
			mSelectedRadio.setSelected(true);
		} else {
			mAllRadio.setSelected(true);
		}
		if (SyntaxFindDlg.sSearchOptions.getSearchDirection() == SearchOptions.SearchDirection.up) {
			mUpRadio.setSelected(true);
		} else {
			mDownRadio.setSelected(true);
		}
	}
	
	public void saveOptions() {
		SyntaxFindDlg.sSearchOptions.setMatchCase(mMatchCaseCheck.isSelected());
		SyntaxFindDlg.sSearchOptions.setTreatNewline(mTreatNewlineCheck.isSelected());
		// Each radio pair sits in one button group, so checking a single radio of each pair is
		// enough to decide the stored value.
		SearchOptions.SearchArea area = mSelectedRadio.isSelected() ? SearchOptions.SearchArea.selected : SearchOptions.SearchArea.all;
		SyntaxFindDlg.sSearchOptions.setSearchArea(area);
		SearchOptions.SearchDirection dir = mUpRadio.isSelected() ? SearchOptions.SearchDirection.up : SearchOptions.SearchDirection.down;
		SyntaxFindDlg.sSearchOptions.setSearchDirection(dir);
	}

	protected JPanel getLowerControlPanel() {
		// One constraints object and one insets object are changed between the add calls, so a
		// value set for one control carries into the next add unless it is reset.
		GridBagConstraints cs = new GridBagConstraints();
		cs.weightx = cs.weighty = 0;
		cs.fill = GridBagConstraints.NONE;
		
		int margin = DialogUtil.getGroupBoxInnerMargin();
		Insets inset = DialogUtil.getStandardControlInsets();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		mLowerPanel = new JPanel(new GridBagLayout(), true);
		
		JPanel searchAreaPanel = new JPanel(new GridBagLayout(), true);
		searchAreaPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_SEARCH_AREA")));
		// The standard insets are cloned so that changing top or bottom does not alter the object
		// returned by DialogUtil.
		Insets insets = (Insets)inset.clone();
		insets.top = margin;
		cs.fill = GridBagConstraints.BOTH;
		cs.weightx = 1.0;
		// The Search Area box spans row 0 of the lower panel. The Items to Search box goes at
		// column 0 and the Direction box at column 1, each with weightx 0.33.
		DialogUtil.addUsingGBL(mLowerPanel, searchAreaPanel, cs, 0, 0, 1, 1, anchor, insets);
		
		JPanel itemsPanel = new JPanel(new GridBagLayout(), true); 
		itemsPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_ITEMS_TO_SEARCH")));
		cs.weightx = 0.33;
		cs.weighty = 0;
		insets = (Insets)inset.clone();
		insets.bottom = 2;
		DialogUtil.addUsingGBL(searchAreaPanel, itemsPanel, cs, 0, 0, 1, 1, anchor, insets);
		
		mAllRadio = new JRadioButton(getResString("IDS_ALL"));
		// Mnemonics are set on every platform except Mac.
		if (OSCheck.getOSType() != OSInfo.OSType.MAC) {
			mAllRadio.setMnemonic(getDlgAccessKey("IDK_ALL_KEY").intValue());
		}
		cs.weightx = 1;
		cs.weighty = 0;
		cs.fill = GridBagConstraints.HORIZONTAL;
		insets.bottom = 0;
		DialogUtil.addUsingGBL(itemsPanel, mAllRadio, cs, 0, 0, 1, 1, anchor, insets);
		mSelectedRadio = new JRadioButton(getResString("IDS_SELECTED"));
		if (OSCheck.getOSType() != OSInfo.OSType.MAC) {
			mSelectedRadio.setMnemonic(getDlgAccessKey("IDK_SELECTED_KEY").intValue());
		}
		// Putting the vertical weight on the second radio gives it the spare height, so both
		// radios stay packed at the top of their box.
		cs.weighty = 1;
		DialogUtil.addUsingGBL(itemsPanel, mSelectedRadio, cs, 0, 1, 1, 1, anchor, insets);
		SpssButtonGroup bg = new SpssButtonGroup();
		bg.add(mAllRadio);
		bg.add(mSelectedRadio);
		// All and Down are only the starting choices until loadOptions applies the stored values.
		mAllRadio.setSelected(true);
		mAllRadio.addActionListener(this);
		mSelectedRadio.addActionListener(this);
		
		JPanel directionPanel = new JPanel(new GridBagLayout(), true);
		mDirectionBorder = BorderFactory.createTitledBorder(getResString("IDS_DIRECTION"));
		directionPanel.setBorder(mDirectionBorder);
		cs.weightx = 0.33;
		cs.weighty = 0;
		cs.fill = GridBagConstraints.BOTH;
		insets.bottom = 2;
		DialogUtil.addUsingGBL(searchAreaPanel, directionPanel, cs, 1, 0, 1, 1, anchor, insets);
		
		mDownRadio = new JRadioButton(getResString("IDS_DOWN"));
		if (OSCheck.getOSType() != OSInfo.OSType.MAC) {
			mDownRadio.setMnemonic(getDlgAccessKey("IDK_DOWN_KEY").intValue());
		}
		cs.weightx = 1;
		cs.weighty = 0;
		cs.fill = GridBagConstraints.HORIZONTAL;
		insets.bottom = 0;
		DialogUtil.addUsingGBL(directionPanel, mDownRadio, cs, 0, 0, 1, 1, anchor, insets);
		mUpRadio = new JRadioButton(getResString("IDS_UP"));
		if (OSCheck.getOSType() != OSInfo.OSType.MAC) {
			mUpRadio.setMnemonic(getDlgAccessKey("IDK_UP_KEY").intValue());
		}
		cs.weighty = 1;
		DialogUtil.addUsingGBL(directionPanel, mUpRadio, cs, 0, 1, 1, 1, anchor, insets);
		SpssButtonGroup downGroup = new SpssButtonGroup();
		downGroup.add(mDownRadio);
		downGroup.add(mUpRadio);
		mDownRadio.setSelected(true);
		mUpRadio.addActionListener(this);
		mDownRadio.addActionListener(this);
		return mLowerPanel;
	}

	protected JPanel getUpperOptions() {
		JPanel panel = new JPanel(new GridBagLayout(), true);
		mMatchCaseCheck = new JCheckBox(getResString("IDS_MATCH_CASE"));
		if (OSCheck.getOSType() != OSInfo.OSType.MAC) {
			mMatchCaseCheck.setMnemonic(getDlgAccessKey("IDK_MATCH_CASE_KEY").intValue());
		}
		mTreatNewlineCheck = new JCheckBox(getResString("IDS_TREAT_NEWLINE"));
		if (OSCheck.getOSType() != OSInfo.OSType.MAC) {
			mTreatNewlineCheck.setMnemonic(getDlgAccessKey("IDK_TREAT_NEWLINE_KEY").intValue());
		}
		
		GridBagConstraints cs = new GridBagConstraints();
		cs.weightx = 1;
		cs.weighty = 0;
		cs.fill = GridBagConstraints.NONE;

		int margin = DialogUtil.getGroupBoxInnerMargin();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		// The checks go in rows 1 and 2 and row 0 stays empty. The insets give 3 pixels above each
		// check and the group box margin on both sides.
		Insets insets = new Insets(3, margin, 0, margin);
		DialogUtil.addUsingGBL(panel, mMatchCaseCheck, cs, 0, 1, 1, 1, anchor, insets);
		mMatchCaseCheck.addActionListener(this);

		DialogUtil.addUsingGBL(panel, mTreatNewlineCheck, cs, 0, 2, 1, 1, anchor, insets);
		mTreatNewlineCheck.addActionListener(this);

		return panel;
	}
	

}
