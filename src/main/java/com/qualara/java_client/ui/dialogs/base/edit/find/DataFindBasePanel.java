/*
 * Builds and runs the options part of a find dialog for data: four mutually exclusive match-type
 * radios (contains, exact, starts with, ends with), up and down direction radios, and a match-case
 * check box. The controls are created in getLowerControlPanel and getUpperOptions, so those must
 * run before loadOptions, saveOptions, updateDialogControls or showLowerControls touch the fields.
 * loadOptions copies the parent dialog's DataSearchOptions into the controls, and saveOptions
 * writes the control states back to that same object. Each click on one of these controls sets the
 * shared options' first-search flag, so the next find starts over.
 */
package com.qualara.java_client.ui.dialogs.base.edit.find;

import com.qualara.java_client.core.comp_util.OSCheck;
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

/**
 * <code>DataFindBasePanel</code> specializes the FindBasePanel for Find in Data. UI
 * controls/layout are modified here for Data Find.
 */

public class DataFindBasePanel extends FindBasePanel {

    /** Column label label **/
    protected JLabel mColumnLabel;
    /** Column name label **/
    protected JLabel mColumnName;
    /** The main panel containing the lower controls **/
    protected JPanel mLowerPanel;
    /** Contains radio **/
    protected JRadioButton mContainsRadio;
    /** Exact match radio **/
    protected JRadioButton mExactRadio;
    /** Starts with radio **/
    protected JRadioButton mStartsWithRadio;
    /** Ends with radio **/
    protected JRadioButton mEndsWithRadio;
    /** Match case option **/
    protected JCheckBox mMatchCaseCheck;
    /** Search up option **/
    protected JRadioButton mSearchUpRadio;
    /** Search down radio **/
    protected JRadioButton mSearchDownRadio;

    /**
     * Constructor for a DataFindBasePanel
     * 
     * @param owner
     *            The owner frame of the panel
     * @param thisFindDlg
     *            FindDlg parent
     * @param searchHandler
     *            The search proxy that will handle the search accordingly
     * @param dlgResources
     *            resource bundle
     */
    public DataFindBasePanel(JFrame owner, BaseFindDlg thisFindDlg, ISearchProxy searchHandler,
            ResourceBundle dlgResources) {
        super(owner, thisFindDlg, searchHandler, dlgResources);
    }

    /**
     * Used to update controls in response to different states of the dialog.
     * 
     * @param enabled
     *            True if the panel controls should be enabled
     * @param forceSearchDownOption
     *            Lock the find direction during search
     * @param matchCaseOptionEnabled
     *            Enable/disable the match case check where False indicates the control is disabled.
     */
    public void updateDialogControls(boolean enabled, boolean forceSearchDownOption,
            boolean matchCaseOptionEnabled) {
        // The label can only be switched off here, never back on: once disabled, isEnabled() is
        // false and the expression stays false even when enabled is true.
        mColumnLabel.setEnabled(mColumnLabel.isEnabled() && enabled);
        // The column name takes the label's state as just set above, not its own previous state.
        mColumnName.setEnabled(mColumnLabel.isEnabled() && enabled);
        mFindWhatLabel.setEnabled(enabled);
        // The find combo may not exist, so it is only touched when present.
        if (mFindCombo != null) {
            mFindCombo.setEnabled(enabled);
        }
        mContainsRadio.setEnabled(enabled);
        mExactRadio.setEnabled(enabled);
        mStartsWithRadio.setEnabled(enabled);
        mEndsWithRadio.setEnabled(enabled);
        // Match case is usable only when both flags allow it, for example enabled=true with
        // matchCaseOptionEnabled=false leaves it disabled.
        mMatchCaseCheck.setEnabled(enabled && matchCaseOptionEnabled);
        // With forceSearchDownOption true, both direction radios are disabled whatever enabled is,
        // so the user cannot change direction during the search.
        mSearchUpRadio.setEnabled(enabled && (!forceSearchDownOption));
        mSearchDownRadio.setEnabled(enabled && (!forceSearchDownOption));
        // When the direction is locked but Up is still chosen, Down is selected so the locked
        // direction really is down; if Down was already chosen nothing changes.
        if (forceSearchDownOption && mSearchUpRadio.isSelected()) {
            mSearchDownRadio.setSelected(true);
        }
    }

