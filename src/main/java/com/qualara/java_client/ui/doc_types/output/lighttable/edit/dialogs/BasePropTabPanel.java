package com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.tableproperties.IPreviewChangeConnector;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.tableproperties.TableUIProperties;
import com.qualara.uitools.controls.NumberSpinner;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.VisualizationSpecification;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.undo.CompoundEdit;

/**
 *  Base class of the tabs of a LtBasePropDialog (Light Table cell and table properties). A tab
 *  fills its controls in initTab(), adds its changes as undoable edits to the dialog's
 *  CompoundEdit in applyTab() (called only while the tab is modified) and shows its help in
 *  launchHelp(). Controls call setModifiedState(true) when the user changes something; while
 *  initTab() loads values, tabs clear mDoListening so the loading does not count as a change.
 */
public abstract class BasePropTabPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    /** The dialog the tab is in; null for a tab used outside a dialog. */
    protected LtBasePropDialog mParentDlg;

    /** The editor the dialog works on. */
    protected LtEditorInfo mEditorInfo;

    /** The table properties of a table properties dialog (null in the cell properties dialog). */
    protected TableUIProperties mTableUIProp;

    /** The tab's controls (or button groups) in keyboard focus order; see setComponentOrder(). */
    protected List<Object> mComponentOrder = new ArrayList<Object>();

    /** False while the tab loads values into its controls, so listeners ignore those changes. */
    protected boolean mDoListening = true;

    /** The sample canvas of the tab, if it shows one. */
    protected PreviewCanvas mPreviewCanvas;

    /**
     * Stays -1 until the dialog assigns an index with setTabID.
     */
    private int mTabID = -1;
    private boolean mModified = false;

    /**
     * The dialog sets its table properties before building its tabs, so a tab constructed in
     * buildTabbedPane gets them here.
     */
    public BasePropTabPanel(LtBasePropDialog parentDlg, LtEditorInfo editorInfo) {
        mParentDlg = parentDlg;
        mEditorInfo = editorInfo;
        // Without a dialog the tab has no table properties, and changes of its modified state
        // notify nobody.
        if (parentDlg != null) {
            mTableUIProp = parentDlg.getTableUIProp();
        }
    }

    /**
     * Fills the controls from the editor.
     */
    protected abstract void initTab();

    /**
     * Adds the tab's changes to compoundEdit (one undo step for the whole dialog).
     */
    protected abstract void applyTab(CompoundEdit compoundEdit);

    /**
     * Shows the help of this tab.
     */
    protected abstract void launchHelp();

    /**
     * Checks the values before they are applied; true by default. A tab that finds a wrong value
     * tells the user (showErrorMessage) and returns false, and nothing is applied.
     */
    protected boolean isValidTab() {
        return true;
    }

    /**
     * Adds the controls to mComponentOrder in focus order; none by default.
     */
    protected void setComponentOrder() {
    }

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
        // The dialog is notified even when the state does not change; it recomputes Apply from all
        // tabs.
        mModified = modified;
        if (mParentDlg != null) {
            mParentDlg.tabModifiedStateChanged(this);
        }
    }

    public LtBasePropDialog getParentDialog() {
        return mParentDlg;
    }

    /**
     * The specification the sample of a table properties tab draws: the table's preview.
     */
    protected VisualizationSpecification getSampleVisSpec() {
        // Null in the cell properties dialog, which has no table properties.
        return mTableUIProp != null ? mTableUIProp.getPreviewVisSpec() : null;
    }

    /**
     * Called when the value of a spinner made by createNumberSpinner changes; marks the tab as
     * modified unless values are being loaded.
     */
    protected void onSpinnerChanged(NumberSpinner spinner) {
        // Without this check, values set in initTab would mark the tab modified and enable Apply.
        if (mDoListening) {
            setModifiedState(true);
        }
    }

    /**
     * An integer spinner that reports its changes to onSpinnerChanged().
     */
    protected NumberSpinner createNumberSpinner(int value, int min, int max, boolean allowNegative, int step) {
        // Each spinner reports through the overridable onSpinnerChanged, so a tab can react to
        // more than the modified state.
        return new NumberSpinner(value, min, max, allowNegative, step) {
            private static final long serialVersionUID = 1L;
            protected void onNumberChanged(NumberSpinner spinner) {
                onSpinnerChanged(spinner);
            }
        };
    }

    /**
     * A decimal spinner (decimals digits) that reports its changes to onSpinnerChanged().
     */
    protected NumberSpinner createNumberSpinner(double value, double min, double max, int decimals,
            boolean allowNegative, double step) {
        return new NumberSpinner(value, min, max, decimals, allowNegative, step) {
            private static final long serialVersionUID = 1L;
            protected void onNumberChanged(NumberSpinner spinner) {
                onSpinnerChanged(spinner);
            }
        };
    }

    /**
     * Shows length in the spinner, in the editor's measurement unit.
     */
    protected void loadMeasureSpinner(NumberSpinner spinner, Length length) {
        if (spinner == null || length == null) {
            return;
        }
        // The target unit is read from a length of one unit written in the editor's measurement
        // unit.
        float value = length.getValueIn(new Length("1" + mEditorInfo.getMeasurementUnit()).getUnit());
        // The type of the spinner's current value decides the format. An integer spinner gets the
        // rounded value: 2.5 becomes 3, and 2.4 becomes 2.
        if (spinner.getValue() instanceof Integer) {
            spinner.setValue(Integer.valueOf(Math.round(value)));
        } else {
            spinner.setValue(Double.valueOf(value));
        }
    }

    /**
     * Enables or disables a control and everything inside it.
     */
    protected void setComponentEnableState(Component component, boolean enable) {
        // The same state goes to every nested child, overwriting states the children had before.
        component.setEnabled(enable);
        if (component instanceof Container) {
            for (Component child : ((Container) component).getComponents()) {
                setComponentEnableState(child, enable);
            }
        }
    }

    /** The sample canvas of the tab; null when it shows none. */
    public PreviewCanvas getPreviewCanvas() {
        return mPreviewCanvas;
    }

    /**
     * The preview specification's content changed: the samples are redrawn from it (all tabs, if
     * the dialog connects them, else this tab's).
     */
    protected void firePreviewXmlChangeEvent() {
        // A dialog that connects its tabs redraws all the samples; this tab's own canvas is then
        // not touched here.
        if (mParentDlg instanceof IPreviewChangeConnector) {
            ((IPreviewChangeConnector) mParentDlg).xmlChanged();
        } else if (mPreviewCanvas != null) {
            mPreviewCanvas.setXmlDirty(true);
            mPreviewCanvas.repaint();
        }
    }

    /**
     * The preview's size changed (labels moved): the samples are laid out again and redrawn.
     */
    protected void firePreviewScaleChangeEvent() {
        if (mParentDlg instanceof IPreviewChangeConnector) {
            ((IPreviewChangeConnector) mParentDlg).scaleChanged();
        } else if (mPreviewCanvas != null) {
            // Unlike a content change, a size change also needs revalidate so the canvas is laid
            // out again.
            mPreviewCanvas.setXmlDirty(true);
            mPreviewCanvas.revalidate();
            mPreviewCanvas.repaint();
        }
    }

    /**
     * Tells the user about a wrong value.
     */
    protected void showErrorMessage(String message, String title) {
        // Without a dialog, the tab itself is the owner of the message.
        JOptionPane.showMessageDialog(mParentDlg != null ? mParentDlg : this, message, title, JOptionPane.ERROR_MESSAGE);
    }
}
