/*
 * Lays out the selected database tables as internal frames on a shared desktop pane and draws
 * connectors between columns to show the joins between those tables. loadData reads each table's
 * columns through ODBC and initDesktopPane builds one frame per table. Joins come from three
 * sources: foreign-key system joins, which take priority over column-matching auto joins, and user
 * joins added through addConnector. detectApplicableJoins merges these into applicableJoins, and
 * addApplicableJoins turns them into connectors. All state is static and shared across instances,
 * so getDesktopPane or addConnectorToDesktop must set desktopPane before initDesktopPane or any
 * static join method runs.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships;

import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ODBCWizardCapabilities;
import com.qualara.java_client.ui.dialogs.base.file.openquery.DBData;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardSyntaxUtil;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardUtil;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBC;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCColumn;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCForeignKey;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCTable;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.Selected;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Listens to mouse events on the desktop and to selection changes in every column table so that
 * the join button's enabled state stays current.
 */
public class RelationshipDeskTopPane extends MDIDesktopPane  implements MouseListener, ListSelectionListener {

    /**
     * The pane that every static helper reads and modifies; it is assigned only in getDesktopPane
     * and addConnectorToDesktop.
     */
    private static MDIDesktopPane desktopPane;
    /**
     * Set in initDesktopPane; addConnector uses it as the owner of its warning dialogs and as the
     * source of their resource strings, so initDesktopPane must run before addConnector.
     */
    private static BaseDialog parentDialog;
    /**
     * Returned directly by getRDPList, so callers share this live list rather than getting a copy.
     */
    private static ArrayList<String> rdpList = new ArrayList<String>();
    private static ArrayList<String> rdpColList = new ArrayList<String>();
    /**
     * Maps each qualified table name to its frame; initDesktopPane fills it, and addConnector
     * looks up both of its table names here.
     */
    private static HashMap<String, JInternalFrame> rdpMap = new HashMap<String, JInternalFrame>();
    /**
     * The joins currently drawn as connectors; detectApplicableJoins and removeAutoJoins clear and
     * rebuild it before addApplicableJoins draws it.
     */
    private static ArrayList<JoinInfo> applicableJoins = new ArrayList<JoinInfo>();;
    /**
     * Held so that removeKeySupport can unregister the same dispatcher instance that addKeySupport
     * registered.
     */
    private static KeyEventDispatcher sDispatcher;

    /**
     * Returns the static list itself, so changes made by a caller are visible to every other user.
     */
    public static ArrayList<String> getRDPList() {
        return rdpList;
    }

    public static ArrayList<String> getRDPColList() {
        return rdpColList;
    }

