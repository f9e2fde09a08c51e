/*
 * Builds a three-tab cell properties dialog on top of LtBasePropDialog, with font, format and
 * alignment panels that all work on the same editor info. The tab index reported through
 * setLastShowedTab is kept in a static field. Every later instance in the same JVM therefore opens
 * on that tab when buildTabbedPane runs.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.cellproperties;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.LtBasePropDialog;
import com.qualara.uitools.dialogs.BaseDialog;

import java.util.ResourceBundle;

import javax.swing.JFrame;

public class CellPropDlg extends LtBasePropDialog {

    /** The last tab shown */
    private static int sLastShownTab = 0;

    /**
     * Returns the copyright notice.
     * 
     * @return the copyright notice
     */
    static String copyright() {
        return ("\n\n" + "(C) Copyright Acme Software 1989, 2012.\n\n");
    }

    /**
     * Constructor for frames.
     * 
     * @param aOwner
     * @param aRB
     * @param aTestObjectName
     * @param aEditorInfo
     */
    public CellPropDlg(JFrame aOwner, ResourceBundle aRB, String aTestObjectName, LtEditorInfo aEditorInfo) {
        super(aOwner, LtResUtil.getString("CellPropTitle"), aRB, aTestObjectName, aEditorInfo, null);
        // Only the frame-owned variant shows itself from the constructor; the dialog-owned
        // constructor leaves showing to its caller.
        this.setVisible(true);
    }

    /**
     * Constructor for dialogs.
     * 
     * @param aOwner
     * @param aRB
     * @param aTestObjectName
     * @param aEditorInfo
     */
    public CellPropDlg(BaseDialog aOwner, ResourceBundle aRB, String aTestObjectName, LtEditorInfo aEditorInfo) {
        super(aOwner, LtResUtil.getString("CellPropTitle"), aRB, aTestObjectName, aEditorInfo, null);
    }

    /**
     * Reset hook; does nothing.
     */
    public static void reset() {

    }

    /**
     * @see com.qualara.uitools.dialogs.BaseDialog#buildTabbedPane()
     */
    @Override
    protected void buildTabbedPane() {

        CellFontPanel fontPanel = new CellFontPanel(this, mEditorInfo);

        CellFormatPanel formatPanel = new CellFormatPanel(this, mEditorInfo);

        CellAlignmentPanel alignmentPanel = new CellAlignmentPanel(this, mEditorInfo);

        // Tab IDs match the order in which the tabs are added below, so an index stored by
        // setLastShowedTab selects the same panel next time.
        fontPanel.setTabID(0);
        formatPanel.setTabID(1);
        alignmentPanel.setTabID(2);

        mTabbedPane.addTab(LtResUtil.getString("CellFontTitle"), fontPanel);
        mTabbedPane.addTab(LtResUtil.getString("CellFormatTitle"), formatPanel);
        mTabbedPane.addTab(LtResUtil.getString("CellAlignmentTitle"), alignmentPanel);
        // The stored index is used as is, so it must stay within the three tabs added above.
        mTabbedPane.setSelectedIndex(sLastShownTab);
    }

    @Override
    protected void setLastShowedTab(int aLastTab) {
        // Written to the static field rather than to an instance field so the choice outlives this
        // dialog.
        CellPropDlg.sLastShownTab = aLastTab;
    }

}
