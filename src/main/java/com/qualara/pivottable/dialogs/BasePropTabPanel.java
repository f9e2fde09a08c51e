package com.qualara.pivottable.dialogs;

import com.qualara.pivottable.PTInfo;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 *  Base class of the tabs of a PTBasePropDialog. A tab fills its controls in initTab(), writes
 *  its changes in applyTab() (called by the dialog only while the tab is modified) and shows its
 *  help in launchHelp(). Controls call setModifiedState(true) when the user changes something.
 */
public abstract class BasePropTabPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    /** The dialog the tab is in. */
    protected PTBasePropDialog mParentDlg;

    /** The editor the dialog works on. */
    protected PTInfo mEditorInfo;

    /** The tab's controls (or button groups) in keyboard focus order; see setComponentOrder(). */
    protected List<Object> mComponentOrder = new ArrayList<Object>();

    /**
     * -1 until the dialog calls setTabID.
     */
    private int mTabID = -1;
    private boolean mModified = false;

    public BasePropTabPanel(PTBasePropDialog parentDlg, PTInfo editorInfo) {
        mParentDlg = parentDlg;
        mEditorInfo = editorInfo;
    }

    /**
     * Fills the controls from the editor.
     */
    protected abstract void initTab();

    /**
     * Writes the tab's changes to the editor.
     *
     * @param restoring true when earlier values are written back, in which case no new undo
     *                  step is made
     */
    protected abstract void applyTab(boolean restoring);

    /**
     * Shows the help of this tab.
     */
    protected abstract void launchHelp();

    /**
     * Adds the controls to mComponentOrder in focus order; none by default.
     */
    protected void setComponentOrder() {
    }

    /**
     * Returns the live list, so controls added later by setComponentOrder() are seen by the
     * caller.
     */
    public List<Object> getComponentOrder() {
        return mComponentOrder;
    }

    /**
     * The index of this tab in its dialog.
     */
    public void setTabID(int tabID) {
        mTabID = tabID;
    }

    public int getTabID() {
        return mTabID;
    }

    public boolean isModified() {
        return mModified;
    }

    /**
     * Marks the tab as changed (or not) and tells the dialog.
     */
    public void setModifiedState(boolean modified) {
        // The flag is set before the dialog is told, because the dialog reads isModified() of
        // every tab to enable Apply. A tab with no dialog only records the state.
        mModified = modified;
        if (mParentDlg != null) {
            mParentDlg.tabModifiedStateChanged(this);
        }
    }

    public PTBasePropDialog getParentDialog() {
        return mParentDlg;
    }
}
