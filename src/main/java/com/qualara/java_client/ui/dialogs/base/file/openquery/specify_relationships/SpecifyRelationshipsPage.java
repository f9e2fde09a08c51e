/*
 * Runs one page of a database query wizard, where the user links columns of tables, each shown as
 * an internal frame on a desktop pane, to define joins between them. Pressing the join button
 * sends control to actionPerformed, which reads the two selected rows, checks that they match,
 * replaces any equal join already listed and adds a connector plus a user join entry. Changing the
 * join-type combo sets the static sJoinType and retypes the active connector through
 * updateConnectorType. On show, the page rebuilds from saved TableJoins or builds a fresh desktop;
 * on Next or Back, saveJoinInfo turns the JoinData lists into TableJoins; on hide, the joins are
 * serialized and page listeners are detached. State is shared through the static desktop, join
 * type, join button and last-matched join.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships;

import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ColumnsInfo;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ODBCWizardCapabilities;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.TablesInfo;
import com.qualara.java_client.ui.dialogs.base.file.openquery.AbstractDBWizardCommonPage;
import com.qualara.java_client.ui.dialogs.base.file.openquery.DBData;
import com.qualara.java_client.ui.dialogs.base.file.openquery.NewQueryDlg;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardUtil;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBC;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCColumn;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCTable;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.RelationshipPageInfo;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.SPSSUtil;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.TableJoin;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JViewport;
import javax.swing.ListCellRenderer;

public class SpecifyRelationshipsPage
        extends AbstractDBWizardCommonPage
        implements ItemListener, ActionListener,
                   KeyListener
{

    /**
     * Components in Tab order: join combo, join button, auto-join check box, then the dialog's
     * navigation buttons. setTabTraversalOrder rebuilds it, and it backs both the dialog's and the
     * desktop's focus policies.
     */
    ArrayList<Component> mFocusComplist;
    private static final String AUTO_JOIN_TABLES_CHACK_BOX = "IDS_AUTO_JOIN_TABLE_CHECK_BOX";

    /**
     * Owns the desktop pane, its connector list and key support, and can build desktop variants
     * that include or omit auto-join connectors.
     */
    private RelationshipDeskTopPane mDesktopSample;

    /**
     * Static so that the static getAllSelectedColumns and the JConnector constructors can reach
     * it. It is reassigned whenever getNewDesktop or createFramesAndJoins builds a desktop, so one
     * of them must run before any join is made.
     */
    private static MDIDesktopPane sDesktop;

    private JCheckBox mAutoJoinCheckBox;

    private JScrollPane mScroll;
    /**
     * Mirrors the auto-join check box and is passed on every desktop rebuild, so auto-join
     * connectors stay shown or hidden across redraws.
     */
    private boolean mDisplayAutoJoin;

    /**
     * Item order matters: setJoinType maps index 0 to inner, 1 to right and 2 to left joins, and
     * the renderer uses the same order for icons.
     */
    private JComboBox mJoinCombo;

    /**
     * Public and static, and replaced each time initVars runs. It is enabled only while exactly
     * two tables have a selected row.
     */
    public static JButton sJoinButton;

    /**
     * Join type used for new connectors and for retyping. It is shared by all instances and reset
     * to inner whenever a fresh desktop is built.
     */
    public static JoinType sJoinType = JoinType.INNER_JOIN;


    /**
     * Set by changeJoinType once the user confirms an outer-join conversion. updateConnectorType
     * then skips retyping the auto-join list.
     */
    private boolean mChanged;
    /**
     * False until checkOuterCaps reads the data source capabilities. While it is false, outer
     * joins may not be combined with other joins.
     */
    private boolean mInnerOuterAllowed;

    /**
     * The dialog's glass pane, which receives the drop listeners for dragging between tables. The
     * cast fails if the glass pane is not a DragPane.
     */
    private DragPane mDragPane;
    /**
     * Private copy of the drop listeners, taken in aboutToHidePanel before they are detached, so
     * addDropListeners can register them again when the page returns.
     */
    private ArrayList<RelationShipTableDropListener> mAllDropListeners;

    public SpecifyRelationshipsPage(BaseWizardDialog wizDialog)
    {
        super("SpecifyRelationshipsPage", wizDialog, true);
        this.mDragPane = (DragPane)this.mWizardDialog.getGlassPane();
        // Reads the combo, the join button and the check box, so these must already exist when the
        // super constructor finishes.
        setTabTraversalOrder();
    }

    /**
     * Walks the desktop frames in getAllFrames order and keeps the tables that have a selected
     * row. Example: frames A, B and C with rows selected in A and C give [A, C]; a size of 2 is
     * what enables joining.
     */
    public static LinkedList<RelationShipTable> getAllSelectedColumns()
    {
        LinkedList<RelationShipTable> allSelected = new LinkedList<RelationShipTable>();
        JInternalFrame[] allFrames = sDesktop.getAllFrames();

        if (allFrames != null) {

            for (int tableCount = 0; tableCount < allFrames.length; tableCount++) {

                RelationShipTable relationTable = RelationshipPageUtils.getRelationTable(allFrames[tableCount]);

                // -1 is the JTable value for no selected row.
                if ((relationTable.getSelectedRow() != -1)) {
                    allSelected.add(relationTable);
                }
            }
        }

        return allSelected;
    }

    @Override
    public java.lang.String getNextPage()
    {

        // Remote connections go next to the compute-fields page, and local ones to the limit-cases
        // page.
        if (DataServerProxy.getDataProxy().isRemoteConnection()) {
            return "ComputeNewFieldsPage";
        } else {
            return "LimitRetrievedCasesPage";
        }
    }

    @Override
    public boolean isLastPage() {
        return false;

    }

    @Override
    public boolean hasNextPage() {
        return true;
    }

    @Override
    public String getDialogHelpID()
    {

        return "idh_idd_tablejoins"; //$NON-NLS-1$
    }

    @Override
    public boolean validate()
    {

        // At least one connector of any origin is required before leaving forward.
        if (MDIDesktopPane.getAllConnectors().size() == 0) {

            SpssAlertOptionPane.showWarningMessageDialog(this.mWizardDialog, this.mWizardDialog.getResString("ERR_NO_JOINS_SPECIFIED"), this.mWizardDialog.getResString("IDS_ERR_DLG_TITLE")); //$NON-NLS-1$ //$NON-NLS-2$
            return false;
        } else {
            // Runs before the check below because saveJoinInfo is what sets mIsModified for this
            // pass.
            saveJoinInfo();

            // remove generated SQL on the "Limit Retrieved Cases" page if settings have changed.
            if (this.mIsModified) {
                SPSSUtil.clearLimitPage();
            }

            return super.validate();
        }
    }

    @Override
    public boolean validateOnBack()
    {
        // Saving on Back as well keeps the joins; useExistingJoinInfo rebuilds them from the saved
        // TableJoins when the page is shown again.
        saveJoinInfo();
        return super.validateOnBack();
    }


    /*
    * ItemStateChanged
    */
    @Override
    public void itemStateChanged(ItemEvent e)
    {

        if (e.getSource().equals(this.mAutoJoinCheckBox)) {

            // Stored so that later redraws in updateConnectorType use the same auto-join
            // visibility.
            this.mDisplayAutoJoin = this.mAutoJoinCheckBox.isSelected();

            MDIDesktopPane displayMdiPane = this.mDesktopSample.getDesktopPaneWithApplicableJoins(this.mDisplayAutoJoin, false);

            JViewport port = this.mScroll.getViewport();
            // The viewport shows one view, so the old desktop is removed before the filtered one
            // is added.
            if (port.getComponentCount() > 0) {
                port.removeAll();
            }

            port.add(displayMdiPane);
        } else if (e.getSource().equals(this.mJoinCombo)) {
            // The order matters: updateConnectorType reads sJoinType, so setJoinType must update
            // it first.
            setJoinType();
            updateConnectorType();
        }
    }

    public void keyTyped(KeyEvent e)
    {

        if (e.getKeyCode() == KeyEvent.VK_DELETE) {
            SpssAlertOptionPane.showInformationMessageDialog(this.mWizardDialog, "Delete key pressed...", ""); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    public void keyPressed(KeyEvent arg0)
    {

        // Shows only an information message; no connector or join is removed here.
        if (arg0.getKeyCode() == KeyEvent.VK_DELETE) {
            SpssAlertOptionPane.showInformationMessageDialog(this.mWizardDialog, "Delete key pressed...", ""); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    public void keyReleased(KeyEvent arg0)
    {
    }

    /**
     * Handles the join button. With exactly two tables selected it creates a join between their
     * selected rows; otherwise it retypes the active connector.
     */
    public void actionPerformed(ActionEvent e)
    {

        if (getAllSelectedColumns().size() == 2) {

            boolean exists = false;
            // The list is built again here; its first and last entries are the two selected
            // tables.
            LinkedList<RelationShipTable> selected = getAllSelectedColumns();
            // The later frame in desktop order becomes the source and the earlier one the target.
            // With selections in [A, C], C is the source and A the target.
            RelationShipTable table1 = selected.getLast();
            RelationShipTable table2 = selected.getFirst();
            JoinInfo info = new JoinInfo();
            info.setSrcFrame(RelationshipPageUtils.getRelationFrame(table1, sDesktop));
            info.setTargetFrame(RelationshipPageUtils.getRelationFrame(table2, sDesktop));
            info.setJoinType(sJoinType);
            int selectedSrcRow = table1.getSelectedRow();
            int selectedTargetRow = table2.getSelectedRow();
            info.setSrcField(((RelationshipTableModel)table1.getModel()).getDataAt(selectedSrcRow));
            info.setTargetField(((RelationshipTableModel)table2.getModel()).getDataAt(selectedTargetRow));
            // Model column 2 is read as the data type and column 1 as the field name. Either one
            // matching is enough: two INTEGER columns named differently pass, and so do two
            // columns both named ID with different types.
            String datatype1 = table1.getModel().getValueAt(selectedSrcRow, 2).toString();
            String datatype2 = table2.getModel().getValueAt(selectedTargetRow, 2).toString();
            String fieldName1 = table1.getModel().getValueAt(selectedSrcRow, 1).toString();
            String fieldName2 = table2.getModel().getValueAt(selectedTargetRow, 1).toString();

            //make sure they both have the same data type or field names
            if ((datatype1.equals(datatype2)) || (fieldName1.equals(fieldName2))) {

                // Turns false only when the outer-join rule blocks the join. It then prevents both
                // replacing an existing join and adding the new one.
                boolean proceed = true;

                // Built before the checks because hasOuterJoins and checkForConversion inspect it.
                // It is added to the desktop only if every check passes.
                JConnector conn = new JConnector(info.getSrcFrame(), info.getTargetFrame(), info.getSrcField(), info.getTargetField(), SpecifyRelationshipsPage.sJoinType, SpecifyRelationshipsPage.sDesktop);

                // Either list may be null, which is why each use below is guarded.
                ArrayList<JoinInfo> userJoins = JoinData.getJoinData().getUserJoinList();

                ArrayList<JoinInfo> autoJoins = JoinData.getJoinData().getAutoJoinList();

                JConnector existJoin = null;
                ArrayList<JoinInfo> existList = null;

                // Auto joins are checked before user joins. If a match is found, it is removed
                // from its list once the outer-join check passes, so the new join replaces it.
                if ((autoJoins != null) && autoJoins.size() > 0) {
                    // joinAlreadyExists stores the match in the static mExistingJoinInfo, and the
                    // next line reads it, so the two calls must stay adjacent.
                    exists = joinAlreadyExists(info, autoJoins);
                    if (exists) {
                        existJoin = this.mDesktopSample.getConnector(mExistingJoinInfo);
                        existList = JoinData.getJoinData().getAutoJoinList();
                    }
                }

                // The user list is searched only when no auto join matched, so at most one
                // existing join is replaced.
                if (!exists) {
                    if ((userJoins != null) && userJoins.size() > 0) {
                        exists = joinAlreadyExists(info, userJoins);
                        if (exists) {
                            existJoin = this.mDesktopSample.getConnector(mExistingJoinInfo);
                            existList = JoinData.getJoinData().getUserJoinList();
                        }
                    }

                }

                boolean isInnerOuterNotAllowed = !this.mInnerOuterAllowed;

                // With mixing disallowed, a new join is refused if the connector reports outer
                // joins on the desktop.
                if (isInnerOuterNotAllowed && RelationshipDeskTopPane.hasOuterJoins(conn)) {
                    SpssAlertOptionPane.showWarningMessageDialog(this.mWizardDialog, this.mWizardDialog.getResString("ERR_INNER_AND_OUTER_NOT_ALLOWED"), this.mWizardDialog.getResString("IDS_ERR_DLG_TITLE")); //$NON-NLS-1$ //$NON-NLS-2$
                    proceed = false;

                }

                // Replacing means removing the old entry from its list and its connector from the
                // desktop. Exists is then reset so the add branch below runs. If proceed is false,
                // the old join is kept.
                if (exists && proceed) {
                    if (existList != null) {
                        existList.remove(mExistingJoinInfo);
                    }
                    if (existJoin != null) {
                        this.mDesktopSample.removeConnectorFromList(existJoin);
                        sDesktop.remove(existJoin);
                        this.mDesktopSample.repaint();
                    }
                    exists = false;
                }

                if (!exists && proceed) {

                    // A false result means the user cancelled the outer-join conversion prompt, so
                    // nothing is added.
                    if (checkForConversion(conn)) {
                        // The new join always goes into the user list, even when it replaced an
                        // auto join.
                        JoinData.getJoinData().getUserJoinList().add(info);
                        conn.setSelected(true);
                        sDesktop.add(conn);

                    }
                    //should be done if user cancels rdo button conversion
                    else {

                        // Both selections are cleared and focus returns to the combo so the user
                        // can choose another type from the keyboard.
                        RelationshipPageUtils.getRelationTable(info.getSrcFrame()).clearSelection();
                        RelationshipPageUtils.getRelationTable(info.getTargetFrame()).clearSelection();
                        this.mJoinCombo.requestFocus();
                    }
                }
            } else {
                // Only the target table's selection is cleared, so the source row stays selected
                // for another try.
                SpssAlertOptionPane.showWarningMessageDialog(this.mWizardDialog, this.mWizardDialog.getResString("ERR_FIELDS_DO_NOT_MATCH_MSG"), this.mWizardDialog.getResString("IDS_ERR_DLG_TITLE")); //$NON-NLS-1$ //$NON-NLS-2$
                RelationshipPageUtils.getRelationTable(info.getTargetFrame()).clearSelection();
            }
        } else {
            //change the selected connector to the new type
            updateConnectorType();
        }
    }
  /*
    * handles the changes made when user changes the connector type
    */

    protected void updateConnectorType()
    {
        boolean proceed = true;
        // Retyping happens only when this list holds exactly one connector.
        ArrayList<JConnector> conns = MDIDesktopPane.getActiveConnectors();
        //make sure all conditions exist
        if (this.mJoinCombo.getSelectedIndex() == 1 || this.mJoinCombo.getSelectedIndex() == 2) {  //make sure there are only two tables w/ an Outer Join

            // Example: three tables on the desktop with right outer chosen gives the warning, and
            // nothing is retyped.
            if (sDesktop.getAllFrames().length > 2) {//more than two
                SpssAlertOptionPane.showWarningMessageDialog(this.mWizardDialog, this.mWizardDialog.getResString("ERR_HAS_MORE_THAN_TWO_TABLES"), this.mWizardDialog.getResString("IDS_ERR_DLG_TITLE")); //$NON-NLS-1$ //$NON-NLS-2$
                proceed = false;
            }
            //more than one Outer Join
            else if ((conns != null) && (conns.size() > 1)) {
                SpssAlertOptionPane.showWarningMessageDialog(this.mWizardDialog, this.mWizardDialog.getResString("ERR_ONLY_ONE_OUTER_JOIN_ALLOWED"), this.mWizardDialog.getResString("IDS_ERR_DLG_TITLE")); //$NON-NLS-1$ //$NON-NLS-2$

                this.mJoinCombo.requestFocus();
                proceed = false;
            }

            else if (!this.mInnerOuterAllowed && MDIDesktopPane.getAllConnectors().size() > 1) {
                // With two or more connectors and mixing disallowed, an outer type would combine
                // outer and inner joins, so it is refused.
                SpssAlertOptionPane.showWarningMessageDialog(this.mWizardDialog, this.mWizardDialog.getResString("ERR_INNER_AND_OUTER_NOT_ALLOWED"), this.mWizardDialog.getResString("IDS_ERR_DLG_TITLE")); //$NON-NLS-1$ //$NON-NLS-2$
                proceed = false;
            }
        }

        if (proceed && (conns != null) && (conns.size() == 1)) {
            // Reset so that the auto-join pass runs unless the user-join pass confirms a
            // conversion.
            this.mChanged = false;
            //for user joins
            ArrayList<JoinInfo> userJoins = JoinData.getJoinData().getUserJoinList();

            if ((userJoins != null) && userJoins.size() > 0) {
                // changeJoinType returns null if the user cancels. The user list is then kept as
                // it was.
                userJoins = changeJoinType(userJoins);
                if (userJoins != null) {
                    JoinData.getJoinData().setUserJoinList(userJoins);
                }
            }
            //auto joins
            ArrayList<JoinInfo> autoJoins = JoinData.getJoinData().getAutoJoinList();

            // Skipped when the user pass already converted a join, so one confirmation affects
            // only one list.
            if (!this.mChanged && (autoJoins != null) && autoJoins.size() > 0) {
                autoJoins = changeJoinType(autoJoins);

                if (autoJoins != null) {
                    JoinData.getJoinData().setAutoJoinList(autoJoins);
                }
            }
        }

        //redraw the panel
        JViewport port = this.mScroll.getViewport();

        if (port.getComponentCount() > 0) {
            port.removeAll();
        }
        // Passes true, unlike the check box handler, and runs whether or not the retype went
        // ahead.
        port.add(this.mDesktopSample.getDesktopPaneWithApplicableJoins(this.mDisplayAutoJoin, true));
    }


    /*
    * AboutToShow
    */
    @Override
    protected void aboutToShowPanel()
    {

        // Saved TableJoins mean the page was left before, so the desktop is rebuilt from them.
        // Otherwise kept drop listeners are registered, the shared list and drag pane are cleared,
        // and a fresh desktop is built with initDesktopPane.
        if (!useExistingJoinInfo()) {

            addDropListeners();
            this.mAutoJoinCheckBox.addItemListener(this);
            RelationshipPageUtils.getAllDropListeners().clear();
            RelationshipPageUtils.removeAllDropListeners(this.mDragPane);
            getNewDesktop();
            // A fresh desktop always starts with inner joins.
            sJoinType = JoinType.INNER_JOIN;
        }

        //enable finish once a table join exists
        if (MDIDesktopPane.getAllConnectors().size() > 0) {
            // Finish is enabled only when connectors exist; otherwise this code leaves its state
            // unchanged.
            this.mWizardDialog.enableFinish(MDIDesktopPane.getAllConnectors().size() > 0);
        }
        // Refreshes mInnerOuterAllowed before the user can create or retype a join.
        checkOuterCaps();
        //the join button is only usable when two columns are selected

        sJoinButton.setEnabled(getAllSelectedColumns().size() == 2);


        //start with default join setting for keyboard access
        if (sJoinType == JoinType.INNER_JOIN) {
            // Selecting an index fires itemStateChanged when the selection changes, which runs
            // setJoinType and updateConnectorType.
            this.mJoinCombo.setSelectedIndex(0);
        }

        // Rebuilt on every show so that the dialog's focus policy points at this page's controls.
        setTabTraversalOrder();
        //Setting FocusPolicy with this newly created focusTraversalPolicy
        sDesktop.setFocusTraversalPolicy(new SRPageFocusPolicy(this.mFocusComplist));
        // Paired with removeKeySupport in aboutToHidePanel.
        this.mDesktopSample.addKeySupport();
        // Focus goes to the first component of the new policy, the join combo.
        this.mWizardDialog.getFocusTraversalPolicy().getFirstComponent(this.mWizardDialog).requestFocus();

        // Each navigation button gets one listener here. aboutToHidePanel removes the last-added
        // listener from each, so these five calls must stay paired with the five removals.
        addMouseListener(mWizardDialog.getBackButton());
        addMouseListener(mWizardDialog.getNextButton());
        addMouseListener(mWizardDialog.getFinishButton());
        addMouseListener(mWizardDialog.getCancelButton());
        addMouseListener(mWizardDialog.getHelpButton());
    }

    /**
     * Check if existing join information can be used instead of the automatically generated. Set the joins to the mdi pane if any and initialize other
     * relevant controls. Can only be used if JoinInfo has been build and it has at least one join.
     *
     * @return true - if the existing Join info was used false - if the normal operation is used- (DesktopSample is used)
     */
    private boolean useExistingJoinInfo()
    {
        // if the user has previously specified join info, and a subsequent step has been taken
        // reset the Relationship page to be consistent with previous resuls on the same page (returned from Limit Revieved cases page)
        // or after initial generation
        List<TableJoin> tableJoins = RelationshipPageInfo.getRelationshipPageInfo().getTableJoins();
        // The list is filled by saveJoinInfo, so a non-empty list means this page saved joins on
        // an earlier visit.
        if (tableJoins.size() > 0) {

            // remove any existing connectors from the page and joinInfo structures
            MDIDesktopPane desktopPane = MDIDesktopPane.getMDIDesktopPane();
            //First remove all joins present in desktop and do cleanup
            for (int tableIndex = desktopPane.getComponentCount() - 1; tableIndex >= 0; tableIndex--) {
                // Iterates from the last index down, so removing a connector never shifts the
                // indices that are still to be visited.
                if (desktopPane.getComponent(tableIndex) instanceof JConnector) {
                    desktopPane.remove(desktopPane.getComponent(tableIndex));
                }
            }

            // The three lists are cleared in place and refilled, so every holder of these lists
            // sees the rebuilt contents.
            JoinData joinData = JoinData.getJoinData();
            ArrayList<JoinInfo> userJoins = joinData.getUserJoinList();
            ArrayList<JoinInfo> autoJoins = joinData.getAutoJoinList();
            ArrayList<JoinInfo> sysJoins = joinData.getSysJoinList();

            // clear all previously specified joins.
            userJoins.clear();
            autoJoins.clear();
            sysJoins.clear();

            // Each TableJoin becomes a JoinInfo in the list for its origin, with new frames made
            // by createInternalFrame. addConnector later finds the desktop frames by matching
            // titles, not by these frame objects.
            for (TableJoin tablejoin : tableJoins) {
                if (tablejoin.getJoinOrigin() == JoinOrigin.USER_JOIN) {
                    JInternalFrame srcFrame = createInternalFrame(tablejoin.getLeft().getTable());
                    JInternalFrame targetFrame = createInternalFrame(tablejoin.getRight().getTable());

                    JoinInfo info = new JoinInfo();
                    info.setSrcField(tablejoin.getLeft());
                    info.setTargetField(tablejoin.getRight());
                    info.setJoinType(tablejoin.getJoinType());
                    info.setSrcFrame(srcFrame);
                    info.setTargetFrame(targetFrame);

                    userJoins.add(info);


                } else if (tablejoin.getJoinOrigin() == JoinOrigin.AUTO_JOIN) {
                    JInternalFrame srcFrame = createInternalFrame(tablejoin.getLeft().getTable());
                    JInternalFrame targetFrame = createInternalFrame(tablejoin.getRight().getTable());

                    JoinInfo info = new JoinInfo();
                    info.setSrcField(tablejoin.getLeft());
                    info.setTargetField(tablejoin.getRight());
                    info.setJoinType(tablejoin.getJoinType());
                    info.setSrcFrame(srcFrame);
                    info.setTargetFrame(targetFrame);

                    autoJoins.add(info);
                } else {
                    // join origin must be SYSTEM_JOIN
                    JInternalFrame srcFrame = createInternalFrame(tablejoin.getLeft().getTable());
                    JInternalFrame targetFrame = createInternalFrame(tablejoin.getRight().getTable());

                    JoinInfo info = new JoinInfo();
                    info.setSrcField(tablejoin.getLeft());
                    info.setTargetField(tablejoin.getRight());
                    info.setJoinType(tablejoin.getJoinType());
                    info.setSrcFrame(srcFrame);
                    info.setTargetFrame(targetFrame);

                    sysJoins.add(info);

                }
            }

            // Builds the desktop and draws connectors for the auto, system and user lists in turn.
            createFramesAndJoins();
            return true;
        }

        return false;
    }

    //Adding support for this panel- to dismiss dialog with mouse
    protected void addMouseListener(final JButton button)
    {
        // A single left click runs the button's Action directly with a synthetic event, so the
        // button must have an Action set.
        button.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e)
            {
                if (e.getButton() == MouseEvent.BUTTON1) {
                    if (e.getClickCount() == 1) //single click
                    {
                        ActionEvent ev = new ActionEvent(button, 0, "event"); //$NON-NLS-1$
                        button.getAction().actionPerformed(ev);
                    }
                }
            }
        });
    }

    //Removing the mouse listener most recently added to the button
    protected void removeMouseListener(final JButton button)
    {
        MouseListener[] list = button.getMouseListeners();
        // Removes the last listener in the array. This assumes the one added by addMouseListener
        // is still last; a listener added afterwards would be removed instead. A button with no
        // listeners makes the index -1.
        button.removeMouseListener(list[list.length - 1]);
    }

    /*
    * AboutToHide
    */
    @Override
    protected void aboutToHidePanel()
    {

        // save Serialized Info
        SerializeJoinInfo();
        // Records this page as the previous wizard step for the shared wizard utilities.
        DBWizardUtil.setDBWizardPreviousPage(DBWizardUtil.DBWizardPreviousPage.eSpecifyRelationship);

        // The shared list is copied rather than referenced because it is cleared on the next show,
        // before addDropListeners reads mAllDropListeners.
        ArrayList<RelationShipTableDropListener> allDropListeners = RelationshipPageUtils.getAllDropListeners();
        this.mAllDropListeners.clear();

        for (int count = 0; count < allDropListeners.size(); count++) {
            this.mAllDropListeners.add(allDropListeners.get(count));
        }

        RelationshipPageUtils.removeAllDropListeners(this.mDragPane);
        this.mDesktopSample.removeKeySupport();

        //remove mouse listener added on this page
        removeMouseListener(mWizardDialog.getBackButton());
        removeMouseListener(mWizardDialog.getNextButton());
        removeMouseListener(mWizardDialog.getFinishButton());
        removeMouseListener(mWizardDialog.getCancelButton());
        removeMouseListener(mWizardDialog.getHelpButton());

    }



    /*Define TabTraversalOrder*/

    @Override
    protected void setTabTraversalOrder()
    {
        // A new list on every call; its order is the Tab sequence.
        this.mFocusComplist = new ArrayList<Component>();
        this.mFocusComplist.add(this.mJoinCombo);
        this.mFocusComplist.add(this.sJoinButton);
        this.mFocusComplist.add(this.mAutoJoinCheckBox);

        Vector<Component> navigationalButtons = new Vector<Component>();
        // The dialog must be a NewQueryDlg; it supplies the navigation buttons that end the Tab
        // order.
        navigationalButtons = ((NewQueryDlg)this.mWizardDialog).getTabTraversal(navigationalButtons);

        //Now add navigational buttons to desired order
        Vector<Component> tempbutlist = new Vector<Component>();
        for (Component comp : navigationalButtons) {
            tempbutlist.add(comp);
        }
        this.mFocusComplist.addAll(tempbutlist);
        this.mWizardDialog.setFocusTraversalPolicy(new SRPageFocusPolicy(this.mFocusComplist));
    }

    /**
     * This method should return a JPanel with large bold label, and smaller help text for the page
     * This method is called in the initializeFrame() method
     *
     * @return A new JPanel containing the header for the page
     */
    @Override
    protected javax.swing.JPanel setupPageHeader()
    {
        // Places the bold title in row 0 and the wrapped help text in row 1.
        final JPanel panel = new JPanel(new GridBagLayout());
        final GridBagConstraints cons = new GridBagConstraints();
        final int anchor = GridBagConstraints.FIRST_LINE_START;
        cons.weightx = 1;
        cons.weighty = 0;
        cons.fill = GridBagConstraints.NONE;
        final Insets insets = DialogUtil.getStandardControlInsets();

        JLabel label = new JLabel(this.mWizardDialog.getResString("IDS_SPECIFY_RELATION_LABEL"));
        // 18-point bold version of the label's own font.
        label.setFont(label.getFont().deriveFont(Font.BOLD, 18));

        final JTextArea helpText = new JTextArea(this.mWizardDialog.getResString("IDS_SPECIFY_RELATION_LABEL2"));
        helpText.setLineWrap(true);
        helpText.setWrapStyleWord(true);
        helpText.setBorder(null);
        helpText.setOpaque(false);
        // Styled and made unfocusable so it reads like a label and Tab skips it.
        helpText.setFocusable(false);

        DialogUtil.addUsingGBL(panel, label, cons, 0, 0, 1, 1, anchor, insets);
        cons.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, helpText, cons, 0, 1, 1, 1, anchor, insets);

        return panel;
    }

    /**
     * This method should return a JPanel that will hold the major controls for user input/choice
     * The JPanel may be the same object used the setupPageHeader() method
     * That is, the JPanel may be a common panel with controls added by both the setupPageHeader() and setupPageBody() methods
     * This method is called in the initializeFrame() method
     *
     * @return A new JPanel containing the major input controls for the page
     */
    @Override
    protected javax.swing.JPanel setupPageBody()
    {

        final JPanel panel = new JPanel(new GridBagLayout());
        final GridBagConstraints cons = new GridBagConstraints();
        final int anchor = GridBagConstraints.FIRST_LINE_START;
        cons.weightx = 1;
        cons.weighty = 1;
        cons.fill = GridBagConstraints.BOTH;

        // The desktop's scroll pane takes all spare height (weighty 1), while the control row
        // below keeps its preferred height.
        DialogUtil.addUsingGBL(panel, this.mScroll, cons, 0, 0, 1, 1, anchor, null);

        cons.fill = GridBagConstraints.HORIZONTAL;
        cons.weighty = 0;
        // Adds the group gap only above the control row.
        final Insets insets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);

        DialogUtil.addUsingGBL(panel, setupAutoJoinPanel(), cons, 0, 1, 1, 1, anchor, insets);

        return panel;
    }

    /**
     * This method should only be used to intialize class fields, not GUI controls
     * This method should get called from within the constructor
     */
    @Override
    protected void initVars()
    {
        // Order matters: setDefaults needs the combo, check box and join button, which are created
        // before it.
        this.mDesktopSample = new RelationshipDeskTopPane();
        // Lets Delete key presses on the desktop reach keyPressed.
        this.mDesktopSample.addKeyListener(this);

        this.mScroll = new JScrollPane();

        // Reset DesktopPane
        MDIDesktopPane.resetMDIDesktopPane();


        ToggleButtonAction toggleButtonAction = new ToggleButtonAction(this.mWizardDialog, AUTO_JOIN_TABLES_CHACK_BOX);
        this.mAutoJoinCheckBox = new JCheckBox(toggleButtonAction);
        // Items come from a resource array whose order must match the index mapping in
        // setJoinType.
        this.mJoinCombo = new JComboBox(this.mWizardDialog.getResStringArray("IDS_AUTO_JOIN_COMBOBOX_ITEMS"));
        this.mJoinCombo.setRenderer(new DBComboBoxRenderer());
        this.mJoinCombo.addItemListener(this);

        this.sJoinButton = new JButton();

        this.sJoinButton.setAction(new ToggleButtonAction(this.mWizardDialog, "IDS_JOIN_BUTTON"));
        // The button has its Action, this page as action and item listener, and a mouse listener
        // that calls actionPerformed on a single left click.
        this.sJoinButton.addActionListener(this);
        this.sJoinButton.addItemListener(this);
        this.sJoinButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e)
            {
                if (e.getButton() == MouseEvent.BUTTON1) {
                    if (e.getClickCount() == 1) //single click
                    {
                        ActionEvent ev = new ActionEvent(SpecifyRelationshipsPage.this.sJoinButton, 0, "event"); //$NON-NLS-1$
                        actionPerformed(ev);
                    }
                }
            }
        });
        setDefaults();
        // Stays empty until the first aboutToHidePanel copies the drop listeners into it.
        this.mAllDropListeners = new ArrayList<RelationShipTableDropListener>();
    }

    /**
     * Like getNewDesktop, but passes true to initDesktopPane and then draws a connector for each
     * join in the auto, system and user lists. It ends by selecting the first cell of the first
     * frame, so at least one frame must exist.
     */
    private void createFramesAndJoins()
    {

        JViewport port = this.mScroll.getViewport();
        if (port.getComponentCount() > 0) {
            port.removeAll();
        }

        MDIDesktopPane desktopSample = this.mDesktopSample.getDesktopPane();
        // Pointing the static field at the new pane lets getAllSelectedColumns and new connectors
        // use it.
        sDesktop = desktopSample;
        this.mDesktopSample.initDesktopPane(this.mWizardDialog, this.mDisplayAutoJoin, true, this.mDragPane);

        port.add(desktopSample);

        ArrayList<JoinInfo> autoJoinList = JoinData.getJoinData().getAutoJoinList();
        ArrayList<JoinInfo> sysJoinList = JoinData.getJoinData().getSysJoinList();
        ArrayList<JoinInfo> userJoinList = JoinData.getJoinData().getUserJoinList();

        if ((autoJoinList != null) && autoJoinList.size() > 0) {

            for (JoinInfo info : autoJoinList) {
                addConnector(info);
            }
        }
        if ((sysJoinList != null) && sysJoinList.size() > 0) {
            for (JoinInfo info : sysJoinList) {
                addConnector(info);
            }
        }
        if ((userJoinList != null) && userJoinList.size() > 0) {
            for (JoinInfo info : userJoinList) {
                addConnector(info);
            }
        }

        RelationShipTable table = RelationshipPageUtils.getRelationTable(sDesktop.getAllFrames()[0]);
        // Selects row 0 and column 0 of the first frame.
        table.setRowSelectionInterval(0, 0);
        table.setColumnSelectionInterval(0, 0);
    }

    private void addConnector(JoinInfo info)
    {
        // Looks up the desktop frames whose titles match the stored frames; getFrame returns null
        // when no title matches.
        JInternalFrame comp1 = getFrame(info.getSrcFrame());
        JInternalFrame comp2 = getFrame(info.getTargetFrame());

        JConnector conn = new JConnector(comp1, comp2,
                                         info.getSrcField(), info.getTargetField(), info.getJoinType(), sDesktop);
        sDesktop.add(conn);

    }

    private void addDropListeners()
    {
        RelationshipPageUtils.getAllDropListeners().clear();

        for (int count = 0; count < this.mAllDropListeners.size(); count++) {
            RelationshipPageUtils.addDropListeners(this.mAllDropListeners.get(count));
            this.mDragPane.addDropListener(this.mAllDropListeners.get(count));
        }
    }

    private JInternalFrame getFrame(JInternalFrame srcFrame)
    {
        // The first frame with an equal title wins. If two frames share a title, the later one is
        // never returned.
        JInternalFrame[] allFrames = sDesktop.getAllFrames();

        for (int count = 0; count < allFrames.length; count++) {
            allFrames[count].getTitle();
            srcFrame.getTitle();
            if (allFrames[count].getTitle().equals(srcFrame.getTitle())) {
                return allFrames[count];
            }
        }

        return null;
    }

    private void getNewDesktop()
    {

        JViewport port = this.mScroll.getViewport();
        if (port.getComponentCount() > 0) {
            port.removeAll();
        }

        MDIDesktopPane desktopSample = this.mDesktopSample.getDesktopPane();
        sDesktop = desktopSample;
        // Passes false to initDesktopPane, unlike createFramesAndJoins.
        this.mDesktopSample.initDesktopPane(this.mWizardDialog, this.mDisplayAutoJoin, false, this.mDragPane);

        port.add(desktopSample);

        // Selects the first cell of the first frame, so the new desktop must hold at least one
        // frame.
        RelationShipTable table = RelationshipPageUtils.getRelationTable(sDesktop.getAllFrames()[0]);
        table.setRowSelectionInterval(0, 0);
        table.setColumnSelectionInterval(0, 0);
    }

    private boolean checkForConversion(JConnector conn)
    {

        // Asks only for a left or right connector that reports outer joins. OK calls convertJoin
        // and returns true; Cancel or closing the dialog returns false. Every other case returns
        // true.
        if ((conn.getJoinType().equals(JoinType.LEFT_JOIN) || conn.getJoinType().equals(JoinType.RIGHT_JOIN)) && RelationshipDeskTopPane.hasOuterJoins(conn)) {
            int result = SpssAlertOptionPane.showConfirmDialog(this.mWizardDialog,
                                                               this.mWizardDialog.getResString("ERR_HAS_OUTER_JOIN_CONVERT_JOIN"), //$NON-NLS-1$
                                                               this.mWizardDialog.getResString("IDS_ERR_DLG_TITLE"),//$NON-NLS-1$
                                                               SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
            // 3 = cancelled, -1 = dialog closed
            if (result == SpssAlertOptionPane.CANCEL_OPTION || result == SpssAlertOptionPane.CLOSED_OPTION) {
                return false;

            } else {
                RelationshipDeskTopPane.convertJoin();
            }
        }

        return true;
    }



    /**
     * Matches regardless of direction: each stored frame must equal one of the new frames, and
     * each stored column name one of the new names. Example: stored A.ID to B.ID matches new B.ID
     * to A.ID. So does stored A.X to B.Y against new A.Y to B.X.
     */
    private boolean joinAlreadyExists(JoinInfo info, ArrayList<JoinInfo> autoJoins)
    {
        boolean exists = false;
        // A null field gives a null name, which equals no stored name.
        String infoSrcField = info.getSrcField() != null ? info.getSrcField().getColumnName() : null;
        String infoTargetField = info.getTargetField() != null ? info.getTargetField().getColumnName() : null;

        for (int count = 0; count < autoJoins.size(); count++) {
            JInternalFrame srcFrame = autoJoins.get(count).getSrcFrame();
            JInternalFrame targetFrame = autoJoins.get(count).getTargetFrame();
            String srcField = autoJoins.get(count).getSrcField().getColumnName();
            String targetField = autoJoins.get(count).getTargetField().getColumnName();
            if ((srcFrame.equals(info.getSrcFrame()) || srcFrame.equals(info.getTargetFrame()))
                && (targetFrame.equals(info.getSrcFrame()) || targetFrame.equals(info.getTargetFrame()))
                && (srcField.equals(infoSrcField) || srcField.equals(infoTargetField))
                && (targetField.equals(infoSrcField) || targetField.equals(infoTargetField))) {
                exists = true;
                // Left unchanged when nothing matches, so it may still hold an older match;
                // callers read it only when this returns true.
                mExistingJoinInfo = autoJoins.get(count);
                break;
            }
        }

        return exists;
    }

    /**
     * Shared between joinAlreadyExists, which writes it, and actionPerformed, which reads it
     * straight after.
     */
    private static JoinInfo mExistingJoinInfo = null;

    /**
     * Retypes every entry matching the first active connector. Frames may be on either side, but
     * the source and target column names must match in order. Moving a join with outer joins to an
     * outer type needs confirmation; cancelling returns null. After a confirmed conversion the
     * current entry is still retyped, then the loop stops.
     */
    private ArrayList<JoinInfo> changeJoinType(ArrayList<JoinInfo> userJoins)
    {
        this.mChanged = false;
        // Needs at least one active connector; updateConnectorType calls this only when there is
        // exactly one.
        JConnector conn = MDIDesktopPane.getActiveConnectors().get(0);

        boolean hasOuterJoin;

        for (int count = 0; (count < userJoins.size()) && !this.mChanged; count++) {
            JInternalFrame srcFrame = userJoins.get(count).getSrcFrame();
            JInternalFrame targetFrame = userJoins.get(count).getTargetFrame();
            String srcField = userJoins.get(count).getSrcField().getColumnName();
            String targetField = userJoins.get(count).getTargetField().getColumnName();

            if ((srcFrame.equals(conn.getComp1()) || srcFrame.equals(conn.getComp2()))
                && (targetFrame.equals(conn.getComp1()) || targetFrame.equals(conn.getComp2()))
                && (srcField.equals(conn.getSrcColumn().getColumnName())
                    && (targetField.equals(conn.getTargetColumn().getColumnName())))) {
                //originally was outer join --- needs confirmation
                hasOuterJoin = RelationshipDeskTopPane.hasOuterJoins(conn);

                if (hasOuterJoin && (sJoinType.equals(JoinType.LEFT_JOIN) || sJoinType.equals(JoinType.RIGHT_JOIN))) {
                    int result = SpssAlertOptionPane.showConfirmDialog(this.mWizardDialog,
                                                                       this.mWizardDialog.getResString("ERR_HAS_OUTER_JOIN_CONVERT_JOIN"), //$NON-NLS-1$
                                                                       this.mWizardDialog.getResString("IDS_ERR_DLG_TITLE"),//$NON-NLS-1$
                                                                       SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);

                    // 3 = cancelled, -1 = dialog closed
                    if (result == SpssAlertOptionPane.CANCEL_OPTION || result == SpssAlertOptionPane.CLOSED_OPTION) {

                        return null;
                    } else {
                        this.mChanged = true;
                        RelationshipDeskTopPane.convertJoin();
                    }
                }
                // Entries matched without a prompt are retyped and the loop goes on, so several
                // matching entries can all change.
                userJoins.get(count).setJoinType(sJoinType);
            }
        }

        return userJoins;
    }


    /**
     * One control row: label and combo in column 0, join button centred in column 1, and the check
     * box at the line end spanning two columns with no extra width.
     */
    private JPanel setupAutoJoinPanel()
    {

        final JPanel panel = new JPanel(new GridBagLayout());
        final GridBagConstraints cons = new GridBagConstraints();
        final int anchor = GridBagConstraints.FIRST_LINE_START;
        cons.weightx = 1;
        cons.weighty = 0;
        cons.fill = GridBagConstraints.NONE;

        JLabel joinTypeLabel = DialogUtil.createLabel(this.mWizardDialog, "IDS_JOIN_TYPE_LABEL");
        joinTypeLabel.setLabelFor(this.mJoinCombo);
        DialogUtil.getComponentGroupGap();
        final Insets insets = DialogUtil.getStandardControlInsets();

        JPanel joinTypePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        joinTypePanel.add(joinTypeLabel);
        // Spacing between the label and the combo uses the left inset of the standard control
        // insets.
        joinTypePanel.add(Box.createHorizontalStrut(insets.left));
        joinTypePanel.add(this.mJoinCombo);


        DialogUtil.addUsingGBL(panel, joinTypePanel, cons, 0, 0, 1, 1, anchor, insets);

        cons.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, this.sJoinButton, cons, 1, 0, 1, 1, GridBagConstraints.CENTER, null);

        cons.weightx = 0;
        cons.weighty = 0;
        DialogUtil.addUsingGBL(panel, this.mAutoJoinCheckBox, cons, 2, 0, 2, 1,
                               GridBagConstraints.LINE_END, null);
        return panel;
    }

    /**
     * renderer used for the comboBox(s) in the context panel
     */
    private class DBComboBoxRenderer extends JLabel
            implements ListCellRenderer
    {

        /**
         * Reads the combo's resource items on every call and compares the value to each one to
         * choose the icon, text and tooltip. Index 0 is inner, 1 right outer and 2 left outer, the
         * same as setJoinType. A value matching none keeps the icon and text from the last call,
         * because this one label is reused for every cell.
         */
        public Component getListCellRendererComponent(JList list,
                                                      Object value,
                                                      int index,
                                                      boolean isSelected,
                                                      boolean cellHasFocus)
        {

            final String[] comboItems =
                    SpecifyRelationshipsPage.this.mWizardDialog.getResStringArray("IDS_AUTO_JOIN_COMBOBOX_ITEMS");  //$NON-NLS-1$

            setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);

            if (value.equals(comboItems[0])) {
                setIcon(new ImageIcon(SpecifyRelationshipsPage.this.mWizardDialog.getResImageURL("IDS_SPECIFY_REALTION_INNER_JOIN_IMG")));  //$NON-NLS-1$
                setText(value.toString());
                setToolTipText(SpecifyRelationshipsPage.this.mWizardDialog.getResString("INNER_JOIN_TOOL_TIP")); //$NON-NLS-1$

            } else if (value.equals(comboItems[1])) {
                setIcon(new ImageIcon(SpecifyRelationshipsPage.this.mWizardDialog.getResImageURL("IDS_SPECIFY_REALTION_RIGHT_JOIN_IMG"))); //$NON-NLS-1$
                setText(value.toString());
                setToolTipText(SpecifyRelationshipsPage.this.mWizardDialog.getResString("RIGHT_OUTER_JOIN_TOOL_TIP")); //$NON-NLS-1$
            } else if (value.equals(comboItems[2])) {
                setIcon(new ImageIcon(SpecifyRelationshipsPage.this.mWizardDialog.getResImageURL("IDS_SPECIFY_REALTION_LEFT_JOIN_IMG")));  //$NON-NLS-1$
                setText(value.toString());
                setToolTipText(SpecifyRelationshipsPage.this.mWizardDialog.getResString("LEFT_OUTER_JOIN_TOOL_TIP")); //$NON-NLS-1$
            }

            // Keeps the label's current size and resets its position to 0,0.
            setBounds(0, 0, getWidth(), getHeight());
            setIconTextGap(10);
            setOpaque(true);
            setEnabled(list.isEnabled());
            setFont(list.getFont());

            // Uses the list's selection colours for the highlighted item and its normal colours
            // otherwise.
            if (isSelected) {
                setBackground(list.getSelectionBackground());
                setForeground(list.getSelectionForeground());
            } else {
                setBackground(list.getBackground());
                setForeground(list.getForeground());
            }

            return this;
        }
    }

    // this method used to set default selection
    private void setDefaults()
    {

        // Defaults: inner join, auto joins shown, join button off until two rows are selected, and
        // no mixing until checkOuterCaps runs.
        this.mJoinCombo.setSelectedIndex(0);
        this.mAutoJoinCheckBox.setSelected(true);
        this.mDisplayAutoJoin = this.mAutoJoinCheckBox.isSelected();
        this.sJoinButton.setEnabled(false);

        this.mInnerOuterAllowed = false;

    }

    // -----------------------------------------------------
    // private Hidden utility methods
    // -----------------------------------------------------

    /**
     * This flag is needed to detect changes to the table joins for Specify Relationships page.
     */
    private boolean mIsModified = false;

    /**
     * Read the Join data and map them to table joins used everywhere else.
     */
    private void saveJoinInfo()
    {

        // Builds TableJoins from the user, auto and system lists in that order. contains drops
        // entries equal to one already added, so an earlier list keeps the join. The result is
        // compared with the stored list to detect changes and then replaces it.
        JoinData joinDataInfo = JoinData.getJoinData();

        ArrayList<JoinInfo> userJoins = joinDataInfo.getUserJoinList();
        ArrayList<JoinInfo> autoJoins = joinDataInfo.getAutoJoinList();
        ArrayList<JoinInfo> sysJoins = joinDataInfo.getSysJoinList();

        List<TableJoin> tableJoins = new ArrayList<TableJoin>();

        for (JoinInfo userJoin : userJoins) {
            TableJoin tablejoin = new TableJoin(userJoin.getSrcField(), userJoin.getTargetField(), userJoin.getJoinType(), JoinOrigin.USER_JOIN);

            if (!tableJoins.contains(tablejoin)) {
                tableJoins.add(tablejoin);
            }
        }
        for (JoinInfo autoJoin : autoJoins) {
            TableJoin tableJoin = new TableJoin(autoJoin.getSrcField(), autoJoin.getTargetField(), autoJoin.getJoinType(), JoinOrigin.AUTO_JOIN);

            if (!tableJoins.contains(tableJoin)) {
                tableJoins.add(tableJoin);
            }
        }

        for (JoinInfo sysJoin : sysJoins) {
            TableJoin tablejoin = new TableJoin(sysJoin.getSrcField(), sysJoin.getTargetField(), sysJoin.getJoinType(), JoinOrigin.SYSTEM_JOIN);

            if (!tableJoins.contains(tablejoin)) {
                tableJoins.add(tablejoin);
            }
        }

        RelationshipPageInfo joinInfo = RelationshipPageInfo.getRelationshipPageInfo();

        // List equality checks order as well as elements, so the same joins in a different order
        // count as a change.
        if (!joinInfo.getTableJoins().equals(tableJoins)) {
            // join info has changed, so remove any previously generated SQL statements.
            SPSSUtil.clearLimitPage();

        }

        // Must run before setTableJoins; after the replacement the comparison would always be
        // equal.
        this.mIsModified = !joinInfo.getTableJoins().equals(tableJoins);
        joinInfo.setTableJoins(tableJoins);
    }

    /**
     * Get System capabilities and check whether inner and outer joins may be mixed
     * and set mInnerOuterAllowed attribute to true/false accordingly.
     */
    private void checkOuterCaps()
    {
        // If outer joins are not supported, mInnerOuterAllowed keeps its earlier value. Otherwise
        // mixing is allowed when bit 0x20 of the caps is set; for example, 0x21 AND 0x20 gives
        // 0x20, which is above 0, so the result is true.
        ODBCWizardCapabilities odbcWizardCaps = DBData.getDBData().getWizardCapabities();
        if (odbcWizardCaps.getOuterJoins()) {
            // outerJoins is true- check the outer join capability bit for mixing inner and outer joins.
            this.mInnerOuterAllowed =
                    (odbcWizardCaps.getOuterJoinCaps() & 0x20L) > 0L;
        }
    }

    /**
     * Used to retreive the JoinInfo values from RDP (JoinData struct) and set it to DBData serializable structures. The retreived valus are used later
     * for serialization.
     */
    private void SerializeJoinInfo()
    {

        // Each DBData serializable list is rewritten from the JoinData list of the same origin.
        JoinData joinDataInfo = JoinData.getJoinData();

        ArrayList<JoinInfo> autoJoins = joinDataInfo.getAutoJoinList();
        ArrayList<JoinInfo> userJoins = joinDataInfo.getUserJoinList();
        ArrayList<JoinInfo> sysJoins = joinDataInfo.getSysJoinList();

        // pass the retreived data to the structures that hold
        // only the Table info used for serialization
        ArrayList<SerializedJoinInfo> sauto = DBData.getDBData().getSerializableAutoJoinList();
        ArrayList<SerializedJoinInfo> suser = DBData.getDBData().getSerializableUserJoinList();
        ArrayList<SerializedJoinInfo> ssys = DBData.getDBData().getSerializableSysJoinList();

        SerializeJoins(autoJoins, sauto); // set to Auto Joins
        SerializeJoins(userJoins, suser); // set to User Joins
        SerializeJoins(sysJoins, ssys); // set to Sys Joins

    }

    /**
     * Serialize the joins from the given list into the given serializableList
     *
     * @param list - list containing the joins, usually returned from RDP
     * @param slist - list where the serialized info would be saved
     */
    private void SerializeJoins(ArrayList<JoinInfo> list, ArrayList<SerializedJoinInfo> slist)
    {
        // first delete previous set info
        if (slist.size() > 0) {
            // Cleared first so that repeated hides replace the entries instead of adding to them.
            slist.clear();
        }

        // Maps each table's info to its list of columns; every key is scanned for every join.
        LinkedHashMap<TablesInfo.InternalTableInfo, ArrayList<ColumnsInfo.InternalColumnInfo>> columninfo = DBWizardUtil.getTableWiseColum();

        if ((list != null) && (list.size() > 0)) {

            for (int count = 0; count < list.size(); count++) {
                JoinInfo info = list.get(count);

                // The full table name, with the owner prefix when there is one, is matched against
                // the frame titles. Because the target test is an else-if, a join whose source and
                // target are the same table records only the source side. When several columns
                // match, the last one wins.
                SerializedJoinInfo sinfo = new SerializedJoinInfo();
                // get the right Table objects based on the JInternal Frames.
                for (TablesInfo.InternalTableInfo tbinfo : columninfo.keySet()) {


                    // retreive the full name (with owner info, if non barren)
                    String owner = tbinfo.getOwner();
                    String name = tbinfo.getName();
                    if (!owner.equals("")) {
                        name = owner + DBWizardUtil.getOwnerNameSeperator() + tbinfo.getName();
                    }


                    if (name.equals(info.getSrcFrame().getTitle())) {
                        // src table details
                        sinfo.setSrcTableInfo(tbinfo);
                        // get Column details from the retrieved columninfo struct
                        ArrayList<ColumnsInfo.InternalColumnInfo> cinfo = columninfo.get(tbinfo);
                        for (ColumnsInfo.InternalColumnInfo cinfo1 : cinfo) {
                            if (cinfo1.getStrColumnName().equals(info.getSrcField())) {
                                sinfo.setSrcColumnInfo(cinfo1);
                            }
                        }
                    } else if (name.equals(info.getTargetFrame().getTitle())) {
                        // target table details
                        sinfo.setTargetTableInfo(tbinfo);
                        // get Column details from the retrieved columninfo struct
                        ArrayList<ColumnsInfo.InternalColumnInfo> cinfo = columninfo.get(tbinfo);
                        for (ColumnsInfo.InternalColumnInfo cinfo1 : cinfo) {
                            if (cinfo1.getStrColumnName().equals(info.getTargetField())) {
                                sinfo.setTargetColumnInfo(cinfo1);
                            }
                        }
                    }
                }

                // set join type
                sinfo.setJoinType(info.getJoinType());

                // finally add to the serializational struct
                slist.add(sinfo);
            }
        }
    }

    /**
     * Retreive serialized values and use it to re-populate RDP structures.
     *
     * @param slist list cotaning serialized info
     */
    private ArrayList<JoinInfo> fillJoinList(ArrayList<SerializedJoinInfo> slist)
    {

        // Builds JoinInfo entries holding only the join type and two new frames; source and target
        // fields are not set.
        ArrayList<JoinInfo> alist = new ArrayList<JoinInfo>();

        // first remove all the connectors that were present earlier (including
        // the automatically generated ones)

        MDIDesktopPane desktopPane = MDIDesktopPane.getMDIDesktopPane();
        //first remove all joins present in desktop and do cleanup
        for (int tableIndex = 0; tableIndex < desktopPane.getComponentCount(); tableIndex++) {

            if (desktopPane.getComponent(tableIndex) instanceof JConnector) {

                desktopPane.remove(desktopPane.getComponent(tableIndex));
            }

        }

        // Each entry creates two new frames, both added to the desktop pane singleton.
        for (SerializedJoinInfo sinfo : slist) {

            // first create the right JInternalFrames from the table info set
            JInternalFrame srcFrame = createInternalFrame(sinfo.getSrcTableInfo());
            JInternalFrame targetFrame = createInternalFrame(sinfo.getTargetTableInfo());


            // first build all data to JoinInfo
            JoinInfo info = new JoinInfo();

            info.setJoinType(sinfo.getJoinType());
            info.setSrcFrame(srcFrame);
            info.setTargetFrame(targetFrame);

            // now add the new (data loaded) Join to the Join Info List
            alist.add(info);
        }

        return alist;
    }

    /**
     * Creates a new JInternalFrame for the given table and load all the columns for the frame and adds it to th MDI pane.
     *
     * @param tableInfo Table object
     * @return a newly created JInternalFrame
     */
    private JInternalFrame createInternalFrame(ODBCTable tableInfo)
    {
        // Titles the frame with the qualified name, which getFrame and SerializeJoins later match
        // on. One row is added per column the ODBC helper returns for that name.
        JInternalFrame iframe = new JInternalFrame(tableInfo.getQualifiedName(), true);
        MDIDesktopPane mdiPane = MDIDesktopPane.getMDIDesktopPane();

        // create the row data from the table's columns
        ArrayList<RelationShipData> data = new ArrayList<RelationShipData>();

        for (ODBCColumn col : ODBC.getODBC().getColumns(tableInfo.getQualifiedName())) {
            data.add(new RelationShipData(col));
        }

        RelationShipTable mTable = new RelationShipTable(data, tableInfo.getQualifiedName(), this.mDragPane).getTable();

        JScrollPane dbScrollPane = new JScrollPane(mTable);
        // The horizontal scroll bar is always shown.
        dbScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        dbScrollPane.getViewport().setBackground(Color.white);

        iframe.add(dbScrollPane);

        iframe.setMinimumSize(new Dimension(100, 100));

        // The frame goes onto the desktop pane singleton, not onto sDesktop.
        mdiPane.add(iframe);

        return iframe;
    }

    private JInternalFrame createInternalFrame(TablesInfo.InternalTableInfo tableinfo)
    {
        // Builds the title as owner, separator and name when an owner is set, and otherwise uses
        // the name alone. The title is also the key into the filtered column info, so it must be
        // present there.
        String internalFrameTitle = "";
        String name = tableinfo.getName();
        String owner = tableinfo.getOwner();
        if (!owner.equals("")) {
            internalFrameTitle = owner + DBWizardUtil.getOwnerNameSeperator() + name;
        } else {
            internalFrameTitle = name;
        }



        JInternalFrame iframe = new JInternalFrame(internalFrameTitle, true);
        MDIDesktopPane mdiPane = MDIDesktopPane.getMDIDesktopPane();

        // one empty row placeholder per column of the table
        ArrayList<RelationShipData> tInfo = new ArrayList<RelationShipData>();
        Vector<ColumnsInfo.InternalColumnInfo> sysInfo = DBData.getDBData().getFilteredColumnsInfo().get(internalFrameTitle).getColInfos();

        for (ColumnsInfo.InternalColumnInfo l : sysInfo) {
            tInfo.add(null);
        }
        RelationShipTable mTable = new RelationShipTable(tInfo, internalFrameTitle, this.mDragPane).getTable();

        JScrollPane dbScrollPane = new JScrollPane(mTable);
        dbScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        dbScrollPane.getViewport().setBackground(Color.white);

        iframe.add(dbScrollPane);

        iframe.setMinimumSize(new Dimension(100, 100));

        mdiPane.add(iframe);

        return iframe;
    }

    /**
     * Reset the joinType
     */
    private void setJoinType()
    {
        // Index 0 gives inner, 1 right and 2 left joins; any other index, such as -1 for no
        // selection, keeps the previous type.
        switch (this.mJoinCombo.getSelectedIndex()) {
        case 0:
            sJoinType = JoinType.INNER_JOIN;
            break;

        case 1:
            sJoinType = JoinType.RIGHT_JOIN;
            break;

        case 2:
            sJoinType = JoinType.LEFT_JOIN;
            break;
        }
    }

}