    /**
     * Get the column label
     */

    public JLabel getColumnLabel() {

        return mColumnLabel;
    }

    /**
     * Get the column name
     */

    public JLabel getColumnName() {

        return mColumnName;
    }

    /**
     * Show/hide lower controls
     * 
     * @param show
     *            True to show the controls; False to hide
     */
    @Override
    protected void showLowerControls(boolean show) {

        // mLowerPanel is only assigned in getLowerControlPanel, so calling this earlier fails with
        // a NullPointerException.
        mLowerPanel.setVisible(show);
    }

    /**
     * Get settings from the search options set on the parent
     */
    protected void loadOptions() {

        // The parent's options must be a DataSearchOptions; any other type throws
        // ClassCastException here and in saveOptions.
        DataSearchOptions defaultOptions = (DataSearchOptions) (mParentDlg.getSearchOptions());
        DataSearchOptions.SearchType mSearchType = defaultOptions.getSearchType();

        // A search type matching none of the four branches leaves every match radio as it was.
        if (mSearchType == DataSearchOptions.SearchType.contains) {
            mContainsRadio.setSelected(true);
        } else if (mSearchType == DataSearchOptions.SearchType.exact) {
            mExactRadio.setSelected(true);
        } else if (mSearchType == DataSearchOptions.SearchType.startsWith) {
            mStartsWithRadio.setSelected(true);
        } else if (mSearchType == DataSearchOptions.SearchType.endsWith) {
            mEndsWithRadio.setSelected(true);
        }

        // Update the remaining options with stored values
        mMatchCaseCheck.setSelected(defaultOptions.getMatchCase());

        // A stored false means search up, so exactly one direction radio gets selected.
        if (defaultOptions.getSearchDown()) {
            mSearchDownRadio.setSelected(true);
        } else {
            mSearchUpRadio.setSelected(true);
        }
    }

    /**
     * Save settings from this dialog back to the search options set on the parent
     */
    protected void saveOptions() {

        DataSearchOptions defaultOptions = (DataSearchOptions) (mParentDlg.getSearchOptions());

        // Contains is the fallback: it is saved when the Contains radio is chosen and also when no
        // match radio is selected at all.
        DataSearchOptions.SearchType currentOption = DataSearchOptions.SearchType.contains;
        if (mExactRadio.isSelected()) {
            currentOption = DataSearchOptions.SearchType.exact;
        } else if (mStartsWithRadio.isSelected()) {
            currentOption = DataSearchOptions.SearchType.startsWith;
        } else if (mEndsWithRadio.isSelected()) {
            currentOption = DataSearchOptions.SearchType.endsWith;
        }

        defaultOptions.setSearchType(currentOption);

        defaultOptions.setMatchCase(mMatchCaseCheck.isSelected());
        // Search-down is stored as whether Down is selected, so if neither direction radio is
        // selected, up (false) is saved.
        defaultOptions.setSearchDown(mSearchDownRadio.isSelected());
    }

