/*
 * Shows a modal dialog in which the user names a new user restore point and sees which open
 * documents it would cover. After construction, init() builds the content: setupPanel picks a
 * default name that no existing restore point uses, adds warnings, and builds a table of saveable
 * documents whose first cell holds the editable name field. OK checks the name against the labels
 * of existing restore points and asks before replacing a match. It then disposes the dialog and
 * sets the flag the caller reads through doSave(), with the name available from
 * getRestorePointLabel(). The default-name counter mSessionId is static, so numbering carries on
 * from one dialog to the next within the same run.
 */
package com.qualara.java_client.ui.dialogs.base.autorecovery;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.AutoRecoveryMgr;
import com.qualara.java_client.core.documents.AutoRecoveryModel;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.HierarchyDocumentManager;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.IDataDocument;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocument;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.documents.workbook.IWorkbookDocument;
import com.qualara.java_client.core.documents.workbook.WorkbookManager;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.dialogs.base.edit.OptionsUtil;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.segment.MilestoneMgr;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

public class SaveRestorePointDlg extends BaseDialog  {
    /**
     * Editable restore point name; the same component object is also placed in the first cell of
     * the table's first row, so it is edited inside the table.
     */
    private ContextEnabledTextField mRestorePointSessionName;
    private RestorePointTable mRestorePointTable;
    /**
     * Shared by every instance; null until the first setupPanel, then advanced both while skipping
     * used labels and after each accepted OK.
     */
    private static Integer mSessionId;
    private JButton mManageSessions;
    private JButton mOKButton;
    /**
     * Becomes true only when OK passes validation; Cancel resets it and a title-bar close leaves
     * it as it was.
     */
    private boolean mDoSave = false;

    /**
     * ctor.  creates Dialog in unfullfilled state; call init() to complete creation
     */
    public SaveRestorePointDlg(JFrame parent) throws HeadlessException {
        // The second argument makes the dialog modal, so showing it blocks the caller until it is
        // disposed.
        super( parent, true, ResUtil.getBundle( CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale() ), CommonDlgResBundle.getImageFolder() );
        setTitle( getResString("IDS_AR_CREATE_RESTORE"));

        setLocationRelativeTo(parent);
        // The window manager's close is ignored here and handled by the listener from addListeners
        // instead, which disposes without setting mDoSave.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        // The icon is set only when the resource lookup finds the image; otherwise the default
        // icon stays.
        final URL url = ResUtil.getCommonDlgImageResource(ResUtil.getString("IDS_RECOVERY_ON_IMAGE"));
        if( null != url )
            setIconImage(new ImageIcon(url).getImage());
    }
    
    public void doHelp()
    {
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_restore_point");
    }

    /**
     * this should always be called after constructing the dialog
     */
    protected void init() {
        super.init();
        ((JPanel)this.getContentPane()).setBorder(new EmptyBorder(new Insets(5, 5, 5, 5)));
        // Must run before setTabTraversal, because it creates mRestorePointTable and
        // mRestorePointSessionName, and the tab order adds the table.
        setupPanel( getViewPanel());
        addListeners();
        // The tab order is built here, after setupPanel, because setTabTraversal reads both the
        // table and mCmdButtonPanel.
        setFocusTraversalPolicy( new DialogFocusTraversalPolicy(setTabTraversal(), false) );
        setAlwaysOnTop(false); 
        // Packing comes last so the preferred sizes set in setupPanel, such as the scroll pane's,
        // decide the dialog size.
        pack();
    }

