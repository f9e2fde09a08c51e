package com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.tableproperties;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.BasePropTabPanel;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.LtBasePropDialog;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.PreviewCanvas;

import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.JFrame;

/**
 * Table properties dialog of the Light Table editor: the General and Printing tabs on the table
 * look of the table shown (TableUIProperties). The tabs share the preview specifications, so a
 * change shown in one tab's sample is redrawn in the others; the tab last shown is remembered
 * across instances.
 */
public class TablePropDlg extends LtBasePropDialog implements IPreviewChangeConnector {

    private static final long serialVersionUID = 1L;

    /** The last tab shown. */
    private static int sLastShownTab = 0;

    /**
     * @param owner the editor frame
     * @param rb the dialog strings
     * @param helpTopic the help topic (may be null)
     * @param editorInfo the editor
     * @param tableUIProp the table look and its preview specifications
     */
    public TablePropDlg(JFrame owner, ResourceBundle rb, String helpTopic, LtEditorInfo editorInfo,
            TableUIProperties tableUIProp) {
        super(owner, LtResUtil.getString("TablePropTitle"), rb, helpTopic, editorInfo, tableUIProp);
    }

    protected void buildTabbedPane() {
        TablePropGeneralPanel generalPanel = new TablePropGeneralPanel(this, mEditorInfo);
        TablePropPrintingPanel printingPanel = new TablePropPrintingPanel(this, mEditorInfo);

        // tab IDs are the tabs' indexes
        generalPanel.setTabID(0);
        printingPanel.setTabID(1);

        mTabbedPane.addTab(LtResUtil.getString("TableGeneralTitle"), generalPanel);
        mTabbedPane.addTab(LtResUtil.getString("TablePrintingTitle"), printingPanel);
        // A remembered index outside the tab range leaves the default tab selected.
        if (sLastShownTab >= 0 && sLastShownTab < mTabbedPane.getTabCount()) {
            mTabbedPane.setSelectedIndex(sLastShownTab);
        }
    }

    protected void setLastShowedTab(int lastTab) {
        TablePropDlg.sLastShownTab = lastTab;
    }

    /**
     * A preview specification changed: every tab's sample is redrawn.
     */
    public void xmlChanged() {
        for (PreviewCanvas canvas : getPreviewCanvases()) {
            // Marked dirty so each canvas draws from the changed specification, not what it drew
            // before.
            canvas.setXmlDirty(true);
            canvas.repaint();
        }
    }

    /**
     * The preview's size changed: every tab's sample is laid out again and redrawn.
     */
    public void scaleChanged() {
        for (PreviewCanvas canvas : getPreviewCanvases()) {
            canvas.setXmlDirty(true);
            // Revalidated so the new size is laid out before the repaint.
            canvas.revalidate();
            canvas.repaint();
        }
    }

    private java.util.List<PreviewCanvas> getPreviewCanvases() {
        java.util.List<PreviewCanvas> canvases = new java.util.ArrayList<PreviewCanvas>();
        for (int i = 0; i < mTabbedPane.getTabCount(); i++) {
            Component tab = mTabbedPane.getComponentAt(i);
            // Tabs that aren't BasePropTabPanel, or have no preview canvas, are skipped.
            if (tab instanceof BasePropTabPanel && ((BasePropTabPanel) tab).getPreviewCanvas() != null) {
                canvases.add(((BasePropTabPanel) tab).getPreviewCanvas());
            }
        }
        return canvases;
    }
}
