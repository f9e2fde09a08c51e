package com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.tableproperties.TableUIProperties;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.undo.CompoundEdit;

/**
 *  Base class of the tabbed property dialogs of the Light Table editor (cell properties, table
 *  properties). Subclasses add their BasePropTabPanel tabs to mTabbedPane in buildTabbedPane();
 *  each tab is initialized once built. OK applies the modified tabs and closes, Apply applies
 *  them and keeps the dialog open, Cancel closes without applying, Help shows the help of the tab
 *  shown. The changes of one apply form one undo step.
 */
public abstract class LtBasePropDialog extends LtBaseDialog implements ChangeListener {

    private static final long serialVersionUID = 1L;

    /** The editor whose selection/table the dialog edits. */
    protected LtEditorInfo mEditorInfo;

    /** The tabs; filled by buildTabbedPane(). */
    protected JTabbedPane mTabbedPane;

    /** The table properties the table properties tabs edit; null in other dialogs. */
    private TableUIProperties mTableUIProp;

    private JButton mApplyButton;

    /**
     * @param parent the editor frame
     * @param title the dialog title
     * @param resourceBundle the dialog strings
     * @param helpTopic the help topic (may be null)
     * @param editorInfo the editor the dialog works on
     * @param tableUIProp the table properties the tabs edit (null for cell properties)
     */
    public LtBasePropDialog(JFrame parent, String title, ResourceBundle resourceBundle, String helpTopic,
            LtEditorInfo editorInfo, TableUIProperties tableUIProp) {
        super(parent, title, true, resourceBundle, helpTopic);
        setup(editorInfo, tableUIProp, parent);
    }

    /**
     * The same, opened from another dialog.
     */
    public LtBasePropDialog(BaseDialog parent, String title, ResourceBundle resourceBundle, String helpTopic,
            LtEditorInfo editorInfo, TableUIProperties tableUIProp) {
        super(parent, title, true, resourceBundle, helpTopic);
        setup(editorInfo, tableUIProp, parent);
    }

    private void setup(LtEditorInfo editorInfo, TableUIProperties tableUIProp, Component relativeTo) {
        // Both fields are set before buildTabbedPane, because tab constructors read
        // getTableUIProp.
        mEditorInfo = editorInfo;
        mTableUIProp = tableUIProp;

        mTabbedPane = new JTabbedPane();
        buildTabbedPane();
        // After initTab each tab is marked unmodified, so the loaded values never count as a
        // change and Apply starts disabled.
        for (int i = 0; i < mTabbedPane.getTabCount(); i++) {
            Component tab = mTabbedPane.getComponentAt(i);
            if (tab instanceof BasePropTabPanel) {
                ((BasePropTabPanel) tab).initTab();
                ((BasePropTabPanel) tab).setModifiedState(false);
            }
        }
        // Added after the tabs are built. Adding the first tab selects it, and that must not be
        // recorded through setLastShowedTab.
        mTabbedPane.addChangeListener(this);

        mViewPanel.setLayout(new BorderLayout());
        mViewPanel.add(mTabbedPane, BorderLayout.CENTER);
        // Does nothing while the Apply button or the tabs do not exist yet.
        updateApplyButton();

        pack();
        setLocationRelativeTo(relativeTo);
    }

    /**
     * Adds the tabs to mTabbedPane.
     */
    protected abstract void buildTabbedPane();

    /**
     * Remembers the tab shown last, so the next dialog opens on it.
     */
    protected abstract void setLastShowedTab(int index);

    public LtEditorInfo getEditorInfo() {
        return mEditorInfo;
    }

    public TableUIProperties getTableUIProp() {
        return mTableUIProp;
    }

