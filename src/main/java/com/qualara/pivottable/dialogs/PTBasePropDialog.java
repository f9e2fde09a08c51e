package com.qualara.pivottable.dialogs;

import com.qualara.pivottable.PTInfo;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.vis.specification.VisualizationSpecification;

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

/**
 *  Base class of the tabbed property dialogs of the Pivot Table Editor. Subclasses add their
 *  BasePropTabPanel tabs to mTabbedPane in buildTabbedPane(); each tab is initialized once built.
 *  OK applies the modified tabs and closes, Apply applies them and keeps the dialog open, Cancel
 *  closes without applying, Help shows the help of the tab shown.
 */
public abstract class PTBasePropDialog extends PTBaseDialog implements ChangeListener {

    /** The editor whose selection/table the dialog edits. */
    protected PTInfo mEditorInfo;

    /** The tabs; filled by buildTabbedPane(). */
    protected JTabbedPane mTabbedPane;

    /** Preview specification shared by the tabs (set by the first tab that builds one). */
    private VisualizationSpecification mVisSpec;

    private JButton mApplyButton;

    /**
     * @param parent the editor frame
     * @param title the dialog title
     * @param resourceBundle the dialog strings
     * @param helpURL the help topic
     * @param editorInfo the editor the dialog works on
     * @param relativeTo the component the dialog is placed over; the parent when null
     */
    public PTBasePropDialog(JFrame parent, String title, ResourceBundle resourceBundle, String helpURL,
            PTInfo editorInfo, Component relativeTo) {
        // Property dialogs are modal.
        super(parent, title, true, resourceBundle, helpURL);
        mEditorInfo = editorInfo;

        mTabbedPane = new JTabbedPane();
        buildTabbedPane();
        // Tabs are filled only after buildTabbedPane() has added all of them.
        for (int i = 0; i < mTabbedPane.getTabCount(); i++) {
            Component tab = mTabbedPane.getComponentAt(i);
            if (tab instanceof BasePropTabPanel) {
                ((BasePropTabPanel) tab).initTab();
            }
        }
        // The listener is attached after the tabs are built. Adding the first tab changes the
        // selection, and that change must not reach setLastShowedTab().
        mTabbedPane.addChangeListener(this);

        mViewPanel.setLayout(new BorderLayout());
        mViewPanel.add(mTabbedPane, BorderLayout.CENTER);
        // Apply starts disabled unless a tab marked itself modified in initTab(). The call does
        // nothing while the button or the tabs do not exist yet.
        updateApplyButton();

        pack();
        // Placed over the parent frame when no component is given.
        setLocationRelativeTo(relativeTo != null ? relativeTo : parent);
    }

    /**
     * Adds the tabs to mTabbedPane.
     */
    protected abstract void buildTabbedPane();

    /**
     * Remembers the tab shown last, so the next dialog opens on it.
     */
    protected abstract void setLastShowedTab(int index);

    public PTInfo getEditorInfo() {
        return mEditorInfo;
    }

    public VisualizationSpecification getVisSpec() {
        return mVisSpec;
    }

    public void setVisSpec(VisualizationSpecification visSpec) {
        mVisSpec = visSpec;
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
     * Applies every modified tab, marks it unmodified and redraws the table.
     */
    public void applyModifiedTabs() {
        boolean applied = false;
        for (int i = 0; i < mTabbedPane.getTabCount(); i++) {
            Component tab = mTabbedPane.getComponentAt(i);
            if (tab instanceof BasePropTabPanel && ((BasePropTabPanel) tab).isModified()) {
                ((BasePropTabPanel) tab).applyTab(false);
                ((BasePropTabPanel) tab).setModifiedState(false);
                applied = true;
            }
        }
        // The table is redrawn once for all applied tabs, and only if some tab was applied.
        if (applied && mEditorInfo != null) {
            mEditorInfo.redrawTable();
        }
        updateApplyButton();
    }

    /**
     * OK: applies the modified tabs, remembers the tab shown and closes.
     */
    public void processOK() {
        // The tabs are applied while the dialog still exists; dispose() comes last.
        applyModifiedTabs();
        setLastShowedTab(mTabbedPane.getSelectedIndex());
        dispose();
    }

    public void processCancel() {
        // Null until the constructor creates the tabbed pane.
        if (mTabbedPane != null) {
            setLastShowedTab(mTabbedPane.getSelectedIndex());
        }
        super.processCancel();
    }

    /**
     * Help shows the help of the tab shown.
     */
    public void doHelp() {
        // Falls back to the dialog's own help topic when no tab is shown or the tab is not a
        // BasePropTabPanel.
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
        // Apply is enabled while at least one tab is modified.
        mApplyButton.setEnabled(modified);
    }

    /**
     * The tab shown changed.
     */
    public void stateChanged(ChangeEvent e) {
        // Every tab change is remembered, so any way of closing keeps the last tab. The index is
        // -1 when no tab is selected.
        setLastShowedTab(mTabbedPane.getSelectedIndex());
    }
}