    /**
     * Builds the lower panel with a titled Match To group holding the four match radios and a
     * titled Direction group holding Up and Down. Each set shares its own button group. It assigns
     * mLowerPanel and the radio fields, and registers this panel as their action listener.
     */
    @Override
    protected JPanel getLowerControlPanel() {

        GridBagConstraints gblConst = new GridBagConstraints();
        gblConst.weightx = 0;
        gblConst.weighty = 0;
        gblConst.fill = GridBagConstraints.NONE;
        int groupBoxPad = DialogUtil.getGroupBoxInnerMargin();
        Insets groupBoxInnerInset = DialogUtil.getStandardControlInsets();
        int anchorType = GridBagConstraints.FIRST_LINE_START;

        mLowerPanel = new JPanel(new GridBagLayout(), true);
        JPanel mMatchPanel = new JPanel(new GridBagLayout(), true);
        mMatchPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_MATCH_TO")));

        /* Search options panel */
        gblConst.fill = GridBagConstraints.BOTH;

        Insets insets;

        // The standard insets are cloned so the edits to top, bottom and left below change only
        // this copy, not the object DialogUtil returned.
        insets = (Insets) groupBoxInnerInset.clone();
        insets.top = groupBoxPad;
        gblConst.weightx = 1;
        DialogUtil.addUsingGBL(mLowerPanel, mMatchPanel, gblConst, 0, 0, 1, 2, anchorType, insets);

        SpssButtonGroup srchOptBtnGrp = new SpssButtonGroup();

        // MATCH TO OPTIONS

        mContainsRadio = new JRadioButton(getResString("IDS_CONTAINS"));
        // Keyboard mnemonics are set only on systems other than Mac; the same check guards every
        // control below.
        if (OSCheck.getOSType() != OSInfo.OSType.MAC) {
            mContainsRadio.setMnemonic(getDlgAccessKey("IDK_CONTAINS_KEY"));
        }

        // Inside the group the radios sit with no top or bottom gap, and the left inset is doubled
        // to indent them, for example 5 becomes 10.
        insets.top = 0;
        insets.bottom = 0;
        insets.left *= 2;
        gblConst.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(mMatchPanel, mContainsRadio, gblConst, 0, 0, 1, 1, anchorType, insets);
        srchOptBtnGrp.add(mContainsRadio);

        mExactRadio = new JRadioButton(getResString("IDS_EXACT"));
        if (OSCheck.getOSType() != OSInfo.OSType.MAC) {
            mExactRadio.setMnemonic(getDlgAccessKey("IDK_EXACT_KEY"));
        }

        DialogUtil.addUsingGBL(mMatchPanel, mExactRadio, gblConst, 0, 1, 1, 1, anchorType, insets);
        srchOptBtnGrp.add(mExactRadio);

        mStartsWithRadio = new JRadioButton(getResString("IDS_BEGINS_WITH"));
        if (OSCheck.getOSType() != OSInfo.OSType.MAC) {
            mStartsWithRadio.setMnemonic(getDlgAccessKey("IDK_BEGINS_WITH_KEY"));
        }

        DialogUtil.addUsingGBL(mMatchPanel, mStartsWithRadio, gblConst, 0, 2, 1, 1, anchorType, insets);
        srchOptBtnGrp.add(mStartsWithRadio);

        mEndsWithRadio = new JRadioButton(getResString("IDS_ENDS_WITH"));
        if (OSCheck.getOSType() != OSInfo.OSType.MAC) {
            mEndsWithRadio.setMnemonic(getDlgAccessKey("IDK_ENDS_WITH_KEY"));
        }

        // The last radio takes the spare vertical space (weighty 1) and gets the group-box pad
        // below it, so the radios stay packed at the top with a margin above the border.
        gblConst.weighty = 1;
        insets.bottom = groupBoxPad;
        DialogUtil.addUsingGBL(mMatchPanel, mEndsWithRadio, gblConst, 0, 3, 1, 1, anchorType, insets);
        srchOptBtnGrp.add(mEndsWithRadio);

        // DIRECTION OPTIONS
        JPanel mDirectionPanel = new JPanel(new GridBagLayout(), true);
        mDirectionPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_DIRECTION")));
        gblConst.fill = GridBagConstraints.BOTH;
        // A fresh clone is taken so the direction group does not inherit the radio settings above,
        // such as the doubled left inset and the bottom pad.
        insets = (Insets) groupBoxInnerInset.clone();
        insets.top = groupBoxPad;
        gblConst.weightx = 1;
        gblConst.weighty = 0;
        // Doubling the left inset puts a gap between the Direction group and the Match To group
        // beside it.
        insets.left *= 2;
        DialogUtil.addUsingGBL(mLowerPanel, mDirectionPanel, gblConst, 1, 1, 1, 1, anchorType, insets);

        SpssButtonGroup direcBtnGrp = new SpssButtonGroup();
        mSearchUpRadio = new JRadioButton(getResString("IDS_UP"));
        if (OSCheck.getOSType() != OSInfo.OSType.MAC) {
            mSearchUpRadio.setMnemonic(getDlgAccessKey("IDK_UP_KEY"));
        }

        // The direction radios reuse these insets: no top or bottom gap, with the left inset as
        // doubled above.
        insets.top = 0;
        insets.bottom = 0;
        gblConst.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(mDirectionPanel, mSearchUpRadio, gblConst, 0, 0, 1, 1, anchorType, insets);
        direcBtnGrp.add(mSearchUpRadio);

        mSearchDownRadio = new JRadioButton(getResString("IDS_DOWN"));
        if (OSCheck.getOSType() != OSInfo.OSType.MAC) {
            mSearchDownRadio.setMnemonic(getDlgAccessKey("IDK_DOWN_KEY"));
        }

        // As with the match radios, the last radio absorbs the extra height so Up and Down stay at
        // the top of their group.
        gblConst.weighty = 1;
        DialogUtil.addUsingGBL(mDirectionPanel, mSearchDownRadio, gblConst, 0, 1, 1, 1, anchorType, insets);
        direcBtnGrp.add(mSearchDownRadio);

        // These listeners let actionPerformed mark the search for restart whenever an option
        // changes.
        mContainsRadio.addActionListener(this);
        mExactRadio.addActionListener(this);
        mStartsWithRadio.addActionListener(this);
        mEndsWithRadio.addActionListener(this);
        mSearchUpRadio.addActionListener(this);
        mSearchDownRadio.addActionListener(this);

        return mLowerPanel;
    }