    /**
     * OK, Cancel, Apply and Help.
     */
    protected JPanel setupCmdButtonPanel() {
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT, GAP, 0));
        panel.add(new JButton(new AbstractAction(UIToolResUtil.getString("IDS_OK")) {
            private static final long serialVersionUID = 1L;
            public void actionPerformed(ActionEvent e) {
                processOK();
            }
        }));
        panel.add(new JButton(createCancelAction()));
        mApplyButton = new JButton(new AbstractAction(UIToolResUtil.getString("IDS_APPLY")) {
            private static final long serialVersionUID = 1L;
            public void actionPerformed(ActionEvent e) {
                applyModifiedTabs();
            }
        });
        panel.add(mApplyButton);
        panel.add(new JButton(createHelpAction()));
        normalizeButtonWidths(panel);
        return panel;
    }

    /**
     * Applies every modified tab as one undo step, marks the tabs unmodified and redraws the
     * table. Nothing is applied while a modified tab holds a wrong value.
     *
     * @return false when a tab's values were not valid
     */
    public boolean applyModifiedTabs() {
        // All modified tabs are checked before any of them is applied. One invalid tab stops every
        // tab from applying, and it is selected so the user sees the wrong value.
        for (int i = 0; i < mTabbedPane.getTabCount(); i++) {
            Component tab = mTabbedPane.getComponentAt(i);
            if (tab instanceof BasePropTabPanel && ((BasePropTabPanel) tab).isModified()
                    && !((BasePropTabPanel) tab).isValidTab()) {
                mTabbedPane.setSelectedIndex(i);
                return false;
            }
        }
        // Created lazily: with no modified tab, no empty edit enters the undo history and the
        // table is not reloaded.
        CompoundEdit groupEdit = null;
        for (int i = 0; i < mTabbedPane.getTabCount(); i++) {
            Component tab = mTabbedPane.getComponentAt(i);
            if (tab instanceof BasePropTabPanel && ((BasePropTabPanel) tab).isModified()) {
                if (groupEdit == null) {
                    // registered first so the tabs' edits form one undo step
                    groupEdit = new CompoundEdit();
                    mEditorInfo.getUndoManager().addEdit(groupEdit);
                }
                ((BasePropTabPanel) tab).applyTab(groupEdit);
                ((BasePropTabPanel) tab).setModifiedState(false);
            }
        }
        if (groupEdit != null) {
            // Ended before the reload, so nothing done during the reload joins the dialog's undo
            // step.
            groupEdit.end();
            mEditorInfo.reloadAndRedrawTable();
        }
        // Apply is disabled afterwards because every applied tab is now unmodified.
        updateApplyButton();
        return true;
    }

    /**
     * OK: applies the modified tabs, remembers the tab shown and closes.
     */
    public void processOK() {
        // On invalid input the dialog stays open, showing the tab that failed.
        if (!applyModifiedTabs()) {
            return;
        }
        setLastShowedTab(mTabbedPane.getSelectedIndex());
        dispose();
    }

    public void processCancel() {
        // Cancel can arrive before the tabs exist; then no tab is recorded.
        if (mTabbedPane != null) {
            setLastShowedTab(mTabbedPane.getSelectedIndex());
        }
        super.processCancel();
    }

    /**
     * Help shows the help of the tab shown.
     */
    public void doHelp() {
        Component tab = mTabbedPane != null ? mTabbedPane.getSelectedComponent() : null;
        if (tab instanceof BasePropTabPanel) {
            ((BasePropTabPanel) tab).launchHelp();
        } else {
            super.doHelp();
        }
    }

    /**
     * A tab tells the dialog that its modified state changed; Apply is enabled while any tab is
     * modified.
     */
    public void tabModifiedStateChanged(BasePropTabPanel tab) {
        updateApplyButton();
    }

    private void updateApplyButton() {
        if (mApplyButton == null || mTabbedPane == null) {
            return;
        }
        boolean modified = false;
        for (int i = 0; i < mTabbedPane.getTabCount(); i++) {
            Component tab = mTabbedPane.getComponentAt(i);
            if (tab instanceof BasePropTabPanel && ((BasePropTabPanel) tab).isModified()) {
                modified = true;
            }
        }
        mApplyButton.setEnabled(modified);
    }

    /**
     * The tab shown changed.
     */
    public void stateChanged(ChangeEvent e) {
        // Every tab switch records the index, not only closing the dialog.
        setLastShowedTab(mTabbedPane.getSelectedIndex());
    }
}