    private void addListeners() {
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                // Closing from the title bar counts as a cancel: the dialog goes away and doSave()
                // still reports false unless OK already succeeded.
                dispose();
            }
        });
    }
  
    protected JPanel setupCmdButtonPanel() {
        final JPanel buttonPanel = new JPanel(true); // use double buffering
        final Insets ctlInsets = DialogUtil.getStandardButtonInsets();

        final ToggleButtonAction okAction = new ToggleButtonAction("IDS_OK") {
            public void actionPerformed(ActionEvent e) {
                // When the user refuses to replace an existing restore point with the same label,
                // nothing happens and the dialog stays open for a new name.
                if (validateLabel()) {
                    // Keep the label that was validated, so the caller reads the same name.
                    mRestorePointSessionName.setText(getRestorePointLabel());
                    dispose();
                    // The counter advances even when the user typed their own name, so the next
                    // dialog's default starts one higher; the text was written back first, so this
                    // does not change the label the caller reads.
                    mSessionId = mSessionId+1;
                    mDoSave = true;
                    MilestoneMgr.addMilestoneForAllUser(null, "file_save_restore_point", "UIWithoutMilestone");
                }
            }
            
            // If the session name matches an existing session, ask whether to replace it
            private boolean validateLabel() {
                boolean ok = true;
                // The label is the field text, or the current default when the field is empty, and
                // is compared with String.equals, so the match is exact and case-sensitive.
                final String sessionName = getRestorePointLabel();

                final AutoRecoveryMgr mgr = AutoRecoveryMgr.getAutoRecoveryMgr();
                final ArrayList<File> restorePoints = mgr.getAllUserRestorePoints();
                for ( File file : restorePoints) {
                    final AutoRecoveryModel model = mgr.getModel(file);
                    // Restore points whose model or common part cannot be read are skipped, so
                    // they can never trigger the replace prompt.
                    if( null == model || null == model.getCommon() ) continue;
                    if( sessionName.equals(model.getCommon().getLabel())){
                        final String timeStamp = AutoRecoveryMgr.getAutoRecoveryMgr().getTimeStamp(file);
                        final String message = String.format( CoreResUtil.getString("IDS_AR_SUREREPLACE"), sessionName, timeStamp ); 
                        final int dlgResult = SpssAlertOptionPane.showConfirmDialog( 
                                SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC),
                                message,
                                VersionInfo.getAppVersionString(),
                                SpssAlertOptionPane.IconType.eWarning,
                                SpssAlertOptionPane.OptionType.YES_NO_OPTION );
                        // Only an explicit Yes accepts; No or any other result rejects the name.
                        ok = dlgResult == SpssAlertOptionPane.YES_OPTION;
                        // Only the first restore point with a matching label is asked about; the
                        // loop stops there.
                        break;
                    }
                }
                return ok;
            }
         };

        final ToggleButtonAction cancelAction = new ToggleButtonAction("IDS_AR_CANCEL") {
            public void actionPerformed(ActionEvent e) {
                // Cancel resets the flag, so a dialog reused after an earlier accepted OK still
                // reports no save.
                mDoSave = false;
                dispose();
            }
        };
        
        // Kept in a field because it is also made the default button and handed to the restore
        // point table in createOptionsTable.
        mOKButton = new JButton(okAction);
        final JButton cancelButton = new JButton(cancelAction);
        final JButton helpButton = new JButton(createHelpAction());
        
        DialogUtil.setupMacHelpButton( helpButton );
        
        // add a little padding between top separator and buttons
        buttonPanel.setBorder( new EmptyBorder( DialogUtil.getMainButtonGap(), 0, 0, 0 )); // padding on top
        
        // on the mac the button order is help, cancel, ok
        
        final int horPad = ctlInsets.left+ctlInsets.right;
        
        // On the Mac, Help sits alone on the left; Cancel takes the spare width (weightx 1.0) but
        // is anchored to the end, so Cancel and OK end up flush right.
        if ( OSInfo.getOSType() == OSInfo.OSType.MAC ) {
            buttonPanel.setLayout(new GridBagLayout());
            GridBagConstraints gc = new GridBagConstraints();
            final Insets buttonInsets = new Insets( 0, horPad, 0, 0 );
            final int anchor = GridBagConstraints.FIRST_LINE_START;
            final int anchor2 = GridBagConstraints.FIRST_LINE_END; // object flushed right
            // add help
            gc.weightx = 0.0; gc.weighty=1.0; gc.fill = GridBagConstraints.HORIZONTAL;
            DialogUtil.addUsingGBL(buttonPanel, helpButton, gc, 0, 0, 1, 1, anchor, null);
            // add cancel
            gc.weightx = 1.0; gc.fill = GridBagConstraints.NONE;
            DialogUtil.addUsingGBL(buttonPanel, cancelButton, gc, 1, 0, 1, 1, anchor2, buttonInsets);
            // finally add ok
            gc.fill = GridBagConstraints.HORIZONTAL; gc.weightx = 0.0;
            DialogUtil.addUsingGBL( buttonPanel, mOKButton, gc, 2, 0, 1, 1, anchor2, buttonInsets );
        } else {
            // On other platforms the buttons are centred in the order OK, Cancel, Help with horPad
            // between them.
            buttonPanel.setLayout( new FlowLayout( FlowLayout.CENTER, horPad, 0 ));
            buttonPanel.add(mOKButton);
            buttonPanel.add(cancelButton);
            buttonPanel.add(helpButton);
        }
        
        // Pressing Enter fires OK, which runs the same validation as a click.
        this.getRootPane().setDefaultButton(mOKButton);
        
        // wrap up the buttons so they can be enable/disabled as a group
        DialogUtil.createCmdButtonGroup(buttonPanel);
        
        return buttonPanel;
    }

    /**
     * Collects the labels of all readable user restore points into a set; duplicate labels
     * collapse to one entry, and an empty result means any default name is free.
     */
    private HashSet<String> getUserLabels() {
        final HashSet<String> labels = new HashSet<String>();
        final AutoRecoveryMgr mgr = AutoRecoveryMgr.getAutoRecoveryMgr();
        final ArrayList<File> restorePoints = mgr.getAllUserRestorePoints();
        for ( File file : restorePoints) {
            final AutoRecoveryModel model = mgr.getModel(file);
            if( null == model || null == model.getCommon() ) continue;
            labels.add(model.getCommon().getLabel());
        }
        return labels;
    }

    
    protected void setupPanel( JPanel viewPanel) 
    {
        GridBagConstraints gc = new GridBagConstraints();
        gc.weightx = 1.0; gc.fill = GridBagConstraints.BOTH;
        final int anchor = GridBagConstraints.FIRST_LINE_START;
        // The first dialog of the run starts numbering at 1; later dialogs keep the value left by
        // earlier ones.
        if( null == mSessionId )
            mSessionId = 1;
        // pick a default session name that no existing restore point uses
        final HashSet<String> userLabels = getUserLabels();
        String sessionBaseString = MessageFormat.format(getResString("IDS_AR_SESSION_ID"), mSessionId.toString());
        // Pre-increment changes the shared counter itself: if the labels built from 1 and 2 both
        // exist and the counter is 1, the loop moves it to 2, then 3, stops, and the counter stays
        // at 3.
        while (userLabels.contains(sessionBaseString))
            sessionBaseString = MessageFormat.format(getResString("IDS_AR_SESSION_ID"), (++mSessionId).toString());
        mRestorePointSessionName = new ContextEnabledTextField( new FixedLengthDocument( 40), sessionBaseString, 8 );
        // The default text starts selected, so typing replaces it outright.
        this.mRestorePointSessionName.selectAll();
        
        final Insets label_insets = DialogUtil.getStandardControlInsets();
        label_insets.bottom = 5;
        final ImageIcon icon = new ImageIcon(ResUtil.getImageResource("warning_core.png"));
        int row = 1;       
        // The limit warning and the Manage button appear only when the maximum number of user
        // restore points is already reached.
        if( AutoRecoveryMgr.getAutoRecoveryMgr().hasMaxUserRestorePoints()) {
            String text = "<html><div style=\"width:400px;\">" +
                    MessageFormat.format(getResString("IDS_AR_MAX_EXCEEDED"),  
                            AutoRecoveryMgr.getAutoRecoveryMgr().getMaxUserRestorePoints());
            text += "</div></hmtl>";
            final JLabel maxExceeded = new JLabel( text);
            maxExceeded.setIcon(icon );
            DialogUtil.addUsingGBL(viewPanel, maxExceeded, gc, 0, row, 1, 1, anchor, label_insets);
            // Skipping rows leaves empty grid rows, which GridBagLayout gives no height, so this
            // only affects ordering.
            row+=3;
            mManageSessions = new JButton( getResString("IDS_AR_MANAGE" ));
            mManageSessions.addActionListener( new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    final JFrame tempFrame = SpssMgr.createTempFrame();
                    // Opens the recovery dialog in a mode without recovery on a temporary frame,
                    // so the user can delete old restore points.
                    final DocumentRecoveryDlg docRecDlg = new DocumentRecoveryDlg( tempFrame);
                    docRecDlg.noRecover();
                    tempFrame.pack();
                    docRecDlg.setVisible(true); 
                    // Checked again once setVisible returns: if restore points were removed below
                    // the limit, the warning text and icon are cleared, though the Manage button
                    // stays.
                    if( ! AutoRecoveryMgr.getAutoRecoveryMgr().hasMaxUserRestorePoints()) {
                        maxExceeded.setText("");
                        maxExceeded.setIcon(null);
                    }
                }});
            DialogUtil.addUsingGBL(viewPanel, mManageSessions, gc, 0, row++, 1, 1, anchor, label_insets);
        }
        DialogUtil.addUsingGBL(viewPanel, new JLabel( getResString("IDS_AR_RENAME_LBL")), gc, 0, row++, 1, 1, anchor, label_insets);
        mRestorePointTable = createOptionsTable();
        final int minTableHeight = 60; // height limits
        final int maxTableHeight = 600; // 
        final int minRowHeight = 37;
        final int extra = 20; // add some fudge
        // Each row counts as at least 37 pixels, even when the table's own row height plus margin
        // is smaller.
        final int rowHight = Math.max( minRowHeight, mRestorePointTable.getRowHeight()+mRestorePointTable.getRowMargin() );  // Add margin to row height
        // Height is rows times row height plus 20, clamped to 60–600: with 3 rows at 37 it is 131,
        // with no rows 20 is raised to 60, and with 20 rows 760 is capped at 600.
        final int tableHeight = Math.min( maxTableHeight, Math.max(minTableHeight, (rowHight * mRestorePointTable.getRowCount())+extra));
        final int tableWidth = 500;
        final JScrollPane tableScrollPane= new JScrollPane( mRestorePointTable );
        tableScrollPane.setPreferredSize(new Dimension(tableWidth, tableHeight));
        tableScrollPane.setMinimumSize(new Dimension( 400, 100));  // Add a minimum size for the scroll pane
        final Insets table_insect = DialogUtil.getStandardControlInsets();
        DialogUtil.addUsingGBL(viewPanel, tableScrollPane, gc, 0, row++, 1, 1, anchor, table_insect);
        // This warning goes below the table and is shown only while the recovery manager reports
        // pending transforms.
        if( AutoRecoveryMgr.getAutoRecoveryMgr().hasPendingTransforms()) {
            String text = "<html><div style=\"width:400px;\">" + getResString("IDS_AR_PENDING");
            text += "</div></hmtl>";
            final JLabel pendingTransforms = new JLabel( text);
            pendingTransforms.setIcon(icon );
            OptionsUtil.addUsingGBL(viewPanel, pendingTransforms, gc, 0, row, 1, 1, anchor, label_insets);
            row+=3;
        }
    }

    /**
     * Tab order is the table, then every command-panel component in the order it was added, which
     * differs between Mac and other platforms; the name field is reached through its table cell.
     */
    private Vector<Object> setTabTraversal() {
        final Vector<Object> tabOrder = new Vector<Object>();
        tabOrder.add( mRestorePointTable);

        for( int i=0; i<mCmdButtonPanel.getComponentCount(); i++ )
            tabOrder.add( mCmdButtonPanel.getComponent(i));
        
        return tabOrder;
    }
    
    /**
     * Also callable after the dialog closes. It falls back to the default built from the current
     * mSessionId when the field is missing, null or empty, so it always returns a non-empty label.
     */
    public String getRestorePointLabel() {
        String label = "";
        if (null != mRestorePointSessionName)
            label = mRestorePointSessionName.getText();
        if (null == label || label.isEmpty())   // Use the same defaulting scheme in case the text field is empty
            label = MessageFormat.format(getResString("IDS_AR_SESSION_ID"), mSessionId.toString());
        return label;
    }
    
    /**
     * Builds three-column rows only for documents the recovery manager can save. Data documents
     * come first, then workbooks when workbooks are enabled, or otherwise syntax documents and
     * then output documents. With no saveable document, the model gets an empty row list.
     */
    private RestorePointTable createOptionsTable() {
        final String[] columnNames = {
            getResString("IDS_AR_TABLE_SESSION"),
            getResString("IDS_AR_TABLE_TYPE"),
            getResString("IDS_AR_TABLE_FILENAME")
        };

        final Vector<Vector<Object>> rows = new Vector<Vector<Object>>();      

        final DataMgr dataMgr = DataMgr.getDataMgr();
        int ddCount = dataMgr.getDataDocumentCount();
        int odCount = 0, sdCount = 0, wdCount = 0;
        boolean saveable = false;
        // In workbook mode the document-manager count is used as the workbook count, and output
        // and syntax counts stay 0; otherwise that same count is the output count.
        if ( VersionInfo.workbookEnabled() ) {
            wdCount = HierarchyDocumentManager.getManager().getDocumentCount();
            saveable = (wdCount > 0);
        } else {
            odCount = HierarchyDocumentManager.getManager().getDocumentCount();
            sdCount = SyntaxMgr.getSyntaxMgr().getSyntaxDocumentCount();
            saveable = (odCount + sdCount) > 0;
        }
        // The section loops run only if there is at least one data document or one document of the
        // other enabled kinds; each document is still filtered by canDocumentBeSaved.
        if( ddCount > 0 || saveable ) {
            // add sessionName as row[0][0] the first time a viable document is found
            boolean addSessionName = true;
            if( ddCount > 0 ) {
                final String dataDocType = getResString("IDS_AR_DATA_EDITOR");
                int sectionNamePrinted = 0;
                for( int i=0; i< ddCount; i++ ) {
                    final IDataDocument dd = dataMgr.getDataDocument(i);
                    if( AutoRecoveryMgr.getAutoRecoveryMgr().canDocumentBeSaved(dd)) {
                        final Vector<Object> row = new Vector<Object>();
                        if( addSessionName )
                            row.add( mRestorePointSessionName);
                        else
                            row.add( null );
                        addSessionName = false;
                        // add the type column the first time a viable document is encountered
                        if( sectionNamePrinted++ == 0 )
                            row.add( dataDocType );
                        else
                            row.add( null );
                        // add the document name to the third column
                        row.add(dd.getDocName());
                        // add the new document data row
                        rows.add(row);
                    }
                }
            }
            if ( VersionInfo.workbookEnabled() ) {
                int sectionNamePrinted = 0;
                final String workbookType = getResString("IDS_AR_WORKBOOK");
                for( int i=0; i< wdCount; i++ ) {
                    final IWorkbookDocument wd = WorkbookManager.getWorkbookMgr().getWorkbookDocument(i);
                    if( AutoRecoveryMgr.getAutoRecoveryMgr().canDocumentBeSaved(wd)) {
                        final Vector<Object> row = new Vector<Object>();
                        if( addSessionName )
                            row.add( mRestorePointSessionName);
                        else
                            row.add( null );
                        addSessionName = false;
                        // add the type column the first time a viable document is encountered
                        if( sectionNamePrinted++ == 0 )
                            row.add( workbookType );
                        else
                            row.add( null );
                        // add the document name to the third column
                        row.add(wd.getDocName());
                        // add the new document data row
                        rows.add(row);
                    }
                }
            } else {
                // add the syntax document rows
                if( sdCount > 0 ) {
                    // Syntax rows use the same cell pattern as the data rows: name field or null,
                    // type label once per section, then the document name.
                    int sectionNamePrinted = 0;
                    final String syntaxType = getResString("IDS_AR_SYNTAX");
                    for( int i=0; i< sdCount; i++ ) {
                        final ISyntaxDocument sd = SyntaxMgr.getSyntaxMgr().getSyntaxDocument(i);
                        if( AutoRecoveryMgr.getAutoRecoveryMgr().canDocumentBeSaved(sd)) {
                            final Vector<Object> row = new Vector<Object>();
                            if( addSessionName )
                                row.add( mRestorePointSessionName);
                            else
                                row.add( null );
                            addSessionName = false;
                            // add the type column the first time a viable document is encountered
                            if( sectionNamePrinted++ == 0 )
                                row.add( syntaxType );
                            else
                                row.add( null );
                            // add the document name to the third column
                            row.add(sd.getDocName());
                            // add the new document data row
                            rows.add(row);
                        }
                    }
                }
                if( odCount > 0 ) {
                    // Output documents are counted through the document manager but fetched by
                    // index from the output manager.
                    int sectionNamePrinted = 0;
                    final String omdType = getResString("IDS_AR_OUTPUT");
                    for( int i=0; i< odCount; i++ ) {
                        final IOutputDocument omd = OutputManager.getOutputManager().getDocumentAt(i);
                        if( AutoRecoveryMgr.getAutoRecoveryMgr().canDocumentBeSaved(omd)) {
                            final Vector<Object> row = new Vector<Object>();
                            if( addSessionName )
                                row.add( mRestorePointSessionName);
                            else
                                row.add( null );
                            addSessionName = false;
                            // add the type column the first time a viable document is encountered
                            if( sectionNamePrinted++ == 0 )
                                row.add( omdType );
                            else
                                row.add( null );
                            // add the document name to the third column
                            row.add(omd.getDocName());
                            // add the new document data row
                            rows.add(row);
                        }
                    }
                }
            }
         }
        
        // Sets the field here as well as returning it; setupPanel assigns the same table again.
        mRestorePointTable = new RestorePointTable(); 
        // The rows are copied into a Vector<Object> to match the model constructor's parameter
        // type.
        final RestorePointTableModel model = new RestorePointTableModel( new Vector<Object>(rows), columnNames );
        mRestorePointTable.setModel(model);
        // The table receives the OK button, which createOptionsTable reads from the field, so
        // mOKButton must already be set when this runs.
        mRestorePointTable.setOKButton(mOKButton);
            
        return mRestorePointTable;
     }
 
    /**
     * True only after OK passed validation and Cancel was not used afterwards; callers read it
     * once the modal dialog has closed.
     */
    public boolean doSave() {
        return mDoSave;
    }

}