    /**
     * Creates the match-case check box in its own panel, assigns mMatchCaseCheck, and registers
     * this panel as its listener, so it must run before any method that reads that field.
     */
    protected JPanel getUpperOptions() {

        JPanel retVal = new JPanel(new GridBagLayout(), true);
        mMatchCaseCheck = new JCheckBox(getResString("IDS_MATCH_CASE"));
        if (OSCheck.getOSType() != OSInfo.OSType.MAC) {
            mMatchCaseCheck.setMnemonic(getDlgAccessKey("IDK_MATCH_CASE_KEY"));
        }

        GridBagConstraints gblConst = new GridBagConstraints();
        gblConst.weightx = 1;
        gblConst.weighty = 0;
        gblConst.fill = GridBagConstraints.NONE;
        int groupBoxPad = DialogUtil.getGroupBoxInnerMargin();
        int anchorType = GridBagConstraints.FIRST_LINE_START;

        // Use top spacing of 3 above the match case check.
        Insets insets = new Insets(3, groupBoxPad, 0, groupBoxPad);

        DialogUtil.addUsingGBL(retVal, mMatchCaseCheck, gblConst, 0, 1, 1, 1, anchorType, insets);
        mMatchCaseCheck.addActionListener(this);

        return retVal;
    }

    /**
     * Handle button actions
     */
    @Override
    public void actionPerformed(ActionEvent e) {

        // While the parent reports a list load in progress, events are ignored and the
        // first-search flag is left untouched.
        if (mParentDlg.isInListLoad()) {
            return;
        }

        Object eventSrc = e.getSource();
        // Only the seven option controls restart the search; events from any other source fall
        // through with no effect.
        if (eventSrc == mContainsRadio || eventSrc == mExactRadio || eventSrc == mStartsWithRadio
                || eventSrc == mEndsWithRadio || eventSrc == mSearchUpRadio || eventSrc == mSearchDownRadio
                || eventSrc == mMatchCaseCheck) {
            /* Mark current search as needing to be restarted when an option changes */
            ((DataSearchOptions) (mParentDlg.getSearchOptions())).setFirstSearch(true);
        }
    }
}