    /**
     * Creates a user join from column c1 of table t1 to column c2 of table t2. Both names must be
     * keys in rdpMap, otherwise a frame is null and the title comparison throws. The join is
     * silently dropped when both columns belong to the same frame, when it duplicates an existing
     * join, or when the column types differ. Outer joins may also be refused or may first trigger
     * a conversion of the existing joins.
     */
    public static void addConnector(String t1, ODBCColumn c1, String t2, ODBCColumn c2) {

        JInternalFrame jif1 = rdpMap.get(t1);
        JInternalFrame jif2 = rdpMap.get(t2);
        boolean bDuplicate = false;

        // Check whether selected internal frames are same or different
        if (!jif1.getTitle().equals(jif2.getTitle())) {
            // Joins defined by the user
            ArrayList<JoinInfo> userJoinList = JoinData.getJoinData().getUserJoinList();
            // Joins detected automatically
            ArrayList<JoinInfo> autoJoinList = JoinData.getJoinData().getAutoJoinList();
            JoinInfo joinInfo = new JoinInfo();
            JoinType type = SpecifyRelationshipsPage.sJoinType;
            joinInfo.setJoinType(type);
            joinInfo.setSrcField(c1);
            joinInfo.setTargetField(c2);
            joinInfo.setSrcFrame(jif1);
            joinInfo.setTargetFrame(jif2);

            // This is to avoid adding duplicate joins from user defined
            if (userJoinList != null && userJoinList.size() > 0) {
                bDuplicate = userJoinAlreadyExists(joinInfo, userJoinList);
            }
            // This is to avoid adding duplicate joins from auto joins
            if (!bDuplicate && autoJoinList != null && autoJoinList.size() > 0) {
                bDuplicate = userJoinAlreadyExists(joinInfo, autoJoinList);
            }

            // Check for the data type of the column they selected
            if (!bDuplicate && isDataTypeSame(c1, c2)) {
                JConnector jc = new JConnector(jif1, jif2, c1, c2, joinInfo.getJoinType(), desktopPane);

                // Check here for outer joins support, convert inner join if anything
                if (type.equals(JoinType.LEFT_JOIN) || type.equals(JoinType.RIGHT_JOIN)) {
                    ODBCWizardCapabilities wizardCaps = DBData.getDBData().getWizardCapabities();

                    // When the driver reports outer-join support but bit 0x20 of its outer-join
                    // caps is clear, an outer join is refused while any connector already exists.
                    if(wizardCaps.getOuterJoins() && ((wizardCaps.getOuterJoinCaps() & 0x20L ) <=0) && getAllConnectors().size() > 0) {
                        SpssAlertOptionPane.showWarningMessageDialog(
                                parentDialog,
                                parentDialog.getResString("ERR_INNER_AND_OUTER_NOT_ALLOWED"),
                                parentDialog.getResString("IDS_ERR_DLG_TITLE"));
                        return;
                    }
                    // Outer joins are refused as soon as more than two table frames are on the
                    // desktop.
                    if (desktopPane.getAllFrames().length > 2) {
                        SpssAlertOptionPane.showWarningMessageDialog(
                                parentDialog,
                                parentDialog.getResString("ERR_HAS_MORE_THAN_TWO_TABLES"),
                                parentDialog.getResString("IDS_ERR_DLG_TITLE"));
                        return;
                    }
                    // If other outer joins exist, offer to convert them all to inner joins
                    if (hasOuterJoins(jc)) {
                        int nAns = SpssAlertOptionPane.showConfirmDialog(
                                parentDialog,
                                parentDialog.getResString("ERR_HAS_OUTER_JOIN_CONVERT_JOIN"),
                                parentDialog.getResString("IDS_ERR_DLG_TITLE"),
                                SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
                        if (nAns == SpssAlertOptionPane.CANCEL_OPTION
                                || nAns == SpssAlertOptionPane.CLOSED_OPTION) {
                            return;
                        } else {
                            // Convert all the outer joins to inner joins
                            convertJoin();
                        }
                    }
                } else {
                    // An inner join may not be mixed with outer joins unless the driver supports it
                    ODBCWizardCapabilities wizardCaps = DBData.getDBData().getWizardCapabities();

                    // Under the same capability condition, an inner join cannot be added while any
                    // outer connector is present.
                    if(wizardCaps.getOuterJoins() && ((wizardCaps.getOuterJoinCaps() & 0x20L ) <=0) && hasOuterJoins(jc)) {
                        SpssAlertOptionPane.showWarningMessageDialog(
                                parentDialog,
                                parentDialog.getResString("ERR_INNER_AND_OUTER_NOT_ALLOWED"),
                                parentDialog.getResString("IDS_ERR_DLG_TITLE"));
                        return;
                    }
                }

                // The join is also stored in the user join list so that later rebuilds through
                // addUserJoins recreate this connector.
                jc.setSelected(true);
                desktopPane.add(jc);
                // Store user defined joins
                JoinData.getJoinData().getUserJoinList().add(joinInfo);
            }
        }

    }

    /*
     * Convert the outer joins among the user joins, or among the auto joins if the
     * user joins have none, to inner joins.
     */
    public static void convertJoin() {
        ArrayList<JoinInfo> userJoinList = JoinData.getJoinData().getUserJoinList();
        ArrayList<JoinInfo> autoJoinList = JoinData.getJoinData().getAutoJoinList();
        boolean bFound = false;
        if (userJoinList != null && userJoinList.size() > 0) {
            JoinInfo info = null;
            int nSize = userJoinList.size();

            for (int i = 0; i < nSize; i++) {
                info = userJoinList.get(i);
                if (info.getJoinType().equals(JoinType.LEFT_JOIN)
                        || info.getJoinType().equals(JoinType.RIGHT_JOIN)) {
                    bFound = true;
                    info.setJoinType(JoinType.INNER_JOIN);
                }
            }
        }

        // bFound is true only if at least one user join was converted, in which case the auto list
        // is left as it is.
        if (bFound == false && autoJoinList != null && autoJoinList.size() > 0) {
            JoinInfo info = null;
            int nSize = autoJoinList.size();

            for (int i = 0; i < nSize; i++) {
                info = autoJoinList.get(i);
                if (info.getJoinType().equals(JoinType.LEFT_JOIN)
                        || info.getJoinType().equals(JoinType.RIGHT_JOIN)) {
                    info.setJoinType(JoinType.INNER_JOIN);
                }
            }
        }

        // Passing true skips setAutoJoins, so the converted types in the existing lists are what
        // gets drawn.
        detectApplicableJoins(true);
    }

    /**
     * Returns true on the first connector other than c whose type is LEFT_JOIN or RIGHT_JOIN; c
     * may be null or absent from the desktop.
     */
    public static boolean hasOuterJoins(JConnector c) {

        ArrayList<JConnector> allCon = MDIDesktopPane.getAllConnectors();

        for (JConnector con : allCon) {
            if (!con.equals(c)) {
                if (con.getJoinType().equals(JoinType.LEFT_JOIN) || con.getJoinType().equals(JoinType.RIGHT_JOIN)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Also stores the pane in the static field, which makes it the target of every static helper
     * in this class.
     */
    public MDIDesktopPane getDesktopPane() {
        desktopPane = MDIDesktopPane.getMDIDesktopPane();
        return desktopPane;
    }

    /**
     * Rebuilds the desktop from the current table selection. desktopPane must already be set, and
     * bDetect and bReset are unboxed, so a null argument throws. Example: with bReset false and
     * bDetect false, the auto list is cleared and detection is skipped, so only the rebound user
     * joins are drawn.
     */
    public MDIDesktopPane initDesktopPane(final BaseWizardDialog dialog, Boolean bDetect,
            Boolean bReset, DragPane dragPane) {

        desktopPane.setLayout(null);
        parentDialog = dialog;
        desktopPane.addMouseListener(this);

        LinkedHashMap<String, ArrayList<RelationShipData>> map = loadData();
        // Removing all components discards the frames and connectors left from an earlier pass
        // before the new frames are added.
        int frames = desktopPane.getComponentCount();
        if (frames > 0) {
            desktopPane.removeAll();
        }

        // The map's insertion order follows the selected tables, so the frames are added in that
        // order.
        for (String name : map.keySet()) {
            JInternalFrame jif = new JInternalFrame(name, true);
            RelationShipTable tbl = new RelationShipTable(map.get(name), name, dragPane).getTable();
            JScrollPane sp = new JScrollPane(tbl);
            // Add list selection listener
            tbl.getSelectionModel().addListSelectionListener(this);
            // Listening to column selection as well as row selection lets any change of selected
            // cell re-evaluate the join button.
            tbl.getColumnModel().getSelectionModel().addListSelectionListener(this);

            sp.getViewport().setBackground(Color.white);
            sp.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
            jif.add(sp);
            tbl.setVisible(true);
            sp.getViewport().setVisible(true);
            jif.setVisible(true);
            jif.setMinimumSize(new Dimension(150, 150));
            // Frames are registered under the same qualified name that addConnector receives.
            rdpMap.put(name, jif);
            desktopPane.add(jif);
            desktopPane.setVisible(true);
        }
        desktopPane.setDragMode(JDesktopPane.OUTLINE_DRAG_MODE);

        // When bReset is true, neither detection nor redrawing happens, and the join lists are
        // left untouched.
        if (!bReset) {

            if (JoinData.getJoinData().getAutoJoinList() != null
                    && JoinData.getJoinData().getAutoJoinList().size() > 0) {
                JoinData.getJoinData().getAutoJoinList().clear();
            }
            // bDetect true passes false, which runs setAutoJoins; bDetect false passes true, which
            // reuses the auto list that was just emptied.
            detectApplicableJoins(bDetect ? false : true);
        }
        return desktopPane;
    }

    /**
     * Installs a global key dispatcher that moves the connector focus with the up and down arrows
     * and deletes selected connectors with Delete. It only acts on KEY_PRESSED events.
     */
    public void addKeySupport() {

        sDispatcher = new KeyEventDispatcher() {

            public boolean dispatchKeyEvent(KeyEvent e) {

                if (e.getID() == KeyEvent.KEY_PRESSED) {

                    boolean bHandledEvent = false;
                    Object obj = e.getSource();

                    // Keys typed while the focus is elsewhere, for example in a column table, pass
                    // through unchanged.
                    if (obj instanceof JConnector || obj instanceof JDesktopPane) {

                        int nKeyVal = e.getKeyCode();
                        // Both the legacy and the extended shift masks are tested, so either flag
                        // being present counts as shift held.
                        boolean isShiftDown =
                                ((java.awt.event.InputEvent.SHIFT_MASK | java.awt.event.InputEvent.SHIFT_DOWN_MASK)
                                        & e.getModifiers()) != 0;

                        // With shift held, the arrow keys extend the selection instead of
                        // replacing it.
                        if (nKeyVal == KeyEvent.VK_UP) {
                            selectPreviousJoin(isShiftDown);
                            bHandledEvent = true;
                        } else if (nKeyVal == KeyEvent.VK_DOWN) {
                            selectNextJoin(isShiftDown);
                            bHandledEvent = true;
                        } else if (nKeyVal == KeyEvent.VK_DELETE) {
                            deleteSelectedJoins();
                            bHandledEvent = true;
                        }
                    }

                    // Returning true consumes the key so that it is not delivered further;
                    // unhandled keys return false.
                    return bHandledEvent;
                }

                return false;
            }

        };

        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(sDispatcher);
    }

    /**
     * Removes whichever dispatcher sDispatcher currently holds.
     */
    public void removeKeySupport() {
        KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(sDispatcher);
    }

    /**
     * With useDefaultJoins, detection reruns; bDetect true there rebuilds the auto joins.
     * Otherwise the auto joins are dropped and only the validated user joins stay drawn.
     */
    public MDIDesktopPane getDesktopPaneWithApplicableJoins(boolean useDefaultJoins, boolean bDetect) {

        // Detect the joins again when default joins are used,
        // otherwise keep only the user defined joins.
        if (useDefaultJoins) {
            // Perform detection of joins
            detectApplicableJoins(bDetect);
        } else {
            // Clear out the list of applicableJoins
            removeAutoJoins();
        }

        return desktopPane;
    }
    
    /**
     * Redraws the connectors on the given desktop, which also becomes the static desktopPane.
     * Every connector is removed first, so calling this repeatedly does not stack duplicates.
     */
    public MDIDesktopPane addConnectorToDesktop(MDIDesktopPane desktop) {
    	
    	desktopPane = desktop;
    	// Remove all the existing connectors from the desktop
    	removeAllConnector();
    	
    	// First check whether we have auto join, then populate them, if not populate user joins
    	ArrayList<JoinInfo> autoJoinList = JoinData.getJoinData().getAutoJoinList();
    	
    	// The two lists are not merged: user joins are drawn only when the auto list is null or
    	// empty.
    	if (autoJoinList != null && autoJoinList.size() > 0) {
    		
    		for (JoinInfo joinInfo : autoJoinList) {
    			JConnector connector = 
    					new JConnector(
    							joinInfo.getSrcFrame(), 
    							joinInfo.getTargetFrame(),
    							joinInfo.getSrcField(),
    							joinInfo.getTargetField(),
    							joinInfo.getJoinType(),
    							desktop);
    			desktopPane.add(connector);
    		}
    		
    	} else {
    		
    		ArrayList<JoinInfo> userJoinList = JoinData.getJoinData().getUserJoinList();
    		
    		if (userJoinList != null && userJoinList.size() > 0) {
    			
    			for (JoinInfo joinInfo : userJoinList) {
        			JConnector connector = 
        					new JConnector(
        							joinInfo.getSrcFrame(), 
        							joinInfo.getTargetFrame(),
        							joinInfo.getSrcField(),
        							joinInfo.getTargetField(),
        							joinInfo.getJoinType(),
        							desktop);
        			desktopPane.add(connector);
        		}
    		}
    		
    	} 
        
        return desktopPane;
    }

    /**
     * Any row or column selection change in a column table re-evaluates the join button.
     */
    public void valueChanged(ListSelectionEvent e) {
        enableJoinButton();
    }

    /**
     * Clicks are only acted on when they land on the desktop itself, not on a child component.
     */
    public void mouseClicked(MouseEvent e) {

        Object s = e.getSource();
        if (s instanceof JDesktopPane) {
            enableJoinButton();
        }
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    /**
     * Press and release both refresh the button, so selection changes made while dragging are also
     * reflected.
     */
    public void mousePressed(MouseEvent e) {
        enableJoinButton();
    }

    public void mouseReleased(MouseEvent arg0) {
        enableJoinButton();
    }

    /**
     * Returns the index of the first focused connector in getAllConnectors order, or -1 when none
     * is focused; the select methods rely on -1 meaning there is nothing to move from.
     */
    public static int getIdxOfFocusedCon() {

        int nIdx = -1;
        ArrayList<JConnector> allConnectors = getAllConnectors();

        for (int i = 0; i < allConnectors.size(); i++) {
            if (allConnectors.get(i).isFocused()) {
                return nIdx = i;
            }
        }

        return nIdx;
    }

    /**
     * Matches ignore direction: each frame and field of c may equal either end of an entry.
     * Example: A.x to B.y matches a stored B.y to A.x, and the scan stops at the first match.
     */
    private static boolean userJoinAlreadyExists(JoinInfo c, ArrayList<JoinInfo> userJoinList) {
        boolean bAlreadyExists = false;
        for (int i = 0; i < userJoinList.size(); i++) {
            JoinInfo info = userJoinList.get(i);

            // Check for source and target frames, source and target columns respectively
            // If all are equal then no need to add
            if ((c.getSrcFrame().equals(info.getSrcFrame()) || c.getSrcFrame().equals(info.getTargetFrame())) &&
                    (c.getTargetFrame().equals(info.getSrcFrame()) || c.getTargetFrame().equals(info.getTargetFrame()))) {
                if ((c.getSrcField().equals(info.getSrcField()) || c.getSrcField().equals(info.getTargetField())) &&
                        (c.getTargetField().equals(info.getSrcField()) || c.getTargetField().equals(info.getTargetField()))) {
                    bAlreadyExists = true;
                    break;
                }
            }
        }
        return bAlreadyExists;
    }

    /**
     * Columns are compared by reference and by direction, so only a connector built from the same
     * column objects, in the same source-to-target order, is returned.
     */
    public JConnector getConnector(JoinInfo c) {

        if (c == null) {
            return null;
        }

        ArrayList<JConnector> allConn = getAllConnectors();

        if (allConn != null) {
            for (JConnector con : allConn) {
                if (con.getSrcColumn() == c.getSrcField() && con.getTargetColumn() == c.getTargetField()) {
                    return con;
                }
            }
        }
        return null;
    }

    /**
     * Rebuilds the auto join list for the frames now on the desktop. System joins from foreign
     * keys replace column matching entirely whenever any exist.
     */
    private static void setAutoJoins() {

        JInternalFrame jifArr[] = desktopPane.getAllFrames();
        // Auto join list contains all the available join fields in the selected tables which can be joined
        ArrayList<JoinInfo> autoJoinList = new ArrayList<JoinInfo>();

        // We should also check for system joins, as they have to be given higher priority than auto joins
        detectSystemJoins();

        // If system joins exists, we will create connectors from sys joins,
        // we won't consider auto joins if sys join is available.
        if (JoinData.getJoinData().getSysJoinList() != null && JoinData.getJoinData().getSysJoinList().size() > 0) {
            // The auto list becomes the same list object as the system list, not a copy, so later
            // changes to one show in the other.
            autoJoinList = JoinData.getJoinData().getSysJoinList();
        } else {
            // Outer join loop
            for (int i = 0; i < jifArr.length; i++) {
                // Inner join loop
                for (int j = i; j < jifArr.length; j++) {
                    // Compare only tables which are different
                    if (!jifArr[i].equals(jifArr[j])) {
                        ArrayList<JoinInfo> internalJoinList = detectAutoJoins(jifArr[i], jifArr[j]);
                        if (internalJoinList.size() > 0) {
                            for (int k = 0; k < internalJoinList.size(); k++) {
                                autoJoinList.add(internalJoinList.get(k));
                            }
                        }
                    }
                }
            }
        }

        JoinData.getJoinData().setAutoJoinList(autoJoinList);
    }

    /**
     * Types are compared only by their exact type name string.
     */
    private static boolean isDataTypeSame(ODBCColumn c1, ODBCColumn c2) {
        return c1.getTypeName().equals(c2.getTypeName());
    }

    /**
     * The connectors are collected first and removed afterwards, because removing while indexing
     * through the components would shift the later indices and skip components.
     */
    private static void removeAllConnector() {

        ArrayList<Component> jConList = new ArrayList<Component>();

        for (int i = 0; i < desktopPane.getComponentCount(); i++) {
            Component c = desktopPane.getComponent(i);
            if (c instanceof JConnector) {
                jConList.add(c);
            }
        }
        // Remove all the connectors found
        int nSize = jConList.size();
        for (int i = 0; i < nSize; i++) {
            desktopPane.remove(jConList.get(i));
        }
    }

    /**
     * Rebuilds applicableJoins and redraws them. When clearUserJoins is false, the auto joins are
     * detected again first; when true, the current auto list is reused. Auto joins are added
     * first, then the user joins are appended.
     */
    private static void detectApplicableJoins(boolean clearUserJoins) {

        applicableJoins.clear();
        // Detect the auto joins again unless the current ones are to be kept
        if (!clearUserJoins) {
            setAutoJoins();
        }

        // Check for valid user joins first.  We need to do this to ensure the
        // user hasn't deleted tables from the previous page.  If they have
        // then these joins involving non-existant tables are invalid.
        ArrayList<JoinInfo> validUserJoins = checkValidUserJoins();

        ArrayList<JoinInfo> autoJoinList = JoinData.getJoinData().getAutoJoinList();

        if (autoJoinList != null && autoJoinList.size() > 0) {
            for (JoinInfo joinInfo : autoJoinList) {
                // An auto join that duplicates a valid user join in either direction is skipped,
                // so each pair of columns is drawn only once.
                if (validUserJoins != null && validUserJoins.size() > 0) {
                    if (!userJoinAlreadyExists(joinInfo, validUserJoins)) {
                        applicableJoins.add(joinInfo);
                    }
                } else {
                    applicableJoins.add(joinInfo);
                }
            }
        }
        addUserJoins(); // Ensure the latest version of the user defined joins are added
        addApplicableJoins();
    }

    /**
     * Rebinds each user join to the frames now on the desktop, because initDesktopPane creates new
     * frame objects. The rebound joins replace the stored user list and are also appended to
     * applicableJoins.
     */
    private static void addUserJoins() {
        ArrayList<JoinInfo> newUserJoins = new ArrayList<JoinInfo>();
        ArrayList<JoinInfo> userJoinList = JoinData.getJoinData().getUserJoinList();
        if (userJoinList != null && userJoinList.size() > 0) {
            for (int i = 0; i < userJoinList.size(); i++) {
                JoinInfo oldInfo = userJoinList.get(i);
                JoinInfo newInfo = new JoinInfo();
                newInfo.setJoinType(oldInfo.getJoinType());
                newInfo.setSrcField(oldInfo.getSrcField());
                newInfo.setTargetField(oldInfo.getTargetField());

                // Figure out what the frame of the old joint was called
                String oldSrc = oldInfo.getSrcFrame().getTitle();
                String oldTarget = oldInfo.getTargetFrame().getTitle();

                // Look for frames with the same name in the NEW desktop pane
                JInternalFrame allFrames[] = desktopPane.getAllFrames();
                for (int j = 0; j < allFrames.length; j++) {
                    if (allFrames[j].getTitle().equals(oldSrc)) {
                        newInfo.setSrcFrame(allFrames[j]);
                    } else if (allFrames[j].getTitle().equals(oldTarget)) {
                        newInfo.setTargetFrame(allFrames[j]);
                    }
                }

                newUserJoins.add(newInfo);
                applicableJoins.add(newInfo);
            }
        }
        JoinData.getJoinData().setUserJoinList(newUserJoins);
    }

    /**
     * Drops user joins whose source or target frame title is not a key in the temp table name map;
     * when the map is null, nothing is filtered. It returns whatever list JoinData holds
     * afterwards.
     */
    private static ArrayList<JoinInfo> checkValidUserJoins() {
        HashMap<String, String> tempTableNameMap = DBWizardSyntaxUtil.getTempTableNameMap();
        ArrayList<JoinInfo> userJoinList = JoinData.getJoinData().getUserJoinList();
        ArrayList<JoinInfo> newUserJoinList = new ArrayList<JoinInfo>();
        if (userJoinList != null) {
            // Removing from a copy avoids modifying the list that the loop below is iterating.
            newUserJoinList.addAll(userJoinList);
        }
        if (userJoinList != null && userJoinList.size() > 0) {
            if (tempTableNameMap != null) {
                for (JoinInfo joinInfo : userJoinList) {
                    // Keep only the joins whose tables are both in the table name map
                    if (!tempTableNameMap.containsKey(joinInfo.getSrcFrame().getTitle()) ||
                            !tempTableNameMap.containsKey(joinInfo.getTargetFrame().getTitle())) {
                        newUserJoinList.remove(joinInfo);
                    }
                }
                JoinData.getJoinData().setUserJoinList(newUserJoinList);
            }
        }
        return JoinData.getJoinData().getUserJoinList();
    }

    /**
     * Every connector on the desktop is replaced by one built from each entry of applicableJoins,
     * in list order.
     */
    private static void addApplicableJoins() {

        removeAllConnector();
        for (JoinInfo joinInfo : applicableJoins) {
            JConnector jcConnect = new JConnector(joinInfo.getSrcFrame(), joinInfo.getTargetFrame(), joinInfo.getSrcField(),
                    joinInfo.getTargetField(), joinInfo.getJoinType(), desktopPane);
            desktopPane.add(jcConnect);
        }
    }

    /**
     * Asks ODBC for a foreign key between each pair of selected tables and records any found as an
     * inner system join from the primary column to the foreign column.
     */
    private static void detectSystemJoins() {

        Selected sel = Selected.getSelected();
        ODBC odbcInfo = ODBC.getODBC();
        List<ODBCTable> tables = sel.getSelectedTables();

        // Which foreign key joins are present in these tables, look for all the tables
        for (int i = 0; i < tables.size(); i++) {
            // Pairs are visited with i < j in selection order, so each pair is queried once with
            // the lower-indexed table first.
            for (int j = (i + 1); j < tables.size(); j++) {
                ODBCForeignKey fk = odbcInfo.getForeignKey(tables.get(i), tables.get(j));

                if (fk != null) {
                    // Frames are located by qualified table name, which is the same key
                    // initDesktopPane used for the frame titles.
                    JInternalFrame srcFrame = RelationshipPageUtils.getFrameFromTableName(
                            fk.getPrimaryColumn().getTable().getQualifiedName(), desktopPane);
                    JInternalFrame targetFrame = RelationshipPageUtils.getFrameFromTableName(
                            fk.getForeignColumn().getTable().getQualifiedName(), desktopPane);

                    JoinInfo joinInfo = new JoinInfo();
                    joinInfo.setJoinType(JoinType.INNER_JOIN);
                    joinInfo.setSrcField(fk.getPrimaryColumn());
                    joinInfo.setTargetField(fk.getForeignColumn());
                    joinInfo.setSrcFrame(srcFrame);
                    joinInfo.setTargetFrame(targetFrame);
                    // Entries are appended to the system list; this method never clears it.
                    JoinData.getJoinData().getSysJoinList().add(joinInfo);
                }
            }
        }
    }

    /**
     * Compares every row of the source table with every row of the target, so a 3-column and a
     * 4-column table give 12 comparisons. Each pair of rows that are equal under
     * RelationShipData.equals becomes an inner join.
     */
    private static ArrayList<JoinInfo> detectAutoJoins(JInternalFrame srcFrame,
            JInternalFrame targetFrame) {

        RelationShipTable srcTable = RelationshipPageUtils.getRelationTable(srcFrame);
        RelationShipTable targetTable = RelationshipPageUtils.getRelationTable(targetFrame);

        RelationshipTableModel srcModel = (RelationshipTableModel) srcTable.getModel();
        RelationshipTableModel targetModel = (RelationshipTableModel) targetTable.getModel();
        ArrayList<JoinInfo> joinList = new ArrayList<JoinInfo>();

        for (int i = 0; i < srcModel.getRowCount(); i++) {
            for (int j = 0; j < targetModel.getRowCount(); j++) {
                RelationShipData matchOne = srcModel.getValueAtRow(i);
                RelationShipData matchTwo = targetModel.getValueAtRow(j);
                // Matching column data becomes an inner join
                if (matchOne.equals(matchTwo)) {
                    JoinInfo info = new JoinInfo();
                    info.setJoinType(JoinType.INNER_JOIN);
                    info.setSrcField(matchOne.getColumn());
                    info.setSrcFrame(srcFrame);
                    info.setTargetField(matchTwo.getColumn());
                    info.setTargetFrame(targetFrame);
                    joinList.add(info);
                } 
            }
        }

        return joinList;
    }

    /*
     * Remove auto joins and then again add user defined joins
     */
    @SuppressWarnings("unchecked")
    private void removeAutoJoins() {

        // Remove the previous entries from the join list
        if (JoinData.getJoinData().getAutoJoinList() != null) {
            if (JoinData.getJoinData().getAutoJoinList() != null) {
                JoinData.getJoinData().getAutoJoinList().clear();
            }
        }

        // Clear out the applicable joins
        applicableJoins.clear();

        // If user has entered any joins, then add them now
        if (JoinData.getJoinData().getUserJoinList() != null &&
                JoinData.getJoinData().getUserJoinList().size() > 0) {
            // checkValidUserJoins already stores the filtered list itself; setting it again here
            // leaves the result the same.
            JoinData.getJoinData().setUserJoinList(checkValidUserJoins());
            addUserJoins();
        }

        // Update the GUI by removing the existing joins and add only user defined joins.
        addApplicableJoins();
    }

    /**
     * Builds a map from each selected table's qualified name to its columns, sorted by name. A
     * repeated qualified name overwrites the earlier entry.
     */
    private LinkedHashMap<String, ArrayList<RelationShipData>> loadData() {

        LinkedHashMap<String, ArrayList<RelationShipData>> map =
                new LinkedHashMap<String, ArrayList<RelationShipData>>();

        Selected sel = Selected.getSelected();
        ODBC odbcInfo = ODBC.getODBC();
        List<ODBCTable> tables = sel.getSelectedTables();

        // get the list of tables
        // pass each name to odbc and populate list
        for (ODBCTable t : tables) {
            List<ODBCColumn> columns = odbcInfo.getColumns(t.getQualifiedName());
            ArrayList<RelationShipData> list = new ArrayList<RelationShipData>();
            for (ODBCColumn col : columns) {
                list.add(new RelationShipData(col));
            }
            map.put(t.getQualifiedName(), sort(list));
        }
        return map;
    }

    /**
     * Bubble-sorts l in place by column name, ignoring case, repeating passes until one makes no
     * swap. Example: b, A, c becomes A, b, c in the first pass, and a second pass confirms the
     * order. Only strictly greater names swap, so equal names keep their order.
     */
    private ArrayList<RelationShipData> sort(ArrayList<RelationShipData> l) {

        boolean flag = true;

        while (flag) {
            flag = false;
            for (int i = 0; i < l.size() - 1; i++) {
                if (l.get(i).getColumnName().compareToIgnoreCase(l.get(i + 1).getColumnName()) > 0) {
                    flag = true;
                    // swap
                    RelationShipData temp = l.get(i);
                    l.set(i, l.get(i + 1));
                    l.set(i + 1, temp);
                }
            }
        }

        return l;
    }

    /**
     * Enables the join button when exactly two tables have a selected column or when any connector
     * is active.
     */
    private void enableJoinButton() {

        LinkedList<RelationShipTable> allSelectedColumns = SpecifyRelationshipsPage.getAllSelectedColumns();
        int nNoOfConnectors = MDIDesktopPane.getActiveConnectors().size();
        List<JConnector> activeConnectors = MDIDesktopPane.getActiveConnectors();
        // Example: selecting a column in a third table makes the size 3; the last table's
        // selection is cleared, the size drops back to 2, and the button stays enabled.
        if (allSelectedColumns.size() > 2) {
            allSelectedColumns.getLast().clearSelection();
            allSelectedColumns.removeLast();
        }

        boolean enable = (allSelectedColumns.size() == 2 || nNoOfConnectors > 0);

        SpecifyRelationshipsPage.sJoinButton.setEnabled(enable);
    }

    /**
     * Removes every selected connector, then selects and focuses one connector that was not
     * selected. That is the last unselected one before the first deletion, or the first unselected
     * one after it if none came before. Example: [A, B selected, C] leaves A selected; [B
     * selected, C, D] leaves C.
     */
    private void deleteSelectedJoins() {

        ArrayList<JConnector> con = getAllConnectors();
        JConnector selectedConnector = null;
        boolean bFoundAConnector = false;
        for (JConnector connector : con) {
            if (connector.isSelected()) {
                removeConnectorFromList(connector);
                getMDIDesktopPane().remove(connector);
                repaint();
                bFoundAConnector = true;
            } else {
                if (!bFoundAConnector || selectedConnector == null) {
                    selectedConnector = connector;
                }
            }
        }

        // Mark the remaining connector as selected and focused
        if (selectedConnector != null) {
            selectedConnector.setSelected(true);
            selectedConnector.setFocused(true);
            repaint();
        }

        // Once all connectors are gone, move the focus to the first component of the dialog
        if (getAllConnectors().isEmpty()) {
            BaseWizardDialog dialog = DBWizardUtil.getDialog();
            FocusTraversalPolicy focusTraversalPolicy = dialog.getFocusTraversalPolicy();
            if (focusTraversalPolicy != null) {
                Component firstComponent = focusTraversalPolicy.getFirstComponent(dialog);
                if (firstComponent != null) {
                    firstComponent.requestFocus();
                }
            }
        }
    }

    /**
     * Moves the focus to the next connector, wrapping from the last to index 0. Example: with
     * three connectors and index 2 focused, focus goes to index 0. Returns false and changes
     * nothing when no connector is focused.
     */
    private boolean selectNextJoin(boolean bToggleSelection) {

        boolean bTogglesuccess = false;
        ArrayList<JConnector> allConnectors = getAllConnectors();

        int nIdx = getIdxOfFocusedCon();
        if (nIdx != -1) {
            allConnectors.get(nIdx).setFocused(false);
            // Without shift, every other connector is deselected first; with shift, the earlier
            // selections are kept.
            if (!bToggleSelection) {
                unSelectAllJoins(allConnectors);
            }
            if (nIdx == (allConnectors.size() - 1)) {
                nIdx = 0;
            } else {
                ++nIdx;
            }
            // Mark as next selected one
            JConnector connect = allConnectors.get(nIdx);
            connect.setFocused(true);
            connect.setSelected(true);
            getMDIDesktopPane().repaint();
            bTogglesuccess = true;
        }
        return bTogglesuccess;
    }

    /**
     * Mirrors selectNextJoin in the other direction: from index 0 the focus wraps to the last
     * connector.
     */
    private boolean selectPreviousJoin(boolean bToggleSelection) {
        boolean bTogglesuccess = false;
        ArrayList<JConnector> allConnectors = getAllConnectors();
        int nIdx = getIdxOfFocusedCon();

        if (nIdx != -1) {
            allConnectors.get(nIdx).setFocused(false);
            if (!bToggleSelection) {
                unSelectAllJoins(allConnectors);
            }
            if (nIdx == 0) {
                nIdx = (allConnectors.size() - 1);
            } else {
                --nIdx;
            }

            // Mark as previously selected one
            JConnector connect = allConnectors.get(nIdx);
            connect.setFocused(true);
            connect.setSelected(true);
            getMDIDesktopPane().repaint();
            bTogglesuccess = true;
        }
        return bTogglesuccess;
    }
}
